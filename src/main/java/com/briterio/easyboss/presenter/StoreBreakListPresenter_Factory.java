/*
 * Dagger Factory that builds a new StoreBreakListPresenter on each get() call, supplying a
 * RetrofitHelper from its Provider.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreBreakListPresenter_Factory implements Factory<StoreBreakListPresenter> {
  private final MembersInjector<StoreBreakListPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public StoreBreakListPresenter_Factory(
      MembersInjector<StoreBreakListPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public StoreBreakListPresenter get() {
    // The constructor receives the helper directly, so the presenter's RetrofitHelper field is set
    // before member injection runs.
    StoreBreakListPresenter instance =
        new StoreBreakListPresenter(mRetrofitHelperProvider.get());
    // Injects the presenter's remaining members into the constructed instance. Skipping this step
    // would leave those members unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creation helper that stores the injector and Provider for later get() calls.
   */
  public static Factory<StoreBreakListPresenter> create(
      MembersInjector<StoreBreakListPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new StoreBreakListPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
