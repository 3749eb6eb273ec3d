/*
 * Loads the children of one node in the camera tree for the list screen. getCameraList reads the
 * node's type and id and hands them to getSubResourceList. That method asks the VMSNetSDK
 * singleton for the node's sub-resources and answers the view asynchronously. A SubResourceParam
 * result goes to refreshActivity with its node list; an SDK failure or any other result type goes
 * to getCameraListFailure. The model holds no logic here.
 */
package com.hzy.projectmanager.function.video.presenter;

import com.hikvision.sdk.VMSNetSDK;
import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hikvision.sdk.net.bean.SubResourceParam;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.hzy.projectmanager.function.video.contract.VideoListContract;
import com.hzy.projectmanager.function.video.model.VideoListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.List;

/**
 * describe:视频列表
 */
public class VideoListPresenter extends BaseMvpPresenter<VideoListContract.View>
        implements VideoListContract.Presenter {
    private VideoListContract.Model mModel;

    public VideoListPresenter() {
        mModel = new VideoListModel();
    }

    @Override
    public void getCameraList(SubResourceNodeBean nodeBean) {
        // A null nodeBean throws a NullPointerException here, before any request is made.
        int nodeType = nodeBean.getNodeType();
        int id = nodeBean.getId();
        getSubResourceList(nodeType, id);
    }

    /**
     * 查询摄像头列表
     *
     * @param nodeType 节点类型
     * @param id       节点id
     */
    private void getSubResourceList(int nodeType, int id) {
        // The id is sent as its decimal string, so id 42 becomes "42"; callbacks arrive later, so
        // each one checks the view again first.
        VMSNetSDK
                .getInstance()
                .getSubResourceList(1, 999, 1, nodeType, String.valueOf(id),
                        new OnVMSNetSDKBusiness() {
                            @Override
                            public void onFailure() {
                                super.onFailure();
                                if (!isViewAttached()) return;
                                mView.getCameraListFailure();
                            }

                            @Override
                            public void onSuccess(Object object) {
                                super.onSuccess(object);
                                if (!isViewAttached()) return;

                                // The SDK hands back a plain Object, so its type is checked before
                                // casting; any other type is reported as a failure rather than
                                // causing a ClassCastException.
                                if (object instanceof SubResourceParam) {
                                    List<SubResourceNodeBean> nodeList = ((SubResourceParam) object).getNodeList();
                                    mView.refreshActivity(nodeList);
                                } else {
                                    mView.getCameraListFailure();
                                }
                            }
                        });
    }
}
