/*
 * Declares the view and presenter pair for a shop's member consumption list. It covers paged
 * loading and keyword search, both taking an order string, plus last-month member data.
 */
package com.briterio.easyboss.contract;

import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.base.view.BaseView;
import com.briterio.easyboss.model.response.GetMemberConsumeListResponse;
import com.briterio.easyboss.model.response.LastMonthShopMemberListResponse;

import java.util.List;

public interface ShopMemberConsumeListContract {
    public interface View extends BaseView {
        void getMemberConsumeListSuccess(GetMemberConsumeListResponse.DataBean data);

        void getMemberConsumeListFail();

        void searchMemberConsumeListSuccess(GetMemberConsumeListResponse.DataBean data);

        void searchMemberConsumeListFail();

        /**
         * Last-month data comes back as a plain list of DataBean items rather than as a response
         * wrapper.
         */
        void getLastMonthShopMemberDataSuc(List<LastMonthShopMemberListResponse.DataBean> data);

        void getLastMonthShopMemberDataFail();

        /**
         * getLastMonthData delivers a single double amount and has no request or failure
         * counterpart of its own.
         */
        void getLastMonthData(double moneyOfLM);
    }

    public interface Presenter extends BasePresenter<View> {

        void getMemberConsumeList(int pageNum, String order);

        void searchMemberConsumeList(int pageNum, String order, String keyword);

        void getLastMonthShopMemberData();
    }
}
