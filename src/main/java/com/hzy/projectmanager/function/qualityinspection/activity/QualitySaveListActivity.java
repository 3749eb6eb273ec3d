/*
 * Lists locally kept temporary drafts of quality forms and lets the user restore or delete them.
 * initData reads the drafts once from the QualityTempSaveUtil singleton, keyed by the function
 * project id for "function_Quality". Restoring puts the chosen H5TempBean back into that singleton
 * and returns RESULT_OK with no data intent, so the caller must read the draft from the singleton.
 * Deleting removes the draft from the store and from the adapter. The presenter is attached, but
 * its onSuccess callback does nothing here.
 */
package com.hzy.projectmanager.function.qualityinspection.activity;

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
import com.hzy.projectmanager.function.qualityinspection.adapter.QualitySaveAdapter;
import com.hzy.projectmanager.function.qualityinspection.bean.QualitySaveListBean;
import com.hzy.projectmanager.function.qualityinspection.contract.QualitySaveListContract;
import com.hzy.projectmanager.function.qualityinspection.presenter.QualitySaveListPresenter;
import com.hzy.projectmanager.function.qualityinspection.util.QualityTempSaveUtil;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * 描述 :暂存记录
 */
public class QualitySaveListActivity extends BaseMvpActivity<QualitySaveListPresenter> implements QualitySaveListContract.View {
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    private QualitySaveAdapter saveAdapter;


    /**
     * Progress dialog; null whenever it is not shown.
     */
    private SweetAlertDialog alertDialog;

    @Override
    protected void initView() {
        mPresenter = new QualitySaveListPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("暂存记录");
        initData();
    }

    private void initData() {
        saveAdapter = new QualitySaveAdapter(R.layout.quality_item_save);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(saveAdapter);
        // The empty view appears when no drafts are stored for this key.
        saveAdapter.setEmptyView(R.layout.base_layout_empty_view);
        // The key comes from the function code, so only quality drafts are listed.
        String tempSaveType = FunctionProjectUtil.getFunctionProjectId("function_Quality");
        List<H5TempBean> mData = QualityTempSaveUtil.getInstance().getSaveContent(tempSaveType);
        saveAdapter.setNewData(mData);
        saveAdapter.setOnItemClickListener((adapter, view, position) -> {
            DialogUtils.warningDialog(this, "是否恢复此条记录？"
                    , getString(R.string.dialog_cancel)
                    , getString(R.string.dialog_ok)
                    , dialog -> {
                        // The item is read at confirm time, using the position captured when the
                        // row was clicked.
                        H5TempBean bean = saveAdapter.getItem(position);
                        QualityTempSaveUtil.getInstance().setTempBean(bean);
                        dialog.dismiss();
                        // No data intent is sent; the chosen draft is passed through the singleton
                        // set above.
                        setResult(RESULT_OK);
                        finish();
                    }).show();
        });

        // Registers the delete icon so its taps go to the child-click listener instead of the
        // row-click restore.
        saveAdapter.addChildClickViewIds(R.id.img_del);
        saveAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DialogUtils.warningDialog(this, "是否删除此条记录？"
                    , getString(R.string.dialog_cancel)
                    , getString(R.string.dialog_ok)
                    , dialog -> {
                        dialog.dismiss();
                        H5TempBean bean = saveAdapter.getItem(position);
                        // The draft leaves the store first and then the adapter, so the list and
                        // the store stay in step.
                        QualityTempSaveUtil.getInstance().removeData(bean);
                        saveAdapter.remove(position);
                    }).show();
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.quality_activity_save_list;
    }


    @Override
    public void showLoading() {
        // Any earlier dialog is dismissed first so only one is shown.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }


    @Override
    public void hideLoading() {
        // The reference is nulled after dismiss, so a repeated call does nothing.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onSuccess(QualitySaveListBean qualitySaveListBean) {

    }

    @Override
    public void onError(Throwable e) {
        TUtils.showShort(R.string.prompt_service_exception);
    }
}
