/*
 * Shows three pages (WholeProcessEarlyFragment, WholeProcessConstructionFragment,
 * WholeProcessFinshingFragment) in a ViewPager, with a text tab for each, for the project saved
 * under the "function_qgcgk" key. initView resolves the project id, creates the fragments with
 * that id as their "id" argument, and attaches an adapter over the shared fragment list. Swipes
 * and tab taps keep the pager and the tab colours in step. Tapping the project name opens
 * ProjectActivity for a result. The chosen id is then written into the arguments of all three
 * fragments, and a new adapter is attached.
 */
package com.hzy.projectmanager.function.whole.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.modulebase.bean.project.FunctionProjectBean;
import com.hzy.projectmanager.function.whole.bean.WholeProcessListBean;
import com.hzy.projectmanager.function.whole.contract.WholeProcessListContract;
import com.hzy.projectmanager.function.whole.fragment.WholeProcessConstructionFragment;
import com.hzy.projectmanager.function.whole.fragment.WholeProcessEarlyFragment;
import com.hzy.projectmanager.function.whole.fragment.WholeProcessFinshingFragment;
import com.hzy.projectmanager.function.whole.presenter.WholeProcessListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.util.ArrayList;
import java.util.List;

public class WholeProcessListActivity extends BaseMvpActivity<WholeProcessListPresenter> implements WholeProcessListContract.View , View.OnClickListener {


    private ViewPager vp;
    /**
     * FragmentAdapter holds this same list, so its order is the page order, and positions 0, 1 and
     * 2 in onClick and changeTextColor depend on it.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAdapter mFragmentAdapter;

    private TextView item_early;
    private TextView item_construction;
    private TextView item_finshing;
    private WholeProcessEarlyFragment earlyFragment;
    private WholeProcessConstructionFragment constructionFragment;
    private WholeProcessFinshingFragment finshingFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wholeprocesslist;
    }

    @Override
    protected void initView() {
        mPresenter = new WholeProcessListPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("全过程管控");
        mBackBtn.setVisibility(View.VISIBLE);
        // Must run before the pager setup below: it calls initViews, which looks up vp and fills
        // mFragmentList, so without it vp would be null and the adapter would see an empty list.
        setProjectName();

        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        // With three pages, a limit of 2 keeps every page's fragment alive whichever page is
        // shown.
        vp.setOffscreenPageLimit(2);
        vp.setAdapter(mFragmentAdapter);
        vp.setCurrentItem(0);
        // The page-change listener is only registered below, so nothing reacts to selecting page 0
        // here, and the first tab's highlight has to be set by hand.
        item_early.setTextColor(Color.parseColor("#1ba0e1"));
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                changeTextColor(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onSuccess(WholeProcessListBean bean) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Id of the project whose phases are shown; set by setProjectName, replaced by
     * onActivityResult, and handed to each fragment under the "id" key.
     */
    private String mProjectId;

    private String mTypeName;
    private String mType;

    @BindView(R.id.tv_project_name)
    TextView mTvProjectName;

    //设置项目名称
    private void setProjectName(){
        // A project already stored for this function key takes precedence; otherwise the globally
        // stored project id, name and status are used and then saved under the key through
        // FunctionProjectUtil.
        FunctionProjectBean functionProject = FunctionProjectUtil.getFunctionProject("function_qgcgk");
        if(functionProject == null){
            mProjectId = SPUtils.getInstance().getString("project_id");
            String projectName = SPUtils.getInstance().getString("project_name");
            String projectStatus = SPUtils.getInstance().getString("project_status");
            mTvProjectName.setText(projectName);
            FunctionProjectUtil.saveFunctionProjectName("function_qgcgk",projectName,mProjectId,projectStatus);
        }else {
            mTvProjectName.setText(functionProject.getProjectName());
            mProjectId = functionProject.getProjectId();
        }
        // Called only after mProjectId is set, because initViews copies the id into the fragments'
        // arguments.
        initViews();

    }
    @OnClick(R.id.tv_project_name)
    public void onClickName() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("from",true);
        bundle.putString("name","function_qgcgk");
        // 4356 is the request code that onActivityResult checks; the bundle carries the function
        // key under "name".
        readyGoForResult(ProjectActivity.class, 4356, bundle);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 4356 that carries data changes anything, so cancelling the
        // picker keeps the current project.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4356) {
                if(data!=null){
                    mProjectId = data.getStringExtra("project_id");
                    String projectName1 = data.getStringExtra("project_name");
                    mTvProjectName.setText(projectName1);

                    // A single bundle is shared by all three fragments, the same way initViews
                    // does it.
                    Bundle bundle = new Bundle();
                    bundle.putString("id",mProjectId);
                    earlyFragment.setArguments(bundle);
                    constructionFragment.setArguments(bundle);
                    finshingFragment.setArguments(bundle);

                    // The same three fragment instances are reused; only the adapter object is
                    // new.
                    mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
                    vp.setOffscreenPageLimit(2);
                    vp.setAdapter(mFragmentAdapter);




                }


            }
        }
    }

    /**
     * Looks up the tabs and pager, then creates the three fragments. It appends to mFragmentList,
     * so a second call would give six pages.
     */
    private void initViews(){

        item_early = findViewById(R.id.item_early);
        item_construction = findViewById(R.id.item_construction);
        item_finshing = findViewById(R.id.item_finishing);

        item_early.setOnClickListener(this);
        item_construction.setOnClickListener(this);
        item_finshing.setOnClickListener(this);

        vp = findViewById(R.id.mainViewPager);
        earlyFragment = new WholeProcessEarlyFragment();
        constructionFragment = new WholeProcessConstructionFragment();
        finshingFragment = new WholeProcessFinshingFragment();

        mFragmentList.add(earlyFragment);
        mFragmentList.add(constructionFragment);
        mFragmentList.add(finshingFragment);

        Bundle bundle = new Bundle();
        bundle.putString("id",mProjectId);
        earlyFragment.setArguments(bundle);
        constructionFragment.setArguments(bundle);
        finshingFragment.setArguments(bundle);
    }

    @Override
    public void onClick(View view) {
        // Tab ids map to pages 0 to 2 with a smooth scroll; the tab recolouring happens in
        // onPageSelected, not here.
        switch (view.getId()) {
            case R.id.item_early:
                vp.setCurrentItem(0, true);
                break;
            case R.id.item_construction:
                vp.setCurrentItem(1, true);
                break;
            case R.id.item_finishing:
                vp.setCurrentItem(2, true);
                break;
        }
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so getCount and getItem follow
     * later changes to mFragmentList.
     */
    public static class FragmentAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList;

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

    }

    /**
     * Colours the selected tab #1ba0e1 and the other two black. For example, position 1 makes the
     * construction tab blue and the early and finishing tabs black. Positions outside 0 to 2 leave
     * all colours unchanged.
     */
    private void changeTextColor(int position){
        if(position == 0){
            item_early.setTextColor(Color.parseColor("#1ba0e1"));
            item_construction.setTextColor(Color.parseColor("#000000"));
            item_finshing.setTextColor(Color.parseColor("#000000"));

        }else if(position == 1){
            item_construction.setTextColor(Color.parseColor("#1ba0e1"));
            item_early.setTextColor(Color.parseColor("#000000"));
            item_finshing.setTextColor(Color.parseColor("#000000"));

        }else if(position == 2){
            item_finshing.setTextColor(Color.parseColor("#1ba0e1"));
            item_early.setTextColor(Color.parseColor("#000000"));
            item_construction.setTextColor(Color.parseColor("#000000"));
        }
    }
}
