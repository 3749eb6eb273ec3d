/*
 * Defines the MVP contract for a worker detail screen. The presenter reads the worker from an
 * Intent, fetches helmet binding and helmet lists, places calls, and removes or edits the worker.
 * The view methods are the outcomes it can report back, such as a helmet list or noHelmet, delete
 * success or failure, or a jump to the edit page.
 */
package com.hzy.projectmanager.function.realname.contract;

import android.content.Intent;

import com.hzy.modulebase.bean.realname.HelmetListInfo;
import com.hzy.modulebase.bean.realname.RosterInfo;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WorkerDetailContract {

    interface View extends BaseMvpView {
        /**
         * 刷新页面
         */
        void refreshActivity(RosterInfo rosterInfo);

        /**
         * 刷新已绑定安全帽
         */
        void refreshBind(String bindInfo);

        /**
         * 刷新安全帽列表
         */
        void refreshHelmetList(List<HelmetListInfo> helmetList);

        /**
         * 无安全帽
         */
        void noHelmet();

        /**
         * 拨打电话
         */
        void call(String phone);

        /**
         * 移除工人成功
         */
        void deleteSucceed();

        /**
         * 移除工人失败
         */
        void deleteFailure();

        /**
         * 跳转到编辑工人页面
         * @param rosterInfo 工人信息
         */
        void intentToEditRoster(RosterInfo rosterInfo);
    }

    interface Presenter {

        void getSafetyHelmetList();

        /**
         * 解析intent里面的数据
         */
        void getDataFromIntent(Intent intent);

        // 拨打电话
        void call();

        // 获取绑定信息
        void getBindHat(String projectId, String title);

        // 移除工人
        void deleteRoster();

        // 跳转到编辑工人页面
        void intentToEditRoster();

        void insertRoster(RosterInfo rosterInfo,String equipmentId);

    }

    /**
     * Each method returns an unexecuted Retrofit Call built from a parameter map; nothing is sent
     * until the caller executes or enqueues it.
     */
    interface Model {
        // 获取绑定信息
        Call<ResponseBody> getBindHat(Map<String, Object> params);

        // 获取安全帽列表
        Call<ResponseBody> getSafetyHelmet(Map<String, Object> params);

        // 移除工人
        Call<ResponseBody> deleteRoster(Map<String, Object> params);
    }

}
