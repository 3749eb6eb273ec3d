/*
 * Shows the wind tab of environment monitoring. initView creates and attaches a WindPresenter,
 * then fills the wind direction and speed labels and a line chart from the EnvironmentBean already
 * held by the hosting EnvironmentActivity. No request is made here, and nothing is shown when that
 * bean or its real-time data is null. The loading, error and onSuccess callbacks have empty
 * bodies.
 */
package com.hzy.projectmanager.function.environment.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.environment.activity.EnvironmentActivity;
import com.hzy.projectmanager.smartsite.environment.bean.EnvironmentBean;
import com.hzy.projectmanager.smartsite.environment.bean.WindBean;
import com.hzy.projectmanager.function.environment.contract.WindContract;
import com.hzy.projectmanager.function.environment.presenter.WindPresenter;
import com.hzy.projectmanager.function.environment.view.LineChartManager;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.List;

/**
 * @Description: 环境监测-风速
 */
public class WindFragment extends BaseMvpFragment<WindPresenter> implements WindContract.View {


    /**
     * WindFragment_ViewBinding fills these four fields. They are null before binding and after
     * unbind.
     */
    @BindView(R.id.monitor_line_chart)
    LineChart mMonitorLineChart;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_fengxiang)
    TextView mTvFengxiang;
    @BindView(R.id.tv_fengsu)
    TextView mTvFengsu;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wind;
    }

    @Override
    protected void initView(View rootView) {
        mPresenter = new WindPresenter();
        mPresenter.attachView(this);
        // The cast requires EnvironmentActivity as the host; any other activity causes a
        // ClassCastException.
        EnvironmentBean resultBean = ((EnvironmentActivity) getActivity()).getResultBean();
        if (resultBean != null) {
            if (resultBean.getRealData() != null) {
                mTvFengxiang.setText(resultBean.getRealData().getWindDirection());
                // The speed is joined with " m/s" by string concatenation, so a speed of 3.5 shows
                // as "3.5 m/s".
                mTvFengsu.setText(resultBean.getRealData().getWindSpeed() + " m/s");
                // The chart is drawn only inside the real-time-data check, even though its series
                // is the bean's own wind speed list.
                onWindSuccess(resultBean.getWindSpeed());
            }
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Each call builds a new LineChartManager on the same chart. It draws the list in chart_green
     * under the real-time wind speed label, then sets the marker view with setHumitureMarkerView
     * using the activity as context.
     */
    public void onWindSuccess(List<WindBean> result) {
        //显示曲线
        LineChartManager lineChartManager = new LineChartManager(mMonitorLineChart);
        lineChartManager.showLineChart(result, "实时风速", ContextCompat.getColor(getActivity(), R.color.chart_green));
        lineChartManager.setHumitureMarkerView(getActivity());
    }

    @Override
    public void onSuccess(List<WindBean> result) {

    }
}
