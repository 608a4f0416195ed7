/*
 * Wires a ContentFragment to its layout through ButterKnife. The constructor looks up each
 * required view by id, casts it to the field's declared type and stores it on the fragment. It
 * then attaches debounced click listeners to four views, and all four forward to the fragment's
 * single onViewClicked handler. The four clicked views are kept in private fields so that unbind
 * can detach their listeners. unbind reverses the work by nulling each fragment field it set,
 * removing the listeners and clearing target, so it can succeed at most once per binding.
 */
package com.briterio.easyboss.ui.fragment;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.briterio.easyboss.R;
import com.briterio.easyboss.banner.Banner;
import com.briterio.easyboss.ui.view.ChooseView;
import com.briterio.easyboss.ui.view.CircleImageView;
import com.briterio.easyboss.ui.view.ContentTitleView3;
import com.briterio.easyboss.ui.view.LineView;
import com.briterio.easyboss.ui.view.RankView2;

import ezy.ui.layout.LoadingLayout;

public class ContentFragment_ViewBinding<T extends ContentFragment> implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null also serves as the flag that
   * the binding is already cleared.
   */
  protected T target;

  /**
   * Kept so unbind can remove the sale click listener. The purchase, store and drawer view fields
   * below serve the same purpose for their listeners.
   */
  private View saleView;

  private View purchaseView;

  private View storeView;

  private View drawerView;

  /**
   * Each findRequiredViewAsType call fails with an error naming the quoted field when the id is
   * missing from source or the view has another class. A layout change that drops or retypes any
   * of these ids therefore breaks binding at once instead of leaving a null field.
   */
  public ContentFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch reference, reused for each of the four click targets below.
    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerToolbar = finder.findRequiredViewAsType(source, R.id.mDrawerToolbar, "field 'mDrawerToolbar'", Toolbar.class);
    target.mDrawerLayout = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mDrawerRecycleView = finder.findRequiredViewAsType(source, R.id.mDrawerRecycleView, "field 'mDrawerRecycleView'", RecyclerView.class);
    target.mIvAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserPhone = finder.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvUserPhone'", TextView.class);
    target.mItemArrow = finder.findRequiredViewAsType(source, R.id.item_arrow, "field 'mItemArrow'", ImageView.class);
    target.mChooseView = finder.findRequiredViewAsType(source, R.id.mChooseView, "field 'mChooseView'", ChooseView.class);
    target.mTvSaleNum = finder.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'mTvSaleNum'", TextView.class);
    target.mTvProfit = finder.findRequiredViewAsType(source, R.id.tv_profit, "field 'mTvProfit'", TextView.class);
    target.mTvSale = finder.findRequiredViewAsType(source, R.id.tbv_sale, "field 'mTvSale'", TextView.class);
    target.mTvMemberNum = finder.findRequiredViewAsType(source, R.id.tv_member_num, "field 'mTvMemberNum'", TextView.class);
    target.mTvSaleGoods = finder.findRequiredViewAsType(source, R.id.tv_sale_goods, "field 'mTvSaleGoods'", TextView.class);
    target.mSaleInfo = finder.findRequiredViewAsType(source, R.id.saleInfo, "field 'mSaleInfo'", LoadingLayout.class);
    target.mTbvPurchase = finder.findRequiredViewAsType(source, R.id.tbv_purchase, "field 'mTbvPurchase'", TextView.class);
    target.mTvPurchaseCredit = finder.findRequiredViewAsType(source, R.id.tv_purchase_credit, "field 'mTvPurchaseCredit'", TextView.class);
    target.mTvPurchaseSupplier = finder.findRequiredViewAsType(source, R.id.tv_purchase_supplier, "field 'mTvPurchaseSupplier'", TextView.class);
    target.mPurchaseInfo = finder.findRequiredViewAsType(source, R.id.purchaseInfo, "field 'mPurchaseInfo'", LoadingLayout.class);
    // These three store views are typed ContentTitleView3, unlike the TextView fields for sales
    // and purchases, so the layout must declare that class under these ids.
    target.mTbvStore = finder.findRequiredViewAsType(source, R.id.tbv_store, "field 'mTbvStore'", ContentTitleView3.class);
    target.mTvStoreBreak = finder.findRequiredViewAsType(source, R.id.tv_store_break, "field 'mTvStoreBreak'", ContentTitleView3.class);
    target.mTvStoreWarn = finder.findRequiredViewAsType(source, R.id.tv_store_warn, "field 'mTvStoreWarn'", ContentTitleView3.class);
    target.mStoreInfo = finder.findRequiredViewAsType(source, R.id.storeInfo, "field 'mStoreInfo'", LoadingLayout.class);
    target.mTablayout = finder.findRequiredViewAsType(source, R.id.mTablayout, "field 'mTablayout'", CommonTabLayout.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mRankView = finder.findRequiredViewAsType(source, R.id.mRankView, "field 'mRankView'", RankView2.class);
    target.mRankInfo = finder.findRequiredViewAsType(source, R.id.rankInfo, "field 'mRankInfo'", LoadingLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lv_sales = finder.findRequiredViewAsType(source, R.id.lv_sales, "field 'lv_sales'", LineView.class);
    target.lv_purchase = finder.findRequiredViewAsType(source, R.id.lv_purchase, "field 'lv_purchase'", LineView.class);
    target.lv_stores = finder.findRequiredViewAsType(source, R.id.lv_stores, "field 'lv_stores'", LineView.class);
    // Click targets are looked up untyped with findRequiredView, since only setOnClickListener is
    // needed; the quoted text names the handler in any error message.
    view = finder.findRequiredView(source, R.id.sale, "method 'onViewClicked'");
    saleView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All four listeners route to the same onViewClicked, so the fragment has to tell them apart
    // by the id of the view it receives.
    view = finder.findRequiredView(source, R.id.purchase, "method 'onViewClicked'");
    purchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.store, "method 'onViewClicked'");
    storeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // p0 is the clicked view itself, so for this listener the fragment sees R.id.iv_drawer as the
    // id.
    view = finder.findRequiredView(source, R.id.iv_drawer, "method 'onViewClicked'");
    drawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor: it drops the fragment's references to the old views, removes the four
   * click listeners and finally clears target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so callers must unbind each binding only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mDrawerToolbar = null;
    target.mDrawerLayout = null;
    target.mDrawerRecycleView = null;
    target.mIvAvatar = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mItemArrow = null;
    target.mChooseView = null;
    target.mTvSaleNum = null;
    target.mTvProfit = null;
    target.mTvSale = null;
    target.mTvMemberNum = null;
    target.mTvSaleGoods = null;
    target.mSaleInfo = null;
    target.mTbvPurchase = null;
    target.mTvPurchaseCredit = null;
    target.mTvPurchaseSupplier = null;
    target.mPurchaseInfo = null;
    target.mTbvStore = null;
    target.mTvStoreBreak = null;
    target.mTvStoreWarn = null;
    target.mStoreInfo = null;
    target.mTablayout = null;
    target.banner = null;
    target.mRankView = null;
    target.mRankInfo = null;
    target.refreshLayout = null;
    target.lv_sales = null;
    target.lv_purchase = null;
    target.lv_stores = null;

    // The listeners capture target, so leaving them on the views would keep the fragment reachable
    // from those views after its fields are cleared.
    saleView.setOnClickListener(null);
    saleView = null;
    purchaseView.setOnClickListener(null);
    purchaseView = null;
    storeView.setOnClickListener(null);
    storeView = null;
    drawerView.setOnClickListener(null);
    drawerView = null;

    // Cleared last so that the guard at the top of this method trips on any repeat call.
    this.target = null;
  }
}
