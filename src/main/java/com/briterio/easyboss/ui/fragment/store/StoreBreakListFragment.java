/*
 * Shows a paged list of store loss reports with keyword search, and an optional chart pane with a
 * bar chart of the loaded rows and a monthly line chart comparing this year with the previous one.
 * Pull-to-refresh and load-more call refresh and loadMore. These pick the normal or the search
 * pager depending on whether the search box holds text. The presenter answers through the Suc/Fail
 * callbacks, which update the adapter, the loading layout and the refresh footer. The isMore
 * argument chooses between an embedded mode without load-more or chart toggle and a full-page mode
 * with toolbar and chart tab. Yearly chart data is cached in mLossDetailsYear and requested again
 * only when the cache cannot draw a chart.
 */
package com.briterio.easyboss.ui.fragment.store;

import android.content.res.Resources;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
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

import com.daivd.chart.component.axis.BaseAxis;
import com.daivd.chart.core.BarChart;
import com.daivd.chart.core.LineChart;
import com.daivd.chart.data.BarData;
import com.daivd.chart.data.ChartData;
import com.daivd.chart.data.LineData;
import com.daivd.chart.data.style.FontStyle;
import com.daivd.chart.data.style.LineStyle;
import com.daivd.chart.provider.component.cross.VerticalCross;
import com.daivd.chart.provider.component.point.LegendPoint;
import com.daivd.chart.provider.component.point.Point;
import com.daivd.chart.provider.component.tip.SingleLineBubbleTip;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.StoreBreakListAdapter;
import com.briterio.easyboss.base.view.BaseBackFragment;
import com.briterio.easyboss.contract.StoreBreakListContract;
import com.briterio.easyboss.event.StoreTabEvent;
import com.briterio.easyboss.model.response.ReportLossDetailYearResponse;
import com.briterio.easyboss.model.response.StoreBreakListResponse;
import com.briterio.easyboss.presenter.StoreBreakListPresenter;
import com.briterio.easyboss.ui.view.CommonEditText;
import com.briterio.easyboss.ui.view.CustomMarkView;
import com.briterio.easyboss.ui.view.DividerItemDecorations;
import com.briterio.easyboss.ui.view.LineView;
import com.briterio.easyboss.ui.view.ShadowContainer;
import com.briterio.easyboss.utils.EventBusUtils;
import com.briterio.easyboss.utils.NumberUtils;
import com.briterio.easyboss.utils.StatusBarUtil;
import com.briterio.easyboss.utils.UIUtils;
import com.briterio.easyboss.utils.ValidateUtil;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 功能：报损
 */

public class StoreBreakListFragment extends BaseBackFragment<StoreBreakListPresenter> implements StoreBreakListContract.View {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mBarChart)
    BarChart mBarChart;
    @BindView(R.id.lineChart)
    LineChart mLineChart;
    @BindView(R.id.mSearch)
    Toolbar mToolbar;
    @BindView(R.id.loading)
    LoadingLayout mLoading;
    @BindView(R.id.lineChatLoading)
    LoadingLayout mLineChatLoading;
    @BindView(R.id.main_view)
    ShadowContainer mMainView;
    @BindView(R.id.main_cet_search)
    CommonEditText mMainCetSearch;
    @BindView(R.id.tv_toolbar)
    TextView mTvToolbar;
    @BindView(R.id.chart_view)
    View mChartView;
    @BindView(R.id.lv_unit)
    LineView mLvUnit;
    private StoreBreakListAdapter mStoreBreakListAdapter;
    /**
     * Rows of the unfiltered list loaded so far. Page 1 replaces it, later pages re-read it from
     * the adapter, clearing the search box puts it back into the adapter, and initLineBar draws
     * from it.
     */
    private List<StoreBreakListResponse.DataBean> mList = new ArrayList<>();
    /**
     * Search results, kept apart from mList so that clearing the search can show the unfiltered
     * rows again without a request.
     */
    private List<StoreBreakListResponse.DataBean> mSearchList = new ArrayList<>();
    private Paint paint;
    /**
     * Cached yearly loss data. It stays null until getreportlossdetailsyearSuc runs.
     */
    private ReportLossDetailYearResponse.DataBean mLossDetailsYear;
    /**
     * 1-based page of the unfiltered list. loadMore raises it before the request, and
     * finishRefresh lowers it again when that request fails, so the next load-more asks for the
     * same page.
     */
    private int page = 1;
    /**
     * Same kind of counter for search results, reset to 1 for every new search and on refresh
     * while searching.
     */
    private int searchPage = 1;
    private String mSearchString;
    /**
     * Mode flag read from the arguments. True selects the full-page mode with toolbar, load-more
     * and chart tab; false selects the embedded mode.
     */
    private boolean isMore;
    /**
     * Twelve month labels used as the line chart's x values. Index i matches slot i of the loss
     * lists built in initLineChart, and the tip text looks up labels by the same position.
     */
    private ArrayList<String> monthList;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_break_list;
    }

    @Override
    public void haveNoWifi() {

    }

    @Override
    public void haveWifi() {
    }

    /**
     * The mode flag travels in the arguments bundle and is read back in initView.
     */
    public static StoreBreakListFragment newInstance(boolean isMore) {
        Bundle args = new Bundle();
        StoreBreakListFragment fragment = new StoreBreakListFragment();
        args.putBoolean("isMore", isMore);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // getArguments must be non-null here, so the fragment has to be created through
        // newInstance.
        isMore = getArguments().getBoolean("isMore");
        mTvToolbar.setText(UIUtils.getString(R.string.store_break));
        mMainCetSearch.setHint(UIUtils.getString(R.string.search_supply_hint));
        // Embedded mode shows only the first page, so the load-more footer is switched off.
        if (!isMore) {
            mRefreshLayout.setEnableLoadMore(false);
        }
        mMainCetSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Accepts both the IME send action and a hardware Enter key; keyEvent is null for
                // plain IME actions, hence the null check. Returning searchSupplier's result
                // consumes the event only when a keyword was entered.
                if (i == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    return searchSupplier();
                }
                return false;
            }
        });
        if (isMore) {
            // Only full-page mode gets the tab that switches between the list and the charts.
            mLvUnit.initTab(v -> changeTab());
        }
        mMainView.setmCornerRadius(isMore ? UIUtils.dip2Px(5) : 0);
        mMainView.setmShadowLimit(isMore ? UIUtils.dip2Px(3) : 0);
        // The title starts with an amount of 0 and is overwritten with the reported loss total
        // from each list response. Its click handler posts a StoreTabEvent built with 2.
        mLvUnit.initBold(false, 0, String.format(UIUtils.getString(R.string.break_amount), 0), !isMore, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBusUtils.post(new StoreTabEvent(2));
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
                // Emptying the box by typing, and not only through the clear button, restores the
                // unfiltered rows locally without a request.
                if (ValidateUtil.isEmpty(editable.toString())) {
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
        // Keep exactly twelve entries in calendar order: initLineChart fills twelve slots and the
        // tip reads monthList at the same position.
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
        // The line chart is set up before the bar chart. Both call the static
        // FontStyle.setDefaultTextSpSize with 10, so the default text size is shared.
        initPaint();
        initLineChartView();
        initBarChartView();
        // The chart toggle stays hidden until a non-empty page of the unfiltered list arrives.
        mLvUnit.setChangeVisible(false);
    }

    private void initBarChartView() {
        FontStyle.setDefaultTextSpSize(mContext, 10);
        // Runs the bar animation over 5000 ms.
        mBarChart.startChartAnim(5000);
        mBarChart.setZoom(false);
        mBarChart.setShowChartName(false);
        mBarChart.setBackgroundColor(UIUtils.getColor(R.color.white_main));
        // 左侧纵坐标起点不从0开始
        mBarChart.getLeftVerticalAxis().setStartZero(false);
        // 切换主标题样式
        FontStyle fontStyle = mBarChart.getChartTitle().getFontStyle();
        fontStyle.setTextColor(UIUtils.getColor(R.color.text_main));
        fontStyle.setTextSpSize(mContext, 15);
        // 开启mark提示
        mBarChart.getProvider().setOpenMark(true);
        // 开启交叉轴
        mBarChart.getProvider().setOpenCross(true);
        // 设置水平坐标轴倾斜角度
        mBarChart.getHorizontalAxis().setRotateAngle(-270);
        // 设置柱状图间距
        mBarChart.getProvider().setSeriesPadding(UIUtils.dip2Px(20));
        // 设置图例圆角矩形
        ((LegendPoint) mBarChart.getLegend().getPoint()).getPointStyle().setShape(2);
        // 设置图例由左至右排序
        mBarChart.getLegend().setDirection(1);
    }

    /**
     * Sets the line chart's look once: dashed grids, a vertical cross line, point shape, mark
     * colours and legend. The data itself is supplied later by initLineChart.
     */
    private void initLineChartView() {
        // 设置全局文字默认尺寸10dp
        FontStyle.setDefaultTextSpSize(mContext, 10);
        // 设置折线模式
        mLineChart.setLineModel(0);
        BaseAxis axisWest = mLineChart.getLeftVerticalAxis();
        BaseAxis axisSouth = mLineChart.getHorizontalAxis();
        Resources resources = getResources();
        mLineChart.getLeftVerticalAxis().setStartZero(false);
        // 设置坐标轴方位
        axisWest.setAxisDirection(3);
        axisWest.setDrawGrid(false);
        axisSouth.setAxisDirection(2);
        axisSouth.setDrawGrid(false);
        LineStyle axisLine = axisWest.getAxisStyle();
        axisLine.setWidth(mContext, 1);
        // 设置网格样式
        DashPathEffect dashPathEffect = new DashPathEffect(
                new float[]{1, 2, 4, 8},
                1);
        axisWest.getGridStyle()
                .setWidth(mContext, 1)   // 设置线宽为1dp
                .setColor(resources.getColor(R.color.arc_text))
                .setEffect(dashPathEffect);
        axisSouth.getGridStyle()
                .setWidth(mContext, 1)
                .setColor(resources.getColor(R.color.arc_text))
                .setEffect(dashPathEffect);

        VerticalCross verticalCross = new VerticalCross();
        LineStyle crossStyle = verticalCross.getCrossStyle();
        crossStyle.setWidth(mContext, 1);
        crossStyle.setColor(resources.getColor(R.color.base_black_title_color));
        mLineChart.getProvider().setCross(verticalCross);

        // 关闭缩放设置
        mLineChart.setZoom(false);
        // 设置背景颜色
        mLineChart.setBackgroundColor(getResources().getColor(R.color.white_main));
        // 开启交叉线
        mLineChart.getProvider().setOpenCross(true);
        // 开启mark
        mLineChart.getProvider().setOpenMark(true);
        // 设置点样式
        Point point = new Point();
        point.getPointStyle().setShape(0);
        mLineChart.getProvider().setPoint(point);
        // 不显示主标题
        mLineChart.setShowChartName(false);
        // 切换主标题方位
        mLineChart.getChartTitle().setDirection(1);
        // 切换主标题占高
        mLineChart.getChartTitle().setPercent(0.2f);
        // 切换主标题样式
        FontStyle fontStyle = mLineChart.getChartTitle().getFontStyle();
        fontStyle.setTextColor(resources.getColor(R.color.arc_temp));
        fontStyle.setTextSpSize(mContext, 15);
        // 设置mark背景及字体颜色
        mLineChart.getProvider().setMarkBgColor(getResources().getColor(R.color.white_main));
        mLineChart.getProvider().setMarkLineWidth(UIUtils.dip2Px(2));
        mLineChart.getProvider().setMarkTextColor(getResources().getColor(R.color.base_black_title_color));
        mLineChart.getLegend().setDirection(3);
        // 设置图例点为圆角矩形
        ((LegendPoint) mLineChart.getLegend().getPoint()).getPointStyle().setShape(2);
        // 设置图例占比
        mLineChart.getLegend().setPercent(0.2f);
        // 设置x宽度放大比例（根据设置视情况而定）
        mLineChart.getMatrixHelper().setWidthMultiple(1.5f);
        // 设置首次进入播放动画
        mLineChart.setFirstAnim(true);
        // 设置曲线动画播放时间
        mLineChart.startChartAnim(3000);
    }

    private void initPaint() {
    }

    /**
     * Switches panes based on the chart pane's current visibility. Every switch to the charts
     * rebuilds them, so the bar chart reflects the rows loaded at that moment; switching back only
     * hides the charts.
     */
    private void changeTab() {
        if (mChartView.getVisibility() == View.GONE) {
            mRefreshLayout.setVisibility(View.GONE);
            mChartView.setVisibility(View.VISIBLE);
            initChartLayout();
        } else {
            mRefreshLayout.setVisibility(View.VISIBLE);
            mChartView.setVisibility(View.GONE);
        }
    }

    /**
     * 搜索，数据处理
     */
    private void dealNoSearchData() {
        // Page counters are not reset. The restored rows are mList as it stood before the search,
        // and an empty mList shows the empty state instead.
        if (mList != null && mList.size() > 0) {
            mLoading.showContent();
            mStoreBreakListAdapter.setNewData(mList);
        } else {
            mLoading.showEmpty();
        }
    }

    @Override
    protected void initEventAndData() {
        // Makes the status bar transparent and pads the toolbar so its content sits below the
        // status bar.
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
        mLoading.showContent();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with no rows; the first page arrives through the autoRefresh call at
        // the end of this method.
        mStoreBreakListAdapter = new StoreBreakListAdapter(getActivity(), null, isMore);
        //添加分割线
        mRecyclerView.addItemDecoration(new DividerItemDecorations(getResources().getColor(R.color.table_item_line)));
        //设置adapter
        mRecyclerView.setAdapter(mStoreBreakListAdapter);
        // Retry runs pull-to-refresh again, so it goes through refresh() and follows the current
        // search mode.
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRefreshLayout.autoRefresh();
            }
        });
        // Retry on the chart area requests the yearly data again.
        mLineChatLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initLineChat();
            }
        });
        // autoRefresh fires onRefresh and then refresh(), so the first load uses the same path as
        // a manual pull.
        mRefreshLayout.autoRefresh();
        if (isMore) {
            mToolbar.setVisibility(View.VISIBLE);
        }
    }

    private void loadMore() {
        // The mode depends on the box's current text, not on the last submitted keyword.
        // searchList reads the box again, so the request uses whatever is typed at that moment.
        if (isSearch()) {
            searchPage++;
            searchList();
        } else {
            page++;
            mPresenter.getStoreBreakList(page);
        }
    }

    private void refresh() {
        // Resets only the active pager's counter; the other counter keeps its value.
        if (isSearch()) {
            searchPage = 1;
            searchList();
        } else {
            page = 1;
            mPresenter.getStoreBreakList(page);
        }
    }

    private boolean isSearch() {
        // The null checks cover an unbound view. Any non-empty text counts as search mode.
        if (mMainCetSearch != null && mMainCetSearch.getText() != null) {
            return !ValidateUtil.isEmpty(mMainCetSearch.getText().toString());
        }
        return false;
    }

    @Override
    public void pop() {
        super.pop();
    }

    private boolean searchSupplier() {
        // With no keyword it shows a toast and returns false, which leaves the editor's key event
        // unconsumed.
        if (!isSearch()) {
            showToast("请输入搜索关键词！");
            return false;
        }
        // A newly submitted search always starts from page 1.
        searchPage = 1;
        searchList();
        return true;
    }

    private void searchList() {
        mSearchString = mMainCetSearch.getText().toString();
        mPresenter.searchStoreBreakList(searchPage, mSearchString);
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The refresh indicator is stopped before the fragment is popped.
                mRefreshLayout.finishRefresh();
                pop();
                break;
            case R.id.tv_search:
                searchSupplier();
                break;
        }
    }

    @Override
    public void getStoreBreakListSuc(StoreBreakListResponse response) {
        // In embedded mode finishRefresh closes the indicator. In full mode the branches below
        // close it, taking the no-more-data state into account.
        if (!isMore) {
            finishRefresh(true, false);
        }
        List<StoreBreakListResponse.DataBean> list = response.getData();
        // The value from getTotal is compared with page. When they are equal, the footer finishes
        // in the no-more-data state; for example, a result of 3 while on page 3 calls
        // finishLoadMoreWithNoMoreData.
        int total = getTotal(18, response.getTotal());
        // The title amount is updated from every response, including empty ones.
        mLvUnit.setTitleContent(String.format(UIUtils.getString(R.string.break_amount), response.getReported_loss()));
        if (list != null && list.size() > 0) {
            mLoading.showContent();
            if (isMore) {
                mLvUnit.setChangeVisible(true);
            }
            // Page 1 stores the response list itself. Later pages go through adapter setData, and
            // mList is then re-read from getModels so that it matches what the adapter holds.
            if (page == 1) {
                mList = list;
                mStoreBreakListAdapter.setNewData(mList);
                if (isMore) {
                    if (page == total) {
                        mRefreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                }
            } else {
                if (isMore) {
                    if (page == total) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                }
                mStoreBreakListAdapter.setData(list);
                mList = mStoreBreakListAdapter.getModels();
            }
        } else {
            // An empty first page shows the empty state and hides the chart toggle. An empty later
            // page only marks that there is no more data, keeps the rows already shown and does
            // not roll back page.
            if (page == 1) {
                mLoading.showEmpty();
                mLvUnit.setChangeVisible(false);
                mRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }


    /**
     * Decides between closing the refresh indicator and the load-more indicator by whether the
     * relevant counter is at page 1. On failure, page 1 shows the error layout with its retry. A
     * failed later page decrements its counter; for example, page 3 failing sets page back to 2,
     * and the next load-more asks for 3 again.
     */
    private void finishRefresh(boolean isSuc, boolean isSearch) {
        //防止软件瞬间后台后弹出fragment造成loadingLayout为null而空指针
        if (mLoading == null) {
            return;
        }
        // Content is shown first, and the page-1 failure branches then replace it with the error
        // layout.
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
    public void getStoreBreakListFail() {
        finishRefresh(false, false);
    }

    @Override
    public void searchStoreBreakListSuc(StoreBreakListResponse response) {
        if (!isMore) {
            finishRefresh(true, true);
        }
        List<StoreBreakListResponse.DataBean> list = response.getData();
        int total = getTotal(18, response.getTotal());
        if (list != null && list.size() > 0) {
            mLoading.showContent();
            if (searchPage == 1) {
                mSearchList = list;
                mStoreBreakListAdapter.setNewData(mSearchList);
                if (isMore) {
                    if (searchPage == total) {
                        mRefreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                }
            } else {
                if (isMore) {
                    if (searchPage == total) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                }
                mStoreBreakListAdapter.setData(list);
                mSearchList = mStoreBreakListAdapter.getModels();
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
    public boolean onBackPressedSupport() {
        // In embedded mode it returns false, so this fragment does not consume the back press.
        if (!isMore) {
            return false;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void searchStoreBreakListFail() {
        finishRefresh(false, true);
    }

    /**
     * Shows the loading state on the chart area and requests the yearly data. The answer arrives
     * in getreportlossdetailsyearSuc or getreportlossdetailsyearFail.
     */
    private void initLineChat() {
        mLineChatLoading.showLoading();
        mPresenter.getreportlossdetailsyear();
    }

    /**
     * The bar chart draws only rows already held in memory. The line chart uses the cached yearly
     * data when it can draw, and otherwise triggers a request.
     */
    private void initChartLayout() {
        //初始化柱状图
        initLineBar();
        //初始化曲线图
        if (!initLineChart()) {
            initLineChat();
        }
    }

    private boolean initLineBar() {
        // With no rows it returns false without touching the chart, which keeps whatever data it
        // held before.
        if (mList == null || mList.size() == 0) {
            return false;
        }
        List<String> xValues = new ArrayList<>();
        ArrayList<Double> yValues = new ArrayList<>();
        int size = mList.size();
        // One bar per row: the x label is real_name and the y value is bsje parsed as a double. A
        // value that cannot be parsed, such as an empty string or null, becomes 0, and "12.5"
        // becomes 12.5.
        for (int i = 0; i < size; i++) {
            StoreBreakListResponse.DataBean item = mList.get(i);
            xValues.add(item.getReal_name());
            try {
                yValues.add(Double.valueOf(item.getBsje()));
            } catch (Exception e) {
                yValues.add(0D);
            }

        }

        String barUnit = "元";
        BarData barData = new BarData("报损金额", barUnit, getResources().getColor(R.color.table_bluee), yValues);
        List<BarData> columnDataList = new ArrayList<>();
        columnDataList.add(barData);
        //按数据条数设置canvas宽度放大倍数
        mBarChart.getMatrixHelper().setWidthMultiple(1, xValues.size());
        ChartData chartData = new ChartData<>("今日店铺分析", xValues, columnDataList, true);
        mBarChart.setChartData(chartData);
        mBarChart.getProvider().setMarkView(new CustomMarkView<>(getPaint(), new SingleLineBubbleTip<String>(mContext, R.mipmap.tab_bg_1, R.mipmap.tab_bg_2, getPaint()) {
            @Override
            public boolean isShowTip(String x, int position) {
                return true;
            }

            @Override
            public String format(String x, int position) {
                //返回提示框文字
                try {
                    // The tip uses position to index both the x labels and the first series' y
                    // values. Any lookup failure gives an empty tip instead of an exception.
                    return mBarChart.getChartData().getCharXDataList().get(position) + "\n报损金额:" + NumberUtils.amountConversion(mBarChart.getChartData().getColumnDataList().get(0).getChartYDataList().get(position));
                } catch (Exception e) {
                    return "";
                }
            }
        }));
        return true;
    }

    private boolean initLineChart() {
        // Returns false when nothing is cached, or when both year lists are null or empty. One
        // non-empty list is enough to draw, and the other series stays at zero.
        if (mLossDetailsYear == null || (mLossDetailsYear.getLart_year() == null || mLossDetailsYear.getLart_year().size() == 0) &&
                (mLossDetailsYear.getYear() == null || mLossDetailsYear.getYear().size() == 0)) {
            return false;
        }
        List<ReportLossDetailYearResponse.DataBean.LartYearBean> lartYear = mLossDetailsYear.getLart_year();
        List<ReportLossDetailYearResponse.DataBean.YearBean> year = mLossDetailsYear.getYear();
        //十二个月的报损
        final ArrayList<Double> thisYearLosses = new ArrayList<>();
        final ArrayList<Double> lastYearLosses = new ArrayList<>();
        // Twelve zeroed slots per year, so months missing from the response are drawn as 0.
        for (int i = 0; i < 12; i++) {
            thisYearLosses.add(0D);
            lastYearLosses.add(0D);
        }
        List<String> months = new ArrayList<>();
        months.add("01");
        months.add("02");
        months.add("03");
        months.add("04");
        months.add("05");
        months.add("06");
        months.add("07");
        months.add("08");
        months.add("09");
        months.add("10");
        months.add("11");
        months.add("12");
        if (year != null) {
            int thisYearSize = year.size();
            for (int i = 0; i < thisYearSize; i++) {
                ReportLossDetailYearResponse.DataBean.YearBean item = year.get(i);
                // create_time must match a two-digit month string exactly; "03" gives index 2,
                // which is March. Any other form gives -1 and the item is skipped. A repeated
                // month overwrites the earlier value.
                int index = months.indexOf(item.getCreate_time());
                if (index >= 0) {
                    try {
                        thisYearLosses.set(index, item.getMoney());
                    } catch (Exception e) {
                        thisYearLosses.set(index, 0D);
                    }
                }
            }
        }
        if (lartYear != null) {
            int lastYearSize = lartYear.size();
            for (int i = 0; i < lastYearSize; i++) {
                ReportLossDetailYearResponse.DataBean.LartYearBean item = lartYear.get(i);
                int index = months.indexOf(item.getCreate_time());
                if (index >= 0) {
                    try {
                        lastYearLosses.set(index, item.getMoney());
                    } catch (Exception e) {
                        lastYearLosses.set(index, 0D);
                    }
                }
            }
        }
        // Series labels use the current calendar year and the year before it, whatever period the
        // response covers.
        int thisyear = Calendar.getInstance().get(Calendar.YEAR);
        LineData thisdata = new LineData(thisyear + "年", "元", 3, getResources().getColor(R.color.table_bluee), thisYearLosses);
        LineData lastdata = new LineData((thisyear - 1) + "年", "元", 3, getResources().getColor(R.color.table_green), lastYearLosses);

        List<LineData> list = new ArrayList<>();
        list.add(thisdata);
        list.add(lastdata);
        // 设置mark提示信息
        mLineChart.getProvider().setMarkView(new CustomMarkView<>(getPaint(), new SingleLineBubbleTip<String>(mContext, R.mipmap.tab_bg_1, R.mipmap.tab_bg_2, getPaint()) {
            @Override
            public boolean isShowTip(String x, int position) {
                return true;
            }

            @Override
            public String format(String x, int position) {
                //返回提示框文字
                try {
                    String month = NumberUtils.mointh(monthList.get(position));
                    Double thisYearLoss = thisYearLosses.get(position);
                    Double lastYearLoss = lastYearLosses.get(position);
                    return thisyear + "年" + month + "报损:" + NumberUtils.amountConversion(thisYearLoss) + "\n" + (thisyear - 1) + "年" + month + "报损:" +
                            NumberUtils.amountConversion(lastYearLoss);
                } catch (Exception e) {
                    return "";
                }
            }
        }));
        // The x values are the monthList labels, which line up with the twelve slots filled above.
        ChartData lineChartData = new ChartData<>("Line chart", monthList, list, false);
        // 设置数据
        mLineChart.setChartData(lineChartData);
        return true;
    }

    @Override
    public void getreportlossdetailsyearSuc(ReportLossDetailYearResponse response) {
        // The data is cached so that later switches to the chart pane draw without a new request.
        // If it cannot draw a chart, the empty state is shown.
        mLossDetailsYear = response.getData();
        mLineChatLoading.showContent();
        if (!initLineChart()) {
            mLineChatLoading.showEmpty();
        }
    }

    @Override
    public void getreportlossdetailsyearFail() {
        // Shows the error state, whose retry calls initLineChat.
        mLineChatLoading.showError();
    }

}
