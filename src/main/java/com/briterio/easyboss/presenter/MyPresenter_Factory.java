/*
 * Produces MyPresenter instances for Dagger: every get() builds a new presenter around the
 * RetrofitHelper from its provider, then lets the members injector complete it before it is
 * returned.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final MembersInjector<MyPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public MyPresenter_Factory(
      MembersInjector<MyPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public MyPresenter get() {
    // The object must be constructed before injectMembers can set its remaining dependencies.
    MyPresenter instance = new MyPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creation point; it only stores both arguments in a new factory.
   */
  public static Factory<MyPresenter> create(
      MembersInjector<MyPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new MyPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
