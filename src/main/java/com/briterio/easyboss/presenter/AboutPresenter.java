/*
 * Presenter typed to AboutContract.View through RxPresenter; it keeps the RetrofitHelper handed to
 * its injectable constructor and adds no methods of its own.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.AboutContract;
import com.briterio.easyboss.model.http.RetrofitHelper;

import javax.inject.Inject;

public class AboutPresenter extends RxPresenter<AboutContract.View> implements AboutContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public AboutPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

}
