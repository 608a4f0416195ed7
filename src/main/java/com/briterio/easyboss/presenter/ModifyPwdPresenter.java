/*
 * Sends a password change for the cached user id and tells the view whether it worked. The request
 * is subscribed on the IO scheduler and observed on the Android main thread, so view callbacks run
 * on the UI thread, and the subscription is handed to the inherited addSubscribe.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.ModifyPwdContract;
import com.briterio.easyboss.model.cache.UserCache;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.model.http.ServerException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 修改密码
 */

public class ModifyPwdPresenter extends RxPresenter<ModifyPwdContract.View>
        implements ModifyPwdContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ModifyPwdPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    @Override
    public void modifyPwd(String oldPwd, String newPwd) {
        // The dialog opened here is closed on success, on a non-success code and on a stream
        // error.
        mView.showLoadingDialog(1);
        addSubscribe(mRetrofitHelper.modifyPassword(UserCache.getUserId(), oldPwd, newPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(modifyPwdResponse -> {

                    if (modifyPwdResponse.code == AppConst.NetCode.SUCCESS) {
                        mView.hideLoadingDialog();
                        mView.modifyPwdSuc();

                    } else {
                        // A reply with a non-success code is wrapped in a ServerException so it
                        // shares the transport-error path.
                        modifyPwdError(new ServerException(modifyPwdResponse.code, modifyPwdResponse.msg));
                    }

                }, this::modifyPwdError));
    }

    /**
     * Passes the error to the inherited httpError, then hides the dialog only if a view is still
     * attached.
     */
    protected void modifyPwdError(Throwable e) {
        httpError(e);
        if (mView != null) {
            mView.hideLoadingDialog();
        }
    }
}
