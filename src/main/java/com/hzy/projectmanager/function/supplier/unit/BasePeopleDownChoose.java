/*
 * Bottom-sheet dialog for entering a contact person: name, phone, a person field, a type chooser
 * and three linked address spinners. Only the province spinner is filled here, from the
 * AddressBean passed in. Picking a province or city calls an abstract hook that receives all three
 * spinners, so a subclass can fill the next level. Confirm hands every input widget to the
 * subclass and then closes the dialog, while the type field only calls its hook and leaves the
 * dialog open.
 */
package com.hzy.projectmanager.function.supplier.unit;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.information.device.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePeopleDownChoose extends Dialog implements View.OnClickListener {
    private EditText tvPeopleName;
    private EditText tvTel,tvPeople;
    private MySpinner tvPiAddressChoose;
    private MySpinner tvCityAddressChoose;
    private MySpinner tvRiseAddressChoose;
    private TextView tvTypeChoose;
    private String mTittle;
    /**
     * Source of the province list; may be null, which leaves the province spinner empty and
     * disabled.
     */
    private AddressBean resultBean;


    /**
     * 初始化构造方法
     *
     * @param context
     */
    protected BasePeopleDownChoose(Activity context, String tittle, AddressBean data) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mTittle = tittle;
        this.resultBean = data;
    }


    /**
     * 设置初始化布局
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before the findViewById calls below, or each lookup returns null.
        setContentView(R.layout.item_people_diolag);
        tvPeople = findViewById(R.id.tv_peopele_choose);
        TextView tvTittle = findViewById(R.id.tv_tittle);
        tvTittle.setText(mTittle);
        tvPeopleName = findViewById(R.id.tv_people_name);
        tvTel = findViewById(R.id.tv_tel);
        tvPiAddressChoose = findViewById(R.id.address_province_sp);
        // Province items are loaded as soon as that spinner is found; the city and county spinners
        // start unfilled and are left to the subclass hooks.
        setAddressAdapeter(resultBean , tvPiAddressChoose);
        tvCityAddressChoose = findViewById(R.id.address_city_sp);
        tvRiseAddressChoose = findViewById(R.id.address_country_sp);
        tvTypeChoose = findViewById(R.id.tv_type_choose);
        TextView tvConfirm = findViewById(R.id.confirm_btn);
        TextView tvCancle = findViewById(R.id.cancel_btn);
        tvTypeChoose.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        setViewLocation();
        setCanceledOnTouchOutside(true);
        tvPiAddressChoose.setOnItemClick(view
                -> btPiAddressTake(tvPiAddressChoose , tvCityAddressChoose , tvRiseAddressChoose));
        tvCityAddressChoose.setOnItemClick(view
                -> btCityAddressTake(tvPiAddressChoose , tvCityAddressChoose , tvRiseAddressChoose));

    }

    /**
     * A null bean, or one with null or empty content, gives an empty, unclickable spinner;
     * otherwise each ContentBean becomes a SpinnerBean of its code and name, e.g. two provinces
     * give two clickable items.
     */
    private void setAddressAdapeter(AddressBean resultBean, MySpinner spinner) {
        if(resultBean == null){
            spinner.setAdapter(new ArrayList<>());
            spinner.setCanClick(false);
            return;
        }
        List<AddressBean.ContentBean> content = resultBean.getContent();
        if(content!=null && content.size()>0){
            List<SpinnerBean> spinnerBeans = new ArrayList<>();
            for (AddressBean.ContentBean ch: content) {
                spinnerBeans.add(new SpinnerBean(ch.getCode(),ch.getName()));
            }
            spinner.setAdapter(spinnerBeans);
            spinner.setCanClick(true);
        }else{
            spinner.setAdapter(new ArrayList<>());
            spinner.setCanClick(false);
        }
    }

    /**
     * 开启弹出动画
     */
    private void setViewLocation() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.bottomMenuAnimStyle);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 地址选择及按钮点击回调
     */
    public abstract void btPiAddressTake(MySpinner tv, MySpinner tv1, MySpinner tv2);
    public abstract void btCityAddressTake(MySpinner tv,MySpinner tv1, MySpinner tv2);
    protected abstract void btnCancelsTake();
    /**
     * Receives the widgets themselves, not their text, so the subclass reads the values; it runs
     * before the dialog is cancelled.
     */
    public abstract void btnConfirmsTake(EditText tvPeople , EditText tvName , EditText tvTel, MySpinner tvPiAddressChoose, MySpinner tvCityAddressChoose
            , MySpinner tvRiseAddressChoose, TextView tvTypeChoose);
    public abstract void btnTypeTake(TextView tvTypeChooses);


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.confirm_btn) {
            btnConfirmsTake(tvPeople,tvPeopleName ,tvTel , tvPiAddressChoose ,tvCityAddressChoose
                    ,tvRiseAddressChoose, tvTypeChoose);
            // cancel rather than dismiss, so any cancel listener on the dialog also fires after a
            // confirm.
            this.cancel();

        } else if (i == R.id.cancel_btn) {
            btnCancelsTake();
            this.cancel();

        } else if (i == R.id.tv_type_choose) {
            // Type picking leaves the dialog open so the subclass can update the field in place.
            btnTypeTake(tvTypeChoose);

        }
    }


}
