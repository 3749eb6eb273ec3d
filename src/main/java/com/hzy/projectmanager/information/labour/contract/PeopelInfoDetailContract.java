/*
 * Loads one person's detail by id through Model.getPeopleInfoDetail. The View receives only the
 * ContentBean inside PeopelInfoDetailBean, so the wrapper must be unpacked first; failures arrive
 * as a message through onfailed.
 */
package com.hzy.projectmanager.information.labour.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.labour.bean.PeopelInfoDetailBean;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PeopelInfoDetailContract {

   interface View extends BaseMvpView {

       void onSuccess(PeopelInfoDetailBean.ContentBean data);

       void onfailed(String msg);
   }

    interface Model {
        Call<ResponseBody> getPeopleInfoDetail(String id);
    }

    interface Presenter {
        void getDetail(String id);
    }
}
