/*
 * Hosts a ChatFragment for one conversation, chosen by the "userId" extra. It keeps ChatHelper's
 * in-chat flag and current chat person in step with the screen's lifetime. Back presses go to the
 * fragment. A new intent for the same user is handed to the fragment as a forwarded message, while
 * one for another user restarts the screen.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.function.chat.fragment.ChatFragment;
import com.hzy.projectmanager.function.chat.utils.ChatHelper;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 聊天管理界面
 */
public class ChatActivity extends BaseMvpActivity {
    private String toChatUsername;
    private ChatFragment chatFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity_home;
    }

    @Override
    protected void initView() {
        // 参数获取
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            toChatUsername = bundle.getString("userId");
            // Recorded in ChatHelper here and cleared again in onDestroy.
            ChatHelper.getInstance().setCurChatPerson(toChatUsername);

            // 新建chat管理实例
            chatFragment = new ChatFragment();
            // The fragment receives the whole bundle, not just the user id.
            chatFragment.setArguments(bundle);

            getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        }

        // 正在聊天标识
        ChatHelper.getInstance().setInChatPage(true);

        // 状态栏颜色
        ImmersionBar.with(this)
                .statusBarColor(R.color.appThemeColor)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .init();

        // 重置消息提醒
        ChatHelper.getInstance().getNotifier().reset();

        // 聊天所需权限申请
        doCheckPermission("back", PermissionUtil.getInstance().getChatPermission());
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

    @Override
    public void onBackPressed() {
        chatFragment.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        String username = intent.getStringExtra("userId");
        // For the same user, the screen stays and passes any non-empty forward_msg_id to the
        // fragment.
        if (toChatUsername.equals(username)) {
            super.onNewIntent(intent);
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String forwardMsgId = bundle.getString("forward_msg_id", "");
                if (!TextUtils.isEmpty(forwardMsgId)) {
                    // 消息转发
                    chatFragment.notifyMessage(forwardMsgId);
                }
            }

        } else {
            // For another user, this screen closes and a fresh one starts from the new intent, so
            // the fragment is rebuilt for that conversation.
            finish();
            startActivity(intent);
        }
    }

    /**
     * Clears the in-chat flag and the current person before teardown, undoing what initView set.
     */
    @Override
    protected void onDestroy() {
        // 聊天界面状态恢复
        ChatHelper.getInstance().setInChatPage(false);
        //绑定的聊天人
        ChatHelper.getInstance().setCurChatPerson("");
        super.onDestroy();
    }
}
