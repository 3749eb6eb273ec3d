/*
 * Builds one tab and one InvoicePhotoAllFragment page per check-type string for an
 * IndicatorViewPager. The tab count comes from the check-type list, but each page's arguments also
 * read the save-list entry at the same position and the whole save list. The save list must
 * therefore hold at least as many entries as there are check types.
 */
package com.hzy.projectmanager.function.invoice.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hzy.projectmanager.R;
import com.hzy.modulebase.bean.invoice.InvoicePhotoSaveBean;
import com.hzy.projectmanager.function.invoice.fragment.InvoicePhotoAllFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.io.Serializable;
import java.util.List;

public class InvoicePhotoEditAllAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Context mContext;
    private List<String> mCheckTypeList;
    private List<InvoicePhotoSaveBean> mSaveList;

    public InvoicePhotoEditAllAdapter(Context context, FragmentManager fragmentManager, List<String> list, List<InvoicePhotoSaveBean> mSaveList) {
        super(fragmentManager);
        mContext = context;
        mCheckTypeList = list;
        this.mSaveList = mSaveList;
    }

    @Override
    public int getItemPosition(Object object) {
        // Matches by identity (==), not equals, and returns the index of that exact object, or -1
        // if it is not in the list.
        for (int i = 0; i < mSaveList.size(); i++) {
            if (mSaveList.get(i) == object) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return mCheckTypeList.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // The inflated tab layout is used directly as a TextView, so its root view must be a
        // TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_checktype_tab, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(mCheckTypeList.get(position));

        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Bundle args = new Bundle();
        args.putString("intent_check_status",mCheckTypeList.get(position));
        args.putSerializable("bean",mSaveList.get(position));
        // The cast requires the list object itself to be Serializable and throws
        // ClassCastException otherwise. Each page receives both the full list and its own entry,
        // plus its position and the list size.
        args.putSerializable("list",(Serializable) mSaveList);
        args.putInt("position",position);
        args.putInt("size",mSaveList.size());

        InvoicePhotoAllFragment fragment = new InvoicePhotoAllFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
