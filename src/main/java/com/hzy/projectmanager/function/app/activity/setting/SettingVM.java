package com.hzy.projectmanager.function.app.activity.setting;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the editable URL fields for two-way binding and forwards save and cancel to the view.
 */
public class SettingVM extends ViewModel {

    public MutableLiveData<String> dataUlr = new MutableLiveData<> ("https://erp.projectcloud.example/");
    public MutableLiveData<String> webUlr = new MutableLiveData<> ("https://erp.projectcloud.example/appclient/#");
    public MutableLiveData<String> shareUlr = new MutableLiveData<> ("https://erp.projectcloud.example/shareclient/#");

    private ISettingView mView;

    /**
     * Must be called before onSave or onCancel, otherwise those calls dereference null.
     */
    public void setMView(ISettingView mView) {
        this.mView = mView;
    }

    public void onSave(){
        mView.onSaveClick();
    }


    public void onCancel(){
        mView.onCancelClick();
    }
}
