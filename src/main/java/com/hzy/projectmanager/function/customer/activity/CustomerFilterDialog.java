/*
 * Backs the customer filter dialog opened from CustomerManagementListActivity, using that
 * activity's presenter and spinner fields instead of keeping state of its own. Province and city
 * selections start cascading address lookups whose replies land in the activity's onCity and
 * onCountry. The type picker fills a text view. Confirm or cancel queries the customer list again,
 * with or without the collected filters.
 */
package com.hzy.projectmanager.function.customer.activity;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.utils.BaseStringToNum;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.supplier.unit.BasePeopleDownChoose;
import com.hzy.projectmanager.information.device.bean.AddressBean;

class CustomerFilterDialog extends BasePeopleDownChoose {
    /**
     * Host activity; every callback here uses its mPresenter, spinner fields or setAddressAdapeter
     * directly.
     */
    final CustomerManagementListActivity customerActivity;

    CustomerFilterDialog(CustomerManagementListActivity customerActivity, Activity context, String name, AddressBean resultBean) {
        super(context, name, resultBean);
        this.customerActivity = customerActivity;
    }

    @Override
    public void btPiAddressTake(MySpinner address_province_sp, MySpinner address_city_sp, MySpinner mAddressCountrySp) {
        // These lookups must run before the presenter call, because the activity's onCity and
        // onCountry fill whichever spinners these fields hold.
        customerActivity.mAddressCitySp = findViewById(R.id.address_city_sp);
        customerActivity.mAddressCountrySp = findViewById(R.id.address_country_sp);
        //根据选取的省份去查找市
        customerActivity.mPresenter.getCity(address_province_sp.getSelId());
        //省份数据改变了，把市和区的数据清空
        customerActivity.mAddressCitySp.setText("");
        // Passing null empties the spinner and disables it, so a city or district from the
        // previous province cannot stay selectable.
        customerActivity.setAddressAdapeter(null, address_city_sp);
        customerActivity.mAddressCountrySp.setText("");
        customerActivity.setAddressAdapeter(null, mAddressCountrySp);
    }

    @Override
    public void btCityAddressTake(MySpinner address_province_sp, MySpinner address_city_sp, MySpinner address_country_sp) {
        customerActivity.mAddressCitySp = findViewById(R.id.address_city_sp);
        customerActivity.mAddressCountrySp = findViewById(R.id.address_country_sp);
        customerActivity.mPresenter.getCountry(address_city_sp.getSelId());
    }

    @Override
    public void btnTypeTake(TextView tv_type) {
        InputMethodUtil.hide(customerActivity);

        String[] type = {"业主单位", "建设单位", "勘探单位", "设计单位", "监理单位"};
        // The chosen label is only shown here; btnConfirmsTake turns it into a code through
        // BaseStringToNum.projectCode when filtering.
        BaseCompareUtil.showDilogPickers("单位类型", customerActivity, type, selected -> {
            tv_type.setText(selected);

        });
    }

    @Override
    public void btnConfirmsTake(EditText et_one, EditText et_two, EditText et_three, MySpinner address_province_sp, MySpinner address_city_sp, MySpinner address_country_sp, TextView tv_type) {
        // The keyword argument is left empty, so a filter search does not combine with the search
        // box text; the other arguments follow the dialog's three fields, the three spinner ids
        // and the type code.
        customerActivity.mPresenter.getCunstomerList("",
                et_one.getText().toString(),
                et_two.getText().toString(),
                et_three.getText().toString(),
                address_province_sp.getSelId(),
                address_city_sp.getSelId(),
                address_country_sp.getSelId(),
                BaseStringToNum.projectCode(tv_type.getText().toString()));
    }

    @Override
    protected void btnCancelsTake() {
        // Same all-empty request as onResume, so cancelling shows the unfiltered list.
        customerActivity.mPresenter.getCunstomerList("", "", "", "", "", "", "", "");
    }
}
