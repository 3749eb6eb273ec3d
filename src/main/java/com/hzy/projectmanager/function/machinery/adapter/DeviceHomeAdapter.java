/*
 * Lists own devices with a selection check, each row showing the project name given at
 * construction; a bind with any payload refreshes only the check image, and getSelectData gathers
 * the items whose sel flag is set.
 */
package com.hzy.projectmanager.function.machinery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.bean.DeviceHomeBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceHomeAdapter extends BaseQuickAdapter<DeviceHomeBean, BaseViewHolder> {

    private String projectName;

    public DeviceHomeAdapter(int layoutResId, String projectName) {
        super(layoutResId);
        this.projectName = projectName;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceHomeBean item) {
        helper.setText(R.id.tv_num, item.getCode());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_project, projectName);
        helper.setText(R.id.tv_model, item.getSpecification());
        ImageView imageView = helper.getView(R.id.img_check);
        imageView.setSelected(item.isSel());
    }

    /**
     * Any non-empty payload refreshes only the check image; the text views keep what the last full
     * bind set.
     */
    @Override
    protected void convert(BaseViewHolder holder, DeviceHomeBean item, List<?> payloads) {
        if (payloads.isEmpty()) {
            convert(holder, item);
        } else {
            ImageView imageView = holder.getView(R.id.img_check);
            imageView.setSelected(item.isSel());
        }
    }

    /**
     * Returns a new list of the selected items in adapter order, empty when none are selected.
     */
    public ArrayList<DeviceHomeBean> getSelectData() {
        List<DeviceHomeBean> list = getData();
        ArrayList<DeviceHomeBean> beans = new ArrayList<>();
        for (DeviceHomeBean bean : list) {
            if (bean.isSel()) {
                beans.add(bean);
            }
        }
        return beans;
    }
}
