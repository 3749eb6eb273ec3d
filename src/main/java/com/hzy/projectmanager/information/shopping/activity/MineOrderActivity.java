/*
 * Shows the user's orders as five swipeable tabs, each backed by its own fragment. initView
 * creates and attaches the presenter, clears the "isupdate" preference flag and then builds the
 * tab labels, the fragment list, the adapter that joins them and the indicator styling. On every
 * resume the flag is read; when it is true, each fragment's updataView is called, and the flag is
 * then reset to false so one true value causes one refresh pass. A single loading dialog is
 * created lazily and reused, and the presenter's result callbacks are left empty here.
 */
package com.hzy.projectmanager.information.shopping.activity;

import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.listener.IndicatorTextListener;
import com.hzy.projectmanager.information.shopping.adapter.OrderFragmentAdapter;
import com.hzy.projectmanager.information.shopping.bean.MineOrderBean;
import com.hzy.projectmanager.information.shopping.contract.MineOrderContract;
import com.hzy.projectmanager.information.shopping.fragment.OrderAllFragment;
import com.hzy.projectmanager.information.shopping.fragment.OrderDoneFragment;
import com.hzy.projectmanager.information.shopping.fragment.OrderWaitGetFragment;
import com.hzy.projectmanager.information.shopping.fragment.OrderWaitPayFragment;
import com.hzy.projectmanager.information.shopping.fragment.OrderWaitSendFragment;
import com.hzy.projectmanager.information.shopping.presenter.MineOrderPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述: 我的订单
 *
 */
public class MineOrderActivity extends BaseMvpActivity<MineOrderPresenter> implements MineOrderContract.View {

    /**
     * Tab切换的fragment页面
     */
    private List<BaseMvpFragment> fragmentList;
    /**
     * Tab切换的View
     */
    @BindView(R.id.materialsTab_fiv)
    FixedIndicatorView mTabFragmentFiv;
    /**
     * Tab切换的ViewPager
     */
    @BindView(R.id.materialsType_vp)
    ViewPager mTypeFragmentVp;
    /**
     * 当前Tab页面下标
     */
    private int pageIndex = 0;
    /**
     * Created on the first showLoading call and reused afterwards, so repeated calls never stack
     * dialogs.
     */
    private SweetAlertDialog mSelectDialog;

    @Override
    protected void initView() {
        // The presenter is created and attached before any tab setup, so its view callbacks
        // already have a target.
        mPresenter = new MineOrderPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.txt_order_title);
        // Clearing the flag here drops any stale true value left in preferences, so the freshly
        // created fragments are not refreshed on the first resume.
        SPUtils.getInstance().put("isupdate", false);
        initMenuList();
    }

    private void initMenuList() {
        // Tab labels and fragments are built in the same order and passed together to the adapter;
        // keep positions aligned when adding or reordering tabs, e.g. position 1 pairs the
        // wait-pay label with OrderWaitPayFragment.
        List<MenuBean> mMenuList = new ArrayList<>();

        MenuBean allBean = new MenuBean(getString(R.string.txt_order_all), R.drawable.ic_menu_xbj,
                OrderAllFragment.class.getName());
        MenuBean waitPayBean = new MenuBean(getString(R.string.txt_order_wait_pay), R.drawable.ic_menu_lhcg,
                OrderWaitPayFragment.class.getName());
        MenuBean waitSendBean = new MenuBean(getString(R.string.txt_order_wait_send), R.drawable.ic_menu_zbcg,
                OrderWaitSendFragment.class.getName());
        MenuBean waitGetBean = new MenuBean(getString(R.string.txt_order_wait_get), R.drawable.ic_menu_yh,
                OrderWaitGetFragment.class.getName());
        // The fifth tab pairs the txt_order_service label with OrderDoneFragment.
        MenuBean doneBean = new MenuBean(getString(R.string.txt_order_service), R.drawable.ic_menu_gyxx,
                OrderDoneFragment.class.getName());

        mMenuList.add(allBean);
        mMenuList.add(waitPayBean);
        mMenuList.add(waitSendBean);
        mMenuList.add(waitGetBean);
        mMenuList.add(doneBean);

        // Kept as a field because onResume walks this list to refresh every tab.
        fragmentList = new ArrayList<>();
        OrderAllFragment allFragment = new OrderAllFragment();
        OrderWaitPayFragment waitPayFragment = new OrderWaitPayFragment();
        OrderWaitSendFragment waitSendFragment = new OrderWaitSendFragment();
        OrderWaitGetFragment waitGetFragment = new OrderWaitGetFragment();
        OrderDoneFragment doneFragment = new OrderDoneFragment();

        fragmentList.add(allFragment);
        fragmentList.add(waitPayFragment);
        fragmentList.add(waitSendFragment);
        fragmentList.add(waitGetFragment);
        fragmentList.add(doneFragment);

        OrderFragmentAdapter mTabAdapter = new OrderFragmentAdapter(this, getSupportFragmentManager(), mMenuList, fragmentList);
        IndicatorViewPager mIndicatorViewPager = new IndicatorViewPager(mTabFragmentFiv, mTypeFragmentVp);
        mIndicatorViewPager.setAdapter(mTabAdapter);
        // Records the newly selected position, 0 to 4, in pageIndex whenever the indicator page
        // changes.
        mIndicatorViewPager.setOnIndicatorPageChangeListener(
                (preItem, currentItem) -> pageIndex = currentItem);

        // The selected color is shared by the tab text and the scroll bar below it; unselected
        // text is black.
        int selectColor = ContextCompat.getColor(this, R.color.red);
        int unSelectColor = ContextCompat.getColor(this, R.color.black);
        // Styles the function_tv view inside each tab, switching between 15.400001 when selected
        // and 14 when not.
        IndicatorTextListener mTabListener = new IndicatorTextListener(
                R.id.function_tv).setColor(selectColor, unSelectColor).setSize(15.400001f, 14f);
        mTabFragmentFiv.setOnTransitionListener(mTabListener);

        // Draws the selection bar under the current tab in the same selected color.
        mTabFragmentFiv.setScrollBar(new ColorBar(this, selectColor, 4));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shopping_activity_mine_order;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A missing key reads as false, so no refresh happens unless the flag was stored as true.
        boolean isupdate = SPUtils.getInstance().getBoolean("isupdate", false);
        Log.d("tester", "MineOrderActivity,onResume isUpdate = " + isupdate);
        // Skips the refresh when the list is null or empty, for example if resume ran before
        // initView built it.
        if (!ListUtil.isEmpty(fragmentList)) {
            if (isupdate) {
                for (BaseMvpFragment fragment : fragmentList) {
                    // Null entries are skipped instead of throwing.
                    if (fragment != null) {
                        fragment.updataView();
                    }
                }
            }
        }
        // Reset after every read, so a single true value triggers only one refresh pass.
        SPUtils.getInstance().put("isupdate", false);
    }

    @Override
    public void showLoading() {
        // Lazily builds the progress dialog once with the selecting prompt text.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        // The visibility check keeps show from being called on a dialog that is already on screen.
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran or the dialog is already hidden.
        if (mSelectDialog != null) {
            if (mSelectDialog.isShowing()) {
                mSelectDialog.dismiss();
            }
        }
    }

    @Override
    public void onFail(String msg) {
        // Failures reach the user only as a short message; no retry or state change happens here.
        TUtils.showShort(msg);
    }

    @Override
    public void onDoneSuccess(MineOrderBean.ContentBean content) {

    }

    @Override
    public void onSuccess(MineOrderBean.ContentBean content) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onWaitSendSuccess(MineOrderBean.ContentBean content) {

    }

    @Override
    public void onWaitGetSuccess(MineOrderBean.ContentBean entity) {

    }

    @Override
    public void onWaitPaySuccess(MineOrderBean.ContentBean content) {

    }

}
