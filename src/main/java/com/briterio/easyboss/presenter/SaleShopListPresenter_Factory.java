/*
 * Dagger Factory that builds a new SaleShopListPresenter on every get() call, taking its
 * RetrofitHelper from a Provider.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleShopListPresenter_Factory implements Factory<SaleShopListPresenter> {
  private final MembersInjector<SaleShopListPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SaleShopListPresenter_Factory(
      MembersInjector<SaleShopListPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SaleShopListPresenter get() {
    // The RetrofitHelper goes in through the constructor first. membersInjector then fills the
    // instance's injected members, so it has to run after construction and before the instance is
    // returned.
    SaleShopListPresenter instance = new SaleShopListPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only wraps the two given dependencies, and nothing is resolved until get() is called.
   */
  public static Factory<SaleShopListPresenter> create(
      MembersInjector<SaleShopListPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SaleShopListPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
