/*
 * Lets a user submit personal identity verification by capturing or picking front and back ID card
 * images, requesting a verification code, and submitting through AuthVM. initView wires both view
 * models and the binding, then registers launchers, sets the title, attaches observers and loads
 * data, in that order. The shared isPortrait flag, set by whichever card button was tapped last,
 * decides whether a camera or album result goes to uploadIdCardFront or uploadIdCardBack. The
 * authStatus extra picks the screen state: 2 locks editing and turns submit into close, and 3
 * shows the failure state with a resubmit button.
 */
package com.hzy.projectmanager.fresh.personal.auth;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.bean.verificationCode.VerificationCodeBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.databinding.ActivityAuthPersonalBinding;
import com.hzy.projectmanager.fresh.personal.bean.vo.AuthPersonalVO;
import com.hzy.projectmanager.fresh.personal.bean.vo.MemberVO;
import com.hzy.projectmanager.fresh.personal.vm.AuthVM;
import com.hzy.projectmanager.fresh.personal.vm.MemberVM;
import com.hzy.projectmanager.function.instashot.activity.RecordedActivity;
import com.hzy.projectmanager.function.oa_apply.activity.OaApplyActivity;
import com.hzy.projectmanager.mvp.BaseBindingActivity;

import java.util.ArrayList;

/**
 * 功能：个人认证
 */
public class AuthPersonalActivity extends BaseBindingActivity<ActivityAuthPersonalBinding> {

    /**
     * Holds the form data in authPersonalLD, the canEdit flag, uploads, the code countdown and
     * submission; the layout is bound to it.
     */
    private AuthVM vm;
    private MemberVM memberVM;
    /**
     * Set by the two card click handlers before the selector opens, and read by the camera
     * callback, onActivityResult and the compression callback, so a result lands on the side
     * tapped last.
     */
    private boolean isPortrait = true;
    private ActivityResultLauncher<Intent> shootLauncher;
    /**
     * Stays 0 when the intent has no authStatus extra or member parsing fails; onSubmit closes
     * instead of submitting only when it is 2.
     */
    private int authStatus = 0;

    /**
     * Opens the code request page; its result is parsed in initLauncher and drives the countdown.
     */
    private ActivityResultLauncher<Intent> sendCodeLauncher;

    @Override
    protected void initView() {
        vm = new ViewModelProvider(this).get(AuthVM.class);
        vm.setView(this);
        memberVM = new ViewModelProvider(this).get(MemberVM.class);
        memberVM.setView(this);
        binding.setAty(this);
        binding.setVm(vm);

        // Launchers are registered during creation because registerForActivityResult must be
        // called before the activity is started; the click handlers launch them later.
        initLauncher();
        initTitle();
        initObserver();
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_personal;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getTitleText().setText("提交认证信息");
        getBackBtn().setVisibility(View.VISIBLE);
    }

    private void initData() {
        //获取参数
        String userStr = OauthHelper.getInstance().loadMemberJson();
        // If the stored member JSON cannot be parsed, an error dialog is shown and the status
        // handling below is skipped entirely.
        MemberVO member = JUtils.parseObject(userStr, MemberVO.class);
        if (member == null) {
            DialogUtils.errorDialog(ctx, "无效的用户，请重新登录", "确定");
            return;
        }

        Intent intent = getIntent();
        // Without this extra, the layout defaults stay in place and canEdit is not set here.
        if (intent.hasExtra("authStatus")) {
            ImageView imgState = binding.imgState;
            authStatus = intent.getIntExtra("authStatus", 0);
            //0、未认证  2、已认证  3、认证失败
            if (authStatus == 0) {
                binding.memberStateLayout.setVisibility(View.GONE);
                getTitleText().setText("提交认证信息");
                AuthPersonalVO authPersonalVO = new AuthPersonalVO();
                authPersonalVO.setId(member.getId());
            } else {
                // For any nonzero status, the stored member JSON is parsed again as
                // AuthPersonalVO, and setting it fires the observer that loads both card images.
                AuthPersonalVO authPersonalVO = JUtils.parseObject(userStr, AuthPersonalVO.class);
                vm.authPersonalLD.setValue(authPersonalVO);
            }

            if (authStatus == 2) {
                binding.btnSubmit.setText("关闭");
                binding.memberStateLayout.setVisibility(View.VISIBLE);
                imgState.setImageResource(R.drawable.bg_auth_buyers_pass);
                getTitleText().setText("已认证");
            }

            if (authStatus == 3) {
                binding.memberStateLayout.setVisibility(View.VISIBLE);
                imgState.setImageResource(R.drawable.bg_auth_fail);
                getTitleText().setText("认证失败");
                binding.btnSubmit.setText("重新提交认证信息");
            }
            // For example, status 3 gives true so a rejected form can be corrected, while status 2
            // gives false and the form is read-only.
            vm.canEdit.setValue(authStatus != 2);
        }
    }

    private void initLauncher() {
        shootLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    // A camera return with no data intent, such as a cancelled shot, is ignored;
                    // otherwise the photo_path extra is uploaded to the side chosen by isPortrait.
                    if (data == null) {
                        return;
                    }
                    String imgPath = data.getStringExtra("photo_path");
                    if (isPortrait) {
                        vm.uploadIdCardFront(imgPath);
                    } else {
                        vm.uploadIdCardBack(imgPath);
                    }
                });

        //获取验证码回调
        sendCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only an OK result is parsed: the NativeParams JSON becomes a
                    // VerificationCodeBean, and a true result starts the resend countdown, while a
                    // false one shows its message.
                    if (result.getResultCode() != RESULT_OK) {
                        return;
                    }
                    if (result == null) {
                        return;
                    }
                    String nativeParams = result.getData().getStringExtra("NativeParams");
                    VerificationCodeBean codeBean = JUtils.parseObject(nativeParams, VerificationCodeBean.class);
                    if (codeBean == null) {
                        return;
                    }
                    if (codeBean.isResult()) {
                        vm.startCountDown();
                    } else {
                        TUtils.showShort(codeBean.getMsg());
                    }
                });
    }

    private void initObserver() {
        // Each card image falls back to the blank card drawable while it loads and when the load
        // fails.
        vm.authPersonalLD.observe(this, authPersonalVO -> {
            Glide.with(ctx)
                    .load(authPersonalVO.getIdCardFront())
                    .placeholder(R.drawable.bg_id_card_front)
                    .error(R.drawable.bg_id_card_front)
                    .centerCrop()
                    .into(binding.imgCardFront);
            Glide.with(ctx)
                    .load(authPersonalVO.getIdCardBack())
                    .placeholder(R.drawable.bg_id_card_back)
                    .error(R.drawable.bg_id_card_back)
                    .centerCrop()
                    .into(binding.imgCardBack);
        });

        vm.successTagLive.observe(this, integer -> {
            // Only tag 1 shows the success dialog, and confirming it finishes the activity.
            if (integer == 1) {
                DialogUtils.successDialog(ctx, "提交成功！", "确定", dialog -> finish()).show();
            }
        });
    }

    /**
     * 上传身份证正面
     */
    public void onSelectIDCardPortraitClick(View v) {
        InputMethodUtil.hideSoftKeyboard(AuthPersonalActivity.this);
        // Must be set before the selector opens, because the result arrives later through a
        // separate callback.
        isPortrait = true;
        showPictureModeSelector();
    }

    /**
     * 上传身份证反面
     */
    public void onSelectIDCardNationalEmblemClick(View v) {
        InputMethodUtil.hideSoftKeyboard(AuthPersonalActivity.this);
        isPortrait = false;
        showPictureModeSelector();
    }

    /**
     * 选择图片模式：拍照或者相册
     */
    private void showPictureModeSelector() {
        //1.判断权限
        String[] permission = PermissionUtil.getInstance().getCameraAudioPermission();
        // When doCheckPermission returns false, no chooser is shown and the tap does nothing
        // further here.
        if (!doCheckPermission(permission)) {
            return;
        }
        //2.弹窗选择
        SweetAlertDialog chooseDialog = DialogUtils.chooseDialog(aty, getString(R.string.txt_choose_img),
                dialog -> {
                    //拍照
                    Intent intent = new Intent(ctx, RecordedActivity.class);
                    // The camera path returns through shootLauncher with a photo_path extra; the
                    // watermark is turned off for ID photos.
                    intent.putExtra("take_flag", "take_photo");
                    intent.putExtra(RecordedActivity.EXTRA_KEY_WATERMARK, false);
                    shootLauncher.launch(intent);
                    dialog.dismiss();
                },
                dialog -> {
                    //相册
                    Utils.choosePhoto(aty, 1);
                    dialog.dismiss();
                });
        chooseDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0x03 with an OK result is handled; anything else is left to the
        // superclass call above.
        if (requestCode != 0x03 || resultCode != RESULT_OK) {
            return;
        }
        ArrayList<Photo> resultList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
        // An empty or missing selection is ignored, and only the first photo is used.
        if (resultList == null || resultList.size() <= 0) {
            return;
        }
        boolean selectedOriginal = data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
        // An original-size pick is uploaded from its path unchanged; otherwise the first photo's
        // uri is compressed and the compressed path is uploaded, with a null path ignored and a
        // failure shown as a toast.
        if (selectedOriginal) {
            String imgPath = resultList.get(0).path;
            if (isPortrait) {
                vm.uploadIdCardFront(imgPath);
            } else {
                vm.uploadIdCardBack(imgPath);
            }
        } else {
            Utils.zoomWithLuBan(getApplicationContext(), resultList.get(0).uri, new Utils.ZoomLubanInterface() {
                @Override
                public void zoomSuccess(String zoomPicPath) {
                    if (zoomPicPath == null) {
                        return;
                    }
                    if (isPortrait) {
                        vm.uploadIdCardFront(zoomPicPath);
                    } else {
                        vm.uploadIdCardBack(zoomPicPath);
                    }
                }

                @Override
                public void zoomFail() {
                    TUtils.showShort("设置图片失败，请重试！");
                }
            });
        }
    }

    //发送验证码
    public void onSendVFCode(View v) {
        // The phone number from the current form data is appended as a query parameter, and the
        // page is opened through OaApplyActivity so its result returns to sendCodeLauncher.
        String param = "/system/send-validate?phone=" + vm.authPersonalLD.getValue().getPhone();
        MenuBean bean = new MenuBean("获取验证码", 0, "", param);
        Intent intent = new Intent(ctx, OaApplyActivity.class);
        intent.putExtra("menu_bean", bean);
        intent.putExtra("hide_ai_button", true);
        sendCodeLauncher.launch(intent);
    }

    /**
     * 提交 or 关闭
     */
    public void onSubmit(View v) {
        // A verified user sees this button labelled close, so it only finishes; in any other state
        // it submits, and success is reported through successTagLive.
        if (authStatus == 2) {
            finish();
            return;
        }
        vm.submitPersonnelAuth();
    }
}
