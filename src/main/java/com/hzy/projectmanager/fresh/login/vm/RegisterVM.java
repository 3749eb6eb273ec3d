/*
 * Holds the registration screen's state as bindable LiveData. Phone and code start as empty
 * strings, the send button starts enabled, and the send label starts with its default text.
 * SameRegisterActivity calls onSendRegisterInfo once its checks pass.
 */
package com.hzy.projectmanager.fresh.login.vm;

import androidx.lifecycle.MutableLiveData;

import com.hzy.modulebase.framework.BaseVM;

public class RegisterVM extends BaseVM {

    private final Long TOTAL_TIME = 60L;
    public MutableLiveData<String> phoneLive = new MutableLiveData<>("");
    public MutableLiveData<String> vfCodeLive = new MutableLiveData<>("");
    public MutableLiveData<Boolean> sendButtonEnabled = new MutableLiveData<>(true);
    public MutableLiveData<String> sendStringLive = new MutableLiveData<>("发送验证码");
    public MutableLiveData<String> versionLive = new MutableLiveData<>("示例平台");

    public void onSendRegisterInfo(){

    }
    public void onSendVFCode(){

    }
}
