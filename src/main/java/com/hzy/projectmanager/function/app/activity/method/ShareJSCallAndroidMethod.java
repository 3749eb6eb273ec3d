/*
 * Serves as the JavaScript bridge for the web page hosted in H5SimpleShareActivity through
 * AgentWeb. Its @JavascriptInterface methods let the page open further web screens, build
 * title-bar buttons, share links or images to WeChat through the UMeng share wrapper, open native
 * add forms, start WeChat pay and jump to the information home. The constructor casts the
 * activity, so only an H5SimpleShareActivity can host it. WebView calls these methods on a
 * background thread, which is why the button builders post to runOnUiThread. Navigation hides the
 * keyboard first and opens the next page 200 ms later.
 */
package com.hzy.projectmanager.function.app.activity.method;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.hzy.library.share.UMengShare;
import com.hzy.library.youtu.Youtu;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.StrUtils;
import com.hzy.modulebase.utils.WXUtil;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.app.activity.H5SimpleShareActivity;
import com.hzy.projectmanager.information.device.activity.DeviceInfoAddActivity;
import com.hzy.projectmanager.information.device.activity.DeviceRequirementAddActivity;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.information.materials.activity.PriceComparisonAddActivity;
import com.hzy.projectmanager.information.materials.activity.UnionPurchaseAddActivity;
import com.hzy.projectmanager.mvp.BaseJsCallAndroidMethod;
import com.just.agentweb.AgentWeb;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.Map;

/**
 * @Description: 分享js扩展对象
 */
public class ShareJSCallAndroidMethod extends BaseJsCallAndroidMethod {
    /**
     * The same object as the base mActivity, kept with its concrete type; the cast throws
     * ClassCastException for any other activity.
     */
    private H5SimpleShareActivity mAty;

    public ShareJSCallAndroidMethod(Activity activity, Class<?> clazz, AgentWeb agent) {
        super(activity, clazz, agent);
        mAty = (H5SimpleShareActivity) activity;
    }

    /**
     * 基础跳转路由
     *
     * @param url       跳转地址
     * @param isHasNav  是否有导航栏
     */
    @Override
    @JavascriptInterface
    public void callAndroidNavigationTo(String url, boolean isHasNav) {
        // Hides the keyboard, then after 200 ms opens mClazz with the URL and nav flag, started
        // for result with request code 10000.
        InputMethodUtil.hide(mActivity);
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(mActivity, mClazz);
            intent.putExtra("h5_url", url);
            intent.putExtra("h5_has_nav", isHasNav);
            mActivity.startActivityForResult(intent, 10000);
        }, 200);
    }

    /**
     * 没有基础路由跳转路由
     *
     * @param url       跳转地址
     * @param isHasNav  是否有导航栏
     */
    @Override
    @JavascriptInterface
    public void callAndroidNavigationToWithoutBaseURL(String url, boolean isHasNav) {
        // Same flow as callAndroidNavigationTo, but it also sets "offSite" to true and an empty
        // "title".
        InputMethodUtil.hide(mActivity);
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(mActivity, mClazz);
            intent.putExtra("h5_url", url);
            intent.putExtra("offSite", true);
            intent.putExtra("title", "");
            intent.putExtra("h5_has_nav", isHasNav);
            mActivity.startActivityForResult(intent, 10000);
        }, 200);
    }

    /**
     * 创建右侧按钮拉起选择列表
     *
     * @param list  返回的H5控件列表数组
     * @param from  回调来源
     */
    @JavascriptInterface
    public void callAndroidCreateRightBarBtn(String[] list, String from) {
        // A null array is ignored. The build is posted to the UI thread because bridge calls do
        // not arrive on it.
        if (list != null) {
            mAty.runOnUiThread(() -> mAty.buildTitleRightButton(list, from));
        }
    }

    /**
     * 创建右侧分享按钮拉起分享列表
     *
     * @param json  返回的json字符串
     */
    @JavascriptInterface
    public void callAndroidCreateRightBarShareBtn(String json) {
        mAty.runOnUiThread(() -> mAty.buildShareRightButton(json));
    }

    /**
     * 返回到根视图控制器
     */
    @JavascriptInterface
    public void callAndroidBackToRootVC() {
       // Jumps to the information home with "to_tab_mine" set in its bundle.
       Bundle bundle = new Bundle();
        bundle.putBoolean("to_tab_mine", true);
       MyApplication.getIns().skipToActivity(InformationActivity.class, bundle);
    }

    /**
     * 分享活动
     *
     * @param json 动态参数信息
     */
    @JavascriptInterface
    public void callAndroidActivityShare(String json) {
        // Each value goes through String.valueOf, so a missing key becomes the text "null" rather
        // than null. Without WeChat installed, the method returns after parsing and nothing is
        // shared.
        Map<String, Object> params = JUtils.parseMap(json);
        String title = String.valueOf(params.get("title"));
        String content = String.valueOf(params.get("illustrate"));
        String icon = String.valueOf(params.get("vectorImage"));
        String shareUrl = String.valueOf(params.get("sortUrl"));
        if (!WXUtil.isWXInstall()) return;

        // The loading dialog opens on start and closes on result, error or cancel, so every end of
        // the share closes it.
        UMShareListener listener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                mAty.showLoading("分享中...");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                mAty.hideLoading();

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                mAty.hideLoading();

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                mAty.hideLoading();

            }
        };
        // Shares the link to WeChat chat, moments and favorites, with icon passed for both image
        // arguments.
        new UMengShare(mAty)
                .web(shareUrl, title, content, icon, icon)
                .listener(listener)
                .share(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE);
    }

    /**
     * 分享到微信
     *
     * @param type  分享页面路由
     * @param title  提示信息标题
     * @param content  提示信息内容
     * @param url  分享缩略图地址
     */
    @JavascriptInterface
    public void callAndroidShareWechat(String type, String title, String content, String url) {
        if (!WXUtil.isWXInstall()) return;

        UMShareListener listener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                mAty.showLoading("分享中...");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                mAty.hideLoading();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                mAty.hideLoading();

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                mAty.hideLoading();
            }
        };
        new UMengShare(mAty)
                .web("https://app.example/shareclient/#" + type, title, content, url, url)
                .listener(listener)
                .share(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    /**
     * 分享图片
     *
     * @param image  base64图片数据
     */
    @JavascriptInterface
    public void callAndroidShareImageToWechat(String image) {
        if (!WXUtil.isWXInstall()) return;

        UMShareListener listener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                mAty.showLoading("分享中...");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                mAty.hideLoading();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                mAty.hideLoading();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                mAty.hideLoading();
            }
        };
        // Strips the PNG data-URL prefix, leaving the raw base64 for Youtu to turn into a Bitmap
        // that is shared as an image.
        image = image.replaceAll("data:image/png;base64,", "");
        Bitmap bitmap = Youtu.base64ToBitmap(image);
        new UMengShare(mAty)
                .image(new UMImage(mAty, bitmap))
                .listener(listener)
                .share(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE);
    }

    /**
     * 切换城市地址
     *
     * @param city 城市字符串
     */
    @JavascriptInterface
    public void callAndroidCityWindow(String city) {
        ((H5SimpleShareActivity) mActivity).showCityWindow(city);
    }

    /**
     * 选择小程序
     *
     * @param type 返回字符串类型
     */
    @JavascriptInterface
    public void callAndroidNavigationToSmallProgram(String type) {
        // Empty labels are ignored. Each known label opens its native add screen. The labels are
        // distinct, so at most one branch fires, and unknown labels do nothing.
        if (StrUtils.isEmpty(type)) {
            return;
        }
        if (type.equals("询比价")) {
            mActivity.startActivity(new Intent(mActivity, PriceComparisonAddActivity.class));
        }
        if (type.equals("招标采购")) {
            mActivity.startActivity(new Intent(mActivity, UnionPurchaseAddActivity.class));
        }
        if (type.equals("设备需求")) {
            mActivity.startActivity(new Intent(mActivity, DeviceRequirementAddActivity.class));
        }
        if (type.equals("设备供应")) {
            mActivity.startActivity(new Intent(mActivity, DeviceInfoAddActivity.class));
        }
    }

    /**
     * 微信支付
     *
     * @param json 下单参数
     */
    @JavascriptInterface
    public void callAndroidWeChatPay(String json, String from) {
        // A null parse result sends no pay request; from is passed on to the host activity
        // unchanged.
        Map<String, Object> params = JUtils.parseMap(json);
        if (params == null) return;

        mAty.requestWXPay(params, from);
    }

    /**
     * 没有基础路由跳转路由
     *
     * @param url      跳转地址
     * @param isHasNav 是否有导航栏
     */
    @JavascriptInterface
    public void callAndroidRedirectToWithoutBaseURL(String url, boolean isHasNav) {
        // Replaces the current page: this activity finishes right away, and the new one starts 200
        // ms later with plain startActivity, so no result comes back here.
        InputMethodUtil.hide(mActivity);
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(mActivity, mClazz);
            intent.putExtra("h5_url", url);
            intent.putExtra("offSite", true);
            intent.putExtra("title", "");
            intent.putExtra("h5_has_nav", isHasNav);
            mActivity.startActivity(intent);
        }, 200);
        mActivity.finish();
    }

}
