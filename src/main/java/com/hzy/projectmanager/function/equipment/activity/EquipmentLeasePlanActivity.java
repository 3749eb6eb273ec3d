/*
 * Loads the equipment lease plan web page in an H5 screen and connects its scripts to native code.
 * When the intent carries a menu_bean, initView uses a fixed lease-plan route and the menu name as
 * title. Without one, it builds the address from the h5_url extra after the host's hash.
 * createJsAndroidChannel installs an EquipmentCallAndroidMethod bridge, and the loading methods
 * share a lazily created download dialog.
 */
package com.hzy.projectmanager.function.equipment.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.equipment.js_call_android.EquipmentCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class EquipmentLeasePlanActivity extends BaseH5Activity {
    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        // An already created loading dialog is kept, so repeated setup does not make another.
        if (null == mLoadingDialog) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }

        //带有菜单信息时加载固定页面，否则加载传入的地址
        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        if (null != menuBean) {
            mTitleTv.setText(menuBean.getName());
            mLoadUrl = "https://erp.app.example/appclient/#/equipment/lease-plan/index";
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            // Title bar visibility follows h5_has_nav, which defaults to true when absent.
            mHasNav=getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav){
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://erp.app.example/appclient/#" + mNeedLoadUrl;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_acticity_common_b;
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    protected void createJsAndroidChannel() {
        // The page reaches this bridge by the name android, and the bridge holds this activity,
        // its class and mAgentWeb, which must be non-null here.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new EquipmentCallAndroidMethod(this, EquipmentLeasePlanActivity.class, mAgentWeb));
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void showLoading() {
        if (null == mDownloadDialog) {
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != mDownloadDialog && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }
}
