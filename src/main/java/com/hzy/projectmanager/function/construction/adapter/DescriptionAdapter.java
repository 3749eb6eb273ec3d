/*
 * Lists editable description entries and tracks removals. A removed row not marked with modify
 * status 1 is set to status 3 and kept aside. getAllData then returns the remaining rows followed
 * by those removed ones.
 */
package com.hzy.projectmanager.function.construction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.dto.DescriptionsDTO;
import com.hzy.projectmanager.R;

import java.util.ArrayList;
import java.util.List;

public class DescriptionAdapter extends BaseQuickAdapter<DescriptionsDTO, BaseViewHolder> {
    //保存被删除的数据
    private List<DescriptionsDTO> temp = new ArrayList<>();

    public DescriptionAdapter() {
        super(R.layout.item_construction_description);
    }

    public DescriptionAdapter(List<DescriptionsDTO> data) {
        super(R.layout.item_construction_description, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DescriptionsDTO item) {
        helper.setText(R.id.etContent, item.getDescription());
    }

    @Override
    public void remove(int position) {
        DescriptionsDTO itemToRemove = getItem(position);
        // Status 1 rows are discarded without a trace. All other rows are kept in temp so their
        // deletion can be reported.
        if (itemToRemove.getModifyStatus() != 1) {
            //新创建的数据直接删除，不对接口造成影响
            itemToRemove.setModifyStatus(3);
            temp.add(itemToRemove);
        }
        super.remove(position);
    }

    public List<DescriptionsDTO> getAllData() {
        List<DescriptionsDTO> data = new ArrayList<>(getData());
        data.addAll(temp);
        return data;
    }

    public List<DescriptionsDTO> getTempData(){
        // Returns the internal list itself, not a copy. Changes made by the caller therefore
        // affect what getAllData returns.
        return temp;
    }
}
