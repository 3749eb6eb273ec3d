/*
 * Lists the measures of a danger detail, each with name, category and detail text and an
 * ineligible check box. In check mode the box is shown and, when a listener is given, each toggle
 * updates the item's flag and a running list of ticked detail texts passed to the listener; in
 * danger mode the box is hidden. The caller reads the updated items back through the getter.
 */
package com.hzy.projectmanager.function.prevention.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.prevention.bean.DangerDetailBean;
import com.hzy.projectmanager.function.prevention.interfaces.CheckBoxCheckedListener;

import java.util.ArrayList;
import java.util.List;

public class MeasuresCategoryRvAdapter extends BaseQuickAdapter<DangerDetailBean.MeasuresCategoryListBean, BaseViewHolder> {
    private String mFromType;
    /**
     * Keeps the list given to the constructor; the check-box handler writes each item's flag into
     * it, and the getter returns it.
     */
    private List<DangerDetailBean.MeasuresCategoryListBean> mMeasuresCategoryList;
    /**
     * Detail text of each box ticked while this adapter lives; it starts empty, so items bound
     * already checked are not in it until toggled.
     */
    private List<String> mRiskList = new ArrayList<>();
    private CheckBoxCheckedListener mCheckBoxCheckedListener;

    public MeasuresCategoryRvAdapter(int layoutResId, @Nullable List<DangerDetailBean.MeasuresCategoryListBean> data, String fromType, CheckBoxCheckedListener checkBoxCheckedListener) {
        super(layoutResId, data);
        mFromType = fromType;
        mMeasuresCategoryList = data;
        mCheckBoxCheckedListener = checkBoxCheckedListener;
    }


    public List<DangerDetailBean.MeasuresCategoryListBean> getMeasuresCategoryList() {
        return mMeasuresCategoryList;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DangerDetailBean.MeasuresCategoryListBean item) {
        CheckBox checkBox = holder.getView(R.id.ineligible_cb);
        // A source type other than "isCheck" or "danger" leaves the box's visibility unchanged; a
        // null type makes the switch throw.
        switch (mFromType) {
            case "isCheck":
                checkBox.setVisibility(View.VISIBLE);
                break;
            case "danger":
                checkBox.setVisibility(View.GONE);
                break;
        }
        // Each bind shows the item's own state; the recycled row's listener is dropped first so it
        // does not act on the item it was bound to before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isIneligible());
        if (mCheckBoxCheckedListener != null) {
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    mRiskList.add(item.getMeasuresDetail());
                } else {
                    // List.remove drops the first equal string, so ticks on items with the same
                    // detail text are counted by value.
                    mRiskList.remove(item.getMeasuresDetail());
                }
                // The flag is written back at the row's current layout position, and then the
                // listener gets the whole list after every change.
                mMeasuresCategoryList.get(holder.getLayoutPosition()).setIneligible(isChecked);
                mCheckBoxCheckedListener.refreshCheckResult(mRiskList);
            });
        }
        holder.setText(R.id.measuresName_tv, item.getMeasuresName());
        holder.setText(R.id.measuresCategory_tv, item.getMeasuresCategoryName());
        holder.setText(R.id.measuresDetail_tv, item.getMeasuresDetail());
        // The category row is hidden when the item has no category name and shown otherwise.
        if (TextUtils.isEmpty(item.getMeasuresCategoryName())) {
            holder.getView(R.id.measuresCategory_lay).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.measuresCategory_lay).setVisibility(View.VISIBLE);
        }

    }
}
