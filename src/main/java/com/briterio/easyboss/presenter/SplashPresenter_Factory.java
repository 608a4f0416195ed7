/*
 * Dagger Factory that makes SplashPresenter objects. Each get() call builds a new presenter from
 * the Provider's RetrofitHelper.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SplashPresenter get() {
    // mRetrofitHelperProvider.get() is evaluated per call, so each presenter gets whatever the
    // Provider returns at that time.
    SplashPresenter instance = new SplashPresenter(mRetrofitHelperProvider.get());
    // Member injection has to come after the constructor and before the return.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Creates the factory from its two dependencies and resolves neither of them.
   */
  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SplashPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
