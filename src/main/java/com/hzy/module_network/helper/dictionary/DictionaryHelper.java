/*
 * Fetches lists of business dictionary items by code through the shared HTTP request helper. Each
 * public getter maps to one fixed code and calls getDictionary. getDictionary sends a GET with
 * that code and, on a successful response, parses the data into DictionaryModel items for the
 * listener. Each getInstance call returns a new helper, bound to an optional view.
 */
package com.hzy.module_network.helper.dictionary;

import com.hzy.module_network.api.manage.CommonAPI;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.framework.BaseView;
import com.hzy.modulebase.utils.JUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 业务字典查询（按字典编码取字典项列表）
 */
public class DictionaryHelper {

    /**
     * 检查方式
     */
    private static final String CODE_INSPECTION_METHOD_TYPE = "inspection_method_type";
    /**
     * 质量检查等级
     */
    private static final String CODE_QUALITY_INSPECTION_LEVEL = "quality_inspection_level";
    /**
     * 安全检查类别
     */
    private static final String CODE_INSPECTION_CATEGORY = "inspection_category";

    /**
     * 请求时显示加载框的界面，可为 null
     */
    private final BaseView mView;

    private DictionaryHelper(BaseView view) {
        mView = view;
    }

    /**
     * With no view, the second argument passed to get below is false.
     */
    public static DictionaryHelper getInstance() {
        return new DictionaryHelper(null);
    }

    public static DictionaryHelper getInstance(BaseView view) {
        return new DictionaryHelper(view);
    }

    public interface DictionaryListener {
        void onResult(List<DictionaryModel> data);
    }

    public void getInspectionMethodType(DictionaryListener listener) {
        getDictionary(CODE_INSPECTION_METHOD_TYPE, listener);
    }

    public void getQualityInspectionLevel(DictionaryListener listener) {
        getDictionary(CODE_QUALITY_INSPECTION_LEVEL, listener);
    }

    public void getInspectionCategory(DictionaryListener listener) {
        getDictionary(CODE_INSPECTION_CATEGORY, listener);
    }

    /**
     * 查询字典项，成功时回调列表；请求失败或返回不成功时不回调
     */
    private void getDictionary(String code, DictionaryListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        // The second argument is true exactly when a view was given.
        HZYBaseRequest.getInstance().get(mView, mView != null)
                .query(CommonAPI.DICTIONARY_BUSINESS, params, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        // A response that arrives but is not marked successful is dropped without
                        // calling the listener, so onResult never fires for it.
                        if (responseBean.isSuccess()) {
                            listener.onResult(JUtils.parseArray(responseBean.getDataJson(), DictionaryModel.class));
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        // Returns false for every error, and the listener is never told of a
                        // failure.
                        return false;
                    }
                });
    }
}
