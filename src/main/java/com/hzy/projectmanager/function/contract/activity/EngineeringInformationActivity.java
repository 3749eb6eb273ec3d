/*
 * Shows a list of records loaded for one id passed in the launching intent. initView creates and
 * attaches the presenter, shows a progress dialog, sets the title, builds the adapter with the
 * intent's type extra, and then asks the presenter to load the list for the id extra. The
 * presenter answers through the view callbacks. onSuccess fills the adapter, and onNoListSuccess
 * and onError show a toast; each of these, like hideLoading, closes the dialog. The dialog and
 * adapter fields are shared between initView and these callbacks.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.adapter.EngineeringInformationAdapter;
import com.hzy.projectmanager.function.contract.bean.EngineeringInformationBean;
import com.hzy.projectmanager.function.contract.contract.EngineeringInformationContract;
import com.hzy.projectmanager.function.contract.presenter.EngineeringInformationPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * <p>描述：分包工程信息付款</p>
 */
public class EngineeringInformationActivity extends BaseMvpActivity<EngineeringInformationPresenter> implements EngineeringInformationContract.View {
    /**
     * Must already be bound when initView runs, because initAdapter uses it without a null check.
     */
    @BindView(R.id.rv_pay_list)
    RecyclerView mRvPayList;
    //定义提示框
    private SweetAlertDialog mSelectDialog;
    /**
     * Set in initAdapter before the request is sent; onSuccess uses it without a null check.
     */
    private EngineeringInformationAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_engineeringinformation;
    }

    @Override
    protected void initView() {
        mPresenter = new EngineeringInformationPresenter();
        // attachView has to come before the request so that results can reach this view.
        mPresenter.attachView(this);
        // The dialog is reused if it already exists. It is shown until onSuccess, onNoListSuccess,
        // onError or hideLoading dismisses it.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        // initTittle runs first because it returns the type extra that the adapter needs.
        String type = initTittle();
        initAdapter(type);
        // If the extra is absent, id is null and goes to the presenter unchanged.
        String id = getIntent().getStringExtra("id");
        // 请求网络
        mPresenter.getContractTypeInfoList(id);
    }

    /*适配器*/
    private void initAdapter(String type){
        // Starts with a null list, so no rows show until onSuccess calls setNewData.
        mAdapter = new EngineeringInformationAdapter(R.layout.item_engineeringinfor_list, null, type);
        // This anonymous subclass does nothing except make canScrollVertically return true.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvPayList.setLayoutManager(layoutManager);
        mRvPayList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    /*初始化标题栏*/
    private String initTittle() {
        // Null when the launcher supplies no type; it is returned unchanged.
        String toStringExtra = getIntent().getStringExtra("type");
        // The title is the same for every type.
        mTitleTv.setText("详情");
        mBackBtn.setVisibility(View.VISIBLE);
        return toStringExtra;
    }


    /**
     * BaseView回调方法开始
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The isShowing check lets several callbacks try to close the dialog without dismissing it
        // twice.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    /**
     * A failed request closes the progress dialog and tells the user the load failed.
     */
    @Override
    public void onError(Throwable e) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        Toast.makeText(this, R.string.loading_failed, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(List<EngineeringInformationBean> list) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // setNewData replaces any earlier rows, and notifyDataSetChanged then redraws every row.
        mAdapter.setNewData(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNoListSuccess(String error) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // The message comes from the presenter and is shown exactly as passed in.
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    /**
     * BaseView回调方法结束
     */
}
