/*
 * MVP contract for choosing an outside trip. The presenter asks for the list with no arguments,
 * the model fetches it with a parameter map, and the view receives OutsideReasonChooseBean items.
 */
package com.hzy.projectmanager.function.outside.contract;

import com.hzy.projectmanager.function.outside.bean.OutsideReasonChooseBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface OutsideReasonChooseContract {
    interface View extends BaseMvpView {
        void onSuccess(List<OutsideReasonChooseBean> outsideCheckinBean);
    }

    interface Presenter {
        void requetChooseList();
    }

    interface Model {
        Call<ResponseBody> getOutChoose(Map<String, Object> params);

    }
}
