/*
 * Lets the user build a list of picture or video attachments, edit it, and hand it back to the
 * caller as JSON. initView reads the title, limit, type, callback and any earlier result or
 * attachment list from the intent extras. It splits the entries into kept items, which the adapter
 * shows, and entries marked "3", which are held in mDelList. New media come from the camera
 * (request code 2 or shootLauncher) or the album (request code 3), are compressed unless the
 * original is requested, and are added to the adapter. A listed file can be downloaded through OSS
 * behind a loading dialog. The OK button merges kept and deleted entries into one
 * BackToH5ResultBean and finishes with RESULT_OK.
 */
package com.hzy.projectmanager.common.chooseimage.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.module_network.oss.OSSHelper;
import com.hzy.modulebase.bean.chooseimage.AttachmentBean;
import com.hzy.modulebase.bean.chooseimage.BackToH5ResultBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GetImagePathUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.chooseimage.adapter.ChooseImageAdapter;
import com.hzy.projectmanager.common.chooseimage.contract.ChooseImageContract;
import com.hzy.projectmanager.common.chooseimage.presenter.ChooseImagePresenter;
import com.hzy.projectmanager.common.utils.FileDownloadManager;
import com.hzy.projectmanager.common.utils.OfficeFileUtils;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.common.utils.PreviewFileUtil;
import com.hzy.projectmanager.common.utils.RecyclerViewUtils;
import com.hzy.projectmanager.function.instashot.activity.RecordedActivity;
import com.hzy.projectmanager.function.plan.activity.BaseCommonVideoActivity;
import com.hzy.projectmanager.function.plan.activity.TochPhotoActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 通用图片或视频选择页面
 */
public class ChooseImageActivity extends BaseMvpActivity<ChooseImagePresenter> implements ChooseImageContract.View {

    /**
     * These three views are filled in by ChooseImageActivity_ViewBinding, so they are null before
     * binding and after unbind.
     */
    @BindView(R.id.rv_chooseImage)
    RecyclerView mRvChooseImage;
    @BindView(R.id.tv_addImage)
    TextView mTvAddImage;
    @BindView(R.id.function3_btn)
    TextView mOk;

    private Uri mImageUri;//相机拍摄图片后的路径
    private int attachmentType;//附件类型：0：图片，非0：视频
    /**
     * Upper bound on adapter items; both the add button and the album listener compare
     * getItemCount() against it.
     */
    private int mMaxCount;//最大张数
    /**
     * Holds the entries not marked for deletion and is handed to the adapter as its first data; on
     * OK it becomes the returned result list, with mDelList appended.
     */
    private List<BackToH5ResultBean.ImageBean> mResults;//返回h5页面使用
    /**
     * Every entry placed here has modifyStatus "3", whether it was read from the extras or flagged
     * by the delete button.
     */
    private List<BackToH5ResultBean.ImageBean> mDelList;//返回h5页面-待删除图片集合
    /**
     * Opaque value echoed back unchanged in the result intent under "callback".
     */
    private String mCallback;
    /**
     * Created lazily by showLoading and set back to null by hideLoading, so each download gets a
     * fresh dialog.
     */
    private SweetAlertDialog mLoadingDialog;

    ChooseImageAdapter mChooseImageAdapter;

    /**
     * Progress dialog shown while picked videos are compressed; it is dismissed on completion or
     * error.
     */
    protected SweetAlertDialog mVideoDialog;

    /**
     * Subscription to the video compression stream, disposed in onDestroy so no result reaches a
     * destroyed screen.
     */
    private Disposable mVideoDisposable;

    /**
     * 初始化dialog 拍摄方式 小视频）
     */
    private final SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        // Type 0 captures a still photo with the system camera; any other type records a video in
        // RecordedActivity.
        if (attachmentType == 0) {
            // 权限检查：拍摄图片权限
            if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                // Without permission the dialog stays open and nothing is launched.
                return;
            }

            //拍摄
            mImageUri = Utils.takePhoto(ChooseImageActivity.this, 2);
        } else {
            // 权限检查：拍摄视频权限
            String[] permission = PermissionUtil.getInstance().getCameraAudioPermission();
            if (!doCheckPermission(permission)) {
                return;
            }

            // The recording result comes back through shootLauncher, so registerLaunchers must
            // have run before this listener fires.
            Intent intent = new Intent(ctx, RecordedActivity.class);
            intent.putExtra(RecordedActivity.EXTRA_KEY_WATERMARK, false);
            this.shootLauncher.launch(intent);
            sweetAlertDialog.dismiss();
        }
        sweetAlertDialog.dismiss();
    };
    /**
     * 调用相册方式
     */
    private final SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        // 权限检查：写入存储权限
        String[] permission = PermissionUtil.getInstance().getSdcardPermission();
        if (!doCheckPermission(permission)) {
            return;
        }

        // When the list is already full the album is not opened and the dialog stays open.
        if (mChooseImageAdapter != null && mChooseImageAdapter.getItemCount() < mMaxCount) {
            // Only the free slots may be picked: with mMaxCount 9 and 3 items, count is 6. The
            // pick returns in onActivityResult with request code 3, and videos are picked when
            // attachmentType is non-zero.
            int count = mMaxCount - mChooseImageAdapter.getItemCount();
            Utils.choosePhoto(ChooseImageActivity.this, attachmentType != 0, count, 3);
            sweetAlertDialog.dismiss();
        }
    };

    /**
     * Starts RecordedActivity and receives its photo_path or video_path result; it is assigned in
     * registerLaunchers.
     */
    protected ActivityResultLauncher<Intent> shootLauncher;

    @Override
    protected void initView() {
        //注册器
        Aria.download( this ).register();

        mPresenter = new ChooseImagePresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.GONE);
        mOk.setVisibility(View.VISIBLE);
        mOk.setText(getString(R.string.dialog_ok));

        // The launching intent must carry extras, and maxCount arrives as a string that must parse
        // as an integer, or parseInt throws NumberFormatException.
        Bundle extras = getIntent().getExtras();
        mTitleTv.setText(extras.getString("title"));
        mMaxCount = Integer.parseInt(extras.getString("maxCount"));
        attachmentType = extras.getInt("attachmentType", 0);
        mCallback = extras.getString("callback");

        mResults = new ArrayList<>();
        mDelList = new ArrayList<>();

        // An earlier result JSON, when present, takes priority over attachmentList, so reopening
        // the screen restores both kept and deleted entries.
        String json = getIntent().getStringExtra("BackToH5ResultBean");
        if (json != null) {
            LUtils.e(json);
            BackToH5ResultBean backToH5ResultBean = JSONObject.parseObject(json, BackToH5ResultBean.class);
            List<BackToH5ResultBean.ImageBean> imageBeans = backToH5ResultBean.getResults();
            // Entries with modifyStatus "3" are set aside so they are still reported as deleted;
            // all others are shown.
            for (BackToH5ResultBean.ImageBean imageBean : imageBeans) {
                // A null modifyStatus in the restored JSON counts as kept, as for attachmentList.
                if (!"3".equals(imageBean.getModifyStatus())) {
                    mResults.add(imageBean);
                } else {
                    mDelList.add(imageBean);
                }
            }
        } else {
            // attachmentList is a JSON array of AttachmentBean, and each element is copied field
            // by field into an ImageBean.
            String attachmentList = extras.getString("attachmentList");
            List<AttachmentBean> attachmentBeans = JSONObject.parseArray(attachmentList, AttachmentBean.class);
            // When parsing yields null, both lists stay empty and the screen starts with no items.
            if (attachmentBeans != null) {
                for (AttachmentBean attachmentBean : attachmentBeans) {
                    BackToH5ResultBean.ImageBean imageBean = new BackToH5ResultBean.ImageBean();
                    imageBean.setDomain(attachmentBean.getDomain());
                    imageBean.setFilePath(attachmentBean.getFilePath());
                    imageBean.setFileName(attachmentBean.getFileName());
                    imageBean.setFileExt(attachmentBean.getFileExt());
                    imageBean.setModifyStatus(attachmentBean.getModifyStatus());
                    imageBean.setId(attachmentBean.getId());
                    if ("3".equals(attachmentBean.getModifyStatus())) {//待删除的
                        mDelList.add(imageBean);
                    } else {//其他状态的  默认未修改
                        mResults.add(imageBean);
                    }
                }
            }
        }

        //列表绑定
        mChooseImageAdapter = new ChooseImageAdapter(R.layout.choose_image_item);
        // The adapter starts from mResults, so entries waiting for deletion are never shown.
        mChooseImageAdapter.setNewData(mResults);
        mChooseImageAdapter.addChildClickViewIds(R.id.tv_delete, R.id.tv_preview, R.id.tv_download);
        mChooseImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_delete) {//删除
                BackToH5ResultBean.ImageBean delModel = mChooseImageAdapter.getItem(position);
                // Only entries that carry an id are marked "3" and queued in mDelList. Items added
                // on this screen never get an id, so they are simply removed from the adapter.
                if (delModel.getId() != null) {
                    // Every mResults entry with the same id is flagged and queued, so a repeated
                    // id is queued once per match.
                    for (int i = 0; i < mResults.size(); i++) {
                        if (delModel.getId().equals(mResults.get(i).getId())) {
                            BackToH5ResultBean.ImageBean imageBean = mResults.get(i);
                            imageBean.setModifyStatus("3");//已删除的
                            mDelList.add(imageBean);
                        }
                    }
                }
                mChooseImageAdapter.remove(position);
            } else if (view.getId() == R.id.tv_preview) {//预览
                Bundle params = new Bundle();
                //预览图片：图片视频分别做不同的预览展示
                if (Utils.checkIsPic(mChooseImageAdapter.getItem(position).getFilePath())) {
                    // For a picture, the paths of all listed entries are passed along with the
                    // tapped position, so the viewer opens at that entry.
                    List<BackToH5ResultBean.ImageBean> data = mChooseImageAdapter.getData();
                    List<String> photoPathList = new ArrayList<>();
                    for (BackToH5ResultBean.ImageBean entity : data) {
                        photoPathList.add(entity.getFilePath());
                    }
                    params.putSerializable("photoPathList", (Serializable) photoPathList);
                    params.putInt("photoListPosition", position);
                    readyGo(TochPhotoActivity.class, params);
                } else if (Utils.checkIsVideo(mChooseImageAdapter.getItem(position).getFilePath())) {
                    // Videos open in the video player by path; anything else goes to the generic
                    // file preview.
                    params.putString("fileUrl", mChooseImageAdapter.getItem(position).getFilePath());
                    readyGo(BaseCommonVideoActivity.class, params);
                } else {
                    PreviewFileUtil.previewFile(aty, mChooseImageAdapter.getItem(position).getFilePath());
                }
            } else if (view.getId() == R.id.tv_download) {//下载
                BackToH5ResultBean.ImageBean downloadModel = mChooseImageAdapter.getItem(position);
                // The name and the UTF-8 encoded URL are stored in fields so the asynchronous
                // callbacks here and in taskComplete and taskFail can tell whether a result
                // belongs to the latest request.
                mFileName = FileUtils.getFileName(downloadModel.getFileName());
                mFileDownloadUrl = OfficeFileUtils.toUtf8String(downloadModel.getFilePath());

                FileDownloadManager.getInstance().ossFileDownload(ctx, mFileDownloadUrl, new OSSHelper.OSSDownloadListener() {
                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onProgress(long currentOffset, long totalLength) {
                        System.out.println("下载进度：" + currentOffset + "/" + totalLength);
                    }

                    @Override
                    public void onSuccess(String filePath, String localPath) {
                        //下载过程是异步的，因此这里要根据接口参数回传来判断是否是下载这个文件
                        if (filePath.equals(mFileDownloadUrl)) {
                            saveFile(localPath);
                        }
                    }

                    @Override
                    public void onFailure(String filePath, String localPath, Throwable e) {
                        //下载过程是异步的，因此这里要根据接口参数回传来判断是否是下载这个文件
                        if (filePath.equals(mFileDownloadUrl)) {
                            // A missing file shows its own message when it has one and falls back
                            // to the generic error text otherwise.
                            if (e instanceof FileNotFoundException) {
                                TUtils.showShort(e.getMessage() != null ? e.getMessage() : getString(R.string.download_file_error));
                                return;
                            }

                            TUtils.showShort(getString(R.string.download_file_error));
                        }
                    }
                });
            }
        });
        mRvChooseImage.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewUtils.setLinearLayoutManager(this, mRvChooseImage, 30);
        mRvChooseImage.setAdapter(mChooseImageAdapter);

        //注册场景结果回调
        registerLaunchers();
    }

    /**
     * The Activity Result API requires registration before the activity is started, so the
     * launcher is registered while initView runs rather than on demand.
     */
    private void registerLaunchers() {
        //拍摄场景
        shootLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // When the result carries no intent, nothing is added.
            if (data == null) {
                return;
            }

            String photoPath = data.getStringExtra("photo_path");
            String videoPath = data.getStringExtra("video_path");

            //拍摄
            if (!TextUtils.isEmpty(photoPath)) {
                Utils.zoomWithLuBan(ctx, FileUtils.getUriForFile(new File(photoPath)), new Utils.ZoomLubanInterface() {
                    @Override
                    public void zoomSuccess(String outPath) {
                        BackToH5ResultBean.ImageBean imageBean = new BackToH5ResultBean.ImageBean();
                        imageBean.setFilePath(outPath);
                        imageBean.setModifyStatus("1");

                        mChooseImageAdapter.addData(imageBean);
                    }

                    @Override
                    public void zoomFail() {
                        // On compression failure the photo is dropped and only a short message is
                        // shown.
                        TUtils.l("图片压缩失败");
                    }
                });
            } else if (!TextUtils.isEmpty(videoPath)) {
                // Recorded videos are added as they are, without compression.
                BackToH5ResultBean.ImageBean imageBean = new BackToH5ResultBean.ImageBean();
                imageBean.setFilePath(videoPath);
                imageBean.setModifyStatus("1");

                mChooseImageAdapter.addData(imageBean);
            }
        });
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * Presenter errors are ignored on this screen.
     */
    @Override
    public void onError(Throwable e) {
    }

    @OnClick({R.id.tv_addImage, R.id.function3_btn})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_addImage) {
            // The choice dialog opens only while fewer than mMaxCount items are shown.
            if (mChooseImageAdapter != null && mChooseImageAdapter.getItemCount() < mMaxCount) {
                DialogUtils.chooseDialog(ChooseImageActivity.this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
            } else {
                TUtils.showShort("最多上传" + mMaxCount + "张图片");
            }
        } else if (v.getId() == R.id.function3_btn) {
            // When mResults is empty, the adapter's current items are copied in first.
            // attachmentCount is taken before the deleted entries are appended, so it counts only
            // live items. Example: 2 shown items and 1 deleted entry give 3 results and
            // attachmentCount "2".
            if (mResults.size() < 1) {
                mResults.addAll(mChooseImageAdapter.getData());
            }
            int attachmentCount = mResults.size();

            mResults.addAll(mDelList);

            BackToH5ResultBean resultBean = new BackToH5ResultBean();
            resultBean.setSuccess(1);
            resultBean.setResults(mResults);

            Intent intent = new Intent();
            // The caller gets back its callback value, the result as JSON, and the live item count
            // as a string.
            intent.putExtra("callback", mCallback);
            intent.putExtra("BackToH5ResultBean", JSONObject.toJSONString(resultBean));
            intent.putExtra("attachmentCount", String.valueOf(attachmentCount));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2://拍摄后回调
                if (resultCode == RESULT_OK) {
                    // mImageUri was set when the camera was launched, and the compressed photo is
                    // inserted at the top.
                    Utils.zoomWithLuBan(getApplicationContext(), mImageUri, new Utils.ZoomLubanInterface() {
                        @Override
                        public void zoomSuccess(String outPath) {
                            BackToH5ResultBean.ImageBean imageBean = new BackToH5ResultBean.ImageBean();
                            imageBean.setFilePath(outPath);
                            imageBean.setModifyStatus("1");

                            mChooseImageAdapter.addData(0, imageBean);
                        }

                        @Override
                        public void zoomFail() {
                            //压缩失败时使用原图路径
                            BackToH5ResultBean.ImageBean imageBean = new BackToH5ResultBean.ImageBean();
                            imageBean.setFilePath(GetImagePathUtils.getPath(aty, mImageUri));
                            imageBean.setModifyStatus("1");

                            mChooseImageAdapter.addData(0, imageBean);
                        }
                    });
                }
                break;
            case 3://相册选择
                if (resultCode == RESULT_OK) {
                    // EasyPhotos returns the picked items under this key; entries without a uri or
                    // path are skipped.
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    if (resultPhotos != null && resultPhotos.size() > 0) {
                        final List<String> list = new ArrayList<>();
                        for (Photo temp : resultPhotos) {
                            if (temp == null || temp.uri == null) continue;
                            if (temp.path == null) continue;

                            //图片压缩
                            if (Utils.checkIsPic(temp.path)) {
                                // 是否原图
                                boolean selectOriginal = data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                                // When the user ticked the original option the picture is used as
                                // is; otherwise it is compressed first, and only a non-null output
                                // path is added.
                                if (selectOriginal) {
                                    BackToH5ResultBean.ImageBean imageBean = new BackToH5ResultBean.ImageBean();
                                    imageBean.setFilePath(temp.path);
                                    imageBean.setModifyStatus("1");

                                    mChooseImageAdapter.addData(0, imageBean);
                                } else {
                                    Utils.zoomWithLuBan(getApplicationContext(), temp.uri, new Utils.ZoomLubanInterface() {
                                        @Override
                                        public void zoomSuccess(String outPath) {
                                            if (outPath != null) {
                                                BackToH5ResultBean.ImageBean imageBean = new BackToH5ResultBean.ImageBean();
                                                imageBean.setFilePath(outPath);
                                                imageBean.setModifyStatus("1");

                                                mChooseImageAdapter.addData(0, imageBean);
                                            }
                                        }

                                        @Override
                                        public void zoomFail() {
                                            TUtils.showShort("设置图片失败，请重试！");
                                        }
                                    });
                                }

                            } else if (Utils.checkIsVideo(temp.path)) {
                                // Videos over the limit are rejected. 1024L * 1024 * 1024 * 4 is
                                // 4,294,967,296 bytes (4 GiB), and the L suffix keeps the product
                                // in long, since in int arithmetic it would wrap to 0.
                                if (FileUtils.limitFileMaxLength(temp.path, 1024L * 1024 * 1024 * 4)) {
                                    boolean selectOriginal = data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                                    if (selectOriginal) {
                                        BackToH5ResultBean.ImageBean imageBean = new BackToH5ResultBean.ImageBean();
                                        imageBean.setFilePath(temp.path);
                                        imageBean.setModifyStatus("1");

                                        mChooseImageAdapter.addData(0, imageBean);
                                    } else {
                                        // Videos that need compression are collected and handled
                                        // together after the loop.
                                        list.add(temp.path);
                                    }
                                } else {
                                    TUtils.showShort("最大支持4G视频上传，请您核对后上传，谢谢");
                                }
                            }

                        }

                        //视频压缩
                        if (list.size() > 0) {
                            // Each path is compressed in turn on a new thread by Utils.zoomVideo,
                            // and results are delivered on the main thread, where the adapter is
                            // changed. Because each is inserted at index 0, videos A then B end up
                            // shown as B above A.
                            io.reactivex.Observable
                                    .fromIterable(list)
                                    .map(s -> Utils.zoomVideo(s))
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new io.reactivex.Observer<String>() {

                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            // The disposable is kept for onDestroy, and the dialog
                                            // appears as soon as the stream is subscribed.
                                            mVideoDisposable = d;
                                            mVideoDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_compress_loading));
                                            if (mVideoDialog != null) {
                                                mVideoDialog.show();
                                            }
                                        }

                                        @Override
                                        public void onNext(String outPath) {
                                            BackToH5ResultBean.ImageBean imageBean = new BackToH5ResultBean.ImageBean();
                                            imageBean.setFilePath(outPath);
                                            imageBean.setModifyStatus("1");

                                            mChooseImageAdapter.addData(0, imageBean);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // On error, videos not yet emitted are lost; the
                                            // dialog is closed and a message is shown.
                                            if (mVideoDialog != null) {
                                                mVideoDialog.dismiss();
                                            }
                                            TUtils.showShort("视频压缩失败，请重试！");
                                        }

                                        @Override
                                        public void onComplete() {
                                            if (mVideoDialog != null) {
                                                mVideoDialog.dismiss();
                                            }
                                        }
                                    });
                        }
                    }
                }
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.choose_image_activity;
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops compression results from reaching the adapter once the screen goes
        // away. RxFFmpeg is told to exit after the base class is destroyed.
        if (mVideoDisposable != null) {
            mVideoDisposable.dispose();
        }
        super.onDestroy();
        RxFFmpegInvoke.getInstance().exit();
    }

    /**
     * <p>文件下载任务完成</p>
     */
    @com.arialyy.annotations.Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        // Aria reports every download task registered to this activity, so only the task whose key
        // matches the current mFileDownloadUrl is handled; its file is then copied under
        // mFileName.
        if (task != null && task.getKey().equals(mFileDownloadUrl)) {
            hideLoading();
            boolean copyFileBool = FileUtils.copyFile(this, task.getFilePath(), mFileName);
            if (copyFileBool) {
                TUtils.showShort(getString(R.string.download_file_success));
            } else {
                TUtils.showShort(getString(R.string.download_file_error));
            }
        }
    }

    /**
     * <p>文件下载任务失败</p>
     */
    @com.arialyy.annotations.Download.onTaskFail
    void taskFail(DownloadTask task) {
        // Same key check as taskComplete, so failures of other tasks are ignored.
        if (task != null && task.getKey().equals(mFileDownloadUrl)) {
            hideLoading();
            TUtils.showShort(getString(R.string.download_file_error));
        }
    }

}
