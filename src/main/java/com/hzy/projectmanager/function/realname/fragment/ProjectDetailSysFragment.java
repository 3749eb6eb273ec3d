/*
 * Shows a project summary with the counts of completed and under-construction projects and two pie
 * charts, one for project types and one for regions, each with a percentage list beneath it.
 * initView attaches a presenter and asks it for data. Results come back through the
 * ProjectStatusContract.View methods: refreshProjectTypePieChartData fills the counters, charts
 * and lists, and requestFailure switches to the empty-state panel. For each chart, the entries are
 * summed into a total field that is shared across refreshes, and that total is the divisor for
 * every row's percentage.
 */
package com.hzy.projectmanager.function.realname.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.contract.CategoryDataBean;
import com.hzy.modulebase.bean.contract.ListContractColorBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.utils.BaseMoneyChange;
import com.hzy.projectmanager.function.contract.adapter.ContractColorAdapter;
import com.hzy.projectmanager.function.contract.utils.PieChartManagerContract;
import com.hzy.projectmanager.function.realname.contract.ProjectStatusContract;
import com.hzy.projectmanager.function.realname.presenter.PeojectStatusPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 项目管理系统
 */
public class ProjectDetailSysFragment extends BaseMvpFragment<PeojectStatusPresenter> implements ProjectStatusContract.View {
    @BindView(R.id.complete_tv)
    TextView mCompleteTv;
    @BindView(R.id.building_num_tv)
    TextView mBuildingNumTv;
    @BindView(R.id.type_pie_chart)
    PieChart mTypePieChart;
    @BindView(R.id.location_pie_chart)
    PieChart mLocationPieChart;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.empty_image_view)
    ImageView mEmptyImageView;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    @BindView(R.id.present_num_tv)
    TextView mPresentNumTv;
    @BindView(R.id.work_type_content_rv)
    RecyclerView mWorkTypeContentRv;
    @BindView(R.id.work_type_content_boom_rv)
    RecyclerView mWorkTypeContentBoomRv;
    private SweetAlertDialog mLoadingDialog;
    private float typeTotal = 0f; //记录项目类型总和，计算比例值
    private float locationTotal = 0f; //记录区域类型总和，计算比例值

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_fragment_project_detail;
    }

    @Override
    protected void initView(View view) {
        // The view is attached before getRequestData is called, so the presenter already holds
        // this fragment when it has something to report.
        mPresenter = new PeojectStatusPresenter();
        mPresenter.attachView(this);
        mPresenter.getRequestData();
        // The chart shows this text until it is given data, and it keeps showing it when a list
        // turns out empty.
        mTypePieChart.setNoDataText("暂无数据");
        mLocationPieChart.setNoDataText("暂无数据");
    }

    @Override
    public void showLoading() {
        // The dialog is built lazily on the first call and reused afterwards.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_webview_loading));
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Only a created dialog that is currently showing is dismissed, so calling this before
        // showLoading does nothing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void refreshProjectTypePieChartData(int complete, int buildingNum, ArrayList<PieEntry> typePieList, ArrayList<PieEntry> locationPieList) {
        // A successful load swaps the content back in, undoing any earlier requestFailure.
        mNestedScrollView.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);
        mCompleteTv.setText(complete + "");
        mBuildingNumTv.setText(buildingNum + "");
        // The ints are added before the string concatenation because Java evaluates left to right,
        // so complete 3 and buildingNum 5 give "8", not "35".
        mPresentNumTv.setText(complete + buildingNum + "");

        // The totals are reset on each refresh so that a second load does not add onto the sums
        // from the first.
        typeTotal = 0f;
        locationTotal = 0f;
        //项目类型饼状图数据
        if (!ListUtil.isEmpty(typePieList)) {
        List<CategoryDataBean> typeCategoryDataBeans = new ArrayList<>();
        for (int i = 0; i < typePieList.size(); i++) {
            CategoryDataBean category = new CategoryDataBean();
            // The float is stored as text, so 12f becomes "12.0", and it is parsed back with
            // Double.parseDouble when the percentages are computed.
            category.setValue(String.valueOf(typePieList.get(i).getValue()));
            category.setName(typePieList.get(i).getLabel());
            // The total must be complete before any percentage is taken, which is why summing and
            // dividing run in two separate loops.
            typeTotal += typePieList.get(i).getValue();
            typeCategoryDataBeans.add(category);
        }
        ArrayList<PieEntry> angleList = new ArrayList<>();
        for (int i = 0; i < typeCategoryDataBeans.size(); i++) {
            // For values 30 and 10 the total is 40, giving 75 and 25 before moneyChange formats
            // them. A total of zero makes the quotient NaN or Infinity.
            String proportion = BaseMoneyChange
                    .moneyChange(Double.parseDouble(typeCategoryDataBeans.get(i).getValue()) / typeTotal * 100 + "");
            String nameStr = typeCategoryDataBeans.get(i).getName() + typePieList.get(i).getValue() + "  ( " + proportion + " % )";
            final String value = typeCategoryDataBeans.get(i).getValue();
            angleList.add(new PieEntry(
                    Float.parseFloat(value)
                    , nameStr));
        }
        // The chart is fed typePieList directly, and the legend rows are built separately from the
        // CategoryDataBean copies.
        PieChartManagerContract pieChartTypeManager = new PieChartManagerContract(mTypePieChart);
        pieChartTypeManager.setlegendRight();
        pieChartTypeManager.setPieChartText("项目类型分布");
        pieChartTypeManager.showPieChart(typePieList);
        List<ListContractColorBean> typeData = initSetColor(typeCategoryDataBeans, typeTotal);
        updateItemView(typeData, mWorkTypeContentRv);
        }


        //项目所属区域饼状图数据
        if (ListUtil.isEmpty(locationPieList)) {
            return;
        }
        List<CategoryDataBean> locationCategoryDataBeans = new ArrayList<>();
        for (int i = 0; i < locationPieList.size(); i++) {
            CategoryDataBean category = new CategoryDataBean();
            category.setValue(String.valueOf(locationPieList.get(i).getValue()));
            category.setName(locationPieList.get(i).getLabel());
            locationTotal += locationPieList.get(i).getValue();
            locationCategoryDataBeans.add(category);
        }
        ArrayList<PieEntry> angleList1 = new ArrayList<>();
        for (int i = 0; i < locationCategoryDataBeans.size(); i++) {
            String proportion = BaseMoneyChange
                    .moneyChangeOne(Double.parseDouble(locationCategoryDataBeans.get(i).getValue()) / locationTotal * 100 + "");
            String nameStr = locationCategoryDataBeans.get(i).getName() + locationPieList.get(i).getValue() + "  ( " + proportion + " % )";
            final String value = locationCategoryDataBeans.get(i).getValue();
            angleList1.add(new PieEntry(
                    Float.parseFloat(value)
                    , nameStr));
        }
        PieChartManagerContract pieChartLocationManager = new PieChartManagerContract(mLocationPieChart);
        pieChartLocationManager.setlegendRight();
        pieChartLocationManager.setPieChartText("项目所属区域");
        pieChartLocationManager.showPieChart(locationPieList);
        List<ListContractColorBean> locationData = initSetColor(locationCategoryDataBeans, locationTotal);
        updateItemView(locationData, mWorkTypeContentBoomRv);
    }

    //初始化列表数据
    private List<ListContractColorBean> initSetColor(List<CategoryDataBean> categoryDataBeans, float total) {
        List<ListContractColorBean> contractColorList = new ArrayList<>();
        // The emptiness check is part of the loop condition, so an empty list yields an empty
        // result.
        for (int i = 0; !ListUtil.isEmpty(categoryDataBeans) && i < categoryDataBeans.size(); i++) {
            ListContractColorBean contractColorBean = new ListContractColorBean();
            contractColorBean.setValue(String.valueOf(categoryDataBeans.get(i).getValue()));
            contractColorBean.setName(categoryDataBeans.get(i).getName());
            contractColorBean.setPercentage(BaseMoneyChange.moneyChange(Double.parseDouble(categoryDataBeans.get(i).getValue()) / total * 100 + ""));
            contractColorList.add(contractColorBean);
        }
        return contractColorList;
    }

    //初始化饼状图颜色下面数据
    private void updateItemView(List<ListContractColorBean> contractColorBeans, RecyclerView recyclerView) {
        // The palette is built fresh on each call by joining several ColorTemplate sets in a fixed
        // order and then adding holo blue, and it is handed to the adapter together with the rows.
        ArrayList<Integer> mColors = new ArrayList<>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            mColors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            mColors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            mColors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            mColors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            mColors.add(c);

        mColors.add(ColorTemplate.getHoloBlue());

        // The adapter starts with no data, and the rows are supplied after the layout manager and
        // adapter are attached.
        ContractColorAdapter interviewRankAdapter = new ContractColorAdapter(R.layout.contract_item_text_color, null, mColors);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(interviewRankAdapter);
        interviewRankAdapter.setNewData(contractColorBeans);
    }

    @Override
    public void requestFailure(String data) {
        // On failure the content is hidden and the empty layout shows the message with the
        // exception image, while the same text also goes through TUtils.showShort.
        mNestedScrollView.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.VISIBLE);
        TUtils.showShort(data);
        mEmptyTv.setText(data);
        mEmptyImageView.setImageResource(R.drawable.img_exception);
    }

    @Override
    public void onError(Throwable error) {

    }
}
