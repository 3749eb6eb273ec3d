/*
 * Lists the current project's locally saved photo records and uploads one of them: commit sends
 * its files over FTP into a per-user, per-day folder, UploadListener turns the FTP results into
 * comma-joined file and thumbnail path strings, and upload posts those with the record's fields to
 * the server. On a 200 reply the record's local row is deleted and the view is told of success.
 * The record being uploaded is held in shotBean, which upload and delFormDb read after the
 * asynchronous FTP step, so a second commit before the first finishes replaces it.
 */
package com.hzy.projectmanager.function.photograph.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.interfaces.listener.FtpUploadFinishListener;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.modulebase.bean.photograph.InstaShotBean;
import com.hzy.projectmanager.function.photograph.contract.InstaShotHistoryContract;
import com.hzy.projectmanager.function.photograph.model.InstaShotHistoryModel;
import com.hzy.projectmanager.greendao.gen.InstaShotBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.ftp.FtpUploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstaShotHistoryPresenter extends BaseMvpPresenter<InstaShotHistoryContract.View>
        implements InstaShotHistoryContract.Presenter {
    private InstaShotHistoryContract.Model mModel;

    public InstaShotHistoryPresenter() {
        mModel = new InstaShotHistoryModel();
    }

    @Override
    public void getDataFromDb() {
        // Records are filtered by the project id stored in SPUtils and returned newest first by
        // Instashot_time; unlike the other methods here, this one does not check that a view is
        // attached.
        String projectId = SPUtils.getInstance().getString("project_id");
        List<InstaShotBean> list = GreenDaoManager.getInstance(SPUtils.getInstance().
                getString("uuid"))
                .getDaoSession().getInstaShotBeanDao().queryBuilder()
                .where(InstaShotBeanDao.Properties.Project_id.eq(projectId))
                .orderDesc(InstaShotBeanDao.Properties.Instashot_time).build().list();
        mView.onSuccess(list);
    }

    /**
     * Record from the latest commit call, read later by upload and delFormDb; it is assigned
     * before the null check, so commit(null) clears it.
     */
    private InstaShotBean shotBean;

    @Override
    public void commit(InstaShotBean bean) {
        if (!isViewAttached()) {
            return;
        }
        shotBean = bean;
        if (null == bean) return;
        List<String> paths = bean.getInstashot_paths();
        // A record without paths still goes through the FTP step, with an empty list.
        if (paths == null) {
            paths = new ArrayList<>();
        }
        List<String> finalPaths = paths;
        // Files go to /upload/, then the uuid, then today's date in
        // Constants.Date.YYYYMMDD_FORMAT, and the listener keeps the same path list so it can pair
        // results with local files.
        FtpUploadManager.getInstance().ftpUpload(paths, "/upload/" + SPUtils.getInstance().getString("uuid") + File.separator + TimeUtils.getNowString(Constants.Date.YYYYMMDD_FORMAT), new UploadListener(finalPaths));
    }

    private class UploadListener implements FtpUploadFinishListener {
        private List<String> paths;

        private UploadListener(List<String> paths) {
            this.paths = paths;
        }

        @Override
        public void uploadFinish(String ftpPath, List<Map<String, String>> results) {
            if (!isViewAttached()) {
                return;
            }
            // Any difference between the number of results and the number of local files counts as
            // a failed upload. With no files both counts are zero, so the server request is still
            // made with two empty strings.
            if (results.size() == paths.size()) {
                // Joins ftpPath and the file name for each local file, so ftpPath /dir with paths
                // /sd/a.jpg and /sd/b.mp4 gives /dir/a.jpg,/dir/b.mp4.
                StringBuilder basePath = new StringBuilder();
                for (int i = 0; i < paths.size(); i++) {
                    basePath.append(ftpPath).append(File.separator)
                            .append(FileUtils.getFileName(paths.get(i)));
                    if (i < paths.size() - 1) {
                        basePath.append(",");
                    }
                }
                String basePathStr = basePath.toString();

                // each result is keyed by the original file name
                StringBuilder thumbnailBasePath = new StringBuilder();
                // results[i] is read by the name of paths[i], so results must come in the same
                // order as paths; a result {a.jpg=a_s.jpg} for /sd/a.jpg yields /dir/a_s.jpg.
                for (int i = 0; i < results.size(); i++) {
                    Map<String, String> map = results.get(i);
                    thumbnailBasePath.append(ftpPath).append(File.separator)
                            .append(map.get(FileUtils.getFileName(paths.get(i))));
                    if (i < results.size() - 1) {
                        thumbnailBasePath.append(",");
                    }
                }
                String thumbnailPaths = thumbnailBasePath.toString();

                upload(basePathStr, thumbnailPaths);
            } else {
                mView.hideLoading();
                mView.uploadFailure("");
            }
        }

        /**
         * The connection message is not passed on; the view gets an error whose message is empty.
         */
        @Override
        public void connectFailure(String message) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(new Throwable(""));
        }
    }

    /**
     * Posts the record's fields with the joined file list as instashot_paths and the thumbnail
     * list as instashot_paths_breviary, relying on the shotBean that commit set.
     */
    private void upload(String imagePath, String videoPath) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(7);
        map.put("uuid", shotBean.getUserId());
        map.put("project_id", shotBean.getProject_id());
        map.put("instashot_description", shotBean.getInstashot_description());
        map.put("instashot_location", shotBean.getInstashot_location());
        map.put("instashot_time", shotBean.getInstashot_time());
        map.put("instashot_paths", imagePath);
        map.put("instashot_paths_breviary", videoPath);
        mModel.instaShotUploadRequest(map).enqueue(mCallback);
    }

    /**
     * Unlike the detail presenter's upload callback, a null body or a null parse result here also
     * reports uploadFailure(""); a null code throws and is caught the same way.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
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
                            delFormDb();
                            mView.uploadSucceed();
                        } else {
                            mView.uploadFailure(resultInfo.getMessage());
                        }
                    } else {
                        mView.uploadFailure("");
                    }
                } else {
                    mView.uploadFailure("");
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
     * limit(1) caps the query at one row, so unique() sees at most one match even if several rows
     * share the same time and project.
     */
    private void delFormDb() {
        InstaShotBeanDao dao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid"))
                .getDaoSession().getInstaShotBeanDao();
        // Deletes one row matching the project and Instashot_time of the uploaded record.
        InstaShotBean bean = dao.queryBuilder()
                .where(InstaShotBeanDao.Properties.Instashot_time.eq(shotBean.getInstashot_time()),
                        InstaShotBeanDao.Properties.Project_id.eq(shotBean.getProject_id()))
                .limit(1)
                .unique();
        if (null != bean) {
            dao.delete(bean);
        }
    }
}
