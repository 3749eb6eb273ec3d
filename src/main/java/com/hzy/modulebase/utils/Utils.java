/*
 * Gathers app helpers centred on media upload. Files are classified by extension, then pictures
 * are compressed by Luban into the directory from getFilePathStr, with the original kept on
 * failure. Each file is wrapped as a multipart part, and the server reply is checked by
 * isAccepted. Camera and album helpers start activities for a result. Thumbnails and view
 * snapshots are written as JPEG through saveToPath. The remaining methods wrap window, keyboard,
 * network, process and package queries.
 */
package com.hzy.modulebase.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;

import com.hzy.modulebase.application.BaseApplication;
import com.hzy.modulebase.common.Constants;
import com.huantansheng.easyphotos.ui.AlbumActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import top.zibin.luban.Luban;

/**
 * 通用工具：请求参数、拍照选图、图片压缩、文件类型判断、屏幕与网络等
 */
public class Utils {

    /**
     * TEXT_TYPE is used for plain form fields in toRequestBody, and FILE_TYPE for the file parts
     * built in compressImage.
     */
    private static final MediaType TEXT_TYPE = MediaType.parse("text/plain");
    private static final MediaType FILE_TYPE = MediaType.parse("multipart/form-data");

    /**
     * 选图默认的请求码
     */
    private static final int REQUEST_CODE_CHOOSE = 3;

    /**
     * endsWithAny matches these by a case-insensitive suffix test, so each entry includes the dot.
     * "photo.JPG" counts as a picture, while a name with no extension matches nothing.
     */
    private static final String[] PIC_TYPES = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp", ".heic"};
    private static final String[] VIDEO_TYPES = {".mp4", ".3gp", ".avi", ".mov", ".mkv", ".wmv", ".flv", ".rmvb", ".m4v"};
    private static final String[] FILE_TYPES = {".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".pdf", ".txt"};

    /**
     * 图片压缩回调
     */
    public interface ZoomLubanInterface {
        /**
         * zoomWithLuBan can call zoomSuccess with null when Luban returns no file.
         */
        void zoomSuccess(String zoomPicPath);

        void zoomFail();
    }

    // ------------------------------------------------------------------ 请求参数

    public static RequestBody toRequestBody(String value) {
        // A null value becomes an empty text body instead of failing.
        return RequestBody.create(value == null ? "" : value, TEXT_TYPE);
    }

    /**
     * 上传是否被服务器接受：HTTP 成功且返回体的 code 为 "200"
     */
    public static boolean isAccepted(Response<ResponseBody> response) {
        try {
            // string() consumes the response body, so it cannot be read again afterwards. For an
            // unsuccessful Retrofit response body() is null, and the resulting exception is caught
            // below, giving false.
            ResultInfo<Object> result = GsonParse.parseJson(response.body().string(), new TypeToken<ResultInfo<Object>>() {
            }.getType());
            // A null parse result also gives false, as does any exception thrown while reading or
            // parsing.
            return response.isSuccessful() && result != null && "200".equals(result.getCode());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 压缩图片并生成上传的文件参数，压缩失败时上传原图
     */
    public static MultipartBody.Part compressImage(String filePath, String name) {
        // Files that are not pictures pass through compress unchanged, so this also builds parts
        // for videos and documents. The part's file name is taken from the file actually sent,
        // which may be Luban's output.
        File file = compress(new File(filePath));
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(file, FILE_TYPE));
    }

    /**
     * @param files 文件路径（String）或文件（File）集合
     */
    public static List<MultipartBody.Part> compressImage(List<?> files, String name) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (files != null) {
            for (Object file : files) {
                // Elements that are not File objects are turned into paths with String.valueOf, so
                // a null element becomes the path "null".
                parts.add(compressImage(file instanceof File ? ((File) file).getAbsolutePath() : String.valueOf(file), name));
            }
        }
        return parts;
    }

    private static File compress(File file) {
        // Only picture extensions are sent to Luban; every other file is returned as given.
        if (!checkIsPic(file.getName())) {
            return file;
        }
        try {
            // get() compresses synchronously on the calling thread. ignoreBy(200) leaves files
            // under about 200 KB uncompressed. Output goes to the image directory, which is
            // created if missing.
            List<File> files = Luban.with(BaseApplication.getContext())
                    .load(file.getAbsolutePath())
                    .ignoreBy(200)
                    .setTargetDir(getFilePathStr())
                    .get();
            // A null or empty result, or an IOException, falls back to the original file.
            if (files != null && !files.isEmpty()) {
                return files.get(0);
            }
        } catch (IOException e) {
            LUtils.e(e);
        }
        return file;
    }

    /**
     * 在子线程压缩图片，结果回到主线程
     */
    public static void zoomWithLuBan(Context context, Uri uri, ZoomLubanInterface listener) {
        // Created before the worker thread starts, so every callback is posted to the main looper.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // The Uri is also resolved to a path on the worker thread; an unresolvable Uri reports
            // zoomFail.
            String path = GetImagePathUtils.getPath(context, uri);
            if (path == null) {
                handler.post(listener::zoomFail);
                return;
            }
            try {
                List<File> files = Luban.with(context).load(path).ignoreBy(200).setTargetDir(getFilePathStr()).get();
                // A successful run can still pass null to zoomSuccess when Luban returns no file.
                String outPath = files == null || files.isEmpty() ? null : files.get(0).getAbsolutePath();
                handler.post(() -> listener.zoomSuccess(outPath));
            } catch (IOException e) {
                LUtils.e(e);
                handler.post(listener::zoomFail);
            }
        }).start();
    }

    /**
     * 视频不压缩，返回原路径
     */
    public static String zoomVideo(String videoPath) {
        return videoPath;
    }

    // ------------------------------------------------------------------ 拍照、选图

    /**
     * 打开相机拍照，返回照片保存位置的Uri
     */
    public static Uri takePhoto(Activity activity, int requestCode) {
        // The caller must keep the returned Uri, because the camera app writes the photo to the
        // EXTRA_OUTPUT location.
        Uri uri = createPhotoUri();
        activity.startActivityForResult(cameraIntent(uri), requestCode);
        return uri;
    }

    public static Uri takePhoto(Fragment fragment, int requestCode) {
        Uri uri = createPhotoUri();
        fragment.startActivityForResult(cameraIntent(uri), requestCode);
        return uri;
    }

    private static Uri createPhotoUri() {
        // The timestamp gives each capture its own file in the image directory. Two captures in
        // the same millisecond would share a name.
        File file = new File(getFilePathStr(), System.currentTimeMillis() + ".jpg");
        return FileUtils.getUriForFile(file);
    }

    private static Intent cameraIntent(Uri uri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app read and write the Uri it receives.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * 从相册选择图片，请求码为3
     */
    public static void choosePhoto(Activity activity) {
        // Defaults to no video and up to 9 images.
        choosePhoto(activity, false, 9, REQUEST_CODE_CHOOSE);
    }

    public static void choosePhoto(Fragment fragment) {
        // requireContext throws if the fragment is not attached. The result is delivered to the
        // fragment's onActivityResult.
        fragment.startActivityForResult(albumIntent(fragment.requireContext(), false, 9), REQUEST_CODE_CHOOSE);
    }

    public static void choosePhoto(Activity activity, int count) {
        choosePhoto(activity, false, count, REQUEST_CODE_CHOOSE);
    }

    /**
     * 打开相册（EasyPhotos），所选图片以"keyOfEasyPhotosResult"返回
     *
     * @param hasVideo 是否可选视频
     * @param count    最多选择数量
     */
    public static void choosePhoto(Activity activity, boolean hasVideo, int count, int requestCode) {
        activity.startActivityForResult(albumIntent(activity, hasVideo, count), requestCode);
    }

    public static void choosePhotoWithCamera(Activity activity, int count, int requestCode) {
        choosePhoto(activity, false, count, requestCode);
    }

    private static Intent albumIntent(Context context, boolean hasVideo, int count) {
        // hasVideo and count are the only options passed to the album screen.
        return new Intent(context, AlbumActivity.class)
                .putExtra(AlbumActivity.EXTRA_VIDEO, hasVideo)
                .putExtra(AlbumActivity.EXTRA_COUNT, count);
    }

    public static String getRealPathFromURI(Uri uri, Context context) {
        return GetImagePathUtils.getPath(context, uri);
    }

    // ------------------------------------------------------------------ 文件

    /**
     * 图片保存目录
     */
    public static String getFilePathStr() {
        // Creates the directory when it is absent; the absolute path is returned whether or not
        // mkdirs succeeds.
        File dir = new File(Constants.FilePath.IMAGE_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 视频保存目录
     */
    public static String takeVideoPath() {
        File dir = new File(Constants.FilePath.VIDEO_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    private static boolean endsWithAny(String path, String[] types) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // The path is lowercased with the default locale before suffix matching; a null or empty
        // path gives false.
        String lower = path.toLowerCase(Locale.getDefault());
        for (String type : types) {
            if (lower.endsWith(type)) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkIsPic(String path) {
        return endsWithAny(path, PIC_TYPES);
    }

    public static boolean checkIsImage(String path) {
        // Uses the same extension list as checkIsPic.
        return checkIsPic(path);
    }

    public static boolean checkIsVideo(String path) {
        return endsWithAny(path, VIDEO_TYPES);
    }

    /**
     * 图片或视频
     */
    public static boolean checkIsMedia(String path) {
        return checkIsPic(path) || checkIsVideo(path);
    }

    /**
     * 办公文档（word、excel、ppt、pdf、txt）
     */
    public static boolean checkIsFile(String path) {
        return endsWithAny(path, FILE_TYPES);
    }

    public static boolean saveToPath(Bitmap bitmap, String path) {
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        // Missing parent directories are created first. A file with no parent component is written
        // relative to the working directory.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes JPEG at quality 90, overwriting any existing file at path. try-with-resources
            // closes the stream, and the return value is whatever compress reports.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            LUtils.e(e);
            return false;
        }
    }

    /**
     * 生成指定大小的图片缩略图，返回缩略图路径，失败返回null
     */
    public static String getImageThumbnail(String imagePath, int width, int height) {
        // The full-size image is decoded first; a missing or undecodable file returns null.
        Bitmap source = BitmapFactory.decodeFile(imagePath);
        if (source == null) {
            return null;
        }
        // OPTIONS_RECYCLE_INPUT lets ThumbnailUtils recycle source, so source must not be used
        // after this line.
        Bitmap thumb = ThumbnailUtils.extractThumbnail(source, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        // The name comes from the source file, so repeated calls for the same image overwrite one
        // thumbnail. A name ending in .png gets .jpg appended after it.
        String path = getFilePathStr() + File.separator + "thumb_" + FileUtils.getFileName(imagePath);
        if (!path.toLowerCase(Locale.getDefault()).endsWith(".jpg")) {
            path = path + ".jpg";
        }
        return saveToPath(thumb, path) ? path : null;
    }

    /**
     * 文件的缩略图：视频取第一帧，图片按比例缩小，返回缩略图路径
     */
    public static String getThumbPath(String filePath) {
        Bitmap bitmap;
        // Chooses by extension: video files give their first frame, and everything else is decoded
        // as an image.
        if (checkIsVideo(filePath)) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(filePath);
                // Frame at time 0; if getFrameAtTime returns null, saveToPath returns false and
                // the method returns null.
                bitmap = retriever.getFrameAtTime(0);
            } finally {
                try {
                    // Runs in finally, so the retriever is released even when setDataSource
                    // throws.
                    retriever.release();
                } catch (IOException e) {
                    LUtils.e(e);
                }
            }
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 4 decodes at a quarter of the width and height, so a 4000×3000 image
            // comes out at 1000×750.
            options.inSampleSize = 4;
            bitmap = BitmapFactory.decodeFile(filePath, options);
        }
        // The name uses a timestamp rather than the source name, so each call writes a new file.
        String path = getFilePathStr() + File.separator + "thumb_" + System.currentTimeMillis() + ".jpg";
        return saveToPath(bitmap, path) ? path : null;
    }

    /**
     * 把水印布局绘制成图片保存到path
     */
    public static void textToPicture(String path, View view) {
        // Measures only when the view has no size yet; a view already laid out keeps its current
        // size.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            measureView(view);
        }
        saveToPath(viewToBitmap(view), path);
    }

    /**
     * 按屏幕宽度重新测量水印布局后绘制成图片保存到path
     */
    public static void textToPictureNew(String path, View view) {
        // Always remeasures against the screen width, replacing any size from the view's current
        // layout.
        measureView(view);
        saveToPath(viewToBitmap(view), path);
    }

    private static void measureView(View view) {
        // AT_MOST lets the content wrap narrower than the screen, and UNSPECIFIED lets the height
        // grow to fit all content. layout then fixes that size so the view can be drawn while not
        // attached.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(view.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private static Bitmap viewToBitmap(View view) {
        // Clamped to 1 pixel because Bitmap.createBitmap throws for a zero width or height.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    // ------------------------------------------------------------------ 界面

    public static int dp2px(Context context, float dpValue) {
        // The result is truncated rather than rounded, unlike ScreenUtil.dip2px: 10dp at density
        // 2.75 gives 27, not 28.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Falls back to the decor view, so a window token exists even when nothing has focus.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    /**
     * 设置页面背景透明度（弹窗显示时变暗）
     */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Applies to the whole window: values below 1 dim it, and 1 restores full opacity.
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public static void setDrawableLeft(TextView textView, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), drawableRes);
        if (drawable != null) {
            // Bounds must be set, because setCompoundDrawables uses the drawable's bounds as
            // given. A missing drawable clears the left slot, and the top, right and bottom slots
            // are always cleared.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Views whose layout params carry no margins are left unchanged; requestLayout makes the
        // new margins take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    public static int getStatusBarHeightPx(Context context) {
        // Looks up the platform dimension by name and returns 0 when the resource does not exist.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int getNavigationBarHeightPx(Context context) {
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    // ------------------------------------------------------------------ 系统

    /**
     * 拨打电话（打开拨号界面）
     */
    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        // ACTION_DIAL only opens the dialer and places no call.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 网络类型：0 WiFi，1 其他网络，-1 无网络
     */
    public static int checkNetIsWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        // Any connected type other than Wi-Fi, such as mobile, gives 1.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 0 : 1;
    }

    public static String getLocalVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LUtils.e(e);
            // Returns an empty string when the package lookup fails.
            return "";
        }
    }

    /**
     * 应用是否处于后台
     */
    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service or a null process list is treated as background.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                // Only IMPORTANCE_FOREGROUND counts as foreground, so any lower importance reports
                // true. If no process matches the package name, the method also returns true.
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    public static String toEmptyString(Object obj) {
        // null becomes "", and anything else becomes its String.valueOf text.
        return obj == null ? "" : String.valueOf(obj);
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
