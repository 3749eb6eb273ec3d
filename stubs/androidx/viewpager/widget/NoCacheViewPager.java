// Stand-in for NoCacheViewPager (a ViewPager copy that accepts an offscreen page limit of 0; not served): pages like the ViewPager it extends.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NoCacheViewPager extends ViewPager {

    public NoCacheViewPager(Context context) {
        super(context);
    }

    public NoCacheViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
