/*
 * Defines the roles for a paged list of records and for deleting one of them. The presenter turns
 * ids and paging values into parameter maps for the model, which returns unexecuted Retrofit
 * calls. The view gets the page, a message when there is no list, or the result of a delete.
 */
package com.hzy.projectmanager.function.whole.contract;

import com.hzy.projectmanager.function.whole.bean.WholeProcessAddEditBean;
import com.hzy.projectmanager.function.whole.bean.WholeProcessEarlyBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WholeProcessEarlyContract {
    interface View extends BaseMvpView {
        void onNoListSuccess(String msg);

        void onDeleteNoSuccess(String msg);

        void onDeleteSuccess(WholeProcessAddEditBean bean);

        void onSuccess(List<WholeProcessEarlyBean> response);
    }

    interface Presenter {
        /**
         * The page number starts at 1, which is how the fragment calls it, and the page size caps
         * each reply.
         */
        void getInformationList(String id, String type, int pageNumber, int pageSize);

        void delete(String file_id);
    }

    interface Model {
        Call<ResponseBody> getInformationList(Map<String, Object> data);

        /**
         * The delete parameters go in a plain key/value map, not multipart.
         */
        Call<ResponseBody> delete(Map<String, Object> data);
    }
}
