/*
 * Lets the user publish a joint-purchase request: they pick a material category on a chooser
 * screen, enter a quantity, budget and note, and choose a contact through a dialog. Pressing
 * confirm checks the fields in order and hands them to the presenter, which reports back through
 * onSuccess, onFailed and the loading callbacks. Success closes the screen. The chosen contact
 * name and phone are kept in fields of their own because the contact view only shows them joined
 * for display.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.hzy.projectmanager.information.materials.contract.UnionPurchaseAddContract;
import com.hzy.projectmanager.information.materials.presenter.UnionPurchaseAddPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 功能：联合采购发布
 */
public class UnionPurchaseAddActivity extends BaseMvpActivity<UnionPurchaseAddPresenter>
        implements UnionPurchaseAddContract.View {

    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.count_et)
    EditText mCountEt;
    @BindView(R.id.money_et)
    EditText mMoneyEt;
    @BindView(R.id.note_et)
    EditText mNoteEt;
    @BindView(R.id.contact_tv)
    TextView mContactTv;//选择联系人
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;

    private String mContact = "";//选择的联系人
    private String mPhone = "";//选择的电话

    private SweetAlertDialog mSelectDialog;
    private ContactAddDialog contactAddDialog;

    @Override
    protected void initView() {
        // The presenter is created and attached here, before any tap can reach onViewClicked,
        // which calls mPresenter.send.
        mPresenter = new UnionPurchaseAddPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.txt_info_union_purchase_title);
        mBackBtn.setVisibility(View.VISIBLE);
        initListener();

        //限制输入长度和整数位数
        mCountEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), new MoneyValueFilter().setInt(8)});
        // The budget allows 14 characters in all against 11 for the quantity, so the two fields
        // are capped separately; every filter in an array must accept an edit for it to go
        // through.
        mMoneyEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14), new MoneyValueFilter().setInt(11)});
    }

    private void initListener() {
        // A new contact dialog is built on every tap and pre-filled with the last chosen name and
        // phone, so reopening it lets the user edit the previous choice.
        mContactTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            contactAddDialog = new ContactAddDialog(UnionPurchaseAddActivity.this);
            contactAddDialog.setData(mContact, mPhone);
            // The lambda's parameters shadow the fields of the same name, which is why the
            // assignments use this; the view shows the name and phone joined by one space.
            contactAddDialog.setOnClickSearchListener((mContact, mPhone) -> {
                this.mContact = mContact;
                this.mPhone = mPhone;
                mContactTv.setText(this.mContact + " " + this.mPhone);
            });
        });

        // Request code 2030 here must match the check in onActivityResult, or the chosen category
        // is ignored.
        mTypeTv.setOnClickListener(view -> readyGoForResult(MaterialsClassifyChooseActivity.class, 2030));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.informationmaterials_activity_union_purchase_add;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips cancelled results, results for other requests and results without an Intent; only
        // the "name" extra is read, so the chooser must return the category under that key.
        if (resultCode != RESULT_OK || requestCode != 2030 || data == null) {
            return;
        }
        String name = data.getStringExtra("name");
        mTypeTv.setText(name);
    }

    @Override
    public void showLoading() {
        // The progress dialog is built once and reused, and the isShowing check keeps a repeated
        // showLoading from calling show again.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()){
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The null guard is needed because hideLoading may come before any showLoading has created
        // the dialog.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(PriceComparisonSuccessBean priceComparisonSuccessBean) {
        // The returned bean is not read; a successful publish only shows a toast and closes the
        // screen.
        TUtils.showShort("联合采购发布成功");
        finish();
    }

    @Override
    public void onFailed(String msg) {
        TUtils.showShort(msg);
    }

    @Override
    public void onError(Throwable t) {

    }

    @OnClick({R.id.confirm_btn})
    public void onViewClicked() {
        if (BaseClickApp.isFastClick()) {
            return;
        }
        // A switch on a constant with only a default branch acts as a block that each break can
        // leave early, so the first empty field shows its hint and stops the submission.
        switch (1) {
            default:
                //物料分类
                String type = mTypeTv.getText().toString().trim();
                if (TextUtils.isEmpty(type)) {
                    TUtils.showShort(R.string.txt_union_product_title_hint);
                    break;
                }
                //采购数量
                String count = mCountEt.getText().toString().trim();
                if (TextUtils.isEmpty(count)) {
                    TUtils.showShort(R.string.txt_union_count_title_hint);
                    break;
                }
                //采购预算
                String money = mMoneyEt.getText().toString().trim();
                //联系人 联系人电话
                if (TextUtils.isEmpty(mContactTv.getText().toString().trim())) {
                    // Reached when the displayed contact text is empty; in this class that text is
                    // set only by the dialog callback, so a contact counts as chosen once the
                    // dialog has returned one.
                    TUtils.showShort(R.string.hint_info_price_feature_phone);
                    break;
                }
                //备注
                String note = mNoteEt.getText().toString().trim();
                if (TextUtils.isEmpty(note)) {
                    TUtils.showShort(R.string.hint_info_union_remark);
                    break;
                }
                // Sends the trimmed category, quantity, budget and note together with the contact
                // name and phone stored by the dialog callback.
                mPresenter.send(type, mContact, mPhone, note, count, money);
                break;
        }

    }
}
