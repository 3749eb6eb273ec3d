/*
 * Lists locally stored quick-shot records that have not been submitted yet and lets the user
 * resubmit one. initView attaches the presenter, sets up the list and its item click, then asks
 * the presenter to load rows from the database. The presenter answers through onSuccess, and
 * upload results come back through uploadSucceed, uploadFailure or onError. A tap checks the
 * network first: a result of 0 leads to a plain confirm dialog, and any other value leads to a
 * warning dialog that offers to continue or to keep the record. showLoading and hideLoading share
 * one progress-dialog field.
 */
package com.hzy.projectmanager.function.photograph.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.photograph.adapter.InstaShotHistoryRvAdapter;
import com.hzy.modulebase.bean.photograph.InstaShotBean;
import com.hzy.projectmanager.function.photograph.contract.InstaShotHistoryContract;
import com.hzy.projectmanager.function.photograph.presenter.InstaShotHistoryPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * desc:历史信息
 */
public class InstaShotHistoryActivity extends BaseMvpActivity<InstaShotHistoryPresenter>
        implements InstaShotHistoryContract.View {
    @BindView(R.id.history_rv)
    RecyclerView mHistoryRv;

    /**
     * Progress dialog shown while an upload runs. It is null whenever no such dialog is on screen,
     * and hideLoading relies on that.
     */
    private SweetAlertDialog mUploadDialog;
    private InstaShotHistoryRvAdapter mHistoryAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_instashothistory;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here, before any of the calls below that go
        // through it.
        mPresenter = new InstaShotHistoryPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText("未提交记录");
        mBackBtn.setVisibility(View.VISIBLE);

        mHistoryRv.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mHistoryRv.addItemDecoration(decoration);
        mHistoryAdapter = new InstaShotHistoryRvAdapter(R.layout.item_insta_shot_history, this);
        mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 0 takes the confirm branch. -1 and every other value take the warning branch, where
            // -1 only changes the title text.
            int result = Utils.checkNetIsWifi(this);
            if (result == 0) {
                DialogUtils.warningDialog(this, getString(R.string.txt_re_commit_photo),
                        getString(R.string.btn_cancel), getString(R.string.btn_confirm),
                        (dialog) -> {
                            dialog.dismiss();
                            showLoading();
                            // The item is read from the adapter when the button is pressed, using
                            // the position captured when the row was tapped.
                            mPresenter.commit(mHistoryAdapter.getItem(position));
                        }).show();
            } else {
                // The cancel button, labelled continue upload, sends the record. The confirm
                // button, labelled stash, only dismisses the dialog and shows a toast, so the
                // record stays in the list.
                SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                        .setCancelText("继续上传")
                        .setConfirmText("暂存")
                        .showCancelButton(true)
                        .setCancelClickListener((sweetAlertDialog)->{
                            sweetAlertDialog.dismiss();
                            showLoading();
                            mPresenter.commit(mHistoryAdapter.getItem(position));
                        })
                        .setConfirmClickListener((sweetAlertDialog)->{
                            sweetAlertDialog.dismiss();
                            ToastUtils.showShort("暂存成功！");
                        });
                dialog.show();
                // The title is chosen by result: -1 gives the no-network text, and any other
                // non-zero value gives the non-wifi advice, whose font tag colours the stash word
                // red.
                dialog.setTitleTextSpanned(
                        result == -1 ? "当前无网络连接" :
                                "当前非wifi网络 建议使用<font color=\"#FF0000\">暂存</font>功能，继续上传可能会失败！");
            }
        });
        mHistoryRv.setAdapter(mHistoryAdapter);
        // With no rows, the adapter shows this empty layout instead of a blank list.
        mHistoryAdapter.setEmptyView(R.layout.layout_empty_view);
        // Initial load; the rows come back through onSuccess.
        mPresenter.getDataFromDb();
    }

    @Override
    public void showLoading() {
        // Dismisses any dialog still open first, so repeated calls never stack two progress
        // dialogs and the field always refers to the visible one.
        hideLoading();
        mUploadDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_insta_shot_uploading));
        mUploadDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mUploadDialog != null) {
            mUploadDialog.dismiss();
            mUploadDialog = null;
        }
    }

    @Override
    public void onSuccess(List<InstaShotBean> list) {
        // Replaces the whole list with the loaded rows. An empty list brings up the empty view set
        // in initView.
        mHistoryAdapter.setNewData(list);
    }

    @Override
    public void uploadFailure(String message) {
        // Falls back to the default failure text when the message is null or empty.
        ToastUtils.showShort(TextUtils.isEmpty(message) ? getString(R.string.prompt_insta_shot_upload_failure) : message);
    }

    @Override
    public void uploadSucceed() {
        // Posted to the UI thread, so the presenter may call this from another thread. Confirming
        // the dialog re-reads the database to rebuild the list.
        runOnUiThread(() -> {
            DialogUtils.successDialog(this, getString(R.string.prompt_upload_succeed), getString(R.string.btn_confirm),
                    (dialog) -> {
                        dialog.dismiss();
                        mPresenter.getDataFromDb();
                    }).show();
        });
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showShort(getString(R.string.prompt_service_exception));
    }
}
