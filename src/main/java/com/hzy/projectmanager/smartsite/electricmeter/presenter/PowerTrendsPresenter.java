/*
 * Loads data for the power trend screen in two requests: the electrical systems of a project, and
 * then the trend list for one system id. Each method only starts when a view is attached, sends
 * one query parameter through the shared request helper with the view passed in, parses the JSON
 * data with GsonParse and passes the outcome to the view. Request failures go to the view's
 * onError, and exceptions thrown while the request is being set up are printed and dropped.
 */
package com.hzy.projectmanager.smartsite.electricmeter.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.electricmeter.bean.PowerTrendsBean;
import com.hzy.projectmanager.smartsite.electricmeter.bean.PowerTrendsBeanList;
import com.hzy.projectmanager.smartsite.electricmeter.contract.PowerTrendsContract;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PowerTrendsPresenter extends BaseMvpPresenter<PowerTrendsContract.View>
        implements PowerTrendsContract.Presenter {
    /**
     * Fetches the systems for projectId and forwards the parsed systems bean.
     */
    @Override
    public void getEleSystems(String projectId) {
        if (!isViewAttached()) {
            return;
        }

        try {
            Map<String, Object> paramsMap = new HashMap<>(1);
            paramsMap.put("projectId", projectId);

            HZYBaseRequest.getInstance().get(mView, true)
                    .query("api/huizhuyun-hardware-data-center/electronic/mobile/systems", paramsMap, new BaseResultListener() {

                        @Override
                        public void onSuccess(ResponseBean responseBean) {
                            PowerTrendsBean ptList = GsonParse.parseJson(responseBean.getDataJson(), PowerTrendsBean.class);
                            // Here the view reference is checked rather than the parse result, so
                            // a null bean is forwarded to onSuccess.
                            if (mView != null) {
                                mView.onSuccess(ptList);
                            }

                        }

                        @Override
                        public boolean onError(Throwable ex, int errorCode) {
                            mView.onError(ex);
                            return false;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the trend entries for the system sysId as a list.
     */
    @Override
    public void getEleSystemsList(String sysId) {
        if (!isViewAttached()) {
            return;
        }

        try {
            Map<String, Object> paramsMap = new HashMap<>(1);
            paramsMap.put("sysId", sysId);

            HZYBaseRequest.getInstance().get(mView, true)
                    .query("api/huizhuyun-hardware-data-center/electronic/mobile/trend", paramsMap, new BaseResultListener() {

                        @Override
                        public void onSuccess(ResponseBean responseBean) {
                            // A TypeToken keeps the generic element type, which erasure would
                            // otherwise drop, so Gson can build PowerTrendsBeanList items instead
                            // of plain maps.
                            Type elementType = new TypeToken<List<PowerTrendsBeanList>>() {
                            }.getType();
                            List<PowerTrendsBeanList> ptList = GsonParse.parseJson(responseBean.getDataJson(), elementType);
                            // An empty parsed list still counts as success; only a null parse
                            // result goes to the no-data callback.
                            if (ptList != null) {
                                mView.onSuccessList(ptList);
                            } else {
                                mView.onNoListSuccessful();
                            }

                        }

                        @Override
                        public boolean onError(Throwable ex, int errorCode) {
                            // The error is passed to the view unchanged and the error code is
                            // ignored.
                            mView.onError(ex);
                            return false;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
