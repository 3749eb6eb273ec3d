/*
 * Shows a document given by URL inside a TBS reader view, downloading it first into the office
 * cache folder when no cached copy exists. initView reads the extras and sets the title, then
 * checks the storage permission. If the permission is already held, loadFile runs at once; after a
 * grant, initTBS starts the X5 core and calls loadFile once the core is ready. loadFile either
 * opens the cached file or starts a download through the OSS helper or Aria. Completion of either
 * download comes back through displayFilePre to displayFile. The title-bar button copies the
 * cached file into a per-user download folder.
 */
package com.hzy.projectmanager.function.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.hyphenate.util.NetUtils;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.module_network.oss.OSSHelper;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.FileDownloadManager;
import com.hzy.projectmanager.common.utils.OfficeFileUtils;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.function.safetymanager.bean.FileDetailBean;
import com.hzy.projectmanager.function.safetymanager.contract.FileDetailContract;
import com.hzy.projectmanager.function.safetymanager.presenter.FileDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

/**
 * 文件展示
 */
public class FileDetailActivity extends BaseMvpActivity<FileDetailPresenter> implements FileDetailContract.View,
        TbsReaderView.ReaderCallback{
    @BindView(R.id.progressBar_download)
    ProgressBar mProgressBarDownload;
    @BindView(R.id.rl_tbsView)
    RelativeLayout mRlTbsView;
    @BindView(R.id.tv_download)
    TextView mTvDownload;

    /**
     * Source URL from the "fileUrl" extra; the empty default is replaced by the extra's value,
     * which is null when the extra is absent.
     */
    private String mFileUrl = "";
    /**
     * Cache file name derived from the URL; it stays null until loadFile runs, and functionClick
     * and getLocalFile depend on it.
     */
    private String mFileName;
    /**
     * -1 means no Aria download is being tracked; downloadOffice sets it, and an OSS success
     * resets it to -1.
     */
    private long mDownloadId = -1;//下载Id
    /**
     * Set only on the OSS success path.
     */
    private boolean mLoadFinish;
    private String realName;

    private boolean isShared;
    private boolean isSharedWithS;
    /**
     * URL after toUtf8String; download callbacks compare their key or url with it to ignore other
     * downloads.
     */
    private String mFileDownloadUrl;//下载地址

    private TbsReaderView mTbsReaderView;

    private SweetAlertDialog tbsDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.safety_activity_file_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onCreateBase(savedInstanceState);
    }

    @Override
    protected void initView() {

        mPresenter = new FileDetailPresenter();
        mPresenter.attachView(this);

        Intent intent = getIntent();
        mFileUrl = intent.getStringExtra("fileUrl");
        realName = intent.getStringExtra("fileName");
        isShared = intent.getBooleanExtra("isShared", false);
        isSharedWithS = intent.getBooleanExtra("isShared_with_s", false);

        // Without a file name nothing loads: the title, the buttons and the permission check all
        // sit inside this check.
        if (!TextUtils.isEmpty(realName)) {
            mTitleTv.setText(realName);
            mTitleTv.setSelected(true);
            mBackBtn.setVisibility(View.VISIBLE);
            // The literal title 文件详情 hides the download button; any other name shows it.
            if ("文件详情".equals(realName)) {
                mFunctionBtn.setVisibility(View.GONE);
            } else {
                mFunctionBtn.setVisibility(View.VISIBLE);
            }
            mFunctionBtn.setImageResource(R.drawable.ic_icon_down_white);

            checkPerm();
        }
    }

    private void checkPerm() {
        // If the storage permission is already held the file loads immediately; otherwise loading
        // waits for onPermissionsGranted, which first initialises the reader core.
        boolean check = doCheckPermission("back", PermissionUtil.getInstance().getSdcardPermission());
        if (check) {
            loadFile();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // initTBS calls loadFile itself from onCoreInitFinished.
        initTBS();
    }

    private void loadFile() {
        // The name must be set first, because getLocalFile and isLocalExist build their path from
        // it.
        mFileName = OfficeFileUtils.parseName(mFileUrl);
        // Any cache or download path that exists but is not a directory is passed to
        // FileUtils.deleteFile before use.
        cleanPath();

        if (isLocalExist()) {
            mTvDownload.setText("打开文件");
            // With a cached copy, the download label is hidden and the file opens with no network
            // request.
            mTvDownload.setVisibility(View.GONE);

            displayFile();
        } else {
            // Without one, FileUtils.deleteAllInDir runs on the office cache folder before the new
            // download starts.
            FileUtils.deleteAllInDir(Constants.FilePath.OFFICE_PATH);
            startDownload();
        }
    }

    @Override
    public void functionClick() {
        // A null name means loadFile never ran, for example when no fileName extra was given.
        if (mFileName == null) {
            TUtils.showShort(getString(R.string.download_file_error));
            return;
        }
        String downPath = Constants.FilePath.DOWN_PATH + "/" + OauthHelper.getInstance().getUserId();

        File downDir = new File(downPath);
        if (!downDir.exists()) {
            downDir.mkdirs();
        }
        File localFile = new File(downPath, mFileName);
        // An existing copy under the same name is deleted, so the new copy replaces it.
        if (localFile.exists()) {
            localFile.delete();
        }
        // The toast follows copyFile's return value; a missing cache file makes the input stream
        // throw, which reports the error.
        if (copyFile(getLocalFile().getAbsolutePath(), localFile.getAbsolutePath())) {
            TUtils.showShort(getString(R.string.download_file_success));
        } else {
            TUtils.showShort(getString(R.string.download_file_error));
        }
    }

    /**
     * 本地文件是否存在
     */
    private boolean isLocalExist() {
        return getLocalFile().exists();
    }

    /**
     * 清理缓存路径
     */
    private void cleanPath() {
        File cacheDir = new File(Constants.FilePath.OFFICE_PATH);
        String downPath = Constants.FilePath.DOWN_PATH + "/" + OauthHelper.getInstance().getUserId();
        File downDir = new File(downPath);

        if (!cacheDir.isDirectory()) {
            FileUtils.deleteFile(cacheDir);
        }

        if (!downDir.isDirectory()) {
            FileUtils.deleteFile(downDir);
        }
    }

    /**
     * 获取本地文件
     */
    private File getLocalFile() {
        // The cached copy lives in OFFICE_PATH under mFileName.
        return new File(Constants.FilePath.OFFICE_PATH, mFileName);
    }

    private void displayFile() {
        // Each call adds a new reader view that fills the container; filePath names the cached
        // file and tempPath a working folder for the reader.
        mTbsReaderView = new TbsReaderView(this, this);
        mRlTbsView.addView(mTbsReaderView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)
        );
        Bundle bundle = new Bundle();
        bundle.putString("filePath", getLocalFile().getPath());
        bundle.putString("tempPath", Constants.FilePath.HZY_PATH);
        // preOpen with the file extension decides whether the reader supports the format. If not,
        // the dialog offers to open the file in another app or to leave; both end this screen, and
        // the first one only does so when the file exists.
        boolean result = mTbsReaderView.preOpen(parseFormat(mFileName), false);
        if (result) {
            mTbsReaderView.openFile(bundle);
        } else {
            DialogUtils.errorDialog(FileDetailActivity.this, getString(R.string.btn_open_file_fail), getString(R.string.btn_mode_other_app),
                    getString(R.string.btn_mode_out), dialog -> {
                        File file = new File(getLocalFile().getPath());
                        if (file.exists()) {
                            Intent intent = OfficeFileUtils.goOfficeFileIntent(file);
                            startActivity(intent);
                            finish();
                        }
                    }, dialog -> {
                        finish();
                    }).show();
        }
    }

    /**
     * 解析文件格式
     */
    private String parseFormat(String fileName) {
        // Returns the text after the last dot, so report.docx gives docx; a name with no dot comes
        // back whole, because lastIndexOf returns -1.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * 下载
     */
    private void startDownload() {
        // With no network a toast is shown and nothing loads.
        if (!NetUtils.hasNetwork(this)) {
            TUtils.showShort(getString(R.string.network_unavailable));
            return;
        }

        mFileDownloadUrl = OfficeFileUtils.toUtf8String(mFileUrl);
        // URLs containing aliyuncs.com go through the OSS helper. All others go through Aria,
        // whose register call lets the listener proxy deliver taskComplete and taskFail here.
        if (this.mFileUrl.contains("aliyuncs.com")){
            //阿里云文件下载
            ossDownload();
        }else {
            //Aria文件下载
            Aria.download(this).register();
            this.mDownloadId = FileDownloadManager.getInstance().downloadOffice(this, this.mFileDownloadUrl);
        }
    }

    /**
     * Called by the listener proxy; only a task whose key equals mFileDownloadUrl opens the file,
     * but Aria is unregistered after any event.
     */
    void taskComplete(DownloadTask task) {
        if (null != task && task.getKey().equals(mFileDownloadUrl)) {//Just for this view
            displayFilePre();
        }
        Aria.download(this).unRegister();
    }

    /**
     * Shows the error only for this screen's URL, then unregisters like taskComplete.
     */
    void taskFail(DownloadTask task) {
        if (null != task && task.getKey().equals(mFileDownloadUrl)) {
            TUtils.showShort(getString(R.string.download_file_error));
        }
        Aria.download(this).unRegister();
    }

    /**
     * 阿里云文件下载
     */
    private void ossDownload(){
        FileDownloadManager.getInstance().ossDownloadOffice(this, mFileDownloadUrl, new OSSHelper.OSSDownloadListener() {
            @Override
            public void onStart(Disposable disposable) {
                showLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onProgress(long currentBytesCount, long totalBytesCount) {

                // View updates are posted to the UI thread, and the null checks skip views that
                // are not bound.
                FileDetailActivity.this.runOnUiThread(() -> {
                    int p;
                    if (totalBytesCount == 0) {
                        p = 0;
                    } else {
                        // Integer division already rounds down: 512 of 2048 bytes gives 25. The
                        // zero check avoids dividing by zero when the total is unknown.
                        p = new BigDecimal(currentBytesCount * 100 / totalBytesCount).setScale(0,BigDecimal.ROUND_DOWN).intValue();
                    }
                    String curProgress = String.format(Locale.SIMPLIFIED_CHINESE, "下载中...%d%%", p);

                    if (mTvDownload != null) {
                        mTvDownload.setText(curProgress);
                    }
                    if (mProgressBarDownload != null) {
                        mProgressBarDownload.setProgress(p);
                    }
                });
            }

            @Override
            public void onSuccess(String url, String localPath) {
                // Events for other URLs are ignored.
                if (url.equals(mFileDownloadUrl)) {//Just for this view
                    mLoadFinish = true;
                    mDownloadId = -1;
                    displayFilePre();
                }
            }

            @Override
            public void onFailure(String url, String localPath, Throwable exception) {
                if (url.equals(mFileDownloadUrl)) {
                    // For a FileNotFoundException the exception's own message is shown when it has
                    // one; other errors use the generic text.
                    if (exception instanceof FileNotFoundException){
                        TUtils.showShort(exception.getMessage() != null
                                ? exception.getMessage()
                                : getString(R.string.download_file_error));
                    }else {
                        TUtils.showShort(getString(R.string.download_file_error));
                    }
                }
            }
        });
    }

    private void displayFilePre() {
        // Runs only while the download label is still visible and hides it first, so a repeated
        // completion call does nothing. The file opens only if it is now in the cache.
        if (mTvDownload.getVisibility() == View.VISIBLE) {
            mTvDownload.setVisibility(View.GONE);
            mTvDownload.performClick();

            if (isLocalExist()) {
                mTvDownload.setVisibility(View.GONE);
                displayFile();
            }
        }
    }

    /**
     * Replaces the general loading indicator with a progress dialog that stays up until
     * dismissTBSLoading.
     */
    private void showTBSLoading(){
        hideLoading();
        tbsDialog = DialogUtils.progressDialog(this, "首次使用，正在加载阅读器内核……");
        tbsDialog.show();
    }

    /**
     * Does nothing when showTBSLoading never created the dialog.
     */
    private void dismissTBSLoading(){
        if (tbsDialog != null){
            tbsDialog.dismiss();
        }
    }

    private void stopDownload() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopDownload();
        // The reader view exists only once displayFile has run.
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
    }

    /**
     * 解压文件,未调用
     */
    private void uncompress(String gzPath) {
        // Expands a gzip file into a new cache file named after the current milliseconds plus
        // .txt, and repoints mFileName and getLocalFile to it. It returns quietly on an empty path
        // or a missing file, and errors are only printed.
        if (TextUtils.isEmpty(gzPath)) {
            return;
        }

        File file = new File(gzPath);
        if (!file.exists()) {
            return;
        }

        mFileName = System.currentTimeMillis() + ".txt";
        try {
            //建立解压输出流
            FileOutputStream fout = new FileOutputStream(getLocalFile());
            //建立gzip压缩文件输入流
            FileInputStream fin = new FileInputStream(new File(gzPath));
            //建立gzip解压工作流
            GZIPInputStream gzin = new GZIPInputStream(fin);
            //设置缓冲区
            byte[] buffer = new byte[1024];
            // read returns -1 at the end of the stream; each chunk of up to 1024 bytes is written
            // as it is read.
            int offset = -1;
            while ((offset = gzin.read(buffer)) != -1) {
                fout.write(buffer, 0, offset);
            }
            //关闭各种输入输出流
            gzin.close();
            fin.close();
            fout.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 本地复制文件到指定文件夹
     */
    public boolean copyFile(String oldPath, String newPath) {
        // Returns false on any I/O error; the streams are closed in every case.
        int byteRead;
        // Copies in 1024-byte chunks; true comes back only when the read loop, the flush and the
        // closes all finish without an exception.
        try (FileInputStream fis = new FileInputStream(oldPath);
             FileOutputStream fos = new FileOutputStream(newPath)) {
            byte[] buffer = new byte[1024];

            while ((byteRead = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, byteRead);
            }
            fis.close();
            fos.flush();
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onSuccess(FileDetailBean result) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCallBackAction(Integer action, Object obj1, Object obj2) {

    }

    /**
     * Allows the core download on mobile data, sets the speedy classloader and dexloader service
     * options, then starts initX5Environment. Its callback closes the loading dialog, and
     * onCoreInitFinished also loads the file.
     */
    private void initTBS(){
        showTBSLoading();

        QbSdk.setDownloadWithoutWifi(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            // The view init result is only logged; loading the file does not depend on it.
            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成回调
                if (arg0){
                    TUtils.l("内核加载成功！");
                }else {
                    TUtils.l("内核加载失败！");
                }
                dismissTBSLoading();

            }

            @Override
            public void onCoreInitFinished() {
                // The file is loaded here, so loading after a permission grant waits until the X5
                // core is initialised.
                loadFile();
                dismissTBSLoading();
            }
        };

        //x5内核初始化
        QbSdk.initX5Environment(getApplicationContext() ,cb);
    }
}
