/*
 * Shows live readings for an electric meter that the user picks in two steps: a host system, then
 * one of its meters. On start the presenter is attached and asked for the systems of the project
 * id passed in the intent. Presenter callbacks store the system list in mPowerTrendsBean and the
 * meter list in mEleSystemsNoBean, and the two TextView click handlers read these to build picker
 * dialogs. Choosing a system resets the readings to zeros and requests its meters; choosing a
 * meter requests the current record, which fills the two grids, and the day records, which redraw
 * the line chart.
 */
package com.hzy.projectmanager.function.electricmeter.activity;

import android.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.electricmeter.adapter.RealTimeSituationAdapter;
import com.hzy.projectmanager.function.electricmeter.adapter.RealTimeSituationWenDuAdapter;
import com.hzy.projectmanager.function.electricmeter.bean.EleSystemsNoBean;
import com.hzy.projectmanager.function.electricmeter.bean.PowerTrendsBean;
import com.hzy.projectmanager.function.electricmeter.bean.RealTimeSituationBean;
import com.hzy.projectmanager.function.electricmeter.bean.RealTimeSituationItemBean;
import com.hzy.projectmanager.function.electricmeter.contract.RealTimeSituationContract;
import com.hzy.projectmanager.function.electricmeter.presenter.RealTimeSituationPresenter;
import com.hzy.projectmanager.function.management.utils.LineRealTimeChartUtil;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealTimeSituationActivity extends BaseMvpActivity<RealTimeSituationPresenter> implements RealTimeSituationContract.View {

    @BindView(R.id.tv_sys_no)
    TextView mTvSysNo;
    @BindView(R.id.tv_sys_num)
    TextView mTvSysNum;
    @BindView(R.id.rv_context)
    RecyclerView mRvContext;
    @BindView(R.id.people_line)
    LineChart mPeopleLine;
    @BindView(R.id.rv_wend_context)
    RecyclerView mRvWendContext;

    /**
     * Backing list for the four-column grid of seven electrical readings; a reset replaces it with
     * a new list rather than clearing it.
     */
    private List<RealTimeSituationItemBean> mList;
    /**
     * Four temperature values shown in the two-column grid.
     */
    private List<String> mListStr;
    private RealTimeSituationAdapter mAdapter;
    private RealTimeSituationWenDuAdapter mWenDadapter;
    /**
     * Holds whichever picker dialog was built last; each picker's item click handler dismisses the
     * dialog through this field.
     */
    private AlertDialog mAlertDialog;
    /**
     * X-axis labels, rebuilt on every chart update.
     */
    private List<String> monthList;
    private SweetAlertDialog mSelectDialog;
    /**
     * Meter list set by onEleSystemsNoSuccess and read by the mTvSysNum click handler.
     */
    private EleSystemsNoBean mEleSystemsNoBean;
    /**
     * System list set by onSuccess and read by the mTvSysNo click handler.
     */
    private PowerTrendsBean mPowerTrendsBean;
    /**
     * Id of the chosen meter; set to an empty string whenever a new system is picked.
     */
    private String mEleSystemsNoId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_realtimesituation;
    }

    @Override
    protected void initView() {
        // The presenter must be created and attached before getEleSystems is called through it
        // below.
        mPresenter = new RealTimeSituationPresenter();
        mPresenter.attachView(this);
        initTittle();
        initAdapter();
        mPresenter.getEleSystems(getIntent().getStringExtra("projectId"));
        initClick();
    }

    private void initTittle() {
        mTitleTv.setText("实时概况");
        mBackBtn.setVisibility(View.VISIBLE);
        mPeopleLine.setNoDataText("暂无数据");
        // These fields are set before initAdapter fills mList and before any click handler can
        // read the beans.
        mList = new ArrayList<>();
        mEleSystemsNoBean = new EleSystemsNoBean();
        mPowerTrendsBean = new PowerTrendsBean();
    }

    private void initAdapter() {
        // Seeds the grid with zeros so that all seven labels show before any record arrives.
        initDateElectr(mList, "0", "0", "0", "0",
                "0", "0", "0");
        // Four columns for the seven reading cells; the temperature grid below uses two columns
        // for its four values.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        mRvContext.setLayoutManager(gridLayoutManager);
        mAdapter = new RealTimeSituationAdapter(R.layout.item_realtimesituation, mList);
        mRvContext.setAdapter(mAdapter);

        mListStr = new ArrayList<>();
        initDateTem(mListStr,"0","0","0","0");
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        mRvWendContext.setLayoutManager(gridLayoutManager2);
        mWenDadapter = new RealTimeSituationWenDuAdapter(R.layout.item_realtimesituation_wendu, mListStr);
        mRvWendContext.setAdapter(mWenDadapter);
    }

    private void initClick() {
        // Opens the meter picker; it only has entries once a system has been chosen and its meters
        // have arrived.
        mTvSysNum.setOnClickListener(view -> {
            if (BaseClick.isFastClick()) {//防止快速重复点击
                return;
            }
            if (mEleSystemsNoBean != null && !ListUtil.isEmpty(mEleSystemsNoBean.getRecords())) {
                showNoList(mEleSystemsNoBean.getRecords());
            } else {
                Toast.makeText(this, "暂无仪表号", Toast.LENGTH_LONG).show();
            }
        });

        // Opens the host-system picker from the list stored by onSuccess.
        mTvSysNo.setOnClickListener(view -> {
            if (BaseClick.isFastClick()) {//防止快速重复点击
                return;
            }
            if (mPowerTrendsBean != null && !ListUtil.isEmpty(mPowerTrendsBean.getRecords())) {
                showList(mPowerTrendsBean.getRecords());
            } else {
                Toast.makeText(this, "该项目下暂无系统号", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Values are appended in argument order, and the adapter shows them in that order.
     */
    private void initDateTem(List<String> list, String tem1, String tem2, String tem3, String tem4){
        list.add(tem1);
        list.add(tem2);
        list.add(tem3);
        list.add(tem4);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // A single progress dialog is reused: if it already exists, it is dismissed first and then
        // shown again.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(PowerTrendsBean bean) {
        // Only stores the list; the picker is built when the view is clicked.
        this.mPowerTrendsBean = bean;
    }

    public void showList(final List<PowerTrendsBean.RecordsBean> list) {
        // Labels come from getSysNo in list order, so the click index i maps straight back to
        // list.get(i); an empty list yields one placeholder entry whose click only clears
        // mTvSysNo.
        String[] strs;
        if (!ListUtil.isEmpty(list)) {
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                strings.add(list.get(i).getSysNo());
            }
            strs = new String[strings.size()];
            strs = strings.toArray(strs);
        } else {
            strs = new String[]{"暂无"};
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("主机系统列表");
        final String[] finalStrs = strs;
        builder.setItems(strs, (dialogInterface, i) -> {
            if(!"暂无".equals(finalStrs[i])) {
                mTvSysNo.setText(finalStrs[i]);
                // A new system makes the previous meter irrelevant, so its id and label are
                // cleared and the readings fall back to zeros.
                mEleSystemsNoId = "";
                mTvSysNum.setText("");
                initEmptyAdapter();

                String systemId = list.get(i).getId();
                // The meter list arrives later through onEleSystemsNoSuccess; until then the meter
                // picker has no meters to offer.
                mEleSystemsNoBean = null;
                mPresenter.getEleSystemsNo(systemId);
            }else{
                mTvSysNo.setText("");
            }
            // mAlertDialog refers to this dialog, because it is assigned right after create and
            // before the user can click.
            mAlertDialog.dismiss();
        });
        mAlertDialog = builder.create();
        mAlertDialog.show();

        WindowManager wm = (WindowManager) this.getSystemService(WINDOW_SERVICE);//获取分辨率
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        Window dialogWindow = mAlertDialog.getWindow();
        WindowManager.LayoutParams p = Objects.requireNonNull(dialogWindow).getAttributes(); // 获取对话框当前的参数值
        // Example: on a 1080 x 1920 screen the width becomes 702 px. With 10 or more entries the
        // height becomes 1152 px, with fewer it wraps its content, and with an empty list the
        // default height is kept.
        p.width = (int) (screenWidth * 0.65); // 宽度为屏幕的0.65倍
        if (!ListUtil.isEmpty(list)){
            if (list.size() < 10){
                p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }else {
                p.height = (int) (screenHeight * 0.6);
            }
        }

        mAlertDialog.getWindow().setAttributes(p); // 设置生效
    }

    /**
     * New list instances are handed to setNewData. The chart is cleared only when it already holds
     * data, since getData returns null before the first setData.
     */
    private void initEmptyAdapter(){
        mList = new ArrayList<>();
        mListStr = new ArrayList<>();
        initDateElectr(mList,"0","0","0","0",
                "0","0","0");
        initDateTem(mListStr,"0","0","0","0");
        mAdapter.setNewData(mList);
        mWenDadapter.setNewData(mListStr);
        if (mPeopleLine.getData() != null){
            mPeopleLine.getData().clearValues();
            mPeopleLine.notifyDataSetChanged();
            mPeopleLine.invalidate();
        }
    }

    @Override
    public void onEleSystemsNoSuccess(EleSystemsNoBean bean) {
        // Only stores the list for the meter picker; nothing is redrawn here.
        this.mEleSystemsNoBean = bean;
    }

    public void showNoList(final List<EleSystemsNoBean.RecordsBean> list) {
        String[] strs;
        // Meters are labelled by address, and as in showList the click index i matches
        // list.get(i).
        if (!ListUtil.isEmpty(list)) {
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                strings.add(list.get(i).getAddress());
            }
            strs = new String[strings.size()];
            strs = strings.toArray(strs);
        } else {
            strs = new String[]{"暂无"};
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("仪器编号列表");
        final String[] finalStrs = strs;
        builder.setItems(strs, (dialogInterface, i) -> {
            if(!"暂无".equals(finalStrs[i])) {
                mTvSysNum.setText(finalStrs[i]);
                mEleSystemsNoId = list.get(i).getId();
                // Two separate requests: the current record refills the grids, and the day records
                // refill the chart.
                mPresenter.getCurrentRecord(mEleSystemsNoId);
                mPresenter.getDayRecords(mEleSystemsNoId);
            }else{
                mTvSysNum.setText("");
            }
            mAlertDialog.dismiss();
        });
        mAlertDialog = builder.create();
        mAlertDialog.show();

        WindowManager wm = (WindowManager) this.getSystemService(WINDOW_SERVICE);//获取分辨率
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        Window dialogWindow = mAlertDialog.getWindow();
        WindowManager.LayoutParams p = Objects.requireNonNull(dialogWindow).getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (screenWidth * 0.65); // 宽度为屏幕的0.65倍
        if (!ListUtil.isEmpty(list)) {
            if (list.size() < 10) {
                p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                p.height = (int) (screenHeight * 0.6);
            }
        }

        mAlertDialog.getWindow().setAttributes(p); // 设置生效
    }

    @Override
    public void onNoListSuccessful(String msg) {
        // Resets both grids and the chart to their zero state.
        initEmptyAdapter();
    }

    @Override
    public void onNoListSuccessful() {
        // Same reset as the overload that takes a message.
        initEmptyAdapter();
    }

    @Override
    public void onCurrentRecordSuccess(RealTimeSituationBean bean) {
        // bean is dereferenced without a check, so it must be non-null. Its values go into the
        // same label order as the zero seed.
        List<RealTimeSituationItemBean> list = new ArrayList<>();
        initDateElectr(list,bean.getAftercurrent(),bean.getVoltageA(),bean.getVoltageB(),bean.getVoltageC(),
                bean.getElectricityA(),bean.getElectricityB(),bean.getElectricityC());
        mAdapter.setNewData(list);

        List<String> temList = new ArrayList<>();
        initDateTem(temList,bean.getTem1(),bean.getTem2(),bean.getTem3(),bean.getTem4());
        mWenDadapter.setNewData(temList);
    }

    @Override
    public void onDayRecordsSuccess(List<String> list) {
        // An empty list clears the existing chart values instead of drawing an empty data set.
        if (!ListUtil.isEmpty(list)) {
            updateIncomeLineChart(list);
        } else if (mPeopleLine.getData() != null) {
            mPeopleLine.getData().clearValues();
            mPeopleLine.notifyDataSetChanged();
            mPeopleLine.invalidate();
        }
    }

    /**
     * 实时用电量曲线图
     *
     */
    public void updateIncomeLineChart(List<String> list) {
        if (mPeopleLine.getData() != null) {
            mPeopleLine.getData().clearValues();
        }
        monthList = new ArrayList<>();
        List<Entry> mRenLiuEntries = new ArrayList<>();
        // Turns false as soon as any value is negative, which tells initChart to use an axis
        // spanning both signs.
        boolean positiveOrNegativeAxis = true; //true全正坐标轴  false正负坐标轴
        float tem;
        for (int i = 0; i < list.size(); i++) {
            monthList.add(i + "时");
            String data = list.get(i);

            // A null value counts as 0 for the sign check and gets no entry, but its hour label is
            // still added, so later points keep their x index. Example: "1.5", null, "-2" gives
            // labels 0时, 1时, 2时, entries at x 0 and 2, and the flag turns false.
            tem = 0.0f;
            if(data != null) {
                // Text that is not a number makes parseFloat throw NumberFormatException.
                tem = Float.parseFloat(data);
            }

            boolean b = false;
            if(tem < 0){
                b = true;
            }
            if(b){
                if(positiveOrNegativeAxis){
                    positiveOrNegativeAxis = false;
                }
            }

            String xStr = monthList.get(i);
            if(data != null){
                Entry in = new Entry(i, Float.parseFloat(data), xStr);
                mRenLiuEntries.add(in);
            }
        }

        // One empty label is appended after the hour labels, so 24 values give 25 labels.
        monthList.add("");
        String[] xMonthList = monthList.toArray(new String[monthList.size()]);

        showLineView(mPeopleLine, xMonthList, mRenLiuEntries, "实时用电量(kw)",positiveOrNegativeAxis);
    }

    private void showLineView(final LineChart lineChart, String[] xMonthList, List<Entry> yEntries, String title, boolean positiveOrNegativeAxis) {
        // The chart settings are applied again through LineRealTimeChartUtil on every update.
        LineRealTimeChartUtil.initChart(lineChart, xMonthList,positiveOrNegativeAxis);
        LineRealTimeChartUtil.setXAxisRotation(lineChart, -60);
        LineRealTimeChartUtil.setXAxisColor(lineChart, getResources().getColor(R.color.common_menu_blue));
        LineRealTimeChartUtil.setYuanMarkerView(this, lineChart);
        LineDataSet abAttendanceLine = new LineDataSet(yEntries, title);
        //构建LineDataSet集合
        List<ILineDataSet> abAttendanceLineSets = new ArrayList<>();
        abAttendanceLineSets.add(abAttendanceLine);
        // A single data set titled with title replaces the chart's previous data.
        lineChart.setData(new LineData(abAttendanceLineSets));
        lineChart.invalidate();
    }

    /**
     * The order fixes which grid cell each value lands in: leakage current first, then the A, B
     * and C phase voltages, then the A, B and C phase currents.
     */
    private void initDateElectr(List<RealTimeSituationItemBean> list, String s1,String s2,String s3,String s4,String s5,String s6,String s7){
        list.add(new RealTimeSituationItemBean("漏电电流(A)",s1));
        list.add(new RealTimeSituationItemBean("A相电压(V)",s2));
        list.add(new RealTimeSituationItemBean("B相电压(V)",s3));
        list.add(new RealTimeSituationItemBean("C相电压(V)",s4));
        list.add(new RealTimeSituationItemBean("A相电流(A)",s5));
        list.add(new RealTimeSituationItemBean("B相电流(A)",s6));
        list.add(new RealTimeSituationItemBean("C相电流(A)",s7));
    }


}
