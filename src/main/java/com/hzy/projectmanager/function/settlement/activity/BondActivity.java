/*
 * Shows a list of bond rows for one contract and returns the edited list to the caller. initView
 * takes the caller's extras and fills the adapter in one of two ways: from a list passed in, or
 * from BondPresenter.getData, which answers through onSuccess or onError. When the screen is
 * editable, tapping a row opens a rate dialog that recomputes that row's money, and rows can also
 * be deleted or added. The adapter's data is the only row store. calcTotalMoney must run after
 * every change to money so that the three totals and completeMoney stay current before btn_ok
 * sends them back.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.customer.unit.Check;
import com.hzy.projectmanager.function.settlement.adapter.BondAdapter;
import com.hzy.projectmanager.function.settlement.bean.BondBean;
import com.hzy.projectmanager.function.settlement.contract.BondContract;
import com.hzy.projectmanager.function.settlement.presenter.BondPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BondActivity extends BaseMvpActivity<BondPresenter> implements BondContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.tv_bqm_money)
    TextView mTvBqmMoney;
    @BindView(R.id.tv_sqm_money)
    TextView mTvSqmMoney;
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    @BindView(R.id.btn_add)
    Button mBtnAdd;
    @BindView(R.id.ll_add)
    LinearLayout mLlAdd;
    private SweetAlertDialog alertDialog;
    private BondAdapter mAdapter;
    private DecimalFormat df = new DecimalFormat("#0.00");//保留2位小数的decimalFormat对象

    /**
     * Defaults to "0" when the extra is missing. It is passed to the adapter and the presenter and
     * returned unchanged in the result, and "0" picks the withholding-rate dialog title over the
     * return-rate title.
     */
    private String type;
    /**
     * Defaults to true and is sent to getData as 1 or 0. It also sets the initFlag of added rows
     * to "1" or "0".
     */
    private boolean isItem;
    //审定金额或决算金额
    private String mMoney;
    //结算状态
    private String mStatus;
    //数据id
    private String mId;
    //合同id
    private String cId;
    //该页面是否可编辑，true：点击item弹窗修改比率，可删除和新增款项
    private boolean stateCanEdit;
    /**
     * Sum of every row's curMoney, rebuilt by calcTotalMoney and returned as the double extra
     * "bond_money", although the incoming "bond_money" is read as a String.
     */
    private double completeMoney;
    /**
     * Stays null unless the caller passed a "list" extra, and it decides whether initView loads
     * from the server.
     */
    private ArrayList<BondBean> bondList;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bond;
    }

    @Override
    protected void initView() {
        // The presenter must be attached here because initView may call getData at its end, and
        // the result comes back into this view.
        mPresenter = new BondPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String title = extras.getString("name", "");
            type = extras.getString("type", "0");
            mId = extras.getString("id", "");
            cId = extras.getString("cid", "");
            mMoney = extras.getString("bond_money", "");
            mStatus = extras.getString("status", "");
            isItem = extras.getBoolean("item", true);
            stateCanEdit = extras.getBoolean("state", false);
            bondList = (ArrayList<BondBean>) extras.getSerializable("list");

            mTitleTv.setText(title);
        }
        mAdapter = new BondAdapter(R.layout.item_bond, type, stateCanEdit);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // Row-tap and delete listeners are only registered when the screen is editable, so a
        // read-only screen ignores taps.
        if (stateCanEdit){
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                showRateDialog(position, mAdapter.getItem(position));
            });
            mAdapter.addChildClickViewIds(R.id.img_del);
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                DialogUtils.warningDialog(BondActivity.this, getString(R.string.dialog_machine_title_del_bid), getString(R.string.dialog_cancel), getString(R.string.dialog_ok), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    // The row is removed before totals are recalculated, so the deleted row's
                    // money drops out of all three sums and out of completeMoney.
                    mAdapter.remove(position);
                    calcTotalMoney();
                }).show();
            });
        }
        mLlAdd.setVisibility(stateCanEdit ? View.VISIBLE : View.GONE);
        //判断集合是否有序列化传过来的数据
        if (null != bondList) {
            // saved=true keeps each row's thisSumMoney as the caller sent it, for example a list
            // this screen returned earlier.
            onSuccess(bondList,true);
        } else {
            mPresenter.getData(mId,isItem ? 1 : 0,type,cId);
        }
    }

    /**
     * Any earlier dialog is dismissed first, so at most one progress dialog is held in alertDialog
     * and none is left on screen with nothing to close it.
     */
    public void showLoading() {
        hideLoading();
        alertDialog = DialogUtils.progressDialog(BondActivity.this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }


    /**
     * Setting the field to null makes repeat calls do nothing.
     */
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }


    @Override
    public void onSuccess(List<BondBean> mList,boolean saved) {
        if (mList != null) {
            for (BondBean bondBean : mList) {
                //给每个item设置合同id
                bondBean.setContractId(cId);
                // Server data has thisSumMoney recomputed as lastSum + curMoney. For
                // example, last 100 and cur 40 give 140. Passed-back data is kept as is.
                if (!saved) {
                    bondBean.setThisSumMoney(bondBean.getLastSumMoney() + bondBean.getCurMoney());
                }
            }
        }
        // The adapter's data is replaced, not appended to, and the totals are then rebuilt from
        // the new rows.
        mAdapter.setNewData(mList);
        calcTotalMoney();
    }

    @Override
    public void onError(Throwable e) {
        // On failure only a toast is shown, and the adapter keeps whatever rows it had.
        ToastUtils.showShort(R.string.prompt_service_exception);
    }


    @OnClick({R.id.btn_ok, R.id.btn_add})
    public void onClickOk(View view) {
        if (view.getId() == R.id.btn_ok) {
            //返回数据并关闭界面
            addSuccess();
        } else if (view.getId() == R.id.btn_add) {
            SweetAlertDialog sweetAlertDialog = DialogUtils.editDialog(this, "款项名称", sweetAlertDialog1 -> {
                // The dialog closes before the name is checked, so an empty name only shows a
                // toast and adds nothing.
                sweetAlertDialog1.dismiss();
                String content = sweetAlertDialog1.getInputEdit().getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入款项名称！");
                    return;
                }
                //最后一条数据的序号+1就是新增数据的序号（序号为空或非数字时取条数）
                int i;
                try {
                    // Examples: if the last row's sort is "4", the new sort is 5, and an empty
                    // list gives 0. With 3 rows and a last sort of "" or "x", parseInt throws and
                    // the new sort is 3.
                    i = mAdapter.getData().size() > 0 ? Integer.parseInt(mAdapter.getItem(mAdapter.getData().size() - 1).getSort()) + 1 : 0;
                } catch (NumberFormatException e) {
                    i = mAdapter.getData().size();
                }
                BondBean thisContent = new BondBean();
                thisContent.setName(content);
                thisContent.setInitFlag(isItem ? "1" : "0");
                thisContent.setSort(String.format("%d", i));
                thisContent.setContractId(cId);
                // The row is added without calling calcTotalMoney, so the totals stay as they were
                // until the next rate edit or delete.
                mAdapter.addData(thisContent);
            });
            sweetAlertDialog.show();
            // Filters are set after show and limit the name to 20 characters.
            sweetAlertDialog.getInputEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }
    }

    /**
     * Sends back type, completeMoney and the adapter's whole row list, then closes with RESULT_OK.
     * Opening the screen again with that list goes through the saved=true path.
     */
    private void addSuccess() {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("bond_money", completeMoney);
        intent.putExtra("list", (Serializable) mAdapter.getData());

        setResult(RESULT_OK, intent);
        finish();
    }


    //bean指代的是本地一条数据
    private void showRateDialog(int position, BondBean bean) {
        SweetAlertDialog sweetAlertDialog = DialogUtils.editDialog(this, "0".equals(type) ? "暂扣比率（%）" : "返还比率（%）", sweetAlertDialog1 -> {
            sweetAlertDialog1.dismiss();
            String editable = sweetAlertDialog1.getInputEdit().getText().toString();
            //用本地的金额数据
            if (TextUtils.isEmpty(mMoney)) {
                if (TextUtils.isEmpty(mStatus)) {
                    ToastUtils.showShort("审定金额还未填写！");
                } else {
                    ToastUtils.showShort("决算金额还未填写！");
                }
            } else {
                if (!TextUtils.isEmpty(editable)) {
                    //比率
                    double rate = Double.parseDouble(editable);
                    double money = Double.parseDouble(mMoney);
                    bean.setRate(rate);
                    bean.setCurMoney((rate * money) / 100);
                    //本期累计=上期累计+本期发生
                    bean.setThisSumMoney(bean.getLastSumMoney() + bean.getCurMoney());
                    // Writing the row back at its position refreshes that item, and calcTotalMoney
                    // then updates the footer and completeMoney.
                    mAdapter.setData(position, bean);
                    calcTotalMoney();
                }
            }

        });
        sweetAlertDialog.show();
        // The field is prefilled with the row's current rate and fully selected on focus, so
        // typing replaces it.
        sweetAlertDialog.getInputEdit().setText(String.format("%s", bean.getRate()));
        sweetAlertDialog.getInputEdit().setSelectAllOnFocus(true);
        // Input is capped at 6 characters and also passes through MoneyValueFilter set with
        // setInt(3).
        sweetAlertDialog.getInputEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6),new MoneyValueFilter().setInt(3)});
    }

    /**
     * Resets completeMoney before the loop, so repeated calls never add onto an old total.
     * Example: rows with last/this/cur values 100/140/40 and 0/25/25 show 165 this period, 100
     * last period and 65 complete.
     */
    private void calcTotalMoney() {
        //上期累计总数
        double lastSumTotal = 0;
        //本期累计总数
        double thisSumTotal = 0;
        //累计完成总额
        completeMoney = 0;
        for (BondBean bondBeanX : mAdapter.getData()) {
            lastSumTotal += bondBeanX.getLastSumMoney();
            //每次编辑完就会更新本期累计数据
            thisSumTotal += bondBeanX.getThisSumMoney();
            completeMoney += bondBeanX.getCurMoney();
        }
        // Each total is turned into a string and formatted by BaseMoneyChange.moneyChange before
        // display.
        mTvBqmMoney.setText(BaseMoneyChange.moneyChange(thisSumTotal + ""));
        mTvSqmMoney.setText(BaseMoneyChange.moneyChange(lastSumTotal + ""));
        mTvPayMoney.setText(BaseMoneyChange.moneyChange(completeMoney + ""));
    }

    /**
     * Returns 0 for an empty string or one that Check.isNumber rejects. Otherwise it returns the
     * parsed value.
     */
    private double getMoney(String money) {
        if (!TextUtils.isEmpty(money) && Check.isNumber(money)) {
            return Double.parseDouble(money);
        }
        return 0;
    }
}
