/*
 * Collects a joint-purchase sign-up form and hands it to the presenter for submission. initView
 * creates and attaches the presenter, reads the business id from the intent's "bussId" extra,
 * limits the quantity field and wires the click listeners. The two role buttons toggle isCai and
 * show or hide the quantity row, and the contact view opens a dialog whose callback stores the
 * contact name and phone. The confirm button validates the form and calls send. The presenter
 * reports back through showLoading, hideLoading, onSuccess or onFailed, and onSuccess returns
 * RESULT_OK and closes the screen.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.device.view.ContactAddDialog;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;
import com.hzy.projectmanager.information.materials.contract.UnionPurchaseSignContract;
import com.hzy.projectmanager.information.materials.presenter.UnionPurchaseSignPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 联合采购报名Activity
 */

public class UnionPurchaseSignActivity extends BaseMvpActivity<UnionPurchaseSignPresenter> implements UnionPurchaseSignContract.View {

    @BindView(R.id.choose_cai_tv)
    TextView mChooseCaiTv;
    @BindView(R.id.choose_gong_tv)
    TextView mChooseGongTv;
    @BindView(R.id.name_et)
    EditText mNameEt;
    @BindView(R.id.count_et)
    EditText mCountEt;
    @BindView(R.id.count_layout)
    LinearLayout mCountLayout;
    @BindView(R.id.count_line)
    View mCountLine;
    @BindView(R.id.contact_tv)
    TextView mContactTv;
    private SweetAlertDialog mSelectDialog;
    /**
     * Read once in initView; it stays null when the intent has no extras or no "bussId" key, and
     * is passed to send as it is.
     */
    private String detailId;
    /**
     * Contact name and phone start empty, so the first dialog opens blank; only the dialog
     * callback replaces them, and it always sets both together.
     */
    private String mContact = "";
    private String mPhone = "";
    private ContactAddDialog contactAddDialog;
    /**
     * True when the first role button is chosen, which is the default; it decides the type string
     * that is sent and whether a quantity is shown and required.
     */
    private boolean isCai = true;

    @Override
    protected void initView() {
        // The presenter is attached here, before any button can reach send.
        mPresenter = new UnionPurchaseSignPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_union_del_sign_title);
        mBackBtn.setVisibility(View.VISIBLE);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            detailId = extras.getString("bussId");
        }
        // The length filter caps the quantity at 11 characters, on top of the MoneyValueFilter
        // configured with setInt(8).
        mCountEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), new MoneyValueFilter().setInt(8)});
        initListener();
    }

    private void initListener() {
        mChooseCaiTv.setOnClickListener(view -> {
            // Taps that BaseClickApp.isFastClick reports as too quick are dropped.
            if (BaseClickApp.isFastClick()) {
                return;
            }
            isCai = true;
            mChooseCaiTv.setTextColor(getResources().getColor(R.color.white));
            mChooseCaiTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseGongTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseGongTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
            mCountLayout.setVisibility(View.VISIBLE);
            mCountLine.setVisibility(View.VISIBLE);
        });
        mChooseGongTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            isCai = false;
            mChooseGongTv.setTextColor(getResources().getColor(R.color.white));
            mChooseGongTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseCaiTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseCaiTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
            // Hiding the quantity row matches onViewClicked, which skips the quantity check and
            // sends an empty count when isCai is false; any text already typed stays in the field.
            mCountLayout.setVisibility(View.GONE);
            mCountLine.setVisibility(View.GONE);
        });
        mContactTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // A new dialog is made on each tap, prefilled with the last chosen contact and phone
            // so the user edits from them.
            contactAddDialog = new ContactAddDialog(this);
            contactAddDialog.setData(mContact, mPhone);
            // The lambda parameters shadow the fields, so this. is needed to store them; the view
            // then shows name and phone separated by one space.
            contactAddDialog.setOnClickSearchListener((mContact, mPhone) -> {
                this.mContact = mContact;
                this.mPhone = mPhone;
                mContactTv.setText(this.mContact + " " + this.mPhone);
            });
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.informationmaterials_activity_union_purchasesing;
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused afterwards; the isShowing check keeps
        // repeated calls from showing it twice.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }

        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(PriceComparisonSuccessBean bean) {
        // RESULT_OK tells the launching screen that the sign-up went through before this one
        // closes.
        TUtils.showShort("联合报名成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFailed(String message) {
        TUtils.showShort(message);
    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick(R.id.confirm_btn)
    public void onViewClicked() {
        if (BaseClickApp.isFastClick()) {
            return;
        }
        // The type sent is the localized label of the chosen role.
        String type = "";
        if (isCai) {
            type = getString(R.string.txt_union_caigou_title);
        } else {
            type = getString(R.string.txt_union_gongying_title);
        }
        String name = mNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            TUtils.showShort(R.string.txt_union_company_hint);
            return;
        }
        // Stays empty for the second role, so send receives "" as the count.
        String count = "";
        if (isCai) {
            count = mCountEt.getText().toString().trim();
            if (TextUtils.isEmpty(count)) {
                TUtils.showShort(R.string.txt_union_cai_count_hint);
                return;
            }
        }
        // The view text is checked here rather than mContact; the dialog callback is the only code
        // that writes it.
        String contactStr = mContactTv.getText().toString().trim();
        if (TextUtils.isEmpty(contactStr)) {
            TUtils.showShort(R.string.hint_info_price_feature_phone);
            return;
        }
        // Checks run in order: company name, then quantity (first role only), then contact. The
        // first failure shows a toast and stops, so send runs only when all checks pass.
        mPresenter.send(detailId, type, name, count, mContact, mPhone);
    }
}
