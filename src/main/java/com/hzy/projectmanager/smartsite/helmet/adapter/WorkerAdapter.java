/*
 * Fills each helmet worker row from a HelmetPersonBean: the worker's name, the device id, a
 * battery percentage with a level icon, and an online-status icon with its description.
 */
package com.hzy.projectmanager.smartsite.helmet.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.helmet.bean.HelmetPersonBean;

/**
 * 安全帽配置列表
 */
public class WorkerAdapter extends BaseQuickAdapter<HelmetPersonBean, BaseViewHolder> {

    public WorkerAdapter() {
        super(R.layout.helmet_item_worker_manager);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HelmetPersonBean helmetPersonBean) {
        baseViewHolder.setText(R.id.workerName_tv, helmetPersonBean.getPersonName());
        baseViewHolder.setText(R.id.deviceId_tv, helmetPersonBean.getDeviceId());
        // An empty or missing battery value shows as 0%.
        baseViewHolder.setText(R.id.battery_tv, helmetPersonBean.getBattery() != null && !TextUtils.isEmpty(helmetPersonBean.getBattery()) ? helmetPersonBean.getBattery() + "%" : "0%");
        // Levels: 1 to 49 is low, exactly 0 is off, and a missing value is also off; any value the
        // branches do not match keeps this full icon.
        int batteryRes = R.drawable.img_battery_full;
        if (helmetPersonBean.getBattery() != null && !TextUtils.isEmpty(helmetPersonBean.getBattery())) {
            // Parsing throws NumberFormatException on non-integer text. 100 keeps full and 50
            // shows the high icon.
            if (Integer.parseInt(helmetPersonBean.getBattery()) >= 50 && Integer.parseInt(helmetPersonBean.getBattery()) < 100) {
                batteryRes = R.drawable.img_battery_high;
            } else if (Integer.parseInt(helmetPersonBean.getBattery()) < 50 && Integer.parseInt(helmetPersonBean.getBattery()) > 0) {
                batteryRes = R.drawable.img_battery_low;
            } else if (Integer.parseInt(helmetPersonBean.getBattery()) == 0) {
                batteryRes = R.drawable.img_battery_off;
            }
        } else {
            batteryRes = R.drawable.img_battery_off;
        }
        Utils.setDrawableLeft((TextView) baseViewHolder.getView(R.id.battery_tv), batteryRes);
        // An onLine value of 0 switches to the dark worker image and the img_on_the_spot status
        // icon; 1 uses the light image with the default status icon; any other value leaves the
        // worker image untouched.
        int deviceStatusRes = R.drawable.img_user_status_on;
        if (helmetPersonBean.getOnLine() == 0) {
            baseViewHolder.setImageResource(R.id.workerIcon_Img, R.drawable.icon_helmet_worker_dark);
            deviceStatusRes = R.drawable.img_on_the_spot;
        } else if (helmetPersonBean.getOnLine() == 1) {
            baseViewHolder.setImageResource(R.id.workerIcon_Img, R.drawable.icon_helmet_worker_light);
        }
        Utils.setDrawableLeft((TextView) baseViewHolder.getView(R.id.deviceStatus_tv), deviceStatusRes);
        // The status text comes from the bean's own description, not from the onLine code.
        baseViewHolder.setText(R.id.deviceStatus_tv, helmetPersonBean.getOnLineDesc());
    }
}
