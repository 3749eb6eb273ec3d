/*
 * Loads two sets of data for the safety inspection item screen and hands each to the attached
 * view. getSafeItemData sends the login company id through the shared HZYBaseRequest query helper
 * and passes the parsed check types to setSafeItemData, or the server message to onFailure.
 * treeData sends the stored uuid through InspectProjectModel with a Retrofit callback and reads
 * the raw body: once as ResultInfo to check the code, then again as a node tree for refreshView.
 * Both methods return at once when no view is attached, since every result is delivered through
 * mView.
 */
package com.hzy.projectmanager.function.safetymanager.presenter;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.function.safetymanager.bean.SafeItemCheckTypeDTO;
import com.hzy.projectmanager.function.safetymanager.contract.InspectProjectContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.safetymanager.model.InspectProjectModel;
import com.hzy.widget_tree_view.treeview.bean.TreeDataBean;
import com.hzy.widget_tree_view.treeview.bean.TreeNode;
import com.hzy.widget_tree_view.treeview.util.JsonUtil;
import java.io.IOException;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @describe 描述: 安全检查考核项信息查看获取管控者
 */
public class InspectProjectPresenter extends BaseMvpPresenter<InspectProjectContract.View> implements InspectProjectContract.Presenter {

    @Override
    public void getSafeItemData() {

        // With no attached view there is nothing to deliver a result to, so no request is sent.
        if (!isViewAttached()) {
            return;
        }

        try {
            Map<String, Object> requestMap = new HashMap<>(1);

            // 当前登陆人所在的公司编码
            requestMap.put("companyId", OauthHelper.getInstance().getCompanyId());

            // The helper is given mView and the map holds only companyId; the reply arrives in the
            // listener below.
            HZYBaseRequest.getInstance().get(mView).query("api/huizhuyun-management/security/inspection/item/list", requestMap,new BaseResultListener() {

                @Override
                public void onSuccess(ResponseBean bean) {
                    // The data JSON becomes a list of SafeItemCheckTypeDTO, which reaches the view
                    // only when isSuccess is true; otherwise the server message goes to onFailure.
                    List<SafeItemCheckTypeDTO> data = JUtils.parseArray(bean.getDataJson(), SafeItemCheckTypeDTO.class);

                    if (bean.isSuccess())
                        mView.setSafeItemData(data);
                    else
                        mView.onFailure(bean.getMsg());
                }

                @Override
                public boolean onError(Throwable throwable, int index) {
                    return true;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 加载风险源树：返回code为200时按树解析后交给View
     */
    @Override
    public void treeData() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>(1);
        // The uuid sent here is the one kept in SPUtils storage under the key "uuid".
        paramsMap.put("uuid", SPUtils.getInstance().getString("uuid"));
        new InspectProjectModel().request(paramsMap).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The reply can arrive after the view has detached, so attachment is checked again
                // before mView is touched.
                if (!isViewAttached()) {
                    return;
                }
                // Loading is hidden as soon as any reply arrives, before the body is examined.
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body == null) {
                    mView.requestFailure(response.message());
                    return;
                }
                try {
                    // string() consumes the body, so the text is kept in data and parsed twice
                    // from this one copy.
                    String data = body.string();
                    ResultInfo result = GsonParse.parseJson(data, new TypeToken<ResultInfo>() {
                    }.getType());
                    // Only the code string "200" counts as success; a code such as "500" sends
                    // result.getMessage() to requestFailure instead.
                    if (result != null && "200".equals(result.getCode())) {
                        // The tree is built from the full response text rather than from a field
                        // of the parsed ResultInfo.
                        List<TreeNode<TreeDataBean>> list = JsonUtil.nodeTreeFormJson(data);
                        mView.refreshView(list);
                    } else if (result != null) {
                        mView.requestFailure(result.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures are passed to onError as the raw throwable, only while a view
                // is attached.
                if (isViewAttached()) {
                    mView.onError(t);
                }
            }
        });
    }
}
