/*
 * Presenter for a photo and video capture screen that gathers location, user and project into one
 * shared InstaShotBean, then either uploads the captured files and posts the resulting attachment
 * list to a save endpoint, or stores the bean in the current user's GreenDao table for later. The
 * shared bean links the steps: locationFinish or setProjectId must fill it before commit or
 * saveFileToDb read it, and its instashot_time serves as the key for finding the stored row to
 * insert or delete. It also builds watermark helpers (a Canvas overlay for images and an FFmpeg
 * overlay command for video) and turns a weather response into ForecastBean items for the view.
 */
package com.hzy.projectmanager.function.instashot.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.library.exception.HzyException;
import com.hzy.module_network.helper.UploadHelper;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.bean.login.OauthInfoBean;
import com.hzy.modulebase.bean.photograph.InstaShotBean;
import com.hzy.modulebase.bean.photograph.InstaShotDetailBean;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.info.helmetinfo.WeatherInfo;
import com.hzy.modulebase.info.helmetinfo.WeatherResultInfo;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.NetUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.function.instashot.contract.InstaShotContract;
import com.hzy.projectmanager.function.instashot.model.InstaShotModel;
import com.hzy.projectmanager.greendao.gen.InstaShotBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 拍照页面
 */
public class InstaShotPresenter extends BaseMvpPresenter<InstaShotContract.View> implements InstaShotContract.Presenter {

    /**
     * One bean reused across every call on this presenter, so values set by one method (project,
     * location, time, user) carry into later saves and commits until overwritten.
     */
    private final InstaShotBean mInstaShotBean = new InstaShotBean();
    private final InstaShotContract.Model mModel;
    /**
     * Replaced on each addVideoWaterMark call; the subscriber holds the presenter only weakly, so
     * this field is what keeps the subscriber itself strongly reachable from the presenter.
     */
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;

    /**
     * Static with a WeakReference so a running FFmpeg command does not hold the presenter; of its
     * callbacks only onFinish does anything, and each one returns early once the presenter has
     * been collected.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {

        private WeakReference<InstaShotPresenter> mWeakReference;

        public MyRxFFmpegSubscriber(InstaShotPresenter presenter) {
            super();
            mWeakReference = new WeakReference<>(presenter);
        }

        @Override
        protected void onStart() {
            InstaShotPresenter presenter = mWeakReference.get();
            if (presenter == null) {
                return;
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            InstaShotPresenter presenter = mWeakReference.get();
            if (presenter == null) {
                return;
            }
        }

        @Override
        public void onFinish() {
            InstaShotPresenter presenter = mWeakReference.get();
            if (presenter == null) {
                return;
            }
            // Shown only while the presenter is still reachable; errors and cancels give the user
            // no message.
            TUtils.showShort("添加成功");
        }

        @Override
        public void onCancel() {
            InstaShotPresenter presenter = mWeakReference.get();
            if (presenter == null) {
                return;
            }
        }

        @Override
        public void onError(String message) {
            InstaShotPresenter presenter = mWeakReference.get();
            if (presenter == null) {
                return;
            }
        }
    }


    public InstaShotPresenter() {
        mModel = new InstaShotModel();
    }

    /**
     * With upload true the files are sent and the title argument is dropped, since an empty title
     * is passed on; otherwise the paths are saved locally with the success toast enabled.
     */
    public void addWatermark(String title, String keyWord, List<String> paths, boolean upload, boolean isBusinessSource) {
        if (paths != null) {
            // List.remove(Object) drops only the first "addPictureButton" entry, and it changes
            // the caller's list, which later also drives file deletion after a commit.
            paths.remove("addPictureButton");
        }
        if (upload) {
            uploadPhotoAndVideo("", keyWord, paths, isBusinessSource);
        } else {
            saveFileToDb(title, keyWord, paths, true);
        }
    }

    /**
     * Writes the bitmap as PNG, where the quality value of 50 is ignored because PNG is lossless,
     * then recycles the bitmap, so the caller must not use it again. The path is returned even
     * when writing failed and only a log entry was made.
     */
    public String bitmap2Path(Bitmap bitmap, String path) {
        try {
            OutputStream fOut = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, fOut);
            fOut.flush();
            fOut.close();
            if (bitmap != null) {
                bitmap.recycle();
            }
        } catch (Exception e) {
            LUtils.e(e);
        }
        return path;
    }

    /**
     * Both files must decode, since decodeFile returns null on failure and the copy or draw would
     * then throw. The result is a new mutable RGB_565 copy owned by the caller, and both decoded
     * sources are recycled before returning.
     */
    public Bitmap addPictureWaterMark(String filePath, String watermarkPath) {
        // 原图
        Bitmap bmpOriginal = BitmapFactory.decodeFile(filePath);
        // 水印图片
        Bitmap bmpWatermark = BitmapFactory.decodeFile(watermarkPath);
        // 生成新图片
        Bitmap bmpWaterMark = bmpOriginal.copy(Bitmap.Config.RGB_565, true);
        int originalWidth = bmpWaterMark.getWidth();
        int originalHeight = bmpWaterMark.getHeight();

        // 画布大小
        Canvas canvas = new Canvas(bmpWaterMark);
        // 设置画笔
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        // 画入水印
        canvas.drawBitmap(bmpWatermark, 10, originalHeight - bmpWatermark.getHeight() - 10, paint);
        canvas.save();
        canvas.restore();
        if (bmpOriginal != null) {
            bmpOriginal.recycle();
        }
        if (bmpWatermark != null) {
            bmpWatermark.recycle();
        }
        return bmpWaterMark;
    }

    /**
     * Runs asynchronously; the output file at outPath is only complete once the subscriber's
     * onFinish fires.
     */
    private void addVideoWaterMark(String videoPath, String watermarkPath, String outPath) {
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(this);
        RxFFmpegInvoke.getInstance().runCommand(getBoxblur(videoPath, watermarkPath, outPath), myRxFFmpegSubscriber);
    }

    /**
     * 视频加水印
     * @param videoPath   视频路径
     * @param watermarkPath   水印图片路径
     * @param outPath   输出路径
     */
    public static String[] getBoxblur(String videoPath, String watermarkPath, String outPath) {
        // Input 0 is the video and input 1 the watermark image; the filter overlays input 1 at the
        // same bottom-left 10 px margin as addPictureWaterMark, and the output path must be
        // appended last.
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-i");
        cmdList.append(videoPath);
        cmdList.append("-i");
        cmdList.append(watermarkPath);
        cmdList.append("-filter_complex");
        // main_h and overlay_h are the video and watermark heights; a 1080 px video with a 120 px
        // watermark gives y = 1080 - 120 - 10 = 950.
        cmdList.append("overlay=10:main_h-overlay_h-10");
        cmdList.append("-q:v");
        cmdList.append("25");
        cmdList.append("-b:v");
        cmdList.append("2M");
        cmdList.append("-preset");
        cmdList.append("superfast");
        cmdList.append(outPath);

        return cmdList.build();
    }

    /**
     * Uploads every path in one UploadHelper call, maps each returned AttachmentsDTO and its
     * thumbnail into an AttachmentVOList, then calls commit once with the whole list.
     */
    public void uploadPhotoAndVideo(String title, String keyWord, List<String> paths, boolean isBusinessSource) {
        List<InstaShotDetailBean.AttachmentVOList> attachmentVOList = new ArrayList<>();
        UploadHelper.getInstance().ossUpload(mView, paths, true, new UploadHelper.OSSUploadResultListener() {
            @Override
            public void onSuccess(List<AttachmentsDTO> attachments) {
                try {
                    for (AttachmentsDTO attachmentsDTO : attachments) {
                        InstaShotDetailBean.AttachmentVOList vo = new InstaShotDetailBean.AttachmentVOList();
                        vo.setFilePath(attachmentsDTO.getLink());
                        vo.setFileName(attachmentsDTO.getFileName());
                        vo.setDomain(attachmentsDTO.getDomain());
                        vo.setFileExt(attachmentsDTO.getFileExt());
                        InstaShotDetailBean.AttachmentVOList.ThumbnailFileX thumbnailFile = new InstaShotDetailBean.AttachmentVOList.ThumbnailFileX();
                        // A missing thumbnail throws here, and the catch below turns any mapping
                        // exception into an HzyException so the view gets onFailure rather than a
                        // crash.
                        thumbnailFile.setFilePath(attachmentsDTO.getThumbnailFile().getLink());
                        thumbnailFile.setFileName(attachmentsDTO.getThumbnailFile().getFileName());
                        thumbnailFile.setDomain(attachmentsDTO.getThumbnailFile().getDomain());
                        thumbnailFile.setFileExt(attachmentsDTO.getThumbnailFile().getFileExt());
                        vo.setThumbnailFile(thumbnailFile);
                        attachmentVOList.add(vo);
                    }
                    commit(title, keyWord, attachmentVOList, paths, isBusinessSource);
                } catch (Exception e) {
                    onError(new HzyException("文件上传失败，请重试"));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                // Order matters: HzyException messages go to onFailure, and the network check
                // comes before the type tests so that being offline is reported even when the
                // throwable is an SSL or timeout error. SSLException and SocketTimeoutException
                // are both IOException subclasses, so they must be tested before the IOException
                // branch.
                if (e instanceof HzyException) {
                    mView.onFailure(e.getMessage());
                } else if (!NetUtils.hasNetwork(mView.getContext())) {
                    mView.uploadFailure("网络未连接，请检查后重试");
                } else if (e instanceof SSLException) {
                    mView.uploadFailure("文件上传失败，与服务器的连接被中断");
                } else if (e instanceof SocketTimeoutException) {
                    mView.uploadFailure("文件上传失败，服务器连接超时");
                } else if (e instanceof IOException) {
                    mView.uploadFailure("本地文件读取失败，请重试");
                } else {
                    mView.uploadFailure("文件上传失败，请重试");
                }
            }
        });
    }


    /**
     * An empty or null attachment list fails at once with no request made; otherwise the
     * attachments are posted as JSON together with the project and keyword.
     */
    private void commit(String title, String keyWord, List<InstaShotDetailBean.AttachmentVOList> achPath, List<String> path, boolean isBusinessSource) {
        if (achPath == null || achPath.size() == 0) {
            if (mView != null) {
                mView.uploadFailure("提交失败，请稍候重试");
            }
            return;
        }
        final Map<String, Object> params = new HashMap<>(3);
        // Read from the shared bean, so a null projectId is sent unless setProjectId or
        // locationFinish ran first.
        params.put("projectId", mInstaShotBean.getProject_id());
        params.put("watermarkKeyWord", keyWord);
        params.put("attachmentVOList", achPath);
        // A business source sends type "2" and enabled "0"; any other source sends type "1" and
        // enabled "1".
        params.put("type", isBusinessSource ? "2" : "1");
        params.put("enabled", isBusinessSource ? "0" : "1");

        HZYBaseRequest.getInstance().post(mView, false).json("api/huizhuyun-management/instashot-info/save", params, new BaseResultListener() {

            @Override
            public void onSuccess(ResponseBean data) {
                // Only code 200 counts as saved; then the stored row matching instashot_time is
                // removed, the local files are deleted and the loading state is cleared before
                // reporting success.
                if (data.getCode() == 200) {
                    delFromDb();
                    delWatermarkFile(path);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.uploadSucceed(data.getDataJson());
                    }
                } else {
                    if (mView != null) {
                        mView.uploadFailure("提交失败，请稍候重试");
                    }
                }
            }

            @Override
            public boolean onError(Throwable throwable, int showErrorToastTime) {
                if (mView != null) {
                    mView.uploadFailure("提交失败，请稍候重试");
                }
                return false;
            }
        });
    }

    /**
     * For each path it deletes the file and three derived siblings; "/x/img.jpg" yields
     * img_first.jpg, img_Thumbnail.jpg and img_first_Thumbnail.jpg, and "/x/v.mp4" yields
     * v_first.jpg and so on. String.replace removes every ".jpg" or ".mp4" anywhere in the path,
     * not only the extension.
     */
    private void delWatermarkFile(List<String> path) {
        if (path.size() > 0) {
            for (String s : path) {
                FileUtils.deleteFile(new File(s));
                FileUtils.deleteFile(new File(s.replace(".jpg", "").replace(".mp4", "") + "_first.jpg"));
                FileUtils.deleteFile(new File(s.replace(".jpg", "").replace(".mp4", "") + "_Thumbnail.jpg"));
                FileUtils.deleteFile(new File(s.replace(".jpg", "").replace(".mp4", "") + "_first_Thumbnail.jpg"));
            }
        }
    }

    /**
     * 获取天气
     */
    private final Callback<ResponseBody> mWeatherCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // body.string() reads the whole body and can be read only once; the forecast
                    // reaches the view only when the parsed status equals 1000, and parse errors
                    // are just printed.
                    WeatherResultInfo result = (WeatherResultInfo) GsonParse.parseJson(body.string(),
                            new TypeToken<WeatherResultInfo>() {
                            }.getType());
                    if (result == null) {
                        return;
                    }
                    if (result.getStatus() == 1000) {
                        List<WeatherResultInfo.DataBean.ForecastBean> weatherList = result.getData().getForecast();
                        mView.onWeatherSuccess(weatherList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Failures are dropped without telling the view.
            if (!isViewAttached()) {
                return;
            }
        }
    };

    @Override
    public void locationFinish(String loca, String time, String project_id) {
        // An empty location returns before anything is set, so the project id passed with it is
        // ignored too.
        if (TextUtils.isEmpty(loca)) {
            return;
        }
        final String userId = OauthHelper.getInstance().getUserId();
        mInstaShotBean.setUserId(userId);
        mInstaShotBean.setProject_id(project_id);
        mInstaShotBean.setInstashot_location(loca);
        // A null time keeps any earlier value; if it is still null when saved, saveToDb fills in
        // the current time.
        if (time != null) {
            mInstaShotBean.setInstashot_time(time);
        }
        String userName = OauthHelper.getInstance().getUserName();
        String detailJson = OauthHelper.getInstance().loadOauthDetailJson();
        // The real name from the stored login detail JSON overrides the plain user name whenever
        // that JSON is non-empty.
        if (detailJson != null && !"".equals(detailJson)) {
            final OauthInfoBean oauthInfoBean = JUtils.parseObject(detailJson, OauthInfoBean.class);
            userName = oauthInfoBean.getRealName();
        }
        if (userName != null) {
            mInstaShotBean.setUserName(userName);
        }
    }

    @Override
    public void setProjectId(String projectId) {
        mInstaShotBean.setProject_id(projectId);
    }

    @Override
    public void saveFileToDb(String instaName, String instaKeyWord, List<String> paths, boolean needToast) {
        // Fills description, paths and tags into the shared bean and saves it on the io scheduler,
        // then notifies the view on the main thread only if needToast is set.
        Observable
                .create(emitter -> {
                    mInstaShotBean.setInstashot_description(instaName);
                    mInstaShotBean.setInstashot_paths(paths);
                    mInstaShotBean.setInstashot_tags(instaKeyWord);
                    // Any flag other than "200" takes the insert branch in saveToDb, so the bean
                    // is stored if no row with the same time exists.
                    saveToDb("-100");
                    emitter.onNext("");
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (needToast) {
                        mView.onSaveSuccess();
                    }
                });
    }

    /**
     * 获取天气
     *
     * @param city
     */
    @Override
    public void getWeather(String city) {
        Map<String, Object> map = new HashMap<>();
        map.put("districtId", city);
        // The city value is sent as the districtId query parameter; a failed request is ignored
        // and the view is not told.
        HZYBaseRequest.getInstance().get().query("/api/blade-resource/weather/getWeather", map, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean data) {
                if (data.isSuccess()) {
                    List<WeatherInfo> weatherList = JUtils.parseArray(data.getDataJson(), WeatherInfo.class);

                    // A null or empty list leaves the view unchanged.
                    if (weatherList == null || weatherList.size() <= 0) {
                        return;
                    }


                    List<WeatherResultInfo.DataBean.ForecastBean> list = new ArrayList<>();
                    for (WeatherInfo weatherInfo : weatherList) {
                        WeatherResultInfo.DataBean.ForecastBean forecast = new WeatherResultInfo.DataBean.ForecastBean();
                        // substring(5) drops the first five characters of the date before the
                        // weekday is appended; the temperatures become labelled strings, for
                        // example a low of 12 gives "低温 12℃".
                        forecast.setDate(weatherInfo.getDate().substring(5) + weatherInfo.getWeek());
                        forecast.setLow("低温 " + weatherInfo.getLow() + "℃");
                        forecast.setHigh("高温 " + weatherInfo.getHigh() + "℃");
                        forecast.setFengli(weatherInfo.getWcDay());
                        forecast.setFengxiang(weatherInfo.getWdDay());
                        forecast.setType(weatherInfo.getTextDay());
                        list.add(forecast);
                    }

                    if (mView != null) {
                        mView.onWeatherSuccess(list);
                    }
                }
            }

            @Override
            public boolean onError(Throwable throwable, int showErrorToastTime) {
                return false;
            }
        });
    }

    /**
     * Stamps the flag, ensures instashot_time is set, then looks up the single row with that time.
     * "200" deletes that row; any other flag inserts the bean only if no row exists, so an
     * existing row is never updated. unique() throws when more than one row matches, and that
     * exception is only printed.
     */
    @Override
    public void saveToDb(String uploadFlag) {
        mInstaShotBean.setInstashot_upload_flag(uploadFlag);
        // Each user id has its own database, so rows saved by one login are not seen under
        // another.
        InstaShotBeanDao instaShotBeanDao = GreenDaoManager.getInstance(OauthHelper.getInstance().getUserId()).getDaoSession().getInstaShotBeanDao();
        InstaShotBean update = null;
        try {
            if (mInstaShotBean.getInstashot_time() == null) {
                mInstaShotBean.setInstashot_time(TimeUtils.getNowString());
            }
            update = instaShotBeanDao
                    .queryBuilder()
                    .where(InstaShotBeanDao.Properties.Instashot_time.eq(mInstaShotBean.getInstashot_time()))
                    .unique();
            if ("200".equals(uploadFlag)) {
                if (update != null) {
                    instaShotBeanDao.delete(update);
                }
            } else {
                if (update == null) {
                    instaShotBeanDao.insert(mInstaShotBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same time-key lookup as saveToDb but does nothing while instashot_time is null, and
     * it has no try/catch, so a query exception propagates into the commit success callback.
     */
    private void delFromDb() {
        if (mInstaShotBean.getInstashot_time() != null) {
            // DB
            InstaShotBeanDao instaShotBeanDao = GreenDaoManager.getInstance(OauthHelper.getInstance().getUserId()).getDaoSession().getInstaShotBeanDao();
            InstaShotBean update = null;
            update = instaShotBeanDao
                    .queryBuilder()
                    .where(InstaShotBeanDao.Properties.Instashot_time.eq(mInstaShotBean.getInstashot_time()))
                    .unique();
            if (update != null) {
                instaShotBeanDao.delete(update);
            }
        }
    }
}
