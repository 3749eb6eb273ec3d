// Stand-in for ViewPagerIndicator's IndicatorViewPager (library not served): ties an Indicator to a ViewPager —
// tab taps switch pages, page changes move the selected tab; a new adapter's pages replace the old ones for good.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.LinkedHashSet;
import java.util.Set;

public class IndicatorViewPager {
    protected final Indicator indicatorView;
    protected final ViewPager viewPager;
    private OnIndicatorPageChangeListener onIndicatorPageChangeListener;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this.indicatorView = indicator;
        this.viewPager = viewPager;
        indicator.setOnItemSelectListener((select, preSelect) -> viewPager.setCurrentItem(select, true));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private int current = viewPager.getCurrentItem();

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicatorView.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                int pre = current;
                current = position;
                indicatorView.setCurrentItem(position, true);
                if (onIndicatorPageChangeListener != null) {
                    onIndicatorPageChangeListener.onIndicatorPageChange(pre, position);
                }
            }
        });
    }

    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        PagerAdapter old = viewPager.getAdapter();
        viewPager.setAdapter(adapter.pagerAdapter);
        indicatorView.setAdapter(adapter.indicatorAdapter);
        indicatorView.setCurrentItem(viewPager.getCurrentItem(), false);
        // the pages of the adapter replaced (a search's tabs rebuilt) go for good: their fragments are removed, so their
        // presenters are detached and an answer that comes later to one of them touches no view
        if (old instanceof Pages && old != adapter.pagerAdapter) {
            ((Pages) old).removeAllBut(adapter.pagerAdapter);
        }
    }

    public void setCurrentItem(int item, boolean anim) {
        viewPager.setCurrentItem(item, anim);
        indicatorView.setCurrentItem(item, anim);
    }

    public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener listener) {
        onIndicatorPageChangeListener = listener;
    }

    public interface OnIndicatorPageChangeListener {
        void onIndicatorPageChange(int preItem, int currentItem);
    }

    /** 每页一个 Fragment，每页一个 tab 视图 */
    public abstract static class IndicatorFragmentPagerAdapter {
        final Pages pagerAdapter;
        final Indicator.IndicatorAdapter indicatorAdapter = new Indicator.IndicatorAdapter() {
            @Override
            public int getCount() {
                return IndicatorFragmentPagerAdapter.this.getCount();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return getViewForTab(position, convertView, parent);
            }
        };

        @SuppressWarnings("deprecation")
        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            pagerAdapter = new Pages(fragmentManager, this);
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);

        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_UNCHANGED;
        }
    }

    /** The pager's side of an IndicatorFragmentPagerAdapter: one fragment a page, kept with its view while the adapter is the pager's. */
    @SuppressWarnings("deprecation")
    static final class Pages extends FragmentPagerAdapter {
        private final FragmentManager fragmentManager;
        private final IndicatorFragmentPagerAdapter owner;
        private final Set<Fragment> shown = new LinkedHashSet<>();

        Pages(FragmentManager fragmentManager, IndicatorFragmentPagerAdapter owner) {
            super(fragmentManager);
            this.fragmentManager = fragmentManager;
            this.owner = owner;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return owner.getFragmentForPage(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Object page = super.instantiateItem(container, position);
            shown.add((Fragment) page);
            return page;
        }

        // a page out of the pager's reach keeps its fragment and view (the callers' answers still come to them); the
        // pages go all together when the adapter is replaced (removeAllBut)
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

        @Override
        public int getCount() {
            return owner.getCount();
        }

        // a page is the adapter's own fragment: a new adapter (a search's new list) shows its new fragments
        @Override
        public long getItemId(int position) {
            return System.identityHashCode(owner.getFragmentForPage(position));
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return owner.getItemPosition(object);
        }

        /** Removes the fragments these pages showed, except those the next pages show too. */
        void removeAllBut(Pages next) {
            FragmentTransaction removal = fragmentManager.beginTransaction();
            for (Fragment f : shown) {
                if (!next.shown.contains(f) && f.isAdded()) {
                    removal.remove(f);
                }
            }
            shown.clear();
            removal.commitNowAllowingStateLoss();
        }
    }
}
