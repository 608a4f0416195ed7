/*
 * Shows a paged list of stock warning entries with a keyword search, in one of two modes chosen by
 * the isMore argument: a standalone mode with toolbar, shadow and load-more paging, and an
 * embedded mode that only ever loads the first page. Pull-to-refresh and load-more go through
 * refresh and loadMore, which pick the plain list or the search list by whether the search box
 * holds text and then call the presenter. The presenter answers through the Suc and Fail
 * callbacks, which fill the adapter and close the refresh layout. Separate page counters and
 * cached lists are kept for each list, so clearing the search box restores the plain list without
 * a new request.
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
import com.briterio.easyboss.adapter.StoreWarnListAdapter;
import com.briterio.easyboss.base.view.BaseBackFragment;
import com.briterio.easyboss.contract.StoreWarnListContract;
import com.briterio.easyboss.event.StoreTabEvent;
import com.briterio.easyboss.event.StoreWarnModelEvent;
import com.briterio.easyboss.model.response.StoreWarnListResponse;
import com.briterio.easyboss.presenter.StoreWarnListPresenter;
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

public class StoreWarnListFragment extends BaseBackFragment<StoreWarnListPresenter> implements StoreWarnListContract.View{

    @BindView(R.id.tv_toolbar) TextView mTvToolbar;
    @BindView(R.id.mSearch) Toolbar mToolbar;
    @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.loading) LoadingLayout mLoading;
    @BindView(R.id.refreshLayout) SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.main_cet_search) CommonEditText mMainCetSearch;
    @BindView(R.id.lv_unit) LineView mLvUnit;
    @BindView(R.id.main_view) ShadowContainer mMainView;


    /**
     * Plain (non-search) results gathered across all loaded pages; dealNoSearchData shows it again
     * when the search box is emptied.
     */
    private List<StoreWarnListResponse.DataBean> mList = new ArrayList<>();
    /**
     * Search results gathered across pages, kept apart from mList so the two lists never mix.
     */
    private List<StoreWarnListResponse.DataBean> mSearchList = new ArrayList<>();
    /**
     * Page counters start at 1; loadMore raises them before the request, and finishRefresh lowers
     * them again when a later page fails.
     */
    private int page = 1;
    private int searchPage = 1;
    /**
     * Keyword sent with the most recent search request, taken from the box at request time.
     */
    private String mSearchString;
    private StoreWarnListAdapter mStoreWarnListAdapter;
    /**
     * Read from the arguments in initView; it drives load-more, the shadow, toolbar visibility,
     * back handling and how success callbacks close the refresh layout.
     */
    private boolean isMore;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * The "isMore" key must match the one initView reads back, so build the fragment through this
     * method.
     */
    public static StoreWarnListFragment newInstance(boolean isMore) {
        Bundle bundle = new Bundle();
        StoreWarnListFragment fragment = new StoreWarnListFragment();
        bundle.putBoolean("isMore", isMore);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // getArguments() is only non-null when the fragment came from newInstance.
        isMore = getArguments().getBoolean("isMore");
        // With load-more disabled, the embedded mode only ever requests page 1.
        if (!isMore) {
            mRefreshLayout.setEnableLoadMore(false);
        }
        mTvToolbar.setText(UIUtils.getString(R.string.store_warn));
        mMainCetSearch.setHint(UIUtils.getString(R.string.search_supply_hint));
        mLoading.showContent();

        // A 5dp corner and 3dp shadow apply only in standalone mode; 0 removes both.
        mMainView.setmCornerRadius(isMore ? UIUtils.dip2Px(5) : 0);
        mMainView.setmShadowLimit(isMore ? UIUtils.dip2Px(3) : 0);

        mMainCetSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Thanks to the short-circuit, searchSupplier runs only for the send action or the
                // Enter key; an empty box returns false, so the event is not consumed.
                return  (actionId == EditorInfo.IME_ACTION_SEND || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode()))
                        && searchSupplier();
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
                // Emptying the box, whether by deleting text or by setting it in code, brings back
                // the cached plain list with no network call.
                if (ValidateUtil.isEmpty(s.toString())) {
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
     * Shows the cached plain list if it has any rows, and otherwise the empty state.
     */
    private void dealNoSearchData() {
        if (null != mList && mList.size() > 0) {
            mLoading.showContent();
            mStoreWarnListAdapter.setNewData(mList);
        } else {
            mLoading.showEmpty();
        }
    }

    @Override
    protected void initEventAndData() {
        // The status bar becomes transparent, so the toolbar gets top padding to keep it clear of
        // the bar.
        StatusBarUtil.setTransparentForWindow(_mActivity);
        StatusBarUtil.setPaddingTop(mContext, mToolbar);
        mToolbar.setBackground(UIUtils.getResource().getDrawable(R.drawable.shop_list_bg));

        // The count line starts at 0 until the first plain-list response sets the real total; a
        // tap posts StoreTabEvent(1).
        mLvUnit.initBold(false, 0, String.format(UIUtils.getString(R.string.store_warn_amount), 0), !isMore, view ->
                EventBusUtils.post(new StoreTabEvent(1)));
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
        // The adapter starts with no data; the success callbacks fill it.
        mStoreWarnListAdapter = new StoreWarnListAdapter(getActivity(), null, isMore);
        mRecyclerView.addItemDecoration(new DividerItemDecorations(getResources().getColor(R.color.table_item_line)));
        mRecyclerView.setAdapter(mStoreWarnListAdapter);

        mStoreWarnListAdapter.setOnSelectedChangeListener(new StoreWarnListAdapter.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(StoreWarnListResponse.DataBean dataBean) {
                EventBusUtils.post(new StoreWarnModelEvent(dataBean));
            }
        });

        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        // autoRefresh fires the OnRefreshListener above, so the first page loads through
        // refresh().
        mRefreshLayout.autoRefresh();

        if (isMore) {
            mToolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Advances whichever counter matches the current mode; searchList reads the box again, so
     * edited but unsubmitted text is sent with the next search page.
     */
    private void loadMore() {
        if (isSearch()) {
            searchPage ++;
            searchList();
        } else {
            page ++;
            mPresenter.getStoreWarnList(page);
        }
    }

    /**
     * Starts the active list over at page 1.
     */
    private void refresh() {
        if (isSearch()) {
            searchPage = 1;
            searchList();
        } else {
            page = 1;
            mPresenter.getStoreWarnList(page);
        }
    }

    /**
     * Search mode depends only on the box's current text, not on whether a search was submitted.
     */
    private boolean isSearch() {
        return !ValidateUtil.isEmpty(mMainCetSearch.getText().toString());
    }

    @Override
    public void pop() {
        super.pop();
    }

    /**
     * An empty box shows a toast and returns false; otherwise the search restarts from page 1 and
     * returns true, which lets the editor listener consume the key.
     */
    private boolean searchSupplier() {
        if (!isSearch()) {
            showToast("请输入搜索关键词！");
            return false;
        } else {
            searchPage = 1;
            searchList();
        }
        return true;
    }

    private void searchList() {
        mSearchString = mMainCetSearch.getText().toString();
        mPresenter.searchStoreWarnList(searchPage, mSearchString);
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
                searchSupplier();
                break;
        }
    }

    @Override
    public void getStoreWarnListSuc(StoreWarnListResponse response) {
        // In embedded mode the shared finishRefresh closes the animation; standalone mode closes
        // it below, where it checks for the last page.
        if (!isMore) {
            finishRefresh(true, false);
        }
        List<StoreWarnListResponse.DataBean> data = response.getData();
        // The page count comes from getTotal with 18 and the server total; when the current page
        // equals it, the layout is told there is no more data.
        int totalPage = getTotal(18, response.getTotal());
        // Only the plain-list response updates the warning count line; search responses leave it
        // unchanged.
        mLvUnit.setTitleContent(String.format(UIUtils.getString(R.string.store_warn_amount), response.getTotal_warning_number()));

        if (data != null && data.size() > 0) {
            mLoading.showContent();
            // Page 1 replaces the list; later pages are appended with setData, and mList is read
            // back from the adapter so it holds every loaded page.
            if (page == 1) {
                mList = data;
                mStoreWarnListAdapter.setNewData(mList);
                if (isMore) {
                    if (page == totalPage) {
                        mRefreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                }
            } else {
                if (isMore) {
                    if (page == totalPage) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                }
                mStoreWarnListAdapter.setData(data);
                mList = mStoreWarnListAdapter.getModels();
            }

        } else {
            // An empty page 1 shows the empty view; an empty later page only marks the end of the
            // data.
            if (page == 1) {
                mLoading.showEmpty();
                mRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // In standalone mode the base class handles back; in embedded mode this returns false.
        return isMore ? super.onBackPressedSupport() : false;
    }

    /**
     * Page 1 closes the refresh animation and later pages close load-more. On failure page 1 shows
     * the error view, whose retry calls refresh(). A later page rolls its counter back, so if page
     * 3 fails the counter returns to 2 and the next load-more asks for 3 again. The null check
     * covers views that are no longer bound.
     */
    private void finishRefresh(boolean isSuc, boolean isSearch) {
        if (null == mLoading) return;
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
                    searchPage --;
                    mRefreshLayout.finishLoadMore(false);
                }
            } else {
                if (page == 1) {
                    mRefreshLayout.finishRefresh(false);
                    mLoading.showError();
                } else {
                    page --;
                    mRefreshLayout.finishLoadMore(false);
                }
            }

        }
    }

    @Override
    public void haveWifi() {

    }

    @Override
    public void getStoreWarnListFail() {
        // Failures reach finishRefresh in both modes, so the counter rollback and error view also
        // apply to the embedded mode.
        finishRefresh(false, false);
    }

    @Override
    public void searchStoreWarnListSuc(StoreWarnListResponse response) {
        // Works like getStoreWarnListSuc, using searchPage and mSearchList in place of page and
        // mList.
        if (!isMore) {
            finishRefresh(true, true);
        }
        List<StoreWarnListResponse.DataBean> data = response.getData();
        int totalPage = getTotal(18, response.getTotal());

        if (data != null && data.size() > 0) {
            mLoading.showContent();
            if (searchPage == 1) {
                mSearchList = data;
                mStoreWarnListAdapter.setNewData(mSearchList);
                if (isMore) {
                    if (searchPage == totalPage) {
                        mRefreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                }
            } else {
                if (isMore) {
                    if (searchPage == totalPage) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                }
                mStoreWarnListAdapter.setData(data);
                mSearchList = mStoreWarnListAdapter.getModels();
            }

        } else {
            if (searchPage == 1) {
                mLoading.showEmpty();
                mRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void searchStoreWarnListFail() {
        // Rolls back searchPage, not page, when a later search page fails.
        finishRefresh(false, true);
    }

    @Override
    public void haveNoWifi() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_list;
    }
}
