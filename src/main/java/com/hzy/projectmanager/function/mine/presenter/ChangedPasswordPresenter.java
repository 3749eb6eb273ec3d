/*
 * Sends a password change to the server and reports the result to the view. The new password is
 * MD5-hashed with Md5Utils and put into both newPassword and newPassword1. The old password is
 * hashed too, unless it is empty. The parameters are posted as a form, and the callback calls
 * changedSucceed or changedFailure on the view.
 */
package com.hzy.projectmanager.function.mine.presenter;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.utils.Md5Utils;
import com.hzy.projectmanager.function.mine.contract.ChangedPasswordContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.Map;

public class ChangedPasswordPresenter extends BaseMvpPresenter<ChangedPasswordContract.View> implements ChangedPasswordContract.Presenter {

    @Override
    public void changedPassword(String oldPas, String newPas) {
        Map<String, Object> params = new HashMap<>();
        // An empty old password is sent as an empty string rather than being hashed, so the server
        // sees no value instead of the hash of "".
        params.put("oldPassword", !"".equals(oldPas) ? Md5Utils.getMD5(oldPas) : "");
        params.put("newPassword", Md5Utils.getMD5(newPas));
        params.put("newPassword1", Md5Utils.getMD5(newPas));
        HZYBaseRequest.getInstance().post(mView, true)
                .form("api/blade-user/update-password", params, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        // Reports are skipped when mView is null. A server reply that is not
                        // successful goes to changedFailure with the server's message, the same
                        // path used by transport errors.
                        if (mView != null) {
                            if (responseBean.isSuccess()) {
                                mView.changedSucceed();
                            } else {
                                mView.changedFailure(responseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int type) {
                        if (mView != null) {
                            mView.changedFailure(e.getMessage());
                        }
                        return false;
                    }
                });
    }
}
