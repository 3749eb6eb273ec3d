/*
 * Fetches a page of instant shots through InstaShotAllModel, converts the JSON answer into history
 * rows and caches a contact list read from the local database. getListData shows loading and sends
 * the query. The shared mCallback then hides loading and reports rows or an error, and does
 * nothing once the view is detached. getUsers returns null until getUserInfo has run.
 */
package com.hzy.projectmanager.function.instashot.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.modulebase.bean.instashot.InstashotHistoryBean;
import com.hzy.modulebase.bean.photograph.InstaShotAllBean;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.instashot.contract.InstaShotAllContract;
import com.hzy.projectmanager.function.instashot.model.InstaShotAllModel;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstaShotAllPresenter extends BaseMvpPresenter<InstaShotAllContract.View> implements InstaShotAllContract.Presenter
{
    private List<ContactBean> userList;
    
    @Override
    public void getUserInfo()
    {
        // Keeps only contacts whose IsContact column equals "2", read from the current user's
        // database.
        userList = GreenDaoManager.getInstance(OauthHelper.getInstance().getUserId()).getDaoSession().getContactBeanDao().queryBuilder().where(ContactBeanDao.Properties.IsContact.eq("2")).list();
    }
    
    @Override
    public List<ContactBean> getUsers()
    {
        return userList;
    }
    
    private final Callback<ResponseBody> mCallback = new Callback<ResponseBody>()
    {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
        {
            // An answer that arrives after the view detached is dropped, along with the loading
            // indicator update.
            if (!isViewAttached())
            {
                return;
            }

            mView.hideLoading();
            ResponseBody responseBody = response.body();
            // With no body, loading is hidden but the view receives neither rows nor an error.
            if (responseBody == null)
            {
                return;
            }
            try
            {
                String result = responseBody.string();
                // The anonymous TypeToken subclass keeps the generic type
                // ResultInfo<List<InstaShotAllBean>> so Gson can fill the nested list.
                Type type = new TypeToken<ResultInfo<List<InstaShotAllBean>>>()
                {
                }.getType();
                ResultInfo<List<InstaShotAllBean>> resultInfo = GsonParse.parseJson(result, type);
                if (resultInfo == null)
                {
                    // A null parse result likewise sends nothing to the view.
                    return;
                }
                // Any code other than "200" clears the list by sending an empty result instead of
                // an error.
                if (!"200".equals(resultInfo.getCode()))
                {
                    mView.onSuccess(new ArrayList<>());
                    return;
                }
                mView.onSuccess(obtainDataList(resultInfo.getData()));
            } catch (IOException e)
            {
                // Reading the body can fail with IOException, which is passed to the view as an
                // error.
                e.printStackTrace();
                mView.onError(e);
            }
        }
        
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t)
        {
            if (!isViewAttached())
            {
                return;
            }
            
            mView.hideLoading();
            mView.onError(t);
        }
    };
    
    private final InstaShotAllContract.Model mModel;
    
    public InstaShotAllPresenter()
    {
        // Each presenter owns its own model, which getListData uses.
        mModel = new InstaShotAllModel();
    }
    
    @Override
    public void getListData(String search, int page, String uid, String date)
    {
        if (!isViewAttached())
        {
            return;
        }
        
        mView.showLoading();
        // Page size is fixed at 10 and page is passed through unchanged. projectId comes from
        // shared preferences, and uuid is the logged-in user id.
        Map<String, Object> valueMap = new HashMap<>(7);
        valueMap.put("uuid", OauthHelper.getInstance().getUserId());
        valueMap.put("projectId", SPUtils.getInstance().getString("projectId"));
        valueMap.put("pageNumber", page);
        valueMap.put("pageSize", 10);
        valueMap.put("instashotName", search);
        valueMap.put("createById", uid);
        valueMap.put("createDate", date);
        // All requests share mCallback, so several requests in flight report in whatever order
        // they finish.
        mModel.getData(valueMap).enqueue(mCallback);
    }
    
    /**
     * Maps the answer's beans onto the rows the view's adapter shows (it has no header rows).
     */
    private List<InstashotHistoryBean> obtainDataList(List<InstaShotAllBean> beans)
    {
        List<InstashotHistoryBean> result = new ArrayList<>();
        // A null data list yields an empty result. Only id, name, creator, time and location are
        // copied.
        if (beans != null)
        {
            for (InstaShotAllBean bean : beans)
            {
                InstashotHistoryBean item = new InstashotHistoryBean();
                item.setId(bean.getId());
                item.setName(bean.getInstashotName());
                item.setCreateUserName(bean.getCreateName());
                item.setCreateTime(bean.getCreateDate());
                item.setLocation(bean.getLocationDescription());
                result.add(item);
            }
        }
        return result;
    }
    
    @Override
    public void cleanLastDate()
    {
        // The rows carry no date headers, so there is no last date to clear.
    }
}
