/*
 * Shows a paged list of per-shop sales and can swap that list for a bar chart comparing last month
 * with this month for each shop. Pull-to-refresh resets the page to 1, and load-more advances it.
 * Both call the presenter's getShopSaleList, whose success and failure callbacks update the page
 * number, the adapter rows, the refresh layout's finish state and the loading layout. Only once
 * the last page has arrived is the header tab wired to toggle between list and chart. The chart is
 * then built from whatever rows the adapter holds at that moment.
 */
package com.briterio.easyboss.ui.fragment.sale;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daivd.chart.core.BarChart;
import com.daivd.chart.data.BarData;
import com.daivd.chart.data.ChartData;
import com.daivd.chart.data.style.FontStyle;
import com.daivd.chart.provider.component.point.LegendPoint;
import com.daivd.chart.provider.component.tip.SingleLineBubbleTip;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.SaleShopAdapter;
import com.briterio.easyboss.base.view.BaseBackFragment;
import com.briterio.easyboss.contract.SaleShopListContract;
import com.briterio.easyboss.model.db.AppDbHelper;
import com.briterio.easyboss.model.response.ShopSaleListResponse;
import com.briterio.easyboss.presenter.SaleShopListPresenter;
import com.briterio.easyboss.ui.view.CustomMarkView;
import com.briterio.easyboss.ui.view.DividerItemDecorations;
import com.briterio.easyboss.ui.view.LineView;
import com.briterio.easyboss.utils.NumberUtils;
import com.briterio.easyboss.utils.UIUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SaleShopListFragment extends BaseBackFragment<SaleShopListPresenter>                                                                                                                                                         implements SaleShopListContract.View{

    @BindView(R.id.mBarChart)
    BarChart barChart;
    /**
     * 标题
     */
    @BindView(R.id.tv_toolbar)
    TextView mTvToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.lv_sales)
    LineView mLvSales;


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Page most recently requested or confirmed. It starts at 1, is overwritten with the server's
     * page on success, and is stepped back when a load-more fails.
     */
    private int page = 1;
    private SaleShopAdapter mSaleShopAdapter;
    @BindView(R.id.loading)
    LoadingLayout mLoading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    public static SaleShopListFragment newInstance() {
        Bundle args = new Bundle();
        SaleShopListFragment fragment = new SaleShopListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_shop_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        setStatusBar(mToolbar);
        mTvToolbar.setText(R.string.shop_sales_coller);
        // The header is set up without a tab listener here; getShopSaleListSuc attaches one once
        // the last page is loaded.
        mLvSales.init(R.drawable.icon_each_shop,R.string.shop_sales_statistics,false,null);
    }

    @Override
    protected void initEventAndData() {

        mLoading.showContent();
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
        // Starts with no rows; getShopSaleListSuc fills it through setNewData or setData.
        mSaleShopAdapter = new SaleShopAdapter(getActivity(), null,true);
        mRecyclerView.setAdapter(mSaleShopAdapter);
        mSaleShopAdapter.setOnSelectedChangeListener(new SaleShopAdapter.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(ShopSaleListResponse.Data.ListsBean bean) {

            }
        });
        mRecyclerView.addItemDecoration(new DividerItemDecorations(getResources().getColor(R.color.table_item_line)));
        // Retry goes through autoRefresh, which fires onRefresh and so refresh(), restarting from
        // page 1.
        mLoading.setRetryListener(v -> mRefreshLayout.autoRefresh());
        // Triggers the first load as soon as the view is ready, through the same refresh listener.
        mRefreshLayout.autoRefresh();
    }

    /**
     * Builds the chart from the adapter's current rows, with one x-axis label per shop and two
     * series. It runs each time the chart is shown, so later loads only appear after toggling
     * again.
     */
    private void initBarLayout() {
        FontStyle.setDefaultTextSpSize(mContext, 10);

        List<String> legends = new ArrayList<>();
        List<ShopSaleListResponse.Data.ListsBean> models = mSaleShopAdapter.getModels();
        ArrayList<Double> lastMonths = new ArrayList<>();
        ArrayList<Double> months = new ArrayList<>();
        // For each row, the label comes from AppDbHelper.getShopName. This month is parsed from
        // getEmoney and last month from getLmmoney with Double.valueOf, so each amount string must
        // parse as a number.
        for (int i = 0,j=models.size();i<j;i++){
            ShopSaleListResponse.Data.ListsBean saleStatInfoBean = models.get(i);
            legends.add(AppDbHelper.getShopName(saleStatInfoBean.getAdmin_id(),saleStatInfoBean.getReal_name()));
            months.add(Double.valueOf(saleStatInfoBean.getEmoney()));
            lastMonths.add(Double.valueOf(saleStatInfoBean.getLmmoney()));
        }
        barChart.getMatrixHelper().setWidthMultiple(2, legends.size());
        BarData lastMonthData = new BarData("上月", "元",
                getResources().getColor(R.color.table_bluee), lastMonths);
        BarData thisMonthData = new BarData("本月", "元",
                getResources().getColor(R.color.table_green), months);

        // Series order matters: index 0 is last month and index 1 is this month, and the tip
        // formatter below reads them back by those indexes.
        List<BarData> columnData = new ArrayList<>();
        columnData.add(lastMonthData);
        columnData.add(thisMonthData);
        ChartData<BarData> column2DChartData = new ChartData<BarData>("门店销售统计",
                legends, columnData, true);
        barChart.setChartData(column2DChartData);
        // Chart animation runs for 5000 ms.
        barChart.startChartAnim(5000);

        barChart.setZoom(false);
        barChart.setShowChartName(false);
        barChart.setBackgroundColor(UIUtils.getColor(R.color.white_main));
        barChart
                .getLeftVerticalAxis()
                .setStartZero(false);

        FontStyle btitleStyle = barChart.getChartTitle().getFontStyle();
        btitleStyle.setTextColor(UIUtils.getColor(R.color.text_main));
        btitleStyle.setTextSpSize(mContext, 15);
        barChart.getProvider().setOpenMark(true);
        barChart.getProvider().setOpenCross(true);
        barChart.getHorizontalAxis().setRotateAngle(-270);
        LegendPoint legendPt = (LegendPoint) barChart.getLegend().getPoint();
        legendPt.getPointStyle().setShape(2);
        barChart.getLegend().setDirection(1);
        // The touch tip shows the shop label, then last month's and this month's amounts formatted
        // by NumberUtils.amountConversion, each on its own line.
        barChart.getProvider().setMarkView(new CustomMarkView<String>(getPaint(), new SingleLineBubbleTip<String>(mContext,R.mipmap.tab_bg_1,R.mipmap.tab_bg_2,getPaint()) {
            @Override
            public String format(String originData, int touchIndex) {
                try{
                    String name = barChart.getChartData().getCharXDataList().get(touchIndex);
                    Double lastMonth = barChart.getChartData().getColumnDataList().get(0).getChartYDataList().get(touchIndex);
                    Double nowmonth = barChart.getChartData().getColumnDataList().get(1).getChartYDataList().get(touchIndex);
                    return name+"\n上月:"+ NumberUtils.amountConversion(lastMonth)+"\n本月:"+NumberUtils.amountConversion(nowmonth);
                }catch (Exception e){
                    return "";
                }
            }

            @Override
            public boolean isShowTip(String originData, int touchIndex) {
                return true;
            }
        }));
    }
    /**
     * The page is advanced before the request; getShopSaleListFail steps it back if the load
     * fails.
     */
    private void loadMore() {
        page++;
        mPresenter.getShopSaleList(page);
    }
    /**
     * Resetting to 1 makes the success handler replace the adapter rows rather than take the
     * later-page branch.
     */
    private void refresh() {
        page = 1;
        mPresenter.getShopSaleList(page);
    }
    @Override
    public void haveNoWifi() {

    }

    @Override
    public void haveWifi() {

    }

    /**
     * Handles a loaded page and decides, from the server page and the value getTotal returns,
     * whether more pages remain.
     */
    @Override
    public void getShopSaleListSuc(ShopSaleListResponse response) {
        mLoading.showContent();
        ShopSaleListResponse.Data data = response.getData();
        if (data!=null){
            // The server's page number replaces the local one, so later requests continue from
            // what was actually returned.
            page = data.getPage();
            int total = getTotal(18, data.getTotal());
            // On the last page the tab toggle is attached. This repeats each time a refresh or
            // load-more reaches the last page.
            if(page == total){
                mLvSales.initTab(view -> {
                    changeTab();
                });
            }
            // The first page replaces all rows. An empty or null list ends paging and shows the
            // empty view.
            if(page == 1){
                mSaleShopAdapter.setNewData(data.getLists());
                if(data.getLists() == null || data.getLists().size() == 0){
                    mRefreshLayout.finishRefreshWithNoMoreData();
                    mLoading.showEmpty();
                }else{
                    // A single-page result ends the refresh with no more data, which blocks
                    // load-more.
                    if(page == total){
                        mRefreshLayout.finishRefreshWithNoMoreData();
                    }else{
                        mRefreshLayout.finishRefresh();
                    }
                }
            } else {
                // Later pages finish the load-more first, then go through setData rather than
                // setNewData.
                if(page == total){
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }else{
                    mRefreshLayout.finishLoadMore();
                }
                mSaleShopAdapter.setData(data.getLists());
            }
        }else {
            // With no data object the page is not updated, so the branch uses the page that was
            // requested.
            if (page == 1) {
                mRefreshLayout.finishRefreshWithNoMoreData();
                mLoading.showEmpty();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Toggles between list and chart by swapping the visibility of the refresh layout and the
     * chart. The chart is rebuilt only when it becomes visible.
     */
    private void changeTab() {
        if(barChart.getVisibility() == View.GONE){
            mRefreshLayout.setVisibility(View.GONE);
            barChart.setVisibility(View.VISIBLE);
            initBarLayout();
        }else{
            mRefreshLayout.setVisibility(View.VISIBLE);
            barChart.setVisibility(View.GONE);
        }
    }

    /**
     * The first page failing shows the error view, whose retry starts a fresh refresh. A later
     * page failing steps the page back: for example, a failed request for page 3 leaves the page
     * at 2, so the next load-more asks for 3 again.
     */
    @Override
    public void getShopSaleListFail() {
        mLoading.showContent();
        if (page==1){
            mRefreshLayout.finishRefresh(false);
            mLoading.showError();
        }else {
            page--;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * The back icon pops this fragment.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if( view.getId() == R.id.iv_back){
            pop();
        }
    }
}
