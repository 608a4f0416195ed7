/*
 * Declares the member screen's view and presenter pair: one request for a shop's member info and
 * two paged list requests, one for members and one for their consumption records, each with View
 * callbacks.
 */
package com.briterio.easyboss.contract;

import com.briterio.easyboss.base.presenter.BasePresenter;
import com.briterio.easyboss.base.view.BaseView;
import com.briterio.easyboss.model.response.GetMemberConsumeListResponse;
import com.briterio.easyboss.model.response.GetMemberListResponse;
import com.briterio.easyboss.model.response.MemberInfoResponse;

public interface MemberContract {
    public interface View extends BaseView {
        void getMemberInfoSuccess(MemberInfoResponse.DataBean data);

        void getMemberListSuccess(GetMemberListResponse.Data data);

        void getMemberListFail();

        /**
         * getMemberFail is the failure counterpart of getMemberInfoSuccess, and the list callbacks
         * receive only the inner data object.
         */
        void getMemberFail();

        void getMemberConsumeListSuccess(GetMemberConsumeListResponse.DataBean data);

        void getMemberConsumeListFail();
    }

    public interface Presenter extends BasePresenter<View> {

        void getMemberInfo(int shopId);

        void getMemberList(int page);

        void getMemberConsumeList(int page);
    }
}
