/*
 * Makes SalePresenter objects for Dagger: every get() creates a new presenter from the
 * RetrofitHelper its provider returns, then runs the members injector on it before returning.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalePresenter_Factory implements Factory<SalePresenter> {
  private final MembersInjector<SalePresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SalePresenter_Factory(
      MembersInjector<SalePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SalePresenter get() {
    // The presenter is constructed first so injectMembers has an instance to fill.
    SalePresenter instance = new SalePresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creation point returning a new factory over both dependencies.
   */
  public static Factory<SalePresenter> create(
      MembersInjector<SalePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SalePresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
