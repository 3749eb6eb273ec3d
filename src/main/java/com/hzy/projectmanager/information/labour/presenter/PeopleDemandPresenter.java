/*
 * Publishes a labour demand and loads the choice data that the demand form needs. `send` starts a
 * two-step chain. It first logs in with the phone and password stored in `SPUtils` to get a token,
 * then posts the demand as JSON together with that token. One loading indicator covers both steps:
 * it is shown before the login and hidden only when the chain ends. Separately, `getRecruitDict`
 * turns the dictionary response into spinner lists, and `getCategoryList` reduces the category
 * response to top-level entries. Failures reach the view as a code and a message: "-1" marks
 * connection or parsing problems, and otherwise the server's own `success` value is passed
 * through.
 */
package com.hzy.projectmanager.information.labour.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.bean.main.LoginRequestBean;
import com.hzy.modulebase.bean.main.LoginResultBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.information.labour.bean.BoonBean;
import com.hzy.projectmanager.information.labour.bean.PeopleDemandBean;
import com.hzy.projectmanager.information.labour.bean.PeopleDictBean;
import com.hzy.projectmanager.information.labour.bean.PeopleSuccessBean;
import com.hzy.projectmanager.information.labour.bean.PositionTypeBean;
import com.hzy.projectmanager.information.labour.contract.PeopleDemandContract;
import com.hzy.projectmanager.information.labour.model.PeopleDemandModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeopleDemandPresenter extends BaseMvpPresenter<PeopleDemandContract.View>
        implements PeopleDemandContract.Presenter{

    /**
     * Reused spinner list of top-level categories; it is cleared on every successful category load
     * and the same instance goes to `onCategory`.
     */
    private final List<SpinnerBean> list = new ArrayList<>();
    private final PeopleDemandContract.Model mModel;

    public PeopleDemandPresenter() {
        this.mModel = new PeopleDemandModel();
    }

    /**
     * 获取tokenId
     */
    private void getTokenId(final PeopleDemandBean bean){
        // The credentials are read afresh on every send, so a fresh login happens each time a
        // demand is submitted.
        String phone = SPUtils.getInstance().getString("information_phone");
        String password = SPUtils.getInstance().getString("information_password");
        // Guards the building and enqueueing of the login request; anything thrown before the
        // callback runs is reported as a "-1" connection failure.
        try {
            // The indicator is not hidden on a successful login; it stays up until `saveData`'s
            // callback finishes.
            mView.showLoading();
            LoginRequestBean loginRequestBean = new LoginRequestBean(phone,password);
            Gson gson = new Gson();
            String json = gson.toJson(loginRequestBean);
            // The login payload is the `LoginRequestBean` serialized by Gson and sent as UTF-8
            // JSON.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            mModel.loginInformationRequest(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) return;
                    // A null response body hides the loading indicator and reports a failure.
                    ResponseBody responseBody = response.body();
                    if (null != responseBody){
                        try {
                            String json = responseBody.string();
                            LoginResultBean resultBean = GsonParse.parseJson(json,new TypeToken<LoginResultBean>(){}.getType());
                            if (null != resultBean && "0".equals(resultBean.getSuccess())){
                                // If the result has no content, the exception thrown here is
                                // caught below and reported as a "-1" connection failure.
                                String tokenId = resultBean.getContent().getTokenId();
                                saveData(tokenId, bean);
                            }else if (null != resultBean){
                                mView.hideLoading();
                                mView.onFail(resultBean.getSuccess(),"请重新登录");
                            }
                        } catch (Exception e) {
                            mView.hideLoading();
                            mView.onFail("-1","服务器连接失败");
                            e.printStackTrace();
                        }
                    } else {
                        mView.hideLoading();
                        mView.onFail("-1","服务器连接失败");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onFail("-1","服务器连接失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onFail("-1","服务器连接失败");
        }

    }

    /**
     * Second step of `send`: the token goes to the model as a separate argument, and the body is
     * the whole demand bean serialized by Gson.
     */
    private void saveData(String token, PeopleDemandBean bean) {
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mModel.send(token,body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) return;
                // Ends the loading indicator that was shown in `getTokenId` before the login.
                mView.hideLoading();
                ResponseBody responseBody = response.body();
                try {
                    if (null != responseBody){
                        String json = responseBody.string();
                        PeopleSuccessBean resultBean = GsonParse.parseJson(json,new TypeToken<PeopleSuccessBean>(){}.getType());
                        if (null != resultBean && "0".equals(resultBean.getSuccess())){
                            mView.onSuccess(resultBean);
                        }else if (null != resultBean){
                            // On a rejected submission, the server's code and message are
                            // forwarded to the view unchanged.
                            mView.onFail(resultBean.getSuccess(),resultBean.getMessage());
                        }
                    } else {
                        mView.onFail("-1","服务器连接失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onFail("-1","服务器连接失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                mView.onFail("-1","服务器连接失败");
            }
        });
    }

    @Override
    public void send(PeopleDemandBean bean) {
        // Every submission makes two requests, a login and then the post itself, and nothing is
        // sent if the login fails.
        getTokenId(bean);
    }

    @Override
    public void getRecruitDict() {
        // Unlike the other requests, this one shows no loading indicator. A null body or a parsing
        // exception is only printed and not reported to the view.
        if (!isViewAttached()) return;
        mModel.getRecruitDict().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) return;
                ResponseBody body = response.body();
                if (null != body){
                    try {
                        String json = body.string();
                        PeopleDictBean bean = GsonParse.parseJson(json,new TypeToken<PeopleDictBean>(){}.getType());
                        if (null != bean && "0".equals(bean.getSuccess())){
                            packageDict(bean);
                        }else if (null != bean){
                            mView.onFail(bean.getSuccess(),bean.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) return;
                mView.onFail("-1","服务器连接失败");
            }
        });
    }

    /**
     * Maps each dictionary group to `SpinnerBean(code, name)` pairs and delivers the groups in a
     * fixed order: salary, gender, age, education, work time. The benefit list follows last and is
     * passed through as it is.
     */
    private void packageDict(PeopleDictBean bean){
        if (!isViewAttached()) return;
        List<SpinnerBean> salary = new ArrayList<>();
        List<SpinnerBean> gender = new ArrayList<>();
        List<SpinnerBean> age = new ArrayList<>();
        List<SpinnerBean> eduRequire = new ArrayList<>();
        List<SpinnerBean> workToTime = new ArrayList<>();
        // Null content ends processing quietly, before any of the view callbacks run.
        if (null == bean.getContent()) return;
        //解析薪资
        for (PeopleDictBean.ContentBean.SalarysBean salarysBean : bean.getContent().getSalarys()){
            salary.add(new SpinnerBean(salarysBean.getCode(),salarysBean.getName()));
        }
        mView.onSalarys(salary);
        //解析性别
        for (PeopleDictBean.ContentBean.GenderBean genderBean: bean.getContent().getGender()){
            gender.add(new SpinnerBean(genderBean.getCode(),genderBean.getName()));
        }
        mView.onGender(gender);
        //解析年龄
        for (PeopleDictBean.ContentBean.AgeBean ageBean : bean.getContent().getAge()){
            age.add(new SpinnerBean(ageBean.getCode(),ageBean.getName()));
        }
        mView.onAge(age);
        //解析学历
        for (PeopleDictBean.ContentBean.EduRequireBean eduRequireBean: bean.getContent().getEduRequire()){
            eduRequire.add(new SpinnerBean(eduRequireBean.getCode(),eduRequireBean.getName()));
        }
        mView.onEdus(eduRequire);
        //解析工期
        for (PeopleDictBean.ContentBean.WorkToTimeBean workToTimeBean: bean.getContent().getWorkToTime()){
            workToTime.add(new SpinnerBean(workToTimeBean.getCode(),workToTimeBean.getName()));
        }
        mView.onWorkTime(workToTime);
        // Benefit entries are not converted to spinner pairs; the view receives the `BoonBean`
        // list from the response directly.
        List<BoonBean> boonBeans = bean.getContent().getBoon();
        mView.onBoon(boonBeans);
    }

    @Override
    public void getCategoryList(){
        // A loading indicator is shown only when a view is attached; both callbacks hide it again.
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getCategoryList().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                ResponseBody body = response.body();
                if (null != body){
                    try {
                        String json = body.string();
                        PositionTypeBean bean = GsonParse.parseJson(json,new TypeToken<PositionTypeBean>(){}.getType());
                        if (null != bean && "0".equals(bean.getSuccess())){
                            // Unlike the category presenter, this presenter keeps only the
                            // top-level entries as spinner pairs and does not store the full list
                            // for second-level filtering.
                            packageCategory(bean);
                        }else if (null != bean){
                            mView.onFail(bean.getSuccess(),bean.getMessage());
                        }
                    } catch (Exception e) {
                        // Read or parse errors get a category-specific message rather than the
                        // generic connection message.
                        e.printStackTrace();
                        mView.onFail("-1","获取分类失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                mView.onFail("-1","服务器连接失败");
            }
        });
    }

    private void packageCategory(PositionTypeBean bean){
        if (null == bean){
            if (!isViewAttached()) return;
            mView.onFail("-1","获取分类失败");
            return;
        }
        list.clear();
        for (PositionTypeBean.ContentBean content : bean.getContent()){
            // Two-character codes mark top-level categories; for example, "AB" is kept and "AB123"
            // is skipped.
            if (content.getCode().length() == 2){
                list.add(new SpinnerBean(content.getCode(),content.getName()));
            }
        }
        if (!isViewAttached()) return;
        mView.onCategory(list);
    }
}
