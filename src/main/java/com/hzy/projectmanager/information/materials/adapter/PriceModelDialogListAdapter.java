/*
 * Binds editable rows of SKU items in a price dialog. Each row shows the item's model text, demand
 * quantity and unit, and writes user edits straight back into that item, so the adapter's data
 * list holds the edited values when the dialog reads it. Unit choices come from a shared list set
 * through setSpinnerData, which should be called before rows are bound.
 */
package com.hzy.projectmanager.information.materials.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonAddBean;

import java.util.List;

public class PriceModelDialogListAdapter extends BaseQuickAdapter<PriceComparisonAddBean.GoodsClassDTOListBean.GoodsSkuDTOListBean, BaseViewHolder> {

    /**
     * Options shared by every row's unit spinner; stays null until setSpinnerData receives a
     * non-null list.
     */
    private List<SpinnerBean> spinnerBeans;

    public PriceModelDialogListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceComparisonAddBean.GoodsClassDTOListBean.GoodsSkuDTOListBean item) {
        // Recycling is turned off because each bind adds new watchers and a click handler; a
        // reused view would otherwise keep earlier watchers that write into another row's item.
        helper.setIsRecyclable(false);
        MySpinner spinner=helper.getView(R.id.unit_sp);
        EditText editText=helper.getView(R.id.model_et);
        EditText countEt =helper.getView(R.id.count_et);
        // Quantity input is capped at 11 characters and further restricted by a MoneyValueFilter
        // configured through setInt.
        countEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), new MoneyValueFilter().setInt(8)});
        spinner.setDrawableState(false);
        spinner.setAdapter(spinnerBeans);
        helper.setText(R.id.model_et, item.getSku());
        helper.setText(R.id.count_et, item.getDemandNumber());
        helper.setText(R.id.unit_sp, item.getUnit());
        // The unit is copied from the spinner's displayed text after a pick, not from an option
        // object.
        spinner.setOnItemClick(view -> item.setUnit(spinner.getText().toString()));
        // Watchers are attached after the initial setText calls, so filling the fields does not
        // trigger a write back.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes only when the text differs from the stored value, skipping redundant
                // sets.
                if(!s.toString().equals(item.getSku())){
                    item.setSku(s.toString());
                }
            }
        });
        countEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!s.toString().equals(item.getDemandNumber())){
                    item.setDemandNumber(s.toString());
                }
            }
        });

    }

    public void setSpinnerData(List<SpinnerBean> spinnerBeans) {
        // A null argument is ignored, so the previously set list stays in use.
        if(spinnerBeans!=null)
            this.spinnerBeans=spinnerBeans;
    }

}
