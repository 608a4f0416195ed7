/*
 * Dagger factory for SupplyDetailPresenter: get() builds one from a RetrofitHelper taken from its
 * provider, then runs member injection on it.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupplyDetailPresenter_Factory implements Factory<SupplyDetailPresenter> {
  private final MembersInjector<SupplyDetailPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SupplyDetailPresenter_Factory(
      MembersInjector<SupplyDetailPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SupplyDetailPresenter get() {
    // Constructor injection comes first and membersInjector second, so injected fields are set
    // only after the constructor has run; each call returns a new instance because nothing is
    // cached.
    SupplyDetailPresenter instance = new SupplyDetailPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the two inputs in a new factory.
   */
  public static Factory<SupplyDetailPresenter> create(
      MembersInjector<SupplyDetailPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SupplyDetailPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
