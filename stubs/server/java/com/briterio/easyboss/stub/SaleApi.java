/*
 * Part of the stand-in boss back end (test code): sales figures (totals, per shop, by month and by day) and
 * the goods sold, from the sale records.
 */
package com.briterio.easyboss.stub;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.briterio.easyboss.stub.Call.map;
import static com.briterio.easyboss.stub.Call.ok;
import static com.briterio.easyboss.stub.Call.okOr;
import static com.briterio.easyboss.stub.Call.round2;

class SaleApi {

    static void register(Map<String, BossServer.Api> routes) {
        routes.put("sale/info", SaleApi::info);
        routes.put("sale/shop", SaleApi::shops);
        routes.put("sale/yoy", c -> ok("data", map("m_list", months(c, 0), "lm_list", months(c, -1))));
        routes.put("sale/chain", c -> ok("data", map("m_list", days(c, 0), "lm_list", days(c, -1))));
        routes.put("goods/list", SaleApi::goods);
    }

    /** Amount of the sales made (returns left out). */
    static double money(List<BossData.Sale> sales) {
        return round2(sales.stream().filter(s -> !s.returned).mapToDouble(s -> s.amount).sum());
    }

    private static Map<String, Object> info(Call c) {
        List<BossData.Sale> all = c.sales(c.intParam("shop_id"), c.date("stime"), c.date("etime"));
        List<BossData.Sale> sold = all.stream().filter(s -> !s.returned).collect(Collectors.toList());
        List<BossData.Sale> returned = all.stream().filter(s -> s.returned).collect(Collectors.toList());
        double cost = sold.stream().mapToDouble(s -> s.cost).sum();
        double paid = sold.stream().mapToDouble(s -> s.paid).sum();
        double returnedMoney = returned.stream().mapToDouble(s -> s.amount).sum();
        double returnedCost = returned.stream().mapToDouble(s -> s.cost).sum();
        Map<String, Object> lists = map("order_total", money(sold), "order_num", String.valueOf(sold.size()),
                "profit_total", round2(money(sold) - cost), "cost_total", round2(cost), "gathering_total", round2(paid),
                "arrears_total", round2(money(sold) - paid), "returned_order_total", round2(returnedMoney),
                "returned_order_num", String.valueOf(returned.size()), "returned_cost_total", round2(returnedCost),
                "returned_profit_total", round2(returnedMoney - returnedCost));
        return okOr(all.isEmpty(), 6015, "data", map("lists", lists,
                "member_total", sold.stream().filter(s -> s.member_id > 0).map(s -> s.member_id).distinct().count(),
                "goods_total", sold.stream().mapToInt(s -> s.number).sum()));
    }

    private static Map<String, Object> shops(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (BossData.Shop s : c.shops()) {
            list.add(map("admin_id", s.user_id, "real_name", s.real_name,
                    "dmoney", money(c.sales(s.user_id, c.today, c.today)),
                    "emoney", money(c.sales(s.user_id, c.monthStart(0), c.today)),
                    "lmmoney", money(c.sales(s.user_id, c.monthStart(-1), c.monthEnd(-1)))));
        }
        list.sort(Comparator.comparingDouble((Map<String, Object> m) -> -(double) m.get("dmoney"))
                .thenComparingDouble(m -> -(double) m.get("emoney")));
        List<Map<String, Object>> page = c.page(list);
        return okOr(page.isEmpty(), 6013, "data", map("page", Math.max(c.intParam("page"), 1), "total", list.size(), "lists", page));
    }

    /** Sales of each month of this year (0) or last year (-1). */
    private static List<Map<String, Object>> months(Call c, int years) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int m = 0; m < 12; m++) {
            LocalDate start = c.yearStart(years).plusMonths(m);
            list.add(map("money", money(c.sales(0, start, start.plusMonths(1).minusDays(1)))));
        }
        return list;
    }

    /** Sales of each day of this month (0) or last month (-1). */
    private static List<Map<String, Object>> days(Call c, int months) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (LocalDate d = c.monthStart(months); !d.isAfter(c.monthEnd(months)); d = d.plusDays(1)) {
            list.add(map("money", money(c.sales(0, d, d))));
        }
        return list;
    }

    private static Map<String, Object> goods(Call c) {
        Map<Integer, int[]> numbers = new LinkedHashMap<>();
        Map<Integer, Double> profits = new LinkedHashMap<>();
        for (BossData.Sale s : c.sales(c.intParam("shop_id"), c.date("stime"), c.date("etime"))) {
            if (!s.returned) {
                numbers.computeIfAbsent(s.goods_id, k -> new int[1])[0] += s.number;
                profits.merge(s.goods_id, s.amount - s.cost, Double::sum);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        numbers.forEach((id, n) -> {
            BossData.Goods g = c.data.goods(id);
            list.add(map("goods_name", g.goods_name, "company_name", g.company_name, "pd_num", g.pd_num,
                    "buy_number", n[0], "profit", round2(profits.get(id))));
        });
        String sort = "num".equals(c.stringParam("type")) ? "buy_number" : "profit";
        list.sort(Comparator.comparingDouble(m -> -((Number) m.get(sort)).doubleValue()));
        List<Map<String, Object>> page = c.page(list);
        return okOr(page.isEmpty(), 6012, "data", map("page", Math.max(c.intParam("page"), 1), "total", list.size(), "lists", page));
    }
}
