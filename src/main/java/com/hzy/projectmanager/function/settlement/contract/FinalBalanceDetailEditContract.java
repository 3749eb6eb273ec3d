/*
 * Final-balance create and edit contract. The presenter approves a record, loads an existing one,
 * loads bond data, cost types and contract types, and saves. Saving goes through saveFinal as
 * multipart fields plus a list of file parts. Every other model call takes a query map and returns
 * an unexecuted Retrofit call. The view gets a loaded FinalBalanceDetailBean, two bond lists,
 * contract types, cost types through two callbacks and string results.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.projectmanager.function.cost.bean.CostTypeBean;
import com.hzy.projectmanager.function.customer.bean.ContractTypeByProjectIdBean;
import com.hzy.projectmanager.function.settlement.bean.AwardDetailBean;
import com.hzy.projectmanager.function.settlement.bean.BondBean;
import com.hzy.projectmanager.function.settlement.bean.FinalBalanceDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface FinalBalanceDetailEditContract {
    interface Model {
        Call<ResponseBody> getBidFileBuyById(Map<String, Object> map);
        Call<ResponseBody> getData(Map<String, Object> map);

        Call<ResponseBody> getBidFileSongshen(Map<String, Object> map);
        Call<ResponseBody> getContractTypeByProjectId(Map<String, Object> map);
        Call<ResponseBody> costTypeRequest(Map<String, Object> map);

        /**
         * The list of parts lets one save send zero or more files alongside the form fields.
         */
        Call<ResponseBody> saveFinal(Map<String, RequestBody> map, List<MultipartBody.Part> parts);
    }

    interface View extends BaseMvpView {
        void onSuccess(String items);

        void onNoListSuccessful();

        void onNoListSuccessful(String msg);

        void onZkSuccess(ArrayList<BondBean> results);

        void onFhSuccess(ArrayList<BondBean> results);
        /**
         * Receives the FinalBalanceDetailBean that was loaded, so the form can be filled from one
         * existing record.
         */
        void onDelSuccess(FinalBalanceDetailBean fbdb);

        void onAudioSuccess(String s);

        void onContractTypeSuccess(List<ContractTypeByProjectIdBean> items);

        /**
         * Has the same List<CostTypeBean> parameter type as onCostTypeSuccess, so an implementer
         * cannot tell the two apart by type and must route each result to the intended one.
         */
        void onSubJectSuccessful(List<CostTypeBean> items);
        void onCostTypeSuccess(List<CostTypeBean> items);
    }

    interface Presenter {
        /**
         * Takes only the content string, without the attachment id list that the list screens pass
         * to approval.
         */
        void approval(String content);

        void getBidFileBuyById(String projectId);

        void getBondDetail(String projectId, String contractId);

        void requestCostTypeData(String projectId);

        void getContractTypeByProjectId(String projectId,String contractNo);

        /**
         * Nineteen positional parameters: seventeen strings, a List<AwardDetailBean> in tenth
         * place and a List<String> of attachment ids in seventeenth. projectId appears first as
         * projectId and again last as projectId1. With so many adjacent strings, a swapped pair
         * compiles and only goes wrong at run time.
         */
        void saveFinal(String userId, String projectId, String typeId, String valueUnit, String valueId, String voucherName,
                       String voucherCode, String valueTotal, String valueRemark, List<AwardDetailBean> cols, String valueVoucherType,
                       String values, String valueUserm, String valueUserm1, String content, String extra, List<String> adjunctIds, String dockId, String projectId1);
    }
}
