/*
 * Defines the MVP contract for loading inspection locations: the presenter takes a project id, the
 * model builds a call from a parameter map, and the view receives the list.
 */
package com.hzy.projectmanager.function.qualityinspection.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.qualityinspection.bean.QualityLocationDTO;

import java.util.List;
import java.util.Map;
import okhttp3.ResponseBody;
import retrofit2.Call;

public interface QualityLocationContract {

    interface View extends BaseMvpView {
        void onSuccess(List<QualityLocationDTO> list);
    }

    interface Presenter {
        void getLocationData(String projectId);
    }

    interface Model {
        Call<ResponseBody> getLocationData(Map<String, Object> requestParams);
    }
}
