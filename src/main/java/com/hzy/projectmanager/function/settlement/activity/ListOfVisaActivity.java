/*
 * Shows a visa item list in one of two modes chosen in initView. With a non-empty "tittle" extra
 * it edits the list passed in the intent. Otherwise it loads a list through the presenter by the
 * "id" extra. mList holds every entry, and showList copies the entries whose name matches a
 * keyword into the adapter, so the adapter only ever holds a filtered copy. Additions and row
 * deletions change mList first. Presenter callbacks close the progress dialog and replace mList
 * with the loaded items.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.settlement.adapter.ListOfVisaAdapter;
import com.hzy.projectmanager.function.settlement.bean.ListOfVisaBean;
import com.hzy.projectmanager.function.settlement.bean.SettlementListDetailBean;
import com.hzy.projectmanager.function.settlement.contract.ListOfVisaContract;
import com.hzy.projectmanager.function.settlement.presenter.ListOfVisaPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe 签证清单
 * 查看：传 id、flag（1 点工，2 材料，3 机具），按 id 加载清单；
 * 编辑：另传 tittle、list 等，可增删条目，返回时以 "list" 带回。
 */
public class ListOfVisaActivity extends BaseMvpActivity<ListOfVisaPresenter> implements ListOfVisaContract.View {

    SearchEditText mSetSearch;
    RecyclerView mRvConstant;
    FloatingActionButton mMultipleActions;

    private ListOfVisaAdapter mAdapter;
    /**
     * Full set of entries. The adapter gets a filtered copy from showList, so any change must be
     * made here to survive the next filter.
     */
    private List<ListOfVisaBean> mList = new ArrayList<>();
    /**
     * Raw "flag" extra. showAddDialog compares it with "1" and "3" to pick extra input fields, and
     * it is also handed to the adapter.
     */
    private String mFlag;
    /**
     * 由编辑页打开时可编辑
     */
    private boolean mIsEdit;
    /**
     * Created only in view mode, so it stays null in edit mode; hideLoading checks for that.
     */
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_of_visa;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        mPresenter = new ListOfVisaPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);

        String tittle = getIntent().getStringExtra("tittle");
        // Edit mode depends only on the title extra: a null or "" title gives view mode with the
        // fixed default title.
        mIsEdit = !TextUtils.isEmpty(tittle);
        mTitleTv.setText(mIsEdit ? tittle : "签证清单");
        mFlag = getIntent().getStringExtra("flag");
        mMultipleActions.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);

        mAdapter = new ListOfVisaAdapter(R.layout.item_list_of_visa, null, mIsEdit ? "1" : "", mFlag);
        mRvConstant.setLayoutManager(new LinearLayoutManager(this));
        mRvConstant.setAdapter(mAdapter);
        // Shown whenever the adapter has no rows, including after an empty load or after the last
        // row is deleted.
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        mAdapter.addChildClickViewIds(R.id.tv_clear);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_clear) {
                // Removes the entry from both lists, because the adapter holds its own copy;
                // dropping only the row would bring it back on the next showList. remove uses the
                // Lombok equals of ListOfVisaBean, so it drops the first entry that is equal in
                // every field.
                mList.remove(mAdapter.getItem(position));
                mAdapter.removeAt(position);
            }
        });

        //搜索按钮：按名称筛选
        mSetSearch.setSearchBtnClickListener(v -> showList(mSetSearch.getSearchEtContent()));

        if (mIsEdit) {
            // Unchecked cast covered by the annotation on initView. A null or empty extra leaves
            // mList empty.
            List<ListOfVisaBean> list = (List<ListOfVisaBean>) getIntent().getSerializableExtra("list");
            if (!ListUtil.isEmpty(list)) {
                mList.addAll(list);
            }
            showList("");
        } else {
            // The dialog opens before the request, and each presenter callback below closes it
            // through hideLoading.
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
            mSelectDialog.show();
            mPresenter.getBidFileBuyById(getIntent().getStringExtra("id"));
        }
    }

    /**
     * Rebuilds the adapter data from mList with a case-sensitive substring match on name. For
     * example, the keyword "pipe" keeps "steel pipe" but not "Pipe". An empty keyword keeps every
     * entry, and entries with a null name appear only then.
     */
    private void showList(String keyword) {
        List<ListOfVisaBean> shown = new ArrayList<>();
        for (ListOfVisaBean bean : mList) {
            if (TextUtils.isEmpty(keyword) || (bean.getName() != null && bean.getName().contains(keyword))) {
                shown.add(bean);
            }
        }
        mAdapter.setNewData(shown);
    }

    /**
     * 新增一条签证清单
     */
    private void showAddDialog() {
        // Builds the form in code. With flag "3" it has nine inputs (name, model, two dates, days,
        // count, unit, price, remarks), with "1" it has six, and with any other flag it has five.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText etName = addInput(layout, "名称", false);
        EditText etDescription = "1".equals(mFlag) ? addInput(layout, "特征描述", false) : null;
        EditText etParameter = "3".equals(mFlag) ? addInput(layout, "规格型号", false) : null;
        EditText etApproach = "3".equals(mFlag) ? addInput(layout, "计划进场日期", false) : null;
        EditText etExit = "3".equals(mFlag) ? addInput(layout, "计划退场日期", false) : null;
        EditText etDays = "3".equals(mFlag) ? addInput(layout, "租赁天数", true) : null;
        EditText etCount = addInput(layout, "数量", true);
        EditText etUnit = addInput(layout, "单位", false);
        EditText etPrice = addInput(layout, "综合单价(元)", true);
        EditText etRemarks = addInput(layout, "备注", false);
        new AlertDialog.Builder(this)
                .setTitle("添加签证清单")
                .setView(layout)
                .setNegativeButton(R.string.btn_cancel, null)
                .setPositiveButton(R.string.btn_confirm, (dialog, which) -> {
                    String name = etName.getText().toString();
                    String count = etCount.getText().toString();
                    String price = etPrice.getText().toString();
                    // Only name, count and price are required. Returning here skips the add, but
                    // the dialog button still closes the dialog.
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(count) || TextUtils.isEmpty(price)) {
                        ToastUtils.showShort("请填写名称、数量和综合单价");
                        return;
                    }
                    ListOfVisaBean bean = new ListOfVisaBean();
                    bean.setName(name);
                    bean.setCount(count);
                    bean.setPrice(price);
                    bean.setUnit(etUnit.getText().toString());
                    bean.setRemarks(etRemarks.getText().toString());
                    if (etDescription != null) {
                        bean.setDescription(etDescription.getText().toString());
                    }
                    // etParameter is non-null only for flag "3", which also creates the approach,
                    // exit and days inputs, so those are non-null here too.
                    if (etParameter != null) {
                        bean.setParameter(etParameter.getText().toString());
                        bean.setApproachDate(etApproach.getText().toString());
                        bean.setExitDate(etExit.getText().toString());
                        bean.setDays(etDays.getText().toString());
                    }
                    // New entries go into mList, and the filter resets to show all entries; the
                    // search box keeps its text.
                    mList.add(bean);
                    showList("");
                })
                .show();
    }

    /**
     * Appends an EditText with the label as its hint. Number fields accept digits and a decimal
     * point but no sign, and the value is still read back as text.
     */
    private EditText addInput(LinearLayout layout, String hint, boolean number) {
        EditText editText = new EditText(this);
        editText.setHint(hint);
        if (number) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        layout.addView(editText);
        return editText;
    }

    /**
     * Handles the add button and the back button. In view mode, back just finishes without setting
     * a result.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.multiple_actions) {
            showAddDialog();
        } else if (view.getId() == R.id.back_btn) {
            if (mIsEdit) {
                Intent intent = new Intent();
                // Returns mList rather than the filtered rows, so an active search does not drop
                // entries from the result.
                intent.putExtra("list", (Serializable) mList);
                setResult(RESULT_OK, intent);
            }
            finish();
        }
    }

    @Override
    public void onSuccess(List<ListOfVisaBean> items) {
        hideLoading();
        // Uses the loaded list itself as mList; a null result becomes an empty list.
        mList = items == null ? new ArrayList<>() : items;
        showList("");
    }

    @Override
    public void onTypeSuccess(List<SettlementListDetailBean> items) {

    }

    @Override
    public void onNoListSuccessful() {
        // Leaves the list unchanged, so the empty view keeps showing.
        hideLoading();
    }

    @Override
    public void onNoListSuccessful(String msg) {
        hideLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void onError(Throwable ex) {
        hideLoading();
        // Every failure shows the same generic message; the throwable itself is not shown.
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The null check covers edit mode, where no dialog exists. isShowing avoids dismissing a
        // dialog that is already closed.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }
}
