/*
 * Declares a paged file list: the view receives a CurrencyEnterpriseBean either as a fresh first
 * page or as a page to append, or a failure message; the model builds one call from a parameter
 * map.
 */
package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.safetymanager.bean.CurrencyEnterpriseBean;
import java.util.Map;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * @Description:    公用类文件
 */

public interface FileCommonContract {

    interface View extends BaseMvpView {

        void resultRefresh(CurrencyEnterpriseBean bean);
        void resultLoadMore(CurrencyEnterpriseBean bean);

        void requestFailure(String message);

    }

    interface Model {
        Call<ResponseBody> request(Map<String, Object> params);
    }
}
