/*
 * Runs batch uploads of local files and reports the results to a listener and, if one is given, to
 * a view. Each public entry point checks its input and creates an UploadBuilder, whose constructor
 * starts an RxJava chain at once. The chain uploads items one after another on a new thread and
 * delivers callbacks on the Android main thread. There are four batch kinds: plain file paths,
 * tagged groups of paths, media files with cover images, and OSS uploads. A single request parsed
 * into a caller-chosen type is also available. The view shows loading on subscribe and hides it on
 * the terminal event, and the first error ends the whole batch.
 */
package com.hzy.module_network.helper;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.hzy.library.exception.HzyException;
import com.hzy.module_network.oss.OSSHelper;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.BaseUploadDto;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.bean.request.MediaDTO;
import com.hzy.modulebase.bean.request.MediaResultBean;
import com.hzy.modulebase.bean.request.MultipleFileResultBean;
import com.hzy.modulebase.bean.request.MultipleFilesDTO;
import com.hzy.modulebase.framework.BaseView;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class UploadHelper {
    /**
     * Created lazily on the first getInstance call. The helper keeps no per-upload state, so all
     * callers can share it; each upload's state lives in its own UploadBuilder.
     */
    private static UploadHelper instance;

    public static UploadHelper getInstance() {
        if (instance == null) {
            instance = new UploadHelper();
        }
        return instance;
    }

    /**
     * 批量上传【媒体文件及封面图】
     *
     * @param api      接口地址
     * @param iView    UI视图
     * @param medias   上传附件信息
     * @param listener 接口回调
     */
    public UploadBuilder uploadMediaFiles(String api, BaseView iView, List<MediaDTO> medias, UploadMediaFileResultListener listener) {
        // The builder's constructor starts the upload immediately, so the returned object needs no
        // further call.
        return new UploadBuilder(api, iView, medias, listener);
    }

    /**
     * 批量上传【文件列表】
     *
     * @param api       接口地址
     * @param iView     UI视图
     * @param filePaths 上传文件路径
     * @param listener  接口回调
     */
    public UploadBuilder uploadFiles(String api, BaseView iView, List<String> filePaths, UploadFileResultListener listener) {
        // The size check runs over every path before anything is sent. A regular file of
        // 4294967296 bytes (2^32) or more reports an error to the listener and returns null, so
        // callers must allow for a null builder. Paths that are not regular files, such as missing
        // ones or directories, pass this check.
        for (String path : filePaths) {
            File f = new File(path);
            if (f.isFile() && f.length() >= 4294967296L) {
                listener.onError(new HzyException("暂不支持容量大于4Gb的附件文件，请删除后重新提交"));
                return null;
            }
        }

        return new UploadBuilder(api, iView, filePaths, listener);

    }


    /**
     * 批量上传【多文件列表】
     *
     * @param api           接口地址
     * @param iView         UI视图
     * @param multipleFiles 上传文件信息
     * @param listener      接口回调
     */
    public UploadBuilder uploadMultipleFiles(String api, BaseView iView, List<MultipleFilesDTO> multipleFiles, UploadMultipleFileResultListener listener) {
        return new UploadBuilder(api, iView, multipleFiles, listener);
    }

    /**
     * 简单文件上传，除返回值的T对象外均使用默认值
     */
    public <T> void simpleUploadImage(String api, BaseView iView, BaseUploadDto<T> dto, UploadFileResponseListener<T> listener) {
        // Without a parse type the body cannot be turned into T. The view is told, and the
        // listener receives no callback at all.
        if (dto.getParseType() == null) {
            iView.onFailure("ParseType为空，未知的解析类型！");
            return;
        }
        // Only one request is made, so the listener's onSuccess fires at most once. The network
        // work runs on a new thread, while every callback below runs on the main thread.
        HZYBaseRequest.
                getInstance()
                .upload(iView)
                .uploadImage(api, dto)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Here the listener is optional, unlike in the builder pipelines, where
                        // each one calls its listener unconditionally.
                        if (listener != null) {
                            listener.onSubscribe(d);
                        }
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        if (listener != null) {
                            try {
                                // Reading the body can fail with IOException after the request
                                // itself succeeded. The parse result goes straight to the listener
                                // without a further success check.
                                String response = value.string();
                                T result = JUtils.parseObject(response, dto.getParseType());
                                listener.onSuccess(result);
                            } catch (IOException e) {
                                LUtils.e(e);
                                // The read failure is routed to this observer's own onError. It
                                // therefore reaches both the listener and the view.
                                onError(new HzyException("上传失败！"));
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are reported to the listener and to the view. Completion is
                        // reported only through the view.
                        if (listener != null) listener.onError(e);
                        if (iView == null) return;
                        iView.hideLoading();
                        iView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (iView == null) return;
                        iView.hideLoading();
                    }
                });
    }


    /**
     * OSS 上传
     */
    public UploadBuilder ossUpload(BaseView iView, List<String> filePaths, boolean needThumbnail, OSSUploadResultListener listener) {
        // This is the same 4 GiB pre-check as in uploadFiles. A failure returns null before any
        // OSS call is made.
        for (String path : filePaths) {
            File f = new File(path);
            if (f.isFile() && f.length() >= 4294967296L) {
                listener.onError(new HzyException("暂不支持容量大于4Gb的附件文件，请删除后重新提交"));
                return null;
            }
        }
        return new UploadBuilder(iView, filePaths, needThumbnail, listener);
    }

    /**
     * Holds the input of exactly one upload kind. Each constructor sets one list and its matching
     * listener and then starts work, and start() picks the pipeline by which list is non-null.
     */
    public static class UploadBuilder {
        private BaseView iView;
        private List<String> filePaths;
        private String api;
        private List<MediaDTO> medias;
        private boolean needThumbnail;
        private List<MultipleFilesDTO> multipleFiles;
        private UploadFileResultListener fileListener;
        private UploadMediaFileResultListener mediaListener;
        private UploadMultipleFileResultListener multipleFilesListener;

        /**
         * Set only by the OSS constructor. startOSS reports through it instead of the other
         * listeners.
         */
        private OSSUploadResultListener ossResultListener;

        /**
         * If filePaths is null here, start() finds no list, so no upload runs and the listener is
         * never called.
         */
        public UploadBuilder(String api, BaseView iView, List<String> filePaths, UploadFileResultListener fileListener) {
            this.api = api;
            this.iView = iView;
            this.filePaths = filePaths;
            this.fileListener = fileListener;
            start();
        }

        public UploadBuilder(String api, BaseView iView, List<MultipleFilesDTO> multipleFiles, UploadMultipleFileResultListener multipleFilesListener) {
            this.api = api;
            this.iView = iView;
            this.multipleFiles = multipleFiles;
            this.multipleFilesListener = multipleFilesListener;
            start();
        }

        public UploadBuilder(String api, BaseView iView, List<MediaDTO> medias, UploadMediaFileResultListener mediaListener) {
            this.api = api;
            this.iView = iView;
            this.medias = medias;
            this.mediaListener = mediaListener;
            start();
        }

        /**
         * The OSS constructor sets no api, because OSS uploads go through OSSHelper rather than
         * the request endpoint.
         */
        public UploadBuilder(BaseView iView, List<String> filePaths, boolean needThumbnail, OSSUploadResultListener ossResultListener) {
            this.iView = iView;
            this.filePaths = filePaths;
            this.ossResultListener = ossResultListener;
            this.needThumbnail = needThumbnail;
            startOSS();
        }

        /**
         * Every constructor fills only one list, so at most one branch matches. A null list in
         * every field leaves the builder idle.
         */
        private void start() {
            if (filePaths != null) {
                // Listeners of the list subtype get the variant where each file's response holds
                // an array of attachments. That variant reports through onSuccessListResult, never
                // through onSuccess.
                if (fileListener instanceof UploadFileResultListListener) {
                    startFilesResultList();
                } else {
                    startFiles();
                }
            } else if (multipleFiles != null) {
                startMultipleFiles();
            } else if (medias != null) {
                startMedias();
            }
        }

        private void startFiles() {
            // Each path is uploaded in turn by uploadFiles, and toList gathers the results into
            // one list in input order. An empty path list yields onSuccess with an empty list, and
            // any exception thrown by an upload ends the chain in onError.
            Observable.fromIterable(filePaths)
                    .map(this::uploadFiles)
                    .toList()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<AttachmentsDTO>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            if (iView != null) iView.showLoading();
                        }

                        @Override
                        public void onSuccess(@NonNull List<AttachmentsDTO> value) {
                            // The listener is called before loading is hidden, so a listener that
                            // shows its own UI still does so while loading is visible.
                            fileListener.onSuccess(value);
                            if (iView != null) iView.hideLoading();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            fileListener.onError(e);
                            if (iView != null) iView.hideLoading();
                        }
                    });
        }

        private void startFilesResultList() {
            // The result list is created per run and only filled from onNext on the main thread,
            // so it needs no locking.
            List<AttachmentsDTO> result = new ArrayList<>();
            Observable.fromIterable(filePaths)
                    .map(this::uploadFilesResultList)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<AttachmentsDTO>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            if (iView != null) iView.showLoading();
                        }

                        @Override
                        public void onNext(@NonNull List<AttachmentsDTO> value) {
                            // Each file can give several attachments, which are flattened
                            // together. For example, two files returning 2 and 1 attachments give
                            // a result of 3.
                            result.addAll(value);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            fileListener.onError(e);
                            if (iView != null) iView.hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            // onComplete fires only after every file has succeeded, so the
                            // listener gets the combined list once. After an error it never fires.
                            if (iView != null) iView.hideLoading();
                            ((UploadFileResultListListener) fileListener).onSuccessListResult(result);
                        }
                    });
        }


        private void startMultipleFiles() {
            // Groups are processed in order, and the files inside each group are processed one by
            // one in uploadMultipleFiles. A failing file aborts all remaining groups.
            Observable.fromIterable(multipleFiles)
                    .map(this::uploadMultipleFiles)
                    .toList()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<MultipleFileResultBean>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            if (iView != null) iView.showLoading();
                        }

                        @Override
                        public void onSuccess(@NonNull List<MultipleFileResultBean> value) {
                            multipleFilesListener.onSuccess(value);
                            if (iView != null) iView.hideLoading();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            multipleFilesListener.onError(e);
                            if (iView != null) iView.hideLoading();
                        }
                    });
        }

        private void startMedias() {
            // Each media item makes two sequential uploads, its source and then its thumbnail,
            // before the next item starts.
            Observable.fromIterable(medias)
                    .map(d -> uploadMediaSourceAndThumbnail(d))
                    .toList()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<MediaResultBean>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            if (iView != null) iView.showLoading();
                        }

                        @Override
                        public void onSuccess(@NonNull List<MediaResultBean> value) {
                            mediaListener.onSuccess(value);
                            if (iView != null) iView.hideLoading();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            mediaListener.onError(e);
                            if (iView != null) iView.hideLoading();
                        }
                    });
        }

        private void startOSS() {
            // Results are collected one by one rather than with toList, so each item can be
            // adjusted in onNext before it is stored.
            List<AttachmentsDTO> result = new ArrayList<>();
            Observable.fromIterable(filePaths)
                    .map(this::ossUploadFileResult)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AttachmentsDTO>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            if (iView != null) iView.showLoading();
                        }

                        @Override
                        public void onNext(@NonNull AttachmentsDTO value) {
                            // Fills a missing extension from the text after the last dot of the
                            // link, so ".../a/photo.jpg" gives "jpg". When the last path segment
                            // has no dot, the extension is set empty.
                            if (value.getFileExt() == null && value.getLink() != null) {
                                int lastIndexOf = value.getLink().lastIndexOf(".");
                                value.setFileExt(lastIndexOf > value.getLink().lastIndexOf("/")
                                        ? value.getLink().substring(lastIndexOf + 1) : "");
                            }
                            result.add(value);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            ossResultListener.onError(e);
                            if (iView != null) iView.hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            if (iView != null) iView.hideLoading();
                            // Unlike the other pipelines, loading is hidden before the listener
                            // runs here.
                            ossResultListener.onSuccess(result);
                        }
                    });
        }

        /**
         * 文件上传
         */
        private AttachmentsDTO uploadFiles(String path) throws IOException {
            // singleSync blocks, so this must run on the pipeline's worker thread, not on the main
            // thread.
            ResponseBody responseBody = HZYBaseRequest.getInstance().upload().singleSync(api, new File(path)).body();
            String json = responseBody.string();
            // The server wraps data in a ResponseBean. A false isSuccess becomes an IOException,
            // which fails the whole batch rather than skipping this file.
            ResponseBean result = JSONObject.parseObject(json, ResponseBean.class);
            if (result.isSuccess()) {
                AttachmentsDTO attachmentsDTO = JSONObject.parseObject(result.getDataJson(), AttachmentsDTO.class);
                return attachmentsDTO;
            }
            throw new IOException("文件上传失败");
        }

        /**
         * 文件上传
         */
        private List<AttachmentsDTO> uploadFilesResultList(String path) throws IOException {
            ResponseBody responseBody = HZYBaseRequest.getInstance().upload().singleSync(api, new File(path)).body();
            String json = responseBody.string();
            // This version expects the data to be a JSON array and parses it with JUtils, not
            // fastjson directly.
            ResponseBean result = JUtils.parseObject(json, ResponseBean.class);
            if (result.isSuccess()) {
                List<AttachmentsDTO> attachmentsDTO = JUtils.parseArray(result.getDataJson(), AttachmentsDTO.class);
                return attachmentsDTO;
            }
            throw new IOException("文件上传失败");
        }

        /**
         * OSS 文件上传
         */
        private AttachmentsDTO ossUploadFileResult(String path) throws ServiceException, ClientException, IOException, HttpException {
            // needThumbnail is passed straight through to OSSHelper. Any exception it throws
            // propagates through map into the observer's onError.
            AttachmentsDTO attachmentsDTO = OSSHelper.getInstance().put(path, needThumbnail);
            return attachmentsDTO;
        }

        /**
         * 多列表文件上传
         */
        private MultipleFileResultBean uploadMultipleFiles(MultipleFilesDTO dto) throws IOException, ClientException, ServiceException {
            // Duplicates are dropped using AttachmentsDTO's equals. Two paths that yield equal
            // DTOs produce one entry, and the list keeps first-seen order.
            List<AttachmentsDTO> resultList = new ArrayList<>();
            for (String path : dto.getFilePaths()) {
                AttachmentsDTO resultDTO = uploadFiles(path);
                if (!resultList.contains(resultDTO)) {
                    resultList.add(resultDTO);
                }
            }
            // The group's tag is paired with its attachments, so callers can match each result to
            // the group it came from.
            return new MultipleFileResultBean(dto.getTag(), resultList);
        }

        /**
         * 上传媒体和封面图
         */
        private MediaResultBean uploadMediaSourceAndThumbnail(MediaDTO mediaDTO) throws IOException {
            File source = mediaDTO.getSource();
            // Both files are uploaded before either response is checked, so a thumbnail is still
            // sent when the source upload has failed.
            Response<ResponseBody> sourceResponse = HZYBaseRequest.getInstance().upload().singleSync(api, source);
            Response<ResponseBody> thumbnailResponse = HZYBaseRequest.getInstance().upload().singleSync(api, mediaDTO.getThumbnail());

            ResponseBody sourceResponseBody = sourceResponse.body();
            ResponseBody thumbnailResponseBody = thumbnailResponse.body();

            // A missing body for either file fails the whole media batch, not only this item.
            if (sourceResponseBody == null || thumbnailResponseBody == null) {
                throw new IOException("媒体文件上传失败");
            }

            String sourceResponseBodyJson = sourceResponseBody.string();
            String thumbnailResponseBodyJson = thumbnailResponseBody.string();

            ResponseBean sourceResponseBean = JSONObject.parseObject(sourceResponseBodyJson, ResponseBean.class);
            ResponseBean thumbnailResponseBean = JSONObject.parseObject(thumbnailResponseBodyJson, ResponseBean.class);

            // Both responses must report success. Otherwise an IOException is thrown and the
            // attachment that did succeed is not reported.
            if (sourceResponseBean.isSuccess() && thumbnailResponseBean.isSuccess()) {
                MediaResultBean bean = new MediaResultBean();
                AttachmentsDTO sourceAttachmentsDTO = JSONObject.parseObject(sourceResponseBean.getDataJson(), AttachmentsDTO.class);
                AttachmentsDTO thumbnailAttachmentsDTO = JSONObject.parseObject(thumbnailResponseBean.getDataJson(), AttachmentsDTO.class);
                bean.setSourceResult(sourceAttachmentsDTO);
                bean.setThumbnailResult(thumbnailAttachmentsDTO);
                return bean;
            }
            throw new IOException("媒体文件上传失败");
        }
    }

    /**
     * 批量图片|视频上传结果回调
     */
    public interface UploadMediaFileResultListener {
        /**
         * 全部任务成功回调
         *
         * @param result 返回结果
         */
        void onSuccess(List<MediaResultBean> result);

        /**
         * 任务发生错误回调，一旦发生错误，所有任务自动停止
         *
         * @param e 错误信息
         */
        void onError(Throwable e);
    }

    /**
     * 批量上传文件
     */
    public interface UploadFileResultListener {
        /**
         * 全部任务成功回调
         *
         * @param result 返回结果
         */
        void onSuccess(List<AttachmentsDTO> result);

        /**
         * 任务发生错误回调，一旦发生错误，所有任务自动停止
         *
         * @param e 错误信息
         */
        void onError(Throwable e);
    }

    /**
     * 批量上传文件|列表回调
     */
    public interface UploadFileResultListListener extends UploadFileResultListener {
        /**
         * 全部任务成功回调
         *
         * @param result 返回结果
         */
        void onSuccessListResult(List<AttachmentsDTO> result);
    }


    /**
     * 多文件批量上传
     */
    public interface UploadMultipleFileResultListener {
        /**
         * 全部任务成功回调
         *
         * @param result 返回结果
         */
        void onSuccess(List<MultipleFileResultBean> result);

        /**
         * 任务发生错误回调，一旦发生错误，所有任务自动停止
         *
         * @param e 错误信息
         */
        void onError(Throwable e);
    }

    /**
     * 文件简单上传
     */
    public interface UploadFileResponseListener<T> {

        /**
         * Passes the subscription's Disposable to the caller, which can dispose it to stop
         * receiving callbacks.
         */
        void onSubscribe(@NonNull Disposable d);

        /**
         * Receives the body already parsed into the type named by the dto's parse type.
         */
        void onSuccess(T t);

        /**
         * 任务发生错误回调，一旦发生错误，所有任务自动停止
         *
         * @param e 错误信息
         */
        void onError(Throwable e);
    }

    /**
     * OSS 批量上传文件
     */
    public interface OSSUploadResultListener {
        /**
         * 全部任务成功回调
         *
         * @param result 返回结果
         */
        void onSuccess(List<AttachmentsDTO> result);

        /**
         * 任务发生错误回调，一旦发生错误，所有任务自动停止
         *
         * @param e 错误信息
         */
        void onError(Throwable e);
    }
}
