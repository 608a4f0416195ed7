/*
 * Loads member consumption data for a view: a paged list, a keyword search of that list, and a
 * two-step request comparing last month with the current month. Each request runs on an IO thread,
 * returns to the Android main thread, and is registered through the inherited addSubscribe. A
 * response whose code is the success constant, or 6018 for the two list calls, goes to the view's
 * success callback. Any other code is wrapped in ServerException and, like a stream error, sent to
 * a fail method that calls the inherited httpError and then notifies the view if it is still
 * attached.
 */
package com.briterio.easyboss.presenter;

import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.base.presenter.RxPresenter;
import com.briterio.easyboss.contract.ShopMemberConsumeListContract;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.model.http.ServerException;
import com.briterio.easyboss.model.response.LastMonthShopMemberListResponse;
import com.briterio.easyboss.utils.DateUtils;
import com.briterio.easyboss.utils.RxTool;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * 会员消费表
 */
public class ShopMemberConsumeListPresenter extends RxPresenter<ShopMemberConsumeListContract.View> implements ShopMemberConsumeListContract.Presenter {

    /**
     * Injected API helper; every request in this presenter goes through it.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ShopMemberConsumeListPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    @Override
    public void getMemberConsumeList(int pageNum, String order) {
        addSubscribe(mRetrofitHelper.getMemberConsumeList(pageNum,  order).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Code 6018 is accepted like the success code, so that response's data also
                    // reaches the view.
                    if( (response.code == AppConst.NetCode.SUCCESS) || (response.code == 6018)){
                        mView.getMemberConsumeListSuccess(response.getData());
                    }else{
                        getMemberConsumeListFail(new ServerException(response.code, response.msg));
                    }
                }, this::getMemberConsumeListFail));
    }


    @Override
    public void searchMemberConsumeList(int pageNum, String order, String keyword) {
        addSubscribe(mRetrofitHelper.searchMemberConsumeList(pageNum,  order, keyword).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Same acceptance rule as getMemberConsumeList, with the results sent to the
                    // search callback instead.
                    if( (response.code == AppConst.NetCode.SUCCESS) || (response.code == 6018)){
                        mView.searchMemberConsumeListSuccess(response.getData());
                    }else{
                        searchMemberConsumeListFail(new ServerException(response.code, response.msg));
                    }
                }, this::searchMemberConsumeListFail));
    }

    @Override
    public void getLastMonthShopMemberData() {

        // The month shift comes before setting day 1, so even when stepping back a month lands on
        // a shorter month's last day, the result is still the first day of the previous month.
        Calendar beginDate = Calendar.getInstance();
        beginDate.add(Calendar.MONTH, -1);
        beginDate.set(Calendar.DATE, 1);
        String startTime1 = DateUtils.getChooseTime(beginDate);//上个月第一天
        Calendar afterDate = Calendar.getInstance();
        // Day 0 relies on the lenient Calendar rolling back one day from the 1st, so this gives
        // the last day of the previous month, whatever its length.
        afterDate.set(Calendar.DATE, 0);
        String endTime1 = DateUtils.getChooseTime(afterDate);//上个月最后一天

        Calendar beginDate2 = Calendar.getInstance();
        // Adding zero months keeps the current month; the next line moves to its first day.
        beginDate2.add(Calendar.MONTH, 0);
        beginDate2.set(Calendar.DATE, 1);
        String startTime2 = DateUtils.getChooseTime(beginDate2);//本月第一天
        Calendar afterDate2 = Calendar.getInstance();
        // getActualMaximum returns the real length of this month, for example 30 in a 30-day
        // month, so short and long months both end on their true last day.
        afterDate2.set(Calendar.DATE, afterDate2.getActualMaximum(Calendar.DATE));//本月最后一天
        String endTime2 = DateUtils.getChooseTime(afterDate2);
        // The previous-month range is requested first, and the current-month range only after it
        // succeeds; the view gets the average first and the current-month list second.
        addSubscribe(mRetrofitHelper.getLastMonthShopMemberData(startTime1,endTime1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(lastMonthMemberDataResponse ->{
                    if(lastMonthMemberDataResponse.code == AppConst.NetCode.SUCCESS){
                        List<LastMonthShopMemberListResponse.DataBean> list = lastMonthMemberDataResponse.getData();
                        double per_customer = 0;
                        double sum = 0;
                        // Averages getPer_customer over the list: the sum is divided by the count
                        // through RxTool.div with scale 2 once the last item is added, e.g. 10 and
                        // 20 give 30 / 2 = 15. A null or empty list reports 0.0.
                        if(list != null && list.size() != 0){
                            int size = list.size();
                            for(int i = 0; i < size; i++){
                                sum+=list.get(i).getPer_customer();
                                if(i == size -1){
                                    per_customer = RxTool.div(sum, size, 2);
                                    mView.getLastMonthData(per_customer);
                                }
                            }
                        }else{
                            mView.getLastMonthData(0.0);
                        }
                    }else{
                        getLastMonthShopMemberDataFail(new ServerException(lastMonthMemberDataResponse.code,lastMonthMemberDataResponse.msg));
                    }
                }).observeOn(Schedulers.io()).flatMap(lastMonthMemberDataResponse -> {

                    // Checked again because doOnNext cannot stop the stream; a failed first
                    // response was already reported, so the empty stream ends the chain with no
                    // second request and no second failure report.
                    if (lastMonthMemberDataResponse.code == AppConst.NetCode.SUCCESS){
                        return mRetrofitHelper.getLastMonthShopMemberData(startTime2,endTime2);
                    }else {
                        return Flowable.empty(); // 失败已在 doOnNext 中处理
                    }

                }).observeOn(AndroidSchedulers.mainThread()).subscribe(r ->{
                        // This response holds the current-month range data.
                        if (r.code == AppConst.NetCode.SUCCESS){
                            mView.getLastMonthShopMemberDataSuc(r.getData());
                        }else{
                            getLastMonthShopMemberDataFail(new ServerException(r.code,r.msg));
                        }
                },this::getLastMonthShopMemberDataFail));
    }


    /**
     * Shared failure path for both requests of getLastMonthShopMemberData; the null check skips
     * the view callback once the view is detached.
     */
    protected void getLastMonthShopMemberDataFail(Throwable th) {

        httpError(th);
        if (mView != null) {
            mView.getLastMonthShopMemberDataFail();
        }

    }



    protected void searchMemberConsumeListFail(Throwable th) {
        httpError(th);
        if (mView != null) {
            mView.searchMemberConsumeListFail();
        }
    }

    protected void getMemberConsumeListFail(Throwable th) {
        httpError(th);
        if (mView != null) {
            mView.getMemberConsumeListFail();
        }
    }
}
