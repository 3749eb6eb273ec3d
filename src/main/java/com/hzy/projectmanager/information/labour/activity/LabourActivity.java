/*
 * Shows five recruitment lists as fragments in a swipeable ViewPager under a tab strip, with a
 * city label on top. initView shows the saved city, creates the city picker and builds the tabs,
 * so it must run before any click handler or onDestroy. Tapping the label asks for location
 * permission and then opens the picker. A picked city is posted on the EventBus and saved under
 * "location". When it differs from the label, it is also pushed to every fragment through
 * refreshViewByCity.
 */
package com.hzy.projectmanager.information.labour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.adapter.FragmentIndicatorAdapter;
import com.hzy.projectmanager.common.listener.IndicatorTextListener;
import com.hzy.projectmanager.common.utils.CityPickerUtil;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.information.labour.fragment.ClassFragment;
import com.hzy.projectmanager.information.labour.fragment.ClassInfoFragment;
import com.hzy.projectmanager.information.labour.fragment.LabourFragment;
import com.hzy.projectmanager.information.labour.fragment.LabourPartTimeFragment;
import com.hzy.projectmanager.information.labour.fragment.PeopleInfoFragment;
import com.hzy.projectmanager.information.search.activity.SearchPeopleActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 找人：人员需求/兼职需求/班组需求/人员信息/班组信息五个列表与城市选择，选择的城市保存并通知各列表
 */
public class LabourActivity extends BaseMvpActivity implements CityPickerUtil.OnCitySelectListener {

    @BindView(R.id.location_tv)
    TextView mLocationTv;
    @BindView(R.id.tab_fiv)
    FixedIndicatorView mTabFiv;
    @BindView(R.id.viewpager)
    ViewPager mTypeVp;

    /**
     * Holds the fragments in the same order as the menu entries, so tab i shows fragment i.
     * onCitySelect walks this list to refresh each page.
     */
    private List<BaseMvpFragment> fragmentList;
    /**
     * Created in initView and released in onDestroy, which calls it without a null check, so
     * initView must have run first.
     */
    private CityPickerUtil cityPickerUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.informationlabour_activity_main;
    }

    @Override
    protected void initView() {
        setTheme(R.style.DefaultCityPickerTheme);
        mTitleTv.setText(R.string.menu_zr);
        mBackBtn.setVisibility(View.VISIBLE);

        // Restores the city saved by onCitySelect, so the label survives restarts.
        mLocationTv.setText(SPUtils.getInstance().getString("location"));
        cityPickerUtil = new CityPickerUtil(this, this);
        initMenuList();
    }

    /**
     * 初始化列表
     */
    private void initMenuList() {
        // Tab titles and icons; this order must stay in step with the order fragments are added to
        // fragmentList below.
        List<MenuBean> mTypeData = new ArrayList<>();
        mTypeData.add(new MenuBean(getString(R.string.menu_ryxq), R.drawable.ic_menu_ryxq, LabourFragment.class.getName()));
        mTypeData.add(new MenuBean(getString(R.string.menu_jzxq), R.drawable.ic_menu_jzxq, LabourPartTimeFragment.class.getName()));
        mTypeData.add(new MenuBean(getString(R.string.menu_bzxq), R.drawable.ic_menu_bzxq, ClassFragment.class.getName()));
        mTypeData.add(new MenuBean(getString(R.string.menu_ryxx), R.drawable.ic_menu_ryxx, PeopleInfoFragment.class.getName()));
        mTypeData.add(new MenuBean(getString(R.string.menu_bzxx), R.drawable.ic_menu_bzxx, ClassInfoFragment.class.getName()));

        Bundle bundle = new Bundle();
        // Shared base arguments. The first two fragments get copies made with new Bundle(bundle),
        // so their extra keys do not leak into the instance handed to the last three.
        bundle.putString("type", "0");

        fragmentList = new ArrayList<>();
        LabourFragment labourFragment = new LabourFragment();
        // 全职
        Bundle labourBundle = new Bundle(bundle);
        labourBundle.putString("jobNature", "0");
        labourFragment.setArguments(labourBundle);
        fragmentList.add(labourFragment);
        LabourPartTimeFragment labourPartTimeFragment = new LabourPartTimeFragment();
        // 兼职
        Bundle partBundle = new Bundle(bundle);
        partBundle.putString("partJob", "1");
        labourPartTimeFragment.setArguments(partBundle);
        fragmentList.add(labourPartTimeFragment);
        ClassFragment classFragment = new ClassFragment();
        // ClassFragment, PeopleInfoFragment and ClassInfoFragment all receive this same Bundle
        // instance, holding only type "0".
        classFragment.setArguments(bundle);
        fragmentList.add(classFragment);
        PeopleInfoFragment peopleInfoFragment = new PeopleInfoFragment();
        peopleInfoFragment.setArguments(bundle);
        fragmentList.add(peopleInfoFragment);
        ClassInfoFragment classInfoFragment = new ClassInfoFragment();
        classInfoFragment.setArguments(bundle);
        fragmentList.add(classInfoFragment);

        FragmentIndicatorAdapter adapter = new FragmentIndicatorAdapter(this, getSupportFragmentManager(), mTypeData, fragmentList);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mTabFiv, mTypeVp);
        indicatorViewPager.setAdapter(adapter);

        int selectColor = ContextCompat.getColor(this, R.color.appThemeColor);
        int unSelectColor = ContextCompat.getColor(this, R.color.black);
        // Text sizes work out to 11 * 1.2 = 13.2 and 10 * 1.2 = 12, passed after the theme colour
        // and black.
        mTabFiv.setOnTransitionListener(new IndicatorTextListener(R.id.function_tv).setColor(selectColor, unSelectColor)
                .setSize(11 * 1.2f, 10 * 1.2f));
        // Draws the tab underline in the theme colour, with 4 as the bar's size argument.
        mTabFiv.setScrollBar(new ColorBar(this, selectColor, 4));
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
        // Lets the picker release its resources before the activity's own teardown.
        cityPickerUtil.onDestory();
        super.onDestroy();
    }

    @OnClick(R.id.location_tv)
    public void onClickCity() {
        // If doCheckPermission returns false, the picker is not shown on this tap.
        if (doCheckPermission(PermissionUtil.getInstance().getLocationPermission())) {
            cityPickerUtil.showPicker();
        }
    }

    @Override
    public void onCitySelect(String province, String city) {
        //发送消息
        EventBus.getDefault().post(new EventBusBean("localtion_changed_event", city));
        SPUtils.getInstance().put("location", city);

        //刷新选中地区
        String location = mLocationTv.getText().toString().trim();
        // A null or empty list, or an unchanged city, skips the refresh; null entries are skipped
        // one by one.
        if (!ListUtil.isEmpty(fragmentList) && !city.equals(location)) {
            for (BaseMvpFragment fragment : fragmentList) {
                if (fragment != null) {
                    fragment.refreshViewByCity(city);
                }
            }
        }

        mLocationTv.setText(city);
    }

    @OnClick(R.id.tv_search_tittle)
    public void onViewClicked() {
        readyGo(SearchPeopleActivity.class);
    }
}
