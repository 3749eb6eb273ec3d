/*
 * Supplies an indicator-backed pager with one tab per menu entry and one fragment per page, both
 * looked up by the same position. The tab count comes from the menu list, so the fragment list
 * must hold a fragment at every menu index, in matching order. Each tab label is sized from the
 * measured pixel width of its own text.
 */
package com.hzy.projectmanager.information.shopping.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

/**
 * @Description: 订单ViewPager适配器
 */
public class OrderFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private final Context mContext;
    private final List<MenuBean> mMenuBeanList;
    private final List<BaseMvpFragment> mFragmentList;
    public OrderFragmentAdapter(Context context, FragmentManager fragmentManager, List<MenuBean> menuBeanList, List<BaseMvpFragment> fragmentList) {
        super(fragmentManager);
        mContext=context;
        mMenuBeanList=menuBeanList;
        mFragmentList=fragmentList;
    }

    @Override
    public int getCount() {
        return mMenuBeanList.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // Inflates only when the indicator passes no recycled view, so a reused view keeps its
            // layout and just gets new text and a new width.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shopping_item_order_fragment, container,false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.function_tv);
        textView.setText(mMenuBeanList.get(position).getName());

        // Widens the measured text by 30% and adds Utils.dp2px(mContext, 8); for text measuring 40
        // px this gives 52 plus that padding.
        int width=(int)(getTextWidth(textView)*1.3f)+ Utils.dp2px(mContext,8);
        textView.setWidth(width);

        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return mFragmentList.get(position);
    }

    /**
     * 获取文本View的长度
     */
    private int getTextWidth(TextView textView){

        if(textView==null){
            return 0;
        }
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Left offset plus width is the right edge of the text bounds, so any leading side bearing
        // is counted in the width.
        int width = bounds.left + bounds.width();
        return width;
    }

}
