/*
 * Holds the password screens' state as LiveData fields a layout can bind to: both password
 * entries, phone, verification code, the send-button label and a version label. Sending a
 * verification code only calls startCountDown.
 */
package com.hzy.projectmanager.fresh.login.vm;

import androidx.lifecycle.MutableLiveData;

import com.hzy.modulebase.framework.BaseVM;

public class PasswordVM extends BaseVM {

    private final Long TOTAL_TIME = 60L;
    public MutableLiveData<String> firstPwdLive = new MutableLiveData<>();
    public MutableLiveData<String> secondPwdLive = new MutableLiveData<>();
    public MutableLiveData<String> phoneLive = new MutableLiveData<>();
    /**
     * vfCodeLive starts as an empty string, while the two password fields and phone start with no
     * value.
     */
    public MutableLiveData<String> vfCodeLive = new MutableLiveData<>("");
    public MutableLiveData<String> sendStringLive = new MutableLiveData<>("发送验证码");
    public MutableLiveData<String> versionLive = new MutableLiveData<>("示例平台");

    //发送验证码
    public void onSendVFCode() {
        startCountDown();
    }

    //忘记密码下一步
    public void onForgotPwdNext(){

    }

    //发送注册密码
    public void onSendRegPassword(){

    }
}
