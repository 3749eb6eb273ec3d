/*
 * Shows three chat setting switches, mBtnMsgBase, mBtnSetYsq and mBtnSetAutoInGroup, and saves
 * each one through SPUtils when it is flipped. initData reads the stored values and sets each
 * switch to match. onClickBtn flips the tapped switch and stores the new value. For the auto-join
 * switch it also sets automatic acceptance of group invitations in the EMClient options obtained
 * in initView. The presenter is attached, but its callbacks do nothing on this screen.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.chat.bean.ChatSettingBean;
import com.hzy.projectmanager.function.chat.contract.ChatSettingContract;
import com.hzy.projectmanager.function.chat.presenter.ChatSettingPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 聊天设置
 *
 */
public class ChatSettingActivity extends BaseMvpActivity<ChatSettingPresenter> implements ChatSettingContract.View {

    @BindView(R.id.btn_msg_base)
    EaseSwitchButton mBtnMsgBase;
    @BindView(R.id.btn_set_ysq)
    EaseSwitchButton mBtnSetYsq;
    @BindView(R.id.btn_set_auto_in_group)
    EaseSwitchButton mBtnSetAutoInGroup;
    /**
     * Set in initView from EMClient and used only by the auto-join branch of onClickBtn.
     */
    private EMOptions mChatOption;

    @Override
    protected void initView() {
        mPresenter = new ChatSettingPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.txt_chat_set);
        mChatOption = EMClient.getInstance().getOptions();
        initData();
    }

    private void initData() {
        // When a key is absent the defaults apply: base on, ysq off, auto-join on. These key
        // strings must match the ones written in onClickBtn.
        boolean isBaseOpen = SPUtils.getInstance().getBoolean("sp_chat_msg_base_state", true);
        boolean isYSQOpen = SPUtils.getInstance().getBoolean("sp_chat_set_ysq_state", false);
        boolean isAutoInGroup = SPUtils.getInstance().getBoolean("sp_chat_set_auto_in_group_state", true);
        if (isBaseOpen) {
            mBtnMsgBase.openSwitch();

        } else {
            mBtnMsgBase.closeSwitch();
        }
        if (isYSQOpen) {
            mBtnSetYsq.openSwitch();
        } else {
            mBtnSetYsq.closeSwitch();
        }
        if (isAutoInGroup) {
            mBtnSetAutoInGroup.openSwitch();
        } else {
            mBtnSetAutoInGroup.closeSwitch();
        }
    }

    @OnClick({R.id.btn_msg_base, R.id.btn_set_ysq, R.id.btn_set_auto_in_group})
    public void onClickBtn(View view) {
        if (view.getId() == R.id.btn_msg_base) {
            // The state is read before toggling, so the stored value is its inverse; for example,
            // an open switch is closed and false is saved.
            boolean isBaseOpen = mBtnMsgBase.isSwitchOpen();
            if (isBaseOpen) {
                mBtnMsgBase.closeSwitch();
            } else {
                mBtnMsgBase.openSwitch();
            }
            SPUtils.getInstance().put("sp_chat_msg_base_state", !isBaseOpen);

        } else if (view.getId() == R.id.btn_set_ysq) {
            boolean isYSQOpen = mBtnSetYsq.isSwitchOpen();
            if (isYSQOpen) {
                mBtnSetYsq.closeSwitch();
            } else {
                mBtnSetYsq.openSwitch();
            }
            SPUtils.getInstance().put("sp_chat_set_ysq_state", !isYSQOpen);
        } else if (view.getId() == R.id.btn_set_auto_in_group) {
            boolean isAutoInGroup = mBtnSetAutoInGroup.isSwitchOpen();
            if (isAutoInGroup) {
                mBtnSetAutoInGroup.closeSwitch();
            } else {
                mBtnSetAutoInGroup.openSwitch();
            }
            // Only this switch changes EMOptions at once; the other two only save a preference.
            mChatOption.setAutoAcceptGroupInvitation(!isAutoInGroup);
            SPUtils.getInstance().put("sp_chat_set_auto_in_group_state", !isAutoInGroup);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity_setting;
    }


    /**
     * This screen has no error, loading or result UI, so these contract callbacks are left empty.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(ChatSettingBean bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
