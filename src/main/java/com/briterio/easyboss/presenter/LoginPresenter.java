/*
 * Logs a user in over the network, showing a loading dialog while the request runs. On a SUCCESS
 * code the dialog is hidden and the view receives the user name together with the response. Any
 * other code, or a transport error, goes to loginError.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.LoginContract;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.model.http.ServerException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    RetrofitHelper mRetrofitHelper;

    @Inject
    public LoginPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void login(String userName, String password) {
        // Shown before subscribing, so it is visible while the request runs on the io scheduler.
        mView.showLoadingDialog(0);
        addSubscribe(mRetrofitHelper.login(userName, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code == AppConst.NetCode.SUCCESS){
                        mView.hideLoadingDialog();
                        mView.loginSuc(userName, response);
                    }else{
                        loginError(new ServerException(response.code, response.msg));
                    }
                }, this::loginError));
    }

    /**
     * Calls httpError, then, only while a view is attached, hides the loading dialog and reports
     * the failure.
     */
    protected void loginError(Throwable e) {
        httpError(e);
        if (null != mView) {
            mView.hideLoadingDialog();
            mView.loginFaild();
        }
    }
}
