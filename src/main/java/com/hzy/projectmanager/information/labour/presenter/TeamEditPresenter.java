/*
 * Loads the category list used on a team-demand edit screen and publishes a new team demand.
 * getCategoryList fetches the categories through the model, packageCategory stores them in data,
 * and getCategoryForTwo filters them into spinner items for the view. Publishing is a chain of
 * calls: packageSave builds a TeamDemandBean, getTokenId logs in with the stored phone and
 * password, and saveData sends the serialized demand along with the returned token. The loading
 * indicator shown in getTokenId stays visible across the login and is hidden by a failure path
 * there or by saveData's callbacks. Each callback returns early once the view is detached.
 */
package com.hzy.projectmanager.information.labour.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.bean.main.LoginRequestBean;
import com.hzy.modulebase.bean.main.LoginResultBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.information.labour.bean.ClassSuccessBean;
import com.hzy.projectmanager.information.labour.bean.PositionTypeBean;
import com.hzy.projectmanager.information.labour.bean.TeamDemandBean;
import com.hzy.projectmanager.information.labour.contract.TeamEditContract;
import com.hzy.projectmanager.information.labour.model.TeamEditModel;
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

public class TeamEditPresenter extends BaseMvpPresenter<TeamEditContract.View> implements TeamEditContract.Presenter{

    /**
     * Cached category entries. It starts as an empty list, so filtering before the first load
     * yields an empty spinner list. It is replaced wholesale by each successful load and may
     * become null if the response has no content.
     */
    private List<PositionTypeBean.ContentBean> data = new ArrayList<>();
    private final TeamEditContract.Model mModel;

    public TeamEditPresenter(){
        mModel = new TeamEditModel();
    }

    /**
     * 获取班组列表
     */
    @Override
    public void getCategoryList(){
        if (!isViewAttached()){
            return;
        }

        mView.showLoading();
        // The request runs asynchronously. A view that detaches while it is in flight gets no
        // callback at all, not even hideLoading.
        mModel.getCategoryList().enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()){
                    return;
                }
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null){
                    try {
                        // body.string() consumes the whole response and can only be read once.
                        // Parse or I/O errors fall into the catch and are reported with the same
                        // message as a bad response.
                        PositionTypeBean bean = GsonParse.parseJson(body.string(),
                                new TypeToken<PositionTypeBean>(){}.getType());

                        // Only a success value of exactly "0" counts as success. Any other value,
                        // or a null bean, is reported as a failure.
                        if (bean != null && "0".equals(bean.getSuccess()))
                            packageCategory(bean);
                        else {
                            mView.onFail("获取分类失败");
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                        mView.onFail("获取分类失败");
                    }
                } else {
                    mView.onFail("获取分类失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                if (!isViewAttached())
                    return;
                mView.hideLoading();
                mView.onFail("服务器连接失败");
            }
        });
    }


    /**
     * 筛选出编码为5位且以指定前缀开头的班组
     * @param prefix 班组前缀
     */
    public void getCategoryForTwo(String prefix){
        // The list is created before the attach check, so the null-data branch can still hand the
        // view an empty, non-null list.
        List<SpinnerBean> list = new ArrayList<>();
        if (!isViewAttached())
            return;

        if (data == null){
            mView.onCategoryForTwo(list);
            return;
        }

        list.clear();
        for (PositionTypeBean.ContentBean content : data){
            // Only five-character codes are kept, and only when their first two characters equal
            // prefix. With prefix "32", "32101" is kept, while "3210" (length 4) and "33101"
            // (wrong prefix) are dropped.
            if (content.getCode().length() == 5){
                if (prefix.equals(content.getCode().substring(0,2))){
                    SpinnerBean bean = new SpinnerBean(content.getCode(), content.getName());
                    list.add(bean);
                }
            }
        }

        mView.onCategoryForTwo(list);
    }

    /**
     * 封装分类
     * @param bean     网络请求返回的 PositionTypeBean
     */
    private void packageCategory(PositionTypeBean bean) {
        if (bean == null){
            if (isViewAttached())
                mView.onFail("获取分类失败");
            return;
        }

        // Later calls to getCategoryForTwo with other prefixes filter this cached list without
        // making another request.
        data = bean.getContent();
        // After each load the view is first filled with the categories under the fixed prefix
        // "32".
        getCategoryForTwo("32");
    }



    /**
     * 封装数据,  获取token
     * @param linkman       联系人
     * @param linkmanMode   联系方式
     * @param province      省级名称
     * @param provinceCode  省级代码
     * @param city          城市
     * @param cityCode      城市代码
     * @param district      区级
     * @param districtCode  区县代码
     * @param detailed      区县详细地址
     * @param typeWorkName  班组名称
     * @param typeWork      班组代码
     * @param peopleNumber  需求人数
     * @param serviseaddr   备注
     * @param jobName       班组名称
     */
    @Override
    public void packageSave(String linkman, String linkmanMode, String province,
                            String provinceCode, String city, String cityCode,
                            String district, String districtCode, String detailed,
                            String typeWorkName, String typeWork, String peopleNumber,
                            String serviseaddr, String jobName) {

        // Fields the screen does not supply are filled with fixed values: an empty start date,
        // company, email and project type, team "班组", nature "全职", and action 1.
        TeamDemandBean teamDemandBean = new TeamDemandBean();
        teamDemandBean.setStartDate("");
        teamDemandBean.setTeam("班组");
        teamDemandBean.setJobName(jobName);
        teamDemandBean.setJobNature("全职");
        teamDemandBean.setLinkman(linkman);
        teamDemandBean.setLinkmanMode(linkmanMode);
        teamDemandBean.setCompanyName("");
        // The location is joined with single spaces, so "P", "C" and "D" become "P C D". A null
        // part is written as the text "null" by string concatenation.
        teamDemandBean.setJobWordaddr(province + " " + city + " " + district);
        teamDemandBean.setEmail("");
        teamDemandBean.setDetailed(detailed);
        teamDemandBean.setProjectType("");
        teamDemandBean.setAction(1);
        teamDemandBean.setTypeWork(typeWork);
        teamDemandBean.setTypeWorkName(typeWorkName);
        teamDemandBean.setPeopleNumber(peopleNumber);
        teamDemandBean.setServiseaddr(serviseaddr);

        getTokenId(teamDemandBean);
    }


    /**
     * 先获取tokenid, 然后进行保存
     */
    private void getTokenId(TeamDemandBean teamDemandBean) {
        // The login credentials come from preferences under these two keys, not from the screen.
        String username = SPUtils.getInstance().getString("information_phone");
        String password = SPUtils.getInstance().getString("information_password");

        // This try only catches exceptions thrown while building and enqueuing the login request.
        // Errors in the response are handled inside the callback.
        try {
            mView.showLoading();

            LoginRequestBean loginBean = new LoginRequestBean(username, password);
            String json = new Gson().toJson(loginBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    json);

            Call<ResponseBody> responseBodyCall = mModel.loginInformationRequest(body);

            responseBodyCall.enqueue(new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached())
                        return;

                    ResponseBody body = response.body();
                    if (body != null){
                        try {
                            LoginResultBean loginResultBean = GsonParse.parseJson(body.string(),
                                    new TypeToken<LoginResultBean>(){}.getType());
                            if (loginResultBean != null && "0".equals(loginResultBean.getSuccess())){
                                // A null content object throws here and lands in the catch below,
                                // which reports "无法连接服务器".
                                String content = loginResultBean.getContent().getTokenId();
                                // Loading is deliberately left visible here. saveData's callbacks
                                // hide it once the send finishes.
                                saveData(content, teamDemandBean);
                            } else {
                                // On a rejected login the loading indicator is hidden before the
                                // message.
                                mView.hideLoading();
                                mView.onFail("用户名密码错误");
                            }
                        } catch (Exception e) {
                            mView.hideLoading();
                            mView.onFail("无法连接服务器");
                            e.printStackTrace();
                        }
                    } else {
                        mView.hideLoading();
                        mView.onFail("无法连接服务器");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached())
                        return;

                    mView.hideLoading();
                    mView.onFail("无法连接服务器");
                }
            });


        } catch (Exception e) {
            e.printStackTrace();

            // This is the synchronous failure path. Loading is hidden only if the view is still
            // attached.
            if (!isViewAttached())
                return;
            mView.hideLoading();
            mView.onFail("无法连接服务器");
        }
    }


    /**
     * 提交需求信息,  最后一步
     * @param id   id为用户token
     * @param bean bean为封装的队伍需求信息
     */
    private void saveData(String id, TeamDemandBean bean) {
        // The demand is serialized as JSON with Gson's default field naming and sent as a UTF-8
        // JSON body.
        String json = new Gson().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // The token obtained from the login step is the first argument, and the JSON body is the
        // second.
        Call<ResponseBody> responseBodyCall = mModel.send(id, requestBody);
        responseBodyCall.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()){
                    return;
                }
                // This hides the indicator that was shown in getTokenId at the start of the
                // publish chain.
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null){
                    try {
                        ClassSuccessBean classSuccessBean = GsonParse.parseJson(body.string(),
                                new TypeToken<ClassSuccessBean>(){}.getType());
                        if (classSuccessBean != null && "0".equals(classSuccessBean.getSuccess())){
                            // The parsed result is passed to the view unchanged, and the view
                            // decides what to show on success.
                            mView.onSuccess(classSuccessBean);
                        } else {
                            mView.onFail("系统异常");
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                        mView.onFail("系统异常");
                    }
                } else {
                    mView.onFail("系统异常");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached())
                    return;
                mView.hideLoading();
                mView.onFail("服务器连接失败");
            }
        });

    }
}
