/*
 * Shows a temperature chart, a humidity chart and labels for the current temperature, current
 * humidity, highest and lowest temperature. All of these come from the EnvironmentBean held by the
 * hosting EnvironmentActivity. ButterKnife binds the views through HuminatureFragment_ViewBinding.
 * initView then attaches a new HuminaturePresenter, asks it for both chart series, and fills the
 * labels and both charts from the activity's bean. Each chart is drawn by a fresh LineChartManager
 * wrapped around one of the bound LineCharts.
 */
package com.hzy.projectmanager.function.environment.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.environment.activity.EnvironmentActivity;
import com.hzy.projectmanager.smartsite.environment.bean.EnvironmentBean;
import com.hzy.projectmanager.smartsite.environment.bean.WindBean;
import com.hzy.projectmanager.function.environment.contract.HuminatureContract;
import com.hzy.projectmanager.function.environment.presenter.HuminaturePresenter;
import com.hzy.projectmanager.function.environment.view.LineChartManager;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.List;

/**
 * <p>
 * Description：温湿度
 */

public class HuminatureFragment extends BaseMvpFragment<HuminaturePresenter> implements HuminatureContract.View {

    /**
     * Upper chart, fed with the temperature series by refreshTempChartDataWENd.
     */
    @BindView(R.id.monitor_line_chart)
    LineChart mMonitorLineChart;
    /**
     * Lower chart, fed with the humidity series by refreshHumidityChartDataSd.
     */
    @BindView(R.id.monitor_line_chart2)
    LineChart mMonitorLineChart2;
    @BindView(R.id.tv_wendu)
    TextView mTvWendu;
    @BindView(R.id.tv_shidu)
    TextView mTvShidu;
    /**
     * Shows the highest temperature, and mTvNum below shows the lowest, both with a space before
     * the unit, e.g. 30 gives "30 ℃".
     */
    @BindView(R.id.tv_value)
    TextView mTvValue;
    @BindView(R.id.tv_num)
    TextView mTvNum;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_huminature;
    }

    @Override
    protected void initView(View view) {
        // A new presenter is built on every initView call and is attached before any request, so
        // it already holds this fragment as its view.
        mPresenter = new HuminaturePresenter();
        mPresenter.attachView(this);

        mPresenter.getTempChartData();
        mPresenter.getHumidityChartData();

        // The cast requires the fragment to be hosted by EnvironmentActivity, and any other host
        // throws ClassCastException. When the bean or its real-time data is null, the labels keep
        // their layout text and neither chart is drawn.
        EnvironmentBean resultBean = ((EnvironmentActivity) getActivity()).getResultBean();
        if (resultBean != null) {
            if (resultBean.getRealData() != null) {
                // Values are joined straight into the label text, e.g. a temperature of 25 and a
                // humidity of 60 read "温度: 25℃" and "湿度: 60%".
                mTvWendu.setText("温度: " + resultBean.getRealData().getTemperature() + "℃");
                mTvShidu.setText("湿度: " + resultBean.getRealData().getHumidity() + "%");
                mTvValue.setText(resultBean.getRealData().getMaxTemperature() + " ℃");
                mTvNum.setText(resultBean.getRealData().getMinTemperature() + " ℃");

                refreshTempChartDataWENd(resultBean.getTemperature());
                refreshHumidityChartDataSd(resultBean.getHumidity());
            }
        }
    }

    @Override
    public void refreshTempChartData(List<WindBean> dataList) {

    }

    @Override
    public void refreshHumidityChartData(List<WindBean> dataList) {

    }

    /**
     * Draws the given temperature series in the chart green colour with an empty series label,
     * then adds the temperature marker shown when a point is highlighted.
     */
    public void refreshTempChartDataWENd(List<WindBean> dataList) {
        LineChartManager lineChartManager = new LineChartManager(mMonitorLineChart);
        lineChartManager.showLineChart(dataList, "", ContextCompat.getColor(getActivity(), R.color.chart_green));
        lineChartManager.setTempMarkerView(getActivity());
    }

    /**
     * Draws the humidity series the same way as the temperature chart, but on the second chart and
     * with the humidity marker.
     */
    public void refreshHumidityChartDataSd(List<WindBean> dataList) {
        LineChartManager lineChartManager = new LineChartManager(mMonitorLineChart2);
        lineChartManager.showLineChart(dataList, "", ContextCompat.getColor(getActivity(), R.color.chart_green));
        lineChartManager.setHumidityMarkerView(getActivity());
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
