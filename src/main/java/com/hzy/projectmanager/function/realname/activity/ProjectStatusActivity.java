/*
 * Shows a project status summary. initView attaches a fresh PeojectStatusPresenter and at once
 * asks it for data, and the presenter answers through the ProjectStatusContract.View callbacks. On
 * success, refreshProjectTypePieChartData shows the scroll view with two counts and two pie
 * charts. On failure, requestFailure replaces the content with an empty-state layout that shows
 * the message.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.utils.PieChartManager;
import com.hzy.projectmanager.function.realname.contract.ProjectStatusContract;
import com.hzy.projectmanager.function.realname.presenter.PeojectStatusPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;

/**
 * @Description 项目状态页面
 */
public class ProjectStatusActivity extends BaseMvpActivity<PeojectStatusPresenter> implements ProjectStatusContract.View {

    @BindView(R.id.complete_tv)
    TextView mCompleteTv;
    @BindView(R.id.building_num_tv)
    TextView mBuildingNumTv;
    @BindView(R.id.type_pie_chart)
    PieChart mTypePieChart;
    @BindView(R.id.location_pie_chart)
    PieChart mLocationPieChart;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.empty_image_view)
    ImageView mEmptyImageView;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;

    /**
     * Created on the first showLoading and reused by later calls; null until then.
     */
    private SweetAlertDialog mLoadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_activity_peoject_status;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before getRequestData runs, since its replies are sent to
        // this view.
        mPresenter = new PeojectStatusPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.analysis_project_status);
        mBackBtn.setVisibility(View.VISIBLE);
        //请求数据展示
        mPresenter.getRequestData();
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Covers a hideLoading that arrives before any showLoading, and a dialog that is already
        // closed.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void refreshProjectTypePieChartData(int completeCount, int buildingCount, ArrayList<PieEntry> mBuildingTypeEntries, ArrayList<PieEntry> mBuildingLocationEntries) {
        // Visibility is reset on every success, so a page that first failed and then got data
        // shows the content again.
        mNestedScrollView.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);
        // Appending "" turns the int into text; passing the bare int would make setText treat it
        // as a string resource id.
        mCompleteTv.setText(completeCount + "");
        mBuildingNumTv.setText(buildingCount + "");

        //图表
        PieChartManager pieChartManager = new PieChartManager(mTypePieChart);
        pieChartManager.setPieChartText("项目类型分布");
        pieChartManager.showPieChart(mBuildingTypeEntries);
        //地区分布
        PieChartManager pieChartManager2 = new PieChartManager(mLocationPieChart);
        pieChartManager2.setPieChartText("项目所属区域");
        pieChartManager2.showPieChart(mBuildingLocationEntries);
    }

    @Override
    public void requestFailure(String msg) {
        // Mirrors the success path: the content is hidden and the empty layout is shown, with the
        // message both toasted and left on screen.
        mNestedScrollView.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.VISIBLE);
        TUtils.showShort(msg);
        mEmptyTv.setText(msg);
        mEmptyImageView.setImageResource(R.drawable.img_exception);
    }
}
