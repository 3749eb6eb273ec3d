/*
 * Loads the data the hazard template screen needs through three GET requests: the template list
 * (custom or common), a page of common templates, and the company's inspection item list. Each
 * method builds a query map, sends it through HZYBaseRequest bound to the current view, and parses
 * the response's data JSON into DTOs. It then hands those DTOs to the matching view callback, or
 * passes the server message to onFailure when the response is not a success. Every onError handler
 * returns true without notifying the view, so transport failures leave the screen unchanged. The
 * presenter holds no state of its own beyond the attached view.
 */
package com.hzy.projectmanager.function.safetymanager.presenter;

import com.alibaba.fastjson.JSON;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.function.safetymanager.bean.HazardCommonTemplateDTO;
import com.hzy.projectmanager.function.safetymanager.bean.HazardTemplateDTO;
import com.hzy.projectmanager.function.safetymanager.bean.SafeItemCheckTypeDTO;
import com.hzy.projectmanager.function.safetymanager.contract.HazardTemplateContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HazardTemplatePresenter extends BaseMvpPresenter<HazardTemplateContract.View> implements HazardTemplateContract.Presenter {

    @Override
    public void getTemplate(int templateCommonStatus) { //“0”-自定义模板 和“1”-通用模板
        Map<String, Object> map = new HashMap<>();
        map.put("templateCommonStatus", templateCommonStatus);
        // The company filter is sent only for custom templates; for example, getTemplate(1) sends
        // just templateCommonStatus=1, while getTemplate(0) also adds the logged-in company's id.
        if (templateCommonStatus == 0) {
            map.put("companyId", OauthHelper.getInstance().getCompanyId());
        }
        HZYBaseRequest.getInstance().get(mView)
                .query("api/huizhuyun-management/security/inspection/template/list", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        if (bean.isSuccess()) {
                            List<HazardTemplateDTO> list = JSON.parseArray(bean.getDataJson(), HazardTemplateDTO.class);
                            // The view is re-checked inside the callback because it may have been
                            // detached while the request was in flight.
                            if (mView != null) {
                                mView.onSuccess(list);
                            }
                        } else {
                            if (mView != null) {
                                mView.onFailure(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int errorCode) {
                        return true;
                    }
                });
    }

    /**
     * Fetches common templates as one page instead of a plain list, so the view receives paging
     * data through onCommonTemplateSuccess.
     */
    public void getCommonTemplate() {
        try {
            Map<String, Object> params = new HashMap<>();
            // Fixed paging: the first page of at most 100 templates, so templates past the
            // hundredth are not returned by this call.
            params.put("templateCommonStatus", 1);
            params.put("current", 1);
            params.put("size", 100);
            HZYBaseRequest.getInstance().get(mView).query("api/huizhuyun-management/security/inspection/template/currency/page",
                    params, new BaseResultListener() {
                        @Override
                        public void onSuccess(ResponseBean bean) {
                            if (bean.isSuccess()) {
                                // parsePageBean reads the paging wrapper and converts its records
                                // into HazardCommonTemplateDTO entries.
                                RspPageBean pageBean = JUtils.parsePageBean(bean.getDataJson(), HazardCommonTemplateDTO.class);
                                mView.onCommonTemplateSuccess(pageBean);
                            } else {
                                mView.onFailure(bean.getMsg());
                            }
                        }

                        @Override
                        public boolean onError(Throwable e, int errorCode) {
                            return true;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getSafeItemData() {
        // Nothing is requested when no view is attached, since the results would have nowhere to
        // go.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("companyId", OauthHelper.getInstance().getCompanyId());
            HZYBaseRequest.getInstance().get(mView)
                    .query("api/huizhuyun-management/security/inspection/item/list", map, new BaseResultListener() {
                        @Override
                        public void onSuccess(ResponseBean bean) {
                            // The data is parsed before the success flag is checked, but it
                            // reaches the view only on success.
                            List<SafeItemCheckTypeDTO> data = JUtils.parseArray(bean.getDataJson(), SafeItemCheckTypeDTO.class);
                            if (bean.isSuccess()) {
                                mView.setSafeItemData(data);
                            } else {
                                mView.onFailure(bean.getMsg());
                            }
                        }

                        @Override
                        public boolean onError(Throwable e, int errorCode) {
                            return true;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
