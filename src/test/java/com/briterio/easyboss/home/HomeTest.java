/*
 * Checks the home screen's figure cards, error and retry states, ranks and token expiry. Today's
 * sales figures and the rank top threes are recomputed from the records in the boss-data.json
 * resource, while the purchase and stock figures are given as literal strings. state reads which
 * child of a card's LoadingLayout is visible, rank reads cells of the rank table, and dialog reads
 * and dismisses the info dialog a rank row opens. Each change made to the server (setDown, remove)
 * is undone in a finally block so an assertion failure cannot leave it changed.
 */
package com.briterio.easyboss.home;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briterio.easyboss.R;
import com.briterio.easyboss.ui.actvity.LoginActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Home: the figure cards of the chosen shop, their error and retry states, the ranks, and a revoked token. */
public class HomeTest extends HomeRunner {

    /**
     * Child indexes within a card's LoadingLayout, as state returns them: 1 is the loading view
     * and 3 the error view.
     */
    private static final int LOADING = 1, ERROR = 3;
    /**
     * Parsed once when the class loads and shared by every test and static helper; nothing here
     * changes it.
     */
    private static final JsonObject DATA = new JsonParser().parse(new InputStreamReader(
            HomeTest.class.getResourceAsStream("/boss-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();

    @Test
    public void theCardsShowTodaysSalesThisMonthsPurchasesAndTheStockOfTheChosenShop() {
        login("boss", "123456");
        // Shop 0 means all of boss 1's shops; the six strings follow the order of the ids
        // assertCards reads, tbv_purchase through tv_store_warn.
        assertCards(0, "27705.00", "7203.00", "6", "70095.00", "590.00", "35");

        // The row text must match exactly, spaces included; the id passed next, 103, is the one
        // salesToday filters on.
        chooseShop("03    西关店");
        assertEquals("西关店", ((TextView) ((ViewGroup) find(R.id.mChooseView)).getChildAt(0)).getText().toString());
        assertCards(103, "1100.00", "170.00", "2", "2084.00", "0.00", "1");

        // no sale today, no purchase this month: the empty answers show zeros
        chooseShop("19    丰收农资枣林门店");
        assertCards(119, "0.00", "0.00", "0", "6420.00", "0.00", "1");
    }

    @Test
    public void aFailedRefreshShowsEachCardsErrorAndItsRetryLoadsIt() {
        login("boss", "123456");
        // Waiting for the first figure makes sure the first load is over before the endpoints go
        // down, so the error states come from the refresh.
        assertShows("27705.00", R.id.tbv_purchase);
        int[] cards = {R.id.saleInfo, R.id.purchaseInfo, R.id.storeInfo, R.id.rankInfo};
        List<String> paths = Arrays.asList("sale/info", "purchase/info", "store/home", "supplier/list");
        // One path per card, in the order of cards; supplier/list feeds the rank card, which
        // tab(2) switches to suppliers so its load hits that path.
        paths.forEach(path -> server.setDown(path, true));
        // The paths are brought back up in finally, so a timed-out wait cannot leave them down.
        try {
            pullToRefresh();
            tab(2);
            waitFor(() -> Arrays.stream(cards).allMatch(id -> state(id) == ERROR), 5000);
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
        } finally {
            paths.forEach(path -> server.setDown(path, false));
        }
        for (int id : cards) {
            ((ViewGroup) ((ViewGroup) find(id)).getChildAt(ERROR)).getChildAt(1).performClick();
            assertEquals(LOADING, state(id));
        }
        // With the endpoints back, the retried cards show the same figures as the first load.
        assertCards(0, "27705.00", "7203.00", "6", "70095.00", "590.00", "35");
        assertShows("康牧兽药站", () -> rank(1, 1));
    }

    @Test
    public void theRanksShowTheTopThreeAndARowsInfo() {
        login("boss", "123456");
        Map<Integer, Double> shops = new TreeMap<>();
        Map<Integer, Double> goods = new TreeMap<>();
        // Shops rank by summed amount, goods by summed amount minus cost; TreeMap order does not
        // matter, since top3 sorts the values.
        for (JsonObject s : salesToday(0)) {
            shops.merge(s.get("admin_id").getAsInt(), d(s, "amount"), Double::sum);
            goods.merge(s.get("goods_id").getAsInt(), d(s, "amount") - d(s, "cost"), Double::sum);
        }
        assertShows(top3(shops), () -> Arrays.asList(rank(1, 3), rank(2, 3), rank(3, 3)));
        // The shop record is found by the name shown in the top row, so the dialog is checked
        // against that shop's own data.
        JsonObject shop = record("shops", "real_name", rank(1, 1));
        clickRank(1);
        assertEquals(Arrays.asList("门店名称：" + rank(1, 1), "电话：" + shop.get("mobile").getAsString(),
                "地址·：" + shop.get("detail_address").getAsString()), dialog("门店信息"));

        tab(1);
        assertShows(top3(goods), () -> Arrays.asList(rank(1, 3), rank(2, 3), rank(3, 3)));
        JsonObject item = record("goods", "goods_name", rank(1, 1));
        assertEquals(item.get("company_name").getAsString(), rank(1, 2));
        clickRank(1);
        assertEquals(Arrays.asList("商品名称：" + rank(1, 1), "登记证号：" + item.get("pd_num").getAsString(),
                "生产企业：" + item.get("company_name").getAsString()), dialog("商品信息"));
        // The goods_id with the largest profit; removing its sales should let the next ones move
        // up.
        int top = goods.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
        // The Runnable that server.remove returns is run in finally, putting the removed sales
        // back.
        Runnable restore = server.remove("sales", s -> s.get("goods_id").getAsInt() == top);  // its sales undone meanwhile
        try {
            pullToRefresh();
            goods.remove(top);
            assertShows(top3(goods), () -> Arrays.asList(rank(1, 3), rank(2, 3), rank(3, 3)));
        } finally {
            restore.run();
        }

        tab(2);
        assertShows(Arrays.asList("康牧兽药站", "2.63万", "华丰化工经销部", "2.19万", "丰登种业公司", "1.81万"),
                () -> Arrays.asList(rank(1, 1), rank(1, 3), rank(2, 1), rank(2, 3), rank(3, 1), rank(3, 3)));
        clickRank(1);
        // This dialog is waited for until its title view exists, unlike the two before it.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null, 5000);
        assertEquals(Arrays.asList("供应商名称：康牧兽药站", "营业执照：91410100MA005", "农药经营许可证：", "法人代表：吴康牧"),
                dialog("供应商信息"));
    }

    @Test
    public void aCallAnsweredWithABadTokenReturnsToTheLoginScreen() {
        login("boss", "123456");
        assertShows("27705.00", R.id.tbv_purchase);
        // After the server changes the boss's token, the token the app holds is no longer
        // accepted, so the refresh's answer sends the app back to login.
        server.setToken("boss", "tk-boss-changed");
        pullToRefresh();
        waitFor(() -> current() instanceof LoginActivity, 5000);
        assertEquals("登录已过期,请重新登录", ShadowToast.getTextOfLatestToast());
    }

    /** The three cards: today's sales computed from the records, then the given purchase and stock figures. */
    private void assertCards(int shopId, String... purchaseAndStock) {
        // Expected values, e.g. two sales of 100 and 28.5 costing 60 and 20 give "128.50" and a
        // profit of "48.50".
        List<JsonObject> sold = salesToday(shopId);
        double amount = sold.stream().mapToDouble(s -> d(s, "amount")).sum();
        // Members count distinct positive member_id values only (missing or 0 left out); goods
        // sold is the summed number cut to an int; the sale count is the number of records.
        assertShows(Arrays.asList(money(amount),
                String.valueOf(sold.stream().map(s -> s.get("member_id")).filter(m -> m != null && m.getAsInt() > 0).distinct().count()),
                String.valueOf((int) sold.stream().mapToDouble(s -> d(s, "number")).sum()), String.valueOf(sold.size()),
                money(amount - sold.stream().mapToDouble(s -> d(s, "cost")).sum())),
                () -> texts(R.id.tbv_sale, R.id.tv_member_num, R.id.tv_sale_goods, R.id.tv_sale_num, R.id.tv_profit));
        assertShows(Arrays.asList(purchaseAndStock), () -> texts(R.id.tbv_purchase, R.id.tv_purchase_credit,
                R.id.tv_purchase_supplier, R.id.tbv_store, R.id.tv_store_break, R.id.tv_store_warn));
    }

    /** Which of a LoadingLayout's views is shown: content, loading, empty or error. */
    private int state(int id) {
        // find hands back the card cast to ViewGroup; its children are visited in index order.
        ViewGroup layout = find(id);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getVisibility() == View.VISIBLE) {
                return i;
            }
        }
        // -1 when no child is visible.
        return -1;
    }

    private String rank(int row, int column) {
        ViewGroup rank = find(R.id.mRankView);
        // Null when the rank view is not shown; otherwise the text of the given cell, row first,
        // then column.
        return rank == null ? null : ((TextView) ((ViewGroup) rank.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    private void clickRank(int row) {
        click(((ViewGroup) find(R.id.mRankView)).getChildAt(row));
    }

    /**
     * As the tests use it, index 1 switches the ranks to goods and 2 to suppliers.
     */
    private void tab(int index) {
        click(((ViewGroup) find(R.id.mTablayout)).getChildAt(index));
    }

    /** The rows of the rank dialog shown, after checking its title. */
    private List<String> dialog(String title) {
        // The dialog is dismissed after its rows are read, so home takes the next click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        List<String> rows = new ArrayList<>();
        for (View row : layout(dialog.findViewById(R.id.mRecyclerView))) {
            rows.add(((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        }
        dialog.dismiss();
        return rows;
    }

    /** Picks the shop in the shop chooser's drop-down. */
    private void chooseShop(String row) {
        // Clicking the chooser's first child opens the drop-down; its rows are read from the
        // latest popup window's content view.
        click(((ViewGroup) find(R.id.mChooseView)).getChildAt(0));
        for (View item : layout(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())) {
            TextView text = item.findViewById(R.id.mTextView);
            if (text.getText().toString().equals(row)) {
                click(text);
                return;
            }
        }
        // Reached only if no row text matched exactly.
        throw new AssertionError("no shop " + row);
    }

    /** Lays a list out off screen and returns its rows. */
    private static List<View> layout(View view) {
        RecyclerView list = (RecyclerView) view;
        // Measured 1000 px wide and at most 5000 px tall, then laid out so the RecyclerView
        // creates its row views; rows that do not fit in that height are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Today's sales (returns left out) of boss 1's shops (0: all of them) in the stand-in's records, dated as it
     *  dates them: a record of this month whose day is still to come falls on today. */
    private static List<JsonObject> salesToday(int shopId) {
        // The day of the month by the JVM's clock and default time zone.
        int today = LocalDate.now().getDayOfMonth();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : DATA.getAsJsonArray("sales")) {
            JsonObject s = e.getAsJsonObject();
            int shop = s.get("admin_id").getAsInt();
            int day = s.get("day").getAsInt();
            // A record with a month counts only for month 0 with a day at or after today, days
            // below 1 raised to 1: on the 10th, day 25 counts and day 9 does not. Without a month,
            // only day 0 counts.
            boolean isToday = s.has("month") ? s.get("month").getAsInt() == 0 && Math.max(1, day) >= today : day == 0;
            // Returned sales are left out, and only shops 101 to 120 are kept, narrowed to shopId
            // unless it is 0.
            if (isToday && !(s.has("returned") && s.get("returned").getAsBoolean()) && shop > 100 && shop <= 120 && (shopId == 0 || shop == shopId)) {
                list.add(s);
            }
        }
        return list;
    }

    /**
     * The first record of the table whose key equals value; an AssertionError names the table and
     * value if none does.
     */
    private static JsonObject record(String table, String key, String value) {
        for (JsonElement e : DATA.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no " + table + " " + value);
    }

    private static double d(JsonObject record, String key) {
        return record.get(key).getAsDouble();
    }

    private static List<String> top3(Map<Integer, Double> amounts) {
        // Values sorted from largest down, at most three, each formatted to two decimals; fewer
        // than three keys give a shorter list.
        return amounts.values().stream().sorted((a, b) -> Double.compare(b, a)).limit(3).map(HomeRunner::money)
                .collect(Collectors.toList());
    }
}
