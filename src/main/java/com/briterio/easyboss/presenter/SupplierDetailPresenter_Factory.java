/*
 * Builds a SupplierDetailPresenter each time get() is called. A RetrofitHelper from the provider
 * goes into the constructor, and the members injector then wires the new instance before it is
 * returned.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupplierDetailPresenter_Factory implements Factory<SupplierDetailPresenter> {
    private final MembersInjector<SupplierDetailPresenter> membersInjector ;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public SupplierDetailPresenter_Factory(MembersInjector<SupplierDetailPresenter> membersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        this.membersInjector = membersInjector;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }


    /**
     * Member injection runs after the constructor because it acts on the created object. Each call
     * creates a new presenter, and whether the helper is shared is decided by the provider.
     */
    @Override
    public SupplierDetailPresenter get() {
        SupplierDetailPresenter presenter = new SupplierDetailPresenter(mRetrofitHelperProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    /**
     * Static wrapper that returns a new factory typed as Factory.
     */
    public static Factory<SupplierDetailPresenter> create(
            MembersInjector<SupplierDetailPresenter> membersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new SupplierDetailPresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
