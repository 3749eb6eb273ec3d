/*
 * Declares the root-control roles: the presenter fetches a video root, fetches the roots for a
 * project id, logs in with a VideoRootBean and loads camera nodes under a node. The view has
 * success and failure callbacks for root control, the video root and the camera list, but only a
 * success callback for all roots.
 */
package com.hzy.projectmanager.smartsite.video.contract;

import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.video.bean.VideoRootBean;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface VideoRootControlContract {

    interface View extends BaseMvpView {

        void getRootControlSucceed(List<SubResourceNodeBean> subResourceNodeList);

        void getRootControlFailure();

        void getVideoRootSucceed(VideoRootBean root);

        void getVideoRootFailure();

        void getAllVideoRootSucceed(VideoRootBean root);

        void getCameraListSucceed(List<SubResourceNodeBean> subResourceNodeList);

        void getCameraListFailure();

    }

    interface Presenter {
        void getVideRoot();

        void loginOpt(VideoRootBean root);

        void getAllVideRoot(String projectId);

        void getCameraList(SubResourceNodeBean mBean);
    }

    /**
     * Both requests come back as Retrofit Call objects built from a parameter map, and nothing is
     * sent until the caller executes or enqueues them.
     */
    interface Model {
        Call<ResponseBody> getVideoRoot(Map<String, Object> params);
        Call<ResponseBody> getAllVideoRoot(Map<String, Object> params);
    }
}
