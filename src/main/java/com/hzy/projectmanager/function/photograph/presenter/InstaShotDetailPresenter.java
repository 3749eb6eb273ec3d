/*
 * Drives the detail screen for one photo record, which comes either from the server
 * (getDetailData) or from the local greenDAO store by date (getLocalDataByDate); both paths end in
 * view.onSuccess with an InstaShotDetailBean. The local path also keeps the matched row in
 * instaShotBean, which commit, updatePath, upload and the token and upload callbacks read, so
 * getLocalDataByDate has to run first for them to act. Uploading takes two steps: commit asks the
 * model for a token and hands the record's stored paths plus that token to the view, then a later
 * upload call posts the record's fields and, on a 200 reply, deletes the local row. Comments and
 * readers are fetched, added and deleted through separate requests, each answered by its own
 * callback field that is reused across calls.
 */
package com.hzy.projectmanager.function.photograph.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.photograph.bean.CommentBean;
import com.hzy.modulebase.bean.photograph.InstaShotBean;
import com.hzy.projectmanager.function.photograph.bean.InstaShotDetailBean;
import com.hzy.projectmanager.function.photograph.bean.ReadBean;
import com.hzy.projectmanager.function.photograph.contract.InstaShotDetailContract;
import com.hzy.projectmanager.function.photograph.model.InstaShotDetailModel;
import com.hzy.projectmanager.greendao.gen.InstaShotBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;
import com.multilevel.treelist.Node;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstaShotDetailPresenter extends BaseMvpPresenter<InstaShotDetailContract.View>
        implements InstaShotDetailContract.Presenter {
    /**
     * Local record found by the last getLocalDataByDate call, or null if no row matched or that
     * method was never called; commit, updatePath, upload, the token callback and delformDb all
     * read it.
     */
    private InstaShotBean instaShotBean;
    private InstaShotDetailContract.Model mModel;

    public InstaShotDetailPresenter() {
        mModel = new InstaShotDetailModel();
    }

    @Override
    public void getDetailData(String id) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown here and hidden only in mCallback, on either a response or a failure.
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("id", id);
        mModel.getDetail(map).enqueue(mCallback);
    }

    /**
     * Shared by every getDetailData call. A non-200 code does not call onSuccess, so in that case
     * the view only gets hideLoading. An IOException while reading the body goes to onError.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Every callback first checks the view, so a reply that arrives after the view is
            // detached is ignored entirely.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody data = response.body();
            // A response with no body, which Retrofit gives for a non-2xx status, gets only
            // hideLoading, with neither onSuccess nor onError.
            if (null != data) {
                try {
                    ResultInfo<InstaShotDetailBean> resultInfo = GsonParse.parseJson(data.string(),
                            new TypeToken<ResultInfo<InstaShotDetailBean>>() {
                            }.getType());
                    if (null != resultInfo && "200".equals(resultInfo.getCode())) {
                        mView.onSuccess(resultInfo.getData());
                    }
                } catch (IOException e) {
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

    @Override
    public void getLocalDataByDate(String date) {
        if (!isViewAttached()) {
            return;
        }
        // The project id is looked up under the function key "function_ssp", and the record is
        // matched by that project plus the exact date string.
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_ssp");
        // Each call replaces instaShotBean; unique() returns null when no row matches, which
        // clears the field and makes the view get onSuccess(null).
        instaShotBean = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid"))
                .getDaoSession().getInstaShotBeanDao().queryBuilder()
                .where(InstaShotBeanDao.Properties.Project_id.eq(projectId),
                        InstaShotBeanDao.Properties.Instashot_time.eq(date)).build().unique();
        if (null == instaShotBean) {
            mView.onSuccess(null);
        } else {
            // Fields the local store does not keep, the id and the organization name, are set to
            // empty strings.
            InstaShotDetailBean detailBean = new InstaShotDetailBean();
            detailBean.setId("");
            detailBean.setCreateDate(instaShotBean.getInstashot_time());
            detailBean.setCreateName(instaShotBean.getUserName());
            detailBean.setInstashotName(instaShotBean.getInstashot_description());
            detailBean.setLocationDescription(instaShotBean.getInstashot_location());
            detailBean.setOrganizationName("");
            List<InstaShotDetailBean.DetailBean> detail = new ArrayList<>();
            // Null stored paths give an empty detail list; otherwise each path becomes one entry
            // used as both media and thumbnail path, so paths [a.jpg, b.mp4] give two entries
            // whose media and thumbnail paths match.
            if (null != instaShotBean.getInstashot_paths()) {
                for (String path : instaShotBean.getInstashot_paths()) {
                    InstaShotDetailBean.DetailBean bean = new InstaShotDetailBean.DetailBean();
                    bean.setId("");
                    bean.setMediaPath(path);
                    bean.setMediaThumbnailPath(path);
                    detail.add(bean);
                }
            }
            detailBean.setInstashotDetailList(detail);
            mView.onSuccess(detailBean);
        }
    }

    @Override
    public void commit() {
        if (!isViewAttached()) {
            return;
        }
        // Without a loaded local record there is nothing to send, so the view is told of the
        // failure and no request is made.
        if (null == instaShotBean) {
            mView.uploadFailure("上传失败，本地数据为空！");
            return;
        }
        Map<String, Object> tokenMap = new HashMap<>(1);
        // The token request uses the record's own user id, not the uuid stored in SPUtils, and
        // neither this method nor mTokenCallback touches the loading indicator.
        tokenMap.put("uuid", instaShotBean.getUserId());
        mModel.getQiNiuToken(tokenMap).enqueue(mTokenCallback);
    }

    @Override
    public void updatePath(List<InstaShotDetailBean.DetailBean> paths) {
        // Writes the view's current media list back to the local row; it does nothing if no record
        // is loaded, and paths must not be null because it is iterated. An empty list is stored as
        // null, the state getLocalDataByDate treats as no media, while two entries store their two
        // media paths.
        if (null != instaShotBean) {
            // The database is opened for the uuid in SPUtils, the same one getLocalDataByDate
            // queried.
            InstaShotBeanDao dao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid"))
                    .getDaoSession().getInstaShotBeanDao();
            List<String> cachePath = new ArrayList<>();
            for (InstaShotDetailBean.DetailBean bean : paths) {
                cachePath.add(bean.getMediaPath());
            }
            instaShotBean.setInstashot_paths(paths.size() == 0 ? null : cachePath);
            dao.update(instaShotBean);
        }
    }


    @Override
    public void getReadMember(String id) {
        if (!isViewAttached()) {
            return;
        }
        // No loading indicator is shown for this request, yet the failure branch of mReadCallback
        // still calls hideLoading.
        Map<String, Object> map = new HashMap<>(2);
        map.put("instId", id);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        mModel.getReadMember(map).enqueue(mReadCallback);

    }

    /**
     * Passes the reader list to the view only on a parsed 200 result; a null body, a null parse
     * result, a non-200 code and an IOException all leave the view uninformed.
     */
    private Callback<ResponseBody> mReadCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody data = response.body();
            if (null != data) {
                try {
                    ResultInfo<List<ReadBean>> resultInfo = GsonParse.parseJson(data.string(),
                            new TypeToken<ResultInfo<List<ReadBean>>>() {
                            }.getType());
                    if (null != resultInfo) {
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onReadSuccess(resultInfo.getData());
                        }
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

    @Override
    public void getComment(String instId) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(2);
        map.put("instId", instId);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        mModel.getComment(map).enqueue(mCommentCallback);
    }

    private Callback<ResponseBody> mCommentCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody data = response.body();
            if (null != data) {
                try {
                    ResultInfo<List<CommentBean>> resultInfo = GsonParse.parseJson(data.string(),
                            new TypeToken<ResultInfo<List<CommentBean>>>() {
                            }.getType());
                    if (null != resultInfo) {
                        // The list is built even for a non-200 code or null data, so any non-null
                        // parsed result reaches onCommentSuccess, possibly as an empty list; only
                        // a null body, a null parse result or an IOException give the view
                        // nothing.
                        List<Node> nodes = new ArrayList<>();
                        if ("200".equals(resultInfo.getCode())) {
                            if (resultInfo.getData() != null) {
                                for (CommentBean bean : resultInfo.getData()) {
                                    // Each comment is wrapped in a tree Node built from its id,
                                    // its toId and the sender's name, with the CommentBean itself
                                    // carried as the node's payload.
                                    Node node = new Node(bean.getId(), bean.getToId(), bean.getFromUserName(), bean);
                                    nodes.add(node);
                                }
                            }
                        }
                        mView.onCommentSuccess(nodes);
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
     * Handles the reply to saveComment. An empty body, an unparsable result or a non-200 code all
     * report false. An IOException while reading the body also reports false.
     */
    private Callback<ResponseBody> mScCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody data = response.body();
            try {
                if (null != data) {
                    ResultInfo<String> resultInfo = GsonParse.parseJson(data.string(),
                            new TypeToken<ResultInfo<String>>() {
                            }.getType());
                    if (null != resultInfo) {
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onSaveResult(true);
                            return;
                        }
                    }
                }
                mView.onSaveResult(false);
            } catch (IOException e) {
                e.printStackTrace();
                mView.onSaveResult(false);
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

    @Override
    public void saveComment(String instId, String toId, String content) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is hidden by mScCallback on a response or a failure.
        mView.showLoading();
        Map<String, Object> params = new HashMap<>(3);
        params.put("toId", toId);
        params.put("content", content);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        // instId goes to the model as its own argument, while toId, content and uuid go in the
        // parameter map.
        mModel.saveComment(instId, params).enqueue(mScCallback);
    }

    /**
     * Mirrors mScCallback for deletions: a null body, a null parse result, a non-200 code or an
     * IOException all give onDelResult(false).
     */
    private Callback<ResponseBody> mDelCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody data = response.body();
            try {
                if (null != data) {
                    ResultInfo<String> resultInfo = GsonParse.parseJson(data.string(),
                            new TypeToken<ResultInfo<String>>() {
                            }.getType());
                    if (null != resultInfo) {
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onDelResult(true);
                            return;
                        }
                    }
                }
                mView.onDelResult(false);
            } catch (IOException e) {
                e.printStackTrace();
                mView.onDelResult(false);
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

    @Override
    public void delData(String commentId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(1);
        // Only the comment id is sent; unlike the other requests in this class, no uuid is added.
        map.put("commentId", commentId);
        mModel.delData(map).enqueue(mDelCallback);
    }

    @Override
    public void upload(String imagePath, String videoPath) {
        if (!isViewAttached()) return;
        // With no loaded record the call returns without any view callback.
        if (null == instaShotBean) return;
        // Every field except the two paths comes from the local record; imagePath is sent as
        // instashot_paths and videoPath as instashot_paths_breviary.
        Map<String, Object> map = new HashMap<>(7);
        map.put("uuid", instaShotBean.getUserId());
        map.put("project_id", instaShotBean.getProject_id());
        map.put("instashot_description", instaShotBean.getInstashot_description());
        map.put("instashot_location", instaShotBean.getInstashot_location());
        map.put("instashot_time", instaShotBean.getInstashot_time());
        map.put("instashot_paths", imagePath);
        map.put("instashot_paths_breviary", videoPath);
        mModel.instaShotUploadRequest(map).enqueue(mUploadCallback);
    }

    /**
     * Catching Exception rather than only IOException turns any runtime error during parsing or
     * while building the success call into uploadFailure("") as well.
     */
    private Callback<ResponseBody> mTokenCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody data = response.body();
            try {
                if (null != data) {
                    ResultInfo<String> resultInfo = GsonParse.parseJson(data.string(),
                            new TypeToken<ResultInfo<String>>() {
                            }.getType());
                    if (null != resultInfo) {
                        if ("200".equals(resultInfo.getCode())) {
                            // On success the view gets the record's stored local paths together
                            // with the token string from the reply.
                            mView.onTokenSuccess(instaShotBean.getInstashot_paths(), resultInfo.getData());
                            return;
                        }
                    }
                }
                mView.uploadFailure("");
            } catch (Exception e) {
                e.printStackTrace();
                mView.uploadFailure("");
            }

        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.uploadFailure("");
        }
    };

    /**
     * A null body or a null parse result only hides loading and reports no outcome; a null code
     * throws inside the try and ends in uploadFailure(""), and a non-200 code forwards the
     * server's message.
     */
    private Callback<ResponseBody> mUploadCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            try {
                ResponseBody data = response.body();
                if (null != data) {
                    ResultInfo resultInfo = GsonParse.parseJson(data.string(),
                            new TypeToken<ResultInfo>() {
                            }.getType());
                    if (null != resultInfo) {
                        if (resultInfo.getCode().equals("200")) {
                            // The local row is deleted before the view is told, so the record is
                            // already gone from the database when uploadSucceed runs.
                            delformDb();
                            mView.uploadSucceed();
                        } else {
                            mView.uploadFailure(resultInfo.getMessage());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.uploadFailure("");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.uploadFailure("");
        }
    };

    /**
     * Removes the uploaded record from the database of the uuid in SPUtils by querying for it
     * again, and does nothing if no record is loaded or no row matches.
     */
    private void delformDb() {
        if (null == instaShotBean) return;
        InstaShotBeanDao dao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid"))
                .getDaoSession().getInstaShotBeanDao();
        // The row to delete is matched by project id and Instashot_time, the same keys that
        // getLocalDataByDate used to load it.
        InstaShotBean bean = dao.queryBuilder()
                .where(InstaShotBeanDao.Properties.Project_id.eq(instaShotBean.getProject_id()),
                        InstaShotBeanDao.Properties.Instashot_time.eq(instaShotBean.getInstashot_time()))
                .unique();
        if (null != bean) {
            dao.delete(bean);
        }
    }
}
