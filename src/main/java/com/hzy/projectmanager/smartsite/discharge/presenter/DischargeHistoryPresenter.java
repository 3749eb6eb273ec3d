/*
 * Fetches one page of DischargeDeviceBean records for the project stored under the
 * function_DischargeMonitor key and passes them to the attached view. getDecices builds the query
 * parameters and sends a GET through HZYBaseRequest, passing the view to the request builder. It
 * parses the response into a page bean and calls the view's onSuccess with its records. Failures
 * reported by the listener go to the view's onError. The view must be attached before a call,
 * since the success path uses mView without a null check.
 */
package com.hzy.projectmanager.smartsite.discharge.presenter;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.projectmanager.smartsite.discharge.bean.DischargeDeviceBean;
import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.discharge.contract.DischargeHistoryContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DischargeHistoryPresenter extends BaseMvpPresenter<DischargeHistoryContract.View> {
    /**
     * 获取一页放料设备
     */
    public void getDecices(int current) {
        // Sized for the three query parameters put below.
        Map<String, Object> map = new HashMap<>(3);
        // The project id is read from FunctionProjectUtil for the function_DischargeMonitor key on
        // every call rather than cached.
        map.put("projectId", FunctionProjectUtil.getFunctionProjectId("function_DischargeMonitor"));
        // Ten devices a page, the page size the screen counts on to tell whether more may follow.
        map.put("current", current);
        map.put("size", 10);
        try {
            HZYBaseRequest.getInstance()
                    .get(mView, true)
                    .query("api/huizhuyun-hardware-data-center/unloadingplatforminfo/page", map, new BaseResultListener() {
                        @Override
                        public void onSuccess(ResponseBean responseBean) {
                            // The page endpoint answers a page; its records are the devices.
                            RspPageBean<DischargeDeviceBean> page = JUtils.parsePageBean(responseBean.getDataJson(), DischargeDeviceBean.class);
                            // A missing page and a page with no records list both end as null
                            // here.
                            List<DischargeDeviceBean> list = page == null ? null : page.getRecords();
                            // When the list is null, neither onSuccess nor onError reaches the
                            // view; an empty list is still delivered.
                            if (null != list) {
                                mView.onSuccess(list);
                            }
                        }

                        @Override
                        public boolean onError(Throwable e, int errorCode) {
                            if (mView != null) {
                                mView.onError(e);
                            }
                            return false;
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while building or sending the request are only printed, and the
            // view gets no callback for them.
            e.printStackTrace();
        }
    }
}
