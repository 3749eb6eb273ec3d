/*
 * Declares MVP roles for fetching video access settings and signing in to the camera platform. The
 * model returns Retrofit calls for two requests keyed by a parameter map. The presenter runs these
 * requests and the sign-in chain. The view receives a VideoRootBean, the child nodes found after
 * sign-in, camera lists for a chosen node, or a matching failure callback.
 */
package com.hzy.projectmanager.function.video.contract;

import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hzy.projectmanager.function.video.bean.VideoRootBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * describe:视频权限契约类
 */
public interface VideoRootControlContract {
    interface View extends BaseMvpView {
        /**
         * 获取视频权限失败
         */
        void getVideoRootFailure();

        /**
         * 获取视频权限成功
         */
        void getVideoRootSucceed(VideoRootBean bean);

        /**
         * 获取所有视频权限成功
         */
        void getAllVideoRootSucceed(VideoRootBean bean);

        /**
         * 登录权限获取失败
         */
        void getRootControlFailure();

        /**
         * 登录权限获取成功，子节点列表
         */
        void getRootControlSucceed(List<SubResourceNodeBean> list);

        /**
         * 查询摄像头列表成功
         */
        void getCameraListSucceed(List<SubResourceNodeBean> list);

        /**
         * 查询摄像头列表失败
         */
        void getCameraListFailure();
    }

    interface Presenter {
        /**
         * 获取视频权限信息列表
         */
        void getVideRoot();

        /**
         * 获取所有视频权限信息列表
         */
        void getAllVideRoot(String projectId);


        /**
         * 用视频权限信息登录
         */
        void loginOpt(VideoRootBean bean);

        /**
         * 查询摄像头列表
         */
        void getCameraList(SubResourceNodeBean nodeBean);
    }

    /**
     * Each method returns a Call that has not yet run; the caller enqueues it and parses the
     * ResponseBody itself.
     */
    interface Model {
        /**
         * 获取视频权限信息列表
         */
        Call<ResponseBody> getVideoRoot(Map<String, Object> map);

        /**
         * 获取所有视频权限信息列表
         */
        Call<ResponseBody> getAllVideoRoot(Map<String, Object> map);
    }
}
