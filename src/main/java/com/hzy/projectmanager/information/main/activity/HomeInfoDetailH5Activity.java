/*
 * Shows an H5 page inside the shared web-view base activity, taking the page route and its options
 * from the launching Intent. The load address is a fixed base address with the passed route
 * appended after '#'. When the caller asks for sharing, a share button sends that address through
 * the UMeng share builder to the WEIXIN and WEIXIN_CIRCLE targets. A JavaScript bridge object is
 * registered for the page. Two progress dialogs are kept apart: the download dialog behind
 * showLoading/hideLoading, and a share dialog opened and closed by the share listener and closed
 * again in onResume.
 */
package com.hzy.projectmanager.information.main.activity;

import android.view.View;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.library.share.UMengShare;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.WXUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class HomeInfoDetailH5Activity extends BaseH5Activity {

    /**
     * Share progress dialog. It is non-null only while a share is in progress: showShareLoading
     * creates it and hideShareLoading dismisses it and resets it to null.
     */
    private SweetAlertDialog alertDialog;

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        // Reuses a loading dialog that already exists and only builds one when none is set.
        if (mLoadingDialog == null){
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        mNeedLoadUrl = getIntent().getStringExtra("h5_url");
        // Defaults to true, so the title bar stays visible unless the caller passes false.
        mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);// 是否有标题
        if (!mHasNav) {
            mTitleRl.setVisibility(View.GONE);
        }
        // For example, an h5_url of "/news/12" loads the base address followed by "#/news/12".
        // Java string concatenation appends the text null when the extra is absent.
        mLoadUrl = "https://erp.example/shareclient/#"+mNeedLoadUrl;
        boolean isShare = getIntent().getBooleanExtra("ShareFlag", false);
        if (isShare){
            mFunctionBtn.setVisibility(View.VISIBLE);
            mFunctionBtn.setImageResource(R.drawable.icon_share);
            mFunctionBtn.setOnClickListener(v -> {
                // Returns without any message when WXUtil reports the app is not installed.
                if (!WXUtil.isWXInstall()) {
                    return;
                }
                // Sharing continues only when doCheckPermission returns true for the storage and
                // phone permission set. Otherwise this click does nothing more.
                if (doCheckPermission(PermissionUtil.getInstance().getSdcardPhonePermission())) {
                    String shareTitle = getIntent().getStringExtra("ShareTitle");
                    String shareSubTitle = getIntent().getStringExtra("ShareSubtitle");
                    String shareImg = getIntent().getStringExtra("ShareImage");
                    UMengShare umengShare = new UMengShare(this);
                    // Shares the full mLoadUrl, not the raw route. The subtitle falls back to the
                    // title only when it equals the empty string; a null subtitle is passed on
                    // unchanged. The image extra fills both image arguments.
                    umengShare.web(mLoadUrl,shareTitle,"".equals(shareSubTitle) ? shareTitle :shareSubTitle,shareImg,shareImg)
                            .listener(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                    // Opening the share dialog also closes the download dialog.
                                    showShareLoading();
                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    // Result, error and cancel all close the share dialog, so it
                                    // never outlives the share attempt through these callbacks.
                                    hideShareLoading();
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    hideShareLoading();
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                    hideShareLoading();
                                }
                            })
                            .share(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE);
                }
            });
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    protected void createJsAndroidChannel() {
        // The page's script reaches the bridge through the name "android". The bridge gets this
        // activity, its class and the web view holder.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android",
                new CommonCallAndroidMethod(this, HomeInfoDetailH5Activity.class, mAgentWeb));
    }

    @Override
    public void showLoading() {
        // Created lazily with the download message and reused on later calls.
        if (mDownloadDialog == null){
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when the download dialog was never created or is already hidden.
        if (mDownloadDialog != null){
            if (mDownloadDialog.isShowing()){
                mDownloadDialog.dismiss();
            }
        }
    }

    public void showShareLoading(){
        // Closes the download dialog first so that only the share dialog is on screen.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_share_ing));
        alertDialog.show();
    }

    public void hideShareLoading(){
        if (alertDialog!=null){
            // Resetting to null makes repeated calls harmless, since both the share callbacks and
            // onResume call this method.
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    protected void onResume() {
        // Hides the AI button before the base onResume runs.
        if (aiButton!=null){
            aiButton.setVisibility(View.GONE);
        }
        super.onResume();
        // Closes any share dialog still open when the activity returns to the foreground, for
        // example after coming back from the share target.
        hideShareLoading();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        // Uses the common H5 layout shared with the base activity.
        return R.layout.h5_activity_common;
    }
}
