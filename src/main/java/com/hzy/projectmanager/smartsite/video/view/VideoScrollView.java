/*
 * Turns horizontal scroll offsets into an alpha value for a listener. The page width is the screen
 * width divided by the shown count and multiplied by the hidden count (defaults 5 and 1, one fifth
 * of the screen). Only offsets from 0 to the page width are used; the remaining distance is
 * compared with the previous one in calcDis to tell hiding from showing.
 */
package com.hzy.projectmanager.smartsite.video.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.hzy.modulebase.application.BaseApplication;

public class VideoScrollView extends HorizontalScrollView {

    //显示条数（默认）
    private int showViewCount;
    //隐藏条数（默认）
    private int hideViewCount;

    //每一页的间距（默认显示样式为：5：1）
    private float pageWidth;
    //计算默认距离消失位置的余量
    private float calcDis;

    private OnScrollListener scrollListener;

    public VideoScrollView(Context context) {
        super(context);
        init();
    }

    public VideoScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VideoScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        showViewCount = 5;
        hideViewCount = 1;
        // With a 1080-pixel-wide screen and the defaults this gives 1080 / 5 * 1 = 216.
        pageWidth = (BaseApplication.screenWidth / showViewCount * hideViewCount);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            float disTance = 0;
            // Offsets past the page width or below 0 are ignored, and calcDis is not updated for
            // them.
            if (l > pageWidth || l < 0) {
                return;
            }
            disTance = pageWidth - l;
            // A shrinking distance means hiding. With pageWidth 216 and l = 54, the distance is
            // 162, inside the 54–162 band, so alpha = (162 − 54) / 216 = 0.5; below 54 it emits 0.
            if (calcDis > disTance) {
                //左滑隐藏（两侧为0）
                if (disTance >= pageWidth / 4 && disTance <= pageWidth * 3 / 4) {
                    scrollListener.scroll((disTance - pageWidth / 4) / (pageWidth / hideViewCount));
                } else if (disTance < pageWidth / 4) {
                    //将ItemView到最左侧时候，透明效果也为0
                    scrollListener.scroll(0);
                }
            }
            //右滑显示（两侧为1）
            if (calcDis < disTance) {
                // Showing divides by half the page width instead: the same distance 162 gives (162
                // − 54) / 108 = 1.0, and above 162 it emits 1. Distances outside these bands in
                // the opposite direction emit nothing.
                if (disTance >= pageWidth / 4 && disTance <= pageWidth * 3 / 4) {
                    scrollListener.scroll((disTance - pageWidth / 4) / (pageWidth / 2));
                } else if (disTance > pageWidth * 3 / 4) {
                    scrollListener.scroll(1);
                }
            }
            // Kept for the next comparison; an unchanged distance emits nothing.
            calcDis = disTance;
        }
    }

    /**
     * Recomputes pageWidth at once; showViewCount must not be 0, because it is the divisor.
     */
    public void setViewCount(int showViewCount, int hideViewCount) {
        this.showViewCount = showViewCount;
        this.hideViewCount = hideViewCount;
        pageWidth = (BaseApplication.screenWidth / this.showViewCount * this.hideViewCount);
    }

    public void setScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Fed by onScrollChanged with 0 at the hidden end and 1 at the shown end.
     */
    public interface OnScrollListener {
        //透明度(1--0)【左滑隐藏view】
        void scroll(float alpha);
    }
}
