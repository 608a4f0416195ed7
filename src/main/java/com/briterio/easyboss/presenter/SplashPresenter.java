/*
 * Checks for a new app version at startup: update() fetches it on an IO thread and delivers the
 * result on the main thread. It then hands either the success data or a failure to the view.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.SplashContract;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.model.http.ServerException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 启动页: 版本检查
 */
public class SplashPresenter extends RxPresenter<SplashContract.View> implements SplashContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SplashPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void update() {
        // addSubscribe registers the request with RxPresenter, so it is tracked together with the
        // presenter's other subscriptions.
        addSubscribe(mRetrofitHelper.getAppVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateResponse -> {
                    // A reply that arrived but carries a non-success code is turned into a
                    // ServerException, so it takes the same path as a network error.
                    if (updateResponse.code == AppConst.NetCode.SUCCESS) {
                        mView.updateSuccess(updateResponse.getData());
                    } else {
                        updateError(new ServerException(updateResponse.code, updateResponse.msg));
                    }
                }, this::updateError));
    }

    /**
     * Runs httpError first and then tells the view to fall back; the null check skips the view
     * call when no view is attached.
     */
    protected void updateError(Throwable e) {
        httpError(e);
        if (mView != null) {
            mView.updateFail();
        }
    }
}
