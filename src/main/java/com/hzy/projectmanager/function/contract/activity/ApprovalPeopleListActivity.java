/*
 * Shows a list of approval people in a RecyclerView. initView attaches the presenter and shows a
 * progress dialog. It then fills an adapter with three beans built in place, attaches it with a
 * vertical linear layout and closes the dialog. The presenter's onSuccess and onError callbacks
 * only close the dialog if it is still showing. showLoading and hideLoading do nothing.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.adapter.ApprovalPeopleAdapter;
import com.hzy.projectmanager.function.contract.bean.ApprovalPeopleListBean;
import com.hzy.projectmanager.function.contract.contract.ApprovalPeopleListContract;
import com.hzy.projectmanager.function.contract.presenter.ApprovalPeopleListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class ApprovalPeopleListActivity extends BaseMvpActivity<ApprovalPeopleListPresenter> implements ApprovalPeopleListContract.View {

    @BindView(R.id.rv_pay_list)
    RecyclerView mRvPayList;

    private SweetAlertDialog mSelectDialog;

    ApprovalPeopleListBean bean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_approvalpeoplelist;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached first, so any callback it makes already has this
        // view to call.
        mPresenter = new ApprovalPeopleListPresenter();
        mPresenter.attachView(this);
        // The progress dialog is created once and dismissed once the list is filled or the
        // presenter reports back.
        if (null == mSelectDialog) {
            mSelectDialog = DialogUtils.progressDialog(
                    ApprovalPeopleListActivity.this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        mTitleTv.setText("审批流程");
        mBackBtn.setVisibility(View.VISIBLE);
        List<ApprovalPeopleListBean> list = new ArrayList<>();
        // The bean field is reassigned for each item, so the list holds three distinct objects and
        // the field ends up referring to the last one.
        bean = new ApprovalPeopleListBean();
        bean.setName("145456464");
        list.add(bean);
        bean = new ApprovalPeopleListBean();
        bean.setName("12555555");
        list.add(bean);
        bean = new ApprovalPeopleListBean();
        bean.setName("1445");
        list.add(bean);
        ApprovalPeopleAdapter adapter = new ApprovalPeopleAdapter(R.layout.item_approvalpeoplelist, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ApprovalPeopleListActivity.this) {
            // Always returning true keeps vertical scrolling enabled for the list.
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvPayList.setLayoutManager(layoutManager);
        mRvPayList.setAdapter(adapter);
        // The list is built locally, with no wait, so the dialog can close as soon as the adapter
        // is set.
        if (mSelectDialog.isShowing())
            mSelectDialog.dismiss();
        // The empty view is set after the adapter is attached and shows only if the list has no
        // items.
        adapter.setEmptyView(R.layout.layout_empty_view);
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(ApprovalPeopleListBean bean) {
        // The null check covers a callback that arrives when no dialog has been created.
        if (null != mSelectDialog && mSelectDialog.isShowing())
            mSelectDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        if (null != mSelectDialog && mSelectDialog.isShowing())
            mSelectDialog.dismiss();
    }
}
