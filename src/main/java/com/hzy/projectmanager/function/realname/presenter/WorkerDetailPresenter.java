/*
 * Backs the worker detail screen. It holds one RosterInfo taken from the launching Intent and
 * drives calling, editing, deletion and helmet binding for that worker. getDataFromIntent must run
 * first, because call, deleteRoster and intentToEditRoster read mRosterInfo. Server operations go
 * through the model and finish in three callback fields: deletion succeeds only on code "200",
 * binding passes the server message to the view on "200", and the helmet list falls back to
 * noHelmet on a missing body, missing data, an exception or a network failure.
 */
package com.hzy.projectmanager.function.realname.presenter;

import android.content.Intent;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.realname.HelmetListInfo;
import com.hzy.modulebase.bean.realname.RosterInfo;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.realname.contract.WorkerDetailContract;
import com.hzy.projectmanager.function.realname.model.WorkerDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkerDetailPresenter extends BaseMvpPresenter<WorkerDetailContract.View> implements WorkerDetailContract.Presenter {

    private final WorkerDetailContract.Model mModel;
    /**
     * Null until getDataFromIntent stores the roster passed in the Intent.
     */
    private RosterInfo mRosterInfo;

    public WorkerDetailPresenter() {
        mModel = new WorkerDetailModel();
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        // A missing "roster_info" extra gives null here, and the next line then throws.
        mRosterInfo = (RosterInfo) intent.getSerializableExtra("roster_info");
        String rosterClass = mRosterInfo.getRoster_class();
        String rosterClass1 = mRosterInfo.getRoster_class();
        // This writes back the value just read, so the roster class is unchanged.
        mRosterInfo.setRoster_class(rosterClass);
        // The view is used without an attachment check, so this must run while the view is
        // attached.
        mView.refreshActivity(mRosterInfo);
    }

    @Override
    public void call() {
        mView.call(mRosterInfo.getRoster_phone());
    }

    @Override
    public void deleteRoster() {
        try {
            Map<String, Object> map = new HashMap<>();
            // The server identifies the roster to delete only by its uuid.
            map.put("roster_uuid", mRosterInfo.getRoster_uuid());
            Call<ResponseBody> call = mModel.deleteRoster(map);
            // No loading state is shown for deletion, and its callback hides none.
            call.enqueue(mdeleteRosterCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void intentToEditRoster() {
        mView.intentToEditRoster(mRosterInfo);
    }

    @Override
    public void getBindHat(String rosterUUid, String safetyHarmentId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            // Loading is shown before the request; both bind callback paths hide it.
            mView.showLoading();
            Map<String, Object> map = new HashMap<>();
            map.put("roster_uuid", rosterUUid);
            map.put("device_id", safetyHarmentId);
            Call<ResponseBody> call = mModel.getBindHat(map);
            call.enqueue(mHelmetBindCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void insertRoster(RosterInfo rosterInfo, String harmetId) {
        // Only the passed object is changed: the helmet id is set and the bind flag is set to "1".
        // No request or view call is made.
        rosterInfo.setHelmetID(harmetId);
        rosterInfo.setBind_safetyHat("1");
    }

    private final Callback<ResponseBody> mdeleteRosterCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            try {
                // A null body makes string() throw, and the catch reports that as deleteFailure.
                // Any code other than "200", including null, is also a failure.
                ResultInfo stringResultInfo = GsonParse.parseJson(response.body().string(), new TypeToken<ResultInfo>() {
                }.getType());
                if ("200".equals(stringResultInfo.getCode())) {
                    mView.deleteSucceed();
                } else {
                    mView.deleteFailure();
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.deleteFailure();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.deleteFailure();
        }
    };

    private final Callback<ResponseBody> mHelmetBindCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody bd = response.body();
            try {
                ResultInfo beanResultInfo = GsonParse.parseJson(bd.string(), new TypeToken<ResultInfo>() {
                }.getType());
                // On a null result or any non-200 code, loading is hidden but the view gets no
                // further call.
                if (beanResultInfo != null && "200".equals(beanResultInfo.getCode())) {
                    mView.refreshBind(beanResultInfo.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // A network failure only hides loading, and no message reaches the view.
            mView.hideLoading();
        }
    };

    @Override
    public void getSafetyHelmetList() {
        if (!isViewAttached()) {
            return;
        }
        try {
            mView.showLoading();
            Map<String, Object> map = new HashMap<>();
            // The helmet list is requested for the current user's id, not the roster's.
            map.put("uuid", OauthHelper.getInstance().getUserId());
            Call<ResponseBody> call = mModel.getSafetyHelmet(map);
            call.enqueue(mHelmetListCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final Callback<ResponseBody> mHelmetListCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            try {
                if (body != null) {
                    String json = body.string();
                    // The raw response is logged at error level before parsing.
                    Log.e("mHelmetListCallback", json);
                    ResultInfo<List<HelmetListInfo>> resultInfo = GsonParse.parseJson(json,
                            new TypeToken<ResultInfo<List<HelmetListInfo>>>() {
                            }.getType());
                    // An empty list still goes to refreshHelmetList; only missing data goes to
                    // noHelmet.
                    if (resultInfo != null && resultInfo.getData() != null) {
                        mView.refreshHelmetList(resultInfo.getData());
                    } else {
                        mView.noHelmet();
                    }
                } else {
                    mView.noHelmet();
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.noHelmet();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.noHelmet();
        }
    };
}
