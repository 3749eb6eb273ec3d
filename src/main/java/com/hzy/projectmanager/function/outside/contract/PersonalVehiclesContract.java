/*
 * MVP contract for a vehicle outing. The view loads an outing's detail by id and the list of car
 * numbers, saves a start with saveGoingOut and an end with endGoingOut. Each presenter call has a
 * matching model call that returns a raw ResponseBody call. The view receives the detail, the car
 * list, or an OutsideCheckinBean through saveSuccessful.
 */
package com.hzy.projectmanager.function.outside.contract;

import com.hzy.projectmanager.function.outside.bean.CarNumbean;
import com.hzy.projectmanager.function.outside.bean.OutsideCheckinBean;
import com.hzy.projectmanager.function.outside.bean.PersonalVehiclesBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PersonalVehiclesContract {
    interface View extends BaseMvpView {
        void responseSuccessFully(PersonalVehiclesBean personalVehiclesBean);

        void responseCarSuccessfully(List<CarNumbean> carNumbean);

        void saveSuccessful(OutsideCheckinBean outsideCheckinBean);
    }

    interface Presenter {
        void requetRecordDetail(String id);

        void requetCarNum();

        /**
         * All values are strings, including distance and the kilometre readings in endGoingOut.
         */
        void saveGoingOut(String approvalId, String outGoingMethod,
                          String oilCard, String carNumber,
                          String outGoingReason, String destination,
                          String distance, String driverName, String imagePath);

        void endGoingOut(String id, String startKilometre, String currentKilometre,
                         String remark, String remarkVoice, String carUseStartTime, String carUseEndTime,
                         String returnImagePath, String mileage);
    }

    interface Model {
        Call<ResponseBody> getOutDetail(Map<String, Object> params);

        Call<ResponseBody> getCarList(Map<String, Object> params);

        /**
         * Both upload calls take form fields as a RequestBody map plus two separate file parts,
         * image and attachment.
         */
        Call<ResponseBody> getPreserveOutgoing(Map<String, RequestBody> params, MultipartBody.Part image, MultipartBody.Part attachment);

        Call<ResponseBody> getEndOutgoing(Map<String, RequestBody> hashMap, MultipartBody.Part image, MultipartBody.Part attachment);
    }
}
