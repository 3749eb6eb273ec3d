/*
 * Declares the MVP roles for the add-roster screen. The model uploads a roster entry with face, ID
 * card and other photos, and fetches safety helmets. The view fills its option lists, reports add
 * results, ID card read failures and helmet lists, and receives Intents to open the remark or
 * credential screens. The presenter here declares only loading the project from the database.
 */
package com.hzy.projectmanager.function.realname.contract;

import android.content.Intent;

import com.hzy.modulebase.bean.realname.AddRosterBean;
import com.hzy.modulebase.bean.realname.ClassInfo;
import com.hzy.modulebase.bean.realname.HelmetListInfo;
import com.hzy.modulebase.bean.realname.RosterInfo;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface AddRosterContract {

    interface Model{
        /**
         * Face and ID card images each go as a single part, while other photos form a list beside
         * the named text fields.
         */
        Call<ResponseBody> addRosterRequest(Map<String,RequestBody> data, MultipartBody.Part face_icon, MultipartBody.Part idcard_icon, List<MultipartBody.Part> photo_icon);
        Call<ResponseBody> getSafetyHelmet(Map<String,Object> data);
    }

    interface View extends BaseMvpView {

        void discernIdcardFailure(String errMsg, RosterInfo rosterInfo);
        void addSucceed();
        void addFailure(String errMsg);
        /**
         * Each init...Sp method hands the view one list of options to load.
         */
        void initClassSp(List<ClassInfo> classInfoList);
        void initWorkTyepSp(List<String> workTyepList);
        void initWorkRoleSp(List<String> workRoleList);
        void initNationSp(List<String> nationList);
        void initCultureLevelSp(List<String> cultureLevelList);
        void initPoliticsSp(List<String> politicsList);
        void initBankSp(List<String> bankList);
        void initTeamLeaderSp(List<String> teamLeaderList);
        void onSuccess(AddRosterBean result);
        void refreshActivity(RosterInfo rosterInfo);
        void intentToRemark(Intent intent);
        void intentToCredential(Intent intent);
        void refreshHelmetList(List<HelmetListInfo> infoList);

    }

    interface Presenter {

        void getProjectFromDB();

    }

}
