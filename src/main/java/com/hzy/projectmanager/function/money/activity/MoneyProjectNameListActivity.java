/*
 * Shows a picker list of projects for the id and type passed in the launching intent, and returns
 * the chosen project to the caller. initView attaches the presenter, opens a progress dialog,
 * builds the adapter and then asks the presenter for data. The presenter answers through
 * onCustomerLinkageBeanSuccess, which fills the list, or onNoListSuccess, which shows the empty
 * layout. Both replies close the dialog. A tap on a row sets RESULT_OK with the project's id and
 * name and closes the screen.
 */
package com.hzy.projectmanager.function.money.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.adapter.MoneyProjectNameListAdapter;
import com.hzy.projectmanager.function.money.bean.CustomerLinkageBean;
import com.hzy.projectmanager.function.money.bean.MoneyProjectNameListBean;
import com.hzy.projectmanager.function.money.contract.MoneyProjectNameListContract;
import com.hzy.projectmanager.function.money.presenter.MoneyProjectNameListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class MoneyProjectNameListActivity extends BaseMvpActivity<MoneyProjectNameListPresenter> implements MoneyProjectNameListContract.View {
    private SweetAlertDialog mSelectDialog;  //选择对话框
    private MoneyProjectNameListAdapter mAdapter;

    @BindView(R.id.rv_people_list)
    RecyclerView mRvPeopleList;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;

    @Override
    protected void initView() {
        // The presenter is attached here, before the request below, so that its replies can reach
        // this view.
        mPresenter = new MoneyProjectNameListPresenter();
        mPresenter.attachView(this);

        // 加载数据对话框
        if (mSelectDialog == null) {
            // The dialog is created only once and then reused.
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();

        mTitleTv.setText(getString(R.string.project_list));    //标题
        mBackBtn.setVisibility(View.VISIBLE);                 //返回符号

        // getStringExtra gives null for an extra the caller did not set, and that value goes to
        // the presenter unchanged.
        String mType = getIntent().getStringExtra("type");
        String mId = getIntent().getStringExtra("id");
        // The adapter must exist before the request, because the reply writes its rows into it.
        initAdapter();
        mPresenter.getProjectAndSupInfo(mId, mType);
    }

    private void initAdapter() {
        // The adapter starts with no rows; the presenter's reply supplies them.
        mAdapter = new MoneyProjectNameListAdapter(R.layout.item_suppliercontactlist, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvPeopleList.setLayoutManager(layoutManager);
        mRvPeopleList.setAdapter(mAdapter);
        // This placeholder is the adapter's own empty view; it is separate from the empty_ll
        // layout that onNoListSuccess toggles.
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The dialog is closed only when it exists and is still showing.
        if (mSelectDialog != null)
            if (mSelectDialog.isShowing()) {
                mSelectDialog.dismiss();
            }
    }

    @Override
    public void onError(Throwable e) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_moneyprojectnamelist;
    }

    @Override
    public void onSuccess(MoneyProjectNameListBean mSecondaryContractLists) {

    }

    @Override
    public void onCustomerLinkageBeanSuccess(CustomerLinkageBean projectListBeans) {
        if (mSelectDialog != null)
            if (mSelectDialog.isShowing()) {
                mSelectDialog.dismiss();
            }
        mRvPeopleList.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);
        // The rows are replaced with the returned project list.
        mAdapter.setNewData(projectListBeans.getProjectList());
        mAdapter.notifyDataSetChanged();

        // The listener is set again on every reply and captures that reply's list, so a position
        // indexes it directly. For example, tapping the third row returns the id and simple name
        // of getProjectList().get(2).
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("id", projectListBeans.getProjectList().get(position).getId());
            intent.putExtra("name", projectListBeans.getProjectList().get(position).getSimpleName());
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void onNoListSuccess() {
        if (mSelectDialog != null)
            if (mSelectDialog.isShowing()) {
                mSelectDialog.dismiss();
            }
        // With no projects, the list is hidden and the empty layout is shown in its place.
        mRvPeopleList.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.VISIBLE);
    }
}
