/*
 * Declares the MVP roles for adding a quality inspection. Model methods return Retrofit Calls for
 * dictionary values, saving, picture upload, regulation types and regulation contents. Presenter
 * methods return nothing, so any result can reach the screen only through the View callbacks. The
 * raw ResponseBody type leaves all parsing to whoever runs the Calls.
 */
package com.hzy.projectmanager.function.qualityinspection.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.qualityinspection.bean.QualityAddNewBean;
import com.hzy.projectmanager.function.qualityinspection.bean.QualityDictBean;
import com.hzy.projectmanager.function.qualityinspection.bean.QualityTypeBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 质量检查添加
 */
public interface QualityAddContract {

    /**
     * Each method returns an unexecuted Call, so the caller chooses when and how to run it, and
     * the body arrives as raw ResponseBody bytes.
     */
    interface Model {

        /**
         * 获取字典信息
         */
        Call<ResponseBody> getDictValue(Map<String, Object> params);

        /**
         * 保存数据
         */
        Call<ResponseBody> saveData(RequestBody body);

        /**
         * 保存图片
         */
        Call<ResponseBody> savePic(Map<String,RequestBody> params, List<MultipartBody.Part> files);

        /**
         * 获取质量规章制度类型列表
         */
        Call<ResponseBody> getZhiType(Map<String,Object> params);

        /**
         * 获取质量规章制度列表
         */
        Call<ResponseBody> getZhiContent(Map<String,Object> params);

    }

    /**
     * Beyond what BaseMvpView provides, this adds one callback per kind of result, with separate
     * success and failure callbacks for picture upload.
     */
    interface View extends BaseMvpView {

        /**
         * 获取字典信息回调
         */
        void onLevelSuccess(List<QualityDictBean> t);

        /**
         * 保存回调
         * @param isTemp 是否 保存成功
         * @param msg 错误信息
         */
        void onSuccess(boolean isTemp, String msg);

        /**
         * 保存图片成功回调
         * @param url 图片URL
         * @param id 主键
         */
        void picUploadSuccess(String url, int id);

        /**
         * 保存图片失败回调
         */
        void picUploadFail(String msg);

        /**
         * 获取质量规章制度类型回调
         */
        void onTypeSuccess(List<QualityTypeBean> resultRowsBeans);

        /**
         * 获取质量规章制度列表回调
         */
        void onContentSuccess(List<QualityTypeBean> resultRowsBeans);

    }

    /**
     * uploadPic takes local file paths plus an int id, and picUploadSuccess also delivers an int
     * id, so a view can pair a result with the request it made.
     */
    interface Presenter {
        /**
         * 获取等级
         */
        void getLevel();

        /**
         * 保存
         * @param isTemp 是否是暂存
         */
        void save(boolean isTemp, QualityAddNewBean bean);

        /**
         * 保存图片，批量
         */
        void uploadPic(List<String> paths, int id);

        /**
         * 获取质量规章制度类型
         */
        void getZhiType();

        /**
         * 获取质量规章制度列表
         */
        void getZhiContent(String detail_project);

    }
}
