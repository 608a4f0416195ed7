/*
 * Shows a goods list ranked either by sales or by profit, with pull-to-refresh and paged load-more
 * driven by SmartRefreshLayout. Refresh and load-more ask the presenter for one page, using the
 * shop and time range from ChooseView plus the current rank. The presenter answers through
 * getGoodsListSuccess or getGoodsListFaild, passing back the rank the request was made for. Each
 * rank keeps its own page, page count and cached rows, so switching rank can redisplay the cache
 * instead of reloading. Replies for a rank that is no longer selected are dropped, and that rank's
 * cache is cleared so it reloads when chosen again.
 */
package com.briterio.easyboss.ui.fragment.goods;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.GoodsAdapter;
import com.briterio.easyboss.base.view.BaseBackFragment;
import com.briterio.easyboss.contract.GoodsContract;
import com.briterio.easyboss.model.Bean.ShopModel;
import com.briterio.easyboss.model.response.GetGoodsListResponse;
import com.briterio.easyboss.presenter.GoodsPresenter;
import com.briterio.easyboss.ui.view.ChooseView;
import com.briterio.easyboss.ui.view.DividerItemDecorations;
import com.briterio.easyboss.utils.UIUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:商品列表
 */

public class GoodsFragment extends BaseBackFragment<GoodsPresenter> implements GoodsContract.View {

    @BindView(R.id.ll_main)
    LinearLayout mLlMain;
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
    @BindView(R.id.mChooseView)
    ChooseView mChooseView;
    @BindView(R.id.rb_sale_rank)
    RadioButton mRbSaleRank;//销量排行
    @BindView(R.id.rb_profit_rank)
    RadioButton mRbProfitRank;//利润排行
    @BindView(R.id.mRadioGropu)
    RadioGroup mRadioGropu;
    private GoodsAdapter mGoodsAdapter;
    /**
     * Set when the shop or time range changes, and cleared by dealChoose when it reloads; while
     * set, the next rank switch reloads from the server instead of showing cached rows.
     */
    private boolean isChangeTime;
    /**
     * Per-rank paging state: the page last requested or loaded, and the page count. A count of 0
     * before the first reply makes isLoadMore report no more data (1 >= 0).
     */
    private int salePage = 1;
    private int saleTotal = 0;
    private int profitPage = 1;
    private int profitTotal = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public static GoodsFragment newInstance() {
        Bundle args = new Bundle();
        GoodsFragment fragment = new GoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        mTvToolbar.setText(UIUtils.getString(R.string.goods));
        setStatusBar(mToolbar);
    }

    @Override
    protected void initEventAndData() {
        mLoading.showContent();
        mChooseView.init(2, _mActivity);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                GoodsFragment.this.refresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                GoodsFragment.this.loadMore();
            }
        });
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mGoodsAdapter = new GoodsAdapter(getActivity(), null);
        mRecyclerView.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnSelectedChangeListener(new GoodsAdapter.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(GetGoodsListResponse.Data.ListsBean bean) {
            }
        });
        mRecyclerView.addItemDecoration(new DividerItemDecorations(getResources().getColor(R.color.table_item_line)));
        // The error view's retry calls autoRefresh, which fires the refresh listener and so
        // reloads page 1 of the current rank.
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRefreshLayout.autoRefresh();
            }
        });
        // setChecked does not fire the click handler, so dealChoose is called directly; with the
        // sales cache still empty, this starts the first refresh.
        mRbSaleRank.setChecked(true);
        dealChoose(type);
        // Both filter changes mark the data stale and refresh the current rank. The flag stays set
        // after that refresh, so the other rank also reloads on its next switch.
        mChooseView.setChooseListener(new ChooseView.ChooseListener() {
            @Override
            public void checkTime(String startTime, String endTime) {
                isChangeTime = true;
                mRefreshLayout.autoRefresh();
            }

            @Override
            public void checkShop(ShopModel shopModel) {
                isChangeTime = true;
                mRefreshLayout.autoRefresh();
            }
        });
    }

    /**
     * The counter is raised before the request and getGoodsListFaild lowers it again. A failed
     * load-more therefore retries the same page: 2 becomes 3, the request fails, it returns to 2,
     * and the next try asks for 3 again.
     */
    private void loadMore() {
        if (type == 0) {
            salePage = salePage + 1;
            mPresenter.getGoodsList(mChooseView.getShopID(), mChooseView.getStartTime(), mChooseView.getEndTime(), type, salePage);
        } else {
            profitPage = profitPage + 1;
            mPresenter.getGoodsList(mChooseView.getShopID(), mChooseView.getStartTime(), mChooseView.getEndTime(), type, profitPage);
        }
    }

    /**
     * Restarts the current rank at page 1; the reply for page 1 then replaces that rank's cache
     * and the adapter rows.
     */
    private void refresh() {
        if (type == 0) {
            salePage = 1;
            mPresenter.getGoodsList(mChooseView.getShopID(), mChooseView.getStartTime(), mChooseView.getEndTime(), type, salePage);
        } else {
            profitPage = 1;
            mPresenter.getGoodsList(mChooseView.getShopID(), mChooseView.getStartTime(), mChooseView.getEndTime(), type, profitPage);
        }
    }

    /**
     * Cached rows for each rank, reused by dealChoose when switching back without a filter change.
     */
    private List<GetGoodsListResponse.Data.ListsBean> mSaleDatas = new ArrayList<GetGoodsListResponse.Data.ListsBean>();
    private List<GetGoodsListResponse.Data.ListsBean> mProfitDatas = new ArrayList<GetGoodsListResponse.Data.ListsBean>();

    /**
     * The stored page number comes from the reply, not from the local counter. Page 1 replaces the
     * cache and adapter rows and ends the refresh. Later pages extend the cache, pass only the new
     * rows to setData and end the load-more. In both cases, reaching the page count ends with
     * no-more-data, e.g. page 3 of 3.
     */
    @Override
    public void getGoodsListSuccess(GetGoodsListResponse data, int sort) {
        if (isOtherRank(sort)) {
            return;
        }
        GetGoodsListResponse.Data dataInfo = data.getData();
        if (dataInfo != null && dataInfo.getLists() != null) {
            // An empty list shows the empty view only for page 1; on later pages the rows already
            // shown stay visible.
            if (dataInfo.getLists() != null && dataInfo.getLists().size() > 0) {
                mLoading.showContent();
            } else if (dataInfo.getPage() == 1) {
                mLoading.showEmpty();
            }
            if (type == 0) {
                this.salePage = dataInfo.getPage();
                // The reply's total and 18 are passed to getTotal; the result is the page count
                // compared with the page to decide whether more pages exist.
                this.saleTotal = getTotal(18, dataInfo.getTotal());
                if (this.salePage == 1) {
                    mSaleDatas.clear();
                    mSaleDatas.addAll(dataInfo.getLists());
                    mGoodsAdapter.setNewData(dataInfo.getLists());
                    if (this.salePage == this.saleTotal) {
                        mRefreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                } else {
                    if (this.salePage != this.saleTotal) {
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    mSaleDatas.addAll(dataInfo.getLists());
                    mGoodsAdapter.setData(dataInfo.getLists());
                }
            } else {
                this.profitPage = dataInfo.getPage();
                this.profitTotal = getTotal(18, dataInfo.getTotal());
                if (this.profitPage == 1) {
                    mProfitDatas.clear();
                    mProfitDatas.addAll(dataInfo.getLists());
                    mGoodsAdapter.setNewData(dataInfo.getLists());
                    if (this.profitPage == this.profitTotal) {
                        mRefreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                } else {
                    if (this.profitPage != this.profitTotal) {
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    mProfitDatas.addAll(dataInfo.getLists());
                    mGoodsAdapter.setData(dataInfo.getLists());
                }
            }
        } else {
            // A missing data object or list is treated as the end of data, with the empty view
            // shown only when page 1 was requested.
            if (type == 0) {
                if (this.salePage == 1) {
                    mRefreshLayout.finishRefreshWithNoMoreData();
                    mLoading.showEmpty();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                if (this.profitPage == 1) {
                    mRefreshLayout.finishRefreshWithNoMoreData();
                    mLoading.showEmpty();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    @Override
    public void getGoodsListFaild(int sort) {
        if (isOtherRank(sort)) {
            return;
        }
        // A failed first page ends the refresh as failed and shows the error view. A failed later
        // page keeps the current rows and only ends the load-more as failed.
        if (type == 0) {
            if (this.salePage == 1) {
                mRefreshLayout.finishRefresh(false);
                mLoading.showError();
            } else {
                this.salePage = this.salePage - 1;
                mRefreshLayout.finishLoadMore(false);
            }
        } else {
            if (this.profitPage == 1) {
                mRefreshLayout.finishRefresh(false);
                mLoading.showError();
            } else {
                this.profitPage = this.profitPage - 1;
                mRefreshLayout.finishLoadMore(false);
            }
        }
    }

    /** 切换排行后才到的回复:不记入当前排行,它的排行回来时重新加载,当前排行照常显示 */
    private boolean isOtherRank(int sort) {
        // sort is the rank the request was made with; type is the rank shown now.
        if (sort == type) {
            return false;
        }
        (sort == 0 ? mSaleDatas : mProfitDatas).clear();
        // The stale reply still ends the refresh indicator. dealChoose then shows the current rank
        // from its cache or starts a new refresh for it. The stale rank's page counter is left
        // unchanged.
        mRefreshLayout.finishRefresh();
        dealChoose(type);
        return true;
    }

    @Override
    public void haveWifi() {

    }

    @Override
    public void haveNoWifi() {

    }

    /** 处理切换条件 */
    private void dealChoose(int position) {
        // Applies the chosen rank's own no-more-data state first, so load-more matches that rank
        // and not the one shown before.
        isLoadMore(position);
        if (position == 0) {
            // Cached rows are reused only when the filters are unchanged and the cache is
            // non-empty; otherwise the flag is cleared and this rank refreshes from page 1.
            if (!isChangeTime && mSaleDatas != null && mSaleDatas.size() > 0) {
                mGoodsAdapter.setNewData(mSaleDatas);
            } else {
                isChangeTime = false;
                mRefreshLayout.autoRefresh();
            }
        } else {
            if (!isChangeTime && mProfitDatas != null && mProfitDatas.size() > 0) {
                mGoodsAdapter.setNewData(mProfitDatas);
            } else {
                isChangeTime = false;
                mRefreshLayout.autoRefresh();
            }
        }
    }

    private void isLoadMore(int index) {
        // Load-more is allowed only while the page is below the count, e.g. page 2 of 3 allows it
        // and page 3 of 3 does not.
        mRefreshLayout.setNoMoreData(index == 0 ? salePage >= saleTotal : profitPage >= profitTotal);
    }

    /**
     * Current rank: 0 for sales, 1 for profit. It is sent with each request and compared with the
     * sort of each reply.
     */
    private int type = 0;

    @OnClick({R.id.rb_sale_rank, R.id.rb_profit_rank, R.id.iv_back})
    public void onViewClicked(View view) {
        // The rank buttons set type before dealChoose, so the replies and paging that follow use
        // the new rank; the back button leaves the fragment.
        switch (view.getId()) {
            case R.id.rb_sale_rank:
                type = 0;
                dealChoose(type);
                break;
            case R.id.rb_profit_rank:
                type = 1;
                dealChoose(type);
                break;
            case R.id.iv_back:
                pop();
                break;
        }
    }
}
