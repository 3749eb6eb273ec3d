/*
 * MVP contract for the current user's history. Paging, refresh and delete match the all-history
 * contract, with local deletion keyed on a creation date string and network deletion on an id, but
 * the view has no delete-failure callback.
 */
package com.hzy.projectmanager.function.instashot.contract;

import com.hzy.modulebase.bean.instashot.InstashotHistoryBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

public interface MineHistoryContract {
    interface View extends BaseMvpView {
        /**
         * 获取数据成功
         *
         * @param data 加工过的数据
         */
        void onSuccess(List<InstashotHistoryBean> data, boolean isRefresh);

        void setHasMore(boolean isOver);

        /**
         * 动态删除成功
         */
        void onDelSuccess();
    }

    interface Presenter {

        void getListData(Map<String, Object> paramsMap);

        void loadMore(Map<String, Object> paramsMap);

        void refresh(Map<String, Object> paramsMap);
        
        void delLocalData(String createDate);
        void delNetData(String id);
    }
}
