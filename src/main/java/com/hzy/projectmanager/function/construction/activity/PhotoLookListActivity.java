/*
 * Lists quick-shot photo records and opens one when tapped. initView attaches the presenter, shows
 * a progress dialog and requests the list. The view also serves the "projectId", "startDate" and
 * "endDate" intent extras through getProjectId, getCreateTimeStart and getCreateTimeEnd. Each
 * result callback (success, no list, or error) dismisses the dialog, and only success replaces the
 * adapter's data. A tapped row opens InstaShotDetailActivity with that row's id.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.photograph.InstaShotDetailBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.adapter.PhotoLookListAdapter;
import com.hzy.projectmanager.function.construction.contract.PhotoLookListContract;
import com.hzy.projectmanager.function.construction.presenter.PhotoLookListPresenter;
import com.hzy.projectmanager.function.instashot.activity.InstaShotDetailActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class PhotoLookListActivity extends BaseMvpActivity<PhotoLookListPresenter> implements PhotoLookListContract.View {

    /**
     * Created once and reused. Every callback checks isShowing before dismissing, so a second
     * callback does nothing to a dialog that is already closed.
     */
    private SweetAlertDialog mSelectDialog;

    private PhotoLookListAdapter mAdapter;
    @BindView(R.id.rv_pay_list)
    RecyclerView mRvInvoice;

    @Override
    protected void initView() {
        mPresenter = new PhotoLookListPresenter();
        mPresenter.attachView(this);
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        mBackBtn.setVisibility(View.VISIBLE);
        getIntent().getStringExtra("id");
        mTitleTv.setText("随手拍");

        mAdapter = new PhotoLookListAdapter(R.layout.constructionlog_item_photo_list, null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //纵向可以滑动
                return true;
            }
        };

        mRvInvoice.setLayoutManager(linearLayoutManager);
        mRvInvoice.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
        mPresenter.getShootAtWillList();
        // The id comes from the adapter's current data, so the tapped position always matches the
        // list last set in onSuccess.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle=new Bundle();
            bundle.putString("id",mAdapter.getData().get(position).getId());
            readyGo(InstaShotDetailActivity.class,bundle);
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.constructionlog_activity_photo_look_list;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(List<InstaShotDetailBean> listBeans) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();

        }
        // Replaces whatever was shown before; with an empty list only the empty view set in
        // initView remains visible.
        mAdapter.setNewData(listBeans);
    }

    @Override
    public void onNoListSuccess(String msg) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }

    }

    /**
     * Read from the intent on each call rather than cached; returns null when the extra is absent,
     * and the two date getters below behave the same way.
     */
    @Override
    public String getProjectId() {
        return getIntent().getStringExtra("projectId");
    }

    @Override
    public String getCreateTimeStart() {
        return getIntent().getStringExtra("startDate");
    }

    @Override
    public String getCreateTimeEnd() {
        return getIntent().getStringExtra("endDate");
    }

    @Override
    public void onError(Throwable e) {
        if (mSelectDialog != null  && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }
}
