/*
 * Produces GoodsPresenter instances for Dagger. Each get() takes one RetrofitHelper from the
 * provider, builds the presenter with it, and applies the members injector before handing the
 * presenter back.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsPresenter_Factory implements Factory<GoodsPresenter> {
  private final MembersInjector<GoodsPresenter> membersInjector;

  /**
   * Read once per get() call, never cached in this factory.
   */
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public GoodsPresenter_Factory(
      MembersInjector<GoodsPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public GoodsPresenter get() {
    // Because a new GoodsPresenter is built on every call, this factory itself keeps no presenter
    // between calls.
    return MembersInjectors.injectMembers(
        membersInjector, new GoodsPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static entry point that only captures the two arguments.
   */
  public static Factory<GoodsPresenter> create(
      MembersInjector<GoodsPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new GoodsPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
