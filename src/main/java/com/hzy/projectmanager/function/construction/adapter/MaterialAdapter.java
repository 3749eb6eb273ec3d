/*
 * Binds MaterialsDTO rows into a shared label/value layout. Rows whose deleted flag is "1" get
 * their value texts blanked and return early, so they still take a slot but show no data. Only
 * stype "2" fills the labels and values; any other stype sets nothing, so holders keep what they
 * last showed. In that branch, addOrDetail "1" hides the clear control and shows the out-stock
 * date row.
 */
package com.hzy.projectmanager.function.construction.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.dto.MaterialsDTO;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

public class MaterialAdapter extends BaseQuickAdapter<MaterialsDTO, BaseViewHolder> {

    private final String mAddOrDetail;
    /**
     * Selects which fields are bound; only "2" is handled in convert.
     */
    private final String mStype;

    public MaterialAdapter(int layoutResId, @Nullable List<MaterialsDTO> data, String stype, String addOrDetail) {
        super(layoutResId, data);
        this.mStype = stype;
        this.mAddOrDetail = addOrDetail;
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialsDTO item) {
        // Deleted rows are cleared and not bound; a null flag throws here.
        if (item.getIsDeleted().equals("1")) {
            helper.setText(R.id.tv_tittle, "");
            helper.setText(R.id.et_one, "");
            helper.setText(R.id.et_two, "");
            helper.setText(R.id.et_three, "");
            helper.setText(R.id.tvDate, "");
            return;
        }
        // For stype values other than "2", no text is set, so a recycled holder shows whatever it
        // was last bound with.
        if ("2".equals(mStype)) {
            helper.setText(R.id.tv_tittle, item.getMaterialName());
            helper.setText(R.id.tv_one, R.string.specifications);
            helper.setText(R.id.tv_two, R.string.supplies_unit);
            helper.setText(R.id.tv_three, R.string.material_usage);
            helper.setText(R.id.et_one, item.getSpecification());
            helper.setText(R.id.et_two, item.getUnit());
            // The amount is turned into a string before formatting, so a null amount reaches
            // moneyChangeSix as the text "null".
            helper.setText(R.id.et_three, BaseMoneyChange.moneyChangeSix(item.getAmount()+""));
            // addOrDetail "1" hides the clear control; any other value, null included, shows it.
            if ("1".equals(mAddOrDetail)) {
                helper.getView(R.id.tv_clear).setVisibility(View.GONE);
                helper.getView(R.id.tv_clear).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_clear).setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tvDate, item.getOutStockTime());
            helper.setText(R.id.tv_tittle_date, "出库日期：");
            // ll_date is made visible here but never hidden elsewhere in this adapter.
            helper.getView(R.id.ll_date).setVisibility(View.VISIBLE);
        }
    }
}
