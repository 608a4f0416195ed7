/*
 * Supplies LoginPresenter objects for Dagger. Every get() fetches a RetrofitHelper from its
 * provider, constructs a new presenter with it, then runs member injection on that presenter and
 * returns it.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public LoginPresenter get() {
    // Constructor injection comes before member injection, so fields filled by the members
    // injector are absent while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new LoginPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Only stores its arguments; providers are first used inside get().
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new LoginPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
