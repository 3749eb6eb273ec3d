/*
 * Adapter base that turns on item dragging through the quick adapter's draggable module, tints the
 * dragged row with short background fades, and hands the data list to a listener when a drag ends.
 * Both constructors store the drag flag before calling the setup, so the module gets the passed
 * value rather than the field's default. The end listener may be set at any time after
 * construction, because the end callback reads the field only when it fires.
 */
package com.hzy.modulebase.adapter;

import android.animation.ValueAnimator;
import android.graphics.Color;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 可拖拽的adapter
 */
public abstract class BaseDraggableAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> implements DraggableModule {
    private boolean isDrag = true;

    private OnDragEndListener<T> onDragEndListener;

    public BaseDraggableAdapter(int layout_id,boolean isDrag) {
        super(layout_id);
        this.isDrag = isDrag;
        initDraggable();
    }

    public BaseDraggableAdapter(int layout_id, List<T> data,boolean isDrag) {
        super(layout_id, data);
        this.isDrag = isDrag;
        initDraggable();
    }

    public void setOnDragEndListener(OnDragEndListener<T> onDragEndListener) {
        this.onDragEndListener = onDragEndListener;
    }

    /**
     * 配置拖拽功能
     */
    private void initDraggable() {
        BaseDraggableModule draggableModule = getDraggableModule();
        if (draggableModule == null) {
            // Without a draggable module the adapter still works, but no drag flag, swipe flags or
            // drag listener are applied.
            return;
        }
        draggableModule.setDragEnabled(isDrag);
        // Limits swipe movement to the start and end (horizontal) directions on the module's touch
        // helper callback.
        draggableModule.getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        draggableModule.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
                // Fades the row from white to a translucent light grey over 300 ms; ofArgb is
                // needed so the packed colour channels interpolate separately.
                ValueAnimator valueAnimator = ValueAnimator.ofArgb(Color.WHITE, Color.argb(100, 245, 245, 245));
                valueAnimator.addUpdateListener(animation -> holder.itemView.setBackgroundColor((Integer) animation.getAnimatedValue()));
                valueAnimator.setDuration(300);
                valueAnimator.start();
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
                // Fades from opaque light grey back to white over the same 300 ms.
                ValueAnimator valueAnimator = ValueAnimator.ofArgb(Color.rgb(245, 245, 245), Color.WHITE);
                valueAnimator.addUpdateListener(animation -> holder.itemView.setBackgroundColor((Integer) animation.getAnimatedValue()));
                valueAnimator.setDuration(300);
                valueAnimator.start();
                if (onDragEndListener != null) {
                    // Passes the adapter's whole data list, not the moved item or its position.
                    onDragEndListener.onDragEnd(getData());
                }
            }
        });
    }

    public interface OnDragEndListener<T> {
        void onDragEnd(List<T> data);
    }
}
