/*
 * Supplies tabs and pages to an IndicatorViewPager, pairing each menu entry (icon and name shown
 * in the tab) with the fragment at the same index. getCount comes from the menu list, so the
 * fragment list must hold at least as many entries, in the same order. Tab views reuse a grid-item
 * layout with its delete badge hidden and the label widened to fit the text.
 */
package com.hzy.projectmanager.common.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * ViewPager Tab指示器适配器
 */
public class FragmentIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

  private final Context mContext;
  private final List<MenuBean> mMenuBeanList;
  /**
   * Indexed in parallel with mMenuBeanList; getFragmentForPage reads it by tab position.
   */
  private final List<BaseMvpFragment> mFragmentList;

  public FragmentIndicatorAdapter(Context context, FragmentManager fragmentManager,
                                  List<MenuBean> menuBeanList,
                                  List<BaseMvpFragment> fragmentList) {
    super(fragmentManager);
    this.mContext = context;
    this.mMenuBeanList = menuBeanList;
    this.mFragmentList = fragmentList;
  }

  @Override
  public int getCount() {
    // The tab count follows the menu list, not the fragment list.
    return mMenuBeanList.size();
  }

  @Override
  public View getViewForTab(int position, View convertView, ViewGroup container) {
    // Inflates only when no recycled view is given, with attachToRoot false so the container adds
    // the view itself.
    if (convertView == null) {
      convertView = LayoutInflater.from(mContext).inflate(R.layout.home_item_function_gridview,
              container, false);
    }

    TextView textView = convertView.findViewById(R.id.function_tv);
    textView.setText(mMenuBeanList.get(position).getName());
    // The shared item layout carries a delete badge that tabs never show.
    convertView.findViewById(R.id.delete_img).setVisibility(View.GONE);
    // For example, a measured text width of 50 px becomes 65 px plus 8 dp converted to pixels,
    // leaving room around the label.
    textView.setWidth((int) (getTextWidth(textView) * 1.3f) + Utils.dp2px(mContext, 8.0f) );
    ImageView imageView = convertView.findViewById(R.id.function_img);
    imageView.setImageResource(mMenuBeanList.get(position).getImageRes());

    return convertView;
  }

  @Override
  public Fragment getFragmentForPage(int position) {
    return mFragmentList.get(position);
  }

  /**
   * Measures the rendered width of the current text with the TextView's own Paint, and returns 0
   * for a null view.
   */
  private int getTextWidth(TextView tv){
    if(tv == null){
      return 0;
    }
    Rect bounds = new Rect();
    String text = tv.getText().toString();
    Paint paint = tv.getPaint();
    paint.getTextBounds(text, 0, text.length(), bounds);
    // Adding left to width gives the right edge of the text bounds, so any offset of the first
    // glyph from the origin is counted.
    return bounds.left + bounds.width();
  }

}
