/*
 * Runs the member screens from login: opens the home drawer's 会员 and checks each screen against
 * figures worked out from the server's records for boss 1. The record helpers use the same rules
 * the screens show: a shop's members by admin id, member sales with a member and not returned,
 * date ranges checked by Call.in. Screen helpers read lists by binding every adapter position and
 * gathering the visible texts in each row, fake drags for refresh and load-more, and pick a shop
 * from the popup. Tests cover the overview tiles and pie, the top-five tables, the paged lists
 * with their frozen name column, search rules, sort toggles, the spending chart and its average
 * line, error and token failures, and back navigation.
 */
package com.briterio.easyboss.stub;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.briterio.easyboss.AppRunner;
import com.briterio.easyboss.R;
import com.briterio.easyboss.model.db.AppDbHelper;
import com.briterio.easyboss.ui.actvity.ContentActivity;
import com.daivd.chart.core.BarChart;
import com.daivd.chart.data.BarData;
import com.daivd.chart.data.ChartData;
import com.openxu.cview.chart.piechart.PieChartLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member screens (issue 7), run from the start: log in, open the home drawer's 会员. The test lives beside the
 * stand-in back end to compute what each screen must show from its records (their dates are relative to today).
 */
public class MemberScreensTest extends AppRunner {

    /**
     * Both dates are taken once when the test instance is made, so every expectation in a test
     * uses the same day.
     */
    private final LocalDate today = LocalDate.now();
    private final LocalDate monthStart = today.withDayOfMonth(1);

    // ---- the records ----

    private List<BossData.Shop> shops() {
        // Boss 1's shops in the order of the server data, which the tests also expect on screen.
        return server.data.shops.stream().filter(s -> s.boss_id == 1).collect(Collectors.toList());
    }

    private static String name(BossData.Shop s) {
        return s.simple_name == null || s.simple_name.isEmpty() ? s.real_name : s.simple_name;
    }

    private boolean ofShop(int admin, int shop) {
        // Shop 0 stands for all of boss 1's shops: a record counts when its admin id matches any
        // of their user ids; any other shop id must match the admin id exactly.
        return shop == 0 ? shops().stream().anyMatch(s -> s.user_id == admin) : admin == shop;
    }

    private long members(int shop, LocalDate from, LocalDate to) {
        return server.data.members.stream().filter(m -> ofShop(m.admin_id, shop)
                && Call.in(m.date, from, to)).count();
    }

    private List<BossData.Sale> memberSales(int shop, LocalDate from, LocalDate to) {
        // Only sales made by a member (member_id > 0) that were not returned count.
        return server.data.sales.stream().filter(s -> ofShop(s.admin_id, shop) && s.member_id > 0 && !s.returned
                && Call.in(s.date, from, to)).collect(Collectors.toList());
    }

    private static int buyers(List<BossData.Sale> sales) {
        return (int) sales.stream().map(s -> s.member_id).distinct().count();
    }

    private static double perCustomer(List<BossData.Sale> sales) {
        // The total amount is divided by the number of distinct paying members and rounded by
        // Call.round2; e.g. sales of 10, 20 and 30 by two members give 60 / 2 = 30.0. With no
        // sales the result is 0, so no division by zero buyers happens.
        return sales.isEmpty() ? 0 : Call.round2(sales.stream().mapToDouble(s -> s.amount).sum() / buyers(sales));
    }

    /** Shop member row: total|points|new yesterday|new this month|growth. */
    private String memberRow(BossData.Shop s) {
        long total = members(s.user_id, null, today);
        long month = members(s.user_id, monthStart, today);
        // Points add up over all of the shop's members, with no date limit.
        int points = server.data.members.stream().filter(m -> m.admin_id == s.user_id).mapToInt(m -> m.point).sum();
        // Growth is this month's new members against those who joined before, to two decimals;
        // total 12 and month 2 give round(2 × 10000 / 10) / 100 = 20.0, shown as "20.00%". When
        // every member joined this month, the rate is "0%", which avoids dividing by zero.
        String growth = total == month ? "0%" : String.format("%.2f%%", Math.round(month * 10000.0 / (total - month)) / 100.0);
        return total + "|" + points + "|" + members(s.user_id, today.minusDays(1), today.minusDays(1)) + "|" + month + "|" + growth;
    }

    /** Spending rows (rank|name|paying members|sales|per customer) in the order asked. */
    private List<String> spendingRows(ToIntFunction<List<BossData.Sale>> key, boolean asc, int count) {
        // Each shop's member sales of today only are computed once and reused by both the sort key
        // and the rows.
        Map<BossData.Shop, List<BossData.Sale>> sales = shops().stream().collect(Collectors.toMap(s -> s,
                s -> memberSales(s.user_id, today, today)));
        Comparator<BossData.Shop> by = Comparator.comparingInt(s -> key.applyAsInt(sales.get(s)));
        // The sort is stable, and reversing the comparator keeps equal keys equal, so ties stay in
        // data order in both directions. count must not exceed the number of shops, or get(i)
        // throws.
        List<BossData.Shop> sorted = shops().stream().sorted(asc ? by : by.reversed()).collect(Collectors.toList());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            List<BossData.Sale> s = sales.get(sorted.get(i));
            // Ranks are zero-padded to two digits, and the per-customer double is printed by %s,
            // e.g. "30.0".
            rows.add(String.format("%02d|%s|%d|%d|%s", i + 1, name(sorted.get(i)), buyers(s), s.size(), perCustomer(s)));
        }
        return rows;
    }

    // ---- the screens ----

    private void openMembers() {
        login("boss", "123456");
        click(R.id.iv_drawer);
        waitFor(() -> find("会员") != null, 5000);
        click("会员");
        // The wait also ends on a retry view, so the failure tests can use this opening as well.
        waitFor(() -> find(R.id.tv_member_new) != null && (find("重试") != null
                || find(R.id.mShop) != null && find(R.id.mSalesRecycleView) != null), 10000);
    }

    private void more(int lineView) {
        // Clicks the more link inside the given section, then waits for the list page to show more
        // than its header.
        click(find(lineView).findViewById(R.id.tv_more));
        waitFor(() -> find(R.id.main_cet_search) != null && find(R.id.mRecyclerView) != null && rows(R.id.mRecyclerView).size() > 1, 10000);
    }

    private String toolbar() {
        return ((TextView) find(R.id.tv_toolbar)).getText().toString();
    }

    private String tile(int id) {
        // Each tile shows its figure in a tv_content child.
        return ((TextView) find(id).findViewById(R.id.tv_content)).getText().toString();
    }

    /** The list's rows as its adapter binds them: the shown texts of each, joined by '|'. */
    private List<String> rows(int id) {
        RecyclerView list = find(id);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        // Every position gets a freshly bound holder, so rows that are not on screen are read as
        // well.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            List<String> texts = new ArrayList<>();
            collect(holder.itemView, texts);
            rows.add(String.join("|", texts));
        }
        return rows;
    }

    private static void collect(View v, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all its children, so hidden cells
        // never show up in a row.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            texts.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    /** Drags a finger over the view by dp (negative: up), as a pull to refresh or a push to load more. */
    private void drag(View v, float dp) {
        // dp is turned into pixels by the screen density; the finger moves in five 10 ms steps and
        // lifts at 60 ms.
        float dy = dp * v.getResources().getDisplayMetrics().density, x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 5, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Scrolls the list to its end and pushes up: the next page. */
    private void loadMore(int rowsAfter) {
        View content = ((ViewGroup) find(R.id.refreshLayout)).getChildAt(0);
        // A scroll far beyond any real height puts the content at its end; the wait then makes
        // sure it can scroll down no further before the push.
        content.scrollBy(0, 100000);
        waitFor(() -> !content.canScrollVertically(1), 3000);
        drag(find(R.id.refreshLayout), -80);
        // Waits until the row count reaches at least rowsAfter, so a page that brings more rows
        // also passes.
        waitFor(() -> rows(R.id.mRecyclerView).size() >= rowsAfter, 10000);
    }

    private void search(String keyword, boolean keyboard) {
        type(R.id.main_cet_search, keyword);
        if (keyboard) {
            ((TextView) find(R.id.main_cet_search)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        } else {
            click(R.id.tv_search);
        }
    }

    private void waitForRows(List<String> expected) {
        // The list view itself may be swapped during a load, so it is looked up anew on every
        // poll.
        waitFor(() -> find(R.id.mRecyclerView) != null && expected.equals(rows(R.id.mRecyclerView)), 10000);
    }

    private void chooseShop(int shopId) {
        // The first child of mChooseView opens the shop popup; Robolectric's latest popup window
        // is then taken as that popup.
        click(((ViewGroup) find(R.id.mChooseView)).getChildAt(0));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = (RecyclerView) popup.getContentView();
        // Boxes the id as a long so that it equals the Long user ids; an Integer would never match
        // and indexOf would give -1. The list's rows are offset by one from AppDbHelper's shop
        // list, hence + 1.
        int row = AppDbHelper.getShopList().stream().map(s -> s.getUser_id()).collect(Collectors.toList()).indexOf((long) shopId) + 1;
        list.scrollToPosition(row);
        // Scrolling first lets the wanted row get a holder before it is clicked.
        waitFor(() -> list.findViewHolderForAdapterPosition(row) != null, 5000);
        click(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.mTextView));
        waitFor(() -> find(R.id.tv_member_new) != null, 10000);
    }

    private static Object field(Object bean, String name) throws Exception {
        // Reads a private field declared on the bean's own class by reflection.
        Field f = bean.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(bean);
    }

    // ---- the jobs ----

    @Test
    public void overviewOfTheChosenShop() throws Exception {
        openMembers();
        // With no shop chosen, the tiles cover all of boss 1's shops: members up to today,
        // distinct buyers this month, new members this month.
        assertEquals(Arrays.asList("" + members(0, null, today), "" + buyers(memberSales(0, monthStart, today)),
                "" + members(0, monthStart, today)), Arrays.asList(tile(R.id.tv_member_num), tile(R.id.tv_member_active), tile(R.id.tv_member_new)));

        chooseShop(105);
        long total = members(105, null, today), month = members(105, monthStart, today);
        assertEquals(Arrays.asList("" + total, "" + buyers(memberSales(105, monthStart, today)), "" + month),
                Arrays.asList(tile(R.id.tv_member_num), tile(R.id.tv_member_active), tile(R.id.tv_member_new)));
        List<?> pie = ((PieChartLayout) find(R.id.mPieChart)).getChartData();
        // The pie has two slices: this month's new members, and the members who joined before this
        // month.
        assertEquals(Arrays.asList((double) month, "新增会员", (double) (total - month), "会员总数"), Arrays.asList(field(pie.get(0), "Numner"),
                field(pie.get(0), "Name"), field(pie.get(1), "Numner"), field(pie.get(1), "Name")));

        chooseShop(117);  // no members: zeros, no pie
        assertEquals(Arrays.asList("0", "0", "0"), Arrays.asList(tile(R.id.tv_member_num), tile(R.id.tv_member_active), tile(R.id.tv_member_new)));
        assertNull(find(R.id.ll_pie_chart));
    }

    @Test
    public void topShopsMemberFiguresAndSpending() {
        openMembers();
        List<String> names = new ArrayList<>(Arrays.asList("门店名称"));
        List<String> figures = new ArrayList<>(Arrays.asList("会员总数|会员积分|昨日新增|本月新增|月增长"));
        // The overview's tables show only the first five shops, in data order.
        shops().subList(0, 5).forEach(s -> {
            names.add(name(s));
            figures.add(memberRow(s));
        });
        assertEquals(names, rows(R.id.mShop));
        assertEquals(figures, rows(R.id.mShopMemberRecycleView));
        List<String> spending = new ArrayList<>(Arrays.asList("排名|门店名称|消费人数|消费笔数|客单价"));
        // The spending table ranks the first five shops by today's member sale count, highest
        // first.
        spending.addAll(spendingRows(List::size, false, 5));
        assertEquals(spending, rows(R.id.mSalesRecycleView));
        assertTrue(find(R.id.lv_shop_member).findViewById(R.id.tv_more).isShown());
        assertTrue(find(R.id.lv_sales).findViewById(R.id.tv_more).isShown());
    }

    @Test
    public void shopMemberListPagesWithTheNameColumnFrozen() {
        openMembers();
        more(R.id.lv_shop_member);
        assertEquals("门店会员", toolbar());
        // The list page's title shows the member count over all of boss 1's shops.
        assertEquals("会员总数：" + members(0, null, today), ((TextView) find(R.id.ll_member_num).findViewById(R.id.tv_title)).getText().toString());
        // The first page has a header plus 18 shops; loading more brings a header plus all 20.
        assertEquals(19, rows(R.id.mShop).size());
        loadMore(21);
        assertEquals(shops().stream().map(MemberScreensTest::name).collect(Collectors.toList()), rows(R.id.mShop).subList(1, 21));
        assertEquals(shops().stream().map(this::memberRow).collect(Collectors.toList()), rows(R.id.mRecyclerView).subList(1, 21));
        assertEquals(21, rows(R.id.mRecyclerView).size());

        // The name of the last shop and its figures are read at the same adapter position and must
        // sit at the same height.
        int[] name = new int[2], figures = new int[2];  // the last shop's name beside its figures
        ((RecyclerView) find(R.id.mShop)).findViewHolderForAdapterPosition(20).itemView.getLocationOnScreen(name);
        ((RecyclerView) find(R.id.mRecyclerView)).findViewHolderForAdapterPosition(20).itemView.getLocationOnScreen(figures);
        assertEquals(name[1], figures[1]);
        View columns = find(R.id.mHorizontalScrollView);  // the figures scroll sideways, the names stay: a shadow line between
        for (int x : new int[]{200, 0}) {
            columns.scrollTo(x, 0);
            // After each scrollTo an up event is sent, as a finger lifting would; the line is then
            // expected only while the columns are scrolled away from 0.
            columns.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            waitFor(() -> (find(R.id.line) != null) == (x > 0), 3000);
        }
    }

    @Test
    public void shopMemberSearchByShopName() {
        openMembers();
        more(R.id.lv_shop_member);
        search("", true);
        assertEquals("请输入搜索关键词！", ShadowToast.getTextOfLatestToast());
        search("城关", true);
        // "城关" matches only the first shop, so its figures row must equal memberRow of
        // shops().get(0).
        waitFor(() -> rows(R.id.mShop).size() == 2, 10000);
        assertEquals(Arrays.asList("门店名称", "城关店"), rows(R.id.mShop));
        assertEquals(memberRow(shops().get(0)), rows(R.id.mRecyclerView).get(1));
        View box = find(R.id.main_cet_search);  // the clear icon: the full list again
        // An up event at the right edge of the box, 1 px from its top.
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, box.getWidth() - 1, 1, 0));
        assertEquals("", ((TextView) box).getText().toString());
        // The full list's first page, header plus 18 shops, is back.
        assertEquals(19, rows(R.id.mShop).size());
    }

    @Test
    public void shopMemberSearchRules() {
        openMembers();
        more(R.id.lv_shop_member);
        search("无此门店", false);  // no hit: the empty view, then the next search shows its hits
        waitFor(() -> find("暂无数据") != null, 10000);
        search("西关", false);
        waitFor(() -> find(R.id.mShop) != null && rows(R.id.mShop).size() == 2, 10000);
        assertEquals("西关店", rows(R.id.mShop).get(1));
        search("丰收", false);  // a paged search, then a new keyword by the keyboard starts from its first page
        // "丰收" matches enough shops to page: 19 rows first, 21 after loading more.
        waitFor(() -> rows(R.id.mShop).size() == 19, 10000);
        loadMore(21);
        assertEquals(21, rows(R.id.mShop).size());
        search("高桥", true);
        waitFor(() -> rows(R.id.mShop).size() == 2, 10000);
        assertEquals(Arrays.asList("门店名称", "高桥店"), rows(R.id.mShop));
    }

    /** Shops closed meanwhile: the next page of each list comes back empty; its rows stay and a pull reloads. */
    @Test
    public void aNextPageEmptiedMeanwhileKeepsTheRowsAndAPullReloads() {
        openMembers();
        more(R.id.lv_shop_member);
        // The shop member list keeps its 19 rows after the empty next page; after the pull it
        // shows 18. The spending list, which has no header row, goes from 18 to 17.
        emptyNextPageThenPull(R.id.mShop, 19, 18);
        current().onBackPressed();
        waitFor(() -> find(R.id.tv_member_new) != null, 5000);
        more(R.id.lv_sales);
        emptyNextPageThenPull(R.id.mRecyclerView, 18, 17);
    }

    private void emptyNextPageThenPull(int list, int rows, int rowsAfter) {
        // Removes boss 1's shops with user ids above 117 until restore runs; the finally block
        // always runs it, so later tests see every shop again. If boss 1's shops are numbered 101
        // to 120, as the stock test notes, three are removed and the reloaded list falls short of
        // a full page.
        Runnable restore = server.remove("shops", s -> s.get("user_id").getAsInt() > 117 && s.get("boss_id").getAsInt() == 1);
        try {
            View content = ((ViewGroup) find(R.id.refreshLayout)).getChildAt(0);
            content.scrollBy(0, 100000);
            waitFor(() -> !content.canScrollVertically(1), 3000);
            drag(find(R.id.refreshLayout), -80);
            // No row change is expected, so there is nothing to wait on: a fixed half second gives
            // the empty page time to come back before the count is checked.
            long until = System.currentTimeMillis() + 500;
            waitFor(() -> System.currentTimeMillis() > until, 2000);
            assertEquals(rows, rows(list).size());
            // Back to the top, from where a pull down reloads the first page.
            content.scrollBy(0, -100000);
            waitFor(() -> !content.canScrollVertically(-1), 3000);
            drag(find(R.id.refreshLayout), 80);
            waitFor(() -> rows(list).size() == rowsAfter, 5000);
        } finally {
            restore.run();
        }
    }

    @Test
    public void spendingListPagesAndSorts() {
        openMembers();
        more(R.id.lv_sales);
        assertEquals("会员消费", toolbar());
        // The full list's first page shows 18 shops by today's sale count, highest first; loading
        // more brings all 20.
        waitForRows(spendingRows(List::size, false, 18));
        loadMore(20);
        assertEquals(spendingRows(List::size, false, 20), rows(R.id.mRecyclerView));
        click("消费人数");  // another tab: ascending; the same tab again: descending
        waitForRows(spendingRows(MemberScreensTest::buyers, true, 18));
        click("消费人数");
        waitForRows(spendingRows(MemberScreensTest::buyers, false, 18));
        click("消费笔数");
        // A new tab sorts ascending, so 消费笔数 right after 消费人数 gives today's sale count in
        // ascending order.
        waitForRows(spendingRows(List::size, true, 18));
    }

    @Test
    public void spendingSearch() {
        openMembers();
        more(R.id.lv_sales);
        search("", true);
        assertEquals("请输入搜索关键词！", ShadowToast.getTextOfLatestToast());
        // A keyword with no hits shows the empty view; the next search must then show its own
        // hits.
        search("无此门店", false);
        waitFor(() -> find("暂无数据") != null, 10000);
        search("丰收", false);
        waitForRows(spendingRows(List::size, false, 18));
        loadMore(20);
        search("白庙", true);
        List<BossData.Sale> sales = memberSales(115, today, today);
        // A single hit is ranked 01 by itself; 115 is the shop id of 白庙店.
        waitForRows(Arrays.asList("01|白庙店|" + buyers(sales) + "|" + sales.size() + "|" + perCustomer(sales)));
        type(R.id.main_cet_search, "");  // an emptied box: the full list again
        // Emptying the box without a search click brings back the full first page.
        waitForRows(spendingRows(List::size, false, 18));
    }

    @Test
    public void spendingChartAgainstThisMonthAndLastMonthsAverage() {
        openMembers();
        more(R.id.lv_sales);
        assertNull(find(R.id.iv_change));  // the chart covers all shops: its switch comes with the last page
        loadMore(20);
        click(R.id.iv_change);
        waitFor(() -> find(R.id.mBarChart) != null, 10000);
        BarChart chart = find(R.id.mBarChart);
        // While the chart is shown, the list with its refresh layout is gone.
        assertNull(find(R.id.refreshLayout));

        // The chart's x order is today's sale count, highest first, and its labels use real_name
        // even where a shop has a short name.
        List<BossData.Shop> order = shops().stream().sorted(Comparator.comparingInt((BossData.Shop s) ->
                memberSales(s.user_id, today, today).size()).reversed()).collect(Collectors.toList());
        ChartData<?> data = chart.getChartData();
        assertEquals(order.stream().map(s -> s.real_name).collect(Collectors.toList()), data.getCharXDataList());
        List<Double> todays = new ArrayList<>(), months = new ArrayList<>();
        for (BossData.Shop s : order) {
            todays.add(perCustomer(memberSales(s.user_id, today, today)));
            // The month values are expected 0.0001 above perCustomer, so a shop with no sales this
            // month is expected at 0.0001 rather than 0.
            months.add(perCustomer(memberSales(s.user_id, monthStart, monthStart.plusMonths(1).minusDays(1))) + 0.0001);
        }
        double lastMonth = 0;
        for (BossData.Shop s : shops()) {
            // Adds up every shop's per-customer figure over last month, from its first to its last
            // day.
            lastMonth += perCustomer(memberSales(s.user_id, monthStart.minusMonths(1), monthStart.minusDays(1)));
        }
        BarData t = (BarData) data.getColumnDataList().get(0), m = (BarData) data.getColumnDataList().get(1);
        assertEquals(Arrays.asList("今日", todays, "本月", months), Arrays.asList(t.getName(), t.getChartYDataList(),
                m.getName(), m.getChartYDataList()));
        // The level line is that sum over 20 shops, rounded half up to two places and compared
        // with no tolerance; e.g. a sum of 301.235 gives 15.06175, which becomes 15.06.
        assertEquals(BigDecimal.valueOf(lastMonth).divide(BigDecimal.valueOf(20), 2, BigDecimal.ROUND_HALF_UP).doubleValue(),
                chart.getProvider().getLevelLines().get(0).getValue(), 0);

        click(R.id.iv_change);
        // A second switch brings the list back and takes the chart away.
        assertTrue(find(R.id.refreshLayout) != null && find(R.id.mBarChart) == null);
    }

    @Test
    public void aRefusedChartFailsOnce() throws Exception {
        openMembers();
        more(R.id.lv_sales);
        loadMore(20);
        server.setToken("boss", "tk-boss-chart");
        click(R.id.iv_change);  // last month's figures refused: that failure alone, no second (network) error after it
        for (int i = 0; i < 50; i++) {  // runs the looper without following the restart (waitFor would close this screen at once)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Only the latest toast is read, so a later network-error toast would replace this text
        // and fail the check.
        assertEquals("登录已过期,请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backReturnsWhereItCameFrom() {
        openMembers();
        more(R.id.lv_shop_member);
        current().onBackPressed();
        waitFor(() -> find(R.id.tv_member_new) != null, 5000);
        more(R.id.lv_sales);
        click(R.id.iv_back);
        waitFor(() -> find(R.id.tv_member_new) != null, 5000);
        // Back from the spending list returns to the member overview, with 会员 in its toolbar.
        assertEquals("会员", toolbar());
        click(R.id.iv_back);
        waitFor(() -> find(R.id.iv_drawer) != null, 5000);
        // Back from the member overview leaves it for ContentActivity, where the drawer icon is
        // shown again.
        assertTrue(current() instanceof ContentActivity);
        assertNull(find(R.id.tv_member_new));
    }

    @Test
    public void failedLoadsShowRetry() {
        // Both member endpoints fail from the start, so the overview shows retry; the finally
        // block always brings both back up for the tests that follow.
        server.setDown("member/list", true);
        server.setDown("member/consume", true);
        try {
            openMembers();
            server.setDown("member/list", false);
            click("重试");
            // After the retry, the shop table shows a header plus five shops.
            waitFor(() -> find(R.id.mShop) != null && rows(R.id.mShop).size() == 6, 10000);

            click(find(R.id.lv_sales).findViewById(R.id.tv_more));  // the spending list's first page fails too
            waitFor(() -> find(R.id.main_cet_search) != null && find("重试") != null, 10000);
            server.setDown("member/consume", false);
            click("重试");
            // Once member/consume is back, retry loads the spending list's first page of 18 shops.
            waitForRows(spendingRows(List::size, false, 18));
        } finally {
            server.setDown("member/list", false);
            server.setDown("member/consume", false);
        }
    }
}
