/*
 * Centered dialog that shows one price record: the address and brand text supplied by the caller,
 * the latest price with a 元 suffix, the offer date, shop name, SKU and unit. Below these it draws
 * a line chart of the price history. setData fills the text fields and then calls setLineChart.
 * Tapping a chart point overwrites the date and price fields with that point's values, and those
 * values stay after the selection clears, since onNothingSelected does nothing. The dialog shows
 * itself on construction, so setData is meant to follow.
 */
package com.hzy.projectmanager.information.materials.View;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.hzy.modulebase.bean.main.HqDetailResultBean;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.LineChartUtil;

import java.util.ArrayList;
import java.util.List;

public class HqListDetailDialog extends Dialog {

    private final Context mContext;
    private final TextView mHqAddressTv;
    private final TextView mHqBrandTv;
    private final TextView mHqNewPriceTv;
    private final TextView mHqTimeTv;
    private final LineChart mDetailLineChart;
    private final TextView mTitleTv;
    private final TextView mHqModelTv;
    private final TextView mHqUnitTv;

    public HqListDetailDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;

        setContentView(View.inflate(context, R.layout.information_dialog_hq_detail_view, null));
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();

        //获取布局
        mHqAddressTv = findViewById(R.id.hq_address_tv);
        mHqBrandTv = findViewById(R.id.hq_brand_tv);
        mHqNewPriceTv = findViewById(R.id.hq_new_price_tv);
        mHqTimeTv = findViewById(R.id.hq_time_tv);
        mDetailLineChart = findViewById(R.id.detail_line_chart);
        mTitleTv = findViewById(R.id.hq_title_tv);
        mHqModelTv = findViewById(R.id.hq_model_tv);
        mHqUnitTv = findViewById(R.id.hq_unit_tv);

        //设置相应监听
        initListener();
    }


    /**
     * contentBean is dereferenced right away and must not be null. titleAddress and titleBrand are
     * shown exactly as given.
     */
    public void setData(HqDetailResultBean.ContentBean contentBean,String titleAddress,String titleBrand){
        mHqAddressTv.setText(titleAddress);
        mHqBrandTv.setText(titleBrand);

        mHqNewPriceTv.setText(contentBean.getNewPrice() + "元");
        mHqTimeTv.setText(contentBean.getOfferDate());

        mTitleTv.setText(contentBean.getShopName());
        mHqModelTv.setText(contentBean.getShopSku());
        mHqUnitTv.setText(contentBean.getUnit());

        setLineChart(contentBean.getTimePriceArray());
    }

    /**
     * 显示折线图
     * @param timePriceArrayBeans 折线图的值
     */
    private void setLineChart(List<HqDetailResultBean.ContentBean.TimePriceArrayBean> timePriceArrayBeans){
        // When ListUtil reports the history empty, only placeholder text is set and the chart gets
        // no data.
        if (ListUtil.isEmpty(timePriceArrayBeans)){
            mDetailLineChart.setNoDataText("暂无数据");
            return;
        }

        List<Entry> vals = new ArrayList<>();
        List<String> xLabel = new ArrayList<>();

        //添加数据
        for (int i = 0; i < timePriceArrayBeans.size(); i++) {

            HqDetailResultBean.ContentBean.TimePriceArrayBean bean = timePriceArrayBeans.get(i);
            /*
              添加折线图显示的X轴坐标
             */
            xLabel.add(bean.getDate().substring(5));
            /*
             * 添加折线图在X轴上显示位置的Y坐标值
             */
            String offerPrice = bean.getOfferPrice();
            // The x value is the list index and the y value is the parsed offer price. A
            // non-numeric price throws NumberFormatException. The bean is attached so the
            // selection listener can read it back.
            Entry entry = new Entry(i, Float.parseFloat(offerPrice),bean);
            vals.add(entry);
        }
        // Adds one empty label after the points, so three prices produce four x labels.
        xLabel.add("");

        String[] xValue = xLabel.toArray(new String[0]);

        LineChartUtil.initChart(mDetailLineChart,xValue,ContextCompat.getColor(mContext, R.color.txt_black_666),false);

        //创建折线数据集
        LineDataSet lineDataSet = new LineDataSet(vals, "");

        //设置折线样式
        LineChartUtil.initLineSet(lineDataSet,ContextCompat.getColor(mContext, R.color.blue_deep_txt));

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(lineDataSet);

        LineData lineData = new LineData(lineDataSets);

        // Setting the data and then calling invalidate makes the chart redraw with the new points.
        mDetailLineChart.setData(lineData);
        mDetailLineChart.invalidate();
    }



    private void initListener(){
        mDetailLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The cast holds because setLineChart attaches a TimePriceArrayBean to every entry
                // it creates. The null check skips entries that carry no data.
                HqDetailResultBean.ContentBean.TimePriceArrayBean data = (HqDetailResultBean.ContentBean.TimePriceArrayBean) e.getData();
                if (data != null){
                    mHqTimeTv.setText(data.getDate());
                    mHqNewPriceTv.setText(data.getOfferPrice() + "元");
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }
}
