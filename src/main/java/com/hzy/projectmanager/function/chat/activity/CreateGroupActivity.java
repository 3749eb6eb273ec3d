/*
 * Runs the form for creating a new chat group. The user enters a name and a description, sets two
 * checkboxes, and can pick members in GroupPickUserActivity. The save button turns these inputs
 * into EMGroupOptions and calls the chat SDK's createGroup on a new thread. Picked members come
 * back through onActivityResult, which stores both the comma-joined id string and its split array;
 * onClickSave then reads the array to decide which createGroup call to make. A progress dialog
 * stays up while the SDK call runs, and on success the activity finishes with RESULT_OK.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.exceptions.HyphenateException;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.MyEdittext;
import com.hzy.projectmanager.function.chat.bean.CreateGroupBean;
import com.hzy.projectmanager.function.chat.contract.CreateGroupContract;
import com.hzy.projectmanager.function.chat.presenter.CreateGroupPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 创建组
 */
public class CreateGroupActivity extends BaseMvpActivity<CreateGroupPresenter> implements CreateGroupContract.View {


    @BindView(R.id.et_chat_group_name)
    MyEdittext mEtChatGroupName;
    @BindView(R.id.et_chat_group_pro)
    MyEdittext mEtChatGroupPro;
    @BindView(R.id.cbox_public)
    CheckBox mCboxPublic;
    @BindView(R.id.cbox_allow)
    CheckBox mCboxAllow;
    @BindView(R.id.tv_member)
    TextView mTvMember;
    @BindView(R.id.btnSaveTemp)
    Button btnSave;
    @BindView(R.id.tv_allow)
    TextView mTvAllow;


    /**
     * Comma-separated member ids last returned by the picker. They are sent back to the picker
     * under the "name" key when it is opened again.
     */
    private String tempMember; //被选择的成员
    private SweetAlertDialog alertDialog;
    /**
     * The split form of tempMember. It is null when nothing has been picked or when the picker
     * returned an empty id string.
     */
    private String[] members;

    @Override
    protected void initView() {
        // The presenter is created and attached here, so it already exists before any view
        // callback can reach it.
        mPresenter = new CreateGroupPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.The_new_group_chat);
        btnSave.setText(R.string.title_group_create);
        mEtChatGroupName.setInputLength(20);
        mEtChatGroupPro.setInputLength(100);
        // The label under the second checkbox follows the public checkbox. This matches
        // onClickSave, where mCboxAllow selects "join needs approval" for a public group and
        // "members can invite" for a private one.
        mCboxPublic.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mTvAllow.setText(R.string.join_need_owner_approval);
            } else {
                mTvAllow.setText(R.string.Open_group_members_invited);
            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity_create_group;
    }


    @Override
    public void showLoading() {
        // Any dialog still showing is dismissed first, so calling this twice never leaves an
        // earlier dialog stranded on screen.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.Is_to_create_a_group_chat));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            // Clearing the reference makes a second hideLoading call do nothing.
            alertDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(CreateGroupBean bean) {

    }

    @OnClick(R.id.ll_member)
    public void onClickPickUser() {
        Bundle bundle = new Bundle();
        // The picker receives the current selection under "name" and the logged-in user id under
        // "order_name".
        bundle.putString("name", tempMember);
        bundle.putString("order_name", EMClient.getInstance().getCurrentUser());
        // 4355 is the request code that onActivityResult matches to recognise this picker's
        // result.
        readyGoForResult(GroupPickUserActivity.class, 4355, bundle);
    }


    @OnClick(R.id.btnSaveTemp)
    public void onClickSave() {
        String chatGroupname = mEtChatGroupName.getText().toString().trim();
        String chatGroupBrief = mEtChatGroupPro.getText().toString().trim();
        // Both fields are trimmed first, so whitespace-only input counts as empty and the save
        // stops with a toast.
        if (TextUtils.isEmpty(chatGroupname)) {
            TUtils.showShort(R.string.Group_name_cannot_be_empty);
            return;
        }

        if (TextUtils.isEmpty(chatGroupBrief)) {
            TUtils.showShort(R.string.Group_desc_cannot_be_empty);
            return;
        }

        String reason = getString(R.string.invite_join_group);
        // The invitation text is the current user id, then the localized phrase, then the group
        // name.
        reason = EMClient.getInstance().getCurrentUser() + reason + chatGroupname;

        // 调用sdk创建群组方法
        EMGroupOptions option = new EMGroupOptions();
        // The 200 set here is the same limit that the error messages in createGroup quote.
        option.maxUsers = 200;
        option.inviteNeedConfirm = true;
        // The two boxes give four styles. Public with allow checked means joining needs approval,
        // public alone means open join, private with allow means members can invite, and private
        // alone means only the owner invites.
        if (mCboxPublic.isChecked()) {
            option.style = mCboxAllow.isChecked() ? EMGroupManager.EMGroupStyle.EMGroupStylePublicJoinNeedApproval : EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;
        } else {
            option.style = mCboxAllow.isChecked() ? EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite : EMGroupManager.EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;
        }

        // With no picked members, the varargs call hands the SDK an empty array rather than null.
        if (members == null || members.length == 0) {
            createGroup(chatGroupname, chatGroupBrief, reason, option);
        } else {
            createGroup(chatGroupname, chatGroupBrief, reason, option, members);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data is handled. A cancelled pick leaves the previous
        // selection unchanged.
        if (requestCode == 4355 && resultCode == RESULT_OK && data != null) { //选人后的回调
            //选人页面返回的人
            tempMember = data.getStringExtra("id");
            String temp_name = data.getStringExtra("name");
            if (TextUtils.isEmpty(tempMember)) {
                members = null;
            } else {
                // For example, "a,b,c" becomes {"a","b","c"}. The member label shows the separate
                // "name" extra, not these ids.
                members = tempMember.split(",");
            }
            mTvMember.setText(temp_name);
        }
    }

    /**
     * 创建群组
     *
     * @param chatGroupname  群名称
     * @param chatGroupBrief 群简介
     * @param reason         理由
     * @param option         设置项
     * @param members        群成员
     */
    private void createGroup(String chatGroupname, String chatGroupBrief, String reason, EMGroupOptions option, String... members) {
        // The dialog is shown on the main thread before subscribing. It is hidden again in onNext
        // or onError.
        showLoading();
        // The SDK call blocks, so it runs on a new thread, and results are observed on the main
        // thread so that UI updates are allowed.
        Observable.create((ObservableOnSubscribe<EMGroup>) emitter -> {
            Thread.sleep(1000);
            //创建群聊
            try {
                emitter.onNext(EMClient.getInstance().groupManager().createGroup(chatGroupname, chatGroupBrief, members, reason, option));
            } catch (HyphenateException e) {
                e.printStackTrace();
                String message;
                // Error code 600 maps to an "unregistered members" message and 604 to the
                // member-limit message. A description containing the txt_desc_max_user text maps
                // to the maximum-size message, and anything else shows the SDK's own description.
                if (e.getErrorCode() == 600) {
                    message = "存在未注册人员!";
                } else if (e.getErrorCode() == 604) {
                    message = "已达到群成员上限，200人！";
                } else if (e.getDescription().contains(getString(R.string.txt_desc_max_user))) {
                    message = "已超出群成员最大数量 200人！";
                } else {
                    message = e.getDescription();
                }
                emitter.onError(new Throwable(message));
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EMGroup>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EMGroup emGroup) {
                        // Finishing with RESULT_OK tells the caller that a group was created.
                        hideLoading();
                        TUtils.showShort("创建成功！");
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // On failure the form stays open with its values intact, so the user can
                        // correct them and save again.
                        TUtils.showShort("创建失败：\n" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
