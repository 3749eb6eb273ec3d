/*
 * Shows a fixed HTML text about automatic clock-in and clock-out in a WebView that is created in
 * code and added to a layout container.
 */
package com.hzy.projectmanager.function.checking.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

/**
 * 考勤设置--自动打卡说明
 */
public class ClockMoreActivity extends BaseMvpActivity<BaseMvpPresenter> {

    @BindView(R.id.ll_webView)
    LinearLayout mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.checkingin_activity_clock_more;
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("自动打卡说明");

        // The WebView is built here rather than in the layout, and it fills the container in both
        // directions.
        WebView webView = new WebView(this);
        mWebView.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        String html = "<html><body>"
                + "<p>开启上班自动打卡后，在上班打卡时间内到达打卡范围时自动完成上班打卡。</p>"
                + "<p>开启下班自动打卡后，在下班打卡时间内处于打卡范围时自动完成下班打卡。</p>"
                + "</body></html>";
        // Both the base URL and the history URL are null; the page is the inline string, read as
        // UTF-8 HTML.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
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
}
