/*
 * Supplies StoreWarnListPresenter objects. For each get(), a RetrofitHelper comes from the
 * provider and is passed to the constructor, and the members injector then completes the instance
 * before it is returned.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreWarnListPresenter_Factory implements Factory<StoreWarnListPresenter> {
    private final MembersInjector<StoreWarnListPresenter> membersInjector ;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public StoreWarnListPresenter_Factory(MembersInjector<StoreWarnListPresenter> membersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        this.membersInjector = membersInjector;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }


    /**
     * Construction must happen before injectMembers, which works on an existing object. Every call
     * creates and returns a different presenter.
     */
    @Override
    public StoreWarnListPresenter get() {
        StoreWarnListPresenter presenter = new StoreWarnListPresenter(mRetrofitHelperProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    /**
     * Static entry point that only calls the constructor.
     */
    public static Factory<StoreWarnListPresenter> create(
            MembersInjector<StoreWarnListPresenter> membersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new StoreWarnListPresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
