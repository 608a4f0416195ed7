/*
 * Builds a StoreDetailListPresenter on each get() call. It takes a RetrofitHelper from the
 * provider, passes it to the constructor, and then runs the members injector on the new object
 * before returning it.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDetailListPresenter_Factory implements Factory<StoreDetailListPresenter> {
    private final MembersInjector<StoreDetailListPresenter> membersInjector ;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public StoreDetailListPresenter_Factory(MembersInjector<StoreDetailListPresenter> membersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        this.membersInjector = membersInjector;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }


    /**
     * Constructor injection comes first, so the presenter is never without its helper. The
     * injector then fills any injected fields or methods on that same instance. Whether successive
     * presenters share one RetrofitHelper depends only on what the provider returns.
     */
    @Override
    public StoreDetailListPresenter get() {
        StoreDetailListPresenter presenter = new StoreDetailListPresenter(mRetrofitHelperProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    /**
     * A static wrapper around the constructor that hands the result back typed as a Factory.
     */
    public static Factory<StoreDetailListPresenter> create(
            MembersInjector<StoreDetailListPresenter> membersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new StoreDetailListPresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
