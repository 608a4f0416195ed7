/*
 * Presenter for a StoreWarnDetailContract view. Its injected constructor only stores the
 * RetrofitHelper in a field, and it declares no request methods of its own beyond those inherited
 * from RxPresenter.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.StoreWarnDetailContract;
import com.briterio.easyboss.model.http.RetrofitHelper;

import javax.inject.Inject;

public class StoreWarnDetailPresenter extends RxPresenter<StoreWarnDetailContract.View>
        implements StoreWarnDetailContract.Presenter {


    private RetrofitHelper mRetrofitHelper;

    @Inject
    public StoreWarnDetailPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }
}
