/*
 * Shows the dust readings of a monitoring screen: the current value, the warning value and a count
 * as text, a line chart, and a list of warning entries. On creation it attaches a new
 * RaiseDustPresenter and asks it for chart and warning data. It then fills the views from the
 * EnvironmentBean that the host EnvironmentActivity already holds. The presenter callbacks it
 * implements leave the views as they are, so what is displayed comes from that bean. The "look
 * more" link opens LookHistoryListActivity with ids read from the same activity.
 */
package com.hzy.projectmanager.smartsite.environment.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.hzy.projectmanager.smartsite.environment.activity.EnvironmentActivity;
import com.hzy.projectmanager.smartsite.environment.activity.LookHistoryListActivity;
import com.hzy.projectmanager.smartsite.environment.adapter.RaiseDustRlViewAdapter;
import com.hzy.projectmanager.smartsite.environment.bean.EarlyWaringBean;
import com.hzy.projectmanager.smartsite.environment.bean.EnvironmentBean;
import com.hzy.projectmanager.smartsite.environment.bean.NoiseBean;
import com.hzy.projectmanager.smartsite.environment.bean.WindBean;
import com.hzy.projectmanager.smartsite.environment.contract.RaiseDustContract;
import com.hzy.projectmanager.smartsite.environment.presenter.RaiseDustPresenter;
import com.hzy.projectmanager.smartsite.environment.view.LineChartManager;

import java.util.List;

/**
 * 扬尘
 */
public class RaiseDustFragment extends BaseMvpFragment<RaiseDustPresenter> implements RaiseDustContract.View {


    /**
     * Assigned by RaiseDustFragment_ViewBinding; this and the other bound view fields are null
     * before binding and after unbind.
     */
    @BindView(R.id.monitor_line_chart)
    LineChart mMonitorLineChart;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Replaced by a new adapter each time a non-empty warning list is shown.
     */
    private RaiseDustRlViewAdapter mAdapter;

    @BindView(R.id.tv_shishi)
    TextView mTvShishi;
    @BindView(R.id.tv_value)
    TextView mTvValue;
    @BindView(R.id.tv_num)
    TextView mTvNum;

    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;

    @BindView(R.id.tv_look_more)
    TextView mTvLookMore;

    @Override
    protected int getLayoutId() {
        return R.layout.environment_fragment_raisedust;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new RaiseDustPresenter();
        // Attached before the two requests below are made.
        mPresenter.attachView(this);
        mPresenter.getChartData();
        mPresenter.getEarlyWaringData();

        // 扬尘实时数据
        EnvironmentBean bean = ((EnvironmentActivity) getActivity()).getResultBean();
        // The host must be an EnvironmentActivity or the cast above throws ClassCastException.
        // When the bean or its real-time part is null, none of the texts, the chart or the list
        // are touched, so the layout's defaults stay.
        if (bean != null &&bean.getRealData() != null) {
            // A null or empty string shows the dash placeholder; otherwise the unit is appended,
            // e.g. "35" becomes "35 μg/m³".
            if (!TextUtils.isEmpty(bean.getRealData().getTsp())){
                mTvShishi.setText( bean.getRealData().getTsp() + " μg/m³");
            }else {
                mTvShishi.setText("— —");
            }
            if (!TextUtils.isEmpty(bean.getRealData().getTspWarn())){
                mTvValue.setText( bean.getRealData().getTspWarn()+ " μg/m³");
            }else {
                mTvValue.setText("— —");
            }
            mTvNum.setText( bean.getRealData().getTspCount() + " 次");

            // 扬尘折线图
            onSuccessNumChartData(bean.getTsp());

            //  扬尘实时预警
            onSuccessEarlyNumWaringData(bean.getTspSosList());
        }


        // The ids are read from the host activity when the link is tapped, not when the view is
        // built; the type is passed as the fixed string "7".
        mTvLookMore.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "7");
            bundle.putString("id", ((EnvironmentActivity) getActivity()).getDeviceId_2());
            bundle.putString("project_id", ((EnvironmentActivity) getActivity()).getProjectId());
            readyGo(LookHistoryListActivity.class,bundle);
        });

    }


    @Override
    public void onSuccessChartData(List<WindBean> result) {

    }

    @Override
    public void onSuccessEarlyWaringData(List<EarlyWaringBean> result) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 扬尘图表
     */
    public void onSuccessNumChartData(List<WindBean> list) {
        // Each call wraps the same bound chart in a new LineChartManager, draws the series
        // labelled and coloured cyan, then attaches the dust marker view.
        LineChartManager lineChartManager = new LineChartManager(mMonitorLineChart);
        lineChartManager.showLineChart(list, "实时扬尘", ContextCompat.getColor(getActivity(), R.color.chart_cyan));
        lineChartManager.setRaiseDustMarkerView(getActivity());
    }

    /**
     * Shows the warning list and the "look more" link when there are entries. Otherwise it shows
     * the empty layout and hides the "look more" link.
     */
    public void onSuccessEarlyNumWaringData(List<NoiseBean> results) {
        if (!ListUtil.isEmpty(results)) {
            // The layout manager and adapter are built anew for every non-empty list, so the
            // previous list is dropped.
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(manager);
            mAdapter = new RaiseDustRlViewAdapter(results);
            mRecyclerView.setAdapter(mAdapter);
            // Stops the list from dispatching nested scroll events to its parents and from taking
            // focus.
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setFocusable(false);

            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyLl.setVisibility(View.GONE);
            mTvLookMore.setVisibility(View.VISIBLE);
        } else {
            // Both branches set all three visibilities, so a later empty list fully reverses an
            // earlier filled one.
            mEmptyLl.setVisibility(View.VISIBLE);
            mTvLookMore.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }
}
