/*
 * Supplies the tabs and pages for an indicator view pager, one per entry of the check-type list.
 * Each tab is a TextView whose width is set from its measured text, so tabs fit labels of
 * different lengths. Each page is a new WholeProcessEarlyFragment that receives the entry's flag
 * and name and the shared project id through its arguments Bundle.
 */
package com.hzy.projectmanager.function.whole.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.whole.bean.WholeProcessCommonBean;
import com.hzy.projectmanager.function.whole.fragment.WholeProcessEarlyFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

/**
 * 自定义Adapter
 */
public class WholecheckAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    /**
     * Used only to inflate tab views and to convert dp to pixels.
     */
    private Context mContext;
    /**
     * The list is held by reference and not copied, so the tab and page counts follow its current
     * size.
     */
    private List<WholeProcessCommonBean> mCheckTypeList;
    private String  mProjectId;

    /**
     * projectId is passed unchanged to every page fragment.
     */
    public WholecheckAdapter(Context context, FragmentManager fragmentManager, List<WholeProcessCommonBean> checkTypeList, String projectId) {
        super(fragmentManager);
        this.mContext = context;
        this.mCheckTypeList = checkTypeList;
        this.mProjectId = projectId;
    }

    @Override
    public int getCount() {
        return mCheckTypeList.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view is reused; the label and width are reset below either way.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_fragment, container, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.function_tv);
        textView.setText(mCheckTypeList.get(position).getName());
        // Tab width is the text's drawn width scaled by 1.3, plus 8 dp converted to pixels by
        // Utils.dp2px. For example, text 100 px wide at a density where 8 dp is 16 px gives 130 +
        // 16 = 146 px.
        int width = (int) (getTextWidth(textView) * 1.3f) + Utils.dp2px(mContext, 8.0f);
        textView.setWidth(width);

        return convertView;
    }

    /**
     * 获取文字绘制的宽度
     */
    private int getTextWidth(TextView mTextView) {
        // A null view measures as zero, so the tab would get only the 8 dp padding.
        if (mTextView == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String text = mTextView.getText().toString();
        Paint paint = mTextView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // left plus width gives the right edge of the glyph bounds, measured from the text origin.
        // For bounds from 2 to 98 this gives 98.
        int width = bounds.left + bounds.width();
        return width;

    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Pages are built fresh each time this is called; the arguments Bundle is their only
        // input.
        Bundle bundle = new Bundle();
        // The "id" key carries the entry's flag, not a separate id field.
        bundle.putString("id",mCheckTypeList.get(position).getFlag());
        bundle.putString("name",mCheckTypeList.get(position).getName());
        bundle.putString("project_id",mProjectId);
        WholeProcessEarlyFragment earlyFragment = new WholeProcessEarlyFragment();
        earlyFragment.setArguments(bundle);
        return earlyFragment;
    }


}
