/*
 * Shows the details of one labour demand record. initView creates and attaches a
 * PartHillsDemandDetailPresenter and asks it for the record whose id came with the launching
 * intent. The activity is the contract's view side: it shows and hides a loading dialog, and
 * onSuccess or onFail receives the outcome. onSuccess keeps the bean and writes its fields into
 * the bound views, trimming dash- and slash-separated values and using fixed fallback text for
 * empty ones. The contact row's click handler reads the stored bean, so a tap can only place a
 * call after a successful load.
 */
package com.hzy.projectmanager.information.labour.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.labour.bean.PeopleDemandDetailBean;
import com.hzy.projectmanager.information.labour.contract.PartHillsDemandDetailContract;
import com.hzy.projectmanager.information.labour.presenter.PartHillsDemandDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class PartHillsDemandDetailActivity extends BaseMvpActivity<PartHillsDemandDetailPresenter> implements PartHillsDemandDetailContract.View {

    @BindView(R.id.eq_title_tv)
    TextView mEqTitleTv;
    @BindView(R.id.eq_money_tv)
    TextView mEqMoneyTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.edution_tv)
    TextView mEdutionTv;
    @BindView(R.id.yaoqiu_line)
    TextView mYaoqiuLine;
    @BindView(R.id.yaoqiu_tv)
    TextView mYaoqiuTv;
    @BindView(R.id.contact_tv)
    TextView mContactTv;
    @BindView(R.id.note_tv)
    TextView mNoteTv;
    @BindView(R.id.contact_layout)
    LinearLayout mContactLayout;
    @BindView(R.id.message_layout)
    LinearLayout mMessageLayout;
    @BindView(R.id.count_tv)
    TextView mCountTv;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.job_style_tv)
    TextView mJobStyleTv;
    @BindView(R.id.age_tv)
    TextView mAgeTv;
    @BindView(R.id.sex_tv)
    TextView mSexTv;
    @BindView(R.id.work_req_tv)
    TextView mWorkReqTv;
    @BindView(R.id.company_name_tv)
    TextView mCompanyNameTv;
    @BindView(R.id.company_contact_tv)
    TextView mCompanyContactTv;
    @BindView(R.id.person_num_tv)
    TextView mPersonNumTv;
    @BindView(R.id.company_type_tv)
    TextView mCompanyTypeTv;
    @BindView(R.id.company_addr_tv)
    TextView mCompanyAddrTv;
    @BindView(R.id.company_info_tv)
    TextView mCompanyInfoTv;
    @BindView(R.id.part_time_tv)
    TextView mPartTimeTv;
    @BindView(R.id.value_time_tv)
    TextView mValueTimeTv;
    @BindView(R.id.money_note_tv)
    TextView mMoneyNoteTv;
    /**
     * Built on the first showLoading and reused afterwards, so repeated requests never stack
     * dialogs.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Null until onSuccess receives a non-null bean; the contact click handler checks it before
     * using it.
     */
    private PeopleDemandDetailBean mBean;

    @Override
    protected int getLayoutId() {
        return R.layout.informationlabour_activity_part_hills_demand_detail;
    }

    /**
     * The presenter must be attached before getDetailById is called, because the request is made
     * on the next lines.
     */
    @Override
    protected void initView() {
        mPresenter = new PartHillsDemandDetailPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(getString(R.string.txt_people_detail_title));
        mBackBtn.setVisibility(View.VISIBLE);
        initListener();

        // Without extras no request is made, and the views keep whatever the layout defines.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String id = bundle.getString("id");
            mPresenter.getDetailById(id);
        }
    }

    /**
     * Taps that BaseClickApp.isFastClick reports as too quick are dropped, so one gesture cannot
     * start two calls.
     */
    private void initListener() {
        mContactLayout.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // A tap before the detail has loaded does nothing, because mBean is still null.
            if (mBean != null)
                Utils.call(this, mBean.getLinkmanMode());
        });
    }

    /**
     * Shows the shared dialog only if it is not already visible, so a second call while loading is
     * harmless.
     */
    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    /**
     * Null-checked because hideLoading may run before any showLoading has created the dialog.
     */
    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    /**
     * A null bean leaves every view and mBean unchanged.
     */
    @Override
    public void onSuccess(PeopleDemandDetailBean bean) {
        if (bean != null) {
            mBean = bean;
            mEqTitleTv.setText(bean.getJobName());
            String moneyStr = bean.getPayRanges();
            // The literal "null-null" and empty values both get the fixed fallback text instead of
            // a range.
            if ("null-null".equals(moneyStr) || TextUtils.isEmpty(moneyStr)) {
                mEqMoneyTv.setText("面议");
            } else {
                // Keeps the text after the first dash: "3000-5000" gives index 4 and shows "5000".
                // With no dash the index is -1 and the whole string is shown. A trailing dash, as
                // in "3000-", fails the length check and leaves the view untouched.
                int start = moneyStr.indexOf("-");
                if (moneyStr.length() > start && moneyStr.length() > start + 1) {
                    mEqMoneyTv.setText(moneyStr.substring(start + 1));
                }
            }

            // Work address is a JSON list whose names are joined by "-": names A, B, C give
            // "A-B-C". An empty or unparsable list shows an empty string.
            List<PeopleDemandDetailBean.AddressBean> list = GsonParse.parseJson(bean.getWorkAddr(), new TypeToken<List<PeopleDemandDetailBean.AddressBean>>() {
            }.getType());
            String address = "";
            if (!ListUtil.isEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    PeopleDemandDetailBean.AddressBean addressBean = list.get(i);
                    if (i == list.size() - 1) {
                        address += addressBean.getName();
                    } else {
                        address += addressBean.getName() + "-";
                    }
                }
            }
            mAddressTv.setText(address);

            // Null becomes "" so indexOf is safe. For "" the index is -1 and length 0 is not
            // greater than 0, so the else branch shows the fixed fallback.
            String edutionStr = bean.getDucation() == null ? "" : bean.getDucation();
            int startNum = edutionStr.indexOf("-");
            if (edutionStr.length() > startNum && edutionStr.length() > startNum + 1) {
                mEdutionTv.setText(edutionStr.substring(startNum + 1));
            } else {
                mEdutionTv.setText("其他");
            }

            // An empty work-life value hides both the text and its separator line. Otherwise the
            // text after the first dash is shown, by the same rule as pay.
            if (TextUtils.isEmpty(bean.getWorkLife())) {
                mYaoqiuTv.setVisibility(View.GONE);
                mYaoqiuLine.setVisibility(View.GONE);
            } else {
                String yaoqiuStr = bean.getWorkLife();
                int start1 = yaoqiuStr.indexOf("-");
                if (yaoqiuStr.length() > start1 && yaoqiuStr.length() > start1 + 1) {
                    mYaoqiuTv.setText(yaoqiuStr.substring(start1 + 1));
                }
            }

            mContactTv.setText(bean.getCompanyName());
            mCountTv.setText(bean.getHeadCount());
            // Only the exact string "0" selects the first literal; any other value, null included,
            // selects the second.
            mPartTimeTv.setText("0".equals(bean.getPartTime()) ? "长期" : "临时");
            // The end time is treated as epoch milliseconds and formatted with the app's default
            // date pattern.
            mValueTimeTv.setText(TimeUtils.millis2String(bean.getEndTime(), Constants.Date.DEFAULT_FORMAT));
            mTypeTv.setText(bean.getTypeWorkName());
            mJobStyleTv.setText(bean.getJobNature());
            setSex(bean.getSex());
            mAgeTv.setText(bean.getAgeName());
            mWorkReqTv.setText(TextUtils.isEmpty(bean.getJobRequire()) ? "无" : bean.getJobRequire());
            mMoneyNoteTv.setText(TextUtils.isEmpty(bean.getRewardDetail()) ? "无" : bean.getRewardDetail());
            mNoteTv.setText(bean.getJobDesc());
            // The contact title prefix is always shown; a missing contact name appends nothing.
            mCompanyContactTv.setText(getString(R.string.txt_bid_contact_title) + (TextUtils.isEmpty(bean.getLinkmanNm()) ? "" : bean.getLinkmanNm()));
            setCompanyInfo(bean);
        }
    }

    /**
     * Values with a dash show the part after the first dash. Exact "Male" and "Female" map to
     * string resources. Empty or other values show none_title.
     */
    private void setSex(String sex) {
        if (TextUtils.isEmpty(sex)) {
            mSexTv.setText(getString(R.string.none_title));
        } else {
            if (sex.contains("-")) {
                int start = sex.indexOf("-");
                String temp = sex.substring(start + 1);
                mSexTv.setText(temp);
            } else {
                if ("Male".equals(sex)) {
                    mSexTv.setText(getString(R.string.sex_man));
                } else if ("Female".equals(sex)) {
                    mSexTv.setText(getString(R.string.sex_woman));
                } else {
                    mSexTv.setText(getString(R.string.none_title));
                }
            }
        }
    }

    /**
     * With a company object, every company view is filled. Without one, a fixed message is shown
     * and the other four company views are hidden.
     */
    private void setCompanyInfo(PeopleDemandDetailBean bean) {
        if (bean.getSharingCompanyInfoVo() != null) {
            mCompanyNameTv.setText(bean.getSharingCompanyInfoVo().getCompanyName());
            mPersonNumTv.setText(bean.getSharingCompanyInfoVo().getCompanyScale());
            // The separator is prepended here, so the trade shows right after the scale text.
            mCompanyTypeTv.setText(" · " + bean.getSharingCompanyInfoVo().getCompanyTrade());
            mCompanyAddrTv.setText(bean.getSharingCompanyInfoVo().getCompanyAddr());

            // Overwrites the raw address set just above, but only when it is non-empty; an empty
            // address keeps the raw value.
            String addr = bean.getSharingCompanyInfoVo().getCompanyAddr();
            if (!TextUtils.isEmpty(addr)) {
                String[] array = addr.split(",");
                String result = "";
                for (int i = 0; i < array.length; i++) {
                    String temp = array[i];
                    // Each comma-separated part keeps the text after its first "/": "p/A,q/B"
                    // gives "A-B". A part without "/" is kept whole, since the index is -1.
                    int start = temp.indexOf("/");
                    String substr = temp.substring(start + 1);
                    if (i == array.length - 1) {
                        result += substr;
                    } else {
                        result += substr + "-";
                    }
                }
                mCompanyAddrTv.setText(result);
            }
            mCompanyInfoTv.setText(bean.getSharingCompanyInfoVo().getCompanySuggest());
        } else {
            mCompanyNameTv.setText("暂无公司信息");
            mPersonNumTv.setVisibility(View.GONE);
            mCompanyTypeTv.setVisibility(View.GONE);
            mCompanyAddrTv.setVisibility(View.GONE);
            mCompanyInfoTv.setVisibility(View.GONE);

        }
    }

    /**
     * The server message is handed to TUtils.showShort as it is.
     */
    @Override
    public void onFail(String msg) {
        TUtils.showShort(msg);
    }

    @Override
    public void onError(Throwable e) {

    }
}
