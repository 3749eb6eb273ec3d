/*
 * Loads every tower crane device for the tower-crane function's project and gives the parsed list
 * to the view. getDeviceLocation shows loading, queries the crane list endpoint with the project
 * id, and then parses the data JSON into a list of TowerDeviceBean. Errors are handed to the
 * view's onError.
 */
package com.hzy.projectmanager.smartsite.tower.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.tower.bean.TowerDeviceBean;
import com.hzy.projectmanager.smartsite.tower.contract.TowerDeviceContract;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TowerDevicePresenter extends BaseMvpPresenter<TowerDeviceContract.View>
        implements TowerDeviceContract.Presenter {

    @Override
    public void getDeviceLocation() {
        if (!isViewAttached()) return;
        // Loading is shown only after the attachment check passes, so a detached view never gets a
        // call.
        mView.showLoading();
        Map<String, Object> params = new HashMap<>(1);
        params.put("projectId", FunctionProjectUtil.getFunctionProject("function_TowerCrane").getProjectId());
        HZYBaseRequest.getInstance()
                .get(mView, false)
                .query("api/huizhuyun-hardware-data-center/tower/crane/list", params, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        // The anonymous TypeToken subclass keeps the full List<TowerDeviceBean>
                        // type, which Java erases at runtime. Without it, the parser could not
                        // know to build TowerDeviceBean elements.
                        Type type = new TypeToken<List<TowerDeviceBean>>() {
                        }.getType();
                        List<TowerDeviceBean> deviceBeans = GsonParse.parseJson(
                                responseBean.getDataJson(), type);
                        // A null parse result skips onSuccess, while an empty list is still
                        // delivered so the view can show no devices.
                        if (deviceBeans != null) {
                            mView.onSuccess(deviceBeans);
                        }
                    }

                    @Override
                    public boolean onError(Throwable throwable, int i) {
                        // Forwards the failure to the view without retrying.
                        mView.onError(throwable);
                        return false;
                    }
                });
    }
}
