package com.hzy.projectmanager.function.chat.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.cost.CostWarnListBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.chat.contract.ChatListContract;
import com.hzy.projectmanager.function.chat.model.ChatListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <pre>
 *     desc   : 消息列表
 * </pre>
 */

public class ChatListPresenter extends BaseMvpPresenter<ChatListContract.View> implements ChatListContract.Presenter{

    private final ChatListContract.Model mModel=new ChatListModel();
    /**
     * Shared by getWarningMsg, which sends an empty type; results go to onSuccessForTotal rather
     * than onSuccess.
     */
    private final Callback<ResponseBody> mTotalCallback=new Callback<ResponseBody>() {//获取全部
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // A reply can arrive after the view has detached, so every view call here is guarded.
            if (!isViewAttached()) {
                return;
            }
            // Loading is hidden before parsing, so it closes even when the body is empty or
            // unreadable.
            mView.hideLoading();

            ResponseBody result=response.body();
            // With a null body, or with a null parse result, the view gets no success call and
            // loading stays hidden.
            if(result!=null){
                try {
                    // string() reads the whole body once; a second read of the same body is not
                    // possible.
                    String json=result.string();
                    ResultInfo<CostWarnListBean> info= GsonParse.parseJson(json,
                            new TypeToken<ResultInfo<CostWarnListBean>>(){}.getType());
                    if(info!=null){
                        // Only the code "200" counts as success; any other code reaches the view
                        // as null data.
                        if("200".equals(info.getCode())){
                            mView.onSuccessForTotal(info.getData());
                        }else {
                            mView.onSuccessForTotal(null);
                        }
                    }
                } catch (IOException e) {
                    // A read failure is only printed; the view receives neither onSuccess nor
                    // onError.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Network failures are passed to the view as the raw Throwable.
            if (isViewAttached()) {
                mView.hideLoading();
                mView.onError(t);
            }
        }
    };
    /**
     * One callback serves all six typed requests, so onSuccess cannot tell which type a reply
     * belongs to.
     */
    private final Callback<ResponseBody> mListCallback=new Callback<ResponseBody>() {//获取六种类型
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
                            mView.onSuccess(info.getData());
                        }else {
                            mView.onSuccess(null);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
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
    };
    /**
     * Count replies carry an Integer in data; a non-"200" code is shown as a count of zero.
     */
    private final Callback<ResponseBody> mCountCallback=new Callback<ResponseBody>() {//获取新消息数量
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
                    ResultInfo<Integer> info= GsonParse.parseJson(json,
                            new TypeToken<ResultInfo<Integer>>(){}.getType());
                    if(info!=null){
                        if("200".equals(info.getCode())){
                            // getData() may be null even on "200", and the view receives it
                            // unchanged.
                            mView.onCountSuccess(info.getData());
                        }else {
                            mView.onCountSuccess(0);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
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
    };

    /**
     * Types "1" to "6" select the six categories; each call builds a fresh two-entry map holding
     * the user id and the type.
     */
    @Override
    public void getWarnMsg() {
        if(!isViewAttached()){
            return;
        }
        // Capacity 2 fits the two keys put below.
        Map<String,Object> request=new HashMap<>(2);
        request.put("uuid", OauthHelper.getInstance().getUserId());
        request.put("type","1");
        mModel.getData(request).enqueue(mListCallback);
    }

    @Override
    public void getWaterWarnMsg() {
        if(!isViewAttached()){
            return;
        }
        Map<String,Object> request=new HashMap<>(2);
        request.put("uuid", OauthHelper.getInstance().getUserId());
        request.put("type","2");
        mModel.getData(request).enqueue(mListCallback);
    }

    @Override
    public void getElectricityWarnMsg() {
        if(!isViewAttached()){
            return;
        }
        Map<String,Object> request=new HashMap<>(2);
        request.put("uuid", OauthHelper.getInstance().getUserId());
        request.put("type","3");
        mModel.getData(request).enqueue(mListCallback);
    }

    @Override
    public void getTowerWarnMsg() {
        if(!isViewAttached()){
            return;
        }
        Map<String,Object> request=new HashMap<>(2);
        request.put("uuid", OauthHelper.getInstance().getUserId());
        request.put("type","4");
        mModel.getData(request).enqueue(mListCallback);
    }

    @Override
    public void getTopWarnMsg() {
        if(!isViewAttached()){
            return;
        }
        Map<String,Object> request=new HashMap<>(2);
        request.put("uuid", OauthHelper.getInstance().getUserId());
        request.put("type","5");
        mModel.getData(request).enqueue(mListCallback);
    }

    @Override
    public void getFundMsg() {
        if(!isViewAttached()){
            return;
        }
        Map<String,Object> request=new HashMap<>(2);
        request.put("uuid", OauthHelper.getInstance().getUserId());
        request.put("type","6");
        mModel.getData(request).enqueue(mListCallback);
    }

    /**
     * An empty type, unlike "1" to "6", asks for every category at once and reports through
     * mTotalCallback.
     */
    @Override
    public void getWarningMsg() {//获取全部预警消息
        if(!isViewAttached()){
            return;
        }
        Map<String,Object> request=new HashMap<>(2);
        request.put("uuid", OauthHelper.getInstance().getUserId());
        request.put("type","");
        mModel.getData(request).enqueue(mTotalCallback);
    }

    /**
     * Sends the given body unchanged to the count endpoint; the result arrives in mCountCallback.
     */
    private void getUnReadCount(Map<String, Object> body) {
        mModel.getCount(body).enqueue(mCountCallback);
    }
}
