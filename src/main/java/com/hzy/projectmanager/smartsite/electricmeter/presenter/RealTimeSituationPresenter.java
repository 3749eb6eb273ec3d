/*
 * Loads data for the real-time screen in a chain driven by the view: systems by project id, meters
 * by system id, and then the current status and daily records by meter id. Each of the four
 * methods starts only when a view is attached, sends a single-key query through the shared request
 * helper, parses the JSON data with GsonParse and passes either the result or a no-data notice to
 * the view. Request failures reach the view's onError, and exceptions raised while the request is
 * being set up are printed and dropped.
 */
package com.hzy.projectmanager.smartsite.electricmeter.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.electricmeter.bean.EleSystemsNoBean;
import com.hzy.projectmanager.smartsite.electricmeter.bean.PowerTrendsBean;
import com.hzy.projectmanager.smartsite.electricmeter.bean.RealTimeSituationBean;
import com.hzy.projectmanager.smartsite.electricmeter.contract.RealTimeSituationContract;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealTimeSituationPresenter extends BaseMvpPresenter<RealTimeSituationContract.View>
        implements RealTimeSituationContract.Presenter {
    /**
     * Same request as the power trend screen's systems lookup; the parsed bean goes to onSuccess.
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
                            // The view is checked here instead of the parse result, so a null bean
                            // also reaches onSuccess.
                            if (mView != null) {
                                mView.onSuccess(ptList);
                            }

                        }

                        @Override
                        public boolean onError(Throwable ex, int errorCode) {
                            // The error code is ignored, and the view gets only the throwable.
                            mView.onError(ex);
                            return false;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the meters that belong to system sysId, which gives the meter ids the two meter
     * methods below need.
     */
    @Override
    public void getEleSystemsNo(String sysId) {
        if (!isViewAttached()) {
            return;
        }

        try {
            Map<String, Object> paramsMap = new HashMap<>(1);
            paramsMap.put("sysId", sysId);

            HZYBaseRequest.getInstance().get(mView, true)
                    .query("api/huizhuyun-hardware-data-center/electronic/mobile/meters", paramsMap, new BaseResultListener() {

                        @Override
                        public void onSuccess(ResponseBean responseBean) {
                            EleSystemsNoBean ptList = GsonParse.parseJson(responseBean.getDataJson(), EleSystemsNoBean.class);
                            // Only a null parse result leads to the no-data notice. Any bean, even
                            // one without meters, counts as success.
                            if (ptList != null) {
                                mView.onEleSystemsNoSuccess(ptList);
                            } else {
                                // The no-argument form of onNoListSuccessful is used here, and the
                                // String form is not called anywhere in this presenter.
                                mView.onNoListSuccessful();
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
     * Fetches the current status of a single meter by meterId.
     */
    @Override
    public void getCurrentRecord(String meterId) {
        if (!isViewAttached()) {
            return;
        }

        try {
            Map<String, Object> paramsMap = new HashMap<>(1);
            paramsMap.put("meterId", meterId);

            HZYBaseRequest.getInstance().get(mView, true)
                    .query("api/huizhuyun-hardware-data-center/electronic/mobile/status", paramsMap, new BaseResultListener() {

                        @Override
                        public void onSuccess(ResponseBean responseBean) {
                            RealTimeSituationBean msg = GsonParse.parseJson(responseBean.getDataJson(), RealTimeSituationBean.class);
                            // An unparsable status response leads to the same no-data notice as
                            // the other lookups, so the view cannot tell which request came back
                            // empty.
                            if (msg != null) {
                                mView.onCurrentRecordSuccess(msg);
                            } else {
                                mView.onNoListSuccessful();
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
     * Fetches the meter's daily records as a list of strings.
     */
    @Override
    public void getDayRecords(String meterId) {
        if (!isViewAttached()) {
            return;
        }

        try {
            Map<String, Object> paramsMap = new HashMap<>(1);
            paramsMap.put("meterId", meterId);

            HZYBaseRequest.getInstance().get(mView, true)
                    .query("api/huizhuyun-hardware-data-center/electronic/mobile/survey", paramsMap, new BaseResultListener() {

                        @Override
                        public void onSuccess(ResponseBean responseBean) {
                            // The TypeToken captures List of String so the parser returns a typed
                            // list.
                            Type elementType = new TypeToken<List<String>>() {
                            }.getType();
                            List<String> dayRecords = GsonParse.parseJson(responseBean.getDataJson(), elementType);

                            // An empty list still counts as success; only a null parse result is
                            // treated as missing data.
                            if (dayRecords != null) {
                                mView.onDayRecordsSuccess(dayRecords);
                            } else {
                                mView.onNoListSuccessful();
                            }

                        }

                        @Override
                        public boolean onError(Throwable ex, int errorCode) {
                            // Failures of the daily records request reach the view the same way as
                            // every other request in this presenter.
                            mView.onError(ex);
                            return false;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
