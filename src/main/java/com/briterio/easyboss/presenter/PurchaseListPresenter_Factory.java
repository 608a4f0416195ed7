/*
 * Creates PurchaseListPresenter objects for Dagger. A call to get() constructs a new presenter
 * with the RetrofitHelper obtained from its provider, then runs the members injector on it, so the
 * presenter is complete when returned.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseListPresenter_Factory implements Factory<PurchaseListPresenter> {
  private final MembersInjector<PurchaseListPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public PurchaseListPresenter_Factory(
      MembersInjector<PurchaseListPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public PurchaseListPresenter get() {
    // Construction has to precede injectMembers, which works on an existing instance.
    PurchaseListPresenter instance = new PurchaseListPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creation point; it just builds a factory holding the injector and the provider.
   */
  public static Factory<PurchaseListPresenter> create(
      MembersInjector<PurchaseListPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new PurchaseListPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
