/*
 * Declares the goods list screen's view and presenter pair. getGoodsList takes a shop, a start and
 * end time, an fsort value and a page, and both View callbacks carry a sort argument.
 */
package com.briterio.easyboss.contract;

import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.base.view.BaseView;
import com.briterio.easyboss.model.response.GetGoodsListResponse;

public interface GoodsContract {
    public interface View extends BaseView {
        void getGoodsListSuccess(GetGoodsListResponse response, int sort);

        void getGoodsListFaild(int sort);
    }

    public interface Presenter extends BasePresenter<View> {

        void getGoodsList(int shopId, String startTime, String endTime, int fsort, int page);
    }
}
