/*
 * Lets the user pick a responsible person from a list the presenter loads, and returns that choice
 * to the calling screen. initView attaches the presenter and then builds the list, requesting
 * users for the "inoutId" extra and handing the "name" extra to the adapter. Search text also goes
 * to the presenter. The presenter reports back through onSuccess or onFail. Tapping a row puts
 * that person's id and name into the result with RESULT_OK and closes the screen.
 */
package com.hzy.projectmanager.function.rewardpunishment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.rewardpunishment.adapter.RPChoosePeopleAdapter;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPChoosePeopleBean;
import com.hzy.projectmanager.function.rewardpunishment.contract.RPChoosePeopleContract;
import com.hzy.projectmanager.function.rewardpunishment.presenter.RPChoosePeoplePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class RPChoosePeopleActivity extends BaseMvpActivity<RPChoosePeoplePresenter> implements RPChoosePeopleContract.View {
    @BindView(R.id.search_et)
    SearchEditText mSearchEt;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    private RPChoosePeopleAdapter mAdapter;

    private SweetAlertDialog alertDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_rpchoose_people;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before initDate runs, because initDate calls it.
        mPresenter = new RPChoosePeoplePresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_rp_dutyman_title);
        mBackBtn.setVisibility(View.VISIBLE);
        // initDate creates mAdapter, so it has to run before initListener registers the item click
        // on it.
        initDate();
        initListener();
    }

    private void initDate(){
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RPChoosePeopleAdapter(R.layout.item_contact);
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        Bundle extras = getIntent().getExtras();
        // When the activity starts without extras, nothing is requested and the list shows its
        // empty view.
        if (extras != null) {
            String orgId = extras.getString("inoutId");
            String name = extras.getString("name");
            // With no id, only a toast is shown. The request is skipped and the name never reaches
            // the adapter.
            if (TextUtils.isEmpty(orgId)){
                ToastUtils.showShort(getString(R.string.toast_rp_choose_dutyman));
                return;
            }
            mPresenter.getUserList(orgId);
            mAdapter.setName(name);
        }

    }

    private void initListener(){
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The position indexes the adapter's current data, so the pick comes from whichever
            // list onSuccess set last.
            intent.putExtra("id",mAdapter.getData().get(position).getId());
            intent.putExtra("name",mAdapter.getData().get(position).getName());
            setResult(RESULT_OK,intent);
            // Hides the keyboard before finishing, because the search field may still hold focus.
            InputMethodUtil.hide(this);
            finish();
        });

        // 搜索按钮
        mSearchEt.setSearchBtnClickListener(view -> {
            // The progress dialog is shown before the search text is handed to the presenter.
            showLoading();
            mPresenter.search(mSearchEt.getSearchEtContent());
        });
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused. The isShowing check keeps repeated calls from
        // showing it twice.
        if (alertDialog == null) {
            alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (null != alertDialog) {
            alertDialog.dismiss();
            // Nulled after dismissal, so the next showLoading builds a new dialog.
            alertDialog = null;
        }
    }


    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(List<RPChoosePeopleBean> dateList) {
        // A null or empty result still replaces the rows with an empty list, so the empty view
        // shows instead of stale entries.
        if (!ListUtil.isEmpty(dateList)){
            mAdapter.setNewData(dateList);
        }else {
            mAdapter.setNewData(new ArrayList<>());
        }
    }

    @Override
    public void onFail(String str) {
        ToastUtils.showShort(str);
    }
}
