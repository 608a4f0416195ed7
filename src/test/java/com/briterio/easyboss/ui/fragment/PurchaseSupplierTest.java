/*
 * Drives the purchase and supplier screens from the home drawer as boss 1 and checks their
 * figures, charts, paged lists, searches and back navigation against fixed expected values. Each
 * test first logs in and opens a screen through `open`, `openPurchase` or `drawer`, then waits on
 * what it needs to see before asserting. Row texts come from binding adapter holders directly, and
 * chart values come from the chart libraries' getters or by reflection. Lists are paged and
 * refreshed by synthetic touch events sent to the refresh layout. One test removes server records
 * for a while and restores them in a `finally` block.
 */
package com.briterio.easyboss.ui.fragment;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.briterio.easyboss.AppRunner;
import com.briterio.easyboss.R;
import com.daivd.chart.core.LineChart;
import com.daivd.chart.data.BarData;
import com.daivd.chart.data.ChartData;
import com.openxu.cview.chart.piechart.PieChartLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The purchase and supplier screens, reached from home, against the stand-in's records (boss 1, shops 101-120).
 * This month all shops bought 27705 (paid 20502); the month a year ago 3030. Shops by this month's purchases:
 * 北街 6690, 东关 3200, 城关店 3145, 高桥店 2760, 南街 2650, ... eight shops with none last. Of its 20 suppliers
 * the last 14 supplied nothing.
 */
public class PurchaseSupplierTest extends AppRunner {

    /**
     * Expected names of the top five table rows and the full analysis list, in order from first to
     * fifth by this month's purchases.
     */
    private static final List<String> TOP_SHOPS = Arrays.asList("丰收农资北街门店", "丰收农资东关门店", "城关店", "高桥店",
            "丰收农资南街门店");

    /**
     * Waits for `shownId` rather than the drawer item because the drawer item's view can still
     * exist while the new screen is built.
     */
    private void open(String drawerItem, int shownId) {
        login("boss", "123456");
        drawer(drawerItem);
        waitFor(() -> find(shownId) != null, 5000);
    }

    private void drawer(String item) {
        click(R.id.iv_drawer);
        waitFor(() -> find(R.id.mDrawerRecycleView) != null, 5000);
        RecyclerView items = find(R.id.mDrawerRecycleView);
        // Scrolling to the last item makes the adapter bind the lower entries, so `drawerItem` can
        // find them among the shown views.
        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        waitFor(() -> drawerItem(item) != null, 5000);
        click(drawerItem(item));
    }

    /**
     * Matches only views with id `tv_name` whose whole text equals the item, and returns null
     * until such a view exists.
     */
    private View drawerItem(String item) {
        return views().stream().filter(v -> v.getId() == R.id.tv_name && ((TextView) v).getText().toString().equals(item))
                .findFirst().orElse(null);
    }

    private void openPurchase() {
        open("采购", R.id.tv_sale_pay);
        // The total and the top-shops table load separately, so the wait needs both the text and
        // at least one row (the header counts).
        waitFor(() -> text(R.id.tv_sale_pay).length() > 0 && rows(R.id.mSalesRecycleView) > 0, 10000);
    }

    private String text(int id) {
        TextView view = find(id);
        return view == null ? "" : view.getText().toString();
    }

    /**
     * Each summary tile holds its value in a child `tv_content`; the tile id selects which one.
     */
    private String content(int titleViewId) {
        return ((TextView) find(titleViewId).findViewById(R.id.tv_content)).getText().toString();
    }

    /**
     * The count includes the header row, so a page of 18 entries counts 19 and the top five table
     * counts 6.
     */
    private int rows(int recyclerId) {
        RecyclerView rv = find(recyclerId);
        return rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** A list's row, bound by its adapter as the list binds it. */
    private View rowView(RecyclerView rv, int position) {
        // Creating and binding a fresh holder reads any position, including rows scrolled out of
        // the list, without depending on layout.
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private List<String> row(RecyclerView rv, int position) {
        List<String> texts = new ArrayList<>();
        collectTexts(rowView(rv, position), texts);
        return texts;
    }

    private List<String> row(int recyclerId, int position) {
        return row((RecyclerView) find(recyclerId), position);
    }

    /**
     * Walks the tree depth first in child order, so the list keeps on-screen order; a `TextView`
     * is read and not descended into.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Each pie slice as "name value". */
    private List<String> pie() {
        List<String> slices = new ArrayList<>();
        PieChartLayout chart = find(R.id.mPieChart);
        // With no chart this iterates the empty `slices` list, so the loop body never runs and an
        // empty list comes back.
        for (Object bean : chart == null ? slices : chart.getChartData()) {
            slices.add(field(bean, "Name") + " " + field(bean, "Numner"));
        }
        return slices;
    }

    /**
     * `getDeclaredField` searches only the bean's own class, and any reflection failure is turned
     * into an `AssertionError` that fails the test.
     */
    private static Object field(Object bean, String name) {
        try {
            Field f = bean.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(bean);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Each line of a chart as "name: value of this calendar month". */
    private List<String> thisMonth(LineChart chart) {
        List<String> lines = new ArrayList<>();
        // The y lists are indexed from zero by month, so in March this reads index 2.
        int month = LocalDate.now().getMonthValue() - 1;
        ChartData<?> data = chart.getChartData();
        // Checks that the x axis has a twelfth label, so `month` indexes calendar months and not
        // some shorter range.
        assertEquals("十二月", data.getCharXDataList().get(11));
        for (BarData line : data.getColumnDataList()) {
            lines.add(line.getName() + ": " + line.getChartYDataList().get(month));
        }
        return lines;
    }

    /**
     * Expected output of `thisMonth` for a chart whose two lines are named by year, this year
     * first.
     */
    private List<String> yearLines(double thisYear, double lastYear) {
        int year = LocalDate.now().getYear();
        return Arrays.asList(year + "年: " + thisYear, (year - 1) + "年: " + lastYear);
    }

    /** A finger dragged over the list's refresh layout: down (dp > 0) refreshes, up at the list's end loads more. */
    private void drag(int dp) {
        SmartRefreshLayout layout = find(R.id.refreshLayout);
        RecyclerView list = find(R.id.mRecyclerView);
        // A load-more drag only works at the list's end, so the list is scrolled there first and
        // the code waits until it can't scroll down further.
        if (dp < 0) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            waitFor(() -> !list.canScrollVertically(1), 3000);
        }
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        // Converts dp to pixels. At density 2, -80 dp becomes -160 px, so each of the eight moves
        // adds -20 px.
        float dy = dp * layout.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves are spaced 10 ms apart and the release comes at 100 ms, giving the layout a steady
        // drag to follow.
        for (int i = 1; i <= 8; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 8, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** At the last page a further load-more drag adds nothing. */
    private void assertLastPage(int rows) {
        drag(-80);
        // `waitFor` needs a condition, so a half-second pause is written as one that turns true
        // only after the time has passed; a late page would show up in the count.
        long until = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > until, 2000);
        assertEquals(rows, rows(R.id.mRecyclerView));
    }

    private void search(String text) {
        type(R.id.main_cet_search, text);
        click(R.id.tv_search);
    }

    /** Back from the shops' supply list to the supplier screen, then the full supplier list's first page. */
    private void backToTheFullSupplierList() {
        click(R.id.iv_back);
        waitFor(() -> find(R.id.rb_supplier) != null, 5000);
        click(R.id.rb_supplier);
        // Both tabs show six rows, so the header text is what tells the supplier table apart from
        // the shops' supply table.
        waitFor(() -> rows(R.id.mRecycleView) == 6 && row(R.id.mRecycleView, 0).contains("累计金额"), 5000);
        click(R.id.tv_more);
        // A first page of 18 suppliers plus the header.
        waitFor(() -> rows(R.id.mRecyclerView) == 19, 5000);
    }

    /** A search of two pages, both shown, then a new keyword by the keyboard: its one hit, from its first page. */
    private void pagedSearchThenByKeyboard(String keyword) {
        search("丰收");
        waitFor(() -> rows(R.id.mRecyclerView) == 19, 5000);
        drag(-80);
        waitFor(() -> rows(R.id.mRecyclerView) == 21, 5000);
        // The search field gets the new keyword and is submitted by an editor action, not by the
        // search button.
        type(R.id.main_cet_search, keyword);
        ((TextView) find(R.id.main_cet_search)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        // One hit plus the header, which also shows that paging restarted instead of keeping the
        // earlier 21 rows.
        waitFor(() -> rows(R.id.mRecyclerView) == 2, 5000);
    }

    /** The boss's records of a kind with the key above the value deleted meanwhile: the next page comes back empty
     *  and the 18 rows shown stay. */
    private void assertRowsStayWhenDeleted(String kind, String key, int above) {
        // The removal covers only boss 1's records whose key is above `above`; the returned
        // Runnable puts them back.
        Runnable restore = server.remove(kind, r -> r.get(key).getAsInt() > above && r.get("boss_id").getAsInt() == 1);
        try {
            // Eighteen rows and the header must still be there after the load-more drag brings
            // back an empty page.
            assertLastPage(19);
        } finally {
            // Runs whether the assertion passes or fails, so the removed records always come back.
            restore.run();
        }
    }

    /**
     * `child` picks the control in the choose bar: the tests use 0 for the shop, 1 for the start
     * date and 3 for the end date.
     */
    private void pickDate(int child, LocalDate date) {
        click(((ViewGroup) find(R.id.mChooseView)).getChildAt(child));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // `DatePickerDialog` months run from 0, hence the minus one.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void purchaseTotalsAndCategoriesFollowTheChosenShopAndDates() {
        openPurchase();
        waitFor(() -> find(R.id.mPieChart) != null && ((PieChartLayout) find(R.id.mPieChart)).getChartData() != null, 5000);
        // All shops' 27705 shows as 2.77万 and 20502 as 2.05万, while a single shop's 3145 shows as
        // plain 3145.00.
        assertEquals("2.77万", text(R.id.tv_sale_pay));
        assertEquals("2.05万", content(R.id.tv_sale_page_num));
        // Unpaid purchases: 27705 - 20502 = 7203.
        assertEquals("7203.00", content(R.id.tv_sale_on_credit));
        // The slices add up to the total: 5700 + 7710 + 4700 + 8645 + 950 = 27705.
        assertEquals(Arrays.asList("农药 5700.0", "肥料 7710.0", "种子 4700.0", "兽药 8645.0", "其它 950.0"), pie());

        click(((ViewGroup) find(R.id.mChooseView)).getChildAt(0));
        RecyclerView shops = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup list's entry at position 1 is 城关店, numbered 01.
        assertEquals(Arrays.asList("01    城关店"), row(shops, 1));
        click(rowView(shops, 1));
        // This shop's pie has only two categories, 1645 + 1500 = 3145, so the wait checks both the
        // total and the slice count.
        waitFor(() -> "3145.00".equals(text(R.id.tv_sale_pay)) && pie().size() == 2, 5000);
        assertEquals("3145.00", content(R.id.tv_sale_page_num));
        // The shop paid in full, so nothing is left on credit.
        assertEquals("0.00", content(R.id.tv_sale_on_credit));
        assertEquals(Arrays.asList("肥料 1645.0", "兽药 1500.0"), pie());

        // 城关店 bought nothing last month: nothing to show in the pie
        LocalDate lastMonth = LocalDate.now().withDayOfMonth(1).minusMonths(1);
        // Start is the first day of last month and end is that month's last day, so the range
        // covers exactly one calendar month.
        pickDate(1, lastMonth);
        pickDate(3, lastMonth.withDayOfMonth(lastMonth.lengthOfMonth()));
        // With no purchases the pie is replaced by the empty-state text, which is why `mPieChart`
        // is then gone.
        waitFor(() -> "0.00".equals(text(R.id.tv_sale_pay)) && find("暂无数据") != null, 5000);
        assertNull(find(R.id.mPieChart));
        assertEquals("0.00", content(R.id.tv_sale_on_credit));
    }

    @Test
    public void topFiveShopsByPurchasesAndTheMoreLinkToTheAnalysis() {
        openPurchase();
        // Five shops plus the header.
        assertEquals(6, rows(R.id.mSalesRecycleView));
        assertEquals(Arrays.asList("序号", "门店名称", "本月采购", "本年采购"), row(R.id.mSalesRecycleView, 0));
        for (int i = 1; i <= 5; i++) {
            // Row numbers are zero padded to two digits, from 01 to 05.
            assertEquals(Arrays.asList("0" + i, TOP_SHOPS.get(i - 1)), row(R.id.mSalesRecycleView, i).subList(0, 2));
        }
        assertEquals("6690.00", row(R.id.mSalesRecycleView, 1).get(2));
        click(R.id.tv_more);
        waitFor(() -> find(R.id.mRecyclerView) != null && rows(R.id.mRecyclerView) > 0, 5000);
        assertEquals("采购分析", text(R.id.tv_toolbar));
    }

    @Test
    public void purchaseAnalysisPagesSearchesAndComparesYears() {
        openPurchase();
        click(R.id.tv_more);
        // The first page has 18 of the 20 shops; one load-more brings the other two, making 21
        // rows with the header.
        waitFor(() -> rows(R.id.mRecyclerView) == 19, 5000);
        assertEquals(Arrays.asList("01", "丰收农资北街门店", "6690.00"), row(R.id.mRecyclerView, 1).subList(0, 3));
        // Shops that bought nothing come last, with 0.00.
        assertEquals(Arrays.asList("18", "丰收农资龙泉门店", "0.00"), row(R.id.mRecyclerView, 18).subList(0, 3));
        drag(-80);
        waitFor(() -> rows(R.id.mRecyclerView) == 21, 5000);
        assertEquals(Arrays.asList("20", "丰收农资桃园门店", "0.00"), row(R.id.mRecyclerView, 20).subList(0, 3));
        assertLastPage(21);
        ((RecyclerView) find(R.id.mRecyclerView)).scrollToPosition(0);
        // A refresh drag only starts at the top of the list, so the code waits until the list
        // can't scroll up.
        waitFor(() -> !((RecyclerView) find(R.id.mRecyclerView)).canScrollVertically(-1), 3000);
        // The refresh goes back to the first page only, so the count drops from 21 to 19.
        drag(80);
        waitFor(() -> rows(R.id.mRecyclerView) == 19, 5000);

        search("城关");
        waitFor(() -> rows(R.id.mRecyclerView) == 2, 5000);
        assertEquals(Arrays.asList("01", "城关店", "3145.00"), row(R.id.mRecyclerView, 1).subList(0, 3));
        // Clearing the keyword reloads the unfiltered first page with no search button pressed.
        type(R.id.main_cet_search, "");
        waitFor(() -> rows(R.id.mRecyclerView) == 19, 5000);

        // `iv_change` swaps the list for a year-on-year line chart; the list view leaves the tree,
        // and a second click brings it back.
        click(R.id.iv_change);
        waitFor(() -> find(R.id.mBarChart) != null && ((LineChart) find(R.id.mBarChart)).getChartData() != null, 5000);
        assertNull(find(R.id.mRecyclerView));
        assertEquals(yearLines(27705, 3030), thisMonth(find(R.id.mBarChart)));
        click(R.id.iv_change);
        assertNotNull(find(R.id.mRecyclerView));
    }

    @Test
    public void purchaseSearchWithoutKeywordOrHitThenAHit() {
        openPurchase();
        click(R.id.tv_more);
        waitFor(() -> rows(R.id.mRecyclerView) == 19, 5000);
        ((TextView) find(R.id.main_cet_search)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Sending an empty search raises a toast instead of running a query.
        waitFor(() -> "请输入搜索关键词！".equals(ShadowToast.getTextOfLatestToast()), 3000);

        // A keyword with no match shows the empty-state text, and the next search must bring the
        // list back.
        search("没有这家");
        waitFor(() -> find("暂无数据") != null, 5000);
        search("高桥");
        waitFor(() -> find(R.id.mRecyclerView) != null, 5000);
        assertEquals(Arrays.asList("01", "高桥店", "2760.00"), row(R.id.mRecyclerView, 1).subList(0, 3));
        assertEquals(2, rows(R.id.mRecyclerView));

        // Starts from a one-hit result, so the helper also checks that a fresh multi-page search
        // works after it.
        pagedSearchThenByKeyboard("城关");
        assertEquals(Arrays.asList("01", "城关店", "3145.00"), row(R.id.mRecyclerView, 1).subList(0, 3));
    }

    @Test
    public void supplierCountsAndSupplyByMonthAgainstLastYear() {
        open("供应商", R.id.tv_total);
        // Both the count and the monthly chart must have loaded before the asserts run.
        waitFor(() -> text(R.id.tv_total).length() > 0 && ((LineChart) find(R.id.lineChart)).getChartData() != null, 10000);
        assertEquals("20个", text(R.id.tv_total));
        // Supplier counts per category: pesticide, manure, seed and other tiles.
        assertEquals(Arrays.asList("2", "2", "1", "2"), Arrays.asList(content(R.id.tv_pestic), content(R.id.tv_manure),
                content(R.id.tv_seed), content(R.id.tv_other)));
        assertEquals(yearLines(27705, 3030), thisMonth(find(R.id.lineChart)));
    }

    @Test
    public void supplierTabsShowFiveRowsAndOpenTheirFullLists() {
        open("供应商", R.id.rb_supplier);
        click(R.id.rb_supplier); // switched while the shops' supply may still be on its way
        // The header must read 累计金额 and not 本月供货, so a late answer for the shops' supply tab can't
        // pass as supplier rows.
        waitFor(() -> rows(R.id.mRecycleView) == 6 && row(R.id.mRecycleView, 0).contains("累计金额"), 10000);
        // Total, paid and unpaid: 26280 - 21569 = 4711.
        assertEquals(Arrays.asList("01", "康牧兽药站", "26280.00", "21569.00", "4711.00"), row(R.id.mRecycleView, 1));
        assertEquals("金土地肥业有限公司", row(R.id.mRecycleView, 5).get(1));
        click(R.id.tv_more);
        waitFor(() -> find(R.id.utv_unit) != null && rows(R.id.mRecyclerView) == 19, 5000);
        assertEquals("供应商明细", text(R.id.tv_toolbar));

        click(R.id.iv_back);
        waitFor(() -> find(R.id.rb_store_supply) != null, 5000);
        click(R.id.rb_store_supply);
        // This time the header text confirms the shops' supply table is showing.
        waitFor(() -> rows(R.id.mRecycleView) == 6 && row(R.id.mRecycleView, 0).contains("本月供货"), 5000);
        assertEquals(Arrays.asList("01", "丰收农资北街门店"), row(R.id.mRecycleView, 1).subList(0, 2));
        // Index 3 holds this month's supply; index 2 holds some other figure.
        assertEquals("6690.00", row(R.id.mRecycleView, 1).get(3));
        click(R.id.tv_more);
        waitFor(() -> find(R.id.utv_unit) != null && rows(R.id.mRecyclerView) > 0, 5000);
        assertEquals("门店供货明细", text(R.id.tv_toolbar));
    }

    @Test
    public void fullSupplierAndShopSupplyListsPageAndSearch() {
        open("供应商", R.id.mRecycleView);
        waitFor(() -> rows(R.id.mRecycleView) == 6, 10000);
        click(R.id.tv_more);
        waitFor(() -> rows(R.id.mRecyclerView) == 19, 5000);
        // The count header reports all 20 shops even when only 18 rows have loaded.
        assertTrue(texts().contains("共20家门店"));
        drag(-80);
        waitFor(() -> rows(R.id.mRecyclerView) == 21, 5000);
        assertEquals("丰收农资桃园门店", row(R.id.mRecyclerView, 20).get(1));
        search("高桥");
        waitFor(() -> rows(R.id.mRecyclerView) == 2, 5000);
        // Index 2 is skipped; index 3 holds the amount compared here.
        assertEquals(Arrays.asList("01", "高桥店", "2760.00"), Arrays.asList(row(R.id.mRecyclerView, 1).get(0),
                row(R.id.mRecyclerView, 1).get(1), row(R.id.mRecyclerView, 1).get(3)));
        type(R.id.main_cet_search, "");
        // Asserted with no wait: clearing the keyword restores the 21 rows already loaded before
        // the search.
        assertEquals(21, rows(R.id.mRecyclerView));
        pagedSearchThenByKeyboard("高桥");
        assertEquals("高桥店", row(R.id.mRecyclerView, 1).get(1));

        backToTheFullSupplierList();
        assertTrue(texts().contains("共20家供应商"));
        assertEquals("田园农机商行", row(R.id.mRecyclerView, 6).get(1));
        drag(-80);
        waitFor(() -> rows(R.id.mRecyclerView) == 21, 5000);
        // A supplier with no supply shows 0.00 in all three amount columns.
        assertEquals(Arrays.asList("20", "百川农资配送中心", "0.00", "0.00", "0.00"), row(R.id.mRecyclerView, 20));
        assertLastPage(21);
        assertTrue(texts().contains("共20家供应商"));
        search("种业");
        waitFor(() -> rows(R.id.mRecyclerView) == 2, 5000);
        // Supplied, paid and unpaid: 18090 - 13030 = 5060.
        assertEquals(Arrays.asList("01", "丰登种业公司", "18090.00", "13030.00", "5060.00"), row(R.id.mRecyclerView, 1));
        search("没有这家");
        waitFor(() -> find("暂无数据") != null, 5000);
    }

    @Test
    public void aNextPageEmptiedMeanwhileKeepsTheRowsShown() {
        open("供应商", R.id.mRecycleView);
        waitFor(() -> rows(R.id.mRecycleView) == 6, 10000);
        click(R.id.tv_more);
        search("丰收");
        waitFor(() -> rows(R.id.mRecyclerView) == 19, 5000);
        // Removes boss 1's shops with `user_id` above 117 before the second page of the 丰收 search
        // is requested.
        assertRowsStayWhenDeleted("shops", "user_id", 117);

        backToTheFullSupplierList();
        // The same check on the full supplier list, with suppliers above id 17 removed.
        assertRowsStayWhenDeleted("suppliers", "supplier_id", 17);
    }

    @Test
    public void backReturnsToTheScreenItCameFrom() {
        openPurchase();
        click(R.id.tv_more);
        waitFor(() -> find(R.id.main_cet_search) != null, 5000);
        click(R.id.iv_back);
        // The toolbar back button from the analysis returns to the purchase summary, not to home.
        waitFor(() -> find(R.id.main_cet_search) == null && find(R.id.tv_sale_pay) != null, 5000);
        // The system back key from the purchase summary returns home, where the drawer button is.
        current().onBackPressed();
        waitFor(() -> find(R.id.tv_sale_pay) == null && find(R.id.iv_drawer) != null, 5000);

        drawer("供应商");
        waitFor(() -> find(R.id.tv_more) != null, 5000);
        click(R.id.tv_more);
        waitFor(() -> find(R.id.utv_unit) != null, 5000);
        // The system back key from the supplier detail list returns to the supplier tabs.
        current().onBackPressed();
        waitFor(() -> find(R.id.utv_unit) == null && find(R.id.rb_supplier) != null, 5000);
        click(R.id.iv_back);
        waitFor(() -> find(R.id.rb_supplier) == null && find(R.id.iv_drawer) != null, 5000);
    }
}
