/*
 * Shows PM2.5 monitoring: labels for the current value, warn value and count, a line chart of the
 * PM2.5 series and an alert list. initView fills these from the EnvironmentBean of the hosting
 * EnvironmentActivity, after a PmPresenter is attached and asked for data. Two links leave the
 * screen. The "look more" text opens LookHistoryListActivity with type "2" and the activity's ids.
 * The iv_set view, wired through @OnClick in PmFragment_ViewBinding, opens SprayGunListActivity.
 */
package com.hzy.projectmanager.function.environment.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.environment.activity.EnvironmentActivity;
import com.hzy.projectmanager.function.environment.activity.LookHistoryListActivity;
import com.hzy.projectmanager.function.environment.activity.SprayGunListActivity;
import com.hzy.projectmanager.function.environment.adapter.RaiseDustRlViewAdapter;
import com.hzy.projectmanager.function.environment.bean.EarlyWaringBean;
import com.hzy.projectmanager.smartsite.environment.bean.EnvironmentBean;
import com.hzy.projectmanager.smartsite.environment.bean.NoiseBean;
import com.hzy.projectmanager.smartsite.environment.bean.WindBean;
import com.hzy.projectmanager.function.environment.contract.PmContract;
import com.hzy.projectmanager.function.environment.presenter.PmPresenter;
import com.hzy.projectmanager.function.environment.view.LineChartManager;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.List;

/**
 * <p>
 * Description：PM监测
 */

public class PmFragment extends BaseMvpFragment<PmPresenter> implements PmContract.View {

    /**
     * Chart, drawn in green by refreshChartPmData.
     */
    @BindView(R.id.monitor_line_chart)
    LineChart mMonitorLineChart;
    /**
     * Alert list whose rows come from RaiseDustRlViewAdapter.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_shishi)
    TextView mTvShishi;
    @BindView(R.id.tv_value)
    TextView mTvValue;
    @BindView(R.id.tv_look_more)
    TextView mTvLookMore;
    @BindView(R.id.tv_num)
    TextView mTvNum;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pm;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new PmPresenter();
        mPresenter.attachView(this);

        mPresenter.getChartData();
        mPresenter.getEarlyWaringData();

        // Needs an EnvironmentActivity host. A null bean or null real-time data skips the labels,
        // the chart and the list together.
        EnvironmentBean resultBean = ((EnvironmentActivity) getActivity()).getResultBean();
        if (resultBean != null) {
            if (resultBean.getRealData() != null) {
                // The unit follows a space, e.g. 35 shows as "35 μg/m³", and the count label shows
                // "3 次" for 3.
                mTvShishi.setText(resultBean.getRealData().getPm25() + " μg/m³");
                mTvValue.setText(resultBean.getRealData().getPm25Warn() + " μg/m³");
                mTvNum.setText(resultBean.getRealData().getPm25Count() + " 次");

                refreshChartPmData(resultBean.getPm25());
                refreshEarlyWaringNumData(resultBean.getPmSosList());
            }
        }

        // getActivity is called again inside the listener, so the ids reflect the activity's state
        // at tap time.
        mTvLookMore.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "2");
            bundle.putString("id", ((EnvironmentActivity) getActivity()).getmSunmId());
            bundle.putString("project_id", ((EnvironmentActivity) getActivity()).getmProjectId());
            readyGo(LookHistoryListActivity.class, bundle);
        });
    }

    @Override
    public void refreshChartData(List<WindBean> dataList) {

    }

    /**
     * A fresh LineChartManager wraps the same chart on every call. The series is drawn in green
     * with an empty label, and the PM marker is attached afterwards.
     */
    public void refreshChartPmData(List<WindBean> dataList) {
        LineChartManager lineChartManager = new LineChartManager(mMonitorLineChart);
        //显示折线图表
        lineChartManager.showLineChart(dataList, "", ContextCompat.getColor(getActivity(), R.color.chart_green));
        lineChartManager.setPmMarkerView(getActivity());
    }

    @Override
    public void refreshEarlyWaringData(List<EarlyWaringBean> dataList) {

    }

    /**
     * Shares RaiseDustRlViewAdapter with RaiseDustFragment for its NoiseBean rows, and each call
     * sets a new vertical layout manager and adapter.
     */
    public void refreshEarlyWaringNumData(List<NoiseBean> dataList) {
        //设置返回布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        RaiseDustRlViewAdapter mAdapter = new RaiseDustRlViewAdapter(dataList);
        mRecyclerView.setAdapter(mAdapter);
        // Nested scrolling and focus are turned off so the list does not scroll on its own or take
        // focus inside its parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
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

    /**
     * Bound in PmFragment_ViewBinding through a debouncing listener on iv_set. It takes no
     * arguments and opens SprayGunListActivity without extras.
     */
    @OnClick(R.id.iv_set)
    public void onViewClicked() {
        readyGo(SprayGunListActivity.class);
    }
}
