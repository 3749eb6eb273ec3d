/*
 * Shows noise monitoring: the noise reading, its warn value, a count, a line chart of the noise
 * series and a list of alert rows. All of these are taken from the EnvironmentBean of the hosting
 * EnvironmentActivity. initView attaches a NoisePresenter and sends its two requests. It then
 * fills the labels, the chart and the list from that bean, and last wires the "look more" link.
 * The link opens LookHistoryListActivity with a type string and the two ids the activity holds.
 */
package com.hzy.projectmanager.function.environment.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.environment.activity.EnvironmentActivity;
import com.hzy.projectmanager.function.environment.activity.LookHistoryListActivity;
import com.hzy.projectmanager.function.environment.adapter.NoiseRecyclerViewAdapter;
import com.hzy.projectmanager.function.environment.bean.EarlyWaringBean;
import com.hzy.projectmanager.smartsite.environment.bean.EnvironmentBean;
import com.hzy.projectmanager.smartsite.environment.bean.NoiseBean;
import com.hzy.projectmanager.smartsite.environment.bean.WindBean;
import com.hzy.projectmanager.function.environment.contract.NoiseContract;
import com.hzy.projectmanager.function.environment.presenter.NoisePresenter;
import com.hzy.projectmanager.function.environment.view.LineChartManager;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.List;

/**
 * <p>
 * Description：噪声监测
 */

public class NoiseFragment extends BaseMvpFragment<NoisePresenter> implements NoiseContract.View {

    /**
     * Noise chart, drawn by refreshChartNoData.
     */
    @BindView(R.id.monitor_line_chart)
    LineChart mMonitorLineChart;
    /**
     * Alert list; refreshEarlyWaringNumData installs its layout manager and adapter.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_shishi)
    TextView mTvShishi;
    @BindView(R.id.tv_value)
    TextView mTvValue;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_look_more)
    TextView mTvLookMore;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_noise;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new NoisePresenter();
        mPresenter.attachView(this);

        mPresenter.getChartData();
        mPresenter.getEarlyWaringData();

        // Requires an EnvironmentActivity host. If the bean or its real-time data is null, the
        // labels stay as laid out and neither the chart nor the list gets data, so the list then
        // has no adapter.
        EnvironmentBean resultBean = ((EnvironmentActivity) getActivity()).getResultBean();
        if (resultBean != null) {
            if (resultBean.getRealData() != null) {
                // Each label appends its unit to the raw value, e.g. 65 becomes "65 dB(A)" and a
                // count of 3 becomes "3 次".
                mTvShishi.setText(resultBean.getRealData().getNoise() + " dB(A)");
                mTvValue.setText(resultBean.getRealData().getNoiseWarn() + " dB(A)");
                mTvNum.setText(resultBean.getRealData().getNoiseCount() + " 次");

                refreshChartNoData(resultBean.getNoise());

                refreshEarlyWaringNumData(resultBean.getNoiseSosList());
            }
        }

        // The activity is read when the link is tapped, not when the listener is set, so the ids
        // sent are the ones it holds at that moment. type is "3" here, while PmFragment sends "2"
        // and RaiseDustFragment sends "7".
        mTvLookMore.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "3");
            bundle.putString("id", ((EnvironmentActivity) getActivity()).getmSunmId());
            bundle.putString("project_id", ((EnvironmentActivity) getActivity()).getmProjectId());
            readyGo(LookHistoryListActivity.class, bundle);
        });
    }

    @Override
    public void refreshChartData(List<WindBean> dataList) {

    }

    /**
     * Builds a new LineChartManager around the bound chart on each call, draws the series in cyan
     * with an empty label, then sets the noise marker.
     */
    public void refreshChartNoData(List<WindBean> dataList) {
        LineChartManager lineChartManager = new LineChartManager(mMonitorLineChart);
        //显示折线图表
        lineChartManager.showLineChart(dataList, "", ContextCompat.getColor(getActivity(), R.color.chart_cyan));
        lineChartManager.setNoiseMarkerView(getActivity());
    }

    @Override
    public void refreshEarlyWaringData(List<EarlyWaringBean> dataList) {

    }

    /**
     * Replaces the list's layout manager and adapter on each call. The list is vertical and not
     * reversed, and its rows come from NoiseRecyclerViewAdapter over the given NoiseBean list.
     */
    public void refreshEarlyWaringNumData(List<NoiseBean> dataList) {
        //设置返回布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        NoiseRecyclerViewAdapter mAdapter = new NoiseRecyclerViewAdapter(dataList);
        mRecyclerView.setAdapter(mAdapter);
        // With nested scrolling off, any enclosing scrolling parent handles flings instead of the
        // list, and without focus the list does not claim focus when laid out.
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
}
