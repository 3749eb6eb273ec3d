/*
 * Shows one device's live PM2.5 value, its warning threshold, its warning count, a PM2.5 line
 * chart and a warning list, all read from the hosting EnvironmentActivity's EnvironmentBean.
 * initView attaches the presenter, requests chart and warning data, and then fills the views from
 * the activity's bean. The "look more" link opens LookHistoryListActivity, and the iv_set view
 * opens SprayGunListActivity through the click wired in PmFragment_ViewBinding. Unlike
 * NoiseFragment, this fragment also hides the "look more" link when there are no warning entries.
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
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.hzy.projectmanager.smartsite.environment.activity.EnvironmentActivity;
import com.hzy.projectmanager.smartsite.environment.activity.LookHistoryListActivity;
import com.hzy.projectmanager.smartsite.environment.activity.SprayGunListActivity;
import com.hzy.projectmanager.smartsite.environment.adapter.RaiseDustRlViewAdapter;
import com.hzy.projectmanager.smartsite.environment.bean.EarlyWaringBean;
import com.hzy.projectmanager.smartsite.environment.bean.EnvironmentBean;
import com.hzy.projectmanager.smartsite.environment.bean.NoiseBean;
import com.hzy.projectmanager.smartsite.environment.bean.WindBean;
import com.hzy.projectmanager.smartsite.environment.contract.PmContract;
import com.hzy.projectmanager.smartsite.environment.presenter.PmPresenter;
import com.hzy.projectmanager.smartsite.environment.view.LineChartManager;

import java.util.List;

public class PmFragment extends BaseMvpFragment<PmPresenter> implements PmContract.View {

    /**
     * PmFragment_ViewBinding fills these fields, and they are null after unbind.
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
        return R.layout.environment_fragment_pm;
    }

    @Override
    protected void initView(View view) {
        // The view is attached before getChartData and getEarlyWaringData so their results have a
        // view to reach.
        mPresenter = new PmPresenter();
        mPresenter.attachView(this);
        mPresenter.getChartData();
        mPresenter.getEarlyWaringData();
        // The cast fails with ClassCastException under any other host activity.
        EnvironmentBean resultBean = ((EnvironmentActivity) getActivity()).getResultBean();
        if (resultBean != null) {
            if (resultBean.getRealData() != null) {
                // Null or "" shows the "— —" placeholder. For example, "35" becomes "35 μg/m³".
                if (!TextUtils.isEmpty(resultBean.getRealData().getPm25())) {
                    mTvShishi.setText(resultBean.getRealData().getPm25() + " μg/m³");
                } else {
                    mTvShishi.setText("— —");
                }
                if (!TextUtils.isEmpty(resultBean.getRealData().getPm25Warn())) {
                    mTvValue.setText(resultBean.getRealData().getPm25Warn() + " μg/m³");
                } else {
                    mTvValue.setText("— —");
                }
                // The count has no emptiness check and is always followed by " 次".
                mTvNum.setText(resultBean.getRealData().getPm25Count() + " 次");

                // These calls only run inside the real-data branch, so without data the chart
                // stays blank and the list keeps its layout visibility.
                refreshChartPmData(resultBean.getPm25());
                refreshEarlyWaringNumData(resultBean.getPmSosList());
            }
        }

        // The bundle carries "type" as "2" here, while NoiseFragment sends "3" to the same
        // activity. The ids are read from EnvironmentActivity when the link is clicked.
        mTvLookMore.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "2");
            bundle.putString("id", ((EnvironmentActivity) getActivity()).getDeviceId_2());
            bundle.putString("project_id", ((EnvironmentActivity) getActivity()).getProjectId());
            readyGo(LookHistoryListActivity.class, bundle);
        });

    }

    @Override
    public void refreshChartData(List<WindBean> listBeans) {

    }

    /**
     * The chart is drawn in chart_green with an empty label, followed by the PM marker view.
     */
    public void refreshChartPmData(List<WindBean> listBeans) {
        //PM2.5
        LineChartManager mLineChartManager = new LineChartManager(mMonitorLineChart);
        mLineChartManager.showLineChart(listBeans, "", ContextCompat.getColor(getActivity(), R.color.chart_green));
        mLineChartManager.setPmMarkerView(getActivity());
    }

    @Override
    public void refreshEarlyWaringData(List<EarlyWaringBean> listBeans) {

    }

    /**
     * Shows the warning list and the "look more" link when there are entries. Otherwise it shows
     * the empty layout and hides the "look more" link.
     */
    public void refreshEarlyWaringNumData(List<NoiseBean> listBeans) {
        // An empty list takes the else branch, which also hides mTvLookMore, so the link is only
        // visible while entries are shown.
        if (!ListUtil.isEmpty(listBeans)) {
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            //初始化Rv 的适配器 进行绑定
            RaiseDustRlViewAdapter mAdapter = new RaiseDustRlViewAdapter(listBeans);
            mRecyclerView.setAdapter(mAdapter);
            // Turning off nested scrolling lets the list scroll with its parent. Turning off focus
            // stops it from grabbing focus and shifting the parent's scroll.
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setFocusable(false);
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyLl.setVisibility(View.GONE);
            mTvLookMore.setVisibility(View.VISIBLE);
        } else {
            mEmptyLl.setVisibility(View.VISIBLE);
            mTvLookMore.setVisibility(View.GONE);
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


    /**
     * The click is wired by PmFragment_ViewBinding, so iv_set must exist in
     * environment_fragment_pm or binding fails.
     */
    @OnClick(R.id.iv_set)
    public void onViewClicked() {
        readyGo(SprayGunListActivity.class);
    }
}
