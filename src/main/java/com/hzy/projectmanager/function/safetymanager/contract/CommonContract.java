/*
 * Shared contract for a tree-data screen: the presenter's getData starts loading, the model builds
 * a Retrofit call from a parameter map, and the view receives tree nodes, HazardTemplateDTO type
 * data or an error string.
 */
package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.safetymanager.bean.HazardTemplateDTO;

import com.hzy.widget_tree_view.treeview.bean.TreeDataBean;
import com.hzy.widget_tree_view.treeview.bean.TreeNode;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * @Description:    公用Contract
 */

public interface CommonContract {

    interface View extends BaseMvpView {

        boolean haveData();

        void setTypeData(List<HazardTemplateDTO> data);

        void requestFailure(String err);

        void refreshView(List<TreeNode<TreeDataBean>> list);
    }

    interface Model {
        Call<ResponseBody> request(Map<String, Object> params);
    }

    interface Presenter {
        void getData();
    }
}
