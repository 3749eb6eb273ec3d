/*
 * A bottom-sheet search dialog with four criteria: a name text box, a data-source picker, a
 * cost-type picker and a year-month period chosen with a wheel time picker. The constructor shows
 * the dialog at once. The pickers only get their entries, and the period its bounds, when the
 * caller invokes init. Search dismisses and hands the listener the trimmed name plus the displayed
 * texts of the three other fields. Cancel just dismisses.
 */
package com.hzy.projectmanager.function.cost.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.CostTypeBean;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class DialogCostFilter extends Dialog {
    private boolean selectDate = false;//选择日期
    private Context mContext;
    private MySpinner spDataSource;
    private EditText etName;
    private MySpinner spCostType;
    private TextView tvStaPeriod;
    private Button btnSearch, btnCancel;
    private String mStartDate, mEndDate;
    private List<CostTypeBean> costTypeBeanList;

    public DialogCostFilter(@NonNull Context context) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View inflate = View.inflate(mContext, R.layout.dialog_actual_cost_select, null);
        setContentView(inflate);
        //设置窗口的大小和位置
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置动画
        dialogWindow.setWindowAnimations(R.style.bottomMenuAnimStyle);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The dialog is already visible when the view lookups below run.
        show();
        spDataSource = inflate.findViewById(R.id.sp_data_source);
        etName = inflate.findViewById(R.id.et_name);
        spCostType = inflate.findViewById(R.id.sp_cost_type);
        tvStaPeriod = inflate.findViewById(R.id.tv_sta_period);
        btnSearch = inflate.findViewById(R.id.btn_ok);
        btnCancel = inflate.findViewById(R.id.btn_cancel);
        initListener();
    }

    /**
     * Must be called after construction; until then the spinners have no list and clicking them
     * opens nothing. Start and end are strings in the DEFAULT_FORMAT pattern that bound the period
     * picker.
     */
    public void init(List<CostTypeBean> costTypeBeanList, String startDate, String endDate) {
        // A null list becomes empty so the size calls in initData work; the cost-type spinner then
        // opens an empty list.
        this.costTypeBeanList = costTypeBeanList == null ? new ArrayList<>() : costTypeBeanList;
        this.mStartDate = startDate;
        this.mEndDate = endDate;
        initData();
    }

    private void initData() {
        spDataSource.setHint(true, mContext.getString(R.string.text_select_data_source));
        spDataSource.setAdapter(mContext.getResources().getStringArray(R.array.data_source));
        // Only names are copied, keeping list order, so the listener later receives the cost
        // type's name, not an id.
        String[] list = new String[this.costTypeBeanList.size()];
        for (int i = 0; i < this.costTypeBeanList.size(); i++) {
            list[i] = this.costTypeBeanList.get(i).getName();
        }
        spCostType.setHint(true, mContext.getString(R.string.text_select_cost_type));
        spCostType.setAdapter(list);
        // Set as hint, not text, so getText stays "" until a month is chosen.
        tvStaPeriod.setHint(mContext.getString(R.string.text_select_date));
    }

    private void initListener() {
        Calendar.getInstance();
        //选择统计期间
        tvStaPeriod.setOnClickListener(v -> {
            // Selected position of the wheel is today.
            Calendar calendar = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            try {
                // With an empty or unparseable start, the lower bound stays at today.
                if (!TextUtils.isEmpty(mStartDate)) {
                    startDate.setTime(new Date(Objects.requireNonNull(Constants.Date.DEFAULT_FORMAT.parse(mStartDate)).getTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar endDate = Calendar.getInstance();
            // The upper bound is the earlier of mEndDate and today; with mEndDate empty it is
            // today.
            if (!TextUtils.isEmpty(mEndDate)) {
                endDate.setTime(new Date(compareDate(mEndDate)));
            }
            TimePickerView pvTime = new TimePickerBuilder(mContext, (date, v1) -> {
                // The picked date is written back in YYYYMM_FORMAT; that text is what search later
                // reports as impMonth.
                tvStaPeriod.setText(TimeUtils.date2String(date, Constants.Date.YYYYMM_FORMAT));
            })
                .setDate(calendar)//设置选中时间
                .isDialog(true)
                .setRangDate(startDate, endDate)//时间范围
                .setContentTextSize(18)//文字大小
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                .setLineSpacingMultiplier(1.5F)
                .isCenterLabel(false)
                .build();
            pvTime.show();
        });

        btnSearch.setOnClickListener(v -> {
            dismiss();
            if (onClickSearchListener != null) {
                // Unpicked spinners report "", their fallback after setHint(true, ...); an
                // unpicked period also yields "" because it holds only a hint.
                onClickSearchListener.onClickSearch(etName.getText().toString().trim(), spDataSource.getSelectedItem(),
                    tvStaPeriod.getText().toString(), spCostType.getSelectedItem());
            }
        });
        btnCancel.setOnClickListener(v -> {
            // No callback, so the caller keeps its previous filter.
            dismiss();
        });
    }

    /**
     * Gives the earlier of the current time and the parsed mEndDate, so the picker never extends
     * past today; a parse failure falls back to the current time.
     */
    private long compareDate(String dateStr) {
        long now = new Date().getTime();
        long end = now;
        try {
            end = Math.min(now, Objects.requireNonNull(Constants.Date.DEFAULT_FORMAT.parse(mEndDate)).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return end;
    }

    public interface OnClickSearchListener {
        /**
         * Argument order matches the search call: name, data-source text, period text, cost-type
         * name.
         */
        void onClickSearch(String name, String dataSource, String impMonth, String planCostId);
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    private OnClickSearchListener onClickSearchListener;
}
