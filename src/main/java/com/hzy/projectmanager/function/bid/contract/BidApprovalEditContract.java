/*
 * Specifies the MVP roles for editing a bid approval. The Presenter loads the bid, its progress,
 * project natures and five customer-company lists (ProsUnit, DesignUnit, ConsUnit, SupervisorUnit,
 * BusiEmployer), then saves the whole form in one sendData call and can submit it for approval.
 * The View has a matching callback for each list, plus save, approval and failure callbacks.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.bid.bean.BidApprovalDetailBean;
import com.hzy.projectmanager.function.bid.bean.BidApprovalDetailCooperationBean;
import com.hzy.projectmanager.function.bid.bean.BidApprovalEditCustomerBean;
import com.hzy.projectmanager.function.bid.bean.BidProgressBean;
import com.hzy.projectmanager.function.bid.bean.CompetitorBean;
import com.hzy.projectmanager.function.bid.bean.ProjectNatureBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface BidApprovalEditContract {
    interface Presenter {
        void getBidProjectById(String bidId);

        void getBidProgress(String id);

        void getProjectNature();

        /**
         * The five list loaders take no arguments, yet the Model has a single
         * getCustemerCompanyList; each loader's result comes back through its own View callback,
         * such as onProsUnit or onSupervisorUnit.
         */
        void getCustemerCompanyListForProsUnit();

        void getCustemerCompanyListForDesignUnit();

        void getCustemerCompanyListForConsUnit();

        void getCustemerCompanyListForSupervisorUnit();

        void getCustemerCompanyListForBusiEmployer();

        /**
         * Carries every form field as a separate positional parameter, most of them strings, so
         * callers must match the order exactly; three photo path lists and the competitor and
         * cooperation lists travel with them.
         */
        void sendData(String bidCompany, String bidCompanyId, String bidCompanyName, String bidDate, String bidMoney, String bidType, String consUnit, String consUnitId, String consUnitIds, String designUnit, String designUnitId, String designUnitIds, String edie, String id, String logId, String projectId, String projectName, String projectNo, List<String> firstPhotos, String prosUnit, List<String> secondPhotos, String prosUnitId, List<String> thirdPhotos, String proveDate, String proveDescription, String provePerson, String proveState, String remarks, List<CompetitorBean> competitorBeans, List<BidApprovalDetailCooperationBean> approvalDetailCooperationBeans, String checkState);

        void approvalItem(String id);


    }

    interface Model {
        Call<ResponseBody> getBidProjectById(Map<String, Object> params);

        Call<ResponseBody> getBidProgress(Map<String, Object> params);

        Call<ResponseBody> getBidState(Map<String, Object> params);

        Call<ResponseBody> getCustemerCompanyList(Map<String, Object> params);

        /**
         * Takes the text fields as RequestBody values and three separate lists of multipart parts,
         * matching the three photo lists of sendData in count.
         */
        Call<ResponseBody> save(Map<String, RequestBody> params, List<MultipartBody.Part> bodyParts_s, List<MultipartBody.Part> bodyParts_ss, List<MultipartBody.Part> bodyParts_sss);

        Call<ResponseBody> approvalItem(Map<String, Object> params);
    }

    interface View extends BaseMvpView {
        void onSuccess(BidApprovalDetailBean object);

        void onFailure(String msg);

        void onBidProgress(List<BidProgressBean> data);

        void onProjectNature(List<ProjectNatureBean> data);

        void onProsUnit(List<BidApprovalEditCustomerBean> data);

        void onDesignUnit(List<BidApprovalEditCustomerBean> data);

        void onConsUnit(List<BidApprovalEditCustomerBean> data);

        void onBusiEmployer(List<BidApprovalEditCustomerBean> data);

        void onSaveSuccess(String msg);

        void onApprovalItemSuccess();

        void onSupervisorUnit(List<BidApprovalEditCustomerBean> data);
    }

}
