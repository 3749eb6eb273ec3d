// Stand-in for ViewPagerIndicator's MyIndicatorViewPager (not served): the same Indicator/ViewPager binding as IndicatorViewPager.
package com.shizhefei.view.indicator;

import androidx.viewpager.widget.ViewPager;

public class MyIndicatorViewPager extends IndicatorViewPager {

    public MyIndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        super(indicator, viewPager);
    }
}
