/*
 * Declares the MVP roles for a record's detail screen: loading detail, readers and comments by
 * data id, saving a comment, deleting, and fetching a token before uploading attached files.
 * Comments come back as tree Node objects. Delete and save report only a boolean outcome.
 */
package com.hzy.projectmanager.function.photograph.contract;

import com.hzy.projectmanager.function.photograph.bean.InstaShotDetailBean;
import com.hzy.projectmanager.function.photograph.bean.ReadBean;
import com.hzy.projectmanager.mvp.BaseMvpView;
import com.multilevel.treelist.Node;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface InstaShotDetailContract {
    interface View extends BaseMvpView {
        void onSuccess(InstaShotDetailBean bean);

        void onReadSuccess(List<ReadBean> projectBeans);

        void onCommentSuccess(List<Node> nodes);

        void  onDelResult(boolean isSuccess);


        void onSaveResult(boolean isSuccess);

        // 获取token 成功
        void onTokenSuccess(List<String> tokens, String urlEntity);

        // 上传成功
        void uploadSucceed();

        // 上传失败
        void uploadFailure(String msg);
    }

    interface Presenter {
        void getDetailData(String dataId);

        void getReadMember(String dataId);

        void getComment(String dataId);

        void saveComment(String content, String replyId, String dataId);

        /**
         * Takes no arguments, so any data it submits must come from state the presenter
         * implementation already holds.
         */
        void commit();

        void delData(String dataId);

        void upload(String fileType, String path);

        void updatePath(List<InstaShotDetailBean.DetailBean> instaShotDetailBeans);

        void getLocalDataByDate(String dataId );
    }

    interface Model {

        Call<ResponseBody> getDetail(Map<String, Object> paramsMap);

        Call<ResponseBody> getReadMember(Map<String, Object> paramsMap);

        Call<ResponseBody> getComment(Map<String, Object> paramsMap);

        /**
         * The data id is passed separately from the parameter map, unlike every other Model call
         * here.
         */
        Call<ResponseBody> saveComment(String dataId, Map<String, Object> paramsMap);

        Call<ResponseBody> delData(Map<String, Object> paramsMap);

        // 获取token
        Call<ResponseBody> getQiNiuToken(Map<String, Object> paramsMap);

        Call<ResponseBody> instaShotUploadRequest(Map<String, Object> paramsMap);
    }
}
