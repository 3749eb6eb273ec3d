/*
 * Declares the three roles of a screen that submits a demand. The View receives the parsed result,
 * failures carrying both a code and a message, the onBoon list, and option lists for salary, age,
 * education, gender and work time. The Model returns unexecuted Retrofit calls whose raw bodies
 * are still unparsed. The Presenter takes a filled PeopleDemandBean or a request for the recruit
 * dictionary.
 */
package com.hzy.projectmanager.information.labour.contract;

import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.labour.bean.BoonBean;
import com.hzy.projectmanager.information.labour.bean.PeopleDemandBean;
import com.hzy.projectmanager.information.labour.bean.PeopleSuccessBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DemandAndHillsContract {

    interface View extends BaseMvpView {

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

        Call<ResponseBody> getDictValue(Map<String, Object> params);

        /**
         * Needs a type string as well as the body, so a PeopleDemandBean from Presenter.send must
         * be turned into both before this call can be made.
         */
        Call<ResponseBody> send(String type, RequestBody params);

        Call<ResponseBody> getRecruitDict();
    }

    interface Presenter {
        void send(PeopleDemandBean params);

        void getRecruitDict();
    }
}
