/*
 * Shows a temperature chart, a humidity chart and four text values for one device, all read from
 * the EnvironmentBean held by the hosting EnvironmentActivity. initView creates and attaches the
 * presenter, asks it for both chart series, and then reads the activity's bean directly. When the
 * bean has real data, it fills the text views and calls refreshTempChartDataWENd and
 * refreshHumidityChartDataSd, which draw the lists on the two bound charts. The @BindView fields
 * are filled by HuminatureFragment_ViewBinding, so they must not be used before binding or after
 * unbind.
 */
package com.hzy.projectmanager.smartsite.environment.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.hzy.projectmanager.smartsite.environment.activity.EnvironmentActivity;
import com.hzy.projectmanager.smartsite.environment.bean.EnvironmentBean;
import com.hzy.projectmanager.smartsite.environment.bean.WindBean;
import com.hzy.projectmanager.smartsite.environment.contract.HuminatureContract;
import com.hzy.projectmanager.smartsite.environment.presenter.HuminaturePresenter;
import com.hzy.projectmanager.smartsite.environment.view.LineChartManager;

import java.util.List;

public class HuminatureFragment extends BaseMvpFragment<HuminaturePresenter> implements HuminatureContract.View {

    /**
     * The two charts share one colour and differ only in their marker view, so mMonitorLineChart
     * must stay the temperature chart and mMonitorLineChart2 the humidity chart.
     */
    @BindView(R.id.monitor_line_chart)
    LineChart mMonitorLineChart;
    @BindView(R.id.monitor_line_chart2)
    LineChart mMonitorLineChart2;
    @BindView(R.id.tv_wendu)
    TextView mTvWendu;
    @BindView(R.id.tv_shidu)
    TextView mTvShidu;
    @BindView(R.id.tv_value)
    TextView mTvValue;
    @BindView(R.id.tv_num)
    TextView mTvNum;

    @Override
    protected int getLayoutId() {
        return R.layout.environment_fragment_huminature;
    }

    @Override
    protected void initView(View view) {
        // The view is attached before the two requests so that any result the presenter delivers
        // can reach this fragment.
        mPresenter = new HuminaturePresenter();
        mPresenter.attachView(this);
        mPresenter.getTempChartData();
        mPresenter.getHumidityChartData();
        // The cast requires the host to be EnvironmentActivity, or a ClassCastException is thrown,
        // and getActivity() is null once the fragment is detached.
        EnvironmentBean resultBean = ((EnvironmentActivity) getActivity()).getResultBean();
        // If either the bean or its real data is null, nothing is set and the views keep whatever
        // the layout gives them.
        if (resultBean != null) {
            if (resultBean.getRealData() != null) {
                mTvWendu.setText("温度: " + resultBean.getRealData().getTemperature() + "℃");
                mTvShidu.setText("湿度: " + resultBean.getRealData().getHumidity() + "%");

                // Unlike the two lines above, these values are appended to " ℃" without an
                // emptiness check, so a null value shows as "null ℃".
                mTvValue.setText(resultBean.getRealData().getMaxTemperature() + " ℃");
                mTvNum.setText(resultBean.getRealData().getMinTemperature() + " ℃");

                // The charts are only drawn inside this branch, so they stay empty when the
                // activity has no real data.
                refreshTempChartDataWENd(resultBean.getTemperature());
                refreshHumidityChartDataSd(resultBean.getHumidity());
            }
        }


    }

    /**
     * A new LineChartManager wraps the same bound chart on every call, draws the list with an
     * empty label in chart_green, and then attaches the temperature marker.
     */
    public void refreshTempChartDataWENd(List<WindBean> listBeans) {
        //温度
        LineChartManager mLineChartManager = new LineChartManager(mMonitorLineChart);
        mLineChartManager.showLineChart(listBeans, "", ContextCompat.getColor(getActivity(), R.color.chart_green));
        //设置 MarkView
        mLineChartManager.setTempMarkerView(getActivity());
    }

    /**
     * This mirrors refreshTempChartDataWENd on the second chart and differs only in using the
     * humidity marker.
     */
    public void refreshHumidityChartDataSd(List<WindBean> listBeans) {
        //湿度
        LineChartManager mLineChartManager2 = new LineChartManager(mMonitorLineChart2);
        mLineChartManager2.showLineChart(listBeans, "", ContextCompat.getColor(getActivity(), R.color.chart_green));
        //设置 MarkView
        mLineChartManager2.setHumidityMarkerView(getActivity());
    }

    @Override
    public void refreshTempChartData(List<WindBean> listBeans) {

    }

    @Override
    public void refreshHumidityChartData(List<WindBean> listBeans) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable now) {

    }
}
