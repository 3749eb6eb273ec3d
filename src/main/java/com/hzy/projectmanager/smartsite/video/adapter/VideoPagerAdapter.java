/*
 * Pages a fixed list of play views for a ViewPager. The constructor casts every view to
 * HiKiPlayView and records it as a HiKiPlayInterface in the same order. That lets instantiateItem
 * and destroyItem notify the matching view when its page is added to or removed from the
 * container. Each page's key object is the view itself.
 */
package com.hzy.projectmanager.smartsite.video.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.hzy.projectmanager.smartsite.video.contract.HiKiPlayInterface;
import com.hzy.projectmanager.smartsite.video.view.HiKiPlayView;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     类描述      : 视频播放适配类
 * </pre>
 */
public class VideoPagerAdapter extends PagerAdapter {

    /**
     * 播放视图列表
     */
    private final ArrayList<View> viewList;

    /**
     * 接口列表
     */
    private final List<HiKiPlayInterface> interfaceList;

    public VideoPagerAdapter(ArrayList<View> viewList) {
        this.viewList = viewList;
        interfaceList = new ArrayList<>();
        // A view that is not a HiKiPlayView makes this cast throw. A view listed twice is recorded
        // once, which leaves the interface list shorter than the view list.
        for (View view : viewList)
            addInterface((HiKiPlayView) view);
    }

    private void addInterface(HiKiPlayInterface hiKiPlayInterface) {
        if (interfaceList != null && !interfaceList.contains(hiKiPlayInterface))
            this.interfaceList.add(hiKiPlayInterface);
    }

    public HiKiPlayView getItem(int position) {
        // Returns null only for an empty list; an out-of-range position still throws.
        if (viewList == null || viewList.size() == 0)
            return null;
        return (HiKiPlayView) viewList.get(position);
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // The size check skips notification for positions beyond the interface list.
        if (interfaceList != null && position < interfaceList.size())
            interfaceList.get(position).destroyItem();
        container.removeView(viewList.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(viewList.get(position));
        if (interfaceList != null && position < interfaceList.size())
            interfaceList.get(position).instantiateItem();
        return viewList.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
