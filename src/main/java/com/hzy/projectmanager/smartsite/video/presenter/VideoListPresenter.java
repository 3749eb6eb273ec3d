/*
 * Loads the child resource nodes under a given node through the VMSNetSDK singleton and passes the
 * resulting list, or a failure, to the view. getCameraList takes the node's type and id, and the
 * SDK callback picks the view method.
 */
package com.hzy.projectmanager.smartsite.video.presenter;

import com.hikvision.sdk.VMSNetSDK;
import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hikvision.sdk.net.bean.SubResourceParam;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.video.contract.VideoListContract;
import com.hzy.projectmanager.smartsite.video.model.VideoListModel;

import java.util.List;

/**
 * @description: 视频播放Presenter
 */
public class VideoListPresenter extends BaseMvpPresenter<VideoListContract.View> implements VideoListContract.Presenter {

    private final VideoListContract.Model mModel;

    public VideoListPresenter() {
        mModel = new VideoListModel();
    }

    @Override
    public void getCameraList(SubResourceNodeBean subResourceNodeBean) {
        // subResourceNodeBean must not be null; its node type and id become the request's type and
        // id arguments.
        getSubResourceList(subResourceNodeBean.getNodeType(), subResourceNodeBean.getId());
    }

    private void getSubResourceList(int type, int Id) {
        // The id is sent as a decimal string, so 42 becomes "42".
        VMSNetSDK.getInstance().getSubResourceList(1, 999, 1, type, String.valueOf(Id), new OnVMSNetSDKBusiness() {
            @Override
            public void onFailure() {
                super.onFailure();
                // Both callbacks check attachment first, because the answer may arrive after the
                // view has detached.
                if (!isViewAttached()) return;
                mView.getCameraListFailure();
            }

            @Override
            public void onSuccess(Object obj) {
                super.onSuccess(obj);
                if (!isViewAttached()) return;
                // A success payload that is not a SubResourceParam is reported as a failure, and a
                // null node list is passed to the view unchanged.
                if (obj instanceof SubResourceParam) {
                    final List<SubResourceNodeBean> mSubResourceNodeList = ((SubResourceParam) obj).getNodeList();
                    mView.refreshActivity(mSubResourceNodeList);
                } else {
                    mView.getCameraListFailure();
                }
            }
        });
    }

}
