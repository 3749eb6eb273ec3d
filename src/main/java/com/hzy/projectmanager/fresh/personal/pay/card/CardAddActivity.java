/*
 * Drives bank-card signing: the form binds to the PayCardVM's BankParams, a menu sets the
 * certificate type, an SMS code is requested, and submitting asks the VM to sign the contract.
 * Sending the code and submitting both run the same field checks first, and submitting also needs
 * a six-character code. initView loads the certificate types at once so the menu has items. On VM
 * tag 21, a success dialog closes the screen with RESULT_OK.
 */
package com.hzy.projectmanager.fresh.personal.pay.card;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.ActivityCardAddBinding;
import com.hzy.projectmanager.fresh.personal.vm.PayCardVM;
import com.hzy.projectmanager.mvp.BaseBindingActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class CardAddActivity extends BaseBindingActivity<ActivityCardAddBinding> {

    private PayCardVM vm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_add;
    }

    @Override
    protected void initView() {
        vm = new ViewModelProvider(this).get(PayCardVM.class);
        vm.setView(this);
        binding.setVm(vm);
        binding.setAty(this);
        initTitle();
        initObserver();
        vm.onGetCertTypeBizList();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getBackBtn().setVisibility(View.VISIBLE);
        getTitleText().setText("添加银行卡");
    }

    private void initObserver() {
        vm.successTagLive.observe(this, integer -> {
            // 21: 银行卡添加成功
            if(integer == 21){
                DialogUtils.successDialog(ctx,"银行卡添加成功","确定",di -> {
                    setResult(RESULT_OK);
                    finish();
                }).show();
            }
        });
    }

    /**
     * 选择证件类型
     * @param view
     */
    public void onShowCertTypeList(View view){
        QMUIDialog.MenuDialogBuilder menuDialogBuilder = new QMUIDialog
                .MenuDialogBuilder(ctx);
        // Only the tapped index is passed on, so the display names must keep the same order as
        // whatever the VM looks that index up in.
        menuDialogBuilder.addItems(vm.getDisplayTypeNames(), (di, which) -> {
             vm.selectedCertType(which);
            di.dismiss();
        }).setTitle("选择证件类型")
        .show();
    }

    /**
     * 添加签约
     * @param view
     */
    public void onSubmitClick(View view){
        if(checkReqData()){
            String verCode = binding.etInputCode.getText().toString();
            // Only the length is checked, so "12345" is rejected while any six characters, such as
            // "123456", go on to reqSignContract.
            if(TextUtils.isEmpty(verCode) || verCode.length() != 6){
                binding.etInputCode.setError("请填写6位验证码！");
                return;
            }
            vm.reqSignContract();
        }
    }

    /**
     * 获取短信验证码
     * @param view
     */
    public void onSendVFCode(View view){
        // No code is requested until every required field passes.
        if(checkReqData()){
            vm.onSendVFCode();
        }
    }

    /**
     * 请求参数判断
     * @return bool
     */
    private boolean checkReqData(){
        // Stops at the first failing field. The mobile number must be non-empty and at least 11
        // characters long, so a 10-digit entry fails and an 11-digit one passes.
        PayCardVM.BankParams params = vm.reqParamsLD.getValue();
        if(params == null){
            TUtils.l("请填写银行卡信息！");return false;
        }
        if(TextUtils.isEmpty(params.getCardNo())){
            binding.tvCardNum.setError("请填写银行卡号！");return false;
        }
        if(TextUtils.isEmpty(params.getAccName())){
            binding.tvRealName.setError("请填写真实姓名！");return false;
        }
        if(TextUtils.isEmpty(params.getCertType())){
            binding.tvCredentialsType.setError("请选择证件类型！");return false;
        }
        if(TextUtils.isEmpty(params.getCertNo())){
            binding.tvCredentialsNum.setError("请填写证件号码！");return false;
        }
        if(TextUtils.isEmpty(params.getMobileNo())){
            binding.tvCardNum.setError("请填写银行预留手机号！");return false;
        }
        if(params.getMobileNo().length() < 11){
            binding.tvCardNum.setError("请填写正确的手机号码！");return false;
        }
        return true;
    }
}
