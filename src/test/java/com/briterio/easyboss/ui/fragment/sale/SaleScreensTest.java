/*
 * Checks the sales summary, sales trend, top-shops table, all-shops list with its bar chart, and
 * the goods ranking, all reached from home as boss 1. Expected values are worked out inside the
 * test from `server.records`: `sales` filters sale or return records by shop and inclusive dates,
 * and `sum`, `sums` and `fmt` turn them into the two-decimal strings the screens show. Screen
 * values are read by binding adapter holders (`rows`) and by reading chart data, with reflection
 * used for pie slices. Every check waits through `until` until the screen matches, so late network
 * answers are tolerated. `server.setDown` makes chosen paths fail to drive the error and retry
 * states.
 */
package com.briterio.easyboss.ui.fragment.sale;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briterio.easyboss.AppRunner;
import com.briterio.easyboss.R;
import com.daivd.chart.core.BarChart;
import com.daivd.chart.core.LineChart;
import com.daivd.chart.data.BarData;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.IntFunction;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sales screens (summary, trend, top shops, all shops) and the goods ranking, run from home. */
public class SaleScreensTest extends AppRunner {

    /**
     * Fixed when the test instance is built, so every expected range in a test uses the same day.
     */
    private final LocalDate today = LocalDate.now();

    @Test
    public void salesSummaryFollowsTheChosenShopAndDates() {
        openSales();
        assertSummary(0, today, today);
        chooseShop(108);
        assertSummary(108, today, today);
        pickStart(today.minusDays(40));
        assertSummary(108, today.minusDays(40), today);
    }

    @Test
    public void salesTrendComparesYearsByMonthAndMonthsByDay() {
        openFromDrawer("销售", R.id.lineChart);
        LineChart chart = find(R.id.lineChart);
        until(() -> chart.getChartData() != null);
        int year = today.getYear();
        // Twelve month-long periods starting on the first of each month, named by year, for this
        // year and the previous one.
        assertSeries(chart, year + "年", sums(i -> LocalDate.of(year, i + 1, 1), 12, 1));
        assertSeries(chart, (year - 1) + "年", sums(i -> LocalDate.of(year - 1, i + 1, 1), 12, 1));
        click(R.id.rb_link_relative_ratio);
        // The switch is complete once the first series is named by month and no longer by year.
        until(() -> chart.getChartData().getColumnDataList().get(0).getName().endsWith("月"));
        LocalDate month = today.withDayOfMonth(1), last = month.minusMonths(1);
        // Thirty-one day slots per month; slots past the month's length are 0.0. In a 28-day
        // February, slots 28 to 30 are zero.
        assertSeries(chart, month.getMonthValue() + "月", sums(i -> i < month.lengthOfMonth() ? month.plusDays(i) : null, 31, 0));
        assertSeries(chart, last.getMonthValue() + "月", sums(i -> i < last.lengthOfMonth() ? last.plusDays(i) : null, 31, 0));
        click(R.id.rb_year_over_year);
        assertSeries(chart, year + "年", sums(i -> LocalDate.of(year, i + 1, 1), 12, 1));
    }

    @Test
    public void topFiveShopsAndTheirMoreLink() {
        openSales();
        List<List<String>> rows = shopRows(R.id.mSalesRecycleView);
        assertEquals(5, rows.size());
        List<List<String>> all = shopSales();
        rows.forEach(row -> assertTrue(row.toString(), all.contains(row)));
        // Today's sales (index 1) of the five rows must equal the five largest among all shops, in
        // descending order; rows with the same amount may appear in either order.
        assertEquals(all.stream().map(r -> Double.valueOf(r.get(1))).sorted(Comparator.reverseOrder()).limit(5)
                .collect(Collectors.toList()), rows.stream().map(r -> Double.valueOf(r.get(1))).collect(Collectors.toList()));
        click(R.id.tv_more);
        until(() -> find("门店销售汇总") != null && find(R.id.mRecyclerView) != null);
        until(() -> shopRows(R.id.mRecyclerView).size() == 18);
    }

    @Test
    public void allShopsPageToTheLastThenShowTheBarChart() {
        openSales();
        click(R.id.tv_more);
        until(() -> find(R.id.mRecyclerView) != null && shopRows(R.id.mRecyclerView).size() == 18);
        // The chart toggle is missing while only 18 of the 20 shops have loaded, and is clicked
        // once all 20 are in.
        assertNull(find(R.id.iv_change));
        drag(false);
        until(() -> shopRows(R.id.mRecyclerView).size() == 20);
        List<List<String>> rows = shopRows(R.id.mRecyclerView);
        List<List<String>> all = shopSales();
        assertTrue(rows.containsAll(all) && all.containsAll(rows));
        click(R.id.iv_change);
        BarChart chart = find(R.id.mBarChart);
        assertNull(find(R.id.mRecyclerView));
        // The chart's x labels are the shop names in list order. Series 0 is last month, from
        // column 3, and series 1 is this month, from column 2.
        assertEquals(column(rows, 0), chart.getChartData().getCharXDataList());
        assertEquals("上月", chart.getChartData().getColumnDataList().get(0).getName());
        assertEquals(column(rows, 3), money(chart.getChartData().getColumnDataList().get(0)));
        assertEquals(column(rows, 2), money(chart.getChartData().getColumnDataList().get(1)));
        click(R.id.iv_change);
        assertNull(find(R.id.mBarChart));
        drag(true);
        // A refresh drops back to the first page of 18.
        until(() -> shopRows(R.id.mRecyclerView).size() == 18);
    }

    @Test
    public void goodsRankByQuantityAndProfitEachTabPagingItsOwnList() {
        openFromDrawer("商品", R.id.rb_sale_rank);
        // Each tab keeps its own page count: loading page 2 on one tab leaves the other at one
        // page until its own drag, and choosing a shop resets the tab to one page.
        assertGoods(0, today, "num", 1);
        click(R.id.rb_profit_rank);
        assertGoods(0, today, "profit", 1);
        pickStart(today.minusYears(2));
        assertGoods(0, today.minusYears(2), "profit", 1);
        click(R.id.rb_sale_rank);
        assertGoods(0, today.minusYears(2), "num", 1);
        drag(false);
        assertGoods(0, today.minusYears(2), "num", 2);
        click(R.id.rb_profit_rank);
        assertGoods(0, today.minusYears(2), "profit", 1);
        drag(false);
        assertGoods(0, today.minusYears(2), "profit", 2);
        click(R.id.rb_sale_rank);
        assertGoods(0, today.minusYears(2), "num", 2);
        chooseShop(108);
        assertGoods(108, today.minusYears(2), "num", 1);
        click(R.id.rb_profit_rank);
        assertGoods(108, today.minusYears(2), "profit", 1);
    }

    @Test
    public void aRankAnswerComingAfterTheTabSwitchStaysWithItsOwnTab() {
        openFromDrawer("商品", R.id.rb_sale_rank);
        assertGoods(0, today, "num", 1);
        click(R.id.rb_profit_rank);  // the profit rank is asked for, and the user is back before it comes
        // Clicks the sale tab directly to switch back at once while the profit answer is still
        // pending.
        find(R.id.rb_sale_rank).performClick();
        // A one-second pause written as a time condition; a profit answer arriving late must not
        // replace the quantity rows.
        long until = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > until, 3000);
        assertGoods(0, today, "num", 1);
        click(R.id.rb_profit_rank);
        assertGoods(0, today, "profit", 1);
    }

    @Test
    public void backFromEachScreenReturnsWhereItCameFrom() {
        openFromDrawer("商品", R.id.rb_sale_rank);
        click(R.id.iv_back);
        until(() -> find(R.id.sale) != null && find(R.id.rb_sale_rank) == null);
        openSales();
        click(R.id.tv_more);
        until(() -> find("门店销售汇总") != null);
        click(R.id.iv_back);
        until(() -> find("门店销售汇总") == null && find(R.id.lineChart) != null);
        current().onBackPressed();
        until(() -> find(R.id.sale) != null && find(R.id.lineChart) == null);
    }

    /** An empty answer: a shop with no sales shows zeros and no pie on the sales screen, "no data" among goods. */
    @Test
    public void aShopWithoutSalesShowsZerosAndNoGoods() {
        openSales();
        chooseShop(119);
        // With no sales every tile is zero, and `assertSummary` skips its pie check.
        assertSummary(119, today, today);
        assertNull(find(R.id.mPieChart));
        click(R.id.iv_back);
        openFromDrawer("商品", R.id.rb_sale_rank);
        until(() -> find(R.id.mRecyclerView) != null && rows(R.id.mRecyclerView, R.id.tv_name).size() > 0);
        chooseShop(119);
        until(() -> find("暂无数据") != null);
    }

    /** A failing back end: each part of the sales screen and the all-shops list show the error state; retry reloads. */
    @Test
    public void errorStatesRetry() {
        login("boss", "123456");
        List<String> paths = Arrays.asList("sale/info", "sale/yoy", "sale/shop");
        // All three parts of the sales screen fail together, so each shows its own retry button
        // and one network toast appears.
        paths.forEach(p -> server.setDown(p, true));
        until(() -> find(R.id.sale) != null);
        click(R.id.sale);
        until(() -> texts().stream().filter("重试"::equals).count() == 3);
        assertEquals("网络异常，请检查网络", ShadowToast.getTextOfLatestToast());
        paths.forEach(p -> server.setDown(p, false));
        // Keeps clicking retry until none is left, since each click reloads only its own part.
        while (find("重试") != null) {
            click("重试");
        }
        assertSummary(0, today, today);
        until(() -> ((LineChart) find(R.id.lineChart)).getChartData() != null && shopRows(R.id.mSalesRecycleView).size() == 5);
        // Only the shop path fails now, so the summary stays loaded and only the all-shops list
        // shows the error.
        server.setDown("sale/shop", true);
        click(R.id.tv_more);
        until(() -> find("门店销售汇总") != null && find("重试") != null);
        server.setDown("sale/shop", false);
        click("重试");
        until(() -> find(R.id.mRecyclerView) != null && shopRows(R.id.mRecyclerView).size() == 18);
    }

    // ---- steps

    private void openSales() {
        // Logs in only when no activity is current, so a test that has already logged in can call
        // this again.
        if (current() == null) {
            login("boss", "123456");
        }
        until(() -> find(R.id.sale) != null);
        click(R.id.sale);
        // Waits for all three parts: the top-shops rows, the trend chart's data, and a filled
        // sales tile.
        until(() -> find(R.id.mSalesRecycleView) != null && shopRows(R.id.mSalesRecycleView).size() > 0
                && find(R.id.lineChart) != null && ((LineChart) find(R.id.lineChart)).getChartData() != null
                && find(R.id.tv_sale_num) != null && ((TextView) find(R.id.tv_sale_num).findViewById(R.id.tv_content)).length() > 0);
    }

    private void openFromDrawer(String item, int shownId) {
        if (current() == null) {
            login("boss", "123456");
        }
        until(() -> find(R.id.iv_drawer) != null);
        click(R.id.iv_drawer);
        until(() -> find(item) != null);
        click(item);
        until(() -> find(shownId) != null);
    }

    private void chooseShop(int shopId) {
        click(((ViewGroup) find(R.id.mChooseView)).getChildAt(0));
        // A RecyclerView creates children only for rows that fit. Measuring and laying it out
        // 20000 px tall gives every shop a child view to search.
        RecyclerView list = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.mTextView);
            // Popup rows read as a number, four spaces and the name (for example "01    城关店"), so
            // matching the ending picks the shop by its name.
            if (row.getText().toString().endsWith("    " + name(shopId))) {
                click(row);
                return;
            }
        }
        throw new AssertionError("no shop " + shopId);
    }

    private void pickStart(LocalDate date) {
        click(((ViewGroup) find(R.id.mChooseView)).getChildAt(1));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // `DatePickerDialog` months run from 0.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Drags the list's refresh layout: down at its top (refresh) or up at its bottom (load more). */
    private void drag(boolean down) {
        RecyclerView list = find(R.id.mRecyclerView);
        // Refresh needs the list at its top and load-more needs it at its bottom, so the list is
        // scrolled to that end and the code waits until it can't go further.
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        waitFor(() -> !list.canScrollVertically(down ? -1 : 1), 5000);
        // The touch events go to the list's parent, which the tests treat as the refresh layout.
        View layout = (View) list.getParent();
        // At density 1 a downward drag starts at y 200 and ends at 300, and an upward drag ends at
        // 100.
        float d = layout.getResources().getDisplayMetrics().density, y = 200 * d, to = y + (down ? 100 : -100) * d;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // One small move first (a tenth of the way, so 210 for a downward drag at density 1), then
        // the full distance, then release at the end point.
        float[] ys = {y, y + (to - y) / 10, to, to};
        for (int i = 0; i < 4; i++) {
            MotionEvent e = MotionEvent.obtain(0, i * 20, actions[i], 100, ys[i], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private void until(BooleanSupplier condition) {
        waitFor(condition, 10000);
    }

    // ---- what the screens show

    private void assertSummary(int shopId, LocalDate from, LocalDate to) {
        // Sales and returns of the same shop and dates are kept apart, because the tiles subtract
        // returns.
        List<JsonObject> sold = sales(shopId, from, to, false), back = sales(shopId, from, to, true);
        double amount = sum(sold, "amount"), cost = sum(sold, "cost"), backAmount = sum(back, "amount"), backCost = sum(back, "cost");
        // Tiles in order: net sales, profit, number of sales, sales amount, number of returns,
        // return amount. For sales of 100 at cost 60 and returns of 10 at cost 6, net is 90.00 and
        // profit 36.00.
        List<String> expected = Arrays.asList(fmt(amount - backAmount), fmt(amount - cost - backAmount + backCost),
                String.valueOf(sold.size()), fmt(amount), String.valueOf(back.size()), fmt(backAmount));
        int[] tiles = {R.id.tv_sale_num, R.id.tv_sale_profit, R.id.tv_sale_page_num, R.id.tv_sale_amount,
                R.id.tv_return_sales_num, R.id.tv_return_sales_amount};
        until(() -> find(R.id.tv_sale_num) != null && expected.equals(Arrays.stream(tiles)
                .mapToObj(id -> ((TextView) find(id).findViewById(R.id.tv_content)).getText().toString()).collect(Collectors.toList())));
        // Without any sale the pie is absent, so it is checked only when there are sales.
        if (!sold.isEmpty()) {
            List<?> pie = ((com.openxu.cview.chart.piechart.PieChartLayout) find(R.id.mPieChart)).getChartData();
            // Slice 0 is profit and slice 1 is cost net of returns; in the example above, 36.00
            // and 54.00.
            assertEquals(Arrays.asList("毛利润", fmt(amount - cost - backAmount + backCost), "成本", fmt(cost - backCost)),
                    Arrays.asList(field(pie.get(0), "Name"), fmt((Double) field(pie.get(0), "Numner")),
                            field(pie.get(1), "Name"), fmt((Double) field(pie.get(1), "Numner"))));
        }
    }

    private void assertSeries(LineChart chart, String name, List<Double> values) {
        // `get()` throws if no series has that name, which fails the test at this point.
        BarData series = chart.getChartData().getColumnDataList().stream().filter(s -> s.getName().equals(name)).findFirst().get();
        assertEquals(name, values, series.getChartYDataList());
    }

    /** The goods rows of the page: each goods' quantity and profit summed from the records, best first. */
    private void assertGoods(int shopId, LocalDate from, String sort, int pages) {
        Map<String, List<String>> expected = new HashMap<>();
        Map<String, double[]> sums = new HashMap<>();
        for (JsonObject s : sales(shopId, from, today, false)) {
            // Groups by goods name, so different goods ids with the same name are added together.
            double[] v = sums.computeIfAbsent(record("goods", "goods_id", s.get("goods_id").getAsInt()).get("goods_name").getAsString(),
                    k -> new double[2]);
            v[0] += s.get("number").getAsInt();
            v[1] += s.get("amount").getAsDouble() - s.get("cost").getAsDouble();
        }
        // An expected row is name, whole quantity, and profit with two decimals.
        sums.forEach((k, v) -> expected.put(k, Arrays.asList(k, String.valueOf((int) v[0]), fmt(v[1]))));
        // Column of the sort key inside a row: 1 is quantity, 2 is profit.
        int by = "num".equals(sort) ? 1 : 2;
        // The top 18 values per loaded page, largest first; with two pages, 36 values.
        List<Double> ranked = expected.values().stream().map(r -> Double.valueOf(r.get(by))).sorted(Comparator.reverseOrder())
                .limit(pages * 18).collect(Collectors.toList());
        // Passes only when every shown row matches its own goods' sums and the sort column equals
        // the ranked values in both order and count.
        until(() -> {
            List<List<String>> rows = rows(R.id.mRecyclerView, R.id.tv_name, R.id.tv_sale_num, R.id.tv_profit);
            return rows.stream().allMatch(r -> r.equals(expected.get(r.get(0))))
                    && ranked.equals(rows.stream().map(r -> Double.valueOf(r.get(by))).collect(Collectors.toList()));
        });
    }

    /** Every shop's row: name, today's, this month's and last month's sales. */
    private List<List<String>> shopSales() {
        List<List<String>> rows = new ArrayList<>();
        for (JsonObject shop : server.records("shops")) {
            int id = shop.get("user_id").getAsInt();
            if (shop.get("boss_id").getAsInt() == 1) {
                // Last month runs from its first day to the day before this month's first, and
                // this month runs from its first day to today.
                rows.add(Arrays.asList(name(id), fmt(sum(sales(id, today, today, false), "amount")),
                        fmt(sum(sales(id, today.withDayOfMonth(1), today, false), "amount")),
                        fmt(sum(sales(id, today.withDayOfMonth(1).minusMonths(1), today.withDayOfMonth(1).minusDays(1), false), "amount"))));
            }
        }
        return rows;
    }

    private List<List<String>> shopRows(int recyclerId) {
        return rows(recyclerId, R.id.tv_shop_name, R.id.tv_today_sale, R.id.tv_month_total, R.id.tv_last_month_total);
    }

    /** The texts of the adapter's rows (the header left out), as the adapter draws them. */
    @SuppressWarnings("unchecked")
    private List<List<String>> rows(int recyclerId, int... ids) {
        RecyclerView view = find(recyclerId);
        RecyclerView.Adapter adapter = view.getAdapter();
        List<List<String>> rows = new ArrayList<>();
        // Starts at 1 to skip the header at position 0; each holder is bound directly, so
        // off-screen rows are read too.
        for (int p = 1; p < adapter.getItemCount(); p++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(p));
            adapter.bindViewHolder(holder, p);
            // Each id must name a `TextView` in the row, or the cast or lookup fails.
            rows.add(Arrays.stream(ids).mapToObj(id -> ((TextView) holder.itemView.findViewById(id)).getText().toString())
                    .collect(Collectors.toList()));
        }
        return rows;
    }

    // ---- the records

    /** The boss's sales (or returns) of the shop (0: all shops) between the dates. */
    private List<JsonObject> sales(int shopId, LocalDate from, LocalDate to, boolean returned) {
        // Shop id 0 means every shop whose `boss_id` is 1.
        List<Integer> mine = server.records("shops").stream().filter(s -> s.get("boss_id").getAsInt() == 1)
                .map(s -> s.get("user_id").getAsInt()).collect(Collectors.toList());
        return server.records("sales").stream().filter(s -> {
            int shop = s.get("admin_id").getAsInt();
            LocalDate date = LocalDate.parse(s.get("date").getAsString());
            // Both dates are inclusive, and `returned` picks sales or returns.
            return (shopId == 0 ? mine.contains(shop) : shop == shopId)
                    && !date.isBefore(from) && !date.isAfter(to) && s.get("returned").getAsBoolean() == returned;
        }).collect(Collectors.toList());
    }

    /** Sales of all shops in each of n periods starting at start(i), a month (unit 1) or a day (unit 0) long. */
    private List<Double> sums(IntFunction<LocalDate> start, int n, int unit) {
        List<Double> sums = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            LocalDate s = start.apply(i);
            // Each sum goes through `fmt` and back to `Double`, so it carries the two decimals the
            // chart holds; a null start gives 0.0.
            sums.add(s == null ? 0.0 : Double.valueOf(fmt(sum(sales(0, s, unit == 1 ? s.plusMonths(1).minusDays(1) : s, false), "amount"))));
        }
        return sums;
    }

    private JsonObject record(String kind, String key, int value) {
        // Returns the first match; `get()` throws if there is none.
        return server.records(kind).stream().filter(r -> r.get(key).getAsInt() == value).findFirst().get();
    }

    private String name(int shopId) {
        JsonObject shop = record("shops", "user_id", shopId);
        // Uses the short name when present and non-empty, otherwise the full name.
        return shop.has("simple_name") && !shop.get("simple_name").getAsString().isEmpty()
                ? shop.get("simple_name").getAsString() : shop.get("real_name").getAsString();
    }

    private static double sum(List<JsonObject> records, String key) {
        return records.stream().mapToDouble(r -> r.get(key).getAsDouble()).sum();
    }

    private static List<String> column(List<List<String>> rows, int i) {
        return rows.stream().map(r -> r.get(i)).collect(Collectors.toList());
    }

    private static List<String> money(BarData series) {
        return series.getChartYDataList().stream().map(SaleScreensTest::fmt).collect(Collectors.toList());
    }

    private static String fmt(double v) {
        // Rounds to cents before formatting: 1234.567 becomes 123457 / 100.0 = 1234.57, printed
        // "1234.57". The root locale keeps the dot as decimal separator.
        return String.format(Locale.ROOT, "%.2f", Math.round(v * 100) / 100.0);
    }

    private static Object field(Object o, String name) {
        try {
            // Looks only at the object's own class; a missing field or access error becomes an
            // `AssertionError` that fails the test.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
