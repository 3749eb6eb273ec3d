/*
 * Loads one person's résumé through a presenter and fills seven text views from the result.
 * initView creates and attaches the presenter, then requests the detail with the "id" extra. The
 * presenter reports back through showLoading and hideLoading, then onSuccess with the content or
 * onfailed with a message. Empty fields fall back to fixed text or to another field.
 */
package com.hzy.projectmanager.information.labour.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.labour.bean.PeopelInfoDetailBean;
import com.hzy.projectmanager.information.labour.contract.PeopelInfoDetailContract;
import com.hzy.projectmanager.information.labour.presenter.PeopelInfoDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 人才详情，按 "id" 加载一份简历
 */
public class PeopelInfoDetailActivity extends BaseMvpActivity<PeopelInfoDetailPresenter> implements PeopelInfoDetailContract.View {

    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.sex_tv)
    TextView mSexTv;
    @BindView(R.id.age_tv)
    TextView mAgeTv;
    @BindView(R.id.jobname_tv)
    TextView mJobNameTv;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.education_tv)
    TextView mEducationTv;

    /**
     * Created on first showLoading and reused for later loads.
     */
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.informationlabour_activity_peopel_info_detail;
    }

    @Override
    protected void initView() {
        // Attached before getDetail so that callbacks from the request have a view to reach.
        mPresenter = new PeopelInfoDetailPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText("人才详情");
        mBackBtn.setVisibility(View.VISIBLE);

        Bundle extras = getIntent().getExtras();
        // Without extras no request is made and the views keep their layout text; with extras but
        // no "id", null is passed on.
        if (extras != null) {
            mPresenter.getDetail(extras.getString("id"));
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // Built only once. The isShowing check keeps repeated showLoading calls from stacking
        // show() calls.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, this.getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(PeopelInfoDetailBean.ContentBean data) {
        // A null result leaves every view unchanged.
        if (data != null) {
            mNameTv.setText(data.getRealName());
            mSexTv.setText(data.getGender());
            // An age of "30" is shown as "30岁"; a null or empty age shows "".
            mAgeTv.setText(TextUtils.isEmpty(data.getAge()) ? "" : data.getAge() + "岁");
            mJobNameTv.setText(data.getJobIntension());
            // A missing salary expectation shows "面议" instead of a blank.
            mMoneyTv.setText(TextUtils.isEmpty(data.getSalaExpecName()) ? "面议" : data.getSalaExpecName());
            // The city name wins when present; with the city empty and the province "X", the label
            // shows "X".
            mAddressTv.setText(TextUtils.isEmpty(data.getNowCityCityCn()) ? data.getNowCityProvinceCn() : data.getNowCityCityCn());
            mEducationTv.setText(data.getDucation());
        }
    }

    @Override
    public void onfailed(String msg) {
        TUtils.showShort(msg);
    }
}
