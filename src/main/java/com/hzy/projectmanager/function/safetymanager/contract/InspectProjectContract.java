/*
 * Declares a tree screen: the presenter loads safe-item check types and the tree, one model method
 * builds each Retrofit call from a parameter map, and the view receives type data, tree nodes, or
 * success and failure messages.
 */
package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.safetymanager.bean.SafeItemCheckTypeDTO;

import com.hzy.widget_tree_view.treeview.bean.TreeDataBean;
import com.hzy.widget_tree_view.treeview.bean.TreeNode;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * @Description:    PM模块--巡检记录左侧树
 */

public interface InspectProjectContract {

    interface View extends BaseMvpView {

        void setSafeItemData(List<SafeItemCheckTypeDTO> data);

        void refreshView(List<TreeNode<TreeDataBean>> list);

        void requestFailure(String msg);

        void refreshModifyView(String msg);

        void refreshModifyFailure(String msg);

    }

    interface Presenter {

        void getSafeItemData();

        // 加载风险源树
        void treeData();
    }

    interface Model {
        Call<ResponseBody> request(Map<String, Object> params);
    }
}
