/*
 * Part of the stand-in boss back end (test code): members per shop (totals, new members, points) and their
 * spending, from the member and sale records.
 */
package com.briterio.easyboss.stub;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.briterio.easyboss.stub.Call.map;
import static com.briterio.easyboss.stub.Call.ok;
import static com.briterio.easyboss.stub.Call.okOr;
import static com.briterio.easyboss.stub.Call.round2;

class MemberApi {

    static void register(Map<String, BossServer.Api> routes) {
        routes.put("member/info", MemberApi::info);
        routes.put("member/list", MemberApi::list);
        routes.put("member/consume", MemberApi::consume);
        routes.put("member/consume/range", MemberApi::consumeRange);
    }

    private static Map<String, Object> info(Call c) {
        int shop = c.intParam("admin_id");
        long active = c.sales(shop, c.monthStart(0), c.today).stream()
                .filter(s -> s.member_id > 0 && !s.returned).map(s -> s.member_id).distinct().count();
        return ok("data", map("member_total_info", c.members(shop, null, c.today).size(),
                "month_total_info", c.members(shop, c.monthStart(0), c.today).size(), "active_total_info", active));
    }

    /** Each shop's members: total, points, new yesterday and this month, growth this month (a ratio) of the
     *  members it had before. */
    private static Map<String, Object> list(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (BossData.Shop s : c.shops("shop_name")) {
            int total = c.members(s.user_id, null, c.today).size();
            int month = c.members(s.user_id, c.monthStart(0), c.today).size();
            list.add(map("admin_id", s.user_id, "real_name", s.real_name, "simple_name", s.simple_name,
                    "member_total_d", total,
                    "member_total_ld", c.members(s.user_id, c.today.minusDays(1), c.today.minusDays(1)).size(),
                    "member_total_m", month,
                    "point_total", String.valueOf(c.members(s.user_id, null, c.today).stream().mapToInt(m -> m.point).sum()),
                    "month_of", total == month ? "" : String.valueOf(Math.round(month * 10000.0 / (total - month)) / 10000.0)));
        }
        List<Map<String, Object>> page = c.page(list);
        return okOr(page.isEmpty(), 6017, "data", map("all_member", String.valueOf(c.members(0, null, c.today).size()),
                "total", list.size(), "page", Math.max(c.intParam("page"), 1), "lists", page));
    }

    /** Money spent by members per paying member. */
    private static double perCustomer(List<BossData.Sale> sales) {
        List<BossData.Sale> bought = sales.stream().filter(s -> s.member_id > 0 && !s.returned).collect(Collectors.toList());
        long members = bought.stream().map(s -> s.member_id).distinct().count();
        return members == 0 ? 0 : round2(bought.stream().mapToDouble(s -> s.amount).sum() / members);
    }

    /** Each shop's paying members, member sales and spend per member today, in the asked order. */
    private static Map<String, Object> consume(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (BossData.Shop s : c.shops("shop_name")) {
            List<BossData.Sale> today = c.sales(s.user_id, c.today, c.today).stream()
                    .filter(x -> x.member_id > 0 && !x.returned).collect(Collectors.toList());
            list.add(map("admin_id", s.user_id, "real_name", s.real_name,
                    "num", (int) today.stream().map(x -> x.member_id).distinct().count(),
                    "sale_num", today.size(), "per_customer", perCustomer(today)));
        }
        String order = c.stringParam("order");
        Comparator<Map<String, Object>> by = Comparator.comparingInt(m -> (int) m.get(order.startsWith("member") ? "num" : "sale_num"));
        list.sort(order.endsWith("asc") ? by : by.reversed());
        List<Map<String, Object>> page = c.page(list);
        return okOr(page.isEmpty(), 6018, "data", map("all_member", String.valueOf(c.members(0, null, c.today).size()),
                "total", list.size(), "page", Math.max(c.intParam("page"), 1), "lists", page));
    }

    private static Map<String, Object> consumeRange(Call c) {
        LocalDate from = c.date("stime");
        LocalDate to = c.date("etime");
        List<Map<String, Object>> list = new ArrayList<>();
        for (BossData.Shop s : c.shops()) {
            list.add(map("admin_id", s.user_id, "per_customer", perCustomer(c.sales(s.user_id, from, to))));
        }
        return ok("data", list);
    }
}
