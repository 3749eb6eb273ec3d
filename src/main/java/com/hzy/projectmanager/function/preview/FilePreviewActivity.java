/*
 * Shows a remote office document inside the H5 web container by wrapping its address in an online
 * viewer URL. initView reads the file URL, the navigation flag and the display name from the
 * intent. It tints coverView by file extension, stores the viewer address in mLoadUrl and sets the
 * title. showLoading and hideLoading drive a separate download dialog that is created lazily.
 */
package com.hzy.projectmanager.function.preview;

import android.graphics.Color;
import android.view.View;

import butterknife.BindView;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

/**
 * 描述：文件预览页面
 */

public class FilePreviewActivity extends BaseH5Activity {

    @BindView(R.id.cover_view)
    View        coverView;


    @Override
    protected int getLayoutId() {
        return R.layout.h5_acticity_file;
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        // 获取h5地址
        mNeedLoadUrl = getIntent().getStringExtra("h5_url");
        // The suffix is the text after the last dot, lowercased, so "a/Report.DOCX" gives "docx".
        // With no dot, lastIndexOf returns -1, the whole URL is used and no case matches.
        String suffix = mNeedLoadUrl.substring(mNeedLoadUrl.lastIndexOf(".") + 1).toLowerCase();
        // There is no default case, so any other extension leaves coverView with its layout
        // background.
        switch (suffix) {
        case "doc":
        case "docx":
            coverView.setBackgroundColor(Color.parseColor("#EDEBEC"));
            break;

        case "xls":
        case "xlsx":
            coverView.setBackgroundColor(Color.parseColor("#F6F6F6"));
            break;

        case "ppt":
        case "pptx":
            coverView.setBackgroundColor(Color.parseColor("#000000"));
            break;
        }
        // When the caller passes no h5_has_nav extra, the navigation bar is shown.
        mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
        mLoadUrl = "https://view.officeapps.live.com/op/embed.aspx?src=" + mNeedLoadUrl;
        String titleName = getIntent().getStringExtra("h5_name");
        // Drops the last extension from the title, e.g. "plan.v2.pdf" becomes "plan.v2". A name
        // without a dot is shown unchanged.
        setMyActivityTitle(titleName.contains(".") ? titleName.substring(0, titleName.lastIndexOf(".")) : titleName);
    }


    /**
     * Exposes a CommonCallAndroidMethod to page scripts under the name "android" and gives it this
     * activity class and mAgentWeb.
     */
    @Override
    protected void createJsAndroidChannel() {
        // 注入js
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new CommonCallAndroidMethod(this, FilePreviewActivity.class, mAgentWeb));
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Uses mDownloadDialog rather than mLoadingDialog. It is created on the first call and reused
     * afterwards.
     */
    @Override
    public void showLoading() {
        if (mDownloadDialog == null) {
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mDownloadDialog.show();
    }


    /**
     * Dismisses only when the dialog exists and is showing, so a call before showLoading or a
     * repeated call does nothing.
     */
    @Override
    public void hideLoading() {
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

}
