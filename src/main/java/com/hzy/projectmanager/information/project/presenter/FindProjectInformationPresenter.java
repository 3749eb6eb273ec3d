/*
 * Submits a project request form in two chained network steps, and separately fetches the
 * project-type dictionary for the form. packageSave fills a FindProjectInformationBean from the
 * form fields, then getTokenid logs in with the phone and password kept in SPUtils. Only on a
 * login reply whose success is "0" does saveData send the bean as a JSON part plus compressed
 * images under the returned token. Loading is shown once in packageSave, and only getTokenid and
 * saveData hide it. Every callback checks isViewAttached first, so a closed screen receives no
 * updates.
 */
package com.hzy.projectmanager.information.project.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.main.LoginRequestBean;
import com.hzy.modulebase.bean.main.LoginResultBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.information.materials.bean.PriceDictRequestBean;
import com.hzy.projectmanager.information.materials.bean.ProjectTypeDictBean;
import com.hzy.projectmanager.information.project.bean.FindProjectInformationBean;
import com.hzy.projectmanager.information.project.bean.ProjectSuccessBean;
import com.hzy.projectmanager.information.project.contract.FindProjectInformationContract;
import com.hzy.projectmanager.information.project.model.FindProjectInformationModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindProjectInformationPresenter extends BaseMvpPresenter<FindProjectInformationContract.View> implements FindProjectInformationContract.Presenter {

    /**
     * The model is created once per presenter and only builds Calls; each request below enqueues
     * its Call asynchronously.
     */
    private final FindProjectInformationContract.Model mModel = new FindProjectInformationModel();

    /**
     * 获取项目类型
     */
    @Override
    public void queryDictForType() {
        if (!isViewAttached()){
            return;
        }
        // Asks the dictionary service for entries of type "project_type"; Gson serializes the bean
        // and it is sent as a UTF-8 JSON body.
        PriceDictRequestBean dictBean = new PriceDictRequestBean("project_type");
        String sendData = new Gson().toJson(dictBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), sendData);
        mModel.queryDictForType(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }

                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        // Only a reply that parses and has success "0" reaches the view; any other
                        // reply, a null body or a parse exception is dropped with no message to
                        // the view.
                        ProjectTypeDictBean projectTypeBean = GsonParse.parseJson(body.string(),new TypeToken<ProjectTypeDictBean>() {}.getType());
                        if(projectTypeBean!=null && "0".equals(projectTypeBean.getSuccess())){
                            mView.onQueryDictForType(projectTypeBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                // A network failure, unlike a bad reply, is reported, and loading is hidden.
                mView.hideLoading();
                mView.onFail("服务器连接失败");
            }
        });
    }

    /**
     * 封装项目信息并保存
     * @param name
     * @param name1
     * @param phone
     * @param trim6
     * @param code
     * @param province_id
     * @param city_id
     * @param city
     * @param country_id
     * @param trim8
     * @param identificationValue
     * @param trim
     * @param trim1
     * @param trim2
     * @param imageUrl
     */
    @Override
    public void packageSave(String name, String name1, String phone, String trim6, String code, String province_id, String city_id, String city, String country_id, String trim8, String identificationValue, String trim, String trim1, String trim2, List<String> imageUrl) {
        if (!isViewAttached()) {
            return;
        }
        // Loading stays visible through both the login and the send requests; nothing hides it
        // before a callback in getTokenid or saveData runs.
        mView.showLoading();

        FindProjectInformationBean projectInformationBean = new FindProjectInformationBean();
        // Each submission sends an empty id; demand type and contact way are fixed codes, not form
        // input.
        projectInformationBean.setId(""); //主键
        projectInformationBean.setDemandName(name); //需求名称
        projectInformationBean.setProjectType(trim6); //项目类型
        projectInformationBean.setBudgetAmount(code); //预计投资金额
        projectInformationBean.setDemandType("expatriates"); //专业人才
        projectInformationBean.setDemandDetails(trim1); //需求详情说明
        projectInformationBean.setCooperationContent(trim2); //合作方式等说明

        projectInformationBean.setOverTime(trim); //失效时间
        projectInformationBean.setProvince(city_id); //省 CODE
        projectInformationBean.setCity(country_id); //市/区 CODE
        projectInformationBean.setCounty(identificationValue); //县 CODE
        projectInformationBean.setContactWay("by_phone"); //电话
        projectInformationBean.setLinkman(name1); //联系人
        projectInformationBean.setContactWayNum(phone); //联系电话

        // The member id comes from the stored "userId" preference, not from the form.
        projectInformationBean.setMemberId(SPUtils.getInstance().getString("userId"));

        // Nothing is sent yet: the upload needs a fresh token, so the bean and image paths are
        // passed on to the login step.
        getTokenid(projectInformationBean,imageUrl);
    }

    /**
     * 发送网络请求
     * @param tokenId
     * @param projectInformationBean
     * @param imageUrl
     */
    private void saveData(String tokenId, FindProjectInformationBean projectInformationBean, List<String> imageUrl) {
        // A null bean or a detached view ends the chain here without making a request.
        if (projectInformationBean == null) {
            return;
        }
        if (!isViewAttached()) {
            return;
        }
        // The whole bean travels as one multipart field named "data" that holds JSON; the map is
        // sized for that single entry.
        String bodyContent = new Gson().toJson(projectInformationBean);
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyContent);
        Map<String, RequestBody> bodyMap = new HashMap<String, RequestBody>(1);
        bodyMap.put("data", body1);

        // Images are compressed and attached as parts under the field name "pics"; the path list
        // comes unchanged from packageSave through getTokenid.
        List<MultipartBody.Part> parts = Utils.compressImage(imageUrl, "pics");
        mModel.send(tokenId, bodyMap, parts).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (!isViewAttached()) {
                    return;
                }
                // Loading is hidden before parsing, so every outcome ends with loading gone. A
                // success value other than "0" and a parse exception both report "系统异常".
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        ProjectSuccessBean success = GsonParse.parseJson(body.string(),new TypeToken<ProjectSuccessBean>() {}.getType());
                        if(success!=null && "0".equals(success.getSuccess())){
                            mView.onSuccess(success);
                        } else {
                            mView.onFail("系统异常");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFail("系统异常");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onFail("服务器连接失败");
            }
        });
    }

    /**
     * 获取token
     * @param shopGoodsEntity
     * @param imageUrl
     */
    private void getTokenid(FindProjectInformationBean shopGoodsEntity, List<String> imageUrl) {

        // The login uses the phone and password stored in SPUtils under the information_ keys, not
        // anything typed into the form; the token it returns authorizes the upload.
        String phone = SPUtils.getInstance().getString("information_phone");
        String password = SPUtils.getInstance().getString("information_password");

        // The outer try covers building and enqueuing the login request; an exception there hides
        // loading and reports a connection failure, provided the view is still attached.
        try {
            LoginRequestBean loginRequestBean = new LoginRequestBean(phone, password);
            String bodyContent = new Gson().toJson(loginRequestBean);
            RequestBody loginBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyContent);

            mModel.loginInformationRequest(loginBody).enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();

                    if (body != null) {
                        try {
                            LoginResultBean loginResultBean = GsonParse.parseJson(body.string(), new TypeToken<LoginResultBean>() {
                            }.getType());

                            // A success of "0" means the login passed; its tokenId goes straight
                            // into saveData, which starts the second request from inside this
                            // callback.
                            if (loginResultBean != null && "0".equals(loginResultBean.getSuccess())) {

                                LoginResultBean.ContentBean content = loginResultBean.getContent();

                                String tokenId = content.getTokenId();
                                saveData(tokenId, shopGoodsEntity, imageUrl);
                            } else {
                                // This path hides the loading view, like the IOException and
                                // failure paths.
                                mView.hideLoading();
                                mView.onFail("用户名密码错误");
                            }
                        } catch (IOException e) {
                            mView.hideLoading();
                            mView.onFail("无法连接服务器");
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onFail("无法连接服务器");
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFail("无法连接服务器");
        }
    }
}
