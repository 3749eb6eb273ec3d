/*
 * Loads one page of standard documents. It uses the currency-standard endpoint when type is "1"
 * and the enterprise-standard endpoint for any other value. Both branches send current, a fixed
 * size of 20 and the category code, parse the data into a CurrencyEnterpriseBean, and pass it to
 * resultLoadMore or resultRefresh depending on isLoadMore. The caller tracks the page number, and
 * this presenter keeps no paging state.
 */
package com.hzy.projectmanager.function.safetymanager.presenter;

import com.alibaba.fastjson.JSONObject;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.projectmanager.function.safetymanager.bean.CurrencyEnterpriseBean;
import com.hzy.projectmanager.function.safetymanager.contract.FileCommonContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 文件列表信息
 */
public class FileCommonPresenter extends BaseMvpPresenter<FileCommonContract.View> {
    /**
     * current and categoryCode are sent as given. isLoadMore is final so the listeners below can
     * read it when the response arrives.
     */
    public void getFileData(final String type, int current, int categoryCode, final boolean isLoadMore) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(3);
            params.put("current", current);
            // The page size is fixed at 20 for both endpoints.
            params.put("size", 20);
            params.put("standardCategoryCode", categoryCode);
            // The test is called on type itself, so a null type throws here. The outer catch then
            // logs it and no request is sent.
            if (type.equals("1")) {
                // This branch is taken only when type is exactly "1", and the currency-standard
                // page is queried.
                HZYBaseRequest.getInstance().get(mView, true).query("api/huizhuyun-management/security/inspection/standard/currency/page", params, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        try {
                            CurrencyEnterpriseBean data = JSONObject.parseObject(result.getDataJson(), CurrencyEnterpriseBean.class);
                            // isLoadMore picks which view method receives the parsed page.
                            if (isLoadMore) {
                                mView.resultLoadMore(data);
                            } else {
                                mView.resultRefresh(data);
                            }
                        } catch (Exception e) {
                            // A parse or view failure here is reported to the view, but it is not
                            // logged.
                            mView.onError(e);
                        }
                    }

                    @Override
                    public boolean onError(Throwable ex, int code) {
                        // Server or transport errors get no view callback from this listener.
                        return true;
                    }
                });
            } else {
                // Every type other than "1" queries the enterprise-standard page, with the same
                // parameters and handling.
                HZYBaseRequest.getInstance().get(mView, true).query("api/huizhuyun-management/security/inspection/standard/enterprise/page", params, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        try {
                            CurrencyEnterpriseBean data = JSONObject.parseObject(result.getDataJson(), CurrencyEnterpriseBean.class);
                            if (isLoadMore) {
                                mView.resultLoadMore(data);
                            } else {
                                mView.resultRefresh(data);
                            }
                        } catch (Exception e) {
                            // This is the same failure handling as the currency branch.
                            mView.onError(e);
                        }
                    }

                    @Override
                    public boolean onError(Throwable ex, int code) {
                        return true;
                    }
                });
            }
        } catch (Exception e) {
            // This catches failures while building the parameters or starting a request, including
            // a null type, and they are only logged.
            e.printStackTrace();
        }
    }
}
