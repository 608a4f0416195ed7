/*
 * Creates FeedbackPresenter objects on demand for Dagger. Each get() pulls a RetrofitHelper from
 * its provider, passes it to the injectable constructor, and then lets the members injector fill
 * any injected fields of the new object before returning it.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final MembersInjector<FeedbackPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public FeedbackPresenter_Factory(
      MembersInjector<FeedbackPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Order matters: the constructor needs the RetrofitHelper, and members can be injected only
    // once the object exists.
    return MembersInjectors.injectMembers(
        membersInjector, new FeedbackPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Plain static wrapper around the constructor, with nothing resolved at creation time.
   */
  public static Factory<FeedbackPresenter> create(
      MembersInjector<FeedbackPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new FeedbackPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
