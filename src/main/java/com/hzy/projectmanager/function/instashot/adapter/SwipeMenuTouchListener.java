/*
 * Turns RecyclerView rows into swipe-to-reveal menus by scrolling a row's own content left, by up
 * to the width of its ll_menu view. ACTION_DOWN picks the row and closes any other row left open,
 * ACTION_MOVE follows the finger, and ACTION_UP snaps the row open or shut. Title rows, uploaded
 * rows created by another user, and uploaded rows when the user lacks the delete permission are
 * refused, so their clicks and long clicks reach the row normally.
 */
package com.hzy.projectmanager.function.instashot.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hzy.modulebase.bean.instashot.InstashotHistoryBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.MenuManager;

public class SwipeMenuTouchListener implements RecyclerView.OnItemTouchListener {

    private View currentChild;

    private RecyclerView.ViewHolder currentHolder;

    /**
     * Row released by the previous gesture; it may still be open, and it is closed when a new
     * gesture starts on a different row.
     */
    private RecyclerView.ViewHolder lastHolder;

    /**
     * Stays 0 until it is measured from a gesture's row; every row is then scrolled against this
     * one width.
     */
    private int menuLayoutWidth = 0;

    private float lastX = 0;

    private float downX;

    private float downY;

    /**
     * Read once at construction, so a later permission change is not picked up.
     */
    private boolean hasPermission;

    private BaseQuickAdapter adapter;

    public SwipeMenuTouchListener(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        //判断是否有删除照拍权限
        hasPermission = MenuManager.instance().hasPermission("instashot_info_delete");
    }


    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child == null) {
            return false;
        }

        RecyclerView.ViewHolder childViewHolder = rv.getChildViewHolder(child);

        // Closes the previously open row even when this touch is refused by the checks below.
        if (e.getAction() == MotionEvent.ACTION_DOWN && lastHolder != null && lastHolder != childViewHolder) {
            lastHolder.itemView.scrollTo(0, 0);
        }

        //这里增加设置可滑动的条件，即有删除权限且是自己创建或者是本地待上传
        if (childViewHolder != null && adapter != null) {
            if (adapter.getData().size() == 0) {
                return false;
            } else {
                int position = childViewHolder.getLayoutPosition();
                //标题类型返回false不拦截，然后会调用onClick和onLongClick方法
                if (adapter.getData().get(position) instanceof InstashotHistoryBean) {
                    if (((InstashotHistoryBean) adapter.getData().get(position)).getItemType() == 1) {
                        return false;
                    }

                    // A row with an id is already uploaded and can swipe only for its creator;
                    // rows with an empty id are local pending uploads and skip both checks.
                    if (OauthHelper.getInstance().getUserId() != null
                            && !OauthHelper.getInstance().getUserId().equals(((InstashotHistoryBean) adapter.getData().get(position)).getCreateUser())
                            && !TextUtils.isEmpty(((InstashotHistoryBean) adapter.getData().get(position)).getId())) {
                        return false;
                    }

                    if (!hasPermission && !TextUtils.isEmpty(((InstashotHistoryBean) adapter.getData().get(position)).getId())) {
                        return false;
                    }

                }
            }
        }
        // currentHolder is still null on the very first touch, so the width is measured on a later
        // event; if the row has no ll_menu, the event is intercepted.
        if (currentHolder != null && menuLayoutWidth == 0) {
            View menuLayout = currentHolder.itemView.findViewById(R.id.ll_menu);
            if (menuLayout == null) {
                return true;
            }
            menuLayoutWidth = menuLayout.getWidth();
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                currentHolder = rv.getChildViewHolder(currentChild = rv.findChildViewUnder(e.getX(), e.getY()));
                if (lastHolder != null && lastHolder != currentHolder) {
                    lastHolder.itemView.scrollTo(0, 0);
                }
                downX = e.getX();
                downY = e.getY();
                lastX = e.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                int offset = (int) (e.getX() - lastX);
                if (child == currentChild) {
                    int scrollX = currentHolder.itemView.getScrollX();
                    // A negative offset means the finger moved left, opening the menu. Example:
                    // with menu width 200 and scrollX 190, an offset of -15 gives 205, clamped to
                    // 200; moving right by 15 from scrollX 10 gives -5, clamped to 0.
                    if (offset < 0) {
                        currentHolder.itemView.scrollTo((scrollX - offset) > menuLayoutWidth ? menuLayoutWidth : (scrollX - offset), 0);
                    } else if (offset > 0) {
                        currentHolder.itemView.scrollTo((scrollX - offset) < 0 ? 0 : (scrollX - offset), 0);
                    }
                    // lastX advances only while the finger stays on the row picked at ACTION_DOWN,
                    // so each offset is the delta since the previous event.
                    lastX = e.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
                lastHolder = currentHolder;
                try {
                    // Past half the menu width the row snaps fully open; otherwise it closes.
                    if (lastHolder.itemView.getScrollX() < menuLayoutWidth / 2) {
                        currentHolder.itemView.scrollTo(0, 0);
                    } else {
                        currentHolder.itemView.scrollTo(menuLayoutWidth, 0);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Horizontal travel of at most 20 px counts as a tap: the row closes and false is
                // returned so the row's click handler runs, while longer travel is consumed.
                if (Math.abs(e.getX() - downX) <= 20) {
                    currentHolder.itemView.scrollTo(0, 0);
                }
                return Math.abs(e.getX() - downX) > 20;

        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

}
