/*
 * Drives the notice list screen along two separate paths. getNotice sends the keyword, project,
 * department and date filters with a fixed page size of ten and queues the call; the callback
 * hands the parsed page to the view, substituting an empty result when the server code is not
 * "200". getOrganizationData loads contacts from the local database into a field, and
 * getOrganization later turns that cached list into tree nodes, so it returns an empty list until
 * the load has run.
 */
package com.hzy.projectmanager.function.homepage.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.function.homepage.bean.BaseNoticeBean;
import com.hzy.projectmanager.function.homepage.contract.NoticeListContract;
import com.hzy.projectmanager.function.homepage.model.NoticeListModel;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.multilevel.treelist.Node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoticeListPresenter extends BaseMvpPresenter<NoticeListContract.View> implements NoticeListContract.Presenter {

    private NoticeListContract.Model mModel;
    /**
     * Written by getOrganizationData and read by getOrganization; stays null until the first load,
     * and each load replaces it.
     */
    private List<ContactBean> contactBeanList;

    public NoticeListPresenter() {
        super();
        mModel = new NoticeListModel();
    }

    @Override
    public void getNotice(int page, String content, String tag, String level, String start, String end) {
        if (!isViewAttached()) {
            return;
        }

        // The indicator shown here is hidden only in the callback, so every path that queues the
        // call must reach onResponse or onFailure.
        mView.showLoading();
        Map<String, Object> params = new HashMap<>(8);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        // The filters are renamed on the way out: tag is sent as the project id, level as the
        // department, and content as the title.
        params.put("project_id", tag);
        params.put("pageNumber", page);
        params.put("pageSize", 10);
        params.put("type", "2");
        params.put("startDate", start);
        params.put("endDate", end);
        params.put("title", content);
        params.put("department", level);
        Call<ResponseBody> call = mModel.getNotice(params);
        call.enqueue(mNoticeCallback);
    }

    private Callback<ResponseBody> mNoticeCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The view may detach while the request runs, so the check is repeated before any view
            // call.
            if (!isViewAttached()) {
                return;
            }

            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    String json = body.string();
                    ResultInfo<BaseNoticeBean> resultInfo = GsonParse.parseJson(json, new TypeToken
                            <ResultInfo<BaseNoticeBean>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onSuccess(resultInfo.getData());
                        } else {
                            // A non-"200" code still reaches onSuccess, but with an empty bean
                            // whose count is zero and whose list is null, so the view must handle
                            // a null list.
                            mView.onSuccess(new BaseNoticeBean());
                        }
                    }
                } catch (Exception e) {
                    // A parse or read failure is only printed, so the view gets neither a result
                    // nor an error for it.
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
            mView.onError(t);
        }
    };

    @Override
    public void getOrganizationData() {
        // Keeps only contacts whose IsContact and Level values both differ from "1"; the query
        // runs synchronously on the calling thread against the database for the stored uuid.
        contactBeanList = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid"))
                .getDaoSession().getContactBeanDao()
                .queryBuilder().where(ContactBeanDao.Properties.IsContact.notEq("1"), ContactBeanDao.Properties.Level.notEq("1"))
                .list();
    }

    @Override
    public List<Node> getOrganization() {
        List<Node> mDatas = new ArrayList<>();
        // Returns an empty list, not null, when the contacts have not been loaded yet.
        if (contactBeanList != null) {
            Node node;
            for (ContactBean contactBean : contactBeanList) {
                // Each contact becomes a node keyed by its contact uuid, linked to its parent id,
                // labeled with its name and carrying the contact itself, so the tree is built from
                // those id pairs.
                node = new Node(contactBean.getContact_uuid(), contactBean.getParentId(), contactBean.getContact_name(), contactBean);
                mDatas.add(node);
            }
        }
        return mDatas;
    }
}
