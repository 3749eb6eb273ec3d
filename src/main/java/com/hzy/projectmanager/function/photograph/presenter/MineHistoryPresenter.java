/*
 * Loads the current user's quick-photo history from the server page by page and, when asked,
 * places records still held in the local database in front of the server list. getListData stores
 * the keyword and the local flag in fields that the response callback and getLocalData read later,
 * so each reply is shaped by the latest request's settings. localCount tracks how many local rows
 * the last local query found, less deletions.
 */
package com.hzy.projectmanager.function.photograph.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;
import com.hzy.projectmanager.function.photograph.bean.InstaShotAllBean;
import com.hzy.modulebase.bean.photograph.InstaShotBean;
import com.hzy.projectmanager.function.photograph.contract.MineHistoryContract;
import com.hzy.projectmanager.function.photograph.model.MineHistoryModel;
import com.hzy.projectmanager.greendao.gen.InstaShotBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import org.greenrobot.greendao.query.QueryBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineHistoryPresenter extends BaseMvpPresenter<MineHistoryContract.View> implements MineHistoryContract.Presenter {
    private MineHistoryContract.Model mModel = new MineHistoryModel();
    /**
     * Date of the last header added by obtainDataList. It persists across calls, so a page that
     * continues the same date gets no second header. cleanLastDate clears it.
     */
    private String lastDate = "";
    private int localCount;
    private boolean needShowLocal;
    private String keyword;

    @Override
    public void getListData(String keyword,int page,boolean needShowLocal,String startTime,String endTime,String isComment) {
        if(!isViewAttached()) {
            return;
        }
        this.keyword=keyword;
        this.needShowLocal = needShowLocal;
        // Reset for each request. It becomes non-zero again only if the reply reaches
        // getLocalData.
        localCount = 0;
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_ssp");
        Map<String, Object> params = new HashMap<>(9);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("projectId", projectId);
        params.put("pageNumber", page);
        // The page size is fixed at 10. createById is the current user, so only that user's own
        // records are requested.
        params.put("pageSize", 10);
        params.put("instashotName", keyword);
        params.put("createById", SPUtils.getInstance().getString("uuid"));
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("hasComment", isComment);
        Call<ResponseBody> data = mModel.getData(params);
        data.enqueue(mCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if(!isViewAttached()) {
                return;
            }
            // Loading is hidden before parsing. An empty body or a null parse result therefore
            // ends with no list callback at all.
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            if(responseBody != null){
                try {
                    ResultInfo<List<InstaShotAllBean>> resultInfo = GsonParse.parseJson(responseBody.string(),new TypeToken<ResultInfo<List<InstaShotAllBean>>>(){}.getType());
                    if(resultInfo != null){
                        if("200".equals(resultInfo.getCode())){
                            mView.onSuccess(obtainDataListNew(resultInfo.getData()));
                        }else{
                            // A non-200 reply gives an empty list with no local rows, unlike a
                            // network failure.
                            mView.onSuccess(new ArrayList<>());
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
            if(isViewAttached()) {
                // On a network failure the view still receives the local rows, when enabled,
                // before the error.
                mView.onSuccess(obtainDataListNew(new ArrayList<>()));
                mView.hideLoading();
                mView.onError(t);
            }
        }
    };

    private List<InstaShotAllBean> obtainDataListNew(List<InstaShotAllBean> serverDataList) {
        // For example, 2 local and 10 server records give 12 items, local first. This happens on
        // every page while needShowLocal is set.
        if (needShowLocal) {
            if(serverDataList == null){
                serverDataList = new ArrayList<>();
            }
            List<InstaShotAllBean> localData = getLocalData();
            if (localData.size() > 0) {
                serverDataList.addAll(0, localData);
            }
        }
        return serverDataList;
    }



    private List<InstaShotAllBean> obtainDataList(List<InstaShotAllBean> serverBeanDataList) {
        // LinkedHashMap keeps insertion order. Local rows under "unUpload" come first, and dates
        // follow the order in which they first appear in the server list.
        Map<String, List<InstaShotAllBean>> dataMap = new LinkedHashMap<>();
        if (needShowLocal) {
            List<InstaShotAllBean> localData = getLocalData();
            if (localData.size() > 0) {
                dataMap.put("unUpload", localData);
            }
        }

        //把服务器返回的数据按日期归类
        if (serverBeanDataList != null) {
            for (InstaShotAllBean instaShotBean : serverBeanDataList) {
                String createTime = instaShotBean.getCreateDate();
                String date = DateFormatUtil.formatDate(createTime);
                // Records are grouped by formatted create date, and a date seen again later joins
                // its earlier group.
                List<InstaShotAllBean> curDateList = dataMap.get(date);
                if (curDateList == null) {
                    curDateList = new ArrayList<>();
                }
                curDateList.add(instaShotBean);
                dataMap.put(date, curDateList);
            }
        }

        List<InstaShotAllBean> showDataList = new ArrayList<>();

        //数据添加顶部时间分割
        Set<String> dateSet = dataMap.keySet();
        for (String date : dateSet) {
            List<InstaShotAllBean> list = dataMap.get(date);
            if (list != null) {
                // For example, with lastDate D1 and groups D1 then D2, the D1 items are appended
                // without a header, then a marker item built from D2 and 1, then the D2 items.
                if (!lastDate.equals(date)) {
                    lastDate = date;
                    showDataList.add(new InstaShotAllBean(date, 1));
                }
                showDataList.addAll(list);
            }
        }
        return showDataList;
    }

    @Override
    public void cleanLastDate() {
        lastDate = "";
    }

    @Override
    public void delLocalData(String uploadKey) {
        String uuid = SPUtils.getInstance().getString("uuid");
        InstaShotBeanDao instaShotDao = GreenDaoManager.getInstance(uuid).getDaoSession().getInstaShotBeanDao();
        instaShotDao.deleteByKey(uploadKey);
        // The count is lowered by one on every call, independent of the delete.
        localCount--;
    }

    private List<InstaShotAllBean> getLocalData() {
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_ssp");
        String uuid = SPUtils.getInstance().getString("uuid");
        InstaShotBeanDao instaShotDao = GreenDaoManager.getInstance(uuid).getDaoSession().getInstaShotBeanDao();
        QueryBuilder<InstaShotBean> queryBuilder = instaShotDao.queryBuilder();
        // The project condition and the keyword OR both apply. A row must belong to the project
        // and match either the description or the user name.
        queryBuilder.where(InstaShotBeanDao.Properties.Project_id.eq(projectId));
        if(!TextUtils.isEmpty(keyword)) {
            queryBuilder.whereOr(InstaShotBeanDao.Properties.Instashot_description.like("%"+keyword+"%"),
                    InstaShotBeanDao.Properties.UserName.like("%"+keyword+"%"));
        }
        List<InstaShotBean> instaShotBeans = queryBuilder.build().list();
        List<InstaShotAllBean> resultList = new ArrayList<>();
        if (instaShotBeans != null) {
            for (InstaShotBean instaShotBean : instaShotBeans) {
                InstaShotAllBean instaShotAllBean = new InstaShotAllBean();
                // Local rows get an empty id and organization. Their name is the description, and
                // their create date is the capture time.
                instaShotAllBean.setId("");
                instaShotAllBean.setInstashotName(instaShotBean.getInstashot_description());
                instaShotAllBean.setOrganizationName("");
                instaShotAllBean.setCreateName(instaShotBean.getUserName());
                instaShotAllBean.setCreateDate(instaShotBean.getInstashot_time());
                instaShotAllBean.setLocationDescription(instaShotBean.getInstashot_location());
                resultList.add(instaShotAllBean);
            }
            // Set only when the query returns a list. Otherwise the value from getListData
            // remains.
            localCount = instaShotBeans.size();
        }
        return resultList;
    }

    /**
     * Returns the size of the last local query, lowered once for each delLocalData call since
     * then.
     */
    public int getLocalCount() {
       return localCount;
    }
}
