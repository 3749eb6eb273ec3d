/*
 * Shows a list of contacts and hands the one the user taps back to the screen that opened it.
 * initView attaches the presenter, shows a progress dialog, sets the title, prepares an empty
 * list, and then asks the presenter for data using the "id" and "type" extras from the launching
 * Intent. The presenter answers through onCustomerLinkageBeanSuccess, which fills the list and
 * installs the tap handler. A tap puts that contact's id and name into a result Intent with
 * RESULT_OK and finishes the activity.
 */
package com.hzy.projectmanager.function.money.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.adapter.ContantsPeopleAdapter;
import com.hzy.projectmanager.function.money.bean.CustomerLinkageBean;
import com.hzy.projectmanager.function.money.bean.MoneyProjectNameListBean;
import com.hzy.projectmanager.function.money.contract.ContantsPeopleContract;
import com.hzy.projectmanager.function.money.presenter.ContantsPeoplePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class ContantsPeopleActivity extends BaseMvpActivity<ContantsPeoplePresenter> implements ContantsPeopleContract.View {

    @BindView(R.id.rv_people_list)
    RecyclerView mRvPeopleList;

    private ContantsPeopleAdapter mAdapter;

    private SweetAlertDialog mSelectDialog;

    @Override
    protected void initView() {
        mPresenter = new ContantsPeoplePresenter();
        mPresenter.attachView(this);
        // The dialog is created only on the first pass and reused if initView runs again on the
        // same instance.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(ContantsPeopleActivity.this, getString(R.string
                    .prompt_selecting));
        }
        mSelectDialog.show();
        
        initTittle();
        initAdapter();

        String type = getIntent().getStringExtra("type");
        String id = getIntent().getStringExtra("id");
        // The request goes out after initAdapter because onCustomerLinkageBeanSuccess writes into
        // mAdapter, which must already exist.
        mPresenter.getProjectAndSupInfo(id,type);
    }

    private void initTittle() {
        mTitleTv.setText("联系人列表");
        mBackBtn.setVisibility(View.VISIBLE);
    }

    private void initAdapter() {
        // The adapter starts with no data; its rows arrive only in onCustomerLinkageBeanSuccess.
        mAdapter = new ContantsPeopleAdapter(R.layout.item_suppliercontactlist, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ContantsPeopleActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvPeopleList.setLayoutManager(layoutManager);
        mRvPeopleList.setAdapter(mAdapter);
        // The adapter shows this layout while it holds no rows, so an empty contact list shows
        // this view instead of a blank list.
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contantspeople;
    }
    
    @Override
    public void showLoading() {
        if(mSelectDialog!=null&&mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(MoneyProjectNameListBean bean) {

    }

    @Override
    public void onCustomerLinkageBeanSuccess(CustomerLinkageBean bean) {
        if(mSelectDialog!=null&&mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
        mRvPeopleList.setVisibility(View.VISIBLE);
        // The rows come from this response's contact list, which the click handler below reads
        // from too, so position i points at the same entry the user tapped.
        mAdapter.setNewData(bean.getCustomerContactList());
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The extras "id" and "name" are what the launching screen receives. Finishing without
            // setResult would hand it RESULT_CANCELED instead.
            Intent intent1 = new Intent();
            intent1.putExtra("id",bean.getCustomerContactList().get(i).getId());
            intent1.putExtra("name",bean.getCustomerContactList().get(i).getContactsName());
            setResult(RESULT_OK, intent1);
            finish();
        });
    }

    @Override
    public void onNoListSuccess() {

    }
}
