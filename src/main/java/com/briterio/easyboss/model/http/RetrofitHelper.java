/*
 * Builds one Retrofit client for BossApis and wraps each endpoint in a method that assembles the
 * request body. The OkHttp client stamps every request with the Authorization value that UserCache
 * holds at send time, so a token stored after login applies without rebuilding this object. Paged
 * calls fix the page size at LIMIT. Calls without a search term pass "" to the keyword versions.
 * Each method returns a cold Flowable: nothing is sent until subscription, and each subscription
 * issues its own HTTP request.
 */
package com.briterio.easyboss.model.http;

import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.model.cache.UserCache;
import com.briterio.easyboss.model.http.api.BossApis;
import com.briterio.easyboss.model.request.ChainListRequset;
import com.briterio.easyboss.model.request.GetGoodsListRequest;
import com.briterio.easyboss.model.request.GetMemberListRequset;
import com.briterio.easyboss.model.request.GetShopListRequest;
import com.briterio.easyboss.model.request.LastMonthShopMemberListRequest;
import com.briterio.easyboss.model.request.PurchaseInfoRequset;
import com.briterio.easyboss.model.request.PurchaseListRequset;
import com.briterio.easyboss.model.request.ReportLossDetailYearRequset;
import com.briterio.easyboss.model.request.SaleInfoRequset;
import com.briterio.easyboss.model.request.SetAminInfoRequest;
import com.briterio.easyboss.model.request.ShopSaleListRequset;
import com.briterio.easyboss.model.request.ShopSupplyListRequset;
import com.briterio.easyboss.model.request.StoreBreakListRequset;
import com.briterio.easyboss.model.request.StoreDetailListRequset;
import com.briterio.easyboss.model.request.StoreInfoRequset;
import com.briterio.easyboss.model.request.StoreWarnDetailListRequset;
import com.briterio.easyboss.model.request.StoreWarnListRequset;
import com.briterio.easyboss.model.request.SupplerRequset;
import com.briterio.easyboss.model.request.SupplierInfoRequset;
import com.briterio.easyboss.model.request.SupplierListRequset;
import com.briterio.easyboss.model.request.SupplyAnalyRequset;
import com.briterio.easyboss.model.request.YearPurchaseListRequset;
import com.briterio.easyboss.model.request.YoyListRequset;
import com.briterio.easyboss.model.response.ChainListResponse;
import com.briterio.easyboss.model.response.CommResponse;
import com.briterio.easyboss.model.response.GetGoodsListResponse;
import com.briterio.easyboss.model.response.GetMemberConsumeListResponse;
import com.briterio.easyboss.model.response.GetMemberListResponse;
import com.briterio.easyboss.model.response.GetShopListResponse;
import com.briterio.easyboss.model.response.LastMonthShopMemberListResponse;
import com.briterio.easyboss.model.response.LoginResponse;
import com.briterio.easyboss.model.response.MemberInfoResponse;
import com.briterio.easyboss.model.response.ModifyPwdResponse;
import com.briterio.easyboss.model.response.PurchaseClassifieResponse;
import com.briterio.easyboss.model.response.PurchaseInfoResponse;
import com.briterio.easyboss.model.response.PurchaseListResponse;
import com.briterio.easyboss.model.response.ReportLossDetailYearResponse;
import com.briterio.easyboss.model.response.SaleInfoResponse;
import com.briterio.easyboss.model.response.ShopSaleListResponse;
import com.briterio.easyboss.model.response.ShopSupplyListResponse;
import com.briterio.easyboss.model.response.StoreBreakListResponse;
import com.briterio.easyboss.model.response.StoreDetailListResponse;
import com.briterio.easyboss.model.response.StoreHomeInfoResponse;
import com.briterio.easyboss.model.response.StoreInfoResponse;
import com.briterio.easyboss.model.response.StoreWarnListResponse;
import com.briterio.easyboss.model.response.SupplerResponse;
import com.briterio.easyboss.model.response.SupplierInfoResponse;
import com.briterio.easyboss.model.response.SupplierListResponse;
import com.briterio.easyboss.model.response.SupplyAnalyResponse;
import com.briterio.easyboss.model.response.SyncDataResponse;
import com.briterio.easyboss.model.response.UpdateResponse;
import com.briterio.easyboss.model.response.WarnDetailResponse;
import com.briterio.easyboss.model.response.YearPurchaseListResponse;
import com.briterio.easyboss.model.response.YoyListResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.model.http</p>
 * <p>Describe: 网络请求</p>
 */
public class RetrofitHelper {

    /** 每页条数 */
    private static final int LIMIT = 18;

    /**
     * Retrofit-generated proxy, assigned once in the constructor; every public method delegates to
     * it.
     */
    private BossApis mBossApis;

    public RetrofitHelper() {
        // Connect and read each time out after 15 seconds, and a timeout reaches the subscriber as
        // an error. The interceptor lambda runs per request, so UserCache.getAuthorization() is
        // read fresh every time. header() replaces any Authorization value already set rather than
        // adding a second one.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", UserCache.getAuthorization()).build()))
                .build();
        // The base URL is read from AppConst.getApiUrl() only here, so a later change there needs
        // a new RetrofitHelper, and Retrofit.Builder throws if the URL does not end in "/". Gson
        // turns request objects and maps into JSON bodies and parses the replies. The RxJava2
        // adapter from create() runs each call synchronously on the subscribing thread, so callers
        // must subscribeOn a background scheduler.
        mBossApis = new Retrofit.Builder()
                .baseUrl(AppConst.getApiUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(BossApis.class);
    }

    /**
     * Turns alternating key/value arguments into a map for a JSON body. For example, body("page",
     * 2, "limit", 18) gives {page=2, limit=18}. Keys must be Strings or a ClassCastException
     * follows. An odd count makes the last key read past the array and throws
     * ArrayIndexOutOfBoundsException. A repeated key keeps its last value, and HashMap fixes no
     * key order.
     */
    private static Map<String, Object> body(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    public Flowable<LoginResponse> login(String userName, String password) {
        // Sent before any token exists, so it carries whatever Authorization value UserCache
        // holds, which is empty on a fresh install.
        return mBossApis.login(body("username", userName, "password", password));
    }

    public Flowable<ModifyPwdResponse> modifyPassword(int userId, String oldPwd, String newPwd) {
        // The int userId is boxed into the map and serialized as a JSON number beside the two
        // password strings.
        return mBossApis.modifyPassword(body("user_id", userId, "old_password", oldPwd, "new_password", newPwd));
    }

    public Flowable<UpdateResponse> getAppVersion() {
        // Takes no input; this call and syncdata are the only ones that send no JSON body.
        return mBossApis.getAppVersion();
    }

    public Flowable<SyncDataResponse> syncdata() {
        return mBossApis.syncdata();
    }

    public Flowable<GetShopListResponse> getShopList(int bossId, String shopName) {
        // Both arguments go into one GetShopListRequest. No page or LIMIT is sent, unlike the list
        // calls below.
        return mBossApis.getShopList(new GetShopListRequest(bossId, shopName));
    }

    public Flowable<CommResponse> setAdminInfo(int shopId, String simpleName) {
        // Posts a shop id with a short name and receives only the common fields in CommResponse.
        return mBossApis.setAdminInfo(new SetAminInfoRequest(shopId, simpleName));
    }

    public Flowable<SaleInfoResponse> getSaleInfo(int shopId, String stime, String etime, String type) {
        // The two time strings and the type string pass through unchanged; nothing here checks
        // their format.
        return mBossApis.getSaleInfo(new SaleInfoRequset(shopId, stime, etime, type));
    }

    public Flowable<ShopSaleListResponse> getShopSaleList(int page) {
        // The page number comes from the caller and the page size is fixed at LIMIT (18), so no
        // caller can ask for a different row count through this helper.
        return mBossApis.getShopSaleList(new ShopSaleListRequset(page, LIMIT));
    }

    public Flowable<YoyListResponse> getYoyList() {
        // Sends a YoyListRequset built with its no-argument constructor. getChainList,
        // getSupplierInfo, getSupplyAnaly and getreportlossdetailsyear follow the same pattern.
        return mBossApis.getYoyList(new YoyListRequset());
    }

    public Flowable<ChainListResponse> getChainList() {
        return mBossApis.getChainList(new ChainListRequset());
    }

    public Flowable<GetGoodsListResponse> getGoodsList(int shopId, String stime, String etime, String sort, int page) {
        // All five arguments plus LIMIT go into one GetGoodsListRequest in this order; sort is
        // passed through as an opaque string.
        return mBossApis.getGoodsList(new GetGoodsListRequest(shopId, stime, etime, sort, page, LIMIT));
    }

    public Flowable<MemberInfoResponse> getMemberInfo(int shopId) {
        // The shop id is sent under the key "admin_id" through body().
        return mBossApis.getMemberInfo(body("admin_id", shopId));
    }

    public Flowable<GetMemberListResponse> getMemberList(int page) {
        // This unfiltered listing uses the same endpoint and request type as searchMemberList,
        // with an empty key.
        return mBossApis.getMemberList(new GetMemberListRequset(page, LIMIT, ""));
    }

    public Flowable<GetMemberListResponse> searchMemberList(int page, String key) {
        return mBossApis.getMemberList(new GetMemberListRequset(page, LIMIT, key));
    }

    public Flowable<GetMemberConsumeListResponse> getMemberConsumeList(int page, String order) {
        // Delegates with keyword "", so both consume-list methods share one endpoint and body
        // layout.
        return searchMemberConsumeList(page, order, "");
    }

    public Flowable<GetMemberConsumeListResponse> searchMemberConsumeList(int page, String order, String keyword) {
        // Body keys are page, limit (always LIMIT), order and shop_name, and the keyword is sent
        // as shop_name. For example, page 2, order "desc" and keyword "A" give {page=2, limit=18,
        // order=desc, shop_name=A}.
        return mBossApis.getMemberConsumeList(body("page", page, "limit", LIMIT, "order", order, "shop_name", keyword));
    }

    public Flowable<LastMonthShopMemberListResponse> getLastMonthShopMemberData(String stime, String etime) {
        return mBossApis.getLastMonthShopMemberData(new LastMonthShopMemberListRequest(stime, etime));
    }

    public Flowable<PurchaseInfoResponse> getPurchaseInfo(int shopId, String start, String end) {
        // getPurchaseInfo and getClassifie build the same PurchaseInfoRequset shape but post it to
        // different endpoints and parse different replies.
        return mBossApis.getPurchaseInfo(new PurchaseInfoRequset(shopId, start, end));
    }

    public Flowable<PurchaseClassifieResponse> getClassifie(int shopId, String start, String end) {
        return mBossApis.getClassifie(new PurchaseInfoRequset(shopId, start, end));
    }

    public Flowable<PurchaseListResponse> getPurchaseList(int page) {
        // Unfiltered version that delegates with keyword "". The supplier, shop-supply,
        // store-detail, warn and loss list pairs below follow the same rule.
        return getPurchaseList(page, "");
    }

    public Flowable<PurchaseListResponse> getPurchaseList(int page, String keyword) {
        return mBossApis.getPurchaseList(new PurchaseListRequset(page, LIMIT, keyword));
    }

    public Flowable<YearPurchaseListResponse> getYearPurchaseList() {
        // Takes no arguments and always builds its request with 0.
        return mBossApis.getYearPurchaseList(new YearPurchaseListRequset(0));
    }

    public Flowable<SupplierInfoResponse> getSupplierInfo() {
        return mBossApis.getSupplierInfo(new SupplierInfoRequset());
    }

    public Flowable<SupplyAnalyResponse> getSupplyAnaly() {
        return mBossApis.getSupplyAnaly(new SupplyAnalyRequset());
    }

    public Flowable<SupplierListResponse> getSupplierList(int page) {
        return getSupplierList(page, "");
    }

    public Flowable<SupplierListResponse> getSupplierList(int page, String key) {
        return mBossApis.getSupplierList(new SupplierListRequset(page, LIMIT, key));
    }

    public Flowable<SupplerResponse> getsupplier(int supplierId) {
        // Fetches one supplier by id, with no paging.
        return mBossApis.getsupplier(new SupplerRequset(supplierId));
    }

    public Flowable<ShopSupplyListResponse> getShopSupplyList(int page) {
        return getShopSupplyList(page, "");
    }

    public Flowable<ShopSupplyListResponse> getShopSupplyList(int page, String key) {
        return mBossApis.getShopSupplyList(new ShopSupplyListRequset(page, LIMIT, key));
    }

    public Flowable<StoreHomeInfoResponse> getinventory(int shopId) {
        // getinventory and getStoreInfo both send StoreInfoRequset(shopId) but hit store/home and
        // store/info and parse different response types.
        return mBossApis.getinventory(new StoreInfoRequset(shopId));
    }

    public Flowable<StoreInfoResponse> getStoreInfo(int shopId) {
        return mBossApis.getStoreInfo(new StoreInfoRequset(shopId));
    }

    public Flowable<StoreDetailListResponse> getStoreDetailList(int page) {
        return getStoreDetailList(page, "");
    }

    public Flowable<StoreDetailListResponse> getStoreDetailList(int page, String key) {
        return mBossApis.getStoreDetailList(new StoreDetailListRequset(page, LIMIT, key));
    }

    public Flowable<StoreWarnListResponse> getStoreWarnList(int page) {
        return getStoreWarnList(page, "");
    }

    public Flowable<StoreWarnListResponse> getStoreWarnList(int page, String key) {
        return mBossApis.getStoreWarnList(new StoreWarnListRequset(page, LIMIT, key));
    }

    public Flowable<WarnDetailResponse> getwarningdetail(int type, int adminId, int page) {
        // type travels in the URL query string, while adminId, page and LIMIT go into the JSON
        // body. The request constructor takes adminId before page, the reverse of this method's
        // argument order.
        return mBossApis.getwarningdetail(type, new StoreWarnDetailListRequset(adminId, page, LIMIT));
    }

    public Flowable<StoreBreakListResponse> getStoreBreakList(int page) {
        return getStoreBreakList(page, "");
    }

    public Flowable<StoreBreakListResponse> getStoreBreakList(int page, String name) {
        // The name filter goes third, after page and LIMIT, as the key argument does in the
        // sibling list methods.
        return mBossApis.getStoreBreakList(new StoreBreakListRequset(page, LIMIT, name));
    }

    public Flowable<ReportLossDetailYearResponse> getreportlossdetailsyear() {
        return mBossApis.getreportlossdetailsyear(new ReportLossDetailYearRequset());
    }
}
