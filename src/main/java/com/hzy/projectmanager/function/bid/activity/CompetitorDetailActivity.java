/*
 * Shows one competitor entry for a bid project as a form. The form is filled from a server lookup,
 * from a bean passed in the launch Intent, or left blank for a new entry. initView attaches the
 * presenter and runs initData, which reads the Intent extras into the mode flags, then
 * setEditState and setViewState enable or lock the fields. List launches fetch the record through
 * the presenter, and its onSuccess callback fills the form. function2Click turns editing on and
 * installs the input filters. onClickSaveAndSend collects the field text and either returns it to
 * the caller in the result Intent or sends it through the presenter, whose onSaveSuccess closes
 * the screen with RESULT_OK.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.bean.CompetitorBean;
import com.hzy.projectmanager.function.bid.bean.CompetitorDetailBean;
import com.hzy.projectmanager.function.bid.bean.SaveCompetitorBean;
import com.hzy.projectmanager.function.bid.contract.CompetitorDetailContract;
import com.hzy.projectmanager.function.bid.presenter.CompetitorDetailPresenter;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class CompetitorDetailActivity extends BaseMvpActivity<CompetitorDetailPresenter> implements CompetitorDetailContract.View {

    @BindView(R.id.tv_project_name)
    TextView mTvProjectName;
    @BindView(R.id.et_company)
    EditText mEtCompany;
    @BindView(R.id.et_tb_money)
    EditText mEtTbMoney;
    @BindView(R.id.et_yx_money)
    EditText mEtYxMoney;
    @BindView(R.id.et_xfl)
    EditText mEtXfl;
    @BindView(R.id.et_pcl)
    EditText mEtPcl;
    @BindView(R.id.et_score)
    EditText mEtScore;
    @BindView(R.id.et_descripe)
    EditText mEtDescripe;
    @BindView(R.id.tv_input_count)
    TextView mTvInputCount;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;
    /**
     * Record id from the "id" extra, or an empty string when the key is absent; it is used for the
     * detail lookup and copied into the saved bean.
     */
    private String detailId;
    private boolean isFromItem; //判断是否是列表跳转的
    /**
     * Starts empty and is overwritten from the "planid" extra, a pre-filled bean, a loaded record
     * or the project picker; it is blanked on save when isNew is set.
     */
    private String projectId = "";
    private boolean isEdit = true; //为true时有编辑按钮，否则无编辑按钮
    private boolean stateCanEdit = true; //判断是否是可编辑状态 true可编辑 反之不可编辑
    /**
     * Set from the "state" extra; when true, the project name comes from the Intent and the
     * project picker is not bound.
     */
    private boolean isPrivate;
    /**
     * When true, saving hands the bean back to the caller instead of calling the presenter.
     */
    private boolean isNew;//是否是新建

    /**
     * Progress dialog created on the first showLoading and reused afterwards.
     */
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_competitordetail;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before initData, because a list launch calls
        // getDetailData on it right away.
        mPresenter = new CompetitorDetailPresenter();
        mPresenter.attachView(this);
        initData();
    }

    private void initData() {
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // Each key falls back to a default when absent: editable, empty id, not from the list,
            // not private, edit button shown.
            stateCanEdit = extras.getBoolean("stype", true);
            detailId = extras.getString("id", "");
            isFromItem = extras.getBoolean("item");
            isPrivate = extras.getBoolean("state", false);
            isEdit = extras.getBoolean("isedit", true);

            // Only private launches carry the project name and plan id; the name is shown directly
            // because the picker stays unbound for them.
            if(isPrivate){
                String name = extras.getString("name");
                isNew = extras.getBoolean("new", false);
                projectId = extras.getString("planid");
                mTvProjectName.setText(name);

                // A new entry is pre-filled from the CompetitorBean under "datalist", which
                // replaces the projectId just read with the bean's own; updateView ignores a null
                // bean.
                if(isNew){
                    CompetitorBean data = (CompetitorBean) extras.getSerializable("datalist");
                    updateView(data);
                }
            }
        }
        mBackBtn.setVisibility(View.VISIBLE);
        // The title depends only on isFromItem: the detail title for list launches, the add title
        // otherwise.
        mTitleTv.setText(getString(isFromItem ? R.string.title_competitor_detail : R.string.title_competitor_add));

        // Runs before any data arrives, so the fields start locked or unlocked according to the
        // "stype" flag.
        setEditState();
        // List launches load the record and, if "isedit" allows, replace the function button with
        // an edit icon; for them, filters are installed later by function2Click, while other
        // launches get them now.
        if (isFromItem) {
            mPresenter.getDetailData(detailId);

            if(isEdit){
                mFunctionBtn.setVisibility(View.GONE);
                mFunction2Btn.setVisibility(View.VISIBLE);
                mFunction2Btn.setImageResource(R.drawable.ic_edit_white);
            }
        } else {
            setFilter();
        }
    }

    /**
     * Copies each display field from the bean into the form and takes its projectId; unlike
     * onSuccess it does not refresh the description counter.
     */
    private void updateView(CompetitorBean detailBean) {
        if (detailBean == null) {
            return;
        }

        projectId = detailBean.getProjectId();
        mTvProjectName.setText(detailBean.getProjectName());
        mEtCompany.setText(detailBean.getName());
        mEtTbMoney.setText(detailBean.getOfferMoney());
        mEtYxMoney.setText(detailBean.getEffectiveMoney());
        mEtXfl.setText(detailBean.getFloatRate());
        mEtPcl.setText(detailBean.getDeviationRate());
        mEtScore.setText(detailBean.getScore());
        mEtDescripe.setText(detailBean.getRemarks());
    }

    /**
     * The project picker is bound only when the form is editable and the launch is not private; a
     * tap opens BidProjectActivity with request code 4356, which onActivityResult matches.
     */
    private void setEditState(){
        if (stateCanEdit) {
            if (!isPrivate) {
                mTvProjectName.setOnClickListener(view -> readyGoForResult(BidProjectActivity.class, 4356));
            }
        }

        setViewState();
    }

    /**
     * Applies stateCanEdit to every input and to the button bar, and shows the drop-down arrow on
     * the project name only while editing.
     */
    private void setViewState(){
        mEtCompany.setEnabled(stateCanEdit);
        mEtTbMoney.setEnabled(stateCanEdit);
        mEtYxMoney.setEnabled(stateCanEdit);
        mEtXfl.setEnabled(stateCanEdit);
        mEtPcl.setEnabled(stateCanEdit);
        mEtScore.setEnabled(stateCanEdit);
        mEtDescripe.setEnabled(stateCanEdit);

        mLlBtn.setVisibility(stateCanEdit ? View.VISIBLE : View.GONE);
        if (!stateCanEdit) {
            mTvProjectName.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_arrows_down);
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvProjectName.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Hooks the description counter and limits the numeric inputs; it runs for non-list launches
     * at start and again each time function2Click turns editing on.
     */
    private void setFilter(){
        mEtDescripe.addTextChangedListener(mTextWatcher);

        //限制输入位数
        mEtTbMoney.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14), new MoneyValueFilter().setInt(11)});
        // The effective amount uses the same 14-character and setInt(11) limits as the offer
        // amount above.
        mEtYxMoney.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14), new MoneyValueFilter().setInt(11)});
        // The rate and score fields allow 3 integer digits within 6 characters. The decimal flag
        // lets the soft keyboard offer a decimal point.
        mEtXfl.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6), new MoneyValueFilter().setInt(3)});
        mEtXfl.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEtPcl.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6), new MoneyValueFilter().setInt(3)});
        mEtPcl.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEtScore.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6), new MoneyValueFilter().setInt(3)});
        mEtScore.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @Override
    public void function2Click() {//实现父类方法，设置编辑按钮可点击
        // The flag must change before setEditState so that the picker and the enabled state follow
        // it; INVISIBLE then hides the edit button but keeps its space.
        stateCanEdit = true;
        setEditState();
        setFilter();
        mFunction2Btn.setVisibility(View.INVISIBLE);
    }

    /**
     * Updates the counter with the description length out of 100, for example "42/100"; only
     * afterTextChanged acts.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
            mTvInputCount.setText(s.length() + "/100");
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    @Override
    public void showLoading() {
        // Creates the dialog once; on later calls an open dialog is dismissed and then shown
        // again.
        if (this.mSelectDialog == null) {
            this.mSelectDialog = DialogUtils.progressDialog(this, this.getString(R.string.prompt_selecting));
        } else {
            this.mSelectDialog.dismiss();
        }
        this.mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog exists or it is already hidden.
        if (this.mSelectDialog != null && this.mSelectDialog.isShowing()) {
            this.mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSaveSuccess() {//保存成功
        ToastUtils.showShort(R.string.txt_machiner_plan_save_success);
        // RESULT_OK tells the launching screen that a record was saved.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSuccess(CompetitorDetailBean detailBean) {
        // List launches do not attach the text watcher until function2Click, so the counter is set
        // here by hand after the description is filled.
        if (detailBean == null) {
            return;
        }

        projectId = detailBean.getProjectId();
        mTvProjectName.setText(detailBean.getProjectName());
        mEtCompany.setText(detailBean.getName());
        mEtTbMoney.setText(detailBean.getOfferMoney());
        mEtYxMoney.setText(detailBean.getEffectiveMoney());
        mEtXfl.setText(detailBean.getFloatRate());
        mEtPcl.setText(detailBean.getDeviationRate());
        mEtScore.setText(detailBean.getScore());
        mEtDescripe.setText(detailBean.getRemarks());
        mTvInputCount.setText(mEtDescripe.getText().length() + "/100");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with RESULT_OK are handled; a null Intent leaves the current project
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 4356) {
            if (data != null) {
                projectId = data.getStringExtra("projectId");
                String name = data.getStringExtra("projectName");

                mTvProjectName.setText(name);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the counter watcher before teardown; removing a watcher that was never added
        // has no effect.
        mEtDescripe.removeTextChangedListener(mTextWatcher);
        super.onDestroy();
    }

    public void onClickSaveAndSend(View view) {
        // The project name, company and offer amount are trimmed, every space is stripped from the
        // effective amount, and the rate, score and description strings are read as typed except
        // that the description is trimmed.
        String name = mTvProjectName.getText().toString().trim();
        String companyName = mEtCompany.getText().toString().trim();
        String tbMoney = mEtTbMoney.getText().toString().trim();
        String yxMoney = mEtYxMoney.getText().toString().replace(" ", "");
        String xflStr = mEtXfl.getText().toString();
        String pclStr = mEtPcl.getText().toString();
        String scoreStr = mEtScore.getText().toString();
        String desStr = mEtDescripe.getText().toString().trim();
        if (checkInput(name, companyName, tbMoney, yxMoney, xflStr, pclStr, scoreStr)) {
            SaveCompetitorBean.BidCompetitionCompany result = new SaveCompetitorBean.BidCompetitionCompany();
            result.setId(detailId);
            result.setProjectId(projectId);
            result.setProjectName(name);
            result.setOfferMoney(tbMoney);
            result.setEffectiveMoney(yxMoney);
            result.setName(companyName);
            result.setFloatRate(xflStr);
            result.setDeviationRate(pclStr);
            result.setScore(scoreStr);
            result.setRemarks(desStr);

            // New entries are not sent to the server: the id and project id are blanked and the
            // bean goes back under "file" with RESULT_OK, while other entries go through saveData
            // and close in onSaveSuccess.
            if(isNew){

                result.setId("");
                result.setProjectId("");

                Intent intent = new Intent();
                intent.putExtra("file", result);
                setResult(RESULT_OK, intent);
                finish();
            }else{
                mPresenter.saveData(result);
            }
        }
    }

    /**
     * Stops at the first empty required value, first the project name and then the company, each
     * with its own toast; the amount, rate and score arguments are not checked.
     */
    private boolean checkInput(String name, String companyName, String tbMoney, String yxMoney, String xflStr, String pclStr, String scoreStr) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.prompt_machine_plan_name);
            return false;
        }
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showShort("请输入单位名称");
            return false;
        }
        return true;
    }
}
