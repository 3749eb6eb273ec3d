/*
 * Serves one outside record in three ways: it loads the record's detail, loads a list of
 * CarNumbean entries, and submits the record's figures as either a save or an end request. Each
 * request has its own callback field, so detail, car-list and submit results reach different view
 * methods. Save and end build the same eight text parts and two optional odometer image parts.
 * They differ only in the model method and the callback they use.
 */
package com.hzy.projectmanager.function.outside.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.outside.bean.CarNumbean;
import com.hzy.projectmanager.function.outside.bean.OutsideCheckinBean;
import com.hzy.projectmanager.function.outside.bean.PersonalVehiclesBean;
import com.hzy.projectmanager.function.outside.contract.PersonalVehiclesContract;
import com.hzy.projectmanager.function.outside.model.PersonalVehiclesModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalVehiclesPresenter extends BaseMvpPresenter<PersonalVehiclesContract.View> implements PersonalVehiclesContract.Presenter {

    /**
     * A single model instance is created with the presenter and shared by all four requests.
     */
    private PersonalVehiclesContract.Model mModel = new PersonalVehiclesModel();

    @Override
    public void requetRecordDetail(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        // id selects the record whose detail is loaded; it is sent as given, with no null check.
        map.put("id", id);
        // The reply arrives asynchronously in mDetailCallback. The view must still be attached at
        // that point, or the result is dropped.
        mModel.getOutDetail(map).enqueue(mDetailCallback);
    }

    /**
     * When this request fails, the loading state is cleared and onError is called, so the
     * view gets the error.
     */
    private Callback<ResponseBody> mDetailCallback = new Callback<ResponseBody>() {


        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body == null) {
                // Retrofit leaves body() null for a non-2xx reply, so a 404 reaches the view as an
                // IOException with the message "HTTP 404".
                mView.onError(new IOException("HTTP " + response.code()));
                return;
            }
            // Only IOException is caught; a null body is reported as an error above.
            try {
                String result = body.string();
                ResultInfo info = GsonParse.parseJson(result, new TypeToken<ResultInfo<PersonalVehiclesBean>
                        >(){}.getType());
                // The unchecked cast depends on the TypeToken having told the parser to build a
                // PersonalVehiclesBean for the data field.
                PersonalVehiclesBean personalVehiclesBean = (PersonalVehiclesBean) info.getData();
                mView.responseSuccessFully(personalVehiclesBean);
            } catch (IOException e) {
                e.printStackTrace();
            }


        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);

        }
    };

    @Override
    public void requetCarNum() {
        if (!isViewAttached()) {
            return;
        }
        // Unlike the other requests, this one does not show loading, and its callback never hides
        // it, so the two stay balanced.
        Map<String, Object> map = new HashMap<>(1);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        mModel.getCarList(map).enqueue(mCarCallback);

    }

    private Callback<ResponseBody> mCarCallback = new Callback<ResponseBody>() {


        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body == null) {
                // With no body, the car list is simply not delivered; the view gets neither a
                // success call nor an error call.
                return;
            }
            try {
                String result = body.string();
                ResultInfo info = GsonParse.parseJson(result, new TypeToken<ResultInfo<List<CarNumbean>
                        >>(){}.getType());
                // The parsed list is passed on as is, so an empty list from the server reaches
                // responseCarSuccessfully unchanged.
                List<CarNumbean> carNumbeans = (List<CarNumbean>) info.getData();
                mView.responseCarSuccessfully(carNumbeans);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // Transport failures for the car list are dropped. The view is not told, and no loading
        // state needs clearing.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {

        }
    };

    /**
     * Submits the record as a save. Every parameter is sent as a text field exactly as given, with
     * no number parsing or validation here.
     */
    @Override
    public void saveGoingOut(String id, String mileage, String carId, String subsidyCost, String oilFee, String oilQuantity, String stopTollFee, String leaveOdometerImagePath, String returnOdometerImagePath) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, RequestBody> map = new HashMap<>(8);
        map.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
        map.put("id", Utils.toRequestBody(id));
        map.put("mileage", Utils.toRequestBody(mileage));
        map.put("carId", Utils.toRequestBody(carId));
        map.put("subsidyCost", Utils.toRequestBody(subsidyCost));
        map.put("oilFee", Utils.toRequestBody(oilFee));
        map.put("oilQuantity", Utils.toRequestBody(oilQuantity));
        map.put("stopTollFee", Utils.toRequestBody(stopTollFee));
        MultipartBody.Part BodyLeaveOdometerImage = null;
        // Each odometer image is optional and checked on its own. If only the leave path is valid,
        // the return part stays null and the save is still sent.
        if (leaveOdometerImagePath != null && !TextUtils.isEmpty(leaveOdometerImagePath) && FileUtils.isFileExists(leaveOdometerImagePath)) {
            BodyLeaveOdometerImage = Utils.compressImage(leaveOdometerImagePath, "leaveOdometerImage");
        }
        MultipartBody.Part BodyReturnOdometerImage = null;
        if (returnOdometerImagePath != null && !TextUtils.isEmpty(returnOdometerImagePath) && FileUtils.isFileExists(returnOdometerImagePath)) {
            BodyReturnOdometerImage = Utils.compressImage(returnOdometerImagePath, "returnOdometerImage");
        }
        mModel.getPreserveOutgoing(map, BodyLeaveOdometerImage, BodyReturnOdometerImage).enqueue(mSaveCallback);

    }

    /**
     * Handles save results. It hides loading, turns a missing body into an IOException carrying
     * the HTTP code for onError, and passes the parsed OutsideCheckinBean to saveSuccessful.
     */
    private Callback<ResponseBody> mSaveCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body == null) {
                mView.onError(new IOException("HTTP " + response.code()));
                return;
            }

            // Only IOException is caught, so a failed parse throws out of the callback.
            try {
                String result = body.string();
                ResultInfo info = GsonParse.parseJson(result, new TypeToken<ResultInfo<OutsideCheckinBean
                        >>(){}.getType());
                OutsideCheckinBean outsideCheckinBean = (OutsideCheckinBean) info.getData();
                mView.saveSuccessful(outsideCheckinBean);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);

        }
    };

    /**
     * Builds exactly the same request as saveGoingOut but sends it through getEndOutgoing. When a
     * field is added or renamed, both methods must change together.
     */
    @Override
    public void endGoingOut(String id, String mileage, String carId, String subsidyCost, String oilFee, String oilQuantity, String stopTollFee, String leaveOdometerImagePath, String returnOdometerImagePath) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, RequestBody> map = new HashMap<>(8);
        map.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
        map.put("id", Utils.toRequestBody(id));
        map.put("mileage", Utils.toRequestBody(mileage));
        map.put("carId", Utils.toRequestBody(carId));
        map.put("subsidyCost", Utils.toRequestBody(subsidyCost));
        map.put("oilFee", Utils.toRequestBody(oilFee));
        map.put("oilQuantity", Utils.toRequestBody(oilQuantity));
        map.put("stopTollFee", Utils.toRequestBody(stopTollFee));
        MultipartBody.Part BodyLeaveOdometerImage = null;
        if (leaveOdometerImagePath != null && !TextUtils.isEmpty(leaveOdometerImagePath) && FileUtils.isFileExists(leaveOdometerImagePath)) {
            BodyLeaveOdometerImage = Utils.compressImage(leaveOdometerImagePath, "leaveOdometerImage");
        }
        MultipartBody.Part BodyReturnOdometerImage = null;
        if (returnOdometerImagePath != null && !TextUtils.isEmpty(returnOdometerImagePath) && FileUtils.isFileExists(returnOdometerImagePath)) {
            BodyReturnOdometerImage = Utils.compressImage(returnOdometerImagePath, "returnOdometerImage");
        }
        mModel.getEndOutgoing(map, BodyLeaveOdometerImage, BodyReturnOdometerImage).enqueue(mEndCallback);
    }

    /**
     * Handles end results the same way as mSaveCallback. It parses the data as an
     * OutsideCheckinBean and reports it through saveSuccessful, so the view cannot tell a save
     * result from an end result by the call it receives.
     */
    private Callback<ResponseBody> mEndCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body == null) {
                mView.onError(new IOException("HTTP " + response.code()));
                return;
            }

            try {
                String result = body.string();
                ResultInfo info = GsonParse.parseJson(result, new TypeToken<ResultInfo<OutsideCheckinBean
                        >>(){}.getType());
                OutsideCheckinBean outsideCheckinBean = (OutsideCheckinBean) info.getData();
                mView.saveSuccessful(outsideCheckinBean);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // Here onError comes before hideLoading, the reverse of the other callbacks, so the
            // view receives the error while loading is still shown.
            mView.onError(t);
            mView.hideLoading();

        }
    };


}
