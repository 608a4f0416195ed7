/*
 * Drives the sales dashboard screen: a summary block with six figures and a profit/cost pie chart,
 * a two-series line chart, and a per-shop sales list. The line chart compares either this year
 * against last year by month, or this month against last month by day. Each block has its own
 * LoadingLayout. The fragment asks SalePresenter for data, and the presenter answers through the
 * SaleContract.View callbacks, which switch that block to content, empty or error. Line-chart
 * responses are cached in fields and their series are built once, so toggling the radio buttons
 * redraws from memory after the first load. The shop and time pickers in ChooseView only reload
 * the summary block.
 */
package com.briterio.easyboss.ui.fragment.sale;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daivd.chart.component.axis.BaseAxis;
import com.daivd.chart.core.LineChart;
import com.daivd.chart.data.ChartData;
import com.daivd.chart.data.LineData;
import com.daivd.chart.data.style.FontStyle;
import com.daivd.chart.data.style.LineStyle;
import com.daivd.chart.provider.component.cross.VerticalCross;
import com.daivd.chart.provider.component.point.LegendPoint;
import com.daivd.chart.provider.component.point.Point;
import com.daivd.chart.provider.component.tip.SingleLineBubbleTip;
import com.openxu.cview.chart.bean.ChartLable;
import com.openxu.cview.chart.piechart.PieChartLayout;
import com.openxu.utils.DensityUtil;
import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.SaleShopAdapter;
import com.briterio.easyboss.base.view.BaseBackFragment;
import com.briterio.easyboss.contract.SaleContract;
import com.briterio.easyboss.model.Bean.ShopModel;
import com.briterio.easyboss.model.response.ChainListResponse;
import com.briterio.easyboss.model.response.SaleInfoResponse;
import com.briterio.easyboss.model.response.ShopSaleListResponse;
import com.briterio.easyboss.model.response.YoyListResponse;
import com.briterio.easyboss.presenter.SalePresenter;
import com.briterio.easyboss.ui.view.ChooseView;
import com.briterio.easyboss.ui.view.CustomMarkView;
import com.briterio.easyboss.ui.view.DividerItemDecorations;
import com.briterio.easyboss.ui.view.LineView;
import com.briterio.easyboss.ui.view.PieBean;
import com.briterio.easyboss.ui.view.TitleView;
import com.briterio.easyboss.utils.NumberUtils;
import com.briterio.easyboss.utils.UIUtils;
import com.briterio.easyboss.utils.ValidateUtil;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SaleFragment extends BaseBackFragment<SalePresenter> implements SaleContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar)
    TextView mTvToolbar;
    @BindView(R.id.mChooseView)
    ChooseView mMChooseView;
    @BindView(R.id.infoLoading)
    LoadingLayout mInfoLoading;
    @BindView(R.id.tv_sale_num)
    TitleView mTvSaleNum;
    @BindView(R.id.tv_sale_profit)
    TitleView mTvSaleProfit;
    @BindView(R.id.tv_sale_page_num)
    TitleView mTvSalePageNum;
    @BindView(R.id.tv_sale_amount)
    TitleView mTvSaleAmount;
    @BindView(R.id.tv_return_sales_num)
    TitleView mTvReturnSalesNum;
    @BindView(R.id.tv_return_sales_amount)
    TitleView mTvReturnSalesAmount;
    @BindView(R.id.mPieChart)
    PieChartLayout mPieChart;
    @BindView(R.id.tv_sale_analy)
    TextView mTvSaleAnaly;
    @BindView(R.id.rb_year_over_year)
    RadioButton mRbYearOverYear;
    @BindView(R.id.rb_link_relative_ratio)
    RadioButton mRbLinkRelativeRatio;
    @BindView(R.id.mRadioGropu)
    RadioGroup mMRadioGropu;
    @BindView(R.id.lineChart)
    LineChart mLineChart;
    @BindView(R.id.lineChatLoading)
    LoadingLayout mLineChatLoading;
    @BindView(R.id.lv_profit)
    LineView mLvProfit;
    @BindView(R.id.lv_sales)
    LineView mLvSales;
    @BindView(R.id.sales_loading)
    LoadingLayout mSalesLoading;
    @BindView(R.id.mSalesRecycleView)
    RecyclerView mRecyclerView;
    private SaleShopAdapter mSaleShopAdapter;
    /**
     * Page number for the shop list. Nothing in this class changes it, so every request asks for
     * page 1.
     */
    private int page = 1;

    /**
     * Twelve month labels used as the x-axis of the year-over-year chart. Index i is month i+1,
     * and the tooltip looks labels and values up by the same index.
     */
    private ArrayList<String> monthList ;//月份
    /**
     * Thirty-one day labels, "01" to "31", used as the x-axis of the month-over-month chart.
     */
    private ArrayList<String> dayList ;//日期
    /**
     * Last accepted year-over-year response. While it is null, selecting that radio button
     * triggers a fetch instead of a redraw from memory.
     */
    private YoyListResponse mYoyListResponse;
    private ChainListResponse chainListResponse;
    /**
     * Cached year-over-year series, current year at index 0 and previous year at index 1. The
     * tooltip formatter reads them by these positions. The list is filled once in dealLineData and
     * reused afterwards.
     */
    List<LineData> yoyColumnDatas  = new ArrayList<>();//同比
    /**
     * Cached month-over-month series, current month at index 0 and previous month at index 1. It
     * is filled once and reused in the same way.
     */
    List<LineData> chainColumnDatas  = new ArrayList<>();// 环比
    @Override
    protected void initInject() {
        // Injects dependencies, including mPresenter, which every load method below calls.
        getFragmentComponent().inject(this);
    }

    /**
     * The argument bundle is left empty; the fragment takes no parameters.
     */
    public static SaleFragment newInstance() {
        Bundle args = new Bundle();
        SaleFragment fragment = new SaleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale;
    }

    @Override
    protected void initView() {
        mTvToolbar.setText(UIUtils.getString(R.string.sale));
        mMChooseView.init(2,_mActivity);
        mLvProfit.init(R.drawable.icon_profit, R.string.profit_num, false, null);
        // Tapping the per-shop row opens the full shop list screen. The profit row gets no click
        // listener.
        mLvSales.init(R.drawable.icon_each_shop, R.string.each_shop, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(SaleShopListFragment.newInstance());
            }
        });
        // Changing the time range or the shop reloads only the summary and pie block. The line
        // chart and the shop list are not requested again from here.
        mMChooseView.setChooseListener(new ChooseView.ChooseListener() {
            @Override
            public void checkTime(String startTime, String endTime) {
                initInfo();
            }

            @Override
            public void checkShop(ShopModel shop) {
                initInfo();
            }
        });
    }

    @Override
    protected void initEventAndData() {
        // These three calls make the heading draw in fake bold with anti-aliasing. The flags are
        // set both through the TextView and directly on its Paint.
        mTvSaleAnaly.setPaintFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mTvSaleAnaly.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mTvSaleAnaly.getPaint().setFakeBoldText(true);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with no data; rows arrive through setNewData in getShopSaleListSuc.
        // The selection listener is empty, so choosing a row has no effect here.
        mSaleShopAdapter = new SaleShopAdapter(getActivity(),null,false);
        mRecyclerView.setAdapter(mSaleShopAdapter);
        mSaleShopAdapter.setOnSelectedChangeListener(new SaleShopAdapter.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(ShopSaleListResponse.Data.ListsBean bean) {

            }
        });
        mRecyclerView.addItemDecoration(new DividerItemDecorations(getResources().getColor(R.color.table_item_line)));
        // Each retry button re-runs the loader of its own block only.
        mSalesLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        mInfoLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initInfo();
            }
        });
        mLineChatLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initLineData();
            }
        });
        // Checked before initLineData so the first request is the year-over-year one and its reply
        // passes the isChecked guard in getYoyListSuc.
        mRbYearOverYear.setChecked(true);
        setStatusBar(mToolbar);
        // The first summary request goes out without showLoading, unlike later calls through
        // initInfo.
        mPresenter.getSaleInfo(mMChooseView.getShopID(),mMChooseView.getStartTime(),mMChooseView.getEndTime());
        monthList = new ArrayList<>();
        monthList.add("一月");
        monthList.add("二月");
        monthList.add("三月");
        monthList.add("四月");
        monthList.add("五月");
        monthList.add("六月");
        monthList.add("七月");
        monthList.add("八月");
        monthList.add("九月");
        monthList.add("十月");
        monthList.add("十一月");
        monthList.add("十二月");

        dayList = new ArrayList<>();
        // Pads days 1 to 9 with a leading zero: i=0 gives "01", i=8 gives "09", i=9 gives "10",
        // and i=30 gives "31".
        for(int i =0 ;i<31;i++){
            if(i<9){
                dayList.add("0"+(i+1));
            }else {
                dayList.add(""+(i+1));
            }
        }
        //线条图
        initLineData();
        // The shop list loads alongside the summary and the line chart. Each request reports back
        // to its own success or fail callback.
        refresh();
    }

    /**
     * 饼状图
     */
    private void initInfo() {
        // Shows the spinner, then requests totals for the shop and time range currently picked in
        // ChooseView. The answer arrives in getSaleInfoSuc or getSaleInfoFail.
        mInfoLoading.showLoading();
        mPresenter.getSaleInfo(mMChooseView.getShopID(),mMChooseView.getStartTime(),mMChooseView.getEndTime());
    }
    /**
     * 线条图
     */
    private void initLineData() {
        // Restyles the chart, then requests data for whichever comparison is checked. The reply
        // arrives in getYoyListSuc or getChainListSuc, or in the matching Fail callback. Because
        // initLineChartView runs on every call, each retry or fetch also restarts the entry
        // animation.
        mLineChatLoading.showLoading();
        initLineChartView();
        mLineChatLoading.showLoading();
        //3、获取对应的数据
        if(mRbYearOverYear.isChecked()){
            mPresenter.getYoyList();
        }else {
            mPresenter.getChainList();
        }
    }



    /**
     * 初始化
     */
    private void initLineChartView() {
        //4、设置默认字体大小
        FontStyle.setDefaultTextSpSize(mContext,10);
        //5、设置模式
        mLineChart.setLineModel(0);
        //6 设置坐标轴参数
        BaseAxis leftAxis = mLineChart.getLeftVerticalAxis();
        // The left y-axis is not forced to include zero, so its range follows the data values.
        BaseAxis bottomAxis = mLineChart.getHorizontalAxis();
        //6.1 y轴不从0开始
        mLineChart.getLeftVerticalAxis().setStartZero(false);
        //6.2 设置坐标轴方向
        leftAxis.setAxisDirection(3);
        //6.3 不绘制网格
        leftAxis.setDrawGrid(false);
        bottomAxis.setAxisDirection(2);
        bottomAxis.setDrawGrid(false);
        //6.4设置坐标轴轴线样式
        leftAxis.getAxisStyle().setWidth(mContext,1.0F);
        //6.5设置坐标轴网格样式（天地）
        DashPathEffect effect = new DashPathEffect(new float[]{1,2,4,8},1);
        leftAxis.getGridStyle().setWidth(mContext,1.0F).setColor(getResources().getColor(R.color.arc_text)).setEffect(effect);
        //6.6设置坐标轴网格样式（东南西北）
        bottomAxis.getGridStyle().setWidth(mContext,1.0F).setColor(getResources().getColor(R.color.arc_text)).setEffect(effect);

        //7 设置Cross
        VerticalCross cross = new VerticalCross();//竖状线
        //7.1 Cross样式
        LineStyle crossStyle = cross.getCrossStyle();
        crossStyle.setWidth(mContext,1.0F);
        crossStyle.setColor(getResources().getColor(R.color.base_black_title_color));
        //7.2 设置Cross
        mLineChart.getProvider().setCross(cross);
        // Zoom is turned off. The vertical cross and mark enabled below let the user pick a point,
        // and that point's tooltip comes from the mark view set in dealLineData.
        mLineChart.setZoom(false);
        //11、设置背景颜色
        mLineChart.setBackgroundColor(getResources().getColor(R.color.white_main));
        //12、设置支持出现线状、提示点、方形面板提示
        mLineChart.getProvider().setOpenCross(true);
        mLineChart.getProvider().setOpenMark(true);
        //13、设置点类型
        Point point = new Point();
        point.getPointStyle().setShape(0);
        mLineChart.getProvider().setPoint(point);
        //14、是否显示图表名称
        mLineChart.setShowChartName(false);
        //14.1、设置图表标题显示方向
        mLineChart.getChartTitle().setDirection(1);
        //14.2、设置标题、图例位置比例
        mLineChart.getChartTitle().setPercent(0.2F);
        //14.3 设置标题字体样式
        FontStyle fontStyle = mLineChart.getChartTitle().getFontStyle();
        fontStyle.setTextColor(getResources().getColor(R.color.arc_temp));
        fontStyle.setTextSpSize(mContext,15);
        //16 mark
        mLineChart.getProvider().setMarkBgColor(getResources().getColor(R.color.white_main));
        mLineChart.getProvider().setMarkLineWidth(UIUtils.dip2Px(2));
        mLineChart.getProvider().setMarkTextColor(getResources().getColor(R.color.base_black_title_color));
        //17 设置图例相关
        mLineChart.getLegend().setDirection(3);
        ((LegendPoint) mLineChart.getLegend().getPoint()).getPointStyle().setShape(2);
        mLineChart.getLegend().setPercent(0.2f);
        //18 开启动画
        mLineChart.setFirstAnim(true);
        // The 3000 ms animation starts here, before any data is set. dealLineData later only swaps
        // the chart data and the mark view.
        mLineChart.startChartAnim(3000);
    }

    //刷新门店销售列表
    private void refresh() {
        // page is fixed at 1, so this always reloads the first page into the adapter.
        mSalesLoading.showLoading();
        mPresenter.getShopSaleList(page);
    }
    @OnClick({R.id.iv_back, R.id.rb_link_relative_ratio, R.id.rb_year_over_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                pop();
                break;
            case R.id.rb_link_relative_ratio:
                if(chainListResponse!=null){
                    // showContent clears any empty, error or loading state left by the other
                    // comparison before the redraw.
                    mLineChatLoading.showContent();
                    //重新组织数据、刷新
                    dealLineData(1);
                }else {
                    initLineData();
                }

                break;
            case R.id.rb_year_over_year:
                if(mYoyListResponse!=null){
                    mLineChatLoading.showContent();
                    dealLineData(0);
                }else {
                    initLineData();
                }
                break;
        }
    }



    /**
     * Model 0 builds the year-over-year chart with 12 monthly points; any other value builds the
     * month-over-month chart with 31 daily points. Both series are padded with 0.0 to full length
     * so they line up with the x labels, and list entries beyond that length are ignored. For
     * example, an m_list with three entries gives value1 = [m1, m2, m3, 0, …, 0], twelve values in
     * all.
     */
    private void dealLineData(int model){
        if(model == 0 ){
            //同比
            int thisyear = Calendar.getInstance().get(Calendar.YEAR);//当前年份
            mLineChart.getMatrixHelper().setWidthMultiple(2f);
            // Series are built only on first use. Later calls wrap the cached lists in a new
            // ChartData, so a newer response stored in mYoyListResponse is not read again.
            if(yoyColumnDatas.size()==0){
                //没有数据、开始设置
                List<YoyListResponse.DataBean.MListBean> mListBeans = mYoyListResponse.getData().getM_list();//当前年
                List<YoyListResponse.DataBean.LmListBean> lmListBeans = mYoyListResponse.getData().getLm_list();//上一年
                ArrayList<Double> value1 = new ArrayList();//当前年
                ArrayList<Double> value2 = new ArrayList();//上一年
                // A missing current-year list counts as empty. getYoyListSuc stores only responses
                // whose lm_list is non-null, so the previous-year list is not checked here.
                int thisCount = mListBeans == null ? 0 : mListBeans.size();
                for(int i=0;i<12;i++){
                    if(i<thisCount){//当前年
                        value1.add(Double.valueOf(mListBeans.get(i).getMoney()));
                    }else {
                        value1.add(0.0D);
                    }
                }
                int lastCount = lmListBeans.size();
                for(int i=0;i<12;i++){
                    if(i<lastCount){//上一年
                        value2.add(Double.valueOf(lmListBeans.get(i).getMoney()));
                    }else {
                        value2.add(0.0D);
                    }
                }
                // With the clock at year Y, the series are named Y and Y-1 plus the year suffix.
                // Blue marks the current series and green the earlier one, the same colours the
                // pie uses.
                LineData dataOne = new LineData(thisyear+"年", "元", 3, getResources().getColor(R.color.table_bluee), value1);
                LineData dataTow = new LineData((thisyear-1)+"年", "元", 3, getResources().getColor(R.color.table_green), value2);
                yoyColumnDatas.add(dataOne);
                yoyColumnDatas.add(dataTow);
                // Pairs the twelve month labels with the two series; a new ChartData is created on
                // every call.
                ChartData chartData = new ChartData("Line chart",monthList, yoyColumnDatas, false);
                mLineChart.setChartData(chartData);
            }else {
                ChartData chartData = new ChartData("Line chart",monthList, yoyColumnDatas, false);
                //10、设置数据
                mLineChart.setChartData(chartData);
            }
            //9.2设置tip
            mLineChart.getProvider().setMarkView(new CustomMarkView<String>(getPaint(), new SingleLineBubbleTip<String>(mContext,R.mipmap.tab_bg_1,R.mipmap.tab_bg_2,getPaint()) {
                @Override
                public String format(String data, int index) {
                    try {
                        String month = NumberUtils.mointh(monthList.get(index));
                        Double thisDouble = mLineChart.getChartData().getColumnDataList().get(0).getChartYDataList().get(index);//本年
                        Double lastDouble = mLineChart.getChartData().getColumnDataList().get(1).getChartYDataList().get(index);//同期
                        return (thisyear + "年" + month + "销售:" + NumberUtils.amountConversion(thisDouble) + "\n" + (thisyear-1) + "年" + month + "销售:" + NumberUtils.amountConversion(lastDouble));
                    }catch (Exception e){
                        return "";
                    }

                }
                @Override
                public boolean isShowTip(String data, int index) {
                            return true;
                }
            }));
        }else{
            //环比
            int  thisMonth= (Calendar.getInstance().get(Calendar.MONTH))+1;//当前月份
            // January wraps to 12 for the previous month; any other month just subtracts one, so 5
            // gives 4.
            int lastMonth = thisMonth == 1 ? 12 : thisMonth - 1;//上个月份
            // A larger width multiple than the 2 used for 12 months, since this chart has 31
            // points.
            mLineChart.getMatrixHelper().setWidthMultiple(4f);
            // The same build-once caching as the year-over-year branch, now using
            // chainListResponse.
            if(chainColumnDatas.size()==0){
                List<ChainListResponse.DataBean.LmListBean> lmListBeans = chainListResponse.getData().getLm_list();//上个月
                List<ChainListResponse.DataBean.MListBean> mListBeans =  chainListResponse.getData().getM_list();//当月
                ArrayList<Double> value1 = new ArrayList();//当前月
                ArrayList<Double> value2 = new ArrayList();//上一月
                // A missing current-month list counts as empty. The previous-month list is
                // non-null because getChainListSuc stores only responses that have one.
                int thisCount = mListBeans == null ? 0 : mListBeans.size();
                for(int i=0;i<31;i++){
                    if(i<thisCount){//当前月
                        value1.add(Double.valueOf(mListBeans.get(i).getMoney()));
                    }else {
                        value1.add(0.0D);
                    }
                }
                int lastCount = lmListBeans.size();
                for(int i=0;i<31;i++){
                    if(i<lastCount){//上一月
                        value2.add(Double.valueOf(lmListBeans.get(i).getMoney()));
                    }else {
                        value2.add(0.0D);
                    }
                }
                LineData dataOne = new LineData(thisMonth+"月", "元", 3, getResources().getColor(R.color.table_bluee), value1);
                LineData dataTow = new LineData(lastMonth+"月", "元", 3, getResources().getColor(R.color.table_green), value2);
                chainColumnDatas.add(dataOne);
                chainColumnDatas.add(dataTow);
                ChartData chartData = new ChartData("Line chart",dayList, chainColumnDatas, false);
                mLineChart.setChartData(chartData);
            }else {
                ChartData chartData = new ChartData("Line chart",dayList, chainColumnDatas, false);
                //10、设置数据
                mLineChart.setChartData(chartData);
            }

            //9.2设置tip
            mLineChart.getProvider().setMarkView(new CustomMarkView<String>(getPaint(), new SingleLineBubbleTip<String>(mContext,R.mipmap.tab_bg_1,R.mipmap.tab_bg_2,getPaint()) {
                @Override
                public String format(String data, int index) {
                    try {
                        // The day label is read from dayList by the same index, so index 0 reads
                        // as day "01" for both months, including padded zero points.
                        String day = dayList.get(index);
                        Double thisDouble = mLineChart.getChartData().getColumnDataList().get(0).getChartYDataList().get(index);//本月
                        Double lastDouble = mLineChart.getChartData().getColumnDataList().get(1).getChartYDataList().get(index);//同期

                        return (thisMonth + "月" + day + "日" + "销售:" + NumberUtils.amountConversion(thisDouble) + "\n" + lastMonth + "月" + day + "日" + "销售:" + NumberUtils.amountConversion(lastDouble));
                    }catch (Exception e){
                        return "";
                    }

                }
                @Override
                public boolean isShowTip(String data, int index) {
                    return true;
                }
            }));
        }

    }

    //饼状图
    @Override
    public void getSaleInfoSuc(SaleInfoResponse.DataBean.ListsBean bean) {
        // Ends the loading state, then fills the figures and the pie from the bean.
        mInfoLoading.showContent();
        initInfoView(bean);
    }

    private void initInfoView(SaleInfoResponse.DataBean.ListsBean bean) {
        mTvSaleNum.init(R.drawable.icon_sale_num,R.string.sale_num);
        // Net sales is order_total minus returned_order_total, so 1000 and 200 show 800. Profit on
        // the next line nets out returned profit the same way.
        mTvSaleNum.setTvContent(NumberUtils.amountConversion((bean.getOrder_total())-bean.getReturned_order_total(),false));
        mTvSaleProfit.init(R.drawable.icon_sale_profit,R.string.sale_profit);
        mTvSaleProfit.setTvContent(NumberUtils.amountConversion((bean.getProfit_total())-bean.getReturned_profit_total(),false));
        mTvSalePageNum.init(0,R.string.sale_page_num);
        // Order counts arrive as strings; an empty value is shown as "0".
        mTvSalePageNum.setTvContent(ValidateUtil.isEmpty(bean.getOrder_num())?"0":bean.getOrder_num());
        mTvSaleAmount.init(0,R.string.sale_amount);
        mTvSaleAmount.setTvContent(NumberUtils.amountConversion(bean.getOrder_total(),false));
        mTvReturnSalesNum.init(0,R.string.return_sales_num);
        mTvReturnSalesNum.setTvContent(ValidateUtil.isEmpty(bean.getReturned_order_num())?"0":bean.getReturned_order_num());
        mTvReturnSalesAmount.init(0,R.string.return_sales_amount);
        mTvReturnSalesAmount.setTvContent(NumberUtils.amountConversion(bean.getReturned_order_total(),false));

        //饼状图
        if(((!ValidateUtil.isEmpty(bean.getOrder_num())&&!"0".equals(bean.getOrder_num())))||
                ((!ValidateUtil.isEmpty(bean.getReturned_order_num())&&!"0".equals(bean.getReturned_order_num())))){
            //有数据时显示饼状图、否则不显示
            mPieChart.setVisibility(View.VISIBLE);
            mLvProfit.setVisibility(View.VISIBLE);
            initPieData(bean);
        }else {
            mPieChart.setVisibility(View.GONE);
            mLvProfit.setVisibility(View.GONE);
        }
    }
    private void initPieData(SaleInfoResponse.DataBean.ListsBean bean) {
        //设置内外环的宽度，px为单位
        mPieChart.setRingWidth(DensityUtil.dip2px(mContext, 0));
        //设置饼图边缘线的长度，px为单位
        mPieChart.setLineLenth(DensityUtil.dip2px(mContext,25));
        //设置哪个模块的展开比例，PieChartLayout.TAG_MODUL.MODUL_CHART表示饼图
        mPieChart.setTagModul(PieChartLayout.TAG_MODUL.MODUL_CHART);
        //关闭Debug模式
        mPieChart.setDebug(false);
        //设置加载状态
        mPieChart.setLoading(true);

        //设置饼状图扇形数据
        List<PieBean> datas = new ArrayList<PieBean>();
        // The two slices are gross profit and cost, each net of returns. tagLables below uses the
        // same names in the same order.
        datas.add(new PieBean(bean.getProfit_total()-bean.getReturned_profit_total(), "毛利润", true));
        datas.add(new PieBean(bean.getCost_total()-bean.getReturned_cost_total(), "成本", true));
        //设置饼状图的标签，与上面饼图数据的名称相对应
        List<ChartLable> tagLables = new ArrayList<ChartLable>();
        tagLables.add(new ChartLable("毛利润", DensityUtil.sp2px(mContext,12), getResources().getColor(R.color.text_color_light_gray)));
        tagLables.add(new ChartLable("成本", DensityUtil.sp2px(mContext,12), getResources().getColor(R.color.text_color_light_gray)));

        mPieChart.setLoading(false);

        //饼状图最终绘制
        int[] colorArrInt = {UIUtils.getColor(R.color.table_bluee),UIUtils.getColor(R.color.table_green)};
        // The colour order pairs blue with profit and green with cost, matching the datas order.
        mPieChart.setChartData(PieBean.class, "Numner", "Name", "isAdd", datas, tagLables, getArrColorRgb(colorArrInt));

    }

    //列表
    @Override
    public void getShopSaleListSuc(ShopSaleListResponse shopSaleListResponse) {
        // A null response shows the empty state without touching the adapter.
        if(shopSaleListResponse==null){
            mSalesLoading.showEmpty();
            return;
        }
        ShopSaleListResponse.Data data = shopSaleListResponse.getData();
        // With no data or an empty list, setNewData is skipped, so rows from an earlier load stay
        // in the adapter behind the empty view.
        if(data==null||data.getLists()==null||data.getLists().size()==0){
            mSalesLoading.showContent();
            mSalesLoading.showEmpty();
            return;
        }
        mSalesLoading.showContent();
        //展示数据
        mSaleShopAdapter.setNewData(data.getLists());
        mLvSales.setMore(true);
    }

    //线条图
    @Override
    public void getYoyListSuc(YoyListResponse yoyListResponse) {
        // Replies that arrive after the user switched comparison are dropped without being cached,
        // so switching back fetches again.
        if (!mRbYearOverYear.isChecked()) {
            return;//已切换到另一种对比,不画这个回复
        }
        // Only responses with a non-null lm_list are cached and drawn; others show the empty
        // state.
        if(yoyListResponse.getData().getLm_list()!=null){
            mYoyListResponse = yoyListResponse;
            dealLineData(0);
            mLineChatLoading.showContent();
        }else {
            mLineChatLoading.showContent();
            mLineChatLoading.showEmpty();
        }

    }
    @Override
    public void getChainListSuc(ChainListResponse chainListResponse) {
        if (!mRbLinkRelativeRatio.isChecked()) {
            return;//已切换到另一种对比,不画这个回复
        }
        // Same rule as the year-over-year reply: the response is cached and drawn only when
        // lm_list is non-null.
        if(chainListResponse.getData().getLm_list()!=null){
            this.chainListResponse =chainListResponse;
            dealLineData(1);
            mLineChatLoading.showContent();
        }else {
            mLineChatLoading.showContent();
            mLineChatLoading.showEmpty();
        }
    }

    @Override
    public void getSaleInfoFail() {
        // Every Fail handler calls showContent first, then showError, to leave the loading state.
        mInfoLoading.showContent();
        mInfoLoading.showError();
    }

    @Override
    public void getShopSaleListFail() {
        mSalesLoading.showContent();
        mSalesLoading.showError();

    }

    @Override
    public void getYoyListFail() {
        mLineChatLoading.showContent();
        mLineChatLoading.showError();
    }

    @Override
    public void getChainListFail() {
        mLineChatLoading.showContent();
        mLineChatLoading.showError();
    }

    @Override
    public void haveWifi() {

    }

    @Override
    public void haveNoWifi() {

    }
}
