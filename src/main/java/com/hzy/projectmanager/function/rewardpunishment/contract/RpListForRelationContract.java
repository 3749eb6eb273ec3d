/*
 * Declares a picker over the reward and punishment list. The presenter pages through results by
 * index and search key via the Model, and separately turns a String into OtherDataForNewRpBean.
 * The view receives either result or a failure message.
 */
package com.hzy.projectmanager.function.rewardpunishment.contract;

import com.hzy.projectmanager.function.rewardpunishment.bean.OtherDataForNewRpBean;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface RpListForRelationContract {
    interface View extends BaseMvpView {
        void onFormatListFromH5(OtherDataForNewRpBean result);

        void onGetRewardPunishList(RPListBean result);

        void onFail(String s);
    }

    interface Presenter {
        /**
         * Has no Model counterpart here, so no network call is declared for this conversion.
         */
        void formatListFromH5(String item);

        /**
         * Takes only an int page and a search key, fewer filters than the list contract's version.
         */
        void getRewardPunishList(int pageIndex, String searchKey);
    }

    interface Model {
        Call<ResponseBody> getRewardPunishList(Map<String, Object> createParams);
    }
}
