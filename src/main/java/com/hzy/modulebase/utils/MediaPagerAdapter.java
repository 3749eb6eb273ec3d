/*
 * Serves a caller-built list of fragments to a ViewPager2 by position. The list is held as given,
 * so any change to it needs the adapter's change notifications.
 */
package com.hzy.modulebase.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * 图片/视频预览页的ViewPager2适配器
 */
public class MediaPagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments;

    public MediaPagerAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no pages.
        return fragments == null ? 0 : fragments.size();
    }
}
