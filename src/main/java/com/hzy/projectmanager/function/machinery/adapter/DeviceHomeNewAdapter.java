/*
 * Lists device records with code, material name, project, specification, an ownership label and a
 * selection check. Unlike DeviceHomeAdapter, each row takes its project name from the item itself.
 * A bind with any payload refreshes only the check image, and getSelectData collects the items
 * whose sel flag is set.
 */
package com.hzy.projectmanager.function.machinery.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.bean.DeviceHomeNewBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceHomeNewAdapter extends BaseQuickAdapter<DeviceHomeNewBean.DataBeans, BaseViewHolder> {

    public DeviceHomeNewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceHomeNewBean.DataBeans item) {
        helper.setText(R.id.tv_num, item.getCode());
        helper.setText(R.id.tv_name, item.getMaterielName());
        helper.setText(R.id.tv_project, item.getProjectName());
        helper.setText(R.id.tv_model, item.getMaterielSpecification());
        // Type "0", "1" and "2" each pick one string resource; TextUtils.equals is null-safe, so a
        // null or any other type gives an empty label.
        String type = TextUtils.equals(item.getType(), "0") ? getContext().getString(R.string.text_device_home) : (TextUtils.equals(item.getType(), "1") ? getContext().getString(R.string.text_contract) : (TextUtils.equals(item.getType(), "2") ? getContext().getString(R.string.text_device_linshi) : ""));
        helper.setText(R.id.tv_belong, type);
        ImageView imageView = helper.getView(R.id.img_check);
        imageView.setSelected(item.isSel());
    }

    /**
     * Any non-empty payload, whatever its content, only re-reads the sel flag into the check
     * image.
     */
    @Override
    protected void convert(BaseViewHolder holder, DeviceHomeNewBean.DataBeans item, List<?> payloads) {
        if (payloads.isEmpty()) {
            convert(holder, item);
        } else {
            ImageView imageView = holder.getView(R.id.img_check);
            imageView.setSelected(item.isSel());
        }
    }

    /**
     * Returns a new list of the selected items in adapter order; it is empty when nothing is
     * selected.
     */
    public ArrayList<DeviceHomeNewBean.DataBeans> getSelectData() {
        List<DeviceHomeNewBean.DataBeans> list = getData();
        ArrayList<DeviceHomeNewBean.DataBeans> beans = new ArrayList<>();
        for (DeviceHomeNewBean.DataBeans bean : list) {
            if (bean.isSel()) {
                beans.add(bean);
            }
        }
        return beans;
    }
}
