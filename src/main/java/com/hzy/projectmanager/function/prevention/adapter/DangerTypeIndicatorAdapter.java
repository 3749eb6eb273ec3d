/*
 * Drives an indicator view pager from a fixed set of label strings: each label becomes a tab, and
 * each tab a danger-type fragment told its position.
 */
package com.hzy.projectmanager.function.prevention.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.prevention.fragment.DangerTypeFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;

public class DangerTypeIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context mContext;
    /**
     * Labels in tab order; calling the constructor with no labels gives an empty array and so no
     * tabs.
     */
    private String[] mHiddenDangerTypeList;

    public DangerTypeIndicatorAdapter(Context context, FragmentManager fragmentManager, String... hiddenDangerTypeList) {
        super(fragmentManager);
        mContext = context;
        mHiddenDangerTypeList = hiddenDangerTypeList;
    }

    @Override
    public int getCount() {
        return mHiddenDangerTypeList.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_type_tab, container, false);
        }
        // The cast needs the root of the tab layout to be a TextView; reused tab views only get
        // new text.
        TextView textView = (TextView) convertView;
        textView.setText(mHiddenDangerTypeList[position]);
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Bundle bundle = new Bundle();
        // Same "type" argument as the check-type pager, so the second tab passes "1" whatever
        // label it shows.
        bundle.putString("type", String.valueOf(position));
        DangerTypeFragment fragment = new DangerTypeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
