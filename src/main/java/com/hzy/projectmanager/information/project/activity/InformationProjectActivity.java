/*
 * Project search screen. On start it asks the presenter for banner images, shows the saved city,
 * and builds a one-tab pager holding a ProjectFragment with type "0". Picking a city broadcasts it
 * through EventBus, saves it under the "location" key, tells each fragment to refresh when it
 * differs from the city shown, then updates the label. Banner data arrives in onBannerSuccess;
 * list results, errors and loading callbacks do nothing here.
 */
package com.hzy.projectmanager.information.project.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.bean.main.BannerBean;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.adapter.FragmentIndicatorAdapter;
import com.hzy.projectmanager.common.listener.IndicatorTextListener;
import com.hzy.projectmanager.common.utils.CityPickerUtil;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.information.main.adapter.BannerImageAdapter;
import com.hzy.projectmanager.information.project.bean.InformationProjectBean;
import com.hzy.projectmanager.information.project.contract.InformationProjectContract;
import com.hzy.projectmanager.information.project.presenter.InformationProjectPresenter;
import com.hzy.projectmanager.information.search.activity.SearchProjectActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 找项目：轮播图、项目列表与城市选择，选择的城市保存并通知列表
 */
public class InformationProjectActivity extends BaseMvpActivity<InformationProjectPresenter> implements InformationProjectContract.View, CityPickerUtil.OnCitySelectListener {

    @BindView(R.id.location_tv)
    TextView mLocationTv;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tab_fiv)
    FixedIndicatorView mTabFiv;
    @BindView(R.id.viewpager)
    ViewPager mTypeVp;

    /**
     * Holds the pager's fragments; onCitySelect walks it to push a new city into each one.
     */
    private List<BaseMvpFragment> fragmentList;
    /**
     * Created in initView, released in onDestroy; this activity is its select listener.
     */
    private CityPickerUtil cityPickerUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.informationproject_activity_main;
    }

    @Override
    protected void initView() {
        // Applied before CityPickerUtil is built further down.
        setTheme(R.style.DefaultCityPickerTheme);
        mTitleTv.setText(R.string.menu_zxm);
        mBackBtn.setVisibility(View.VISIBLE);
        mPresenter = new InformationProjectPresenter();
        // Attached before getProjectBanner so the reply has a view to reach.
        mPresenter.attachView(this);
        mPresenter.getProjectBanner();

        // Restores the last city that onCitySelect saved under the same key.
        mLocationTv.setText(SPUtils.getInstance().getString("location"));
        cityPickerUtil = new CityPickerUtil(this, this);
        // Runs last, after cityPickerUtil exists, and fills fragmentList, which onCitySelect reads
        // later.
        initMenuList();
    }

    /**
     * 初始化列表
     */
    private void initMenuList() {
        List<MenuBean> mTypeData = new ArrayList<>();
        // One tab entry here and one fragment below, so tab 0 pairs with fragment 0.
        mTypeData.add(new MenuBean(getString(R.string.menu_zxm), R.drawable.ic_menu_zxm, ProjectFragment.class.getName()));

        Bundle bundle = new Bundle();
        // Type "0" reaches the fragment through its arguments.
        bundle.putString("type", "0");

        fragmentList = new ArrayList<>();
        ProjectFragment projectFragment = new ProjectFragment();
        projectFragment.setArguments(bundle);
        fragmentList.add(projectFragment);

        FragmentIndicatorAdapter adapter = new FragmentIndicatorAdapter(this, getSupportFragmentManager(), mTypeData, fragmentList);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mTabFiv, mTypeVp);
        indicatorViewPager.setAdapter(adapter);

        int selectColor = ContextCompat.getColor(this, R.color.appThemeColor);
        int unSelectColor = ContextCompat.getColor(this, R.color.black);
        // Selected tab text uses the theme color at 11 × 1.2 = 13.2, unselected text black at 10 ×
        // 1.2 = 12.
        mTabFiv.setOnTransitionListener(new IndicatorTextListener(R.id.function_tv).setColor(selectColor, unSelectColor)
                .setSize(11 * 1.2f, 10 * 1.2f));
        // A colored bar of height 4 marks the current tab.
        mTabFiv.setScrollBar(new ColorBar(this, selectColor, 4));
    }

    /**
     * 轮播图数据
     */
    @Override
    public void onBannerSuccess(BannerBean data) {
        List<String> images = new ArrayList<>();
        // Only a success of "0" fills the banner; any other value leaves it untouched.
        if ("0".equals(data.getSuccess())) {
            for (BannerBean.ContentBean bean : data.getContent()) {
                // Only groups of type home_banner add images, in the order received; two such
                // groups with 2 and 3 ads give 5 images.
                if ("home_banner".equals(bean.getType())) {
                    for (BannerBean.ContentBean.AdListBean adListBean : bean.getAdList()) {
                        images.add(adListBean.getAdImageUrl());
                    }
                }
            }
            // The adapter is set even when no image matched, which yields an empty banner.
            mBanner.setAdapter(new BannerImageAdapter(images));
            mBanner.setIndicator(new RoundLinesIndicator(this));
            mBanner.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
            mBanner.setBannerGalleryEffect(12, 10);
            // Loop time is in milliseconds, so each slide shows for five seconds.
            mBanner.setLoopTime(5000);
        }
    }

    @Override
    public void onSuccess(InformationProjectBean bean) {
    }

    @Override
    public void onError(Throwable err) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void onDestroy() {
        // Releases the picker before the base class tears down.
        cityPickerUtil.onDestory();
        super.onDestroy();
    }

    @OnClick(R.id.location_tv)
    public void onClickCity() {
        // The picker opens only if the permission check passes at this tap; otherwise nothing
        // opens now.
        if (doCheckPermission(PermissionUtil.getInstance().getLocationPermission())) {
            cityPickerUtil.showPicker();
        }
    }

    @Override
    public void onCitySelect(String province, String city) {
        //发送消息
        EventBus.getDefault().post(new EventBusBean("localtion_changed_event", city));
        // Saved under "location", the key initView reads, so the next start shows this city.
        SPUtils.getInstance().put("location", city);

        //刷新选中地区
        String location = mLocationTv.getText().toString().trim();
        // Compared with the label before it is updated below, so picking the city already shown
        // skips the refresh while the broadcast and save above still run.
        if (!ListUtil.isEmpty(fragmentList) && !city.equals(location)) {
            for (BaseMvpFragment fragment : fragmentList) {
                if (fragment != null) {
                    fragment.refreshViewByCity(city);
                }
            }
        }

        // Updated last because the comparison above needs the old label.
        mLocationTv.setText(city);
    }

    @OnClick(R.id.tv_search_tittle)
    public void onViewClicked() {
        // Opens the project search screen.
        readyGo(SearchProjectActivity.class);
    }
}
