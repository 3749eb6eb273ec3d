/*
 * Creates or edits one member address. When the launching intent carries an "id" extra, the screen
 * switches to edit mode, asks AddressVM for that address's detail and shows a delete button in the
 * title bar. The layout binds both this activity and the view model, so field edits go through
 * addressLD. City picks come back through an activity-result launcher and are written into the
 * same addressLD value. Tags on successTagLive decide whether to sync the default checkbox, show a
 * success dialog, or finish with RESULT_OK.
 */
package com.hzy.projectmanager.fresh.personal.address;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.ActivityAddressAddBinding;
import com.hzy.projectmanager.fresh.personal.bean.vo.MemberAddressVO;
import com.hzy.projectmanager.fresh.personal.vm.AddressVM;
import com.hzy.projectmanager.information.project.activity.CityChooseActivity;
import com.hzy.projectmanager.mvp.BaseBindingActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * @title: 添加地址
 */
public class AddressAddActivity extends BaseBindingActivity<ActivityAddressAddBinding> {
    private AddressVM vm;
    private ActivityResultLauncher<Intent> citySelectLauncher;

    @Override
    protected void initView() {
        // ViewModelProvider keeps the view model across configuration changes. setView runs before
        // initData because initData may already start the detail request.
        vm = new ViewModelProvider(this).get(AddressVM.class);
        vm.setView(this);
        binding.setAty(this);
        binding.setVm(vm);
        initData();
        initTitle();
        initObserver();
        // registerForActivityResult must be called before the activity is started, so the city
        // launcher is registered during setup rather than on click.
        initLauncher();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_add;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getBackBtn().setVisibility(View.VISIBLE);
        // The "id" extra alone separates edit mode from create mode, and initData reads it again
        // to load the detail.
        if (getIntent().hasExtra("id")) {
            getTitleText().setText("修改地址");
            getFunctionBtn().setVisibility(View.VISIBLE);
            getFunctionBtn().setImageResource(R.drawable.ic_delete);
        } else {
            getTitleText().setText("新建地址");
        }
    }

    @Override
    protected void functionClick() {
        super.functionClick();
        // Deletion only starts from the confirming action; the cancel action just dismisses the
        // dialog.
        new QMUIDialog.MessageDialogBuilder(ctx)
                .setTitle("删除地址")
                .setMessage("确定要删除当前地址")
                .addAction(0, "取消", 0, (dialog, index) -> dialog.dismiss())
                .addAction(0, "删除", 2, (dialog, index) -> {
                    vm.deleteAddress();
                    dialog.dismiss();
                }).show();
    }

    private void initObserver() {
        vm.successTagLive.observe(this, integer -> {
            // Tag 2 copies isDefault into the checkbox. A null value leaves the checkbox
            // unchanged, 0 unchecks it, and any other value, such as 1, checks it.
            if (integer == 2) {
                MemberAddressVO value = vm.addressLD.getValue();
                if (value != null && value.getIsDefault() != null) {
                    binding.defaultCheck.setChecked(value.getIsDefault() != 0);
                }
            }
            if (integer == 3) {
                DialogUtils.successDialog(ctx, "地址添加成功", "确定", sweetAlertDialog -> finish()).show();
            }
            if (integer == 4) {
                TUtils.l("地址修改成功！");
                // Edit and delete finish with RESULT_OK for the caller, while the add path
                // finishes from the success dialog without setting a result.
                setResult(RESULT_OK);
                finish();
            }
            if (integer == 5) {
                TUtils.l("地址已删除！");
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void initLauncher() {
        citySelectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result == null) return;
            // A city pick is merged into the current addressLD value; if no value is held yet, the
            // picked region is dropped.
            MemberAddressVO value = vm.addressLD.getValue();
            if (value == null) return;
            Intent data = result.getData();
            if (data == null)
                return;
            // The picker returns codes and display names under separate extras, and the district
            // pair is read from the "country" and "countryname" keys.
            String province = data.getStringExtra("province");
            String city = data.getStringExtra("city");
            String district = data.getStringExtra("country");
            String province_name = data.getStringExtra("provincename");
            String city_name = data.getStringExtra("cityname");
            String district_name = data.getStringExtra("countryname");

            value.setProvince(province_name);
            value.setProvinceCode(province);

            value.setCity(city_name);
            value.setCityCode(city);

            value.setDistrict(district_name);
            value.setDistrictCode(district);
            // Setting the same mutated object again notifies observers, so bound views show the
            // new province, city and district.
            vm.addressLD.setValue(value);
        });
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent.hasExtra("id")) {
            vm.setSelId(intent.getStringExtra("id"));
            vm.reqGetDetail();
        }
    }

    public void onAddressSelector(View view) {
        Intent intent = new Intent(ctx, CityChooseActivity.class);
        citySelectLauncher.launch(intent);
    }
}
