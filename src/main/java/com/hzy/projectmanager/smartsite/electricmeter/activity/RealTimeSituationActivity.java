/*
 * Shows live readings for one electric meter: a grid of seven electrical values, a grid of four
 * temperatures and a line chart of hourly values. The user first picks a system, then a meter in
 * that system. initView asks the presenter for the project's systems, and onSuccess stores them.
 * Confirming a system in showList clears the meter state and requests that system's meters, which
 * onEleSystemsNoSuccess stores. Confirming a meter in showNoList requests its current record and
 * day records. These arrive in onCurrentRecordSuccess and onDayRecordsSuccess, which refill the
 * adapters and the chart.
 */
package com.hzy.projectmanager.smartsite.electricmeter.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.QMUITipDialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.LineRealTimeChartUtil;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.electricmeter.adapter.RealTimeSituationAdapter;
import com.hzy.projectmanager.smartsite.electricmeter.adapter.RealTimeSituationWenDuAdapter;
import com.hzy.projectmanager.smartsite.electricmeter.bean.EleSystemsNoBean;
import com.hzy.projectmanager.smartsite.electricmeter.bean.PowerTrendsBean;
import com.hzy.projectmanager.smartsite.electricmeter.bean.RealTimeSituationBean;
import com.hzy.projectmanager.smartsite.electricmeter.bean.RealTimeSituationItemBean;
import com.hzy.projectmanager.smartsite.electricmeter.contract.RealTimeSituationContract;
import com.hzy.projectmanager.smartsite.electricmeter.presenter.RealTimeSituationPresenter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 实时概况
 */
public class RealTimeSituationActivity extends BaseMvpActivity<RealTimeSituationPresenter> implements RealTimeSituationContract.View {
    /**
     * RealTimeSituationActivity_ViewBinding assigns these views, and its unbind sets them back to
     * null.
     */
    @BindView(R.id.tv_sys_no)
    TextView mTvSysNo;
    @BindView(R.id.tv_sys_num)
    TextView mTvMeterNum;
    @BindView(R.id.rv_context)
    RecyclerView mRvContext;
    @BindView(R.id.people_line)
    LineChart mPeopleLine;
    @BindView(R.id.rv_wend_context)
    RecyclerView mRvWendContext;

    /**
     * Created on the first showLoading call and reused after that.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Seven reading rows and four temperature strings; initEmptyAdapter replaces both lists with
     * new ones instead of clearing them.
     */
    private List<RealTimeSituationItemBean> mList;
    private List<String> mListStr;
    private RealTimeSituationAdapter mAdapter;
    private RealTimeSituationWenDuAdapter mWenDadapter;
    /**
     * Starts as an empty bean in initTittle and is replaced by onSuccess; its records feed the
     * system picker.
     */
    private PowerTrendsBean mPowerTrendsBean;
    /**
     * Item tapped in the open system dialog, pending until "确定" is pressed; reset to null after
     * every confirm.
     */
    private PowerTrendsBean.RecordsBean mSysTemp;
    /**
     * Entry pre-checked in the system dialog; -1 checks none.
     */
    private int mSysDefIndex = -1;
    /**
     * Entry pre-checked in the meter dialog; set back to -1 whenever a new system is confirmed.
     */
    private int mMeterDefIndex = -1;
    private AlertDialog mAlertDialog;

    /**
     * X-axis labels built by updateIncomeLineChart, one per hour plus a trailing empty one.
     */
    private List<String> monthList;
    /**
     * Meter list of the chosen system; null from a system change until onEleSystemsNoSuccess
     * stores the new list.
     */
    private EleSystemsNoBean mEleSystemsNoBean;
    private EleSystemsNoBean.RecordsBean mMeterTemp;
    /**
     * Id of the chosen meter, passed to both record requests; emptied when the system changes.
     */
    private String mEleSystemsNoId;

    @Override
    protected void initView() {
        // The presenter must be attached before getEleSystems is called at the end of this method.
        mPresenter = new RealTimeSituationPresenter();
        mPresenter.attachView(this);
        initTittle();
        initAdapter();
        initClick();
        // getStringExtra gives null when the intent has no "projectId" extra.
        String projectId = getIntent().getStringExtra("projectId");
        mPresenter.getEleSystems(projectId);
    }

    private void initTittle() {
        mTitleTv.setText("实时概况");
        mBackBtn.setVisibility(View.VISIBLE);
        mPeopleLine.setNoDataText("暂无数据");
        mList = new ArrayList<>();
        mEleSystemsNoBean = new EleSystemsNoBean();
        mPowerTrendsBean = new PowerTrendsBean();
    }

    private void initAdapter() {
        // Seven zero rows let the grid show its labels before any meter is chosen.
        initDateElectr(mList, "0", "0", "0",
                "0", "0", "0", "0");
        // Four columns lay the seven readings out as one row of 4 and one of 3.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        mRvContext.setLayoutManager(mLayoutManager);
        mAdapter = new RealTimeSituationAdapter(R.layout.electricmeter_item_real_time_situation, mList);
        mRvContext.setAdapter(mAdapter);

        mListStr = new ArrayList<>();
        // Four zeros in two columns make a 2 by 2 temperature grid.
        initDateTem(mListStr, "0", "0", "0",
                "0");
        GridLayoutManager mLayoutTemManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        mRvWendContext.setLayoutManager(mLayoutTemManager);
        mWenDadapter = new RealTimeSituationWenDuAdapter(R.layout.electricmeter_item_real_time_situation_wendu, mListStr);
        mRvWendContext.setAdapter(mWenDadapter);
    }

    private void initClick() {
        // After a system change mEleSystemsNoBean is null, so this shows the tip until the new
        // meter list arrives.
        mTvMeterNum.setOnClickListener(view -> {
            if (BaseClick.isFastClick()) {
                return;
            }
            if (mEleSystemsNoBean == null || ListUtil.isEmpty(mEleSystemsNoBean.getRecords())) {
                QMUITipDialogUtils.showTipDialog(RealTimeSituationActivity.this, "该系统下暂无仪表号");
                return;
            }
            showNoList(mEleSystemsNoBean.getRecords());
        });
        mTvSysNo.setOnClickListener(view -> {
            if (BaseClick.isFastClick()) {
                return;
            }
            if (mPowerTrendsBean == null || ListUtil.isEmpty(mPowerTrendsBean.getRecords())) {
                QMUITipDialogUtils.showTipDialog(RealTimeSituationActivity.this, "该项目下暂无系统号");
                return;
            }
            showList(mPowerTrendsBean.getRecords());
        });
    }

    /**
     * Appends the four values in order to the list it is given without clearing it; the parameter
     * hides the field of the same name.
     */
    private void initDateTem(List<String> mList, String istr, String nstr, String mstr,
                             String lstr) {
        mList.add(istr);
        mList.add(nstr);
        mList.add(mstr);
        mList.add(lstr);
    }

    /**
     * Dismissing before show means repeated calls leave one visible dialog instead of stacking
     * them.
     */
    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Only stores the systems; nothing is redrawn until the system label is tapped.
     */
    @Override
    public void onSuccess(PowerTrendsBean bean) {
        mPowerTrendsBean = bean;
    }

    /**
     * Labels each entry with getSysNo and pre-checks the one equal to the label text, e.g. records
     * "S1","S2" with label "S2" give mSysDefIndex 1. An empty or null list gives a dialog with no
     * items.
     */
    public void showList(List<PowerTrendsBean.RecordsBean> typeList) {
        List<String> mVals = new ArrayList<>();
        String[] items = new String[]{};
        if (!ListUtil.isEmpty(typeList)) {
            for (int i = 0; i < typeList.size(); i++) {
                mVals.add(typeList.get(i).getSysNo());
                if (typeList.get(i).getSysNo().equals(mTvSysNo.getText().toString())) {
                    mSysDefIndex = i;
                }
            }
            items = mVals.toArray(new String[]{});
        }
        QMUIDialog dialog = new QMUIDialog.CheckableDialogBuilder(this)
                .setTitle("主机系统列表")
                .setCancelable(false)
                .setCheckedIndex(mSysDefIndex)
                .addItems(items, (dialog13, which) -> mSysTemp = typeList.get(which))
                .addAction("确定", (dialog12, index) -> {
                    // Confirming without tapping an item leaves the current system and readings
                    // untouched.
                    if (mSysTemp != null) {
                        mTvSysNo.setText(mSysTemp.getSysNo());
                        // A new system makes the old meter choice invalid, so the meter id, its
                        // label, the old meter list and the readings are cleared before its meter
                        // list is requested.
                        mEleSystemsNoId = "";
                        mEleSystemsNoBean = null;
                        mMeterDefIndex = -1;
                        mTvMeterNum.setText("");
                        initEmptyAdapter();
                        mPresenter.getEleSystemsNo(mSysTemp.getId());
                    }
                    dialog12.cancel();
                    // Cleared so the next dialog opens with no pending pick.
                    mSysTemp = null;
                }).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Resets both grids to zeros through setNewData and empties the chart. Before any chart data
     * exists, getData is null and the chart is skipped.
     */
    private void initEmptyAdapter() {
        mList = new ArrayList<>();
        mListStr = new ArrayList<>();
        initDateElectr(mList, "0", "0", "0",
                "0", "0", "0", "0");
        initDateTem(mListStr, "0", "0", "0",
                "0");
        mAdapter.setNewData(mList);
        mWenDadapter.setNewData(mListStr);
        if (mPeopleLine.getData() != null) {
            mPeopleLine.getData().clearValues();
            mPeopleLine.invalidate();
        }
    }

    @Override
    public void onEleSystemsNoSuccess(EleSystemsNoBean bean) {
        mEleSystemsNoBean = bean;
    }

    /**
     * Same flow as showList, but each meter is labelled and matched by getAddress.
     */
    public void showNoList(List<EleSystemsNoBean.RecordsBean> typeList) {
        List<String> mVals = new ArrayList<>();
        String[] items = new String[]{};
        if (!ListUtil.isEmpty(typeList)) {
            for (int i = 0; i < typeList.size(); i++) {
                mVals.add(typeList.get(i).getAddress());
                if (typeList.get(i).getAddress().equals(mTvMeterNum.getText().toString())) {
                    mMeterDefIndex = i;
                }
            }
            items = mVals.toArray(new String[]{});
        }
        QMUIDialog dialog = new QMUIDialog.CheckableDialogBuilder(this)
                .setTitle("仪器编号列表")
                .setCancelable(false)
                .setCheckedIndex(mMeterDefIndex)
                .addItems(items, (dialog1, which) -> mMeterTemp = typeList.get(which))
                .addAction("确定", (dialog1, index) -> {
                    if (mMeterTemp != null) {
                        mTvMeterNum.setText(mMeterTemp.getAddress());
                        // One id drives two requests: the current record goes to
                        // onCurrentRecordSuccess and the hourly list to onDayRecordsSuccess.
                        mEleSystemsNoId = mMeterTemp.getId();
                        mPresenter.getCurrentRecord(mEleSystemsNoId);
                        mPresenter.getDayRecords(mEleSystemsNoId);
                    }
                    dialog1.cancel();
                    mMeterTemp = null;
                }).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Both overloads reset the readings and chart to zeros; the message is not used.
     */
    @Override
    public void onNoListSuccessful(String msg) {
        initEmptyAdapter();
    }

    @Override
    public void onNoListSuccessful() {
        initEmptyAdapter();
    }

    /**
     * Builds new lists in the fixed row order of initDateElectr and initDateTem. The fields mList
     * and mListStr keep their old contents.
     */
    @Override
    public void onCurrentRecordSuccess(RealTimeSituationBean bean) {
        List<RealTimeSituationItemBean> mListTemp = new ArrayList<>();
        initDateElectr(mListTemp, bean.getAftercurrent(), bean.getVoltageA(), bean.getVoltageB(),
                bean.getVoltageC(), bean.getElectricityA(), bean.getElectricityB(), bean.getElectricityC());
        mAdapter.setNewData(mListTemp);

        List<String> mListWenDu = new ArrayList<>();
        initDateTem(mListWenDu, bean.getTem1(), bean.getTem2(), bean.getTem3(), bean.getTem4());
        mWenDadapter.setNewData(mListWenDu);
    }

    @Override
    public void onDayRecordsSuccess(List<String> list) {
        // An empty or null list leaves the chart as it was.
        if (!ListUtil.isEmpty(list)) {
            updateIncomeLineChart(list);
        }
    }

    /**
     * Index i becomes x value i and label "i时". A null value gets a label but no point, and a
     * non-numeric one makes Float.parseFloat throw NumberFormatException. Example: ["1.5", null,
     * "-2"] gives labels 0时, 1时, 2时, "", points (0,1.5) and (2,-2), and a flag of false.
     */
    public void updateIncomeLineChart(List<String> list) {
        if (mPeopleLine.getData() != null) {
            mPeopleLine.getData().clearValues();
        }
        monthList = new ArrayList<>();
        List<Entry> entryList = new ArrayList<>();
        // Stays true only while no negative value has been seen, so true means all parsed values
        // are zero or more.
        boolean hasNegativeNum = true;
        for (int i = 0; i < list.size(); i++) {
            monthList.add(i + "时");
            String value = list.get(i);
            boolean a = value != null && Float.parseFloat(value) < 0;
            if (a) {//如果有 值为负数则不进行自动过滤
                if (hasNegativeNum) {
                    hasNegativeNum = false;
                }
            }
            String date = monthList.get(i);
            if (value != null) {
                entryList.add(new Entry(i, Float.parseFloat(value), date));
            }

        }
        // Makes the label array one longer than the input list.
        monthList.add("");
        String[] datas = monthList.toArray(new String[monthList.size()]);
        showLineView(mPeopleLine, datas, entryList, "实时用电量(kw)", hasNegativeNum);
    }

    /**
     * Reapplies the axis setup through LineRealTimeChartUtil on every call, then replaces the
     * chart data with a single dataset and redraws.
     */
    private void showLineView(LineChart lineChart, final String[] lableData,
                              List<Entry> entryList, String labelName, boolean hasNegativeNum) {
        LineRealTimeChartUtil.initChart(lineChart, lableData, hasNegativeNum);
        LineRealTimeChartUtil.setXAxisRotation(lineChart, -60f);
        LineRealTimeChartUtil.setXAxisColor(lineChart, getResources().getColor(R.color.common_menu_blue));
        LineRealTimeChartUtil.setYuanMarkerView(this, lineChart);
        LineDataSet dataList = new LineDataSet(entryList, labelName);
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(dataList);
        LineData data = new LineData(lineDataSets);
        lineChart.setData(data);
        lineChart.invalidate();
    }

    /**
     * Seven label-with-unit rows in a fixed order: r1 is leakage current, r2 to r4 are the A, B
     * and C phase voltages, and r5 to r7 are the A, B and C phase currents.
     */
    private void initDateElectr(List<RealTimeSituationItemBean> mList, String r1, String r2, String r3, String r4, String r5, String r6, String r7) {
        mList.add(new RealTimeSituationItemBean("漏电电流(A)", r1));
        mList.add(new RealTimeSituationItemBean("A相电压(V)", r2));
        mList.add(new RealTimeSituationItemBean("B相电压(V)", r3));
        mList.add(new RealTimeSituationItemBean("C相电压(V)", r4));
        mList.add(new RealTimeSituationItemBean("A相电流(A)", r5));
        mList.add(new RealTimeSituationItemBean("B相电流(A)", r6));
        mList.add(new RealTimeSituationItemBean("C相电流(A)", r7));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.electricmeter_activity_real_time_situation;
    }
}
