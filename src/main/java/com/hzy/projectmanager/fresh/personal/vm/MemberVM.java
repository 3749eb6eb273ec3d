/*
 * Backs the personal member centre screen: it fetches the member profile, verification status,
 * wallet balance, menu permissions, switchable enterprise list, customer info status, scores and
 * VIP levels from the member, CMS, order and membership services. Results go to the view through
 * the public LiveData fields, or through integer tags on the inherited successTagLive that
 * observers tell apart (9527, 0, 9, 512). Profile fetches and saves also copy the member fields
 * into the cached OauthInfoBean, so the login cache matches the server. Avatar uploads only change
 * the memberLD value in memory; reqSaveMemberDetail then sends that value, so a member detail load
 * must come first.
 */
package com.hzy.projectmanager.fresh.personal.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hzy.module_network.helper.UploadHelper;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.module_network.retrofit2.common.callback.HttpResultListener;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.bean.homepage.AuditPermissionBean;
import com.hzy.modulebase.bean.login.OauthInfoBean;
import com.hzy.modulebase.bean.photograph.FileUploadResultBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.framework.BaseVM;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulepush.util.PushUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.fresh.personal.bean.vo.BusinessScoreVO;
import com.hzy.projectmanager.fresh.personal.bean.vo.ComprehensiveScoreVO;
import com.hzy.projectmanager.fresh.personal.bean.vo.MemberVO;
import com.hzy.projectmanager.fresh.personal.bean.vo.MenuVO;
import com.hzy.projectmanager.fresh.personal.bean.vo.VipLevelVO;
import com.yayandroid.locationmanager.helper.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MemberVM extends BaseVM {
    /**
     * Default tag for a finished detail request; it is also posted on network errors and
     * unsuccessful responses, so an observer waiting on the detail is always released.
     */
    public static final int SUCCESS_TAG_LOGIN_MEMBER_DETAIL = 9527;

    /**
     * 用户详情
     */
    public MutableLiveData<MemberVO> memberLD = new MutableLiveData<>();
    /**
     * Holds the member_status result; it reads 0 until that request succeeds.
     */
    public MutableLiveData<Integer> authStatusLD = new MutableLiveData<>(0);

    /**
     * 用户余额
     */
    public MutableLiveData<Double> balanceLD = new MutableLiveData<>(0.00);
    public MutableLiveData<String> currentCpyNameLD = new MutableLiveData<>();

    /**
     * Set to null when the menu response is unsuccessful, so observers can tell a failure from an
     * empty list.
     */
    public MutableLiveData<List<MenuVO>> menuLD = new MutableLiveData<>();
    public MutableLiveData<Boolean> showDemo = new MutableLiveData<>(true);

    /**
     * Filled only by reqEnterpriseList and returned by getAuditList as this same list, so callers
     * see later refreshes.
     */
    private final List<AuditPermissionBean> auditList = new ArrayList<>();

    /**
     * 客户信息状态
     */
    private String cupMapStatus;

    /**
     * Set only when the business score list holds an entry flagged current.
     */
    public MutableLiveData<BusinessScoreVO> businessScoreData = new MutableLiveData<>();
    public MutableLiveData<ComprehensiveScoreVO> comprehensiveScoreData = new MutableLiveData<>();
    public MutableLiveData<List<VipLevelVO>> vipLevelVOData = new MutableLiveData<>();

    /**
     * 获取用户详情
     */
    public void reqMemberDetail(final Integer customTag, boolean isShowLoading) {
        // Sends no query parameters; the view and loading flag decide whether a loading indicator
        // is shown.
        HZYBaseRequest.getInstance().get(view, isShowLoading).nudeQuery("/api/rs-member-service/ecomm/memberInfo/detail", new BaseResultListener() {
            @Override
            public boolean onError(Throwable throwable, int i) {
                // Errors still post the default tag so the screen flow can continue without member
                // data.
                successTagLive.setValue(SUCCESS_TAG_LOGIN_MEMBER_DETAIL);
                return false;
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.isSuccess()) {
                    String dataJson = responseBean.getDataJson();
                    MemberVO vo = JUtils.parseObject(dataJson, MemberVO.class);

                    // If the data cannot be parsed or no login info is cached, it returns early:
                    // neither memberLD nor any tag is posted.
                    OauthInfoBean oauthInfoBean = OauthHelper.getInstance().loadOauthInfo();
                    if (vo == null || oauthInfoBean == null) {
                        return;
                    }

                    // An empty nickname keeps the cached real name. The other fields are copied as
                    // they are, even when null.
                    if (StringUtils.isNotEmpty(vo.getNickName())) {
                        oauthInfoBean.setRealName(vo.getNickName());
                    }
                    oauthInfoBean.setAvatar(vo.getAccountHeader());
                    oauthInfoBean.setPhone(vo.getPhone());
                    oauthInfoBean.setSex(vo.getSex());
                    oauthInfoBean.setBirthdayDate(vo.getBirthdayDate());
                    oauthInfoBean.setIdentityCode(vo.getIdentity());
                    oauthInfoBean.setCerStatus(vo.getStatus());
                    oauthInfoBean.setIfAuthPassed(vo.getIfAuthPassed());
                    // Both the updated login bean and the raw detail JSON are persisted, so later
                    // readers of either cache see the same profile.
                    OauthHelper.getInstance().saveOauthInfo(oauthInfoBean);
                    OauthHelper.getInstance().saveMemberDetailJson(responseBean.getDataJson());
                    memberLD.setValue(vo);
                    // With reqMemberDetail() the tag is null, so 9527 is posted;
                    // reqMemberDetail(3, false) posts 3 instead, letting a caller spot its own
                    // request.
                    if (customTag == null) {
                        successTagLive.setValue(SUCCESS_TAG_LOGIN_MEMBER_DETAIL);
                    } else {
                        successTagLive.setValue(customTag);
                    }
                } else {
                    successTagLive.setValue(SUCCESS_TAG_LOGIN_MEMBER_DETAIL);
                }
            }
        });
    }

    /**
     * Shows the loading indicator and posts the default tag.
     */
    public void reqMemberDetail() {
        reqMemberDetail(null, true);
    }

    /**
     * Same as above but lets the caller hide the loading indicator.
     */
    public void reqMemberDetail(boolean isShowLoading) {
        reqMemberDetail(null, isShowLoading);
    }

    /**
     * 保存个人资料
     */
    public void reqSaveMemberDetail() {
        // Sends whatever memberLD holds now, including an avatar set by an earlier upload. With no
        // loaded member, nothing is sent and no tag is posted.
        MemberVO memberVO = memberLD.getValue();
        Map<String, Object> paramsMap = new HashMap<>();
        if (memberVO != null) {
            paramsMap.put("id", memberVO.getId());
            // The birthday goes to the server under the birthdayDateStr key.
            paramsMap.put("birthdayDateStr", memberVO.getBirthdayDate());
            paramsMap.put("accountHeader", memberVO.getAccountHeader());
            paramsMap.put("nickName", memberVO.getNickName());
            paramsMap.put("sex", memberVO.getSex());
            paramsMap.put("phone", memberVO.getPhone());

            HZYBaseRequest.getInstance().post(view).json("/api/rs-member-service/ecomm/memberInfo/app/saveMemberInfo", paramsMap, new BaseResultListener() {
                @Override
                public boolean onError(Throwable throwable, int i) {
                    return false;
                }

                @Override
                public void onSuccess(ResponseBean responseBean) {
                    if (responseBean.isSuccess()) {
                        // Copies the same fields as reqMemberDetail into the cache. Identity,
                        // status and auth flag are not sent to the server but still come from
                        // memberVO.
                        OauthInfoBean oauthInfoBean = OauthHelper.getInstance().loadOauthInfo();
                        if (memberVO.getNickName() != null && !"".equals(memberVO.getNickName())) {
                            oauthInfoBean.setRealName(memberVO.getNickName());
                        }
                        oauthInfoBean.setAvatar(memberVO.getAccountHeader());
                        oauthInfoBean.setPhone(memberVO.getPhone());
                        oauthInfoBean.setSex(memberVO.getSex());
                        oauthInfoBean.setBirthdayDate(memberVO.getBirthdayDate());
                        oauthInfoBean.setIdentityCode(memberVO.getIdentity());
                        oauthInfoBean.setCerStatus(memberVO.getStatus());
                        oauthInfoBean.setIfAuthPassed(memberVO.getIfAuthPassed());
                        OauthHelper.getInstance().saveOauthInfo(oauthInfoBean);
                        // Tag 0 marks a successful save; errors and unsuccessful responses post
                        // nothing.
                        successTagLive.setValue(0);
                    }
                }
            });
        }
    }

    /**
     * 获取是否实名认证通过
     */
    public void reqMemberStatus() {
        HZYBaseRequest.getInstance().get().nudeQuery("/api/rs-member-service/ecomm/memberInfo/member_status", new BaseResultListener() {
            @Override
            public boolean onError(Throwable throwable, int i) {
                return false;
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.isSuccess()) {
                    // The response data is cast straight to int for the status value.
                    authStatusLD.setValue((int) responseBean.getData());
                }
            }
        });
    }

    /**
     * 获取钱包信息
     */
    public void reqAccountBalance() {
        HZYBaseRequest.getInstance().get().nudeQuery("/api/rs-member-service/ecomm/memberAccount/accountBalance", new BaseResultListener() {
            @Override
            public boolean onError(Throwable throwable, int i) {
                return false;
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                // The success flag is not checked here. With no data object the balance becomes
                // 0.00. If accountBalance is absent, fastjson's getDouble yields null, and that
                // null is posted.
                JSONObject jsonObject = JSONObject.parseObject(responseBean.getDataJson());
                if (jsonObject != null) {
                    Double balance = jsonObject.getDouble("accountBalance");
                    balanceLD.setValue(balance);
                } else {
                    balanceLD.setValue(0.00);
                }
            }
        });
    }

    /**
     * The listener may be null; it runs only after a successful menu load, after menuLD is set.
     */
    public void reqMenuAuthority(IMenuSuccess listener) {
        HZYBaseRequest.getInstance().get().nudeQuery("/api/rs-member-service/ecomm/centerRoleMenu/newAppMenu", new BaseResultListener() {
            @Override
            public boolean onError(Throwable throwable, int i) {
                return false;
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.isSuccess()) {
                    List<MenuVO> menuVOList = GsonParse.toList(responseBean.getDataJson(), MenuVO.class);
                    // The raw menu JSON is cached under this exact key, trailing space included,
                    // so readers must use the identical string.
                    SPUtils.getInstance().put("share_release_permission ", responseBean.getDataJson());
                    // Broadcasts an event with an empty payload so other components know the
                    // cached permissions changed.
                    EventBus.getDefault().post(new EventBusBean("share_release_permission_event", ""));
                    menuLD.setValue(menuVOList);
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } else {
                    menuLD.setValue(null);
                }
            }
        });
    }

    /**
     * 解绑推送信息
     */
    public void unbindPushInfo() {
        // Sized for the three entries below: user id, phone model and push token.
        Map<String, Object> paramsUnBind = new HashMap<>(3);
        paramsUnBind.put("userId", OauthHelper.getInstance().getUserId());
        paramsUnBind.put("model", PushUtil.getPhoneMode());
        paramsUnBind.put("modelId", PushUtil.getPushToken());
        // Form post; success is only logged, and nothing is posted to the view either way.
        HZYBaseRequest.getInstance().post().form("api/huizhuyun-support/client/push-service/unregister", paramsUnBind, new BaseResultListener() {
            @Override
            public boolean onError(Throwable throwable, int i) {
                return false;
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean != null && responseBean.isSuccess()) {
                    LUtils.i("【推送解绑成功】");
                }
            }
        });
    }

    /**
     * 切换企业数据
     */
    public void reqEnterpriseList() {
        // Without a login it shows a toast and returns, with no request and no tag.
        if (!OauthHelper.getInstance().isLogin()) {
            TUtils.s(R.string.txt_tip_login);
            return;
        }

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", OauthHelper.getInstance().getUserId());
        HZYBaseRequest.getInstance().get(view).query("api/huizhuyun-support/audit-permission/switch", paramsMap, new BaseResultListener() {
            @Override
            public boolean onError(Throwable throwable, int i) {
                return false;
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.isSuccess()) {
                    // Builds the list from String.valueOf on the raw data object rather than from
                    // getDataJson.
                    String jsonStr = String.valueOf(responseBean.getData());
                    List<AuditPermissionBean> auditPermissionBeans = GsonParse.toList(jsonStr, AuditPermissionBean.class);
                    // Cleared before refilling so repeated calls do not pile up entries; a failed
                    // parse leaves the list empty. Tag 9 is posted in both cases.
                    auditList.clear();
                    if (auditPermissionBeans != null) {
                        auditList.addAll(auditPermissionBeans);
                    }
                    successTagLive.setValue(9);
                } else {
                    LUtils.e(responseBean.getMsg());
                }
            }
        });
    }

    /**
     * True until a member detail has loaded or been set.
     */
    public boolean memberIsNull() {
        return memberLD.getValue() == null;
    }

    /**
     * 查询客户信息
     */
    public void reqGetCupMapStatus() {
        HZYBaseRequest.getInstance().get(view).nudeQuery("api/rs-cms-service/ecomm/cusMaps/detail", new BaseResultListener() {
            @Override
            public boolean onError(Throwable throwable, int i) {
                return false;
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.isSuccess()) {
                    // If the status key is present, its value becomes a string, e.g. 2 becomes
                    // "2". A JSON null becomes the text "null", and only an empty string maps to
                    // "". With no key or no map, the status is reset to null. Tag 512 is posted
                    // either way.
                    Map<String, Object> mapResult = JUtils.parseMap(responseBean.getDataJson());
                    if (mapResult != null && mapResult.containsKey("status")) {
                        String status = String.valueOf(mapResult.get("status"));
                        cupMapStatus = TextUtils.isEmpty(status) ? "" : status;
                    } else {
                        cupMapStatus = null;
                    }
                    successTagLive.setValue(512);
                } else {
                    // Unsuccessful responses go to the view's failure handler instead of a tag.
                    view.onFailure(responseBean.getMsg());
                }
            }
        });
    }

    public List<AuditPermissionBean> getAuditList() {
        return auditList;
    }

    /**
     * Returns null before any query, or when the last response had no status key.
     */
    public String getCupMapStatus() {
        return cupMapStatus;
    }

    /**
     * 上传头像
     *
     * @param avatarUrl 头像地址
     */
    public void uploadPicture(String avatarUrl) {
        // The loading prompt is shown by hand here because the upload is started with its own
        // loading turned off; onFinished hides it.
        view.showLoading(view.getContext().getString(R.string.prompt_user_icon_uploading));
        File file = new File(avatarUrl);
        HZYBaseRequest.getInstance()
                .upload(view, false)
                .singleFile("api/huizhuyun-realname/realname-attachment/upload", file, new HttpResultListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    public boolean onError(Throwable throwable, int i) {
                        view.onTMessage("头像上传失败");
                        return false;
                    }

                    @Override
                    public void onSuccess(ResponseBean t) {
                        if (t.isSuccess()) {
                            // The uploaded link replaces the avatar on the current member object.
                            // Setting the same object again notifies observers, but the server
                            // keeps the old avatar until reqSaveMemberDetail runs.
                            FileUploadResultBean fileUploadResultBean = JUtils.parseObject(t.getDataJson(), FileUploadResultBean.class);
                            MemberVO value = memberLD.getValue();
                            value.setAccountHeader(fileUploadResultBean.getLink());
                            memberLD.setValue(value);
                        } else {
                            view.onTMessage("头像上传失败");
                        }
                    }
                });
    }

    /**
     * OSS：上传头像
     */
    public void ossUploadPicture(String avatarPath) {
        // The OSS helper takes a list of paths, so the single avatar path is wrapped in one.
        List<String> imagePaths = new ArrayList<>();
        imagePaths.add(avatarPath);

        UploadHelper.getInstance().ossUpload(view, imagePaths, false, new UploadHelper.OSSUploadResultListener() {
            @Override
            public void onSuccess(List<AttachmentsDTO> attachmentsDTOS) {
                // A null or empty result counts as a failure. Otherwise the first attachment's
                // file path becomes the avatar. The loading indicator is hidden on every branch.
                if (attachmentsDTOS == null || attachmentsDTOS.size() <= 0) {
                    view.onTMessage("头像上传失败");
                } else {
                    AttachmentsDTO fileUploadResultBean = attachmentsDTOS.get(0);
                    MemberVO value = memberLD.getValue();
                    value.setAccountHeader(fileUploadResultBean.getFilePath());
                    memberLD.setValue(value);
                }
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                view.onTMessage("头像上传失败");
                view.hideLoading();
            }
        });
    }

    /**
     * 营业任务评分
     */
    public void reqBusinessScore(){
        // Keeps the first entry whose current flag is "1". For entries flagged "0", "1", "1" it
        // keeps the second. If none match, the LiveData keeps its old value.
        HZYBaseRequest.getInstance().get().nudeQuery("api/rs-cms-service/ecomm/task/app/businessScore", new BaseResultListener() {
            @Override
            public boolean onError(Throwable throwable, int i) {
                return false;
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.isSuccess()) {
                    List<BusinessScoreVO> businessScoreList = GsonParse.toList(responseBean.getDataJson(),BusinessScoreVO.class);
                    for (int i = 0; businessScoreList != null && i < businessScoreList.size(); i++) {
                        if ("1".equals(businessScoreList.get(i).getCurrent())){
                            businessScoreData.setValue(businessScoreList.get(i));
                            break;
                        }
                    }

                }
            }
        });
    }

    /**
     * 综合评分
     */
    public void reqComprehensiveScore(){
        HZYBaseRequest.getInstance().get().nudeQuery("api/rs-order-service/ecomm/orderEvaluate/eval/comprehensiveScore", new BaseResultListener() {
            @Override
            public boolean onError(Throwable throwable, int i) {
                return false;
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.isSuccess()) {
                    // Posts the parsed object as is, which may be null if parsing fails.
                    ComprehensiveScoreVO comprehensiveScoreVO = JUtils.parseObject(responseBean.getDataJson(),ComprehensiveScoreVO.class);
                    comprehensiveScoreData.setValue(comprehensiveScoreVO);
                }
            }
        });
    }

    /**
     * 查询vip详情
     */
    public void reqVipInfo() {
        MemberVO memberVO = memberLD.getValue();
        Map<String, Object> paramsMap = new HashMap<>();
        // Tenant id and account both come from the cached login info rather than from the loaded
        // member.
        paramsMap.put("tenantId", OauthHelper.getInstance().getTenantId());
        paramsMap.put("account", OauthHelper.getInstance().loadOauthInfo().getAccount());

        HZYBaseRequest.getInstance().post(view).json("api/rs-membership-service/ecomm/front/viplevel/current", paramsMap, new BaseResultListener() {
            @Override
            public boolean onError(Throwable throwable, int i) {
                return false;
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.isSuccess()) {
                    // The whole list of VIP levels is posted; picking the current level is left to
                    // observers.
                    List<VipLevelVO> list = JUtils.parseArray(responseBean.getDataJson(),VipLevelVO.class);

                    vipLevelVOData.setValue(list);
                }
            }
        });
    }

    /**
     * Callback for reqMenuAuthority, called only after a successful menu load.
     */
    public interface IMenuSuccess {
        void onSuccess();
    }
}
