/*
 * Loads the list of people who can be chosen for a bid approval. getLeaderList adds the stored
 * uuid to the search text, queues the request through the model, parses the JSON reply into
 * ProjectLeaderBean entries and hands them to the view. Each step first checks that the view is
 * still attached, because the reply arrives asynchronously and the screen may have closed by then.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.bid.bean.ProjectLeaderBean;
import com.hzy.projectmanager.function.bid.contract.BidApprovalChoosePersonContract;
import com.hzy.projectmanager.function.bid.model.BidApprovalChoosePersonModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidApprovalChoosePersonPresenter extends BaseMvpPresenter<BidApprovalChoosePersonContract.View>
        implements BidApprovalChoosePersonContract.Presenter {
    private BidApprovalChoosePersonContract.Model mModel;
    public BidApprovalChoosePersonPresenter() {
        mModel = new BidApprovalChoosePersonModel();
    }
    @Override
    public void getLeaderList(String searchCondition) {
        if (!isViewAttached()) {
            return;
        }
        // Shown before the request is made; both callback paths hide it again if the view is still
        // attached.
        mView.showLoading();
        try{
            Map<String,Object> map = new HashMap<>();
            // For example, the search text "wang" yields the map {uuid: stored value,
            // searchCondition: "wang"}.
            String uuid = SPUtils.getInstance().getString("uuid");
            map.put("uuid",uuid);
            map.put("searchCondition",searchCondition);
            mModel.getUserList(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    if (body != null){
                        try {
                            // body.string() consumes the response stream, so it is read only once.
                            // The TypeToken keeps the full generic List<ProjectLeaderBean> type
                            // for parsing.
                            ResultInfo<List<ProjectLeaderBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ProjectLeaderBean>>>(){}.getType());
                            if (resultInfo != null){
                                // Only code "200" counts as success; any other code shows the
                                // server's message. If parsing returns null or reading fails,
                                // loading is hidden but the view receives neither a list nor an
                                // error.
                                if ("200".equals(resultInfo.getCode())){
                                    List<ProjectLeaderBean> beanList = resultInfo.getData();
                                    mView.onGetUserList(beanList);
                                }else {
                                    mView.onFailure(resultInfo.getMessage());
                                }
                            }
                        } catch (IOException e) {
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
                    // Network failures show a fixed connection error instead of the exception
                    // text.
                    mView.onFailure("无法连接服务器");
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
