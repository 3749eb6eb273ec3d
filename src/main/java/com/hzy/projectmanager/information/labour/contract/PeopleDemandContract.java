/*
 * Contract for the person-demand form. The View receives option lists (category, salary, age,
 * education, gender, work time and the onBoon list), the submit result, and failures carrying a
 * code and a message. The Presenter loads the recruit dictionary and the category list and submits
 * a PeopleDemandBean. The Model returns unexecuted Retrofit calls whose raw bodies still need
 * parsing.
 */
package com.hzy.projectmanager.information.labour.contract;

import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.labour.bean.BoonBean;
import com.hzy.projectmanager.information.labour.bean.PeopleDemandBean;
import com.hzy.projectmanager.information.labour.bean.PeopleSuccessBean;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PeopleDemandContract {

   interface View extends BaseMvpView {

       void onCategory (List<SpinnerBean> data );

       void onSuccess(PeopleSuccessBean data);

       void onFail(String code,String msg);

       void onBoon(List<BoonBean> data);

       void onSalarys(List<SpinnerBean> data);

       void onAge(List<SpinnerBean> data);

       void onEdus(List<SpinnerBean> data);

       void onGender(List<SpinnerBean> data);

       void onWorkTime(List<SpinnerBean> data);
   }

    interface Model {
        Call<ResponseBody> loginInformationRequest(RequestBody params);

        /**
         * Takes a type string beside the body, so a PeopleDemandBean from Presenter.send has to be
         * turned into both.
         */
        Call<ResponseBody> send(String type, RequestBody params);

        Call<ResponseBody> getRecruitDict();

        Call<ResponseBody> getCategoryList();
    }

    interface Presenter {
        void send(PeopleDemandBean params);

        void getRecruitDict();

        void getCategoryList();
    }
}
