/*
 * Builds a MemberPresenter for Dagger: each get() constructs a new presenter with the
 * RetrofitHelper its provider supplies, then runs the members injector on that object before
 * returning it.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberPresenter_Factory implements Factory<MemberPresenter> {
  private final MembersInjector<MemberPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public MemberPresenter_Factory(
      MembersInjector<MemberPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public MemberPresenter get() {
    // The constructor call must come first, because member injection needs an existing instance to
    // write into.
    MemberPresenter instance = new MemberPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creation point that only wraps both dependencies in a new factory.
   */
  public static Factory<MemberPresenter> create(
      MembersInjector<MemberPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new MemberPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
