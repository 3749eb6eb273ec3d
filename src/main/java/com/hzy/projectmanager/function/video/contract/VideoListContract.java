/*
 * Declares MVP roles for the camera list: the presenter takes a tree node and asks for its
 * children, and the view gets either the child list or a failure callback.
 */
package com.hzy.projectmanager.function.video.contract;

import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;

/**
 * describe:视频列表契约类
 */
public interface VideoListContract {
    interface View extends BaseMvpView {
        /**
         * 查询摄像头列表失败
         */
        void getCameraListFailure();

        /**
         * 刷新视频列表
         */
        void refreshActivity(List<SubResourceNodeBean> nodeList);
    }

    interface Presenter {
        /**
         * 查询摄像头列表
         */
        void getCameraList(SubResourceNodeBean nodeBean);
    }

    interface Model {

    }
}
