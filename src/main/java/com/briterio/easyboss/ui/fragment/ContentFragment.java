/*
 * Drives a home dashboard screen with a side drawer menu, a banner, three summary panels (sales,
 * purchase, stock) and a three-tab top-three ranking card, all filled through presenter callbacks.
 * Setup runs in initView and then initEventAndData, after which init() asks the presenter for
 * sales data through startTime plus purchase and stock info; each panel's LoadingLayout shows
 * loading until its success or fail callback switches it to content or error. Rank lists are
 * cached in fields and requested again only when null or empty, and a reply is drawn only if its
 * tab is still selected. A socket keyed by the admin id from the shop-list reply is opened on a
 * background thread and reopened when the network returns. A socket message with code 0 triggers a
 * sync and a sales reload, which plays a sound when the shown sales total changes.
 */
package com.briterio.easyboss.ui.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.DrawerAdapter;
import com.briterio.easyboss.adapter.viewholder.RankModel;
import com.briterio.easyboss.banner.Banner;
import com.briterio.easyboss.banner.listener.OnBannerListener;
import com.briterio.easyboss.base.view.BaseFragment;
import com.briterio.easyboss.contract.ContentContract;
import com.briterio.easyboss.di.socket.OnConnectionStateListener;
import com.briterio.easyboss.di.socket.SocketUtils;
import com.briterio.easyboss.event.GoodsPicChangeEvent;
import com.briterio.easyboss.event.SocketBean;
import com.briterio.easyboss.event.SocketEvent;
import com.briterio.easyboss.model.Bean.ShopModel;
import com.briterio.easyboss.model.adapter.DrawerItemModel;
import com.briterio.easyboss.model.cache.UserCache;
import com.briterio.easyboss.model.db.AppDbHelper;
import com.briterio.easyboss.model.response.GetGoodsListResponse;
import com.briterio.easyboss.model.response.PurchaseInfoResponse;
import com.briterio.easyboss.model.response.SaleInfoResponse;
import com.briterio.easyboss.model.response.ShopSaleListResponse;
import com.briterio.easyboss.model.response.StoreHomeInfoResponse;
import com.briterio.easyboss.model.response.SupplerResponse;
import com.briterio.easyboss.model.response.SupplierListResponse;
import com.briterio.easyboss.oss.OssService;
import com.briterio.easyboss.presenter.ContentPresenter;
import com.briterio.easyboss.ui.fragment.about.AboutFragment;
import com.briterio.easyboss.ui.fragment.about.FeedbackFragment;
import com.briterio.easyboss.ui.fragment.goods.GoodsFragment;
import com.briterio.easyboss.ui.fragment.member.MemberFragment;
import com.briterio.easyboss.ui.fragment.purchase.PurchaseFragment;
import com.briterio.easyboss.ui.fragment.sale.SaleFragment;
import com.briterio.easyboss.ui.fragment.shop.ShopFragment;
import com.briterio.easyboss.ui.fragment.store.StoreFragment;
import com.briterio.easyboss.ui.fragment.supplier.SupplierFragment;
import com.briterio.easyboss.ui.fragment.user.MyFragment;
import com.briterio.easyboss.ui.view.ChooseView;
import com.briterio.easyboss.ui.view.CircleImageView;
import com.briterio.easyboss.ui.view.ContentTitleView3;
import com.briterio.easyboss.ui.view.DividerItemDecorations;
import com.briterio.easyboss.ui.view.GlideImageLoader;
import com.briterio.easyboss.ui.view.LineView;
import com.briterio.easyboss.ui.view.RankView2;
import com.briterio.easyboss.ui.view.TabEntity;
import com.briterio.easyboss.ui.view.dialog.RxRankDialog;
import com.briterio.easyboss.utils.GildeUtils;
import com.briterio.easyboss.utils.NumberUtils;
import com.briterio.easyboss.utils.StatusBarUtil;
import com.briterio.easyboss.utils.UIUtils;
import com.briterio.easyboss.utils.ValidateUtil;
import com.briterio.easyboss.utils.net.NetStateChangeObserver;
import com.briterio.easyboss.utils.net.NetStateChangeReceiver;
import com.briterio.easyboss.utils.net.NetworkType;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the view side of ContentContract: presenter results arrive in the paired ...Suc and
 * ...Fail methods, and network state changes arrive through the NetStateChangeObserver callbacks
 * near the end.
 */
public class ContentFragment extends BaseFragment<ContentPresenter> implements ContentContract.View, NetStateChangeObserver {


    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.mChooseView) ChooseView mChooseView;
    @BindView(R.id.drawer_layout) DrawerLayout mDrawerLayout;
    @BindView(R.id.banner) Banner banner;
    @BindView(R.id.tbv_sale) TextView mTvSale;
    @BindView(R.id.tv_member_num) TextView mTvMemberNum;
    @BindView(R.id.tv_sale_goods) TextView mTvSaleGoods;
    @BindView(R.id.tv_sale_num) TextView mTvSaleNum;
    @BindView(R.id.tv_profit) TextView mTvProfit;
    @BindView(R.id.tbv_purchase) TextView mTbvPurchase;
    @BindView(R.id.tv_purchase_credit) TextView mTvPurchaseCredit;
    @BindView(R.id.tv_purchase_supplier) TextView mTvPurchaseSupplier;
    @BindView(R.id.tbv_store) ContentTitleView3 mTbvStore;
    @BindView(R.id.tv_store_break) ContentTitleView3 mTvStoreBreak;
    @BindView(R.id.tv_store_warn) ContentTitleView3 mTvStoreWarn;
    @BindView(R.id.mDrawerToolbar) Toolbar mDrawerToolbar;
    @BindView(R.id.mDrawerRecycleView) RecyclerView mDrawerRecycleView;
    @BindView(R.id.item_arrow) ImageView mItemArrow;
    @BindView(R.id.tv_user_name) TextView mTvUserName;
    @BindView(R.id.iv_avatar) CircleImageView mIvAvatar;
    @BindView(R.id.tv_user_phone) TextView mTvUserPhone;
    @BindView(R.id.purchaseInfo) LoadingLayout mPurchaseInfo;

    @BindView(R.id.lv_sales) LineView lv_sales;
    @BindView(R.id.lv_stores) LineView lv_stores;
    @BindView(R.id.lv_purchase) LineView lv_purchase;
    @BindView(R.id.storeInfo) LoadingLayout mStoreInfo;
    @BindView(R.id.saleInfo) LoadingLayout mSaleInfo;
    @BindView(R.id.mTablayout) CommonTabLayout mTablayout;
    @BindView(R.id.rankInfo) LoadingLayout mRankInfo;
    @BindView(R.id.mRankView) RankView2 mRankView;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;

    /**
     * Tab titles whose indexes 0, 1 and 2 must match the case numbers in dealType and initRankView
     * and the getCurrentTab checks in the three rank reply callbacks.
     */
    private String[] mTitles = {"销售排行", "商品利润排行", "供应商排行"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * imgRes, itemname and ids are parallel arrays read by the same index in initDrawerData, nine
     * entries each; each id must also have a case in onClicked for its row to open a screen.
     */
    private int[] imgRes = new int[]{R.drawable.icon_shop, R.drawable.icon_sale,
            R.drawable.icon_goods, R.drawable.icon_member, R.drawable.icon_sales_purchase,
            R.drawable.icon_supplier, R.drawable.icon_store, R.drawable.icon_feedback, R.drawable.icon_about};
    private String[] itemname = new String[]{"门店", "销售", "商品", "会员", "采购", "供应商", "仓库", "意见反馈", "关于"};


    private int[] ids = {R.id.drawer_layout_shop, R.id.drawer_layout_sale,
            R.id.drawer_layout_goods, R.id.drawer_layout_member, R.id.drawer_layout_sales_purchase,
            R.id.drawer_layout_supplier, R.id.drawer_layout_store, R.id.drawer_layout_feedback, R.id.drawer_layout_about};

    //排行部分
    List<RankModel> rankModels = new ArrayList<>();
    /**
     * Per-tab rank caches: dealType treats null or empty as "request again". They are set to null
     * by pull-to-refresh, by a reply without data, and when the first entry has no positive value.
     * The rankModels list above is shared by every detail dialog and is cleared before each one is
     * filled.
     */
    List<GetGoodsListResponse.Data.ListsBean> mGoodsList;
    List<ShopSaleListResponse.Data.ListsBean> mSaleList;
    List<SupplierListResponse.DataBean> mSupplyList;
    /**
     * Created lazily on the first notice sound and released in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * isConnect is set only by the socket callbacks and cleared on network loss. isNetConnect
     * mirrors the last network callback and decides whether a failed connect is retried.
     */
    private boolean isConnect, isNetConnect;
    /**
     * Set by getShopListSuc and used as the socket key; onNetConnected reconnects only once this
     * is non-empty.
     */
    private String admin_id;
    /**
     * Chosen shop's user id, passed to presenter.startTime and returned by getShopId; it stays 0
     * until a shop is picked in mChooseView.
     */
    private int shop_id;

    /**
     * Arguments are an empty Bundle, so the fragment reads nothing from them.
     */
    public static ContentFragment newInstance() {
        Bundle args = new Bundle();
        ContentFragment fragment = new ContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

     @Override
    protected void initInject() {
         getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_content;
    }
    @Override
    protected void initView() {
        // Makes the window transparent behind the status bar, then pads the toolbar by the status
        // bar height so its content is not covered.
        StatusBarUtil.setTransparentForWindow(_mActivity);
        StatusBarUtil.setPaddingTop(mContext, mToolbar);
        initDrawerLayout();
        // One TabEntity per title, so a tab's index equals its title index and the case numbers
        // used below.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        mTablayout.setTabData(mTabEntities);
        mTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Reselecting the current tab does nothing; only a change of tab reloads or
                // redraws the card.
                dealType(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Retry goes through dealType, so it issues a request only if the current tab's list is
        // still null or empty; otherwise it redraws from the cache.
        mRankInfo.setRetryListener(view -> dealType(mTablayout.getCurrentTab()));
        // Banner with a single local drawable loaded by GlideImageLoader; its click handler is
        // empty.
        List<Integer> list_image = new ArrayList<>();
        list_image.add(R.drawable.banner_1);
        banner.setImages(list_image)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                    }
                }).start();
    }


    /**
     * Puts the rank card into loading, then either requests the tab's list or draws it from cache.
     * Example: switching to tab 1 while mGoodsList holds 5 items calls initRankView straight away
     * with no request. A position outside 0 to 2 matches no case and leaves the card in loading.
     */
    private void dealType(int position) {
        mRankInfo.showLoading();
        switch (position) {
            case 0:
                if (mSaleList == null || mSaleList.size() == 0) {
                    // Requested for the shop currently chosen in mChooseView; the reply lands in
                    // getSaleRankSuc or getSaleRankFail.
                    mPresenter.getSaleRank(mChooseView.getShopID());
                } else {
                    initRankView();
                }
                break;
            case 1:
                if (mGoodsList == null || mGoodsList.size() == 0) {
                    mPresenter.getGoodsRank(mChooseView.getShopID());
                } else {
                    initRankView();
                }
                break;
            case 2:
                if (mSupplyList == null || mSupplyList.size() == 0) {
                    mPresenter.getSupplierRank(mChooseView.getShopID());
                } else {
                    initRankView();
                }
                break;
        }
    }

    /**
     * Reads the selected tab itself instead of taking a parameter, shows content first and may
     * switch to empty. It draws at most three entries, with entry i going to initContent1,
     * initContent2 or initContent3.
     */
    private void initRankView() {
        mRankInfo.showContent();
        switch (mTablayout.getCurrentTab()) {
            case 0://销售排行
                if (mSaleList == null || mSaleList.size() == 0) {
                    mRankInfo.showEmpty();
                    return;
                }
                // initUnit sets the card's labels and the row click handler. The size check
                // ignores clicks past the list: position 2 with a two-item list gives 2 >= 3,
                // false, so nothing opens.
                mRankView.initUnit(R.string.unit_sale, R.string.tv_shop_name, "", position -> {
                    if (mSaleList.size() >= position + 1) {
                        ShopSaleListResponse.Data.ListsBean bean = mSaleList.get(position);
                        // Entries with an amount at or below 0.000001, and shops not found in the
                        // local database, open no dialog.
                        if (bean == null || bean.getDmoney() <= 0.000001) return;
                        // Shop details come from the local database by the entry's admin id, not
                        // from the rank reply.
                        ShopModel shop = AppDbHelper.getShop(bean.getAdmin_id());
                        if (shop == null) return;
                        rankModels.clear();
                        rankModels.add(new RankModel(UIUtils.getString(R.string.shop_name), shop.getReal_name()));
                        rankModels.add(new RankModel("电话", shop.getMobile()));
                        rankModels.add(new RankModel("地址·", shop.getDetail_address()));
                        showRankDialog("门店信息", rankModels);
                    }
                });
                // Caps drawing at three entries: a size of 5 gives 3 and a size of 2 gives 2.
                int length = mSaleList.size() > 3 ? 3 : mSaleList.size();
                for (int i = 0; i < length; i++) {
                    ShopSaleListResponse.Data.ListsBean bean = mSaleList.get(i);
                    // A non-positive entry in slot 1 or 2 is skipped, so that slot gets no
                    // initContent call on this pass.
                    if (bean.getDmoney() > 0.000001) {
                        if (i == 0) {
                            mRankView.initContent1(bean.getReal_name(), "", NumberUtils.amountConversion(bean.getDmoney(), false));
                        } else if (i == 1) {
                            mRankView.initContent2(bean.getReal_name(), "", NumberUtils.amountConversion(bean.getDmoney(), false));
                        } else if (i == 2) {
                            mRankView.initContent3(bean.getReal_name(), "", NumberUtils.amountConversion(bean.getDmoney(), false));
                        }
                    } else {
                        if (i == 0) {
                            // A non-positive first entry marks the whole ranking as empty; nulling
                            // the list makes the next dealType for this tab request it again.
                            mSaleList = null;
                            mRankInfo.showEmpty();
                            return;
                        }
                    }
                }

                break;
            case 1://商品利润排行
                if (mGoodsList == null || mGoodsList.size() == 0) {
                    mRankInfo.showEmpty();
                    return;
                }
                // Goods tab: the company name is the second line of each row, and a click opens a
                // dialog with goods name, pd_num and company built from the cached entry.
                mRankView.initUnit(R.string.tv_profit, R.string.tv_goods_name, "企业", position -> {
                    if (mGoodsList.size() >= position + 1) {
                        GetGoodsListResponse.Data.ListsBean bean = mGoodsList.get(position);
                        if (bean == null) return;
                        rankModels.clear();
                        rankModels.add(new RankModel(UIUtils.getString(R.string.goods_name), bean.getGoods_name()));
                        rankModels.add(new RankModel(UIUtils.getString(R.string.goods_djzh), bean.getPd_num()));
                        rankModels.add(new RankModel(UIUtils.getString(R.string.goods_com), bean.getCompany_name()));
                        showRankDialog("商品信息", rankModels);
                    }
                });
                length = mGoodsList.size() > 3 ? 3 : mGoodsList.size();
                for (int i = 0; i < length; i++) {
                    GetGoodsListResponse.Data.ListsBean bean = mGoodsList.get(i);
                    // Whether an entry is shown depends on its buy number being above 0, while the
                    // value drawn is its profit.
                    if (bean.getBuy_number() > 0) {
                        if (i == 0) {
                            mRankView.initContent1(bean.getGoods_name(), bean.getCompany_name(), NumberUtils.amountConversion(bean.getProfit(), false));
                        } else if (i == 1) {
                            mRankView.initContent2(bean.getGoods_name(), bean.getCompany_name(), NumberUtils.amountConversion(bean.getProfit(), false));
                        } else if (i == 2) {
                            mRankView.initContent3(bean.getGoods_name(), bean.getCompany_name(), NumberUtils.amountConversion(bean.getProfit(), false));
                        }
                    } else {
                        if (i == 0) {
                            // Same rule as the sales tab: an empty first entry clears the cache
                            // and shows the empty state.
                            mGoodsList = null;
                            mRankInfo.showEmpty();
                            return;
                        }
                    }
                }


                break;
            case 2://供应商排行
                if (mSupplyList == null || mSupplyList.size() == 0) {
                    mRankInfo.showEmpty();
                    return;
                }
                // Supplier tab: a click asks the presenter for full supplier details, and the
                // dialog is opened later in getSupplierSuc.
                mRankView.initUnit(R.string.unit_supply, R.string.supplier_unit, "", position -> {
                    if (mSupplyList.size() >= position + 1) {
                        SupplierListResponse.DataBean bean = mSupplyList.get(position);
                        if (bean != null) {
                            mPresenter.getSupplier(bean.getSupplier_id());
                        }
                    }
                });
                // Same three-entry cap as the other tabs.
                length = mSupplyList.size() > 3 ? 3 : mSupplyList.size();
                for (int i = 0; i < length; i++) {
                    SupplierListResponse.DataBean bean = mSupplyList.get(i);
                    // Threshold here is 0.00001 on ljje, and the amount is formatted with the
                    // single-argument amountConversion.
                    if (bean.getLjje() > 0.00001) {
                        if (i == 0) {
                            mRankView.initContent1(bean.getSupplier_name(), "", NumberUtils.amountConversion(bean.getLjje()));
                        } else if (i == 1) {
                            mRankView.initContent2(bean.getSupplier_name(), "", NumberUtils.amountConversion(bean.getLjje()));
                        } else if (i == 2) {
                            mRankView.initContent3(bean.getSupplier_name(), "", NumberUtils.amountConversion(bean.getLjje()));
                        }
                    } else {
                        if (i == 0) {
                            // Empty first entry: the cache is cleared so the next visit to this
                            // tab requests again.
                            mSupplyList = null;
                            mRankInfo.showEmpty();
                            return;
                        }
                    }
                }
                break;
        }


    }

    /**
     * Opens the start-edge drawer if it is closed, otherwise closes it.
     */
    private void toggleDrawer() {
        if (!mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.openDrawer(Gravity.START);
        } else {
            mDrawerLayout.closeDrawer(Gravity.START);
        }
    }

    /**
     * Builds a new dialog on every call; callers pass the shared rankModels list, filled just
     * before.
     */
    private void showRankDialog(String title, List<RankModel> lists) {
        RxRankDialog dialog = new RxRankDialog(getContext());
        dialog.initData(title, lists);
        dialog.show();
    }

    /**
     * Runs on every resume, repeating the sync and requesting the shop list with false
     * (initEventAndData uses true); the shop-list reply calls sendMsg again on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Passes whether the host activity's intent carries an "islogin" extra, together with the
        // sync count kept in UserCache.
        mPresenter.syncData(_mActivity.getIntent().hasExtra("islogin"), UserCache.getSyncNum());
        mPresenter.getShopList(false);
    }

    @Override
    protected void initEventAndData() {

        // mChooseView is set up here, before init() and dealType below read getShopID from it.
        mChooseView.init(3, _mActivity);
        mChooseView.setBackGround();


        // Fake-bolds the summary number views; the stock values are ContentTitleView3 and are not
        // part of this.
        textBold(mTvSale, mTvMemberNum, mTvSaleGoods, mTvSaleNum, mTvProfit, mTbvPurchase, mTvPurchaseCredit, mTvPurchaseSupplier);
        lv_sales.initBold(false, R.drawable.icon_content_sale, UIUtils.getString(R.string.sale_statistics), false, null);
        lv_purchase.initBold(false, R.drawable.icon_content_purchase, UIUtils.getString(R.string.purchase_statistics), false, null);
        lv_stores.initBold(false, R.drawable.icon_content_store, UIUtils.getString(R.string.store_statistics), false, null);
        // Picking a shop stores its user id as shop_id and reloads the three summary panels; the
        // rank caches are not cleared here.
        mChooseView.setChooseListener(new ChooseView.ChooseListener() {
            @Override
            public void checkShop(ShopModel model) {
                shop_id = (int) model.getUser_id();
                init();
            }

            @Override
            public void checkTime(String startTime, String endTime) {
            }
        });
        // finishRefresh is called first, so the spinner closes at once and does not wait for the
        // requests.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                init();
                mSaleList = null;//排行一并重新加载
                mGoodsList = null;
                mSupplyList = null;
                // Only the current tab is requested now; the other tabs request their cleared
                // lists when selected.
                dealType(mTablayout.getCurrentTab());
            }
        });
        // Each retry reloads only its own panel.
        mSaleInfo.setRetryListener(view -> initSaleInfo());
        mStoreInfo.setRetryListener(view -> initStoreInfo());
        mPurchaseInfo.setRetryListener(view -> initPurchaseInfo());

        // Order on first load: sync, register for network changes, request the shop list, load the
        // panels, then load the current rank tab (tab 0 at this point).
        mPresenter.syncData(_mActivity.getIntent().hasExtra("islogin"), UserCache.getSyncNum());
        // Registered here and unregistered in onDestroy.
        NetStateChangeReceiver.registerObserver(this);
        mPresenter.getShopList(true);
        init();
        dealType(mTablayout.getCurrentTab());
    }

    /**
     * Sales data comes through presenter.startTime and returns in startTimeSuc; purchase and stock
     * are requested directly, each showing its loading state first.
     */
    private void init() {

        mPresenter.startTime(shop_id);
        initPurchaseInfo();
        initStoreInfo();

    }

    /**
     * Used only by the sales panel's retry listener; normal loads go through startTime.
     */
    private void initSaleInfo() {
        mSaleInfo.showLoading();
        mPresenter.getSaleInfo(mChooseView.getShopID());
    }

    private void initStoreInfo() {
        mStoreInfo.showLoading();
        mPresenter.getStoreInfo(mChooseView.getShopID());
    }

    private void initPurchaseInfo() {
        mPurchaseInfo.showLoading();
        mPresenter.getPurchaseInfo(mChooseView.getShopID());
    }


    /**
     * Sets fake-bold and anti-alias on both the view's paint flags and its Paint object, with a
     * stroke width of 2, for every view passed.
     */
    private void textBold(TextView... views) {
        for (TextView view : views) {
            view.setPaintFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            view.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            view.getPaint().setFakeBoldText(true);
            view.getPaint().setStrokeWidth(2);
        }

    }


    /**
     * Builds nine drawer items, pairing id, name and icon by index.
     */
    private void initDrawerData() {
        mDrawerRecycleView.setHasFixedSize(true);
        mDrawerRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        List<DrawerItemModel> datas = new ArrayList<>();
        // Loop bound is ids.length, so itemname and imgRes must be at least as long as ids.
        for (int i = 0; i < ids.length; i++) {
            DrawerItemModel itemModel = new DrawerItemModel(ids[i], itemname[i], imgRes[i]);
            datas.add(itemModel);
        }
        // Row selection on the adapter is routed to onClicked.
        DrawerAdapter mAdapter = new DrawerAdapter(getActivity(), datas);
        mDrawerRecycleView.setAdapter(mAdapter);
        mAdapter.setOnSelectedChangeListener(new DrawerAdapter.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(DrawerItemModel drawerItemModel) {
                onClicked(drawerItemModel);
            }
        });
        // Divider drawn in the gray_main color between drawer rows.
        mDrawerRecycleView.addItemDecoration(new DividerItemDecorations(getResources().getColor(R.color.gray_main)));
    }


    /**
     * Opens the screen matching the item's id and then toggles the drawer; since the drawer is
     * open when an item is tapped, the toggle closes it. An unknown id only toggles.
     */
    public void onClicked(DrawerItemModel drawerItemModel) {
        switch (drawerItemModel.getId()) {
            case R.id.drawer_layout_shop://门店
                start(ShopFragment.newInstance());
                break;
            case R.id.drawer_layout_sale://销售
                start(SaleFragment.newInstance());
                break;
            case R.id.drawer_layout_goods://商品
                start(GoodsFragment.newInstance());
                break;
            case R.id.drawer_layout_member://会员
                start(MemberFragment.newInstance());
                break;
            case R.id.drawer_layout_sales_purchase://采购
                start(PurchaseFragment.newInstance());
                break;
            case R.id.drawer_layout_supplier://供应商
                start(SupplierFragment.newInstance());
                break;
            case R.id.drawer_layout_store://仓库
                start(StoreFragment.newInstance());
                break;
            case R.id.drawer_layout_feedback:
                start(FeedbackFragment.newInstance());
                break;
            case R.id.drawer_layout_about://关于
                start(AboutFragment.newInstance());
                break;
        }
        toggleDrawer();
    }

    /**
     * Fills the drawer header: avatar from the OSS image URL built from the user id, with a
     * default image, plus name and phone from UserCache. The scrim is transparent, and tapping the
     * header toolbar opens MyFragment.
     */
    private void initDrawerLayout() {
        setStatusBar(mDrawerToolbar);
        GildeUtils.loadGoodsImg(_mActivity, mIvAvatar, OssService.getGoodsImgUrl(UserCache.getUserId()),
                false, R.drawable.icon_member_avatar_default);
        mTvUserName.setText(UserCache.getUserName());
        mTvUserPhone.setText(UserCache.getUserPhone());
        mDrawerLayout.setScrimColor(Color.TRANSPARENT);
        initDrawerData();
        mDrawerToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start(MyFragment.newInstance());
            }
        });
    }

    /**
     * EventBus subscriber: reloads the drawer avatar from the path carried by the event.
     */
    @Subscribe
    public void doGoodsPicChangeEvent(GoodsPicChangeEvent event) {
        changeUserAvatar(event.getPath());
    }

    /**
     * Both listener methods return false, which lets Glide apply its usual handling of the result
     * or the fallback image.
     */
    private void changeUserAvatar(String imgUrl) {
        GildeUtils.loadGoodsImg(mContext, mIvAvatar, imgUrl, true, R.drawable.icon_member_avatar_default, new RequestListener() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        });
    }

    /**
     * With a null bean all five values show "0". An empty order number also shows "0".
     */
    private void initSaleInfo(SaleInfoResponse.DataBean bean) {
        mSaleInfo.showContent();
        if (bean != null) {
            mTvMemberNum.setText("" + bean.getMember_total());
            mTvSaleGoods.setText("" + bean.getGoods_total());
            mTvSaleNum.setText(!ValidateUtil.isEmpty(bean.getLists().getOrder_num()) ? "" + bean.getLists().getOrder_num() : "0");
            mTvProfit.setText(NumberUtils.amountConversion(bean.getLists().getProfit_total(), false));
            String money = NumberUtils.changeAmountConversion(bean.getLists().getOrder_total(), false).toString();
            // The comparison is made before setText, so it checks the old text against the new
            // total.
            boolean same = mTvSale.getText().toString().equals(money);
            mTvSale.setText(money);
            // play the notice sound whenever the sales total changes
            if (!same) {
                openRawMusicS();
            }
        } else {
            mTvMemberNum.setText("0");
            mTvSaleGoods.setText("0");
            mTvSaleNum.setText("0");
            mTvProfit.setText("0");
            mTvSale.setText("0");

        }

    }

    /**
     * Stops listening for network changes, disconnects the socket, and stops and releases the
     * media player if it was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        NetStateChangeReceiver.unregisterObserver(this);
        SocketUtils.disconnect(mContext);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    /**
     * Creates the player from the raw notice sound on first use; if it is already playing, the
     * sound is not restarted.
     */
    private void openRawMusicS() {
        if (null == mediaPlayer) {
            mediaPlayer = MediaPlayer.create(_mActivity, R.raw.notice);
        }
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * A null bean shows zero amounts through the same converters, so the format matches real
     * values.
     */
    private void initPurchaseInfo(PurchaseInfoResponse.DataBean bean) {
        mPurchaseInfo.showContent();
        if (bean != null) {
            mTbvPurchase.setText(NumberUtils.changeAmountConversion(bean.getPurchase_amount(), false).toString());
            mTvPurchaseCredit.setText(NumberUtils.amountConversion(bean.getAmount_credit(), false));
            mTvPurchaseSupplier.setText("" + bean.getSupplier_num());
        } else {
            mTbvPurchase.setText(NumberUtils.changeAmountConversion(0.0, false).toString());
            mTvPurchaseCredit.setText(NumberUtils.amountConversion(0.0, false));
            mTvPurchaseSupplier.setText("0");
        }
    }

    /**
     * A null bean fills the three stock rows with zero through the same converters and units.
     */
    private void initStoreInfo(StoreHomeInfoResponse.DataBean bean) {
        mStoreInfo.showContent();
        if (bean != null) {
            mTbvStore.init(R.string.total_store, R.string.unit_yuan_no, NumberUtils.changeAmountConversion(bean.getKchz(), false).toString());
            mTvStoreBreak.init(R.string.break_store, R.string.unit_yuan_no, NumberUtils.amountConversion(bean.getBsje(), false));
            mTvStoreWarn.init(R.string.warn_store, R.string.unit_single_no, "" + bean.getKcyj());
        } else {
            mTbvStore.init(R.string.total_store, R.string.unit_yuan_no, NumberUtils.changeAmountConversion(0.0, false).toString());
            mTvStoreBreak.init(R.string.break_store, R.string.unit_yuan_no, NumberUtils.amountConversion(0.0, false));
            mTvStoreWarn.init(R.string.warn_store, R.string.unit_single_no, "0");
        }
    }


    /**
     * Each panel callback either routes the data to the matching init method or shows that panel's
     * error view, which offers retry.
     */
    @Override
    public void getSaleInfoSuc(SaleInfoResponse.DataBean bean) {
        initSaleInfo(bean);
    }

    @Override
    public void getSaleInfoFail() {
        mSaleInfo.showError();
    }

    @Override
    public void getPurchaseInfoSuc(PurchaseInfoResponse.DataBean bean) {
        initPurchaseInfo(bean);
    }

    @Override
    public void getPurchaseInfoFail() {
        mPurchaseInfo.showError();
    }

    @Override
    public void getStoreInfoSuc(StoreHomeInfoResponse.DataBean bean) {
        initStoreInfo(bean);
    }

    @Override
    public void getStoreInfoFaild() {
        mStoreInfo.showError();
    }

    /**
     * A null response or null data sets the list to null, which initRankView shows as empty.
     */
    @Override
    public void getSaleRankSuc(ShopSaleListResponse response) {
        if (response != null && response.getData() != null) {
            mSaleList = response.getData().getLists();
        } else {
            mSaleList = null;
        }
        if (mTablayout.getCurrentTab() == 0) {//切换排行后才到的回复不画到当前排行
            initRankView();
        }
    }

    /**
     * Failures for a tab that is no longer selected are ignored.
     */
    @Override
    public void getSaleRankFail() {
        if (mTablayout.getCurrentTab() == 0) {
            mRankInfo.showError();
        }
    }

    @Override
    public void getGoodsRankSuc(GetGoodsListResponse response) {
        if (response != null && response.getData() != null) {
            mGoodsList = response.getData().getLists();
        } else {
            mGoodsList = null;
        }
        if (mTablayout.getCurrentTab() == 1) {//切换排行后才到的回复不画到当前排行
            initRankView();
        }
    }

    @Override
    public void getGoodsRankFail() {
        // Also checks mTablayout for null before reading the tab.
        if (mTablayout != null && mTablayout.getCurrentTab() == 1) {
            mRankInfo.showError();
        }
    }

    @Override
    public void getSupplierRankSuc(SupplierListResponse response) {
        if (response != null && response.getData() != null) {
            mSupplyList = response.getData();
        } else {
            mSupplyList = null;
        }
        if (mTablayout.getCurrentTab() == 2) {//切换排行后才到的回复不画到当前排行
            initRankView();
        }
    }

    @Override
    public void getSupplierRankFail() {
        if (mTablayout.getCurrentTab() == 2) {
            mRankInfo.showError();
        }
    }

    /**
     * Dismisses the loading dialog, then shows name, business license, pesticide_jyxkz and legal
     * person; a null data bean shows no dialog.
     */
    @Override
    public void getSupplierSuc(SupplerResponse response) {
        dismissLoadingDialog();
        SupplerResponse.DataBean bean = response.getData();
        if (bean != null) {
            rankModels.clear();
            rankModels.add(new RankModel(UIUtils.getString(R.string.supplier_name), bean.getSupplier_name()));
            rankModels.add(new RankModel(UIUtils.getString(R.string.business_license), bean.getBusiness_license()));
            rankModels.add(new RankModel(UIUtils.getString(R.string.pesticide_jyxkz), bean.getPesticide_jyxkz()));
            rankModels.add(new RankModel(UIUtils.getString(R.string.legal_person), bean.getLegal_person()));
            showRankDialog("供应商信息", rankModels);
        }
    }

    /**
     * Only dismisses the loading dialog; no message is shown.
     */
    @Override
    public void getSupplierFail() {
        dismissLoadingDialog();
    }

    /**
     * Header panel clicks: the drawer icon toggles the drawer, and the other three open their
     * section screens.
     */
    @OnClick({R.id.iv_drawer, R.id.purchase, R.id.sale, R.id.store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_drawer://抽屉
                toggleDrawer();
                break;
            case R.id.purchase://采购
                start(PurchaseFragment.newInstance());
                break;
            case R.id.sale://销售
                start(SaleFragment.newInstance());
                break;
            case R.id.store://仓库
                start(StoreFragment.newInstance());
                break;
        }
    }

    /**
     * Feeds the same sales panel as getSaleInfoSuc, so sound change detection applies to both
     * paths.
     */
    @Override
    public void startTimeSuc(SaleInfoResponse.DataBean bean) {
        initSaleInfo(bean);
    }

    /**
     * Lets the presenter read the chosen shop id.
     */
    @Override
    public int getShopId() {
        return shop_id;
    }

    /**
     * Stores the admin id, then connects the socket or, if it is already connected, sends a
     * message.
     */
    @Override
    public void getShopListSuc(String admin_id) {
        this.admin_id = admin_id;
        sendMsg(this.admin_id);

    }

    @Override
    public void haveNoWifi() {

    }

    @Override
    public void haveWifi() {

    }

    /**
     * Each call starts a new thread. If not connected it calls connectstart; a failure retries by
     * calling sendMsg again only while isNetConnect is true. If connected it sends the admin id.
     * Example: with the network up, two failed connects followed by a success start three threads
     * and leave isConnect true, so the next call sends.
     */
    private void sendMsg(String admin_id) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!isConnect) {
                    SocketUtils.connectstart(mContext, admin_id, new OnConnectionStateListener() {
                        @Override
                        public void onSuccess() {
                            isConnect = true;
                        }

                        @Override
                        public void onFailed(int failedType) {
                            isConnect = false;
                            // retry while the network is available
                            if (isNetConnect) {
                                sendMsg(admin_id);
                            }

                        }
                    });
                } else {
                    SocketUtils.sendMsg(mContext, admin_id);
                }

            }
        }).start();
    }


    /**
     * Clears both flags so the next sendMsg reconnects, and stops failure retries; the disconnect
     * is skipped when mContext is null.
     */
    @Override
    public void onNetDisconnected() {
        isNetConnect = false;
        isConnect = false;
        if (mContext != null) {
            SocketUtils.disconnect(mContext);
        }
    }

    /**
     * Reconnects only after the shop-list reply has supplied an admin id.
     */
    @Override
    public void onNetConnected(NetworkType networkType) {
        isNetConnect = true;
        if (!TextUtils.isEmpty(admin_id)) {
            sendMsg(admin_id);
        }
    }

    /**
     * Parses the event content as JSON into SocketBean; code 0 syncs data and then reloads the
     * sales panel for shop_id, which may play the notice sound. Malformed JSON or a null bean
     * throws inside the try and is printed, not rethrown.
     */
    @Subscribe
    public void doSocketEvent(SocketEvent event) {

        try {
            SocketBean bean = new Gson().fromJson(event.getContent(), SocketBean.class);
            if (bean.getCode() == 0) {
                mPresenter.syncData(new onSocketListener() {
                    @Override
                    public void onComplte() {
                        mPresenter.startTime(shop_id);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Callback passed to presenter.syncData from doSocketEvent; the implementation there reloads
     * start-time sales data for shop_id.
     */
    public interface onSocketListener {
        void onComplte();
    }

}
