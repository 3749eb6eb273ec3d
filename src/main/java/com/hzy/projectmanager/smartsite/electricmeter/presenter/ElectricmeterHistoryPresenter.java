/*
 * Requests pages of electric meter history records, ten per page, and reshapes each page into a
 * display list where records are grouped by creation day and each new day starts with a header
 * row. The field lastDate carries the latest header's date across calls, so a day that continues
 * onto the next page gets no second header. cleanLastDate resets it and has to run before the list
 * is reloaded from page one, or a matching first day loses its header. Parsed pages go to the
 * view's onSuccess and failures to its onError.
 */
package com.hzy.projectmanager.smartsite.electricmeter.presenter;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.electricmeter.bean.ElectricmeterHistoryBean;
import com.hzy.projectmanager.smartsite.electricmeter.contract.ElectricmeterHistoryContract;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ElectricmeterHistoryPresenter extends BaseMvpPresenter<ElectricmeterHistoryContract.View>
        implements ElectricmeterHistoryContract.Presenter {
    /**
     * Date of the most recent header row emitted by any previous page; it is empty until the first
     * header.
     */
    private String lastDate = "";

    @Override
    public void mergeRecords(int currentPage, String startTime, String endTime) {
        // The attached check happens only when the request starts, and the callbacks below call
        // mView directly.
        if (!isViewAttached()) {
            return;
        }

        try {
            Map<String, Object> paramsMap = new HashMap<>(2);
            paramsMap.put("currentPage", currentPage);
            // The page size is fixed at 10 records per request.
            paramsMap.put("pageRecords", 10);


            HZYBaseRequest.getInstance().get(mView, true)
                    .query("api/huizhuyun-hardware-data-center/electronic/mobile/page", paramsMap, new BaseResultListener() {

                        @Override
                        public void onSuccess(ResponseBean responseBean) {
                            ElectricmeterHistoryBean bean = GsonParse.parseJson(responseBean.getDataJson(), ElectricmeterHistoryBean.class);
                            // A page that does not parse sends nothing to the view.
                            if (bean != null)
                                mView.onSuccess(obtainDataList(bean.getRecords()));


                        }

                        @Override
                        public boolean onError(Throwable ex, int errorCode) {
                            mView.onError(ex);
                            return false;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据网上返回的数据，合并成页面可以使用的数据
     * @param list 网上返回的数据
     * @return     页面可以使用的数据
     */
    private List<ElectricmeterHistoryBean.RecordsBean> obtainDataList(List<ElectricmeterHistoryBean.RecordsBean> list) {

        /*
         * 数据分组
         */
        Map<String,List<ElectricmeterHistoryBean.RecordsBean>> map = new LinkedHashMap<>();

        // Groups by day string; the LinkedHashMap keeps each day at its first-seen position, so
        // records A, B, A give two groups, A then B, with both A records together.
        if(list != null) {
            for (ElectricmeterHistoryBean.RecordsBean bean : list) {
                // Turns the record's creation date into a day string in the default format, and
                // that string is the grouping key.
                String dayDate = TimeUtils.date2String(new Date(bean.getCreateDate()), Constants.Date.DEFAULT_FORMAT);
                List<ElectricmeterHistoryBean.RecordsBean> dayList = map.get(dayDate);
                if (dayList == null) dayList = new ArrayList<>();
                dayList.add(bean);
                map.put(dayDate, dayList);
            }
        }

        /*
         * 拼装页面需要的数据
         */
        List<ElectricmeterHistoryBean.RecordsBean> dataList = new ArrayList<>();

        // Trace for page one holding days A, A, B: header A, a1, a2, header B, b1, with lastDate
        // ending as B. If page two starts with B, it gets no B header.
        for (String date:map.keySet()){

            List<ElectricmeterHistoryBean.RecordsBean> dayList = map.get(date);

            if(dayList != null) {
                /*
                 * 如果是新的一天，则加入日期头部
                 */
                if (!lastDate.equals(date)) {
                    lastDate = date;
                    dataList.add(new ElectricmeterHistoryBean.RecordsBean(1, date));
                }
                dataList.addAll(dayList);
            }
        }

        return dataList;
    }

    /**
     * 清除上一条的日期状态
     */
    public void cleanLastDate(){
        // Resetting to empty means the next grouped day always gets a header.
        lastDate = "";
    }


}
