/*
 * Hosts a search screen whose tabs each show a listing fragment that receives the typed text.
 * initView wires the search and clear buttons, then calls initMenuList once with empty text. Every
 * later search or clear calls initMenuList again. Each call builds fresh title and fragment lists
 * of twelve entries, hands both to a new adapter, and rebinds the tab strip and pager so the first
 * tab shows. The text reaches the fragments only through the Bundle key data.
 */
package com.hzy.projectmanager.information.search.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.listener.IndicatorTextListener;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.device.fragment.DeviceRequirementFragment;
import com.hzy.projectmanager.information.device.fragment.DeviceSupplyFragment;
import com.hzy.projectmanager.information.labour.fragment.ClassFragment;
import com.hzy.projectmanager.information.labour.fragment.ClassInfoFragment;
import com.hzy.projectmanager.information.labour.fragment.LabourFragment;
import com.hzy.projectmanager.information.labour.fragment.LabourPartTimeFragment;
import com.hzy.projectmanager.information.labour.fragment.PeopleInfoFragment;
import com.hzy.projectmanager.information.materials.fragment.AskPriceFragment;
import com.hzy.projectmanager.information.materials.fragment.BidPurchaseFragment;
import com.hzy.projectmanager.information.materials.fragment.JointPurchasingFragment;
import com.hzy.projectmanager.information.materials.fragment.SupplyFragment;
import com.hzy.projectmanager.information.project.activity.ProjectFragment;
import com.hzy.projectmanager.information.shopping.adapter.OrderFragmentAdapter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 材料＋设备＋人员＋项目＝搜索界面
 */
public class SearchAllActivity extends BaseMvpActivity {

    /**
     * Left non-private so SearchAllActivity_ViewBinding can assign this and the next two fields
     * directly.
     */
    @BindView(R.id.materialsTab_fiv)
    ScrollIndicatorView mTabFragmentFiv;
    @BindView(R.id.materialsType_vp)
    ViewPager mTypeFragmentVp;
    @BindView(R.id.search_et)
    SearchEditText mSearchEt;

    @Override
    protected int getLayoutId() {
        return R.layout.informationdevice_activity_search_all;
    }

    @Override
    protected void initView() {
        mTitleTv.setText("搜索");
        mBackBtn.setVisibility(View.VISIBLE);
        // Search button: rapid repeat taps are ignored and empty text gets a short prompt.
        // Otherwise every tab is rebuilt with the typed text, and then the keyboard is hidden.
        mSearchEt.setSearchBtnClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            if (TextUtils.isEmpty(mSearchEt.getSearchEtContent())) {
                TUtils.showShort("请输入您搜索的内容");
            } else {
                initMenuList(mSearchEt.getSearchEtContent());
                InputMethodUtil.hideSoftKeyboard(SearchAllActivity.this);
            }
        });
        // Clear icon: it acts only when the box holds text, so clearing an already empty box does
        // not rebuild the tabs. Otherwise it empties the box and reloads all tabs with empty text.
        mSearchEt.setSearchCleanIvClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            if (!TextUtils.isEmpty(mSearchEt.getSearchEtContent())) {
                mSearchEt.setSearchEtContent("");
                initMenuList("");
            }
        });
        // The first load runs with empty text, before the user has typed anything.
        initMenuList("");
    }

    /**
     * These three callbacks are empty, so this screen shows no progress or error UI of its own.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Builds the titles and the fragments from scratch on each call, so each search replaces the
     * previous set of fragments instead of updating them. Both lists are kept in matching order
     * with twelve entries each, so index n in one list and index n in the other belong to the same
     * tab. Adding a tab means adding a MenuBean and a fragment at the same position.
     */
    private void initMenuList(String data) {
        List<MenuBean> menuList = new ArrayList<>();
        // Each MenuBean pairs a string resource title and an icon with a fragment class name.
        MenuBean menu1 = new MenuBean(getString(R.string.menu_xbj), R.drawable.ic_menu_xbj, AskPriceFragment.class.getName());
        MenuBean menu2 = new MenuBean(getString(R.string.menu_lhcg), R.drawable.ic_menu_lhcg, JointPurchasingFragment.class.getName());
        MenuBean menu3 = new MenuBean(getString(R.string.menu_zbcg), R.drawable.ic_menu_zbcg, BidPurchaseFragment.class.getName());
        MenuBean menu4 = new MenuBean(getString(R.string.menu_gyxx), R.drawable.ic_menu_product_recommend, SupplyFragment.class.getName());

        MenuBean menu6 = new MenuBean(getString(R.string.menu_sbxq), R.drawable.ic_menu_sbxq, DeviceRequirementFragment.class.getName());
        MenuBean menu7 = new MenuBean(getString(R.string.menu_sbxx), R.drawable.ic_menu_sbxx, DeviceSupplyFragment.class.getName());

        MenuBean menu8 = new MenuBean(getString(R.string.menu_ryxq), R.drawable.ic_menu_ryxq, LabourFragment.class.getName());
        MenuBean menu9 = new MenuBean(getString(R.string.menu_jzxq), R.drawable.ic_menu_jzxq, LabourFragment.class.getName());

        MenuBean menu10 = new MenuBean(getString(R.string.menu_bzxq), R.drawable.ic_menu_bzxq, ClassFragment.class.getName());
        MenuBean menu11 = new MenuBean(getString(R.string.menu_ryxx), R.drawable.ic_menu_ryxx, PeopleInfoFragment.class.getName());
        MenuBean menu12 = new MenuBean(getString(R.string.menu_bzxx), R.drawable.ic_menu_bzxx, ClassInfoFragment.class.getName());
        MenuBean menu13 = new MenuBean(getString(R.string.menu_zxm), R.drawable.ic_menu_bzxx, ProjectFragment.class.getName());


        // The order of these adds sets the tab order and must match the fragment adds below.
        menuList.add(menu1);
        menuList.add(menu2);
        menuList.add(menu3);
        menuList.add(menu4);
        menuList.add(menu6);
        menuList.add(menu7);
        menuList.add(menu8);
        menuList.add(menu9);

        menuList.add(menu10);
        menuList.add(menu11);
        menuList.add(menu12);

        menuList.add(menu13);

        // The same Bundle object is given to every fragment. The data key carries the search text,
        // or an empty string on first load and after clearing.
        Bundle mBundle = new Bundle();
        mBundle.putString("type", "1");
        mBundle.putString("data", data);
        mBundle.putBoolean("form", true);

        // Each fragment is created new and gets its arguments before the adapter ever receives it.
        List<BaseMvpFragment> fragmentList = new ArrayList<>();
        AskPriceFragment askPriceFragment = new AskPriceFragment();
        askPriceFragment.setArguments(mBundle);
        JointPurchasingFragment jointPurchasingFragment = new JointPurchasingFragment();
        jointPurchasingFragment.setArguments(mBundle);
        BidPurchaseFragment bidPurchaseFragment = new BidPurchaseFragment();
        bidPurchaseFragment.setArguments(mBundle);
        SupplyFragment supplyFragment = new SupplyFragment();
        supplyFragment.setArguments(mBundle);

        DeviceRequirementFragment deviceRequirementFragment = new DeviceRequirementFragment();
        deviceRequirementFragment.setArguments(mBundle);
        DeviceSupplyFragment deviceSupplyFragment = new DeviceSupplyFragment();
        deviceSupplyFragment.setArguments(mBundle);

        LabourFragment labourFragment = new LabourFragment();
        mBundle.putString("jobNature", "0");
        labourFragment.setArguments(mBundle);
        LabourPartTimeFragment labourPartTimeFragment = new LabourPartTimeFragment();
        mBundle.putString("partJob", "1");
        labourPartTimeFragment.setArguments(mBundle);

        ClassFragment classFragment = new ClassFragment();
        classFragment.setArguments(mBundle);
        PeopleInfoFragment peopleInfoFragment = new PeopleInfoFragment();
        peopleInfoFragment.setArguments(mBundle);
        ClassInfoFragment classInfoFragment = new ClassInfoFragment();
        classInfoFragment.setArguments(mBundle);

        ProjectFragment projectFragment = new ProjectFragment();
        projectFragment.setArguments(mBundle);

        // These are added in the same sequence as the menu entries above, in groups of four, two,
        // two, three and one, which gives twelve positions.
        fragmentList.add(askPriceFragment);
        fragmentList.add(jointPurchasingFragment);
        fragmentList.add(bidPurchaseFragment);
        fragmentList.add(supplyFragment);

        fragmentList.add(deviceRequirementFragment);
        fragmentList.add(deviceSupplyFragment);

        fragmentList.add(labourFragment);
        fragmentList.add(labourPartTimeFragment);

        fragmentList.add(classFragment);
        fragmentList.add(peopleInfoFragment);
        fragmentList.add(classInfoFragment);

        fragmentList.add(projectFragment);

        // The adapter gets the activity, its fragment manager and both lists. IndicatorViewPager
        // then links the tab strip to the pager so that tabs and pages stay in step.
        OrderFragmentAdapter adapter = new OrderFragmentAdapter(this, getSupportFragmentManager(), menuList, fragmentList);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mTabFragmentFiv, mTypeFragmentVp);
        indicatorViewPager.setAdapter(adapter);
        // The theme color and black are passed to the tab text listener in that order. The theme
        // color also colors the bar under the tabs.
        int normalColor = ContextCompat.getColor(this, R.color.appThemeColor);
        int selectColor = ContextCompat.getColor(this, R.color.black);
        mTabFragmentFiv.setOnTransitionListener(new IndicatorTextListener(R.id.function_tv).setColor(normalColor, selectColor));
        mTabFragmentFiv.setScrollBar(new ColorBar(this, normalColor, 4));
        // Each rebuild returns to the first tab without a scroll animation.
        indicatorViewPager.setCurrentItem(0, false);

    }

}
