/*
 * MVP roles for adding a safety record. The model wraps each network call as a Retrofit Call that
 * returns a raw ResponseBody, so the caller must decode the body itself. The view exposes the form
 * state through getSafeTempBean and getFilePaths. It receives dropdown data through
 * onClassificationReturn and onCheckTypeReturn, and it receives the save outcome through onSuccess
 * or onSaveFail.
 */
package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.module_network.helper.dictionary.DictionaryModel;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.safetymanager.bean.SafeItemCheckTypeDTO;
import com.hzy.projectmanager.function.safetymanager.bean.SafeTempBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface SafeAddContract {
    interface Model {
        Call<ResponseBody> getItemCheckType(Map<String, Object> map);

        Call<ResponseBody> getCheckType(Map<String, Object> map);

        /**
         * Builds a multipart upload: the map carries the named text parts and the list carries the
         * file parts.
         */
        Call<ResponseBody> savePic(Map<String, RequestBody> map, List<MultipartBody.Part> partList);

        Call<ResponseBody> save(RequestBody body);
    }

    interface View extends BaseMvpView {
        /**
         * 安全类型
         *
         * @param beans
         */
        void onClassificationReturn(List<SafeItemCheckTypeDTO> beans);


        SafeTempBean getSafeTempBean();

        /**
         * 图片文件列表
         *
         * @return
         */
        List<String> getFilePaths();

        /**
         * 能否添加整改单位 主数据
         *
         * @param bean
         */
        void canDateResult(boolean bean);

        /**
         * 隐患检查点类型 下拉 数据
         *
         * @param beans
         */
        void onCheckTypeReturn(List<DictionaryModel> beans);


        void onSuccess(boolean success);

        /**
         * 保存失败
         *
         * @param message
         */
        void onSaveFail(String message);
    }

    interface Presenter {
        void saveAndUpload();

        /**
         * 安全类型
         */
        void getClassification();

        void getCheckType();
    }
}
