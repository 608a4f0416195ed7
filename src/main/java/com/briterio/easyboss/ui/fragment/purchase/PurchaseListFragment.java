/*
 * Shows a paged purchase list that switches between a plain listing and a keyword search, plus a
 * line chart comparing monthly purchase amounts of the current and previous year. Pull-to-refresh
 * and load-more events go to refresh() or loadMore(). These pick the plain or search request by
 * whether the search box is empty, and each mode keeps its own page counter. The presenter answers
 * through the success and fail callbacks, which fill the adapter, keep the plain rows in mList so
 * clearing the search can show them again without a request, and close the refresh or load-more
 * state. The tab control toggles between list and chart. Yearly chart data is requested while
 * mDataBean is null and is cached there after a successful answer.
 */
package com.briterio.easyboss.ui.fragment.purchase;

import android.content.res.Resources;
import android.graphics.DashPathEffect;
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
import android.widget.ImageView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.PurchaseAdapter;
import com.briterio.easyboss.base.view.BaseBackFragment;
import com.briterio.easyboss.contract.PurchaseListContract;
import com.briterio.easyboss.model.response.PurchaseListResponse;
import com.briterio.easyboss.model.response.YearPurchaseListResponse;
import com.briterio.easyboss.presenter.PurchaseListPresenter;
import com.briterio.easyboss.ui.view.CommonEditText;
import com.briterio.easyboss.ui.view.CustomMarkView;
import com.briterio.easyboss.ui.view.DividerItemDecorations;
import com.briterio.easyboss.ui.view.LineMoreView;
import com.briterio.easyboss.utils.NumberUtils;
import com.briterio.easyboss.utils.UIUtils;
import com.briterio.easyboss.utils.ValidateUtil;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Describe:采购列表
 */
public class PurchaseListFragment extends BaseBackFragment<PurchaseListPresenter> implements PurchaseListContract.View {
    /**
     * The bound views below are assigned when the binding class is constructed and set back to
     * null by its unbind, so they must only be used between those two points.
     */
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.main_cet_search)
    CommonEditText mMainCetSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_member_num)
    LineMoreView mLlMemberNum;
    @BindView(R.id.loading)
    LoadingLayout mLoading;
    /**
     * Despite its name this is a LineChart; it draws the two yearly series that changeTab shows in
     * place of the list.
     */
    @BindView(R.id.mBarChart)
    LineChart barChart;
    @BindView(R.id.mBarLoading)
    LoadingLayout mBarLoading;
    @BindView(R.id.tv_toolbar)
    TextView mTvToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Current page of the plain list, starting at 1; loadMore raises it before the request and
     * finishRefresh lowers it again when that request fails.
     */
    private int page = 1;
    /**
     * Page counter for search results, kept apart from page so the plain list and the search each
     * keep their own position.
     */
    private int searchPage = 1;
    private String mSearchString;
    private PurchaseAdapter mPurchaseAdapter;
    /**
     * Plain-list rows: the response list after a first page, the adapter's models after later
     * pages; dealNoSearchData shows them again when the search box is emptied.
     */
    private List<PurchaseListResponse.DataBean> mList = new ArrayList<>();
    private List<PurchaseListResponse.DataBean> mSearchList = new ArrayList<>();
    /**
     * Yearly chart data from the last successful request; while null, initBarLayout requests it.
     */
    private YearPurchaseListResponse.DataBean mDataBean;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static PurchaseListFragment newInstance() {
        Bundle args = new Bundle();
        PurchaseListFragment fragment = new PurchaseListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 搜索框内容是否为空
     */
    private boolean isSearchEmpty() {
        // This result decides, in refresh, loadMore and searchShop, whether the plain list or the
        // search path is used.
        return ValidateUtil.isEmpty(mMainCetSearch.getText().toString());
    }


    /**
     * Returns false after a toast when the box is empty, so the editor action is not consumed;
     * otherwise resets searchPage to 1, requests the first search page and returns true.
     */
    private boolean searchShop() {
        if (isSearchEmpty()) {
            showToast("请输入搜索关键词！");
            return false;
        }
        searchPage = 1;
        searchList();
        return true;
    }

    /**
     * 搜索列表
     */
    private void searchList() {
        // The box is read again on each call, so a later loadMore searches with whatever text is
        // in the box then, together with the raised searchPage.
        mSearchString = mMainCetSearch.getText().toString();
        mPresenter.searchPurchaseList(searchPage, mSearchString);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchase_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        setStatusBar(mToolbar);
        mTvToolbar.setText(R.string.purchase_analy);
        mMainCetSearch.setHint(UIUtils.getString(R.string.search_shop_only_hint));
        mMainCetSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The event is null for plain IME actions, so the key code is read only when an
                // event exists; either the send action or Enter starts the search.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    return searchShop();
                }
                return false;
            }
        });

        mLlMemberNum.init(UIUtils.getString(R.string.unit_yuan));

        // A tab click swaps the list and the chart through changeTab.
        mLlMemberNum.initTab(view -> changeTab());

        mMainCetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box by typing returns to the plain list, the same as the clear
                // button handled below.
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
     * Shows the cached plain rows without a request when there are any; otherwise starts a
     * refresh, which with an empty box requests page 1 of the plain list.
     */
    private void dealNoSearchData() {
        if (mList != null && mList.size() > 0) {
            mLoading.showContent();
            mPurchaseAdapter.setNewData(mList);
        } else {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void initEventAndData() {

        mLoading.showContent();

        // Chart styling is set once here, before any data; the series are added later in
        // initBarData.
        initLineChartView();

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
        // The adapter starts with no rows; they arrive through the success callbacks.
        mPurchaseAdapter = new PurchaseAdapter(getActivity(), null, true);
        mRecyclerView.setAdapter(mPurchaseAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecorations(getResources().getColor(R.color.table_item_line)));
        // autoRefresh fires the refresh listener above, so the first page is requested through
        // refresh().
        mRefreshLayout.autoRefresh();
    }

    /**
     * Raises the counter of the active mode before the request. For example, on the plain list at
     * page 2, page becomes 3 and page 3 is requested; if that fails, finishRefresh sets it back to
     * 2.
     */
    private void loadMore() {
        if (isSearchEmpty()) {
            page++;
            mPresenter.getPurchaseList(page);
        } else {
            searchPage++;
            searchList();
        }
    }

    /**
     * Resets the active mode's counter to 1 and requests that first page again.
     */
    private void refresh() {
        if (isSearchEmpty()) {
            page = 1;
            mPresenter.getPurchaseList(page);
        } else {
            searchPage = 1;
            searchList();
        }
    }

    @Override
    public void getPurchaseListSuccess(PurchaseListResponse response) {
        // The content view is shown first and is replaced by the empty view only when page 1
        // brings no rows.
        mLoading.showContent();
        if (response == null) {
            if (page == 1) {
                mLoading.showEmpty();
                mRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        List<PurchaseListResponse.DataBean> list = response.getData();
        // When the current page equals this count, the layout is told there is no more data, which
        // stops further load-more. For example, if getTotal returns 3 and page is 3,
        // finishLoadMoreWithNoMoreData is called.
        int pageTotal = getTotal(18, response.getTotal());
        if (list != null && list.size() > 0) {
            if (page == 1) {
                // A first page replaces both the cached list and the adapter's rows.
                mList = list;
                mPurchaseAdapter.setNewData(mList);
                if (page == pageTotal) {
                    mRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    mRefreshLayout.finishRefresh();
                }
            } else {
                if (page == pageTotal) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                // mList is then read back from the adapter, so the cache matches whatever rows the
                // adapter holds after this page.
                mPurchaseAdapter.setData(list);
                mList = mPurchaseAdapter.getModels();
            }
        } else {
            // A later page with no rows keeps the rows already shown and only ends load-more.
            if (page == 1) {
                mLoading.showEmpty();
                mRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Same flow as getPurchaseListSuccess, but it tests searchPage and stores the rows in
     * mSearchList instead of mList.
     */
    @Override
    public void searchPurchaseListSuccess(PurchaseListResponse response) {
        mLoading.showContent();
        if (response == null) {
            if (searchPage == 1) {
                mLoading.showEmpty();
                mRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        List<PurchaseListResponse.DataBean> list = response.getData();
        int pageTotal = getTotal(18, response.getTotal());
        if (list != null && list.size() > 0) {
            if (searchPage == 1) {
                mSearchList = list;
                mPurchaseAdapter.setNewData(mSearchList);
                if (searchPage == pageTotal) {
                    mRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    mRefreshLayout.finishRefresh();
                }
            } else {
                if (searchPage == pageTotal) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                mPurchaseAdapter.setData(list);
                mSearchList = mPurchaseAdapter.getModels();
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
    public void getPurchaseListFail() {
        // finishRefresh is given false for the plain list: it shows the error view on page 1 or
        // rolls page back by one.
        finishRefresh(false, false);
    }

    @Override
    public void searchPurchaseListFail() {
        // Same failure handling, applied to searchPage.
        finishRefresh(false, true);
    }

    /**
     * The chart's visibility serves as the mode flag: GONE means the list is showing, so the list
     * views are hidden and the chart is shown and loaded; otherwise the list views come back and
     * the chart is hidden.
     */
    private void changeTab() {
        if (barChart.getVisibility() == View.GONE) {
            mLoading.setVisibility(View.GONE);
            mBarLoading.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            barChart.setVisibility(View.VISIBLE);
            initBarLayout();
        } else {
            mLoading.setVisibility(View.VISIBLE);
            mBarLoading.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            barChart.setVisibility(View.GONE);
        }
    }

    /**
     * Draws from the cached data when it exists; otherwise shows the chart's loading view and asks
     * the presenter, whose callback draws it.
     */
    private void initBarLayout() {
        if (mDataBean == null) {
            mBarLoading.showLoading();
            mPresenter.getYearPurchaseList();
        } else {
            initBarData(mDataBean);
        }
    }

    /**
     * Sets the chart's axis, grid, cross line, point, title, mark and legend styles once, before
     * any data is attached.
     */
    private void initLineChartView() {
        FontStyle.setDefaultTextSpSize(mContext, 10);
        // 设置主题折线
        barChart.setLineModel(0);
        BaseAxis leftAxis = barChart.getLeftVerticalAxis();
        BaseAxis bottomAxis = barChart.getHorizontalAxis();
        VerticalAxis verticalAxis = barChart.getLeftVerticalAxis();
        Resources resource = getResources();
        // The left axis range is not forced to include zero.
        verticalAxis.setStartZero(false);
        leftAxis.setAxisDirection(3);
        leftAxis.setDrawGrid(false);
        bottomAxis.setAxisDirection(2);
        bottomAxis.setDrawGrid(false);
        leftAxis.getAxisStyle().setWidth(mContext, 1);
        DashPathEffect e = new DashPathEffect(new float[]{1, 2, 4, 8}, 1);
        leftAxis.getGridStyle()
                .setWidth(mContext, 1)
                .setColor(resource.getColor(R.color.arc_text))
                .setEffect(e);
        bottomAxis.getGridStyle()
                .setWidth(mContext, 1)
                .setColor(resource.getColor(R.color.arc_text))
                .setEffect(e);
        VerticalCross cross = new VerticalCross();
        LineStyle crossStyle = cross.getCrossStyle();
        crossStyle.setWidth(mContext, 1);
        crossStyle.setColor(resource.getColor(R.color.base_black_title_color));
        // A vertical cross line, one unit wide and in the title colour, follows the touched
        // column.
        barChart.getProvider().setCross(cross);
        barChart.setZoom(false);
        barChart.setBackgroundColor(getResources().getColor(R.color.white_main));
        barChart.getProvider().setOpenCross(true);
        barChart.getProvider().setOpenMark(true);

        Point p = new Point();
        p.getPointStyle().setShape(0);
        barChart.getProvider().setPoint(p);
        barChart.setShowChartName(false);
        barChart.getChartTitle().setDirection(1);
        barChart.getChartTitle().setPercent(0.2F);
        FontStyle fontStyle = barChart.getChartTitle().getFontStyle();
        fontStyle.setTextColor(resource.getColor(R.color.arc_temp));
        fontStyle.setTextSpSize(mContext, 15);
        barChart.getProvider().setMarkBgColor(getResources().getColor(R.color.white_main));
        barChart.getProvider().setMarkLineWidth(UIUtils.dip2Px(2));
        barChart.getProvider().setMarkTextColor(getResources().getColor(R.color.base_black_title_color));
        barChart.getLegend().setDirection(3);
        LegendPoint legendPoint = (LegendPoint) barChart.getLegend().getPoint();
        legendPoint.getPointStyle().setShape(2);
        barChart.getLegend().setPercent(0.2F);
        barChart.setFirstAnim(true);
        // The animation is started here, before initBarData sets any data.
        barChart.startChartAnim(3000);
    }

    /**
     * Builds two twelve-point series, this year and last year, and attaches a tip that prints both
     * amounts for the touched month.
     */
    private void initBarData(YearPurchaseListResponse.DataBean bean) {
        List<YearPurchaseListResponse.DataBean.LastYearBean> lastYar = bean.getLast_year();
        List<YearPurchaseListResponse.DataBean.ThatYearBean> currenYar = bean.getThat_year();
        List<String> month = new ArrayList<>();
        List<String> param = new ArrayList<>();
        // The index of a month key in param is the chart column, and it lines up with the month
        // label at the same index in month.
        param.add("01");
        param.add("02");
        param.add("03");
        param.add("04");
        param.add("05");
        param.add("06");
        param.add("07");
        param.add("08");
        param.add("09");
        param.add("10");
        param.add("11");
        param.add("12");
        month.add("一月");
        month.add("二月");
        month.add("三月");
        month.add("四月");
        month.add("五月");
        month.add("六月");
        month.add("七月");
        month.add("八月");
        month.add("九月");
        month.add("十月");
        month.add("十一月");
        month.add("十二月");

        List<Double> lastYearAmounts = new ArrayList<>();
        List<Double> thisYearAmounts = new ArrayList<>();

        // Every month starts at 0.0001 in both series; months missing from the response, or with
        // an amount that fails to parse, keep that value.
        for (int i = 0; i < 12; i++) {
            lastYearAmounts.add(0.0001D);
            thisYearAmounts.add(0.0001D);
        }


        if (lastYar != null) {
            int lastYarCount = lastYar.size();
            for (int i = 0; i < lastYarCount; i++) {
                YearPurchaseListResponse.DataBean.LastYearBean lastYarBean = lastYar.get(i);
                // A create_time that is not one of the twelve keys gives -1 and the entry is
                // skipped. For example, "03" gives index 2, the third column.
                int postion = param.indexOf(lastYarBean.getCreate_time());
                if (postion >= 0) {
                    try {
                        // When two entries share a month, the later one overwrites the earlier
                        // one.
                        lastYearAmounts.set(postion, Double.parseDouble(lastYarBean.getPurchase_amount()));
                    } catch (Exception e) {
                        lastYearAmounts.set(postion, 0.0001D);
                    }
                }
            }
        }

        barChart.getMatrixHelper().setWidthMultiple(2, month.size());

        if (currenYar != null) {
            int currenYarCount = currenYar.size();
            for (int i = 0; i < currenYarCount; i++) {
                YearPurchaseListResponse.DataBean.ThatYearBean currenYarBean = currenYar.get(i);
                int postion = param.indexOf(currenYarBean.getCreate_time());
                if (postion >= 0) {
                    try {
                        thisYearAmounts.set(postion, Double.parseDouble(currenYarBean.getPurchase_amount()));
                    } catch (Exception e) {
                        thisYearAmounts.set(postion, 0.0001D);
                    }
                }
            }
        }

        // The series names use the device's current year and the year before it, not a year taken
        // from the response.
        int thisyear = Calendar.getInstance().get(Calendar.YEAR);

        // This year's series is added first, so it is column 0 and last year's is column 1, the
        // order the tip's format depends on.
        LineData lineData1 = new LineData(thisyear + "年", "元",3, getResources().getColor(R.color.table_bluee), thisYearAmounts);
        LineData lineData2 = new LineData(thisyear - 1 + "年", "元", 3, getResources().getColor(R.color.table_green), lastYearAmounts);
        List<LineData> Line = new ArrayList<>();
        Line.add(lineData1);
        Line.add(lineData2);
        ChartData chartData = new ChartData("Line chart", month, Line, false);
        barChart.setChartData(chartData);
        barChart.getProvider().setMarkView(new CustomMarkView(getPaint(), new SingleLineBubbleTip<String>(mContext, R.mipmap.tab_bg_1, R.mipmap.tab_bg_2, getPaint()) {
            @Override
            public String format(String x, int position) {
                try {

                    // Reads the touched column's label and both amounts from the chart data; any
                    // exception gives an empty tip.
                    String month = NumberUtils.mointh(barChart.getChartData().getCharXDataList().get(position));
                    Double thisYearAmount = barChart.getChartData().getColumnDataList().get(0).getChartYDataList().get(position);
                    Double lastYearAmount = barChart.getChartData().getColumnDataList().get(1).getChartYDataList().get(position);

                    // For the third column, the first line shows this year's amount for that month
                    // and the second line shows last year's, both passed through amountConversion.
                    return   thisyear + "年" + month + "采购:" + NumberUtils.amountConversion(thisYearAmount) + "\n" + (thisyear - 1) + "年" + month + "采购:" + NumberUtils.amountConversion(lastYearAmount);

                } catch (Exception e) {
                    return "";
                }

            }

            @Override
            public boolean isShowTip(String x, int position) {
                return true;
            }
        }));
    }


    /**
     * Every call in this class passes success as false. isSearch picks the counter to test: on the
     * first page it ends the refresh and shows the error view; on a later page it lowers the
     * counter so the next loadMore asks for the same page again, then ends load-more.
     */
    private void finishRefresh(boolean success, boolean isSearch) {
        mLoading.showContent();
        if (success) {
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
     * The search button calls autoRefresh rather than searchShop, so refresh() decides by the box:
     * empty gives page 1 of the plain list, otherwise page 1 of the search.
     */
    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                pop();
                break;
            case R.id.tv_search:
                mRefreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void haveWifi() {

    }

    @Override
    public void haveNoWifi() {
    }

    @Override
    public void getYearPurchaseListSuc(YearPurchaseListResponse.DataBean bean) {
        // Caching the data lets later switches to the chart draw it without a new request.
        mDataBean = bean;
        mBarLoading.showContent();
        initBarData(mDataBean);
    }

    @Override
    public void getYearPurchaseListFail() {
        // mDataBean stays null, so the next switch to the chart requests the data again.
        mBarLoading.showContent();
        mBarLoading.showError();
    }
}
