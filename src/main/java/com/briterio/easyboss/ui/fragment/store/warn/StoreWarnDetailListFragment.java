/*
 * Shows a paged list of warning detail rows for the type and admin_id given at creation. The
 * pull-to-refresh layout drives every request: refresh resets page to 1, load-more raises it, and
 * both ask the presenter for that page. The presenter answers through getwarningdetailSuc or
 * getwarningdetailFail, which update the adapter, the loading, empty or error view, and the
 * refresh layout's finished state. The page counter is the state shared between the requests and
 * these callbacks.
 */
package com.briterio.easyboss.ui.fragment.store.warn;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.StoreWarnDetailListAdapter;
import com.briterio.easyboss.base.view.BaseBackFragment;
import com.briterio.easyboss.contract.StoreWarnDetailListContract;
import com.briterio.easyboss.model.response.WarnDetailResponse;
import com.briterio.easyboss.presenter.StoreWarnDetailListPresenter;
import com.briterio.easyboss.ui.view.DividerItemDecorations;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

public class StoreWarnDetailListFragment extends BaseBackFragment<StoreWarnDetailListPresenter> implements StoreWarnDetailListContract.View {
    /**
     * Page currently requested or shown, starting at 1; refresh resets it, load-more raises it,
     * and a failed load-more lowers it again.
     */
    private int page = 1;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private StoreWarnDetailListAdapter mStoreWarnDetailListAdapter;
    @BindView(R.id.loading)
    LoadingLayout mLoading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * type and admin_id are read from the arguments in initView and sent unchanged with every
     * request.
     */
    private int type;
    private int admin_id;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    /**
     * Both values travel in the arguments Bundle for initView to read back, so the fragment must
     * be built here or getArguments() returns null there.
     */
    public static StoreWarnDetailListFragment newInstance(int type,int admin_id) {
        Bundle bundle = new Bundle();
        StoreWarnDetailListFragment mStoreWarnDetailListFragment = new StoreWarnDetailListFragment();
        bundle.putInt("type",type);
        bundle.putInt("admin_id",admin_id);
        mStoreWarnDetailListFragment.setArguments(bundle);
        return mStoreWarnDetailListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_warn_detail;
    }


    @Override
    protected void initView() {
        type = getArguments().getInt("type");
        admin_id = getArguments().getInt("admin_id");

    }

    @Override
    protected void initEventAndData() {
        // The listeners must be set before autoRefresh below, since that call fires onRefresh and
        // so issues the first request.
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
        // The adapter starts with no rows; they arrive through setNewData on the first successful
        // page.
        mStoreWarnDetailListAdapter = new StoreWarnDetailListAdapter(getActivity(), null);
        mRecyclerView.setAdapter(mStoreWarnDetailListAdapter);
        // Retry from the error view reuses refresh, so it always restarts from page 1.
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        mRefreshLayout.autoRefresh();
        mRecyclerView.addItemDecoration(new DividerItemDecorations(getResources().getColor(R.color.table_item_line)));

    }

    private void loadMore() {
        // Incremented before the request so the callbacks see the page just asked for; on failure
        // finishRefresh steps it back.
        page++;
        mPresenter.getwarningdetail(type,admin_id,page);
    }

    private void refresh() {
        this.page = 1;
        if (mLoading != null) {
            mLoading.showLoading();
        }
        if (mPresenter != null) {
            mPresenter.getwarningdetail(type,admin_id,page);
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returns false so the back press is not consumed here.
        return false;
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

    @Override
    public void getwarningdetailSuc(WarnDetailResponse response) {
        mLoading.showContent();
        List<WarnDetailResponse.DataBean> data = response.getData();
        // The result of the base class's getTotal is treated as the last page number: when page
        // equals it, load-more is switched off. For example, with a result of 1, page 1 ends with
        // finishRefreshWithNoMoreData.
        int total = getTotal(18, response.getTotal());
        if (data != null && data.size() > 0) {
            // Page 1 replaces the adapter's rows with setNewData; later pages pass through
            // setData.
            if (page == 1) {
                mStoreWarnDetailListAdapter.setNewData(data);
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
                mStoreWarnDetailListAdapter.setData(data);
            }

        } else {
            // An empty first page shows the empty view; an empty later page only stops further
            // load-more.
            if (page == 1) {
                mLoading.showEmpty();
                mRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Ends the refresh or load-more animation depending on page. On failure at page 1 the error
     * view is shown, and its retry calls refresh. On failure at a later page the counter steps
     * back: if page 3 fails, page returns to 2, so the next load-more asks for 3 again.
     */
    private void finishRefresh(boolean isSuccess) {
        mLoading.showContent();
        if (isSuccess) {
            if (page == 1) {
                mRefreshLayout.finishRefresh(true);
            } else {
                mRefreshLayout.finishLoadMore(true);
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

    @Override
    public void getwarningdetailFail() {
        finishRefresh(false);
    }
}
