/*
 * Part of the stand-in boss back end (test code): purchases (totals, by category, per shop, by month) and the
 * suppliers they come from, from the purchase and supplier records.
 */
package com.briterio.easyboss.stub;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.briterio.easyboss.stub.Call.answer;
import static com.briterio.easyboss.stub.Call.map;
import static com.briterio.easyboss.stub.Call.ok;
import static com.briterio.easyboss.stub.Call.okOr;
import static com.briterio.easyboss.stub.Call.round2;

class PurchaseApi {

    static void register(Map<String, BossServer.Api> routes) {
        routes.put("purchase/info", PurchaseApi::info);
        routes.put("purchase/classify", PurchaseApi::classify);
        routes.put("purchase/list", PurchaseApi::list);
        routes.put("purchase/year", PurchaseApi::years);
        routes.put("supplier/info", PurchaseApi::supplierInfo);
        routes.put("supplier/analy", PurchaseApi::years);
        routes.put("supplier/list", PurchaseApi::supplierList);
        routes.put("supplier/detail", PurchaseApi::supplier);
        routes.put("supplier/shop", PurchaseApi::shopSupply);
    }

    static double amount(List<BossData.Purchase> purchases) {
        return round2(purchases.stream().mapToDouble(p -> p.amount).sum());
    }

    private static double paid(List<BossData.Purchase> purchases) {
        return round2(purchases.stream().mapToDouble(p -> p.paid).sum());
    }

    private static List<BossData.Purchase> ranged(Call c) {
        return c.purchases(c.intParam("admin_id"), c.date("start_time"), c.date("end_time"));
    }

    private static Map<String, Object> info(Call c) {
        List<BossData.Purchase> list = ranged(c);
        return okOr(list.isEmpty(), 6024, "data", map("purchase_amount", amount(list), "amount_paid", paid(list),
                "amount_credit", round2(amount(list) - paid(list)),
                "supplier_num", list.stream().map(p -> p.supplier_id).distinct().count()));
    }

    private static double category(List<BossData.Purchase> list, String category) {
        return amount(list.stream().filter(p -> p.category.equals(category)).collect(Collectors.toList()));
    }

    private static Map<String, Object> classify(Call c) {
        List<BossData.Purchase> list = ranged(c);
        return okOr(list.isEmpty(), 6025, "data", map("seed", category(list, "zhongzi"), "shouyao", category(list, "shouyao"),
                "fertilis", category(list, "feiliao"), "pesticides", category(list, "nongyao"), "other", category(list, "qita")));
    }

    private static Map<String, Object> list(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (BossData.Shop s : c.shops("real_name")) {
            list.add(map("boss_erp_id", s.boss_id, "erp_admin_id", s.user_id, "real_name", s.real_name,
                    "mouth_purchase_amount", String.valueOf(amount(c.purchases(s.user_id, c.monthStart(0), c.today))),
                    "year_purchase_amount", String.valueOf(amount(c.purchases(s.user_id, c.yearStart(0), c.today)))));
        }
        byMonth(list, "mouth_purchase_amount");
        return ok("total", list.size(), "data", c.page(list));
    }

    /** Shops with the most purchased this month first (shop order among equals). */
    private static void byMonth(List<Map<String, Object>> list, String key) {
        list.sort(Comparator.comparingDouble(m -> -Double.parseDouble((String) m.get(key))));
    }

    /** Purchases of each month of this year and last year. */
    private static Map<String, Object> years(Call c) {
        List<BossData.Purchase> all = c.purchases(0, null, null);
        return ok("data", map("that_year", c.months(all, p -> p.amount, 0, "purchase_amount", true),
                "last_year", c.months(all, p -> p.amount, -1, "purchase_amount", true)));
    }

    private static List<BossData.Supplier> suppliers(Call c) {
        return c.data.suppliers.stream().filter(s -> s.boss_id == c.user.boss_id).collect(Collectors.toList());
    }

    private static Map<String, Object> supplierInfo(Call c) {
        List<BossData.Supplier> list = suppliers(c);
        return ok("data", map("supplier_num", list.size(),
                "pesticides", list.stream().filter(s -> s.categories.contains("nongyao")).count(),
                "fertilizer", list.stream().filter(s -> s.categories.contains("feiliao")).count(),
                "seed", list.stream().filter(s -> s.categories.contains("zhongzi")).count(),
                "other", list.stream().filter(s -> s.categories.contains("shouyao") || s.categories.contains("qita")).count()));
    }

    private static Map<String, Object> supplierList(Call c) {
        List<BossData.Purchase> all = c.purchases(0, null, null);
        List<Map<String, Object>> list = new ArrayList<>();
        for (BossData.Supplier s : suppliers(c)) {
            if (s.supplier_name.contains(c.stringParam("real_name"))) {
                List<BossData.Purchase> from = all.stream().filter(p -> p.supplier_id == s.supplier_id).collect(Collectors.toList());
                list.add(map("supplier_id", s.supplier_id, "supplier_name", s.supplier_name, "ljje", amount(from),
                        "yfje", paid(from), "wfje", round2(amount(from) - paid(from))));
            }
        }
        list.sort(Comparator.comparingDouble(m -> -(double) m.get("ljje")));
        return ok("total", list.size(), "data", c.page(list));
    }

    private static Map<String, Object> supplier(Call c) {
        for (BossData.Supplier s : suppliers(c)) {
            if (s.supplier_id == c.intParam("supplier_id")) {
                return ok("data", map("supplier_name", s.supplier_name, "business_license", s.business_license,
                        "pesticide_jyxkz", s.pesticide_jyxkz, "legal_person", s.legal_person));
            }
        }
        return answer(6020, "供应商不存在");
    }

    /** What each shop (searched by name) took in from the suppliers. */
    private static Map<String, Object> shopSupply(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (BossData.Shop s : c.shops("supplier_name")) {
            List<BossData.Purchase> year = c.purchases(s.user_id, c.yearStart(0), c.today);
            list.add(map("admin_id", s.user_id, "real_name", s.real_name,
                    "supply_month", String.valueOf(amount(c.purchases(s.user_id, c.monthStart(0), c.today))),
                    "supply_year", String.valueOf(amount(year)),
                    "cost_total", String.valueOf(amount(c.purchases(s.user_id, null, null))),
                    "goods_number", String.valueOf(year.stream().mapToInt(p -> p.number).sum())));
        }
        byMonth(list, "supply_month");
        return ok("total", list.size(), "data", c.page(list));
    }
}
