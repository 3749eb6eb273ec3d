/*
 * Shows a project's attendance summary as three head counts and a horizontal multi-group bar
 * chart, or an error panel when loading fails. When the view is created, it builds and attaches an
 * EmployPresenter, hides the scroll content and asks the presenter for monthly chart data. The
 * presenter answers through refreshView on success or requestFailure on error. Each callback
 * decides which of the content and the empty panel is visible. showLoading, hideLoading and
 * onError have empty bodies, so only those two callbacks change the screen.
 */
package com.hzy.projectmanager.function.realname.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.widget.mpandroidchart.HorizontalBarChartManager;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.realname.contract.EmployContract;
import com.hzy.projectmanager.function.realname.presenter.EmployPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class ProjectWorkDetailFragment extends BaseMvpFragment<EmployPresenter> implements EmployContract.View {


    @BindView(R.id.present_num_tv)
    TextView mPresentNumTv;

    @BindView(R.id.in_num_tv)
    TextView mInNumTv;

    @BindView(R.id.out_num_tv)
    TextView mOutNumTv;

    @BindView(R.id.basic_bar_chart)
    HorizontalBarChart mBasicBarChart;


    @BindView(R.id.empty_tv)
    TextView mEmptyTextView;

    @BindView(R.id.empty_image_view)
    ImageView mEmptyImageView;

    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    /**
     * Both result callbacks dismiss it only when it is non-null and showing, so they still run
     * when no dialog was ever assigned.
     */
    private SweetAlertDialog mLoadingDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_fragment_project_work_detail;
    }

    @Override
    protected void initView(View view) {
        // The presenter must be created and attached before initData, because initData calls it at
        // once. Attaching first gives the presenter this view to report back to.
        mPresenter = new EmployPresenter();
        mPresenter.attachView(this);

        initData();
        // The chart shows this text while it holds no data.
        mBasicBarChart.setNoDataText("暂无数据");
    }

    private void initData() {
        // INVISIBLE keeps the content's layout space while the request runs. refreshView later
        // makes it VISIBLE, and requestFailure removes it with GONE.
        nestedScrollView.setVisibility(View.INVISIBLE);
        mPresenter.getMonthBarChartData();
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

    @Override
    public void refreshView(List<Float> mXAxisList, List<List<Float>> mBarList, String[] labels, List<String> numList) {
        // Success shows the content and hides the empty/error panel, which an earlier failure may
        // have left visible.
        nestedScrollView.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // numList is read by position as the present, in and out counts. It is applied only when
        // it has exactly three entries; any other size leaves the previous texts unchanged. A null
        // or empty entry shows 0, so ["12", "", "3"] shows 12, 0 and 3.
        if (numList.size() == 3) {
            if (!TextUtils.isEmpty(numList.get(0))) {
                mPresentNumTv.setText(numList.get(0));
            } else {
                mPresentNumTv.setText("0");
            }
            if (!TextUtils.isEmpty(numList.get(1))) {
                mInNumTv.setText(numList.get(1));
            } else {
                mInNumTv.setText("0");
            }
            if (!TextUtils.isEmpty(numList.get(2))) {
                mOutNumTv.setText(numList.get(2));
            } else {
                mOutNumTv.setText("0");
            }
        }

        // Three colours and three series names are rebuilt on every refresh and passed to the
        // chart manager alongside mBarList. The two lists stay the same length and index-aligned,
        // one colour per name.
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#F0AD4F"));
        colors.add(Color.parseColor("#FF6347"));
        colors.add(Color.parseColor("#3AA101"));

        List<String> names = new ArrayList<>();
        names.add("在场");
        names.add("出场");
        names.add("进场");


        // A new manager wraps the same chart on each refresh, so the legend, bars and x axis are
        // set again from the latest data every time.
        HorizontalBarChartManager manager = new HorizontalBarChartManager(mBasicBarChart);
        manager.setLegend();
        manager.showMoreBarChart(mXAxisList, mBarList, names, colors, labels);
        manager.setXAxis(6f, 0, 6);

    }

    /**
     * 构建多组柱状图示例数据
     */
    private void showBarChartMore(BarChart mBarC) {
        List<Float> mXAxisList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            mXAxisList.add((float) i);
        }
        List<List<Float>> mBarList = new ArrayList<>();
        List<Float> mList_1 = new ArrayList<>();
        List<Float> mList_2 = new ArrayList<>();
        List<Float> mList_3 = new ArrayList<>();

        mXAxisList.add(1f);
        mXAxisList.add(2f);
        mXAxisList.add(3f);
        mXAxisList.add(4f);
        mXAxisList.add(5f);
        mXAxisList.add(6f);

        mList_1.add(10f);
        mList_1.add(20f);
        mList_1.add(30f);
        mList_1.add(40f);
        mList_1.add(50f);
        mList_1.add(60f);

        mList_2.add(60f);
        mList_2.add(50f);
        mList_2.add(40f);
        mList_2.add(30f);
        mList_2.add(20f);
        mList_2.add(10f);

        mList_3.add(60f);
        mList_3.add(50f);
        mList_3.add(40f);
        mList_3.add(30f);
        mList_3.add(20f);
        mList_3.add(10f);

        mBarList.add(mList_1);
        mBarList.add(mList_2);
        mBarList.add(mList_3);

    }

    @Override
    public void requestFailure(String failedMessage) {
        // Failure removes the content entirely with GONE and shows the empty panel with the
        // exception image. The message appears both as a short toast and as the panel's text.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        nestedScrollView.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.VISIBLE);
        Toast.makeText(getActivity(), failedMessage, Toast.LENGTH_SHORT).show();
        mEmptyTextView.setText(failedMessage);
        mEmptyImageView.setImageResource(R.drawable.img_exception);
    }
}
