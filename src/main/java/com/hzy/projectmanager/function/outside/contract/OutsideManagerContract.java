/*
 * MVP contract for the paged outside-record list. The presenter requests one page by number and
 * size, the model fetches it with a parameter map, and the view receives the parsed
 * OutsideManagerBean list.
 */
package com.hzy.projectmanager.function.outside.contract;

import com.hzy.projectmanager.function.outside.bean.OutsideManagerBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface OutsideManagerContract {
    interface View extends BaseMvpView {
        void responseSuccessFully(List<OutsideManagerBean> list);
    }

    interface Presenter {
        void requetRecordList(int pageNum, int pageSize);
    }

    interface Model {
        Call<ResponseBody> getOutRecord(Map<String, Object> params);
    }
}
