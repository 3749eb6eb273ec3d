/*
 * Drives drag-to-reorder for the watermark edit list through ItemTouchHelper: a long press starts
 * a drag and only vertical movement is allowed. The leading fixed rows, items with level 0 or 4,
 * and the position one past the data cannot move. During a drag, onMove forwards each position
 * swap to the adapter and onSelectedChanged fades the row to gray and reports the touch start. On
 * release, clearView fades the row back and reports touch up, the final position and the end of
 * the fade. dragFlag ties each drag start to its release, and onChildDraw paints a rounded
 * backdrop, a growing circle and an icon behind the row in the swipe state.
 */
package com.hzy.projectmanager.function.instashot.adapter;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.modulebase.bean.instashot.InstashotTemplateBean;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;

/**
 * Instashot 拖拽回调
 */
public class InstashotItemTouchCallback extends ItemTouchHelper.Callback {
    /**
     * Receives every move and drag lifecycle callback; its data list also decides which positions
     * may be dragged or dropped on.
     */
    private WatermarkEditAdapter adapter;
    private Context context;
    private Paint paint;
    private Paint drawPaint;

    /**
     * Set when a drag starts and cleared in clearView, so the fade-back and the adapter's touch-up
     * and moved callbacks run once per drag and not on other releases.
     */
    private boolean dragFlag = false;
    private RectF mRectF;
    /**
     * Selects how many leading rows stay fixed: 3 when category is 1, otherwise 1.
     */
    private int category;

    public InstashotItemTouchCallback(WatermarkEditAdapter adapter, Context context, int category) {
        this.adapter = adapter;
        this.context = context;
        this.category = category;
        paint = new Paint();
        paint.setAntiAlias(true);
        drawPaint = new Paint();
        drawPaint.setAntiAlias(true);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // A holder at a position equal to the data size, one past the last item, has no bean, so
        // it is rejected before get() would throw.
        int position = viewHolder.getBindingAdapterPosition();
        //列表末尾之外的项不可拖动
        if (position == adapter.getData().size()) {
            return makeMovementFlags(0, 0);
        }

        InstashotTemplateBean infoBean = adapter.getData().get(position);
        //固定在前面的项以及level为0或4的项不响应拖动
        if (position < (category == 1 ? 3 : 1) || infoBean.getLevel() == 0 || infoBean.getLevel() == 4) {
            return makeMovementFlags(0, 0);
        }
        // Up and down drag only; the swipe directions are zero, so no swipe starts from this
        // callback.
        return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getBindingAdapterPosition();
        int toPosition = target.getBindingAdapterPosition();
        int min = category == 1 ? 3 : 1;
        // A target below the fixed boundary or past the data is ignored, so a dragged item never
        // displaces a fixed row. For example, in category 1, dragging over position 2 does
        // nothing.
        if (toPosition < adapter.getData().size() && toPosition >= min && fromPosition < adapter.getData().size()) {
            adapter.onItemMove(fromPosition, toPosition);
        }
        // Returning false means ItemTouchHelper skips its own onMoved; the swap has already been
        // handed to the adapter's onItemMove.
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

        // Nothing is restored here; returning the row to normal is left to clearView.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            //普通状态,不作任何改变

        } else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            //RecyclerView在拖动的时候背景色改变
            dragFlag = true;

            if (adapter != null) {
                adapter.onTouchDown(viewHolder);
            }

            // Fades the background from white to a translucent light gray over 300 ms, then
            // replaces it with the gray shape drawable once the animation ends.
            ValueAnimator animator = ValueAnimator.ofArgb(Color.WHITE, Color.argb(200, 230, 230, 230));
            animator.addUpdateListener(animation -> viewHolder.itemView.setBackgroundColor((Integer) animation.getAnimatedValue()));
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    viewHolder.itemView.setBackgroundResource(R.drawable.shape_gray);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.setDuration(300);
            animator.start();

        } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // In the swipe state the row gets the white shape as its background.
            viewHolder.itemView.setBackgroundResource(R.drawable.shape_white);

        }
    }

    /**
     * 滑动删除
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    }

    /**
     * Called when the row is released. Only a row that went through a drag start gets the reverse
     * fade and the adapter callbacks.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //恢复

        if (dragFlag) {
            dragFlag = false;

            // The reverse fade runs from translucent gray to white; at its end the white shape is
            // set and the adapter is told the drop animation finished.
            ValueAnimator animator = ValueAnimator.ofArgb(Color.argb(200, 230, 230, 230), Color.WHITE);
            animator.addUpdateListener(animation -> viewHolder.itemView.setBackgroundColor((Integer) animation.getAnimatedValue()));
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    viewHolder.itemView.setBackgroundResource(R.drawable.shape_white);
                    adapter.onAnimationEnd();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.setDuration(300);
            animator.start();

            // onTouchUp and onMoved run at once, before the 300 ms fade ends, while onAnimationEnd
            // comes only after it.
            if (adapter != null) {
                adapter.onTouchUp(viewHolder);
                // The position is read after all swaps, so it is where the row finally landed.
                adapter.onMoved(viewHolder.getBindingAdapterPosition());
            }

        } else {
            // A release without a drag only resets the background to the white shape.
            viewHolder.itemView.setBackgroundResource(R.drawable.shape_white);
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Only the swipe state is drawn here; every other state uses the default drawing, which
        // moves the row by dX and dY.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            viewHolder.itemView.setTranslationX(dX);
            // Positive dX means the row moves right, uncovering space on its left; that side gets
            // the red circle and the first icon.
            boolean swiped = dX > 0;
            float startX = viewHolder.itemView.getX();
            float startY = viewHolder.itemView.getY();
            int itemViewW = viewHolder.itemView.getWidth();
            int itemViewH = viewHolder.itemView.getHeight();
            int radius = Utils.dp2px(context, 4);
            int padding = Utils.dp2px(context, 16);
            //1.需要平移容器view
            //2.需要移动的是内容view
            //裁剪区域
            Path path = new Path();
            paint.setColor(Color.TRANSPARENT);
            // The rect spans from x 0 to the row width at the row's height. Clipping the canvas to
            // it keeps the backdrop and circle inside the row's rounded outline.
            mRectF = new RectF(0, startY, itemViewW, startY + itemViewH);
            path.addRoundRect(mRectF, radius, radius, Path.Direction.CW);
            c.drawRoundRect(mRectF, radius, radius, paint);
            //画布根据path裁剪
            c.clipPath(path);
            //绘制灰色背景
            paint.setColor(Color.parseColor("#50dddddd"));
            c.drawRoundRect(0, startY, itemViewW, startY + itemViewH, radius, radius, paint);
            paint.setColor(swiped ? Color.RED : Color.YELLOW);
            // The circle appears only after 100 dp of travel, and its radius grows by 1.63 px for
            // each pixel past that. For example, if 100 dp converts to 100 px and dX is 150 px,
            // the radius is 50 × 1.63 = 81.5 px.
            if (Math.abs(dX) > Utils.dp2px(context, 100)) {
                // The centre sits on the uncovered side, padding plus half a row height beyond the
                // row edge and level with the row's middle.
                c.drawCircle(swiped ? startX - padding - itemViewH / 2 : startX + itemViewW + padding + itemViewH / 2,
                        itemViewH / 2 + startY, (Math.abs(dX) - Utils.dp2px(context, 100)) * 1.63f, paint);

            }
            //查看button
            Drawable drawable;
            if (swiped) {
                drawable = context.getDrawable(R.drawable.ic_chat_single_more);
            } else {
                drawable = context.getDrawable(R.drawable.ic_delete_easyy_photos);
            }
            // The drawable is rasterised at its intrinsic size on every draw call so it can be
            // scaled into the destination rect.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            int measuredWidth = bitmap.getWidth();
            int measuredHeight = bitmap.getHeight();
            Rect src = new Rect(0, 0, measuredWidth, measuredHeight);
            // The destination is a square with the row's height as its side, placed padding beyond
            // the row edge. It shares its centre with the circle, so the icon sits inside it.
            Rect dsc = new Rect((int) (swiped ? startX - padding - itemViewH : startX + itemViewW + padding), (int) startY,
                    (int) (swiped ? startX - padding : startX + itemViewW + padding + itemViewH), (int) (startY + itemViewH));
            c.drawBitmap(bitmap, src, dsc, drawPaint);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    /**
     * Declares the callbacks for reordering, swipe removal, drag start and end, the end of the
     * drop animation, and the final moved position.
     */
    public interface OperationData {
        //交换数据
        void onItemMove(int start, int end);

        //滑动删除
        void onItemSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i);

        //开始拖动
        void onTouchDown(RecyclerView.ViewHolder viewHolder);

        //结束拖动
        void onTouchUp(RecyclerView.ViewHolder viewHolder);

        //放下的动画显示结束
        void onAnimationEnd();

        //移动结束
        void onMoved(int position);
    }
}
