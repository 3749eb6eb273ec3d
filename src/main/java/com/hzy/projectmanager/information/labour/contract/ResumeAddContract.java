/*
 * Contract for creating a resume. The View receives the save result, the user's existing resume,
 * education and salary option lists, or a failure message. Presenter.send takes every form field
 * as a separate string, plus lists of school and work entries, and all of it must be packed into
 * the single RequestBody and type string that Model.send accepts. Presenter.getMyResume takes no
 * id, while Model.getMyResume needs one, so the id must come from somewhere other than the caller.
 */
package com.hzy.projectmanager.information.labour.contract;

import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.labour.bean.MyResumeBean;
import com.hzy.projectmanager.information.labour.bean.ResumeAddBean;
import com.hzy.projectmanager.information.labour.bean.ResumeSchoolBean;
import com.hzy.projectmanager.information.labour.bean.WorkExperienceBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ResumeAddContract {

   interface View extends BaseMvpView {

       void onSuccess(ResumeAddBean data);

       void onFail(String msg);

       void onGetResumeSuccess (MyResumeBean data);

       void onEdus(List<SpinnerBean> data);

       void onSalarys(List<SpinnerBean> data);
   }

    interface Model {

        Call<ResponseBody> loginInformationRequest(RequestBody params);

        Call<ResponseBody> getDictValue(Map<String, Object> params);

        Call<ResponseBody> send(String type, RequestBody params);

        Call<ResponseBody> getRecruitDict();

        Call<ResponseBody> getMyResume(String id);
    }

    interface Presenter {
        void getRecruitDict();

        void send(String truename, String gender, String phone, String age,
                       String marriage, String nowAddress, String nation, String height,
                       String education, String haveCertificate, String experience,
                       String expCost, String evaluation, String remarks,
                        String email, String nowCompany, List<ResumeSchoolBean> experiences, List<WorkExperienceBean> mWorkExperienceBeans);

        void getMyResume();

    }
}
