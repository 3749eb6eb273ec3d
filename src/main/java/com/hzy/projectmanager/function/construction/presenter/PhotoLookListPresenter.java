/*
 * Fetches a project's shoot-at-will photo list for a date range and hands it to the view. The
 * query is built from values the view supplies, sent as a GET through the shared request helper,
 * and the reply's data JSON is parsed into InstaShotDetailBean items.
 */
package com.hzy.projectmanager.function.construction.presenter;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.photograph.InstaShotDetailBean;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.function.construction.contract.PhotoLookListContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoLookListPresenter extends BaseMvpPresenter<PhotoLookListContract.View> implements PhotoLookListContract.Presenter {

    @Override
    public void getShootAtWillList() {
        Map<String, Object> map = new HashMap<>();
        // mView is read directly with no attachment check, so the view must be attached when this
        // is called.
        map.put("projectId", mView.getProjectId());
        // The view's day strings are widened to a full-day span: a day D becomes "D 00:00:00" for
        // the start and "D 23:59:59" for the end, so both end days are included.
        map.put("createTimeStart", mView.getCreateTimeStart() + " 00:00:00");
        map.put("createTimeEnd", mView.getCreateTimeEnd() + " 23:59:59");

        HZYBaseRequest.getInstance()
                .get(mView)
                .query("api/huizhuyun-management/instashot-info/list", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean t) {
                        // When isSuccess is false, the view is told through onNoListSuccess.
                        if (t.isSuccess()) {
                            // The data JSON is parsed as an array, so each element becomes one
                            // InstaShotDetailBean.
                            List<InstaShotDetailBean> dataList = JUtils.parseArray(t.getDataJson(), InstaShotDetailBean.class);
                            mView.onSuccess(dataList);
                        } else {
                            mView.onNoListSuccess(t.getMsg());
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        // The error is forwarded unchanged; the code argument is not used here.
                        mView.onError(e);
                        return false;
                    }
                });
    }
}
