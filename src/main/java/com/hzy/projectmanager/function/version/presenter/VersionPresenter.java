/*
 * Asks the model for the latest version asynchronously and reports to the listener either success
 * with the parsed data or failure. The listener is fixed at construction, and the model is created
 * here rather than passed in.
 */
package com.hzy.projectmanager.function.version.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.common.interfaces.VersionCheckListener;
import com.hzy.projectmanager.function.version.bean.VersionBean;
import com.hzy.projectmanager.function.version.contract.VersionContract;
import com.hzy.projectmanager.function.version.model.VersionModel;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 检查新版本，结果交给VersionCheckListener
 */
public class VersionPresenter implements VersionContract.Presenter {

    private final VersionContract.Model mModel;
    private final VersionCheckListener mListener;

    public VersionPresenter(VersionCheckListener listener) {
        this.mModel = new VersionModel();
        this.mListener = listener;
    }

    @Override
    public void checkVersion() {
        mModel.versionCheckRequest().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit gives a null body for non-2xx responses, so those reach the failure
                // call below.
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        // body.string() reads and closes the whole response, so the body can be
                        // read only once.
                        ResultInfo<VersionBean> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<VersionBean>>() {
                        }.getType());
                        // Only the server code "200" counts as success; any other code or a null
                        // parse result falls through to failure. The data passed on may still be
                        // null.
                        if (info != null && "200".equals(info.getCode())) {
                            mListener.onVersionCheckSuccess(info.getData());
                            return;
                        }
                    } catch (IOException e) {
                        // After a read error the catch ends without returning, so the listener
                        // still gets the failure call.
                        e.printStackTrace();
                    }
                }
                mListener.onVersionCheckFailure();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mListener.onVersionCheckFailure();
            }
        });
    }
}
