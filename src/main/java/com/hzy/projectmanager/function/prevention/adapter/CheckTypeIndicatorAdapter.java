/*
 * Feeds an indicator view pager with one tab per check type, labelled with the type's name, and
 * one danger-type fragment per page. Each page learns only its tab position, not the type's id or
 * name.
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
import com.hzy.projectmanager.function.prevention.bean.CheckTypeBean;
import com.hzy.projectmanager.function.prevention.fragment.DangerTypeFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

public class CheckTypeIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context mContext;
    private List<CheckTypeBean> mCheckTypeList;

    public CheckTypeIndicatorAdapter(Context context, FragmentManager fragmentManager, List<CheckTypeBean> checkTypeList) {
        super(fragmentManager);
        mContext = context;
        mCheckTypeList = checkTypeList;
    }

    @Override
    public int getCount() {
        // Unlike the record pager, the list must be non-null here or counting tabs throws.
        return mCheckTypeList.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_type_tab, container, false);
        }
        // Reused tab views are only relabelled; the cast needs the root of the tab layout to be a
        // TextView.
        TextView textView = (TextView) convertView;
        textView.setText(mCheckTypeList.get(position).getName());
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Bundle bundle = new Bundle();
        // The argument is the position as a string, so the first tab passes "0".
        bundle.putString("type", String.valueOf(position));
        DangerTypeFragment fragment = new DangerTypeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
