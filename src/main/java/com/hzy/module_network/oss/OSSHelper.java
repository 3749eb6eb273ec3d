/*
 * Uploads local files to object storage and downloads stored files to local paths, using temporary
 * STS credentials fetched from the app's server for each transfer. Upload is synchronous. It posts
 * the file's name, extension, size and MD5 to get credentials and uploads with an OSSClient only
 * when the server reports no stored copy. It then confirms through a callback request and builds
 * an AttachmentsDTO, optionally with a separately uploaded thumbnail. Download is asynchronous:
 * credentials are fetched on an RxJava io thread, prompts appear on the caller's Looper, then the
 * object is streamed to disk and reported to the listener on that Looper.
 */
package com.hzy.module_network.oss;

import android.content.Context;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.module_network.R;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.modulebase.application.BaseApplication;
import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.Md5Utils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class OSSHelper {

    /**
     * Both callbacks are delivered on the Looper of the thread that started the download.
     * onFailure receives errors from the credential request as well as from the transfer itself.
     */
    public interface BaseOSSDownloadListener {
        void onFailure(String uri, String localFullPath, Throwable e);

        void onSuccess(String uri, String localFullPath);
    }

    /**
     * onStart hands over the transfer's Disposable so the caller can cancel it. onProgress is
     * invoked directly from the SDK's progress callback and is not switched to the caller's
     * Looper. onComplete follows both success and failure.
     */
    public interface OSSDownloadListener extends BaseOSSDownloadListener {
        void onStart(Disposable disposable);

        void onProgress(long currentSize, long totalSize);

        void onComplete();
    }

    /**
     * Static, so it spans every download in the process: once the checkbox sets it to true, later
     * downloads skip the network and size prompt until something assigns it again.
     */
    public static boolean noMoreReminders = false;

    public static OSSHelper instance;

    /**
     *获取本类实例
     * @return {@link OSSHelper}
     */
    public static OSSHelper getInstance() {
        // Created lazily on first use and reused afterwards.
        if (instance == null) {
            instance = new OSSHelper();
        }
        return instance;
    }

    private OSSHelper() {

    }

    /**
     *上传文件至阿里oss对象存储
     * @param filePath 文件绝对路径
     * @param fileSmallIcon 是否上传小图标
     * @throws IOException .
     * @throws ClientException .
     * @throws ServiceException .
     * @throws HttpException .
     * @return {@link AttachmentsDTO}
     */
    public AttachmentsDTO put(String filePath, boolean fileSmallIcon) throws IOException, ClientException, ServiceException, HttpException {
        // Null when the STS request is not HTTP 200 or its envelope is unsuccessful; put then
        // returns null without uploading.
        STSResponseBean resultBean = getUploadSTSResult(filePath);
        AttachmentsDTO returnBean = null;
        if (resultBean != null) {
            // Removes dots from the server's extension, so ".pdf" becomes "pdf" before
            // fillResultDto copies it into fileExt.
            resultBean.setExtName(resultBean.getExtName().replace(".", ""));
            // Zero means the server has no copy with this MD5, so the bytes must be sent. Any
            // other value skips the upload and builds the result straight from the returned
            // metadata.
            if (resultBean.getExisted() == 0) {
                ossFileUpload(filePath, resultBean);
                // The callback must follow a finished upload. requestSTSCallback either returns
                // true or throws, so a failed confirmation surfaces as an exception rather than a
                // null result.
                boolean isClose = requestSTSCallback(resultBean.getResourceId());
                if (isClose) {
                    // The thumbnail is uploaded after the main file and only when fileSmallIcon is
                    // set. If its own STS request yields null, the DTO simply has no thumbnail
                    // fields.
                    returnBean = fillResultDto(resultBean, fileSmallIcon ? putThumbnail(filePath) : null);
                }
            } else {
                returnBean = fillResultDto(resultBean, fileSmallIcon ? putThumbnail(filePath) : null);
            }

        }
        return returnBean;
    }


    /**
     *下载文件
     * @param ctx 上下文
     * @param uri uri
     * @param localFullPath 本地全路径
     * @param listener 侦听器
     */
    public void ossFileDownload(Context ctx, String uri, String localFullPath, OSSHelper.BaseOSSDownloadListener listener) {
        // A negative result is treated as no connection: a warning dialog is shown and the
        // listener is not called at all.
        int result = Utils.checkNetIsWifi(ctx);
        if(result < 0) {
            DialogUtils.warningDialogNoCancel(ctx, "\u672a\u53d1\u73b0\u7f51\u7edc\u8fde\u63a5\uff0c\u8bf7\u8fde\u63a5\u5230\u7f51\u7edc\u540e\u518d\u8bd5", "\u786e\u5b9a", null).show();
            return;
        }

        // Captures the caller's Looper so that dialogs and listener calls come back to the calling
        // thread; the method therefore has to be called from a thread that has a Looper.
        final Looper curLooper = Looper.myLooper();
        // If getDownloadSTSResult returns null, RxJava's map rejects the null value with a
        // NullPointerException. That failure, the FileNotFoundException and any IOException all
        // arrive in onError below.
        Observable.just(uri)
                .observeOn(Schedulers.io())
                .map(this::getDownloadSTSResult)
                .observeOn(AndroidSchedulers.from(curLooper))
                .subscribe(new Observer<STSResponseBean>() {
                    // Each subscription gets its own progress dialog, separate from the helper's
                    // dialog field.
                    private SweetAlertDialog dialog;

                    private void hideDialog() {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        dialog = DialogUtils.progressDialog(ctx, "\u6b63\u5728\u83b7\u53d6\u9644\u4ef6\u4fe1\u606f\uff0c\u8bf7\u7a0d\u5019...");
                        // Any dismissal, including the one in hideDialog, disposes the
                        // subscription. If the user closes the dialog early, the credential result
                        // never reaches onNext.
                        dialog.setOnDismissListener(di -> {
                            //外部主动解除弹窗
                            d.dispose();
                        });
                        dialog.show();
                    }

                    @Override
                    public void onNext(STSResponseBean bean) {
                        //下载前判断网络类型和文件大小
                        //删除本地同文件名
                        File file = new File(localFullPath);
                        // The old file is removed before any prompt, so it is gone even if the
                        // user then cancels.
                        if (file.exists()) {
                            file.delete();
                        }

                        int typeInt = Utils.checkNetIsWifi(ctx);
                        //如果不是wifi状态或者文件过大，提示用户文件信息并需要用户同意才下载
                        hideDialog();
                        String msg = "";
                        Long fileSize = bean.getFileSize();
                        // With no connection at this second check, or with reminders suppressed,
                        // the download starts immediately without a prompt.
                        if (typeInt<0 || noMoreReminders) {
                            startDownload(bean, localFullPath, listener);
                        } else {
                            // Zero is the only value treated as Wi-Fi; any other non-negative
                            // value adds the red warning paragraph.
                            if (typeInt != 0) {
                                msg += "<p style=\"color:red;\">\u5f53\u524d\u5e76\u672a\u5904\u4e8eWIFI\u7f51\u7edc\u4e2d</p>";
                            }

                            // For example, a 200,000,000-byte file exceeds 104,857,600 and adds
                            // the size paragraph. A 50,000,000-byte file on Wi-Fi leaves msg empty
                            // and falls through to the direct start below.
                            if (fileSize > 104857600L) {
                                msg += "<p>\u6587\u4ef6\u5927\u5c0f\u4e3a\u3010" + FileUtils.byte2FitFileSize(fileSize) + "\u3011\uff0c\u4e0b\u8f7d\u65f6\u95f4\u53ef\u80fd\u4f1a\u8fc7\u957f\u3002</p>";
                            }

                            if (msg.length() > 0) {
                                msg += "\u662f\u5426\u7ee7\u7eed\u4e0b\u8f7d\uff1f";
                                // Only the confirm button starts the download. Cancel just closes
                                // the dialog and resets the flag, without notifying the listener.
                                SweetAlertDialog d = DialogUtils.warningDialog(ctx, Html.fromHtml(msg), "\u53d6\u6d88", "\u4e0b\u8f7d", (confirm)-> {
                                    confirm.dismiss();
                                    startDownload(bean, localFullPath, listener);
                                });
                                d.setCancelClickListener(dialog -> {
                                    dialog.dismiss();
                                    TUtils.l("\u53d6\u6d88\u4e0b\u8f7d");
                                    noMoreReminders = false;
                                });
                                // create() builds the dialog's views so findViewById can reach the
                                // checkbox before show() is called.
                                d.create();
                                CheckBox checkBox = d.findViewById(R.id.cb_no_prompt);
                                checkBox.setVisibility(View.VISIBLE);
                                checkBox.setText("\u672c\u6b21\u4e0d\u518d\u63d0\u793a");
                                // Ticking the box sets the static flag, so later downloads in this
                                // process skip this prompt.
                                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> noMoreReminders = isChecked);
                                d.show();
                            } else {
                                startDownload(bean, localFullPath, listener);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reports the failure before closing the progress dialog, with the
                        // original uri and path.
                        listener.onFailure(uri, localFullPath, e);
                        hideDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideDialog();
                    }
                });
    }

    /**
     * One dialog field shared by the singleton; each download request keeps its own progress
     * dialog instead.
     */
    private SweetAlertDialog dialog;

    private void hideDialog() {
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void startDownload(STSResponseBean bean, String localFullPath, OSSHelper.BaseOSSDownloadListener listener) {
        // Only an OSSDownloadListener gets start, progress and complete events; a base listener
        // sees just success or failure.
        boolean isDetailed = listener instanceof OSSDownloadListener;
        OSSDownloadListener detailedListener = isDetailed ? ((OSSDownloadListener)listener) : null;
        final Looper curLooper = Looper.myLooper();
        Observable.just(bean)
                .observeOn(Schedulers.io())
                .map(b -> {
                    String bn = b.getResourceName();
                    // Drops a single leading slash from the stored name, so "/docs/a.pdf" becomes
                    // the object key "docs/a.pdf".
                    String objectName = bn.indexOf("/") == 0 ? bn.substring(1) : bn;
                    GetObjectRequest get = new GetObjectRequest(b.getBucketName(), objectName);
                    get.setProgressListener((request, currentSize, totalSize) -> {
                        if (isDetailed) {
                            detailedListener.onProgress(currentSize, totalSize);
                        }
                    });

                    // 设置访问密钥
                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                            b.getAccessKey(),
                            b.getAccessSecret(),
                            b.getAccessToken()
                    );
                    // 创建OSSClient实例
                    OSSClient client = new OSSClient(BaseApplication.getContext(), b.getEndpoint(), credentialProvider, createDownloadConfig());
                    // getObject blocks on the io thread. Its content stream is read and closed in
                    // the next map step.
                    GetObjectResult result = client.getObject(get);
                    return result;
                })
                .map(result -> {
                    // Counts the bytes copied; the count only carries the result to onNext, which
                    // does not use it.
                    long inputSize = 0;
                    // try-with-resources closes both streams even when a read or write throws. The
                    // FileOutputStream creates or truncates localFullPath.
                    try (InputStream inputStream = result.getObjectContent();
                         FileOutputStream outputStream = new FileOutputStream(localFullPath)) {
                        // With a 10,000-byte object, reads typically return 4096, 4096 and 1808
                        // bytes, leaving inputSize at 10,000. Each read may return fewer bytes, so
                        // only the first read count is written each time.
                        byte[] buffer = new byte[4096];//默认4k
                        int read;
                        while ((read = inputStream.read(buffer)) != -1) { // Write output file.
                            inputSize += read;
                            // A failed write is logged and rethrown, so such errors end in
                            // onError.
                            try {
                                outputStream.write(buffer, 0, read);
                            } catch (Exception e) {
                                OSSLog.logInfo(e.toString());
                                throw e;
                            }
                        }
                    } catch (Exception e) {
                        LUtils.e("\u4e0b\u8f7d\u5931\u8d25!!", e);
                        // Every failure is rethrown wrapped in a plain Exception, which RxJava
                        // delivers to onError with the original as its cause.
                        throw new Exception(e);
                    }
                    return inputSize;
                })
                .observeOn(AndroidSchedulers.from(curLooper))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (isDetailed) {
                            // Lets the caller keep the Disposable to cancel the transfer.
                            detailedListener.onStart(d);
                        }
                    }

                    @Override
                    public void onNext(Long o) {
                        listener.onSuccess(bean.getUri(), localFullPath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //清空失败文件
                        File file = new File(localFullPath);
                        if (file.exists()) {
                            file.delete();
                        }
                        listener.onFailure(bean.getUri(), localFullPath, e);
                        // onComplete is called after a failure too, so a detailed listener gets
                        // one end signal either way.
                        if (isDetailed) {
                            detailedListener.onComplete();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isDetailed) {
                            detailedListener.onComplete();
                        }
                    }
                });
    }


    /**
     *获取阿里文件对象存储临时凭证
     * @param filePath file路径
     * @throws IOException .
     * @return {@link STSResponseBean}
     */
    private STSResponseBean getUploadSTSResult(String filePath) throws IOException {
        //获取aoss对象存储临时凭证
        retrofit2.Response<ResponseBody> responseBody_ = HZYBaseRequest.getInstance()
                .post().syncJson(OSSConfig.STS_SERVER_URL, createGetStsParams(filePath));
        // A non-200 reply is logged as an HttpException and turned into null rather than thrown.
        if (responseBody_.code() != 200) {
            TUtils.l("\u4e0a\u4f20\u5931\u8d25");
            LUtils.e(new HttpException(responseBody_));
            return null;
        }
        ResponseBody body = responseBody_.body();
        // A 200 reply without a body fails here with a NullPointerException.
        Objects.requireNonNull(body);
        ResponseBean responseBean = JUtils.parseObject(body.string(), ResponseBean.class);
        // An unsuccessful or unparseable envelope yields null. Otherwise its data JSON is parsed
        // into the credential bean.
        if (responseBean != null && responseBean.isSuccess()) {
            return JUtils.parseObject(responseBean.getDataJson(), STSResponseBean.class);
        }
        return null;
    }

    /**
     *获取下载文件的stsResponseBean
     * @param uri uri
     * @throws IOException .
     * @return {@link STSResponseBean}
     */
    private STSResponseBean getDownloadSTSResult(String uri) throws IOException {
        Map<String, Object> params = new HashMap<>();
        params.put("uri", uri);
        retrofit2.Response<ResponseBody> responseBody_ = HZYBaseRequest.getInstance()
                .post().syncJson(OSSConfig.STS_DOWNLOAD_SERVER_URL, params);
        if (responseBody_.code() != 200) {
            TUtils.l("\u4e0b\u8f7d\u5931\u8d25");
            LUtils.e(new HttpException(responseBody_));
            return null;
        }
        ResponseBody body = responseBody_.body();
        Objects.requireNonNull(body);
        ResponseBean responseBean = JUtils.parseObject(body.string(), ResponseBean.class);
        // Unlike the upload variant, an unsuccessful envelope throws a FileNotFoundException
        // carrying the server's message, which ends in the download observer's onError.
        if (responseBean != null) {
            if(responseBean.isSuccess()) {
                return JUtils.parseObject(responseBean.getDataJson(), STSResponseBean.class);
            } else {
                throw new FileNotFoundException(responseBean.getMsg());
            }

        }
        return null;
    }

    /**
     *获取压缩文件的缩略图标并在oss存储
     * @param filePath 路径
     * @throws IOException .
     * @throws ClientException .
     * @throws ServiceException .
     * @return {@link AttachmentsDTO}
     */
    private AttachmentsDTO putThumbnail(String filePath) throws IOException, ClientException, ServiceException {
        // Follows the same credential, upload and callback sequence as put, but for the thumbnail
        // path, with no nested thumbnail, and with the extension kept as returned.
        String thumbnailPath = Utils.getThumbPath(filePath);
        //获取aoss对象存储临时凭证
        STSResponseBean result = getUploadSTSResult(thumbnailPath);
        AttachmentsDTO returnBean = null;
        if (result != null) {
            if (result.getExisted() == 0) {
                ossFileUpload(thumbnailPath, result);
                boolean isClose = requestSTSCallback(result.getResourceId());
                if (isClose) {
                    returnBean = fillResultDto(result, null);
                }
            } else {
                returnBean = fillResultDto(result, null);
            }

        }
        return returnBean;
    }

    /**
     *oss文件上传
     * @param filePath 路径
     * @param resultBean 结果bean
     * @throws ClientException .
     * @throws ServiceException .
     * @return {@link PutObjectResult}
     */
    private PutObjectResult ossFileUpload(String filePath, STSResponseBean resultBean) throws ClientException, ServiceException {
        // 设置访问密钥
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                resultBean.getAccessKey(),
                resultBean.getAccessSecret(),
                resultBean.getAccessToken());

        // 创建OSSClient实例
        OSSClient client = new OSSClient(BaseApplication.getContext(),
                resultBean.getEndpoint(),
                credentialProvider,
                createUploadConfig());

        String resourceName = resultBean.getResourceName();
        // Strips a single leading slash, as in downloads, before using the name as the object key.
        String objectName = resourceName.indexOf("/") == 0 ? resourceName.substring(1) : resourceName;
        PutObjectRequest put = new PutObjectRequest(resultBean.getBucketName(), objectName, filePath);
        // putObject is a blocking network call, so put and putThumbnail have to run off the main
        // thread.
        PutObjectResult putObjectResult = client.putObject(put);
        return putObjectResult;
    }

    /**
     *请求stsoss回调
     * @param resourceId 资源id
     * @throws IOException .
     * @throws HttpException .
     * @return 回调是否成功
     */
    private boolean requestSTSCallback(String resourceId) throws IOException, HttpException {
        Map<String, Object> params = new HashMap<>();
        params.put("id", resourceId);
        // Sent form-encoded, whereas the STS requests are sent as JSON.
        retrofit2.Response<ResponseBody> response = HZYBaseRequest.getInstance().post().syncForm(OSSConfig.OSS_CALLBACK_URL, params);
        ResponseBody responseBody = response.body();
        // An empty body or unparseable reply throws a NullPointerException instead of returning
        // false.
        ResponseBean responseBean = JUtils.parseObject(Objects.requireNonNull(responseBody).string(), ResponseBean.class);
        // A reply the server marks unsuccessful becomes an HttpException wrapping the raw
        // response.
        if (!Objects.requireNonNull(responseBean).isSuccess()) {
            throw new HttpException(response);
        }
        return true;
    }

    /**
     *创建获取stsoss参数
     * @param filePath file路径
     * @return {@link Map<String,Object>}
     */
    private Map<String, Object> createGetStsParams(String filePath) {
        File file = new File(filePath);
        String fileName = file.getName();
        // Takes the text after the last dot: "report.final.pdf" gives "pdf". A name without a dot
        // gives lastIndexOf -1, so the whole name, e.g. "README", is sent.
        String extName = fileName.substring(fileName.lastIndexOf(".") + 1);
        Map<String, Object> aossParams = new HashMap<>();
        aossParams.put("fileName", fileName);
        aossParams.put("extName", extName);
        aossParams.put("fileSize", file.length());
        // The MD5 lets the server recognise content it already stores and report it through the
        // existed field.
        aossParams.put("hashcode", Md5Utils.getMD5(file));
        return aossParams;
    }

    /**
     *获取文件实体,封装文件对象实体
     * @param resultBean 结果bean
     * @param thumbnailDto thumbnailDto
     * @return {@link AttachmentsDTO}
     */
    private AttachmentsDTO fillResultDto(STSResponseBean resultBean, AttachmentsDTO thumbnailDto) {
        AttachmentsDTO attachmentsDTO = new AttachmentsDTO();
        // Path and link are both set to the stored file's uri.
        attachmentsDTO.setFilePath(resultBean.getUri());
        attachmentsDTO.setLink(resultBean.getUri());
        attachmentsDTO.setFileExt(resultBean.getExtName());
        attachmentsDTO.setFileName(resultBean.getFileName());
        attachmentsDTO.setFileSize(resultBean.getFileSize());
        attachmentsDTO.setModifyStatus(1);
        // With a null thumbnail the thumbnail fields are left unset.
        if (thumbnailDto != null) {
            attachmentsDTO.setThumbnailFile(thumbnailDto);
            attachmentsDTO.setThumbnailFilePath(thumbnailDto.getFilePath());
        }
        return attachmentsDTO;
    }

    /**
     *获取上传参数
     * @return {@link ClientConfiguration}
     */
    private ClientConfiguration createUploadConfig() {
        // Timeouts are 60,000 ms each, with at most 5 concurrent requests and 2 retries after a
        // failure.
        ClientConfiguration conf = new ClientConfiguration();
        // 连接超时
        conf.setConnectionTimeout(1000 * 60);
        // socket超时
        conf.setSocketTimeout(1000 * 60);
        // 最大并发请求数
        conf.setMaxConcurrentRequest(5);
        // 失败后最大重试次数
        conf.setMaxErrorRetry(2);
        return conf;
    }

    /**
     * 获取下载参数
     * @return {@link ClientConfiguration}
     */
    private ClientConfiguration createDownloadConfig() {
        // Uses the same limits as the upload configuration.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(1000 * 60);
        conf.setSocketTimeout(1000 * 60);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        return conf;
    }
}
