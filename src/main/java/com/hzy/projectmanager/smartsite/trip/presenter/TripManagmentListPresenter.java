/*
 * Fetches one page of the device list and hands the parsed result to the attached view. getList
 * builds the query parameters and enqueues the Model's Call with the shared getListBack callback.
 * That callback reads the raw body, parses it with Gson into ResultInfo<TripManagmentListBean>,
 * and calls onSuccess or onError. Both getList and the callback check isViewAttached first, so a
 * detached view sends no request and ignores any late response.
 */
package com.hzy.projectmanager.smartsite.trip.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.trip.bean.TripManagmentListBean;
import com.hzy.projectmanager.smartsite.trip.contract.TripManagmentListContract;
import com.hzy.projectmanager.smartsite.trip.model.TripManagmentListModel;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TripManagmentListPresenter extends BaseMvpPresenter<TripManagmentListContract.View> implements TripManagmentListContract.Presenter
{

    private final TripManagmentListContract.Model mModel = new TripManagmentListModel();

    @Override
    public void getList(int page,String str,String projectId) {
        if(!isViewAttached())
        {
            return;
        }
        try {
            // Page size is fixed at 10 records, str goes under the key condiction, and the user id
            // comes from OauthHelper. The 4 is only the initial capacity; the HashMap grows to
            // hold all five entries.
            Map<String, Object> map = new HashMap<>(4);
            map.put("uuid", OauthHelper.getInstance().getUserId());
            map.put("currentPage", page);
            map.put("pageRecords", 10);
            map.put("condiction", str);
            map.put("projectId", projectId);
            // enqueue is asynchronous, so getList returns at once and the result arrives later in
            // getListBack. The catch covers only errors raised while building or enqueuing the
            // request.
            mModel.getList(map).enqueue(getListBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private final Callback<ResponseBody> getListBack = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if(!isViewAttached())
            {
                return;
            }
            // Loading is hidden before the body is checked. A null body, which Retrofit returns
            // for non-2xx responses, therefore ends the request with the dialog closed and neither
            // onSuccess nor onError called.
            mView.hideLoading();
            okhttp3.ResponseBody responseBody = response.body();
            if(responseBody != null)
            {
                ResultInfo rInfo;
                try {
                    String s = responseBody.string();
                    Type type = new TypeToken<ResultInfo<TripManagmentListBean>>(){}.getType();
                    rInfo = (ResultInfo) GsonParse.parseJson(s, type);
                    if(rInfo != null) {
                        // Only the code string "200" delivers data; any other code calls
                        // onSuccess(null), so the view must handle null. A null rInfo reaches
                        // neither callback.
                        if (rInfo.getCode().equals("200"))
                        {
                            mView.onSuccess((TripManagmentListBean) rInfo.getData());
                        } else  {
                            mView.onSuccess(null);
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
            // A transport failure reports the error and then closes the loading dialog, but only
            // while a view is still attached.
            if(isViewAttached())
            {
                mView.onError(t);
                mView.hideLoading();
            }
        }
    };

}
