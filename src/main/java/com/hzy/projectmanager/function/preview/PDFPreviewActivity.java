/*
 * Previews a PDF or plain-text file. Unless the file is local or already cached, it is first
 * downloaded into the office folder. initView reads the URL, the name and the local flag from the
 * intent and checks storage permission only when a name is present. loadFile then either shows the
 * file or starts a download through the OSS helper or Aria. Both success paths end in
 * displayFilePre, which shows the file in pdfView, or in a read-only EditText for .txt.
 * mFileDownloadUrl is the key that matches finished tasks to this screen.
 */
package com.hzy.projectmanager.function.preview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.github.barteksc.pdfviewer.PDFView;
import com.hzy.module_network.oss.OSSHelper;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.NetUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.FileDownloadManager;
import com.hzy.projectmanager.common.utils.OfficeFileUtils;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.function.safetymanager.bean.FileDetailBean;
import com.hzy.projectmanager.function.safetymanager.contract.FileDetailContract;
import com.hzy.projectmanager.function.safetymanager.presenter.FileDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

/**
 * 描述:PDF及文本文件预览页面
 */

public class PDFPreviewActivity extends BaseMvpActivity<FileDetailPresenter> implements FileDetailContract.View {

    @BindView(R.id.tv_download)
    TextView  mTvDownload;

    @BindView(R.id.et_txt)
    EditText etTxt;

    @BindView(R.id.pdf_view)
    PDFView pdfView;

    // 文件的链接
    private String  mFileUrl         = "";
    private String  mFileDownloadUrl;    // 不同于mFileUrl，这个是处理后的url
    /**
     * -1 means no Aria download id is held. startDownload stores the id, and a matching OSS
     * success resets it.
     */
    private long    mDownloadId      = -1L;
    // 文件名
    private String  realName;
    /**
     * True when fileUrl is a device path to open directly rather than a server URL.
     */
    private boolean isLocal          = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only onCreateBase runs here, with the saved state; super.onCreate is not called directly
        // in this override.
        onCreateBase(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The presenter is created and attached before any intent extras are read.
        mPresenter = new FileDetailPresenter();
        mPresenter.attachView(this);
        Intent intent = getIntent();
        mFileUrl = intent.getStringExtra("fileUrl");
        realName = intent.getStringExtra("fileName");
        isLocal = intent.getBooleanExtra("fileLocal",false);

        // With a missing or empty fileName nothing else happens: the title stays unset and no
        // permission check or load takes place.
        if (!TextUtils.isEmpty(realName)) {
            mTitleTv.setText(realName);
            mTitleTv.setSelected(true);

            mBackBtn.setVisibility(View.VISIBLE);
            mFunctionBtn.setVisibility(View.INVISIBLE);
            checkPerm();
        }
    }

    private void checkPerm() {
        // Loads at once when doCheckPermission returns true. Otherwise loadFile is reached later
        // through onPermissionsGranted.
        if (doCheckPermission("back", PermissionUtil.getInstance().getSdcardPermission())) {
            loadFile();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);

        // Loading starts only after the base class has handled the grant.
        loadFile();
    }

    /**
     * 加载服务器文件
     */
    private void loadFile() {
        // Three cases: a local path is shown directly, a cached copy in OFFICE_PATH is shown
        // directly, and anything else clears the folder and downloads.
        if(isLocal){
            // 是本地文件
            mTvDownload.setText("打开文件");
            mTvDownload.setVisibility(View.GONE);
            displayFile();
        }else if (isLocalExist()) {
            // 文件已存在
            mTvDownload.setText("打开文件");
            mTvDownload.setVisibility(View.GONE);
            displayFile();
        } else {
            // 下载 先清空文件夹  并提示下载
            FileUtils.deleteAllInDir(Constants.FilePath.OFFICE_PATH);

            startDownload();

        }
    }

    /**
     * 文件是否存在
     */
    private boolean isLocalExist() {
        // For remote files this looks in OFFICE_PATH for the URL's last path segment, so two URLs
        // ending in the same file name share one cache entry.
        File         file = getLocalFile();
        return file.exists();
    }

    /**
     * 清理路径
     */
    private void cleanPath() {
        // Deletes the office path and the per-user download path whenever either is not a
        // directory, which includes the case where nothing exists there.
        File file = new File(Constants.FilePath.OFFICE_PATH);

        // The per-user folder is DOWN_PATH, a slash, then the current user id.
        String filePath = Constants.FilePath.DOWN_PATH + "/" + OauthHelper.getInstance().getUserId();
        File   path     = new File(filePath);

        if (!file.isDirectory()) {
            FileUtils.deleteFile(file);
        }
        if (!path.isDirectory()) {
            FileUtils.deleteFile(path);
        }
    }

    private File getLocalFile() {
        // Local mode treats fileUrl as a full path. Otherwise the part after the last slash is
        // placed under OFFICE_PATH, e.g. ".../docs/a.pdf" maps to OFFICE_PATH/a.pdf. A URL with no
        // slash uses the whole string.
        return isLocal ? new File(mFileUrl) : new File(Constants.FilePath.OFFICE_PATH, mFileUrl.substring(mFileUrl.lastIndexOf("/") + 1));
    }

    /**
     * 文件展示
     */
    private void displayFile() {
        // The comparison is case-sensitive and uses mFileUrl, so "notes.TXT" is sent to the PDF
        // viewer, not the text box.
        String suffix = mFileUrl.substring(mFileUrl.lastIndexOf(".") + 1);
        if ("txt".equals(suffix)) {
            pdfView.setVisibility(View.GONE);

            // The whole file is read into memory at once. If the read fails, the text box is left
            // empty.
            String txt = getTxtFileString(getLocalFile());
            etTxt.setKeyListener(null);//设置不可编辑
            etTxt.setText(txt);
        } else {
            // Every suffix other than the exact "txt" is handed to PDFView, with annotation
            // rendering turned on.
            pdfView.fromFile(getLocalFile())
                    .enableAnnotationRendering(true)
                    .load();
        }
    }

    /**
     * 读取编码为utf-8的文本文件内容,并返回字符串
     */
    public static String getTxtFileString(File file) {
        // Streams are closed when reading ends. Any read failure returns an empty string instead of throwing.
        String         encoding = "UTF-8";
        // Decodes as UTF-8. The reader substitutes malformed bytes rather than failing, so other
        // encodings load with replacement characters.
        try (InputStream    is       = new FileInputStream(file);
             InputStreamReader read = new InputStreamReader(is, encoding)) {

            if (read != null) {
                BufferedReader br = new BufferedReader(read);
                StringBuffer sb = new StringBuffer("");
                String lineTxt = null;
                try {
                    // Every line gets a trailing "\n", so CRLF endings become LF and a non-empty
                    // result always ends with a newline. An empty file yields "".
                    while ((lineTxt = br.readLine()) != null) {
                        sb.append(lineTxt);
                        sb.append("\n");
                    }
                    return sb.toString();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 开始下载操作
     */
    private void startDownload() {
        boolean networkAvailable = NetUtils.hasNetwork(PDFPreviewActivity.this);
        // Without a network only a toast appears, and no download is started.
        if (!networkAvailable) {
            TUtils.showShort(PDFPreviewActivity.this.getString(R.string.network_unavailable));
        } else {
            // The converted URL is the key compared with Aria task keys and OSS object keys, so
            // both paths must report exactly this string.
            mFileDownloadUrl = OfficeFileUtils.toUtf8String(mFileUrl);
            // URLs containing the OSS domain fragment use ossDownload. All others go through Aria.
            if (mFileUrl.contains("aliyuncs.com")) {
                ossDownload();
            } else {
                // Registration must come before the download starts so that the listener proxy can
                // forward this activity's task events.
                Aria.download(this).register();
                mDownloadId = FileDownloadManager.getInstance().downloadOffice(PDFPreviewActivity.this, mFileDownloadUrl);

            }
        }
    }

    /**
     * Shows the file only for a task whose key matches. Unregistering happens after every event,
     * matching or not.
     */
    void taskComplete(DownloadTask task) {
        if (task != null && task.getKey().equals(mFileDownloadUrl)) {
            // 文件下载完成后自动显示到面板
            displayFilePre();
        }
        Aria.download(this).unRegister();
    }

    /**
     * Shows an error only for a matching task key, then unregisters as taskComplete does.
     */
    void taskFail(DownloadTask task) {
        if (task != null && task.getKey().equals(mFileDownloadUrl)) {
            // 下载失败
            TUtils.showShort(getString(R.string.download_file_error));
        }
        Aria.download(this).unRegister();
    }

    /**
     * Success and failure are acted on only when objKey equals mFileDownloadUrl. Start, finish and
     * progress callbacks are handled unconditionally.
     */
    private void ossDownload() {
        FileDownloadManager.getInstance().ossDownloadOffice(PDFPreviewActivity.this, mFileDownloadUrl, new OSSHelper.OSSDownloadListener() {
            @Override
            public void onStart(Disposable disposable) {
                PDFPreviewActivity.this.showLoading();
            }

            @Override
            public void onComplete() {
                PDFPreviewActivity.this.hideLoading();
            }

            @Override
            public void onProgress(long done, long sumLength) {
                // The label is updated through runOnUiThread so that the TextView is touched on
                // the UI thread.
                PDFPreviewActivity.this.runOnUiThread(() -> {
                    // The percentage is done/sumLength computed in float and rounded down. For
                    // example, 512 of 2048 gives 0.25, which becomes 25, and 1 of 3 gives 33. A
                    // zero total shows 0 instead of dividing by zero.
                    int    fileProgress = sumLength == 0 ? 0 : new BigDecimal(done * 1.0f / sumLength).multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_DOWN).intValue();
                    String progress     = String.format(Locale.SIMPLIFIED_CHINESE, "下载中...%d%%", fileProgress);
                    // The null check covers the label after unbind has cleared it.
                    if (mTvDownload != null) {
                        mTvDownload.setText(progress);
                    }
                });
            }

            @Override
            public void onSuccess(String objKey, String localPath) {
                if (objKey.equals(mFileDownloadUrl)) {
                    mDownloadId = -1L;
                    PDFPreviewActivity.this.displayFilePre();
                }
            }

            @Override
            public void onFailure(String objKey, String localPath, Throwable throwable) {
                if (objKey.equals(mFileDownloadUrl)) {
                    // A FileNotFoundException shows its own message when it has one. Every other
                    // failure shows the generic download error.
                    if (throwable instanceof FileNotFoundException) {
                        TUtils.showShort(throwable.getMessage() != null ? throwable.getMessage() : PDFPreviewActivity.this.getString(R.string.download_file_error));
                    } else {
                        TUtils.showShort(PDFPreviewActivity.this.getString(R.string.download_file_error));
                    }
                }
            }
        });
    }


    /**
     * 显示文件
     */
    private void displayFilePre(){
        // Acts only while mTvDownload is visible, so a completion that arrives after the label is
        // hidden does nothing. performClick runs any listener attached to the label. The file is
        // then shown only if the cached copy now exists.
        if (mTvDownload != null && mTvDownload.getVisibility() == View.VISIBLE) {
            mTvDownload.setVisibility(View.GONE);
            mTvDownload.performClick();
            if (isLocalExist()) {
                mTvDownload.setVisibility(View.GONE);
                displayFile();
            }
        }
    }


    @Override
    public void onSuccess(FileDetailBean bean) {
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
