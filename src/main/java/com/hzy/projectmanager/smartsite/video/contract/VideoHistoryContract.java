/*
 * Declares the history screen roles: the presenter loads files from a directory path, deletes a
 * chosen list and cancels pending work, while the view receives the list or a delete success.
 */
package com.hzy.projectmanager.smartsite.video.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.video.bean.VideoHistoryBean;

import java.util.List;

public interface VideoHistoryContract {

    interface View extends BaseMvpView {

        void onSuccess(List<VideoHistoryBean> beanList);

        void delSuccess();
    }

    interface Presenter {

        void getData(String path);

        void delFile(List<VideoHistoryBean> fileList);

        void stopCalc();
    }

    interface Model {

    }


}
