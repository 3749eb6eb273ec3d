/*
 * Shows first-level categories as expandable rows. A selected row turns blue, flips its arrow and
 * reveals a nested list of second-level items. Those items come from one list set through
 * setTwoAdapterData, so every expanded row shows that same list. Taps in the nested list go to the
 * OnItemListener with the position and item, and updateTwoAdapter refreshes the nested adapter
 * after the shared list changes.
 */
package com.hzy.projectmanager.information.materials.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.PriceTypeChooseBean;

import java.util.List;

public class MaterialsTypeOneAdapter extends BaseQuickAdapter<PriceTypeChooseBean.ContentBean, BaseViewHolder> {

    /**
     * Holds only the nested adapter created by the latest bind of a selected row, so
     * updateTwoAdapter refreshes only that one.
     */
    private MaterialsTypeTwoAdapter adapter;
    private List<PriceTypeChooseBean.ContentBean> twoList;
    public OnItemListener mOnItemClickListener;

    public MaterialsTypeOneAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PriceTypeChooseBean.ContentBean bean) {

        holder.setText(R.id.tv_name, bean.getName());

        RecyclerView rvTwo = holder.getView(R.id.two_rv);
        //不自动获取焦点
        rvTwo.setFocusableInTouchMode(false);

        if (bean.isSelected()) {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.blue_dark));
            holder.setBackgroundResource(R.id.img_mark, R.drawable.ic_up_jiantou);
            rvTwo.setVisibility(View.VISIBLE);

            // With vertical scrolling off, the nested list lays out at full height inside the
            // outer list and scroll gestures go to the outer list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            // Each bind of a selected row creates a new nested adapter and replaces the field.
            adapter = new MaterialsTypeTwoAdapter(R.layout.informationmaterials_item_materials_type_two);
            rvTwo.setLayoutManager(linearLayoutManager);
            rvTwo.setAdapter(adapter);
            rvTwo.setNestedScrollingEnabled(false);
            // The nested adapter gets the shared twoList reference.
            adapter.setNewData(twoList);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The item is read from the nested adapter's data. mOnItemClickListener must
                    // be set before the nested list can be tapped, since it is called without a
                    // null check.
                    PriceTypeChooseBean.ContentBean contentBean = (PriceTypeChooseBean.ContentBean) adapter.getData().get(position);
                    mOnItemClickListener.onItemClick(position, contentBean);
                }
            });
        } else {
            // Unselected rows reset the color and arrow and hide the nested list, which undoes any
            // expanded state left on a recycled holder.
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.column_black));
            holder.setBackgroundResource(R.id.img_mark, R.drawable.ic_down_jiantou);
            rvTwo.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing until some selected row has been bound.
     */
    public void updateTwoAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setTwoAdapterData(List<PriceTypeChooseBean.ContentBean> twoList) {
        this.twoList = twoList;
    }

    public List<PriceTypeChooseBean.ContentBean> getTwoAdapterData() {
        return twoList;
    }

    public interface OnItemListener{
        void onItemClick(int position1, PriceTypeChooseBean.ContentBean contentBean);
    }

    public void setOnItemClickListener(OnItemListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }
}
