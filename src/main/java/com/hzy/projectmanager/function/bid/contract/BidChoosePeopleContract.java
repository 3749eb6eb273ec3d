/*
 * Defines presenter and view roles for picking people from contacts, either all from the database
 * or filtered by keyword; there is no Model.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.bid.bean.BidChoosePeopleBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;

public interface BidChoosePeopleContract {
    interface Presenter {
        void getContactFromDb();
        void getContactWithKey(String keyword);
    }

    interface View extends BaseMvpView {
        void onSuccess(List<BidChoosePeopleBean> bean);
    }
}
