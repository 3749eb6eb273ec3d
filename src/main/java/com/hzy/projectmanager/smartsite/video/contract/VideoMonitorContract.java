/*
 * The model turns a parameter map into Retrofit calls for all roots or for one root, which send
 * nothing until executed or enqueued; the presenter starts from a project id, and the view gets
 * camera nodes or a root failure.
 */
package com.hzy.projectmanager.smartsite.video.contract;

import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface VideoMonitorContract {

    interface View extends BaseMvpView {

        void getRootFailure();

        void getCameraSucceed(List<SubResourceNodeBean> root);
    }

    interface Presenter {
        void getAllVideoRoot(String projectId);

    }

    interface Model {
        Call<ResponseBody> getAllVideoRoot(Map<String, Object> params);

        Call<ResponseBody> getVideoRoot(Map<String, Object> params);
    }


}
