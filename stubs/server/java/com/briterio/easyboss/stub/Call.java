/*
 * Part of the stand-in boss back end (test code): one request to it, with the JSON body, the boss that the
 * token names, and the helpers each area uses to filter (shop, dates, name), sum and page the records.
 */
package com.briterio.easyboss.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Call {

    final BossServer server;
    final BossData data;
    final BossData.User user;
    final JsonObject body;
    final LocalDate today = LocalDate.now();

    Call(BossServer server, BossData.User user, JsonObject body) {
        this.server = server;
        this.data = server.data;
        this.user = user;
        this.body = body;
    }

    int intParam(String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
    }

    String stringParam(String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    /** yyyy-MM-dd (a time after it is ignored); null when not given. */
    LocalDate date(String key) {
        String s = stringParam(key).replace('/', '-');
        return s.length() < 10 ? null : LocalDate.parse(s.substring(0, 10));
    }

    static boolean in(LocalDate d, LocalDate from, LocalDate to) {
        return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    LocalDate monthStart(int months) {
        return today.withDayOfMonth(1).plusMonths(months);
    }

    LocalDate monthEnd(int months) {
        LocalDate start = monthStart(months);
        return start.withDayOfMonth(start.lengthOfMonth());
    }

    LocalDate yearStart(int years) {
        return today.withDayOfYear(1).plusYears(years);
    }

    /** The requesting boss's shops. */
    List<BossData.Shop> shops() {
        return data.shops.stream().filter(s -> s.boss_id == user.boss_id).collect(Collectors.toList());
    }

    /** The boss's shops whose name or short name holds the keyword of the given field. */
    List<BossData.Shop> shops(String keywordKey) {
        String key = stringParam(keywordKey);
        return shops().stream().filter(s -> s.real_name.contains(key)
                || (!key.isEmpty() && s.simple_name != null && s.simple_name.contains(key))).collect(Collectors.toList());
    }

    /** Is the shop the one asked for (0 = every shop of the boss)? */
    Predicate<Integer> shop(int shopId) {
        List<Integer> ids = shops().stream().map(s -> s.user_id).collect(Collectors.toList());
        return id -> ids.contains(id) && (shopId == 0 || shopId == id);
    }

    List<BossData.Sale> sales(int shopId, LocalDate from, LocalDate to) {
        Predicate<Integer> shop = shop(shopId);
        return data.sales.stream().filter(s -> shop.test(s.admin_id) && in(s.date, from, to)).collect(Collectors.toList());
    }

    List<BossData.Purchase> purchases(int shopId, LocalDate from, LocalDate to) {
        Predicate<Integer> shop = shop(shopId);
        return data.purchases.stream().filter(p -> shop.test(p.admin_id) && in(p.date, from, to)).collect(Collectors.toList());
    }

    List<BossData.Member> members(int shopId, LocalDate from, LocalDate to) {
        Predicate<Integer> shop = shop(shopId);
        return data.members.stream().filter(m -> shop.test(m.admin_id) && in(m.date, from, to)).collect(Collectors.toList());
    }

    List<BossData.Loss> losses(int shopId, LocalDate from, LocalDate to) {
        Predicate<Integer> shop = shop(shopId);
        return data.losses.stream().filter(l -> shop.test(l.admin_id) && in(l.date, from, to)).collect(Collectors.toList());
    }

    List<BossData.Stock> stock(int shopId) {
        Predicate<Integer> shop = shop(shopId);
        return data.stock.stream().filter(s -> shop.test(s.admin_id)).collect(Collectors.toList());
    }

    String category(int goodsId) {
        return data.goods(goodsId).category;
    }

    /** The page that the body's page/limit ask for. */
    <T> List<T> page(List<T> all) {
        int limit = intParam("limit") > 0 ? intParam("limit") : 18;
        int from = (Math.max(intParam("page"), 1) - 1) * limit;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    /** Amounts of this year's (years = 0) or last year's (-1) months, as [{create_time: "MM", key: amount}]. */
    <T extends BossData.Dated> List<Map<String, Object>> months(List<T> records, java.util.function.ToDoubleFunction<T> amount,
                                                              int years, String key, boolean asString) {
        LocalDate start = yearStart(years);
        Map<String, Double> sums = new LinkedHashMap<>();
        records.stream().filter(r -> in(r.date, start, start.plusYears(1).minusDays(1))).sorted((a, b) -> a.date.compareTo(b.date))
                .forEach(r -> sums.merge(r.date.format(DateTimeFormatter.ofPattern("MM")), amount.applyAsDouble(r), Double::sum));
        List<Map<String, Object>> list = new ArrayList<>();
        sums.forEach((month, sum) -> list.add(map("create_time", month, key, asString ? String.valueOf(round2(sum)) : round2(sum))));
        return list;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** An answer: code, msg, then the given fields. */
    static Map<String, Object> answer(int code, String msg, Object... keyValues) {
        Map<String, Object> map = map("code", code, "msg", msg);
        map.putAll(map(keyValues));
        return map;
    }

    static Map<String, Object> ok(Object... keyValues) {
        return answer(200, "成功", keyValues);
    }

    /** 200 with the fields, or the "no data" code when empty. */
    static Map<String, Object> okOr(boolean empty, int emptyCode, Object... keyValues) {
        return empty ? answer(emptyCode, "暂无数据", keyValues) : ok(keyValues);
    }
}
