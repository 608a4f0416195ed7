/*
 * Dagger Factory for ShopMemberConsumeListPresenter. Each get() call returns a fresh presenter
 * built from the RetrofitHelper that the Provider supplies at that moment.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopMemberConsumeListPresenter_Factory implements Factory<ShopMemberConsumeListPresenter> {
  private final MembersInjector<ShopMemberConsumeListPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ShopMemberConsumeListPresenter_Factory(
      MembersInjector<ShopMemberConsumeListPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ShopMemberConsumeListPresenter get() {
    // The Provider is asked on every call, so whether presenters share one RetrofitHelper depends
    // on how that Provider is bound.
    ShopMemberConsumeListPresenter instance =
        new ShopMemberConsumeListPresenter(mRetrofitHelperProvider.get());
    // Member injection runs on the finished object, after the constructor, and before the instance
    // leaves get().
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static way to build the factory from its two dependencies, which are stored as given.
   */
  public static Factory<ShopMemberConsumeListPresenter> create(
      MembersInjector<ShopMemberConsumeListPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ShopMemberConsumeListPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
