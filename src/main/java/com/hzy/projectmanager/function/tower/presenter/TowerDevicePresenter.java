/*
 * Loads device positions for the current project and passes them to the view. getDeviceLocation
 * shows loading, builds a one-entry map with the project id and enqueues the shared callback,
 * which hides loading, parses the body into a device list and calls onSuccess; read, parse and
 * transport errors go to onError.
 */
package com.hzy.projectmanager.function.tower.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.tower.bean.TowerDeviceBean;
import com.hzy.projectmanager.function.tower.contract.TowerDeviceContract;
import com.hzy.projectmanager.function.tower.model.TowerDeviceModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TowerDevicePresenter extends BaseMvpPresenter<TowerDeviceContract.View> implements TowerDeviceContract.Presenter {

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Both callback paths check attachment first, so a late reply never touches the view.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading(); //隐藏加载动画
            ResponseBody body = response.body();
            // A null body, as on a non-success status, only hides loading.
            if (body != null) {
                try {
                    ResultInfo<List<TowerDeviceBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<TowerDeviceBean>>>() {
                    }.getType());
                    List<TowerDeviceBean> data = resultInfo.getData();
                    mView.onSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };
    private TowerDeviceContract.Model mModel = new TowerDeviceModel();

    @Override
    public void getDeviceLocation() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(1);
        // The project id comes from the function project registered under this key at request
        // time.
        map.put("project_id", FunctionProjectUtil.getFunctionProject("function_tdjc").getProjectId());
        mModel.getPositionList(map).enqueue(mCallback);

    }

}
