/*
 * Acts as a pass-through screen: it reads an id from the starting intent and asks
 * WebConstructionLogPresenter for the matching construction log. On success it repackages the
 * returned fields into a Bundle for ConstructionLogDetailActivity, then finishes itself. A null
 * result or an error just closes the screen. sourceId is the only state and links the request made
 * in initView to the bundle built in onSuccess.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.os.Bundle;

import com.hzy.projectmanager.R;
import com.hzy.modulebase.bean.construction.WebConstructionLogBean;
import com.hzy.modulebase.bean.construction.dto.ConstructionProjectDTO;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.function.construction.activity.details.ConstructionLogDetailActivity;
import com.hzy.projectmanager.function.construction.contract.WebConstructionLogContract;
import com.hzy.projectmanager.function.construction.presenter.WebConstructionLogPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 施工日志web跳过来
 */
public class WebConstructionLogActivity extends BaseMvpActivity<WebConstructionLogPresenter> implements WebConstructionLogContract.View {
    /**
     * Kept from the intent so onSuccess can pass the same id on; stays null if the extra is
     * absent.
     */
    private String sourceId;

    @Override
    protected void initView() {
        // The presenter is created and attached here, before the request, so its callbacks can
        // reach this view.
        mPresenter = new WebConstructionLogPresenter();
        mPresenter.attachView(this);

        sourceId = getIntent().getStringExtra("id");
        mPresenter.getConstructionLogDetail(sourceId);
    }

    /**
     * 查看施工日志详情
     */
    @Override
    public void onSuccess(WebConstructionLogBean webConstructionLogBean) {
        // No log was returned: close without navigating.
        if (webConstructionLogBean == null) {
            finish();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("name", webConstructionLogBean.getProjectName());//项目名称
        bundle.putString("project_id", webConstructionLogBean.getProjectId());//项目Id
        bundle.putString("type", webConstructionLogBean.getType());
        // The same id goes out under both id and logId, so the detail screen can read either key.
        bundle.putString("id", sourceId);
        bundle.putString("artificialType", webConstructionLogBean.getArtificialType());
        bundle.putString("materialType", webConstructionLogBean.getMaterialType());
        bundle.putString("machineryType", webConstructionLogBean.getMachineryType());
        // 详情页按 logId 加载日志，projectData 为所属项目
        ConstructionProjectDTO project = new ConstructionProjectDTO();
        // Only the project id and name are filled in; the DTO is serialized to JSON because the
        // bundle carries it as a string.
        project.setProjectId(webConstructionLogBean.getProjectId());
        project.setProjectName(webConstructionLogBean.getProjectName());
        bundle.putString("projectData", JUtils.toJson(project));
        bundle.putString("logId", sourceId);
        readyGo(ConstructionLogDetailActivity.class, bundle);

        // Finishing after the hand-off removes this screen from the back stack, so going back
        // skips it.
        finish();
    }

    @Override
    public void onError(Throwable e) {
        // Any failure also closes the screen without navigating.
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webconstructionlog;
    }
}
