/*
 * Hosts two tabs that switch a frame between a check-in fragment and a management fragment, and
 * forwards camera permission success to the check-in fragment. initView creates and attaches the
 * presenter. It then reuses any fragments the fragment manager restored under their class-name
 * tags, or makes new ones, and shows the check-in fragment first. Each tab click recolors the two
 * labels and indicators and calls showFragment, which hides every fragment the manager holds
 * before adding or re-showing the chosen one. A RESULT_OK for request 4354 sets a flag that
 * onResume consumes to switch back to the first tab.
 */
package com.hzy.projectmanager.function.outside.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.utils.CollectionVerify;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.outside.contract.OutsideContract;
import com.hzy.projectmanager.function.outside.fragment.OutsideCheckinFragment;
import com.hzy.projectmanager.function.outside.fragment.OutsideManagerFragment;
import com.hzy.projectmanager.function.outside.presenter.OutsidePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.PermissionUtil;

import java.util.List;

public class OutsideActivity extends BaseMvpActivity<OutsidePresenter> implements OutsideContract.View {
    @BindView(R.id.selector1_tv)
    TextView mSelector1Tv;
    @BindView(R.id.selector2_tv)
    TextView mSelector2Tv;
    @BindView(R.id.indicator1_tv)
    TextView mIndicator1Tv;
    @BindView(R.id.indicator2_tv)
    TextView mIndicator2Tv;
    @BindView(R.id.outside_fl)
    FrameLayout mOutsideFl;
    private OutsideCheckinFragment mOutsideCheckinFragment;
    private OutsideManagerFragment mOutsideManagerFragment;

    /**
     * Set only by onActivityResult and cleared in onResume. Android calls onActivityResult before
     * onResume when the activity comes back, so the tab switch is deferred until the activity is
     * resumed.
     */
    private boolean moveToClock = false;

    @Override
    protected void initView() {
        mPresenter = new OutsidePresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.menu_wcgl));
        //初始化fragment
        Fragment restoredCheckin = getSupportFragmentManager().findFragmentByTag(OutsideCheckinFragment.class.getName());
        Fragment restoredManager = getSupportFragmentManager().findFragmentByTag(OutsideManagerFragment.class.getName());
        mOutsideCheckinFragment = restoredCheckin instanceof OutsideCheckinFragment
                ? (OutsideCheckinFragment) restoredCheckin : OutsideCheckinFragment.newInstance();
        mOutsideManagerFragment = restoredManager instanceof OutsideManagerFragment
                ? (OutsideManagerFragment) restoredManager : OutsideManagerFragment.newInstance();
        //默认第一个显示
        showFragment(mOutsideCheckinFragment);
    }

    /**
     * The selected tab gets the theme color on both its label and its indicator, and the other tab
     * gets a black label and a white indicator; selector2LayoutClick mirrors this exactly.
     */
    @OnClick(R.id.selector1_lay)
    public void selector1LayoutClick() {
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        showFragment(mOutsideCheckinFragment);
    }

    @OnClick(R.id.selector2_lay)
    public void selector2LayoutClick() {
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        showFragment(mOutsideManagerFragment);
    }

    /**
     * Hides every non-null fragment in the manager, including the target, then in the same
     * transaction either adds the target under its class-name tag or shows it again. Because show
     * comes after hide in one transaction, the target ends up visible and all others hidden. The
     * tag lookup finds the fragment on later calls, so it is added only once it has been
     * committed.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (CollectionVerify.isEffective(fragments)) {
            for (Fragment f : fragments) {
                if (f != null)
                    ft.hide(f);
            }
        }
        String tag = fragment.getClass().getName();
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            ft.add(R.id.outside_fl, fragment, tag);
        } else {
            ft.show(fragment);
        }
        ft.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with request code 4354 is taken here, and it returns without calling
        // super so the base class does not also handle it. Every other result goes to super
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 4354) {
            //设置跳转打卡
            moveToClock = true;
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新，移动至考勤
        if (moveToClock) {
            moveToClock = false;
            selector1LayoutClick();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outside;
    }

    /**
     * 定位权限检查
     *
     * @return 是否有权限
     */
    public boolean checkLocationPermission() {
        // The boolean comes entirely from the base class doCheckPermission, given the location
        // permission set from PermissionUtil.
        return doCheckPermission(PermissionUtil.getInstance().getLocationPermission());
    }

    /**
     * 相机权限检查
     *
     * @return 是否有权限
     */
    public boolean checkCameraPermission() {
        return doCheckPermission(PermissionUtil.getInstance().getCameraPermission());
    }

    @Override
    protected void onCameraSuccess() {
        // Forwards only to the check-in fragment, even while the management tab is showing. The
        // null check covers a callback that arrives before initView has assigned the field.
        if (mOutsideCheckinFragment != null) {
            mOutsideCheckinFragment.onCameraPermissionSuccess();
        }
    }

    /**
     * The contract's loading and error callbacks are empty here, so presenter calls to them change
     * nothing on screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable t) {
    }

}
