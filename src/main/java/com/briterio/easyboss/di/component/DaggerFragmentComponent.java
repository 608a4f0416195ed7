/*
 * Wires presenters into fragments for a fragment-level Dagger component. A Builder collects a
 * FragmentModule and the parent AppComponent, and the constructor then runs initialize and
 * initialize1 to build chains of providers and members injectors. Each inject method hands a
 * fragment to the matching injector. Each chain runs from the AppComponent's RetrofitHelper,
 * through one presenter provider per screen, into an injector for BaseFragment or
 * BaseBackFragment, and ends in a per-fragment injector that only forwards to it. Every field is
 * assigned during construction, so inject calls are valid once build() has returned.
 */
package com.briterio.easyboss.di.component;

import android.app.Activity;

import com.briterio.easyboss.base.view.BaseBackFragment;
import com.briterio.easyboss.base.view.BaseBackFragment_MembersInjector;
import com.briterio.easyboss.base.view.BaseFragment;
import com.briterio.easyboss.base.view.BaseFragment_MembersInjector;
import com.briterio.easyboss.di.module.FragmentModule;
import com.briterio.easyboss.di.module.FragmentModule_ProvideActivityFactory;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.presenter.AboutPresenter;
import com.briterio.easyboss.presenter.AboutPresenter_Factory;
import com.briterio.easyboss.presenter.ContentPresenter;
import com.briterio.easyboss.presenter.ContentPresenter_Factory;
import com.briterio.easyboss.presenter.FeedbackPresenter;
import com.briterio.easyboss.presenter.FeedbackPresenter_Factory;
import com.briterio.easyboss.presenter.GoodsPresenter;
import com.briterio.easyboss.presenter.GoodsPresenter_Factory;
import com.briterio.easyboss.presenter.LoginPresenter;
import com.briterio.easyboss.presenter.LoginPresenter_Factory;
import com.briterio.easyboss.presenter.MemberPresenter;
import com.briterio.easyboss.presenter.MemberPresenter_Factory;
import com.briterio.easyboss.presenter.ModifyPwdPresenter;
import com.briterio.easyboss.presenter.ModifyPwdPresenter_Factory;
import com.briterio.easyboss.presenter.MyPresenter;
import com.briterio.easyboss.presenter.MyPresenter_Factory;
import com.briterio.easyboss.presenter.PurchaseListPresenter;
import com.briterio.easyboss.presenter.PurchaseListPresenter_Factory;
import com.briterio.easyboss.presenter.PurchasePresenter;
import com.briterio.easyboss.presenter.PurchasePresenter_Factory;
import com.briterio.easyboss.presenter.SalePresenter;
import com.briterio.easyboss.presenter.SalePresenter_Factory;
import com.briterio.easyboss.presenter.SaleShopListPresenter;
import com.briterio.easyboss.presenter.SaleShopListPresenter_Factory;
import com.briterio.easyboss.presenter.ShopMemberConsumeListPresenter;
import com.briterio.easyboss.presenter.ShopMemberConsumeListPresenter_Factory;
import com.briterio.easyboss.presenter.ShopMemberListPresenter;
import com.briterio.easyboss.presenter.ShopMemberListPresenter_Factory;
import com.briterio.easyboss.presenter.ShopPresenter;
import com.briterio.easyboss.presenter.ShopPresenter_Factory;
import com.briterio.easyboss.presenter.StoreBreakListPresenter;
import com.briterio.easyboss.presenter.StoreBreakListPresenter_Factory;
import com.briterio.easyboss.presenter.StoreDetailListPresenter;
import com.briterio.easyboss.presenter.StoreDetailListPresenter_Factory;
import com.briterio.easyboss.presenter.StorePresenter;
import com.briterio.easyboss.presenter.StorePresenter_Factory;
import com.briterio.easyboss.presenter.StoreWarnDetailListPresenter;
import com.briterio.easyboss.presenter.StoreWarnDetailListPresenter_Factory;
import com.briterio.easyboss.presenter.StoreWarnListPresenter;
import com.briterio.easyboss.presenter.StoreWarnListPresenter_Factory;
import com.briterio.easyboss.presenter.SupplierDetailPresenter;
import com.briterio.easyboss.presenter.SupplierDetailPresenter_Factory;
import com.briterio.easyboss.presenter.SupplierPresenter;
import com.briterio.easyboss.presenter.SupplierPresenter_Factory;
import com.briterio.easyboss.presenter.SupplyDetailPresenter;
import com.briterio.easyboss.presenter.SupplyDetailPresenter_Factory;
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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Each injected fragment type is served by three fields: a presenter provider, an injector for the
 * base class typed on that presenter, and a fragment injector that forwards to that base injector.
 * The Activity is the only binding here wrapped in a ScopedProvider.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Shared by every presenter factory below. It does not hold a RetrofitHelper itself; it reads
   * through to the AppComponent on each get().
   */
  private Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Backs getActivity(). It is scoped, so the module's factory is asked once per component and
   * later calls return that same Activity.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Presenter providers are plain factories, not wrapped in ScopedProvider like the activity
   * provider, so whether fragments share a presenter depends on what each presenter factory does
   * on get().
   */
  private Provider<ContentPresenter> contentPresenterProvider;

  /**
   * Typed on the generic base class because the injected members belong to BaseFragment.
   * ContentFragment and LoginFragment go through BaseFragment; the other injected fragments go
   * through BaseBackFragment.
   */
  private MembersInjector<BaseFragment<ContentPresenter>> baseFragmentContentMembersInjector;

  /**
   * Adds nothing of its own. It forwards to the base injector, so ContentFragment receives only
   * the members its base class declares.
   */
  private MembersInjector<ContentFragment> contentFragmentMembersInjector;

  private Provider<ShopPresenter> shopPresenterProvider;

  /**
   * Same three-field pattern as the content fields, but over BaseBackFragment. The triples that
   * follow, down to the StoreWarnDetailList ones, repeat it once per screen.
   */
  private MembersInjector<BaseBackFragment<ShopPresenter>> baseBackFragmentShopMembersInjector;

  private MembersInjector<ShopFragment> shopFragmentMembersInjector;

  private Provider<SalePresenter> salePresenterProvider;

  private MembersInjector<BaseBackFragment<SalePresenter>> baseBackFragmentSaleMembersInjector;

  private MembersInjector<SaleFragment> saleFragmentMembersInjector;

  private Provider<AboutPresenter> aboutPresenterProvider;

  private MembersInjector<BaseBackFragment<AboutPresenter>> baseBackFragmentAboutMembersInjector;

  private MembersInjector<AboutFragment> aboutFragmentMembersInjector;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private MembersInjector<BaseBackFragment<FeedbackPresenter>> baseBackFragmentFeedbackMembersInjector;

  private MembersInjector<FeedbackFragment> feedbackFragmentMembersInjector;

  private Provider<StorePresenter> storePresenterProvider;

  private MembersInjector<BaseBackFragment<StorePresenter>> baseBackFragmentStoreMembersInjector;

  private MembersInjector<StoreFragment> storeFragmentMembersInjector;

  private Provider<GoodsPresenter> goodsPresenterProvider;

  private MembersInjector<BaseBackFragment<GoodsPresenter>> baseBackFragmentGoodsMembersInjector;

  private MembersInjector<GoodsFragment> goodsFragmentMembersInjector;

  private Provider<MemberPresenter> memberPresenterProvider;

  private MembersInjector<BaseBackFragment<MemberPresenter>> baseBackFragmentMemberMembersInjector;

  private MembersInjector<MemberFragment> memberFragmentMembersInjector;

  private Provider<PurchasePresenter> purchasePresenterProvider;

  private MembersInjector<BaseBackFragment<PurchasePresenter>> baseBackFragmentPurchaseMembersInjector;

  private MembersInjector<PurchaseFragment> purchaseFragmentMembersInjector;

  private Provider<SupplierPresenter> supplierPresenterProvider;

  private MembersInjector<BaseBackFragment<SupplierPresenter>> baseBackFragmentSupplierMembersInjector;

  private MembersInjector<SupplierFragment> supplierFragmentMembersInjector;

  private Provider<MyPresenter> myPresenterProvider;

  private MembersInjector<BaseBackFragment<MyPresenter>> baseBackFragmentMyMembersInjector;

  private MembersInjector<MyFragment> myFragmentMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * The login screen is the second one, after content, whose injector targets BaseFragment instead
   * of BaseBackFragment.
   */
  private MembersInjector<BaseFragment<LoginPresenter>> baseFragmentLoginMembersInjector;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private Provider<ModifyPwdPresenter> modifyPwdPresenterProvider;

  private MembersInjector<BaseBackFragment<ModifyPwdPresenter>> baseBackFragmentModifyPwdMembersInjector;

  private MembersInjector<ModifyPwdFragment> modifyPwdFragmentMembersInjector;

  /**
   * Supplier detail and supply detail are separate screens, each with its own presenter provider
   * and injectors.
   */
  private Provider<SupplierDetailPresenter> supplierDetailPresenterProvider;

  private MembersInjector<BaseBackFragment<SupplierDetailPresenter>> baseBackFragmentSupplierDetailMembersInjector;

  private MembersInjector<SupplierDetailFragment> supplierDetailFragmentMembersInjector;

  private Provider<SupplyDetailPresenter> supplyDetailPresenterProvider;

  private MembersInjector<BaseBackFragment<SupplyDetailPresenter>> baseBackFragmentSupplyDetailMembersInjector;

  private MembersInjector<SupplyDetailFragment> supplyDetailFragmentMembersInjector;

  private Provider<StoreBreakListPresenter> storeBreakListPresenterProvider;

  private MembersInjector<BaseBackFragment<StoreBreakListPresenter>> baseBackFragmentStoreBreakListMembersInjector;

  private MembersInjector<StoreBreakListFragment> storeBreakListFragmentMembersInjector;

  private Provider<StoreDetailListPresenter> storeDetailListPresenterProvider;

  private MembersInjector<BaseBackFragment<StoreDetailListPresenter>> baseBackFragmentStoreDetailListMembersInjector;

  private MembersInjector<StoreDetailListFragment> storeDetailListFragmentMembersInjector;

  private Provider<StoreWarnListPresenter> storeWarnListPresenterProvider;

  private MembersInjector<BaseBackFragment<StoreWarnListPresenter>> baseBackFragmentStoreWarnListMembersInjector;

  private MembersInjector<StoreWarnListFragment> storeWarnListFragmentMembersInjector;

  private Provider<SaleShopListPresenter> saleShopListPresenterProvider;

  private MembersInjector<BaseBackFragment<SaleShopListPresenter>> baseBackFragmentSaleShopListMembersInjector;

  private MembersInjector<SaleShopListFragment> saleShopListFragmentMembersInjector;

  private Provider<ShopMemberListPresenter> shopMemberListPresenterProvider;

  private MembersInjector<BaseBackFragment<ShopMemberListPresenter>> baseBackFragmentShopMemberListMembersInjector;

  private MembersInjector<ShopMemberListFragment> shopMemberListFragmentMembersInjector;

  private Provider<ShopMemberConsumeListPresenter> shopMemberConsumeListPresenterProvider;

  private MembersInjector<BaseBackFragment<ShopMemberConsumeListPresenter>> baseBackFragmentShopMemberConsumeListMembersInjector;

  private MembersInjector<ShopMemberConsumeListFragment> shopMemberConsumeListFragmentMembersInjector;

  private Provider<PurchaseListPresenter> purchaseListPresenterProvider;

  private MembersInjector<BaseBackFragment<PurchaseListPresenter>> baseBackFragmentPurchaseListMembersInjector;

  private MembersInjector<PurchaseListFragment> purchaseListFragmentMembersInjector;

  /**
   * There is no triple for StoreWarnDetailFragment; its inject method uses a no-op injector
   * instead.
   */
  private Provider<StoreWarnDetailListPresenter> storeWarnDetailListPresenterProvider;

  private MembersInjector<BaseBackFragment<StoreWarnDetailListPresenter>> baseBackFragmentStoreWarnDetailListMembersInjector;

  private MembersInjector<StoreWarnDetailListFragment> storeWarnDetailListFragmentMembersInjector;

  /**
   * Private, so Builder.build() is the only way in, and it has already checked both required
   * inputs. All fields are assigned here before any inject method can run.
   */
  private DaggerFragmentComponent(Builder builder) {  
    // Must run first. It creates retrofitHelperProvider and saleShopListPresenterProvider, which
    // initialize1 reads; swapping the two calls would hand unset fields to the factories in
    // initialize1.
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Returns an empty Builder. Both fragmentModule and appComponent must be set on it before
   * build().
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Builds the activity and RetrofitHelper providers first. Then, for each screen from content
   * through store warn list, it builds the presenter provider, base injector and fragment injector
   * in that order, because each step takes the field assigned just before it. It stops after the
   * sale shop list presenter provider, and initialize1 continues from there.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // FragmentModule_ProvideActivityFactory asks the module for the Activity, and ScopedProvider
    // keeps the first result for the life of this component.
    this.provideActivityProvider = ScopedProvider.create(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    // Adapts AppComponent.retrofitHelper() into a Provider, so the presenter factories can depend
    // on it like any other binding.
    this.retrofitHelperProvider = new Factory<RetrofitHelper>() {
      // Captured once from the builder when this factory is created, so later changes to that
      // Builder do not reach a component that is already built.
      private final AppComponent appComponent = builder.appComponent;

      // Asks the parent component on every call rather than caching. The provision method is not
      // marked @Nullable, so a null from retrofitHelper() fails right here when a presenter is
      // being provided, with the message below, instead of surfacing later inside the presenter.
      @Override
      public RetrofitHelper get() {  
        RetrofitHelper retrofitHelper = appComponent.retrofitHelper();
        // Guards the non-null contract of the parent's provision method; the exception carries no
        // field name, only the contract message.
        if (retrofitHelper == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return retrofitHelper;
      }
    };
    // The no-op members injector means ContentPresenter gets nothing injected after construction.
    // Its only dependency passed here is the RetrofitHelper provider.
    this.contentPresenterProvider = ContentPresenter_Factory.create(MembersInjectors.<ContentPresenter>noOp(), retrofitHelperProvider);
    // The raw casts bridge the generic BaseFragment<ContentPresenter> type. The no-op argument is
    // the supertype injector, so members declared above BaseFragment get nothing.
    this.baseFragmentContentMembersInjector = (MembersInjector) BaseFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), contentPresenterProvider);
    // Injecting a ContentFragment runs the BaseFragment injector on it, which is why that injector
    // has to be assigned on the line above first.
    this.contentFragmentMembersInjector = MembersInjectors.<ContentFragment>delegatingTo(this.baseFragmentContentMembersInjector);
    this.shopPresenterProvider = ShopPresenter_Factory.create(MembersInjectors.<ShopPresenter>noOp(), retrofitHelperProvider);
    // BaseBackFragment_MembersInjector plays the same role for fragments built on
    // BaseBackFragment, again with a no-op supertype injector.
    this.baseBackFragmentShopMembersInjector = (MembersInjector) BaseBackFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), shopPresenterProvider);
    this.shopFragmentMembersInjector = MembersInjectors.<ShopFragment>delegatingTo(this.baseBackFragmentShopMembersInjector);
    this.salePresenterProvider = SalePresenter_Factory.create(MembersInjectors.<SalePresenter>noOp(), retrofitHelperProvider);
    this.baseBackFragmentSaleMembersInjector = (MembersInjector) BaseBackFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), salePresenterProvider);
    this.saleFragmentMembersInjector = MembersInjectors.<SaleFragment>delegatingTo(this.baseBackFragmentSaleMembersInjector);
    this.aboutPresenterProvider = AboutPresenter_Factory.create(MembersInjectors.<AboutPresenter>noOp(), retrofitHelperProvider);
    this.baseBackFragmentAboutMembersInjector = (MembersInjector) BaseBackFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), aboutPresenterProvider);
    this.aboutFragmentMembersInjector = MembersInjectors.<AboutFragment>delegatingTo(this.baseBackFragmentAboutMembersInjector);
    this.feedbackPresenterProvider = FeedbackPresenter_Factory.create(MembersInjectors.<FeedbackPresenter>noOp(), retrofitHelperProvider);
    this.baseBackFragmentFeedbackMembersInjector = (MembersInjector) BaseBackFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), feedbackPresenterProvider);
    this.feedbackFragmentMembersInjector = MembersInjectors.<FeedbackFragment>delegatingTo(this.baseBackFragmentFeedbackMembersInjector);
    this.storePresenterProvider = StorePresenter_Factory.create(MembersInjectors.<StorePresenter>noOp(), retrofitHelperProvider);
    this.baseBackFragmentStoreMembersInjector = (MembersInjector) BaseBackFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), storePresenterProvider);
    this.storeFragmentMembersInjector = MembersInjectors.<StoreFragment>delegatingTo(this.baseBackFragmentStoreMembersInjector);
    this.goodsPresenterProvider = GoodsPresenter_Factory.create(MembersInjectors.<GoodsPresenter>noOp(), retrofitHelperProvider);
    this.baseBackFragmentGoodsMembersInjector = (MembersInjector) BaseBackFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), goodsPresenterProvider);
    this.goodsFragmentMembersInjector = MembersInjectors.<GoodsFragment>delegatingTo(this.baseBackFragmentGoodsMembersInjector);
    this.memberPresenterProvider = MemberPresenter_Factory.create(MembersInjectors.<MemberPresenter>noOp(), retrofitHelperProvider);
    this.baseBackFragmentMemberMembersInjector = (MembersInjector) BaseBackFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), memberPresenterProvider);
    this.memberFragmentMembersInjector = MembersInjectors.<MemberFragment>delegatingTo(this.baseBackFragmentMemberMembersInjector);
    this.purchasePresenterProvider = PurchasePresenter_Factory.create(MembersInjectors.<PurchasePresenter>noOp(), retrofitHelperProvider);
    this.baseBackFragmentPurchaseMembersInjector = (MembersInjector) BaseBackFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), purchasePresenterProvider);
    this.purchaseFragmentMembersInjector = MembersInjectors.<PurchaseFragment>delegatingTo(this.baseBackFragmentPurchaseMembersInjector);
    this.supplierPresenterProvider = SupplierPresenter_Factory.create(MembersInjectors.<SupplierPresenter>noOp(), retrofitHelperProvider);
    this.baseBackFragmentSupplierMembersInjector = (MembersInjector) BaseBackFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), supplierPresenterProvider);
    this.supplierFragmentMembersInjector = MembersInjectors.<SupplierFragment>delegatingTo(this.baseBackFragmentSupplierMembersInjector);
    this.myPresenterProvider = MyPresenter_Factory.create(MembersInjectors.<MyPresenter>noOp(), retrofitHelperProvider);
    this.baseBackFragmentMyMembersInjector = (MembersInjector) BaseBackFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), myPresenterProvider);
    this.myFragmentMembersInjector = MembersInjectors.<MyFragment>delegatingTo(this.baseBackFragmentMyMembersInjector);
    // LoginPresenter is wired like the others, but the injector on the next line targets
    // BaseFragment, matching the content screen.
    this.loginPresenterProvider = LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), retrofitHelperProvider);
    this.baseFragmentLoginMembersInjector = (MembersInjector) BaseFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), loginPresenterProvider);
    this.loginFragmentMembersInjector = MembersInjectors.<LoginFragment>delegatingTo(this.baseFragmentLoginMembersInjector);
    this.modifyPwdPresenterProvider = ModifyPwdPresenter_Factory.create(MembersInjectors.<ModifyPwdPresenter>noOp(), retrofitHelperProvider);
    this.baseBackFragmentModifyPwdMembersInjector = (MembersInjector) BaseBackFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), modifyPwdPresenterProvider);
    this.modifyPwdFragmentMembersInjector = MembersInjectors.<ModifyPwdFragment>delegatingTo(this.baseBackFragmentModifyPwdMembersInjector);
    this.supplierDetailPresenterProvider = SupplierDetailPresenter_Factory.create(MembersInjectors.<SupplierDetailPresenter>noOp(), retrofitHelperProvider);
    this.baseBackFragmentSupplierDetailMembersInjector = (MembersInjector) BaseBackFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), supplierDetailPresenterProvider);
    this.supplierDetailFragmentMembersInjector = MembersInjectors.<SupplierDetailFragment>delegatingTo(this.baseBackFragmentSupplierDetailMembersInjector);
    this.supplyDetailPresenterProvider = SupplyDetailPresenter_Factory.create(MembersInjectors.<SupplyDetailPresenter>noOp(), retrofitHelperProvider);
    this.baseBackFragmentSupplyDetailMembersInjector = (MembersInjector) BaseBackFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), supplyDetailPresenterProvider);
    this.supplyDetailFragmentMembersInjector = MembersInjectors.<SupplyDetailFragment>delegatingTo(this.baseBackFragmentSupplyDetailMembersInjector);
    this.storeBreakListPresenterProvider = StoreBreakListPresenter_Factory.create(MembersInjectors.<StoreBreakListPresenter>noOp(), retrofitHelperProvider);
    this.baseBackFragmentStoreBreakListMembersInjector = (MembersInjector) BaseBackFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), storeBreakListPresenterProvider);
    this.storeBreakListFragmentMembersInjector = MembersInjectors.<StoreBreakListFragment>delegatingTo(this.baseBackFragmentStoreBreakListMembersInjector);
    this.storeDetailListPresenterProvider = StoreDetailListPresenter_Factory.create(MembersInjectors.<StoreDetailListPresenter>noOp(), retrofitHelperProvider);
    this.baseBackFragmentStoreDetailListMembersInjector = (MembersInjector) BaseBackFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), storeDetailListPresenterProvider);
    this.storeDetailListFragmentMembersInjector = MembersInjectors.<StoreDetailListFragment>delegatingTo(this.baseBackFragmentStoreDetailListMembersInjector);
    this.storeWarnListPresenterProvider = StoreWarnListPresenter_Factory.create(MembersInjectors.<StoreWarnListPresenter>noOp(), retrofitHelperProvider);
    this.baseBackFragmentStoreWarnListMembersInjector = (MembersInjector) BaseBackFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), storeWarnListPresenterProvider);
    this.storeWarnListFragmentMembersInjector = MembersInjectors.<StoreWarnListFragment>delegatingTo(this.baseBackFragmentStoreWarnListMembersInjector);
    // Last step of initialize. The base and fragment injectors for this screen are made at the
    // start of initialize1, so this provider must exist before that method runs.
    this.saleShopListPresenterProvider = SaleShopListPresenter_Factory.create(MembersInjectors.<SaleShopListPresenter>noOp(), retrofitHelperProvider);
  }

  /**
   * Finishes the sale shop list screen and adds the triples for the shop member list, shop member
   * consume list, purchase list and store warn detail list screens. It relies on
   * retrofitHelperProvider and saleShopListPresenterProvider, both set by initialize.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {  
    // Depends on saleShopListPresenterProvider, assigned on the final line of initialize.
    this.baseBackFragmentSaleShopListMembersInjector = (MembersInjector) BaseBackFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), saleShopListPresenterProvider);
    this.saleShopListFragmentMembersInjector = MembersInjectors.<SaleShopListFragment>delegatingTo(this.baseBackFragmentSaleShopListMembersInjector);
    this.shopMemberListPresenterProvider = ShopMemberListPresenter_Factory.create(MembersInjectors.<ShopMemberListPresenter>noOp(), retrofitHelperProvider);
    this.baseBackFragmentShopMemberListMembersInjector = (MembersInjector) BaseBackFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), shopMemberListPresenterProvider);
    this.shopMemberListFragmentMembersInjector = MembersInjectors.<ShopMemberListFragment>delegatingTo(this.baseBackFragmentShopMemberListMembersInjector);
    this.shopMemberConsumeListPresenterProvider = ShopMemberConsumeListPresenter_Factory.create(MembersInjectors.<ShopMemberConsumeListPresenter>noOp(), retrofitHelperProvider);
    this.baseBackFragmentShopMemberConsumeListMembersInjector = (MembersInjector) BaseBackFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), shopMemberConsumeListPresenterProvider);
    this.shopMemberConsumeListFragmentMembersInjector = MembersInjectors.<ShopMemberConsumeListFragment>delegatingTo(this.baseBackFragmentShopMemberConsumeListMembersInjector);
    this.purchaseListPresenterProvider = PurchaseListPresenter_Factory.create(MembersInjectors.<PurchaseListPresenter>noOp(), retrofitHelperProvider);
    this.baseBackFragmentPurchaseListMembersInjector = (MembersInjector) BaseBackFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), purchaseListPresenterProvider);
    this.purchaseListFragmentMembersInjector = MembersInjectors.<PurchaseListFragment>delegatingTo(this.baseBackFragmentPurchaseListMembersInjector);
    this.storeWarnDetailListPresenterProvider = StoreWarnDetailListPresenter_Factory.create(MembersInjectors.<StoreWarnDetailListPresenter>noOp(), retrofitHelperProvider);
    this.baseBackFragmentStoreWarnDetailListMembersInjector = (MembersInjector) BaseBackFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), storeWarnDetailListPresenterProvider);
    // Last assignment of construction; after it, every field the inject methods read has been set.
    this.storeWarnDetailListFragmentMembersInjector = MembersInjectors.<StoreWarnDetailListFragment>delegatingTo(this.baseBackFragmentStoreWarnDetailListMembersInjector);
  }

  /**
   * Exposes the module's Activity to callers of the component. Repeated calls return the instance
   * held by the scoped provider.
   */
  @Override
  public Activity getActivity() {  
    return provideActivityProvider.get();
  }

  /**
   * Each inject method takes a fragment the caller has already created and fills its members in
   * place through the matching fragment injector. It returns nothing.
   */
  @Override
  public void inject(ContentFragment contentFragment) {  
    contentFragmentMembersInjector.injectMembers(contentFragment);
  }

  @Override
  public void inject(ShopFragment shopFragment) {  
    shopFragmentMembersInjector.injectMembers(shopFragment);
  }

  @Override
  public void inject(SaleFragment saleFragment) {  
    saleFragmentMembersInjector.injectMembers(saleFragment);
  }

  @Override
  public void inject(AboutFragment aboutFragment) {  
    aboutFragmentMembersInjector.injectMembers(aboutFragment);
  }

  @Override
  public void inject(FeedbackFragment feedbackFragment) {  
    feedbackFragmentMembersInjector.injectMembers(feedbackFragment);
  }

  @Override
  public void inject(StoreFragment storeFragment) {  
    storeFragmentMembersInjector.injectMembers(storeFragment);
  }

  @Override
  public void inject(GoodsFragment goodsFragment) {  
    goodsFragmentMembersInjector.injectMembers(goodsFragment);
  }

  @Override
  public void inject(MemberFragment memberFragment) {  
    memberFragmentMembersInjector.injectMembers(memberFragment);
  }

  @Override
  public void inject(PurchaseFragment purchaseFragment) {  
    purchaseFragmentMembersInjector.injectMembers(purchaseFragment);
  }

  @Override
  public void inject(SupplierFragment supplierFragment) {  
    supplierFragmentMembersInjector.injectMembers(supplierFragment);
  }

  @Override
  public void inject(MyFragment myFragment) {  
    myFragmentMembersInjector.injectMembers(myFragment);
  }

  /**
   * LoginFragment, like ContentFragment, is filled through the BaseFragment injector rather than
   * the BaseBackFragment one.
   */
  @Override
  public void inject(LoginFragment loginFragment) {  
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  @Override
  public void inject(ModifyPwdFragment modifyPwdFragment) {  
    modifyPwdFragmentMembersInjector.injectMembers(modifyPwdFragment);
  }

  @Override
  public void inject(SupplierDetailFragment supplierDetailFragment) {  
    supplierDetailFragmentMembersInjector.injectMembers(supplierDetailFragment);
  }

  @Override
  public void inject(SupplyDetailFragment supplyDetailFragment) {  
    supplyDetailFragmentMembersInjector.injectMembers(supplyDetailFragment);
  }

  @Override
  public void inject(StoreBreakListFragment storeBreakListFragment) {  
    storeBreakListFragmentMembersInjector.injectMembers(storeBreakListFragment);
  }

  @Override
  public void inject(StoreDetailListFragment storeDetailListFragment) {  
    storeDetailListFragmentMembersInjector.injectMembers(storeDetailListFragment);
  }

  @Override
  public void inject(StoreWarnListFragment storeWarnListFragment) {  
    storeWarnListFragmentMembersInjector.injectMembers(storeWarnListFragment);
  }

  @Override
  public void inject(SaleShopListFragment saleShopListFragment) {  
    saleShopListFragmentMembersInjector.injectMembers(saleShopListFragment);
  }

  @Override
  public void inject(ShopMemberListFragment shopMemberListFragment) {  
    shopMemberListFragmentMembersInjector.injectMembers(shopMemberListFragment);
  }

  @Override
  public void inject(ShopMemberConsumeListFragment shopMemberConsumeListFragment) {  
    shopMemberConsumeListFragmentMembersInjector.injectMembers(shopMemberConsumeListFragment);
  }

  @Override
  public void inject(PurchaseListFragment purchaseListFragment) {  
    purchaseListFragmentMembersInjector.injectMembers(purchaseListFragment);
  }

  /**
   * No injector field exists for this fragment. MembersInjectors.noOp() leaves every member
   * untouched, so StoreWarnDetailFragment gets no presenter from this component.
   */
  @Override
  public void inject(StoreWarnDetailFragment storeWarnDetailFragment) {  
    MembersInjectors.<StoreWarnDetailFragment>noOp().injectMembers(storeWarnDetailFragment);
  }

  /**
   * Distinct from the method above: StoreWarnDetailListFragment does get a presenter, through the
   * BaseBackFragment chain built at the end of initialize1.
   */
  @Override
  public void inject(StoreWarnDetailListFragment storeWarnDetailListFragment) {  
    storeWarnDetailListFragmentMembersInjector.injectMembers(storeWarnDetailListFragment);
  }

  /**
   * Collects the two inputs the component needs. Both setters reject null at once and build()
   * rejects any input that was never set, so a component is never built with a missing module or
   * parent.
   */
  public static final class Builder {
    /**
     * Source of the Activity binding; initialize reads it once.
     */
    private FragmentModule fragmentModule;

    /**
     * Parent component whose retrofitHelper() feeds every presenter provider through
     * retrofitHelperProvider.
     */
    private AppComponent appComponent;

    /**
     * Private, so instances come only from DaggerFragmentComponent.builder().
     */
    private Builder() {  
    }

    /**
     * Checks the inputs in declaration order, so if both are missing the message names
     * fragmentModule. Each call creates a separate component with its own scoped Activity
     * provider, and the return type is the FragmentComponent interface.
     */
    public FragmentComponent build() {  
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      // Passes the builder itself, so the constructor reads the checked module and parent directly
      // from its fields.
      return new DaggerFragmentComponent(this);
    }

    /**
     * Throws NullPointerException with the parameter name on null. Calling it again replaces the
     * earlier module, and it returns this for chaining.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {  
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    /**
     * Throws NullPointerException with the parameter name on null. A second call replaces the
     * earlier parent, and it returns this for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {  
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
