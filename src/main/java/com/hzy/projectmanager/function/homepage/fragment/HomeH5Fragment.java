/*
 * Hosts the home web page inside the H5 base fragment and falls back to a native grid of
 * offline-capable apps when the page fails to load. refreshData rebuilds a failed page, asks
 * HomepagePresenter for counts, permissions, personalized business and one-time basic info, then
 * sends three sync events to the page. The WebViewClient sets hasError on connection-type failures
 * and shows the error image and offline menus; onPageStarted clears the flag. At 100% progress the
 * WebChromeClient reads hasError to choose between the error picture and hiding both fallbacks.
 * ivError is shared: it shows a loading animation while loading and the error picture after a
 * failure.
 */
package com.hzy.projectmanager.function.homepage.fragment;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hzy.module_network.helper.dictionary.DictionaryModel;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.homepage.AuditPermissionBean;
import com.hzy.modulebase.bean.homepage.HomepageBean;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.bean.main.HqDetailResultBean;
import com.hzy.modulebase.bean.main.HqMaterialsChartInfoBean;
import com.hzy.modulebase.bean.main.HqMaterialsListInfoBean;
import com.hzy.modulebase.bean.main.HqMaterialsResultBean;
import com.hzy.modulebase.bean.permission.PermissionBean;
import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.info.helmetinfo.WeatherResultInfo;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.NetUtils;
import com.hzy.modulepush.util.PushUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.MenuManager;
import com.hzy.projectmanager.function.homepage.adapter.CommonAppAdapter;
import com.hzy.projectmanager.function.homepage.contract.HomepageContract;
import com.hzy.projectmanager.function.homepage.presenter.HomepagePresenter;
import com.hzy.projectmanager.information.device.bean.DeviceInfoBean;
import com.hzy.projectmanager.information.labour.bean.LabourBean;
import com.hzy.projectmanager.information.materials.bean.NewsRecordsVO;
import com.hzy.projectmanager.information.materials.bean.TenderRecordsVO;
import com.hzy.projectmanager.information.project.bean.InformationProjectBean;
import com.hzy.projectmanager.mvp.BaseH5Fragment;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ivError, mAgentWeb, mH5WebviewLl, mLoadUrl and mPresenter are inherited from BaseH5Fragment.
 * This class adds the offline fallback views, the load-state flags and the badge counters.
 */
public class HomeH5Fragment extends BaseH5Fragment<HomepagePresenter> implements HomepageContract.View {
    /**
     * Holds the offline app grid. It becomes visible only when a load error finds a non-empty
     * offline menu list, and is hidden again by reloadUrl and by a load that finishes without
     * error.
     */
    @BindView(R.id.ll_offline)
    LinearLayout llOffline;
    @BindView(R.id.commonApp_rv)
    RecyclerView mOfflineAppRv;
    /**
     * Adapter for mOfflineAppRv. initOfflineMenus replaces its whole list rather than appending to
     * it.
     */
    private CommonAppAdapter offlineAppAdapter;
    @BindView(R.id.commonApp_tv)
    TextView tvCommonApp;
    @BindView(R.id.editCommonApp_tv)
    TextView tvEditCommonApp;
    /**
     * approvalNum stores approval plus message counts from onApprovalMsgSuccess, and messageNum
     * stores the message-center count. Their sum is sent as the launcher badge.
     */
    private int approvalNum = 0;
    private int messageNum = 0;
    /**
     * Set by connection-type load errors and cleared by onPageStarted and by a reloadUrl that runs
     * with network. refreshData and the 100% progress branch read it.
     */
    private boolean hasError = false;
    /**
     * Makes the loading animation start once per load cycle instead of on every progress tick
     * below 100. It is reset when progress reaches 100.
     */
    private boolean isWebLoading = false;
    /**
     * Static, so it is shared by all instances. Once a logged-in refresh has requested basic info
     * it stays false, and this class never sets it back to true.
     */
    public static boolean getBasicInfoFlag = true;
    /**
     * The default audit company, re-read on each refresh. When it is null, the permission request
     * is skipped.
     */
    private AuditPermissionBean currentCompany;
    /**
     * Attaches an empty Bundle so that getArguments() returns a non-null value for this fragment.
     */
    public static HomeH5Fragment newInstance() {
        HomeH5Fragment fragment = new HomeH5Fragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initView(View view) {
        super.initView(view);
        // The presenter is created and attached here, and refreshData dereferences mPresenter, so
        // initView must run before any refresh.
        mPresenter = new HomepagePresenter();
        mPresenter.attachView(this);

        // Turns the common-app header into the offline section header: the icon is removed, the
        // title text is set and the edit action is hidden.
        tvCommonApp.setCompoundDrawables(null, null, null, null);
        tvCommonApp.setText("离线可暂存应用");
        tvEditCommonApp.setVisibility(View.GONE);

        initMenuAdapter();

    }

    @Override
    protected String getWebUrl() {
        // Also writes the base class's mLoadUrl, so each call resets it to the fixed home page
        // address. reloadUrl calls this to rebuild the web view.
        mLoadUrl = "https://app.example/appclient/#/homePageNew/index";
        return mLoadUrl;
    }

    private void initMenuAdapter() {
        // Five columns, vertical orientation, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),5, GridLayoutManager.VERTICAL,false);
        mOfflineAppRv.setLayoutManager(layoutManager);
        //adapter
        offlineAppAdapter = new CommonAppAdapter(R.layout.home_item_function_gridview, new ArrayList<>(),false,true);
        mOfflineAppRv.setAdapter(offlineAppAdapter);
        offlineAppAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Each offline menu names a class by its fully qualified name for readyGo. An
                // empty name means there is no target, so the tap is ignored.
                String className = offlineAppAdapter.getItem(position).getClassName();
                if (TextUtils.isEmpty(className)) {
                    return;
                }
                Class<?> cls = null;
                // Failures from Class.forName and from readyGo are caught together and only
                // logged. A stale class name therefore leaves the user on the home page.
                try {
                    cls = Class.forName(className);
                    readyGo(cls);
                } catch (Exception e) {
                    LUtils.w("open offline menu failed: " + className + " " + e);
                }
            }
        });
    }
    /**
     * Runs on each refresh. A page that failed earlier is rebuilt before super.refreshData. Then
     * counts, permissions, personalized business and possibly basic info are requested, and
     * finally the page is told to resync.
     */
    @Override
    public void refreshData() {
        // Rebuilds only after a failed load. reloadUrl does nothing without network, so hasError
        // stays true while offline.
        if(hasError){
            reloadUrl();
        }
        super.refreshData();
        // Re-read on every refresh so that a change of default company is picked up. Permissions
        // are requested only when a company exists and the device has network.
        currentCompany = OauthHelper.getInstance().loadDefaultAuditPermission();
        mPresenter.getMsgCount();
        if(currentCompany != null && NetUtils.hasNetwork(getActivity())){
            mPresenter.reqGetPermission(currentCompany.getCompanyId());
        }
        mPresenter.getPersonalizedBusiness();
        // The flag is cleared before the request, so basic info is asked for at most once while
        // the flag stays false, even if that request fails.
        if(getBasicInfoFlag && OauthHelper.getInstance().isLogin()){
            getBasicInfoFlag = false;
            mPresenter.getBasicInfo();
        }
        // 通知H5 授权公司改变数据同步
        h5MessageEvent(new EventBusBean("call_android_transmit_info_to_approval_center",""));
        h5MessageEvent(new EventBusBean("call_android_transmit_info_to_message_center",""));
        h5MessageEvent(new EventBusBean("call_android_transmit_company_info_to_h5",""));
    }
    /**
     * Builds the offline grid from cached permissions. A null permission map leaves llOffline as
     * it was, and a null or empty menu list hides it. Otherwise the adapter list is cleared and
     * refilled, so repeated errors do not duplicate entries.
     */
    private void initOfflineMenus() {
        Map<String, PermissionBean> permissionMap = OauthHelper.getInstance().getPermissionMap();
        if (permissionMap != null) {
            List<MenuBean> offlineMenus = MenuManager.instance().getOfflineMenus(permissionMap);
            if (offlineMenus != null && offlineMenus.size() > 0) {
                llOffline.setVisibility(View.VISIBLE);
                offlineAppAdapter.getData().clear();
                offlineAppAdapter.addData(offlineMenus);
            } else {
                llOffline.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Only the error image acts as a retry button. It goes through reloadUrl, which has no effect
     * while offline.
     */
    @Override
    public void click(View v) {
        //重新加载
        if (v.getId() == R.id.iv_error) {
            reloadUrl();
        }
    }
    /**
     * Rebuilds the web view from scratch instead of reloading in place. The old AgentWeb is
     * destroyed and dropped, its container is emptied, a new one is created for the home URL, the
     * JS bridge is set up again and the offline grid is hidden. Without network nothing changes,
     * so the error image and offline grid stay on screen.
     */
    private void reloadUrl() {
        if (NetUtils.hasNetwork(getActivity())){
            hasError = false;
            ivError.setVisibility(View.GONE);
            if (mAgentWeb != null){
                // The old instance's web lifecycle is destroyed before the reference is dropped,
                // and the container is then emptied so only the new web view sits in it.
                mAgentWeb.getWebLifeCycle().onDestroy();
                mAgentWeb = null;
            }
            mH5WebviewLl.removeAllViews();
            createAgentWeb(getWebUrl());
            // Called after createAgentWeb so the bridge is set up on the new instance rather than
            // on the destroyed one.
            createJsAndroidChannel();
            llOffline.setVisibility(View.GONE);
        }
    }

    /**
     * Both onReceivedError overloads turn a connection-type failure into the same error state:
     * hasError is set, the error picture is shown and the offline menus are loaded.
     */
    @Override
    protected WebViewClient getWebViewClient() {
        return new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // WebResourceRequest and WebResourceError accessors need API 23, so this branch
                // does nothing on older devices and the other overload covers them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // This callback also fires for sub-resources, so failed images and .ashx
                    // handler requests are ignored. For example, a broken logo.png does not
                    // replace the page with the error picture.
                    String url = request.getUrl().toString().toLowerCase();
                    boolean imageFlag = url.contains(".jpg") || url.contains(".jpeg") || url.contains(".png")
                            || url.contains(".gif") || url.contains(".webp") || url.contains(".bmp");
                    boolean isHandler = url.contains(".ashx");
                    if (imageFlag || isHandler) {
                    } else {
                        int errorCode = error.getErrorCode();
                        // Only network and URL-level error codes count as a failed page; any other
                        // code leaves the page as it is.
                        if (errorCode == ERROR_HOST_LOOKUP ||
                                errorCode == ERROR_TIMEOUT ||     //请求超时
                                errorCode == WebViewClient.ERROR_BAD_URL ||
                                errorCode == ERROR_CONNECT ||
                                errorCode == ERROR_UNKNOWN ||
                                errorCode == ERROR_IO ||    //read or write to the server failed
                                errorCode == ERROR_FILE ||
                                errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME ||
                                errorCode == WebViewClient.ERROR_PROXY_AUTHENTICATION) {
                            //加载失败
                            hasError = true;
                            ivError.setImageResource(R.drawable.img_webview_load_error);
                            ivError.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            ivError.setVisibility(View.VISIBLE);

                            // The offline menus are shown next to the error picture so that cached
                            // apps can still be reached.
                            initOfflineMenus();
                        }
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // This overload accepts a narrower set of codes than the API 23 path. Bad URL,
                // I/O, file and proxy-authentication codes do not set the error state here, and
                // there is no filtering by resource type.
                if (errorCode == ERROR_HOST_LOOKUP ||  //DNS错误
                        errorCode == ERROR_TIMEOUT ||     //请求超时
                        errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME ||
                        errorCode == ERROR_CONNECT ||
                        errorCode == ERROR_UNKNOWN) {
                    //加载失败
                    hasError = true;
                    ivError.setImageResource(R.drawable.img_webview_load_error);
                    ivError.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    ivError.setVisibility(View.VISIBLE);
                    initOfflineMenus();
                }
            }

            // Each new load starts with the flag cleared. An error during that load sets it again,
            // and the 100% progress check then reads it.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                hasError = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return request.isForMainFrame() && shouldOverrideUrlLoading(view, request.getUrl() + "");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true from openOutsideHost stops the WebView from loading the URL
                // itself.
                return openOutsideHost(url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LUtils.w("URL=【" + url + "】");
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }
        };
    }

    /**
     * Drives the shared ivError view from load progress. Below 100 it starts a loading animation
     * once per load. At 100 it shows the error picture if hasError is set, or otherwise hides both
     * the error view and the offline grid.
     */
    @Override
    protected WebChromeClient getWebChromeClient() {
        return new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // hideLoading runs at 100 whether or not the load failed.
                if(newProgress==100){
                    hideLoading();
                }

                try {
                    if (newProgress == 100) {
                        if (hasError) {
                            // 显示暂无网络
                            ivError.setImageResource(R.drawable.img_webview_load_error);
                            ivError.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            ivError.setVisibility(View.VISIBLE);
                        }else{
                            /* 隐藏 错误界面 */
                            ivError.setVisibility(View.GONE);
                            llOffline.setVisibility(View.GONE);
                        }
                        isWebLoading = false;
                    } else {
                        /* 显示 loading 界面 */
                        if (!isWebLoading) {
                            isWebLoading = true;
                            ivError.setVisibility(View.VISIBLE);
                            // Glide writes into ivError, the same view that shows the error
                            // picture. onLoadFailed returns false, so Glide's default failure
                            // handling applies.
                            Glide.with(getActivity())
                                    .load(R.drawable.img_home_loading)
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            return false;
                                        }
                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            // WebView 已加载失败
                                            if(hasError){
                                                return true;
                                            }
                                            // 当加载图片成功之后设置其缩放
                                            ivError.setScaleType(ImageView.ScaleType.MATRIX);
                                            // Posted so that the view's measured size is available
                                            // after layout. The view or its drawable may be gone
                                            // by then, and in that case nothing is changed.
                                            ivError.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (ivError != null) {
                                                        Drawable d = ivError.getDrawable();
                                                        if (d == null) return;
                                                        int iw = d.getIntrinsicWidth();
                                                        int ih = d.getIntrinsicHeight();
                                                        // The content box is the view size minus padding.
                                                        // The scale follows width only: a drawable 360 px
                                                        // wide in 1080 px of content width gets 3.0 on both
                                                        // axes, so its height grows by the same ratio.
                                                        int vw = ivError.getWidth() - ivError.getPaddingLeft() - ivError.getPaddingRight();
                                                        int vh = ivError.getHeight() - ivError.getPaddingTop() - ivError.getPaddingBottom();
                                                        // Drawables with no intrinsic size report -1, for
                                                        // example a plain color; these are left unscaled.
                                                        if (iw <= 0 || ih <= 0) return;
                                                        float scale = 1.0f;
                                                        float scaleW = (float) vw / iw;
                                                        scale = scaleW;
                                                        Matrix matrix = new Matrix();
                                                        matrix.setScale(scale, scale);
                                                        ivError.setImageMatrix(matrix);
                                                    }
                                                }
                                            });

                                            // Returning false lets Glide place the animation into
                                            // ivError as usual.
                                            return false;
                                        }
                                    })
                                    .into(ivError);
                        }
                    }
                } catch (Exception e) {
                }
            }
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_h5;
    }


    /**
     * 获取审批消息数量 成功
     * @param approvalMsg
     * @param messageMsg
     */
    @Override
    public void onApprovalMsgSuccess(int approvalMsg,int messageMsg) {
        approvalNum = approvalMsg+messageMsg;
        PushUtil.sendDesktopSubscript(ctx,approvalNum+this.messageNum);
    }

    /**
     * The two count callbacks can arrive in either order. Each recomputes the badge from the
     * latest stored values, so whichever runs last sets the final number.
     */
    @Override
    public void onMessageCenterSuccess(int num) {
        this.messageNum = num;
        PushUtil.sendDesktopSubscript(ctx,approvalNum+this.messageNum);
    }

    /**
     * This and the remaining contract callbacks are left empty; their results are not shown on
     * this fragment.
     */
    @Override
    public void onSuccess(HomepageBean bean) {

    }

    @Override
    public void refreshAppPermission() {

    }

    @Override
    public void onActivitiesSuccess(String custName, String projectAddr, Integer providerTotal) {

    }

    @Override
    public void onApprovalSuccess(RspPageBean response) {

    }

    @Override
    public void onTaskSuccess(RspPageBean response) {

    }

    @Override
    public void onNoticeSuccess(RspPageBean response) {

    }

    @Override
    public void onGetHqMaterials(List<HqMaterialsResultBean.ContentBean> list) {

    }

    @Override
    public void onGetHqCity(List<String> list) {

    }

    @Override
    public void onGetHqMaterialsListInfo(HqMaterialsListInfoBean.ContentBean bean) {

    }

    @Override
    public void onGetHqMaterialsChartInfo(HqMaterialsChartInfoBean.ContentBean bean) {

    }

    @Override
    public void onGetChartInfoDetail(HqDetailResultBean.ContentBean bean, String orderType) {

    }

    @Override
    public void newsResponseSuccess(List<NewsRecordsVO> dataList, boolean hasMore) {

    }

    @Override
    public void tenderResponseSuccess(List<TenderRecordsVO> dataList, boolean hasMore) {

    }

    @Override
    public void newsResponseFailure(String message) {

    }

    @Override
    public void tenderResponseFailure(String message) {

    }

    @Override
    public void tenderHasMore(boolean hasMore) {

    }

    @Override
    public void newsHasMore(boolean hasMore) {

    }

    @Override
    public void onFunctionButtonSuccess(List<DictionaryModel> bean) {

    }

    @Override
    public void onDeviceRequirementSuccess(DeviceInfoBean bean) {

    }

    @Override
    public void onGetLabourSuccess(LabourBean result) {

    }

    @Override
    public void onGetProjectSuccess(InformationProjectBean result) {

    }

    @Override
    public void getStatementCenterMenuListCallback(List<String> datas) {

    }

    @Override
    public void getIntelligentManagementUrlSuccess(MenuBean menuBean) {

    }

    @Override
    public void getIntelligentManagementUrlFail(String errorMessage) {

    }

    @Override
    public void refreshForecastData(List<WeatherResultInfo.DataBean.ForecastBean> forecast) {

    }

    @Override
    public void forecastFailure(boolean enableCurrentWeather) {

    }

    @Override
    public void onShareCloudMsgSuccess(int count) {

    }

}
