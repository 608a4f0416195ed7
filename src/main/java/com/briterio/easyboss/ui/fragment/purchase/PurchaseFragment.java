/*
 * Shows a purchase dashboard with three sections: a totals summary and a category pie chart, both
 * driven by a date-range and shop chooser, plus a purchase list that is requested on setup and on
 * retry. Each request first puts its own LoadingLayout into the loading state and then calls the
 * presenter. The matching success or failure callback from PurchaseContract.View later switches
 * that same layout to content, empty or error. The chooser's shop ID and start and end times are
 * read fresh on every request, so each reload uses the current selection.
 */
package com.briterio.easyboss.ui.fragment.purchase;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.openxu.cview.chart.bean.ChartLable;
import com.openxu.cview.chart.piechart.PieChartLayout;
import com.openxu.utils.DensityUtil;
import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.PurchaseAdapter;
import com.briterio.easyboss.base.view.BaseBackFragment;
import com.briterio.easyboss.contract.PurchaseContract;
import com.briterio.easyboss.model.Bean.ShopModel;
import com.briterio.easyboss.model.response.PurchaseClassifieResponse;
import com.briterio.easyboss.model.response.PurchaseInfoResponse;
import com.briterio.easyboss.model.response.PurchaseListResponse;
import com.briterio.easyboss.model.response.YearPurchaseListResponse;
import com.briterio.easyboss.presenter.PurchasePresenter;
import com.briterio.easyboss.ui.view.ChooseView;
import com.briterio.easyboss.ui.view.DividerItemDecorations;
import com.briterio.easyboss.ui.view.LineView;
import com.briterio.easyboss.ui.view.PieBean;
import com.briterio.easyboss.ui.view.TitleView;
import com.briterio.easyboss.utils.NumberUtils;
import com.briterio.easyboss.utils.UIUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PurchaseFragment extends BaseBackFragment<PurchasePresenter> implements PurchaseContract.View {

    @BindView(R.id.tv_toolbar)
    TextView mTvToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mChooseView)
    ChooseView mChooseView;
    @BindView(R.id.lv_purchase_amount)
    LineView mLvPurchaseAmount;
    @BindView(R.id.tv_sale_page_num)
    TitleView mTvSalePageNum;
    @BindView(R.id.tv_sale_pay)
    TextView mTvSalePay;
    @BindView(R.id.tv_sale_on_credit)
    TitleView mTvSaleOnCredit;
    @BindView(R.id.lv_kind)
    LineView mLvKind;
    @BindView(R.id.mPieChart)
    PieChartLayout mPieChart;
    @BindView(R.id.infoLoading)
    LoadingLayout mInfoLoading;
    @BindView(R.id.lv_purchase)
    LineView mLvPurchase;
    @BindView(R.id.mSalesRecycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.purchase_loading)
    LoadingLayout mPurchaseLoading;
    @BindView(R.id.pieLoading)
    LoadingLayout mPieLoading;
    @BindView(R.id.ll_pie_chart)
    LinearLayout mLlPieChart;

    /**
     * Created in initView with no initial data; getPurchaseListSuc replaces its rows when a
     * non-empty list arrives.
     */
    private PurchaseAdapter mPurchaseAdapter;
    /**
     * Page number sent with every list request; nothing in this class changes it from 1.
     */
    private int page = 1;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchase;
    }

    /**
     * The arguments bundle is empty, and the fragment reads no arguments.
     */
    public static PurchaseFragment newInstance() {
        Bundle args = new Bundle();
        PurchaseFragment fragment = new PurchaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        mTvToolbar.setText(UIUtils.getString(R.string.purchase));
        mChooseView.init(2,_mActivity);
        // The time fields are zeroed, but only year, month and day are read below, so the zeroing
        // does not change the strings built here.
        Calendar date = Calendar.getInstance();
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.MILLISECOND, 0);
        int year = date.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so an index of 2 becomes 3; neither month nor day is
        // zero-padded, giving strings such as year/3/01 and year/3/7.
        int month = date.get(Calendar.MONTH) + 1;
        int day = date.get(Calendar.DATE);
        //本月第一天至今天
        mChooseView.setCurrentTime(year + "/" + month + "/01", year + "/" + month + "/" + day);

        mLvPurchaseAmount.init(R.drawable.icon_purchase_amount, R.string.purchase_amount,
                false, null);
        // Only this row is clickable; tapping it opens PurchaseListFragment through start.
        mLvPurchase.init(R.drawable.icon_purchase, R.string.purchase_analy, true,
                v -> start(PurchaseListFragment.newInstance()));
        mLvKind.init(R.drawable.icon_purchase_kind, R.string.purchase_kind,
                false, null);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mPurchaseAdapter = new PurchaseAdapter(getActivity(), null, false);
        mRecyclerView.setAdapter(mPurchaseAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecorations(getResources().getColor(R.color.table_item_line)));
        // Each retry listener reruns only the request behind that section, so one failed section
        // can be reloaded without touching the others.
        mInfoLoading.setRetryListener(v -> initInfo());
        mPurchaseLoading.setRetryListener(v -> refresh());
        mPieLoading.setRetryListener(v -> initPieInfo());

        // Changing either the time range or the shop reloads the summary and the pie chart only;
        // the list request takes no shop or time arguments, so it is not refreshed here.
        mChooseView.setChooseListener(new ChooseView.ChooseListener() {
            @Override
            public void checkTime(String startTime, String endTime) {
                initPieInfo();
                initInfo();
            }

            @Override
            public void checkShop(ShopModel shopModel) {
                initPieInfo();
                initInfo();
            }
        });
        // First load of all three sections; each result updates only its own LoadingLayout.
        initPieInfo();
        initInfo();
        refresh();
    }

    /**
     * Summary request for the chooser's current shop and range, answered by getPurchaseInfoSuc or
     * getPurchaseInfoFail.
     */
    private void initInfo() {
        mInfoLoading.showLoading();
        mPresenter.getPurchaseInfo(mChooseView.getShopID(), mChooseView.getStartTime(), mChooseView.getEndTime());
    }

    /**
     * Category request for the chooser's current shop and range, answered by getClassifieSuc or
     * getClassifieFail.
     */
    private void initPieInfo() {
        mPieLoading.showLoading();
        mPresenter.getClassifie(mChooseView.getShopID(), mChooseView.getStartTime(), mChooseView.getEndTime());
    }

    /**
     * List request, answered by getPurchaseListSuc or getPurchaseListFail.
     */
    private void refresh() {
        mPurchaseLoading.showLoading();
        mPresenter.getPurchaseList(page);
    }

    @Override
    protected void initEventAndData() {
        setStatusBar(mToolbar);
    }

    @Override
    public void getPurchaseInfoSuc(PurchaseInfoResponse response) {
        // Content is shown before filling, so the fields become visible even when the response
        // carries null data.
        mInfoLoading.showContent();
        initInfoView(response.getData());
    }

    /**
     * A null data bean shows zero for all three amounts rather than leaving earlier values in
     * place.
     */
    private void initInfoView(PurchaseInfoResponse.DataBean data) {
        mTvSalePageNum.setTvContent(data == null ? NumberUtils.amountConversion(0) :
                NumberUtils.amountConversion(data.getAmount_paid()));
        // Each TitleView gets its amount text first, then init sets its title string.
        mTvSalePageNum.init(0, R.string.sale_pay_for);
        mTvSaleOnCredit.setTvContent(data == null ? NumberUtils.amountConversion(0) :
                NumberUtils.amountConversion(data.getAmount_credit()));
        mTvSaleOnCredit.init(0, R.string.sale_on_credit);
        mTvSalePay.setText(NumberUtils.changeAmountConversion(data == null ? 0 :
                data.getPurchase_amount()));
    }

    /**
     * Builds three parallel lists holding one slice, one label and one color per category, in the
     * order getPesticides, getFertilis, getSeed, getShouyao, getOther; index i in each list
     * describes the same slice.
     */
    private void initPieData(PurchaseClassifieResponse.DataBean data) {
        mPieChart.setRingWidth(DensityUtil.dip2px(mContext, 30));
        mPieChart.setLineLenth(DensityUtil.dip2px(mContext, 25));
        mPieChart.setTagModul(PieChartLayout.TAG_MODUL.MODUL_CHART);
        mPieChart.setDebug(false);
        mPieChart.setLoading(false);
        List<PieBean> beans = new ArrayList<>();
        List<ChartLable> chartLables = new ArrayList<>();
        List<Integer> colorids = new ArrayList<>();
        // A category is charted only when it is above 1e-05, so zero or tiny amounts get no slice,
        // label or color; for example, values 5, 0, 3, 0, 0 give two slices, colored table_bluee
        // and table_bottle_green.
        if (data.getPesticides() > 1e-05) {
            beans.add(new PieBean(data.getPesticides(), "农药", true));
            chartLables.add(new ChartLable("农药", DensityUtil.sp2px(mContext, 12),
                    getResources().getColor(R.color.text_color_light_gray)));
            colorids.add(UIUtils.getColor(R.color.table_bluee));
        }
        if (data.getFertilis() > 1e-05) {
            beans.add(new PieBean(data.getFertilis(), "肥料", true));
            chartLables.add(new ChartLable("肥料", DensityUtil.sp2px(mContext, 12),
                    getResources().getColor(R.color.text_color_light_gray)));
            colorids.add(UIUtils.getColor(R.color.table_yellow));
        }
        if (data.getSeed() > 1e-05) {
            beans.add(new PieBean(data.getSeed(), "种子", true));
            chartLables.add(new ChartLable("种子", DensityUtil.sp2px(mContext, 12),
                    getResources().getColor(R.color.text_color_light_gray)));
            colorids.add(UIUtils.getColor(R.color.table_bottle_green));
        }
        if (data.getShouyao() > 1e-05) {
            beans.add(new PieBean(data.getShouyao(), "兽药", true));
            chartLables.add(new ChartLable("兽药", DensityUtil.sp2px(mContext, 12),
                    getResources().getColor(R.color.text_color_light_gray)));
            colorids.add(UIUtils.getColor(R.color.table_purple));
        }
        if (data.getOther() > 1e-05) {
            beans.add(new PieBean(data.getOther(), "其它", true));
            chartLables.add(new ChartLable("其它", DensityUtil.sp2px(mContext, 12),
                    getResources().getColor(R.color.text_color_light_gray)));
            colorids.add(UIUtils.getColor(R.color.table_green));
        }
        // The color list is unboxed into an int array of the same length, so colors[i] stays
        // matched to beans.get(i).
        int[] colors = new int[colorids.size()];
        for (int i = 0, j = colorids.size(); i < j; i++) {
            colors[i] =colorids.get(i);
        }
        mPieChart.setLoading(false);
        // The three quoted strings are passed to setChartData as they stand, together with
        // PieBean.class, the slices, the labels and the colors run through getArrColorRgb.
        mPieChart.setChartData(PieBean.class, "Numner", "Name", "isAdd", beans, chartLables, getArrColorRgb(colors));

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back button is bound to this method, and a click on it pops this fragment.
        if (view.getId() == R.id.iv_back) {
            pop();
        }
    }

    @Override
    public void getPurchaseInfoFail() {
        // Switches the summary section to its error view; its retry listener calls initInfo.
        mInfoLoading.showContent();
        mInfoLoading.showError();
    }

    @Override
    public void getPurchaseListFail() {
        // Switches the list section to its error view; its retry listener calls refresh.
        mPurchaseLoading.showContent();
        mPurchaseLoading.showError();
    }

    @Override
    public void getPurchaseListSuc(PurchaseListResponse response) {
        mPurchaseLoading.showContent();
        List<PurchaseListResponse.DataBean> data = response.getData();
        // A missing or empty list shows the empty view and leaves the adapter untouched, so rows
        // from an earlier load stay in it; otherwise setNewData replaces them.
        if (data == null || data.size() == 0) {
            mPurchaseLoading.showEmpty();
        } else {
            mPurchaseAdapter.setNewData(data);
        }
    }

    @Override
    public void getClassifieSuc(PurchaseClassifieResponse response) {
        mPieLoading.showContent();
        PurchaseClassifieResponse.DataBean data = response.getData();
        // Empty is chosen when the bean is null or every category is at most 1e-07; for example,
        // all five at 0 shows the empty view, while one at 2.5 draws the chart.
        if (data == null || doubleIsNull(data.getShouyao(),data.getFertilis(),data.getOther(),
                data.getPesticides(),data.getSeed())) {
            mPieLoading.showEmpty();
        } else {
            initPieData(response.getData());
        }
    }

    /**
     * Returns false at the first value above 1e-07 and true otherwise, so zeros, negative values
     * and an empty argument list all count as empty.
     */
    private boolean doubleIsNull(double ... doubles){
        for (double d : doubles ){
            if ( d > 1e-07){
                return false;
            }
        }
        return true;
    }

    @Override
    public void getClassifieFail() {
        // Switches the pie section to its error view; its retry listener calls initPieInfo.
        mPieLoading.showContent();
        mPieLoading.showError();
    }

    /**
     * The network-state callbacks and the yearly list callbacks have empty bodies, so this screen
     * does nothing when they are called.
     */
    @Override
    public void haveWifi() {

    }

    @Override
    public void haveNoWifi() {

    }

    @Override
    public void getYearPurchaseListSuc(YearPurchaseListResponse response) {

    }

    @Override
    public void getYearPurchaseListFail() {

    }

}
