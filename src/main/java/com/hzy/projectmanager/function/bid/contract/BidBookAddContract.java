/*
 * Defines the MVP roles for a bid book's images and roles: the Presenter uploads photo paths under
 * a category and id, lists stored images, loads all roles and updates a record's role ids. Image
 * upload uses RequestBody values plus multipart parts; the other Model calls take plain maps.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.bid.bean.BidBookAddBean;
import com.hzy.projectmanager.function.bid.bean.BidBookImageBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface BidBookAddContract {
    interface Presenter {
        void saveImage(String categoryName, String id, List<String> mPhotos);

        void getImageList(String id);

        void getAllRoleList();

        /**
         * roleIds is one string, so several role ids must be joined into it; onSuccessUpdata
         * reports an int position, not the id.
         */
        void updateRoles(String id, String roleIds);
    }

    interface Model {
        Call<ResponseBody> saveImage(Map<String, RequestBody> params,
                                     List<MultipartBody.Part> bodyParts_s);

        Call<ResponseBody> getImageList(Map<String, Object> params);

        Call<ResponseBody> getAllRoleList(Map<String, Object> params);

        Call<ResponseBody> updateRoles(Map<String, Object> params);
    }

    interface View extends BaseMvpView {
        void onSuccessImage(List<BidBookImageBean> images);

        void onFail(String msg);

        void onSuccessAllRole(BidBookAddBean byIdBean);

        void onSuccessUpdata(int position);
    }
}
