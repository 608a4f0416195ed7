/*
 * Creates a StorePresenter for each get() call. The constructor receives a RetrofitHelper taken
 * from the provider, and the members injector then runs on the new object before it is returned.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePresenter_Factory implements Factory<StorePresenter> {
    private final MembersInjector<StorePresenter> membersInjector ;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public StorePresenter_Factory(MembersInjector<StorePresenter> membersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        this.membersInjector = membersInjector;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }


    /**
     * Member injection must follow construction, because it needs an existing instance. Each call
     * yields a new presenter.
     */
    @Override
    public StorePresenter get() {
        StorePresenter presenter = new StorePresenter(mRetrofitHelperProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    /**
     * Static shortcut that returns a new factory typed as Factory.
     */
    public static Factory<StorePresenter> create(
            MembersInjector<StorePresenter> membersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new StorePresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
