/*
 * Loads data for the trajectory screen through HZYBaseRequest GET queries: one person's recorded
 * positions within a time window, and the helmet project's region maps. Each success parses the
 * data JSON into a list and hands it to the View; onError returns false in both.
 */
package com.hzy.projectmanager.smartsite.helmet.presenter;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.helmet.bean.DeviceLocationInfo;
import com.hzy.projectmanager.smartsite.helmet.bean.HelmetProjectMapBean;
import com.hzy.projectmanager.smartsite.helmet.contract.TrajectoryContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrajectoryPresenter extends BaseMvpPresenter<TrajectoryContract.View> {

    /**
     * @param deviceNumber
     * @param geRecordTime 时间点开始
     * @param leRecordTime 时间点结束
     */
    public void getPersonnelTrack(String deviceNumber, String geRecordTime, String leRecordTime) {
        Map<String, Object> paramObject = new HashMap<>();
        // The parameter named deviceNumber is sent as userRosterId, the same key
        // PersonDistributionPresenter uses for its optional filter, so a roster id is what the
        // server receives.
        paramObject.put("userRosterId", deviceNumber);
        // geRecordTime and leRecordTime go out unchanged as the start and end of the time window;
        // no format or order check is done here.
        paramObject.put("geRecordTime", geRecordTime);
        paramObject.put("leRecordTime", leRecordTime);
        HZYBaseRequest.getInstance()
                .get(mView, true)
                .query("api/huizhuyun-hardware-data-center/safety/helmet/mobile/personnelTrack", paramObject, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        // Whatever parseArray returns is passed unchanged to rrefreshTrajectory,
                        // with no null or empty check here.
                        List<DeviceLocationInfo> data = JUtils.parseArray(responseBean.getDataJson(), DeviceLocationInfo.class);
                        mView.rrefreshTrajectory(data);
                    }

                    @Override
                    public boolean onError(Throwable e, int errorCode) {
                        return false;
                    }
                });
    }


    /**
     * Same request as PersonDistributionPresenter.getProjectMap, including the raw-JSON log, so a
     * change to the endpoint or parsing belongs in both.
     */
    public void getProjectMap() {
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_Helmet");
        Map<String, Object> paramObject = new HashMap<>();
        paramObject.put("projectId", projectId);
        HZYBaseRequest.getInstance()
                .get(mView, false)
                .query("api/huizhuyun-management/region-map/list", paramObject, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        LUtils.e(responseBean.getDataJson());
                        List<HelmetProjectMapBean> data = JUtils.parseArray(responseBean.getDataJson(), HelmetProjectMapBean.class);
                        mView.refreshProjectMap(data);
                    }

                    @Override
                    public boolean onError(Throwable e, int errorCode) {
                        return false;
                    }
                });
    }
}
