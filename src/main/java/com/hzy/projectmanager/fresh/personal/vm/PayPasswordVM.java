/*
 * Sets, changes and resets the payment password through member-service requests, reading input
 * from LiveData fields the view binds to. Passwords are hashed with Md5Utils.getMD5 before they
 * are sent. Each success writes a distinct integer to successTagLive: 0 for setting, 1 for
 * changing and 2 for the code-verified reset. A failed response passes its message to
 * view.onFailure.
 */
package com.hzy.projectmanager.fresh.personal.vm;

import androidx.lifecycle.MutableLiveData;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.framework.BaseVM;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.Md5Utils;

import java.util.HashMap;
import java.util.Map;

public class PayPasswordVM extends BaseVM {

    /**
     * Kept only for the view through its getter and setter; none of the requests here read it.
     */
    private int bizType = 0;

    public MutableLiveData<String> newPwdLD = new MutableLiveData<>("");
    public MutableLiveData<String> oldPwdLD = new MutableLiveData<>("");
    public MutableLiveData<String> rePwdLD = new MutableLiveData<>("");

    public MutableLiveData<String> phoneLD = new MutableLiveData<>("");//手机号
    public MutableLiveData<String> vfCodeLD = new MutableLiveData<>("");//验证码

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public int getBizType() {
        return bizType;
    }

    /**
     * Sends only the hashed new password as a query parameter, on the same endpoint
     * reqUpdatePayPassword uses; the absence of oldPayPassword is what separates setting from
     * changing.
     */
    public void reqSavePayPassword(){
        String password = newPwdLD.getValue();
        password = Md5Utils.getMD5(password);
        Map<String,Object> map = new HashMap<>();
        map.put("payPassword",password);

        HZYBaseRequest.getInstance().get(view).query("/api/rs-member-service/ecomm/memberInfo/appUpdatePayPassword", map, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                if(responseBean.isSuccess()){
                    successTagLive.setValue(0);
                }else {
                    view.onFailure(responseBean.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable t, int code) {
                // Network errors are only passed to LUtils.e; the view gets no message.
                LUtils.e(t);
                return false;
            }
        });
    }

    /**
     * Hashes the new and the old password separately with the same function and sends both;
     * success emits tag 1.
     */
    public void reqUpdatePayPassword(){
        String password1 = newPwdLD.getValue();
        password1 = Md5Utils.getMD5(password1);
        String password2 = oldPwdLD.getValue();
        password2 = Md5Utils.getMD5(password2);
        Map<String,Object> map = new HashMap<>();
        map.put("payPassword",password1);
        map.put("oldPayPassword",password2);

        HZYBaseRequest.getInstance().get(view).query("/api/rs-member-service/ecomm/memberInfo/appUpdatePayPassword", map, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                if(responseBean.isSuccess()){
                    successTagLive.setValue(1);
                }else {
                    view.onFailure(responseBean.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable t, int code) {
                LUtils.e(t);
                return false;
            }
        });
    }

    /**
     * Sends the phone and SMS code as a JSON body rather than query parameters; no password goes
     * out here, and success emits tag 2.
     */
    public void reqResetPayPassword() {
        String phone = phoneLD.getValue();
        String code = vfCodeLD.getValue();

        Map<String,Object> map = new HashMap<>();
        map.put("phone",phone);
        map.put("verifyCode",code);

        HZYBaseRequest.getInstance().post(view).json("/api/rs-member-service/ecomm/memberInfo/verifyCode-appPayPassword", map, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                if(responseBean.isSuccess()){
                    successTagLive.setValue(2);
                }else {
                    view.onFailure(responseBean.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable t, int code) {
                LUtils.e(t);
                return false;
            }
        });
    }
}
