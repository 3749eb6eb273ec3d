/*
 * Material search screen: a tab strip over a ViewPager showing four material list fragments, all
 * given the same search text. initView wires the search box's search and clear buttons, then
 * builds the tabs once with an empty query. Every accepted search or clear rebuilds all fragments,
 * the adapter and the indicator binding through initMenuList, then jumps back to the first tab.
 * The progress dialog is created lazily and reused across showLoading and hideLoading calls.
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
import com.hzy.projectmanager.information.materials.fragment.AskPriceFragment;
import com.hzy.projectmanager.information.materials.fragment.BidPurchaseFragment;
import com.hzy.projectmanager.information.materials.fragment.JointPurchasingFragment;
import com.hzy.projectmanager.information.materials.fragment.SupplyFragment;
import com.hzy.projectmanager.information.shopping.adapter.OrderFragmentAdapter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;

import java.util.ArrayList;
import java.util.List;

public class SearchMaterialActivity extends BaseMvpActivity {
    /**
     * Created on the first showLoading call and kept afterwards, so later calls reuse the same
     * dialog object.
     */
    private SweetAlertDialog mSelectDialog;


    /**
     * Assigned by SearchMaterialActivity_ViewBinding from the layout's tab_fiv, viewpager and
     * search_et views before initView uses them.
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
        mTitleTv.setText("材料搜索");
        mBackBtn.setVisibility(View.VISIBLE);

        mSearchEt.setSearchBtnClickListener(view -> {
            // A tap that BaseClickApp reports as too soon after the previous one is dropped, so a
            // double tap does not start two rebuilds.
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // An empty box only shows a prompt; the tabs keep whatever query they were last built
            // with.
            if (TextUtils.isEmpty(mSearchEt.getSearchEtContent())) {
                TUtils.showShort("请输入您搜索的内容");
            } else {
                initMenuList(mSearchEt.getSearchEtContent());

                InputMethodUtil.hideSoftKeyboard(SearchMaterialActivity.this);
            }

        });
        // Clearing does work only when there is text: it empties the box and rebuilds the tabs
        // with an empty query, the same state as on first entry.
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
        // Tab titles, icons and fragment class names, kept in the same order as fragmentList below
        // so each tab entry sits at the same index as its fragment.
        List<MenuBean> dataList = new ArrayList<>();
        MenuBean menu1 = new MenuBean(getString(R.string.menu_xbj), R.drawable.ic_menu_xbj, AskPriceFragment.class.getName());
        MenuBean menu2 = new MenuBean(getString(R.string.menu_lhcg), R.drawable.ic_menu_lhcg, JointPurchasingFragment.class.getName());
        MenuBean menu3 = new MenuBean(getString(R.string.menu_zbcg), R.drawable.ic_menu_zbcg, BidPurchaseFragment.class.getName());
        MenuBean menu4 = new MenuBean(getString(R.string.menu_gyxx), R.drawable.ic_menu_product_recommend, SupplyFragment.class.getName());
        dataList.add(menu1);
        dataList.add(menu2);
        dataList.add(menu3);
        dataList.add(menu4);

        // One Bundle object goes to all four fragments: type "1", the query under "data" (an empty
        // string on first entry or after clearing) and "form" set to true.
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        bundle.putString("data", content);
        bundle.putBoolean("form", true);

        List<BaseMvpFragment> fragmentList = new ArrayList<>();
        AskPriceFragment askPriceFragment = new AskPriceFragment();
        askPriceFragment.setArguments(bundle);
        fragmentList.add(askPriceFragment);
        JointPurchasingFragment jointPurchasingFragment = new JointPurchasingFragment();
        jointPurchasingFragment.setArguments(bundle);
        fragmentList.add(jointPurchasingFragment);
        BidPurchaseFragment bidPurchaseFragment = new BidPurchaseFragment();
        bidPurchaseFragment.setArguments(bundle);
        fragmentList.add(bidPurchaseFragment);
        SupplyFragment supplyFragment = new SupplyFragment();
        supplyFragment.setArguments(bundle);
        fragmentList.add(supplyFragment);

        // A fresh adapter and IndicatorViewPager are made on every call, rebinding the tab strip
        // and pager to the newly created fragments.
        OrderFragmentAdapter mDeviceFragmentAdapter = new OrderFragmentAdapter(this, getSupportFragmentManager(), dataList, fragmentList);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mTabFragmentFiv, mTypeFragmentVp);
        indicatorViewPager.setAdapter(mDeviceFragmentAdapter);

        // Despite the names, normalColor is the theme color and selectColor is black; the theme
        // color also colors the ColorBar under the tabs.
        int normalColor = ContextCompat.getColor(this, R.color.appThemeColor);
        int selectColor = ContextCompat.getColor(this, R.color.black);
        mTabFragmentFiv.setOnTransitionListener(new IndicatorTextListener(R.id.function_tv)
                .setColor(normalColor, selectColor));
        mTabFragmentFiv.setScrollBar(new ColorBar(this, normalColor, 4));

        // Each rebuild returns to the first tab without a page animation, even if another tab was
        // open before the search.
        indicatorViewPager.setCurrentItem(0, false);
    }


    // ================================== 加载相关 ==================================//


    @Override
    public void showLoading() {
        // Build the dialog once, then show it only if it is not already visible, so repeated calls
        // never stack extra dialogs.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The null check covers a hideLoading that arrives before any showLoading has created the
        // dialog.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
