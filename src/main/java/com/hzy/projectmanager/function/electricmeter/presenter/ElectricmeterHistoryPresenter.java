/*
 * Requests one page of electric meter history for an address and system number, parses the JSON
 * reply, and hands the view the records regrouped by day, with a date header row before each new
 * day. The lastDate field persists across calls, so a page that begins on the day the previous
 * page ended gets no second header; cleanLastDate must run before reloading from the first page.
 * Non-200 codes, missing bodies, body read errors and network failures all end in
 * onNoListSuccessful.
 */
package com.hzy.projectmanager.function.electricmeter.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.function.electricmeter.bean.ElectricmeterHistoryBean;
import com.hzy.projectmanager.function.electricmeter.contract.ElectricmeterHistoryContract;
import com.hzy.projectmanager.function.electricmeter.model.ElectricmeterHistoryModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 电表历史记录
 */

public class ElectricmeterHistoryPresenter extends BaseMvpPresenter<ElectricmeterHistoryContract.View> implements ElectricmeterHistoryContract.Presenter {

    private ElectricmeterHistoryContract.Model mModel;

    /** 用来保存上一条list对应的年/月/日 **/
    private String lastDate = "";

    public ElectricmeterHistoryPresenter() {
        this.mModel = new ElectricmeterHistoryModel();
    }

    @Override
    public void mergeRecords(String currentPage, String pageRecords, String address, String sysNo) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(2);
            // The uuid stored in SPUtils is sent with every page request, alongside the paging and
            // filter values.
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("currentPage", currentPage);
            map.put("pageRecords", pageRecords);
            map.put("address", address);
            map.put("sysNo", sysNo);

            // The call runs asynchronously, so the view can detach before the reply arrives; each
            // callback checks again before touching mView.
            mModel.mergeRecords(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Loading is hidden first, so it is cleared on every reply path below,
                    // including parse results that produce no other callback.
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    try {
                        if (body != null) {
                            ResultInfo<ElectricmeterHistoryBean> list = GsonParse.parseJson(
                                    body.string(), new TypeToken<ResultInfo<ElectricmeterHistoryBean>>() {
                                    }.getType());
                            // A null parse result ends handling without any success or failure
                            // callback to the view.
                            if (list != null) {
                                ElectricmeterHistoryBean result = list.getData();
                                if (mView != null) {
                                    if (list.getCode().equals("200")) {
                                        // Null data is passed on as a null list, which
                                        // obtainDataList turns into an empty list, so a 200 reply
                                        // with no data still reaches onSuccess.
                                        mView.onSuccess(obtainDataList(result != null ? result.getRecords() : null));
                                    } else {
                                        mView.onNoListSuccessful(list.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                mView.onNoListSuccessful(null);
                            }
                        }
                    } catch (IOException e) {
                        // A failed read of the body is logged and reported as a failure with a
                        // null message.
                        e.printStackTrace();
                        if (mView != null) {
                            mView.onNoListSuccessful(null);
                        }
                    }
                }

                // Network failures hide loading and are reported as a failure with a null message.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onNoListSuccessful(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据日期整理list数据
     * @param mdatas 待整理的记录
     */
    private List<ElectricmeterHistoryBean.RecordsBean> obtainDataList(
            List<ElectricmeterHistoryBean.RecordsBean> mdatas) {
        // LinkedHashMap keeps the days in the order their first record appears, so the groups
        // follow the server's order.
        Map<String, List<ElectricmeterHistoryBean.RecordsBean>> map = new LinkedHashMap<>();// 分类后数据
        if (mdatas != null) {
            for (ElectricmeterHistoryBean.RecordsBean data : mdatas) {
                String date = TimeUtils.date2String(new Date(data.getCreateDate()), Constants.Date.DEFAULT_FORMAT);
                List<ElectricmeterHistoryBean.RecordsBean> mList = map.get(date);
                // Records for the same formatted day join one group even when they are not
                // adjacent, e.g. days A, B, A give the groups [A, A] then [B].
                if (mList == null) {
                    mList = new ArrayList<>();
                }
                mList.add(data);
                map.put(date, mList);
            }
        }

        List<ElectricmeterHistoryBean.RecordsBean> datas = new ArrayList<>();
        for (String date : map.keySet()) {
            List<ElectricmeterHistoryBean.RecordsBean> list = map.get(date);
            if (list != null) {
                // Worked example: with lastDate empty, records r1 and r2 on day D1 and r3 on D2
                // give [D1 header, r1, r2, D2 header, r3] and leave lastDate at D2; a next page
                // starting with r4 on D2 then gives [r4] with no header.
                if (!lastDate.equals(date)) {
                    lastDate = date;
                    ElectricmeterHistoryBean.RecordsBean mData = new ElectricmeterHistoryBean.RecordsBean(1, date);
                    datas.add(mData);
                }
                datas.addAll(list);
            }
        }

        return datas;
    }

    /**
     * 清空上次记录时间
     */
    public void cleanLastDate() {
        // After this reset the next result always begins with a header row, which a reload from
        // the first page needs.
        lastDate = "";
    }
}
