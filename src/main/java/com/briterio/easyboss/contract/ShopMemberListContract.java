/*
 * Declares the view and presenter pair for a shop's member list, with paged loading and paged
 * keyword search. Both success callbacks receive GetMemberListResponse.Data, and each request has
 * its own failure callback.
 */
package com.briterio.easyboss.contract;

import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.base.view.BaseView;
import com.briterio.easyboss.model.response.GetMemberListResponse;

public interface ShopMemberListContract {
    public interface View extends BaseView {
        void getMemberListSuccess(GetMemberListResponse.Data data);

        void getMemberListFail();
        void searchMemberListSuccess(GetMemberListResponse.Data data);

        void searchMemberListFail();

    }

    public interface Presenter extends BasePresenter<View> {

        void getMemberList(int pageNum);
        void searchMemberList(int pageNum, String keyword);
    }
}
