/*
 * Lists the subjects for the id passed in the starting intent and returns the subject the user
 * taps to the caller. initView attaches the presenter, shows a progress dialog and requests the
 * list with getCbsList. onSuccess fills the adapter and installs the tap handler, which puts the
 * row's id and subject name into a result intent with RESULT_OK and finishes the activity. An
 * empty result or an error dismisses the dialog and shows the empty layout.
 */
package com.hzy.projectmanager.function.money.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.adapter.SubJectChooseAdapter;
import com.hzy.projectmanager.function.money.bean.SubJectChooseBean;
import com.hzy.projectmanager.function.money.contract.SubJectChooseContract;
import com.hzy.projectmanager.function.money.presenter.SubJectChoosePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class SubJectChooseActivity extends BaseMvpActivity<SubJectChoosePresenter> implements SubJectChooseContract.View {

    @BindView(R.id.rv_subject_list)
    RecyclerView mRvSubjectList;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    private SweetAlertDialog mSelectDialog;
    private SubJectChooseAdapter mAdapter;


    @Override
    protected void initView() {
        mPresenter = new SubJectChoosePresenter();
        mPresenter.attachView(this);
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        mTitleTv.setText("科目列表");
        mBackBtn.setVisibility(View.VISIBLE);
        mAdapter = new SubJectChooseAdapter(R.layout.item_subject, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvSubjectList.setLayoutManager(linearLayoutManager);
        mRvSubjectList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // getStringExtra returns null when the caller set no "id" extra; the value is passed to
        // the presenter as it is.
        String id = getIntent().getStringExtra("id");
        mPresenter.getCbsList(id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subjectchoose;
    }

    @Override
    public void onSuccess(List<SubJectChooseBean> list) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }

        mAdapter.setNewData(list);
        mAdapter.notifyDataSetChanged();
        // The listener is installed only after data arrives and captures this list, so each tap
        // position maps into the rows just shown.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("id", list.get(position).getId());
            // The subject name goes under the key "tittle", which the caller must read with
            // exactly that spelling.
            intent.putExtra("tittle", list.get(position).getSubjectName());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void onNoListSuccess() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // The empty layout is shown but never hidden again here; a later onSuccess does not reset
        // it.
        mEmptyLl.setVisibility(View.VISIBLE);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        mEmptyLl.setVisibility(View.VISIBLE);
        // A toast appears only when the error has a non-null message.
        if (e != null && e.getMessage() != null) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
