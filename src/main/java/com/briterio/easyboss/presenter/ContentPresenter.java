/*
 * Loads the home screen's shop list, sales, purchase, stock and ranking data over the network and
 * sends each result to the attached view, and syncs backend data with a time-based throttle. Every
 * request runs on the io scheduler and delivers on the Android main thread. Each response counts
 * as success only when its code is SUCCESS or that request's own accepted extra code. Any other
 * code is wrapped in a ServerException and sent to the same handler as a transport error. Each
 * handler calls httpError and then the matching view failure callback.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.ContentContract;
import com.briterio.easyboss.model.Bean.ShopModel;
import com.briterio.easyboss.model.cache.UserCache;
import com.briterio.easyboss.model.db.AppDbHelper;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.model.http.ServerException;
import com.briterio.easyboss.model.response.SyncDataResponse;
import com.briterio.easyboss.ui.fragment.ContentFragment;
import com.briterio.easyboss.utils.DateUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class ContentPresenter extends RxPresenter<ContentContract.View> implements ContentContract.Presenter {

    /**
     * Holds the latest startTime subscription so that the next call can dispose it before starting
     * a new one.
     */
    private Disposable home;

    /**
     * Its signature matches the handler that Flowable.repeatWhen takes: each notification item
     * becomes a one-shot timer, so each resubscription is delayed by 20 seconds.
     */
    public class RepeatFunction implements Function<Flowable<Object>, Publisher<?>>{
        @Override
        public Publisher<?> apply(Flowable<Object> objectFlowable) throws Exception
        {
            return objectFlowable.flatMap(new Function<Object, Publisher<?>>()
            {
                @Override
                public Publisher<?> apply(Object o) throws Exception
                {
                    return Flowable.timer(20, TimeUnit.SECONDS);
                }
            });
        }
    }



    /**
     * Injected through the constructor and used by every request below.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ContentPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getShopList(boolean isManual) {
        // Refreshes only when forced or when the cached update time is more than 60 units old. For
        // example, cached 1000 and now 1050 gives 50, so a non-manual call makes no request.
        long cacheShopListTime = UserCache.getShopUpdateTime();
        long currentTime = DateUtils.getSysTime();
        long difTime = currentTime - cacheShopListTime;
        if (isManual || difTime > 60L) {
            addSubscribe(mRetrofitHelper.getShopList(UserCache.getUserId(), "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // The code 6008 is accepted the same as SUCCESS. The shops are written to
                        // the database before the view receives the joined admin ids.
                        if (response.code == AppConst.NetCode.SUCCESS || response.code == 6008) {
                            //商店信息
                            AppDbHelper.insertShopList(response.getData());
                            mView.getShopListSuc(getAdminIds(response.getData()));
                        } else {
                            httpError(new ServerException(response.code, response.msg));
                        }

                    }, this::httpError));
        }
    }

    /**
     * Builds a JSON string of the shops' user ids. For ids 3 and 7, i=0 appends "3,", i=1 appends
     * "7" with no comma, giving {"admin_id":[3,7]}. A null or empty list gives {"admin_id":[]}.
     */
    private String getAdminIds(List<ShopModel> shopModelList) {
        StringBuffer sb = new StringBuffer();
        sb.append("{\"admin_id\":[");
        int size = shopModelList == null ? 0 : shopModelList.size();
        for(int i = 0; i< size; i++){
            sb.append(shopModelList.get(i).getUser_id());
            if (i != size -1){
                sb.append(",");
            }
        }
        sb.append("]}");
        return sb.toString();
    }

    @Override
    public void getSaleInfo(int shopId) {
        //现在时间
        String currentTime = DateUtils.getSystemTime();
        // Start and end are the same current time string, with the "home" tag. The code 6015 is
        // also accepted as success.
        addSubscribe(mRetrofitHelper.getSaleInfo(shopId, currentTime, currentTime, "home")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code == AppConst.NetCode.SUCCESS || response.code == 6015) {
                        mView.getSaleInfoSuc(response.getData());
                    } else {
                        getSaleInfoError(new ServerException(response.code, response.msg));
                    }

                }, this::getSaleInfoError));
    }

    /**
     * The view check skips the failure callback when no view is attached.
     */
    protected void getSaleInfoError(Throwable e) {
        httpError(e);
        if (null != mView) {
            mView.getSaleInfoFail();
        }
    }



    @Override
    public void getPurchaseInfo(int shopId) {
        // Builds a range from the first day of the current month to now. Subtracting 0 months
        // leaves the month unchanged, and setting DAY_OF_MONTH to 1 keeps the time of day. On the
        // 17th, the start is the 1st of the same month.
        Calendar tmpTime = Calendar.getInstance();
        tmpTime.add(Calendar.MONTH, -0);
        tmpTime.set(Calendar.DAY_OF_MONTH, 1);

        addSubscribe(mRetrofitHelper.getPurchaseInfo(shopId, DateUtils.getChooseTime(tmpTime), DateUtils.getSystemTime())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The code 6024 is also accepted as success.
                    if (response.code == AppConst.NetCode.SUCCESS || response.code == 6024) {
                        mView.getPurchaseInfoSuc(response.getData());
                    } else {
                        getPurchaseInfoError(new ServerException(response.code, response.msg));
                    }

                }, this::getPurchaseInfoError));
    }

    protected void getPurchaseInfoError(Throwable e) {
        httpError(e);
        if (null != mView) {
            mView.getPurchaseInfoFail();
        }
    }

    @Override
    public void getStoreInfo(int shopId) {
        addSubscribe(mRetrofitHelper.getinventory(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only SUCCESS counts here; no extra code is accepted.
                    if (response.code == AppConst.NetCode.SUCCESS) {
                        mView.getStoreInfoSuc(response.getData());
                    } else {
                        getStoreInfoError(new ServerException(response.code, response.msg));
                    }

                }, this::getStoreInfoError));
    }

    @Override
    public void getSaleRank(int shopId) {
        addSubscribe(mRetrofitHelper.getShopSaleList(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The code 6013 is also accepted. The whole response, not just its data, is
                    // passed to the view.
                    if (response.code == AppConst.NetCode.SUCCESS || response.code == 6013) {
                        mView.getSaleRankSuc(response);
                    } else {
                        getShopSaleListError(new ServerException(response.code, response.msg));
                    }

                }, this::getShopSaleListError));
    }

    protected void getShopSaleListError(Throwable e) {
        httpError(e);
        if (null != mView) {
            mView.getSaleRankFail();
        }
    }

    @Override
    public void getGoodsRank(int shopId) {
        // Asks for shop 0, sorted by "profit", first page, with start and end both set to the
        // current system time. The code 6012 is also accepted.
        addSubscribe(mRetrofitHelper.getGoodsList(0,
                DateUtils.getSystemTime(), DateUtils.getSystemTime(), "profit", 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code == AppConst.NetCode.SUCCESS || response.code == 6012) {
                        mView.getGoodsRankSuc(response);
                    } else {
                        getGoodsRankError(new ServerException(response.code, response.msg));
                    }

                }, this::getGoodsRankError));
    }

    @Override
    public void getSupplierRank(int shopId) {
        addSubscribe(mRetrofitHelper.getSupplierList(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code == AppConst.NetCode.SUCCESS) {
                        mView.getSupplierRankSuc(response);
                    } else {
                        getSupplierRankError(new ServerException(response.code, response.msg));
                    }

                }, this::getSupplierRankError));
    }

    @Override
    public void getSupplier(int supplierId) {
        // The loading dialog is shown before the request is subscribed.
        mView.showLoadingDialog(2);
        addSubscribe(mRetrofitHelper.getsupplier(supplierId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code == AppConst.NetCode.SUCCESS) {
                        mView.getSupplierSuc(response);
                    } else {
                        getSupplierError(new ServerException(response.code, response.msg));
                    }

                }, this::getSupplierError));
    }

    protected void getSupplierError(Throwable e) {
        httpError(e);
        if (null != mView) {
            mView.getSupplierFail();
        }
    }

    protected void getSupplierRankError(Throwable e) {
        httpError(e);
        if (null != mView) {
            mView.getSupplierRankFail();
        }
    }

    protected void getGoodsRankError(Throwable e) {
        httpError(e);
        if (null != mView) {
            mView.getGoodsRankFail();
        }
    }

    protected void getStoreInfoError(Throwable e) {
        httpError(e);
        if (null != mView) {
            mView.getStoreInfoFaild();
        }
    }

    /**
     * 同步后台数据
     */
    public void syncData(ContentFragment.onSocketListener listener) {
        // Unlike the other requests, this subscription is not passed to addSubscribe.
        mRetrofitHelper.syncdata()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<SyncDataResponse>()
            {
                @Override
                public void onSubscribe(Subscription s)
                {
                    // Requests an unbounded number of items so the source is never held back by
                    // demand.
                    s.request(Long.MAX_VALUE);
                }

                // The emitted items are ignored; only completion matters.
                @Override
                public void onNext(SyncDataResponse syncDataResponse)
                {

                }

                @Override
                public void onError(Throwable t)
                {
                    // On error the stamp is not updated and the listener is not called.
                    t.printStackTrace();
                }

                @Override
                public void onComplete()
                {
                    // Records the sync time and only then notifies the listener, so the listener
                    // sees the new stamp.
                    long currentTime = DateUtils.getSysTime();
                    UserCache.setUpdateDataTime(currentTime);
                    listener.onComplte();
                }
            });
    }

    /**
     * 同步后台数据
     */
    @Override
    public void syncData(boolean ignorCount, int totalCount) {
        // When ignorCount is true the sync always runs. The stamp is written only after the sync
        // completes.
        if (ignorCount){
            mRetrofitHelper.syncdata()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<SyncDataResponse>()
                    {
                        @Override
                        public void onSubscribe(Subscription s)
                        {
                            s.request(Long.MAX_VALUE);
                        }

                        @Override
                        public void onNext(SyncDataResponse syncDataResponse)
                        {

                        }

                        // Errors are dropped silently on this path.
                        @Override
                        public void onError(Throwable t)
                        {

                        }

                        @Override
                        public void onComplete()
                        {
                            long currentTime = DateUtils.getSysTime();
                            UserCache.setUpdateDataTime(currentTime);
                        }
                    });
        }else{
            long lastTime = UserCache.getUpdateDataTime();
            long currentTime = DateUtils.getSysTime();
            long dvTime = currentTime - lastTime;
            // Splits 24 hours into totalCount intervals and expresses the result in seconds, using
            // integer division. A totalCount of 4 gives 6*3600 = 21600, and 5 gives 4*3600 =
            // 14400. A totalCount above 24 gives 0, so any positive gap syncs. A totalCount of 0
            // throws ArithmeticException.
            int cacheTime = 24 / totalCount * 60 * 60;
            if (dvTime > cacheTime){
                // The stamp is written before the request starts, so calls made while it is in
                // flight fall inside the window and skip. It is written again on completion.
                UserCache.setUpdateDataTime(currentTime);
                mRetrofitHelper.syncdata()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<SyncDataResponse>()
                        {
                            @Override
                            public void onSubscribe(Subscription s)
                            {
                                s.request(Long.MAX_VALUE);
                            }

                            @Override
                            public void onNext(SyncDataResponse syncDataResponse)
                            {

                            }

                            @Override
                            public void onError(Throwable t)
                            {

                            }

                            @Override
                            public void onComplete()
                            {
                                long currentTime = DateUtils.getSysTime();
                                UserCache.setUpdateDataTime(currentTime);
                            }
                        });
            }
        }

    }

    @Override
    public void startTime(int shopId)
    {
        // Disposing the previous request keeps two sale-info requests from delivering to
        // startTimeSuc in overlapping order.
        if (null != home){
            home.dispose();
        }

        String currentTime = DateUtils.getSystemTime();
        // The shop id is read from the view, not taken from the argument. The assignment both
        // keeps the handle in home and registers it with addSubscribe.
        addSubscribe(home = mRetrofitHelper.getSaleInfo(mView.getShopId(), currentTime, currentTime, "home")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code == AppConst.NetCode.SUCCESS || response.code == 6015) {
                        mView.startTimeSuc(response.getData());
                    } else {
                        startTimeError(new ServerException(response.code, response.msg));
                    }

                }, this::startTimeError));
    }

    /**
     * Routes through getSaleInfoError, so the view receives getSaleInfoFail.
     */
    protected void startTimeError(Throwable e) {
        getSaleInfoError(e);
    }
}
