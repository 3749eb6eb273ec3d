/*
 * Web-view screen with a search button in the title bar that shows or hides a URL input, so a
 * route can be typed and loaded into the web client. initView wires that toggle and an Enter-key
 * handler. Tapping Go, or releasing Enter, appends the typed text to the client base after "#" and
 * loads it in the web view. The screen also exposes the "android" JavaScript bridge and a download
 * dialog, built on first use, for showLoading and hideLoading.
 */
package com.hzy.projectmanager.function.archives.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class TestH5Activity extends BaseH5Activity {

    /**
     * Set by TestH5Activity_ViewBinding when binding runs and set back to null on unbind.
     */
    @BindView(R.id.btnGo)
    TextView btnGo;
    @BindView(R.id.etUrl)
    EditText etUrl;
    @BindView(R.id.searchLayout)
    LinearLayout searchLayout;

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(android.R.drawable.ic_menu_search);
        mFunction2Btn.setOnClickListener(view -> {
            // Each tap switches the input row between visible and gone.
            if (searchLayout.getVisibility() == View.VISIBLE) {
                searchLayout.setVisibility(View.GONE);
            } else {
                searchLayout.setVisibility(View.VISIBLE);
            }
        });
        etUrl.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Acting only on ACTION_UP keeps one Enter press from firing twice, once for
                    // key down and once for key up.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        InputMethodUtil.hide(aty);
                        btnGo.performClick();
                    }
                    // Returning false lets the key event go on to default handling even after
                    // Enter was acted on.
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * 创建js  和  Android 沟通的桥
     */
    @Override
    protected void createJsAndroidChannel() {
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new CommonCallAndroidMethod(this, TestH5Activity.class, mAgentWeb));
    }

    @Override
    public void showLoading() {
        if (mDownloadDialog == null) {
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    @OnClick(R.id.btnGo)
    public void onClick(View view) {
        // For input "/page" the loaded address is the client base followed by "#/page"; the text
        // is neither trimmed nor checked.
        String url = "https://erp.builder.example/appclient/#" + etUrl.getText().toString();
        mAgentWeb.getUrlLoader().loadUrl(url);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_acticity_test;
    }

    @Override
    public void onError(Throwable e) {

    }
}
