/*
 * Drives identity verification for a member, either personal by ID card or enterprise by business
 * licence. Uploading a card side or a licence image sends the file to a recognition endpoint, and
 * the fields the server reads back are written into the VO held by authPersonalLD or
 * authCompanyLD. The submit methods then check that the uploads and the verification code are
 * present and post the collected fields; success on either route sets successTagLive to 1, and a
 * rejected response goes to view.onFailure. Uploads must therefore finish before submitting, since
 * the submit checks rely on the values they fill in.
 */
package com.hzy.projectmanager.fresh.personal.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.hzy.module_network.helper.UploadHelper;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.BaseUploadDto;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.framework.BaseVM;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.fresh.personal.bean.vo.AuthCompanyVO;
import com.hzy.projectmanager.fresh.personal.bean.vo.AuthPersonalVO;
import com.hzy.projectmanager.fresh.personal.bean.vo.MemberVO;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class AuthVM extends BaseVM {
    public MemberVO memberVO;
    public MutableLiveData<Boolean> canEdit = new MutableLiveData<>(true);
    /**
     * One AuthPersonalVO serves the whole flow; the form, both card uploads and
     * submitPersonnelAuth all read and mutate this same object.
     */
    public MutableLiveData<AuthPersonalVO> authPersonalLD = new MutableLiveData<>(new AuthPersonalVO());
    /**
     * The enterprise counterpart, filled by the form and by uploadLicense and read by
     * submitEnterpriseAuth.
     */
    public MutableLiveData<AuthCompanyVO> authCompanyLD = new MutableLiveData<>(new AuthCompanyVO());
    /**
     * 本地存储的身份证信息
     */
    private String idCardFrontLocalPath;
    /**
     * Back-side counterpart of the path above; both are recorded before the upload starts, so they
     * hold the chosen file even when the upload fails.
     */
    private String idCardBackLocalPath;

    public String getIdCardFrontLocalPath() {
        return idCardFrontLocalPath;
    }

    public String getIdCardBackLocalPath() {
        return idCardBackLocalPath;
    }

    public void uploadIdCardFront(String avatarPath) {
        this.idCardFrontLocalPath = avatarPath;
        // Type 1 marks the portrait side; uploadIDCard treats any value other than 2 as the front.
        uploadIDCard(avatarPath, 1);
    }

    public void uploadIdCardBack(String avatarPath) {
        this.idCardBackLocalPath = avatarPath;
        uploadIDCard(avatarPath, 2);
    }

    /**
     * Requires both card images and the verification code; name, phone and card number are sent as
     * they stand, which may be null if neither recognition nor the form set them. Each failed
     * check stops before any request is made.
     */
    public void submitPersonnelAuth() {
        AuthPersonalVO authPersonalVO = authPersonalLD.getValue();
        if (authPersonalVO == null) {
            TUtils.l("请认真填写认证内容");
            return;
        }
        if (TextUtils.isEmpty(authPersonalVO.getIdCardFront())) {
            TUtils.l("请上传身份证人像面");
            return;
        }
        if (TextUtils.isEmpty(authPersonalVO.getIdCardBack())) {
            TUtils.l("请上传身份证国徽面");
            return;
        }
        if (TextUtils.isEmpty(authPersonalVO.getVerifyCode())) {
            TUtils.l("请填写验证码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("authName", authPersonalVO.getIdCardName());
        params.put("authPhone", authPersonalVO.getPhone());
        // authType is "1" on this personal route and "2" on the business route.
        params.put("authType", "1");
        params.put("code", authPersonalVO.getVerifyCode());
        params.put("idCardFront", authPersonalVO.getIdCardFront());
        params.put("idCardBack", authPersonalVO.getIdCardBack());
        params.put("idCard", authPersonalVO.getIdCard());
        HZYBaseRequest.getInstance().post(view)
                .json("/api/rs-member-service/ecomm/auth/personal", params, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean t) {
                        if (t.isSuccess()) {
                            successTagLive.setValue(1);
                        } else {
                            view.onFailure(t.getMsg());
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int errorCode) {
                        return false;
                    }
                });
    }

    /**
     * Checks run in order licence image, recognised company name, recognised credit code, then
     * verification code, so the first missing item decides the message; uploadLicense is what
     * fills the name and code.
     */
    public void submitEnterpriseAuth() {
        AuthCompanyVO authCompanyVO = authCompanyLD.getValue();
        if (authCompanyVO == null) {
            TUtils.l("请认真填写认证内容");
            return;
        }
        if (TextUtils.isEmpty(authCompanyVO.getCompanyLicense())) {
            TUtils.l("未上传营业执照！");
            return;
        }
        if (TextUtils.isEmpty(authCompanyVO.getCompanyName())) {
            TUtils.l("企业名称未被识别，请重新上传营业执照！");
            return;
        }
        if (TextUtils.isEmpty(authCompanyVO.getCompanyOrgCode())) {
            TUtils.l("信用代码未识别，请重新上传营业执照");
            return;
        }
        if (TextUtils.isEmpty(authCompanyVO.getVerifyCode())) {
            TUtils.l("请填写验证码");
            return;
        }
        // The company phone is copied into phone first so that authPhone carries it.
        authCompanyVO.setPhone(authCompanyVO.getCompanyPhone());
        Map<String, Object> params = new HashMap<>();
        params.put("authName", authCompanyVO.getCompanyName());
        params.put("authPhone", authCompanyVO.getPhone());
        params.put("authType", "2");
        params.put("code", authCompanyVO.getVerifyCode());
        // The uploaded licence value goes under companyLicenseUrl, while companyLicense carries
        // the recognised org code.
        params.put("companyLicenseUrl", authCompanyVO.getCompanyLicense());
        params.put("companyLicense", authCompanyVO.getCompanyOrgCode());
        params.put("companyScope", authCompanyVO.getCompanyScope());
        HZYBaseRequest.getInstance().post(view)
                .json("/api/rs-member-service/ecomm/auth/business", params, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean t) {
                        if (t.isSuccess()) {
                            successTagLive.setValue(1);
                        } else {
                            view.onFailure(t.getMsg());
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int errorCode) {
                        return false;
                    }
                });
    }

    private void uploadIDCard(String avatarPath, final int type) {
        Map<String, Object> params = new HashMap<>();
        // Tells the server which side is uploaded: 1 from uploadIdCardFront, 2 from
        // uploadIdCardBack.
        params.put("type", type);
        BaseUploadDto<ResponseBean> baseUploadDto = new BaseUploadDto<>(ResponseBean.class);
        baseUploadDto.setFilePath(avatarPath);
        baseUploadDto.setParams(params);
        UploadHelper.getInstance().simpleUploadImage("/api/rs-member-service/ecomm/memberInfo/memberIdCard-upload", view, baseUploadDto, new UploadHelper.UploadFileResponseListener<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Shown as soon as the upload subscribes.
                view.showLoading("正在上传图片，请稍候……");
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.isSuccess()) {
                    Map<String, Object> map = JUtils.parseMap(responseBean.getDataJson());
                    AuthPersonalVO authPersonalVO = authPersonalLD.getValue();
                    if (authPersonalVO == null) {
                        TUtils.l("登录信息获取失败，请重新登录");
                        return;
                    }
                    // Only the fields for the uploaded side are overwritten, so uploading the back
                    // keeps the name and number read from the front, and re-uploading one side
                    // replaces just that side's values. Each value passes through String.valueOf,
                    // so a key absent from the response becomes the text "null" rather than null.
                    if (type == 2) {
                        authPersonalVO.setIdCardBack(String.valueOf(map.get("idCardBack")));
                        authPersonalVO.setMemberIssueDepartment(String.valueOf(map.get("memberIssueDepartment")));
                        authPersonalVO.setMemberCardIssue(String.valueOf(map.get("memberCardIssue")));
                        authPersonalVO.setMemberCardExp(String.valueOf(map.get("memberCardExp")));
                    } else {
                        authPersonalVO.setIdCard(String.valueOf(map.get("idCard")));
                        authPersonalVO.setIdCardName(String.valueOf(map.get("idCardName")));
                        authPersonalVO.setMemberNative(String.valueOf(map.get("memberNative")));
                        authPersonalVO.setMemberNation(String.valueOf(map.get("memberNation")));
                        authPersonalVO.setSex(String.valueOf(map.get("sex")));
                        authPersonalVO.setIdCardFront(String.valueOf(map.get("idCardFront")));
                        authPersonalVO.setBirthdayDate(String.valueOf(map.get("birthdayDate")));
                    }
                    // Setting the same mutated object again is what notifies observers; the
                    // setters alone do not.
                    authPersonalLD.setValue(authPersonalVO);
                } else {
                    // A rejected upload reports the server message through onEMessage, while a
                    // transport error goes to onTMessage.
                    view.onEMessage(responseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.onTMessage(e.getMessage());
            }
        });
    }

    public void uploadLicense(String licenseLocalPath) {
        // No extra form fields are sent with the licence image.
        Map<String, Object> params = new HashMap<>();
        BaseUploadDto<ResponseBean> baseUploadDto = new BaseUploadDto<>(ResponseBean.class);
        baseUploadDto.setFilePath(licenseLocalPath);
        baseUploadDto.setParams(params);
        UploadHelper.getInstance().simpleUploadImage("/api/rs-member-service/ecomm/memberInfo/license-upload", view, baseUploadDto, new UploadHelper.UploadFileResponseListener<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                view.showLoading("正在上传图片，请稍候……");
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.isSuccess()) {
                    System.out.println(responseBean);
                    Map<String, Object> map = JUtils.parseMap(responseBean.getDataJson());
                    AuthCompanyVO authCompanyVO = authCompanyLD.getValue();
                    if (authCompanyVO == null) {
                        TUtils.l("登录信息获取失败，请重新登录");
                        return;
                    }
                    // Overwrites all four licence fields from the recognition result; companyName
                    // and companyOrgCode are the values submitEnterpriseAuth later requires.
                    authCompanyVO.setCompanyScope(String.valueOf(map.get("companyScope")));
                    authCompanyVO.setCompanyLicense(String.valueOf(map.get("companyLicense")));
                    authCompanyVO.setCompanyName(String.valueOf(map.get("companyName")));
                    authCompanyVO.setCompanyOrgCode(String.valueOf(map.get("companyOrgCode")));
                    // As with the ID card, re-setting the same object notifies observers of the
                    // new fields.
                    authCompanyLD.setValue(authCompanyVO);
                } else {
                    view.onEMessage(responseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.onTMessage(e.getMessage());
            }
        });
    }
}
