/*
 * Lists the safety module's locally stored draft records for the current function project,
 * optionally narrowed to one mission passed as the "bussId" extra. Tapping a row asks for
 * confirmation, stores that record as the current temp bean in the SafetyTempSaveUtil singleton,
 * and finishes with RESULT_OK so the caller can restore it. Tapping a row's delete icon removes
 * the record from storage and from the list after confirmation. The list is read directly from
 * SafetyTempSaveUtil and not through the presenter.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.webview.H5TempBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.function.safetymanager.adapter.SafetySaveAdapter;
import com.hzy.projectmanager.function.safetymanager.bean.SafetySaveListBean;
import com.hzy.projectmanager.function.safetymanager.contract.SafetySaveListContract;
import com.hzy.projectmanager.function.safetymanager.presenter.SafetySaveListPresenter;
import com.hzy.projectmanager.function.safetymanager.util.SafetyTempSaveUtil;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class SafetySaveListActivity extends BaseMvpActivity<SafetySaveListPresenter> implements SafetySaveListContract.View {
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    /**
     * An empty string means no mission filter. It stays empty when the intent has no extras or no
     * "bussId".
     */
    private String missionId = "";

    private SafetySaveAdapter saveAdapter;
    private SweetAlertDialog alertDialog;

    @Override
    protected void initView() {
        // The presenter is created here, and attachView links it to this activity so it can
        // deliver the contract callbacks.
        mPresenter = new SafetySaveListPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("暂存记录");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            missionId = bundle.getString("bussId", "");
        }
        // This must run after missionId is read, because initData picks its query from it.
        initData();
    }

    private void initData() {
        saveAdapter = new SafetySaveAdapter(R.layout.quality_item_save);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(saveAdapter);
        saveAdapter.setEmptyView(R.layout.base_layout_empty_view);
        // Drafts are scoped to the project chosen for the "function_Safety" function, so other
        // projects' drafts never appear.
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_Safety");
        List<H5TempBean> list;
        // TextUtils.isEmpty treats both null and "" as no filter, which loads every draft of the
        // project. Otherwise only drafts of that mission are loaded.
        if (TextUtils.isEmpty(missionId)) {
            list = SafetyTempSaveUtil.getInstance().getSaveContent(projectId);
        } else {
            list = SafetyTempSaveUtil.getInstance().getSaveContentByMissionId(projectId, missionId);
        }
        saveAdapter.setNewData(list);
        saveAdapter.setOnItemClickListener((adapter, view, position) -> {
            SweetAlertDialog dialog = DialogUtils.warningDialog(SafetySaveListActivity.this, "是否恢复此条记录？"
                    , getString(R.string.dialog_cancel), getString(R.string.dialog_ok), dialog1 -> {
                        H5TempBean bean = saveAdapter.getItem(position);
                        // The chosen draft is handed back through the singleton, and the result
                        // carries no intent data. SafetySaveAdapter also uses this bean to hide
                        // its delete icon.
                        SafetyTempSaveUtil.getInstance().setTempBean(bean);
                        dialog1.dismiss();
                        setResult(Activity.RESULT_OK);
                        finish();
                    });
            dialog.show();
        });
        // The img_del id must be registered, or setOnItemChildClickListener never fires for taps
        // on the delete icon.
        saveAdapter.addChildClickViewIds(R.id.img_del);
        saveAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SweetAlertDialog dialog = DialogUtils.warningDialog(SafetySaveListActivity.this, "是否删除此条记录？", getString(R.string.dialog_cancel), getString(R.string.dialog_ok), dialog1 -> {
                dialog1.dismiss();
                H5TempBean bean = saveAdapter.getItem(position);
                // The record is removed from storage before the adapter row, so the list and the
                // stored data stay in step once the dialog closes.
                SafetyTempSaveUtil.getInstance().removeData(bean);
                saveAdapter.remove(position);
            });
            dialog.show();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.safety_activity_save_list;
    }

    @Override
    public void showLoading() {
        // Any open dialog is dismissed first, so repeated calls never leave an earlier dialog on
        // screen without a reference to close it.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            // Clearing the field makes later hideLoading calls do nothing and ensures showLoading
            // always builds a fresh dialog.
            alertDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        TUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSuccess(SafetySaveListBean info) {

    }
}
