/*
 * Presenter typed to FeedbackContract.View through RxPresenter; it only keeps the RetrofitHelper
 * its injectable constructor receives.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.FeedbackContract;
import com.briterio.easyboss.model.http.RetrofitHelper;

import javax.inject.Inject;

public class FeedbackPresenter extends RxPresenter<FeedbackContract.View> implements FeedbackContract.Presenter {

    /**
     * Set once in the constructor and read by nothing shown here.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public FeedbackPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

}
