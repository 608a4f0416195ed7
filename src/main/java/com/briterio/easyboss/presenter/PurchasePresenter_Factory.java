/*
 * Gives Dagger new PurchasePresenter instances: each get() passes the provider's RetrofitHelper to
 * the constructor, then has the members injector finish the object before it is handed back.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasePresenter_Factory implements Factory<PurchasePresenter> {
  private final MembersInjector<PurchasePresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public PurchasePresenter_Factory(
      MembersInjector<PurchasePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public PurchasePresenter get() {
    // Member injection below needs this constructed instance, so the order of these two steps
    // matters.
    PurchasePresenter instance = new PurchasePresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creation point that wraps the two dependencies in a new factory.
   */
  public static Factory<PurchasePresenter> create(
      MembersInjector<PurchasePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new PurchasePresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
