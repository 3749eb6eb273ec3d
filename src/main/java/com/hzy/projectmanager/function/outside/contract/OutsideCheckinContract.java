/*
 * MVP contract for outside clock-in. The view calls sendOutsideCheckin with the approval id,
 * coordinates, address text and photo path; OutsideCheckinFragment passes latitude as x and
 * longitude as y. The model uploads these as multipart form fields plus one image part, and the
 * view hears back through onSuccess or onError.
 */
package com.hzy.projectmanager.function.outside.contract;

import com.hzy.projectmanager.function.outside.bean.OutsideCheckinBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @desc : 打卡契约类
 */

public interface OutsideCheckinContract {
    interface View extends BaseMvpView {
        void onSuccess(OutsideCheckinBean outsideCheckinBean);
    }

    interface Presenter {
        void sendOutsideCheckin(String id, String x, String y, String recordLocation, String path);
    }

    interface Model {
        Call<ResponseBody> getOutsideCheckin(Map<String, RequestBody> params, MultipartBody.Part clockImage);
    }
}
