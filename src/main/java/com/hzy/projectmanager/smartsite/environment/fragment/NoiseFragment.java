/*
 * Shows one device's live noise reading, its warning threshold, its warning count, a noise line
 * chart and a list of warning entries, all taken from the hosting EnvironmentActivity's
 * EnvironmentBean. initView attaches the presenter and requests chart and warning data. It then
 * reads the activity's bean and fills the views through refreshChartNoData and
 * refreshEarlyWaringNumData. The "look more" link opens LookHistoryListActivity with the
 * activity's device and project ids.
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
import com.hzy.projectmanager.smartsite.environment.adapter.NoiseRecyclerViewAdapter;
import com.hzy.projectmanager.smartsite.environment.bean.EarlyWaringBean;
import com.hzy.projectmanager.smartsite.environment.bean.EnvironmentBean;
import com.hzy.projectmanager.smartsite.environment.bean.NoiseBean;
import com.hzy.projectmanager.smartsite.environment.bean.WindBean;
import com.hzy.projectmanager.smartsite.environment.contract.NoiseContract;
import com.hzy.projectmanager.smartsite.environment.presenter.NoisePresenter;
import com.hzy.projectmanager.smartsite.environment.view.LineChartManager;

import java.util.List;

public class NoiseFragment extends BaseMvpFragment<NoisePresenter> implements NoiseContract.View {

    /**
     * The binding class fills these fields, and refreshEarlyWaringNumData switches between
     * mRecyclerView and mEmptyLl by visibility.
     */
    @BindView(R.id.monitor_line_chart)
    LineChart mMonitorLineChart;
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
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;

    @Override
    protected int getLayoutId() {
        return R.layout.environment_fragment_noise;
    }

    @Override
    protected void initView(View view) {
        // The presenter is attached before its two requests so that its callbacks can reach this
        // view.
        mPresenter = new NoisePresenter();
        mPresenter.attachView(this);
        mPresenter.getChartData();
        mPresenter.getEarlyWaringData();
        // The cast requires the host to be EnvironmentActivity, and getActivity() is null if the
        // fragment is detached.
        EnvironmentBean resultBean = ((EnvironmentActivity) getActivity()).getResultBean();
        if (resultBean != null) {
            if (resultBean.getRealData() != null) {
                // TextUtils.isEmpty is true for null and for "", so both show the "— —"
                // placeholder. For example, a noise value of "65" shows as "65 dB(A)".
                if (!TextUtils.isEmpty(resultBean.getRealData().getNoise())) {
                    mTvShishi.setText(resultBean.getRealData().getNoise() + " dB(A)");
                } else {
                    mTvShishi.setText("— —");
                }
                if (!TextUtils.isEmpty(resultBean.getRealData().getNoiseWarn())) {
                    mTvValue.setText(resultBean.getRealData().getNoiseWarn() + " dB(A)");
                } else {
                    mTvValue.setText("— —");
                }
                // The count is appended without a check, so it is shown as whatever the bean
                // returns, followed by " 次".
                mTvNum.setText(resultBean.getRealData().getNoiseCount() + " 次");
                // The chart and the warning list are only filled when real data exists, and
                // otherwise the warning list keeps its layout visibility.
                refreshChartNoData(resultBean.getNoise());
                refreshEarlyWaringNumData(resultBean.getNoiseSosList());
            }
        }

        // The listener is set whether or not data loaded. The receiving activity gets the keys
        // "type", "id" and "project_id", where "type" is "3" here and "2" in PmFragment.
        mTvLookMore.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "3");
            // The id and project id are read from the activity at click time, not when initView
            // runs.
            bundle.putString("id", ((EnvironmentActivity) getActivity()).getDeviceId_2());
            bundle.putString("project_id", ((EnvironmentActivity) getActivity()).getProjectId());
            readyGo(LookHistoryListActivity.class, bundle);
        });

    }

    @Override
    public void refreshChartData(List<WindBean> listBeans) {

    }

    /**
     * The chart is drawn in chart_cyan with an empty label, and the noise marker is attached after
     * the data is shown.
     */
    public void refreshChartNoData(List<WindBean> listBeans) {
        //噪声
        LineChartManager mLineChartManager = new LineChartManager(mMonitorLineChart);
        mLineChartManager.showLineChart(listBeans, "", ContextCompat.getColor(getActivity(), R.color.chart_cyan));
        mLineChartManager.setNoiseMarkerView(getActivity());
    }

    @Override
    public void refreshEarlyWaringData(List<EarlyWaringBean> listBeans) {

    }

    /**
     * A non-empty list is shown in a vertical RecyclerView and the empty layout is hidden. An
     * empty list does the reverse, and the "look more" link stays visible in both cases.
     */
    public void refreshEarlyWaringNumData(List<NoiseBean> listBeans) {
        if (!ListUtil.isEmpty(listBeans)) {
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            //初始化Rv 的适配器 进行绑定
            NoiseRecyclerViewAdapter mAdapter = new NoiseRecyclerViewAdapter(listBeans);
            mRecyclerView.setAdapter(mAdapter);

            // With nested scrolling off, the list moves with its scrolling parent instead of
            // scrolling on its own. Making it non-focusable keeps it from taking focus and pulling
            // the parent's scroll position.
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setFocusable(false);
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyLl.setVisibility(View.GONE);
        } else {
            mEmptyLl.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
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
