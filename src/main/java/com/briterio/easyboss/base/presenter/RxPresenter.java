/*
 * Base presenter holding a nullable view reference and a lazily created CompositeDisposable of Rx
 * subscriptions. Subclasses register work with addSubscribe, and detachView drops the view and
 * clears those subscriptions, so each view callback first checks the view for null. httpError
 * turns a failed request into a toast, using the server's message for a ServerException and a
 * generic network string otherwise.
 */
package com.briterio.easyboss.base.presenter;

import com.briterio.easyboss.R;
import com.briterio.easyboss.base.view.BaseView;
import com.briterio.easyboss.model.http.ServerException;
import com.briterio.easyboss.utils.UIUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    /**
     * Stays null until the first addSubscribe, which unSubscribe tolerates.
     */
    protected CompositeDisposable mCompositeDisposable;

    @Override
    public void attchView(T baseView) {
        this.mView = baseView;
    }

    @Override
    public void detachView() {
        this.mView = null;
        unSubscribe();
    }

    @Override
    public void showToast(String msg) {
        if (mView != null)
            mView.showToast(msg);
    }

    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void tokenInvalid(int code) {
        if (mView != null)
            mView.tokenInvalid();
    }

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear disposes every member but keeps the container usable, so work can be added
            // again after a later attach.
            mCompositeDisposable.clear();
        }
    }

    protected void httpError(Throwable throwable){
        throwable.printStackTrace();
        if (throwable instanceof ServerException) {
            ServerException serverException = (ServerException) throwable;
            // Only this code also notifies the view of an invalid token; both branches still toast
            // the message.
            if (serverException.getErrorCode() == 6003) {
                if (mView != null)
                    mView.tokenInvalid();
                UIUtils.showToast(serverException.getLocalizedMessage());
            } else {
                UIUtils.showToast(serverException.getLocalizedMessage());
            }
        } else {
            UIUtils.showToast(R.string.net_error);
        }
    }
}
