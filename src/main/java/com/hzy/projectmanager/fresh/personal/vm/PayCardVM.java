/*
 * Backs the payment-card screens. It loads the member's bank cards and business accounts, saves or
 * removes them, and drives a two-step card signing flow. Each request goes through HZYBaseRequest
 * with the view. A success is reported by writing one of the SUCCESS_TAG constants to
 * successTagLive, and a failed response passes its message to view.onFailure. Signing needs an
 * order: selectedCertType and the form fill reqParamsLD, then onSendVFCode stores the returned
 * merchant order number into it, and reqSignContract sends those same params with the code from
 * vfCodeLD.
 */
package com.hzy.projectmanager.fresh.personal.vm;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.annotation.JSONField;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.business.BusinessTypeNode;
import com.hzy.modulebase.framework.BaseVM;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.fresh.personal.bean.vo.BankCardVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

public class PayCardVM extends BaseVM {
    /**
     * Values written to successTagLive so the observer can tell which request finished; both list
     * loads share 11, and the signing contract reuses 21.
     */
    public static final int SUCCESS_TAG_GET_BANK_CARD = 11;
    public static final int SUCCESS_TAG_SAVE_BANK_CARD = 21;
    public static final int SUCCESS_TAG_SAVE_BIZ_ACCOUNT = 22;
    public static final int SUCCESS_TAG_REMOVE = 31;

    private int removeItemIndex = -1;

    /**
     * Verification code entered by the user; reqSignContract copies it into
     * BankParams.mobileAuthCode just before sending.
     */
    public MutableLiveData<String> vfCodeLD = new MutableLiveData<>("");
    /**
     * Card or account being edited; saveBakCard and saveBizAccount post this object after stamping
     * its bankType.
     */
    public MutableLiveData<BankCardVO> currentDataLD = new MutableLiveData<>(new BankCardVO());
    /**
     * Form state for the signing flow, read and written by selectedCertType, onSendVFCode and
     * reqSignContract.
     */
    public MutableLiveData<BankParams> reqParamsLD = new MutableLiveData<>(new BankParams());

    /**
     * Results of the last list load; each is cleared before its request and filled only in the
     * success callback, so it stays empty while a request is in flight or after one fails.
     */
    private List<BankCardVO> bankCardList = new ArrayList<>();
    private List<BankCardVO> bizAccountList = new ArrayList<>();

    /**
     * Filled together by onGetCertTypeBizList and kept index-aligned, so displayTypeNames[i] is
     * the label of certTypeList.get(i); both stay null until that request returns at least one
     * node.
     */
    private String[] displayTypeNames;
    private List<BusinessTypeNode> certTypeList;
    /**
     * Page size for list requests; only page 1 is requested, so each load asks for one page of up
     * to 100 records.
     */
    private int size = 100;

    public int getRemoveItemIndex() {
        return removeItemIndex;
    }

    public List<BankCardVO> getBankCardList() {
        return bankCardList;
    }

    public List<BankCardVO> getBizAccountList() {
        return bizAccountList;
    }

    public List<BusinessTypeNode> getCertTypeList() {
        return certTypeList;
    }

    public String[] getDisplayTypeNames() {
        return displayTypeNames;
    }

    public void reqBankCardList() {
        bankCardList.clear();
        reqBankCardPage(1);
    }

    public void reqBizAccountList() {
        bizAccountList.clear();
        reqBankCardPage(2);
    }

    /**
     * Type 1 is the bank-card list and type 2 the business-account list, and the same value picks
     * which list receives the records; for example reqBankCardList sends bankType=1, status=2,
     * page=1, size=100 and appends to bankCardList.
     */
    private void reqBankCardPage(int type){
        Map<String, Object> map = new HashMap<>();
        map.put("bankType", type);
        if (type == 1) {
            //已签约
            map.put("status", 2);
        }
        map.put("page", 1);
        map.put("size", size);
        HZYBaseRequest.getInstance().get(view).query("/api/rs-member-service/ecomm/memberBank/page", map, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.isSuccess()) {
                    // Only the records of the page are kept; the paging data around them is
                    // dropped.
                    List<BankCardVO> list = JUtils.parsePageBean(responseBean.getDataJson(), BankCardVO.class).getRecords();
                    if (type == 1) {
                        bankCardList.addAll(list);
                    }else {
                        bizAccountList.addAll(list);
                    }
                    successTagLive.setValue(SUCCESS_TAG_GET_BANK_CARD);
                } else {
                    view.onFailure(responseBean.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable t, int code) {
                return false;
            }
        });
    }

    /**
     * Sets bankType 1 on the instance held by currentDataLD in place, without setValue, so its
     * observers are not notified of that change.
     */
    public void saveBakCard(){
        BankCardVO beanVO = currentDataLD.getValue();
        beanVO.setBankType(1);
        HZYBaseRequest.getInstance().post(view).json("/api/rs-member-service/ecomm/memberBank/save", beanVO, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.isSuccess()){
                    successTagLive.setValue(SUCCESS_TAG_SAVE_BANK_CARD);
                }else {
                    view.onFailure(responseBean.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable t, int code) {
                return false;
            }
        });
    }

    /**
     * Same save endpoint and body as saveBakCard, differing only in bankType 2 and success tag 22.
     */
    public void saveBizAccount(){
        BankCardVO beanVO = currentDataLD.getValue();
        beanVO.setBankType(2);
        HZYBaseRequest.getInstance().post(view).json("/api/rs-member-service/ecomm/memberBank/save", beanVO, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.isSuccess()){
                    successTagLive.setValue(SUCCESS_TAG_SAVE_BIZ_ACCOUNT);
                }else {
                    view.onFailure(responseBean.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable t, int code) {
                return false;
            }
        });
    }

    /**
     * The id goes out as the ids query parameter; on success only tag 31 is emitted and neither
     * list is touched here, so a caller reloads the lists to reflect the removal.
     */
    public void removeBankCard(String id){
        Map<String, Object> map = new HashMap<>();
        map.put("ids", id);
        HZYBaseRequest.getInstance().post(view).query("/api/rs-member-service/ecomm/memberBank/remove", map, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.isSuccess()){
                    successTagLive.setValue(SUCCESS_TAG_REMOVE);
                }else {
                    view.onFailure(responseBean.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable t, int code) {
                return false;
            }
        });
    }

    /**
     * Loads the cert_type dictionary and takes the children of the first returned node as the
     * certificate types; on an empty result or a failed response nothing changes and no message is
     * shown, so earlier values or null remain.
     */
    public void onGetCertTypeBizList(){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("code", "cert_type");
        HZYBaseRequest.getInstance().get(view).query("api/rs-cms-service/ecomm/dict-biz/list", paramMap, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                if(responseBean.isSuccess()){
                    List<BusinessTypeNode> results = JUtils.parseArray(responseBean.getDataJson(), BusinessTypeNode.class);
                    if(results.size() > 0){
                        BusinessTypeNode node = results.get(0);
                        certTypeList = node.getChildren();

                        // For children whose dict values are "A" and "B", this yields
                        // displayTypeNames {"A","B"} in the same order as certTypeList.
                        displayTypeNames = new String[certTypeList.size()];
                        for (int i = 0;i < certTypeList.size();i ++){
                            BusinessTypeNode node1 = certTypeList.get(i);
                            displayTypeNames[i] = node1.getDictValue();
                        }
                    }
                }
            }

            @Override
            public boolean onError(Throwable t, int code) {
                return false;
            }
        });
    }

    /**
     * Posts reqParamsLD's fields as a map to request the SMS code; on success it starts the
     * countdown and stores the response's MerOrderNo in the params for reqSignContract, and a
     * missing MerOrderNo becomes the string "null" through String.valueOf.
     */
    public void onSendVFCode() {
        BankParams params = reqParamsLD.getValue();
        Map<String,Object> paramMap = JUtils.parseMap(params);
        HZYBaseRequest.getInstance().post(view).json("/api/rs-fund-service/ecomm/pay/otherSignSms", paramMap, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                if(responseBean.isSuccess()){
                    startCountDown();
                    Map<String,Object> map = JUtils.parseMap(responseBean.getDataJson());
                    BankParams p = reqParamsLD.getValue();
                    p.setMerOrderNo(String.valueOf(map.get("MerOrderNo")));
                    // setValue re-emits the same instance so observers see the new order number.
                    reqParamsLD.setValue(p);
                    view.onTMessage("短信已发送成功，请稍候");
                }else {
                    view.onTMessage(responseBean.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable t, int code) {
                view.onTMessage("验证码发送失败");
                return false;
            }
        });
    }

    /**
     * Meant to run after a successful onSendVFCode, since the params then carry its merchant order
     * number; the current vfCodeLD value is written into the params before they are turned into a
     * map.
     */
    public void reqSignContract() {
        BankParams params = reqParamsLD.getValue();
        params.setMobileAuthCode(vfCodeLD.getValue());
        Map<String,Object> paramMap = JUtils.parseMap(params);
        HZYBaseRequest.getInstance().post(view).json("/api/rs-fund-service/ecomm/pay/otherSignContract", paramMap, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                if(responseBean.isSuccess()){
                    successTagLive.setValue(SUCCESS_TAG_SAVE_BANK_CARD);
                }else {
                    view.onFailure(responseBean.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable t, int code) {
                view.onTMessage("银行卡绑定失败！");
                return false;
            }
        });
    }

    //选择证件类型
    public void selectedCertType(int index){
        // The index is expected to come from displayTypeNames, which shares certTypeList's order,
        // and the call is ignored before the dictionary loads; for example index 1 copies the
        // second node's dictKey to certType and its dictValue to certTypeName.
        if(certTypeList == null)return;
        BusinessTypeNode node = certTypeList.get(index);
        BankParams params = reqParamsLD.getValue();
        params.setCertType(node.getDictKey());
        params.setCertTypeName(node.getDictValue());
        reqParamsLD.setValue(params);
    }

    /**
     * Lombok generates the getters and setters the methods above use; certTypeName is marked to be
     * skipped by fastjson serialization, so it serves display while certType carries the key.
     */
    @Data
    public static class BankParams{
        String merOrderNo;
        String cardNo;
        String accName;
        String certType;
        @JSONField(serialize = false)
        String certTypeName;
        String certNo;
        String mobileNo;
        String mobileAuthCode;
    }
}
