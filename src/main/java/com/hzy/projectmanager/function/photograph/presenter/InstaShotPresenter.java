/*
 * Drives the quick-photo screen. One shared InstaShotBean collects the record's user, project,
 * place, time, description and photo paths, and the presenter also fetches weather. Upload runs in
 * steps: commit asks the model for a token, the token reply passes the stored paths and the token
 * to the view, and upload then posts the record's fields with the remote path strings. Every
 * failure route calls saveToDb("-100") to keep the record locally, while a "200" upload reply
 * removes the local row. Network callbacks do nothing once the view is detached.
 */
package com.hzy.projectmanager.function.photograph.presenter;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.info.helmetinfo.WeatherResultInfo;
import com.hzy.modulebase.interfaces.listener.FtpUploadFinishListener;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.modulebase.bean.login.UserBean;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;
import com.hzy.modulebase.bean.photograph.InstaShotBean;
import com.hzy.projectmanager.function.photograph.contract.InstaShotContract;
import com.hzy.projectmanager.function.photograph.model.InstaShotModel;
import com.hzy.projectmanager.greendao.gen.InstaShotBeanDao;
import com.hzy.projectmanager.greendao.gen.UserBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.ProJectUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstaShotPresenter extends BaseMvpPresenter<InstaShotContract.View> implements InstaShotContract.Presenter {
    /**
     * Single mutable record used by every method. locationFinish, resetInstaShotInfo, commit and
     * saveFileToDb fill it, and saveToDb stores or matches it, so fields set earlier carry into
     * later uploads and saves.
     */
    private InstaShotBean mInstaShotInfo = new InstaShotBean();
    private InstaShotContract.Model mModel = new InstaShotModel();

    private Callback<ResponseBody> mWeatherCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }

            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                try {
                    // Only a parsed result with status 1000 reaches the view. Another status, a
                    // null result or an exception while reading the body leaves the view as it
                    // was.
                    WeatherResultInfo resultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<WeatherResultInfo>() {
                    }.getType());
                    if (resultInfo != null && resultInfo.getStatus() == 1000) {
                        String wendu = resultInfo.getData().getWendu();
                        List<WeatherResultInfo.DataBean.ForecastBean> forecast = resultInfo.getData().getForecast();
                        mView.onWeatherSuccess(wendu, forecast);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        // Weather network failures are ignored, so the view keeps whatever it last showed.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {

        }
    };

    private Callback<ResponseBody> mTokenCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody responseBody = response.body();
            // A non-200 code, an empty body and an exception while reading all end the same way:
            // the record is kept locally with flag "-100" and the generic failure text is shown.
            try {
                if (responseBody != null) {
                    ResultInfo<String> resultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<String>>() {
                    }.getType());
                    // The token is the data of a "200" reply. The view gets it together with the
                    // paths that commit stored, so commit must have set them first.
                    if (resultInfo != null && "200".equals(resultInfo.getCode())) {
                        mView.onTokenSuccess(mInstaShotInfo.getInstashot_paths(), resultInfo.getData());
                    } else {
                        saveToDb("-100");
                        mView.uploadFailure(MyApplication.getContext().getString(R.string.prompt_insta_shot_upload_failure));
                    }
                } else {
                    saveToDb("-100");
                    mView.uploadFailure(MyApplication.getContext().getString(R.string.prompt_insta_shot_upload_failure));
                }
            } catch (Exception e) {
                e.printStackTrace();
                saveToDb("-100");
                mView.uploadFailure(MyApplication.getContext().getString(R.string.prompt_insta_shot_upload_failure));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            saveToDb("-100");
            mView.uploadFailure(MyApplication.getContext().getString(R.string.prompt_insta_shot_upload_failure));
        }
    };

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody responseBody = response.body();
            try {
                // With a null body, the string() call throws. That lands in the catch below, like
                // a parse error, and keeps the record with the generic message.
                ResultInfo resultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo>() {
                }.getType());
                // A non-200 reply shows the server's own message. Only a "200" reply calls
                // saveToDb("200"), which deletes the matching local row.
                if (!resultInfo.getCode().equals("200")) {
                    saveToDb("-100");
                    mView.uploadFailure(resultInfo.getMessage());
                } else {
                    saveToDb("200");
                    mView.uploadSucceed();
                }
            } catch (Exception e) {
                e.printStackTrace();
                saveToDb("-100");
                mView.uploadFailure(MyApplication.getContext().getString(R.string.prompt_insta_shot_upload_failure));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            saveToDb("-100");
            mView.uploadFailure(MyApplication.getContext().getString(R.string.prompt_insta_shot_upload_failure));
        }
    };

    @Override
    public void saveBitmap(View bitmap) {
        // The file name is fixed inside the app's external files directory, so every call targets
        // the same path.
        String path = MyApplication.getContext().getExternalFilesDir(null) + "/shooting.jpg";
        Utils.textToPicture(path, bitmap);
    }

    @Override
    public void resetInstaShotInfo(InstaShotBean bean) {
        // Copies seven descriptive fields from bean. Paths and the upload flag are not copied, so
        // they keep their earlier values.
        mInstaShotInfo.setUserId(bean.getUserId());
        mInstaShotInfo.setUserName(bean.getUserName());
        mInstaShotInfo.setProject_id(bean.getProject_id());
        mInstaShotInfo.setInstashot_description(bean.getInstashot_description());
        mInstaShotInfo.setInstashot_location(bean.getInstashot_location());
        mInstaShotInfo.setInstashot_time(bean.getInstashot_time());
        mInstaShotInfo.setInstashot_tags(bean.getInstashot_tags());
    }

    @Override
    public void commit(String description, List<String> paths) {
        // Description and paths are stored before the token request because the token callback
        // reads the paths back from the shared record.
        mInstaShotInfo.setInstashot_description(description);
        mInstaShotInfo.setInstashot_paths(paths);
        Map<String, Object> params = new HashMap<>(1);
        // Only the user id is sent. It is whatever locationFinish or resetInstaShotInfo last set.
        params.put("uuid", mInstaShotInfo.getUserId());
        mModel.getQiNiuToken(params).enqueue(mTokenCallback);
    }

    @Override
    public void locationFinish(String position, String time, String projectId) {
        // An empty position leaves the record unchanged and sends no refresh to the view.
        if (TextUtils.isEmpty(position)) {
            return;
        }
        // The preference uuid is both the record's user id and the selector of the per-user
        // database.
        String uuid = SPUtils.getInstance().getString("uuid");
        mInstaShotInfo.setUserId(uuid);
        mInstaShotInfo.setProject_id(projectId);
        mInstaShotInfo.setInstashot_location(position);
        mInstaShotInfo.setInstashot_time(time);
        UserBeanDao userDao = GreenDaoManager.getInstance(uuid).getDaoSession().getUserBeanDao();
        //根据uuid查询用户名
        UserBean user = userDao.queryBuilder()
                .where(UserBeanDao.Properties.Uuid.eq(uuid))
                .unique();
        // The view refreshes only when the user exists locally. Otherwise the record still gets
        // id, project, place and time, but no user name.
        if (user != null) {
            mInstaShotInfo.setUserName(user.getName());
            String projectName = ProJectUtils.getProjectNameById(projectId);
            mView.refreshActivity(projectName, DateFormatUtil.formatDateSeconds(time), position);
        }
    }

    @Override
    public void setProjectId(String projectId) {
        mInstaShotInfo.setProject_id(projectId);
    }

    @Override
    public void getFailCount() {
        // Counts every local record of the project stored in preferences. saveToDb deletes
        // uploaded ones, so this counts records still waiting.
        String projectId = SPUtils.getInstance().getString("project_id");
        String uuid = SPUtils.getInstance().getString("uuid");
        InstaShotBeanDao instaShotDao = GreenDaoManager.getInstance(uuid).getDaoSession().getInstaShotBeanDao();
        long count = instaShotDao.queryBuilder().where(InstaShotBeanDao.Properties.Project_id.eq(projectId)).count();
        if (isViewAttached()) {
            mView.getCountSuccess(count);
        }

    }


    @Override
    public void saveFileToDb(String description, List<String> paths) {
        // The database write runs on an io thread, and onSaveSuccess is delivered on the main
        // thread after it.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            mInstaShotInfo.setInstashot_description(description);
            mInstaShotInfo.setInstashot_paths(paths);

            // Saved with the same "-100" flag as a failed upload, so it is counted and listed with
            // the failures.
            saveToDb("-100");
            emitter.onNext("");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> mView.onSaveSuccess());
    }

    @Override
    public void getWeather(String position) {
        Call<ResponseBody> weather = mModel.getWeather(position);
        weather.enqueue(mWeatherCallback);
    }

    @Override
    public void upload(String paths, String pathsBreviary) {
        // No request is sent when the view is gone, so the record is neither uploaded nor saved
        // locally.
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> params = new HashMap<>(7);
        params.put("uuid", mInstaShotInfo.getUserId());
        params.put("project_id", mInstaShotInfo.getProject_id());
        params.put("instashot_description", mInstaShotInfo.getInstashot_description());
        params.put("instashot_location", mInstaShotInfo.getInstashot_location());
        params.put("instashot_time", mInstaShotInfo.getInstashot_time());
        // Both path arguments are comma-separated remote paths of the form built by
        // UploadListener.
        params.put("instashot_paths", paths);
        params.put("instashot_paths_breviary", pathsBreviary);
        Call<ResponseBody> instaShotUploadRequest = mModel.instaShotUploadRequest(params);
        instaShotUploadRequest.enqueue(mCallback);
    }

    @Override
    public void saveToDb(String status) {
        // The flag is set on the shared record before the lookup, so an insert stores it with that
        // flag.
        mInstaShotInfo.setInstashot_upload_flag(status);
        String uuid = SPUtils.getInstance().getString("uuid");
        InstaShotBeanDao instaShotDao = GreenDaoManager.getInstance(uuid).getDaoSession().getInstaShotBeanDao();
        final InstaShotBean oldBean;
        try {
            // Capture time alone links the in-memory record to its row. If more than one row has
            // that time, greenDAO's unique() throws and the exception is only printed.
            oldBean = instaShotDao
                    .queryBuilder()
                    .where(InstaShotBeanDao.Properties.Instashot_time.eq(mInstaShotInfo.getInstashot_time()))
                    .unique();
            // uploaded records leave the local store, failed ones are kept once
            if ("200".equals(status)) {
                if (oldBean != null) {
                    instaShotDao.delete(oldBean);
                }
            } else {
                // An existing row is left untouched, so a later failure does not update its
                // fields.
                if (oldBean == null) {
                    instaShotDao.insert(mInstaShotInfo);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a finished file upload for the given paths into the two comma-separated path strings
     * passed to upload.
     */
    private class UploadListener implements FtpUploadFinishListener {
        private List<String> paths;

        private UploadListener(List<String> paths) {
            this.paths = paths;
        }

        @Override
        public void uploadFinish(String uuid, List<Map<String, String>> resultList) {
            if (!isViewAttached()) {
                return;
            }
            StringBuilder pathUrl;
            // The result count must equal the path count. Otherwise the record is kept locally and
            // the generic failure is shown.
            if (resultList.size() == paths.size()) {
                pathUrl = new StringBuilder();
                // For example, uuid "u" with paths "/a/x.jpg" and "/a/y.jpg" gives
                // "u/x.jpg,u/y.jpg", with no trailing comma.
                for (int i = 0; i < paths.size(); i++) {
                    pathUrl.append(uuid);
                    pathUrl.append(File.separator);
                    pathUrl.append(FileUtils.getFileName(paths.get(i)));
                    if ((i < paths.size() - 1)) {
                        pathUrl.append(",");
                    }
                }
                String instaShotPaths = pathUrl.toString();
                pathUrl = new StringBuilder();
                for (int i = 0; i < resultList.size(); i++) {
                    pathUrl.append(uuid);
                    pathUrl.append(File.separator);
                    // Each thumbnail name is read from the i-th result map, keyed by the i-th
                    // original file name, so resultList must follow the order of paths.
                    pathUrl.append(resultList.get(i).get(FileUtils.getFileName(paths.get(i))));
                    if ((i < resultList.size() - 1)) {
                        pathUrl.append(",");
                    }
                }
                String instaShotPathsBreviary = pathUrl.toString();
                upload(instaShotPaths, instaShotPathsBreviary);
            } else {
                saveToDb("-100");
                mView.uploadFailure(MyApplication.getContext().getString(R.string.prompt_insta_shot_upload_failure));
            }
        }

        @Override
        public void connectFailure(String error) {
            if (!isViewAttached()) {
                return;
            }
            // A connection error keeps the record locally and shows the error text exactly as
            // received.
            saveToDb("-100");
            mView.uploadFailure(error);
        }
    }
}
