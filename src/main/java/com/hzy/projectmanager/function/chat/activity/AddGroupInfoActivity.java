/*
 * Shows a chat group's name, owner and description, and lets a user who is not yet in the group
 * send a join request with a reason. It takes the EMGroupInfo passed under "item", shows its name
 * at once, and asks the presenter for the full EMGroup. onSuccess stores that group and fills in
 * the details. addToGroup hands the group and the reason to the presenter, whose answer arrives in
 * onJoinReturn and, on success, closes the screen with RESULT_OK.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupInfo;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.chat.contract.AddGroupInfoContract;
import com.hzy.projectmanager.function.chat.presenter.AddGroupInfoPresenter;
import com.hzy.projectmanager.function.chat.utils.ChatUserManager;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 类名称：AddGroupInfoActivity
 * 类描述：加入群聊确认页
 */
public class AddGroupInfoActivity extends BaseMvpActivity<AddGroupInfoPresenter> implements AddGroupInfoContract.View {

    @BindView(R.id.img_avatar)
    ImageView mImgAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_admin)
    TextView mTvAdmin;
    @BindView(R.id.tv_introduction)
    TextView mTvIntroduction;
    @BindView(R.id.et_reason)
    EditText mEtReason;
    @BindView(R.id.ll_join)
    LinearLayout mLlJoin;

    /**
     * Stays null until onSuccess runs. addToGroup and showGroupDetail both refuse to act without
     * it.
     */
    private EMGroup group;
    private String groupId;
    private String groupName;
    private SweetAlertDialog alertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity_add_group_info;
    }

    @Override
    protected void initView() {
        mPresenter = new AddGroupInfoPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.to_join_the_chat);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            EMGroupInfo groupInfo = (EMGroupInfo) bundle.getSerializable("item");
            if (groupInfo != null) {
                groupName = groupInfo.getGroupName();
                groupId = groupInfo.getGroupId();
            } else {
                if (group == null) return;
                groupName = group.getGroupName();
                groupId = group.getGroupId();
            }
        }

        // Shows the name from the passed summary before the full group loads.
        mTvName.setText(groupName);

        if (group != null) showGroupDetail();
        else mPresenter.getData(groupId);
    }

    @Override
    public void showLoading() {
        hideLoading();

        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(EMGroup group) {
        this.group = group;
        showGroupDetail();
    }

    /**
     * Maps the presenter's reply. An empty string shows the failure toast and keeps the screen
     * open. "0" and "1" each show their own toast and finish with RESULT_OK. Any other value does
     * nothing.
     */
    @Override
    public void onJoinReturn(String value) {
        if ("".equals(value)) {
            TUtils.showShort(getString(R.string.Failed_to_join_the_group_chat));
        } else if ("0".equals(value)) {
            TUtils.showShort(getString(R.string.send_the_request_is));
            setResult(RESULT_OK);
            finish();
        } else if ("1".equals(value)) {
            TUtils.showShort(getString(R.string.Join_the_group_chat));
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 显示群组信息
     */
    private void showGroupDetail() {
        if (group == null) return;
        // The join panel is made visible only when the current user is not a member, not the owner
        // and not an admin. Otherwise its visibility is left as the layout sets it.
        if (!group.getMembers().contains(EMClient.getInstance().getCurrentUser())
                && !group.getOwner().equals(EMClient.getInstance().getCurrentUser())
                && !group.getAdminList().contains(EMClient.getInstance().getCurrentUser())) {
            mLlJoin.setVisibility(View.VISIBLE);
        }

        mTvName.setText(group.getGroupName());

        // The admin line shows the owner's nickname, looked up through ChatUserManager.
        mTvAdmin.setText(ChatUserManager.getInstance().getChatUserNickName(group.getOwner()));

        mTvIntroduction.setText(group.getDescription());
    }

    /**
     * 加入群聊
     */
    @OnClick(2131296498)
    public void addToGroup() {
        // Guards against a tap that comes before the group details have arrived.
        if (group == null) {
            TUtils.showShort("群组信息获取失败！");
            return;
        }

        String content = mEtReason.getText().toString();
        // A join request needs a non-empty reason. Text made only of spaces still passes this
        // check, since only the length is tested.
        if (TextUtils.isEmpty(content)) {
            TUtils.showShort("请输入验证信息！");
            return;
        }

        mPresenter.joinGroup(group, content);
    }
}
