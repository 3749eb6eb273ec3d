/*
 * Shows the checked rows of a settlement list and hands an edited list and its total back to the
 * caller. The rows come from a list passed in the launch extras, or, when opened from a detail
 * with no list, from the presenter by detail id. Both sources are reduced to checked rows before
 * display. Tapping a row opens a detail screen under request 4354, and the edit button opens the
 * full list screen under request 4355. Both results update the adapter, listBeans and totalMoney.
 * On back, listBeans and totalMoney are returned only when listBeans is non-null; otherwise the
 * activity just finishes.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.settlement.adapter.SettlementListShowAdapter;
import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;
import com.hzy.projectmanager.function.settlement.contract.SettlementListContract;
import com.hzy.projectmanager.function.settlement.presenter.SettlementListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SettlementListShowActivity extends BaseMvpActivity<SettlementListPresenter> implements SettlementListContract.View {

    /**
     * Assigned by SettlementListShowActivity_ViewBinding from the layout before initView uses
     * them.
     */
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.btn_add)
    ImageButton mBtnAdd;
    @BindView(R.id.ll_arrow)
    LinearLayout mLlArrow;

    /**
     * 详情的id
     */
    private String detailId;
    /**
     * 是否可以编辑
     */
    private boolean stateCanEdit;
    /**
     * 有无数据变化
     */
    private boolean dataChanged;
    /**
     * 是否从详情传过来的
     */
    private boolean isSdMoneyPlaceholderUnused;
    /**
     * When true and no list was passed, rows are loaded by detailId, and tapped rows open
     * read-only until a result marks the data changed.
     */
    private boolean isFromDetail;
    /**
     * 总金额是否来自金额变更
     */
    private boolean isSdMoney;
    /**
     * contractId and projectId are not used here except to forward them to the list screen.
     */
    private String contractId;
    private String projectId;
    /**
     * 合同类型
     */
    private String mContype;
    /**
     * 清单的总金额
     */
    private double totalMoney;

    private SettlementListShowAdapter mAdapter;
    private SweetAlertDialog alertDialog;
    /**
     * The full list as received, unchecked rows included, so the caller gets them back; null means
     * nothing was passed and back returns no result.
     */
    private ArrayList<SettlementListBean> listBeans;


    @Override
    protected void initView() {
        mPresenter = new SettlementListPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mControlBackBtn = false;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            //默认需要为空
            detailId = bundle.getString("id", "");
            stateCanEdit = bundle.getBoolean("state", false);
            isFromDetail = bundle.getBoolean("item", false);
            contractId = bundle.getString("cid", "");
            projectId = bundle.getString("pid", "");
            mContype = bundle.getString("type", "");
            // Without a default, a missing key yields 0.0.
            totalMoney = bundle.getDouble("bond_money");
            //是否来自总金额
            isSdMoney = bundle.getBoolean("form", false);
            listBeans = (ArrayList<SettlementListBean>) bundle.getSerializable("list");
            // A passed list counts as changed from the start, so its rows open editable.
            dataChanged = listBeans != null;
        }
        mTitleTv.setText("\u7ed3\u7b97\u6e05\u5355");
        mAdapter = new SettlementListShowAdapter(R.layout.item_settlement_list, false);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        // Shown by the adapter whenever its data is empty, e.g. after every row is filtered out or
        // deleted.
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        // Must follow adapter creation, since the listeners are registered on mAdapter.
        setListener();
        if (listBeans != null) {
            //只显示选中的
            mAdapter.setNewData(new ArrayList<>());
            for (SettlementListBean listBean : listBeans) {
                if (listBean.getIsChecked() == 1) {
                    mAdapter.addData(listBean);
                }
            }
            // The arrow appears only for an editable screen with nothing shown, and never in
            // isSdMoney mode.
            showArrow(stateCanEdit && mAdapter.getData().size() == 0);
        } else {
            if (isFromDetail) {
                mPresenter.getDataList(detailId);
            } else {
                // Nothing is loaded here, so the adapter is empty and the arrow depends only on
                // the edit state.
                showArrow(stateCanEdit);
            }
        }
        if (stateCanEdit) {
            // The button leads to onFunctionClick, so only editable screens can open the full
            // list.
            mFunctionBtn.setVisibility(View.VISIBLE);
            mFunctionBtn.setImageResource(R.drawable.ic_edit_white);
        }
    }

    private void setListener() {
        // Without registering the id, taps on the delete icon would not reach the child click
        // listener.
        mAdapter.addChildClickViewIds(R.id.img_del);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_del) {
                DialogUtils.warningDialog(this,
                        getString(R.string.dialog_machine_title_del_bid),
                        getString(R.string.dialog_cancel),
                        getString(R.string.dialog_ok),
                        sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            // The row leaves both the adapter and listBeans, the list returned
                            // on back, and the total is taken again from the adapter.
                            SettlementListBean removed = mAdapter.getItem(position);
                            // The item is read before removal, because afterwards the same
                            // position refers to the next row.
                            mAdapter.remove(position);
                            if (listBeans != null) {
                                // List.remove(Object) drops the first element equal to the removed
                                // row.
                                listBeans.remove(removed);
                                totalMoney = mAdapter.getTotalMoney();
                            }
                        }).show();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            //从详情传过来且数据未变化时,子项只做显示
            bundle.putBoolean("item", isFromDetail && !dataChanged);
            bundle.putBoolean("state", false);
            bundle.putSerializable("bean", mAdapter.getItem(position));
            // Sent so the result can replace this row in place instead of appending.
            bundle.putInt("position", position);
            bundle.putBoolean("sd_money_change", isSdMoney);
            // 4354 is matched in onActivityResult to take back the edited row.
            readyGoForResult(SettlementListDetailActivity.class, 4354, bundle);
        });
    }

    private void showArrow(boolean state) {
        // isSdMoney hides the arrow whatever state is passed.
        mLlArrow.setVisibility(isSdMoney || !state ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // Dismisses any earlier dialog so repeated calls never leave one orphaned on screen.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            // Nulled so later hide calls do nothing.
            alertDialog = null;
        }
    }

    @Override
    public void onSuccess(List<SettlementListBean> results) {
        // A null result is passed to setNewData unchanged.
        if (results != null) {
            //去掉未选中的
            Iterator<SettlementListBean> beanIterator = results.iterator();
            while (beanIterator.hasNext()) {
                SettlementListBean listBean = beanIterator.next();
                if (listBean.getIsChecked() == 0) {
                    // Removing through the iterator avoids the ConcurrentModificationException a
                    // for-each removal would raise. Only flag 0 is dropped here, while the intent
                    // path keeps only flag 1.
                    beanIterator.remove();
                }
            }
        }
        mAdapter.setNewData(results);
        // listBeans is not set here, so a loaded list alone produces no result on back.
        showArrow(stateCanEdit && mAdapter.getData().size() == 0);
    }

    @Override
    public void onError(Throwable throwable) {
        // The list is left as it was; only a toast reports the failure.
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onFunctionClick() {
        Bundle bundle = new Bundle();
        bundle.putString("type", mContype);
        bundle.putString("id", detailId);
        bundle.putString("cid", contractId);
        bundle.putString("pid", projectId);
        bundle.putBoolean("state", stateCanEdit);
        bundle.putBoolean("item", isFromDetail);
        //list直接传递
        bundle.putSerializable("list", listBeans);
        readyGoForResult(SettlementListActivity.class, 4355, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 4354) {
                // -1 marks a new row, which is appended instead of replacing one.
                int position = data.getIntExtra("position", -1);
                SettlementListBean item = (SettlementListBean) data.getSerializableExtra("item");
                // After any edit, later row taps open editable because the read-only flag becomes
                // false.
                dataChanged = true;
                if (position != -1) {
                    mAdapter.setData(position, item);
                } else {
                    mAdapter.addData(item);
                }
                if (isSdMoney) {
                    // In isSdMoney mode the total and the returned list come from the adapter, so
                    // listBeans then holds only the displayed rows.
                    totalMoney = mAdapter.getTotalMoney();
                    listBeans = (ArrayList<SettlementListBean>) mAdapter.getData();
                }
            } else if (requestCode == 4355) {
                //结算清单直接存
                listBeans = (ArrayList<SettlementListBean>) data.getSerializableExtra("item");
                // The total is read from the "bean" extra and is 0 when absent.
                totalMoney = data.getDoubleExtra("bean", 0);
                dataChanged = true;
                if (listBeans != null) {
                    //只显示选中的
                    mAdapter.setNewData(new ArrayList<>());
                    for (SettlementListBean listBean : listBeans) {
                        if (listBean.getIsChecked() == 1) {
                            mAdapter.addData(listBean);
                        }
                    }
                }
                showArrow(stateCanEdit && mAdapter.getData().size() == 0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The hardware back key takes the same path as the toolbar button, so the result is set
        // either way.
        onBackBtnClick();
    }

    @Override
    protected void onBackBtnClick() {
        // With no list there is nothing to return, and the caller sees the default cancelled
        // result.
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
        return R.layout.activity_settlementlist_show;
    }
}
