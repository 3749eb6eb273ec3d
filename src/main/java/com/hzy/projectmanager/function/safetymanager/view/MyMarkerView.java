/*
 * Chart marker that shows a tapped point's date and its value as a whole count followed by 项,
 * drawn centred above the point; the date comes from the SafeLineBean attached to the entry.
 */
package com.hzy.projectmanager.function.safetymanager.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.bean.SafeLineBean;

import java.text.DecimalFormat;

/**
 *  名称：隐患险情-点击点显示的点击view
 */
@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {
    private final TextView tvContent;
    private final DecimalFormat format;

    public MyMarkerView(Context context) {
        super(context, R.layout.safety_item_chart_marker);
        // The "#0" pattern prints no decimals, so a y value of 3.0 shows as "3".
        format = new DecimalFormat("#0");
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry's data must be a SafeLineBean, or the cast fails.
        SafeLineBean lineBean = (SafeLineBean) e.getData();
        tvContent.setText(String.format("%s\n%s项", format(lineBean), format.format(e.getY())));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // The marker moves left by half its width and up by its full height, so its bottom centre
        // sits on the point.
        return new MPPointF(-(getWidth() >> 1), -getHeight());
    }

    /**
     * 设置日期显示格式
     *
     * @param bean 数据bean
     * @return 月日格式的日期
     */
    public String format(SafeLineBean bean) {
        String loginTime = bean.getLogin_time();
        // Only a 10-character yyyy-MM-dd value is shortened: substring(5) leaves MM-dd and the
        // dash becomes 月, so yyyy-04-07 becomes 04月07日; values of any other length are kept whole
        // before 日 is appended.
        String result = loginTime.length() == 10 ? loginTime.substring(5).replace("-", "月") : loginTime;
        return result + "日";
    }
}
