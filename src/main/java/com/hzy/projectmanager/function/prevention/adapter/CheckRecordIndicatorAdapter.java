/*
 * Supplies the tabs and pages of an indicator view pager, one per check type in the given list.
 * Each tab is a text label with the type's name, and each page is a new record fragment told its
 * tab position, the type's id and the fragment type passed to the constructor.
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
import com.hzy.projectmanager.function.prevention.fragment.CheckRecordFragment;
import com.shizhefei.view.indicator.MyIndicatorViewPager;

import java.util.List;

public class CheckRecordIndicatorAdapter extends MyIndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context mContext;
    private List<CheckTypeBean> mCheckTypeList;
    private String mFragmentType;

    public CheckRecordIndicatorAdapter(Context context, FragmentManager fragmentManager, List<CheckTypeBean> checkTypeList, String type) {
        super(fragmentManager);
        mContext = context;
        mCheckTypeList = checkTypeList;
        mFragmentType = type;
    }

    @Override
    public int getCount() {
        // A null list yields zero tabs instead of throwing.
        return mCheckTypeList != null ? mCheckTypeList.size() : 0;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_type_tab, container, false);
        }
        // The cast needs the root view of the tab layout to be a TextView.
        TextView textView = (TextView) convertView;
        textView.setText(mCheckTypeList.get(position).getName());
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Bundle bundle = new Bundle();
        // The position is stored as a string, so the third tab passes "2"; the fragment receives
        // all three values as string arguments.
        bundle.putString("category_type", String.valueOf(position));
        bundle.putString("category_id",mCheckTypeList.get(position).getId());
        bundle.putString("Fragment_Type", mFragmentType);
        CheckRecordFragment fragment = new CheckRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
