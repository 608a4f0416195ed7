/*
 * Loads and searches the supplier list for a SupplierDetailContract view. getSupplierList calls
 * the helper's one-argument getSupplierList, and searchSupplierList calls its two-argument
 * overload. Each operation has its own success callback and its own error handler, so list
 * failures and search failures reach the view separately. In both flows a reply whose code is not
 * AppConst.NetCode.SUCCESS becomes a ServerException and takes the same route as a stream error.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.SupplierDetailContract;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.model.http.ServerException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SupplierDetailPresenter extends RxPresenter<SupplierDetailContract.View>
        implements SupplierDetailContract.Presenter {


    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SupplierDetailPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    /**
     * p is forwarded to the helper unchanged. The call runs on the IO scheduler and delivers its
     * result on the Android main thread, and the resulting Disposable goes to addSubscribe.
     */
    @Override
    public void getSupplierList(int p) {

        addSubscribe(mRetrofitHelper.getSupplierList(p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSupplierListResponse -> {

                            // Only the SUCCESS code counts as success. For example, a reply
                            // carrying any other code and its msg is turned into a
                            // ServerException(code, msg) and handed to getSupplierListError rather
                            // than to the view's success method.
                            if (getSupplierListResponse.code == AppConst.NetCode.SUCCESS) {

                                mView.getSupplierListSuc(getSupplierListResponse);
                            } else {
                                getSupplierListError(
                                        new ServerException(getSupplierListResponse.code, getSupplierListResponse.msg));
                            }
                        }
                        , this::getSupplierListError));
    }

    /**
     * Shares the list request's threading and code check, but passes key together with p to the
     * helper. Results go to searchSupplierListSuc, and failures go to searchSupplierListError.
     */
    @Override
    public void searchSupplierList(int p,String key) {
        addSubscribe(mRetrofitHelper.getSupplierList(p,key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSupplierListResponse -> {

                            if (getSupplierListResponse.code == AppConst.NetCode.SUCCESS) {

                                mView.searchSupplierListSuc(getSupplierListResponse);
                            } else {
                                searchSupplierListError(
                                        new ServerException(getSupplierListResponse.code, getSupplierListResponse.msg));
                            }
                        }
                        , this::searchSupplierListError));
    }

    /**
     * Failure handler for the search flow. It calls the inherited httpError and then
     * searchSupplierListFail when a view is attached.
     */
    protected void searchSupplierListError(Throwable throwable) {
        httpError(throwable);

        if (mView != null) {
            mView.searchSupplierListFail();
        }
    }

    /**
     * Failure handler for the list flow. It prints the stack trace before calling httpError, then
     * notifies the view only if mView is not null.
     */
    protected void getSupplierListError(Throwable throwable) {
        throwable.printStackTrace();
        httpError(throwable);

        if (mView != null) {
            mView.getSupplierListFail();
        }
    }
}
