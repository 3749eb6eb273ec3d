/*
 * Lists the material or machinery rows of one entry in a passed-in list, shows their total cost,
 * and lets the user change a row's quantity or delete a row. initView reads the intent extras and
 * builds one of two adapters. onChoose opens a bottom dialog for the quantity, and each change is
 * written into the shared list before the total is recomputed. The confirm button returns the
 * whole list as the activity result. A non-empty "detail" extra hides that button and ignores
 * quantity taps.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.bean.construction.ConstructionOfAddBean;
import com.hzy.modulebase.bean.construction.ControlVariablesBean;
import com.hzy.modulebase.bean.construction.MachineryArrayBean;
import com.hzy.modulebase.bean.construction.MaterialArrayBean;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.utils.BaseMoneyChange;
import com.hzy.projectmanager.function.construction.adapter.ControlVariablesCAdapter;
import com.hzy.projectmanager.function.construction.adapter.ControlVariablesJAdapter;
import com.hzy.projectmanager.function.construction.contract.ControlVariablesContract;
import com.hzy.projectmanager.function.construction.presenter.ControlVariablesPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.io.Serializable;
import java.util.List;

/**
 * 控制变量
 */
public class ControlVariablesActivity extends BaseMvpActivity<ControlVariablesPresenter> implements ControlVariablesContract.View {
    @BindView(R.id.rv_project_progress)
    RecyclerView mRvProjectProgress;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.all_money_ll)
    LinearLayout mAllMoneyLl;
    /**
     * Non-empty means view-only: the confirm button is hidden and taps on the quantity cell are
     * ignored. It is also handed to both adapters.
     */
    private String mDetailType;
    /**
     * "1" selects materials; any other value, including null, selects machinery.
     */
    private String mType;
    private ControlVariablesCAdapter mCAdapter;
    private ControlVariablesJAdapter mJAdapter;
    /**
     * The caller's full list. Edits and deletes go to the entry at position, and the whole list is
     * sent back on confirm.
     */
    private List<ConstructionOfAddBean> mConAddList;
    /**
     * Index of the entry being edited, or -1 when the extra is absent. It must be a valid index
     * whenever the list is non-empty, since both adapters index it directly.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.constructionlog_activity_controlvariables;
    }

    @Override
    protected void initView() {
        mPresenter = new ControlVariablesPresenter();
        mPresenter.attachView(this);
        mType = getIntent().getStringExtra("type");
        position = getIntent().getIntExtra("position", -1);
        mDetailType = getIntent().getStringExtra("detail");
        if (!TextUtils.isEmpty(mDetailType)) {
            mConfirmBtn.setVisibility(View.GONE);
        } else {
            mConfirmBtn.setVisibility(View.VISIBLE);
        }
        // Unchecked cast of the serialized extra. A null or empty list leaves the RecyclerView
        // without any adapter.
        mConAddList = (List<ConstructionOfAddBean>) getIntent().getSerializableExtra("List");
        if ("1".equals(mType)){
            mTitleTv.setText("材料");
            if (!ListUtil.isEmpty(mConAddList))
                initClAdapter(position);
            mAllMoneyLl.setVisibility(View.VISIBLE);
        } else {
            mTitleTv.setText("机械");
            if (!ListUtil.isEmpty(mConAddList))
                initJxAdapter(position);
            mAllMoneyLl.setVisibility(View.VISIBLE);
        }
        mBackBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the material adapter, fills it from the chosen entry, and wires the quantity and
     * delete taps.
     */
    private void initClAdapter(int position) {
        mCAdapter = new ControlVariablesCAdapter(R.layout.constructionlog_item_cl_add_log_adapter, null, mDetailType);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvProjectProgress.setLayoutManager(manager);
        mRvProjectProgress.setAdapter(mCAdapter);
        // Shown when the entry has no material rows.
        mCAdapter.setEmptyView(R.layout.base_layout_empty_view);
        if (mConAddList.get(position) == null || ListUtil.isEmpty(mConAddList.get(position).getMaterialList())) {
        } else {
            mCAdapter.setNewData(mConAddList.get(position).getMaterialList());
        }
        if (mConAddList.get(position) == null || ListUtil.isEmpty(mConAddList.get(position).getMaterialList())) {
        } else {
            mCAdapter.setNewData(mConAddList.get(position).getMaterialList());
            // The starting total sums each row's stored getTotalPrice; for example, rows worth 7
            // and 10 show 17. After edits and deletes the total is rebuilt from planNum ×
            // synthesizePrice.
            double money = 0.0;
            for (int i = 0; i < mConAddList.get(position).getMaterialList().size(); i++) {
                money += mConAddList.get(position).getMaterialList().get(i).getTotalPrice();
            }
            mTvMoney.setText(BaseMoneyChange.moneyChangeSix(money + ""));
        }
        // Registering these child ids lets the listener below receive taps on the quantity cell
        // and on the delete button.
        mCAdapter.addChildClickViewIds(R.id.tv_num);
        mCAdapter.addChildClickViewIds(R.id.tv_click_del);
        mCAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            if (view.getId() == R.id.tv_num) {
                if (TextUtils.isEmpty(mDetailType)) {
                    // pos is the row within the entry; onChoose uses it to update that row.
                    onChoose(mCAdapter.getData().get(pos).getPlanNum(), pos);
                }
            } else if (view.getId() == R.id.tv_click_del) {
                // Removing from the backing list also removes from the adapter, since setNewData
                // received the same list. The total is recomputed after a delete.
                mConAddList.get(position).getMaterialList().remove(pos);
                mCAdapter.notifyDataSetChanged();
                double money = 0.0;
                for (int i = 0; i < mConAddList.get(position).getMaterialList().size(); i++) {
                    // Each remaining planNum must parse as a number. For example, rows ("2", 3.5)
                    // and ("1", 10) give 2×3.5 + 1×10 = 17.
                    money += Double.parseDouble(mConAddList.get(position).getMaterialList().get(i).getPlanNum()) * mConAddList.get(position).getMaterialList().get(i).getSynthesizePrice();
                }
                mTvMoney.setText(BaseMoneyChange.moneyChangeSix(money + ""));
            }
        });
    }

    /**
     * Machinery version of initClAdapter: num replaces planNum, and the unit-count cell opens the
     * quantity dialog.
     */
    private void initJxAdapter(int position) {
        mJAdapter = new ControlVariablesJAdapter(R.layout.constructionlog_item_jx_add_log_adapter, null, mDetailType);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvProjectProgress.setLayoutManager(manager);
        mRvProjectProgress.setAdapter(mJAdapter);
        mJAdapter.setEmptyView(R.layout.base_layout_empty_view);
        if (mConAddList.get(position) == null || ListUtil.isEmpty(mConAddList.get(position).getMachineryList())) {
        } else {
            mJAdapter.setNewData(mConAddList.get(position).getMachineryList());
            double money = 0.0;
            for (int i = 0; i < mConAddList.get(position).getMachineryList().size(); i++) {
                money += mConAddList.get(position).getMachineryList().get(i).getTotalPrice();
            }
            mTvMoney.setText(BaseMoneyChange.moneyChangeSix(money + ""));
        }
        mJAdapter.addChildClickViewIds(R.id.tv_unit_num);
        mJAdapter.addChildClickViewIds(R.id.tv_click_del);
        mJAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            if (view.getId() == R.id.tv_unit_num) {
                if (TextUtils.isEmpty(mDetailType)) {
                    onChoose(mJAdapter.getData().get(pos).getNum(), pos);
                }
            } else if (view.getId() == R.id.tv_click_del) {
                // Like the material branch, the row is removed by position from the entry's list
                // before the view is refreshed.
                mConAddList.get(position).getMachineryList().remove(pos);
                mJAdapter.notifyDataSetChanged();
                double money = 0.0;
                for (int i = 0; i < mConAddList.get(position).getMachineryList().size(); i++) {
                    // Sums num × synthesizePrice over the remaining rows; every num must be
                    // numeric.
                    money += Double.parseDouble(mConAddList.get(position).getMachineryList().get(i).getNum()) * mConAddList.get(position).getMachineryList().get(i).getSynthesizePrice();
                }
                mTvMoney.setText(BaseMoneyChange.moneyChangeSix(money + ""));
            }
        });
    }

    @Override
    public void onSuccess(ControlVariablesBean bean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shows a bottom dialog prefilled with the current quantity. On confirm it writes the new
     * value to row pos of the entry at this.position and refreshes the total.
     */
    public void onChoose(String planNum, int pos) {
        View view = LayoutInflater.from(this).inflate(R.layout.capital_dialog_input_num_construction_log, null);
        TextView title = view.findViewById(R.id.tv_tittle);
        if ("1".equals(mType)){
            title.setText("物资用量：");
        } else {
            title.setText("计量：");
        }
        EditText addEditNum = view.findViewById(R.id.addedit_num_tv);
        MoneyValueFilter moneyValueFilter = new MoneyValueFilter();
        // Input is capped at 17 characters and then run through the money filter configured here.
        addEditNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17), moneyValueFilter.setInt(10).setDigits(6)});
        addEditNum.setText(BaseMoneyChange.moneyChangeSix(planNum));
        // Opens a phone-style keypad for numeric entry.
        addEditNum.setInputType(InputType.TYPE_CLASS_PHONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        // Widens the shown dialog to the full screen width.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        View confirm = view.findViewById(R.id.confirm_button);
        confirm.setOnClickListener(v -> {
            String num = addEditNum.getText().toString();
            if (!TextUtils.isEmpty(num)) {
                // this.position is the activity's entry index, distinct from pos, the row inside
                // that entry.
                if ("1".equals(mType)){
                    // Sets both the adapter's row and the backing list's row, so display and
                    // result agree.
                    mCAdapter.getData().get(pos).setPlanNum(num);
                    mConAddList.get(this.position).getMaterialList().get(pos).setPlanNum(num);
                    mCAdapter.notifyDataSetChanged();
                    double money = 0.0;
                    for (int i = 0; i < mConAddList.get(this.position).getMaterialList().size(); i++) {
                        money += Double.parseDouble(mConAddList.get(this.position).getMaterialList().get(i).getPlanNum()) * mConAddList.get(this.position).getMaterialList().get(i).getSynthesizePrice();
                    }
                    mTvMoney.setText(BaseMoneyChange.moneyChangeSix(money + ""));
                } else {
                    mJAdapter.getData().get(pos).setNum(num);
                    mConAddList.get(this.position).getMachineryList().get(pos).setNum(num);
                    mJAdapter.notifyDataSetChanged();
                    double money = 0.0;
                    for (int i = 0; i < mConAddList.get(this.position).getMachineryList().size(); i++) {
                        money += Double.parseDouble(mConAddList.get(this.position).getMachineryList().get(i).getNum()) * mConAddList.get(this.position).getMachineryList().get(i).getSynthesizePrice();
                    }
                    mTvMoney.setText(BaseMoneyChange.moneyChangeSix(money + ""));
                }
                QMUIKeyboardHelper.hideKeyboard(addEditNum);
                dialog.dismiss();
            } else {
                // Empty input blanks the total and leaves the dialog open.
                mTvMoney.setText("");
            }
        });
        View cancel = view.findViewById(R.id.cancel_button);
        cancel.setOnClickListener(v -> {
            QMUIKeyboardHelper.hideKeyboard(addEditNum);
            dialog.dismiss();
        });
    }

    @OnClick(R.id.confirm_btn)
    public void onViewClicked() {
        // Returns every entry, with this entry's changes in place, under the same "List" key it
        // was received with.
        Intent intent = new Intent();
        intent.putExtra("List", (Serializable) mConAddList);
        setResult(RESULT_OK, intent);
        finish();
    }
}
