/*
 * Collects a corporate account's details into the PayCardVM's current BankCardVO through data
 * binding, lets the user pick the bank's province and city in CityChooseActivity, and asks the VM
 * to save once the required fields are filled. initView sets up the VM, binding, title, observer
 * and city launcher in that order. The launcher has to be registered during setup because
 * registerForActivityResult cannot be called once the activity has started. When the VM reports
 * tag 22, a success dialog returns RESULT_OK to the caller.
 */
package com.hzy.projectmanager.fresh.personal.pay.card;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.ActivityBizAccountAddBinding;
import com.hzy.projectmanager.fresh.personal.bean.vo.BankCardVO;
import com.hzy.projectmanager.fresh.personal.vm.PayCardVM;
import com.hzy.projectmanager.information.project.activity.CityChooseActivity;
import com.hzy.projectmanager.mvp.BaseBindingActivity;

public class BizAccountAddActivity extends BaseBindingActivity<ActivityBizAccountAddBinding> {

    private PayCardVM vm;
    private ActivityResultLauncher<Intent> citySelectLauncher;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_biz_account_add;
    }

    @Override
    protected void initView() {
        vm = new ViewModelProvider(this).get(PayCardVM.class);
        vm.setView(this);
        binding.setVm(vm);
        binding.setAty(this);
        initTitle();
        initObserver();
        initLauncher();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getBackBtn().setVisibility(View.VISIBLE);
        getTitleText().setText("添加对公账户");
    }

    private void initLauncher() {
        // The extras are read before the result code is checked, but the bean is only updated on
        // RESULT_OK, so backing out of the picker keeps the earlier region.
        citySelectLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if(result == null){return;}
                    Intent intent = result.getData();
                    if(intent == null) {return;}
                    String provinceCode = intent.getStringExtra("province");
                    String cityCode = intent.getStringExtra("city");
                    String provinceName = intent.getStringExtra( "provincename");
                    String cityName = intent.getStringExtra("cityname");
                    if(result.getResultCode() == RESULT_OK){
                        BankCardVO data = vm.currentDataLD.getValue();
                        data.setBankProvince(provinceName);
                        data.setBankProvinceCode(provinceCode);
                        data.setBankCity(cityName);
                        data.setBankCityCode(cityCode);
                        // Setting the same object back makes the LiveData emit again, so the bound
                        // province and city views refresh.
                        vm.currentDataLD.setValue(data);
                    }
                });
    }

    private void initObserver() {
        vm.successTagLive.observe(this,integer -> {
            // 22: 对公账户保存成功
            if(integer == 22){
                DialogUtils.successDialog(ctx,"对公账户添加成功","确定",di -> {
                    // RESULT_OK goes back to the list screen that launched this one; that screen
                    // reloads its current tab on any result.
                    setResult(RESULT_OK);
                    finish();
                }).show();
            }
        });
    }

    /**
     * 对公账户的保存
     * @param view
     */
    public void onSubmitClick(View view){
        // The checks run in order and stop at the first empty field, putting the error on that
        // field's view. For example, a filled card number with a blank account name marks only the
        // name view.
        BankCardVO data = vm.currentDataLD.getValue();
        if(data == null){
            TUtils.l("请填写银行卡信息！");return;
        }
        if(TextUtils.isEmpty(data.getBankCode())){
            binding.tvCardNum.setError("请输入银行卡号！");return;
        }
        if(TextUtils.isEmpty(data.getBankAccountName())){
            binding.tvRealName.setError("请输入账户名称！");return;
        }
        if(TextUtils.isEmpty(data.getBankAddress())){
            binding.tvIdCardNum.setError("请输入开户银行！");return;
        }
        // The province is checked by its code and the city by its name; the picker callback sets
        // both together.
        if(TextUtils.isEmpty(data.getBankProvinceCode()) || TextUtils.isEmpty(data.getBankCity())){
            binding.tvBankCity.setError("请选择银行所在地区（省、市）！");return;
        }
        vm.saveBizAccount();
    }

    /**
     * 选择银行所在省、市
     * @param view
     */
    public void onAddressSelector(View view){
        Intent intent = new Intent(ctx, CityChooseActivity.class);
        // The noDistrict flag is passed to the picker; only the province and city extras are read
        // back.
        intent.putExtra("noDistrict",true);
        citySelectLauncher.launch(intent);
    }
}
