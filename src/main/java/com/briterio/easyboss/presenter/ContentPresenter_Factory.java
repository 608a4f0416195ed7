/*
 * Supplies ContentPresenter instances for Dagger by pairing constructor injection with member
 * injection. The RetrofitHelper provider is read on every get(), and the presenter built from it
 * is then passed through the members injector.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContentPresenter_Factory implements Factory<ContentPresenter> {
  private final MembersInjector<ContentPresenter> membersInjector;

  /**
   * This provider is consulted once per get(), so whether presenters share one RetrofitHelper
   * depends on how the provider is scoped.
   */
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ContentPresenter_Factory(
      MembersInjector<ContentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ContentPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ContentPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static creation point that only wraps its arguments and calls no provider yet.
   */
  public static Factory<ContentPresenter> create(
      MembersInjector<ContentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ContentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
