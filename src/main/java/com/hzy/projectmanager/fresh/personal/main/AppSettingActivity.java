/*
 * Settings screen whose handlers mostly check login through the shared OauthHelper singleton, show
 * a login prompt if needed, and otherwise open a feature screen or dialog. It creates two view
 * models on start: MemberVM loads the member details that the password menu depends on, and
 * LoginVM unbinds push info after the cache-clear confirm. Password management is a two-step flow.
 * If member details are not loaded yet, the click requests them with tag 1, and the successTagLive
 * observer calls the click handler again when that tag arrives.
 */
package com.hzy.projectmanager.fresh.personal.main;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.ActivityAppSettingBinding;
import com.hzy.projectmanager.fresh.login.vm.LoginVM;
import com.hzy.projectmanager.fresh.personal.address.AddressManageActivity;
import com.hzy.projectmanager.fresh.personal.bean.vo.MemberVO;
import com.hzy.projectmanager.fresh.personal.legal.LegalFileActivity;
import com.hzy.projectmanager.fresh.personal.pay.card.CardManageActivity;
import com.hzy.projectmanager.fresh.personal.pay.password.PayPasswordActivity;
import com.hzy.projectmanager.fresh.personal.vm.MemberVM;
import com.hzy.projectmanager.function.app.activity.H5SimpleActivity;
import com.hzy.projectmanager.function.homepage.fragment.HomepageFragment;
import com.hzy.projectmanager.function.login.activity.ChangedPasswordActivity;
import com.hzy.projectmanager.function.sign.activity.SignActivity;
import com.hzy.projectmanager.mvp.BaseBindingActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.List;

public class AppSettingActivity extends BaseBindingActivity<ActivityAppSettingBinding> {
    /**
     * Used only by the cache-clear confirm, to unbind push info after logout.
     */
    private LoginVM loginVM;
    /**
     * Supplies memberLD for the payment-password status and successTagLive for the retry of the
     * password flow.
     */
    private MemberVM memberVM;

    @Override
    protected void initView() {
        loginVM = new ViewModelProvider(this).get(LoginVM.class);
        // The view model gets this activity before any request is made, so each setView call must
        // stay ahead of the requests in this method.
        loginVM.setView(this);
        memberVM = new ViewModelProvider(this).get(MemberVM.class);
        memberVM.setView(this);

        binding.setAty(this);
        initTitle();
        initObserver();
        // Loads details up front so the password menu usually has data at the first tap. The
        // observer reacts only when successTagLive emits 1.
        memberVM.reqMemberDetail();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getTitleText().setText("设置");
        getBackBtn().setVisibility(View.VISIBLE);
    }

    /**
     * Second half of the password flow. On tag 1, if the member is still missing it shows a
     * failure toast and stops, so there is no endless retry. Otherwise it calls
     * onChangePasswordClick again with a null view, which that handler never reads.
     */
    public void initObserver() {
        memberVM.successTagLive.observe(this, integer -> {
            if (integer == 1) {
                if (memberVM.memberIsNull()) {
                    TUtils.s("用户信息获取失败，请联系管理员");
                } else {
                    onChangePasswordClick(null);
                }
            }
        });
    }


    /**
     * description  签名设置
     */
    public void onSignatureClick(View view) {
        InputMethodUtil.hideSoftKeyboard(this);

        // Same guard in each gated handler: not logged in means a toast and nothing is opened.
        if (!OauthHelper.getInstance().isLogin()) {
            TUtils.s(R.string.txt_tip_login);
            return;
        }
        readyGo(SignActivity.class);
    }

    /**
     * description 考勤照片管理
     */
    public void onAttendancePhotoClick(View view) {
        InputMethodUtil.hideSoftKeyboard(this);

        if (!OauthHelper.getInstance().isLogin()) {
            TUtils.s(R.string.txt_tip_login);
            return;
        }
        // The menu entry travels to the web page screen as a Parcelable under the key "menu_bean",
        // so the key must match what that screen reads.
        MenuBean menuBean = new MenuBean(getString(R.string.menu_checking_in_photo_management), 0, "", "/oa/attendance/portrait/index");
        Bundle bundle = new Bundle();
        bundle.putParcelable("menu_bean", menuBean);
        readyGo(H5SimpleActivity.class, bundle);
    }

    /**
     * description 清楚缓存
     */
    public void onCleanCacheClick(View view) {
        InputMethodUtil.hideSoftKeyboard(this);

        // Login state only picks the prompt text. The confirm action below runs the same way in
        // both cases.
        boolean loginFlag = OauthHelper.getInstance().isLogin();
        DialogUtils.warningDialog(aty, loginFlag ? getString(R.string.prompt_clean_cache) : getString(R.string.prompt_clean_cache_nologin), getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
            OauthHelper.getInstance().isDemo();
            sweetAlertDialog.dismiss();

            // Order on confirm: the dialog closes, the homepage flag is set, the session is logged
            // out, and then push info is unbound.
            HomepageFragment.getBasicInfoFlag = true;
            OauthHelper.getInstance().logout();
            loginVM.unbindPushInfo();
        }).show();
    }

    /**
     * description 银行卡管理
     */
    public void onBankCardsManageClick(View view) {
        InputMethodUtil.hideSoftKeyboard(this);

        if (!OauthHelper.getInstance().isLogin()) {
            TUtils.s(R.string.txt_tip_login);
            return;
        }
        readyGo(CardManageActivity.class);
    }

    /**
     * description 修改密码
     */
    public void onChangePasswordClick(View view) {
        InputMethodUtil.hideSoftKeyboard(this);

        if (!OauthHelper.getInstance().isLogin()) {
            TUtils.s(R.string.txt_tip_login);
            return;
        }
        // The code below reads memberLD's value directly, so it must not run before details exist.
        // It asks for them with tag 1 and returns, and the observer resumes the flow.
        if (memberVM.memberIsNull()) {
            memberVM.reqMemberDetail(1, true);
            return;
        }
        MemberVO value = memberVM.memberLD.getValue();

        // Menu index 0 is always the login password. Index 1 is the payment password, labelled by
        // whether one already exists.
        List<String> strings = new ArrayList<>();
        strings.add("修改登录密码");
        // Comparing from Integer.valueOf(1) lets a null status count as not set. For example,
        // status null or 0 shows "设置支付密码", and status 1 shows "修改支付密码".
        if (Integer.valueOf(1).equals(value.getPayPasswordStatus())) {
            strings.add("修改支付密码");
        } else {
            strings.add("设置支付密码");
        }
        new QMUIDialog.MenuDialogBuilder(ctx)
                .setTitle("密码管理")
                .addItems(strings.toArray(new String[strings.size()]), (dialog, which) -> {
                    dialog.dismiss();
                    // The value of which is the position in the strings list built above, so 0 and
                    // 1 must stay in that order.
                    if (which == 0) {
                        readyGo(ChangedPasswordActivity.class);
                    }
                    if (1 == which) {
                        // The status is read again at tap time. Status 1 opens the payment
                        // password screen with isUpdate=true, and any other value, null included,
                        // opens it with no extras.
                        if (Integer.valueOf(1).equals(memberVM.memberLD.getValue().getPayPasswordStatus())) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isUpdate", true);
                            readyGo(PayPasswordActivity.class, bundle);
                        } else {
                            readyGo(PayPasswordActivity.class);
                        }
                    }
                }).show();
    }

    /**
     * description 地址管理
     */
    public void onAddressManageClick(View view) {
        InputMethodUtil.hideSoftKeyboard(this);

        if (!OauthHelper.getInstance().isLogin()) {
            TUtils.s(R.string.txt_tip_login);
            return;
        }
        readyGo(AddressManageActivity.class);
    }

    /**
     * description 法律文件
     */
    public void onLegalFileClick(View view) {
        // The legal documents screen is also gated on login here, even though that screen itself
        // has no login check.
        InputMethodUtil.hideSoftKeyboard(this);

        if (!OauthHelper.getInstance().isLogin()) {
            TUtils.s(R.string.txt_tip_login);
            return;
        }
        readyGo(LegalFileActivity.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_setting;
    }
}
