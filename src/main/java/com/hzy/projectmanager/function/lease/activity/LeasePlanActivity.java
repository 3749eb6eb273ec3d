/*
 * Shows the lease plans and lets the user search, filter, open, delete, submit or recall a plan.
 * initView creates and attaches the presenter, then initData wires the adapter, listeners and
 * filter pop-up and asks for the unfiltered plan list and the list of creators. Results come back
 * through the contract callbacks. mId and deleteIndex carry state from a click to the later
 * presenter callback that needs it. Returning from the edit screen with request code 2021 reloads
 * the list, and code 2020 feeds a chosen project into the filter.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.function.lease.adapter.LeasePlanListAdapter;
import com.hzy.projectmanager.function.lease.bean.CreateUserBean;
import com.hzy.projectmanager.function.lease.bean.LeasePlanBean;
import com.hzy.projectmanager.function.lease.contract.LeasePlanContract;
import com.hzy.projectmanager.function.lease.presenter.LeasePlanPresenter;
import com.hzy.projectmanager.function.lease.view.PlanFilterPopWindow;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class LeasePlanActivity extends BaseMvpActivity<LeasePlanPresenter> implements LeasePlanContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvcontent;
    @BindView(R.id.search_et)
    SearchEditText searchEditText;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyView;
    @BindView(R.id.ll_base)
    RelativeLayout llBase;

    private LeasePlanListAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;
    /**
     * Adapter position of the plan awaiting deletion; -1 means none is pending. It is set when the
     * delete is confirmed and read in onDeleteSuccess.
     */
    private int deleteIndex = -1;
    private PlanFilterPopWindow popupWindow;
    /**
     * Plan id saved when a submit starts, so onAudioListSuccess can submit the same plan again
     * with the entry picked from the list.
     */
    private String mId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lease_plan;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before initData runs, because initData calls it.
        mPresenter = new LeasePlanPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.title_lease_plan));
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);
        initData();
    }

    @Override
    public void showLoading() {
        // The progress dialog is created lazily and then reused; later calls only show it when it
        // is hidden.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils. progressDialog(this, getString(R.string.prompt_selecting));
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
    public void onSuccess(List<LeasePlanBean> beanList) {
        // A null or empty result still resets the adapter, so rows from an earlier search do not
        // stay on screen.
        if (beanList != null && beanList.size() > 0) {
            mEmptyView.setVisibility(View.INVISIBLE);
            mAdapter.setData(beanList);
        } else {
            mAdapter.setData(new ArrayList<>());
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAudioListSuccess(List<AudioListBean> listBeans) {
        // Each selection from the shown list submits the plan stored in mId again, with a
        // one-element list.
        BaseCompareUtil.showList(this,listBeans, audio -> {
            List<String> audios = new ArrayList<>();
            audios.add(audio);
            mPresenter.submitPlan(mId,audios);
        });
    }

    @Override
    public void onDeleteSuccess() {
        if (deleteIndex != -1) {
            mAdapter.removeAndRefresh(deleteIndex);
        }
        // The pending position is cleared whether or not a row was removed.
        deleteIndex = -1;
    }

    @Override
    public void onSubmitSuccess() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, "正在操作请稍后...");
        }
        // Shows the progress dialog while the list reloads with no search key.
        mSelectDialog.show();
        Toast.makeText(this, "送审成功",Toast.LENGTH_LONG).show();
        mPresenter.getPlanList(null);
    }

    @Override
    public void onRecallSuccess() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, "正在操作请稍后...");
        }
        mSelectDialog.show();
        Toast.makeText(this, "撤回成功",Toast.LENGTH_LONG).show();
        mPresenter.getPlanList(null);
    }

    @Override
    public void onNoListSuccessful(String msg) {
        // Any progress dialog is dismissed before the message appears in a warning dialog whose
        // confirm button just closes it.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        DialogUtils.warningDialog(this,msg, getString(R.string.btn_cancel), getString(R.string.btn_confirm), SweetAlertDialog::dismiss).show();
    }

    @Override
    public void onFailure(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onSuccessUser(List<CreateUserBean> dataBeans) {
        if (popupWindow != null){
            popupWindow.initUser(dataBeans);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    private void initData() {
        mAdapter = new LeasePlanListAdapter(this);
        mRcvcontent.setLayoutManager(new LinearLayoutManager(this));
        mRcvcontent.setAdapter(mAdapter);
        initListener();

        popupWindow = new PlanFilterPopWindow(this);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.bottomMenuAnimStyle);
        popupWindow.initData();
        // The pop-up's search passes all six criteria straight to the presenter.
        popupWindow.setOnClickSearchListener((key, projectId, startDate, endDate, userName, status) -> {
            mPresenter.searchForMulticondition(key, projectId, startDate, endDate,userName, status);

        });
        // The creators arrive later in onSuccessUser and are loaded into the pop-up.
        mPresenter.getPlanList(null);
        mPresenter.getCreateUser();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener((view1, type, planId) -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            // type is a numeric status string, and parseInt throws if it is not a number. Statuses
            // -1, 2 and 3 open the editor with plan_type 2 and any other with 3; for example, type
            // "0" gives plan_type 3.
            int intType = Integer.parseInt(type);
            if (intType == -1 || intType == 2 || intType == 3){
                bundle.putInt("plan_type", 2);
            }else {
                bundle.putInt("plan_type", 3);
            }
            bundle.putString("planid",planId);
            readyGoForResult(LeasePlanEditActivity.class,2021,bundle);
        });
        mAdapter.setOnItemRemoveClickListener((view1, position, bean) -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // Plans with status 0 or 1 cannot be deleted, so the click is ignored.
            if ("0".equals(bean.getStatus()) || "1".equals(bean.getStatus())) {
                return;
            }
            Dialog dialog = DialogUtils.warningDialog(LeasePlanActivity.this, "请确认是否删除此计划?", getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                // deleteIndex is set only after confirmation, so cancelling leaves no deletion
                // pending.
                deleteIndex = position;
                mPresenter.deletePlan(bean.getId());
            });
            dialog.show();
        });
        mAdapter.setOnItemSubmitClickListener((view12, type, planId, id, position) -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            int intType = Integer.parseInt(type);
            // Statuses -1, 2 and 3 submit by planId with a null list and remember planId in mId.
            // Status 0 recalls using id instead, and other statuses do nothing.
            if(intType == -1 || intType == 2 || intType == 3){
                mId = planId;
                mPresenter.submitPlan(planId,null);
            } else if (intType == 0) {
                mPresenter.recallPlan(id);
            }
        });

        searchEditText.setSearchBtnClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // A search replaces the list with the results for the typed key.
            mPresenter.getPlanList(searchEditText.getSearchEtContent());
        });
        searchEditText.setSearchCleanIvClickListener(v -> {
            // Clearing the text does not reload the list.
            if (!TextUtils.isEmpty(searchEditText.getSearchEtContent())) {
                searchEditText.setSearchEtContent("");
            }
        });
    }

    public void onClickAddLeasePlan(View view) {
        if (BaseClick.isFastClick()) {
            return;
        }
        InputMethodUtil.hide(this);
        Bundle bundle = new Bundle();
        // Passes the int 1 under planid, while item clicks pass a plan id string under the same
        // key along with a plan_type.
        bundle.putInt("planid",1);
        readyGoForResult(LeasePlanEditActivity.class,2021,bundle);
    }

    @Override
    protected void function2Click() {
        if (popupWindow != null) {
            // Clears the pop-up's fields and dims the background before showing it at the bottom
            // of the root layout.
            popupWindow.clearTV();
            popupWindow.backgroundAlpha(0.7f);
            popupWindow.showAtLocation(llBase, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2020:
                    if (data != null) {
                        String projectId = data.getStringExtra("project_id");
                        String name = data.getStringExtra("project_name");
                        if (popupWindow != null) {
                            popupWindow.updateProjectName(name, projectId);
                        }
                    }

                    break;
                case 2021:
                    mPresenter.getPlanList(null);
                    break;
                default:
                    break;
            }
        }
    }
}
