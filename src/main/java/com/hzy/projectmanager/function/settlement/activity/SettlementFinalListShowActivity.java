/*
 * Shows the checked settlement items read-only and serves as the entry point to
 * SettlementFinalListActivity, where the editing happens. Items come from the list passed in by
 * the caller or, in detail mode without one, from the presenter, and only items with isChecked of
 * 1 are shown. The edit button opens the editing screen under request code 4355 with the current
 * list, and row taps open the item screen under 4354. On back, the list and totalMoney are
 * returned to the caller whenever a list is held.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.settlement.adapter.SettlementListShowAdapter;
import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;
import com.hzy.projectmanager.function.settlement.contract.SettlementFinalListContract;
import com.hzy.projectmanager.function.settlement.presenter.SettlementFinalListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SettlementFinalListShowActivity extends BaseMvpActivity<SettlementFinalListPresenter> implements SettlementFinalListContract.View {

    @BindView(R.id.btn_add)
    ImageButton mBtnAdd;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    private SettlementListShowAdapter mAdapter;
    private SweetAlertDialog alertDialog;
    //是否能编辑
    private boolean stateCanEdit;
    //是否来自详情
    private boolean isFromDetail;
    //详情id
    private String detailId;
    //合同id
    private String contractId;
    //项目id
    private String projectId;
    private String mContype;
    /**
     * The caller's full list, checked and unchecked; it goes to the editing screen and back to the
     * caller, and may later point at the adapter's own data list.
     */
    private ArrayList<SettlementListBean> listBeans;
    private boolean dataChanged;
    private boolean noDataTwoGet;
    /**
     * Total returned on back; it starts from "bond_money" and is recomputed from the adapter after
     * deletes and some edits.
     */
    private double totalMoney;
    /**
     * From the "form" extra; passed to the item screen and, when true, makes item edits recompute
     * totalMoney and take the adapter list as listBeans.
     */
    private boolean isSdMoney;

    @Override
    protected void initView() {
        mPresenter = new SettlementFinalListPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mControlBackBtn = false;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            detailId = bundle.getString("id", "");
            stateCanEdit = bundle.getBoolean("state", false);
            isFromDetail = bundle.getBoolean("item", false);
            contractId = bundle.getString("cid", "");
            projectId = bundle.getString("pid", "");
            mContype = bundle.getString("type", "");
            totalMoney = bundle.getDouble("bond_money");
            isSdMoney = bundle.getBoolean("form", false);
            listBeans = (ArrayList<SettlementListBean>) bundle.getSerializable("list");
            dataChanged = listBeans != null;
        }
        mTitleTv.setText("结算清单");
        mAdapter = new SettlementListShowAdapter(R.layout.item_settlement_list, stateCanEdit);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // A passed list is shown filtered to checked items with no server request; for example, 5
        // items with 2 checked show 2 rows.
        if (listBeans != null) {
            mAdapter.setNewData(new ArrayList<>());
            for (SettlementListBean listBean : listBeans) {
                if (listBean.getIsChecked() == 1) {
                    mAdapter.addData(listBean);
                }
            }
        } else {
            // With no list and outside detail mode, nothing is loaded and the empty view shows.
            if (isFromDetail) {
                mPresenter.getContractFinalaccountFlowList(detailId);
            }
        }
        mFunctionBtn.setImageResource(R.drawable.ic_edit_white);
        // The edit button is offered only when the caller allows editing.
        if (!stateCanEdit) {
            mFunctionBtn.setVisibility(View.GONE);
        } else {
            mFunctionBtn.setVisibility(View.VISIBLE);
        }
        // The add button stays hidden here, and onClickAdd does nothing.
        mBtnAdd.setVisibility(View.GONE);
        setListener();
    }

    public void onClickAdd(View view) {
    }

    private void setListener() {
        mAdapter.addChildClickViewIds(R.id.img_del);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_del) {
                DialogUtils.warningDialog(this,
                        getString(R.string.dialog_machine_title_del_bid),
                        getString(R.string.dialog_cancel),
                        getString(R.string.dialog_ok), dialog -> {
                            dialog.dismiss();
                            SettlementListBean removedBean = mAdapter.getItem(position);
                            mAdapter.remove(position);
                            // listBeans is skipped when it is the adapter's own list, which
                            // mAdapter.remove has already changed; otherwise the bean is also
                            // removed from it.
                            if (listBeans != null && listBeans != mAdapter.getData()) {
                                listBeans.remove(removedBean);
                            }
                            // The total is recomputed from the remaining rows so the result sent
                            // on back matches them.
                            totalMoney = mAdapter.getTotalMoney();
                            dataChanged = true;
                        }).show();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("item", isFromDetail && !dataChanged && !noDataTwoGet);
            // Rows here always open read-only; editing goes through the edit button.
            bundle.putBoolean("state", false);
            SettlementListBean bean = mAdapter.getItem(position);
            bundle.putSerializable("bean", bean);
            bundle.putInt("position", position);
            bundle.putBoolean("sd_money_change", isSdMoney);
            readyGoForResult(SettlementListEditActivity.class, 4354, bundle);
        });
        mFunctionBtn.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", mContype);
            bundle.putString("id", detailId);
            bundle.putString("cid", contractId);
            bundle.putString("pid", projectId);
            bundle.putBoolean("state", stateCanEdit);
            bundle.putBoolean("item", isFromDetail);
            // The full list, unchecked items included, is handed over so the editing screen can
            // merge it with the server items; request 4355 brings back the new list and total.
            bundle.putSerializable("list", listBeans);
            readyGoForResult(SettlementFinalListActivity.class, 4355, bundle);
        });
    }

    @Override
    public void showLoading() {
        // hideLoading dismisses any open dialog first, so two loads never stack dialogs.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onSuccess(List<SettlementListBean> t) {
        // Server items are filtered to checked ones in place; a null result is passed to
        // setNewData unchanged.
        if (t != null) {
            for (Iterator<SettlementListBean> iterator = t.iterator(); iterator.hasNext(); ) {
                SettlementListBean deptBean = iterator.next();
                if (deptBean.getIsChecked() == 0) {
                    iterator.remove();
                }
            }
        }
        // The server result is shown but not kept in listBeans, so back sends no result until an
        // edit result assigns one.
        mAdapter.setNewData(t);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A success without data is ignored for both request codes.
            if (null == data) {
                return;
            }
            if (requestCode == 4354) {
                int index = data.getIntExtra("position", -1);
                SettlementListBean bean = (SettlementListBean) data.getSerializableExtra("item");
                dataChanged = true;
                // A position of -1 means the item screen returned a new item, which is appended.
                if (index != -1) {
                    mAdapter.setData(index, bean);
                } else {
                    mAdapter.addData(bean);
                }
                if (isSdMoney) {
                    totalMoney = mAdapter.getTotalMoney();
                    // The cast assumes the adapter's data is an ArrayList; from here on, listBeans
                    // holds only the shown, checked rows.
                    listBeans = (ArrayList<SettlementListBean>) mAdapter.getData();
                }
            } else if (requestCode == 4355) {
                // The editing screen's list and total replace the current ones, and only the
                // checked rows of that list are shown.
                listBeans = (ArrayList<SettlementListBean>) data.getSerializableExtra("item");
                totalMoney = data.getDoubleExtra("bean", 0);
                dataChanged = true;
                // A null list leaves the current rows on screen while listBeans becomes null, so
                // back then sends no result.
                if (listBeans != null) {
                    mAdapter.setNewData(new ArrayList<>());
                    for (SettlementListBean listBean : listBeans) {
                        if (listBean.getIsChecked() == 1) {
                            mAdapter.addData(listBean);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through onBackBtnClick so the hardware back key also returns the list.
        onBackBtnClick();
    }

    @Override
    protected void onBackBtnClick() {
        // A result is set only when a list is held; otherwise the activity closes without one and
        // the caller sees no RESULT_OK.
        if (listBeans != null) {
            Intent intent = new Intent();
            intent.putExtra("item", listBeans);
            intent.putExtra("bean", totalMoney);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlementfinallistshow;
    }
}
