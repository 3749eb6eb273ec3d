/*
 * Declares the roles for loading danger types of a project. The Presenter asks by project id, and
 * the Model returns a Retrofit Call for a parameter map. The View receives tree-list Node objects
 * rather than a bean list.
 */
package com.hzy.projectmanager.function.prevention.contract;

import com.hzy.projectmanager.mvp.BaseMvpView;
import com.multilevel.treelist.Node;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 描述：隐患类型
 */
public interface DangerTypeContract {
    interface View extends BaseMvpView {
        void onSuccess(List<Node> riskTypeBeans);
    }

    interface Presenter {
        void getDangerTypeList(String projectId);
    }

    interface Model {
        Call<ResponseBody> getDangerTypeList(Map<String,Object> map);
    }
}
