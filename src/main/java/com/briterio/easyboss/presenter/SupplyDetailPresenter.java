/*
 * Loads the shop supply list, paged and optionally filtered by a keyword, and reports each outcome
 * to the view. Both requests run on the io scheduler, deliver on the main thread and are
 * registered through addSubscribe. A response whose code is not SUCCESS becomes a ServerException
 * and takes the same error path as a transport failure. Each request therefore ends in exactly one
 * success or fail call on the view.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.SupplyDetailContract;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.model.http.ServerException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SupplyDetailPresenter extends RxPresenter<SupplyDetailContract.View>
        implements SupplyDetailContract.Presenter {


    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SupplyDetailPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    @Override
    public void getShopSupplyList(int page) {

        // Plain paging calls the one-argument request; search uses the overload that also takes
        // the keyword.
        addSubscribe(mRetrofitHelper.getShopSupplyList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopSupplyListResponse -> {

                            // A non-success reply carries its own code and msg into the
                            // ServerException, so httpError sees the server's reason rather than a
                            // generic failure.
                            if (shopSupplyListResponse.code == AppConst.NetCode.SUCCESS) {

                                mView.getShopSupplyListSuc(shopSupplyListResponse);
                            } else {
                                getShopSupplyListError(
                                        new ServerException(shopSupplyListResponse.code, shopSupplyListResponse.msg));
                            }
                        }
                        , this::getShopSupplyListError));
    }

    @Override
    public void searchShopSupplyList(int page, String keyword) {
        addSubscribe(mRetrofitHelper.getShopSupplyList(page, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopSupplyListResponse -> {

                            if (shopSupplyListResponse.code == AppConst.NetCode.SUCCESS) {

                                mView.searchShopSupplyListSuc(shopSupplyListResponse);
                            } else {
                                searchShopSupplyListError(
                                        new ServerException(shopSupplyListResponse.code, shopSupplyListResponse.msg));
                            }
                        }
                        , this::searchShopSupplyListError));
    }

    /**
     * httpError runs for every error. The view's fail callback is skipped when mView is null, so a
     * late response cannot reach a missing view.
     */
    protected void searchShopSupplyListError(Throwable throwable) {
        httpError(throwable);

        if (mView != null) {
            mView.searchShopSupplyListFail();
        }
    }

    /**
     * Mirrors the search error path, but signals getShopSupplyListFail so the view can tell paging
     * failures from search failures.
     */
    protected void getShopSupplyListError(Throwable throwable) {
        httpError(throwable);

        if (mView != null) {
            mView.getShopSupplyListFail();
        }
    }
}
