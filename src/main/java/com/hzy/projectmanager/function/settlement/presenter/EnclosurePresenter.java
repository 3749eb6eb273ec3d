/*
 * Uploads one picture with the stored uuid and hands the server's reply string back to the view.
 * savePic shows the loading state and builds a multipart request, adding a compressed image part
 * when the file exists. mCallback then hides the loading state and passes on the result.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.settlement.contract.EnclosureContract;
import com.hzy.projectmanager.function.settlement.model.EnclosureModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnclosurePresenter extends BaseMvpPresenter<EnclosureContract.View> implements EnclosureContract.Presenter{
    private EnclosureContract.Model mModel = new EnclosureModel();

    /**
     * The server's data string goes to the view when the code is the success code, null included;
     * a reply holding an error goes to onError.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body!= null) {
                try {
                    String string = body.string();
                    Type type = new TypeToken<ResultInfo<String>>(){}.getType();
                    ResultInfo<String> resultInfo = GsonParse.parseJson(string, type);
                    if (resultInfo != null && "200".equals(resultInfo.getCode())) {
                        String data = resultInfo.getData();
                        mView.onSuccess(data);
                    } else if (resultInfo != null) {
                        mView.onError(new IOException("code " + resultInfo.getCode()));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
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

    /**
     * 保存图片
     * @param filePath 图片地址
     */
    @Override
    public void savePic(String filePath) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, RequestBody> map = new HashMap<>(1);
        map.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
        MultipartBody.Part part = null;
        // Only a non-empty path to an existing file is compressed, under the form field name
        // "attachment". Otherwise part stays null, and the model is still called with the null
        // part.
        if (filePath!= null && !TextUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath)) {
            part = Utils.compressImage(filePath, "attachment");
        }
        Call<ResponseBody> call = mModel.savePic(map, part);
        call.enqueue(mCallback);
    }
}
