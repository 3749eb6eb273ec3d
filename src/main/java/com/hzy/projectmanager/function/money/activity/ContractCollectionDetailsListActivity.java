/*
 * Shows a project's detail page: a project-leader line above two swipeable tabs, a
 * CreditContractFragment and a ContractOfPaymentFragment, both given the same project "id".
 * initView reads that id from the Intent, starts the presenter's getinfo request under a progress
 * dialog, and builds the tabs. The presenter reports back through onSuccess, which fills the
 * leader line, or through onNoListSuccess, which shows its message as a long toast. Both callbacks
 * close the dialog, and hideLoading does the same.
 */
package com.hzy.projectmanager.function.money.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.adapter.ContractTypeIndicatorAdapter;
import com.hzy.projectmanager.function.money.bean.ContractCollectionDetailsListBean;
import com.hzy.projectmanager.function.money.contract.ContractCollectionDetailsListContract;
import com.hzy.projectmanager.function.money.fragment.ContractOfPaymentFragment;
import com.hzy.projectmanager.function.money.fragment.CreditContractFragment;
import com.hzy.projectmanager.function.money.presenter.ContractCollectionDetailsListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

public class ContractCollectionDetailsListActivity extends BaseMvpActivity<ContractCollectionDetailsListPresenter>
        implements ContractCollectionDetailsListContract.View {
    
    @BindView(R.id.user_name_tv)
    TextView mTvUserName;
    @BindView(R.id.contractType_fiv)
    FixedIndicatorView mContractTypeFiv;
    @BindView(R.id.contractTypeFragment_vp)
    ViewPager mContractTypeFragmentVp;

    /**
     * Holds the project id from the launching Intent; the tab fragments' arguments copy it, so it
     * must be set before they are built.
     */
    private String mId;

    private SweetAlertDialog mSelectDialog;

    @Override
    protected void initView() {
        mPresenter = new ContractCollectionDetailsListPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(getString(R.string.project_detail));
        mBackBtn.setVisibility(View.VISIBLE);
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(ContractCollectionDetailsListActivity.this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();

        // Must be read before initContractTypeFragment puts mId into the fragments' argument
        // Bundle. A missing extra reaches both the presenter and the fragments as null.
        mId = getIntent().getStringExtra("id");
        mPresenter.getinfo(mId);
        initContractTypeFragment();
    }

    private void initContractTypeFragment() {
        // normalColor is the theme color and selectColor is black. normalColor also colors the
        // slide bar under the tabs, which is built with height 6.
        int normalColor = ContextCompat.getColor(this, R.color.appThemeColor);
        int selectColor = ContextCompat.getColor(this, R.color.black);
        List<Fragment> fragmentList = new ArrayList<>();
        CreditContractFragment judicialOfficeRegularListFragment = CreditContractFragment.newInstance();
        ContractOfPaymentFragment judicialOfficeSpecialListFragment = ContractOfPaymentFragment.newInstance();

        // One Bundle is shared by both fragments, so both receive the same "id". The order of
        // fragmentList must match the tab titles given to the adapter below: first the
        // receiving-contract tab, then the payment tab.
        Bundle bundle = new Bundle();
        bundle.putString("id", mId);
        judicialOfficeRegularListFragment.setArguments(bundle);
        judicialOfficeSpecialListFragment.setArguments(bundle);

        fragmentList.add(judicialOfficeRegularListFragment);
        fragmentList.add(judicialOfficeSpecialListFragment);
        mContractTypeFiv.setOnTransitionListener(
                new OnTransitionTextListener().setColor(normalColor, selectColor).setSize(16.800001f, 14));
        mContractTypeFiv.setScrollBar(new ColorBar(ContractCollectionDetailsListActivity.this, normalColor, 6));
        mContractTypeFragmentVp.setOffscreenPageLimit(0);
        ContractTypeIndicatorAdapter contractTypeIndicatorAdapter = new ContractTypeIndicatorAdapter(ContractCollectionDetailsListActivity.this,
                getSupportFragmentManager(), fragmentList, "收款合同", "付款合同");
        // IndicatorViewPager links the tab strip to the ViewPager, so tapping a tab turns the page
        // and swiping moves the tab highlight.
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mContractTypeFiv, mContractTypeFragmentVp);
        indicatorViewPager.setAdapter(contractTypeIndicatorAdapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contractcollectiondetailslist;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(ContractCollectionDetailsListBean bean) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // String concatenation turns a null leader name into the text "null" after the fixed
        // label.
        mTvUserName.setText("项目负责人：" + bean.getProjectLeaderName());
    }

    @Override
    public void onNoListSuccess(String message) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        Toast mToast1 = Toast.makeText(ContractCollectionDetailsListActivity.this, message, Toast.LENGTH_LONG);
        mToast1.show();
    }
}
