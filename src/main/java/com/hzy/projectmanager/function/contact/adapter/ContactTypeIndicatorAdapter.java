/*
 * Pairs a tab strip with a fragment pager: tab i shows the i-th type name and page i shows the
 * i-th fragment. The count comes from the name list alone, and both lists are held by reference. A
 * fragment list shorter than the name list makes getFragmentForPage throw for the missing indexes,
 * while extra fragments are never shown.
 */
package com.hzy.projectmanager.function.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hzy.projectmanager.R;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

/**
 * 类别标签Adapter
 */

public class ContactTypeIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context mContext;
    private List<String> mTypeList;
    private List<Fragment> mFragmentList;

    public ContactTypeIndicatorAdapter(Context context, FragmentManager fragmentManager, List<String> typeList, List<Fragment> fragmentList) {
        // The fragment manager goes only to the base pager adapter; this class keeps no reference
        // to it.
        super(fragmentManager);
        this.mContext = context;
        this.mTypeList = typeList;
        this.mFragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        return mTypeList.size();
    }

    @Override
    public View getViewForTab(int i, View view, ViewGroup viewGroup) {
        // Same tab logic as ContactIndicatorAdapter: it reuses the given view or inflates the tab
        // layout, whose root must be a TextView for the cast below.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_contact_type_tab, viewGroup, false);
        }

        TextView tab = (TextView) view;
        tab.setText(mTypeList.get(i));

        return view;
    }

    @Override
    public Fragment getFragmentForPage(int i) {
        // Returns the existing instance from the list rather than creating one, so each page index
        // always maps to the same fragment object.
        return mFragmentList.get(i);
    }
}
