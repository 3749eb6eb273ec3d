/*
 * Edits one row of price specs. Three text fields and a unit spinner are filled from the item, and
 * each edit or spinner pick is written straight back into that same item, so the adapter's data
 * list ends up holding the user's input. Spinner options come from setSpinnerData, which must run
 * before rows bind for the spinner to offer anything.
 */
package com.hzy.projectmanager.information.materials.adapter;

import android.annotation.SuppressLint;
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
import com.hzy.projectmanager.information.materials.bean.PriceDictBean;
import com.hzy.projectmanager.information.materials.bean.PriceSpecsListBean;

import java.util.ArrayList;
import java.util.List;

public class BidModelListAdapter extends BaseQuickAdapter<PriceSpecsListBean, BaseViewHolder> {

    /**
     * Options for each row's unit spinner. This stays null until setSpinnerData receives a
     * non-null list.
     */
    private List<SpinnerBean> spinnerBeans;

    public BidModelListAdapter(int layoutResId) {
        super(layoutResId);

    }

    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder helper, PriceSpecsListBean item) {
        // Every bind adds new text watchers, so a reused holder would also keep its old watchers
        // writing into the previous item. Marking the holder not recyclable prevents that reuse.
        helper.setIsRecyclable(false);
        MySpinner unitSp = helper.getView(R.id.unit_sp);
        EditText nameEdt = helper.getView(R.id.name_et);
        EditText modelEdt = helper.getView(R.id.model_et);
        EditText countEdt = helper.getView(R.id.count_et);
        // Count input is capped at 11 characters and also passes through MoneyValueFilter, set up
        // with setInt(8).
        countEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), new MoneyValueFilter().setInt(8)});
        unitSp.setDrawableState(false);
        unitSp.setAdapter(spinnerBeans);
        // The fields are filled before the watchers are attached, so setting this text does not
        // write back into the item.
        helper.setText(R.id.name_et, item.getTypeName());
        helper.setText(R.id.model_et, item.getModel());
        helper.setText(R.id.count_et, item.getCount());
        helper.setText(R.id.unit_sp, item.getUnitName());
        // A pick copies the spinner's shown text and selected id into the item. The option list is
        // the one held at bind time, so a later setSpinnerData only reaches rows bound after it.
        unitSp.setOnItemClick(view -> {
            item.setUnitName(unitSp.getText().toString());
            item.setUnitCode(unitSp.getSelId());
        });
        nameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The equals check stops setTypeName being called when the text has not changed. A
                // null typeName counts as changed.
                if (!s.toString().equals(item.getTypeName())) {
                    item.setTypeName(s.toString());
                }
            }
        });
        modelEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same as the name watcher: a null model counts as changed.
                if (!s.toString().equals(item.getModel())) {
                    item.setModel(s.toString());
                }
            }
        });
        countEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same as the name watcher: a null count counts as changed.
                if (!s.toString().equals(item.getCount())) {
                    item.setCount(s.toString());
                }
            }
        });

    }

    /**
     * Builds a fresh option list of code/name pairs in the given order. A null list leaves the
     * previous options in place.
     */
    public void setSpinnerData(List<PriceDictBean.ContentBean> list) {
        if (list != null) {
            spinnerBeans = new ArrayList<>();
            for (PriceDictBean.ContentBean bean : list) {
                SpinnerBean spinnerBean = new SpinnerBean(bean.getCode(), bean.getName());
                spinnerBeans.add(spinnerBean);
            }
        }
    }
}
