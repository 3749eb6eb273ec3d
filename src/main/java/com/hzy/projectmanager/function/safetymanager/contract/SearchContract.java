/*
 * Declares a paged file search: the presenter searches category files by page and title, or files
 * by page, type and title; the model has one request method taking a parameter map, and the view
 * receives FileInfo.DataBean items.
 */
package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.safetymanager.bean.FileInfo;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @Description:    安全管理--搜索
 */

public interface SearchContract {

    interface View extends BaseMvpView {

        void refreshRefreshView(List<FileInfo.DataBean> list);

    }

    interface Model {

        Call<ResponseBody> request(Map<String, Object> params);

    }

    interface Presenter {

        void getCategoryFileData(int page, String title);

        void getFileData(int page, String type, String title);
    }
}
