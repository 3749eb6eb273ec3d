/*
 * Shows a list of bank accounts that belong to an id and a type taken from the launching intent,
 * and lets the user pick, add, edit or delete an entry. Each onResume asks the presenter for the
 * list, and onSuccess replaces the adapter data. Add and edit share one input dialog that requires
 * all three fields before calling back into the presenter, and onAddSuccess reloads the list. A
 * row tap returns the chosen account to the caller as a RESULT_OK intent and closes the screen.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.customer.activity.CustmomerEditAddActivity;
import com.hzy.projectmanager.function.invoice.adapter.BaseCommonBankAdapter;
import com.hzy.projectmanager.function.invoice.bean.BaseBankAddBean;
import com.hzy.projectmanager.function.invoice.bean.BaseCommonBankBean;
import com.hzy.projectmanager.function.invoice.contract.BaseCommonBankContract;
import com.hzy.projectmanager.function.invoice.presenter.BaseCommonBankPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class BaseCommonBankActivity extends BaseMvpActivity<BaseCommonBankPresenter> implements BaseCommonBankContract.View {

    @BindView(R.id.set_search)
    SearchEditText mSetSearch;
    @BindView(R.id.rv_invoice)
    RecyclerView mRvInvoice;
    @BindView(R.id.multiple_actions)
    FloatingActionButton mMultipleActions;
    private BaseCommonBankAdapter mBaseBankOrNumAdapter;
    /**
     * Mirrors the list last delivered by onSuccess; the row tap reads from it, while the
     * child-click handlers read the adapter's data.
     */
    List<BaseCommonBankBean> mList = new ArrayList<>();
    /**
     * mId and mType come from the intent in initTittle and are passed to every presenter call.
     */
    private String mId;
    private String mType;



    @Override
    protected void initView() {
        // The presenter is attached before the adapters are set up because their listeners call
        // mPresenter; initAdapter must run before the two listener setups, which use
        // mBaseBankOrNumAdapter.
        mPresenter = new BaseCommonBankPresenter();
        mPresenter.attachView(this);
        initTittle();
        initAdapter();
        initAdapteChildren();
        initAdapterItem();
    }

    private void initAdapterItem() {
        mBaseBankOrNumAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent mIntent=new Intent();
            // The caller reads the result under the keys "bank", "bankNum", "PeopleName" and "id".
            mIntent.putExtra("bank",mList.get(position).getBankName());
            mIntent.putExtra("bankNum",mList.get(position).getBankNo());
            mIntent.putExtra("PeopleName",mList.get(position).getAccountName());
            mIntent.putExtra("id",mList.get(position).getId());
            setResult(RESULT_OK,mIntent);
            finish();
        });
    }




    private void initAdapteChildren() {
        // Only registered child ids reach the child-click listener, so any other view in a row
        // never triggers edit or delete.
        mBaseBankOrNumAdapter.addChildClickViewIds(R.id.iv_del,R.id.iv_edit);
        mBaseBankOrNumAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Delete needs confirmation first; every other registered child, which is only iv_edit
            // here, opens the edit dialog.
            if (view.getId()==R.id.iv_del){
                DialogUtils.warningDialog(BaseCommonBankActivity.this, getString(R.string.txt_del_sure), getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    mPresenter.del(mBaseBankOrNumAdapter.getData().get(position).getId(),mType);
                }).show();
            }else {
                // The edit dialog is prefilled with the row's values. The callback's order (bank,
                // number, name) is reordered for the presenter as parent id, id, name, number,
                // bank, type.
                onChoose(mBaseBankOrNumAdapter.getData().get(position).getBankName(), mBaseBankOrNumAdapter.getData().get(position).getBankNo(), mBaseBankOrNumAdapter.getData().get(position).getAccountName(), (bank, bankNum, PeopleName) -> mPresenter.edit(mBaseBankOrNumAdapter.getData().get(position).getParentId(),mBaseBankOrNumAdapter.getData().get(position).getId(),PeopleName,bankNum,bank,mType));
            }
        });

    }

    private void initAdapter() {
        // Starts with no data, so the empty view shows until the first onSuccess.
        mBaseBankOrNumAdapter = new BaseCommonBankAdapter(R.layout.item_base_common_bank,null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvInvoice.setLayoutManager(linearLayoutManager);
        mRvInvoice.setAdapter(mBaseBankOrNumAdapter);
        mBaseBankOrNumAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    private void initTittle() {
        mTitleTv.setText(getString(R.string.txt_bank));
        mBackBtn.setVisibility(View.VISIBLE);
        mId = getIntent().getStringExtra("id");
        mType= getIntent().getStringExtra("type");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume keeps the list current when the user returns to this screen.
        mPresenter.getInvoiceList(mId,mType);
    }




    /**
     * Shared input dialog for add and edit. The callback runs only when bank, number and account
     * name are all non-empty; otherwise a toast is shown and the dialog stays open.
     */
    public void onChoose(String bank, String bankNum, String PeopleName, CustmomerEditAddActivity.bankCallBacks backs) {
        final View v = LayoutInflater.from(this).inflate(R.layout.dialog_input_bank_log_list, null);

        TextView etBank = v.findViewById(R.id.et_bank);
        etBank.setText(bank);
        TextView etBanNum = v.findViewById(R.id.et_bank_num);
        etBanNum.setText(bankNum);
        // The phone input type brings up a numeric keypad for the account number.
        etBanNum.setInputType(InputType.TYPE_CLASS_PHONE);
        TextView etBankName = v.findViewById(R.id.et_bank_name);
        etBankName.setText(PeopleName);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(v);
        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        // The width is changed after show(), once the dialog's window layout exists, so
        // MATCH_PARENT is applied to the shown dialog.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        v.findViewById(R.id.confirm_button).setOnClickListener(v1 -> {
            if (!TextUtils.isEmpty(etBank.getText().toString()) && !TextUtils.isEmpty(etBanNum.getText().toString()) && !TextUtils.isEmpty(etBankName.getText().toString())) {
                backs.callbacks(etBank.getText().toString(), etBanNum.getText().toString(), etBankName.getText().toString());
                dialog.dismiss();
            } else {
                Toast.makeText(BaseCommonBankActivity.this, getString(R.string.txt_must_save), Toast.LENGTH_LONG).show();
            }
        });
        v.findViewById(R.id.cancel_button).setOnClickListener(v1 -> dialog.dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basecommonbank;
    }



    /**
     * Errors, loading states and the no-list results are all ignored on this screen.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onNoListSuccessful() {

    }

    @Override
    public void onNoListSuccessful(String mg) {

    }

    @Override
    public void onSuccess(List<BaseCommonBankBean> mList) {
        this.mList = mList;
        mBaseBankOrNumAdapter.setNewData(mList);
        mBaseBankOrNumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddSuccess(BaseBankAddBean bean) {
        // After the presenter reports success, the whole list is fetched again instead of the new
        // entry being inserted locally.
        Toast.makeText(this,"操作成功",Toast.LENGTH_LONG).show();
        mPresenter.getInvoiceList(mId,mType);
    }

    @OnClick(R.id.multiple_actions)
    public void onViewClicked() {
        // Blank fields open the dialog for a new entry.
        onChoose("", "", "", this::callbacks);
    }

    /**
     * s is the bank, s1 the number and s2 the account name; they are reordered to fit the
     * presenter's add signature.
     */
    private void callbacks(String s, String s1, String s2) {
        mPresenter.add(mId,s2,s1,s,mType);
    }
}
