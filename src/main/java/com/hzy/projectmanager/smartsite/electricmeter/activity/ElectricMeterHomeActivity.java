/*
 * Home screen of the electric meter function, usable only after the project list loads. initView
 * asks ProjectPresenter for projects. On failure a dialog offers a retry, which reruns initView,
 * or leaving the screen. On success it attaches the presenter, sets the title and shows the stored
 * project name and id. Tapping the project name opens ProjectInfoActivity, whose result replaces
 * the id and name and saves the choice. The three entry rows open their screens with the current
 * project id.
 */
package com.hzy.projectmanager.smartsite.electricmeter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.function.project.activity.ProjectInfoActivity;
import com.hzy.projectmanager.function.project.presenter.ProjectPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.electricmeter.bean.ElectricMeterHomeBean;
import com.hzy.projectmanager.smartsite.electricmeter.contract.ElectricMeterHomeContract;
import com.hzy.projectmanager.smartsite.electricmeter.presenter.ElectricMeterHomePresenter;
import com.hzy.projectmanager.function.electricmeter.activity.PowerTrendsActivity;

public class ElectricMeterHomeActivity extends BaseMvpActivity<ElectricMeterHomePresenter>
        implements ElectricMeterHomeContract.View {

    @BindView(R.id.projectName_tv)
    TextView mTvProjectName;
    /**
     * Project id handed to every sub-screen; it stays null until the project list loads or a
     * project is picked.
     */
    private String mProjectId;

    @Override
    protected void initView() {
        // A new ProjectPresenter is made on each call, including each retry from the failure
        // dialog.
        ProjectPresenter projectPresenter = new ProjectPresenter();
        projectPresenter.getProjectList((isSuccess) -> {
            hideLoading();
            // On failure, refresh calls initView again and repeats the whole load, while finish
            // leaves through onBackClick.
            if (!isSuccess) {
                try {
                    DialogUtils.showCheckProjectFailedDialog(ctx, new DialogUtils.CheckProjectFailedListener() {
                        @Override
                        public void onRefresh() {
                            // 重新刷新加载
                            initView();
                        }

                        @Override
                        public void onFinish() {
                            onBackClick();
                        }
                    });
                } catch (Exception e) {
                    // If showing the dialog throws, the trace is printed and nothing else happens,
                    // so no presenter is attached.
                    e.printStackTrace();
                }
            } else {
                // The presenter is created only here, after a successful project load, so it is
                // null before that.
                mPresenter = new ElectricMeterHomePresenter();
                mPresenter.attachView(this);

                mTitleTv.setText(getString(R.string.menu_electricmeter));
                mBackBtn.setVisibility(View.VISIBLE);

                // 设置项目名称
                FunctionProjectUtil.setProjectSimpleName(mTvProjectName, "function_ElectricMeter");
                // The "function_ElectricMeter" key is the same one passed as "name" to the picker
                // and used when saving the picked id.
                mProjectId = FunctionProjectUtil.getFunctionProjectId("function_ElectricMeter");
            }
        }, "", "", "", "", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.electricmeter_activity_main;
    }

    @OnClick(R.id.projectName_tv)
    public void onClickName() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("from", true); // 是否来自使用的项目
        bundle.putString("name", "function_ElectricMeter");
        // Request code 4356 must match the check in onActivityResult, the only place the picked
        // project is read back.
        readyGoForResult(ProjectInfoActivity.class, 4356, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves mProjectId and the shown name unchanged.
        if (resultCode == RESULT_OK && null != data) {
            if (requestCode == 4356) {
                mProjectId = data.getStringExtra("projectId");
                // The display name comes back under the "w" key, while the id comes back under
                // "projectId".
                String projectName = data.getStringExtra("w");
                mTvProjectName.setText(projectName);

                // Stores the picked id under the same function key that initView reads with
                // getFunctionProjectId.
                FunctionProjectUtil.saveFunctionProjectName("function_ElectricMeter", mProjectId);
            }
        }
    }

    @OnClick({R.id.ll_project_new, R.id.ll_project_trend, R.id.ll_project_history})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // Each target screen gets the current id under "projectId"; before any project loads this
        // value is null.
        bundle.putString("projectId", mProjectId);
        switch (view.getId()) {
            case R.id.ll_project_new:
                readyGo(RealTimeSituationActivity.class, bundle);
                break;
            case R.id.ll_project_trend:
                readyGo(PowerTrendsActivity.class, bundle);
                break;
            case R.id.ll_project_history:
                readyGo(ElectricmeterHistoryActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * The loading callbacks do nothing here, so the hideLoading call in the project callback has
     * no visible effect.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Errors from the home presenter are accepted and dropped without any message.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * A home data result is accepted and discarded.
     */
    @Override
    public void onSuccess(ElectricMeterHomeBean result) {

    }
}
