/*
 * Contract for saving a team posting. packageSave takes fourteen form values as strings, and these
 * must be packed into one RequestBody with a type string for Model.send; the View then receives a
 * ClassSuccessBean or a failure message. The View's only option-list callback is onCategoryForTwo,
 * and the Model's getCategoryList takes no parameters.
 */
package com.hzy.projectmanager.information.labour.contract;

import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.labour.bean.ClassSuccessBean;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface TeamEditContract {

   interface View extends BaseMvpView {

       void onCategoryForTwo(List<SpinnerBean> data);

       void onSuccess(ClassSuccessBean data);

       void onFail(String msg);
   }

    interface Model {
        Call<ResponseBody> getCategoryList();

        Call<ResponseBody> loginInformationRequest(RequestBody params);

        Call<ResponseBody> send(String type, RequestBody params);
    }

    interface Presenter {
        void packageSave(String title, String name, String project, String category,
                         String price, String outTime, String address, String phone,
                         String address1, String address2, String address3, String img,
                         String certification, String remarks);

        void getCategoryList();
    }
}
