/*
 * Defines the view, presenter and model roles for saving a new process record, loading one for
 * editing, and submitting the edit. The presenter takes plain strings plus a list of paths. The
 * model receives the fields as a map of request bodies together with a list of multipart parts.
 * Each model call returns an unexecuted Retrofit call, and the view hears back through one of
 * three callbacks.
 */
package com.hzy.projectmanager.function.whole.contract;

import com.hzy.projectmanager.function.whole.bean.WholeProcessAddEditBean;
import com.hzy.projectmanager.function.whole.bean.WholeProcessListDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WholeProcessAddEditContract {
    interface View extends BaseMvpView {
        /**
         * Receives the record's detail entries when loading succeeds.
         */
        void onImgSuccess(List<WholeProcessListDetailBean> response);

        void onSuccess(WholeProcessAddEditBean response);
        void onNoListSuccess(String msg);
    }

    interface Presenter {
        /**
         * Presenter input for a new record: project, type, name and a list of paths to send as
         * multipart parts.
         */
        void getSave(String project_id, String type_id, String name, List<String> path);

        void getInfo(String project_id,String id);

        void edit(String project_id,String id, List<String> path);
    }

    interface Model {
        /**
         * Text fields go as keyed request bodies and files as separate multipart parts in the same
         * request.
         */
        Call<ResponseBody> save(Map<String, RequestBody> map, List<MultipartBody.Part> list);

        Call<ResponseBody> getInfo(Map<String, Object> data);

        Call<ResponseBody> edit(Map<String, RequestBody> map, List<MultipartBody.Part> list);
    }
}
