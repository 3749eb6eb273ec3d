/*
 * Lists the user's addresses and lets them add or edit one, reloading whenever AddressAddActivity
 * returns RESULT_OK for request 2034. When started with a "type" extra other than "null", tapping
 * a row returns that address as the "data" extra with RESULT_OK and closes the screen, so the
 * screen also works as an address picker. Without that extra, rows respond only through their edit
 * button.
 */
package com.hzy.projectmanager.information.shopping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.shopping.adapter.AddressListAdapter;
import com.hzy.projectmanager.information.shopping.bean.AddressManageBean;
import com.hzy.projectmanager.information.shopping.contract.AddressManageContract;
import com.hzy.projectmanager.information.shopping.presenter.AddressManagePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class AddressManageActivity extends BaseMvpActivity<AddressManagePresenter> implements AddressManageContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.new_btn)
    Button mNewBtn;

    private AddressListAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;
    /**
     * The literal "null" marks browse-only mode; it is both the default and the getString
     * fallback, so a missing bundle and a missing extra behave the same way.
     */
    private String intentType = "null";

    @Override
    protected int getLayoutId() {
        return R.layout.shopping_activity_address_manage;
    }

    @Override
    protected void initView() {
        mPresenter = new AddressManagePresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.txt_address_manage_title);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            intentType = bundle.getString("type", "null");
        }
        initLayout();
        // The first load runs after initLayout because onSuccess writes straight into mAdapter.
        mPresenter.getAddressList();
    }

    private void initLayout() {
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddressListAdapter(R.layout.shopping_item_address_list);
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
        // Only btn_edit is registered for child clicks, so every child callback comes from that
        // button.
        mAdapter.addChildClickViewIds(R.id.btn_edit);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            int id = view.getId();
            if (id == R.id.btn_edit) {
                // The position indexes the adapter's current data, which onSuccess replaces on
                // each reload.
                AddressManageBean.ContentBeanX.ContentBean dataBean = mAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", dataBean);
                // Edit and new both use request 2034, so either result leads to the same reload.
                readyGoForResult(AddressAddActivity.class, 2034, bundle);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //type 为 null ，没有点击事件
            if ("null".equals(intentType)) {
                return;
            }
            AddressManageBean.ContentBeanX.ContentBean dataBean = mAdapter.getData().get(position);
            Intent intent = new Intent();
            // The whole bean is sent back in the intent, the same object the edit path puts into a
            // Bundle with putSerializable.
            intent.putExtra("data", dataBean);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // The progress dialog is created once, and the isShowing check keeps it from being shown
        // twice.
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
    public void onSuccess(List<AddressManageBean.ContentBeanX.ContentBean> beanList) {
        // An empty or null list clears the old rows, so a list that becomes empty shows the empty
        // view.
        if (!ListUtil.isEmpty(beanList)) {
            mAdapter.setNewData(beanList);
        } else {
            mAdapter.setNewData(new ArrayList<>());
        }
    }

    @Override
    public void onFail(String errorMsg) {
        TUtils.showShort(errorMsg);
    }

    @OnClick(R.id.new_btn)
    public void onViewClicked() {
        readyGoForResult(AddressAddActivity.class, 2034);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add or edit leaves the list as it is.
        if (RESULT_OK == resultCode && requestCode == 2034) {
            mPresenter.getAddressList();
        }
    }
}
