/*
 * Requests a page of goods for a shop and time range, sorted by quantity or by profit, and reports
 * the response to the view. The requested sort flag is passed back on both success and failure so
 * the view knows which list the result belongs to.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.GoodsContract;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.model.http.ServerException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GoodsPresenter extends RxPresenter<GoodsContract.View> implements GoodsContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public GoodsPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getGoodsList(int shopId, String startTime, String endTime, int fsort, int page) {
        // A sort flag of 0 maps to "num", and any other value maps to "profit".
        String sort = fsort == 0 ? "num" : "profit";
        addSubscribe(mRetrofitHelper.getGoodsList(shopId, startTime, endTime, sort, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The code 6012 is also accepted as success. Any other code becomes a
                    // ServerException and goes to the same failure path as transport errors.
                    if (response.code == AppConst.NetCode.SUCCESS || response.code == 6012) {
                        mView.getGoodsListSuccess(response, fsort);
                    } else {
                        getGoodsListError(new ServerException(response.code, response.msg), fsort);
                    }

                }, e -> getGoodsListError(e, fsort)));
    }

    /**
     * Calls httpError, then calls the view's failure callback with the same sort flag, but only
     * while a view is attached.
     */
    protected void getGoodsListError(Throwable e, int fsort) {
        httpError(e);
        if (null != mView) {
            mView.getGoodsListFaild(fsort);
        }
    }
}
