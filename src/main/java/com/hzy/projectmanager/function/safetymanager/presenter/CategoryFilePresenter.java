/*
 * Loads the count list of inspection standards for the file category screen and hands it to the
 * view. One GET query is sent with no parameters, the data JSON is parsed by fastjson into a list
 * of StandardBean, and the result goes to refreshView. A parse failure is logged and passed to the
 * view's onError.
 */
package com.hzy.projectmanager.function.safetymanager.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.projectmanager.function.safetymanager.bean.StandardBean;
import com.hzy.projectmanager.function.safetymanager.contract.CategoryFileContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * 安全检查-文件分类界面
 */
public class CategoryFilePresenter extends BaseMvpPresenter<CategoryFileContract.View> {
    public void getData() {
        if (!isViewAttached()) {
            return;
        }
        // No entries are put, so the query is sent with an empty parameter map.
        HashMap<String, Object> params = new HashMap<>(1);
        // The view is passed to the request helper together with the listener, so the result comes
        // back through onSuccess or onError below.
        HZYBaseRequest.getInstance().get(mView, true).query("api/huizhuyun-management/security/inspection/standard/count", params, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean result) {
                try {
                    Type type = new TypeToken<List<StandardBean>>() {
                    }.getType();
                    // The Gson TypeToken only supplies the generic List type, and fastjson does
                    // the actual parsing. A null or malformed data JSON either throws into the
                    // catch or gives a null list to the view.
                    List<StandardBean> dataList = JSONObject.parseObject(result.getDataJson(), type);
                    mView.refreshView(dataList);
                } catch (Exception e) {
                    LUtils.e(e);
                    // Parse and view failures are logged first and then reported, so the screen
                    // can leave its loading state.
                    mView.onError(e);
                }
            }

            @Override
            public boolean onError(Throwable ex, int code) {
                // Server or transport errors get no view callback from this listener.
                return true;
            }
        });
    }
}
