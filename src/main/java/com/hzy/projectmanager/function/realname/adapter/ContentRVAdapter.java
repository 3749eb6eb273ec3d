/*
 * Builds each table row in code as a fixed-width left title next to a horizontal scroll view that
 * wraps a sideways RecyclerView of cells. Every holder created is kept in mViewHolderList, and the
 * latest horizontal offset is kept in offestX. When any row scrolls, the adapter copies the offset
 * to all cached rows and reports it through OnContentScrollListener, and newly bound rows start at
 * offestX. Row clicks, long clicks and cell clicks all go to one listener.
 */
package com.hzy.projectmanager.function.realname.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.modulebase.bean.realname.BaseMaterialEntity;
import com.hzy.modulebase.bean.realname.Entity;
import com.hzy.projectmanager.function.realname.view.CustomHorizontalScrollView;
import com.hzy.projectmanager.function.realname.view.RecyclerViewItemClickListener;
import com.hzy.projectmanager.function.realname.view.RightScrollRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 表格内容：每行左侧固定标题，右侧为可横向滚动的数据列（与表头同步滚动）
 */
public class ContentRVAdapter extends RecyclerView.Adapter<ContentRVAdapter.CommonHolder> {

    private final Context mContext;
    private List<Entity> mDates;
    /**
     * Grows by one for each holder created and is never pruned; recycled holders stay in it too,
     * so a sync scroll also reaches rows that are off screen.
     */
    private final List<CommonHolder> mViewHolderList = new ArrayList<>();
    /**
     * Shared horizontal offset in pixels, updated by whichever row scrolled last.
     */
    private int offestX = 0;
    private OnContentScrollListener onContentScrollListener;
    private RecyclerViewItemClickListener mOnItemClickListener;
    private RightScrollRecyclerViewItemClickListener mRightOnItemClickListener;

    public interface OnContentScrollListener {
        void onScroll(int scrollX);
    }

    public ContentRVAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }

    /**
     * The bound requires one object implementing both interfaces, so row clicks and cell clicks
     * reach the same listener.
     */
    public <L extends RecyclerViewItemClickListener & RightScrollRecyclerViewItemClickListener> void setOnItemClickListener(L listener) {
        this.mOnItemClickListener = listener;
        this.mRightOnItemClickListener = listener;
    }

    public void setDates(List<Entity> dates) {
        this.mDates = dates;
        // Rebinds every visible row; a null list makes getItemCount report zero.
        notifyDataSetChanged();
    }

    public List<CommonHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }

    public int getOffestX() {
        return offestX;
    }

    @NonNull
    @Override
    public CommonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Example: at density 3 the left column is 100 * 3 = 300 pixels wide, that is 100 dp.
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView leftTv = new TextView(mContext);
        leftTv.setGravity(Gravity.CENTER);
        row.addView(leftTv, new LinearLayout.LayoutParams((int) (100 * density), ViewGroup.LayoutParams.MATCH_PARENT));

        CustomHorizontalScrollView scrollView = new CustomHorizontalScrollView(mContext);
        scrollView.setHorizontalScrollBarEnabled(false);
        RecyclerView rightRv = new RecyclerView(mContext);
        rightRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // A WRAP_CONTENT width lets the inner list grow wider than the screen, which gives the
        // scroll view something to scroll.
        scrollView.addView(rightRv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        CommonHolder holder = new CommonHolder(row, leftTv, scrollView, rightRv);
        mViewHolderList.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        Entity entity = mDates.get(position);
        holder.mLeftTv.setText(entity.getLeftTitle());

        // A new cell adapter is made on each bind, and the row's bind-time position is passed on
        // so cell clicks can name their row.
        RightScrollAdapter rightAdapter = new RightScrollAdapter(mContext);
        // The cast throws ClassCastException if getRightDates returns anything that is not a
        // BaseMaterialEntity.
        rightAdapter.setDates((BaseMaterialEntity) entity.getRightDates());
        rightAdapter.setOnItemClickListener(mRightOnItemClickListener, position);
        holder.mRightRv.setAdapter(rightAdapter);

        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // Reads the position at click time, which can be RecyclerView.NO_POSITION if the
                // row was removed before the next layout.
                mOnItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onLongClick(holder.getAdapterPosition());
            }
            return true;
        });

        // 新绑定的行滚动到当前偏移，与表头对齐
        holder.horItemScrollview.post(() -> holder.horItemScrollview.scrollTo(offestX, 0));
        // If a programmatic scrollTo also reaches this listener, the nested calls carry the same
        // scrollX. A scroll view already at that x reports no change, so the cascade stops after
        // one round.
        holder.horItemScrollview.setOnCustomScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 某一行横向滚动时，其余可见行及表头跟着滚动
            offestX = scrollX;
            // Rows off screen are aligned here as well, so a recycled row already matches the
            // offset when it comes back.
            for (CommonHolder other : mViewHolderList) {
                if (other != holder) {
                    other.horItemScrollview.scrollTo(scrollX, 0);
                }
            }
            if (onContentScrollListener != null) {
                onContentScrollListener.onScroll(scrollX);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDates == null ? 0 : mDates.size();
    }

    public static class CommonHolder extends RecyclerView.ViewHolder {
        final TextView mLeftTv;
        public final CustomHorizontalScrollView horItemScrollview;
        final RecyclerView mRightRv;

        CommonHolder(@NonNull LinearLayout itemView, TextView leftTv, CustomHorizontalScrollView scrollView, RecyclerView rightRv) {
            super(itemView);
            this.mLeftTv = leftTv;
            this.horItemScrollview = scrollView;
            this.mRightRv = rightRv;
        }
    }
}
