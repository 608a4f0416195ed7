package com.briterio.easyboss.presenter;

import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.StoreWarnDetailListContract;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.model.http.ServerException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StoreWarnDetailListPresenter extends RxPresenter<StoreWarnDetailListContract.View>
        implements StoreWarnDetailListContract.Presenter {


    private RetrofitHelper mRetrofitHelper;

    @Inject
    public StoreWarnDetailListPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    @Override
    public void getwarningdetail(int status, int size, int p) {
        addSubscribe(mRetrofitHelper.getwarningdetail(status,size,p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(warnDetailResponse -> {

                            if (warnDetailResponse.code == AppConst.NetCode.SUCCESS) {

                                mView.getwarningdetailSuc(warnDetailResponse);
                            } else {
                                getStoreWarnListError(
                                        new ServerException(warnDetailResponse.code, warnDetailResponse.msg));
                            }
                        }
                        , this::getStoreWarnListError));

    }

    protected void getStoreWarnListError(Throwable throwable) {
        httpError(throwable);

        if (mView != null) {
            mView.getwarningdetailFail();
        }
    }
}
