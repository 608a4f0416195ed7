/*
 * Presenter for MyContract that only stores the injected RetrofitHelper; it makes no requests and
 * adds nothing beyond what RxPresenter provides.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.MyContract;
import com.briterio.easyboss.model.http.RetrofitHelper;

import javax.inject.Inject;

public class MyPresenter extends RxPresenter<MyContract.View> implements MyContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public MyPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

}
