/*
 * Shows the roster in two ways, switched by two tabs: an alphabetical list with letter headers and
 * a letter side bar, and a tree of teams. Each onResume asks the presenter to load the roster from
 * the database. refreshActivity then sorts the list, rebuilds the header map, and recreates the
 * adapter, the header decoration and the tree. The search button runs a fuzzy query, whose results
 * replace the list through searchRoster. Tapping a list item or a tree contact opens
 * WorkerDetailActivity with that person and the roster's function scope. The add action opens
 * AddRosterActivity only when the labour function has a project id.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.hzy.modulebase.bean.realname.FunctionScopeInfo;
import com.hzy.modulebase.bean.realname.RosterBean;
import com.hzy.modulebase.bean.realname.RosterInfo;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.widget.HintSideBar;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.modulebase.widget.SideBar;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.decoration.FloatingBarItemDecoration;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.common.utils.FunctionScopeUtils;
import com.hzy.projectmanager.function.realname.adapter.RosterRecyclerViewAdapter;
import com.hzy.projectmanager.function.realname.contract.RosterContract;
import com.hzy.projectmanager.function.realname.presenter.RosterPresenter;
import com.hzy.projectmanager.function.realname.view.RecyclerViewItemClickListener;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * @Description 通讯录类
 */
public class RosterActivity extends BaseMvpActivity<RosterPresenter> implements RosterContract.View, SideBar.OnChooseLetterChangedListener, RecyclerViewItemClickListener {

    @BindView(R.id.roster_rv)
    RecyclerView mRosterRv;
    @BindView(R.id.hintSideBar)
    HintSideBar mHintSideBar;

    @BindView(R.id.set_search)
    SearchEditText mSetSearch;

    /**
     * Recreated in each initRosterList. onChooseLetter scrolls with it, so letter jumps depend on
     * a list having been built first.
     */
    LinearLayoutManager mLinearLayoutManager;
    RosterRecyclerViewAdapter mRosterAdapter;
    /**
     * The list on screen. Positions given to onItemClick index into it, so it must always change
     * together with the adapter's data.
     */
    private List<RosterInfo> mRosterInfoList;
    /**
     * Maps an item position to the letter of the header drawn above that item, in insertion order.
     * The same map object is shared with the header decoration.
     */
    private LinkedHashMap<Integer, String> mHeaderList;

    @BindView(R.id.selector1_tv)
    TextView mSelector1Tv;
    @BindView(R.id.selector2_tv)
    TextView mSelector2Tv;
    @BindView(R.id.indicator1_tv)
    TextView mIndicator1Tv;
    @BindView(R.id.indicator2_tv)
    TextView mIndicator2Tv;
    @BindView(R.id.contactTree_fl)
    FrameLayout mContactTreeFl;
    /**
     * The tree from the last refresh. When non-null, its view is already in the frame and has to
     * be removed before a new one is added.
     */
    private AndroidTreeView tView;
    

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_activity_roster;
    }

    @Override
    protected void initView() {
        mPresenter = new RosterPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.title_roster);
        mBackBtn.setVisibility(View.VISIBLE);
        mSelector2Tv.setText(getString(R.string.display_by_class));
        initSearch();
    }

    /**
     * 模糊查询相关
     */
    private void initSearch() {
        mSetSearch.setSearchBtnClickListener(view -> {
            // The query runs with whatever text was entered. An empty query also brings the letter
            // side bar back.
            mPresenter.rosterFuzzyQuery(mSetSearch.getSearchEtContent());
            if (TextUtils.isEmpty(mSetSearch.getSearchEtContent())){
                mHintSideBar.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up people added in AddRosterActivity, and rebuilds both
        // the list and the tree each time.
        mPresenter.getRosterFromDB(this);
    }

    /**
     * 触摸列表时隐藏软键盘
     */
    @OnTouch(value = {R.id.contactTree_fl,R.id.roster_rv})
    public boolean contactRvTouch(MotionEvent event) {
        Utils.hideSoftInput(this);
        // Returning false leaves the touch unconsumed, so scrolling and item clicks still work
        // after the keyboard hides.
        return false;
    }


    /**
     * 刷新数据
     */
    @Override
    public void refreshActivity(List<RosterInfo> rosterInfoList, TreeNode mTreeNode) {
        // A null list leaves both the list and the tree as they were.
        if (rosterInfoList != null) {
            //进行通讯录人员列表的重构
            initRosterList(rosterInfoList, mTreeNode);
        }
    }

    /**
     * 重构在职人员
     */
    private void initRosterList(List<RosterInfo> rosterInfoList, TreeNode mTreeNode) {
        if (mHeaderList == null) {
            mHeaderList = new LinkedHashMap<>();
        }
        //排序
        Collections.sort(rosterInfoList);
        //预处理，将首字母头部数据放入一个hashMap中
        preOperation(rosterInfoList);
        mHintSideBar.setOnChooseLetterChangedListener(this);
        mRosterInfoList = rosterInfoList;
        //绑定适配器
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRosterRv.setLayoutManager(mLinearLayoutManager);
        FloatingBarItemDecoration headerItemDecoration = new FloatingBarItemDecoration(this, mHeaderList);
        // Only one decoration is kept. The previous header decoration is removed before the new
        // one is added, otherwise headers would be drawn twice.
        if (mRosterRv.getItemDecorationCount() > 0) {
            mRosterRv.removeItemDecorationAt(0);
        }
        mRosterRv.addItemDecoration(headerItemDecoration);
        // A new adapter with the full list replaces the old one, so results from an earlier search
        // are dropped on refresh.
        mRosterAdapter = new RosterRecyclerViewAdapter(this, rosterInfoList);
        mRosterRv.setAdapter(mRosterAdapter);
        mRosterAdapter.setOnItemClickListener(this);
        //树
        if (tView != null) {
            // The frame holds only the current tree view, so the old one is removed before the
            // rebuilt tree is added.
            mContactTreeFl.removeAllViews();
        }
        tView = new AndroidTreeView(this, mTreeNode);
        tView.setDefaultContainerStyle(R.style.TreeNodeStyleDivided, true);
        mContactTreeFl.addView(tView.getView());
    }

    /**
     * 通讯录
     */
    @OnClick(R.id.selector1_ll)
    public void selector1LayoutClick() {
        mSelector1Tv.setTextColor(getResources().getColor(R.color.appThemeColor));
        mSelector2Tv.setTextColor(getResources().getColor(android.R.color.black));
        mIndicator1Tv.setBackgroundColor(getResources().getColor(R.color.appThemeColor));
        mIndicator2Tv.setBackgroundColor(getResources().getColor(android.R.color.white));
        mRosterRv.setVisibility(View.VISIBLE);
        mHintSideBar.setVisibility(View.VISIBLE);
        mContactTreeFl.setVisibility(View.GONE);
        Utils.hideSoftInput(this);
    }

    /**
     * 班级管理人员（树）
     */
    @OnClick(R.id.selector2_ll)
    public void selector2LayoutClick() {
        mSelector1Tv.setTextColor(getResources().getColor(android.R.color.black));
        mSelector2Tv.setTextColor(getResources().getColor(R.color.appThemeColor));
        mIndicator1Tv.setBackgroundColor(getResources().getColor(android.R.color.white));
        mIndicator2Tv.setBackgroundColor(getResources().getColor(R.color.appThemeColor));
        mRosterRv.setVisibility(View.GONE);
        mHintSideBar.setVisibility(View.GONE);
        mContactTreeFl.setVisibility(View.VISIBLE);
        Utils.hideSoftInput(this);
    }

    /**
     * presenter相关
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * LinkedHashMap数据
     */
    private void addHeaderToList(int position, String str) {
        mHeaderList.put(position, str);
    }

    /**
     * 预处理，将首字母头部数据放入一个hashMap中
     */
    private void preOperation(List<RosterInfo> rosterInfoList) {
        // Clearing, instead of replacing, keeps the same map object the decoration already holds,
        // so searchRoster's new headers reach it without a new decoration.
        if (mHeaderList != null) {
            mHeaderList.clear();
        }
        // With no items the map stays empty and no headers are drawn.
        if (rosterInfoList == null || rosterInfoList.size() == 0) {
            return;
        }
        // The first item always opens a group. Each later item opens a new one only when its
        // letter differs from the previous item's, ignoring case. For example, letters A, a, B, C,
        // C give {0: A, 2: B, 3: C}.
        addHeaderToList(0, String.valueOf(rosterInfoList.get(0).getHeadLetter()));
        for (int i = 1; i < rosterInfoList.size(); i++) {
            if (String.valueOf(rosterInfoList.get(i - 1).getHeadLetter()).equalsIgnoreCase((String.valueOf(rosterInfoList.get(i).getHeadLetter())))) {
                continue;
            } else {
                addHeaderToList(i, String.valueOf(rosterInfoList.get(i).getHeadLetter()));
            }
        }
    }

    /**
     * 添加人员
     */
    @Override
    protected void functionClick() {
        // Adding a person needs the labour functions' project; without one only a prompt dialog is shown.
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_lwsm");
        if (TextUtils.isEmpty(projectId)) {
            DialogUtils.titleDialog(this, getString(R.string.prompt_no_project_id))
                    .show();
            return;
        }
        Intent intent = new Intent(this, AddRosterActivity.class);
        intent.putExtra("from", getClass().getName());
        // Sent with request code 6. The list reloads in onResume when this page comes back to the
        // front.
        startActivityForResult(intent, 6);
    }

    @Override
    public void onLongClick(int position) {

    }

    @Override
    public void onItemClick(int position) {
        // The function scope found by the roster title travels with the person, just as in
        // onContactClick.
        FunctionScopeInfo functionScopeInfo = FunctionScopeUtils.getFunctionScope(getString(R.string.title_roster));
        Intent intent = new Intent(this, WorkerDetailActivity.class);
        // Indexes mRosterInfoList, which after a search holds the search results, so it matches
        // what the adapter shows.
        intent.putExtra("roster_info", mRosterInfoList.get(position));
        intent.putExtra("FunctionScope_Info", functionScopeInfo);
        startActivity(intent);
    }

    /**
     * 根据字母进行跳转
     */
    @Override
    public void onChooseLetter(String letter) {
        // Only the first character of the letter is used. The value -1 means no item starts with
        // it, and the list stays where it is.
        int position = mRosterAdapter.getFirstPositionByChar(letter.charAt(0));
        if (position == -1) {
            return;
        }
        // Offset 0 puts the first item of that letter group at the top of the list.
        mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void onNoChooseLetter() {

    }

    /**
     * 模糊查询
     */
    @Override
    public void searchRoster(List<RosterInfo> searchList) {
        // Headers are rebuilt from the results in the order the presenter returns them; they are
        // not sorted here.
        preOperation(searchList);
        mRosterInfoList = searchList;
        // The existing adapter and decoration are reused; only the adapter's data and the shared
        // header map change.
        mRosterAdapter.setRosterList(searchList);
        mRosterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(RosterBean bean) {
    }


    /**
     * 树跳转详情
     */
    @Override
    public void onContactClick(RosterInfo clickInfo) {
        // Unlike onItemClick, the person comes straight from the tree node, so no list position is
        // involved.
        FunctionScopeInfo functionScopeInfo = FunctionScopeUtils.getFunctionScope(getString(R.string.title_roster));
        Intent intent = new Intent(this, WorkerDetailActivity.class);
        intent.putExtra("roster_info", clickInfo);
        intent.putExtra("FunctionScope_Info", functionScopeInfo);
        startActivity(intent);
    }
}
