/*
 * Shows the supplier list with a search box and switches between two paged modes, the full list
 * and search results. The mode is decided on each call by whether the search box holds text. The
 * full list uses page and getSupplierList, search uses searchPage and searchSupplierList, and the
 * presenter answers through the matching success or failure callback. Rows loaded in full-list
 * mode are cached in mList, so clearing the box restores them without a new request. The refresh
 * layout drives both modes, and the search button and the keyboard action also start a search.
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
import com.briterio.easyboss.adapter.SuppliersAdapter;
import com.briterio.easyboss.base.view.BaseBackFragment;
import com.briterio.easyboss.contract.SupplierDetailContract;
import com.briterio.easyboss.model.response.SupplierListResponse;
import com.briterio.easyboss.presenter.SupplierDetailPresenter;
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
 * 供应商详情页面
 */
public class SupplierDetailFragment extends BaseBackFragment<SupplierDetailPresenter> implements SupplierDetailContract.View {
    @BindView(R.id.tv_toolbar)
    TextView mTvToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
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
    private SuppliersAdapter mSuppliersAdapter;
    /**
     * Full-list rows loaded so far. Page 1 replaces them, and after later pages they are read back
     * from the adapter. dealNoSearchData shows them again when the search text is cleared.
     */
    private List<SupplierListResponse.DataBean> mList = new ArrayList<>();
    /**
     * Rows of the current search, kept in step with the adapter the same way as mList.
     */
    private List<SupplierListResponse.DataBean> mSearchList = new ArrayList<>();
    /**
     * Each mode has its own counter, starting at 1, so a search leaves the full list's page
     * unchanged.
     */
    private int page = 1;
    private int searchPage = 1;
    /**
     * Text sent with the latest search request; searchList rereads it from the box on every call.
     */
    private String mSearchString;
    /**
     * Read from the arguments and handed to the adapter when it is created.
     */
    private boolean isMore;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * The flag travels in the arguments Bundle and initView reads it back, so the fragment must be
     * built through this method.
     */
    public static SupplierDetailFragment newInstance(boolean isMore) {
        Bundle bundle = new Bundle();
        SupplierDetailFragment mSupplierDetailFragment = new SupplierDetailFragment();
        bundle.putBoolean("isMore", isMore);
        mSupplierDetailFragment.setArguments(bundle);
        return mSupplierDetailFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supplier_detail;
    }

    @Override
    protected void initView() {
        isMore = getArguments().getBoolean("isMore");
        mTvToolbar.setText(UIUtils.getString(R.string.supplier_deatil));
        mMainCetSearch.setHint(UIUtils.getString(R.string.search_supplier_hint));
        // The header starts with a count of 0 and is updated from each full-list response.
        mUnitTitleView.setLeft(String.format(UIUtils.getString(R.string.supplier_total), 0));
        mUnitTitleView.setRight(UIUtils.getString(R.string.unit_yuan));
        mMainCetSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the IME send action or an Enter key event; event is null for
                // plain editor actions, hence the null check. Returning searchSupplier's result
                // consumes the action only when a search actually started.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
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
                // Once the box becomes empty, the list falls back to the cached full list; typing
                // text alone never starts a search.
                if (ValidateUtil.isEmpty(s.toString())) {
                    dealNoSearchData();
                }
            }
        });
        // The didClearText callback does the same restore.
        mMainCetSearch.setListener(new CommonEditText.Listener() {
            @Override
            public void didClearText() {
                dealNoSearchData();
            }
        });
    }

    /**
     * Shows mList without a new request, or the empty view if no full-list rows have been loaded
     * yet. The refresh layout's state is left unchanged.
     */
    private void dealNoSearchData() {
        if (mList != null && mList.size() > 0) {
            mLoading.showContent();
            mSuppliersAdapter.setNewData(mList);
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
        mRecyclerView.addItemDecoration(new DividerItemDecorations(getResources().getColor(R.color.table_item_line)));
        // isMore is passed through to the adapter; rows start empty and arrive through setNewData.
        mSuppliersAdapter = new SuppliersAdapter(getActivity(), null, isMore);
        mRecyclerView.setAdapter(mSuppliersAdapter);
        mSuppliersAdapter.setOnSelectedChangeListener(new SuppliersAdapter.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(SupplierListResponse.DataBean dataBean) {
            }
        });
        // Retry from the error view calls refresh, which restarts page 1 of whichever mode the box
        // text selects.
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        // Fires onRefresh, which issues the first request for whichever mode the box text selects.
        mRefreshLayout.autoRefresh();
    }

    private void loadMore() {
        // The mode is checked again here, so load-more follows the current box text. searchList
        // also rereads that text, so an edited but unsent query is used for the next search page.
        if (isSearch()) {
            searchPage++;
            searchList();
        } else {
            page++;
            mPresenter.getSupplierList(page);
        }

    }


    /**
     * Restarts only the active mode's counter at 1; the other counter keeps its value.
     */
    private void refresh() {
        if (isSearch()) {
            searchPage = 1;
            searchList();
        } else {
            page = 1;
            mPresenter.getSupplierList(page);
        }
    }

    private boolean isSearch() {
        // Non-empty text means search mode; there is no separate mode flag.
        return !ValidateUtil.isEmpty(mMainCetSearch.getText().toString());
    }

    @Override
    public void pop() {
        super.pop();
    }

    @Override
    public void haveWifi() {

    }

    @Override
    public void haveNoWifi() {

    }

    /**
     * An empty box is rejected with a toast and a false result. Otherwise search page 1 is
     * requested directly, without going through autoRefresh.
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
        mPresenter.searchSupplierList(searchPage, mSearchString);
    }

    /**
     * Back ends any running refresh animation before popping. The search button calls autoRefresh,
     * which reaches refresh(), so with an empty box it reloads the full list instead of searching.
     */
    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mRefreshLayout.finishRefresh();
                pop();
                break;
            case R.id.tv_search:
                mRefreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void getSupplierListSuc(SupplierListResponse response) {
        // A null response is treated like an empty page: the empty view on page 1, otherwise
        // load-more simply stops.
        if (response == null) {
            if (page == 1) {
                mLoading.showEmpty();
                mRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            mLoading.showContent();
            List<SupplierListResponse.DataBean> data = response.getData();

            // getTotal's result is compared with page as the last page number. For example, when
            // it returns 1, page 1 ends with finishRefreshWithNoMoreData and load-more is
            // disabled.
            int total = getTotal(18, response.getTotal());
            // The header shows the raw total from the response, not the page count.
            mUnitTitleView.setLeft(String.format(UIUtils.getString(R.string.supplier_total), response.getTotal()));
            if (data != null && data.size() > 0) {
                if (page == 1) {
                    // Page 1 replaces both the cache and the adapter's content.
                    mList = data;
                    mSuppliersAdapter.setNewData(mList);
                    if (page == total) {
                        mRefreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                } else {
                    if (page == total) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                    mSuppliersAdapter.setData(data);
                    // Reads the adapter's models back, so mList matches what is displayed after
                    // setData.
                    mList = mSuppliersAdapter.getModels();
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

    }

    /**
     * Ends the animation for the mode given by isSearch and uses that mode's counter to tell a
     * refresh (page 1) from a load-more. A failure at page 1 shows the error view, whose retry
     * calls refresh. A failure at a later page steps the counter back: if searchPage 3 fails, it
     * returns to 2, so the next load-more asks for 3 again.
     */
    private void finishRefresh(boolean isSuccess, boolean isSearch) {
        mLoading.showContent();
        if (isSuccess) {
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


    /**
     * Each failure callback passes the mode flag that matches the counter its request used.
     */
    @Override
    public void getSupplierListFail() {
        finishRefresh(false, false);
    }

    @Override
    public void searchSupplierListSuc(SupplierListResponse supplierListResponse) {
        // A null result and an empty result end the same way: the empty view on the first search
        // page, otherwise load-more stops.
        if (supplierListResponse == null) {
            if (searchPage == 1) {
                mLoading.showEmpty();
                mRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            mLoading.showContent();
            List<SupplierListResponse.DataBean> data = supplierListResponse.getData();
            if (supplierListResponse == null || data == null || data.size() == 0) {
                if (searchPage == 1) {
                    mLoading.showEmpty();
                    mRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                mLoading.showContent();
                // The last-page rule from the full list applies here to searchPage. For example,
                // when getTotal returns 2, load-more is disabled once search page 2 arrives.
                int total = getTotal(18, supplierListResponse.getTotal());
                if (data != null && data.size() > 0) {
                    if (searchPage == 1) {
                        // Search page 1 replaces the adapter's content and leaves mList untouched,
                        // so clearing the box can restore the full list.
                        mSearchList = data;
                        mSuppliersAdapter.setNewData(mSearchList);
                        if (searchPage == total) {
                            mRefreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            mRefreshLayout.finishRefresh();
                        }
                    } else {
                        if (searchPage == total) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore();
                        }
                        mSuppliersAdapter.setData(data);
                        // Keeps mSearchList equal to the adapter's models after setData.
                        mSearchList = mSuppliersAdapter.getModels();
                    }

                } else {
                    mLoading.showEmpty();
                }
            }
        }

    }

    @Override
    public void searchSupplierListFail() {
        finishRefresh(false, true);
    }
}
