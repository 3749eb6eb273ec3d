/*
 * Shows a contact's profile (name, phone, department and avatar), found by the "id" intent extra
 * through ChatUserManager, and offers two actions. Tapping the avatar opens it in
 * TochPhotoActivity, and tapping the chat row opens ChatActivity for that user. initView fills
 * userId and mAvatarPath, which the click handlers read later. The chat row is hidden when the id
 * is the signed-in Hyphenate user, and onClickChat checks the same condition again before starting
 * a chat. showLoading and hideLoading manage one progress dialog held in alertDialog.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.widget.EaseLoadImageView;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.chat.bean.UserProfileBean;
import com.hzy.projectmanager.function.chat.contract.UserProfileContract;
import com.hzy.projectmanager.function.chat.presenter.UserProfilePresenter;
import com.hzy.projectmanager.function.chat.utils.ChatUserManager;
import com.hzy.projectmanager.function.chat.utils.ChatUtil;
import com.hzy.projectmanager.function.plan.activity.TochPhotoActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserProfileActivity extends BaseMvpActivity<UserProfilePresenter> implements UserProfileContract.View {

    /**
     * At most one progress dialog at a time; null when none is showing.
     */
    private SweetAlertDialog alertDialog;
    private String userId;
    @BindView(R.id.user_head_avatar)
    EaseLoadImageView mUserHeadAvatar;
    @BindView(R.id.user_username)
    TextView mUserUsername;
    @BindView(R.id.user_phone)
    TextView mUserPhone;
    @BindView(R.id.user_department)
    TextView mUserDepartment;
    @BindView(R.id.ll_chat)
    LinearLayout mLlChat;
    /**
     * The contact's raw icon value, either a local path or a server-relative name. It stays null
     * when no contact was found, so an avatar tap then does nothing.
     */
    private String mAvatarPath;

    @Override
    public void onSuccess(UserProfileBean bean) {

    }

    @Override
    public void onError(Throwable e) {

    }


    @Override
    public void showLoading() {
        // Dismisses any dialog still showing first, so repeated calls never stack dialogs or leave
        // an earlier one without a reference.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            // Nulling the field turns a second hideLoading call into a no-op.
            alertDialog = null;
        }
    }

    @Override
    protected void initView() {
        //P层绑定
        mPresenter = new UserProfilePresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_user_profile);
        userId = getIntent().getStringExtra("id");
        ContactBean contactBean = ChatUserManager.getInstance().getChatUserInfo(userId);
        if (contactBean != null) {
            mAvatarPath=contactBean.getContact_icon();
            mUserPhone.setText(contactBean.getContact_phone());
            mUserUsername.setText(contactBean.getContact_name());
            mUserDepartment.setText(contactBean.getContact_department());
            ChatUtil.setAvatar(mUserHeadAvatar.getEaseImageView());
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.ic_chat_default_icon)
                    .centerCrop();
            String url = "";
            // Picks the URL by the same rule as the chat details screen. An empty icon gives an
            // empty URL, an existing local file is used as is, and anything else gets the fixed
            // server prefix.
            if (TextUtils.isEmpty(contactBean.getContact_icon())) {
                url = "";
            } else {
                boolean fileExists = FileUtils.isFileExists(contactBean.getContact_icon());
                if (fileExists) {
                    url = contactBean.getContact_icon();
                } else {
                    url = "http://files.example/" + contactBean.getContact_icon();
                }
            }
            mUserHeadAvatar.setLoadUrl(url, options);
        }
        // Own profile hides the chat entry. Any other id shows it, including when no contact data
        // was found.
        if (userId.equals(EMClient.getInstance().getCurrentUser())){
            mLlChat.setVisibility(View.GONE);
        }else {
            mLlChat.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.user_head_avatar)
    public void onClickAvatar() {
        // An empty or null path means there is no photo to open.
        if (TextUtils.isEmpty(mAvatarPath)){
            return;
        }
        Bundle bundle = new Bundle();
        // The photo viewer takes a list plus a start index, so the single avatar goes in at
        // position 0. The cast to Serializable holds because ArrayList implements it.
        List<String> photoPathList = new ArrayList<>();
        photoPathList.add(mAvatarPath);
        bundle.putSerializable("photoPathList", (Serializable) photoPathList);
        bundle.putInt("photoListPosition", 0);
        readyGo(TochPhotoActivity.class,bundle);
    }

    @OnClick(R.id.ll_chat)
    public void onClickChat() {
        // Repeats the self-check from initView and shows a toast instead of opening a chat with
        // oneself.
        if (userId.equals(EMClient.getInstance().getCurrentUser())){
            TUtils.showShort(R.string.Cant_chat_with_yourself);
        }else {
            Bundle bundle = new Bundle();
            // ChatActivity receives the id under "userId", not the "id" key this screen reads.
            bundle.putString("userId", userId);
            readyGo(ChatActivity.class, bundle);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity_user_profile;
    }

}
