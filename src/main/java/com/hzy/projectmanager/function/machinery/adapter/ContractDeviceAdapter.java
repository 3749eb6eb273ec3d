/*
 * Lists contract devices with a selection check and a selected count, every row under the one
 * project name given at construction. A full bind fills each view. A partial bind with a "count"
 * or "check" payload refreshes only that view, and getSelectData gathers the items whose sel flag
 * is set.
 */
package com.hzy.projectmanager.function.machinery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.bean.ContractDeviceBean;

import java.util.ArrayList;
import java.util.List;

public class ContractDeviceAdapter extends BaseQuickAdapter<ContractDeviceBean, BaseViewHolder> {

    /**
     * Shown on every row; set once in the constructor.
     */
    private String projectName;

    public ContractDeviceAdapter(int layoutResId, String projectName) {
        super(layoutResId);
        this.projectName = projectName;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractDeviceBean item) {
        helper.setText(R.id.tv_num, item.getCode());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_project, projectName);
        helper.setText(R.id.tv_model, item.getModel());
        // Appending "" turns the numeric count into a String for setText.
        helper.setText(R.id.tv_count, item.getSelCount() + "");
        ImageView imageView = helper.getView(R.id.img_check);
        imageView.setSelected(item.isSel());
    }

    /**
     * Only the first payload is read, and it must be a String or the cast throws; a payload other
     * than "count" or "check" updates nothing.
     */
    @Override
    protected void convert(BaseViewHolder holder, ContractDeviceBean item, List<?> payloads) {
        if (payloads.isEmpty()) {
            convert(holder, item);
        } else {
            String type = (String) payloads.get(0);
            if ("count".equals(type)) {
                holder.setText(R.id.tv_count, item.getSelCount() + "");
            } else if ("check".equals(type)) {
                ImageView imageView = holder.getView(R.id.img_check);
                imageView.setSelected(item.isSel());
            }
        }
    }

    /**
     * Returns a new list of the selected items in adapter order; it is empty when none are
     * selected.
     */
    public ArrayList<ContractDeviceBean> getSelectData() {
        List<ContractDeviceBean> list = getData();
        ArrayList<ContractDeviceBean> beans = new ArrayList<>();
        for (ContractDeviceBean bean : list) {
            if (bean.isSel()) {
                beans.add(bean);
            }
        }
        return beans;
    }
}
