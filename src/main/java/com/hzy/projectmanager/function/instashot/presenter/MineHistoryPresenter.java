/*
 * Loads the signed-in user's instashot history one page at a time from the server and, on the
 * first page, puts the matching photos from the local greenDAO database in front of the server
 * records. refresh sets the shared page counter to 1 and loadMore increments it, then both call
 * getListData. That counter picks the page to request, and when it equals 1 the load counts as a
 * refresh. When a load fails, revertCurrent steps the counter back so the next loadMore asks for
 * the same page again. The presenter also deletes an entry either locally by key or on the server
 * through a batch-remove request.
 */
package com.hzy.projectmanager.function.instashot.presenter;

import android.text.TextUtils;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.instashot.InstashotHistoryBean;
import com.hzy.modulebase.bean.photograph.InstaShotBean;
import com.hzy.modulebase.bean.photograph.InstaShotDetailBean;
import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.function.instashot.contract.MineHistoryContract;
import com.hzy.projectmanager.greendao.gen.InstaShotBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

public class MineHistoryPresenter extends BaseMvpPresenter<MineHistoryContract.View> implements MineHistoryContract.Presenter {
    /**
     * Page number sent as "current". It is set by refresh/loadMore, replaced by the server's page
     * on success and decremented by revertCurrent on failure; the value 1 is what isRefresh treats
     * as a refresh.
     */
    private int current = 1;
    public boolean showLoading = true;
    @Override
    public void getListData(Map<String, Object> param) {
        if (!isViewAttached()) {
            return;
        }
        // Caller parameters are added after the defaults, so they override them; for example a
        // param containing "size" replaces 20.
        Map<String, Object> map = new HashMap();
        map.put("current", current);
        map.put("size", 20);
        map.put("createUser", OauthHelper.getInstance().getUserId());
        if(param!=null){
            map.putAll(param);
        }
        // Captured by the callbacks. On a refresh it already holds the local rows, and server
        // records are appended after them.
        final List<InstashotHistoryBean> resultData = new ArrayList<>();
        if(isRefresh()){
            resultData.addAll(getLocalData(param));
        }
        HZYBaseRequest.getInstance().get(mView, showLoading).query("api/example-management/instashot-info/page", map, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean result) {
                if(mView==null)return;
                final boolean refresh = isRefresh();
                if (result.isSuccess()) {
                    RspPageBean<InstashotHistoryBean> projectBean = JUtils.parsePageBean(result.getDataJson(), InstashotHistoryBean.class);
                    if (projectBean != null) {
                        resultData.addAll(projectBean.getRecords());
                        // Compares the requested page with the total: page 2 of 3 gives true, and
                        // page 3 of 3 gives false.
                        mView.setHasMore(current < projectBean.getPages());
                        current = projectBean.getCurrent();
                    } else {
                        mView.onFailure("数据获取失败，请重试");
                        revertCurrent();
                    }
                    mView.onSuccess(resultData,refresh);
                } else {
                    // A non-success response still hands the view whatever was collected: the
                    // local rows on a refresh, otherwise an empty list.
                    mView.onSuccess(resultData,refresh);
                    revertCurrent();
                }
            }

            @Override
            public boolean onError(Throwable e, int code) {
                if(mView==null)return false;
                // A network error delivers the collected rows first, then rolls the page back and
                // reports the error.
                mView.onSuccess(resultData,isRefresh());
                revertCurrent();
                mView.onError(e);
                return false;
            }
        });
    }

    @Override
    public void delLocalData(String id) {
        GreenDaoManager.getInstance(OauthHelper.getInstance().getUserId()).getDaoSession().getInstaShotBeanDao().deleteByKey(id);
    }

    @Override
    public void delNetData(String id) {
        // The remove endpoint takes a list of ids, so the single id is wrapped.
        List<String> list = new ArrayList<>();
        list.add(id);
        HZYBaseRequest.getInstance().post().json("api/example-management/instashot-info/remove/batch", list, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean result) {
                if(result!=null&&result.isSuccess()){
                    TUtils.showShort(result.getMsg());
                    mView.onDelSuccess();
                }
            }

            @Override
            public boolean onError(Throwable e, int code) {
                TUtils.showShort("删除失败");
                return false;
            }
        });
    }

    /**
     * Reads the local shots for the project stored under "function_Instashot", optionally filtered
     * by the same "name" and time keys the server query gets. The name must match the description
     * exactly. Each shot becomes a history bean, and each stored path is used as both the file and
     * the thumbnail.
     */
    private List<InstashotHistoryBean> getLocalData(Map<String, Object> param){
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_Instashot");
        InstaShotBeanDao instaShotBeanDao = GreenDaoManager.getInstance(OauthHelper.getInstance().getUserId()).getDaoSession().getInstaShotBeanDao();
        QueryBuilder<InstaShotBean> queryBuilder = instaShotBeanDao.queryBuilder();
        queryBuilder.where(InstaShotBeanDao.Properties.Project_id.eq(projectId));
        if (param!=null&& param.size()>0) {
            String name = Utils.toEmptyString(param.get("name"));
            String startTime = Utils.toEmptyString(param.get("createTimeStart"));
            String endTime = Utils.toEmptyString(param.get("createTimeEnd"));
            if(!TextUtils.isEmpty(name)){
                queryBuilder.where(InstaShotBeanDao.Properties.Instashot_description.eq(name));
            }
            if(!TextUtils.isEmpty(startTime)){
                // With only a start time the match is a stored time string at or after it;
                // with both ends it is a between on strings, so ordering depends on the stored
                // time format.
                if(TextUtils.isEmpty(endTime)){
                    queryBuilder.where(InstaShotBeanDao.Properties.Instashot_time.ge(startTime));
                }else {
                    queryBuilder.where(InstaShotBeanDao.Properties.Instashot_time.between(startTime,endTime));
                }
            }
        }
        List<InstaShotBean> beanList = queryBuilder.build().list();
        List<InstashotHistoryBean> resultList = new ArrayList<>();
        if(beanList!=null){
            for (InstaShotBean instaShotBean : beanList) {
                InstashotHistoryBean bean = new InstashotHistoryBean();
                // Local rows carry an empty id instead of a server id.
                bean.setId("");
                bean.setName(instaShotBean.getInstashot_description());
                bean.setProjectName(instaShotBean.getInstashot_description());
                bean.setCreateUserName(instaShotBean.getUserName());
                bean.setCreateTime(instaShotBean.getInstashot_time());
                bean.setLocation(instaShotBean.getInstashot_location());
                List<InstaShotDetailBean.AttachmentVOList> attachmentVOList = new ArrayList<>();
                if (instaShotBean.getInstashot_paths()!=null) {
                    for (String path : instaShotBean.getInstashot_paths()) {
                        InstaShotDetailBean.AttachmentVOList attachmentVO = new InstaShotDetailBean.AttachmentVOList();
                        attachmentVO.setFilePath(path);
                        attachmentVO.setThumbnailFilePath(path);
                        attachmentVOList.add(attachmentVO);
                    }
                }
                bean.setAttachmentVOList(attachmentVOList);
                resultList.add(bean);
            }
        }
        return resultList;
    }

    @Override
    public void refresh(Map<String, Object> param) {
        // Resetting to 1 makes getListData include local data and replace the list.
        current = 1;
        getListData(param);
    }

    @Override
    public void loadMore(Map<String, Object> param) {
        current++;
        getListData(param);
    }

    /**
     * Read at request time and again inside the callbacks, before current is overwritten with the
     * server's page.
     */
    private boolean isRefresh() {
        return current == 1;
    }

    /**
     * Page 1 is never decremented, so after failed loads the counter stays at or above 1.
     */
    private void revertCurrent() {
        if (!isRefresh()) {
            current -= 1;
        }
    }
}
