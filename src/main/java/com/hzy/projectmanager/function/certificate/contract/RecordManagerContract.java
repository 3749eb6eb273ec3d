/*
 * Defines the contract for a paged, filtered certificate list with deletion. delData takes the id
 * before the position, while onDelSuccess reports the position before the id. Both Model calls
 * take a Map<String, Object> and return a Retrofit Call of raw ResponseBody.
 */
package com.hzy.projectmanager.function.certificate.contract;

import com.hzy.projectmanager.function.certificate.bean.RecordManagerBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface RecordManagerContract {

    interface View extends BaseMvpView {

        /**
         * Receives the same isPullToRefresh flag and int isLoadMore value that getRecordData
         * takes. isLoadMore is an int, not a boolean, in both places.
         */
        void onSuccess(boolean isPullToRefresh, int isLoadMore, List<RecordManagerBean> recordBeanList);
        void onDelSuccess(int position, String id);
    }

    interface Model {
        Call<ResponseBody> getRecord(Map<String, Object> map);

        Call<ResponseBody> delData(Map<String, Object> requestBody);
    }

    interface Presenter {
        /**
         * evidenceEndDate is an int filter here, while RecordManagerBean stores the end date as a
         * long. The four String filters are passed as given.
         */
        void getRecordData(boolean isPullToRefresh, int isLoadMore, int evidenceEndDate, String evidenceType,
                           String evidenceName, String grade, String major);

        void delData(String id, int position);
    }
}
