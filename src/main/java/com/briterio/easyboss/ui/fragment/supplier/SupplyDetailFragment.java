/*
 * Shows a supplier list that can page through either the full list or keyword search results, both
 * drawn by one adapter. Pull-to-refresh, load-more, the search button and the retry view all go
 * through refresh() or loadMore(). Those two pick the search branch when the search box has text
 * and the plain branch when it is empty, and each branch keeps its own page counter. The
 * presenter's success and failure callbacks place the rows, compare the page with the last page,
 * and close the refresh or load-more state. The plain list is cached in mList so clearing the
 * search box can restore it without a new request.
 */
package com.briterio.easyboss.ui.fragment.supplier;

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
import com.briterio.easyboss.adapter.ShopSupplyAdapter;
import com.briterio.easyboss.base.view.BaseBackFragment;
import com.briterio.easyboss.contract.SupplyDetailContract;
import com.briterio.easyboss.model.response.ShopSupplyListResponse;
import com.briterio.easyboss.presenter.SupplyDetailPresenter;
import com.briterio.easyboss.ui.view.CommonEditText;
import com.briterio.easyboss.ui.view.DividerItemDecorations;
import com.briterio.easyboss.ui.view.UnitTitleView;
import com.briterio.easyboss.utils.StatusBarUtil;
import com.briterio.easyboss.utils.UIUtils;
import com.briterio.easyboss.utils.ValidateUtil;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商详情
 */

public class SupplyDetailFragment extends BaseBackFragment<SupplyDetailPresenter> implements SupplyDetailContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.loading)
    LoadingLayout mLoading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.main_cet_search)
    CommonEditText mMainCetSearch;
    @BindView(R.id.utv_unit)
    UnitTitleView mUnitTitleView;
    @BindView(R.id.tv_toolbar)
    TextView mTvToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;


    private ShopSupplyAdapter mShopSupplyAdapter;
    /**
     * Cache of the plain list, refreshed only by getShopSupplyListSuc; dealNoSearchData puts it
     * back into the adapter when the search text goes away.
     */
    private List<ShopSupplyListResponse.DataBean> mList = new ArrayList<>();
    //搜索
    private List<ShopSupplyListResponse.DataBean> mSearchList = new ArrayList<>();
    /**
     * One-based page counters for the plain and search branches. Load-more raises one before the
     * request, and finishRefresh lowers it again if that later page fails.
     */
    private int page = 1;
    private int searchPage = 1;
    private String mSearchString;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public static SupplyDetailFragment newInstance() {
        Bundle args = new Bundle();
        SupplyDetailFragment fragment = new SupplyDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supplier_detail;
    }

    @Override
    protected void initView() {
        mTvToolbar.setText(UIUtils.getString(R.string.supply_deatil));
        mMainCetSearch.setHint(UIUtils.getString(R.string.search_supply_hint));
        // The count reads 0 until the first plain-list response writes the real total.
        mUnitTitleView.setLeft(String.format(UIUtils.getString(R.string.shop_total),0));
        mUnitTitleView.setRight(UIUtils.getString(R.string.unit_yuan));
        /**
         * 搜索
         */
        mMainCetSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either the IME send action or an Enter key event starts a search. The event is
                // null for some IME actions, hence the null check. Returning false when the box is
                // empty lets the editor handle the key normally.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    return searchShopSupply();
                }
                return false;
            }
        });

        mMainCetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Once the text becomes empty by typing it away, the screen returns to the cached
                // plain list; otherwise stale search results would stay on screen.
                if (ValidateUtil.isEmpty(editable.toString())) {
                    dealNoSearchData();
                }
            }
        });
        // The clear button is a second way to empty the box, so it restores the plain list in the
        // same way.
        mMainCetSearch.setListener(new CommonEditText.Listener() {
            @Override
            public void didClearText() {
                dealNoSearchData();
            }
        });
    }

    //处理没有搜索到的逻辑
    private void dealNoSearchData() {
        // If the plain list was never loaded or came back empty, the empty view is shown instead
        // of an empty adapter.
        if (mList != null && mList.size() > 0) {
            mLoading.showContent();
            mShopSupplyAdapter.setNewData(mList);
        } else {
            mLoading.showEmpty();
        }
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setTransparentForWindow(_mActivity);
        StatusBarUtil.setPaddingTop(mContext, mToolbar);
        mToolbar.setBackground(UIUtils.getResource().getDrawable(R.drawable.shop_list_bg));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadMore();
            }
        });
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new DividerItemDecorations(getResources().getColor(R.color.table_item_line)));
        // The adapter starts with no data; rows arrive through setNewData on page 1 and setData on
        // later pages.
        mShopSupplyAdapter = new ShopSupplyAdapter(getActivity(),null,true);
        mRecyclerView.setAdapter(mShopSupplyAdapter);
        mShopSupplyAdapter.setOnSelectedChangeListener(new ShopSupplyAdapter.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(ShopSupplyListResponse.DataBean model) {

            }
        });
        // Retry from the error view reloads page 1 of whichever branch the current search text
        // selects.
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        // autoRefresh fires onRefresh, which calls refresh(), so the first page loads as soon as
        // the screen opens.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void haveNoWifi() {

    }

    @Override
    public void haveWifi() {

    }

    /**
     * The counter is raised before the request. For example, if plain page 2 fails, finishRefresh
     * sets page back to 1, and the next load-more asks for page 2 again.
     */
    private void loadMore() {
        if (!isSearchEmpty()) {
            searchPage++;
            searchList();
        } else {
            page++;
            mPresenter.getShopSupplyList(page);
        }
    }

    private void refresh() {
        //下拉刷新需要首先判断有无搜索文字
        if (!isSearchEmpty()) {
            searchPage = 1;
            searchList();
        } else {
            page = 1;
            mPresenter.getShopSupplyList(page);
        }
    }

    private boolean isSearchEmpty() {
        return ValidateUtil.isEmpty(mMainCetSearch.getText().toString());
    }

    @Override
    public void pop() {
        super.pop();
    }

    /**
     * 搜索供应商
     */
    private boolean searchShopSupply() {
        // An empty keyword shows a toast and sends no request.
        if (isSearchEmpty()) {
            showToast("请输入搜索关键词！");
            return false;
        }
        searchPage = 1;
        searchList();
        return true;
    }

    private void searchList() {
        mSearchString = mMainCetSearch.getText().toString();
        mPresenter.searchShopSupplyList(searchPage, mSearchString);
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Stops any running refresh animation before leaving the screen.
                mRefreshLayout.finishRefresh();
                pop();
                break;
            case R.id.tv_search:
                // The search button goes through autoRefresh and refresh(), so it searches when
                // text is present and reloads the plain list when it is not.
                mRefreshLayout.autoRefresh();
                break;
        }
    }

    //正常的供应商列表部分
    @Override
    public void getShopSupplyListSuc(ShopSupplyListResponse data) {
        // A null response counts as no data. On page 1 it shows the empty view; on later pages it
        // only ends load-more with no further pages.
        if (data == null) {
            if (page == 1) {
                mLoading.showEmpty();
                mRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        mLoading.showContent();
        List<ShopSupplyListResponse.DataBean> list = data.getData();
        // maxPage comes from getTotal with a page size of 18 and the server total; reaching it
        // blocks further load-more.
        int maxPage = getTotal(18, data.getTotal());
        mUnitTitleView.setLeft(String.format(UIUtils.getString(R.string.shop_total),data.getTotal()));
        if (list != null && list.size() > 0) {
            if (page == 1) {
                // Page 1 replaces the rows and the cache.
                mList = list;
                mShopSupplyAdapter.setNewData(mList);
                // When page 1 is also the last page, refresh finishes with the no-more flag so
                // load-more does not request page 2.
                if (page == maxPage) {
                    mRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    mRefreshLayout.finishRefresh();
                }
            } else {
                if (page == maxPage) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                // Later pages are handed to the adapter, and mList is read back from the adapter's
                // models so the cache holds every page shown, not only the newest one.
                mShopSupplyAdapter.setData(list);
                mList = mShopSupplyAdapter.getModels();
            }
        } else {
            if (page == 1) {
                mLoading.showEmpty();
                mRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Shared failure handler for both branches, chosen by isSearch. The null check covers a
     * callback that arrives after unbind has cleared the bound views.
     */
    private void finishRefresh(boolean isSuc, boolean isSearch) {
        if (mLoading == null) {
            return;
        }

        // Content is shown first so a failed later page keeps the existing rows visible; a failed
        // page 1 then switches to the error view with retry.
        mLoading.showContent();
        if (isSuc) {
            if (isSearch) {
                if (searchPage == 1) {
                    mRefreshLayout.finishRefresh(true);
                } else {
                    mRefreshLayout.finishLoadMore(true);
                }
            } else {
                if (page == 1) {
                    mRefreshLayout.finishRefresh(true);
                } else {
                    mRefreshLayout.finishLoadMore(true);
                }
            }
        } else {
            if (isSearch) {
                if (searchPage == 1) {
                    mRefreshLayout.finishRefresh(false);
                    mLoading.showError();
                } else {
                    // Undoes the increment from loadMore so the same page is requested on the next
                    // load-more.
                    searchPage--;
                    mRefreshLayout.finishLoadMore(false);
                }
            } else {
                if (page == 1) {
                    mRefreshLayout.finishRefresh(false);
                    mLoading.showError();
                } else {
                    page--;
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        }

    }

    @Override
    public void getShopSupplyListFail() {
        finishRefresh(false, false);
    }

    //搜索到的供应商列表
    @Override
    public void searchShopSupplyListSuc(ShopSupplyListResponse data) {
        if (data == null) {
            if (searchPage == 1) {
                mLoading.showEmpty();
                mRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        mLoading.showContent();
        List<ShopSupplyListResponse.DataBean> list = data.getData();
        // An empty result list is handled like a null response before any paging logic runs.
        if (list == null || list.size() == 0) {
            if (searchPage == 1) {
                mLoading.showEmpty();
                mRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        mLoading.showContent();
        int maxPage = getTotal(18, data.getTotal());
        if (list != null && list.size() > 0) {
            if (searchPage == 1) {
                // Search page 1 replaces the adapter rows; later pages are added and mSearchList
                // is read back from the adapter.
                mSearchList = list;
                mShopSupplyAdapter.setNewData(mSearchList);
                if (searchPage == maxPage) {
                    mRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    mRefreshLayout.finishRefresh();
                }
            } else {
                if (searchPage == maxPage) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                mShopSupplyAdapter.setData(list);
                mSearchList = mShopSupplyAdapter.getModels();
            }
        }
    }


    @Override
    public void searchShopSupplyListFail() {
        // Search failures use the search counter, so only searchPage is rolled back.
        finishRefresh(false, true);
    }

}
