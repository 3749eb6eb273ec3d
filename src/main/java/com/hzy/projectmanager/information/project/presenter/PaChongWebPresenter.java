/*
 * Fetches details for a web address: getDetail wraps the address in a PaChongRequestBean, posts it
 * through the model, and reports either a parsed PaChongWebBean or a short error string to the
 * view. Loading is shown before the request, and each callback hides it if the view is still
 * attached. A reply counts as success only when it parses and its success field equals "0".
 */
package com.hzy.projectmanager.information.project.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.information.project.bean.PaChongRequestBean;
import com.hzy.projectmanager.information.project.bean.PaChongWebBean;
import com.hzy.projectmanager.information.project.contract.PaChongWebContract;
import com.hzy.projectmanager.information.project.model.PaChongWebModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaChongWebPresenter extends BaseMvpPresenter<PaChongWebContract.View> implements PaChongWebContract.Presenter {

    private final PaChongWebContract.Model mModel = new PaChongWebModel();

    @Override
    public void getDetail(String httpurl) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();

        // The address is wrapped in a request bean, which GsonParse turns into the request body.
        PaChongRequestBean requestBean = new PaChongRequestBean(httpurl);
        RequestBody body = GsonParse.jsonToBody(requestBean);
        mModel.getDetail(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                // Loading is hidden before parsing, so a parse exception is reported as a system
                // error.
                mView.hideLoading();
                ResponseBody body = response.body();
                // When the body is null, nothing is reported to the view, although loading is
                // already hidden.
                if (body != null) {
                    try {
                        PaChongWebBean webBean  = GsonParse.parseJson(body.string(),new TypeToken<PaChongWebBean>() {}.getType());
                        // Any other success value, including a missing one, reports "系统异常".
                        if(webBean!=null && "0".equals(webBean.getSuccess())){

                            mView.onSuccess(webBean);
                        } else {
                            mView.onFail("系统异常");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFail("系统异常");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                // Transport failures get a network message, distinct from the "系统异常" used for bad
                // replies.
                mView.onFail("网络连接失败 ");
            }
        });
    }
}
