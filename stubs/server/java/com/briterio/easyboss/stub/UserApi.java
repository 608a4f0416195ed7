/*
 * Part of the stand-in boss back end (test code): login, password change, version check, data sync, the
 * boss's shop list and the shop short-name change.
 */
package com.briterio.easyboss.stub;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.briterio.easyboss.stub.Call.answer;
import static com.briterio.easyboss.stub.Call.map;
import static com.briterio.easyboss.stub.Call.ok;

class UserApi {

    static void register(Map<String, BossServer.Api> routes) {
        routes.put("login", UserApi::login);
        routes.put("user/password", UserApi::password);
        routes.put("app/version", UserApi::version);
        routes.put("sync", c -> ok());
        routes.put("shop/list", UserApi::shopList);
        routes.put("shop/simplename", UserApi::simpleName);
    }

    static BossData.User user(BossData data, String username) {
        for (BossData.User u : data.users) {
            if (u.username.equals(username)) {
                return u;
            }
        }
        return null;
    }

    private static Map<String, Object> login(Call c) {
        BossData.User user = user(c.data, c.stringParam("username"));
        if (user == null) {
            return answer(6001, "账号不存在");
        }
        if (!user.password.equals(c.stringParam("password"))) {
            return answer(6002, "密码错误");
        }
        return answer(200, "登录成功", "token", user.token, "sync_num", user.sync_num,
                "data", map("boss_id", user.boss_id, "name", user.name, "tel", user.tel));
    }

    private static Map<String, Object> password(Call c) {
        if ("demo_user".equals(c.user.username)) {
            return answer(6005, "演示账号不能修改密码");
        }
        if (!c.user.password.equals(c.stringParam("old_password"))) {
            return answer(6004, "原密码错误");
        }
        c.user.password = c.stringParam("new_password");
        return answer(200, "修改成功");
    }

    private static Map<String, Object> version(Call c) {
        BossData.Version v = c.data.versions.stream().max(Comparator.comparingInt(x -> x.app_version)).get();
        String url = v.app_url.startsWith("http") ? v.app_url : c.server.ossUrl() + "/easyboss/" + v.app_url;
        return ok("data", map("app_version", v.app_version, "app_version_number", v.app_version_number, "app_url", url,
                "app_update_contents", v.app_update_contents, "app_force_updating", v.app_force_updating));
    }

    private static Map<String, Object> shopList(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (BossData.Shop s : c.shops("shop_name")) {
            list.add(map("user_id", s.user_id, "real_name", s.real_name, "shop_status", s.shop_status, "mobile", s.mobile,
                    "detail_address", s.detail_address, "business_address", s.business_address,
                    "business_contactor", s.business_contactor, "simple_name", s.simple_name));
        }
        return list.isEmpty() ? answer(6008, "暂无门店", "data", list) : ok("data", list);
    }

    private static Map<String, Object> simpleName(Call c) {
        for (BossData.Shop s : c.shops()) {
            if (s.user_id == c.intParam("user_id")) {
                s.simple_name = c.stringParam("simple_name");
                return answer(200, "修改成功");
            }
        }
        return answer(6009, "门店不存在");
    }
}
