/*
 * Loads the list of environment devices for a project and passes it to the attached view.
 * getDeviceList sends projectId through the shared HZYBaseRequest query helper. Its listener
 * either parses the data JSON as a list of EquipmentNoListBean or forwards the error to the view's
 * onError.
 */
package com.hzy.projectmanager.smartsite.environment.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.environment.bean.EquipmentNoListBean;
import com.hzy.projectmanager.smartsite.environment.contract.EquipmentNoListContract;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EquipmentNoListPresenter extends BaseMvpPresenter<EquipmentNoListContract.View> implements EquipmentNoListContract.Presenter {

    @Override
    public void getDeviceList(String projectId) {
        if (!isViewAttached()) {
            return;
        }

        Map<String, Object> map = new HashMap<>(1);
        map.put("projectId", projectId);
        try {
            HZYBaseRequest.getInstance()
                    .get(mView, true)
                    .query("api/huizhuyun-hardware-data-center/environment/mobile/devices", map, new BaseResultListener() {
                        @Override
                        public void onSuccess(ResponseBean responseBean) {
                            // A TypeToken subclass is needed so Gson keeps the
                            // List<EquipmentNoListBean> element type at runtime.
                            Type packListBeanType = new TypeToken<List<EquipmentNoListBean>>() {
                            }.getType();
                            List<EquipmentNoListBean> firsts = GsonParse.parseJson(responseBean.getDataJson(), packListBeanType);

                            // A null parse result produces no view callback at all, while an empty
                            // list is still delivered to onSuccess.
                            if (firsts != null) {
                                mView.onSuccess(firsts);
                            }
                        }

                        @Override
                        public boolean onError(Throwable throwable, int httpResponseCode) {
                            mView.onError(throwable);
                            return false;
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
