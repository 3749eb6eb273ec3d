/*
 * Backs a tab indicator with a pager: each position pairs a menu entry, whose name becomes the tab
 * label, with the fragment at the same index. The tab count comes from the menu list alone. The
 * fragment list must therefore be at least as long and in the same order, or getFragmentForPage
 * throws IndexOutOfBoundsException. Each tab's width is sized from its measured label text.
 */
package com.hzy.projectmanager.function.management.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

/**
 * 项目管理栏目栏目
 */
public class MenuFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context mContext;
    private List<MenuBean> mMenuBeanList;
    private List<BaseMvpFragment> mFragmentList;

    public MenuFragmentAdapter(Context context, FragmentManager fm, List<MenuBean> menuBeanList,
                               List<BaseMvpFragment> tmpFragmentList) {
        super(fm);
        mContext = context;
        mMenuBeanList = menuBeanList;
        mFragmentList = tmpFragmentList;
    }

    @Override
    public int getCount() {
        return mMenuBeanList.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A passed-in tab view is reused as is and only a null one is inflated. Text and width are
        // reset on every call, so reused views show the current entry.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_menu_fragment, container, false);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.function_tv);
        textView.setText(mMenuBeanList.get(position).getName());
        // Width is the label's pixel extent times 1.3 plus 8dp: a 100px label gives 130px plus
        // dp2px(8), cast to int after the multiplication.
        textView.setWidth((int) (getTextWidth(textView) * 1.3f) + Utils.dp2px(mContext, 8f));
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return mFragmentList.get(position);
    }

    /**
     * Returns 0 for a null view; otherwise measures the current text with the view's own Paint, so
     * font size and typeface match what is drawn.
     */
    private int getTextWidth(TextView textView) {
        if (textView == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // left plus width equals bounds.right, the right edge of the drawn text measured from its
        // origin, so any leading offset is counted in the width.
        int width = bounds.left + bounds.width();
        return width;
    }

}
