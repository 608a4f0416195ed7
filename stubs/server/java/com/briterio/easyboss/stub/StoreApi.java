/*
 * Part of the stand-in boss back end (test code): stock value per shop and category, stock warnings (goods
 * under their minimum: type 2 pesticide, 1 fertiliser, 0 other) and losses, from the stock and loss records.
 */
package com.briterio.easyboss.stub;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.briterio.easyboss.stub.Call.map;
import static com.briterio.easyboss.stub.Call.ok;
import static com.briterio.easyboss.stub.Call.round2;

class StoreApi {

    static void register(Map<String, BossServer.Api> routes) {
        routes.put("store/home", StoreApi::home);
        routes.put("store/info", StoreApi::info);
        routes.put("store/list", StoreApi::list);
        routes.put("store/warn", StoreApi::warn);
        routes.put("store/warn/detail", StoreApi::warnDetail);
        routes.put("store/loss", StoreApi::loss);
        routes.put("store/loss/year", c -> {
            List<BossData.Loss> all = c.losses(0, null, null);
            return ok("data", map("year", c.months(all, l -> l.amount, 0, "money", false),
                    "lart_year", c.months(all, l -> l.amount, -1, "money", false)));
        });
    }

    /** Stock value of the shop's goods of the categories (none given: all). */
    private static double value(Call c, int shopId, String... categories) {
        return round2(c.stock(shopId).stream().filter(s -> categories.length == 0 || contains(categories, c.category(s.goods_id)))
                .mapToDouble(s -> s.number * s.cost).sum());
    }

    private static boolean contains(String[] values, String value) {
        for (String v : values) {
            if (v.equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Warning type of a category: 2 pesticide, 1 fertiliser, 0 other. */
    private static int type(String category) {
        return "nongyao".equals(category) ? 2 : "feiliao".equals(category) ? 1 : 0;
    }

    private static List<BossData.Stock> warnings(Call c, int shopId) {
        return c.stock(shopId).stream().filter(s -> s.number < s.min_number).collect(Collectors.toList());
    }

    private static long warnings(Call c, int shopId, int type) {
        return warnings(c, shopId).stream().filter(s -> type(c.category(s.goods_id)) == type).count();
    }

    private static Map<String, Object> home(Call c) {
        int shop = c.intParam("admin_id");
        return ok("data", map("kchz", value(c, shop), "kcyj", warnings(c, shop).size(),
                "bsje", round2(c.losses(shop, c.monthStart(0), c.today).stream().mapToDouble(l -> l.amount).sum())));
    }

    private static Map<String, Object> info(Call c) {
        int shop = c.intParam("admin_id");
        return ok("data", map("nongyao", value(c, shop, "nongyao"), "feiliao", value(c, shop, "feiliao"),
                "zhongzi", value(c, shop, "zhongzi"), "shouyao", value(c, shop, "shouyao"), "qita", value(c, shop, "qita"),
                "cost_total", value(c, shop)));
    }

    private static Map<String, Object> list(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (BossData.Shop s : c.shops("real_name")) {
            list.add(map("admin_id", s.user_id, "real_name", s.real_name, "cost_total", value(c, s.user_id),
                    "nongyao_cost_total", value(c, s.user_id, "nongyao"), "feiliao_cost_total", value(c, s.user_id, "feiliao"),
                    "other_cost_total", value(c, s.user_id, "zhongzi", "shouyao", "qita")));
        }
        return ok("total", list.size(), "data", c.page(list));
    }

    private static Map<String, Object> warn(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        int all = 0;
        for (BossData.Shop s : c.shops("real_name")) {
            int number = warnings(c, s.user_id).size();
            if (number > 0) {
                all += number;
                list.add(map("admin_id", s.user_id, "real_name", s.real_name, "warning_number", number,
                        "warning_nongyao", warnings(c, s.user_id, 2), "warning_feiliao", warnings(c, s.user_id, 1),
                        "warning_qita", warnings(c, s.user_id, 0)));
            }
        }
        return ok("total_warning_number", all, "total", list.size(), "data", c.page(list));
    }

    private static Map<String, Object> warnDetail(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (BossData.Stock s : warnings(c, c.intParam("admin_id"))) {
            BossData.Goods g = c.data.goods(s.goods_id);
            if (type(g.category) == c.intParam("type")) {
                list.add(map("goods_name", g.goods_name, "company_name", g.company_name, "goods_unit", g.goods_unit,
                        "min_number_warn", s.min_number, "total_number", s.number));
            }
        }
        return ok("total", list.size(), "data", c.page(list));
    }

    /** Quantity lost of the warning type (-1: all). */
    private static int lost(Call c, List<BossData.Loss> losses, int type) {
        return losses.stream().filter(l -> type < 0 || type(c.category(l.goods_id)) == type).mapToInt(l -> l.number).sum();
    }

    /** This year's losses per shop that had any: quantities lost (all, per type) and amount. */
    private static Map<String, Object> loss(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        double all = 0;
        for (BossData.Shop s : c.shops("real_name")) {
            List<BossData.Loss> losses = c.losses(s.user_id, c.yearStart(0), c.today);
            if (!losses.isEmpty()) {
                double amount = round2(losses.stream().mapToDouble(l -> l.amount).sum());
                all += amount;
                list.add(map("admin_id", s.user_id, "real_name", s.real_name, "number", lost(c, losses, -1),
                        "warning_nongyao", lost(c, losses, 2), "warning_feiliao", lost(c, losses, 1),
                        "warning_other", lost(c, losses, 0),
                        "bsje", String.valueOf(amount)));
            }
        }
        list.sort(Comparator.comparingDouble(m -> -Double.parseDouble((String) m.get("bsje"))));
        return ok("total", list.size(), "reported_loss", round2(all), "data", c.page(list));
    }
}
