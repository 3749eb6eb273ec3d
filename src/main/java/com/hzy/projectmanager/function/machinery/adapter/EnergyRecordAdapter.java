/*
 * Binds energy change-log records, each showing who made the change, when, and one row per changed
 * field with its before and after values. The rows are built in code. convert clears the container
 * and, for each detail, adds a horizontal row of two equal-weight halves made by getAddView. Each
 * half holds a title label and a value label made by getTextViews.
 */
package com.hzy.projectmanager.function.machinery.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.library.circleprogressbar.DpOrPxUtils;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.bean.EnergyRecordBean;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.util.Date;

public class EnergyRecordAdapter extends BaseQuickAdapter<EnergyRecordBean, BaseViewHolder> {


    public EnergyRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnergyRecordBean item) {

        LinearLayout layout = helper.getView(R.id.ll_base);
        // Child views from a previous binding are removed before adding new ones; a null detail list throws.
        layout.removeAllViews();
        for (EnergyRecordBean.DetailBean detail : item.getDetailList()) {
            LinearLayout layout_base = new LinearLayout(getContext());
            layout_base.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout_base.setOrientation(LinearLayout.HORIZONTAL);
            layout_base.addView(getAddView(detail.getChangeField(), MoneyDotUtil.getShowNum(detail.getBefore(),true)));
            layout_base.addView(getAddView(detail.getChangeField(), MoneyDotUtil.getShowNum(detail.getAfter(),true)));
            layout.addView(layout_base);
        }
        helper.setText(R.id.tv_user,item.getCreateBy());
        // createDate is taken as epoch milliseconds, wrapped in a Date and formatted with the
        // shared default pattern.
        helper.setText(R.id.tv_date, TimeUtils.date2String(new Date(item.getCreateDate()), Constants.Date.DEFAULT_FORMAT));

    }

    /**
     * Width 0 with weight 1 makes the before and after halves split the row equally, and both
     * halves carry the same field name as their title.
     */
    private LinearLayout getAddView(String title, String content) {
        LinearLayout build = new LinearLayout(getContext());
        build.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        build.setOrientation(LinearLayout.HORIZONTAL);
        build.addView(getTextViews(title + ":", R.color.gray_content, false));
        build.addView(getTextViews(content, R.color.gray_content, true));
        return build;
    }


    /**
     * set adds a 5 dp left margin, which value labels use to sit apart from their title. color is
     * a color resource id resolved through ContextCompat.
     */
    private TextView getTextViews(String text, int color, boolean set) {
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (set)
            layoutParams.leftMargin = DpOrPxUtils.dip2px(getContext(), 5.0F);
        textView.setLayoutParams(layoutParams);
        textView.setText(text);
        // A bare size given to setTextSize is read in sp.
        textView.setTextSize(14);
        textView.setTextColor(ContextCompat.getColor(getContext(), color));
        return textView;
    }
}
