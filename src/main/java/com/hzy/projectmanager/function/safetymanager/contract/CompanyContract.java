/*
 * Defines the roles for loading a node tree: the model turns a parameter map into a Retrofit call,
 * the presenter starts the load, and the view receives either the tree or an error message.
 */
package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.projectmanager.mvp.BaseMvpView;
import com.hzy.widget_tree_view.treeview.bean.TreeDataBean;
import com.hzy.widget_tree_view.treeview.bean.TreeNode;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CompanyContract {

    // 请求专业和分类
    interface Model {

        Call<ResponseBody> request(Map<String, Object> params);
    }

    interface View extends BaseMvpView {

        // 请求结果
        void requestFailure(String err);

        // 处理结果
        void refreshView(List<TreeNode<TreeDataBean>> list);

    }

    interface Presenter {

        // 加载数据
        void treeData();

    }


}
