/*
 * MVP contract for the all-users history list. The presenter fetches, refreshes or pages entries
 * from parameter maps, and deletes them locally by creation time or remotely by id. The view
 * receives each page with a refresh flag, a has-more flag and delete outcomes, including the
 * failed record.
 */
package com.hzy.projectmanager.function.instashot.contract;

import com.hzy.modulebase.bean.instashot.InstashotDeleteBean;
import com.hzy.modulebase.bean.instashot.InstashotHistoryBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

public interface AllHistoryContract {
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

        /**
         * 动态删除失败
         */
        void onDelFail(InstashotDeleteBean info);
    }

    interface Presenter {

        void getListData(Map<String, Object> paramsMap);

        void loadMore(Map<String, Object> paramsMap);

        void refresh(Map<String, Object> paramsMap);

        /**
         * Local deletion keys on the creation time string, while network deletion keys on the
         * record id.
         */
        void delLocalData(String createTime);
        void delNetData(String id);
    }
}
