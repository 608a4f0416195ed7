/*
 * Dagger Factory that returns a new ShopPresenter from each get() call, built around a
 * RetrofitHelper taken from the Provider.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopPresenter_Factory implements Factory<ShopPresenter> {
  private final MembersInjector<ShopPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ShopPresenter_Factory(
      MembersInjector<ShopPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ShopPresenter get() {
    // A new presenter is built on every call. No instance is cached by this factory.
    ShopPresenter instance = new ShopPresenter(mRetrofitHelperProvider.get());
    // Applies member injection after construction so that the returned presenter is fully set up.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static constructor wrapper. The dependencies are only used later, inside get().
   */
  public static Factory<ShopPresenter> create(
      MembersInjector<ShopPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ShopPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
