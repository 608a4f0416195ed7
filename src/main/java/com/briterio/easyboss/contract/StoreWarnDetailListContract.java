/*
 * Declares the view and presenter pair for warning details, fetched by type, admin id and page.
 * There is one success callback taking a WarnDetailResponse and one failure callback.
 */
package com.briterio.easyboss.contract;

import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.base.view.BaseView;
import com.briterio.easyboss.model.response.WarnDetailResponse;

public interface StoreWarnDetailListContract {
    public interface View extends BaseView{
        void getwarningdetailFail();
        void getwarningdetailSuc(WarnDetailResponse response);
    }
    public interface Presenter extends BasePresenter<View>{
        void getwarningdetail( int type,int adminId,int page);
    }
}
