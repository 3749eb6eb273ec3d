/*
 * Loads the figures for the safety entry page: a trend chart, a pie chart of inspection results
 * and a set of message counts, each for one project. Each method sends only projectId through the
 * shared HZYBaseRequest query helper and passes the parsed data to its own view callback. The two
 * chart methods return early when no view is attached and bind the request to the view without a
 * loading dialog; getMessageCounts uses the helper's no-argument get() and reads the project id
 * from the view itself.
 */
package com.hzy.projectmanager.function.safetymanager.presenter;

import com.alibaba.fastjson.JSONObject;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.ChartKVBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.function.safetymanager.bean.SafeCountDTO;
import com.hzy.projectmanager.function.safetymanager.contract.SafetyManagerContract;
import com.hzy.projectmanager.function.safetymanager.model.SafetyManagerModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 描述: 安全 进入页面的
 */
public class SafetyManagerPresenter extends BaseMvpPresenter<SafetyManagerContract.View> implements SafetyManagerContract.Presenter {
    private final SafetyManagerContract.Model mModel = new SafetyManagerModel();

    @Override
    public void getChartData(String projectId, String year) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(1);
        map.put("projectId", projectId);
        HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-management/security/inspection/count/trend", map, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // The trend data is parsed with GsonParse.toList, while the pie data below uses
                // fastjson; both yield ChartKVBean lists.
                List<ChartKVBean> list = GsonParse.toList(responseBean.getDataJson(), ChartKVBean.class);
                mView.onSuccess(list);
            }

            @Override
            public boolean onError(Throwable throwable, int i) {
                return false;
            }
        });
    }

    @Override
    public void getPieChartData(String projectId, String year) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(1);
        map.put("projectId", projectId);
        HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-management/security/inspection/count/result", map, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // The parsed list is handed to onPieSuccess directly, whatever the response's
                // success flag says.
                List<ChartKVBean> list = JSONObject.parseArray(responseBean.getDataJson(), ChartKVBean.class);
                mView.onPieSuccess(list);
            }

            @Override
            public boolean onError(Throwable throwable, int i) {
                return false;
            }
        });
    }

    @Override
    public void getMessageCounts() {
        Map<String, Object> map = new HashMap<>(1);
        // The project id is read from mView rather than taken as a parameter, so a view must be
        // set before this is called.
        map.put("projectId", mView.getProjectid());
        HZYBaseRequest.getInstance().get().query("api/huizhuyun-management/security/inspection/number", map, new BaseResultListener() {

            @Override
            public void onSuccess(ResponseBean bean) {
                // Counts reach the view only when the response reports success; otherwise the view
                // receives nothing.
                if (bean.isSuccess()) {
                    SafeCountDTO data = JUtils.parseObject(bean.getDataJson(), SafeCountDTO.class);
                    mView.onMessageCountsReturn(data);
                }
            }

            @Override
            public boolean onError(Throwable throwable, int index) {
                return false;
            }
        });
    }
}
