/*
 * Builds a supplier summary screen with three parts: a header of supplier counts, a line chart of
 * monthly purchase amounts for this year and last year, and a list under two radio tabs (store
 * supply and suppliers). initEventAndData asks the presenter for each part, and the presenter
 * answers through the matching Suc or Fail callback, each of which switches its own LoadingLayout
 * between loading, content, empty and error. Both tab lists are cached in fields once fetched, so
 * switching tabs reuses them instead of calling the presenter again. The chart lines are built
 * once into supplyAnalyLine and reused on later responses.
 */
package com.briterio.easyboss.ui.fragment.supplier;

import android.content.res.Resources;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daivd.chart.component.axis.BaseAxis;
import com.daivd.chart.component.axis.VerticalAxis;
import com.daivd.chart.core.LineChart;
import com.daivd.chart.data.ChartData;
import com.daivd.chart.data.LineData;
import com.daivd.chart.data.style.FontStyle;
import com.daivd.chart.data.style.LineStyle;
import com.daivd.chart.provider.component.cross.VerticalCross;
import com.daivd.chart.provider.component.point.LegendPoint;
import com.daivd.chart.provider.component.point.Point;
import com.daivd.chart.provider.component.tip.SingleLineBubbleTip;
import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.ShopSupplyAdapter;
import com.briterio.easyboss.adapter.SuppliersAdapter;
import com.briterio.easyboss.base.view.BaseBackFragment;
import com.briterio.easyboss.contract.SupplierContract;
import com.briterio.easyboss.model.response.ShopSupplyListResponse;
import com.briterio.easyboss.model.response.SupplierInfoResponse;
import com.briterio.easyboss.model.response.SupplierListResponse;
import com.briterio.easyboss.model.response.SupplyAnalyResponse;
import com.briterio.easyboss.presenter.SupplierPresenter;
import com.briterio.easyboss.ui.view.CustomMarkView;
import com.briterio.easyboss.ui.view.DividerItemDecorations;
import com.briterio.easyboss.ui.view.LineView;
import com.briterio.easyboss.ui.view.TitleView;
import com.briterio.easyboss.utils.NumberUtils;
import com.briterio.easyboss.utils.UIUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * View side of SupplierContract: it calls mPresenter for the header, chart and tab data, and the
 * presenter reports back through the Suc and Fail callbacks below.
 */
public class SupplierFragment extends BaseBackFragment<SupplierPresenter> implements SupplierContract.View {

    @BindView(R.id.tv_toolbar)
    TextView mTvToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.lv_supplier_num)
    LineView mLvSupplierNum;
    @BindView(R.id.lv_sale_analy)
    LineView mLvSaleAnaly;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_pestic)
    TitleView mTvPestic;
    @BindView(R.id.tv_manure)
    TitleView mTvManure;
    @BindView(R.id.tv_seed)
    TitleView mTvSeed;
    @BindView(R.id.tv_other)
    TitleView mTvOther;
    @BindView(R.id.lineChart)
    LineChart mLineChart;
    @BindView(R.id.rb_store_supply)
    RadioButton mRbStoreSupply;
    @BindView(R.id.rb_supplier)
    RadioButton mRbSupplier;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.tabLoading)
    LoadingLayout mTabLoading;
    @BindView(R.id.infoLoading)
    LoadingLayout mInfoLoading;

    /**
     * Adapter for the supplier tab; it shares mRecycleView with mShopSupplyAdapter, and whichever
     * tab is being shown attaches its own adapter.
     */
    private SuppliersAdapter mSuppliersAdapter;
    @BindView(R.id.lv_unit)
    LineView mLvUnit;
    @BindView(R.id.lineChatLoading)
    LoadingLayout mLineChatLoading;
    private ShopSupplyAdapter mShopSupplyAdapter;
    /**
     * Twelve x-axis labels, index 0 for January; the chart data and the tip formatter both look up
     * months by this index.
     */
    private ArrayList<String> monthList;
    /**
     * Stays empty until the first chart response with data, then holds this year's line and last
     * year's line; a non-empty list makes initLineData skip rebuilding.
     */
    private List<LineData> supplyAnalyLine = new ArrayList<>();
    /**
     * Null until the first successful response; a null or empty list makes initTabData request it
     * again.
     */
    private List<SupplierListResponse.DataBean> supplierList;
    private List<ShopSupplyListResponse.DataBean> shopSupplyList;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * The argument Bundle is empty; no arguments are read back in this class.
     */
    public static SupplierFragment newInstance() {
        Bundle args = new Bundle();
        SupplierFragment fragment = new SupplierFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        mTvToolbar.setText(UIUtils.getString(R.string.supplier));
        mLvSupplierNum.init(R.drawable.icon_supplier_num, R.string.supplier_num, false, null);
        mLvSaleAnaly.init(R.drawable.icon_sale_analy, R.string.supply_analy, false, null);
        // Only the unit row gets a click listener (true plus a listener); the two rows above get
        // false and null.
        mLvUnit.init(0, R.string.unit_yuan, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail page opened depends on the tab checked at click time: store supply
                // opens SupplyDetailFragment, and anything else opens SupplierDetailFragment.
                if (mRbStoreSupply.isChecked()){
                    //门店供货
                    start(SupplyDetailFragment.newInstance());
                }else {
                    //供应商管理
                    start(SupplierDetailFragment.newInstance(true));
                }
            }
        });

        // Each LoadingLayout retries only its own request, so a failed header does not reload the
        // chart or the list.
        mInfoLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInfoLoading.showLoading();
                mPresenter.getSupplierInfo();
            }
        });
        mLineChatLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLineChatLoading.showLoading();
                mPresenter.getSupplyAnaly();
            }
        });
        mTabLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTabLoading.showLoading();
                // Retrying goes through initTabData, so only the checked tab is requested, and
                // data already cached is shown again without a request.
                initTabData();
            }
        });

    }

    /**
     * 初始化选项卡
     */
    private void initTabData() {
        // Each tab is checked on its own; if neither radio button is checked, nothing is requested
        // or shown.
        if (mRbStoreSupply.isChecked()){
            // An empty cached list counts as not loaded, so a tab whose server result was empty is
            // requested again, page 1, each time it is selected.
            if (shopSupplyList == null || shopSupplyList.size() == 0){
                mTabLoading.showLoading();
                mPresenter.getShopSupplyList(1);
            }else {
                initTabShopSupply(shopSupplyList);
            }
        }
        if (mRbSupplier.isChecked()){
            if (supplierList == null || supplierList.size() == 0){
                mTabLoading.showLoading();
                mPresenter.getSupplierList(1);
            }else {
                initTabSupplier(supplierList);
            }
        }
    }

    /**
     * 初始化门店供货列表
     * @param data
     */
    private void initTabShopSupply(List<ShopSupplyListResponse.DataBean> data) {
        // The adapter is attached only when there are rows, so an empty result shows the empty
        // view over whatever adapter was attached before.
        mTabLoading.showContent();
        if(data == null || data.size() == 0){
            mTabLoading.showEmpty();
        } else {
            mRecycleView.setAdapter(mShopSupplyAdapter);
            mShopSupplyAdapter.setNewData(data);
        }
    }

    /**
     * 初始化供应商管理列表
     * @param data
     */
    private void initTabSupplier(List<SupplierListResponse.DataBean> data) {
        mTabLoading.showContent();
        if(data == null || data.size() == 0){
            mTabLoading.showEmpty();
        } else {
            mRecycleView.setAdapter(mSuppliersAdapter);
            mSuppliersAdapter.setNewData(data);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supplier;
    }

    @Override
    protected void initEventAndData() {
        // The header and chart requests go out before the chart is styled, and the tab list
        // follows; their callbacks fill in the views.
        setStatusBar(mToolbar);
        mPresenter.getSupplierInfo();
        mPresenter.getSupplyAnaly();
        initLineChartView();
        initTabData();

        // Labels are added in calendar order so that position i matches monthCodes entry i in
        // initLineData.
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

        // A single RecyclerView serves both tabs; each adapter starts with null data and gets rows
        // through setNewData.
        mRecycleView.setHasFixedSize(true);
        mRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        mSuppliersAdapter = new SuppliersAdapter(getActivity(), null, false);
        mSuppliersAdapter.setOnSelectedChangeListener(new SuppliersAdapter.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(SupplierListResponse.DataBean item) {
            }
        });

        mShopSupplyAdapter = new ShopSupplyAdapter(getActivity(), null, false);
        mShopSupplyAdapter.setOnSelectedChangeListener(new ShopSupplyAdapter.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(ShopSupplyListResponse.DataBean item) {
            }
        });

        mRecycleView.addItemDecoration(new DividerItemDecorations(getResources().getColor(R.color.table_item_line)));

        // Store supply is the default tab; the following initTabData requests page 1 of the shop
        // supply list unless it is already cached.
        mRbStoreSupply.setChecked(true);
        initTabData();
    }

    @Override
    public void haveWifi() {

    }

    @Override
    public void haveNoWifi() {

    }

    //--------------------------------  供应商信息 start  --------------------------------

    @Override
    public void getSupplierInfoSuc(SupplierInfoResponse response) {
        initSupplierInfo(response.getData());
        mInfoLoading.showContent();
    }

    /**
     * 初始化供应商信息
     * @param data
     */
    private void initSupplierInfo(SupplierInfoResponse.DataBean data) {
        // For example, supplier_num 25 gives "25个"; the span covers only the final character, the
        // unit, and draws it at 13dp.
        String totalText = data.getSupplier_num() + "个";

        Spannable totalSpan = new SpannableString(totalText);
        totalSpan.setSpan(new AbsoluteSizeSpan(13, true), totalText.length() - 1, totalText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//对在所选字体设置大小

        mTvTotal.setText(totalSpan);

        mTvPestic.init(0, R.string.pestic);
        // Appending "" turns each count into the String that setTvContent receives.
        mTvPestic.setTvContent(data.getPesticides() + "");

        mTvManure.init(0, R.string.manure);
        mTvManure.setTvContent(data.getFertilizer() + "");

        mTvSeed.init(0, R.string.seed);
        mTvSeed.setTvContent(data.getSeed() + "");

        mTvOther.init(0, R.string.other);
        mTvOther.setTvContent(data.getOther() + "");
    }

    @Override
    public void getSupplierInfoFail() {
        // The layout switches to content first and then to error, the same order used by the other
        // Fail callbacks.
        mInfoLoading.showContent();
        mInfoLoading.showError();
    }

    //--------------------------------  供应商信息 end    --------------------------------

    //--------------------------------  交易金额 start  --------------------------------

    @Override
    public void getSupplyAnalySuc(SupplyAnalyResponse response) {
        mLineChatLoading.showContent();
        // The empty view appears only when both years are null or empty; if just one year has
        // data, the chart still draws and the other year's line stays at zero.
        if((response.getData().getThat_year() == null || response.getData().getThat_year().size() == 0)
                && (response.getData().getLast_year() == null || response.getData().getLast_year().size() == 0)){
            mLineChatLoading.showEmpty();
        }else{
            initLineData(response);
        }
    }

    @Override
    public void getSupplyAnalyFail() {
        mLineChatLoading.showContent();
        mLineChatLoading.showError();
    }

    private void initLineChartView() {
        // Sets the chart's default text size to 10sp before the axes and title are styled.
        FontStyle.setDefaultTextSpSize(mContext, 10);
        mLineChart.setLineModel(0);
        BaseAxis leftVertical = mLineChart.getLeftVerticalAxis();
        BaseAxis bottomHorizontal = mLineChart.getHorizontalAxis();
        VerticalAxis verticalAxis = mLineChart.getLeftVerticalAxis();
        Resources resources = getResources();
        verticalAxis.setStartZero(false);//Y轴是否从0开始，
        leftVertical.setAxisDirection(3);
        leftVertical.setDrawGrid(false);
        bottomHorizontal.setAxisDirection(2);
        bottomHorizontal.setDrawGrid(false);
        leftVertical.getAxisStyle().setWidth(mContext, 1);
        // Dash pattern of alternating on and off lengths 1, 2, 4, 8 with phase 1, used for the
        // grid lines of both axes.
        DashPathEffect effects = new DashPathEffect(new float[]{1, 2, 4, 8}, 1);//虚线
        leftVertical.getGridStyle().setWidth(mContext, 1).setColor(resources.getColor(R.color.arc_text)).setEffect(effects);
        bottomHorizontal.getGridStyle().setWidth(mContext, 1).setColor(resources.getColor(R.color.arc_text)).setEffect(effects);

        //设置绘制十字架
        VerticalCross verticalCross = new VerticalCross();
        LineStyle lineStyle = verticalCross.getCrossStyle();
        lineStyle.setWidth(mContext, 1);
        lineStyle.setColor(resources.getColor(R.color.base_black_title_color));
        mLineChart.getProvider().setCross(verticalCross);

        //设置是否打开图表放大，缩小功能
        mLineChart.setZoom(false);
        //设置背景色
        mLineChart.setBackgroundColor(getResources().getColor(R.color.white_main));
        //设置是否打开十字架功能
        mLineChart.getProvider().setOpenCross(true);
        //设置是否打开Mark功能
        mLineChart.getProvider().setOpenMark(true);

        //自定义点
        Point point = new Point();
        //设置点的样式
        point.getPointStyle().setShape(0);
        mLineChart.getProvider().setPoint(point);
        //不显示顶部名右边字（例如：“图：”）
        mLineChart.setShowChartName(false);
        //图表名称设置位置居左/居中
        mLineChart.getChartTitle().setDirection(1);
        //设置图表名称居左右偏移位置
        mLineChart.getChartTitle().setPercent(0.2f);
        //设置顶部文字大小和颜色
        FontStyle fontStyle = mLineChart.getChartTitle().getFontStyle();
        fontStyle.setTextColor(resources.getColor(R.color.arc_temp));
        fontStyle.setTextSpSize(mContext, 15);
        //设置mark背景色
        mLineChart.getProvider().setMarkBgColor(getResources().getColor(R.color.white_main));
        //设置mark 线宽
        mLineChart.getProvider().setMarkLineWidth(UIUtils.dip2Px(2));
        //设置mark 文字颜色
        mLineChart.getProvider().setMarkTextColor(getResources().getColor(R.color.base_black_title_color));


        //设置legend的位置
        mLineChart.getLegend().setDirection(3);
        // The cast assumes the legend supplies a LegendPoint; any other point type would throw
        // ClassCastException here.
        LegendPoint legendPoint = (LegendPoint) mLineChart.getLegend().getPoint();//获取LegendPoint 设置legendPoint样式
        legendPoint.getPointStyle().setShape(2);

        //设置legend居左右偏移位置
        mLineChart.getLegend().setPercent(0.2f);

        //宽度几等分
        mLineChart.getMatrixHelper().setWidthMultiple(2.0f);

        //设置是否第一次启动动画
        mLineChart.setFirstAnim(true);
        //设置启动动画并且设置动画时间
        mLineChart.startChartAnim(3000);
    }

    private void initLineData(SupplyAnalyResponse analyResponse) {
        // On later calls the response is not read and the stored lines are charted again with
        // monthList.
        if (supplyAnalyLine.size() == 0){
            List<SupplyAnalyResponse.DataBean.JinNianBean> thisYearData = analyResponse.getData().getThat_year();
            List<SupplyAnalyResponse.DataBean.QuNianBean> lastYearData = analyResponse.getData().getLast_year();

            final List<Double> thisYearAmounts = new ArrayList<>();
            final List<Double> lastYearAmounts = new ArrayList<>();

            // Twelve zero slots, so a month missing from the response plots as 0 rather than
            // shifting the other months.
            for (int i = 0; i < 12; i++) {
                thisYearAmounts.add(0.0);
                lastYearAmounts.add(0.0);
            }

            // Maps create_time to a slot: "03" gives index 2 (March). A value in any other form,
            // such as "3", gives -1 and the entry is skipped.
            List<String> monthCodes = new ArrayList<>();
            monthCodes.add("01");
            monthCodes.add("02");
            monthCodes.add("03");
            monthCodes.add("04");
            monthCodes.add("05");
            monthCodes.add("06");
            monthCodes.add("07");
            monthCodes.add("08");
            monthCodes.add("09");
            monthCodes.add("10");
            monthCodes.add("11");
            monthCodes.add("12");
            if(thisYearData != null){
                int size = thisYearData.size();
                for(int i = 0; i < size; i++){
                    SupplyAnalyResponse.DataBean.JinNianBean item = thisYearData.get(i);
                    int indexOf = monthCodes.indexOf(item.getCreate_time());
                    if(indexOf >= 0){
                        try {
                            // A purchase_amount that is not a number, or is null
                            // (NumberFormatException or NullPointerException), stores 0.0. If the
                            // same month appears twice, the later entry overwrites the earlier
                            // one.
                            thisYearAmounts.set(indexOf, Double.parseDouble(item.getPurchase_amount()));
                        } catch (Exception e) {
                            thisYearAmounts.set(indexOf, 0.0);
                        }
                    }
                }
            }
            if(lastYearData != null){
                int size = lastYearData.size();
                for(int i = 0; i < size; i++){
                    SupplyAnalyResponse.DataBean.QuNianBean item = lastYearData.get(i);
                    int indexOf = monthCodes.indexOf(item.getCreate_time());
                    if(indexOf >= 0){
                        try {
                            lastYearAmounts.set(indexOf, Double.parseDouble(item.getPurchase_amount()));
                        } catch (Exception e) {
                            lastYearAmounts.set(indexOf, 0.0);
                        }
                    }
                }
            }

            // The year comes from the device calendar, not from the response, so the labels follow
            // the phone's clock.
            final int thisyear = Calendar.getInstance().get(Calendar.YEAR);
            LineData lineData1 = new LineData(thisyear + "年", "元", 3, getResources().getColor(R.color.table_bluee), thisYearAmounts);
            // Java evaluates thisyear - 1 as int arithmetic before concatenating, so with current
            // year N the label is "(N-1)年" and not N followed by "-1".
            LineData lineData2 = new LineData(thisyear -1 + "年", "元", 3, getResources().getColor(R.color.table_green), lastYearAmounts);
            supplyAnalyLine.add(lineData1);
            supplyAnalyLine.add(lineData2);

            // 设置Tip
            CustomMarkView customMarkView = new CustomMarkView(getPaint(),new SingleLineBubbleTip<String>(mContext, R.mipmap.tab_bg_1, R.mipmap.tab_bg_2, getPaint()) {
                @Override
                public String format(String o, int index) {
                    try {
                        String mointh = NumberUtils.mointh(monthList.get(index));
                        Double thisYearAmount = thisYearAmounts.get(index);
                        Double lastYearAmount = lastYearAmounts.get(index);
                        return thisyear+"年"+mointh + "供货:" + NumberUtils.amountConversion(thisYearAmount) + "\n"+ (thisyear -1)+"年" + mointh + "供货:" + NumberUtils.amountConversion(lastYearAmount);
                    } catch (Exception e) {
                        return "";
                    }
                }

                @Override
                public boolean isShowTip(String o, int index) {
                    // The tip is shown for every point.
                    return true;
                }
            });
            mLineChart.getProvider().setMarkView(customMarkView);

            // monthList gives the x labels and supplyAnalyLine gives the two series, this year
            // first.
            ChartData<String> chartData = new ChartData<>("Line chart", monthList, supplyAnalyLine, false);
            mLineChart.setChartData(chartData);
        }else {
            ChartData<String> chartData = new ChartData<>("Line chart", monthList, supplyAnalyLine, false);
            mLineChart.setChartData(chartData);
        }
    }

    //--------------------------------  交易金额 end    --------------------------------

    //--------------------------------  门店供货 start  --------------------------------

    @Override
    public void getShopSupplyListSuc(ShopSupplyListResponse response) {
        // The list is cached even when the other tab is showing, so it is ready when that tab is
        // selected, without touching the shared RecyclerView now.
        shopSupplyList = response.getData();
        if (mRbStoreSupply.isChecked()) {
            initTabShopSupply(shopSupplyList);
        }
    }

    @Override
    public void getShopSupplyListFail() {
        // A failure for a tab that is not showing leaves the view unchanged; the cache stays null,
        // so selecting that tab requests it again.
        if (mRbStoreSupply.isChecked()){
            mTabLoading.showContent();
            mTabLoading.showError();
        }
    }

    //--------------------------------  门店供货 end  --------------------------------

    //--------------------------------  供应商管理 start  --------------------------------

    @Override
    public void getSupplierListSuc(SupplierListResponse response) {
        supplierList = response.getData();
        if (mRbSupplier.isChecked()) {
            initTabSupplier(supplierList);
        }
    }

    @Override
    public void getSupplierListFail() {
        if (mRbSupplier.isChecked()){
            mTabLoading.showContent();
            mTabLoading.showError();
        }
    }

    //--------------------------------  供应商管理 end  --------------------------------

    @OnClick({R.id.iv_back, R.id.rb_store_supply, R.id.rb_supplier})
    public void onViewClicked(View view) {
        // Both radio buttons go through initTabData, which reads the checked state to decide which
        // list to show or request.
        switch (view.getId()) {
            case R.id.iv_back:
                pop();
                break;
            case R.id.rb_store_supply:
                initTabData();
                break;
            case R.id.rb_supplier:
                initTabData();
                break;
        }
    }
}
