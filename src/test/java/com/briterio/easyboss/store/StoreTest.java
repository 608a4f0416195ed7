/*
 * Runs the stock screens end to end: each test logs in as boss 1, reaches the store overview, and
 * compares what the views show with figures from the STOCK and LOSSES constants. The helpers
 * always read the ViewPager page now on screen (onPage), turn every adapter position into a
 * "|"-joined text row (rows), poll a value until it matches before asserting (await), and fake
 * finger drags for refresh and load-more (drag). Loss expectations are worked out from today's
 * date, because LOSSES records months ago rather than fixed months. Some tests take server
 * endpoints down to reach the retry views, then bring them back.
 */
package com.briterio.easyboss.store;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.briterio.easyboss.AppRunner;
import com.briterio.easyboss.R;
import com.briterio.easyboss.ui.view.PieBean;
import com.daivd.chart.core.BaseChart;
import com.daivd.chart.data.BarData;
import com.daivd.chart.data.ChartData;
import com.openxu.cview.chart.piechart.PieChartLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The store (stock) screens, reached from home: overview, its three tabs, their full lists, warnings and losses. */
public class StoreTest extends AppRunner {

    /**
     * Header row of the stock list, in the same "|"-joined form that rows() builds; rows(HEAD,
     * ...) puts it in front of the expected shop rows.
     */
    private static final String HEAD = "门店名称|库存总额|农药|肥料|其他";
    /** Boss 1's stock per shop in the data file (shops 101..120): shown name|total|pesticide|fertiliser|other. */
    private static final List<String> STOCK = Arrays.asList("城关店|2436.00|176.00|720.00|1540.00",
            "丰收农资东关门店|4251.00|0.00|3835.00|416.00", "西关店|2084.00|544.00|0.00|1540.00",
            "丰收农资南街门店|3450.00|0.00|990.00|2460.00", "丰收农资北街门店|1622.00|192.00|1430.00|0.00",
            "丰收农资河口门店|7470.00|0.00|6330.00|1140.00", "丰收农资柳营门店|2758.00|24.00|0.00|2734.00",
            "高桥店|1384.00|264.00|0.00|1120.00", "丰收农资马坊门店|3108.00|1128.00|0.00|1980.00",
            "丰收农资杨庄门店|2658.00|618.00|0.00|2040.00", "丰收农资石桥门店|4677.00|735.00|0.00|3942.00",
            "丰收农资新集门店|2128.00|84.00|0.00|2044.00", "丰收农资王店门店|5835.00|360.00|5475.00|0.00",
            "丰收农资李村门店|2729.00|714.00|0.00|2015.00", "白庙店|3871.00|756.00|1620.00|1495.00",
            "丰收农资青石门店|4208.00|8.00|1800.00|2400.00", "丰收农资双河门店|3134.00|378.00|0.00|2756.00",
            "丰收农资龙泉门店|762.00|762.00|0.00|0.00", "丰收农资枣林门店|6420.00|0.00|1170.00|5250.00",
            "丰收农资桃园门店|5110.00|0.00|5110.00|0.00");
    /** Boss 1's losses in the data file: shop, months ago, amount. */
    private static final Object[][] LOSSES = {{"丰收农资城关门店", 0, 440.0}, {"丰收农资杨庄门店", 0, 90.0}, {"丰收农资石桥门店", 0, 60.0},
            {"丰收农资城关门店", 1, 45.0}, {"丰收农资柳营门店", 1, 65.0}, {"丰收农资王店门店", 6, 21.0}, {"丰收农资北街门店", 14, 260.0},
            {"丰收农资柳营门店", 16, 56.0}, {"丰收农资李村门店", 18, 63.0}, {"丰收农资河口门店", 19, 72.0},
            {"丰收农资杨庄门店", 19, 72.0}, {"丰收农资城关门店", 19, 32.0}};

    /** Logs in and opens the store from the home stock card or the drawer; waits for the overview. */
    private void openStore(boolean drawer) {
        // Both paths start on home; the drawer icon shows that home has loaded.
        login("boss", "123456");
        waitFor(() -> find(R.id.iv_drawer) != null, 5000);
        if (drawer) {
            click(R.id.iv_drawer);
            waitFor(() -> find(R.id.mDrawerRecycleView) != null, 5000);
            ((RecyclerView) find(R.id.mDrawerRecycleView)).scrollToPosition(8);
            // The drawer list was scrolled to position 8 just before, so the 仓库 entry is laid out
            // and find can reach it.
            waitFor(() -> find("仓库") != null, 5000);
            click("仓库");
        } else {
            click(R.id.store);
        }
        // Both paths end on the same overview; lv_kinds_total appearing marks it as loaded.
        waitFor(() -> find(R.id.lv_kinds_total) != null, 5000);
    }

    /** The text of the first shown view with the id, or null. */
    private String text(int id) {
        TextView view = find(id);
        return view == null ? null : view.getText().toString();
    }

    /** The shown view with the id on the current page (a ViewPager's other pages lie beside the screen). */
    @SuppressWarnings("unchecked")
    private <T extends View> T onPage(int id) {
        // A ViewPager keeps its other pages laid out to the left or right of the screen, so the
        // first view with the id whose left edge lies in [0, screen width) wins. With a width of
        // 1080, the page to the right sits at x = 1080 and is skipped.
        for (View v : views()) {
            int[] xy = new int[2];
            v.getLocationOnScreen(xy);
            if (v.getId() == id && xy[0] >= 0 && xy[0] < v.getResources().getDisplayMetrics().widthPixels) {
                return (T) v;
            }
        }
        return null;
    }

    /** The rows of the current page's list (header first), each its cells' texts joined by "|". */
    @SuppressWarnings("unchecked")
    private List<String> rows() {
        // With no list on the current page, the loop condition stops at once and the result is an
        // empty list, not an exception.
        RecyclerView list = onPage(R.id.mRecyclerView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            // A new holder is created and bound for every adapter position, so rows scrolled off
            // screen are read too. Each direct child of a row is cast to TextView, so a row layout
            // with any other direct child would make this throw.
            RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(h, i);
            ViewGroup row = (ViewGroup) h.itemView;
            rows.add(IntStream.range(0, row.getChildCount()).mapToObj(c -> ((TextView) row.getChildAt(c)).getText())
                    .collect(Collectors.joining("|")));
        }
        return rows;
    }

    private List<String> rows(String head, List<String> rows) {
        // Copies first: STOCK.subList comes from Arrays.asList, whose add throws
        // UnsupportedOperationException.
        List<String> all = new ArrayList<>(rows);
        all.add(0, head);
        return all;
    }

    /** Waits until the value is the expected one, then asserts it. */
    private <T> void await(T expected, Supplier<T> actual) {
        try {
            // If waitFor gives up with an AssertionError, assertEquals runs once more, so the
            // failure names the expected and actual values; a value that turned right in the
            // meantime still passes.
            waitFor(() -> expected.equals(actual.get()), 8000);
        } catch (AssertionError e) {
            assertEquals(expected, actual.get());
        }
    }

    private String title() {
        // The title sits in the lv_unit header of the current page, so each tab reports its own
        // title.
        return ((TextView) ((View) onPage(R.id.lv_unit)).findViewById(R.id.tv_title)).getText().toString();
    }

    /** Clicks the tab with the title and waits until its page has slid in. */
    private void tab(String title) {
        click(title);
        // The swipe has settled once the pager's scroll equals its item times its width, e.g. item
        // 2 at a width of 1080 means scrollX = 2160.
        waitFor(() -> {
            ViewPager pager = find(R.id.mViewPager);
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        }, 5000);
    }

    /** Lets the app run for the given time. */
    private void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The limit is 5000 above the pause so that waitFor does not give up before the end time
        // has passed.
        waitFor(() -> System.currentTimeMillis() > end, millis + 5000);
    }

    private void clickOnPage(int id) {
        click((View) onPage(id));
    }

    private void search(String key) {
        ((EditText) onPage(R.id.main_cet_search)).setText(key);
        // Only the current page's search button is clicked; the other pages hold their own search
        // boxes.
        clickOnPage(R.id.tv_search);
    }

    /** Drags the current page's list by dp (down: refresh at the top; up: load more at the bottom). */
    private void drag(float dp) {
        RecyclerView list = onPage(R.id.mRecyclerView);
        // Down drags (dp > 0) start from the top row, up drags from the last row, so the list sits
        // where pull-to-refresh or load-more can start.
        list.scrollToPosition(dp > 0 ? 0 : list.getAdapter().getItemCount() - 1);
        pause(100);
        View v = onPage(R.id.refreshLayout);
        // dp is turned into pixels with the screen density; at density 2, drag(-100) moves 200 px
        // up in ten 20 px steps, 10 ms apart, and lifts at 110 ms.
        float d = dp * v.getResources().getDisplayMetrics().density, x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + d * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + d, 0));
    }

    /** This year's (years = 0) or last year's (1) losses by shop, largest first. */
    private static Map<String, Double> losses(int years) {
        Map<String, Double> sums = new LinkedHashMap<>();
        for (Object[] l : LOSSES) {
            // A record counts when the month it lies in (now minus its months ago) falls in the
            // year asked. In March, a record 6 months ago lies in last September, so it counts
            // only for years = 1.
            if (YearMonth.now().minusMonths((Integer) l[1]).getYear() == YearMonth.now().getYear() - years) {
                sums.merge((String) l[0], (Double) l[2], Double::sum);
            }
        }
        // Sorts the per-shop sums largest first; List.sort is stable, so shops with equal sums
        // keep the order they first appear in LOSSES, and the LinkedHashMap keeps that order.
        List<Map.Entry<String, Double>> list = new ArrayList<>(sums.entrySet());
        list.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        Map<String, Double> sorted = new LinkedHashMap<>();
        list.forEach(e -> sorted.put(e.getKey(), e.getValue()));
        return sorted;
    }

    /** This year's (0) or last year's (1) losses by month, January first. */
    private static List<Double> lossMonths(int years) {
        Double[] months = new Double[12];
        // All twelve slots start at 0.0, so months with no loss still come out as 0.0, the form
        // the line chart's values are compared in.
        Arrays.fill(months, 0.0);
        for (Object[] l : LOSSES) {
            YearMonth m = YearMonth.now().minusMonths((Integer) l[1]);
            if (m.getYear() == YearMonth.now().getYear() - years) {
                months[m.getMonthValue() - 1] += (Double) l[2];
            }
        }
        return Arrays.asList(months);
    }

    private static String lossTitle() {
        // The sum is joined as a double, so a total of 590 gives "报损金额：590.0 元"; the screen title
        // must match that form exactly.
        return "报损金额：" + losses(0).values().stream().mapToDouble(Double::doubleValue).sum() + " 元";
    }

    private static Object field(Object o, String name) throws Exception {
        // getDeclaredField finds only fields declared on the object's own class, not inherited
        // ones; setAccessible lets private fields be read.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void theOverviewShowsTheStockValueAndItsCategories() throws Exception {
        openStore(false);
        // tv_total shows the overall stock value in its shortened 万 form.
        await("7.01万", () -> text(R.id.tv_total));
        List<String> pie = new ArrayList<>();
        for (Object bean : ((PieChartLayout) find(R.id.mPieChart)).getChartData()) {
            // "Name" and "Numner" are the field names of the pie's bean class as they stand.
            pie.add(field(bean, "Name") + "=" + field(bean, "Numner"));
        }
        // The pie shows categories that STOCK does not have columns for (种子, 兽药), so its values
        // are listed here as fixed figures.
        assertEquals(Arrays.asList("农药=6743.0", "肥料=28480.0", "种子=4290.0", "兽药=3192.0", "其它=27390.0"), pie);
    }

    @Test
    public void theThreeTabsShowTenRowsEachAndSearch() {
        // Enters through the drawer, so the drawer path of openStore is covered as well.
        openStore(true);
        // The overview tab shows only the first ten shops.
        await(rows(HEAD, STOCK.subList(0, 10)), this::rows);
        search("西关");
        // The search keeps only the shop whose name holds the keyword, here the third entry of
        // STOCK.
        await(rows(HEAD, STOCK.subList(2, 3)), this::rows);

        tab("库存预警");
        await("预警商品：35 个", this::title);
        await(Arrays.asList("门店名称|预警总数|农药|肥料|其他", "城关店|20|0|1|19", "西关店|1|0|0|1", "丰收农资南街门店|1|0|0|1",
                "丰收农资北街门店|2|1|1|0", "丰收农资柳营门店|1|1|0|0", "高桥店|1|0|1|0", "丰收农资石桥门店|1|0|0|1",
                "丰收农资新集门店|2|1|0|1", "丰收农资李村门店|1|0|0|1", "丰收农资青石门店|1|1|0|0"), this::rows);
        search("龙泉");
        await(Arrays.asList("门店名称|预警总数|农药|肥料|其他", "丰收农资龙泉门店|2|2|0|0"), this::rows);

        tab("报损统计");
        await(lossTitle(), this::title);
        // Rows keep the shops in the order of losses(0), largest loss first; one shop is shown by
        // its short name, so that full name is replaced before comparing. The header row is
        // skipped and only the first cell of each row is kept.
        await(losses(0).keySet().stream().map(n -> n.replace("丰收农资城关门店", "城关店")).collect(Collectors.toList()),
                () -> rows().stream().skip(1).map(r -> r.split("\\|")[0]).collect(Collectors.toList()));
        search("杨庄");
        await(Arrays.asList("门店名称|报损数量|农药|肥料|其他", "丰收农资杨庄门店|2|0|2|0"), this::rows);
    }

    @Test
    public void theFullListPagesToTheLastPageAndRefreshes() {
        openStore(false);
        await(rows(HEAD, STOCK.subList(0, 10)), this::rows);
        // The more link leads from the overview tab to the full list.
        clickOnPage(R.id.tv_more);
        await("库存明细", () -> text(R.id.tv_toolbar));
        // The full list's first page holds 18 of the 20 shops, and that page has no more link.
        await(rows(HEAD, STOCK.subList(0, 18)), this::rows);
        assertNull(onPage(R.id.tv_more));
        // One push up loads the last two shops; a second push, after a pause, must add nothing
        // because no rows are left.
        drag(-100);
        await(rows(HEAD, STOCK), this::rows);
        drag(-100);
        pause(1000);
        assertEquals(rows(HEAD, STOCK), rows());
        // A pull down reloads from the first page, so the list is back to 18 shops.
        drag(100);
        await(rows(HEAD, STOCK.subList(0, 18)), this::rows);
    }

    @Test
    public void theFullListSearchesByShopName() {
        openStore(false);
        clickOnPage(R.id.tv_more);
        await(rows(HEAD, STOCK.subList(0, 18)), this::rows);
        // An empty keyword is refused with a toast and sends no search.
        search("");
        assertEquals("请输入搜索关键词！", ShadowToast.getTextOfLatestToast());
        search("无此门店");
        waitFor(() -> find("暂无数据") != null, 8000);
        // "门店" starts a paged search that shows the same first 18 shops; loading more then brings
        // all 20.
        search("门店");
        await(rows(HEAD, STOCK.subList(0, 18)), this::rows);
        drag(-100);
        await(rows(HEAD, STOCK), this::rows);
        search("高桥");
        await(rows(HEAD, STOCK.subList(7, 8)), this::rows);
        ((EditText) onPage(R.id.main_cet_search)).setText("");
        // Emptying the box alone brings back the full list's first page, with no click on search.
        await(rows(HEAD, STOCK.subList(0, 18)), this::rows);
    }

    @Test
    public void aShopsWarningsOpenWithTheirThreeTabs() {
        openStore(false);
        tab("库存预警");
        await("预警商品：35 个", this::title);
        // Child 1 is the first shop row below the header.
        click(((RecyclerView) onPage(R.id.mRecyclerView)).getChildAt(1));
        await("预警明细", () -> text(R.id.tv_toolbar));
        waitFor(() -> find("暂无数据") != null, 8000);
        // The first tab of the warning details has no rows, so not even a header is read.
        assertEquals(Collections.emptyList(), rows());
        tab("预警肥料");
        await(Collections.singletonList("有机肥|沃野生物|袋|20|16"), this::rows);
        tab("其它");
        List<String> names = Arrays.asList("杂交玉米种子", "小麦种子", "畜用驱虫药", "地膜", "水稻种子", "大豆种子", "禽用疫苗",
                "滴灌带", "修枝剪", "农用手套", "铁锹", "锄头", "镰刀", "水管", "遮阳网", "防虫网", "塑料桶", "编织袋", "量杯");
        // Only the first cell, the product name, is compared for each row of the 其它 tab.
        Supplier<List<String>> shown = () -> rows().stream().map(r -> r.split("\\|")[0]).collect(Collectors.toList());
        // The first page shows 18 of the 19 names; loading more brings the last one, whose whole
        // row is then checked.
        await(names.subList(0, 18), shown);
        drag(-100);
        await(names, shown);
        assertEquals("量杯|田园农机|个|5|0", rows().get(18));
        drag(-100);
        pause(1000);
        assertEquals(names, shown.get());
    }

    @Test
    public void theLossesShowTheirTotalAndCharts() {
        openStore(false);
        tab("报损统计");
        await(lossTitle(), this::title);
        clickOnPage(R.id.tv_more);
        await("报损", () -> text(R.id.tv_toolbar));
        await(lossTitle(), this::title);
        // iv_change switches the losses page between its list and its charts.
        clickOnPage(R.id.iv_change);
        ChartData<?> bar = ((BaseChart<?>) find(R.id.mBarChart)).getChartData();
        // The bar chart's x labels and values follow losses(0): shops ordered by this year's loss,
        // largest first.
        assertEquals(new ArrayList<>(losses(0).keySet()), bar.getCharXDataList());
        assertEquals(new ArrayList<>(losses(0).values()), bar.getColumnDataList().get(0).getChartYDataList());
        // The line chart's data may come later than the bar chart's, so its data is waited for
        // before reading.
        await(true, () -> find(R.id.lineChart) != null && ((BaseChart<?>) find(R.id.lineChart)).getChartData() != null);
        List<? extends BarData> lines = ((BaseChart<?>) find(R.id.lineChart)).getChartData().getColumnDataList();
        int year = YearMonth.now().getYear();
        // The first line is this year and the second last year, each named by the year and 年.
        assertEquals(Arrays.asList(year + "年", (year - 1) + "年"), Arrays.asList(lines.get(0).getName(), lines.get(1).getName()));
        assertEquals(lossMonths(0), lines.get(0).getChartYDataList());
        assertEquals(lossMonths(1), lines.get(1).getChartYDataList());
        // Switching back takes the bar chart away; the list has a header plus one row per shop
        // with losses this year.
        clickOnPage(R.id.iv_change);
        assertNull(find(R.id.mBarChart));
        assertEquals(losses(0).size() + 1, rows().size());
    }

    @Test
    public void backReturnsWhereItCameFrom() {
        openStore(false);
        clickOnPage(R.id.tv_more);
        await("库存明细", () -> text(R.id.tv_toolbar));
        click(R.id.iv_back);
        // Back from the full list returns to the store screen, with 仓库 in its toolbar.
        await("仓库", () -> text(R.id.tv_toolbar));
        tab("库存预警");
        clickOnPage(R.id.tv_more);
        await("库存预警", () -> text(R.id.tv_toolbar));
        // The warning list page shows a header plus 13 shop rows.
        await(14, () -> rows().size());
        click(((RecyclerView) onPage(R.id.mRecyclerView)).getChildAt(1));
        await("预警明细", () -> text(R.id.tv_toolbar));
        current().onBackPressed();
        await("库存预警", () -> text(R.id.tv_toolbar));
        current().onBackPressed();
        await("仓库", () -> text(R.id.tv_toolbar));
        current().onBackPressed();
        // The last back leaves the store: the overview's total is gone and home's stock card is
        // shown again.
        await(true, () -> find(R.id.tv_total) == null && find(R.id.store) != null);
    }

    @Test
    public void noStockShowsAZeroTotalAndNoPie() {
        // boss2 has no stock, so the overview must show a zero total and the empty view.
        login("boss2", "888888");
        waitFor(() -> find(R.id.store) != null, 5000);
        click(R.id.store);
        await("0.00", () -> text(R.id.tv_total));
        ArrayList<View> empty = new ArrayList<>();
        ((View) find(R.id.mInfoLoading)).findViewsWithText(empty, "暂无数据", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(empty.get(0).isShown());
        // find returns null for the pie because it is not shown, yet findViewById still finds the
        // view, and it holds no chart data.
        assertNull(find(R.id.mPieChart));
        assertNull(((PieChartLayout) current().findViewById(R.id.mPieChart)).getChartData());
    }

    @Test
    public void errorStatesRetry() {
        // With store/info down, the overview's load fails and a retry view is shown together with
        // a network toast.
        server.setDown("store/info", true);
        openStore(false);
        waitFor(() -> find("重试") != null, 8000);
        assertEquals("网络异常，请检查网络", ShadowToast.getTextOfLatestToast());
        server.setDown("store/info", false);
        click("重试");
        await("7.01万", () -> text(R.id.tv_total));
        tab("报损统计");
        await(lossTitle(), this::title);
        // The loss endpoint is taken down only after the overview tab has loaded, so only the
        // losses page fails.
        server.setDown("store/loss", true);
        clickOnPage(R.id.tv_more);
        waitFor(() -> find("重试") != null, 8000);
        server.setDown("store/loss", false);
        click("重试");
        // After a retry, the losses page lists a header plus one row per shop with losses this
        // year.
        await(losses(0).size() + 1, () -> rows().size());
    }
}
