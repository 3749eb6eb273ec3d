/*
 * Personnel search screen: a tab strip over a ViewPager showing five labour-related fragments that
 * receive the typed search text. initView wires the search and clear buttons, then builds the tabs
 * with an empty query. Each accepted search or clear calls initMenuList, which recreates every
 * fragment, the adapter and the indicator binding and returns to the first tab. One Bundle object
 * is filled step by step and handed to every fragment. The progress dialog is created lazily and
 * reused by showLoading and hideLoading.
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
import com.hzy.projectmanager.information.labour.fragment.ClassFragment;
import com.hzy.projectmanager.information.labour.fragment.ClassInfoFragment;
import com.hzy.projectmanager.information.labour.fragment.LabourFragment;
import com.hzy.projectmanager.information.labour.fragment.LabourPartTimeFragment;
import com.hzy.projectmanager.information.labour.fragment.PeopleInfoFragment;
import com.hzy.projectmanager.information.shopping.adapter.OrderFragmentAdapter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;

import java.util.ArrayList;
import java.util.List;

public class SearchPeopleActivity extends BaseMvpActivity {
    /**
     * Created on the first showLoading call and reused for every later call.
     */
    private SweetAlertDialog mSelectDialog;


    /**
     * Filled in by SearchPeopleActivity_ViewBinding from the tab_fiv, viewpager and search_et
     * views of the shared search layout.
     */
    @BindView(R.id.tab_fiv)
    FixedIndicatorView mTabFragmentFiv;
    @BindView(R.id.viewpager)
    ViewPager mTypeFragmentVp;
    @BindView(R.id.search_et)
    SearchEditText mSearchEt;

    @Override
    protected int getLayoutId() {
        return R.layout.informationdevice_activity_search;
    }

    @Override
    protected void initView() {
        mTitleTv.setText("人员搜索");
        mBackBtn.setVisibility(View.VISIBLE);

        mSearchEt.setSearchBtnClickListener(view -> {
            // A tap that BaseClickApp reports as too fast after the last one is ignored, so a
            // double tap does not rebuild the tabs twice.
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // With an empty box only a prompt is shown; the fragments keep the query they were
            // last built with.
            if (TextUtils.isEmpty(mSearchEt.getSearchEtContent())) {
                TUtils.showShort("请输入您搜索的内容");
            } else {
                initMenuList(mSearchEt.getSearchEtContent());

                InputMethodUtil.hideSoftKeyboard(SearchPeopleActivity.this);
            }

        });
        // Only acts when there is text: it empties the box and rebuilds the tabs with an empty
        // query.
        mSearchEt.setSearchCleanIvClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            if (!TextUtils.isEmpty(mSearchEt.getSearchEtContent())) {
                mSearchEt.setSearchEtContent("");
                initMenuList("");
            }
        });

        initMenuList("");//首次进入，全部展示。
    }

    private void initMenuList(String content) {
        // Five tab entries, kept in the same order as the five fragments added to fragmentList so
        // each entry shares its fragment's index.
        List<MenuBean> dataList = new ArrayList<>();
        MenuBean menu1 = new MenuBean(getString(R.string.menu_ryxq), R.drawable.ic_menu_ryxq, LabourFragment.class.getName());
        MenuBean menu2 = new MenuBean(getString(R.string.menu_jzxq), R.drawable.ic_menu_jzxq, LabourPartTimeFragment.class.getName());
        MenuBean menu3 = new MenuBean(getString(R.string.menu_bzxq), R.drawable.ic_menu_bzxq, ClassFragment.class.getName());
        MenuBean menu4 = new MenuBean(getString(R.string.menu_ryxx), R.drawable.ic_menu_ryxx, PeopleInfoFragment.class.getName());
        MenuBean menu5 = new MenuBean(getString(R.string.menu_bzxx), R.drawable.ic_menu_bzxx, ClassInfoFragment.class.getName());
        dataList.add(menu1);
        dataList.add(menu2);
        dataList.add(menu3);
        dataList.add(menu4);
        dataList.add(menu5);

        // Common arguments for all five fragments: type "1", the query under "data" and "form" set
        // to true.
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        bundle.putString("data", content);
        bundle.putBoolean("form", true);

        List<BaseMvpFragment> fragmentList = new ArrayList<>();
        LabourFragment labourFragment = new LabourFragment();
        // The key is put into the shared bundle just before the first fragment takes it; the
        // bundle is never cleared, so every fragment set up later in this method is handed it as
        // well.
        bundle.putString("jobNature", "0");
        labourFragment.setArguments(bundle);
        fragmentList.add(labourFragment);
        LabourPartTimeFragment labourPartTimeFragment = new LabourPartTimeFragment();
        // Likewise added to the same bundle, so it also reaches the three fragments created after
        // this one, alongside "jobNature".
        bundle.putString("partJob", "1");
        labourPartTimeFragment.setArguments(bundle);
        fragmentList.add(labourPartTimeFragment);
        ClassFragment classFragment = new ClassFragment();
        classFragment.setArguments(bundle);
        fragmentList.add(classFragment);
        PeopleInfoFragment peopleInfoFragment = new PeopleInfoFragment();
        peopleInfoFragment.setArguments(bundle);
        fragmentList.add(peopleInfoFragment);
        ClassInfoFragment classInfoFragment = new ClassInfoFragment();
        classInfoFragment.setArguments(bundle);
        fragmentList.add(classInfoFragment);

        // A new adapter and IndicatorViewPager are built on every call, rebinding the strip and
        // pager to the freshly created fragments.
        OrderFragmentAdapter mDeviceFragmentAdapter = new OrderFragmentAdapter(this, getSupportFragmentManager(), dataList, fragmentList);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mTabFragmentFiv, mTypeFragmentVp);
        indicatorViewPager.setAdapter(mDeviceFragmentAdapter);

        // normalColor holds the theme color and selectColor holds black; the theme color is also
        // used for the ColorBar under the tabs.
        int normalColor = ContextCompat.getColor(this, R.color.appThemeColor);
        int selectColor = ContextCompat.getColor(this, R.color.black);
        mTabFragmentFiv.setOnTransitionListener(new IndicatorTextListener(R.id.function_tv)
                .setColor(normalColor, selectColor));
        mTabFragmentFiv.setScrollBar(new ColorBar(this, normalColor, 4));

        // Each rebuild jumps to the first tab without animation.
        indicatorViewPager.setCurrentItem(0, false);
    }


    // ================================== 加载相关 ==================================//


    @Override
    public void showLoading() {
        // Build the dialog once, then show it only when it is not already visible.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The null check covers a hideLoading call made before any showLoading.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
