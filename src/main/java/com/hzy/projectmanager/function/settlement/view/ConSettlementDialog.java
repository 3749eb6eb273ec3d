/*
 * Bottom-sheet search dialog for contract settlements that collects a code, a name, a pay type, an
 * approval status and a start/end date range, then hands them to an OnClickSearchListener. The
 * constructor inflates the layout, shows the dialog straight away, binds the views and then fills
 * the spinners and wires the listeners. The two date fields share one Calendar, and each chosen
 * date limits the range the other picker offers. The project and contract labels do nothing
 * themselves. Tapping them asks the listener to pick one, and the caller writes the result back
 * through setProjectName and setContractName.
 */
package com.hzy.projectmanager.function.settlement.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 方法描述:合同结算搜索选项框
 */
public class ConSettlementDialog extends Dialog {

    private EditText etCode, etName;
    private TextView tvStartDate, tvEndDate, tvProjectName, tvContractName;
    private MySpinner spPayType, spApprovalStatus;
    private Button btnSearch, btnCancel;
    /**
     * Null until the user picks a date, and then midnight of the chosen day. Each one bounds the
     * other date picker.
     */
    private Date startDate, endDate;
    private Context mContext;

    /**
     * May stay null, and every call on it is null-checked, so clicks without a listener only
     * dismiss or do nothing.
     */
    private OnClickSearchListener onClickSearchListener;


    /**
     * 初始化对话框
     *
     * @param context
     */
    public ConSettlementDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;
        View view = View.inflate(context, R.layout.dialog_con_settlement, null);
        setContentView(view);
        //设置对话框显示在底部
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        //设置动画效果
        window.setWindowAnimations(R.style.bottomMenuAnimStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Building the dialog also displays it, so callers should not call show() again just to
        // make it appear.
        this.show();

        tvContractName = (TextView) view.findViewById(R.id.tv_contract_name);
        tvProjectName = (TextView) view.findViewById(R.id.tv_project_name);
        etCode = (EditText) view.findViewById(R.id.et_code);
        etName = (EditText) view.findViewById(R.id.et_name);
        tvStartDate = (TextView) view.findViewById(R.id.tv_start_date);
        tvEndDate = (TextView) view.findViewById(R.id.tv_end_date);
        spPayType = (MySpinner) view.findViewById(R.id.sp_pay_type);
        spApprovalStatus = (MySpinner) view.findViewById(R.id.sp_approval_status);
        btnSearch = (Button) view.findViewById(R.id.btn_ok);
        btnCancel = (Button) view.findViewById(R.id.btn_cancel);

        // Both steps need the views found just above, so they must run after the findViewById
        // calls.
        initData();
        initListener();
    }


    /**
     * Only sets the label text. The search callback does not read it back.
     */
    public void setProjectName(String projectName) {
        tvProjectName.setText(projectName);
    }

    public void setContractName(String contractName) {
        tvContractName.setText(contractName);
    }

    /**
     * 下拉框填充值
     */
    private void initData() {
        spApprovalStatus.setHint(true, mContext.getString(R.string.text_select_approval_status));
        List<SpinnerBean> approvalList = new ArrayList<>();
        String[] approvalStrings = mContext.getResources().getStringArray(R.array.approval_type);
        for (int i = 0; i < approvalStrings.length; i++) {
            // Approval ids start at -1, so a three-entry array gives the ids "-1", "0" and "1".
            // The listener receives these id strings, not the labels.
            approvalList.add(new SpinnerBean("" + (i - 1), approvalStrings[i]));
        }
        spApprovalStatus.setAdapter(approvalList);

        spPayType.setHint(true, mContext.getString(R.string.text_select_pay_type));
        List<SpinnerBean> constantList = new ArrayList<>();
        String[] constants = mContext.getResources().getStringArray(R.array.contract_type);
        for (int i = 0; i < constants.length; i++) {
            // Pay-type ids start at "0", so they match the array index.
            constantList.add(new SpinnerBean("" + i, constants[i]));
        }
        spPayType.setAdapter(constantList);
    }

    /**
     * 添加默认事件
     */
    private void initListener() {
        // This single Calendar is shared by both picker listeners. Each click resets it to now
        // before use.
        Calendar calendar = Calendar.getInstance();//此处可以初始化时间

        tvStartDate.setOnClickListener(view -> {
            // Each picker opens on today, not on the date picked before.
            calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog dialog = new DatePickerDialog(mContext, (dp, year, month, day) -> {
                // Clearing hour, minute and second makes the stored date the start of the chosen
                // day. The range checks below rely on this.
                calendar.set(year, month, day, 0, 0, 0);
                startDate = calendar.getTime();  //选中的时间
                // DatePicker months are 0-based, so 2 means March. With day 5, the label becomes
                // year-03-05 after the zero padding below.
                int monthNew = month + 1;
                String monthStr = String.valueOf(monthNew);
                if (monthNew < 10) {//月份补零
                    monthStr = "0" + monthNew;
                }

                String dayStr = String.valueOf(day);
                if (day < 10) {//补零
                    dayStr = "0" + day;
                }
                tvStartDate.setText(year + "-" + monthStr + "-" + dayStr);//时间字符串格式
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            // endDate is midnight, so adding 86,400,000 ms minus 1000 ms gives 23:59:59 of the end
            // day, and the end day itself stays selectable as a start date.
            if (endDate != null) dialog.getDatePicker().setMaxDate(endDate.getTime() + 3600 * 24 * 1000 - 1000);
            dialog.show();
        });

        tvEndDate.setOnClickListener(view -> {
            calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog dialog = new DatePickerDialog(mContext, (dp, year, month, day) -> {
                calendar.set(year, month, day, 0, 0, 0);
                endDate = calendar.getTime();  //选中的时间
                int monthNew = month + 1;
                String monthStr = String.valueOf(monthNew);
                if (monthNew < 10) {//月份补零
                    monthStr = "0" + monthNew;
                }

                String dayStr = String.valueOf(day);
                if (day < 10) {//补零
                    dayStr = "0" + day;
                }
                tvEndDate.setText(year + "-" + monthStr + "-" + dayStr);//时间字符串格式
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // The end picker cannot go earlier than the chosen start day.
            if (startDate != null) dialog.getDatePicker().setMinDate(startDate.getTime());
            dialog.show();
        });

        tvProjectName.setOnClickListener(view -> {
            if (onClickSearchListener != null)
                onClickSearchListener.onClickToProject();
        });


        tvContractName.setOnClickListener(view -> {
            if (onClickSearchListener != null)
                onClickSearchListener.onClickToContract();
        });

        btnSearch.setOnClickListener(view -> {
            // The dialog closes first, then the listener gets the trimmed code and name, the
            // spinners' selected ids and the date labels' text exactly as it is shown.
            dismiss();
            if (onClickSearchListener != null)
                onClickSearchListener.onClickSearch(etCode.getText().toString().trim(), etName.getText()
                        .toString().trim(), spPayType.getSelId(), spApprovalStatus.getSelId(),
                        tvStartDate.getText().toString(), tvEndDate.getText().toString());
        });

        btnCancel.setOnClickListener(view -> dismiss());
    }

    /**
     * 提交事件触发回调参数
     */
    public interface OnClickSearchListener {
        /**
         * constantType carries the pay-type id from spPayType, and approveStatus carries the
         * approval id, which can be "-1".
         */
        void onClickSearch(String code, String name, String constantType, String approveStatus,
                           String strStartDate, String strEndDate);

        void onClickToProject();

        void onClickToContract();
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }


}
