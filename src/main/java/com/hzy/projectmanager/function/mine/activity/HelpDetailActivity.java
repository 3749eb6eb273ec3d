package com.hzy.projectmanager.function.mine.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hzy.projectmanager.R;
import com.just.agentweb.AgentWeb;

/**
 * 帮助详情：显示"form"指定的本地帮助文档（assets下的html）
 */
public class HelpDetailActivity extends AppCompatActivity {

    @BindView(R.id.ll_webView)
    LinearLayout mWebView;

    private Unbinder unbinder;
    private AgentWeb mAgentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_help_detail);
        // ButterKnife binding must run before AgentWeb is built, because mWebView is the parent
        // container it fills.
        unbinder = ButterKnife.bind(this);
        String form = getIntent().getStringExtra("form");
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebView, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .createAgentWeb()
                .ready()
                .go("file:///android_asset/" + form);
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down first, while its parent view is still bound, and only then are
        // the views unbound.
        mAgentWeb.getWebLifeCycle().onDestroy();
        unbinder.unbind();
        super.onDestroy();
    }
}
