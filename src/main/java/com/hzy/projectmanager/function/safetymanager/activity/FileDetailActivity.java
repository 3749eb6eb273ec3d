/*
 * Shows an office document whose path comes in the intent. Once storage permission is granted,
 * loadFile looks in a local cache folder for the file name parsed from that path. If the file is
 * there, it opens in a TbsReaderView; if not, the cache is emptied and a download starts through
 * FileDownloadManager. Progress, failure and completion arrive through the listener proxy and
 * count only when the task key equals mFileDownloadUrl; completion leads on to display. The
 * function button copies the cached file into a per-user folder, and onDestroy stops a download
 * that has not finished.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.hyphenate.util.NetUtils;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.bean.FileDetailBean;
import com.hzy.projectmanager.function.safetymanager.contract.FileDetailContract;
import com.hzy.projectmanager.function.safetymanager.presenter.FileDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FileDownloadManager;
import com.hzy.projectmanager.common.utils.OfficeFileUtils;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.GZIPInputStream;

public class FileDetailActivity extends BaseMvpActivity<FileDetailPresenter> implements FileDetailContract.View,
        TbsReaderView.ReaderCallback {

    @BindView(R.id.tv_download)
    TextView mTvDownload;
    @BindView(R.id.progressBar_download)
    ProgressBar mProgressBarDownload;
    @BindView(R.id.rl_tbsView)
    RelativeLayout mRlTbsView;

    private TbsReaderView mTbsReaderView;
    /**
     * Path taken from the intent: it yields the cached file name and is also appended to the
     * download prefix.
     */
    private String mFileUrl = "";
    /**
     * Shown as the title and used as the file name for the per-user copy; nothing is loaded when
     * it is empty.
     */
    private String realName;
    private String mFileName;
    /**
     * Full encoded download address, which also serves as the Aria task key that the callbacks
     * match against.
     */
    private String mFileDownloadUrl;

    /**
     * Stays -1 until a download starts and returns to -1 when the download completes or fails.
     */
    private long mDownloadId = -1L;
    /**
     * Set by completion or failure so that onDestroy does not try to stop a download that has
     * ended.
     */
    private boolean mLoadFinish;
    /**
     * Checked before isSharedWithS, so when both flags are set the first prefix wins.
     */
    private boolean isShared;
    private boolean isSharedWithS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onCreateBase(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filedetail;
    }

    @Override
    protected void initView() {
        mPresenter = new FileDetailPresenter();
        mPresenter.attachView(this);

        // Registration has to happen before startDownload so that the proxy is attached when
        // callbacks for this screen begin.
        Aria.download(this).register();

        Intent intent = getIntent();
        mFileUrl = intent.getStringExtra("fileUrl");
        realName = intent.getStringExtra("fileName");
        isShared = intent.getBooleanExtra("isShared", false);
        isSharedWithS = intent.getBooleanExtra("isShared_with_s", false);

        if (!TextUtils.isEmpty(realName)) {
            mTitleTv.setText(realName);
            mTitleTv.setSelected(true);
            mBackBtn.setVisibility(View.VISIBLE);
            // The function button is hidden only when the name equals that fixed title literal.
            if ("文件详情".equals(realName))
                mFunctionBtn.setVisibility(View.GONE);
            else mFunctionBtn.setVisibility(View.VISIBLE);

            mFunctionBtn.setImageResource(R.drawable.ic_icon_down_white);

            checkPerm();
        }
    }

    private void checkPerm() {
        // When permission is already held, loading starts at once; otherwise loadFile waits for
        // onPermissionsGranted.
        if (doCheckPermission("back", PermissionUtil.getInstance().getSdcardPermission()))
            loadFile();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        loadFile();
    }

    private void loadFile() {
        mFileName = OfficeFileUtils.parseName(mFileUrl);

        // Runs before the existence check, so a plain file standing where a folder path is
        // expected is removed first.
        cleanPath();//每次检测删path

        if (isLocalExist()) {
            mTvDownload.setText("打开文件");
            mTvDownload.setVisibility(View.GONE);
            displayFile();
        } else {
            // The cache folder is emptied before each download, so at most this screen's document
            // is kept from earlier visits.
            FileUtils.deleteAllInDir(Constants.FilePath.OFFICE_PATH);
            startDownload();
        }
    }

    @Override
    public void onFunctionClick() {
        // Same per-user folder that cleanPath builds, keyed by the stored uuid preference.
        final String path = Constants.FilePath.DOWN_PATH + "/" + SPUtils.getInstance().getString("uuid");
        File filePath = new File(path);
        if (!filePath.exists()) filePath.mkdirs();

        File f = new File(path, realName);
        // The old copy is deleted only when the cached source exists; if the source is missing,
        // copyFile fails, the old copy stays and the failure toast is shown.
        if (f.exists() && isLocalExist()) f.delete();
        if (copyFile(getLocalFile().getAbsolutePath(), f.getAbsolutePath()))
            ToastUtils.showShort("文件已保存到：我的->我的文档");
        else ToastUtils.showShort("下载失败！");
    }

    private boolean isLocalExist() {
        return getLocalFile().exists();
    }

    private void cleanPath() {
        File path = new File(Constants.FilePath.OFFICE_PATH);
        String WW_path = Constants.FilePath.DOWN_PATH + "/" + SPUtils.getInstance().getString("uuid");
        File wwPath = new File(WW_path);
        // Only a path that is not a directory is deleted, so existing folders and their contents
        // are kept.
        if (!path.isDirectory()) FileUtils.deleteFile(path);
        if (!wwPath.isDirectory()) FileUtils.deleteFile(wwPath);
    }

    private File getLocalFile() {
        return new File(Constants.FilePath.OFFICE_PATH, mFileName);
    }

    private void displayFile() {
        // A new reader view is created and added, filling the container, each time a file is
        // displayed.
        mTbsReaderView = new TbsReaderView(this, this);
        mRlTbsView.addView(mTbsReaderView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));

        Bundle bundle = new Bundle();
        // 传递文件路径
        bundle.putString("filePath", getLocalFile().getPath());
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        // preOpen receives the extension; if the reader refuses the format, the file goes to an
        // outside viewer chosen by MIME type and this screen closes. If the file is missing as
        // well, nothing happens.
        boolean result = mTbsReaderView.preOpen(parseFormat(mFileName), false);
        if (result) {
            mTbsReaderView.openFile(bundle);
        } else {
            File file = new File(getLocalFile().getPath());
            if (file.exists()) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                String type = OfficeFileUtils.getMIMEType(file);
                intent.setDataAndType(Uri.fromFile(file), type);
                startActivity(intent);
                finish();
            }
        }
    }

    private String parseFormat(String fileName) {
        // Takes the text after the last dot, so "a/report.v2.docx" gives "docx"; with no dot,
        // lastIndexOf returns -1 and the whole name is returned.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    private void startDownload() {
        // With no network only a toast is shown, so mDownloadId stays -1 and mLoadFinish stays
        // false.
        if (!NetUtils.hasNetwork(FileDetailActivity.this)) {
            ToastUtils.showShort(getString(R.string.network_unavailable));
            return;
        }

        // The prefix depends on the share flags; for isSharedWithS the prefix is empty, so the
        // passed path is used as the whole address.
        if (isShared) mFileDownloadUrl = "http://files.example/";
        else if (isSharedWithS) mFileDownloadUrl = "";
        else mFileDownloadUrl = "http://files2.example/";
        mFileDownloadUrl = mFileDownloadUrl + mFileUrl;
        // Encoding happens after the path is joined, and this same string is both passed to the
        // download and compared with each task key.
        mFileDownloadUrl = OfficeFileUtils.toUtf8String(mFileDownloadUrl);       // 中文转码
        // The returned id is kept so that stopDownload can cancel this task.
        mDownloadId = FileDownloadManager.getInstance().downloadOffice(FileDetailActivity.this, mFileDownloadUrl);
    }

    void taskComplete(DownloadTask task) {
        // A null task or one with another key is ignored, so downloads from elsewhere in the app
        // do not affect this screen.
        if (task != null && task.getKey().equals(mFileDownloadUrl)) {
            mLoadFinish = true;
            mDownloadId = -1;
            displayFilePre();
        }
    }

    void running(DownloadTask task) {
        if (task != null && task.getKey().equals(mFileDownloadUrl)) {
            // Percent from 0 to 100 updates both the label and the bar; both views are
            // null-checked because unbind sets these fields to null.
            int p = task.getPercent();	//任务进度百分比
            if (null != mTvDownload) {
                mTvDownload.setText(String.format("下载中...%d%%", p));
            }
            if (null != mProgressBarDownload) {
                mProgressBarDownload.setProgress(p);
            }
        }
    }

    void taskFail(DownloadTask task) {
        if (task != null && task.getKey().equals(mFileDownloadUrl)) {
            mLoadFinish = true;
            mDownloadId = -1;
            ToastUtils.showShort("文件下载失败");
            // On failure the screen closes after the toast rather than staying empty.
            finish();
        }
    }

    private void displayFilePre() {
        // Continues only while the label is visible; it is hidden before performClick fires any
        // click listener on it, and then the file is displayed if it now exists.
        if (mTvDownload.getVisibility() == View.VISIBLE) {
            mTvDownload.setVisibility(View.GONE);
            mTvDownload.performClick();
            if (isLocalExist()) {
                mTvDownload.setVisibility(View.GONE);
                displayFile();
            }
        }
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(FileDetailBean result) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The download is stopped before the reader view is stopped.
        stopDownload();
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
    }

    // 强制暂停下载
    private void stopDownload() {
        // Nothing is stopped once completion or failure has been reported.
        if (mLoadFinish) return;
        FileDownloadManager.getInstance().stopDownload(this, mDownloadId);
    }

    // 压缩包 暂不使用
    private void uncompress(String path) {
        if (TextUtils.isEmpty(path))
            return;

        if (!new File(path).exists())
            return;

        // Replacing mFileName sends getLocalFile to a new timestamp-named .txt file in the cache
        // folder, which becomes the output.
        mFileName = System.currentTimeMillis() + ".txt";
        try {
            // Output stream
            FileOutputStream out = new FileOutputStream(getLocalFile());
            // Input stream
            FileInputStream fileIn = new FileInputStream(new File(path));
            // Decompression stream
            GZIPInputStream gzipIn = new GZIPInputStream(fileIn);

            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 at the end of the stream, which ends the loop; any shorter read
            // writes only the bytes it got.
            while ((len = gzipIn.read(buffer)) >= 0) {
                out.write(buffer, 0, len);
            }

            gzipIn.close();
            fileIn.close();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies byte by byte in 1 KB chunks; it returns false on any exception, and the streams are
     * closed in every case.
     */
    public boolean copyFile(String oldPath, String newPath) {
        try (FileInputStream inStream = new FileInputStream(oldPath);
             FileOutputStream fs = new FileOutputStream(newPath)) {
            byte[] buffer = new byte[1024];
            int byteread;
            while ((byteread = inStream.read(buffer)) != -1) {
                fs.write(buffer, 0, byteread);
            }
            inStream.close();
            fs.flush();
            fs.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
