/*
 * Loads paged joint-purchasing lists from filter values that the view supplies. getData shows the
 * loading indicator, builds a JointPurchasingRequestBean with a fixed page size of 10, serializes
 * it with Gson into a JSON body, and enqueues it on a shared callback. The callback hides the
 * indicator and parses the InfoResultInfo wrapper. Content with success "0" goes to onSuccess; a
 * null parse result, another success value, a body-read error or a transport failure goes to
 * onError; an empty body produces no callback. All view calls are skipped once the view detaches.
 */
package com.hzy.projectmanager.information.materials.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.InfoResultInfo;
import com.hzy.projectmanager.information.materials.bean.JointPurchasingBean;
import com.hzy.projectmanager.information.materials.bean.JointPurchasingRequestBean;
import com.hzy.projectmanager.information.materials.contract.JointPurchasingContract;
import com.hzy.projectmanager.information.materials.model.JointPurchasingModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JointPurchasingPresenter extends BaseMvpPresenter<JointPurchasingContract.View>
        implements JointPurchasingContract.Presenter {

    private final JointPurchasingContract.Model mModel = new JointPurchasingModel();

    /**
     * One callback instance serves every getData call, so it holds no per-request state.
     */
    private final Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    InfoResultInfo<JointPurchasingBean> result = GsonParse.parseJson(
                            body.string(), new TypeToken<InfoResultInfo<JointPurchasingBean>>() {
                            }.getType());
                    // A non-"0" success or a null result is reported to the view as an error.
                    if (result != null && "0".equals(result.getSuccess())) {
                        mView.onSuccess(result.getContent());
                    } else {
                        mView.onError(new IllegalStateException("Request failed"));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, final Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };

    @Override
    public void getData(String name, String status, String prdCategoryCode, int pageNumber,
                        int sortFlag, String searchAddName) {
        if (!isViewAttached()) {
            return;
        }
        // Shown before the request is built; the shared callback hides it when the call completes.
        mView.showLoading();
        JointPurchasingRequestBean bean = new JointPurchasingRequestBean();
        bean.setName(name);
        bean.setStatus(status);
        bean.setPrdCategoryCode(prdCategoryCode);
        bean.setPageNumber(pageNumber);
        // The page size is fixed at 10, and pageNumber chooses the page.
        bean.setPageSize(10);
        bean.setSortFlag(sortFlag);
        bean.setSearchAddName(searchAddName);
        String json = new Gson().toJson(bean);
        // This call uses the (MediaType, String) argument order of RequestBody.create, where
        // BidInvitingPurchasingPresenter uses (String, MediaType); both yield a JSON body in
        // UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mModel.getData(body).enqueue(mCallback);
    }
}
