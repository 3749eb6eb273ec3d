/*
 * Declares edits to two trees: the presenter takes a data string for either the hazard tree or the
 * inspection tree, each with its own model request, and the view gets a success or failure
 * message.
 */
package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description:    PM模块--隐患树，编辑节点树（包括新增，删除，编辑节点）
 */

public interface EditNodeTreeContract {

    interface View extends BaseMvpView {

        void refreshModifyView(String msg);

        void refreshModifyFailure(String message);
    }

    interface Presenter {

        void modifyHazardTreeData(String data);

        void modifyInspectTreeData(String data);
    }

    interface Model {

        Call<ResponseBody> requestModifyHazardTreeData(Map<String, Object> paramsMap);

        Call<ResponseBody> requestModifyInspectTreeData(Map<String, Object> paramsMap);
    }

}
