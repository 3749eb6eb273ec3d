/*
 * Shows a bottom sheet of list-filter criteria: project, unit text, responsible person and three
 * option spinners. The project and person rows do not open pickers themselves. They ask the
 * listener to launch a chooser activity, and the host reports the choice back through
 * setProjectName or setDutyMan. The chosen ids are kept in projectId and dutymanId, and the
 * display names are kept in the text views. On search the dialog closes and then sends those
 * values plus two spinner selections to the listener.
 */
package com.hzy.projectmanager.function.rewardpunishment.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hzy.library.SweetAlert.CustomInputFilter;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.activity.BidApprovalChoosePersonActivity;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.management.activity.ProjectChooseActivity;

import java.util.ArrayList;
import java.util.List;

public class PRListFilterDialog extends Dialog {
    private TextView tvProjectName;
    private EditText mSpUnit;
    private TextView mSpDutyman;
    private MySpinner mSpShow;
    private MySpinner mSpVaild;
    private MySpinner mSpStatus;
    private Button btnSearch;
    private Button btnCancel;
    private OnClickSearchListener onClickSearchListener;
    /**
     * Both ids start empty, so a search with no project or person chosen sends empty strings for
     * them.
     */
    private String projectId = "";
    private String dutymanId = "";

    public PRListFilterDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        //拿到Dialog的View对象
        View view = View.inflate(context, R.layout.dialog_info_list_filter, null);
        setContentView(view);
        //设置弹出位置
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);//设置动画
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        this.show();

        tvProjectName = (TextView) view.findViewById(R.id.tv_project_name);
        mSpUnit = (EditText) view.findViewById(R.id.sp_dialog_unit);
        // Only CustomInputFilter is applied to the unit field, so it has no length cap.
        mSpUnit.setFilters(new InputFilter[]{new CustomInputFilter()});
        mSpDutyman = (TextView) view.findViewById(R.id.tv_dialog_dutyman);
        mSpShow = (MySpinner) view.findViewById(R.id.sp_dialog_show);
        mSpVaild = (MySpinner) view.findViewById(R.id.sp_dialog_vaild);
        mSpStatus = (MySpinner) view.findViewById(R.id.sp_dialog_status);
        btnSearch = (Button) view.findViewById(R.id.btn_ok);
        btnCancel = (Button) view.findViewById(R.id.btn_cancel);

        initData();
        initListener();
    }


    /**
     * Called by the host once the project chooser returns. The text set here is also the project
     * name sent on search.
     */
    public void setProjectName(String name, String id) {
        tvProjectName.setText(name);
        projectId = id;
    }

    /**
     * Called by the host after the person chooser returns. The name and id here are what the
     * search sends.
     */
    public void setDutyMan(String name, String id) {
        mSpDutyman.setText(name);
        dutymanId = id;
    }

    /**
     * 数据填充
     */
    private void initData() {
        // Each SpinnerBean pairs a code string with its label. The code is what getSelId returns
        // and what gets sent on search.
        List<SpinnerBean> listShow = new ArrayList<>();
        listShow.add(new SpinnerBean("0", "不公示"));
        listShow.add(new SpinnerBean("1", "未公示"));
        listShow.add(new SpinnerBean("2", "公示中"));
        listShow.add(new SpinnerBean("3", "已公示"));
        //设置下拉选项
        mSpShow.setAdapter(listShow);


        List<SpinnerBean> listVaild = new ArrayList<>();
        listVaild.add(new SpinnerBean("1", "有效"));
        listVaild.add(new SpinnerBean("2", "无效"));
        //设置下拉选项
        mSpVaild.setAdapter(listVaild);

        // The status codes are not consecutive: "-1", "0", "1", "2", "5".
        List<SpinnerBean> listStatus = new ArrayList<>();
        listStatus.add(new SpinnerBean("-1", "待送审"));
        listStatus.add(new SpinnerBean("0", "审批中"));
        listStatus.add(new SpinnerBean("1", "已通过"));
        listStatus.add(new SpinnerBean("2", "已驳回"));
        listStatus.add(new SpinnerBean("5", "已终止"));
        //设置下拉选项
        mSpStatus.setAdapter(listStatus);
    }

    private void initListener() {
        // The bundle's id "0" and the "no project" label are handed to ProjectChooseActivity
        // through the listener. Starting the activity is left to the host.
        tvProjectName.setOnClickListener(v -> {
            if (onClickSearchListener != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", "0");
                bundle.putString("name", getContext().getString(R.string.txt_rp_no_project));
                onClickSearchListener.onClickToActivity(ProjectChooseActivity.class, bundle);
            }
        });
        // Passes a title for the person chooser screen. Launching it and handling its result are
        // left to the listener.
        mSpDutyman.setOnClickListener(v -> {
            if (onClickSearchListener != null) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "责任人选择");
                onClickSearchListener.onClickDutyMan(BidApprovalChoosePersonActivity.class, bundle);
            }
        });
        btnSearch.setOnClickListener(v -> {
            // The dialog closes before the callback, so it is gone even when no listener is set.
            dismiss();
            if (onClickSearchListener != null) {
                // The unit and the two names are sent as raw view text, without trimming.
                onClickSearchListener.onClickSearch(projectId, tvProjectName.getText().toString(), mSpUnit.getText().toString(), dutymanId, mSpDutyman.getText().toString(), mSpShow.getSelId(), mSpStatus.getSelId());
            }
        });

        btnCancel.setOnClickListener(v -> dismiss());
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public interface OnClickSearchListener {
        void onClickSearch(String projectId, String projectName, String unit, String dutymanId, String dutymanName, String showId, String status);

        void onClickToActivity(Class<?> tClass, Bundle bundle);

        void onClickDutyMan(Class<?> tClass, Bundle bundle);
    }
}
