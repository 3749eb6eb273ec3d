/*
 * Shows a hazard-template screen with three tabs: company templates, common templates and project
 * check tables, each backed by its own fragment. initView creates and attaches the presenter,
 * styles the tab bar, and joins the tab bar to a pager through an indicator adapter. The
 * contract's data callbacks do nothing here. Only the loading-dialog pair acts, and it keeps at
 * most one progress dialog referenced in mDialog.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.widget.CustomViewPager;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.adapter.HazardTemplateIndicatorAdapter;
import com.hzy.projectmanager.function.safetymanager.bean.HazardTemplateDTO;
import com.hzy.projectmanager.function.safetymanager.bean.SafeItemCheckTypeDTO;
import com.hzy.projectmanager.function.safetymanager.contract.HazardTemplateContract;
import com.hzy.projectmanager.function.safetymanager.fragment.CommonFragment;
import com.hzy.projectmanager.function.safetymanager.fragment.CompanyFragment;
import com.hzy.projectmanager.function.safetymanager.fragment.InspectProjectFragment;
import com.hzy.projectmanager.function.safetymanager.presenter.HazardTemplatePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

public class HazardTemplateActivity extends BaseMvpActivity<HazardTemplatePresenter> implements HazardTemplateContract.View {

    @BindView(R.id.hazardTemplateTab_fiv)
    FixedIndicatorView mHazardTemplateTabFiv;
    @BindView(R.id.hazardTemplateFm_vp)
    CustomViewPager mHazardTemplateFmVp;
    @BindView(R.id.back_btn)
    public ImageView mBackBtn;
    @BindView(R.id.title_tv)
    public TextView mTitleTv;

    /**
     * This is the progress dialog currently on screen, or null when none is; showLoading and
     * hideLoading both depend on that.
     */
    private SweetAlertDialog mDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.safety_activity_hazard_template;
    }

    @Override
    protected void initView() {
        // The presenter is attached before any view setup, so requests it starts can call back
        // into this view.
        mPresenter = new HazardTemplatePresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.hazard_template);
        mBackBtn.setVisibility(View.VISIBLE);

        // The fragments are listed in the same order as the three tab titles passed to the adapter
        // below, so reordering one list means reordering the other.
        List<BaseMvpFragment> fms = new ArrayList<>();
        fms.add(CompanyFragment.newInstance());
        fms.add(CommonFragment.newInstance());
        fms.add(InspectProjectFragment.newInstance());

        int fromColor = ContextCompat.getColor(this, R.color.appThemeColor);
        int toColor = ContextCompat.getColor(this, R.color.black);
        // Tab text moves between the theme colour and black as the selection changes. Both sizes
        // are 15, so only the colour changes.
        mHazardTemplateTabFiv.setOnTransitionListener(
                new OnTransitionTextListener().setColor(fromColor, toColor).setSize(15, 15));
        // The underline bar uses the theme colour with height 6 and a fixed width of 200.
        ColorBar colorBar = new ColorBar(this, fromColor, 6);
        colorBar.setWidth(200);
        mHazardTemplateTabFiv.setScrollBar(colorBar);

        mHazardTemplateFmVp.setOffscreenPageLimit(0);
        // With swiping off, the tab bar is the way to change pages.
        mHazardTemplateFmVp.setSlidingEnable(false);
        HazardTemplateIndicatorAdapter apt = new HazardTemplateIndicatorAdapter(this,
                getSupportFragmentManager(), fms,
                "企业模板", "通用模板", "项目检查表");
        // The indicator pager keeps the tab bar and the pager in step, taking both tab views and
        // fragments from the adapter.
        IndicatorViewPager fmIv = new IndicatorViewPager(mHazardTemplateTabFiv, mHazardTemplateFmVp);
        fmIv.setAdapter(apt);
    }

    @Override
    public void onSuccess(List<HazardTemplateDTO> data) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // Any earlier dialog is dismissed first, so a second call does not leave an unreferenced
        // dialog on screen.
        hideLoading();
        mDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
            // Clearing the reference makes repeated hideLoading calls no-ops and lets the next
            // showLoading start fresh.
            mDialog = null;
        }
    }

    @Override
    public void onCommonTemplateSuccess(RspPageBean data) {

    }

    @Override
    public void setSafeItemData(List<SafeItemCheckTypeDTO> safeItemList) {
    }
}
