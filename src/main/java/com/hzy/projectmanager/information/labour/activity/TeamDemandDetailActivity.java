/*
 * Shows the details of one team demand record. initView creates and attaches the presenter, wires
 * the contact row, and then asks the presenter to load the record named by the "id" intent extra.
 * The presenter answers through showLoading/hideLoading and either onSuccess or onfailed.
 * onSuccess keeps the bean in mBean, and the contact click later reads mBean to dial. Any field
 * that arrives empty is shown as fixed placeholder text instead.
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
import com.hzy.projectmanager.information.labour.contract.TeamDemandDetailContract;
import com.hzy.projectmanager.information.labour.presenter.TeamDemandDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 劳务 -- 班组需求 -- 详情
 *
 */
public class TeamDemandDetailActivity extends BaseMvpActivity<TeamDemandDetailPresenter> implements TeamDemandDetailContract.View {

    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.count_tv)
    TextView mCountTv;
    @BindView(R.id.count_layout)
    LinearLayout mCountLayout;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.description_tv)
    TextView mDescriptionTv;
    @BindView(R.id.company_name_tv)
    TextView mCompanyNameTv;
    @BindView(R.id.person_num_tv)
    TextView mPersonNumTv;
    @BindView(R.id.company_type_tv)
    TextView mCompanyTypeTv;
    @BindView(R.id.company_addr_tv)
    TextView mCompanyAddrTv;
    @BindView(R.id.company_contact_tv)
    TextView mCompanyContactTv;
    @BindView(R.id.contact_layout)
    LinearLayout mContactLayout;
    @BindView(R.id.message_layout)
    LinearLayout mMessageLayout;
    @BindView(R.id.lianxi_layout)
    LinearLayout mLianxiLayout;
    private SweetAlertDialog mSelectDialog;

    /**
     * Null until onSuccess receives a non-null bean, so a tap on the contact row before loading
     * finishes dials nothing.
     */
    private TeamDemandDetailBean mBean;

    @Override
    protected void initView() {
        // The presenter is created and attached before any request is made through it.
        mPresenter = new TeamDemandDetailPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_class_demand_detail_title);
        mBackBtn.setVisibility(View.VISIBLE);
        initListener();
        // Without extras no request is made and every field keeps its layout default; with extras
        // but no "id", the null id is still passed to getDetailById.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String id = extras.getString("id");
            mPresenter.getDetailById(id);
        }
    }

    private void initListener() {
        //联系方式
        mContactLayout.setOnClickListener(view -> {
            // Drops a tap that BaseClickApp.isFastClick reports as following too soon after the
            // previous one.
            if (BaseClickApp.isFastClick()) {
                return;
            }
            if (mBean != null) {
                Utils.call(TeamDemandDetailActivity.this, mBean.getLinkmanMode());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.informationlabour_activity_team_demand_detail;
    }

    @Override
    public void showLoading() {
        // The progress dialog is built once and reused; the isShowing check stops repeated
        // showLoading calls from showing it twice.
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
    public void onSuccess(TeamDemandDetailBean bean) {
        if (bean != null) {
            this.mBean = bean;
            mNameTv.setText(mBean.getJobName());
            mTypeTv.setText(mBean.getTypeWorkName());
            mAddressTv.setText(mBean.getJobWordaddr());
            // An empty people count hides the whole count row rather than showing a blank value.
            if (TextUtils.isEmpty(mBean.getPeopleNumber())) {
                mCountLayout.setVisibility(View.GONE);
            } else {
                mCountTv.setText(mBean.getPeopleNumber());
            }
            String time = mBean.getStartDate();
            // A start date longer than 11 characters is cut to its first 11 (a 19-character value
            // keeps characters 0 to 10). A non-empty value of 11 or fewer characters is shown
            // unchanged, and an empty one gets placeholder text.
            if (!TextUtils.isEmpty(time) && time.length() > 11) {
                time = time.substring(0, 11);
            } else {
                if (TextUtils.isEmpty(time)) {
                    time = "\u65e0\u65f6\u95f4\u9650\u5236";
                }
            }
            mTimeTv.setText(time);
            if (TextUtils.isEmpty(mBean.getDetailed())) {
                mDescriptionTv.setText("\u65e0\u66f4\u591a\u63cf\u8ff0");
            } else {
                mDescriptionTv.setText(mBean.getDetailed());
            }
            mCompanyContactTv.setText(getString(R.string.txt_bid_contact_title) + mBean.getLinkman());

            // Only the first company entry is used; a null or empty list fills the name, address
            // and scale with placeholders.
            if (null != mBean.getSharingCompanyInfoVo() && mBean.getSharingCompanyInfoVo().size() > 0) {
                mCompanyNameTv.setText(mBean.getSharingCompanyInfoVo().get(0).getCompanyName());
                mPersonNumTv.setText(mBean.getSharingCompanyInfoVo().get(0).getCompanyScale());
                String addr = mBean.getSharingCompanyInfoVo().get(0).getCompanyAddr();
                if (!TextUtils.isEmpty(addr)) {
                    // The address is split on commas, and for each part the text after its first
                    // "/" is kept, joined with no separator: "a/X,b/Y" gives "XY". A part without
                    // "/" has indexOf -1, so substring(0) keeps the whole part.
                    String[] split = addr.split(",");
                    String addrCH = "";
                    for (String key : split) {
                        int i = key.indexOf("/");
                        String s = key.substring(i + 1);
                        addrCH = addrCH + s;
                    }
                    mCompanyAddrTv.setText(addrCH);
                } else {
                    mCompanyAddrTv.setText("\u6682\u65e0\u5730\u5740\u4fe1\u606f");
                }
            } else {
                mCompanyNameTv.setText("\u6682\u65e0\u516c\u53f8\u4fe1\u606f");
                mCompanyAddrTv.setText("\u6682\u65e0\u5730\u5740\u4fe1\u606f");
                mPersonNumTv.setText("\u6682\u65e0\u89c4\u6a21");
            }
            // The company type is shown after a " · " separator; a missing certification object or
            // an empty type falls back to fixed text.
            if (mBean.getCertificationVo() != null && !TextUtils.isEmpty(mBean.getCertificationVo().getCompanyType())) {
                mCompanyTypeTv.setText(" \u00b7 " + mBean.getCertificationVo().getCompanyType());
            } else {
                mCompanyTypeTv.setText(" \u00b7 \u5176\u4ed6");
            }
        }
    }

    @Override
    public void onfailed(String msg) {
        // The failure message is shown as a short toast.
        TUtils.showShort(msg);
    }

    @Override
    public void onError(Throwable t) {

    }

}
