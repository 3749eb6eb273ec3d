/*
 * Binds rows for entering a quoted price and rate per inquiry SKU. Model, quantity and unit are
 * shown read-only, and the two edit fields write each change back into the row's item through
 * TextWatchers, so the data list carries the entered price and rate. Quantities ending in ".000"
 * are shown as whole numbers.
 */
package com.hzy.projectmanager.information.materials.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.information.materials.bean.AskPriceDetailBean;

public class SignPriceListAddDialogAdapter extends BaseQuickAdapter<AskPriceDetailBean.InquiryGoodsClassVosBean.GoodsSkuListBean, BaseViewHolder>{

    public SignPriceListAddDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AskPriceDetailBean.InquiryGoodsClassVosBean.GoodsSkuListBean item) {
        // Disabled recycling keeps the watchers added on each bind from staying on a view reused
        // for another item, where they would overwrite that item's price or rate.
        helper.setIsRecyclable(false);
        helper.setText(R.id.model_tv,item.getSku());
        String demandNumber = item.getDemandNumber();
        // Same trimming as the detail list: "8.000" displays as "8"; demandNumber must not be
        // null.
        if (demandNumber.contains(".000")){
            helper.setText(R.id.num_tv,demandNumber.substring(0,demandNumber.indexOf(".")));
        }else {
            helper.setText(R.id.num_tv,demandNumber);
        }
        helper.setText(R.id.unit_tv,item.getUnit());
        EditText money=helper.getView(R.id.price_et);
        EditText rate=helper.getView(R.id.rate_et);
        // Price input is capped at 14 characters and rate at 6, each also passed through a
        // MoneyValueFilter with its own setInt value.
        money.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14), new MoneyValueFilter().setInt(11)});
        rate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6), new MoneyValueFilter().setInt(3)});


        // Stored values are filled in before the watchers are added, so this does not echo back
        // into the item.
        helper.setText(R.id.price_et,item.getPrice());
        helper.setText(R.id.rate_et,item.getRate());

        money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a changed value is written, so matching text leaves the item untouched.
                if(!s.toString().equals(item.getPrice())){
                    item.setPrice(s.toString());
                }
            }
        });
        rate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same change check for the rate field.
                if(!s.toString().equals(item.getRate())){
                    item.setRate(s.toString());
                }
            }
        });
    }
}
