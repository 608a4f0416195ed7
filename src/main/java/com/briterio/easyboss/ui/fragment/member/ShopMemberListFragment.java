/*
 * Shows shop members in two RecyclerViews, mShop and mRecyclerView, which are fed the same rows
 * page by page from the presenter. A keyword search swaps in a separate paged result set.
 * Pull-to-refresh, load-more, the retry button and the search button all go through refresh or
 * loadMore. Those two pick the plain or the search request by whether the search box is empty at
 * that moment. The presenter answers through the four contract callbacks, which fill both adapters
 * and close the refresh layout; page and searchPage track the two paging positions separately.
 * mList caches the plain rows so clearing the search can restore them without a request.
 */
package com.briterio.easyboss.ui.fragment.member;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.ShopMemberAdapter;
import com.briterio.easyboss.adapter.ShopNameAdapter;
import com.briterio.easyboss.base.view.BaseBackFragment;
import com.briterio.easyboss.contract.ShopMemberListContract;
import com.briterio.easyboss.model.response.GetMemberListResponse;
import com.briterio.easyboss.presenter.ShopMemberListPresenter;
import com.briterio.easyboss.ui.view.CommonEditText;
import com.briterio.easyboss.ui.view.DividerItemDecorations;
import com.briterio.easyboss.ui.view.LineMoreView;
import com.briterio.easyboss.ui.view.ScrollViewCustom;
import com.briterio.easyboss.utils.UIUtils;
import com.briterio.easyboss.utils.ValidateUtil;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店会员列表
 *
 */

public class ShopMemberListFragment extends BaseBackFragment<ShopMemberListPresenter> implements ShopMemberListContract.View {
  @BindView(R.id.iv_search) ImageView mIvSearch ;
  @BindView(R.id.main_cet_search) CommonEditText mMainCetSearch ;
  @BindView(R.id.tv_search) TextView mTvSearch ;
  @BindView(R.id.mShop) RecyclerView mShop ;
  @BindView(R.id.mHorizontalScrollView) ScrollViewCustom mHorizontalScrollView ;
  @BindView(R.id.toolbar) Toolbar mToolbar ;
  @BindView(R.id.tv_toolbar) TextView mTvToolbar ;
  @BindView(R.id.refreshLayout) SmartRefreshLayout mRefreshLayout ;
  @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView ;
  @BindView(R.id.ll_member_num) LineMoreView mLlMemberNum ;
  @BindView(R.id.loading) LoadingLayout mLoading ;
  @BindView(R.id.line) View line ;
  // 公用部分
  private ShopNameAdapter mShopAdapter;
  private ShopMemberAdapter mShopMemberAdapter ;
  /**
   * Plain-list page last requested or confirmed by the server; starts at 1, is raised before a
   * load-more and is lowered again if that load fails.
   */
  private int page = 1 ;
  /**
   * Same as page, but for search results; the two counters never affect each other.
   */
  private int searchPage = 1 ;
  /**
   * Cached plain rows, put back on screen by dealNoSearchData when the search box becomes empty.
   */
  private List<GetMemberListResponse.Data.ListsBean> mList = new ArrayList<>();
  private List<GetMemberListResponse.Data.ListsBean> mSearchList = new ArrayList<>();
  private String mSearchString ;

  public static ShopMemberListFragment newInstance() {
    Bundle args = new Bundle();
    ShopMemberListFragment fragment = new ShopMemberListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Decides in refresh and loadMore whether the plain or the search request is sent, so only the
   * box content at call time matters, not how the search was started.
   */
  private boolean isSearchEmpty(){
    return ValidateUtil.isEmpty(mMainCetSearch.getText().toString());
  }

  /**
   * Returning false on an empty keyword lets the editor listener report the key as not handled;
   * otherwise the search restarts from its first page.
   */
  private boolean searchShop(){
    if(isSearchEmpty()){
      showToast("请输入搜索关键词！");
      return false ;
    }
    searchPage = 1 ;
    searchList();
    return true ;
  }

  private void searchList(){
    // The keyword is read when each request is sent, so a load-more uses whatever the box holds at
    // that moment.
    mSearchString = mMainCetSearch.getText().toString();
    mPresenter.searchMemberList(searchPage,mSearchString);
  }

  @Override
  public void haveWifi() {

  }

  @Override
  public void haveNoWifi() {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_shop_member_list;
  }

  @Override
  protected void initInject() {
    getFragmentComponent().inject(this);
  }

  @Override
  protected void initView() {
    setStatusBar(mToolbar);
    mTvToolbar.setText(R.string.shop_member);
    mMainCetSearch.setHint(UIUtils.getString(R.string.search_shop_only_hint));
    mMainCetSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Short-circuit: searchShop runs only for the Send action or an Enter key event, and the
        // null check is needed because the event argument can be null for editor actions.
        return (actionId == EditorInfo.IME_ACTION_SEND
          || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) && searchShop();
      }
    });
    mMainCetSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Emptying the box by typing has the same effect as the clear button handled below.
        if(ValidateUtil.isEmpty(s.toString())){
          dealNoSearchData();
        }
      }
    });

    mMainCetSearch.setListener(new CommonEditText.Listener() {
      @Override
      public void didClearText() {
        dealNoSearchData();
      }
    });
  }

  /**
   * Restores the cached plain rows without a request when there are any; with an empty cache it
   * triggers autoRefresh, whose listener calls refresh and, since the box is empty, requests plain
   * page 1.
   */
  private void dealNoSearchData(){
    if(mList!=null && mList.size()>0){
      mLoading.showContent();
      mShopMemberAdapter.setNewData(mList);
      mShopAdapter.setNewData(mList);
    }else{
      mRefreshLayout.autoRefresh();
    }

  }

  @Override
  protected void initEventAndData() {
    mLoading.showContent();
    mRefreshLayout.setOnRefreshListener(refreshlayout -> refresh());
    mRefreshLayout.setOnLoadMoreListener(refreshlayout -> loadMore());

    // Retry shows the spinner again and repeats the first-page load that finishRefresh marked as
    // failed.
    mLoading.setRetryListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mLoading.showLoading();
        refresh();
      }
    });
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    // Both adapters start with null data and receive rows only from the success callbacks.
    mShopMemberAdapter = new ShopMemberAdapter(getActivity(),null,true);
    mRecyclerView.setAdapter(mShopMemberAdapter);
    mShopMemberAdapter.setOnSelectedChangeListener(new ShopMemberAdapter.OnSelectedChangeListener() {
      @Override
      public void onSelectedChange(GetMemberListResponse.Data.ListsBean bean) {

      }
    });
    mShop.setHasFixedSize(true);
    mShop.setLayoutManager(new LinearLayoutManager(mActivity));
    mShopAdapter = new ShopNameAdapter(getActivity(),null,true);
    mShop.setAdapter(mShopAdapter);
    mShopAdapter.setOnSelectedChangeListener(new ShopNameAdapter.OnSelectedChangeListener() {
      @Override
      public void onSelectedChange(GetMemberListResponse.Data.ListsBean bean) {

      }
    });
    mHorizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Only the finger lift starts the scroller task; returning false leaves the scroll view's
        // own touch handling in place.
        if (event.getAction() == MotionEvent.ACTION_UP){
          mHorizontalScrollView.startScrollerTask();
        }
        return false;
      }
    });
    mHorizontalScrollView.setOnScrollStopListner(new ScrollViewCustom.OnScrollStopListner() {
      @Override
      public void onScrollToMiddle() {

      }

      @Override
      public void onScrollToLeftEdge() {
        // The line view is hidden at the left edge and shown again by onDistanceLeft.
        line.setVisibility(View.GONE);
      }

      @Override
      public void onScrollToRightEdge() {

      }

      @Override
      public void onScrollStoped() {

      }

      @Override
      public void onDistanceLeft() {
        line.setVisibility(View.VISIBLE);
      }
    });
    mRecyclerView.setNestedScrollingEnabled(false);
    mShop.addItemDecoration(new DividerItemDecorations(getResources().getColor(R.color.table_item_line)));
    mRecyclerView.addItemDecoration(new DividerItemDecorations(getResources().getColor(R.color.table_item_line)));
    //默认加载列表
    mRefreshLayout.autoRefresh();
  }

  /**
   * The counter is raised before sending, so finishRefresh must undo it on failure: with plain
   * page 2 shown, load-more asks for page 3, and a failure sets page back to 2.
   */
  private void loadMore(){
    if(!isSearchEmpty()){
      ++searchPage ;
      searchList();
    }else {
      ++page;
      mPresenter.getMemberList(page);
    }
  }

  /**
   * Resets only the counter of the mode chosen by the box content, so the other mode keeps its
   * position.
   */
  private void refresh(){
    if(!isSearchEmpty()){
      searchPage = 1 ;
      searchList();
    }else{
      page = 1;
      mPresenter.getMemberList(page);
    }
  }

  /**
   * Handles a plain-list page; the member count line is refreshed only here, and only when the
   * body is not null.
   */
  @Override
  public void getMemberListSuccess(GetMemberListResponse.Data data) {
    mLoading.showContent();
    // A null body ends paging: on page 1 the empty view is shown, on later pages only load-more is
    // closed with no more data.
    if(data==null){
      if(page ==1){
        mLoading.showEmpty();
        mRefreshLayout.finishRefreshWithNoMoreData();
      }else{
        mRefreshLayout.finishLoadMoreWithNoMoreData();
      }
      return ;
    }else{
      mLlMemberNum.init(String.format(UIUtils.getString(R.string.member_num_des),data.getAll_member()));
    }
    List<GetMemberListResponse.Data.ListsBean> lists = data.getLists();
    // The server's page number then replaces the local counter, so later page checks use the value
    // that actually arrived.
    int totalPage = getTotal(18,data.getTotal());
    page = data.getPage();
    if(lists!=null && lists.size()>0){
      // Page 1 replaces the data of both adapters, and mList is kept as the restore source for
      // dealNoSearchData.
      if(page ==1){
        mList = lists;
        mShopMemberAdapter.setNewData(mList);
        mShopAdapter.setNewData(mList);
        // When the page reaches totalPage, the layout is closed with no more data, which stops
        // further load-more calls; otherwise it is simply closed.
        if(page==totalPage){
          mRefreshLayout.finishRefreshWithNoMoreData();
        }else{
          mRefreshLayout.finishRefresh();
        }
      }else{
        // Later pages go to setData of the member adapter, and its full model list is read back
        // into mList; the shop adapter is only redrawn.
        mShopMemberAdapter.setData(lists);
        mShopAdapter.notifyDataSetChanged();
        mList = mShopMemberAdapter.getModels();
        if(page==totalPage){
          mRefreshLayout.finishLoadMoreWithNoMoreData();
        }else{
          mRefreshLayout.finishLoadMore();
        }
      }
    }else{
      // An empty list counts as success and closes the animation; on page 1 the empty view then
      // replaces the content shown by finishRefresh.
      finishRefresh(true,false);
      if(page ==1){
        mLoading.showEmpty();
      }
    }
  }


  /**
   * Closes the refresh animation when the relevant counter is 1, otherwise the load-more
   * animation; isSearch selects searchPage instead of page. On failure at page 1 the error view is
   * shown so retry can reload; at later pages the counter is lowered to undo loadMore's increment.
   */
  private void finishRefresh(boolean isSuccess , boolean isSearch){
    mLoading.showContent();
    if(isSuccess){
      if(isSearch){
        if(searchPage ==1){
          mRefreshLayout.finishRefresh(true);
        }else{
          mRefreshLayout.finishLoadMore(true);
        }
      }else{
        if(page ==1){
          mRefreshLayout.finishRefresh(true);
        }else{
          mRefreshLayout.finishLoadMore(true);
        }
      }
    }else{
      if(isSearch){
        if(searchPage ==1){
          mRefreshLayout.finishRefresh(false);
          mLoading.showError();
        }else{
          --searchPage ;
          mRefreshLayout.finishLoadMore(false);
        }
      }else{
        if(page ==1){
          mRefreshLayout.finishRefresh(false);
          mLoading.showError();
        }else{
          --page ;
          mRefreshLayout.finishLoadMore(false);
        }
      }
    }
  }

  @Override
  public void getMemberListFail() {
    finishRefresh(false,false);
  }

  /**
   * Works like getMemberListSuccess but uses searchPage and mSearchList and leaves mList and the
   * member count line untouched, so clearing the search can restore the plain list.
   */
  @Override
  public void searchMemberListSuccess(GetMemberListResponse.Data data) {
    mLoading.showContent();
    if(data==null){
      // 没有数据的时候 出现
      if(searchPage ==1){
        mLoading.showEmpty();
        mRefreshLayout.finishRefreshWithNoMoreData();
      }else{
        mRefreshLayout.finishLoadMoreWithNoMoreData();
      }
      return ;
    }
    List<GetMemberListResponse.Data.ListsBean> lists = data.getLists();
    int totalPage = getTotal(18,data.getTotal());
    searchPage = data.getPage();
    if(lists!=null && lists.size()>0){
      if(searchPage ==1){
        mSearchList = lists;
        mShopMemberAdapter.setNewData(mSearchList);
        mShopAdapter.setNewData(mSearchList);
        if(searchPage==totalPage){
          mRefreshLayout.finishRefreshWithNoMoreData();
        }else{
          mRefreshLayout.finishRefresh();
        }
      }else{
        mShopMemberAdapter.setData(lists);
        mShopAdapter.notifyDataSetChanged();
        mSearchList = mShopMemberAdapter.getModels();
        if(searchPage==totalPage){
          mRefreshLayout.finishLoadMoreWithNoMoreData();
        }else{
          mRefreshLayout.finishLoadMore();
        }
      }
    }else{
      finishRefresh(true,true);
      if(searchPage ==1){
        mLoading.showEmpty();
      }
    }
  }

  @Override
  public void searchMemberListFail() {
    finishRefresh(false,true);
  }

  @OnClick({R.id.iv_back, R.id.tv_search})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Back closes any running refresh before popping the fragment.
      case R.id.iv_back:
        mRefreshLayout.finishRefresh();
        pop();
        break;
      case R.id.tv_search:
        // The search button only triggers autoRefresh, whose listener calls refresh, so with an
        // empty box it reloads the plain list instead of showing the toast from searchShop.
        mRefreshLayout.autoRefresh();
        break;
    }
  }
}
