/*
 * Shows a bottom-anchored popup with a drag-reorderable list of watermark template entries, and
 * reports add and edit requests to the caller through OnDataChangeCallBack. init must run before
 * showMoreWindow or refresh, because it inflates the content, binds rvWatermark and creates the
 * adapter both use. setCategory has effect only if called before init, since the category is
 * passed to the adapter and drag callback there. The caller owns the list, opens the editor on
 * each callback, and calls refresh after changing the data.
 */
package com.hzy.projectmanager.function.instashot.view;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hzy.modulebase.bean.instashot.InstashotTemplateBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.function.instashot.adapter.InstashotItemTouchCallback;
import com.hzy.projectmanager.function.instashot.adapter.WatermarkEditAdapter;

import java.util.List;

public class WatermarkShowPopupWindow extends PopupWindow {

    /**
     * Category values handed to the adapter and drag callback; the field defaults to
     * CATEGORY_INSTASHOT.
     */
    public static final int CATEGORY_INSTASHOT = 0;
    public static final int CATEGORY_LABOR = 1;

    private final Activity mContext;
    @BindView(R.id.rv_watermark)
    RecyclerView rvWatermark;

    private LinearLayout mView;
    private int mWidth;
    private int mHeight;

    private OnDataChangeCallBack mCallBack;
    private WatermarkEditAdapter watermarkEditAdapter;

    private int category = CATEGORY_INSTASHOT;

    public void setCategory(int category) {
        this.category = category;
    }

    public interface OnDataChangeCallBack {
        void onDataChanged();

        /**
         * position is the tapped row's index, or -1 when the add button asks for a new entry.
         */
        void onDataAddOrEdit(int position);
    }

    public WatermarkShowPopupWindow(Activity activity) {
        super();
        this.mContext = activity;
    }

    public void init(OnDataChangeCallBack onDataChangeCallBack) {
        this.mCallBack = onDataChangeCallBack;
        DisplayMetrics metric;
        Rect rect = new Rect();
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        metric = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(metric);
        mWidth = metric.widthPixels;     // 屏幕宽度（像素）
        // Height is taken from the visible frame's bottom edge, not the full screen: with a bottom
        // of 2000 pixels the popup is 1200 pixels tall.
        mHeight = (int) (rect.bottom * 0.6);   // 可见区域高度的60%


        mView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.pop_instashot_watermark_show, null);
        setContentView(mView);
        ButterKnife.bind(this, mView);
        this.setWidth(mWidth);
        this.setHeight(mHeight);
        this.setBackgroundDrawable(null);
        // Adjust-resize lets the popup shrink when the soft keyboard opens instead of being
        // covered.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        this.setOutsideTouchable(false);
        // Focusable lets the popup take key and back-button input while it is shown.
        this.setFocusable(true);

        // The adapter gets the callback, the launching activity's isProjectRequire extra (false
        // when absent) and the category as set at this moment.
        watermarkEditAdapter = new WatermarkEditAdapter(R.layout.item_instashot_watermark_edit, mCallBack, mContext.getIntent().getBooleanExtra("isProjectRequire", false), category);
        LinearLayoutManager layoutManagerTag = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvWatermark.setLayoutManager(layoutManagerTag);
        DividerItemDecoration tagDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        tagDecoration.setDrawable(mContext.getDrawable(R.drawable.divider_simple));
        rvWatermark.addItemDecoration(tagDecoration);
        rvWatermark.setAdapter(watermarkEditAdapter);

        //添加提示
        TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_instashot_watermark_show_footview, null);
        // The hint is added as a footer, so it sits below the last entry rather than being a data
        // row.
        watermarkEditAdapter.addFooterView(textView);

        //拖拽
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new InstashotItemTouchCallback(watermarkEditAdapter, mContext, category));
        // The touch callback works on the same adapter and category, which is what makes rows
        // draggable.
        itemTouchHelper.attachToRecyclerView(rvWatermark);
    }

    public void showMoreWindow(View parent, List<InstashotTemplateBean> infoList) {
        // Replaces the adapter's items with the given list; the caller keeps the same list for
        // later refresh calls.
        watermarkEditAdapter.setNewData(infoList);

        // The click listener is installed again on every show, replacing the previous one.
        watermarkEditAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rapid repeat taps are ignored so the editor is not opened twice.
            if (BaseClickApp.isFastClick()) {
                return;
            }

            InstashotTemplateBean bean = watermarkEditAdapter.getItem(position);
            // Only entries of level 0 or 3 open for editing; taps on rows of any other level do
            // nothing.
            if (bean.getLevel() == 0 || bean.getLevel() == 3) {
                if (mCallBack != null) {
                    mCallBack.onDataAddOrEdit(position);
                }
            }
        });

        this.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Close and finish both just dismiss; add reports position -1 so the caller creates a new
     * entry.
     */
    @OnClick({R.id.iv_close, R.id.tv_add, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_finish:
                dismiss();
                break;
            case R.id.tv_add:
                if (mCallBack != null) {
                    mCallBack.onDataAddOrEdit(-1);
                }
                break;
        }
    }

    /**
     * Redraws all rows from the adapter's current data after the caller has changed it.
     */
    public void refresh() {
        watermarkEditAdapter.notifyDataSetChanged();
    }
}
