/*
 * Builds StoreWarnDetailPresenter instances. Each get() asks the provider for a RetrofitHelper,
 * hands it to the constructor, and then runs the members injector on the new presenter. The static
 * create method just wraps the constructor for callers that expect a Factory.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreWarnDetailPresenter_Factory implements Factory<StoreWarnDetailPresenter> {
  private final MembersInjector<StoreWarnDetailPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public StoreWarnDetailPresenter_Factory(
      MembersInjector<StoreWarnDetailPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  /**
   * The helper is fetched anew on every call, so reuse of a single RetrofitHelper depends on the
   * provider. Member injection runs only after construction has finished.
   */
  @Override
  public StoreWarnDetailPresenter get() {
    StoreWarnDetailPresenter presenter = new StoreWarnDetailPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<StoreWarnDetailPresenter> create(
      MembersInjector<StoreWarnDetailPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new StoreWarnDetailPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
