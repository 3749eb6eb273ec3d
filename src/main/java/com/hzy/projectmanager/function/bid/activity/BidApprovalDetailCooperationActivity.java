/*
 * Shows the cooperation units of a bid project in a list and lets the user add, delete and submit
 * them. Intent extras choose the mode: "isedit" turns on editing, "new" seeds the list from
 * "datalist" and returns the result to the caller, and "projectId" loads the saved list through
 * the presenter. Replies come back through onSuccess, onSaveSuccess, onDeleteConfirm and
 * onFailure. Deleting a saved row takes two steps: the presenter asks first, and the row
 * remembered in deleteIndex is removed only when the reply allows it.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.adapter.BidApprovalDetailCooperationAdapter;
import com.hzy.projectmanager.function.bid.bean.BidApprovalDetailCooperationBean;
import com.hzy.projectmanager.function.bid.bean.BidCooperationDeleteBean;
import com.hzy.projectmanager.function.bid.contract.BidApprovalDetailCooperationContract;
import com.hzy.projectmanager.function.bid.presenter.BidApprovalDetailCooperationPresenter;
import com.hzy.projectmanager.function.bid.view.CooperationAddDialog;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BidApprovalDetailCooperationActivity extends BaseMvpActivity<BidApprovalDetailCooperationPresenter>
        implements BidApprovalDetailCooperationContract.View {

    @BindView(R.id.search_et)
    SearchEditText mSearchEt;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;
    private BidApprovalDetailCooperationAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;
    /**
     * Defaults to false, so without extras the screen is read-only.
     */
    private boolean isEdit = false;
    private boolean isNew = false;
    private String projectId = "";
    /**
     * Holds -1 when no delete is waiting for a reply.
     */
    private int deleteIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bid_approval_detail_cooperation;
    }

    @Override
    protected void initView() {
        // The presenter is attached before the extras are read, because a projectId triggers a
        // load right away.
        mPresenter = new BidApprovalDetailCooperationPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.txt_bid_approval_detail_cooperation_unit));
        mFunctionBtn.setVisibility(View.VISIBLE);
        // The adapter must exist before showAddBtn and setNewData use it below.
        initDate();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isEdit = extras.getBoolean("isedit");
            isNew = extras.getBoolean("new", false);
            // Becomes null when the key is absent; TextUtils.isEmpty treats null the same as an
            // empty string.
            projectId = extras.getString("projectId");
            showAddBtn(isEdit);
            if (isNew) {
                // In new mode a list passed by the caller seeds the rows; if a projectId is also
                // given, a non-null reply from the load replaces them.
                List<BidApprovalDetailCooperationBean> list = (List<BidApprovalDetailCooperationBean>) extras.getSerializable("datalist");
                if (list != null) {
                    mAdapter.setNewData(list);
                }
            }
            if (!TextUtils.isEmpty(projectId)) {
                mPresenter.getUnitCompanyList(projectId, "");
            }
        }
        initListener();
    }

    /**
     * Edit mode hides the search box; read-only mode hides the add and confirm buttons instead.
     * The adapter gets the same flag either way.
     */
    private void showAddBtn(boolean isEdit) {
        if (isEdit) {
            mSearchEt.setVisibility(View.GONE);
        } else {
            mFunctionBtn.setVisibility(View.GONE);
            mConfirmBtn.setVisibility(View.GONE);
        }
        mAdapter.setShow(isEdit);
    }

    @Override
    protected void functionClick() {
        // Each submit of the dialog appends one row without an id, so such a row is later removed
        // only locally.
        new CooperationAddDialog(this).setOnClickAddListener((name, contacts, contactsLevel, mobilePhone
                , content) -> {
            List<BidApprovalDetailCooperationBean> dataList = new ArrayList<>();
            BidApprovalDetailCooperationBean bean = new BidApprovalDetailCooperationBean();
            bean.setName(name);
            bean.setContacts(contacts);
            bean.setContactsLevel(contactsLevel);
            bean.setMobilePhone(mobilePhone);
            bean.setContent(content);
            dataList.add(bean);
            mAdapter.addData(dataList);
        });
    }

    private void initDate() {
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BidApprovalDetailCooperationAdapter(R.layout.item_bid_approval_detail_cooperation_list);
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    private void initListener() {
        mAdapter.addChildClickViewIds(R.id.img_del);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps that come too close together are ignored, so one row cannot open two delete
            // dialogs.
            if (BaseClick.isFastClick()) return;
            int id = view.getId();
            if (id == R.id.img_del) {
                DialogUtils.warningDialog(this, getString(R.string.dialog_machine_title_del_bid),
                        getString(R.string.dialog_cancel),
                        getString(R.string.dialog_ok),
                        sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            // Outside edit mode, confirming only closes the dialog.
                            if (isEdit) {
                                String id1 = mAdapter.getData().get(position).getId();
                                // For example, with rows [A with id "7", B with no id], deleting B
                                // at position 1 removes it at once, while deleting A at position 0
                                // first asks the presenter with "7".
                                if (TextUtils.isEmpty(id1)) {
                                    mAdapter.getData().remove(position);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    // Remembered so the reply can remove the right row; a reload
                                    // of the list before the reply clears it, and nothing is
                                    // removed then.
                                    deleteIndex = position;
                                    mPresenter.deletaConfirm(id1);
                                }
                            }
                        }).show();
            }
        });
        mSearchEt.setSearchBtnClickListener(view -> {
            if (BaseClick.isFastClick()) return;
            // A search reloads the list with the entered text, and its reply clears any pending
            // delete.
            mPresenter.getUnitCompanyList(projectId, mSearchEt.getSearchEtContent());
        });
        mConfirmBtn.setOnClickListener(view -> {
            if (BaseClick.isFastClick()) return;
            if (isNew) {
                // New mode hands the adapter's list back in the "cooperation" extra and closes
                // without any call to the presenter.
                List<BidApprovalDetailCooperationBean> data = mAdapter.getData();
                Intent intent = new Intent();
                intent.putExtra("cooperation", (Serializable) data);
                setResult(RESULT_OK, intent);
                this.finish();
            } else {
                List<BidApprovalDetailCooperationBean> data = mAdapter.getData();
                // With an empty list the submit is refused, and a toast asks the user to fill in
                // cooperation unit details.
                if (ListUtil.isEmpty(data)) {
                    ToastUtils.showShort("请填写合作单位信息");
                    return;
                }
                mPresenter.sendData(data, projectId);
            }
        });
    }

    @Override
    public void showLoading() {
        // The progress dialog is created once and reused, and it is shown only when it is not
        // already showing.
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
    public void onSuccess(List<BidApprovalDetailCooperationBean> list) {
        // A null reply keeps the current rows and any pending delete.
        if (list == null) return;
        mAdapter.setNewData(list);
        deleteIndex = -1;
    }

    @Override
    public void onSaveSuccess(String m) {
        // A successful save shows the message and closes the screen.
        ToastUtils.showShort(m);
        this.finish();
    }

    @Override
    public void onDeleteConfirm(BidCooperationDeleteBean result) {
        if (result != null) {
            // Only the string "false" allows removal; any other value shows a toast saying the
            // item is linked to other functions. A null result changes nothing, and deleteIndex
            // keeps its value.
            if ("false".equals(result.getIsExist())) {
                if (deleteIndex != -1) {
                    mAdapter.getData().remove(deleteIndex);
                    deleteIndex = -1;
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                ToastUtils.showShort("此项数据和其他功能有关联，不能删除");
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onFailure(String message) {
        ToastUtils.showShort(message);
    }

}
