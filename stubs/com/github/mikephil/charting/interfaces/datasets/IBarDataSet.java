// Stand-in for MPAndroidChart's IBarDataSet (library not served): a bar data set as bar charts read it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.model.GradientColor;

public interface IBarDataSet extends IDataSet<BarEntry> {

    /** 无渐变色时为 null */
    GradientColor getGradientColor(int index);

    String[] getStackLabels();
}
