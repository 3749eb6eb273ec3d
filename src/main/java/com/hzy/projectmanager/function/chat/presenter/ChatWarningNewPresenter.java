/*
 * Fetches six kinds of warning list for the current user, one method per kind, each sending the
 * user id and a type code from "1" to "6". All six share one flow: check the view, build the
 * request, enqueue the call from the model, then re-check the view in the callback, hide loading
 * and parse the body as a ResultInfo of CostWarnListBean. Data goes to onSuccess together with the
 * same type code, so one view callback can tell the six results apart. Non-200 codes become
 * onSuccess with null data, and transport or read failures go to onError.
 */
package com.hzy.projectmanager.function.chat.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.cost.CostWarnListBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.chat.contract.ChatWarningNewContract;
import com.hzy.projectmanager.function.chat.model.ChatWarningNewModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatWarningNewPresenter extends BaseMvpPresenter<ChatWarningNewContract.View> implements
        ChatWarningNewContract.Presenter{

    /**
     * All six methods go through this one model's getData, differing only in the request's type
     * value.
     */
    private final ChatWarningNewContract.Model mModel=new ChatWarningNewModel();

    /**
     * Type "1" request; the other five methods repeat this body line for line, changing only the
     * type string sent and echoed, so a change here must be copied to all of them.
     */
    @Override
    public void getWarnMsg() {
        // Without an attached view the request is never sent.
        if(!isViewAttached()){
            return;
        }
        // Capacity 2 fits the two entries; the same type string is echoed back as the second
        // onSuccess argument.
        Map<String,Object> request=new HashMap<>(2);
        request.put("uuid", OauthHelper.getInstance().getUserId());
        request.put("type","1");
        mModel.getData(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The view may have detached while the request was in flight, so it is checked
                // again before any call on mView.
                if (!isViewAttached()) {
                    return;
                }
                // Hidden before parsing, so every later branch, the silent ones included, leaves
                // loading cleared.
                mView.hideLoading();

                ResponseBody result=response.body();
                // A null body or a null parse result sends nothing to the view beyond hiding
                // loading.
                if(result!=null){
                    try {
                        // string() reads the whole body and can throw the IOException caught
                        // below.
                        String json=result.string();
                        // The anonymous TypeToken subclass keeps the full generic type
                        // ResultInfo<CostWarnListBean> at runtime so the nested data can be built.
                        ResultInfo<CostWarnListBean> info= GsonParse.parseJson(json,
                                new TypeToken<ResultInfo<CostWarnListBean>>(){}.getType());
                        if(info!=null){
                            // The literal is compared first, so a null code falls to the else
                            // branch instead of throwing; for example, a code of "500" yields
                            // onSuccess(null, "1").
                            if("200".equals(info.getCode())){
                                mView.onSuccess(info.getData(),"1");
                            }else {
                                mView.onSuccess(null,"1");
                            }
                        }
                    } catch (IOException e) {
                        // A read failure is printed and reported to the view as an error.
                        e.printStackTrace();
                        mView.onError(e);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure hides loading and passes the throwable on, but only while a
                // view is attached.
                if (isViewAttached()) {
                    mView.hideLoading();
                    mView.onError(t);
                }
            }
        });
    }

    /**
     * Same flow as getWarnMsg with "2" both in the request and in every onSuccess call.
     */
    @Override
    public void getWaterWarnMsg() {
        if(!isViewAttached()){
            return;
        }
        Map<String,Object> request=new HashMap<>(2);
        request.put("uuid", OauthHelper.getInstance().getUserId());
        request.put("type","2");
        mModel.getData(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();

                ResponseBody result=response.body();
                if(result!=null){
                    try {
                        String json=result.string();
                        ResultInfo<CostWarnListBean> info= GsonParse.parseJson(json,
                                new TypeToken<ResultInfo<CostWarnListBean>>(){}.getType());
                        if(info!=null){
                            // Non-200 replies still reach onSuccess, with null data and the "2"
                            // tag, so the view must handle a null list.
                            if("200".equals(info.getCode())){
                                mView.onSuccess(info.getData(),"2");
                            }else {
                                mView.onSuccess(null,"2");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Only a read failure of the body lands here; a null parse result is
                        // silent apart from the hidden loading.
                        mView.onError(e);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isViewAttached()) {
                    mView.hideLoading();
                    mView.onError(t);
                }
            }
        });
    }

    /**
     * Type "3" variant; only its request value and onSuccess tag differ from getWarnMsg.
     */
    @Override
    public void getElectricityWarnMsg() {
        if(!isViewAttached()){
            return;
        }
        Map<String,Object> request=new HashMap<>(2);
        request.put("uuid", OauthHelper.getInstance().getUserId());
        request.put("type","3");
        mModel.getData(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();

                ResponseBody result=response.body();
                if(result!=null){
                    try {
                        String json=result.string();
                        ResultInfo<CostWarnListBean> info= GsonParse.parseJson(json,
                                new TypeToken<ResultInfo<CostWarnListBean>>(){}.getType());
                        if(info!=null){
                            if("200".equals(info.getCode())){
                                // On code "200" the parsed data goes out tagged "3"; any other
                                // code sends null with the same tag.
                                mView.onSuccess(info.getData(),"3");
                            }else {
                                mView.onSuccess(null,"3");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.onError(e);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isViewAttached()) {
                    mView.hideLoading();
                    mView.onError(t);
                }
            }
        });
    }

    /**
     * Type "4" variant of the same request and callback handling.
     */
    @Override
    public void getTowerWarnMsg() {
        if(!isViewAttached()){
            return;
        }
        Map<String,Object> request=new HashMap<>(2);
        request.put("uuid", OauthHelper.getInstance().getUserId());
        request.put("type","4");
        mModel.getData(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();

                ResponseBody result=response.body();
                if(result!=null){
                    try {
                        String json=result.string();
                        ResultInfo<CostWarnListBean> info= GsonParse.parseJson(json,
                                new TypeToken<ResultInfo<CostWarnListBean>>(){}.getType());
                        if(info!=null){
                            if("200".equals(info.getCode())){
                                // The "4" tag lets the view route this list apart from the other
                                // five results.
                                mView.onSuccess(info.getData(),"4");
                            }else {
                                mView.onSuccess(null,"4");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.onError(e);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isViewAttached()) {
                    mView.hideLoading();
                    mView.onError(t);
                }
            }
        });
    }

    /**
     * Type "5" variant of the same request and callback handling.
     */
    @Override
    public void getTopWarnMsg() {
        if(!isViewAttached()){
            return;
        }
        Map<String,Object> request=new HashMap<>(2);
        request.put("uuid", OauthHelper.getInstance().getUserId());
        request.put("type","5");
        mModel.getData(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();

                ResponseBody result=response.body();
                if(result!=null){
                    try {
                        String json=result.string();
                        ResultInfo<CostWarnListBean> info= GsonParse.parseJson(json,
                                new TypeToken<ResultInfo<CostWarnListBean>>(){}.getType());
                        if(info!=null){
                            if("200".equals(info.getCode())){
                                // Data and the "5" tag reach the view only on code "200";
                                // otherwise null is sent with that tag.
                                mView.onSuccess(info.getData(),"5");
                            }else {
                                mView.onSuccess(null,"5");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.onError(e);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isViewAttached()) {
                    mView.hideLoading();
                    mView.onError(t);
                }
            }
        });
    }

    /**
     * Type "6" variant, the highest type code these methods send.
     */
    @Override
    public void getFundWarnMsg() {
        if(!isViewAttached()){
            return;
        }
        Map<String,Object> request=new HashMap<>(2);
        request.put("uuid", OauthHelper.getInstance().getUserId());
        request.put("type","6");
        mModel.getData(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();

                ResponseBody result=response.body();
                if(result!=null){
                    try {
                        String json=result.string();
                        ResultInfo<CostWarnListBean> info= GsonParse.parseJson(json,
                                new TypeToken<ResultInfo<CostWarnListBean>>(){}.getType());
                        if(info!=null){
                            if("200".equals(info.getCode())){
                                // Same success handling as the other five methods, tagged "6".
                                mView.onSuccess(info.getData(),"6");
                            }else {
                                mView.onSuccess(null,"6");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.onError(e);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // As in every method here, a failure is reported only if a view is attached when
                // the callback runs.
                if (isViewAttached()) {
                    mView.hideLoading();
                    mView.onError(t);
                }
            }
        });
    }
}
