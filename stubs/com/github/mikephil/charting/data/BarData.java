// Stand-in for MPAndroidChart's BarData (library not served): the bar data sets of a bar chart, bar width and grouping.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData() {
        super();
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    /** 柱宽，以 x 轴单位计 */
    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /**
     * 把各数据集的第 i 个柱子排成一组：从 fromX 起，每组宽 = 数据集数 × (柱宽 + barSpace) + groupSpace，
     * 改写各柱子的 x。
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        List<IBarDataSet> sets = getDataSets();
        if (sets.size() <= 1) {
            return;
        }
        int maxCount = 0;
        for (IBarDataSet set : sets) {
            maxCount = Math.max(maxCount, set.getEntryCount());
        }
        float x = fromX;
        for (int i = 0; i < maxCount; i++) {
            x += groupSpace / 2f;
            for (IBarDataSet set : sets) {
                x += barSpace / 2f + mBarWidth / 2f;
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(x);
                }
                x += mBarWidth / 2f + barSpace / 2f;
            }
            x += groupSpace / 2f;
        }
        notifyDataChanged();
    }
}
