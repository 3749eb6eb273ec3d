/*
 * Lays out the MVP roles for bid cooperation entries: the Presenter saves a list of entries under
 * a bid id, confirms a deletion and searches unit companies by name and type. Saving builds its
 * Model call from RequestBody values, while the other two Model calls take plain object maps.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.bid.bean.BidApprovalDetailCooperationBean;
import com.hzy.projectmanager.function.bid.bean.BidCooperationDeleteBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface BidApprovalDetailCooperationContract {
    interface Presenter {
        void sendData(List<BidApprovalDetailCooperationBean> listBeans, String id);

        void deletaConfirm(String id);

        void getUnitCompanyList(String name, String type);
    }

    interface Model {
        Call<ResponseBody> save(Map<String, RequestBody> map);

        Call<ResponseBody> deletaConfirm(Map<String, Object> map);

        Call<ResponseBody> getUnitCompanyList(Map<String, Object> map);

    }


    interface View extends BaseMvpView {
        void onSuccess(List<BidApprovalDetailCooperationBean> data);

        void onFailure(String msg);

        void onSaveSuccess(String msg);

        void onDeleteConfirm(BidCooperationDeleteBean listBeans);
    }
}
