/*
 * Shows a paged list of store detail rows with pull-to-refresh, load-more and keyword search, and
 * gets its data from a presenter. Two page counters are kept, `page` for the plain list and
 * `searchPage` for search results. `isSearch()` picks between them by checking whether the search
 * box holds text, and `refresh()` and `loadMore()` request accordingly. The presenter's success
 * callbacks replace or extend the adapter data and close the refresh layout, while the failure
 * callbacks roll the page counter back. The `isMore` argument switches between an embedded view
 * with no load-more and a standalone page with a toolbar, shadow and back handling.
 */
package com.briterio.easyboss.ui.fragment.store;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.StoreDetailListAdapter;
import com.briterio.easyboss.base.view.BaseBackFragment;
import com.briterio.easyboss.contract.StoreDetailListContract;
import com.briterio.easyboss.event.StoreTabEvent;
import com.briterio.easyboss.model.response.StoreDetailListResponse;
import com.briterio.easyboss.presenter.StoreDetailListPresenter;
import com.briterio.easyboss.ui.view.CommonEditText;
import com.briterio.easyboss.ui.view.DividerItemDecorations;
import com.briterio.easyboss.ui.view.LineView;
import com.briterio.easyboss.ui.view.ShadowContainer;
import com.briterio.easyboss.utils.EventBusUtils;
import com.briterio.easyboss.utils.StatusBarUtil;
import com.briterio.easyboss.utils.UIUtils;
import com.briterio.easyboss.utils.ValidateUtil;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailListFragment extends BaseBackFragment<StoreDetailListPresenter> implements StoreDetailListContract.View {


    @BindView(R.id.tv_toolbar)
    TextView mTvToolbar;
    @BindView(R.id.mSearch)
    Toolbar mToolbar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.loading)
    LoadingLayout mLoading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.main_cet_search)
    CommonEditText mMainCetSearch;
    @BindView(R.id.lv_unit)
    LineView mLvUnit;
    @BindView(R.id.main_view)
    ShadowContainer mMainView;

    private StoreDetailListAdapter mStoreDetailListAdapter;
    /**
     * Cache of the plain, unsearched list. Clearing the search box puts it back on screen without
     * a new request.
     */
    private List<StoreDetailListResponse.DataBean> mList = new ArrayList<>();
    private boolean isMore;
    /**
     * Keyword last sent to the presenter. It is reread from the box on every search request.
     */
    private String mSearchString;
    private List<StoreDetailListResponse.DataBean> mSearchList = new ArrayList<>();
    /**
     * Both counters are 1-based. Value 1 means the request is a refresh, and anything higher means
     * a load-more.
     */
    private int searchPage = 1,page = 1;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * The flag travels in the arguments bundle under "isMore" and is read back in `initView`.
     */
    public static StoreDetailListFragment newInstance(boolean isMore) {
        Bundle bundle = new Bundle();
        StoreDetailListFragment fragment = new StoreDetailListFragment();
        bundle.putBoolean("isMore", isMore);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean onBackPressedSupport() {
        // In embedded mode this returns false, so the back press is not consumed here.
        if (!isMore) {
            return false;
        } else {
            return super.onBackPressedSupport();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_list;
    }

    @Override
    protected void initView() {
        // The load-more switch below and the toolbar and shadow setup in `initEventAndData` all
        // depend on this flag.
        isMore = getArguments().getBoolean("isMore");
        mTvToolbar.setText(UIUtils.getString(R.string.store_detail));
        mMainCetSearch.setHint(UIUtils.getString(R.string.search_supply_hint));
        mLoading.showContent();
        // Embedded mode only ever shows what a refresh (page 1) returns.
        if(!isMore ){
            mRefreshLayout.setEnableLoadMore(false);
        }
        mMainCetSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either the IME send action or a hardware Enter starts a search. The action
                // counts as handled only when the box had text.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    return searchSupplier();
                }
                return false;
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
                // Deleting all text by typing switches back to the cached plain list without a
                // network call.
                if (ValidateUtil.isEmpty(s.toString()))
                    dealNoSearchData();
            }
        });
        // The clear button of the edit text has the same effect as emptying it by typing.
        mMainCetSearch.setListener(new CommonEditText.Listener() {
            @Override
            public void didClearText() {
                dealNoSearchData();
            }
        });
    }
    /**
    * Title: dealNoSearchData
    * Description: 不进行搜索处理的数据
    */
    private void dealNoSearchData() {
        // Shows the cached plain list if it has rows, otherwise the empty state. The adapter is
        // given `mList` itself.
        if (mList!=null&&mList.size()>0){
            mLoading.showContent();
            mStoreDetailListAdapter.setNewData(mList);
        }else{
            mLoading.showEmpty();
        }
    }


    @Override
    protected void initEventAndData() {
        StatusBarUtil.setTransparentForWindow(_mActivity);
        StatusBarUtil.setPaddingTop(mContext, mToolbar);
        // Rounded corners and shadow apply only in standalone mode. Embedded mode uses 0 for both.
        mMainView.setmCornerRadius(isMore?UIUtils.dip2Px(5):0);
        mMainView.setmShadowLimit(isMore?UIUtils.dip2Px(3):0);
        mToolbar.setBackground(UIUtils.getResource().getDrawable(R.drawable.shop_list_bg));
        // Tapping this line posts `StoreTabEvent(0)`. `StoreFragment` handles that index through
        // its default branch and opens a standalone detail list.
        mLvUnit.initBold(false, 0, UIUtils.getString(R.string.unit_yuan), !isMore, view -> EventBusUtils.post(new StoreTabEvent(0)));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }


        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

        });
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with no data. The first successful response fills it.
        mStoreDetailListAdapter = new StoreDetailListAdapter(getActivity(), null,isMore);
        mRecyclerView.addItemDecoration(new DividerItemDecorations(getResources().getColor(R.color.table_item_line)));
        mRecyclerView.setAdapter(mStoreDetailListAdapter);
        // The retry button on the error view reruns `refresh()`, so it retries in whichever mode
        // the search box implies.
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        // `autoRefresh` fires `onRefresh`, which calls `refresh()`, so the first page is requested
        // as soon as setup finishes.
        mRefreshLayout.autoRefresh();
        if (isMore) mToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Advances the counter of the active mode before requesting. If the request fails,
     * `finishRefresh` steps it back, so page 2 becomes 3 and returns to 2 on failure.
     */
    private void loadMore() {
        //上拉加载更多
        if (isSearch()) {
            searchPage++;
            searchList();
        } else {
            page++;
            mPresenter.getStoreDetailList(page);
        }
    }

    /**
     * Resets the active mode's counter to 1 so the response replaces the list instead of extending
     * it.
     */
    private void refresh() {
        //下拉刷新
        if (isSearch()) {
            searchPage = 1;
            searchList();
        } else {
            page = 1;
            mPresenter.getStoreDetailList(page);
        }
    }

    /**
     * Search mode is decided freshly on every call from the box text alone, with no separate flag.
     */
    private boolean isSearch() {
        return mMainCetSearch != null && mMainCetSearch.getText() != null && !ValidateUtil.isEmpty(mMainCetSearch.getText().toString());
    }

    @Override
    public void pop() {
        super.pop();
    }

    /**
     * An empty box shows a toast and returns false. Otherwise the search restarts from page 1.
     */
    private boolean searchSupplier() {
        if (!isSearch()) {
            showToast("请输入搜索关键词！");
            return false;
        }
        searchPage = 1;
        searchList();
        return true;
    }

    private void searchList() {
        mSearchString = mMainCetSearch.getText().toString();
        mPresenter.searchStoreDetailList(searchPage, mSearchString);
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The refresh animation is stopped before leaving the page.
                mRefreshLayout.finishRefresh();
                pop();
                break;
            case R.id.tv_search:
                searchSupplier();
                break;
        }
    }

    @Override
    public void haveWifi() {

    }

    @Override
    public void haveNoWifi() {

    }

    @Override
    public void getStoreDetailListSuc(StoreDetailListResponse response) {
        // Embedded mode closes the refresh through `finishRefresh`. Standalone mode closes it
        // below with the no-more-data variants.
        if (!isMore)
            finishRefresh(true, false);
        List<StoreDetailListResponse.DataBean> data = response.getData();
        // `pageCount` comes from `getTotal` with 18 and the response total. When the current page
        // equals it, the layout is told no further pages exist.
        int pageCount = getTotal(18, response.getTotal());
        mLoading.showContent();
        if (data != null && data.size() > 0) {
            // Page 1 replaces both the cache and the adapter data.
            if (page == 1) {
                mList = data;
                mStoreDetailListAdapter.setNewData(mList);
                if (isMore) {
                    if (page == pageCount)
                        mRefreshLayout.finishRefreshWithNoMoreData();
                    else
                        mRefreshLayout.finishRefresh();
                }
            } else {
                if (isMore) {
                    if (page == pageCount)
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    else
                        mRefreshLayout.finishLoadMore();
                }
                // For later pages the rows go to `setData`. `mList` is then reread from the
                // adapter's models so the cache matches what is displayed.
                mStoreDetailListAdapter.setData(data);
                mList=mStoreDetailListAdapter.getModels();
            }
        } else {
            // An empty page 1 shows the empty state. An empty later page marks the end of data and
            // keeps the advanced counter.
            if (page == 1) {
                mLoading.showEmpty();
                mRefreshLayout.finishRefresh();
            } else
                mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Closes the refresh or load-more indicator for the mode given by `isSearch`, chosen by
     * whether that mode's counter is 1. It returns early once the view bindings have been cleared,
     * because `mLoading` is then null.
     */
    private void finishRefresh(boolean succ,boolean isSearch) {
        if(mLoading == null)return;
        // Content is shown first. A page-1 failure below then switches to the error view.
        mLoading.showContent();
        if (succ) {
            if (isSearch){
                if (searchPage == 1)
                    mRefreshLayout.finishRefresh(true);
                else
                    mRefreshLayout.finishLoadMore(true);
            }else {
                if (page == 1)
                    mRefreshLayout.finishRefresh(true);
                else
                    mRefreshLayout.finishLoadMore(true);
            }
        } else {
            if (isSearch){
                if (searchPage == 1) {
                    mRefreshLayout.finishRefresh(false);
                    mLoading.showError();
                } else {
                    // Undoes the increment from `loadMore`. With `searchPage` at 3 and a failure,
                    // it drops to 2, and the next load-more asks for page 3 again.
                    searchPage--;
                    mRefreshLayout.finishLoadMore(false);
                }
            }else{
                if (page == 1) {
                    mRefreshLayout.finishRefresh(false);
                    mLoading.showError();
                } else {
                    // Same rollback for the plain list, so a failed page is requested again
                    // instead of skipped.
                    page--;
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        }
    }

    @Override
    public void getStoreDetailListFail() {
        finishRefresh(false, false);
    }

    /**
     * Mirrors `getStoreDetailListSuc` but works on `searchPage` and `mSearchList`. Content is
     * shown only when rows arrived, so an empty first page leaves the empty state visible.
     */
    @Override
    public void searchStoreDetailListSuc(StoreDetailListResponse response) {
        if(!isMore)
        finishRefresh(true,true);
        List<StoreDetailListResponse.DataBean> data = response.getData();
        int pageCount = getTotal(18, response.getTotal());
        if (data!=null&&data.size()>0){
            mLoading.showContent();
            if (searchPage == 1){
                mSearchList = data;
                mStoreDetailListAdapter.setNewData(mSearchList);
                if (isMore){
                    if (searchPage == pageCount)
                        mRefreshLayout.finishRefreshWithNoMoreData();
                    else
                        mRefreshLayout.finishRefresh();
                }
            }else{
                if (isMore){
                    if (searchPage == pageCount)
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    else
                        mRefreshLayout.finishLoadMore();
                }
                mStoreDetailListAdapter.setData(data);
                // Keeps `mSearchList` equal to the adapter's full model list after extra pages
                // arrive.
                mSearchList=mStoreDetailListAdapter.getModels();
            }
        }else{
            if (searchPage == 1) {
                mLoading.showEmpty();
                mRefreshLayout.finishRefresh();
            } else
                mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Reports a failed search so the search counter is rolled back or the error view is shown.
     */
    @Override
    public void searchStoreDetailListFail() {
        finishRefresh(false, true);
    }
}
