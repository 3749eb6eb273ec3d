package com.hzy.projectmanager.function.app.activity.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.hzy.modulebase.BuildConfig;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.ActivityBaseUrlSettingBinding;

import java.lang.reflect.Field;

/**
 * Screen for editing the service base URLs; the layout binds to SettingVM, which routes its save
 * and cancel actions back to this activity.
 */
public class BaseUrlSettingActivity extends AppCompatActivity implements ISettingView {

    private SettingVM vm;

    private ActivityBaseUrlSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_url_setting);
        // Makes the LiveData fields in the bound SettingVM update the layout while this activity
        // is active.
        binding.setLifecycleOwner(this);
        initView();
    }


    protected void initView() {
        // ViewModelProvider returns the same SettingVM across configuration changes, so the view
        // reference is set again on every creation.
        vm = new ViewModelProvider(this).get(SettingVM.class);
        vm.setMView(this);
        binding.setVm(vm);
    }

    @Override
    public void onCancelClick() {
        finish();
    }

    @Override
    public void onSaveClick() {
    }

    /**
     * 通过反射去修改BuildConfig常量Url的值
     * @param name 字段名
     * @param value 新值
     * @throws NoSuchFieldException
     * @throws IllegalAccessException
     */
    private void  injectionConstant(String name , Object value) throws NoSuchFieldException, IllegalAccessException {
        Field limited = BuildConfig.class.getField(name);
        limited.setAccessible(true);

        Field modifersField = Field.class.getDeclaredField(name);
        modifersField.setAccessible(true);
        modifersField.set(modifersField , value);
    }

}
