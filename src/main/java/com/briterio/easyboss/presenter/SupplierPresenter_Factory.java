/*
 * Creates SupplierPresenter objects. get() takes a RetrofitHelper from its provider, passes it to
 * the constructor, and then applies the members injector to the new presenter. The static create
 * method only forwards its arguments to the constructor.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupplierPresenter_Factory implements Factory<SupplierPresenter> {
    private final MembersInjector<SupplierPresenter> membersInjector ;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public SupplierPresenter_Factory(MembersInjector<SupplierPresenter> membersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        this.membersInjector = membersInjector;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }


    /**
     * The order is fixed: construct with the helper first, then inject members into that instance.
     * Every call returns a new presenter.
     */
    @Override
    public SupplierPresenter get() {
        SupplierPresenter presenter = new SupplierPresenter(mRetrofitHelperProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<SupplierPresenter> create(
            MembersInjector<SupplierPresenter> membersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new SupplierPresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
