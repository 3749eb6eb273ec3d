/*
 * Hosts a web page in the base class's WebView agent and bridges it to native screens, location
 * lookup, payment and title-bar buttons. initView picks the URL: either from a MenuBean router, or
 * from the "h5_url" extra, which is used as-is when "offSite" is present and otherwise appended to
 * the share-client base. The page reaches native code through the "android" JS object. The
 * activity keeps the JS callback name it was given in a field, such as citySelectorCallback,
 * wxPayCallback or rightButtonCallback, and later answers it through quickCallJs, usually with a
 * JSON string. City picking runs as permission check, then CityChooseActivity, then the launcher
 * result, then geocoding, then the callback. Payment outcomes arrive as EventBus events, and back
 * navigation is routed by the page's current URL.
 */
package com.hzy.projectmanager.function.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.pay.PayUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.function.app.activity.method.ShareJSCallAndroidMethod;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.information.project.activity.CityChooseActivity;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.uber.autodispose.AutoDisposeConverter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * 简单的h5-分享用
 */
public class H5SimpleShareActivity extends BaseH5Activity {

    /**
     * Registered in initView through initLauncher, before the activity starts, so showCitySelector
     * can launch it later.
     */
    protected ActivityResultLauncher<Intent> citySelectLauncher;

    protected final int PERMISSION_REQUEST_CONDE_LOCATION = 321;

    /**
     * Set by requestWXPay and read by EventBusSubscribe; both stay null until the page asks for a
     * payment.
     */
    protected String wxPayCallback;
    protected String wxPayResult;

    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_common;
    }


    @Override
    protected void onResume() {
        if (aiButton != null) {
            aiButton.setVisibility(View.GONE);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    protected void initLauncher() {
        // Extras from the chooser are renamed for the page: "country"/"countryname" are sent as
        // countyCode/countyName, and "province" becomes provinceCode. A cancelled chooser with no
        // data intent sends nothing to JS.
        citySelectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result == null) {
                return;
            }
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            String provinceCode = data.getStringExtra("province");
            String provinceName = data.getStringExtra("provincename");
            String cityCode = data.getStringExtra("city");
            String cityName = data.getStringExtra("cityname");
            String countryCode = data.getStringExtra("country");
            String countryName = data.getStringExtra("countryname");
            String name = data.getStringExtra("name");
            Map<String, Object> map = new HashMap<>();
            map.put("provinceCode", provinceCode);
            map.put("provinceName", provinceName);
            map.put("cityCode", cityCode);
            map.put("cityName", cityName);
            map.put("countyCode", countryCode);
            map.put("countyName", countryName);
            map.put("name", name);
            getLocationByCity(map);
        });
    }

    @Override
    protected void initView() {
        initLauncher();
        mBackBtn.setVisibility(View.VISIBLE);
        mControlBackBtn = false;
        if (mLoadingDialog == null) {
            // Created only once, even if initView runs again.
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        Intent intent = getIntent();
        MenuBean menuBean = intent.getParcelableExtra("menu_bean");
        if (menuBean != null) {
            mTitleTv.setText(menuBean.getName());
            mLoadUrl = "https://erp.app.example/shareclient/#" + menuBean.getRouter();
        } else {
            mNeedLoadUrl = intent.getStringExtra("h5_url");
            mHasNav = intent.getBooleanExtra("h5_has_nav", true);
            // Only the presence of "offSite" matters, not its value; only that branch takes the
            // title from the "title" extra.
            boolean hasOffSite = intent.hasExtra("offSite");
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            if (hasOffSite) {
                mLoadUrl = mNeedLoadUrl;
                mTitleTv.setText(intent.getStringExtra("title"));
            } else {
                // h5_url is a hash-route path here, e.g. "/myCenter/myOrder/newIndex?..." as built
                // in onBackBtnClick.
                mLoadUrl = "https://erp.app.example/shareclient/#" + mNeedLoadUrl;
            }
        }
        mTitleTv.setOnClickListener(v -> titleTextMultipleClick());
        // The leading space keeps the marker apart from the default user agent the base class
        // extends.
        userAgentAppendStr = " sitecloud";//添加ua:给h5判断是在APP中
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        mTitleRl.setBackgroundResource(baseBackground);
    }

    /**
     * Always calls citySelectorCallback exactly once. Latitude and longitude from the first
     * geocoder match are added only when a match exists; on no match or IOException the map goes
     * out without coordinates. A missing cityName is geocoded as the text "null".
     */
    protected void getLocationByCity(Map<String, Object> map) {
        // 获取地址
        String cityStr = String.valueOf(map.get("cityName"));
        Geocoder coder = new Geocoder(aty, Locale.getDefault());
        try {
            List<Address> ll = coder.getFromLocationName(cityStr, 1);
            if (ll != null && !ll.isEmpty()) {
                map.put("latitude", ll.get(0).getLatitude());
                map.put("longitude", ll.get(0).getLongitude());
                mAgentWeb.getJsAccessEntrace().quickCallJs(citySelectorCallback, JUtils.toJson(map));
            } else {
                mAgentWeb.getJsAccessEntrace().quickCallJs(citySelectorCallback, JUtils.toJson(map));
            }
        } catch (IOException e) {
            e.printStackTrace();
            mAgentWeb.getJsAccessEntrace().quickCallJs(citySelectorCallback, JUtils.toJson(map));
        }
    }

    /**
     * Set by showCityWindow and read when the chooser result returns, so a second request
     * overwrites the first.
     */
    String citySelectorCallback = null;

    public void showCityWindow(String callback) {
        citySelectorCallback = callback;
        // When the check returns false, the selector opens only through the
        // @AfterPermissionGranted hook once the permission is granted.
        if (doCheckPermission(PERMISSION_REQUEST_CONDE_LOCATION, PermissionUtil.getInstance().getLocationPermission())) {
            showCitySelector();
        }
    }

    @AfterPermissionGranted(PERMISSION_REQUEST_CONDE_LOCATION)
    protected void showCitySelector() {
        Intent intent = new Intent(ctx, CityChooseActivity.class);
        intent.putExtra("noDistrict", true);
        citySelectLauncher.launch(intent);
    }

    @Override
    protected void onBackBtnClick() {
        super.onBackBtnClick();
        String url = mAgentWeb.getWebCreator().getWebView().getUrl();
        // Matches the transfer view both without and with a query string.
        if ("https://erp.app.example/shareclient/#/payment/publicTransfer/view".equals(url)
                || url.contains("https://erp.app.example/shareclient/#/payment/publicTransfer/view?")) {
            Intent intent = new Intent(ctx, H5SimpleShareActivity.class);
            // For ".../view?orderType=sell&id=3" this gives "sell"; with no orderType the empty
            // result falls back to "buy".
            String orderType = getFieldValue(url, "orderType");
            orderType = "".equals(orderType) ? "buy" : orderType;
            // The relaunch has no "offSite" extra, so this path is appended to the share-client
            // base.
            intent.putExtra("h5_url", "/myCenter/myOrder/newIndex?identityRegion=1&orderType=" + orderType);
            intent.putExtra("h5_has_nav", true);
            intent.putExtra("title", "我的订单");
            intent.putExtra("isShare", true);
            startActivity(intent);
            // Finishing here removes the payment view from the back stack.
            finish();
        } else if (url.contains("https://erp.app.example/shareclient/#/myCenter/myOrder/newIndex")
                || "https://erp.app.example/shareclient/#/myCenter/myOrder".equals(url)
                || url.contains("https://erp.app.example/shareclient/#/myCenter/myOrder?")
                || url.contains("https://erp.app.example/shareclient/#/myCenter/vip/couponIndex")) {
            //从我的订单、优惠券页面返回都需要回到"我的"页面
            Bundle bundle = new Bundle();
            bundle.putBoolean("to_tab_mine", true);
            // Order and coupon pages return to the home activity with the mine tab flag.
            MyApplication.getIns().skipToActivity(InformationActivity.class, bundle);
        } else {
            finish();
        }
    }

    /**
     * Takes the text after "fieldName=" up to the next '&' or the end, using the first match. For
     * example "a=1&orderType=buy&b=2" gives "buy"; no match returns "".
     */
    private static String getFieldValue(String content, String fieldName) {
        String fieldValue = "";
        Pattern pattern = Pattern.compile(fieldName + "=([^&]*)");
        Matcher matcher = pattern.matcher(content);
        if (matcher.find()) {
            fieldValue = matcher.group(1);
        }
        return fieldValue;
    }


    @Override
    protected void createJsAndroidChannel() {
        // The page sees this bridge as window.android; it gets this activity and its class for its
        // callbacks.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android",
                new ShareJSCallAndroidMethod(this, H5SimpleShareActivity.class, mAgentWeb));
    }

    @Override
    public void showLoading() {
        // The dialog is made once with the download text. Because showLoading(String) changes the
        // title of the same dialog, a later showLoading() shows the last message that was set.
        if (mDownloadDialog == null) {
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mDownloadDialog.show();
    }

    public void showLoading(String message) {
        if (mDownloadDialog == null) {
            mDownloadDialog = DialogUtils.progressDialog(this, message);
        } else {
            mDownloadDialog.setTitleText(message);
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mDownloadDialog != null) {
            if (mDownloadDialog.isShowing()) {
                mDownloadDialog.dismiss();
            }
        }
    }

    // 微信支付
    public void requestWXPay(Map<String, Object> param, String wxPayCallback) {
        // Each PayReq field comes from a map key through String.valueOf, so a missing key becomes
        // "null". The outcome is not returned here: it arrives later in EventBusSubscribe, which
        // uses the callback and result stored here.
        this.wxPayCallback = wxPayCallback;
        PayReq request = new PayReq();
        request.sign = String.valueOf(param.get("paySign"));
        request.timeStamp = String.valueOf(param.get("timeStamp"));
        request.packageValue = String.valueOf(param.get("package"));
        request.appId = String.valueOf(param.get("appid"));
        request.signType = String.valueOf(param.get("signType"));
        request.prepayId = String.valueOf(param.get("prepayId"));
        request.partnerId = String.valueOf(param.get("partnerId"));
        request.nonceStr = String.valueOf(param.get("nonceStr"));
        wxPayResult = String.valueOf(param.get("result"));// 传递给H5的参数
        PayUtil.getInstance().payWx(this, request);
    }

    public void buildTitleRightButton(String[] titles, String callback) {
        mFunction3Btn.setVisibility(View.VISIBLE);
        // menuIndex is a field, so a rebuilt button starts on the last chosen title. titles needs
        // at least two entries, because taps toggle between index 0 and 1.
        mFunction3Btn.setText(titles[menuIndex]);
        mFunction3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuIndex = (menuIndex == 0) ? 1 : 0;
                mFunction3Btn.setText(titles[menuIndex]);
                // The page gets the newly shown title, not the previous one.
                mAgentWeb.getJsAccessEntrace().quickCallJs(callback, titles[menuIndex]);
            }
        });
    }

    public void buildShareRightButton(String callback) {
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.icon_share);
        // Stores the callback name in the inherited field for the share button's handler.
        rightButtonCallback = callback;
    }

    int menuIndex = 0;

    /**
     * Tap counter for the title; it starts at 1 and goes back to 1 after it fires or after a
     * pause.
     */
    protected int titleTextClickCount = 1;
    protected long clickLastTime = 0;

    @Override
    public void titleTextMultipleClick() {
        //两秒内有效
        if (System.currentTimeMillis() - clickLastTime > 2000) {
            titleTextClickCount = 1;
        }
        if (titleTextClickCount < 10) {
            clickLastTime = System.currentTimeMillis();
            titleTextClickCount++;
        } else {
            titleTextClickCount = 1;
            ImageView imageView = new ImageView(ctx);
            Glide.with(ctx).load("https://u1.iqiyipic.com/image/20230126/0f/8d/pv_8317356864226200_d_601_480_270.jpg")
                    .placeholder(R.drawable.bg_id_card_back)
                    .error(R.drawable.bg_id_card_back)
                    .fitCenter()
                    .into(imageView);
            AlertDialog alertDialog = new AlertDialog.Builder(ctx)
                    .setTitle("风浪越大,鱼越贵!  小马，我想吃鱼")
                    .setView(imageView)
                    .setPositiveButton("给哥送鱼", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Calls the page's showVconsole function with no arguments.
                            mAgentWeb.getJsAccessEntrace().quickCallJs("showVconsole");
                        }
                    }).setNegativeButton("回去练摊", null).create();
            // The dialog can be closed only by its two buttons.
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Runs on the main thread. Only the four pay-result ids are forwarded, as {errorCode: event
     * code, result: wxPayResult} to wxPayCallback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusSubscribe(EventBusBean event) {
        String id = event.getId();
        if (id.equals("message_pay_success_changed_event")
                || id.equals("message_pay_cancel_changed_event")
                || id.equals("message_pay_fail_changed_event")
                || id.equals("message_pay_no_install_event")) {
            Map<String, Object> map = new HashMap<>();
            map.put("errorCode", event.getCode());
            map.put("result", wxPayResult);
            mAgentWeb.getJsAccessEntrace().quickCallJs(wxPayCallback, JUtils.toJson(map));
        }
    }

}
