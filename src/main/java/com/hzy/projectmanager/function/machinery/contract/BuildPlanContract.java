/*
 * Contract for loading a plan tree. The Presenter's getDate takes an inoutId and a uuid. The
 * Model's getPlan takes one parameter map. The View receives a list of treelist Node items.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.projectmanager.mvp.BaseMvpView;
import com.multilevel.treelist.Node;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface BuildPlanContract {

    interface View extends BaseMvpView {

        void onSuccess(List<Node> nodeList);

    }

    interface Presenter {
        void getDate(String inoutId, String uuid);
    }

    interface Model {
        Call<ResponseBody> getPlan(Map<String, Object> map);

    }

}
