/*
 * Lists the locally stored snapshot records for the current project and uploads a chosen one in
 * two stages. First its image files go to FTP, then the server paths and the record's fields are
 * posted to the server, and on a "200" result the local row is deleted. commit keeps the record in
 * shotBean, and the FTP listener, upload and delFormDb read that field from later callbacks, so
 * they act on whichever record was committed last. Each view call is guarded by isViewAttached,
 * and the loading indicator is hidden on every ending path.
 */
package com.hzy.projectmanager.function.instashot.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.photograph.InstaShotBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.interfaces.listener.FtpUploadFinishListener;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.common.utils.ftp.FtpUploadManager;
import com.hzy.projectmanager.function.instashot.contract.InstaShotHistoryContract;
import com.hzy.projectmanager.function.photograph.model.InstaShotHistoryModel;
import com.hzy.projectmanager.greendao.gen.InstaShotBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstaShotHistoryPresenter extends BaseMvpPresenter<InstaShotHistoryContract.View> implements InstaShotHistoryContract.Presenter {

    /**
     * Set by commit and read by upload and delFormDb once the FTP and HTTP callbacks arrive.
     */
    private InstaShotBean shotBean;
    /**
     * A single callback shared by every upload request; it ends the flow started by commit, either
     * by deleting the local row or by reporting a failure.
     */
    private final Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            try {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    ResultInfo resultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo>() {
                    }.getType());
                    if (resultInfo != null) {
                        // A null code makes equals throw, and the catch below turns that into
                        // uploadFailure("").
                        if (resultInfo.getCode().equals("200")) {
                            // The local row is deleted before the view is told, so it is already
                            // gone when uploadSucceed runs.
                            delFormDb();
                            mView.uploadSucceed();
                        } else {
                            mView.uploadFailure(resultInfo.getMessage());
                        }
                    } else {
                        // Failures with no server message pass an empty string, both here and in
                        // the other branches.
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
     * Matches the row by shot time and project id; limit(1).unique() yields at most one row, so
     * only one of any rows sharing both values is removed.
     */
    private void delFormDb() {
        InstaShotBeanDao instaShotBeanDao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getInstaShotBeanDao();
        // Deletes one row matching the project and Instashot_time of the uploaded record.
        InstaShotBean shotBean2 = instaShotBeanDao.queryBuilder().where(InstaShotBeanDao.Properties.Instashot_time.eq(shotBean.getInstashot_time()),
                InstaShotBeanDao.Properties.Project_id.eq(shotBean.getProject_id())).limit(1).unique();
        if (shotBean2 != null) {
            instaShotBeanDao.delete(shotBean2);
        }
    }

    @Override
    public void getDataFromDb() {
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_Instashot");
        // The list is scoped to the current user's database and the snapshot screen's project (the
        // one its shots are kept under), with the newest shot first.
        List<InstaShotBean> instaShotBeans = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession()
                .getInstaShotBeanDao().queryBuilder()
                .where(InstaShotBeanDao.Properties.Project_id.eq(projectId))
                .orderDesc(InstaShotBeanDao.Properties.Instashot_time).build().list();
        // Receives the query result directly, which is an empty list when the project has no
        // stored shots.
        mView.onSuccess(instaShotBeans);
    }

    @Override
    public void commit(InstaShotBean shotBean) {
        if (!isViewAttached()) {
            return;
        }
        this.shotBean = shotBean;
        // The field has already been overwritten here, so a null argument also clears the
        // previously committed record.
        if (shotBean == null) return;
        List<String> paths = shotBean.getInstashot_paths();
        // A record without paths is sent to the FTP uploader as an empty list rather than null.
        if (paths == null) {
            paths = new ArrayList<>();
        }
        // The remote folder is "/upload/" plus the stored uuid plus today's date in the
        // YYYYMMDD_FORMAT pattern. For uuid "u1" this gives "/upload/u1/" followed by the date
        // string.
        FtpUploadManager.getInstance().ftpUpload(paths, "/upload/" + SPUtils.getInstance().getString("uuid") +
                File.separator + TimeUtils.getNowString(Constants.Date.YYYYMMDD_FORMAT), new UploadListener(paths));
    }

    private void upload(String paths, String breviaryPaths) {
        if (!isViewAttached()) return;
        Map<String, Object> params = new HashMap<>(7);
        // The uuid sent to the server is the record's own userId, not the uuid of the current
        // session that is used for the database and FTP folder.
        params.put("uuid", shotBean.getUserId());
        params.put("projectId", shotBean.getProject_id());
        params.put("instashot_description", shotBean.getInstashot_description());
        params.put("location", shotBean.getInstashot_location());
        params.put("instashot_time", shotBean.getInstashot_time());
        params.put("instashot_paths", paths);
        params.put("instashot_paths_breviary", breviaryPaths);
        new InstaShotHistoryModel().instaShotUploadRequest(params).enqueue(mCallback);
    }

    /**
     * Holds the local path list so that FTP results can be mapped back to file names, in the same
     * order.
     */
    private class UploadListener implements FtpUploadFinishListener {
        private final List<String> paths;

        private UploadListener(List<String> paths) {
            this.paths = paths;
        }

        @Override
        public void uploadFinish(String savePath, List<Map<String, String>> pathNames) {
            if (!isViewAttached()) {
                return;
            }
            // Every local file must have a result entry; any count mismatch is reported as failure
            // and no request is posted.
            if (pathNames.size() == paths.size()) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < paths.size(); i++) {
                    // With savePath "/up/d" and files named a.jpg and b.jpg, this builds
                    // "/up/d/a.jpg,/up/d/b.jpg".
                    sb.append(savePath).append(File.separator).append(FileUtils.getFileName(paths.get(i)));
                    if (i < paths.size() - 1) {
                        sb.append(",");
                    }
                }

                String path = sb.toString();
                StringBuilder sb2 = new StringBuilder();
                for (int i = 0; i < pathNames.size(); i++) {
                    // The i-th result map is looked up by the i-th local file name to get its
                    // thumbnail name, which relies on results arriving in path order. A missing
                    // key appends the text "null".
                    sb2.append(savePath).append(File.separator).append(pathNames.get(i).get(FileUtils.getFileName(paths.get(i))));
                    if (i < pathNames.size() - 1) {
                        sb2.append(",");
                    }
                }

                String pathBreviary = sb2.toString();
                upload(path, pathBreviary);
            } else {
                // Loading is hidden here because no HTTP request will follow to hide it.
                mView.hideLoading();
                mView.uploadFailure("");
            }
        }

        @Override
        public void connectFailure(String msg) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            // The FTP message is dropped; the view gets onError with an empty Throwable instead of
            // uploadFailure.
            mView.onError(new Throwable(""));
        }
    }
}
