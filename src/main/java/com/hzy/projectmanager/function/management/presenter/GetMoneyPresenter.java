/*
 * Fetches a project's funds total list over the network and reports the result to an attached
 * view. The presenter builds a request map from its arguments, a stored "uuid" and fixed values,
 * passes it to the model and enqueues the returned call asynchronously. The callback parses the
 * body into a list of GetMoneyBean and routes it to onSuccess, onFail or onError. Each entry point
 * first checks isViewAttached, because the view may detach before the response arrives.
 */
package com.hzy.projectmanager.function.management.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.management.bean.GetMoneyBean;
import com.hzy.projectmanager.function.management.contract.GetMoneyContract;
import com.hzy.projectmanager.function.management.model.GetMoneyModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetMoneyPresenter extends BaseMvpPresenter<GetMoneyContract.View> implements GetMoneyContract.Presenter {

    /**
     * Created in the constructor, so it is set before getFundsTotalList can run.
     */
    private GetMoneyContract.Model mModel;

    public GetMoneyPresenter(){
        mModel = new GetMoneyModel();
    }

    @Override
    public void getFundsTotalList(String projectId, String label, String name,
                                  String cusName, String dataType) {
        // Returning before showLoading means no loading indicator is shown without a later
        // hideLoading path.
        if (!isViewAttached())
            return;
        mView.showLoading();
        try {
            Map<String, Object> params = new HashMap<>();
            // The uuid comes from SPUtils rather than from the caller and is read on every
            // request.
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("projectId", projectId);
            params.put("label", label);
            // Fixed values: type "1", an empty dataTypeStr and tabType "2" are sent whatever the
            // arguments are.
            params.put("type", "1");
            params.put("name", name);
            params.put("cusName", cusName);
            params.put("dataType", dataType);
            params.put("dataTypeStr", "");
            params.put("tabType", "2");
            mModel.getFundsTotalList(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // If the view has detached, hideLoading and every result callback are skipped.
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    ResponseBody result = response.body();
                    if (result != null){
                        try {
                            // The body can be read only once; a read failure is logged and
                            // reported to the view as a failure.
                            ResultInfo resp = GsonParse.parseJson(result.string(),
                                    new TypeToken<ResultInfo<List<GetMoneyBean>>>() {}.getType());
                            // A null parse result or a null body is reported to the view as a
                            // failure.
                            if (resp != null){
                                // The code is compared as the string "200"; any other code yields
                                // onFail.
                                if (resp.getCode().equals("200")) {
                                    if (mView != null){
                                        // This unchecked cast depends on the TypeToken used when
                                        // parsing.
                                        List<GetMoneyBean> data = (List<GetMoneyBean>)resp.getData();
                                        mView.onSuccess(data);
                                    }
                                }else{
                                    mView.onFail("获取失败");
                                }
                            } else {
                                mView.onFail("获取失败");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            mView.onFail("获取失败");
                        }
                    } else {
                        mView.onFail("获取失败");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    // Transport failures pass the Throwable to onError, separate from the fixed
                    // onFail text used for server or parse failures.
                    mView.onError(t);
                }
            });
        }catch (Exception e){
            // An exception while building or enqueueing the request only hides loading and logs
            // it; the view receives neither onFail nor onError.
            if (!isViewAttached())
                return;
            mView.hideLoading();
            e.printStackTrace();
        }
    }
}
