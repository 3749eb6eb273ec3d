/*
 * Web page screen built on H5SimpleShareActivity with its own layout and theme, exposing
 * NewsSeekingCallAndroidMethod to the page's JavaScript under the name "android".
 */
package com.hzy.projectmanager.information.materials.activity;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.app.activity.H5SimpleShareActivity;
import com.hzy.projectmanager.function.homepage.js.NewsSeekingCallAndroidMethod;

public class H5NewsSeekingActivity extends H5SimpleShareActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.h5_acticity_common_b;
    }

    @Override
    protected void initView() {
        // The theme is set before super.initView so the base setup runs with it applied.
        setTheme(R.style.DefaultCityPickerTheme);
        super.initView();
    }

    //注册供网页调用的 JS 接口
    @Override
    protected void createJsAndroidChannel() {
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new NewsSeekingCallAndroidMethod(this, H5NewsSeekingActivity.class, mAgentWeb));
    }

}
