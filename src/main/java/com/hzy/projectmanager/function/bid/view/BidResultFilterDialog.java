/*
 * Provides a bottom-sheet filter dialog for bid results. Its criteria are a project, a result
 * state, a company name, an approval status, and two dates picked with DatePickerDialog. The
 * spinner options are fixed lists pairing a code with a label. The dates are written into
 * TextViews as zero-padded year-month-day strings. On search, the dialog closes and all six values
 * go as strings to the registered listener.
 */
package com.hzy.projectmanager.function.bid.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BidResultFilterDialog extends Dialog {

    private Context mContext;
    private TextView mTvProjectName, mTvFilterJoin, mTvFilterOut;
    private MySpinner mApprovalState, mSubmitStatus;
    private Button mBtnOk, mBtnCancel;
    private LinearLayout mLlPopJoin, mLlPopOut;
    private EditText mEtCompany;
    /**
     * Captured once at construction, so every date picker opens on that day, not on the last date
     * chosen.
     */
    private Calendar calendar = Calendar.getInstance();

    private OnClickSearchListener onClickSearchListener;
    /**
     * Stays empty until setProjectName supplies an id.
     */
    private String projectId = "";


    public BidResultFilterDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;
        View contentView = View.inflate(context, R.layout.dialog_bid_result_filter, null);

        setContentView(contentView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.bottomMenuAnimStyle);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The dialog becomes visible as soon as the constructor runs.
        show();

        mTvProjectName = contentView.findViewById(R.id.tv_project_name);
        mApprovalState = contentView.findViewById(R.id.approval_state);
        mEtCompany = contentView.findViewById(R.id.et_company);
        mSubmitStatus = contentView.findViewById(R.id.submit_status);
        mTvFilterJoin = contentView.findViewById(R.id.tv_filter_join);
        mLlPopJoin = contentView.findViewById(R.id.ll_pop_join);
        mTvFilterOut = contentView.findViewById(R.id.tv_filter_out);
        mLlPopOut = contentView.findViewById(R.id.ll_pop_out);

        mBtnOk = contentView.findViewById(R.id.btn_ok);
        mBtnCancel = contentView.findViewById(R.id.btn_cancel);

        initData();
        initListener();
    }

    /**
     * The name is displayed, and the id is held for the search callback.
     */
    public void setProjectName(String projectName, String projectId) {
        mTvProjectName.setText(projectName);
        this.projectId = projectId;
    }

    private void initData() {
        List<SpinnerBean> list = new ArrayList<>();
        // The first argument is the code sent on search, and the second is the label shown to the
        // user.
        list.add(new SpinnerBean("0", "未中标"));
        list.add(new SpinnerBean("1", "已中标"));
        list.add(new SpinnerBean("2", "已流标"));
        mApprovalState.setAdapter(list);

        List<SpinnerBean> spList = new ArrayList<>();
        // Status codes run -1, 0, 1, 2, 3 and then 5; code 4 has no option.
        spList.add(new SpinnerBean("-1", "待送审"));
        spList.add(new SpinnerBean("0", "审批中"));
        spList.add(new SpinnerBean("1", "已通过"));
        spList.add(new SpinnerBean("2", "已驳回"));
        spList.add(new SpinnerBean("3", "已撤销"));
        spList.add(new SpinnerBean("5", "已终止"));
        mSubmitStatus.setAdapter(spList);
    }

    private void initListener() {
        // Hands ProjectActivity to the host, which is expected to open it and then call
        // setProjectName.
        mTvProjectName.setOnClickListener((v) -> {
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickToActivity(ProjectActivity.class);
            }
        });

        mBtnOk.setOnClickListener((v) -> {
            dismiss();
            if (onClickSearchListener != null) {
                // The company text is trimmed. The date strings are passed exactly as displayed,
                // so the listener gets whatever the TextView holds if no date was picked.
                onClickSearchListener.onClickSearch(projectId, mApprovalState.getSelId(), mEtCompany.getText().toString().trim(),
                        mSubmitStatus.getSelId(), mTvFilterJoin.getText().toString(), mTvFilterOut.getText().toString());
            }
        });

        mBtnCancel.setOnClickListener((v) -> dismiss());

        mLlPopJoin.setOnClickListener((v) -> {
            // The picker's month is zero-based, which is why the handler adds one before
            // formatting.
            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
                String mom = (month + 1) + "";
                // Pads to two digits: a month index of 2 becomes "03".
                mom = (month + 1) < 10 ? "0" + mom : mom;
                String day = dayOfMonth + "";
                // Day 7 becomes "07", while a day of 10 or more is kept as it is.
                day = dayOfMonth < 10 ? "0" + day : day;
                // The result has the form year-MM-dd, with the year unpadded.
                mTvFilterJoin.setText(String.format("%d-%s-%s", year, mom, day));

            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            datePickerDialog.show();
        });

        mLlPopOut.setOnClickListener((v) -> {
            // Same formatting as the join-date picker, but the result goes into the out-date
            // field.
            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
                String mom = (month + 1) + "";
                mom = (month + 1) < 10 ? "0" + mom : mom;
                String day = dayOfMonth + "";
                day = dayOfMonth < 10 ? "0" + day : day;
                mTvFilterOut.setText(String.format("%d-%s-%s", year, mom, day));

            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            datePickerDialog.show();
        });
    }


    public void setOnClickSearchListener(OnClickSearchListener listener) {
        this.onClickSearchListener = listener;
    }

    public interface OnClickSearchListener {

        void onClickToActivity(Class clz);

        /**
         * approvalState and submitStatus are the spinner codes set up in initData.
         */
        void onClickSearch(String projectId, String approvalState, String company, String submitStatus, String joinDate, String outDate);
    }

}
