/*
 * Runs the store overview screen. It loads store information through the presenter, shows the
 * total cost, and draws a pie chart of up to five category amounts. `StoreViewPagerFragment` is
 * hosted as a child in `fl_container`. The flow runs from `initEventAndData` to `initStoreInfo`
 * and on to `getStoreInfoSuc` or `getStoreInfoFaild`, with the retry button re-entering
 * `initStoreInfo`. Methods marked `@Subscribe` take EventBus events and open sub-pages, each list
 * in its standalone mode.
 */
package com.briterio.easyboss.ui.fragment.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.openxu.cview.chart.bean.ChartLable;
import com.openxu.cview.chart.piechart.PieChartLayout;
import com.openxu.utils.DensityUtil;
import com.briterio.easyboss.R;
import com.briterio.easyboss.base.view.BaseBackFragment;
import com.briterio.easyboss.contract.StoreContract;
import com.briterio.easyboss.event.StoreTabEvent;
import com.briterio.easyboss.event.StoreWarnModelEvent;
import com.briterio.easyboss.model.response.StoreInfoResponse;
import com.briterio.easyboss.presenter.StorePresenter;
import com.briterio.easyboss.ui.view.LineView;
import com.briterio.easyboss.ui.view.PieBean;
import com.briterio.easyboss.utils.NumberUtils;
import com.briterio.easyboss.utils.StatusBarUtil;
import com.briterio.easyboss.utils.UIUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class StoreFragment extends BaseBackFragment<StorePresenter> implements StoreContract.View {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar)
    TextView mTvToolbar;
    @BindView(R.id.lv_kinds_total)
    LineView mLvKindsTotal;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.mPieChart)
    PieChartLayout mPieChart;
    @BindView(R.id.mInfoLoading)
    LoadingLayout mInfoLoading;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static StoreFragment newInstance() {
        Bundle bundle = new Bundle();
        StoreFragment fragment = new StoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The child pager is added only if none exists yet, so a restored fragment does not get a
        // second copy.
        if (findChildFragment(StoreViewPagerFragment.class) == null) {

            loadRootFragment(R.id.fl_container, StoreViewPagerFragment.newInstance());
        }
    }

    @Override
    protected void initView() {

        StatusBarUtil.setPaddingTop(mContext, mToolbar);
        StatusBarUtil.setTransparentForWindow(_mActivity);
        mToolbar.setBackground(UIUtils.getResource().getDrawable( R.drawable.icon_store_bg));
        mTvToolbar.setText(UIUtils.getString(R.string.store));
        mLvKindsTotal.init(R.drawable.icon_store_kind, R.string.store_kinds, false, null);
        // The retry button on the error view reloads the store information.
        mInfoLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initStoreInfo();
            }
        });

    }

    private void initStoreInfo() {
        // Shows the loading state until a presenter callback replaces it with content, empty or
        // error.
        mInfoLoading.showLoading();
        mPresenter.getStoreInfo();
    }

    @Override
    protected void initEventAndData() {
        initStoreInfo();
    }


    @Override
    public void haveWifi() {

    }

    @Override
    public void haveNoWifi() {

    }

    @Override
    public void getStoreInfoSuc(StoreInfoResponse response) {
        mInfoLoading.showContent();
        StoreInfoResponse.DataBean data = response.getData();
        if (data != null)
            mTvTotal.setText(NumberUtils.changeAmountConversion(data.getCost_total()));
        // Null data, or all five amounts at or below 1e-7, shows the empty state instead of
        // drawing a chart.
        if (data==null||doubleIsNull(data.getNongyao(),data.getFeiliao(),data.getZhongzi(),data.getShouyao(),data.getQita())){
            mInfoLoading.showEmpty();
        }else{
            initPieData(data);
        }
    }

    /**
     * Returns true only when each of the five values is at or below 1e-7, and negative values
     * count as empty. For example, (0, 0, 5e-8, 0, 0) gives true.
     */
    private boolean doubleIsNull(double nongyao, double feiliao, double zhongzi, double shouyao, double qita) {
        if (nongyao<=1e-7
                &&feiliao<=1e-7
                &&zhongzi<=1e-7
                &&shouyao<=1e-7
                &&qita<=1e-7)
            return true;
        return false;
    }

    /**
     * Each category above 1e-5 adds a bean, a label and a colour at the same index, so the three
     * lists stay aligned. Amounts between 1e-7 and 1e-5 pass the empty check but get no slice.
     */
    private void initPieData(StoreInfoResponse.DataBean data) {

        mPieChart.setRingWidth(DensityUtil.dip2px(mContext, 30));
        mPieChart.setLineLenth(DensityUtil.dip2px(mContext, 25));
        mPieChart.setTagModul(PieChartLayout.TAG_MODUL.MODUL_CHART);
        mPieChart.setDebug(false);
        // The chart's loading flag is held on while the lists are built and turned off just before
        // the data is set.
        mPieChart.setLoading(true);
        List<PieBean> pieBeans = new ArrayList<>();
        List<ChartLable> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (data.getNongyao() > 1e-5) {
            pieBeans.add(new PieBean(data.getNongyao(), "农药", true));
            labels.add(new ChartLable("农药", DensityUtil.sp2px(mContext, 12), getResources().getColor(R.color.text_color_light_gray)));
            colors.add(UIUtils.getColor(R.color.table_bluee));
        }
        if (data.getFeiliao() > 1e-5) {
            pieBeans.add(new PieBean(data.getFeiliao(), "肥料", true));
            labels.add(new ChartLable("肥料", DensityUtil.sp2px(mContext, 12), getResources().getColor(R.color.text_color_light_gray)));
            colors.add(UIUtils.getColor(R.color.table_yellow));
        }
        if (data.getZhongzi() > 1e-5) {
            pieBeans.add(new PieBean(data.getZhongzi(), "种子", true));
            labels.add(new ChartLable("种子", DensityUtil.sp2px(mContext, 12), getResources().getColor(R.color.text_color_light_gray)));
            colors.add(UIUtils.getColor(R.color.table_bottle_green));
        }
        if (data.getShouyao() > 1e-5) {
            pieBeans.add(new PieBean(data.getShouyao(), "兽药", true));
            labels.add(new ChartLable("兽药", DensityUtil.sp2px(mContext, 12), getResources().getColor(R.color.text_color_light_gray)));
            colors.add(UIUtils.getColor(R.color.table_purple));
        }
        if (data.getQita() > 1e-5) {
            pieBeans.add(new PieBean(data.getQita(), "其它", true));
            labels.add(new ChartLable("其它", DensityUtil.sp2px(mContext, 12), getResources().getColor(R.color.text_color_light_gray)));
            colors.add(UIUtils.getColor(R.color.table_green));
        }

        mPieChart.setLoading(false);
        /** 设置饼图颜色 **/
        int[] colorRgb = new int[colors.size()];
        for (int i = 0, size = colors.size(); i < size; i++) {
            colorRgb[i] = colors.get(i);
        }

        // The slices, labels and colours are passed together, so their shared order decides which
        // colour each category gets.
        mPieChart.setChartData(PieBean.class, "Numner", "Name", "isAdd", pieBeans, labels,
                getArrColorRgb(colorRgb));
    }

    @Subscribe
    public void doStoreWarnModelEvent(StoreWarnModelEvent event) {
        // Opens the warning detail page for the admin id carried by the event's model.
        start(StoreWarnDetailFragment.newInstance(event.getModel().getAdmin_id()));
    }

    @Subscribe
    public void doStoreTabEvent(StoreTabEvent event) {
        // Index 1 opens the warning list and 2 the break list. Any other index, including 0 from
        // the detail list's unit line, opens the detail list.
        switch (event.getTabIndex()) {
            case 1:
                start(StoreWarnListFragment.newInstance(true));
                break;
            case 2:
                start(StoreBreakListFragment.newInstance(true));
                break;
            default:
                start(StoreDetailListFragment.newInstance(true));
                break;
        }
    }

    @Override
    public void getStoreInfoFaild() {
        // Content is shown first and then replaced by the error view, which carries the retry
        // button.
        mInfoLoading.showContent();
        mInfoLoading.showError();
    }

    /**
     * The back icon pops this fragment.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        pop();
    }
}
