/*
 * Declares the MVP roles for adding a credit record. The presenter gathers the name, record, date,
 * remark and photo paths and then saves and commits them. The view learns of upload success or
 * failure and redraws with a photo path and remark.
 */
package com.hzy.projectmanager.function.realname.contract;

import com.hzy.modulebase.bean.realname.RosterInfo;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.modulebase.utils.ResultInfo;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface AddCreditContract {

    interface Model{
        /**
         * Sends text fields as named request bodies plus a list of image parts; the caller runs
         * the returned Retrofit call.
         */
        Call<ResponseBody> addCreditRequest(Map<String,RequestBody> data, List<MultipartBody.Part> icon);
    }

    interface View extends BaseMvpView {
        void uploadSucceed(ResultInfo result);
        void uploadFailure(String errMsg);
        void refreshActivity(String path, String remark);
    }

    interface Presenter {
        void getUserNameFromDB();
        void addCreditInfo(RosterInfo rosterInfo);
        void addCreateDate(String str);
        void saveAndCommit(String remark,boolean faceCheck,boolean isSend);
        void addPhotoPath(String str);
        void removePhotoPath(int position);
    }

}
