/*
 * Binds each trip device record to one list row, filling three text views with the device number,
 * device name and plate number; LoadMoreModule turns on the adapter's load-more support for paged
 * lists.
 */
package com.hzy.projectmanager.function.trip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.trip.bean.TripManagmentListBean;

import java.util.List;

public class TripManagmentListAdapter extends BaseQuickAdapter<TripManagmentListBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {

    public TripManagmentListAdapter(int layoutResId, List<TripManagmentListBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TripManagmentListBean.RecordsBean item) {
        // Each value gets a fixed Chinese label in front; if a getter returns null, string
        // concatenation shows the word "null" after the label.
        helper.setText(R.id.tv_code, "设备编号：" + item.getDeviceNo());
        helper.setText(R.id.tv_name, "设备名称：" + item.getDeviceName());
        helper.setText(R.id.tv_car_num, "车牌号：" + item.getPlateNo());
    }
}
