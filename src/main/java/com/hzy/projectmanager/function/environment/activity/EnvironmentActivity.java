/*
 * Shows environmental monitoring readings for one project and one selected device in five tabbed
 * pages, and refreshes them every 15 seconds while the screen is in the foreground. The device id
 * comes from the launching extras or from EquipmentNoListActivity. The project comes from the
 * extras, from the project stored for the "function_hjjc" key, or from ProjectActivity. Every
 * fetch goes through the presenter: onSuccess and onError schedule the next fetch on handlerUI,
 * onPause cancels it, and onResume fetches again. The latest bean and both ids are exposed through
 * public getters.
 */
package com.hzy.projectmanager.function.environment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.environment.bean.EnvironmentBean;
import com.hzy.projectmanager.function.environment.contract.EnvironmentContract;
import com.hzy.projectmanager.function.environment.fragment.HuminatureFragment;
import com.hzy.projectmanager.function.environment.fragment.NoiseFragment;
import com.hzy.projectmanager.function.environment.fragment.PmFragment;
import com.hzy.projectmanager.function.environment.fragment.RaiseDustFragment;
import com.hzy.projectmanager.function.environment.fragment.WindFragment;
import com.hzy.projectmanager.function.environment.presenter.EnvironmentPresenter;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.modulebase.bean.project.FunctionProjectBean;
import com.hzy.projectmanager.information.webview.activity.InformationShoppingWebActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.util.ArrayList;
import java.util.List;

public class EnvironmentActivity extends BaseMvpActivity<EnvironmentPresenter> implements EnvironmentContract.View {

    @BindView(R.id.title_tab_layout)
    TabLayout mTlTabs;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.num_no_tv)
    TextView mNumNoTv;

    private List<String> listTitles;
    private List<Fragment> fragments;

    /**
     * Message code for the polling message that is sent to handlerUI and removed in onPause.
     */
    private final int HANDLER_UI = 1;
    /**
     * Polling interval in milliseconds, so 15000 gives one fetch every 15 seconds.
     */
    private final int TIME = 15000;

    /**
     * Holds the latest result with real data. It is null before the first success and an empty
     * bean right after a project change.
     */
    private EnvironmentBean resultBean;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    private String mProjectId;
    @BindView(R.id.projectName_tv)
    TextView mProjectNameTv;
    /**
     * Selected device id. onResume and the polling handler fetch only while it is non-empty.
     */
    private String mSunmId;

    /**
     * True between onResume and onPause. Responses that arrive while paused do not schedule
     * another poll.
     */
    private boolean mIsResumed;

    @Override
    protected void initView() {
        // The presenter is attached before initData because initData can start a request at once.
        mPresenter = new EnvironmentPresenter();
        mPresenter.attachView(this);

        initTittle();
        initData();


    }

    private void initData() {

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mSunmId = extras.getString("blackId", "");
            mProjectId = extras.getString("proid", "");
        }

        // Without either extra, the project name is loaded from storage and no fetch is made until
        // a device is picked. Otherwise the presenter fetches right away with the given ids.
        if (TextUtils.isEmpty(mSunmId) && TextUtils.isEmpty(mProjectId)) {
            setProjectName();
        } else {
            mPresenter.getInvoiceById(mSunmId, mProjectId);
        }
    }


    private void initTittle() {
        mBackBtn.setVisibility(android.view.View.VISIBLE);
        mTitleTv.setText(getString(R.string.menu_hjjc));
        //隐藏右边按钮
        mFunctionBtn.setVisibility(android.view.View.GONE);
        mFunction2Btn.setVisibility(android.view.View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_shop_mark);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here restarts polling after onPause removed the pending message.
        mIsResumed = true;
        if (!TextUtils.isEmpty(mSunmId))
            mPresenter.getInvoiceById(mSunmId, mProjectId);
    }

    @Override
    protected void onPause() {
        mIsResumed = false;
        // Removing the pending message stops the poll loop, and with mIsResumed now false, late
        // responses cannot restart it.
        handlerUI.removeMessages(HANDLER_UI);
        super.onPause();
    }

    private void initFragment() {
        // Meant to run once. A second call would put a new adapter with new fragment instances on
        // the pager, and the Rumen flag in onSuccess prevents that.
        listTitles = new ArrayList<>();
        fragments = new ArrayList<>();

        fragments.add(new WindFragment());
        fragments.add(new RaiseDustFragment());
        fragments.add(new HuminatureFragment());
        fragments.add(new NoiseFragment());
        fragments.add(new PmFragment());

        // Titles are added in the same order as the fragments, so index i of each list describes
        // the same page, for example index 0 is the first fragment added.
        listTitles.add("风向");
        listTitles.add("扬尘");
        listTitles.add("温/湿度");
        listTitles.add("噪音");
        listTitles.add("pm2.5");
        for (int i = 0; i < listTitles.size(); i++) {
            mTlTabs.addTab(mTlTabs.newTab().setText(listTitles.get(i)));
        }

        FragmentPagerAdapter fragmentAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return listTitles.get(position);
            }
        };

        mViewPager.setAdapter(fragmentAdapter);
        // Links tab selection with page swipes, and the tabs take their text from getPageTitle.
        mTlTabs.setupWithViewPager(mViewPager);
        mTlTabs.setTabsFromPagerAdapter(fragmentAdapter);
    }

    /**
     * 第一次进入获取首页项目名称
     */
    private void setProjectName() {
        FunctionProjectBean functionProject = FunctionProjectUtil.getFunctionProject("function_hjjc");
        // When no project is saved for this screen, the app-wide stored project is used and saved
        // under "function_hjjc", so the next launch takes the else branch.
        if (functionProject == null) {
            mProjectId = SPUtils.getInstance().getString("project_id");
            String projectName = SPUtils.getInstance().getString("project_name");
            String project_status = SPUtils.getInstance().getString("project_status");
            mProjectNameTv.setText(projectName);
            FunctionProjectUtil.saveFunctionProjectName("function_hjjc", projectName, mProjectId, project_status);
        } else {
            mProjectNameTv.setText(functionProject.getProjectName());
            mProjectId = functionProject.getProjectId();
        }
    }

    @OnClick(R.id.projectName_tv)
    public void onClickName() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("from", true);
        bundle.putString("name", "function_hjjc");
        // Request code 4356 is handled in onActivityResult as a project change.
        readyGoForResult(ProjectActivity.class, 4356, bundle);
    }

    @OnClick(R.id.num_no_tv)
    public void onClickNo() {
        // The device list needs a project, so without one the user is told to choose a project
        // first.
        if (!TextUtils.isEmpty(mProjectId)) {
            Bundle bundle = new Bundle();
            bundle.putString("project_id_zero", mProjectId);
            readyGoForResult(EquipmentNoListActivity.class, 4361, bundle);
        } else {
            Toast.makeText(this, "请先选择项目", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results refresh. After the switch the presenter fetches with the current
        // ids for any request code, even when data is null.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4356:
                    //选择项目
                    if (data != null) {
                        mProjectId = data.getStringExtra("project_id");
                        String projectName = data.getStringExtra("project_name");
                        mProjectNameTv.setText(projectName);
                        // A new project invalidates the selected device: its number and id are
                        // cleared and the cached bean is replaced by an empty one. The fetch below
                        // then runs with an empty device id, and the polling handler will not
                        // fetch again.
                        mNumNoTv.setText("");
                        mSunmId = "";
                        resultBean = new EnvironmentBean();
                    }
                    break;
                case 4361:
                    if (data != null) {
                        mSunmId = data.getStringExtra("id");
                        String numNo = data.getStringExtra("no");
                        mNumNoTv.setText(numNo);
                    }
                    break;
            }
            mPresenter.getInvoiceById(mSunmId, mProjectId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_environment;
    }

    @Override
    public void onError(Throwable error) {
        // Retries after one interval, so a failed fetch does not end polling; not while paused,
        // since onResume fetches again.
        if (mIsResumed) {
            handlerUI.sendEmptyMessageDelayed(HANDLER_UI, TIME);
        }
    }

    /**
     * Returns the cached result, which is null before any success.
     */
    public EnvironmentBean getResultBean() {
        return resultBean;
    }

    public String getmSunmId() {
        return mSunmId;
    }

    @Override
    protected void function2Click() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        bundle.putString("name", getString(R.string.menu_hjjc));

        readyGo(InformationShoppingWebActivity.class, bundle);
    }

    public String getmProjectId() {
        return mProjectId;
    }

    /**
     * Left empty, so fetches, including the periodic ones, show no loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * First-load flag that stays "1" until the first successful result builds the tabs, then stays
     * "2".
     */
    private String Rumen = "1";

    /**
     * A null bean, or one without real data, changes nothing and schedules no next poll, so
     * polling stops until onResume or a new selection fetches again.
     */
    @Override
    public void onSuccess(EnvironmentBean resultBean) {
        //有数据时
        if (resultBean != null && resultBean.getRealData() != null) {
            mTlTabs.setVisibility(android.view.View.VISIBLE);
            mViewPager.setVisibility(android.view.View.VISIBLE);
            mEmptyLl.setVisibility(android.view.View.GONE);
            this.resultBean = resultBean;
            if ("1".equals(Rumen)) {
                initFragment();
            }
            Rumen = "2";
            // The next poll is queued only while resumed, so a response that arrives after onPause
            // does not restart the loop.
            if (mIsResumed) {
                handlerUI.sendEmptyMessageDelayed(HANDLER_UI, TIME);
            }

        }
    }

    /**
     * Hides the tabs and pages and shows the empty layout. No next poll is scheduled here.
     */
    @Override
    public void onNoSuccess() {
        //无数据时
        mTlTabs.setVisibility(android.view.View.GONE);
        mViewPager.setVisibility(android.view.View.GONE);
        mEmptyLl.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Created without a Looper argument, so it uses the looper of the thread that constructs the
     * activity, which is the main thread.
     */
    public Handler handlerUI = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The device id is checked again because a project change may have cleared it after
            // the message was queued.
            if (msg.what == HANDLER_UI) {
                if (!TextUtils.isEmpty(mSunmId))
                    mPresenter.getInvoiceById(mSunmId, mProjectId);
            }
        }
    };

}
