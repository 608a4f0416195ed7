/*
 * Shows a paged list of per-member consumption figures for a shop, with a keyword search, two
 * sortable tab headers and a bar chart that compares each member's current figures with last
 * month's. The fragment asks the presenter for data, and the presenter answers through the
 * contract callbacks, which fill the shared adapter and end the pull-to-refresh or load-more
 * gesture. There are two separate page counters: page for the plain list and searchPage for the
 * search list. Each refresh or load-more picks one of them by whether the search box is empty. The
 * current sort key lives in order and goes with every request, so a tab change takes effect by
 * triggering autoRefresh. The chart is reached from a tab on the member-count row, which is
 * attached only when the last page of the plain list arrives, and it reuses whatever rows the
 * adapter holds at that moment.
 */
package com.briterio.easyboss.ui.fragment.member;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daivd.chart.core.BarChart;
import com.daivd.chart.data.BarData;
import com.daivd.chart.data.ChartData;
import com.daivd.chart.data.style.FontStyle;
import com.daivd.chart.provider.component.level.LevelLine;
import com.daivd.chart.provider.component.point.LegendPoint;
import com.daivd.chart.provider.component.tip.SingleLineBubbleTip;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.ShopSalesAdapter;
import com.briterio.easyboss.base.view.BaseBackFragment;
import com.briterio.easyboss.contract.ShopMemberConsumeListContract;
import com.briterio.easyboss.model.response.GetMemberConsumeListResponse;
import com.briterio.easyboss.model.response.LastMonthShopMemberListResponse;
import com.briterio.easyboss.presenter.ShopMemberConsumeListPresenter;
import com.briterio.easyboss.ui.view.CommonEditText;
import com.briterio.easyboss.ui.view.CustomMarkView;
import com.briterio.easyboss.ui.view.DividerItemDecorations;
import com.briterio.easyboss.ui.view.LineMoreView;
import com.briterio.easyboss.utils.NumberUtils;
import com.briterio.easyboss.utils.UIUtils;
import com.briterio.easyboss.utils.ValidateUtil;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现功能:店员消费列表
 */
public class ShopMemberConsumeListFragment extends BaseBackFragment<ShopMemberConsumeListPresenter> implements ShopMemberConsumeListContract.View {
    @BindView(R.id.loading)
    LoadingLayout mLoading;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar)
    TextView mTvToolbar;
    @BindView(R.id.main_cet_search)
    CommonEditText mMainCetSearch;

    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.ll_member_num)
    LineMoreView mLlMemberNum;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.mBarChart)
    BarChart barChart;
    @BindView(R.id.mBarLoading)
    LoadingLayout mBarLoading;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    /**
     * One adapter serves both the plain list and the search results, so it holds whichever was
     * loaded last, and the chart reads its rows from here.
     */
    private ShopSalesAdapter mShopSalesAdapter;
    /**
     * Page of the plain list that is current or being requested. refresh sets it to 1 and loadMore
     * raises it. It is then overwritten by the page number the server echoes, and finishRefresh
     * steps it back when a load-more fails.
     */
    private int page = 1;
    /**
     * Follows the same rules as page but only for the search list, so paging a search leaves the
     * plain list position untouched.
     */
    private int searchPage = 1;
    /**
     * Sort key sent with each request: one of member_asc, member_desc, sale_asc or sale_desc,
     * chosen by the selected tab and its check box.
     */
    private String order = "sale_desc";
    private String mSearchString;
    /**
     * Rows of the plain list loaded so far, kept so that clearing the search box can put them back
     * without a new request.
     */
    private List<GetMemberConsumeListResponse.DataBean.ListsBean> mList = new ArrayList<>();
    /**
     * Rows of the current search loaded so far.
     */
    private List<GetMemberConsumeListResponse.DataBean.ListsBean> mSearchList = new ArrayList<>();
    /**
     * Per-member figures for last month, cached after the first chart request so reopening the
     * chart does not fetch them again.
     */
    private List<LastMonthShopMemberListResponse.DataBean> mDataBean;
    /**
     * Last month's per-customer average from getLastMonthData; 0 counts as not yet known and makes
     * initBarLayout fetch again.
     */
    private double lastMonthPer = 0;


    /**
     * Creates the fragment with an empty argument bundle; no arguments are read back.
     */
    public static ShopMemberConsumeListFragment newInstance() {
        Bundle args = new Bundle();
        ShopMemberConsumeListFragment fragment = new ShopMemberConsumeListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * True when the search box holds no text; refresh and loadMore use this to choose between the
     * search request and the plain list request.
     */
    private boolean isSearchEmpty() {
        return ValidateUtil.isEmpty(mMainCetSearch.getText().toString());
    }


    /**
     * Starts a search from page 1. When the box is empty it shows a toast and returns false, so
     * the editor action is not consumed.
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
     * Records the current box text in mSearchString and requests searchPage with the current sort
     * order; callers set searchPage before calling.
     */
    private void searchList() {
        mSearchString = mMainCetSearch.getText().toString();
        mPresenter.searchMemberConsumeList(searchPage, order, mSearchString);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        setStatusBar(mToolbar);
        mTvToolbar.setText(R.string.shop_consume);
        mMainCetSearch.setHint(UIUtils.getString(R.string.search_shop_only_hint));
        // The send action on the soft keyboard, or a key event carrying Enter, starts the search;
        // the return value tells the editor whether the action was handled.
        mMainCetSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                    return searchShop();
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
                // Emptying the box by typing switches back to the plain list, taken from the cache
                // when possible.
                if (ValidateUtil.isEmpty(s.toString())) {
                    dealNoSearchData();
                }


            }
        });
        mMainCetSearch.setListener(new CommonEditText.Listener() {
            @Override
            public void didClearText() {
                // The clear button of the custom edit text takes the same route as deleting the
                // text by hand.
                dealNoSearchData();
            }
        });


        /*
         * 顶部排序
         * */
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // A newly selected tab is always forced to checked before order is read, so switching
            // tabs sorts ascending: tab 0 gives member_asc and tab 1 gives sale_asc.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                ((CheckBox) tab.getCustomView().findViewById(R.id.cb_shop)).setChecked(true);
                Drawable drawable = getResources().getDrawable(R.drawable.up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((CheckBox) tab.getCustomView().findViewById(R.id.cb_shop)).setCompoundDrawables(null, null, drawable, null);

                // Position 0 is the member-count tab and position 1 the sales tab, matching the
                // labels set in getCustomView; a checked box means ascending.
                if (tab_layout.getSelectedTabPosition() == 0) {
                    if (((CheckBox) (tab_layout.getTabAt(tab_layout.getSelectedTabPosition()).getCustomView().findViewById(R.id.cb_shop))).isChecked()) {
                        order = "member_asc";
                    } else {
                        order = "member_desc";
                    }
                } else {
                    if (((CheckBox) (tab_layout.getTabAt(tab_layout.getSelectedTabPosition()).getCustomView().findViewById(R.id.cb_shop))).isChecked()) {
                        order = "sale_asc";
                    } else {
                        order = "sale_desc";
                    }
                }

                // The refresh listener calls refresh(), which asks again for page 1 of the plain
                // or search list with the new order.
                mRefreshLayout.autoRefresh();

            }

            // Only the arrow icon is reset here; the check box keeps its state until the tab is
            // selected again and forced to checked.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Drawable drawable = getResources().getDrawable(R.drawable.default_updown);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((CheckBox) (tab.getCustomView().findViewById(R.id.cb_shop))).setCompoundDrawables(null, null, drawable, null);

            }

            // Clicking the check box of the tab already selected toggles it before its click
            // listener calls tab.select(), so reselecting reads the flipped state. For example, a
            // checked sales tab becomes unchecked and order goes from sale_asc to sale_desc.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab_layout.getSelectedTabPosition() == 0) {

                    if (((CheckBox) (tab_layout.getTabAt(tab_layout.getSelectedTabPosition()).getCustomView().findViewById(R.id.cb_shop))).isChecked()) {
                        order = "member_asc";
                    } else {
                        order = "member_desc";
                    }
                } else {
                    if (((CheckBox) (tab_layout.getTabAt(tab_layout.getSelectedTabPosition()).getCustomView().findViewById(R.id.cb_shop))).isChecked()) {
                        order = "sale_asc";
                    } else {
                        order = "sale_desc";
                    }
                }
                mRefreshLayout.autoRefresh();
            }
        });
        // Builds the two tab headers and wires each header's check box click to select its own
        // tab.
        for (int i = 0; i < 2; i++) {
            final TabLayout.Tab tab = tab_layout.newTab();
            View view = getCustomView(i, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tab.select();
                }
            });
            tab.setCustomView(view);
            tab_layout.addTab(tab);
            // Selecting tab 1 runs onTabSelected, which checks the box and sets sale_asc.
            // Unchecking it and setting sale_desc afterwards makes the screen start on sales in
            // descending order.
            if (i == 1) {
                tab.select();
                ((CheckBox) (tab.getCustomView().findViewById(R.id.cb_shop))).setChecked(false);
                order = "sale_desc";
            }
        }
        // The tab strip is the TabLayout's first child; middle dividers and vertical padding on it
        // draw a separator between the two headers.
        LinearLayout linearLayout = (LinearLayout) tab_layout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.layout_divider_vertical));
        linearLayout.setPadding(0, UIUtils.dip2Px(5), 0, UIUtils.dip2Px(5));


    }

    /**
     * Inflates one tab header whose check box shows an up arrow when checked and a down arrow when
     * unchecked. Position 0 gets the member-count label and any other position gets the sales
     * label.
     */
    public View getCustomView(final int position, View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_item, null);
        final CheckBox checkBox = view.findViewById(R.id.cb_shop);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Drawable drawable = getResources().getDrawable(R.drawable.up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    checkBox.setCompoundDrawables(null, null, drawable, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    checkBox.setCompoundDrawables(null, null, drawable, null);
                }

            }
        });


        if (position == 0) {
            checkBox.setText(UIUtils.getString(R.string.tv_member_num));

        } else {
            checkBox.setText(UIUtils.getString(R.string.tv_sale_note));
        }
        checkBox.setOnClickListener(onClickListener);
        return view;
    }

    /**
     * Restores the plain list after the search text is cleared. Cached rows are shown at once;
     * otherwise a refresh loads page 1 of the plain list, because the box is now empty.
     */
    private void dealNoSearchData() {
        if (mList != null && mList.size() > 0) {
            mLoading.showContent();
            mShopSalesAdapter.setNewData(mList);
        } else {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void initEventAndData() {
        mLoading.showContent();
        // Pull-to-refresh and load-more both go through refresh and loadMore, which pick the
        // search or plain request at the moment they run.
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
        // The retry button of the error view shows the loading state and reloads page 1.
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoading.showLoading();
                refresh();
            }
        });
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new DividerItemDecorations(getResources().getColor(R.color.table_item_line)));
        // The adapter starts with no data; rows arrive through setNewData and setData in the
        // success callbacks.
        mShopSalesAdapter = new ShopSalesAdapter(getActivity(), null, true);
        mRecyclerView.setAdapter(mShopSalesAdapter);
        mShopSalesAdapter.setOnSelectedChangeListener(new ShopSalesAdapter.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(GetMemberConsumeListResponse.DataBean.ListsBean bean) {


            }
        });

        // Triggers the first load; the refresh listener above turns it into a page-1 request with
        // the current order.
        mRefreshLayout.autoRefresh();
    }

    /**
     * Asks for the next page of whichever list is active. If the request fails, finishRefresh
     * steps the counter back, so the same page is asked for again next time.
     */
    private void loadMore() {
        if (!isSearchEmpty()) {
            searchPage++;
            searchList();
        } else {
            page += 1;
            mPresenter.getMemberConsumeList(this.page, order);
        }
    }

    /**
     * Restarts the active list at page 1 with the current sort order.
     */
    private void refresh() {
        if (!isSearchEmpty()) {
            searchPage = 1;
            searchList();
        } else {
            page = 1;
            mPresenter.getMemberConsumeList(this.page, order);
        }
    }

    /**
     * Handles one page of the plain list. A null body ends the gesture with no more data and shows
     * the empty view when the request was for page 1.
     */
    @Override
    public void getMemberConsumeListSuccess(final GetMemberConsumeListResponse.DataBean dataBean) {
        mLoading.showContent();
        if (dataBean == null) {
            if (page == 1) {
                mLoading.showEmpty();
                mRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            return;
        } else {
            List<GetMemberConsumeListResponse.DataBean.ListsBean> lists = dataBean.getLists();
            int per_page = 18;
            // totalPage is derived for 18 rows a page, and page is then taken from the response,
            // so the comparisons below use the server's page and not the local counter.
            int totalPage = getTotal(per_page, dataBean.getTotal());
            page = dataBean.getPage();

            // The header line shows the total member count from the response and is rewritten on
            // every page.
            mLlMemberNum.init(String.format(UIUtils.getString(R.string.member_num_des), dataBean.getAll_member()));
            // The chart toggle is attached to the header only when the server's page equals
            // totalPage, that is, once the last page of the plain list has arrived.
            if (page == totalPage) {  //最终页面
                mLlMemberNum.initTab(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeTab();
                    }
                });
            }
            // An empty page still ends the gesture as a success; only page 1 switches to the empty
            // view.
            if (lists == null || lists.size() <= 0) {
                finishRefresh(true, false);
                if (page == 1) {
                    mLoading.showEmpty();
                }
            } else {
                // Page 1 replaces both the adapter contents and the cache. When page 1 is also
                // totalPage, load-more is disabled at once.
                if (page == 1) {
                    mList = lists;
                    mShopSalesAdapter.setNewData(mList);
                    if (page == totalPage) {
                        mRefreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                } else {
                    // Later pages end load-more, marking no more data on the last page, and are
                    // then passed to the adapter's setData. mList is read back from the adapter so
                    // the cache matches the rows on screen.
                    if (page == totalPage) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                    mShopSalesAdapter.setData(lists);
                    mList = mShopSalesAdapter.getModels();
                }

            }
        }

    }

    /*
     * 切换tab
     * */
    private void changeTab() {
        // The chart's visibility decides the direction. If the chart is hidden, the list, its
        // loading view and the title row are hidden, and the chart with its own loading view is
        // shown and filled; otherwise the list views come back and the chart is hidden.
        if (barChart.getVisibility() == View.GONE) {
            mLoading.setVisibility(View.GONE);
            mBarLoading.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            ll_title.setVisibility(View.GONE);
            barChart.setVisibility(View.VISIBLE);
            initBarLayout();
        } else {
            mLoading.setVisibility(View.VISIBLE);
            mBarLoading.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            ll_title.setVisibility(View.VISIBLE);
            barChart.setVisibility(View.GONE);
        }

    }

    /**
     * Draws from cached data when the last-month average is non-zero and the per-member list is
     * non-empty. Otherwise it shows the chart loading view and asks the presenter, whose success
     * callback draws the chart.
     */
    private void initBarLayout() {
        if (lastMonthPer != 0 && mDataBean != null && mDataBean.size() != 0) {
            initBarData(lastMonthPer, mDataBean);
        } else {

            mBarLoading.showLoading();
            mPresenter.getLastMonthShopMemberData();

        }

    }

    /**
     * Builds a two-series bar chart from the rows the adapter holds now, which may be search
     * results rather than the plain list. Each row gives an x label from real_name, a first-series
     * value from per_customer, and a second-series value from the matching member's last-month
     * per_customer.
     */
    private void initBarData(double lastMonthPer, List<LastMonthShopMemberListResponse.DataBean> dataBeans) {
        List<GetMemberConsumeListResponse.DataBean.ListsBean> ranks = mShopSalesAdapter.getModels();


        FontStyle.setDefaultTextSpSize(mContext, 10);

        List<String> xLables = new ArrayList<>();
        ArrayList<Double> yValues = new ArrayList<>();
        ArrayList<Double> yValues2 = new ArrayList<>();

        ArrayList<Double> levels = new ArrayList<>();

        for (int i = 0, size = ranks.size(); i < size; i++) {

            GetMemberConsumeListResponse.DataBean.ListsBean item = ranks.get(i);
            xLables.add(item.getReal_name());
            yValues.add(item.getPer_customer());

            // A probe bean carrying only admin_id is looked up with indexOf, so a match depends on
            // DataBean equality treating beans with equal admin_id as equal.
            LastMonthShopMemberListResponse.DataBean dataBean = new LastMonthShopMemberListResponse.DataBean();
            dataBean.setAdmin_id(item.getAdmin_id());
            if (dataBeans != null && dataBeans.size() > 0) {
                int lastMonthIndex = dataBeans.indexOf(dataBean);
                if (lastMonthIndex >= 0) {
                    // A matched value gets 0.0001 added and an unmatched member gets 0.0001, so
                    // 35.5 last month plots as 35.5001. When there is no last-month list at all,
                    // each value is 0.00001.
                    yValues2.add(dataBeans.get(lastMonthIndex).getPer_customer() + 0.0001);
                } else {
                    yValues2.add(0.0001);
                }
            } else {
                yValues2.add(0.00001);
            }


            levels.add(lastMonthPer);

        }

        // Series 0 holds the current figure and series 1 the last-month figure; the mark view
        // below reads them back by these indices.
        BarData barData = new BarData("今日", "元", getResources().getColor(R.color.table_bluee), yValues);
        BarData barData2 = new BarData("本月", "元", getResources().getColor(R.color.table_green), yValues2);
        List<BarData> columnData = new ArrayList<>();
        columnData.add(barData);
        columnData.add(barData2);

        ChartData<BarData> chartData = new ChartData<>("消费分析", xLables, columnData, true);

        barChart.setChartData(chartData);
        int ANIMATION_DURATION = 5000;
        barChart.startChartAnim(ANIMATION_DURATION);

        barChart.setZoom(false);
        barChart.setShowChartName(false);
        barChart.setBackgroundColor(UIUtils.getColor(R.color.white_main));
        barChart.getLeftVerticalAxis().setStartZero(false);

        FontStyle titleStyle = barChart.getChartTitle().getFontStyle();
        titleStyle.setTextColor(UIUtils.getColor(R.color.text_main));
        titleStyle.setTextSpSize(mContext, 15);
        int visibleNum = 2;
        barChart.getMatrixHelper().setWidthMultiple(visibleNum, xLables.size());

        barChart.getProvider().setOpenMark(true);
        barChart.getProvider().setOpenCross(true);

        // A horizontal line at lastMonthPer marks last month's per-customer average across all
        // bars.
        LevelLine levelLine = new LevelLine(lastMonthPer);
        levelLine.setTextTag("上月客单价");
        levelLine.getLineStyle().setWidth(mContext, 1.5f).setColor(UIUtils.getColor(R.color.table_yellow));
        barChart.getProvider().addLevelLine(levelLine);

        barChart.getHorizontalAxis().setRotateAngle(-270);

        LegendPoint point = (LegendPoint) barChart.getLegend().getPoint();
        point.getPointStyle().setShape(2);
        barChart.getLegend().setDirection(1);

        // The tap tip looks up the label and both series values at index i from the chart's own
        // data and formats the amounts with NumberUtils. It falls back to an empty string when any
        // lookup throws, such as an index past the end of a series.
        CustomMarkView<String> markView = new CustomMarkView<>(getPaint(), new SingleLineBubbleTip<String>(mContext, R.mipmap.tab_bg_1, R.mipmap.tab_bg_2, getPaint()) {
            @Override
            public String format(String s, int i) {
                try {
                    String name = barChart.getChartData().getCharXDataList().get(i);
                    BarData todayData = barChart.getChartData().getColumnDataList().get(0);
                    Double todayPrice = todayData.getChartYDataList().get(i);

                    BarData lastMonthDta = barChart.getChartData().getColumnDataList().get(1);
                    Double lastMonthPrice = lastMonthDta.getChartYDataList().get(i);

                    return name + "\n今日:" + NumberUtils.amountConversion(todayPrice) + "\n本月:" + NumberUtils.amountConversion(lastMonthPrice);
                } catch (Exception e) {
                    return "";
                }
            }

            // Returning true shows a tip for every selected bar.
            @Override
            public boolean isShowTip(String s, int i) {
                //i 当前点选中的index
                return true;
            }
        });

        barChart.getProvider().setMarkView(markView);
    }

    /**
     * Ends the pending gesture for the plain list (isSearch false) or the search list; page 1 ends
     * the refresh and later pages end load-more. A failure on page 1 also shows the error view. A
     * failure on a later page steps the counter back, so after page 3 fails, page is 2 and the
     * next loadMore asks for 3 again.
     */
    private void finishRefresh(boolean isSuccess, boolean isSearch) {
        // Returns early when mLoading is null, since every later step touches the bound views.
        if (mLoading == null) {
            return;
        }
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
                    searchPage -= 1;
                    mRefreshLayout.finishLoadMore(false);
                }
            } else {
                if (page == 1) {
                    mRefreshLayout.finishRefresh(false);
                    mLoading.showError();
                } else {
                    page -= 1;
                    mRefreshLayout.finishLoadMore(false);
                }
            }

        }
    }

    @Override
    public void getMemberConsumeListFail() {
        finishRefresh(false, false);
    }

    /**
     * Mirrors getMemberConsumeListSuccess for search results, using searchPage and mSearchList,
     * but leaves the member-count header and the chart toggle alone.
     */
    @Override
    public void searchMemberConsumeListSuccess(final GetMemberConsumeListResponse.DataBean dataBean) {
        mLoading.showContent();
        if (dataBean == null) {
            if (searchPage == 1) {
                mLoading.showEmpty();
                mRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            return;
        } else {
            List<GetMemberConsumeListResponse.DataBean.ListsBean> lists = dataBean.getLists();
            int per_page = 18;
            int totalPage = getTotal(per_page, dataBean.getTotal());
            searchPage = dataBean.getPage();
            if (lists == null || lists.size() <= 0) {
                finishRefresh(true, true);
                if (searchPage == 1) {
                    mLoading.showEmpty();
                }
            } else {
                // Page 1 of a search replaces the adapter contents, while mList stays intact for
                // dealNoSearchData to restore.
                if (searchPage == 1) {
                    mSearchList = lists;
                    mShopSalesAdapter.setNewData(mSearchList);
                    if (searchPage == totalPage) {
                        mRefreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                } else {
                    if (searchPage == totalPage) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                    mShopSalesAdapter.setData(lists);
                    mSearchList = mShopSalesAdapter.getModels();
                }

            }
        }
    }

    @Override
    public void searchMemberConsumeListFail() {
        finishRefresh(false, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_member_consume_list;
    }

    /**
     * Stores last month's per-customer average, which initBarLayout checks and initBarData uses as
     * the level line value.
     */
    @Override
    public void getLastMonthData(double per_customer) {
        lastMonthPer = per_customer;
    }

    /**
     * Caches the per-member list for later chart openings and draws the chart with the stored
     * average.
     */
    @Override
    public void getLastMonthShopMemberDataSuc(List<LastMonthShopMemberListResponse.DataBean> dataBean) {
        mDataBean = dataBean;
        mBarLoading.showContent();
        initBarData(lastMonthPer, mDataBean);
    }

    @Override
    public void getLastMonthShopMemberDataFail() {
        mBarLoading.showContent();
        mBarLoading.showError();
    }

    /**
     * Back ends any running refresh before popping the fragment. The search text button triggers a
     * refresh, which becomes a search from page 1 when the box has text, or a reload of the plain
     * list when it is empty.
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
    public void haveNoWifi() {

    }

    @Override
    public void haveWifi() {

    }


}
