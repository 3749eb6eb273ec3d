/*
 * Help menu screen with two entries. The push entry opens HelpDetailActivity with a page chosen by
 * the device checks in PushUtil. The auto-clock entry opens ClockMoreActivity. Both click handlers
 * are connected through the view binding.
 */
package com.hzy.projectmanager.function.mine.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.hzy.modulepush.util.PushUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.checking.activity.ClockMoreActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class HelpHomeActivity extends BaseMvpActivity {

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("帮助");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_help;
    }

    @OnClick(R.id.ll_push_msg)
    public void onClickPush() {
        Bundle bundle = new Bundle();
        // The checks run in this order and the first one that is true picks the page; when none
        // matches, the generic page is used. The page name is passed under the bundle key "form",
        // which HelpDetailActivity has to read under the same key.
        if (PushUtil.isMiUi()) {//手机厂商消息推送文档
            bundle.putString("form", "push_mi.html");
        } else if (PushUtil.isHmsUi()) {
            bundle.putString("form", "push_hms.html");
        } else if (PushUtil.isVivoUi()) {
            bundle.putString("form", "push_vivo.html");
        } else if (PushUtil.isOppoUi()) {
            bundle.putString("form", "push_oppo.html");
        } else {
            bundle.putString("form", "push_other.html");
        }
        readyGo(HelpDetailActivity.class, bundle);
    }

    @OnClick(R.id.ll_auto_clock)
    public void onClickClock() {
        readyGo(ClockMoreActivity.class);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
