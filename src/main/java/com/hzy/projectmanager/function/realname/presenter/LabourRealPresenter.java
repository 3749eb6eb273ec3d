/*
 * Sends three project-scoped requests through LabourRealModel (roster, class list and credit
 * list), each with its own callback field. The roster path records the project id and the Call it
 * sent. When the reply arrives it drops answers to any earlier call and tags each roster entry
 * with the project and a head letter. It then replaces that project's rows in the local RosterInfo
 * table. Every callback returns early once the view is detached, and network failures go to
 * onError.
 */
package com.hzy.projectmanager.function.realname.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.realname.ClassListInfo;
import com.hzy.modulebase.bean.realname.CreditInfo;
import com.hzy.modulebase.bean.realname.RosterInfo;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.common.utils.ContactUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.realname.contract.LabourRealContract;
import com.hzy.projectmanager.function.realname.model.LabourRealModel;
import com.hzy.projectmanager.greendao.gen.RosterInfoDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LabourRealPresenter extends BaseMvpPresenter<LabourRealContract.View> implements LabourRealContract.Presenter {

    private final LabourRealContract.Model mModel = new LabourRealModel();
    /** The project whose roster was asked for last. */
    private String mProjectId;
    /** The roster request sent last. */
    private Call<ResponseBody> mRosterCall;

    @Override
    public void sendRosterRequest(String projectId) {
        // With no view attached nothing is sent, and mProjectId and mRosterCall keep their earlier
        // values.
        if (!isViewAttached()) return;

        mProjectId = projectId;
        Map<String, Object> params = new HashMap<>(2);
        params.put("project_id", projectId);
        params.put("uuid", OauthHelper.getInstance().getUserId());
        // Keeping the Call lets the callback ignore replies to superseded requests, which also
        // keeps mProjectId in step with the reply being stored.
        mRosterCall = mModel.getRosterRequest(params);
        mRosterCall.enqueue(mRosterCallback);
    }

    private final Callback<ResponseBody> mRosterCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            // hideLoading runs before this check, so even a stale reply ends the loading state,
            // but only the reply to the latest call is stored.
            if (call != mRosterCall) return;

            ResponseBody body = response.body();
            try {
                String result = body.string();
                Type type = new TypeToken<ResultInfo<List<RosterInfo>>>() {
                }.getType();
                ResultInfo<List<RosterInfo>> resultInfo = GsonParse.parseJson(result, type);
                // kept in the local table as the project's roster, which 花名册 and the credit
                // form's worker picker read
                RosterInfoDao dao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getRosterInfoDao();
                // Each entry gets the requested project id, which the delete below filters on, and
                // a head letter that ContactUtils computes from the roster name.
                for (RosterInfo info : resultInfo.getData()) {
                    info.setProject_id(mProjectId);
                    info.setHeadLetter(ContactUtils.getHeadStr(info.getRoster_name()));
                }
                // The old rows of this project are deleted and the new list inserted in two
                // separate transactions, so rows of other projects are left in place.
                dao.deleteInTx(dao.queryBuilder().where(RosterInfoDao.Properties.Project_id.eq(mProjectId)).list());
                dao.insertOrReplaceInTx(resultInfo.getData());
            } catch (Exception e) {
                // Parse and read errors are printed and handed to the view.
                e.printStackTrace();
                mView.onError(e);
            }
        }

        // Unlike onResponse, this path does not compare call with mRosterCall, so a failed older
        // call still reaches onError.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onError(t);
        }
    };

    /**
     * Sends only the project id, without the user id; mClassCallback parses the reply as a
     * ClassListInfo.
     */
    @Override
    public void sendClassRequest(String projectId) {
        if (!isViewAttached()) return;
        Map<String, Object> params = new HashMap<>(1);
        params.put("project_id", projectId);
        mModel.getClassRequest(params).enqueue(mClassCallback);
    }

    private final Callback<ResponseBody> mClassCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();

            ResponseBody body = response.body();
            try {
                String result = body.string();
                Type type = new TypeToken<ResultInfo<ClassListInfo>>() {
                }.getType();
                ResultInfo<ClassListInfo> resultInfo = GsonParse.parseJson(result, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onError(t);
        }
    };

    /**
     * Uses the same parameters as the roster request, project id and user id, and mCreditCallback
     * parses the reply as a list of CreditInfo.
     */
    @Override
    public void sendCreditRequest(String projectId) {
        if (!isViewAttached()) return;
        Map<String, Object> params = new HashMap<>(2);
        params.put("project_id", projectId);
        params.put("uuid", OauthHelper.getInstance().getUserId());
        mModel.getCreditRequest(params).enqueue(mCreditCallback);
    }

    private final Callback<ResponseBody> mCreditCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody body = response.body();
            try {
                String result = body.string();
                Type type = new TypeToken<ResultInfo<List<CreditInfo>>>() {
                }.getType();
                ResultInfo<List<CreditInfo>> resultInfo = GsonParse.parseJson(result, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onError(t);
        }
    };
}
