package com.hzy.projectmanager.information.project.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.project.bean.PaChongWebBean;
import com.hzy.projectmanager.information.project.contract.PaChongWebContract;
import com.hzy.projectmanager.information.project.presenter.PaChongWebPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 项目详情（平台外采集的招标项目），按 "id" 查询
 */
public class PaChongDetailActivity extends BaseMvpActivity<PaChongWebPresenter> implements PaChongWebContract.View {

    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.project_name_tv)
    TextView mProjectNameTv;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.release_time_tv)
    TextView mReleaseTimeTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.agency_tv)
    TextView mAgencyTv;
    @BindView(R.id.description_tv)
    TextView mDescriptionTv;

    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.informationproject_activity_pachong_detail;
    }

    @Override
    protected void initView() {
        mPresenter = new PaChongWebPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_project_detail_title);
        mBackBtn.setVisibility(View.VISIBLE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPresenter.getDetail(bundle.getString("id"));
        }
    }

    @Override
    public void onSuccess(PaChongWebBean bean) {
        PaChongWebBean.ContentBean content = bean.getContent();
        if (content == null) {
            return;
        }
        mNameTv.setText(content.getTenderName());
        mProjectNameTv.setText(content.getTenderProjectName());
        mTypeTv.setText(content.getTenderType());
        mAddressTv.setText(content.getAffiliateDistrict());
        mReleaseTimeTv.setText(content.getReleaseTime());
        mTimeTv.setText(content.getOverTime());
        mAgencyTv.setText(content.getTenderAgencyName());
        mDescriptionTv.setText(content.getScopeInfo());
    }

    @Override
    public void onFail(String msg) {
        TUtils.showShort(msg);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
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
}
