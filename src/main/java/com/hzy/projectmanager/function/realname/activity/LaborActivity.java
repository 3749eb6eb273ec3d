/*
 * Shows a labor monitoring screen: a bar chart and a pie chart at the top, then two tabs that
 * switch between a team list and a record table with a horizontally scrolling date header.
 * initView attaches the presenter, and initData shows a loading dialog, wires the lists and tabs,
 * then fires four presenter requests whose results come back through this view's callbacks. The
 * chart and team callbacks and requestFailure close the dialog. Two tab layouts carry the same
 * tabs: holderTabLayout keeps its place in the content, while realTabLayout is moved by
 * translation to float over it. Horizontal scrolling in the record table is kept in step by
 * passing offsets between the header scroll view and every cached row holder.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.tabs.TabLayout;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.realname.Entity;
import com.hzy.modulebase.bean.realname.LaborBean;
import com.hzy.modulebase.bean.realname.TeamEntranceInfo;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.utils.BarChartManager;
import com.hzy.projectmanager.function.contract.utils.PieChartManager;
import com.hzy.projectmanager.function.realname.adapter.ContentRVAdapter;
import com.hzy.projectmanager.function.realname.adapter.GroupRVAdapter;
import com.hzy.projectmanager.function.realname.adapter.RightRVAdapter;
import com.hzy.projectmanager.function.realname.contract.LaborContract;
import com.hzy.projectmanager.function.realname.presenter.LaborPresenter;
import com.hzy.projectmanager.function.realname.utils.Utils;
import com.hzy.projectmanager.function.realname.view.CustomHorizontalScrollView;
import com.hzy.projectmanager.function.realname.view.FloatingScrollView;
import com.hzy.projectmanager.function.realname.view.RecyclerViewItemClickListener;
import com.hzy.projectmanager.function.realname.view.RightScrollRecyclerViewItemClickListener;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as the listener for the content adapter's row scrolls and
 * item clicks.
 */
public class LaborActivity extends BaseMvpActivity<LaborPresenter> implements LaborContract.View, ContentRVAdapter.OnContentScrollListener,
        RecyclerViewItemClickListener, RightScrollRecyclerViewItemClickListener {
    @BindView(R.id.title_rl)
    LinearLayout mTitleRl;

    @BindView(R.id.basic_bar_chart)
    BarChart mBasicBarChart;

    @BindView(R.id.basic_pie_chart)
    PieChart mPresentPieChart;

    @BindView(R.id.holder_tab_layout)
    TabLayout holderTabLayout;
    @BindView(R.id.real_tab_layout)
    TabLayout realTabLayout;

    @BindView(R.id.floating_scroll_view)
    FloatingScrollView mFloatingScrollView;
    @BindView(R.id.container_ll)
    LinearLayout mRecyclerContainer;
    @BindView(R.id.group_recycler_view)
    RecyclerView mGroupRecyclerView;
    @BindView(R.id.left_tv)
    TextView mLeftTv;
    @BindView(R.id.right_recycler_view)
    RecyclerView mRightRecycler;
    @BindView(R.id.horizontal_scrollview)
    CustomHorizontalScrollView mHorScrollview;
    @BindView(R.id.team_entrance_recycler)
    RecyclerView mRecordRecycler;

    @BindView(R.id.require_ll)
    LinearLayout mRequireLl;
    @BindView(R.id.group_ll)
    LinearLayout mGroupLl;

    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    @BindView(R.id.empty_tv)
    TextView mEmptyTextView;
    @BindView(R.id.empty_image_view)
    ImageView mEmptyImageView;
    /**
     * Tab titles in order; getTabView indexes this list by tab position, and positions 0 and 1
     * select the team list and the record table.
     */
    private ArrayList<String> tabList;
    /**
     * Shown in initData and dismissed by the first chart, team or failure callback that finds it
     * still showing; later callbacks skip it because isShowing is then false.
     */
    private SweetAlertDialog mLoadingDialog; // 加载框

    private RightRVAdapter mRightRVAdapter;

    private ContentRVAdapter contentRVAdapter;
    /**
     * Held in a field so the anonymous listener in CalculateRecyclerHeight can remove itself by
     * reference after its first call.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_activity_labour;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before initData, which calls four of its request methods
        // right away.
        mPresenter = new LaborPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.txt_project_labor_monitoring_title);
        mBackBtn.setVisibility(View.VISIBLE);

        // Hidden but still taking up space until requestFailure makes it visible.
        mEmptyLl.setVisibility(View.INVISIBLE);
        initData();
    }

    private void initData() {
        // Stays invisible until a chart or team callback sets it visible, so the content is not
        // shown before data arrives.
        mFloatingScrollView.setVisibility(View.INVISIBLE);

        mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        mLoadingDialog.show();

        initProjectList();
        initTab();

        // The dialog shown above stays up until a callback that dismisses it runs;
        // refreshRecordData does not dismiss it.
        mPresenter.getPresentBarChartData();
        mPresenter.getPresentPieChartData();
        mPresenter.getTeamEntranceData();
        mPresenter.getRecordData();
    }

    /**
     * 初始化工程数据
     */
    private void initProjectList() {
        // The date header runs horizontally, while the record rows below use a vertical manager.
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRightRecycler.setLayoutManager(llm);
        mRightRVAdapter = new RightRVAdapter(this);
        mRightRecycler.setAdapter(mRightRVAdapter);


        LinearLayoutManager leftLine = new LinearLayoutManager(this);

        mRecordRecycler.setLayoutManager(leftLine);
        mRightRecycler.setHasFixedSize(true);
        mRecordRecycler.setNestedScrollingEnabled(false);
        contentRVAdapter = new ContentRVAdapter(this);
        mRecordRecycler.setAdapter(contentRVAdapter);
        contentRVAdapter.setOnContentScrollListener(this);
        contentRVAdapter.setOnItemClickListener(this);

        // Each vertical scroll re-applies the adapter's stored horizontal offset to every cached
        // row holder, so rows brought into view line up with the rest.
        mRecordRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                List<ContentRVAdapter.CommonHolder> viewHolderCacheList = contentRVAdapter.getViewHolderCacheList();
                if (viewHolderCacheList != null) {
                    int size = viewHolderCacheList.size();
                    for (int i = 0; i < size; i++) {
                        ContentRVAdapter.CommonHolder temp2 = viewHolderCacheList.get(i);
                        temp2.horItemScrollview.scrollTo(contentRVAdapter.getOffestX(), 0);
                    }
                }
            }
        });

        // When the header scrolls, its new x offset is copied to every cached row so the columns
        // stay under their dates; onScroll feeds row scrolls back into this header.
        mHorScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                List<ContentRVAdapter.CommonHolder> viewHolderCacheList = contentRVAdapter.getViewHolderCacheList();
                if (viewHolderCacheList != null) {
                    int size = viewHolderCacheList.size();
                    for (int i = 0; i < size; i++) {
                        ContentRVAdapter.CommonHolder temp2 = viewHolderCacheList.get(i);
                        temp2.horItemScrollview.scrollTo(scrollX, 0);
                    }
                }
            }
        });
        // Runs at setup, before refreshRecordData fills the adapter; with 0 items the list counts
        // as not full and the container is resized.
        measureRecyclerIsFull(mRecordRecycler, contentRVAdapter, leftLine, mRequireLl);
    }

    /**
     * Registers a one-shot layout listener that, when all of the list's items fit, sets
     * linearLayout's height to the screen height left below the status bar, tabs and title.
     */
    public void measureRecyclerIsFull(RecyclerView recyclerView, RecyclerView.Adapter adapter, LinearLayoutManager leftLine, LinearLayout linearLayout) {
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 判断内容是否填满RecyclerView
                        boolean isFull = !(leftLine.findLastCompletelyVisibleItemPosition() >= adapter.getItemCount() - 1);

                        if (!isFull) {
                            // 未填满：改高度
                            int statusBar = Utils.getStatusBarHeight(LaborActivity.this);
                            int phoneHeight = Utils.getScreenHeight(LaborActivity.this);
                            // Example: screen 1920, status bar 60, tab bar 120 and title 150 give
                            // 1920 - 60 - 120 - 150 = 1590 pixels.
                            int i = phoneHeight - statusBar - holderTabLayout.getHeight() - mTitleRl.getHeight();
                            // New params replace any set in the layout file, keeping the full
                            // width with the computed height.
                            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            linearParams.height = i;
                            linearLayout.setLayoutParams(linearParams);
                        }
                        // This listener measures only once, whether or not the height changed;
                        // refreshGroupEntranceData registers a fresh one for the team list.
                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
    }

    private void initTab() {
        tabList = new ArrayList<>();
        tabList.add("班组出勤情况");
        tabList.add("出入打卡记录");

        // Both tab layouts get the same tabs in the same order, so a position means the same
        // section in either.
        for (String tname : tabList) {
            holderTabLayout.addTab(holderTabLayout.newTab().setText(tname));
            realTabLayout.addTab(realTabLayout.newTab().setText(tname));
        }
        for (int i = 0; i < holderTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = holderTabLayout.getTabAt(i);
            if (tab != null) {
                // Custom views must be set before updateTabTextView runs, because it reads
                // getCustomView without a null check.
                tab.setCustomView(getTabView(i));
            }
            TabLayout.Tab tabb = realTabLayout.getTabAt(i);
            if (tabb != null) {
                tabb.setCustomView(getTabView(i));
            }
        }
        // Gives each layout's initially selected tab the larger text size.
        updateTabTextView(holderTabLayout.getTabAt(holderTabLayout.getSelectedTabPosition()), true);

        updateTabTextView(realTabLayout.getTabAt(realTabLayout.getSelectedTabPosition()), true);

        // The floating tab is positioned after the first layout pass, when holderTabLayout's top
        // is known.
        CalculateRecyclerHeight();
        mFloatingScrollView.setCallbacks(new FloatingScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The translation is the larger of the scroll offset and the holder's top: with
                // the holder at 800, scroll 300 gives 800 and scroll 1000 gives 1000, so past the
                // holder the tabs follow the scroll offset.
                int tabTop = Math.max(t, holderTabLayout.getTop());
                realTabLayout.setTranslationY(tabTop);
            }
        });

        // Selecting position 0 shows the team list and hides the record table, position 1 does the
        // reverse, and any other position changes nothing.
        realTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                updateTabTextView(tab, true);
                int position = tab.getPosition();
                if (position == 0) {
                    // 班组进场
                    mGroupLl.setVisibility(View.VISIBLE);
                    mGroupRecyclerView.setVisibility(View.VISIBLE);

                    mRequireLl.setVisibility(View.GONE);
                } else if (position == 1) {
                    // 出入打卡记录
                    mGroupLl.setVisibility(View.GONE);
                    mGroupRecyclerView.setVisibility(View.GONE);

                    mRequireLl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });

        // Does the same switching as realTabLayout's listener; neither listener selects a tab in
        // the other layout.
        holderTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                updateTabTextView(tab, true);
                int position = tab.getPosition();
                if (position == 0) {
                    // 班组进场
                    mGroupLl.setVisibility(View.VISIBLE);
                    mGroupRecyclerView.setVisibility(View.VISIBLE);

                    mRequireLl.setVisibility(View.GONE);
                } else if (position == 1) {
                    // 出入打卡记录
                    mGroupLl.setVisibility(View.GONE);
                    mGroupRecyclerView.setVisibility(View.GONE);

                    mRequireLl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });
    }

    private View getTabView(int i) {
        // Inflated with no parent, so root layout params from the item file are not applied; i
        // must be a valid index into tabList.
        View view = LayoutInflater.from(this).inflate(R.layout.labourreal_item_labor_tab, null);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        textView.setText(tabList.get(i));
        return view;
    }

    /**
     * Selected tabs get 18sp text and unselected tabs 14sp; the tab's own text is copied into the
     * custom view each time.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        if (isSelect) {
            TextView textView = tab.getCustomView().findViewById(R.id.tab_item_textview);
            textView.setTextSize(18);
            textView.setText(tab.getText());
        } else {
            TextView textView = tab.getCustomView().findViewById(R.id.tab_item_textview);
            textView.setTextSize(14);
            textView.setText(tab.getText());
        }
    }

    private void CalculateRecyclerHeight() {
        /**
         * 动态测算标签栏纵坐标
         */
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Places the floating tab exactly over the holder before any scroll, and only then
                // shows it.
                realTabLayout.setTranslationY(holderTabLayout.getTop());
                realTabLayout.setVisibility(View.VISIBLE);
                // Removes itself after one call through the stored field reference.
                mRecyclerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        };
        mRecyclerContainer.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(LaborBean bean) {

    }

    @Override
    public void refreshPresentPieChartData(ArrayList<PieEntry> pieEntries) {
        // Each refresh callback shows the content and closes the dialog only if it is still
        // showing, so the callbacks can arrive in any order.
        mFloatingScrollView.setVisibility(View.VISIBLE);

        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        PieChartManager pieChartManager = new PieChartManager(mPresentPieChart);
        pieChartManager.setlegendRight();
        String text = "工种人数";
        pieChartManager.setPieChartText(text);
        pieChartManager.showPieChart(pieEntries);
    }

    @Override
    public void refreshPresentBarChartData(List<BarEntry> barEntries, String[] positionXValues) {
        mFloatingScrollView.setVisibility(View.VISIBLE);

        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // The list passed to showBarChart holds the blue value three times; BarChartManager
        // decides how these colors map to bars.
        List<Integer> colors = new ArrayList<>();
        int blue = ContextCompat.getColor(this, android.R.color.holo_blue_dark);
        int purple = ContextCompat.getColor(this, android.R.color.holo_purple);
        int green = ContextCompat.getColor(this, android.R.color.holo_green_dark);
        colors.add(blue); //柱形图统计结果颜色
        colors.add(blue);//柱形图统计结果颜色
        colors.add(blue);//柱形图统计结果颜色

        BarChartManager barChartManager = new BarChartManager(mBasicBarChart);
        barChartManager.setXValues(positionXValues);
        barChartManager.showBarChart(barEntries, "", colors);
    }

    @Override
    public void refreshGroupEntranceData(List<TeamEntranceInfo> teamEntranceInfoList) {
        mFloatingScrollView.setVisibility(View.VISIBLE);

        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }

        // Builds a new layout manager and adapter on each call, replacing any earlier team list.
        LinearLayoutManager llm = new LinearLayoutManager(this);
        mGroupRecyclerView.setLayoutManager(llm);
        GroupRVAdapter groupRVAdapter = new GroupRVAdapter(this, teamEntranceInfoList);
        mGroupRecyclerView.setAdapter(groupRVAdapter);
        mGroupRecyclerView.setNestedScrollingEnabled(false);
        mGroupRecyclerView.setFocusable(false);

        // 测量recyclerView
        measureRecyclerIsFull(mGroupRecyclerView, groupRVAdapter, llm, mGroupLl);

    }

    @Override
    public void refreshRecordData(List<Entity> mRemovalDataPointList, List<String> mDataPointList) {
        // If either list is empty nothing changes, and the header, left label and rows keep their
        // earlier state.
        if (mDataPointList.isEmpty() || mRemovalDataPointList.isEmpty()) {
            return;
        }
        if (mRightRVAdapter != null) {
            // The left label appears only once the header has dates.
            mLeftTv.setVisibility(View.VISIBLE);
            mRightRVAdapter.setDates(mDataPointList);
        }
        if (contentRVAdapter != null) {
            contentRVAdapter.setDates(mRemovalDataPointList);
        }
    }

    @Override
    public void requestFailure(String msg) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }

        Log.d("labor_debug", "111111111111111111111111111");
        // Fills the empty panel with the failure message and the exception image; the panel has
        // been hidden since initView.
        mEmptyTextView.setText(msg);
        mEmptyImageView.setImageResource(R.drawable.img_exception);
        mEmptyLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onLongClick(int position) {

    }

    /**
     * Called when a row scrolls horizontally; moving the header triggers its listener, which then
     * aligns every cached row to the same x.
     */
    @Override
    public void onScroll(int scrollX) {
        // The null check covers calls that arrive after unbind has cleared the field.
        if (mHorScrollview != null) {
            mHorScrollview.scrollTo(scrollX, 0);
        }
    }

    @Override
    public void onRightItemClick(int position) {

    }
}
