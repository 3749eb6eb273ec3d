/*
 * Runs the device-information screen: a location label, an advertising banner and two tabbed list
 * fragments (device requirements and device supply) in a ViewPager. initView attaches the
 * presenter, fills the location label from the launching intent or from the saved "location"
 * preference, builds the tabs and menu, and then asks the presenter for banner data;
 * onBannerSuccess later fills the banner. Choosing a city posts an event, saves the city, and
 * pushes it to both fragments only when it differs from the label. The search title opens
 * SearchDeviceActivity with the currently selected tab index.
 */
package com.hzy.projectmanager.information.device.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.adapter.FragmentIndicatorAdapter;
import com.hzy.projectmanager.common.listener.IndicatorTextListener;
import com.hzy.projectmanager.common.utils.CityPickerUtil;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.information.device.bean.DeviceInfoBean;
import com.hzy.projectmanager.information.device.contract.DeviceContract;
import com.hzy.projectmanager.information.device.fragment.DeviceRequirementFragment;
import com.hzy.projectmanager.information.device.fragment.DeviceSupplyFragment;
import com.hzy.projectmanager.information.device.presenter.DevicePresenter;
import com.hzy.projectmanager.information.main.adapter.BannerImageAdapter;
import com.hzy.projectmanager.information.search.activity.SearchDeviceActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.yalantis.contextmenu.lib.ContextMenuDialogFragment;
import com.yalantis.contextmenu.lib.MenuObject;
import com.yalantis.contextmenu.lib.MenuParams;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is the presenter's view and the city picker's callback target, so both
 * DevicePresenter results and city choices arrive here.
 */
public class DeviceActivity extends BaseMvpActivity<DevicePresenter> implements DeviceContract.View, CityPickerUtil.OnCitySelectListener {

    @BindView(R.id.location_tv)
    TextView mLocationTv;
    @BindView(R.id.deviceBanner)
    Banner mDeviceBanner;
    @BindView(R.id.deviceTab_fiv)
    FixedIndicatorView mDeviceTabFiv;
    @BindView(R.id.deviceType_vp)
    ViewPager mDeviceTypeVp;
    @BindView(R.id.search_ll)
    LinearLayout mSearchLl;
    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;

    /**
     * Built once in initMenuFragment and reused on every function-button tap;
     * showContextMenuDialogFragment only shows it when no fragment with its tag is attached.
     */
    private ContextMenuDialogFragment mMenuDialogFragment;
    private List<BaseMvpFragment> fragmentList;
    private CityPickerUtil cityPickerUtil;
    /**
     * Index of the selected tab, kept current by the indicator page-change listener and sent as
     * "code" when searching: 0 for requirements, 1 for supply, as the tabs are added.
     */
    private int currentIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.informationdevice_activity_main;
    }

    @Override
    protected void initView() {
        setTheme(R.style.DefaultCityPickerTheme);
        mTitleTv.setText(R.string.menu_zsb);
        mBackBtn.setVisibility(View.VISIBLE);
        mPresenter = new DevicePresenter();
        mPresenter.attachView(this);

        // A negative top margin equal to the status-bar height pulls the root layout up under the
        // status bar.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLlRoot.getLayoutParams();
        layoutParams.topMargin = -Utils.getStatusBarHeightPx(this);
        mLlRoot.setLayoutParams(layoutParams);

        // A "location" extra from the launcher wins over the saved preference; when the bundle
        // exists but has no such key, the label is set to "".
        Bundle bundle = getIntent().getExtras();
        String lonText = "";
        if (bundle != null) {
            lonText = bundle.getString("location", "");
            mLocationTv.setText(lonText);
        } else {
            mLocationTv.setText(SPUtils.getInstance().getString("location"));
        }

        // The picker is kept in a field so onClickCity can show it and onDestroy can release it.
        cityPickerUtil = new CityPickerUtil(this, this);
        initMenuList();
        initMenuFragment();
        // The banner request is made last; its result comes back through onBannerSuccess.
        mPresenter.getDeviceBanner();
    }

    /**
     * 初始化列表
     */
    private void initMenuList() {
        // Tab titles and fragments are matched by position, so mTypeData and fragmentList must be
        // built in the same order: requirements first, supply second.
        List<MenuBean> mTypeData = new ArrayList<>();
        MenuBean menuBean1 = new MenuBean(getString(R.string.menu_sbxq), R.drawable.ic_menu_sbxq, DeviceRequirementFragment.class.getName());
        MenuBean menuBean2 = new MenuBean(getString(R.string.menu_sbxx), R.drawable.ic_menu_sbxx, DeviceSupplyFragment.class.getName());
        mTypeData.add(menuBean1);
        mTypeData.add(menuBean2);

        fragmentList = new ArrayList<>();
        DeviceRequirementFragment deviceRequirementFragment = new DeviceRequirementFragment();
        DeviceSupplyFragment deviceSupplyFragment = new DeviceSupplyFragment();

        fragmentList.add(deviceRequirementFragment);
        fragmentList.add(deviceSupplyFragment);

        FragmentIndicatorAdapter adapter = new FragmentIndicatorAdapter(this, getSupportFragmentManager(), mTypeData, fragmentList);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mDeviceTabFiv, mDeviceTypeVp);
        indicatorViewPager.setAdapter(adapter);

        // The second listener argument is the newly selected page, so currentIndex always follows
        // the visible tab.
        indicatorViewPager.setOnIndicatorPageChangeListener((i, i1) -> currentIndex = i1);

        int selectColor = ContextCompat.getColor(this, R.color.appThemeColor);
        int unSelectColor = ContextCompat.getColor(this, R.color.black);
        // Selected tabs use the theme color at 11 * 1.2 = 13.2 and unselected ones black at 10 *
        // 1.2 = 12, with a 4-unit ColorBar underline in the theme color.
        mDeviceTabFiv.setOnTransitionListener(new IndicatorTextListener(R.id.function_tv).setColor(selectColor, unSelectColor)
                .setSize(11 * 1.2f, 10 * 1.2f));
        mDeviceTabFiv.setScrollBar(new ColorBar(this, selectColor, 4));
    }

    /**
     * 初始化弹窗
     */
    private void initMenuFragment() {
        // The function button gets the menu icon but stays invisible, so functionClick only runs
        // once other code makes it visible.
        mFunctionBtn.setVisibility(View.INVISIBLE);
        mFunctionBtn.setImageResource(R.mipmap.icon_shortcut_release);

        MenuParams menuParams = new MenuParams();
        menuParams.setMenuObjects(getMenuObjects());
        // Menu bar height is the dp_40 dimension in pixels minus 10; with dp_40 at 120 px this
        // gives 110.
        menuParams.setActionBarSize((int) getResources().getDimension(R.dimen.dp_40) - 10);
        menuParams.setClosableOutside(false);
        menuParams.setAnimationDuration(20);

        mMenuDialogFragment = ContextMenuDialogFragment.newInstance(menuParams);
        // Tapping any of the three items only dismisses the dialog; the listener returns null
        // because the library expects a Kotlin Unit-style result.
        mMenuDialogFragment.setMenuItemClickListener((view, position) -> {
            mMenuDialogFragment.dismiss();
            return null;
        });
    }

    /**
     * init menu items
     */
    private List<MenuObject> getMenuObjects() {
        List<MenuObject> menuObjects = new ArrayList<>();

        MenuObject close = new MenuObject(getString(R.string.txt_close));
        close.setResourceValue(R.mipmap.icon_home_select);

        MenuObject send = new MenuObject(getString(R.string.txt_fbsbxq));
        send.setResourceValue(R.mipmap.icon_home_select);

        MenuObject like = new MenuObject(getString(R.string.txt_fbsbxx));
        like.setResourceValue(R.mipmap.icon_home_select);

        menuObjects.add(close);
        menuObjects.add(send);
        menuObjects.add(like);

        return menuObjects;
    }

    private void showContextMenuDialogFragment() {
        // The tag lookup stops a second show() while the dialog is already attached, for example
        // after a fast double tap.
        if (getSupportFragmentManager().findFragmentByTag("ContextMenuDialogFragment") == null) {
            mMenuDialogFragment.show(getSupportFragmentManager(), "ContextMenuDialogFragment");
        }
    }

    @Override
    protected void functionClick() {
        showContextMenuDialogFragment();
    }

    @Override
    public void onDeviceRequirementSuccess(DeviceInfoBean bean) {
    }

    /**
     * 轮播图数据
     */
    @Override
    public void onBannerSuccess(BannerBean data) {
        List<String> images = new ArrayList<>();
        // The banner is set up only when success is "0", and only ads from entries of type
        // "home_banner" are used; with no such entries it gets an empty image list.
        if (data.getSuccess().equals("0")) {
            for (BannerBean.ContentBean bean : data.getContent()) {
                if (bean.getType().equals("home_banner")) {
                    for (BannerBean.ContentBean.AdListBean adListBean : bean.getAdList()) {
                        images.add(adListBean.getAdImageUrl());
                    }
                }
            }
            mDeviceBanner.setAdapter(new BannerImageAdapter(images));
            mDeviceBanner.setIndicator(new RoundLinesIndicator(this));
            mDeviceBanner.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
            mDeviceBanner.setBannerGalleryEffect(12, 10);
            mDeviceBanner.setLoopTime(5000);
        }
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
        // The picker is released before the superclass tears the activity down.
        cityPickerUtil.onDestory();
        super.onDestroy();
    }

    @OnClick(R.id.location_tv)
    public void onClickCity() {

        // The picker opens only if the location permission check passes; otherwise the tap does
        // nothing further here.
        if (doCheckPermission(PermissionUtil.getInstance().getLocationPermission())) {
            cityPickerUtil.showPicker();
        }
    }

    @Override
    public void onCitySelect(String province, String city) {
        //发送消息
        EventBus.getDefault().post(new EventBusBean("localtion_changed_event", city));
        // The chosen city replaces the saved "location" preference, which initView reads on later
        // launches that have no extras.
        SPUtils.getInstance().put("location", city);

        //刷新选中地区
        String location = mLocationTv.getText().toString().trim();
        // The old label is compared before it is overwritten, so picking the city already shown
        // (e.g. "Beijing" again) skips the fragment refresh; null fragments in the list are
        // skipped.
        if (!ListUtil.isEmpty(fragmentList) && !city.equals(location)) {
            for (BaseMvpFragment fragment : fragmentList) {
                if (fragment != null) {
                    fragment.refreshViewByCity(city);
                }
            }
        }

        // The label is updated last, after the comparison above has used its old value.
        mLocationTv.setText(city);
    }

    @OnClick(R.id.tv_search_tittle)
    public void onViewClicked() {
        // type is always 0 here, while code carries the selected tab so the search screen knows
        // which list to search.
        Bundle bundle = new Bundle();
        //0设备需求  1 设备信息
        bundle.putInt("type", 0);
        bundle.putInt("code", currentIndex);
        readyGo(SearchDeviceActivity.class, bundle);
    }
}
