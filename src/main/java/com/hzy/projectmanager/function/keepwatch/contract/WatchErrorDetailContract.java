/*
 * MVP roles for handling one suspended or rejected entry. The presenter sends a text parameter,
 * ids and pictures, and the model posts them as a multipart request. The view learns only whether
 * the save succeeded.
 */
package com.hzy.projectmanager.function.keepwatch.contract;

import android.widget.LinearLayout;

import com.hzy.projectmanager.function.certificate.bean.PictureBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WatchErrorDetailContract {

    interface View extends BaseMvpView {

        void onSaveResult(boolean isSuccess);
    }

    interface Presenter {

        /**
         * Takes the LinearLayout whose content is to be turned into a bitmap, which ties this
         * presenter to Android widgets.
         */
        void saveBitmap(LinearLayout _scrollView);

        void doDispose(String paramst, String ids, List<PictureBean> list);
    }

    interface Model {

        /**
         * Text values go as a map of RequestBody parts and files as MultipartBody.Part entries,
         * the usual Retrofit multipart split.
         */
        Call<ResponseBody> dispose(Map<String, RequestBody> params, List<MultipartBody.Part> list);
    }
}
