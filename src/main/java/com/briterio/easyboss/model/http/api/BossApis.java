/*
 * Retrofit declaration of the backend endpoints; RetrofitHelper turns it into an implementation
 * with Retrofit.create. Every method is a POST to a path relative to the base URL, and each
 * returns a Flowable of the parsed response type. All but two send their argument as a JSON body
 * through the Gson converter. No headers are declared here; Authorization comes from the OkHttp
 * interceptor in RetrofitHelper. Paths have no leading slash, so they append to the base URL's
 * path instead of replacing it.
 */
package com.briterio.easyboss.model.http.api;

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

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.model.http.api</p>
 * <p>Describe: 后台接口 (POST, JSON 请求体, 请求头 Authorization 带登录令牌)</p>
 */
public interface BossApis {

    /**
     * The body is a plain map, so the caller chooses the keys; a misspelt key compiles and reaches
     * the server as written.
     */
    @POST("login")
    Flowable<LoginResponse> login(@Body Map<String, Object> body);

    /**
     * Also a map body; RetrofitHelper fills user_id, old_password and new_password.
     */
    @POST("user/password")
    Flowable<ModifyPwdResponse> modifyPassword(@Body Map<String, Object> body);

    /**
     * Declares no parameters, so the POST carries no JSON body.
     */
    @POST("app/version")
    Flowable<UpdateResponse> getAppVersion();

    /**
     * Same shape as getAppVersion: no parameters and no JSON body.
     */
    @POST("sync")
    Flowable<SyncDataResponse> syncdata();

    /**
     * Typed request object: Gson builds the JSON from the fields of GetShopListRequest, so
     * renaming a field there changes what the server receives.
     */
    @POST("shop/list")
    Flowable<GetShopListResponse> getShopList(@Body GetShopListRequest body);

    /**
     * Returns only CommResponse, the base class that GetGoodsListResponse and
     * GetMemberConsumeListResponse extend.
     */
    @POST("shop/simplename")
    Flowable<CommResponse> setAdminInfo(@Body SetAminInfoRequest body);

    @POST("sale/info")
    Flowable<SaleInfoResponse> getSaleInfo(@Body SaleInfoRequset body);

    @POST("sale/shop")
    Flowable<ShopSaleListResponse> getShopSaleList(@Body ShopSaleListRequset body);

    @POST("sale/yoy")
    Flowable<YoyListResponse> getYoyList(@Body YoyListRequset body);

    @POST("sale/chain")
    Flowable<ChainListResponse> getChainList(@Body ChainListRequset body);

    /**
     * Paging values travel inside the request object, and the reply echoes page and total beside
     * its list.
     */
    @POST("goods/list")
    Flowable<GetGoodsListResponse> getGoodsList(@Body GetGoodsListRequest body);

    /**
     * Map body holding only admin_id.
     */
    @POST("member/info")
    Flowable<MemberInfoResponse> getMemberInfo(@Body Map<String, Object> body);

    @POST("member/list")
    Flowable<GetMemberListResponse> getMemberList(@Body GetMemberListRequset body);

    /**
     * Map body whose page, limit, order and shop_name keys are built in RetrofitHelper.
     */
    @POST("member/consume")
    Flowable<GetMemberConsumeListResponse> getMemberConsumeList(@Body Map<String, Object> body);

    /**
     * The start and end time strings travel in a typed body; the path nests under member/consume.
     */
    @POST("member/consume/range")
    Flowable<LastMonthShopMemberListResponse> getLastMonthShopMemberData(@Body LastMonthShopMemberListRequest body);

    /**
     * Shares its request type with getClassifie; only the path and the response type differ.
     */
    @POST("purchase/info")
    Flowable<PurchaseInfoResponse> getPurchaseInfo(@Body PurchaseInfoRequset body);

    @POST("purchase/classify")
    Flowable<PurchaseClassifieResponse> getClassifie(@Body PurchaseInfoRequset body);

    @POST("purchase/list")
    Flowable<PurchaseListResponse> getPurchaseList(@Body PurchaseListRequset body);

    @POST("purchase/year")
    Flowable<YearPurchaseListResponse> getYearPurchaseList(@Body YearPurchaseListRequset body);

    @POST("supplier/info")
    Flowable<SupplierInfoResponse> getSupplierInfo(@Body SupplierInfoRequset body);

    @POST("supplier/analy")
    Flowable<SupplyAnalyResponse> getSupplyAnaly(@Body SupplyAnalyRequset body);

    @POST("supplier/list")
    Flowable<SupplierListResponse> getSupplierList(@Body SupplierListRequset body);

    @POST("supplier/detail")
    Flowable<SupplerResponse> getsupplier(@Body SupplerRequset body);

    @POST("supplier/shop")
    Flowable<ShopSupplyListResponse> getShopSupplyList(@Body ShopSupplyListRequset body);

    /**
     * store/home and store/info share StoreInfoRequset; only the path and the response type
     * differ.
     */
    @POST("store/home")
    Flowable<StoreHomeInfoResponse> getinventory(@Body StoreInfoRequset body);

    @POST("store/info")
    Flowable<StoreInfoResponse> getStoreInfo(@Body StoreInfoRequset body);

    @POST("store/list")
    Flowable<StoreDetailListResponse> getStoreDetailList(@Body StoreDetailListRequset body);

    @POST("store/warn")
    Flowable<StoreWarnListResponse> getStoreWarnList(@Body StoreWarnListRequset body);

    /**
     * The only method that mixes a query parameter with a body. Retrofit appends type to the URL,
     * for example store/warn/detail?type=2, and serializes the request object as JSON.
     */
    @POST("store/warn/detail")
    Flowable<WarnDetailResponse> getwarningdetail(@Query("type") int type, @Body StoreWarnDetailListRequset body);

    @POST("store/loss")
    Flowable<StoreBreakListResponse> getStoreBreakList(@Body StoreBreakListRequset body);

    /**
     * Its request is built with no arguments by RetrofitHelper, and the path nests under
     * store/loss.
     */
    @POST("store/loss/year")
    Flowable<ReportLossDetailYearResponse> getreportlossdetailsyear(@Body ReportLossDetailYearRequset body);
}
