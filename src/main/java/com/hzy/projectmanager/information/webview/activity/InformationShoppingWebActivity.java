/*
 * Hosts a shop-platform page in an AgentWeb view and bridges it to native code. initView reads the
 * page type, name and id from the intent. intentWebView then picks a URL for that type, and
 * loadUrl builds a fresh AgentWeb with a download handler and an "android" JavaScript object. The
 * login presenter's callbacks either reload the page with the stored token or, for type "3", end
 * the activity with an error dialog. Native results reach the page through JavaScript calls:
 * payment outcomes come from EventBus, while picked addresses and a product reload come from
 * onActivityResult.
 */
package com.hzy.projectmanager.information.webview.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.login.TenantType;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.UIController;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.interfaces.H5ToAndroidInterface;
import com.hzy.projectmanager.common.utils.H5DownloadImpl;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.function.login.contract.LoginContract;
import com.hzy.projectmanager.function.login.presenter.LoginPresenter;
import com.hzy.projectmanager.mvp.BaseMvpH5Activity;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InformationShoppingWebActivity extends BaseMvpH5Activity<LoginPresenter> implements LoginContract.View {

    /**
     * Container that each loadUrl call fills with a new full-size AgentWeb view.
     */
    @BindView(R.id.informationWebView_fl)
    LinearLayout mWebviewFl;


    /**
     * Replaced on every loadUrl and null until the first page loads, which the key, back and
     * lifecycle handlers check for.
     */
    private AgentWeb mAgentWeb;
    private String url;
    /**
     * mStype selects the page in intentWebView; mId is the product id for type "1" and the order
     * id for type "3"; mProductId is set from the page and used for the product reload.
     */
    private String mStype, mId, mProductId;
    /**
     * Shown in the title bar and, for type "2", sent URL-encoded as the search keyword.
     */
    private String title = "";
    private boolean isNeedFinish;


    protected WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At full progress the dialog is dismissed and set to null, so showLoadDialog can
            // create a new one for the next load.
            if (newProgress == 100) {
                if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                    mLoadingDialog = null;
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true tells the WebView the chooser is handled here, so selChoose becomes
            // responsible for answering filePathCallback.
            selChoose(filePathCallback);
            return true;
        }
    };


    /**
     * Given to UIController so a camera permission request raised by the page runs the inherited
     * permission check with the camera permission set.
     */
    private final UIController.CheckCameraPermissionInterface permissionInterface = () -> doCheckPermission(
            PermissionUtil.getInstance().getCameraPermission()
    );


    @Override
    protected void initView() {
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);



        EventBus.getDefault().register(this);

        url = getIntent().getStringExtra("data");
        mStype = getIntent().getStringExtra("type");


        title = getIntent().getStringExtra("name");
        mId = getIntent().getStringExtra("id");
        // Without a type no page is loaded, since intentWebView chooses the URL from it.
        if (!TextUtils.isEmpty(mStype)) {
            mTitleTv.setText(title);

            intentWebView(SPUtils.getInstance().getString("information_tokenId"));
        }
    }

    private void showLoadDialog() {
        // Creates and shows a dialog only when none exists, so repeated calls never stack dialogs.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
            mLoadingDialog.show();
        }
    }

    private void loadUrl(String url) {
        // The previous web view is destroyed first, because each call builds a new AgentWeb in the
        // same container.
        if (null != mAgentWeb) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, 0, 0);

        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebviewFl, params)
                .useDefaultIndicator(ContextCompat.getColor(getContext(), baseBackground))
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebUIController(new UIController(this, permissionInterface))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);

        IAgentWebSettings agentWebSettings = mAgentWeb.getAgentWebSettings();
        // The custom downloader is installed only when the settings object is an
        // AbsAgentWebSettings; otherwise downloads keep their existing handling.
        if (agentWebSettings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) agentWebSettings).setDownloader(mAgentWeb.getWebCreator().getWebView(),
                    new H5DownloadImpl(this,
                            mAgentWeb.getWebCreator().getWebView(),
                            mAgentWeb.getPermissionInterceptor()));
        }

        mAgentWeb.clearWebCache();
        // Page scripts reach H5ToAndroidInterface under the name android.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new H5ToAndroidInterface(this));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (null != mAgentWeb) {
            // AgentWeb sees the key first, so back steps through web history; only keys it does
            // not handle reach the activity.
            return mAgentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.back_btn)
    @Override
    public void onBackClick() {
        if (mAgentWeb != null) {
            // Finishes only when there is no earlier web page to return to.
            if (!mAgentWeb.back()) finish();
        } else {
            finish();
        }

    }

    @Override
    protected void onPause() {
        if (null != mAgentWeb) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (null != mAgentWeb) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (null != mAgentWeb) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        // Matches the registration in initView so EventBus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onSuccess(boolean isNeedUpdate) {
        // Reloads the page for the current type using the token stored under information_tokenId.
        intentWebView(SPUtils.getInstance().getString("information_tokenId"));
    }

    @Override
    public void onFailure(String message) {
        // An order-details page ends the activity once the error dialog is confirmed; other types
        // still load, with an empty token.
        if ("3".equals(mStype)) {
            isNeedFinish = true;
            DialogUtils.errorDialog(this, getString(R.string.prompt_login_failure), message, getString(R.string.btn_confirm),
                    sweetAlertDialog -> finish()).show();
        } else {
            intentWebView("");
        }
    }

    @Override
    public void showTenantType(String serverAddress, String tenantCode, List<TenantType> tenantTypes, boolean isEntrance) {
        // Labels are added in the same order as tenantTypes, so the chosen index which maps
        // straight back to its TenantType.
        List<String> labels = new ArrayList<>();
        for (TenantType tenantType : tenantTypes) {
            labels.add(tenantType.getLabel());
        }

        QMUIDialog dialog = new QMUIDialog.CheckableDialogBuilder(ctx)
                .setTitle("请选择所属机构")
                .setCancelable(false)
                .addItems(labels.toArray(new String[0]), null)
                .setCheckedIndex(0)
                .addAction("确定", (dialog1, which) -> {
                    TenantType tenantType = tenantTypes.get(which);
                    dialog1.cancel();
                })
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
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

    // 按 mStype 打开对应的商城页面：1 商品详情，2 商品列表，3 订单详情，4 支付
    private void intentWebView(String tokenId) {
        String memberId = SPUtils.getInstance().getString("userId");
        // Example: type "1", mId "P7", stored userId "U2" and token T load
        // ProDetails?tokenId=T&productId=P7&memberId=U2. Type "4" ignores the token, only type "2"
        // URL-encodes its text, and any other non-null type loads nothing.
        switch (mStype) {
            case "1":
                loadUrl("https://m.shop-platform.example/ProDetails?tokenId=" + tokenId + "&productId=" + mId + "&memberId=" + memberId);
                // The log line masks the token as *** but keeps the other parameters.
                Log.d("ShopWebView", "onSuccess address = https://m.shop-platform.example/ProDetails?tokenId=***&productId=" + mId + "&memberId=" + memberId);
                break;
            case "2":
                loadUrl("https://m.shop-platform.example/ProList?keyWord=" + Uri.encode(title) + "&tokenId=" + tokenId + "&memberId=" + memberId);
                Log.d("ShopWebView", "onSuccess address = https://m.shop-platform.example/ProList?keyWord=" + title + "&tokenId=***&memberId=" + memberId);

                break;
            case "3":
                loadUrl("https://m.shop-platform.example/OrderDetails?memberId=" + memberId + "&orderId=" + mId + "&tokenId=" + tokenId + "&type=myOrder");
                Log.d("ShopWebView", "onSuccess address = https://m.shop-platform.example/OrderDetails?memberId=" + memberId + "&orderId=" + mId + "&tokenId=***");
                break;
            case "4":
                loadUrl("https://m.shop-platform.example/PayMent?state=myOrder");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(EventBusBean event) {
        // Maps the pay event id to the code the page expects: success "-1", cancel "1", failure
        // "0". Other event ids are ignored. Runs on the main thread because it calls into the web
        // view.
        if (TextUtils.equals(event.getId(), "message_pay_success_changed_event")) {
            //支付成功
            doPayReturn("-1", event.getName(), event.getCode());
        } else if (TextUtils.equals(event.getId(), "message_pay_cancel_changed_event")) {
            //支付取消
            doPayReturn("1", event.getName(), event.getCode());
        } else if (TextUtils.equals(event.getId(), "message_pay_fail_changed_event")) {
            //支付失败
            doPayReturn("0", event.getName(), event.getCode());

        }
    }

    private void doPayReturn(String payReturn, String name, String code) {
        // Passes the result code, name and code to the page's getAndroidPayResult function; a page
        // must already be loaded, since mAgentWeb is used without a check.
        mAgentWeb.getJsAccessEntrace().quickCallJs("getAndroidPayResult", payReturn, name, code);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2020) {
            // For request 2020, the address parts are forwarded only on RESULT_OK with non-null
            // data.
            if (resultCode == RESULT_OK && data != null) {
                callLocationForResult(
                        data.getStringExtra("name"),
                        data.getStringExtra("province"),
                        data.getStringExtra("city"),
                        data.getStringExtra("country"));
            }
        } else if (requestCode == 4372) {
            if (resultCode == RESULT_OK) {
                // For request 4372, the existing web view is reloaded with product details, using
                // the stored user id and token and the product id last given to setProductId,
                // after its history is cleared.
                String userId = SPUtils.getInstance().getString("userId");
                String token_id = SPUtils.getInstance().getString("information_tokenId");
                showLoadDialog();
                WebView webView = mAgentWeb.getWebCreator().getWebView();
                webView.clearHistory();
                needClearHistory = true;
                webView.loadUrl("https://m.shop-platform.example/ProDetails?tokenId=" + token_id + "&productId=" + mProductId + "&memberId=" + userId);
            }
        }
    }

    private void callLocationForResult(String name, String province, String city, String country) {
        // Calls the page's setAddressDetail with name, province, city and country, in that order.
        mAgentWeb.getJsAccessEntrace().quickCallJs("setAddressDetail", name, province, city, country);
    }

    public void setTitleForH5(String pageTitle) {
        // The title change is posted to the UI thread so callers on any thread can update the
        // view.
        runOnUiThread(() -> mTitleTv.setText(pageTitle));
    }


    public void setProductId(String productId) {
        // Kept for the product reload run when request 4372 returns OK.
        mProductId = productId;
    }

    public void callAndroidImageCount(int image_count) {
        // Forwards the image count to the inherited PhotoCount.
        PhotoCount(image_count);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shopping_activity_webview;
    }

}
