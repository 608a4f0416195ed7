/*
 * Produces StoreWarnDetailListPresenter objects. Each get() fetches a RetrofitHelper from its
 * provider, builds the presenter with it, then lets the members injector finish wiring the
 * instance. The static create method only forwards to the constructor.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreWarnDetailListPresenter_Factory implements Factory<StoreWarnDetailListPresenter> {
    private final MembersInjector<StoreWarnDetailListPresenter> membersInjector ;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public StoreWarnDetailListPresenter_Factory(MembersInjector<StoreWarnDetailListPresenter> membersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        this.membersInjector = membersInjector;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }


    /**
     * The order is fixed: the constructor receives the helper, and injectMembers is applied to the
     * finished object afterwards. Calling get() twice gives two separate presenters.
     */
    @Override
    public StoreWarnDetailListPresenter get() {
        StoreWarnDetailListPresenter presenter = new StoreWarnDetailListPresenter(mRetrofitHelperProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<StoreWarnDetailListPresenter> create(
            MembersInjector<StoreWarnDetailListPresenter> membersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new StoreWarnDetailListPresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
