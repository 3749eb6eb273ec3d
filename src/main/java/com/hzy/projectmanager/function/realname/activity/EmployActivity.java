/*
 * Shows project employment statistics. initView attaches the presenter, hides the content, opens a
 * loading dialog and requests the monthly chart data. The presenter answers with refreshView,
 * which fills three count labels and draws a horizontal bar chart with three series, or with
 * requestFailure, which shows the error in the empty layout. Either callback closes the dialog.
 * showLoading, hideLoading and onError do nothing.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.graphics.Color;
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
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.widget.mpandroidchart.HorizontalBarChartManager;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.realname.contract.EmployContract;
import com.hzy.projectmanager.function.realname.presenter.EmployPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class EmployActivity extends BaseMvpActivity<EmployPresenter> implements EmployContract.View {

    @BindView(R.id.basic_bar_chart)
    HorizontalBarChart mBasicBarChart;
    @BindView(R.id.in_num_tv)
    TextView mInNumTv;
    @BindView(R.id.present_num_tv)
    TextView mPresentNumTv;
    @BindView(R.id.out_num_tv)
    TextView mOutNumTv;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    @BindView(R.id.empty_tv)
    TextView mEmptyTextView;
    @BindView(R.id.empty_image_view)
    ImageView mEmptyImageView;

    /**
     * Created in initData and dismissed by whichever callback arrives; the checks there cover a
     * null or already closed dialog.
     */
    private SweetAlertDialog mLoadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_activity_employ;
    }

    @Override
    protected void initView() {

        mPresenter = new EmployPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.txt_project_employment_statistics_title);
        mBackBtn.setVisibility(View.VISIBLE);

        initData();
    }

    private void initData() {

        // INVISIBLE keeps the content's layout space while the data loads; refreshView makes it
        // visible again.
        nestedScrollView.setVisibility(View.INVISIBLE);

        // 弹消息框
        mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        mLoadingDialog.show();

        mPresenter.getMonthBarChartData();

    }

    @Override
    public void refreshView(List<Float> xValues, List<List<Float>> yValueList, String[] dates, List<String> countList) {
        nestedScrollView.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);
        if(mLoadingDialog != null && mLoadingDialog.isShowing()){
            mLoadingDialog.dismiss();
        }
        // 在填充数据,前面是总的人数
        if(countList.size() == 3){
            mPresentNumTv.setText(countList.get(0));
            mInNumTv.setText(countList.get(1));
            mOutNumTv.setText(countList.get(2));
        }

        // 柱状图
        List<Integer> colours = new ArrayList<>();
        // Colours and names are parallel lists of three, matched by index, so the first colour
        // goes with the first name.
        colours.add(Color.parseColor("#F0AD4F")); // 金黄色
        colours.add(Color.parseColor("#FF6347")); // 番茄色
        colours.add(Color.parseColor("#3AA101")); // 绿色

        List<String> names = new ArrayList<>();
        names.add("在场");
        names.add("出场");
        names.add("进场");

        // A new manager wraps the same chart on every refresh. The legend is set before the data,
        // and the x axis is configured after it.
        HorizontalBarChartManager barChartManager2 = new HorizontalBarChartManager(mBasicBarChart);
        barChartManager2.setLegend();
        barChartManager2.showMoreBarChart(xValues, yValueList, names, colours, dates);
        barChartManager2.setXAxis(6, 0, 6);
    }

    /**
     * Builds local lists that are not returned or stored. The loop adds 0 to 5 to xValues and the
     * later adds append 1 to 6, giving twelve entries. Series A rises from 10 to 60, while B and C
     * fall from 60 to 10.
     */
    private void showBarChartMore(BarChart barChartManager) {
        List<Float> xValues = new ArrayList<>(); // 用于展示x坐标标签
        for (int i = 0; i < 6; i++) {
            xValues.add((float) i);
        }

        List<List<Float>> yValues = new ArrayList<>(); // 易于理解，这里 X轴每个元素 与 Y轴集合元素 一一对应 作为参考
        List<Float> yValueA = new ArrayList<>();
        List<Float> yValueB = new ArrayList<>();
        List<Float> yValueC = new ArrayList<>();

        xValues.add(1f);
        xValues.add(2f);
        xValues.add(3f);
        xValues.add(4f);
        xValues.add(5f);
        xValues.add(6f);

        yValueA.add(10f);
        yValueA.add(20f);
        yValueA.add(30f);
        yValueA.add(40f);
        yValueA.add(50f);
        yValueA.add(60f);

        yValueB.add(60f);
        yValueB.add(50f);
        yValueB.add(40f);
        yValueB.add(30f);
        yValueB.add(20f);
        yValueB.add(10f);

        yValueC.add(60f);
        yValueC.add(50f);
        yValueC.add(40f);
        yValueC.add(30f);
        yValueC.add(20f);
        yValueC.add(10f);

        yValues.add(yValueA);
        yValues.add(yValueB);
        yValues.add(yValueC);
    }

    @Override
    public void requestFailure(String error) {
        if(mLoadingDialog != null && mLoadingDialog.isShowing()){
            mLoadingDialog.dismiss();
        }
        // On failure the content is removed with GONE, and the empty layout shows the error text
        // with the exception image, alongside a short toast.
        nestedScrollView.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.VISIBLE);

        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        mEmptyTextView.setText(error);
        mEmptyImageView.setImageResource(R.drawable.img_exception);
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
