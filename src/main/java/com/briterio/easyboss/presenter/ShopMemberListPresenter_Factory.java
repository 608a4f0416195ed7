/*
 * Dagger Factory that creates ShopMemberListPresenter instances. Each get() call builds a new one
 * with a RetrofitHelper from the Provider.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopMemberListPresenter_Factory implements Factory<ShopMemberListPresenter> {
  private final MembersInjector<ShopMemberListPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ShopMemberListPresenter_Factory(
      MembersInjector<ShopMemberListPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ShopMemberListPresenter get() {
    // Constructor injection first: the helper comes straight from mRetrofitHelperProvider.get()
    // each time this runs.
    ShopMemberListPresenter instance =
        new ShopMemberListPresenter(mRetrofitHelperProvider.get());
    // Fills any remaining injected members of the new presenter. It must follow the constructor,
    // since it needs an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Builds the factory from a members injector and a RetrofitHelper Provider without calling
   * either yet.
   */
  public static Factory<ShopMemberListPresenter> create(
      MembersInjector<ShopMemberListPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ShopMemberListPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
