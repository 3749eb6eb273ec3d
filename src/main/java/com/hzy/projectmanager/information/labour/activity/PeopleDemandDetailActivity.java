/*
 * Shows one labour demand record. On start it asks the presenter for the record whose id came in
 * the launching intent, and results come back through the view contract's onSuccess, onFail and
 * loading methods. onSuccess keeps the record in mBean and fills each bound view: server values of
 * the form "code-label" are cut to the part after the first dash, address parts are joined with
 * dashes, and benefit codes become labels in a three-column grid. The contact row reads mBean when
 * tapped, so it does nothing until a record has arrived. initView touches bound views, so the view
 * fields must be bound before it runs.
 */
package com.hzy.projectmanager.information.labour.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.labour.adapter.BenefitNewAdapter;
import com.hzy.projectmanager.information.labour.bean.PeopleDemandDetailBean;
import com.hzy.projectmanager.information.labour.contract.PeopleDemandDetailContract;
import com.hzy.projectmanager.information.labour.presenter.PeopleDemandDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class PeopleDemandDetailActivity extends BaseMvpActivity<PeopleDemandDetailPresenter> implements PeopleDemandDetailContract.View {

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
    @BindView(R.id.welfare_rv)
    RecyclerView mWelfareRv;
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
    @BindView(R.id.person_num_tv)
    TextView mPersonNumTv;
    @BindView(R.id.company_type_tv)
    TextView mCompanyTypeTv;
    @BindView(R.id.company_addr_tv)
    TextView mCompanyAddrTv;
    @BindView(R.id.company_contact_tv)
    TextView mCompanyContactTv;
    @BindView(R.id.company_info_tv)
    TextView mCompanyInfoTv;

    /**
     * Created by showLoading on first use and reused for every later load, so at most one progress
     * dialog exists for this screen.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Null until a non-null result reaches onSuccess; the contact click handler reads it to get
     * the value passed to Utils.call.
     */
    private PeopleDemandDetailBean mBean;


    @Override
    protected void initView() {
        // The presenter is created and attached to this view here, before the request below is
        // made.
        mPresenter = new PeopleDemandDetailPresenter();
        mPresenter.attachView(this);

        // mTitleTv and mBackBtn are not declared in this class, so they come from the base class;
        // the back button is made visible explicitly.
        mTitleTv.setText(getString(R.string.txt_people_detail_title));
        mBackBtn.setVisibility(View.VISIBLE);

        initListener();

        // Without extras no request is sent and every view keeps its layout default; a missing
        // "id" key passes null to the presenter.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            String id = extras.getString("id");
            mPresenter.getDetailById(id);
        }
    }

    private void initListener() {
        mContactLayout.setOnClickListener(v -> {
            // Taps that come in quick succession are dropped, as judged by
            // BaseClickApp.isFastClick.
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // Taps made before a record has loaded do nothing, because mBean is still null.
            if (mBean != null) {
                Utils.call(this, mBean.getLinkmanMode());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.informationlabour_activity_people_demand_detail;
    }


    @Override
    public void onSuccess(PeopleDemandDetailBean bean) {
        // A null result changes no view and leaves mBean as it was.
        if (bean != null) {

            mBean = bean;

            mEqTitleTv.setText(bean.getJobName());

            // Only the part after the first dash is shown, so "3000-5000" becomes "5000". A value
            // with no dash has index -1 and is shown whole. A trailing dash, as in "3000-", fails
            // the length check and leaves the text untouched. An empty value or "null-null" shows
            // 面议.
            String payRanges = bean.getPayRanges();
            if ("null-null".equals(payRanges) || TextUtils.isEmpty(payRanges)) {
                mEqMoneyTv.setText("面议");
            } else {
                int index = payRanges.indexOf("-");
                if (payRanges.length() > index && payRanges.length() > index + 1) {
                    String data = payRanges.substring(index + 1);
                    mEqMoneyTv.setText(data);
                }
            }

            // workAddr holds a JSON list of address objects whose names are joined with dashes, so
            // names A, B and C give "A-B-C". A null or empty list gives an empty address.
            List<PeopleDemandDetailBean.AddressBean> list = GsonParse.parseJson(bean.getWorkAddr(), new TypeToken<List<PeopleDemandDetailBean.AddressBean>>() {
            }.getType());
            String address = "";
            if (!ListUtil.isEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    PeopleDemandDetailBean.AddressBean addressBean = list.get(i);
                    if (i == list.size() - 1) {
                        address = address + addressBean.getName();
                    } else {
                        address = address + addressBean.getName() + "-";
                    }
                }
            }
            mAddressTv.setText(address);

            String ducation = bean.getDucation() == null ? "" : bean.getDucation();
            // A null education value from the server is treated as empty and falls back to "其他".
            // A trailing dash falls back to "其他", and an unset value after the
            // dash ("x-null") shows "-".
            int index = ducation.indexOf("-");
            // With no dash the index is -1, so the whole value is shown; "x-本科" shows "本科".
            if (ducation.length() > index && ducation.length() > index + 1) {
                String data = ducation.substring(index + 1);
                if ("null".equals(data)) {
                    mEdutionTv.setText("-");
                } else {
                    mEdutionTv.setText(data);
                }
            } else {
                mEdutionTv.setText("其他");
            }

            // An empty work-life value hides both the text and its line view. Otherwise only the
            // part after the first dash is shown, and a trailing dash leaves the text untouched
            // while both views stay visible.
            if (TextUtils.isEmpty(bean.getWorkLife())) {
                mYaoqiuTv.setVisibility(View.GONE);
                mYaoqiuLine.setVisibility(View.GONE);
            } else {
                String workLife = bean.getWorkLife();
                int index1 = workLife.indexOf("-");
                if (workLife.length() > index1 && workLife.length() > index1 + 1) {
                    String data = workLife.substring(index1 + 1);
                    mYaoqiuTv.setText(data);
                }
            }

            mContactTv.setText(bean.getCompanyName());
            mCountTv.setText(bean.getHeadCount());
            mTypeTv.setText(bean.getTypeWorkName());
            mJobStyleTv.setText(bean.getJobNature());
            setSex(bean.getSex());
            mAgeTv.setText(bean.getAgeName());
            mWorkReqTv.setText(bean.getJobRequire());
            mNoteTv.setText(bean.getJobDesc());
            // A missing contact name leaves only the title prefix instead of appending the word
            // null.
            mCompanyContactTv.setText(getString(R.string.txt_bid_contact_title) + (
                    TextUtils.isEmpty(bean.getLinkmanNm()) ? "" : bean.getLinkmanNm()));

            setCompanyInfo(bean);

            parseBenefit(bean.getBenefit());

        }
    }

    /**
     * Handles three shapes of value. An empty value gives the none text. A value with a dash shows
     * the part after the first dash, and "x-null" shows blank. A plain value is mapped only when
     * it is exactly Male or Female; anything else gets the none text.
     */
    private void setSex(String sex) {
        if (TextUtils.isEmpty(sex)) {
            mSexTv.setText(getString(R.string.none_title));
        } else if (sex.contains("-")) {
            String sex1 = sex.substring(sex.indexOf("-") + 1);
            if ("null".equals(sex1)) {
                sex1 = "";
            }
            mSexTv.setText(sex1);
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

    /**
     * When company info is present, its name, scale, trade (prefixed with " · "), address and
     * description are filled in. When it is absent, the name view shows a no-company message and
     * the other four company views are hidden.
     */
    private void setCompanyInfo(PeopleDemandDetailBean bean) {
        //公司信息
        if (bean.getSharingCompanyInfoVo() != null) {

            mCompanyNameTv.setText(bean.getSharingCompanyInfoVo().getCompanyName());
            mPersonNumTv.setText(bean.getSharingCompanyInfoVo().getCompanyScale());
            mCompanyTypeTv.setText(" · " + bean.getSharingCompanyInfoVo().getCompanyTrade());
            // The raw address is set first and is replaced below only when it is non-empty.
            mCompanyAddrTv.setText(bean.getSharingCompanyInfoVo().getCompanyAddr());

            String companyAddr = bean.getSharingCompanyInfoVo().getCompanyAddr();
            if (!TextUtils.isEmpty(companyAddr)) {
                // Each comma-separated part keeps what follows its first slash, and the pieces are
                // joined with dashes, so "a/X,b/Y" becomes "X-Y". A part with no slash has index
                // -1 and is kept whole.
                String[] split = companyAddr.split(",");
                String addstr = "";
                for (int i = 0; i < split.length; i++) {
                    String address = split[i];
                    int index = address.indexOf("/");
                    String addstr1 = address.substring(index + 1);
                    if (i == split.length - 1) {
                        addstr += addstr1;
                    } else {
                        addstr += addstr1 + "-";
                    }
                }
                mCompanyAddrTv.setText(addstr);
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
     * A null benefit string leaves the grid untouched. The string is parsed as a JSON list of
     * codes, and a null or empty list shows a single 其他 item with id "-1". Codes outside the known
     * set are skipped, so a list holding only unknown codes gives an empty grid. A new layout
     * manager and adapter are installed on every call.
     */
    private void parseBenefit(String benefit) {
        if (benefit != null) {
            List<SpinnerBean> benefits = new ArrayList<>();
            List<String> translates = GsonParse.parseJson(benefit, new TypeToken<List<String>>() {
            }.getType());

            if (ListUtil.isEmpty(translates)) {
                benefits.add(new SpinnerBean("-1", "其他"));
            } else {
                for (String b : translates) {
                    if ("five".equals(b)) {
                        benefits.add(new SpinnerBean("five", "五险一金"));
                    } else if ("food_allowance".equals(b)) {
                        benefits.add(new SpinnerBean("food_allowance", "餐饮补贴"));
                    } else if ("full_weekend".equals(b)) {
                        benefits.add(new SpinnerBean("full_weekend", "周末双休"));
                    } else if ("housing_allowance".equals(b)) {
                        benefits.add(new SpinnerBean("housing_allowance", "住房补贴"));
                    } else if ("phone_allowance".equals(b)) {
                        benefits.add(new SpinnerBean("phone_allowance", "通讯补贴"));
                    } else if ("7".equals(b)) {
                        benefits.add(new SpinnerBean("7", "其他"));
                    } else if ("packageEat".equals(b)) {
                        benefits.add(new SpinnerBean("packageEat", "包吃"));
                    } else if ("packageSleep".equals(b)) {
                        benefits.add(new SpinnerBean("packageSleep", "包住"));
                    }
                }
            }

            // Vertical scrolling is turned off here, and nested scrolling is disabled below, so
            // the three-column grid does not scroll on its own.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            BenefitNewAdapter benefitAdapter = new BenefitNewAdapter(R.layout.informationlabour_item_benefit_new, benefits);
            mWelfareRv.setLayoutManager(gridLayoutManager);
            mWelfareRv.setAdapter(benefitAdapter);
            mWelfareRv.setHasFixedSize(true);
            mWelfareRv.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void onFail(String fail) {
        // The failure text is shown as given, and no view is changed.
        TUtils.showShort(fail);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // The isShowing check avoids calling show again on a dialog that is already on screen when
        // loads overlap.
        if (mSelectDialog == null)
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        if (!mSelectDialog.isShowing())
            mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mSelectDialog != null && mSelectDialog.isShowing())
            mSelectDialog.dismiss();
    }
}
