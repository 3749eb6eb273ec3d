/*
 * Declares the MVP contract for the construction plan list. The Presenter requests a plan by
 * project id and schedule plan id, and the View gets both tree nodes and the flat item list, or a
 * message through onNoListSuccess.
 */
package com.hzy.projectmanager.function.construction.contract;

import com.hzy.library.treelist.Node;
import com.hzy.modulebase.bean.construction.dto.BuildPlanItemDTO;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ConstructionPlanListContract {
    interface View extends BaseMvpView {
        void onNoListSuccess(String message);

        void onSuccess(List<Node> msg, List<BuildPlanItemDTO> data);
    }

    interface Presenter {
        void getPlanRequest(String projectID, String schedulePlanID);
    }

    interface Model {
        Call<ResponseBody> scheduleRequest(Map<String, Object> requestBody);
    }
}
