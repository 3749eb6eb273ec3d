/*
 * Hosts an H5 page in an AgentWeb view inside mH5WebviewFl and connects it to native screens.
 * initView picks the page address from a menu entry, a BIM scan result or a relative path in the
 * intent. loadUrl then builds the web view and registers H5ToAndroidInterface under the name
 * "android". Page scripts call the public setters to set flags, and those flags decide what the
 * title buttons, the back key and onCameraSuccess do. Results from scanners, pickers and filter
 * dialogs come back through onActivityResult or listeners and are pushed into the page with
 * quickCallJs. Downloads are tracked through downId and mFileDownloadUrl, which taskComplete and
 * taskFail check against.
 */
package com.hzy.projectmanager.function.webview.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.google.zxing.activity.CaptureBestActivity;
import com.hyphenate.util.NetUtils;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.UIController;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.interfaces.H5ToAndroidInterface;
import com.hzy.projectmanager.common.util.H5DownloadImpl;
import com.hzy.projectmanager.common.util.H5DownloadUtil;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.contact.activity.ChooseDepartmentActivity;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.modulebase.bean.project.FunctionProjectBean;
import com.hzy.projectmanager.function.webview.view.AdministrativeDelWindow;
import com.hzy.projectmanager.function.webview.view.AdministrativeWindow;
import com.hzy.projectmanager.function.webview.view.BimFilterDialog;
import com.hzy.projectmanager.function.webview.view.XzApprovalFilterDialog;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpH5Activity;
import com.hzy.projectmanager.common.utils.AnimationUtil;
import com.hzy.projectmanager.utils.FileDownloadManager;
import com.hzy.projectmanager.utils.FunctionProjectUtil;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.hzy.projectmanager.utils.UserUtils;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;

import java.util.List;

/**
 * 使用AgentWeb框架加载H5页面
 */
public class H5WebViewActivity extends BaseMvpH5Activity {
    /**
     * Views bound by ButterKnife from activity_h5_webview. mH5WebviewFl is the parent the web view
     * is attached to, and it is also the anchor for the popup windows.
     */
    @BindView(R.id.h5WebView_fl)
    LinearLayout mH5WebviewFl;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.img_add)
    ImageView mImgAdd;
    @BindView(R.id.ll_loading)
    LinearLayout mLlLoading;
    @BindView(R.id.img_add_xz)
    ImageView mImgAddXz;
    @BindView(R.id.title_rl)
    LinearLayout mTitleRl;

    /**
     * Compared with DownloadTask.getKey() in taskComplete and taskFail, so only callbacks for the
     * current download change any state. hideDownLoading resets it to an empty string.
     */
    private String mFileDownloadUrl; //保存当前下载任务对应的链接

    /**
     * -1 means no download is running. checkHasTask reports a running task for any other value,
     * and taskComplete, taskFail and hideDownLoading set it back to -1.
     */
    private long downId = -1L;  //当前下载任务的id

    /**
     * When true, loadUrl clears the web cache after building the view. Most menu entries set it,
     * and so does the receiver_msg extra.
     */
    private boolean needCleanCach;//需要清除缓存

    private boolean isXzApproval;  //是否是行政审批
    private boolean isBim;  //是否是BIM
    private boolean isZlgl;//质量管理

    /**
     * Each popup window is created on first use in showMoreWindow and reused after that. mAtrative
     * serves timeType "1" and mAdministrative serves every other case.
     */
    AdministrativeWindow mAdministrative;
    AdministrativeDelWindow mAtrative;
    private String timeType;//时间筛选类型（业务外出审批为1）

    /**
     * Both flags are set by page script. Back handling checks isSmallBack before isNeedFinish, and
     * callJsBackMethod clears isSmallBack. So a page that sets both gets its hide handler on the
     * first back press and the activity finishes on the second.
     */
    private boolean isSmallBack;  //跳转H5地址时退出是否执行返回方法
    private boolean isNeedFinish;  //跳转H5地址时退出是否执行关闭H5
    /**
     * Set when a native scan was asked for before camera permission was granted, so that
     * onCameraSuccess can start the scanner once permission arrives.
     */
    private boolean cameraIsScan; //是否因扫码申请了相机权限

    private boolean isWlgl; //是否是物料管理
    /**
     * Decides whether the function button scans or filters in material management. setShowScan
     * sets it and setWlTitleFilter clears it.
     */
    private boolean isScan;  //是否是物料管理的扫码
    /**
     * Set by page script. When true, the add button opens the scanner in outbound mode instead of
     * calling urlTo in the page.
     */
    private boolean isCk;  //是否是物料管理的出库
    private String wlckJson; //点击物料管理出库传给H5的Json字符串
    /**
     * Records that the pending permission request came from onClickAdd, so onCameraSuccess adds
     * the outbound extras only in that case.
     */
    private boolean permFromAdd;  //是否是通过新增按钮申请的权限
    private boolean isGzhb;   //是否是工作汇报

    /**
     * Stored by showXzApprovalFilter and applied to the approval filter dialog each time
     * onViewClicked shows it.
     */
    private boolean showUser; //是否显示责任人、发送人筛选
    private BimFilterDialog bimFilter;
    private XzApprovalFilterDialog xzFilter;

    private AgentWeb mAgentWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5_webview;
    }

    /**
     * Registers with Aria first so that download callbacks can reach taskComplete and taskFail. It
     * then sets up the views and loads exactly one address.
     */
    @Override
    protected void initView() {
        Aria.download(this).register(); //下载框架注册
        mBackBtn.setVisibility(View.VISIBLE);
        mControlBackBtn = false;
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        mFileDownloadUrl = "";
        isGzhb = false;
        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        boolean isFromBim = getIntent().getBooleanExtra("bim", false);
        String h5url;

        //加载url分三种情况：
        // ①menuBean非空：按菜单加载相应的url
        // ②bim为true：扫描BIM后加载相应的url
        // ③其他：加载intent传入的h5url
        if (menuBean != null) {
            // calcH5UrlFromMenu also sets the mode flags and title buttons as side effects. It
            // returns an empty string for a menu name it does not recognise.
            h5url = calcH5UrlFromMenu(menuBean);
        } else if (isFromBim) {
            //扫描BIM
            h5url = "https://h5.example/bim/#/QualityAss?uuid="
                    + SPUtils.getInstance().getString("uuid") + "&code=" + getIntent().getStringExtra("SCAN_RESULT");
        } else {
            // A page opened from another screen hides the function button. The item extra also
            // hides the whole title bar, and the form extra starts the page in material-management
            // scan mode.
            mFunctionBtn.setVisibility(View.INVISIBLE);
            if (getIntent().getBooleanExtra("item", false)) {
                mTitleRl.setVisibility(View.GONE);
            }
            if (getIntent().getBooleanExtra("form", false)) {
                isWlgl = true;
                isScan = true;
            }
            // When present, wlckJson is sent to the page once, by onProgressChanged, after the
            // first full load. This is how the outbound scan result from onActivityResult reaches
            // the new page.
            wlckJson = getIntent().getStringExtra("bean");
            needCleanCach = getIntent().getBooleanExtra("receiver_msg", false);
            mTitleTv.setText(getIntent().getStringExtra("name"));

            // The h5url extra is appended to a fixed base, so callers pass only the path and
            // query, such as the menu/#/Report path built in onViewClicked.
            h5url = "https://h5.example/xunjian/"
                    + getIntent().getStringExtra("h5url");
        }
        //加载网络
        loadUrl(h5url);
    }

    //根据菜单名称计算H5地址
    private String calcH5UrlFromMenu(MenuBean menuBean) {
        // The menu name is matched against string resources in order. The first equal name wins
        // and the remaining branches are skipped.
        mTitleTv.setText(menuBean.getName());
        String h5url = "";
        if (getString(R.string.menu_gzhb).equals(menuBean.getName())) {//工作汇报
            needCleanCach = true;
            isGzhb = true;
            h5url = "https://h5.example/xunjian/menu/#/ExTable?id=5&code=report&title=gzhb&uuid="
                    + SPUtils.getInstance().getString("uuid");
            mFunctionBtn.setVisibility(View.VISIBLE);
            mFunctionBtn.setImageResource(R.drawable.ic_add_white_title);
        } else if (getString(R.string.menu_qygg).equals(menuBean.getName())) {//企业公告
            needCleanCach = true;
            h5url = "https://h5.example/xunjian/menu/#/Notice?uuid=" +
                    SPUtils.getInstance().getString("uuid");
        } else if (getString(R.string.menu_xzsp).equals(menuBean.getName())) {//行政审批
            mImgAddXz.setVisibility(View.VISIBLE);
            needCleanCach = true;
            isXzApproval = true;
            // Built here so the dialog and its contact list are ready before the filter button is
            // pressed.
            initXzApprovalFilter();
            mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
            h5url = "https://h5.example/xunjian/menu/#/ApprovalListSet?uuid=" +
                    SPUtils.getInstance().getString("uuid");
        } else if (getString(R.string.menu_ywsp).equals(menuBean.getName())) {//业务外出
            // timeType "1" makes the add icon open the mAtrative popup through showMoreWindow.
            timeType = "1";
            mImgAddXz.setVisibility(View.GONE);
            needCleanCach = true;
            h5url = "https://h5.example/xunjian/#/Businessrove?uuid=" +
                    SPUtils.getInstance().getString("uuid");
        } else if (getString(R.string.menu_zsk).equals(menuBean.getName())) {//知识库
            needCleanCach = true;
            h5url = "https://h5.example/xunjian/menu/#/Repository?uuid=" +
                    SPUtils.getInstance().getString("uuid");
        } else if (getString(R.string.menu_wlgl).equals(menuBean.getName())) {//物料管理
            isWlgl = true;
            isScan = false;
            mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
            h5url = "https://h5.example/xunjian/#/Invhome?uuid=" +
                    SPUtils.getInstance().getString("uuid") + "&projectId=" + SPUtils.getInstance().getString("project_id");
        } else if (getString(R.string.menu_zlgl).equals(menuBean.getName())) {//质量管理
            isZlgl = true;
            mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
            String companyName = UserUtils.getUserCompany();
            String projectId, projectName, projectStatus;
            // A project already saved for quality management takes priority. Without one, the
            // current project is read from preferences and saved for later visits.
            FunctionProjectBean projectBean = FunctionProjectUtil.getFunctionProject("function_zlgl");
            if (projectBean != null) {
                projectId = projectBean.getProjectId();
                projectName = projectBean.getProjectName();
                projectStatus = projectBean.getProjectStatus();
            } else {
                projectId = SPUtils.getInstance().getString("project_id");
                projectName = SPUtils.getInstance().getString("project_simple_name");
                projectStatus = SPUtils.getInstance().getString("project_status");

                //保存到数据库
                FunctionProjectUtil.saveFunctionProjectName("function_zlgl", projectName, projectId, projectStatus);
            }
            // Every query value goes through Uri.encode, so user, company and project names
            // containing spaces, & or = stay inside their own parameter.
            h5url = "https://h5.example/xunjian/#/Quality?uuid=" +
                    Uri.encode(SPUtils.getInstance().getString("uuid")) + "&create_name="
                    + Uri.encode(UserUtils.getUserName(SPUtils.getInstance().getString("uuid"))) + "&company_name=" +
                    Uri.encode(companyName) + "&project_id=" + Uri.encode(projectId) + "&project_name=" + Uri.encode(projectName) + "&project_status=" + Uri.encode(projectStatus);
        } else if (getString(R.string.menu_bim).equals(menuBean.getName())) {//BIM现场
            isBim = true;
            mImgAddXz.setVisibility(View.VISIBLE);
            mFunctionBtn.setVisibility(View.VISIBLE);
            mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
            h5url = "https://h5.example/bim/#/QualityInfoList?uuid=" +
                    SPUtils.getInstance().getString("uuid");
            initBimFilter();
        } else if (getString(R.string.menu_bim_sp).equals(menuBean.getName())){//沙盘
            h5url = "https://h5.example/bim/#/sandTable/index?uuid=" +
                    SPUtils.getInstance().getString("uuid");
        }
        return h5url;
    }

    @OnClick(R.id.img_add_xz)
    public void onClickAddXz() {
        // The same icon does three jobs. In approval mode it opens the popup, in BIM mode it
        // starts the scanner, and with timeType "1" it opens the other popup; in any other mode it
        // does nothing.
        if (isXzApproval) {
            showMoreWindow();
        } else if (isBim) {//扫描BIM
            // Without camera permission, cameraIsScan records the request, and onCameraSuccess
            // starts the same scanner once permission is granted.
            if (doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                Intent intent = new Intent(this, CaptureBestActivity.class);
                intent.putExtra("scan_type", "scan_type_bim");
                intent.putExtra("bim", true);
                intent.putExtra("name", "com.hzy.projectmanager.function.webview.activity.H5WebViewActivity");
                startActivity(intent);
            } else {
                cameraIsScan = true;
            }
        } else {
            if ("1".equals(timeType)) {
                showMoreWindow();
            }
        }
    }

    private void showMoreWindow() {

        // The window is chosen by timeType alone, so the business-trip page and all other callers
        // get different popups.
        if ("1".equals(timeType)) {
            if (mAtrative == null) {
                mAtrative = new AdministrativeDelWindow(this);
                mAtrative.init();
            }
            mAtrative.showMoreWindow(mH5WebviewFl);
        } else {
            if (mAdministrative == null) {
                mAdministrative = new AdministrativeWindow(this);
                mAdministrative.init();
            }
            mAdministrative.showMoreWindow(mH5WebviewFl);
        }
    }


    //加载网络
    private void loadUrl(String url) {
        // Ends the lifecycle of any earlier AgentWeb and clears its cache before a new one is
        // attached to the same container.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            mAgentWeb.clearWebCache();
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The negative top margin shifts the web view up by 4 pixels.
        layoutParams.setMargins(0, -4, 0, 0);
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(mH5WebviewFl, layoutParams)//传入AgentWeb 的父控件
                .closeIndicator()//关闭进度条
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
                .setAgentWebUIController(new UIController(this, permissionInterface))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()//创建AgentWeb
                .ready()//设置 WebSettings的Ready
                .go(url);//WebView载入该url地址的页面并显示。
        //AgentWeb下载设置
        IAgentWebSettings agentWebSettings = mAgentWeb.getAgentWebSettings();
        // The custom downloader can be set only on AbsAgentWebSettings. Any other settings
        // implementation keeps AgentWeb's default download handling.
        if (agentWebSettings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) agentWebSettings).setDownloader(mAgentWeb.getWebCreator().getWebView(), new H5DownloadImpl(this,
                    mAgentWeb.getWebCreator().getWebView(), mAgentWeb.getPermissionInterceptor()));
        }

        // web_default works as a one-time request to clear the cache. It is reset to false here,
        // so only the next load clears it unless needCleanCach is set.
        if (needCleanCach || SPUtils.getInstance().getBoolean("web_default", false)) {
            SPUtils.getInstance().put("web_default", false);
            mAgentWeb.clearWebCache();
        }
        // JavaScript-interface calls run on a WebView background thread. That is why the public
        // setters below that touch views go through runOnUiThread.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new H5ToAndroidInterface(this));
    }

    /**
     * At 100 percent it first delivers any pending wlckJson and empties it, so a later reload does
     * not send it again. Below 100 it shows the loading dialog only while isFirst is still true.
     */
    protected WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            //WebView加载进度监控，加载完成后关闭加载框
            if (newProgress == 100) {
                if (!TextUtils.isEmpty(wlckJson)) {
                    callJsScanResult(wlckJson);
                    wlckJson = "";
                }
                //网页加载完毕，关闭进度条
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            } else {
                if (isFirst) {
                    mLoadingDialog.show();
                    isFirst = false;
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        // Returning true tells the WebView the chooser is handled, which makes selChoose
        // responsible for answering filePathCallback.
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            //选择文件上传
            selChoose(filePathCallback);
            return true;
        }
    };

    //android端控制回退
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first stops any download and hides its banner. Then it tries the page's own
        // back handler, then finish, and only after that AgentWeb history and the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hideDownLoading();
            if (isSmallBack) {
                callJsBackMethod();
                return true;
            }
            if (isNeedFinish) {
                finish();
                return true;
            }
        }
        // Returns false only when neither AgentWeb, which goes back in page history, nor the
        // superclass consumed the key.
        if (!mAgentWeb.handleKeyEvent(keyCode, event) &&
                !super.onKeyDown(keyCode, event)) {
            return false;
        }
        return true;
    }

    /**
     * 消除转场效果
     */
    @Override
    protected void onPause() {
        // Disables the exit transition and pauses the web view before the superclass runs.
        overridePendingTransition(0, 0);
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause(); //暂停
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The web view is resumed before the superclass so the page is active again by the time
        // the activity is visible.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();//恢复
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();//销毁
        }
        super.onDestroy();
    }

    /**
     * Search text goes to the page's onBimProject. Choosing a project opens ProjectActivity with
     * request 4374, and onActivityResult writes that result into this dialog only if it is still
     * showing.
     */
    private void initBimFilter() {
        bimFilter = new BimFilterDialog(this);
        bimFilter.setOnClickSearchListener(new BimFilterDialog.OnClickSearchListener() {
            @Override
            public void onClickSearch(String str) {
                callJsBimFilterMethod(str);
            }

            @Override
            public void onClickProject() {
                Bundle bundle = new Bundle();
                bundle.putBoolean("from", true);
                readyGoForResult(ProjectActivity.class, 4374, bundle);
            }
        });
    }

    /**
     * The department choice uses request 4373. The user list holds contacts with IsContact equal
     * to "1" from the signed-in user's database, read once when the dialog is built.
     */
    private void initXzApprovalFilter() {
        xzFilter = new XzApprovalFilterDialog(this);
        xzFilter.setOnClickSearchListener(new XzApprovalFilterDialog.OnClickSearchListener() {
            @Override
            public void onClickSearch(String status, String time, String type, String title, String start) {
                callJsXzApprovalResult(status, time, type, title, start);
            }

            @Override
            public void onClickDepartment() {
                readyGoForResult(ChooseDepartmentActivity.class, 4373);
            }
        });
        List<ContactBean> list = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid"))
                .getDaoSession().getContactBeanDao().queryBuilder().where(ContactBeanDao.
                        Properties.IsContact.eq("1")).list();
        xzFilter.setUser(list);
    }

    /**
     * Mode flags are checked in this order, and the first match wins. Work report opens a report
     * page for result 4355, material management scans or filters, quality management filters, and
     * approval and BIM show their dialogs.
     */
    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        if (isGzhb) {//工作汇报
            // Only a relative path is passed, because the new activity's initView adds the base
            // address.
            String h5url = "menu/#/Report?uuid=" + SPUtils.getInstance().getString("uuid");
            Intent intent = new Intent(this, H5WebViewActivity.class);
            intent.putExtra("h5url", h5url);
            intent.putExtra("name", getString(R.string.menu_gzhb));
            intent.putExtra("item", false);
            startActivityForResult(intent, 4355);
        } else if (isWlgl) {  //物料管理
            if (isScan) {
                if (doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                    Intent intent = new Intent(this, CaptureBestActivity.class);
                    intent.putExtra("scan_type", "scan_type_wlgl");
                    intent.putExtra("cid", UserUtils.getUserCompanyId());
                    startActivityForResult(intent, 4368);
                } else {
                    cameraIsScan = true;
                }
            } else {
                callJsFilterMethod();
            }
        } else if (isZlgl) {  //质量管理项目选择
            callJsFilterMethod();
        } else if (isXzApproval) {  //行政审批筛选
            // The dialog is normally built in calcH5UrlFromMenu and is created here only if that
            // did not happen.
            if (xzFilter == null) {
                initXzApprovalFilter();
            }
            xzFilter.setShowUser(showUser);
            xzFilter.show();
        } else if (isBim) {  //BIM过滤
            if (bimFilter == null) {
                initBimFilter();
            }
            bimFilter.show();
        }
    }

    @Override
    protected void onBackBtnClick() {

        // Uses the same order as the hardware back key, but finishes when AgentWeb has no page
        // history to go back to. If AgentWeb was never built, it does nothing.
        hideDownLoading();

        if (isSmallBack) {
            callJsBackMethod();
        } else if (isNeedFinish) {
            finish();
        } else {
            if (mAgentWeb != null && !mAgentWeb.back()) {
                finish();
            }
        }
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

    /**
     * Clearing mFileDownloadUrl first means a late completion or failure callback for the stopped
     * task no longer matches and is ignored. stopDownload receives the old id, even when it is -1.
     */
    private void hideDownLoading() {
        mFileDownloadUrl = "";
        FileDownloadManager.getInstance().stopDownload(this, downId);
        downId = -1L;
        if (mLlLoading.getVisibility() == View.VISIBLE) {
            mLlLoading.setVisibility(View.GONE);
        }
    }

    /**
     * AgentWeb's UI controller uses this when the page asks for the camera. When permission is
     * missing it clears cameraIsScan, so a later grant does not open a native scanner for a
     * request the page made.
     */
    private UIController.CheckCameraPermissionInterface permissionInterface = () -> {
        boolean hasPermission = doCheckPermission(PermissionUtil.getInstance().getCameraPermission());
        if (!hasPermission) {
            cameraIsScan = false;
        }
        return hasPermission;
    };

    @Override
    protected void onCameraSuccess() {
        // Acts only when a native scan was pending. BIM is checked before material management,
        // matching onClickAddXz and onViewClicked.
        if (cameraIsScan) {
            if (isBim) {//扫描BIM
                Intent intent = new Intent(this, CaptureBestActivity.class);
                intent.putExtra("scan_type", "scan_type_bim");
                intent.putExtra("bim", true);
                intent.putExtra("name", "com.hzy.projectmanager.function.webview.activity.H5WebViewActivity");
                startActivity(intent);
            } else if (isWlgl) {//物料管理
                Intent intent = new Intent(this, CaptureBestActivity.class);
                intent.putExtra("cid", UserUtils.getUserCompanyId());
                intent.putExtra("scan_type", "scan_type_wlgl");
                // The outbound extras are added only when the request came from onClickAdd.
                // permFromAdd is then cleared, so a later scan from the function button opens in
                // normal mode.
                if (permFromAdd) {
                    permFromAdd = false;
                    intent.putExtra("state", isCk);
                    intent.putExtra("form", true);
                }
                startActivityForResult(intent, 4368);
            }
        }
    }

    @OnClick(R.id.img_add)
    public void onClickAdd() {
        // Cleared first so that it is true only when this click itself had to wait for permission.
        permFromAdd = false;
        if (isCk) {
            if (doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                Intent intent = new Intent(this, CaptureBestActivity.class);
                intent.putExtra("cid", UserUtils.getUserCompanyId());
                intent.putExtra("scan_type", "scan_type_wlgl");
                intent.putExtra("state", isCk);
                intent.putExtra("form", true);

                startActivityForResult(intent, 4368);
            } else {
                cameraIsScan = true;
                permFromAdd = true;
            }
        } else {
            // Outside outbound mode, adding is left to the page's urlTo function.
            mAgentWeb.getJsAccessEntrace().quickCallJs("urlTo");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code maps to one native screen. Most branches need RESULT_OK and non-null
        // data, but 4355 reloads the page whatever the result and 2036 needs only RESULT_OK.
        if (requestCode == 4354) {//定位后返回
            if (resultCode == Activity.RESULT_OK && data != null) {
                String name = data.getStringExtra("name");
                String id = data.getStringExtra("id");
                callJsLocationMethod(id, name);
            }
        } else if (requestCode == 4355) {//工作汇报新增/编辑后返回
            mAgentWeb.getWebCreator().getWebView().reload();
        } else if (requestCode == 4356) {//质量管理后返回
            if (resultCode == Activity.RESULT_OK && data != null) {
                String projectId = data.getStringExtra("project_id");
                String name = data.getStringExtra("project_simple_name");
                String status = data.getStringExtra("project_status");
                callJsQualityProjectMethod(projectId, name, status);
            }
        } else if (requestCode == 4374) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A project choice is applied only while the BIM filter dialog is still open, and
                // is otherwise dropped.
                if (bimFilter != null && bimFilter.isShowing()) {
                    String projectId = data.getStringExtra("project_id");
                    String name = data.getStringExtra("project_simple_name");
                    bimFilter.setProject(projectId, name);
                }
            }
        } else if (requestCode == 4360) {//物资申请后返回
            if (resultCode == Activity.RESULT_OK && data != null) {
                String name = data.getStringExtra("project_simple_name");
                String id = data.getStringExtra("project_id");
                callJsMaterielProjectMethod(id, name);
            }
        } else if (requestCode == 4368) {//物料管理扫码后返回
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A scan result with form set to true opens a new outbound page carrying the
                // scanned text as bean, and that page sends it to getScanCode once loading
                // finishes. Any other result goes straight to the current page.
                boolean isWlckJson = data.getBooleanExtra("form", false);
                String wlckJson = data.getStringExtra("SCAN_RESULT");
                if (isWlckJson) {
                    Intent intent = new Intent(this, H5WebViewActivity.class);
                    // The form extra also starts the new page in material-management scan mode
                    // through initView.
                    intent.putExtra("h5url", "#/Cargo?staus=3&uuid=" + SPUtils.getInstance().getString("uuid"));
                    intent.putExtra("name", "出库申请");
                    intent.putExtra("item", false);
                    intent.putExtra("form", true);
                    intent.putExtra("bean", wlckJson);
                    startActivity(intent);
                } else {
                    callJsScanResult(wlckJson);
                }
            }
        } else if (requestCode == 2036) {
            if (resultCode == Activity.RESULT_OK) {
                mAgentWeb.getJsAccessEntrace().quickCallJs("askPriceReload");
            }
        } else if (requestCode == 4373) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // As with BIM, the department is applied only while the approval dialog is
                // showing.
                if (xzFilter != null && xzFilter.isShowing()) {
                    String id = data.getStringExtra("id");
                    String name = data.getStringExtra("name");
                    xzFilter.setDepartment(id, name);
                }
            }
        }
    }

    /**
     * Each callJs helper calls one global page function by name through AgentWeb, passing its
     * arguments in order.
     */
    private void callJsXzApprovalResult(String status, String time, String type, String
            title, String start) {
        mAgentWeb.getJsAccessEntrace().quickCallJs("onFilterResult", status, time,
                type, title, start);
    }

    private void callJsScanResult(String wlckJson) {
        mAgentWeb.getJsAccessEntrace().quickCallJs("getScanCode", wlckJson);
    }


    private void callJsLocationMethod(String id, String name) {
        mAgentWeb.getJsAccessEntrace().quickCallJs("getAndroidLocation", id, name);
    }

    private void callJsQualityProjectMethod(String id, String name, String status) {
        mAgentWeb.getJsAccessEntrace().quickCallJs("getProjectInfo", id, name, status);
    }

    private void callJsMaterielProjectMethod(String id, String name) {
        mAgentWeb.getJsAccessEntrace().quickCallJs("selectProject", id, name);
    }

    private void callJsFilterMethod() {
        mAgentWeb.getJsAccessEntrace().quickCallJs("filTrateone");
    }

    /**
     * Clears isSmallBack before asking the page to hide, so the next back press uses isNeedFinish
     * or history unless the page sets it again.
     */
    private void callJsBackMethod() {

        isSmallBack = false;
        mAgentWeb.getJsAccessEntrace().quickCallJs("hide");
    }

    private void callJsBimFilterMethod(String str) {
        mAgentWeb.getJsAccessEntrace().quickCallJs("onBimProject", str);
    }

    /**
     * 用于js调用设置页面标题
     *
     * @param title 标题名称
     */
    public void setTitleForH5(String title) {
        runOnUiThread(() -> mTitleTv.setText(title));
    }

    //用于js调用设置物料管理筛选按钮
    public void setWlTitleFilter(boolean isShow) {
        // Switches the function button to filter mode, the opposite of setShowScan. isScan changes
        // only when the UI thread runs this block.
        runOnUiThread(() -> {
            isScan = false;
            mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
            mFunctionBtn.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        });
    }

    public void setWlAdd(boolean isShow) {
        runOnUiThread(() -> mImgAdd.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE));
    }

    /**
     * Not posted to the UI thread, because only a flag changes, and the next back press reads it.
     */
    public void setSmallBack(boolean isBack) {
        isSmallBack = isBack;
    }

    public void setNeedFinish(boolean isFinish) {
        isNeedFinish = isFinish;
    }

    public void setShowScan(boolean isShow) {
        runOnUiThread(() -> {
            isScan = true;
            mFunctionBtn.setImageResource(R.drawable.ic_scan);
            mFunctionBtn.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        });
    }

    public void setIsCk(boolean isCk) {
        this.isCk = isCk;
    }

    /**
     * Slides the download banner into view, or back to the top, with a duration argument of 200.
     */
    public void setLoadingState(boolean isLoading) {
        runOnUiThread(() -> {
            if (isLoading) {
                AnimationUtil.with().topMoveToViewLocation(mLlLoading, 200);
            } else {
                AnimationUtil.with().moveToViewTop(mLlLoading, 200);
            }
        });
    }

    /**
     * Synchronized, so two calls on this activity cannot pass the checks together. It refuses,
     * with a toast, when there is no network, when Aria reports a running task, or while
     * H5DownloadUtil is still saving. Otherwise it shows the banner, records the name and url for
     * the completion check, and replaces downId with the new task's id.
     */
    public synchronized void doDownloadTask(String fileName, String url) {
        if (!NetUtils.hasNetwork(this)) {
            ToastUtils.showShort(getString(R.string.network_unavailable));
            return;
        }

        if (Aria.download(this).getDRunningTask() != null) {
            ToastUtils.showShort("请等待当前任务下载完成！");
            return;
        }

        if (H5DownloadUtil.getInstance().isSaveFile()) {
            ToastUtils.showShort("请等待当前任务下载完成！");
            return;
        }
        setLoadingState(true);
        H5DownloadUtil.getInstance().setFileName(fileName);  //保存文件名称
        mFileDownloadUrl = url;  //保存当前下载链接
        FileDownloadManager.getInstance().stopDownload(this, downId);
        downId = FileDownloadManager.getInstance().downloadOffice(this, url);
    }

    /**
     * Same checks and bookkeeping as doDownloadTask; only the FileDownloadManager call differs.
     */
    public synchronized void doDownloadImage(String fileName, String url) {
        if (!NetUtils.hasNetwork(this)) {
            ToastUtils.showShort(getString(R.string.network_unavailable));
            return;
        }

        if (Aria.download(this).getDRunningTask() != null) {
            ToastUtils.showShort("请等待当前任务下载完成！");
            return;
        }

        if (H5DownloadUtil.getInstance().isSaveFile()) {
            ToastUtils.showShort("请等待当前任务下载完成！");
            return;
        }
        setLoadingState(true);
        H5DownloadUtil.getInstance().setFileName(fileName);  //保存文件名称
        mFileDownloadUrl = url;  //保存当前下载链接
        FileDownloadManager.getInstance().stopDownload(this, downId);
        downId = FileDownloadManager.getInstance().downloadImage(this, url);
    }

    /**
     * 用于js调用设置页面筛选状态
     *
     * @param isShow true显示
     */
    public void showXzApprovalFilter(boolean isShow, boolean isShowUser) {
        // showUser is stored at once, before the UI block runs. The add icon follows the same
        // visibility only in approval or BIM mode.
        showUser = isShowUser;
        runOnUiThread(() -> {
            mFunctionBtn.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
            if (isXzApproval || isBim) {
                mImgAddXz.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    /**
     * Reached through the download listener proxy. A task whose key differs from mFileDownloadUrl
     * is ignored, for example one stopped by hideDownLoading. On a match it frees downId and
     * passes the saved path to H5DownloadUtil.
     */
    public void taskComplete(DownloadTask task) {
        if (task != null && task.getKey().equals(mFileDownloadUrl)) {
            downId = -1L;
            H5DownloadUtil.getInstance().setFilePath(task.getFilePath());
            setLoadingState(false);
        }
    }

    /**
     * Uses the same key match as taskComplete, so failures of stopped or unrelated tasks show no
     * toast.
     */
    public void taskFail(DownloadTask task) {
        if (task != null && task.getKey().equals(mFileDownloadUrl)) {
            downId = -1L;
            ToastUtils.showShort("文件下载失败");
            setLoadingState(false);
        }
    }

    public void sendUserAccount(String userData, String label) {
        // the account goes only to the app's own pages (h5.example); the URL is read on the UI thread
        runOnUiThread(() -> {
            // String.valueOf turns a missing URL into the text "null". Its parsed host is then
            // null, so the equality check fails instead of throwing.
            if ("h5.example".equals(Uri.parse(String.valueOf(mAgentWeb.getWebCreator().getWebView().getUrl())).getHost())) {
                mAgentWeb.getJsAccessEntrace().quickCallJs("UserAccount", userData, label);
            }
        });
    }

    public void saveSuccessful() {
        finish();
    }

    public void callAndroidImageCount(int number) {
        PhotoCount(number);
    }

    /**
     * Returns true, with a toast, while a download is in progress, meaning the caller should not
     * start another. Returns false when downId is -1.
     */
    public boolean checkHasTask() {
        boolean canDown = downId == -1L;
        if (!canDown) {
            ToastUtils.showShort("任务下载中，请稍候！");
        }
        return !canDown;
    }
}
