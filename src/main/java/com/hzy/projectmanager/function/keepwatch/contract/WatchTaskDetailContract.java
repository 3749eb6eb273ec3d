/*
 * MVP roles for checking and saving one point. The presenter loads detail by task record id and
 * check info by point id, changes a point's state, captures a layout as a bitmap and saves content
 * with pictures. The model uses plain map calls for reads and checks and a multipart call for the
 * save. Results reach the view as a detail list, a save result with a message, and two
 * WatchTaskBean callbacks.
 */
package com.hzy.projectmanager.function.keepwatch.contract;

import android.widget.LinearLayout;

import com.hzy.projectmanager.function.certificate.bean.PictureBean;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskBean;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WatchTaskDetailContract {

    interface View extends BaseMvpView {
        void onSuccess(List<WatchTaskDetailBean> list);

        /**
         * The save result here carries a message String with the success flag, unlike the
         * error-detail contract.
         */
        void onSaveResult(boolean isSuccess, String msg);

        void onDetailReturn(WatchTaskBean detailBean);

        void onCheckSuccess(WatchTaskBean bean);
    }

    interface Presenter {
        void getDetail(String taskRecordId);

        void getPointCheckInfo(String pointId);

        /**
         * Takes the id, content record id, free text and pictures; the model's save receives them
         * as a RequestBody map plus MultipartBody parts.
         */
        void save(String id, String contentRecordId, String other, List<PictureBean> list);

        /**
         * The new state is passed as a String with the point id; onCheckSuccess hands back a
         * WatchTaskBean.
         */
        void checkPointState(String pointId, String state);

        void saveBitmap(LinearLayout _scrollView);
    }

    interface Model {
        Call<ResponseBody> getPointData(Map<String, Object> paramsMap);

        Call<ResponseBody> doCheck(Map<String, Object> paramsMap);

        Call<ResponseBody> getDetail(Map<String, Object> paramsMap);

        Call<ResponseBody> save(Map<String, RequestBody> paramsMap, List<MultipartBody.Part> partList);
    }
}
