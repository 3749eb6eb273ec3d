/*
 * Draws group title bars in a RecyclerView. mList maps each adapter position that starts a group
 * to that group's title. getItemOffsets reserves mTitleHeight above each of those items, and
 * onDraw paints the bar into that gap. onDrawOver paints a pinned bar at the top for the group of
 * the first visible item, pushing it upward as the next group's item arrives. Text placement uses
 * font metrics measured once in the constructor. onDrawOver casts the layout manager to
 * LinearLayoutManager, so a LinearLayoutManager is required.
 */
package com.hzy.projectmanager.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;

import java.util.Map;
import java.util.Objects;

/**
 * Description RecyclerView ItemDecoration 通过方式给RecyclerView的Item Decoration悬浮分组标题
 */
public class FloatingBarItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 标题区域的paint
     */
    private Paint mBackgroundPaint;
    private Paint mTextPaint;
    /**
     * 标题区域的高度
     */
    private int mTitleHeight;

    /**
     * The full font extent in pixels, used to centre the text vertically inside the bar.
     */
    private int mTextHeight;

    /**
     * The distance from the text baseline down to the lowest glyph. It is subtracted so that the
     * bottom of the text, not the baseline, lands where the centring puts it.
     */
    private int mTextBaselineOffset;

    /**
     * Keys are adapter positions where a group begins. getTag walks backward from any position to
     * the nearest key to find that position's group title.
     */
    private Map<Integer, String> mList;

    private int mTextStartMargin;

    public FloatingBarItemDecoration(Context context, Map<Integer, String> list) {
        Resources res = context.getResources();
        mList = list;
        //标题区域的高度
        mTitleHeight = res.getDimensionPixelSize(R.dimen.item_decoration_title_height);
        //标题区域背景色
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setColor(ContextCompat.getColor(context, R.color.item_decoration_title_background));
        //标题区域文字的颜色
        mTextPaint = new Paint();
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.item_decoration_title_fontcolor));
        mTextPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.item_decoration_title_fontsize));

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        /*文字高度*/
        mTextHeight = (int) (fontMetrics.bottom - fontMetrics.top);
        /*文字基线到底部的偏移量*/
        mTextBaselineOffset = (int) fontMetrics.bottom;

        /*设置title起始距离*/
        mTextStartMargin = res.getDimensionPixelOffset(R.dimen.item_decoration_title_start_margin);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Uses the adapter position from the layout params. A position that is a key in mList gets
        // a top gap of mTitleHeight, and every other position gets no gap.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        //上、右、下、左，位置依次对应item四个方向的偏移宽度
        outRect.set(0, mList.containsKey(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewAdapterPosition();
            if (mList.containsKey(position)) {
                drawTitleArea(c, left, right, child, params, position);
            }
        }
    }

    private void drawTitleArea(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        // Draw a title background.
        // Draw a title text.
        int top = child.getTop() - params.topMargin;
        c.drawRect(left, top - mTitleHeight, right, top, mBackgroundPaint);
        // The value at this key must be non-null or requireNonNull throws. For example, with title
        // height 40, text height 20 and offset 5, the baseline is top-15, so the text spans top-30
        // to top-10 with 10 px above and below.
        c.drawText(Objects.requireNonNull(mList.get(position)),
                child.getPaddingLeft() + mTextStartMargin,
                top - (mTitleHeight - mTextHeight) / 2 - mTextBaselineOffset, mTextPaint);

    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int firstPosition = ((LinearLayoutManager) Objects.requireNonNull(parent.getLayoutManager())).findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition returns -1 when no item is visible, so nothing is pinned.
        if (firstPosition == -1) {
            return;
        }

        // Assumes a view holder is bound for the first visible position, otherwise requireNonNull
        // throws.
        View child = Objects.requireNonNull(parent.findViewHolderForAdapterPosition(firstPosition)).itemView;
        String tag = getTag(firstPosition);
        // A null tag means no group key exists at or before the first visible position, so no
        // pinned bar is drawn.
        if (tag == null) {
            return;
        }
        boolean changed = false;
        // Push-up is considered only when the next position resolves to a different title. Since
        // getTag walks backward, this happens when the next item starts a new group whose title
        // differs from the current one.
        if (getTag(firstPosition + 1) != null && !tag.equals(getTag(firstPosition + 1))) {
            // The first child's bottom edge has risen above the bar's height. For example, with
            // bar height 40, top -30 and height 50, the bottom is at 20, so the canvas shifts up
            // by 20 and the bar's bottom tracks that edge.
            if (child.getHeight() + child.getTop() < mTitleHeight) {//即将超过顶部，需要顶起
                // save is paired with the restore at the end, so the translation affects only the
                // pinned bar and not later drawing.
                c.save();
                changed = true;
                c.translate(0, child.getHeight() + child.getTop() - mTitleHeight);
            }
        }

        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + mTitleHeight, mBackgroundPaint);

        // Uses the same centring as drawTitleArea, measured from the bar's bottom edge at
        // paddingTop + mTitleHeight.
        c.drawText(tag, child.getPaddingLeft() + mTextStartMargin,
                parent.getPaddingTop() + mTitleHeight - (mTitleHeight - mTextHeight) / 2 - mTextBaselineOffset, mTextPaint);
        if (changed) {
            c.restore();
        }
    }

    //获取当前position对应的tag
    private String getTag(int position) {
        // Scans downward one position at a time until a key is found. The cost grows with the
        // distance to the group start, and the scan returns null once it passes position 0.
        while (position >= 0) {
            if (mList.containsKey(position)) {
                return mList.get(position);
            }
            position--;
        }
        return null;
    }

}
