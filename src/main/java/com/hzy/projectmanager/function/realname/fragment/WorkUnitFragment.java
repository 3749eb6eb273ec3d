/*
 * Shows the contracting units: a bar chart of per-unit figures and a list of unit records.
 * initView creates and attaches a UnitsPresenter and starts two requests, one for the chart and
 * one for the list. The results come back separately through refreshPresentBarChartData and
 * refreshUnitData. Each of those shows the scroll view, hides the empty layout and dismisses the
 * loading dialog, while requestFailure swaps in the error layout and toasts the message.
 */
package com.hzy.projectmanager.function.realname.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.realname.UnitsInfoBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.utils.BarChartManager;
import com.hzy.projectmanager.function.realname.adapter.UnitsRVAdapter;
import com.hzy.projectmanager.function.realname.contract.UnitsContract;
import com.hzy.projectmanager.function.realname.presenter.UnitsPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @Description: 实名制用工单位
 */
public class WorkUnitFragment extends BaseMvpFragment<UnitsPresenter> implements UnitsContract.View {

    /**
     * Bar chart filled by refreshPresentBarChartData.
     */
    @BindView(R.id.basic_bar_chart)
    BarChart mBasicBarChart;
    /**
     * List of UnitsInfoBean rows, filled by refreshUnitData.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.empty_image_view)
    ImageView mEmptyImageView;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    /**
     * Created on the first showLoading call and reused for both requests.
     */
    private SweetAlertDialog mLoadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_fragment_work_unit;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new UnitsPresenter();
        mPresenter.attachView(this);
        // Two independent requests; each one fills its own view when its callback arrives.
        mPresenter.getTypeBarChartData();
        mPresenter.getRecordData();

        // MPAndroidChart shows this text until the chart receives data.
        mBasicBarChart.setNoDataText("暂无数据");
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_webview_loading));
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void refreshPresentBarChartData(List<BarEntry> listDataOne, String[] typeArray) {
        mNestedScrollView.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);

        // Closes the loading dialog itself, like refreshUnitData, so whichever result arrives can
        // end the loading state.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) mLoadingDialog.dismiss();

        List<Integer> colors = new ArrayList<>();
        // requireNonNull throws a NullPointerException if the fragment is detached; the two calls
        // after it rely on that check.
        int one = ContextCompat.getColor(Objects.requireNonNull(getActivity()), android.R.color.holo_orange_dark);
        int two = ContextCompat.getColor(getActivity(), android.R.color.holo_purple);
        int three = ContextCompat.getColor(getActivity(), android.R.color.holo_green_dark);
        colors.add(one);
        colors.add(two);
        colors.add(three);

        BarChartManager mBarChartManager = new BarChartManager(mBasicBarChart);
        mBarChartManager.setXValues(typeArray);
        // Tilts the x-axis unit labels by -40 degrees.
        mBarChartManager.setXAxisRotation(-40f);
        mBarChartManager.showBarChart(listDataOne, "", colors);

    }

    @Override
    public void requestFailure(String message) {
        // A failure of either request replaces the whole content with the error layout.
        hideLoading();
        mNestedScrollView.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.VISIBLE);
        TUtils.showShort(message);
        mEmptyTv.setText(message);
        mEmptyImageView.setImageResource(R.drawable.img_exception);

    }

    @Override
    public void refreshUnitData(List<UnitsInfoBean> resultList) {
        mNestedScrollView.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);

        hideLoading();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        // A new adapter is built on each refresh, so the list shows exactly resultList and nothing
        // from earlier calls.
        UnitsRVAdapter adapter = new UnitsRVAdapter(R.layout.labourreal_item_contractor_units_list, resultList);
        mRecyclerView.setAdapter(adapter);
        // Turns off the list's own nested scrolling, so it moves with the surrounding
        // NestedScrollView.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
    }
}
