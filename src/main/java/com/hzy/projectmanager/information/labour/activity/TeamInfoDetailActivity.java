/*
 * Shows the details of one team labour demand that is loaded by id. initView creates and attaches
 * the presenter, sets the title and back button, and wires the contact row. It then asks the
 * presenter for the record named by the "id" extra. Results come back through showLoading and
 * hideLoading, then onSuccess or onfailed. onSuccess stores the bean in mBean, and the contact
 * row's click reads that field, so a tap before a successful load does nothing.
 */
package com.hzy.projectmanager.information.labour.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.labour.bean.TeamDemandDetailBean;
import com.hzy.projectmanager.information.labour.contract.TeamInfoDetailContract;
import com.hzy.projectmanager.information.labour.presenter.TeamInfoDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class TeamInfoDetailActivity extends BaseMvpActivity<TeamInfoDetailPresenter> implements TeamInfoDetailContract.View {

    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.serice_tv)
    TextView mServiceTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.contact_tv)
    TextView mContactTv;
    @BindView(R.id.count_tv)
    TextView mCountTv;
    @BindView(R.id.count_layout)
    LinearLayout mCountLayout;
    @BindView(R.id.description_tv)
    TextView mDescriptionTv;
    @BindView(R.id.contact_layout)
    LinearLayout mContactLayout;
    @BindView(R.id.message_layout)
    LinearLayout mMessageLayout;
    @BindView(R.id.lianxi_layout)
    LinearLayout mLianxiLayout;

    /**
     * Created lazily on the first showLoading and reused for every later load, so repeated
     * requests never stack progress dialogs.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Set only by a non-null onSuccess result; the contact click checks it for null before using
     * it.
     */
    private TeamDemandDetailBean mBean;

    @Override
    protected int getLayoutId() {
        return R.layout.informationlabour_activity_team_info_detail;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before getDetailById below, because it reports its
        // results back through this view.
        mPresenter = new TeamInfoDetailPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.txt_class_demand_detail_title);
        mBackBtn.setVisibility(View.VISIBLE);

        initListener();

        // With no extras, no request is made and the views keep their layout defaults. A Bundle
        // without the "id" key returns null, which is still passed to the presenter.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String id = extras.getString("id");
            mPresenter.getDetailById(id);
        }
    }

    private void initListener() {
        mContactLayout.setOnClickListener(v -> {
            // Taps that BaseClickApp.isFastClick reports as too quick after the previous one are
            // dropped, so a burst of taps reaches Utils.call only once.
            if (BaseClickApp.isFastClick()) return;

            if (mBean != null) {
                Utils.call(this, mBean.getLinkmanMode());
            }
        });
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, this.getString(R.string.prompt_selecting));
        }
        // This guard keeps a second showLoading from calling show on a dialog that is already
        // visible.
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading has built the dialog.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(TeamDemandDetailBean bean) {
        // A null result leaves both the views and mBean unchanged.
        if (bean != null) {
            this.mBean = bean;
            mNameTv.setText(bean.getJobName());
            mTypeTv.setText(bean.getTypeWorkName());
            mServiceTv.setText(bean.getServiseaddr());
            // An empty head count hides the whole count row. Nothing in this class makes it
            // visible again, so a later result with a count still leaves it hidden.
            if (TextUtils.isEmpty(bean.getPeopleNumber())) {
                mCountLayout.setVisibility(View.GONE);
            } else {
                mCountTv.setText(bean.getPeopleNumber());
            }
            // An empty description is replaced with a fixed placeholder text, so the field never
            // shows blank.
            if (TextUtils.isEmpty(bean.getDetailed())) {
                mDescriptionTv.setText("无更多描述");
            } else {
                mDescriptionTv.setText(bean.getDetailed());
            }
            mContactTv.setText(bean.getLinkman());
            mAddressTv.setText(bean.getJobWordaddr());
        }
    }

    @Override
    public void onfailed(String msg) {
        TUtils.showShort(msg);
    }

}
