/*
 * Loads the paged instant-shot history for the view and deletes shots locally or on the server.
 * History rows come from two sources: records in the current user's local greenDAO database and
 * pages from the server. The page counter current is shared state. refresh sets it to 1, loadMore
 * raises it before fetching, and failed loads roll it back through revertCurrent. A first-page
 * load lists local rows first and appends server rows. Every answer, failed or not, reaches an
 * attached view through onSuccess with the rows collected so far.
 */
package com.hzy.projectmanager.function.instashot.presenter;

import android.text.TextUtils;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.instashot.InstashotDeleteBean;
import com.hzy.modulebase.bean.instashot.InstashotHistoryBean;
import com.hzy.modulebase.bean.photograph.InstaShotBean;
import com.hzy.modulebase.bean.photograph.InstaShotDetailBean;
import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.instashot.contract.AllHistoryContract;
import com.hzy.projectmanager.greendao.gen.InstaShotBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

public class AllHistoryPresenter extends BaseMvpPresenter<AllHistoryContract.View> implements AllHistoryContract.Presenter
{
    /**
     * Page number of the latest request, starting at 1. A value of 1 is what isRefresh treats as a
     * first-page load.
     */
    private int current = 1;
    public boolean showLoading = true;
    
    @Override
    public void getListData(final Map<String, Object> map)
    {
        if (!isViewAttached())
        {
            return;
        }
        // Order matters here. Paging and an always-present watermarkKeyWord (empty string when
        // absent) go in first, then putAll lets any caller key, including current or size,
        // override them. Example: a map holding only name sends current, size 20, watermarkKeyWord
        // "" and name.
        final Map<String, Object> query = new HashMap<>();
        query.put("current", this.current);
        query.put("size", 20);
        String watermarkKeyWord = "";
        if (map != null && map.containsKey("watermarkKeyWord"))
        {
            watermarkKeyWord = String.valueOf(map.get("watermarkKeyWord"));
        }
        query.put("watermarkKeyWord",watermarkKeyWord);
        if (map != null)
        {
            query.putAll(map);
        }
        final List<InstashotHistoryBean> resultData = new ArrayList<>();
        
        // Only a first-page load starts with the local rows, so they appear once at the top and
        // are not repeated on later pages.
        if (isRefresh())
        {
            resultData.addAll(getLocalData(map));
        }
        HZYBaseRequest.getInstance().get(mView, showLoading)
                .query("api/huizhuyun-management/instashot-info/page", query, new BaseResultListener()
                {
                    @Override
                    public void onSuccess(ResponseBean responseBean)
                    {
                        // Read before current is overwritten below, so the flag describes the page
                        // this request asked for.
                        final boolean refresh = isRefresh();
                        if (responseBean.isSuccess() && mView != null)
                        {
                            RspPageBean<InstashotHistoryBean> parseList = JUtils.parsePageBean(responseBean.getDataJson(), InstashotHistoryBean.class);
                            if (parseList != null)
                            {
                                resultData.addAll(parseList.getRecords());
    
                                // More pages exist while the requested page is below the total.
                                // Current 2 of 3 pages gives true; current 3 of 3 gives false.
                                mView.setHasMore(current < parseList.getPages());
    
                                current = parseList.getCurrent();
                            } else
                            {
                                // An unreadable page still ends in onSuccess below, so a
                                // first-page load keeps its local rows while the counter rolls
                                // back.
                                mView.onFailure("数据获取失败，请重试");
                                revertCurrent();
                            }
                            mView.onSuccess(resultData, refresh);
                            
                        } else if (mView != null)
                        {
                            // A non-success answer delivers the rows collected so far (local rows
                            // on page 1, none otherwise) and rolls the page back.
                            mView.onSuccess(resultData, refresh);
                            revertCurrent();
                        }
                    }
                    
                    @Override
                    public boolean onError(Throwable throwable, int i)
                    {
                        if (mView != null)
                        {
                            // Rows go out before the error, so a failed first-page load can still
                            // show the local records.
                            mView.onSuccess(resultData, isRefresh());
                            revertCurrent();
                            mView.onError(throwable);
                        }
                        return false;
                    }
                });
    }
    
    /**
     * Reads the current user's stored shots and applies each non-empty filter from the map, with
     * all conditions combined by AND. It then sorts newest first and converts the shots to history
     * rows. A null or empty map returns every stored shot.
     */
    private List<InstashotHistoryBean> getLocalData(Map<String, Object> map)
    {
        //获取本地数据
        QueryBuilder<InstaShotBean> queryBuilder = GreenDaoManager.getInstance(OauthHelper.getInstance().getUserId()).getDaoSession().getInstaShotBeanDao().queryBuilder();
        if (map != null && map.size() > 0)
        {
            // Each value is turned into a string, and an empty one adds no condition.
            String name = Utils.toEmptyString(map.get("name"));
            String time = Utils.toEmptyString(map.get("createTimeStart"));
            String time2 = Utils.toEmptyString(map.get("createTimeEnd"));
            String label = Utils.toEmptyString(map.get("createUserName"));
            String project_id = Utils.toEmptyString(map.get("projectId"));
            String watermarkKeyWord = "";
            if (map != null && map.containsKey("watermarkKeyWord"))
            {
                watermarkKeyWord = (String) map.get("watermarkKeyWord");
            }
            
            
            //条件查询
            
            if (!TextUtils.isEmpty(name))
            {
                // Name matches anywhere in the stored description; for example, name "gate"
                // matches "north gate photo".
                queryBuilder.where(InstaShotBeanDao.Properties.Instashot_description.like("%" + name + "%"));
            }
            // An end time without a start time adds no time condition at all.
            if (!TextUtils.isEmpty(time))
            {
                if (TextUtils.isEmpty(time2))
                {
                    // With only a start time the match is a stored time at or after it.
                    queryBuilder.where(InstaShotBeanDao.Properties.Instashot_time.ge(time));
                } else
                {
                    // Both bounds are inclusive, as with SQL BETWEEN.
                    queryBuilder.where(InstaShotBeanDao.Properties.Instashot_time.between(time, time2));
                }
            }
            if (!TextUtils.isEmpty(label))
            {
                queryBuilder.where(InstaShotBeanDao.Properties.UserName.like("%" + label + "%"));
            }
            if (!TextUtils.isEmpty(project_id))
            {
                // Project id must match exactly, unlike the text filters, which match any part.
                queryBuilder.where(InstaShotBeanDao.Properties.Project_id.eq(project_id));
            }
            if (!TextUtils.isEmpty(watermarkKeyWord))
            {
                queryBuilder.where(InstaShotBeanDao.Properties.Instashot_tags.like("%" + watermarkKeyWord + "%"));
            }
            
            
        }
        queryBuilder.orderDesc(InstaShotBeanDao.Properties.Instashot_time);
        
        List<InstaShotBean> InstaShotBeans = queryBuilder.build().list();
        
        List<InstashotHistoryBean> instashotHistoryBeans = new ArrayList<>();
        if (InstaShotBeans != null)
        {
            for (InstaShotBean bean : InstaShotBeans)
            {
                // Each local record becomes the same row type the server returns, so both kinds
                // share one list; its id is set to an empty string.
                InstashotHistoryBean historyBean = new InstashotHistoryBean();
                historyBean.setId("");
                historyBean.setName(bean.getInstashot_description());
                historyBean.setProjectName(bean.getInstashot_description());
                historyBean.setCreateUserName(bean.getUserName());
                historyBean.setCreateTime(bean.getInstashot_time());
                historyBean.setLocation(bean.getInstashot_location());
                historyBean.setWatermarkKeyWord(bean.getInstashot_tags());
                
                List<InstaShotDetailBean.AttachmentVOList> attachmentVOList = new ArrayList<>();
                // Records without paths get an empty attachment list rather than null.
                if (bean.getInstashot_paths() != null)
                {
                    for (String file : bean.getInstashot_paths())
                    {
                        InstaShotDetailBean.AttachmentVOList attacha = new InstaShotDetailBean.AttachmentVOList();
                        // Each stored path is used for both the image and its thumbnail.
                        attacha.setFilePath(file);
                        attacha.setThumbnailFilePath(file);
                        attachmentVOList.add(attacha);
                    }
                }
                historyBean.setAttachmentVOList(attachmentVOList);
                instashotHistoryBeans.add(historyBean);
            }
        }
        return instashotHistoryBeans;
    }
    
    @Override
    public void delLocalData(String id)
    {
        // Removes the stored shot whose primary key equals id from the current user's database. No
        // view callback follows.
        GreenDaoManager.getInstance(OauthHelper.getInstance().getUserId()).getDaoSession().getInstaShotBeanDao().deleteByKey(id);
    }
    
    @Override
    public void delNetData(String id)
    {
        // The remove endpoint takes a batch, so the single id is sent as a one-element list.
        List<String> ids = new ArrayList<>();
        ids.add(id);
        HZYBaseRequest.getInstance().post().json("api/huizhuyun-management/instashot-info/remove/batch", ids, new BaseResultListener()
        {
            @Override
            public void onSuccess(ResponseBean responseBean)
            {
                // A null or non-success answer produces no toast and no view callback.
                if (responseBean != null && responseBean.isSuccess())
                {
                    if (mView != null)
                    {
                        // A successful call can still report that nothing was removed. If
                        // removeStatus is true, it shows the server message and calls
                        // onDelSuccess; if false, it hands the parsed bean to onDelFail.
                        InstashotDeleteBean deleteBean = JUtils.parseObject(responseBean.getDataJson(), InstashotDeleteBean.class);
                        if (deleteBean.isRemoveStatus())
                        {
                            TUtils.showShort(responseBean.getMsg());
                            mView.onDelSuccess();
                        }else {
                            mView.onDelFail(deleteBean);
                        }
    
                    }
                }
            }
            
            @Override
            public boolean onError(Throwable throwable, int i)
            {
                // A transport error only shows a short failure toast; the view is not notified.
                TUtils.showShort("删除失败");
                return false;
            }
        });
    }
    
    @Override
    public void refresh(Map<String, Object> parms)
    {
        // Resetting to 1 makes the next load a first-page load that includes local rows.
        this.current = 1;
        getListData(parms);
    }
    
    @Override
    public void loadMore(Map<String, Object> parms)
    {
        this.current++;
        getListData(parms);
    }
    
    private boolean isRefresh()
    {
        return this.current == 1;
    }
    
    /**
     * Steps the page back after a failed load but never below 1, so page 1 stays a refresh.
     */
    private void revertCurrent()
    {
        if (!isRefresh())
        {
            this.current--;
        }
    }
    
}
