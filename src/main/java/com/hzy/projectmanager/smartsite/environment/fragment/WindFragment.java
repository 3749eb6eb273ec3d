/*
 * Shows the current wind direction and speed as text, plus a line chart of speed values, all taken
 * from the EnvironmentBean held by the host EnvironmentActivity. It creates and attaches a
 * WindPresenter but makes no request through it. Its presenter callbacks leave the views
 * unchanged.
 */
package com.hzy.projectmanager.smartsite.environment.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.hzy.projectmanager.smartsite.environment.activity.EnvironmentActivity;
import com.hzy.projectmanager.smartsite.environment.bean.EnvironmentBean;
import com.hzy.projectmanager.smartsite.environment.bean.WindBean;
import com.hzy.projectmanager.smartsite.environment.contract.WindContract;
import com.hzy.projectmanager.smartsite.environment.presenter.WindPresenter;
import com.hzy.projectmanager.smartsite.environment.view.LineChartManager;

import java.util.List;

/**
 * 风速
 */
public class WindFragment extends BaseMvpFragment<WindPresenter> implements WindContract.View {


    @BindView(R.id.tv_fengxiang)
    TextView mTvFengxiang;
    @BindView(R.id.tv_fengsu)
    TextView mTvFengsu;
    @BindView(R.id.monitor_line_chart)
    LineChart mMonitorLineChart;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;


    @Override
    protected int getLayoutId() {
        return R.layout.environment_fragment_wind;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new WindPresenter();
        mPresenter.attachView(this);

        // 风速实时数据
        EnvironmentBean bean = ((EnvironmentActivity) getActivity()).getResultBean();
        // The host must be an EnvironmentActivity for the cast above to succeed. Nothing is shown
        // when the bean or its real-time part is null.
        if (bean != null &&bean.getRealData() != null) {
            mTvFengxiang.setText(bean.getRealData().getWindDirection());
            // The speed gets the unit appended, e.g. a speed of "3.2" becomes "3.2 m/s". The
            // direction is shown as returned.
            mTvFengsu.setText( bean.getRealData().getWindSpeed() + " m/s");
            onWindSuccess(bean.getWindSpeed());
        }
    }

    public void onWindSuccess(List<WindBean> listBeans) {
        // Each call draws the speed series in green through a new manager on the bound chart, then
        // attaches the humiture marker view.
        LineChartManager lineChartManager = new LineChartManager(mMonitorLineChart);
        lineChartManager.showLineChart(listBeans, "实时风速", ContextCompat.getColor(getActivity(), R.color.chart_green));
        lineChartManager.setHumitureMarkerView(getActivity());
    }



    @Override
    public void onSuccess(List<WindBean> windBeans) {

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
}
