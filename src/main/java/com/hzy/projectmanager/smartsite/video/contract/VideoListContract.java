/*
 * The presenter asks for the child nodes of one resource node, and the view gets either that node
 * list or a failure callback with no detail.
 */
package com.hzy.projectmanager.smartsite.video.contract;

import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;

public interface VideoListContract {

    interface View extends BaseMvpView {

        void refreshActivity(List<SubResourceNodeBean> subResourceNodeList);
        void getCameraListFailure();
    }

    interface Presenter {
        void getCameraList(SubResourceNodeBean subResourceNodeBean);

    }

    interface Model {

    }
}
