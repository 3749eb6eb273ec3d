package com.hzy.projectmanager.smartsite.helmet.presenter;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.helmet.bean.DeviceDetailBean;
import com.hzy.projectmanager.smartsite.helmet.contract.PersonalDetailContract;

import java.util.HashMap;
import java.util.Map;

public class PersonalDetailPresenter extends BaseMvpPresenter<PersonalDetailContract.View> {

    /**
     * Fetches one device's detail by id and hands the parsed object to the view.
     */
    public void getHelmetPersonDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HZYBaseRequest.getInstance().get(mView, true).query("api/huizhuyun-hardware-data-center/safety/helmet/mobile/detail", params, new BaseResultListener() {
            @Override
            public boolean onError(Throwable throwable, int i) {
                return false;
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                // The response body is parsed straight into one DeviceDetailBean, not into a page
                // wrapper, and it goes to the view without a null check.
                DeviceDetailBean pageBean = JUtils.parseObject(responseBean.getDataJson(), DeviceDetailBean.class);
                mView.onSuccess(pageBean);
            }
        });
    }
}
