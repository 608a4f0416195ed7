/*
 * Builds AboutPresenter instances for Dagger. Each get() asks the provider for a RetrofitHelper,
 * constructs the presenter with it, then runs the members injector on that new instance.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final MembersInjector<AboutPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public AboutPresenter_Factory(
      MembersInjector<AboutPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public AboutPresenter get() {
    // The constructor runs first and member injection second, so injected fields are set only
    // after construction, and every call returns a fresh presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new AboutPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Only stores both arguments; neither is used until get() is called.
   */
  public static Factory<AboutPresenter> create(
      MembersInjector<AboutPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new AboutPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
