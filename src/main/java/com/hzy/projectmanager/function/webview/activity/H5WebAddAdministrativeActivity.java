/*
 * Opens a web form page chosen by the "tittle" intent extra inside an AgentWeb container and links
 * that page with native code. initView shows the title bar, builds the page URL from the title and
 * the stored uuid, and passes it to loadUrl. loadUrl (re)creates the AgentWeb inside mH5WebviewFl,
 * installs a downloader, clears the cache and registers an H5ToAndroidInterface as the "android"
 * JavaScript object. Lifecycle, key and back events are forwarded to AgentWeb. Public methods let
 * the page set the title, report a finished save or pass an image count, and a project picked in
 * another activity is pushed back into the page through selectProject.
 */
package com.hzy.projectmanager.function.webview.activity;

import android.app.Activity;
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

/**
 * 描述:行政申请页面--
 */

public class H5WebAddAdministrativeActivity extends BaseMvpH5Activity {

    @BindView(R.id.h5WebView_fl)
    LinearLayout mH5WebviewFl;
    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.title_rl)
    LinearLayout mTitleRl;
    private String mTittle;
    private AgentWeb mAgentWeb;

    @Override
    protected void initView() {


        mBackBtn.setVisibility(View.VISIBLE);
        // The title extra both labels the bar and selects the page route below; a null or
        // unmatched title falls through to the final else branch.
        mTittle = getIntent().getStringExtra("tittle");


        mTitleTv.setText(mTittle);
        mTitleRl.setVisibility(View.VISIBLE);
        mControlBackBtn = false;

        // Created only once and reused if initView runs again.
        if (mLoadingDialog == null)
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));

        // Looked up for every title, though only the four expense and loan branches put it into
        // the URL.
        String username = UserUtils.getUserName(SPUtils.getInstance().getString("uuid"));
        String url;
        // These first seven branches append the uuid and the raw, unencoded title; the
        // business-trip branch sends only the uuid.
        if ("请假申请".equals(mTittle)) {
            url = "http://portal.example/xunjian/menu/#/LeAdd?uuid=" + SPUtils.getInstance().getString("uuid") + "&title=" + mTittle;
        } else if ("工作汇报".equals(mTittle)) {
            url = "http://portal.example/xunjian/menu/#/Report?uuid=" + SPUtils.getInstance().getString("uuid") + "&title=" + mTittle;
        } else if ("通用申请".equals(mTittle)) {
            url = "http://portal.example/xunjian/menu/#/Universal?uuid=" + SPUtils.getInstance().getString("uuid") + "&title=" + mTittle;
        } else if ("采购申请".equals(mTittle)) {
            url = "http://portal.example/xunjian/menu/#/Purchase?uuid=" + SPUtils.getInstance().getString("uuid") + "&title=" + mTittle;
        } else if ("外出申请".equals(mTittle)) {
            url = "http://portal.example/xunjian/menu/#/Out?uuid=" + SPUtils.getInstance().getString("uuid") + "&title=" + mTittle;
        } else if ("加班申请".equals(mTittle)) {
            url = "http://portal.example/xunjian/menu/#/Overtime?uuid=" + SPUtils.getInstance().getString("uuid") + "&title=" + mTittle;
        } else if ("企业公告".equals(mTittle)) {
            url = "http://portal.example/xunjian/menu/#/Notice?uuid=" + SPUtils.getInstance().getString("uuid") + "&title=" + mTittle;
        } else if ("出差申请".equals(mTittle)) {
            url = "http://portal.example/xunjian/menu/#/BusinessTripAdd?uuid=" + SPUtils.getInstance().getString("uuid");
        } else if ("差旅费报销".equals(mTittle)) {
            try {
                // The username is URL-encoded as UTF-8; if encoding throws, url becomes an empty
                // string and loadUrl is still called with it.
                url = "http://portal.example/xunjian/menu/#/TravelExpenseAdd?uuid=" + SPUtils.getInstance().getString("uuid") + "&uuName=" + URLEncoder.encode(username, "utf-8");
            } catch (UnsupportedEncodingException e) {
                url = "";
                e.printStackTrace();
            }
        } else if ("其它报销".equals(mTittle)) {
            try {
                url = "http://portal.example/xunjian/menu/#/OtherExpenseAdd?uuid=" + SPUtils.getInstance().getString("uuid") + "&uuName=" + URLEncoder.encode(username, "utf-8");
            } catch (UnsupportedEncodingException e) {
                url = "";
                e.printStackTrace();
            }
        } else if ("借款申请".equals(mTittle)) {
            try {
                url = "http://portal.example/xunjian/menu/#/LoanRequestAdd?uuid=" + SPUtils.getInstance().getString("uuid") + "&uuName=" + URLEncoder.encode(username, "utf-8");
            } catch (UnsupportedEncodingException e) {
                url = "";
                e.printStackTrace();
            }
        } else if ("还款申请".equals(mTittle)) {
            try {
                url = "http://portal.example/xunjian/menu/#/PaymentRequestsAdd?uuid=" + SPUtils.getInstance().getString("uuid") + "&uuName=" + URLEncoder.encode(username, "utf-8");
            } catch (UnsupportedEncodingException e) {
                url = "";
                e.printStackTrace();
            }
        } else {
            // Any other title, including null, opens the addition-card page with three more
            // extras; an absent extra is joined into the URL as the text null.
            url = "http://portal.example/xunjian/menu/#/AdditionCardAdd?uuid=" + SPUtils.getInstance().getString("uuid") + "&additionDate=" + getIntent().getStringExtra("additionDate") + "&additionTimeType=" + getIntent().getStringExtra("additionTimeType") +
                    "&additionId=" + getIntent().getStringExtra("additionId");
        }

        loadUrl(url);
    }

    //调用前端页面title，显示
    public void setTitleForH5(String title) {
        // Routed through runOnUiThread because a TextView may only be changed on the UI thread,
        // and this method can be called from other threads.
        runOnUiThread(() -> mTitleTv.setText(title));
    }

    private void loadUrl(String url) {
        // Destroying any earlier instance keeps a second load from leaving the old web view's
        // lifecycle running.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }

        // -1 is MATCH_PARENT for both width and height; the -4 top margin pulls the web view 4
        // pixels upward.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
        params.setMargins(0, -4, 0, 0);

        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(mH5WebviewFl, params)//传入AgentWeb的父控件，如果父控件为 FrameLayout ， 那么 LayoutParams 需要传入 FrameLayout.LayoutParams ,其他父控件同理
                .closeIndicator()//关闭进度条
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)//WebChromeClient
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//严格模式
                .setAgentWebUIController(new UIController(this, permissionInterface))//自定义UI
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
                .interceptUnkownUrl()     //拦截找不到相关页面的Scheme
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(url);


        //下载
        IAgentWebSettings webSettings = mAgentWeb.getAgentWebSettings();
        // Only AbsAgentWebSettings offers setDownloader, so downloads go through H5DownloadImpl
        // only when the settings are of that type.
        if (webSettings instanceof AbsAgentWebSettings) {
            AbsAgentWebSettings absAgentWebSettings = (AbsAgentWebSettings) webSettings;
            absAgentWebSettings.setDownloader(mAgentWeb.getWebCreator().getWebView(), new H5DownloadImpl(H5WebAddAdministrativeActivity.this, mAgentWeb.getWebCreator().getWebView(), mAgentWeb.getPermissionInterceptor()));
        }
        //清除缓存
        mAgentWeb.clearWebCache();

        // Exposes this activity, wrapped in H5ToAndroidInterface, to the page's JavaScript under
        // the name android.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new H5ToAndroidInterface(this));
    }

    /**
     * Field initializers run when the activity is constructed, before initView, so this is already
     * set when loadUrl passes it to UIController; it calls doCheckPermission with the camera
     * permission.
     */
    private UIController.CheckCameraPermissionInterface permissionInterface = () -> doCheckPermission(PermissionUtil.getInstance().getCameraPermission());

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Assumes loadUrl has already created mAgentWeb. AgentWeb sees each key first, and only
        // keys it does not handle reach the activity.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Zero for both animations suppresses the transition when the activity pauses.
        overridePendingTransition(0, 0);
        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onPause(); // 暂停应用内所有WebView ， 调用mWebView.resumeTimers();/mAgentWeb.getWebLifeCycle().onResume(); 恢复。
        super.onPause();

    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onResume();//恢复
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    @OnClick(R.id.back_btn)
    public void onBackClick() {
        // back() returns true while the web view can step back through its history. Only when it
        // returns false does the button close the activity, and a null mAgentWeb makes the button
        // do nothing.
        if (mAgentWeb != null && !mAgentWeb.back()) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only a successful result for request code 4360 that carries data; its project id
        // and short name are passed on to the page.
        if (4360 == requestCode && Activity.RESULT_OK == resultCode && null != data) {
            callJsMaterielProjectMethod(data.getStringExtra("project_id"), data.getStringExtra("project_simple_name"));
        }
    }

    /**
     * 调用js方法普通方式 ()
     */
    private void callJsMaterielProjectMethod(String project_id, String protectName) {

        // quickCallJs invokes the page's JavaScript function selectProject with the two strings as
        // arguments; mAgentWeb must already exist.
        mAgentWeb.getJsAccessEntrace().quickCallJs("selectProject", project_id, protectName);
    }

    /**
     * webview保存数据成功
     */
    public void saveSuccessful() {
        // Closes the activity once the page reports a successful save.
        finish();
    }

    /**
     * js调用，传入图片的总数
     */
    public void callAndroidImageCount(int i) {

        // Passes the page's image total on to PhotoCount.
        PhotoCount(i);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the h5WebView_fl, back_btn, title_tv and title_rl views that
        // the binding requires.
        return R.layout.activity_h5_web_add_view;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
