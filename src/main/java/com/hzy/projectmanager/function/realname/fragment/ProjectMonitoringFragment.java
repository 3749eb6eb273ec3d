/*
 * Shows a project's real-name monitoring screen: an attendance bar chart, a worker-distribution
 * pie chart with a colour legend list, a team entrance list and a check-in record table. initView
 * attaches a LaborPresenter and initData issues four requests, which come back through the refresh
 * callbacks below; the loading dialog and the hidden FloatingScrollView are shared state that the
 * bar, pie and team callbacks reveal, while requestFailure only dismisses the dialog and shows the
 * empty layout. Two TabLayouts carry the same two tabs: holderTabLayout sits in the scrolled
 * content, and realTabLayout is translated to follow the scroll once it passes the holder's
 * position. The record table keeps one header HorizontalScrollView and every cached row's scroll
 * view at the same horizontal offset in both directions.
 */
package com.hzy.projectmanager.function.realname.fragment;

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
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.material.tabs.TabLayout;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.contract.CategoryDataBean;
import com.hzy.modulebase.bean.contract.ListContractColorBean;
import com.hzy.modulebase.bean.realname.Entity;
import com.hzy.modulebase.bean.realname.LaborBean;
import com.hzy.modulebase.bean.realname.TeamEntranceInfo;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.utils.BaseMoneyChange;
import com.hzy.projectmanager.function.contract.adapter.ContractColorAdapter;
import com.hzy.projectmanager.function.contract.utils.BarChartManager;
import com.hzy.projectmanager.function.contract.utils.PieChartManagerContract;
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
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 实名制项目监管
 */

public class ProjectMonitoringFragment extends BaseMvpFragment<LaborPresenter> implements LaborContract.View, ContentRVAdapter.OnContentScrollListener, RecyclerViewItemClickListener, RightScrollRecyclerViewItemClickListener {

    /**
     * Empty-state widgets, filled in by requestFailure.
     */
    @BindView(R.id.empty_image_view)
    ImageView mEmptyImageView;
    @BindView(R.id.empty_tv)
    TextView mEmptyTextView;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    @BindView(R.id.left_tv)
    TextView mLeftTv;
    /**
     * Horizontal header row of the record table, fed with column titles by refreshRecordData.
     */
    @BindView(R.id.right_recycler_view)
    RecyclerView mRightRecycler;
    @BindView(R.id.team_entrance_recycler)
    RecyclerView mRecordRecycler;// 打卡记录RecyclerView
    /**
     * Horizontal scroller above the record rows; its scrollX is pushed to every cached row, and
     * onScroll pushes row scrolls back to it.
     */
    @BindView(R.id.horizontal_scrollview)
    CustomHorizontalScrollView mHorScrollview;
    @BindView(R.id.basic_bar_chart)
    BarChart mBasicBarChart;// 出勤对比柱状图
    @BindView(R.id.basic_pie_chart)
    PieChart mPresentPieChart;//当前工人分布饼状图
    @BindView(R.id.work_type_content_rv)
    RecyclerView mWorkTypeRv;//各工种人数rv数据
    @BindView(R.id.require_ll)
    LinearLayout mRequireLl;//ll中包含的 横向滑动recycler和rv
    /**
     * Floating copy of holderTabLayout, kept at the holder's place or pinned to the scroll offset
     * by inScroll.
     */
    @BindView(R.id.real_tab_layout)
    TabLayout realTabLayout;
    @BindView(R.id.holder_tab_layout)
    TabLayout holderTabLayout;
    @BindView(R.id.title_rl)
    LinearLayout mTitleRl;
    @BindView(R.id.container_ll)
    LinearLayout mRecyclerContainer;
    @BindView(R.id.floating_scroll_view)
    FloatingScrollView mFloatingScrollView;
    /**
     * Tab titles, read by getTabView by index, so tabs must be added in the same order as this
     * list.
     */
    private ArrayList<String> tabList;
    @BindView(R.id.group_ll)
    LinearLayout mGroupLl;
    @BindView(R.id.group_recycler_view)
    RecyclerView mGroupRecyclerView;

    /**
     * Content adapter of the record table; its cached holders and stored offset are what the
     * scroll listeners synchronise.
     */
    private ContentRVAdapter rvAdapter;
    private RightRVAdapter mRightRvAdapter;
    /**
     * Kept in a field so the lambda in calculateRecyclerHeight can remove itself, since this
     * inside a lambda is the fragment, not the listener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    /**
     * Shown in initData and dismissed by whichever of the bar, pie, team or failure callbacks runs
     * first; the null and isShowing checks make later dismissals do nothing.
     */
    private SweetAlertDialog mLoadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_fragment_project_monitoring;
    }

    @Override
    protected void initView(View rootView) {
        // The presenter must exist and be attached before initData, which issues its requests
        // straight away.
        mPresenter = new LaborPresenter();
        mPresenter.attachView(this);
        //默认隐藏空布局
        mEmptyLl.setVisibility(View.INVISIBLE);
        //设置饼状图和柱状图无数据时的提示文本
        mPresentPieChart.setNoDataText("暂无数据");
        mBasicBarChart.setNoDataText("暂无数据");
        // Runs after the empty layout and the no-data texts are set, so a fast callback finds them
        // already prepared.
        initData();
    }

    private void initData() {
        //默认隐藏滚动内容布局，数据返回后再显示
        mFloatingScrollView.setVisibility(View.INVISIBLE);
        mLoadingDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_webview_loading));
        mLoadingDialog.show();
        // Lists and tabs are built before the four requests go out so the adapters the callbacks
        // touch already exist.
        initProjectList();
        initTab();
        mPresenter.getPresentBarChartData();
        mPresenter.getPresentPieChartData();
        mPresenter.getTeamEntranceData();
        mPresenter.getRecordData();
    }


    /**
     * Sets up both parts of the record table: a horizontal header list and a vertical content
     * list, linked through the scroll listeners below.
     */
    private void initProjectList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRightRecycler.setLayoutManager(linearLayoutManager);
        // 创建adapter
        mRightRvAdapter = new RightRVAdapter(getActivity());
        mRightRecycler.setAdapter(mRightRvAdapter);

        //打卡记录
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        mRecordRecycler.setLayoutManager(linearLayoutManager2);
        mRightRecycler.setHasFixedSize(true);
        // Nested scrolling is turned off so vertical drags are handled by the enclosing scroll
        // view instead of the list.
        mRecordRecycler.setNestedScrollingEnabled(false);
        rvAdapter = new ContentRVAdapter(getActivity());
        mRecordRecycler.setAdapter(rvAdapter);
        // 设置内容滚动及列表项点击监听
        rvAdapter.setOnContentScrollListener(this);
        rvAdapter.setOnItemClickListener(this);

        // 设置recyclerView滚动监听;recyclerView滚动时,横向滚动的ScrollView也要跟着滚动
        mRecordRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Rows bound while scrolling vertically are moved to the adapter's stored
                // horizontal offset, so a newly shown row lines up with the columns already
                // scrolled.
                final List<ContentRVAdapter.CommonHolder> viewHolderCacheList = rvAdapter.getViewHolderCacheList();
                if (viewHolderCacheList != null) {
                    final int size = viewHolderCacheList.size();

                    for (int i = 0; i < size; i++) {
                        ContentRVAdapter.CommonHolder holder = viewHolderCacheList.get(i);
                        // 设置h_scrollView的滚动
                        //viewHolderList保存的是可见item
                        holder.horItemScrollview.scrollTo(rvAdapter.getOffestX(), 0);
                    }
                }
            }
        });

        //表头横向滚动时，同步各item的横向滚动位置
        mHorScrollview.setOnCustomScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            /*  scrollX:滚动后的X坐标值；
             * scrollY:滚动后的Y坐标值；
             * oldScrollX:滚动前的X坐标值；
             * oldScrollY:滚动前的Y坐标值；
             */
            List<ContentRVAdapter.CommonHolder> viewHolderCacheList = rvAdapter.getViewHolderCacheList();
            //viewHolderList保存的是可见item
            if (viewHolderCacheList != null) {
                int size = viewHolderCacheList.size();
                for (int i = 0; i < size; i++) {
                    ContentRVAdapter.CommonHolder holder = viewHolderCacheList.get(i);
                    // Only the cached holders are moved; rows bound later pick up the offset
                    // through the vertical scroll listener above.
                    holder.horItemScrollview.scrollTo(scrollX, 0);
                }
            }
        });
        // 列表内容不足一屏时，将布局高度撑满剩余屏幕
        measureRecyclerIsFull(mRecordRecycler, rvAdapter, linearLayoutManager2, mRequireLl);
    }

    /**
     * Adds a one-shot layout listener that gives linearLayout the remaining screen height when
     * every item already fits. Example: 5 items and last fully visible position 4 gives 4 < 4
     * false, so the height is set; last position 2 gives 2 < 4 true and the layout is left alone.
     * With an empty adapter, NO_POSITION (-1) < -1 is also false, so the height is set too.
     */
    private void measureRecyclerIsFull(RecyclerView recyclerView, RecyclerView.Adapter adapter,
                                       LinearLayoutManager linearLayoutManager,
                                       LinearLayout linearLayout) {
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 最后一项完全可见时，布局高度设为屏幕剩余高度
                int lastItemPos = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                boolean canScroll = lastItemPos < adapter.getItemCount() - 1;
                if (!canScroll) {
                    // Remaining height is the screen height minus the status bar, the tab strip
                    // and the title bar, so the block fills the rest of the screen below them.
                    int height = Utils.getScreenHeight(Objects.requireNonNull(getActivity())) -
                            Utils.getStatusBarHeight(getActivity()) - holderTabLayout.getHeight() - mTitleRl.getHeight();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.height = height;
                    linearLayout.setLayoutParams(params);
                }
                // Removed after the first layout pass so the measurement runs once for each call;
                // each further call adds a new listener.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Both TabLayouts get the same titles in the same order, so a position means the same section
     * in either strip.
     */
    private void initTab() {
        tabList = new ArrayList<>();
        tabList.add("班组出勤情况");
        tabList.add("出入打卡记录");
        for (String s : tabList) {
            holderTabLayout.addTab(holderTabLayout.newTab().setText(s));
            realTabLayout.addTab(realTabLayout.newTab().setText(s));
        }
        // Custom views are attached before updateTabTextView, which requires a custom view and
        // throws through requireNonNull otherwise.
        for (int i = 0; i < holderTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = holderTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
            TabLayout.Tab tab1 = realTabLayout.getTabAt(i);
            if (tab1 != null) {
                tab1.setCustomView(getTabView(i));
            }
        }

        // Styles the tab already selected, which is the first one because TabLayout selects the
        // first tab added to an empty strip; the listeners are added later and don't fire for this
        // selection.
        updateTabTextView(holderTabLayout.getTabAt(holderTabLayout.getSelectedTabPosition()), true);
        updateTabTextView(realTabLayout.getTabAt(realTabLayout.getSelectedTabPosition()), true);

        calculateRecyclerHeight();
        inScroll();
    }

    /**
     * Keeps the floating tabs at the holder's position until the scroll offset passes it, then
     * moves them with the offset. Example: holder top 600 and y 200 give 600; y 900 gives 900.
     */
    private void inScroll() {
        mFloatingScrollView.setCallbacks((x, y, oldX, oldY) -> {
            int top = holderTabLayout.getTop();
            realTabLayout.setTranslationY(Math.max(y, top));
        });
        // Position 0 shows the team attendance list and position 1 the record table; there are
        // only these two tabs, so no other position occurs.
        realTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
                int tabPosition = tab.getPosition();
                if (tabPosition == 0) {
                    mGroupLl.setVisibility(View.VISIBLE);
                    mGroupRecyclerView.setVisibility(View.VISIBLE);
                    mRequireLl.setVisibility(View.GONE);
                } else if (tabPosition == 1) {
                    mGroupLl.setVisibility(View.GONE);
                    mGroupRecyclerView.setVisibility(View.GONE);
                    mRequireLl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Same switching as on the floating strip; a selection here doesn't select the matching
        // tab in realTabLayout, so the two strips can show different selections.
        holderTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
                int tabPosition = tab.getPosition();
                if (tabPosition == 0) {
                    mGroupLl.setVisibility(View.VISIBLE);
                    mGroupRecyclerView.setVisibility(View.VISIBLE);
                    mRequireLl.setVisibility(View.GONE);
                } else if (tabPosition == 1) {
                    mGroupLl.setVisibility(View.GONE);
                    mGroupRecyclerView.setVisibility(View.GONE);
                    mRequireLl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Inflated with a null parent, so the layout's root LayoutParams are ignored and TabLayout
     * supplies its own.
     */
    private View getTabView(int index) {
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.labourreal_item_labor_tab, null);
        TextView view1 = view.findViewById(R.id.tab_item_textview);
        view1.setText(tabList.get(index));
        return view;
    }

    /**
     * 动态更新 选项卡文本控件 选中与非选中状态的UI
     *
     * @param tab        选项卡对象
     * @param isSelected 是否选中
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelected) {
        // The selected tab's text is 14 and an unselected tab's text is 12, both in sp since
        // setTextSize(float) uses sp; the text is copied from the tab each time.
        if (isSelected) {
            TextView view = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tab_item_textview);
            view.setTextSize(14);
            view.setText(tab.getText());
        } else {
            TextView view = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tab_item_textview);
            view.setTextSize(12);
            view.setText(tab.getText());
        }
    }

    /**
     * On the first layout of the container, moves the floating tabs onto holderTabLayout's top and
     * only then shows them, so they never appear at their unplaced position.
     */
    private void calculateRecyclerHeight() {
        this.listener = () -> {
            int top = holderTabLayout.getTop();
            realTabLayout.setTranslationY(top);
            realTabLayout.setVisibility(View.VISIBLE);
            mRecyclerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this.listener);
        };
        mRecyclerContainer.getViewTreeObserver().addOnGlobalLayoutListener(this.listener);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(LaborBean bean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onLongClick(int position) {

    }

    @Override
    public void onRightItemClick(int position) {

    }

    @Override
    public void refreshPresentPieChartData(ArrayList<PieEntry> pieEntries) {
        // The dialog is dismissed and the content shown even for an empty list, so an empty result
        // leaves the chart showing its no-data text.
        mPresentPieChart.setNoDataText("暂无数据");
        mFloatingScrollView.setVisibility(View.VISIBLE);
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (ListUtil.isEmpty(pieEntries)) {
            return;
        }
        // Reset before summing, since the total is shared state and would otherwise add up across
        // deliveries.
        no = 0;
        List<CategoryDataBean> categoryDataBeans = new ArrayList<>();

        // First pass copies each slice into a CategoryDataBean with its value as a string and adds
        // the value into the total no.
        for (int i = 0; i < pieEntries.size(); i++) {
            CategoryDataBean mLabourPieChart = new CategoryDataBean();
            float value = pieEntries.get(i).getValue();
            mLabourPieChart.setValue(String.valueOf(value));
            mLabourPieChart.setName(pieEntries.get(i).getLabel());
            //总人数
            no += value;
            categoryDataBeans.add(mLabourPieChart);
        }
        //组建数据
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < categoryDataBeans.size(); i++) {

            // Percentage is value divided by total times 100, then formatted by
            // BaseMoneyChange.moneyChangeOne. Example: values 6 and 2 give no = 8, and the first
            // slice becomes 75.0 before formatting, labelled as its name, then 6.0, then the
            // percent in brackets.
            String bl = BaseMoneyChange.moneyChangeOne("" + (Double.parseDouble(categoryDataBeans.get(i).getValue()) / no) * 100);
            String name = categoryDataBeans.get(i).getName() + pieEntries.get(i).getValue() + "  ( " + bl + " % )";
            String y = categoryDataBeans.get(i).getValue();
            // The value goes through String and back to float, so the slice size is the same
            // number the pie entry delivered.
            entries.add(new PieEntry(Float.parseFloat(y), name));
        }

        //设置饼状图的布局
        PieChartManagerContract mPieChartManager = new PieChartManagerContract(mPresentPieChart);
        mPieChartManager.setlegendRight();
        mPieChartManager.setPieChartText("工种人数");
        // The chart is drawn from the labelled entries built just above, so the name and percent
        // labels reach the chart.
        mPieChartManager.showPieChart(entries);

        //组建右侧颜色对应的文字说明 数据源的
        List<ListContractColorBean> contractColorBeans = initSetColor(categoryDataBeans, no);
        updateItemView(contractColorBeans, mWorkTypeRv);
    }

    /**
     * Running total of pie values shared by refreshPresentPieChartData and initSetColor; it is
     * reset at each delivery.
     */
    private float no = 0;

    /**
     * Builds one legend row per category with name, value and percent of totalNum; an empty or
     * null list gives an empty result.
     */
    private List<ListContractColorBean> initSetColor(List<CategoryDataBean> list, float totalNum) {
        List<ListContractColorBean> contractColorBeans = new ArrayList<>();
        for (int i = 0; !ListUtil.isEmpty(list) && i < list.size(); i++) {
            ListContractColorBean listContractColorBean = new ListContractColorBean();
            listContractColorBean.setValue(String.valueOf(list.get(i).getValue()));
            listContractColorBean.setName(list.get(i).getName());
            String number = "" + (Double.parseDouble(list.get(i).getValue()) / totalNum) * 100;
            String percentage = BaseMoneyChange.moneyChangeOne(number);
            listContractColorBean.setPercentage(percentage);
            contractColorBeans.add(listContractColorBean);
        }
        return contractColorBeans;
    }


    /**
     * Builds a colour list from five ColorTemplate palettes plus holo blue in a fixed order, then
     * hands it with the rows to a new ContractColorAdapter that is created with no data and then
     * filled through setNewData.
     */
    private void updateItemView(List<ListContractColorBean> beans, RecyclerView recyclerView) {
        ArrayList<Integer> colors = new ArrayList<>();
        // 合并多组模板颜色
        for (int c : ColorTemplate.VORDIPLOM_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.LIBERTY_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.COLORFUL_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.JOYFUL_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.PASTEL_COLORS) {
            colors.add(c);
        }
        colors.add(ColorTemplate.getHoloBlue());

        ContractColorAdapter adapter = new ContractColorAdapter(R.layout.contract_item_text_color, null, colors);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(beans);
    }

    @Override
    public void refreshPresentBarChartData(List<BarEntry> entries, String[] xLables) {
        mBasicBarChart.setNoDataText("暂无数据");
        mFloatingScrollView.setVisibility(View.VISIBLE);
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // Three entries of the same dark holo blue colour are passed to BarChartManager with an
        // empty dataset label.
        List<Integer> color = new ArrayList<>();
        int color1 = ContextCompat.getColor(Objects.requireNonNull(getActivity()), android.R.color.holo_blue_dark);
        color.add(color1);
        color.add(color1);
        color.add(color1);
        BarChartManager barChartManager = new BarChartManager(mBasicBarChart);
        // X labels are set before showBarChart so the chart is drawn with its axis names.
        barChartManager.setXValues(xLables);
        barChartManager.showBarChart(entries, "", color);
    }

    @Override
    public void refreshGroupEntranceData(List<TeamEntranceInfo> mTeamEntranceInfoList) {
        mFloatingScrollView.setVisibility(View.VISIBLE);
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // A new layout manager and adapter are made on each delivery, replacing any earlier list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mGroupRecyclerView.setLayoutManager(linearLayoutManager);
        GroupRVAdapter adapter = new GroupRVAdapter(getActivity(), mTeamEntranceInfoList);
        mGroupRecyclerView.setAdapter(adapter);
        mGroupRecyclerView.setNestedScrollingEnabled(false);
        mGroupRecyclerView.setFocusable(false);
        // Fills the team section to the remaining screen height when all teams fit, using the same
        // one-shot measurement as the record list.
        measureRecyclerIsFull(mGroupRecyclerView, adapter, linearLayoutManager, mGroupLl);
    }

    @Override
    public void refreshRecordData(List<Entity> listRecord, List<String> listHead) {
        // If either the headers or the rows are empty, the views are left untouched and mLeftTv
        // keeps its visibility.
        if (listHead.isEmpty() || listRecord.isEmpty()) {
            return;
        }
        // The adapters are created in initProjectList before the requests go out; the checks only
        // keep a missing adapter from throwing.
        if (mRightRvAdapter != null) {
            mLeftTv.setVisibility(View.VISIBLE);
            // Header titles go to the horizontal header list and rows to the content list, so the
            // two lists should be in the same column order.
            mRightRvAdapter.setDates(listHead);
        }
        if (rvAdapter != null) {
            rvAdapter.setDates(listRecord);
        }
    }

    /**
     * Called by ContentRVAdapter when a row is scrolled sideways; the header follows, and its own
     * listener then aligns the other cached rows if it reports scrollTo changes.
     */
    @Override
    public void onScroll(int scrollX) {
        if (mHorScrollview != null) {
            mHorScrollview.scrollTo(scrollX, 0);
        }
    }

    @Override
    public void requestFailure(String message) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // The empty view's text and image are set here, and the layout hidden in initView is
        // shown.
        mEmptyLl.setVisibility(View.VISIBLE);
        mEmptyTextView.setText(message);
        mEmptyImageView.setImageResource(R.drawable.img_exception);
    }


}
