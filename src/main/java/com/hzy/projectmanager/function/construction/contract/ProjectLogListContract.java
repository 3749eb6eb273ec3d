/*
 * MVP contract for the paged project list used by construction logs. The presenter refreshes or
 * loads the next page, and the model fetches a page through a Retrofit call. The view receives the
 * projects plus whether the last page was reached.
 */
package com.hzy.projectmanager.function.construction.contract;

import com.hzy.modulebase.bean.construction.dto.ConstructionProjectDTO;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ProjectLogListContract {

    interface View extends BaseMvpView {
        void onSuccess(List<ConstructionProjectDTO> projectDTOS);

        void isLastPage(boolean isLast);
    }

    interface Presenter {
        /**
         * 刷新数据
         */
        void refreshData();

        /**
         * 加载更多
         */
        void loadMore();

        boolean isRefreshData();

    }

    interface Model {
        Call<ResponseBody> getWorkplanbudgetList(Map<String, Object> requestBody);
    }
}
