/*
 * Shows a web page for adding a work task inside an AgentWeb view, with a native title bar and
 * back button. initView builds the page URL from the stored uuid and the user name, and loadUrl
 * builds the AgentWeb in mH5WebviewFl with a file downloader and a JavaScript bridge. The
 * activity's pause, resume and destroy callbacks are passed on to AgentWeb's lifecycle. The back
 * key and back button step back through the page history before they close the screen. A result
 * returned under request code 4360 is handed to the page through its selectProject function.
 */
package com.hzy.projectmanager.function.webview.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.UIController;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.interfaces.H5ToAndroidInterface;
import com.hzy.projectmanager.common.util.H5DownloadImpl;
import com.hzy.projectmanager.mvp.BaseMvpH5Activity;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.hzy.projectmanager.utils.UserUtils;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class H5WebAddViewActivity extends BaseMvpH5Activity {

    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.h5WebView_fl)
    LinearLayout mH5WebviewFl;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.title_rl)
    LinearLayout mTitleRl;

    private AgentWeb mAgentWeb;
    /**
     * Passed to UIController in loadUrl, and returns whatever doCheckPermission reports for
     * PermissionUtil's camera permission set.
     */
    private UIController.CheckCameraPermissionInterface permissionInterface = () -> {
        return doCheckPermission(PermissionUtil.getInstance().getCameraPermission());
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5_web_add_view;
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("工作任务添加");

        mControlBackBtn = false;

        // The dialog is built only when none exists yet, so an existing dialog is reused.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        String uuid = SPUtils.getInstance().getString("uuid");
        String uuName = UserUtils.getUserName(uuid);

        String url = "";
        // URLEncoder only throws here for an unknown charset, and every Java platform must support
        // "utf-8", so this catch is not expected to run.
        try {
            url = initData(uuName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        loadUrl(url);
    }

    /**
     * 加载URL
     */
    private void loadUrl(String url) {
        // Any earlier AgentWeb is destroyed before a new one is attached, so a second call does
        // not leave the old web view alive in the same container.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        // The negative top margin pulls the web view up 4 pixels over the container's top edge.
        layoutParams.setMargins(0, -4, 0, 0);
        // The shared web and chrome clients come from the base activity, and UIController receives
        // the camera check above. DISALLOW and interceptUnkownUrl keep navigation inside this
        // AgentWeb instead of handing links to other apps.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mH5WebviewFl, layoutParams)
                .closeIndicator()
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebUIController(new UIController(this, permissionInterface))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);

        IAgentWebSettings webSettings = mAgentWeb.getAgentWebSettings();
        // A custom downloader can only be set on AbsAgentWebSettings, so any other settings type
        // keeps its default download handling.
        if (webSettings instanceof AbsAgentWebSettings) {
            AbsAgentWebSettings absAgentWebSettings = (AbsAgentWebSettings) webSettings;
            absAgentWebSettings.setDownloader(
                    mAgentWeb.getWebCreator().getWebView(),
                    new H5DownloadImpl(
                            this,
                            mAgentWeb.getWebCreator().getWebView(),
                            mAgentWeb.getPermissionInterceptor()
                    )
            );
        }
        mAgentWeb.clearWebCache();
        // The bridge is registered under the name "android", so page scripts reach
        // H5ToAndroidInterface as window.android.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new H5ToAndroidInterface(this));
    }

    /**
     * 拼接URL
     */
    private String initData(String uuName) throws UnsupportedEncodingException {
        // The parameters sit after the "#", so they belong to the page's hash route and not to the
        // server query. The uuid is appended raw and the name is encoded, so uuid "abc" with name
        // 张三 gives ...TaskSave?uuid=abc&uuName=%E5%BC%A0%E4%B8%89.
        StringBuilder urlParams = new StringBuilder("http://tasks.example/xunjian/menu/#/TaskSave?");
        String uuid = SPUtils.getInstance().getString("uuid");
        urlParams.append("uuid=").append(uuid);
        urlParams.append("&uuName=").append(URLEncoder.encode(uuName, "utf-8"));
        return urlParams.toString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first; when it consumes the key, for example a back press with
        // page history left, the activity never sees it. mAgentWeb must already be set by
        // initView.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Passing 0, 0 turns off the window transition animation when the screen is left.
        overridePendingTransition(0, 0);
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @OnClick(R.id.back_btn)
    @Override
    public void onBackClick() {
        // The button only finishes the activity when the web view has no earlier page to go back
        // to.
        if (mAgentWeb != null) {
            if (!mAgentWeb.back()) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying data is forwarded. Its "project_id" and
        // "project_simple_name" extras go to the page as selectProject(id, name).
        if (requestCode == 4360) {
            if (resultCode == RESULT_OK && data != null) {
                String id = data.getStringExtra("project_id");
                String name = data.getStringExtra("project_simple_name");
                callJsMaterielProjectMethod(id, name);
            }
        }
    }

    private void callJsMaterielProjectMethod(String id, String name) {
        mAgentWeb.getJsAccessEntrace().quickCallJs("selectProject", id, name);
    }

    /**
     * Presenter callbacks for loading and errors are empty here and do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void hideLoading() {

    }

}
