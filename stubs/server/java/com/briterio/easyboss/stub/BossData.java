/*
 * Stand-in for the boss back end's database (test code, not the app's): the records of
 * stubs/server/resources/boss-data.json, read fresh for each started server. A record's date is relative to
 * today: "day": -3 is three days ago; with "month": -1, "day" is the day of that month (kept within the month
 * and not after today).
 */
package com.briterio.easyboss.stub;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

class BossData {

    List<User> users;
    List<Shop> shops;
    List<Goods> goods;
    List<Member> members;
    List<Sale> sales;
    List<Purchase> purchases;
    List<Supplier> suppliers;
    List<Stock> stock;
    List<Loss> losses;
    List<Version> versions;

    static class Dated {
        Integer month;
        int day;
        transient LocalDate date;
    }

    static class User {
        int boss_id;
        String username;
        String password;
        String token;
        String name;
        String tel;
        int sync_num;
    }

    static class Shop {
        int user_id;
        int boss_id;
        String real_name;
        String simple_name;
        int shop_status;
        String mobile;
        String detail_address;
        String business_address;
        String business_contactor;
    }

    static class Goods {
        int goods_id;
        String goods_name;
        String company_name;
        String pd_num;
        String goods_unit;
        String category;
    }

    static class Member extends Dated {
        int member_id;
        int admin_id;
        int point;
    }

    static class Sale extends Dated {
        int admin_id;
        int goods_id;
        int number;
        double amount;
        double cost;
        double paid;
        int member_id;
        boolean returned;
    }

    static class Purchase extends Dated {
        int admin_id;
        int supplier_id;
        String category;
        int number;
        double amount;
        double paid;
    }

    static class Supplier {
        int supplier_id;
        int boss_id;
        String supplier_name;
        String business_license;
        String pesticide_jyxkz;
        String legal_person;
        List<String> categories;
    }

    static class Stock {
        int admin_id;
        int goods_id;
        int number;
        int min_number;
        double cost;
    }

    static class Loss extends Dated {
        int admin_id;
        int goods_id;
        int number;
        double amount;
    }

    static class Version {
        int app_version;
        String app_version_number;
        String app_url;
        String app_update_contents;
        String app_force_updating;
    }

    static BossData load() {
        try (Reader in = new InputStreamReader(BossData.class.getResourceAsStream("/boss-data.json"), StandardCharsets.UTF_8)) {
            BossData data = new Gson().fromJson(in, BossData.class);
            LocalDate today = LocalDate.now();
            List<Dated> dated = new ArrayList<>();
            dated.addAll(data.members);
            dated.addAll(data.sales);
            dated.addAll(data.purchases);
            dated.addAll(data.losses);
            for (Dated d : dated) {
                d.date = resolve(d, today);
            }
            return data;
        } catch (Exception e) {
            throw new IllegalStateException("boss-data.json", e);
        }
    }

    private static LocalDate resolve(Dated d, LocalDate today) {
        if (d.month == null) {
            return today.plusDays(d.day);
        }
        LocalDate month = today.withDayOfMonth(1).plusMonths(d.month);
        LocalDate date = month.withDayOfMonth(Math.max(1, Math.min(d.day, month.lengthOfMonth())));
        return date.isAfter(today) ? today : date;
    }

    Goods goods(int goodsId) {
        for (Goods g : goods) {
            if (g.goods_id == goodsId) {
                return g;
            }
        }
        return null;
    }

    Shop shop(int shopId) {
        for (Shop s : shops) {
            if (s.user_id == shopId) {
                return s;
            }
        }
        return null;
    }
}
