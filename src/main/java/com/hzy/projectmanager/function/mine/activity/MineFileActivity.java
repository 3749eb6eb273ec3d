/*
 * Lists files returned by the presenter. initView sets up the list and asks the presenter for
 * files, and onSuccess fills the adapter. Tapping a row previews the file by its path and name.
 * Tapping its delete icon asks for confirmation, deletes the file on disk, then removes the row.
 */
package com.hzy.projectmanager.function.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.PreviewFileUtil;
import com.hzy.projectmanager.function.mine.adapter.MineFileAdapter;
import com.hzy.projectmanager.function.mine.bean.MineFileBean;
import com.hzy.projectmanager.function.mine.contract.MineFileContract;
import com.hzy.projectmanager.function.mine.presenter.MineFilePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.File;
import java.util.List;

/**
 * 我的文件：本机已下载的文件，点击预览，可删除
 */
public class MineFileActivity extends BaseMvpActivity<MineFilePresenter> implements MineFileContract.View {

    private MineFileAdapter mAdapter;
    private SweetAlertDialog mLoadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_file;
    }

    @Override
    protected void initView() {
        mPresenter = new MineFilePresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_mine_file);
        mBackBtn.setVisibility(View.VISIBLE);

        RecyclerView rvFile = findViewById(R.id.rv_file);
        rvFile.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MineFileAdapter(R.layout.mine_item_file);
        // With no files, the empty layout shows in place of a blank list.
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
        rvFile.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MineFileBean bean = mAdapter.getItem(position);
            PreviewFileUtil.previewFile(ctx, bean.getPath(), bean.getName());
        });
        // The child-click listener fires only for views registered here, so img_del must be added
        // for its clicks to arrive.
        mAdapter.addChildClickViewIds(R.id.img_del);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MineFileBean bean = mAdapter.getItem(position);
            DialogUtils.warningDialog(this, "是否删除该文件？", getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                new File(bean.getPath()).delete();
                // Removing by bean rather than by position removes the row that was confirmed,
                // even if positions shifted while the dialog was open.
                mAdapter.remove(bean);
            }).show();
        });
        mPresenter.getMineFile();
    }

    @Override
    public void onSuccess(List<MineFileBean> list) {
        // hideLoading runs first so any progress dialog closes before the list is replaced.
        hideLoading();
        // setNewInstance makes this list object the adapter's data.
        mAdapter.setNewInstance(list);
    }

    @Override
    public void showLoading() {
        // Dismissing first means a second call replaces the dialog rather than stacking a new one
        // on top.
        hideLoading();
        mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            // Clearing the field makes later hideLoading calls do nothing.
            mLoadingDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
