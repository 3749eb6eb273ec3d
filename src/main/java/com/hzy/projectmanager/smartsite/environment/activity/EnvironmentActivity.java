/*
 * Screen that monitors one environment device. It resolves the project chosen under the
 * environment function key and lets the user pick a project and then a device through two child
 * screens. It then polls that device's data every 15 seconds through EnvironmentPresenter. Each
 * successful load stores the bean, builds the five-tab pager the first time data arrives and
 * queues the next load on handlerUI, while onNoSuccess swaps in the empty layout. Polling runs
 * only while resumed: onPause clears pending messages and onResume reloads at once. Public getters
 * expose the latest bean, device id and project id.
 */
package com.hzy.projectmanager.smartsite.environment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.function.project.activity.ProjectInfoActivity;
import com.hzy.projectmanager.function.project.presenter.ProjectPresenter;
import com.hzy.projectmanager.information.webview.activity.InformationShoppingWebActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.environment.bean.EnvironmentBean;
import com.hzy.projectmanager.smartsite.environment.contract.EnvironmentContract;
import com.hzy.projectmanager.smartsite.environment.fragment.HuminatureFragment;
import com.hzy.projectmanager.smartsite.environment.fragment.NoiseFragment;
import com.hzy.projectmanager.smartsite.environment.fragment.PmFragment;
import com.hzy.projectmanager.smartsite.environment.fragment.RaiseDustFragment;
import com.hzy.projectmanager.smartsite.environment.fragment.WindFragment;
import com.hzy.projectmanager.smartsite.environment.presenter.EnvironmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class EnvironmentActivity extends BaseMvpActivity<EnvironmentPresenter> implements EnvironmentContract.View {

    /**
     * Message code for a polling reload; handleMessage acts on no other value.
     */
    private final int HANDLER_UI = 1;
    /**
     * Polling delay in milliseconds: 15 * 1000 = 15000, i.e. 15 seconds between one result
     * arriving and the next request.
     */
    private final int TIME = 15 * 1000;
    @BindView(R.id.title_tab_layout)
    TabLayout mTlTabs;//TabLayout
    @BindView(R.id.view_pager)
    ViewPager mViewPager;//ViewPager
    @BindView(R.id.num_no_tv)
    TextView mNumNoTv;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    @BindView(R.id.projectName_tv)
    TextView mProjectNameTv;
    private List<Fragment> fragments;
    private List<String> listTitles;
    /**
     * Device picked on EquipmentNoListActivity; the handler and onResume skip loading while it is
     * empty or null.
     */
    private String mDeviceId;
    private String mProjectId;
    /**
     * Marks the first data arrival: while it holds "1", the next success builds the tabs, after
     * which it becomes "2", so tabs and fragments are never added twice.
     */
    private String Rumen = "1";
    /**
     * Bound to the looper of the thread that constructs the activity; a HANDLER_UI message reloads
     * the current device, and each success or error callback queues the next one.
     */
    public Handler handlerUI = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == HANDLER_UI) {
                // A message that fires after a project change has emptied mDeviceId does nothing,
                // which ends the loop until a new device is picked.
                if (!TextUtils.isEmpty(mDeviceId)) {
                    mPresenter.getInvoiceById(mDeviceId, mProjectId);
                }
            }
        }
    };
    private EnvironmentBean resultBean;
    private SweetAlertDialog mSelectDialog;
    /**
     * True between onResume and onPause; success and error callbacks only reschedule while it is
     * set, so a paused screen stops polling.
     */
    private boolean mIsResumed;

    @Override
    protected void initView() {
        // The presenter must be attached before any load, because the handler and the result
        // handling call mPresenter directly.
        mPresenter = new EnvironmentPresenter();
        mPresenter.attachView(this);
        initTittle();
        initData();
    }

    private void initData() {
        // Refreshes the project list first; only after that succeeds are the project name shown
        // and mProjectId read from the saved environment-function choice. On failure a dialog
        // offers a retry, which calls initData again, or leaving the screen.
        new ProjectPresenter().getProjectList(isSucceed -> {
            // Dismisses any progress dialog before either branch runs.
            hideLoading();
            if (!isSucceed) {
                try {
                    DialogUtils.showCheckProjectFailedDialog(ctx, new DialogUtils.CheckProjectFailedListener() {
                        @Override
                        public void onRefresh() {
                            initData();
                        }

                        @Override
                        public void onFinish() {
                            onBackClick();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            FunctionProjectUtil.setProjectSimpleName(mProjectNameTv, "function_Environment");
            mProjectId = FunctionProjectUtil.getFunctionProjectId("function_Environment");
        }, "", "", "", "", false);
    }

    private void initTittle() {
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.menu_environment));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsResumed = true;
        // Reloads at once on return, which also restarts polling, because the success or error
        // callback queues the next message.
        if (!TextUtils.isEmpty(mDeviceId)) {
            mPresenter.getInvoiceById(mDeviceId, mProjectId);
        }

    }

    @Override
    protected void onPause() {
        mIsResumed = false;
        // Drops a pending reload so no new request starts while paused; a request already in
        // flight may still call back, but mIsResumed is false by then, so it will not reschedule.
        handlerUI.removeMessages(HANDLER_UI);
        super.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.environment_activity_main;
    }

    /**
     * Builds the five tabs and pages in matching order, so the titles and the fragments share
     * indexes 0 to 4; it runs only on the first data, as guarded by Rumen.
     */
    private void initFragment() {
        listTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        fragments.add(new WindFragment());
        fragments.add(new RaiseDustFragment());
        fragments.add(new HuminatureFragment());
        fragments.add(new NoiseFragment());
        fragments.add(new PmFragment());
        listTitles.add("风向");
        listTitles.add("扬尘");
        listTitles.add("温/湿度");
        listTitles.add("噪音");
        listTitles.add("pm2.5");
        for (int i = 0; i < listTitles.size(); i++) {//为TabLayout添加tab名称
            mTlTabs.addTab(mTlTabs.newTab().setText(listTitles.get(i)));
        }

        // The adapter hands out the same fragment instances kept in fragments rather than creating
        // new ones on each request.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {

                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            //ViewPager与TabLayout绑定后，这里获取到PageTitle就是Tab的Text
            @Override
            public CharSequence getPageTitle(int position) {
                return listTitles.get(position);
            }
        };
        mViewPager.setAdapter(adapter);
        mTlTabs.setupWithViewPager(mViewPager);//将TabLayout和ViewPager关联起来
        mTlTabs.setTabsFromPagerAdapter(adapter);//给Tabs设置适配器
    }


    @OnClick(R.id.projectName_tv)
    public void onClickName() {
        Bundle bundle = new Bundle();
        // The from flag and the function key go to ProjectInfoActivity; its answer comes back in
        // onActivityResult under request code 4356.
        bundle.putBoolean("from", true);
        bundle.putString("name", "function_Environment");
        readyGoForResult(ProjectInfoActivity.class, 4356, bundle);
    }

    @OnClick(R.id.num_no_tv)
    public void onClickNo() {
        // Picking a device needs a project: the list screen receives the id as project_id_zero and
        // answers under request code 4361; without a project only a long toast is shown.
        if (!TextUtils.isEmpty(mProjectId)) {
            Bundle bundle = new Bundle();
            bundle.putString("project_id_zero", mProjectId);
            readyGoForResult(EquipmentNoListActivity.class, 4361, bundle);
        } else {
            Toast.makeText(this, "请先选择项目", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen changes nothing.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case 4356: {
                if (data != null) {
                    // A new project resets the device: the device text is cleared, mDeviceId is
                    // emptied and a blank bean is installed, so any pending poll ends and
                    // getResultBean no longer returns the old project's data.
                    mProjectId = data.getStringExtra("projectId");
                    String w = data.getStringExtra("w");
                    FunctionProjectUtil.saveFunctionProjectName("function_Environment", mProjectId);
                    mProjectNameTv.setText(w);
                    mNumNoTv.setText("");
                    mDeviceId = "";
                    resultBean = new EnvironmentBean();
                }
                break;
            }
            case 4361: {
                if (data != null) {
                    // A picked device loads immediately, which starts polling again through the
                    // result callbacks.
                    mDeviceId = data.getStringExtra("id");
                    String w = data.getStringExtra("deviceName");
                    mNumNoTv.setText(w);
                    mPresenter.getInvoiceById(mDeviceId, mProjectId);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // Dismisses any earlier dialog first, so repeated calls never stack dialogs.
        hideLoading();
        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        // Literal 1 equals HANDLER_UI. A failed load is retried after 15 seconds, so errors never
        // stop the loop; not while paused, since onResume loads again.
        if (mIsResumed) {
            handlerUI.sendEmptyMessageDelayed(1, TIME);
        }
    }

    /**
     * Latest bean stored by onSuccess, a blank bean after a project change, or null before the
     * first data.
     */
    public EnvironmentBean getResultBean() {
        return resultBean;
    }

    /**
     * Current device id: empty after a project change, null before any pick.
     */
    public String getDeviceId_2() {
        return mDeviceId;
    }

    @Override
    protected void function2Click() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        bundle.putString("name", getString(R.string.menu_environment));
        readyGo(InformationShoppingWebActivity.class, bundle);
    }

    public String getProjectId() {
        return mProjectId;
    }

    @Override
    public void onSuccess(EnvironmentBean resultBean) {
        // Data without a realData part is ignored: the screen stays as it is and no next poll is
        // queued, so polling waits for onResume or a new device pick.
        if (resultBean != null) {
            if (resultBean.getRealData() != null) {
                mTlTabs.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.VISIBLE);
                mEmptyLl.setVisibility(View.GONE);
                this.resultBean = resultBean;
                if ("1".equals(Rumen)) {
                    initFragment();
                }
                Rumen = "2";
                // Each success queues exactly one follow-up load, which keeps the 15-second
                // polling going, but only while resumed: onResume loads again.
                if (mIsResumed) {
                    handlerUI.sendEmptyMessageDelayed(HANDLER_UI, TIME);
                }
            }
        }
    }

    @Override
    public void onNoSuccess() {
        // Hides the tabs and the pager and shows the empty layout; no next poll is queued on this
        // path.
        mTlTabs.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.VISIBLE);
    }


}
