/*
 * Supplies ModifyPwdPresenter objects for Dagger. Each get() makes a fresh presenter from the
 * RetrofitHelper returned by its provider and then applies the members injector to it, so the
 * instance is fully injected before anyone receives it.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPwdPresenter_Factory implements Factory<ModifyPwdPresenter> {
  private final MembersInjector<ModifyPwdPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ModifyPwdPresenter_Factory(
      MembersInjector<ModifyPwdPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ModifyPwdPresenter get() {
    // Constructor injection happens before member injection, since the latter fills an object that
    // must already exist.
    ModifyPwdPresenter instance = new ModifyPwdPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creation point returning a new factory over the given injector and provider.
   */
  public static Factory<ModifyPwdPresenter> create(
      MembersInjector<ModifyPwdPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ModifyPwdPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
