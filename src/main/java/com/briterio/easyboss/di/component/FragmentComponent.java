/*
 * Fragment-scoped component that takes app-wide bindings from AppComponent and the rest from
 * FragmentModule. It exposes the Activity and one inject method per listed fragment screen.
 */
package com.briterio.easyboss.di.component;

import android.app.Activity;

import com.briterio.easyboss.di.module.FragmentModule;
import com.briterio.easyboss.di.scope.FragmentScope;
import com.briterio.easyboss.ui.fragment.ContentFragment;
import com.briterio.easyboss.ui.fragment.about.AboutFragment;
import com.briterio.easyboss.ui.fragment.about.FeedbackFragment;
import com.briterio.easyboss.ui.fragment.goods.GoodsFragment;
import com.briterio.easyboss.ui.fragment.login.LoginFragment;
import com.briterio.easyboss.ui.fragment.member.MemberFragment;
import com.briterio.easyboss.ui.fragment.member.ShopMemberConsumeListFragment;
import com.briterio.easyboss.ui.fragment.member.ShopMemberListFragment;
import com.briterio.easyboss.ui.fragment.purchase.PurchaseFragment;
import com.briterio.easyboss.ui.fragment.purchase.PurchaseListFragment;
import com.briterio.easyboss.ui.fragment.sale.SaleFragment;
import com.briterio.easyboss.ui.fragment.sale.SaleShopListFragment;
import com.briterio.easyboss.ui.fragment.shop.ShopFragment;
import com.briterio.easyboss.ui.fragment.store.StoreBreakListFragment;
import com.briterio.easyboss.ui.fragment.store.StoreDetailListFragment;
import com.briterio.easyboss.ui.fragment.store.StoreFragment;
import com.briterio.easyboss.ui.fragment.store.StoreWarnDetailFragment;
import com.briterio.easyboss.ui.fragment.store.StoreWarnListFragment;
import com.briterio.easyboss.ui.fragment.store.warn.StoreWarnDetailListFragment;
import com.briterio.easyboss.ui.fragment.supplier.SupplierDetailFragment;
import com.briterio.easyboss.ui.fragment.supplier.SupplierFragment;
import com.briterio.easyboss.ui.fragment.supplier.SupplyDetailFragment;
import com.briterio.easyboss.ui.fragment.user.ModifyPwdFragment;
import com.briterio.easyboss.ui.fragment.user.MyFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * AppComponent exposes only RetrofitHelper, so this Activity binding has to come from
     * FragmentModule.
     */
    Activity getActivity();

    /**
     * The overload is chosen by the argument's static type, so a fragment passed as a supertype
     * does not get its subclass fields injected. A new injected fragment needs its own overload.
     */
    void inject(ContentFragment contentFragment);

    void inject(ShopFragment shopFragment);

    void inject(SaleFragment saleFragment);

    void inject(AboutFragment aboutFragment);

    void inject(FeedbackFragment feedbackFragment);

    void inject(StoreFragment storeFragment);

    void inject(GoodsFragment goodsFragment);

    void inject(MemberFragment memberFragment);

    void inject(PurchaseFragment purchaseFragment);

    void inject(SupplierFragment supplierFragment);

    void inject(MyFragment myFragment);

    void inject(LoginFragment loginFragment);

    void inject(ModifyPwdFragment modifyPwdFragment);

    void inject(SupplierDetailFragment supplierDetailFragment);

    void inject(SupplyDetailFragment supplyDetailFragment);

    void inject(StoreBreakListFragment storeBreakListFragment);

    void inject(StoreDetailListFragment storeDetailListFragment);

    void inject(StoreWarnListFragment storeWarnListFragment);

    void inject(SaleShopListFragment saleShopListFragment);

    void inject(ShopMemberListFragment shopMemberListFragment);

    void inject(ShopMemberConsumeListFragment shopMemberConsumeListFragment);

    void inject(PurchaseListFragment purchaseListFragment);

    void inject(StoreWarnDetailFragment storeWarnDetailFragment);

    void inject(StoreWarnDetailListFragment storeWarnDetailListFragment);
}
