/*
 * Loads helmet data for the helmet screen with two GET queries through the shared request helper,
 * which is bound to the presenter's view. The list query parses a paged response and passes only
 * its records to the view. The call-info query parses a single call object and passes it back
 * together with the device id and video flag the caller supplied. Both calls need mView to be
 * attached before they are made, because each success callback calls it directly.
 */
package com.hzy.projectmanager.smartsite.helmet.presenter;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.helmet.bean.HelmetPersonBean;
import com.hzy.projectmanager.smartsite.helmet.bean.SipCallInfo;
import com.hzy.projectmanager.smartsite.helmet.contract.HelmetContract;

import java.util.HashMap;
import java.util.Map;

public class HelmetPresenter extends BaseMvpPresenter<HelmetContract.View> {
    public HelmetPresenter(){
    }

    public void getHelmetPersonList(String projectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", OauthHelper.getInstance().getCompanyId());
        params.put("projectId", projectId);
        // The page number and page size are fixed, so at most the first 100 wearers of the project
        // are shown, and there is no paging past them.
        params.put("current", 1);
        params.put("size", 100);
        HZYBaseRequest.getInstance().get(mView, true).query("api/huizhuyun-hardware-data-center/safety/helmet/mobile/page", params, new BaseResultListener() {
            @Override
            public boolean onError(Throwable throwable, int i) {
                return false;
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                // The response is a paged wrapper, and only its records list reaches the view, so
                // any paging totals in it are dropped here.
                RspPageBean<HelmetPersonBean> pageBean = JUtils.parsePageBean(responseBean.getDataJson(), HelmetPersonBean.class);
                mView.onSuccess(pageBean.getRecords());
            }
        });
    }

    /**
     * deviceId and isWsVideo are not sent to the server except deviceId; they are captured so the
     * view gets them back with the result and can tell which device and connection mode the call
     * info belongs to.
     */
    public void getVideoCallInfo(final String deviceId, int isVideo, final String isWsVideo) {
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("isVideo", isVideo);
        HZYBaseRequest.getInstance().get(mView, true).query("api/huizhuyun-hardware-data-center/safety/helmet/mobile/videoCallInfo", params, new BaseResultListener() {
            @Override
            public boolean onError(Throwable throwable, int i) {
                return false;
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                SipCallInfo info = JUtils.parseObject(responseBean.getDataJson(), SipCallInfo.class);
                mView.onSipSuccess(info,deviceId,isWsVideo);
            }
        });
    }

}
