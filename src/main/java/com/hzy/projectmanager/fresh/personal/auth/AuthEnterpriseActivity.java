/*
 * Collects enterprise verification details. It loads the logged-in member from the JSON stored by
 * OauthHelper, and an "authStatus" extra chooses among a blank form (0), a read-only passed view
 * (2) and a failed view for resubmission (3); any non-zero status prefills AuthCompanyVO from the
 * member. The license photo comes from the camera activity through shootLauncher or from the
 * EasyPhotos result in onActivityResult, and either path passes a file path to vm.uploadLicense.
 * Requesting a code opens OaApplyActivity and starts the view model's countdown on success.
 * Submission calls vm.submitEnterpriseAuth, and successTagLive value 1 shows a dialog that
 * finishes the screen.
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
import com.hzy.projectmanager.databinding.ActivityAuthEnterpriseBinding;
import com.hzy.projectmanager.fresh.personal.bean.vo.AuthCompanyVO;
import com.hzy.projectmanager.fresh.personal.bean.vo.MemberVO;
import com.hzy.projectmanager.fresh.personal.vm.AuthVM;
import com.hzy.projectmanager.function.instashot.activity.RecordedActivity;
import com.hzy.projectmanager.function.oa_apply.activity.OaApplyActivity;
import com.hzy.projectmanager.mvp.BaseBindingActivity;

import java.util.ArrayList;

/**
 * @title: 提交企业营业执照
 */
public class AuthEnterpriseActivity extends BaseBindingActivity<ActivityAuthEnterpriseBinding> {
    private AuthVM vm;
    /**
     * Holds the "authStatus" extra and stays 0 when the extra is absent. Value 2 blocks license
     * picking and turns submit into close.
     */
    private int authStatus = 0;
    private ActivityResultLauncher<Intent> sendCodeLauncher;
    private ActivityResultLauncher<Intent> shootLauncher;

    @Override
    protected void initView() {
        vm = new ViewModelProvider(this).get(AuthVM.class);
        vm.setView(this);
        binding.setAty(this);
        binding.setVm(vm);
        // registerForActivityResult must be called before the activity is started, so both
        // launchers are registered first during setup.
        initLauncher();
        initTitle();
        initObserver();
        initData();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getTitleText().setText("提交认证信息");
        getBackBtn().setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_enterprise;
    }

    private void initData() {
        // When parsing gives null, an error dialog is shown and setup stops, leaving vm.memberVO
        // unset and the status handling skipped.
        String s = OauthHelper.getInstance().loadMemberJson();
        MemberVO memberVO = JUtils.parseObject(s, MemberVO.class);
        if (memberVO == null) {
            DialogUtils.errorDialog(ctx, "无效的用户，请重新登录", "确定");
            return;
        }
        vm.memberVO = memberVO;
        Intent intent = getIntent();
        if (intent.hasExtra("authStatus")) {
            ImageView imgState = binding.imgState;
            authStatus = intent.getIntExtra("authStatus", 0);
            // The id is always copied from the member, but for status 0 this object is never
            // posted, so authCompanyLD keeps whatever it already held.
            AuthCompanyVO authCompanyVO = new AuthCompanyVO();
            authCompanyVO.setId(memberVO.getId());
            if (authStatus == 0) {
                binding.memberStateLayout.setVisibility(View.GONE);
                getTitleText().setText("提交认证信息");
            } else {
                // The company name is filled from the member's idCardName field.
                authCompanyVO.setCompanyName(memberVO.getIdCardName());
                authCompanyVO.setCompanyLicense(memberVO.getCompanyLicense());
                authCompanyVO.setCompanyScope(memberVO.getCompanyScope());
                authCompanyVO.setCompanyOrgCode(memberVO.getCompanyOrgCode());
                authCompanyVO.setCompanyPhone(memberVO.getCompanyPhone());
                authCompanyVO.setPhone(memberVO.getPhone());
                vm.authCompanyLD.setValue(authCompanyVO);
            }
            // Statuses other than 0, 2 and 3 are prefilled but keep the default layout, title and
            // button text.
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
            // Editing is disabled only for status 2; status 3, for example, prefills the fields
            // but leaves them editable for resubmission.
            vm.canEdit.setValue(authStatus != 2);
        }
    }

    private void initObserver() {
        vm.authCompanyLD.observe(this, authCompanyVO -> {
            // The license image reloads on every authCompanyLD change, and the camera icon shows
            // as a placeholder until an image loads.
            Glide.with(ctx).load(authCompanyVO.getCompanyLicense())
                    .placeholder(R.drawable.ic_auth_camera)
                    .centerCrop()
                    .into(binding.imgLicense);
        });
        vm.successTagLive.observe(this, integer -> {
            if (integer == 1) {
                DialogUtils.successDialog(ctx, "提交成功！", "确定", sweetAlertDialog
                        -> finish()).show();
            }
        });
    }

    private void initLauncher() {
        shootLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The result code is not checked here; any returned intent's "photo_path"
                    // string goes straight to uploadLicense.
                    Intent data = result.getData();
                    if (data != null) {
                        String photo_path = data.getStringExtra("photo_path");
                        vm.uploadLicense(photo_path);
                    }
                });
        sendCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only RESULT_OK is handled. The other screen returns its outcome as JSON in
                    // the "NativeParams" extra, which is parsed into VerificationCodeBean.
                    if (result.getResultCode() == RESULT_OK) {
                        if (result == null) return;
                        VerificationCodeBean verificationCodeBean = JUtils.parseObject(result.getData().getStringExtra("NativeParams"), VerificationCodeBean.class);
                        if (verificationCodeBean == null)
                            return;
                        // A true result starts the resend countdown; otherwise, the bean's message
                        // is shown as a toast.
                        if (verificationCodeBean.isResult()) {
                            vm.startCountDown();
                        }else {
                            TUtils.showShort(verificationCodeBean.getMsg());
                        }
                    }
                });
    }

    public void onSelectLicenseClick(View view) {
        // In the passed state the license image cannot be replaced.
        if (authStatus == 2) return;
        InputMethodUtil.hideSoftKeyboard(this);
        showPictureModeSelector();
    }

    /**
     * 显示图片上传类型选择器
     */
    private void showPictureModeSelector() {
        // The method stops here when doCheckPermission reports false for the camera and audio
        // permissions, so no chooser appears.
        if (!doCheckPermission(PermissionUtil.getInstance().getCameraAudioPermission())) {
            return;
        }
        // The first choice opens RecordedActivity in photo mode without a watermark and returns
        // through shootLauncher; the second hands off to Utils.choosePhoto.
        DialogUtils.chooseDialog(aty, getString(R.string.txt_choose_img), sweetAlertDialog -> {
            Intent intent = new Intent(ctx, RecordedActivity.class);
            intent.putExtra("take_flag", "take_photo");//拍摄方式
            intent.putExtra(RecordedActivity.EXTRA_KEY_WATERMARK, false);//是否需要水印
            shootLauncher.launch(intent);
            sweetAlertDialog.dismiss();
        }, sweetAlertDialog -> {
            Utils.choosePhoto(aty, 1);
            sweetAlertDialog.dismiss();
        }).show();
    }

    public void onSendVFCode(View view) {
        // The request URL carries the company phone from the current authCompanyLD value, so
        // authCompanyLD must already hold a value when this is tapped.
        MenuBean menuBean = new MenuBean("获取验证码", 0, "", "/system/send-validate?phone="+vm.authCompanyLD.getValue().getCompanyPhone());
        Intent intent = new Intent(ctx, OaApplyActivity.class);
        intent.putExtra("menu_bean", menuBean);
        intent.putExtra("hide_ai_button", true);
        sendCodeLauncher.launch(intent);
    }

    public void onSubmit(View view) {
        // In the passed state the button reads close and only finishes; every other state submits
        // the form.
        if (authStatus == 2) {
            finish();
        } else {
            vm.submitEnterpriseAuth();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles results with request code 3 that carry an EasyPhotos list, and uses only the
        // first photo.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos != null && resultPhotos.size() > 0) {
                boolean selectedOrigin = data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                // If the original was selected, its file path is uploaded as is; otherwise, the
                // photo's uri is compressed with Luban first and the resulting path is uploaded.
                if (selectedOrigin) {
                    String path = resultPhotos.get(0).path;
                    vm.uploadLicense(path);
                } else {
                    Utils.zoomWithLuBan(getApplicationContext(), resultPhotos.get(0).uri, new Utils.ZoomLubanInterface() {
                        @Override
                        public void zoomSuccess(String path) {
                            // A null compressed path is dropped without notice, while a
                            // compression failure shows a retry toast.
                            if (path != null) {
                                vm.uploadLicense(path);
                            }
                        }

                        @Override
                        public void zoomFail() {
                            TUtils.showShort("设置图片失败，请重试！");
                        }
                    });
                }
            }
        }
    }
}
