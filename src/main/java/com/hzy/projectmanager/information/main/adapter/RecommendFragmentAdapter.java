/*
 * Supplies an indicator ViewPager with one tab per menu entry and, as each page, the fragment at
 * the same index. Tab views are inflated once and reused, and each shows the menu name with a
 * width computed from the measured text. The menu and fragment lists are used by position, so the
 * fragment list must have an entry for every menu index below getCount.
 */
package com.hzy.projectmanager.information.main.adapter;

import android.content.Context;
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

public class RecommendFragmentAdapter  extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private final List<MenuBean> mMenuBeanList;
    private final List<BaseMvpFragment> mFragmentList;
    private final Context mContext;

    public RecommendFragmentAdapter(Context mContext, FragmentManager fragmentManager,
                                List<MenuBean> MenuBeanList, List<BaseMvpFragment> fragmentList) {
        super(fragmentManager);
        this.mContext = mContext;
        this.mMenuBeanList = MenuBeanList;
        this.mFragmentList  = fragmentList;



    }

    @Override
    public int getCount() {
        return mMenuBeanList.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shopping_item_recommend_fragment,container, false);
        }
        TextView textView = convertView.findViewById(R.id.function_tv);
        textView.setText(mMenuBeanList.get(position).getName());
        //动态确定tab页的标题长度   1.3  长度比例也可以根据计算 (屏幕的长/字数   1.3 是调节倍数)
        textView.setWidth((int) (getTextWidth(textView) * 1.3f) + Utils.dp2px(mContext,8));
        return convertView;
    }




    @Override
    public Fragment getFragmentForPage(int i) {
        return mFragmentList.get(i);
    }

    //获取TextView中 字符串的长度
    private int getTextWidth(TextView textView) {
        if (textView == null) {
            // A null view yields 0, which leaves only the 8 dp padding as the tab width.
            return 0;
        }
        int width = 0;
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        // getTextBounds measures the whole string with the view's own paint, so the font size and
        // typeface are included.
        textView.getPaint().getTextBounds(text, 0, text.length(), bounds);
        width = bounds.left + bounds.width(); //这里的计算还另外加了左坐标值。
        return width;
    }
}
