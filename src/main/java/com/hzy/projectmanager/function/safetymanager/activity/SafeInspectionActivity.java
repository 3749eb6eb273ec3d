/*
 * Shows the safety inspection pages inside an AgentWeb view and picks the title and the URL from
 * the intent extras. initView attaches the presenter and calls initSafe only when the "type" extra
 * is "2". initSafe sets the title from the "from" extra, lets a non-empty "title" extra override
 * it, sends the presenter request and then resolves the URL: an "inspection_url" extra wins, and
 * otherwise one of three builders fills a URL template from values stored in SPUtils. loadUrl
 * builds the AgentWeb into mWebviewFl and adds a downloader and the "android" JavaScript object.
 * The key, lifecycle and back overrides all forward to that same mAgentWeb.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.UIController;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.interfaces.H5ToAndroidInterface;
import com.hzy.projectmanager.common.util.H5DownloadImpl;
import com.hzy.modulebase.bean.project.FunctionProjectBean;
import com.hzy.projectmanager.function.qualityinspection.bean.ProjectInfo;
import com.hzy.projectmanager.function.safetymanager.contract.SafeInspectionContract;
import com.hzy.projectmanager.function.safetymanager.presenter.SafeInspectionPresenter;
import com.hzy.projectmanager.mvp.BaseMvpH5Activity;
import com.hzy.projectmanager.utils.FunctionProjectUtil;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.hzy.projectmanager.utils.UserUtils;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;

import java.util.List;

public class SafeInspectionActivity extends BaseMvpH5Activity<SafeInspectionPresenter> implements SafeInspectionContract.View {


    /**
     * web容器
     */
    @BindView(R.id.webview_fl)
    LinearLayout mWebviewFl;

    /**
     * 框架
     */
    private AgentWeb mAgentWeb;

    /**
     * The raw "type" extra. It is set once in initView and is the last query value in every URL
     * builder, so it is always "2" when a URL is built.
     */
    private String mType;

    /**
     * Handed to UIController so the web UI can ask this activity to check the camera permission
     * set from PermissionUtil.
     */
    private UIController.CheckCameraPermissionInterface permissionInterface = () -> doCheckPermission(PermissionUtil.getInstance().getCameraPermission());

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safeinspection;
    }

    @Override
    protected void initView() {
        // The presenter must exist and be attached before initSafe calls mPresenter.request(), or
        // that call would hit a null presenter.
        mPresenter = new SafeInspectionPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mType = getIntent().getStringExtra("type");
        // Only type "2" loads a page or sends a request. With any other or missing type the web
        // container stays empty.
        if (mType != null
                && mType.equals("2")) {
            mTitleTv.setText(R.string.title_safety);
            initSafe();
        }
        // The dialog is created only when none exists yet, so repeated calls reuse it.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        mControlBackBtn = false;
    }

    private void initSafe() {
        String from = getIntent().getStringExtra("from");
        // From "from" to flag, then from flag to title. An unknown value keeps flag -1 and leaves
        // the title unchanged. "Agenda" sets a title but has no URL builder below, so it depends
        // on the "inspection_url" extra.
        int flag = -1;
        if (from != null) {
            switch (from) {
                case "safety_function":
                    flag = 0;
                    break;
                case "safety_modify":
                    flag = 1;
                    break;
                case "Agenda":
                    flag = 2;
                    break;
                case "safety_add":
                    flag = 3;
                    break;
                default:
            }
            switch (flag) {
                case 0:
                    mTitleTv.setText(R.string.inspect_record);
                    break;
                case 1:
                    mTitleTv.setText(R.string.title_my_modify);
                    break;
                case 2:
                    mTitleTv.setText(R.string.title_company_announcements);
                    break;
                case 3:
                    mTitleTv.setText(R.string.add_inspect);
                    break;
                default:
                    break;
            }
        }

        // A non-empty "title" extra replaces the title chosen above. For example, from
        // "safety_add" with title "X" shows "X".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("title");
            if (!TextUtils.isEmpty(title)) {
                mTitleTv.setText(title);
            }
        }
        // The request is sent before the page loads and has no effect on which URL is chosen.
        mPresenter.request();
        String mUrl = getIntent().getStringExtra("inspection_url");
        // A URL passed in the intent always takes precedence, and the builders run only when it is
        // absent and "from" is known.
        if (mUrl == null && from != null) {
            switch (from) {
                case "safety_function":
                    mUrl = safeListUrl();
                    break;
                case "safety_modify":
                    mUrl = safeModifyUrl();
                    break;
                case "safety_add":
                    mUrl = safeAddUrl();
                    break;
                default:
                    break;
            }
        }

        loadUrl(mUrl);
    }

    /**
     * Fills the list template with the stored uuid and project_id, then the current date in the
     * default format as both start_date and end_date, then mType.
     */
    private String safeListUrl() {
        String uuid = SPUtils.getInstance().getString("uuid");
        String projectId = SPUtils.getInstance().getString("project_id");
        String currentTime = TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT);
        String formatUrl = "http://site.example/xunjian/#/ATable?uuid=%s&project_id=%s&inspection_type=全部&start_date=%s&end_date=%s&status=全部&type=%s";
        return String.format(formatUrl, uuid, projectId, currentTime, currentTime, mType);
    }

    /**
     * Same parameters as safeListUrl, but this template adds person_status=1. Keep the two
     * builders in step when changing the shared parameters.
     */
    private String safeModifyUrl() {
        String uuid = SPUtils.getInstance().getString("uuid");
        String projectId = SPUtils.getInstance().getString("project_id");
        String currentTime = TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT);
        String formatUrl = "http://site.example/xunjian/#/ATable?uuid=%s&project_id=%s&inspection_type=全部&start_date=%s&end_date=%s&status=全部&type=%s&person_status=1";
        return String.format(formatUrl, uuid, projectId, currentTime, currentTime, mType);

    }

    /**
     * Uses the project of the "function_aqgl" function when FunctionProjectUtil returns one, and
     * falls back to the stored project_id and project_simple_name otherwise. Only the user name
     * and the project name go through Uri.encode, because they can contain spaces or non-ASCII
     * text.
     */
    private String safeAddUrl() {
        String uuid = SPUtils.getInstance().getString("uuid");
        String formatUrl = "http://site.example/xunjian/#/AFormView?uuid=%s&username=%s&project_id=%s&project_name=%s&type=%s";
        FunctionProjectBean project_aqgl = FunctionProjectUtil.getFunctionProject("function_aqgl");
        String project_id;
        String project_name;
        if (project_aqgl == null) {
            project_id = SPUtils.getInstance().getString("project_id");
            project_name = SPUtils.getInstance().getString("project_simple_name");
        } else {
            project_id = project_aqgl.getProjectId();
            project_name = project_aqgl.getProjectName();
        }
        String user_name = UserUtils.getUserName(SPUtils.getInstance().getString("uuid"));
        return String.format(formatUrl, uuid, Uri.encode(user_name), project_id, Uri.encode(project_name), mType);
    }

    /**
     * 加载数据
     *
     * @param mUrl 地址
     */
    private void loadUrl(String mUrl) {
        // 释放资源
        if (mAgentWeb != null) {
            // Ends the previous web view's lifecycle before the field is replaced by a new
            // AgentWeb.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        // Both dimensions are -1 (MATCH_PARENT). The -4 top margin, in pixels, pulls the web view
        // up by 4 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        layoutParams.setMargins(0, -4, 0, 0);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebviewFl, layoutParams)
                .closeIndicator()
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebUIController(new UIController(this, permissionInterface))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)// 不允许打开其他应用
                .interceptUnkownUrl() // 拦截找不到相关页面的Url
                .createAgentWeb()
                .ready()
                .go(mUrl);

        // setDownloader is declared on AbsAgentWebSettings, so the downloader is attached only
        // when the settings are that subtype.
        IAgentWebSettings agentWebSettings = mAgentWeb.getAgentWebSettings();
        if (agentWebSettings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) agentWebSettings).setDownloader(mAgentWeb.getWebCreator().getWebView(), new H5DownloadImpl(this, mAgentWeb.getWebCreator().getWebView(), mAgentWeb.getPermissionInterceptor()));
        }

        // 标记为真时清除缓存并重置标记
        //noinspection ConstantConditions
        if (SPUtils.getInstance().getBoolean("web_default", false)) {
            // "web_default" is a one-shot flag. It is reset before the cache is cleared, so later
            // loads keep their cache.
            SPUtils.getInstance().put("web_default", false);
            mAgentWeb.clearWebCache();
        }

        // 注入JavaScript对象，名为android
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new H5ToAndroidInterface(this));
    }

    /**
     * KeyDown事件处理
     *
     * @param keyCode 虚拟键
     * @param event   事件
     * @return 是否已处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees the key first, for example a back press moves through web history. The
        // activity handles the key only if AgentWeb did not consume it.
        if (mAgentWeb != null) {
            return mAgentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        // 去掉动画
        overridePendingTransition(0, 0);
        // Pauses the web view together with the activity. Resume and destroy below mirror this.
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
        // Goes back one page in web history when possible. The activity finishes only at the first
        // page or when no web view was built.
        if (mAgentWeb != null) {
            if (mAgentWeb.back()) {
                return;
            }
        }
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(List<ProjectInfo> data) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
