/*
 * Loads pages of the store break list, searches that list by user name, and requests
 * getreportlossdetailsyear, passing each result to the view. The three request methods share one
 * shape: they subscribe to a RetrofitHelper call on an io thread, observe on the Android main
 * thread, and send a reply carrying AppConst.NetCode.SUCCESS to the matching view callback. Any
 * other reply code is wrapped in a ServerException and goes, like a stream error, to that
 * request's own error method, which notifies the view only when mView is non-null.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.StoreBreakListContract;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.model.http.ServerException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 门店报损列表
 */
public class StoreBreakListPresenter extends RxPresenter<StoreBreakListContract.View> implements StoreBreakListContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public StoreBreakListPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getStoreBreakList(int pageNum) {
        // Single-argument overload of getStoreBreakList: it loads the given page with no user name
        // filter.
        addSubscribe(mRetrofitHelper.getStoreBreakList(pageNum).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storeBreakListResponse -> {
                    // Only the exact success code counts here, with no extra code accepted as the
                    // sales list does.
                    if(storeBreakListResponse.code == AppConst.NetCode.SUCCESS){
                        mView.getStoreBreakListSuc(storeBreakListResponse);
                    }else{
                        getStoreBreakListError(new ServerException(storeBreakListResponse.code, storeBreakListResponse.msg));
                    }
                }, this::getStoreBreakListError));
    }

    @Override
    public void searchStoreBreakList(int pageNum, String userName) {
        // Calls the two-argument getStoreBreakList with the user name, and reports to the search
        // callbacks searchStoreBreakListSuc and searchStoreBreakListFail instead of the plain list
        // ones.
        addSubscribe(mRetrofitHelper.getStoreBreakList(pageNum, userName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storeBreakListResponse -> {
                    if(storeBreakListResponse.code == AppConst.NetCode.SUCCESS){
                        mView.searchStoreBreakListSuc(storeBreakListResponse);
                    }else{
                        searchStoreBreakListError(new ServerException(storeBreakListResponse.code, storeBreakListResponse.msg));
                    }
                }, this::searchStoreBreakListError));
    }


    @Override
    public void getreportlossdetailsyear() {
        // Takes no page number or filter. The whole request is fixed by the RetrofitHelper call.
        addSubscribe(mRetrofitHelper.getreportlossdetailsyear().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if(response.code == AppConst.NetCode.SUCCESS){
                        mView.getreportlossdetailsyearSuc(response);
                    }else{
                        getreportlossdetailsyearError(new ServerException(response.code, response.msg));
                    }
                }, this::getreportlossdetailsyearError));
    }


    /**
     * Only prints the stack trace before notifying the view. Unlike getStoreBreakListError, it
     * does not pass the error to httpError.
     */
    protected void getreportlossdetailsyearError(Throwable th) {
        th.printStackTrace();
        if (mView != null) {
            mView.getreportlossdetailsyearFail();
        }
    }


    /**
     * Search failures get the same handling as getreportlossdetailsyearError: the stack trace is
     * printed and httpError is not called.
     */
    protected void searchStoreBreakListError(Throwable th) {
        th.printStackTrace();
        if (mView != null) {
            mView.searchStoreBreakListFail();
        }
    }

    /**
     * Plain list failures are the only ones here sent through httpError, and that happens before
     * the view is told.
     */
    protected void getStoreBreakListError(Throwable th) {
        httpError(th);
        if (mView != null) {
            mView.getStoreBreakListFail();
        }
    }
}
