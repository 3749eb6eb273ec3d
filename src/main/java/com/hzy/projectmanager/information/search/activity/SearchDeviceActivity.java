/*
 * Hosts a device search screen with two tabs, each a listing fragment that receives the typed text
 * through a shared Bundle. initView wires the search and clear buttons and loads both tabs once
 * with empty text. Every search or clear then rebuilds both fragments and the adapter through
 * initMenuList. Unlike SearchAllActivity, it keeps a single lazily created progress dialog that
 * showLoading opens and hideLoading closes.
 */
package com.hzy.projectmanager.information.search.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.listener.IndicatorTextListener;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.device.fragment.DeviceRequirementFragment;
import com.hzy.projectmanager.information.device.fragment.DeviceSupplyFragment;
import com.hzy.projectmanager.information.shopping.adapter.OrderFragmentAdapter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备界面
 */
public class SearchDeviceActivity extends BaseMvpActivity {
    /**
     * Fixed tab strip, left non-private so SearchDeviceActivity_ViewBinding can assign it.
     */
    @BindView(R.id.tab_fiv)
    FixedIndicatorView mTabFragmentFiv;
    @BindView(R.id.viewpager)
    ViewPager mTypeFragmentVp;
    @BindView(R.id.search_et)
    SearchEditText mSearchEt;
    /**
     * Progress dialog created on the first showLoading and reused afterwards; it stays null until
     * then.
     */
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.informationdevice_activity_search;
    }

    @Override
    protected void initView() {
        mTitleTv.setText("设备搜索");
        mBackBtn.setVisibility(View.VISIBLE);
        // Ignores rapid repeat taps and prompts on empty text. Otherwise it reloads both tabs with
        // the text and hides the keyboard.
        mSearchEt.setSearchBtnClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            if (TextUtils.isEmpty(mSearchEt.getSearchEtContent())) {
                TUtils.showShort("请输入您搜索的内容");
            } else {
                initMenuList(mSearchEt.getSearchEtContent());
                InputMethodUtil.hideSoftKeyboard(SearchDeviceActivity.this);
            }
        });
        // Clears and reloads only when the box holds text, so an already empty box causes no
        // rebuild.
        mSearchEt.setSearchCleanIvClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            if (!TextUtils.isEmpty(mSearchEt.getSearchEtContent())) {
                mSearchEt.setSearchEtContent("");
                initMenuList("");
            }
        });
        initMenuList("");
    }

    /**
     * The title list and fragment list are built in the same order, requirement then supply, with
     * two entries each. A new tab needs an entry in both lists at the same index.
     */
    private void initMenuList(String data) {
        List<MenuBean> menuList = new ArrayList<>();
        MenuBean menu1 = new MenuBean(getString(R.string.menu_sbxq), R.drawable.ic_menu_sbxq, DeviceRequirementFragment.class.getName());
        MenuBean menu2 = new MenuBean(getString(R.string.menu_sbxx), R.drawable.ic_menu_sbxx, DeviceSupplyFragment.class.getName());
        menuList.add(menu1);
        menuList.add(menu2);

        // Both fragments share this Bundle. The data key carries the search text, which is empty
        // on first load and after clearing.
        Bundle mBundle = new Bundle();
        mBundle.putString("type", "1");
        mBundle.putString("data", data);
        mBundle.putBoolean("form", true);

        List<BaseMvpFragment> fragmentList = new ArrayList<>();
        DeviceRequirementFragment deviceRequirementFragment = new DeviceRequirementFragment();
        deviceRequirementFragment.setArguments(mBundle);
        DeviceSupplyFragment deviceSupplyFragment = new DeviceSupplyFragment();
        deviceSupplyFragment.setArguments(mBundle);

        fragmentList.add(deviceRequirementFragment);
        fragmentList.add(deviceSupplyFragment);

        OrderFragmentAdapter adapter = new OrderFragmentAdapter(this, getSupportFragmentManager(), menuList, fragmentList);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mTabFragmentFiv, mTypeFragmentVp);
        indicatorViewPager.setAdapter(adapter);
        int normalColor = ContextCompat.getColor(this, R.color.appThemeColor);
        int selectColor = ContextCompat.getColor(this, R.color.black);
        mTabFragmentFiv.setOnTransitionListener(new IndicatorTextListener(R.id.function_tv).setColor(normalColor, selectColor));
        mTabFragmentFiv.setScrollBar(new ColorBar(this, normalColor, 4));
        // Starts on the first tab without animation after every rebuild.
        indicatorViewPager.setCurrentItem(0, false);

    }

    @Override
    public void showLoading() {
        // Created lazily, so the dialog is built only if loading is ever shown.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(SearchDeviceActivity.this, getString(R.string.prompt_selecting));
        }
        // Skips show when the dialog is already visible, so repeated calls show it only once.
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading being called before any showLoading. The dialog object
        // is kept for reuse rather than discarded.
        if (mSelectDialog != null) {
            if (mSelectDialog.isShowing()) {
                mSelectDialog.dismiss();
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
