/*
 * Shows the details screen for a one-to-one chat. initView reads the partner id from the "name"
 * extra, looks that contact up in ChatUserManager, and fills in the name and avatar. A click on
 * the clear row asks for confirmation and then wipes the local messages of that conversation. The
 * toChatName field is set once in initView and read later by the clear handler, so the handler
 * acts on whatever initView stored.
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
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.widget.EaseLoadImageView;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.chat.bean.SingleDetailBean;
import com.hzy.projectmanager.function.chat.contract.SingleDetailContract;
import com.hzy.projectmanager.function.chat.presenter.SingleDetailPresenter;
import com.hzy.projectmanager.function.chat.utils.ChatUserManager;
import com.hzy.projectmanager.function.chat.utils.ChatUtil;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class SingleDetailActivity extends BaseMvpActivity<SingleDetailPresenter> implements SingleDetailContract.View {

    @BindView(R.id.img_avatar)
    EaseLoadImageView mImgAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.ll_clean)
    LinearLayout mLlClean;
    /**
     * Partner id from the "name" extra. It stays null when the intent carries no extras, and it is
     * an empty string when the extras lack the key.
     */
    private String toChatName;

    @Override
    public void onSuccess(SingleDetailBean bean) {

    }

    @Override
    public void onError(Throwable e) {

    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void initView() {
        //P层绑定
        mPresenter = new SingleDetailPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_chat_info);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            toChatName = bundle.getString("name", "");
        }
        ContactBean contactBean = ChatUserManager.getInstance().getChatUserInfo(toChatName);
        // With no cached contact, the name and avatar keep whatever the layout defines.
        if (contactBean == null) return;
        mTvName.setText(contactBean.getContact_name());
        ChatUtil.setAvatar(mImgAvatar.getEaseImageView());
        // If the load fails, the default chat icon is shown; centerCrop scales the image to fill
        // the view and crops the overflow.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_chat_default_icon)
                .centerCrop();
        // The icon value is either a local path or a server-relative name. An existing file is
        // loaded directly; otherwise the value is appended to a fixed server prefix, so "a/b.png"
        // that is not on disk becomes prefix + "a/b.png". An empty icon leaves url empty.
        String url = "";
        if (!TextUtils.isEmpty(contactBean.getContact_icon())) {
            boolean fileExists = FileUtils.isFileExists(contactBean.getContact_icon());
            if (fileExists) {
                url = contactBean.getContact_icon();
            } else {
                url = "http://files.example/" + contactBean.getContact_icon();
            }
        }
        mImgAvatar.setLoadUrl(url, options);
    }

    @OnClick(R.id.ll_clean)
    public void onClickClean() {
        // Messages are cleared only after the user confirms; cancel just closes the dialog.
        DialogUtils.warningDialog(this, "是否清空聊天记录？", getString(R.string.cancel),
                getString(R.string.dialog_ok), new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // The conversation lookup can return null. In that case nothing is
                        // cleared, but the toast below still reports success.
                        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatName, EMConversation.EMConversationType.Chat);
                        if (conversation != null) {
                            conversation.clearAllMessages();
                        }
                        TUtils.showShort("聊天记录已清空！");
                    }
                }).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity_single_detail;
    }

}
