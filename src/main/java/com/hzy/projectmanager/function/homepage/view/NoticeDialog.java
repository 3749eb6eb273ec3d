/*
 * A bottom-anchored filter dialog that collects a department id plus a start and end date, and
 * hands them to a listener when the search button is pressed. The constructor inflates the layout,
 * styles the window, shows the dialog at once, then finds the views and wires the listeners. Both
 * date pickers share one Calendar and bound each other: the start picker cannot go past the chosen
 * end day, and the end picker cannot go before the chosen start day. The department comes from a
 * tree list in a nested dialog built from the nodes passed to setData, and a tap on the project
 * name is passed to the listener.
 */
package com.hzy.projectmanager.function.homepage.view;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.adapter.OrganizationAdapter;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.multilevel.treelist.Node;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 通知筛选dialog
 */
public class NoticeDialog extends Dialog {
    private TextView tvProjectName;
    private TextView tvDname;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private Button btnSearch;
    private Button btnCancel;
    /**
     * Both dates stay null until the user picks one; each is only used to bound the opposite
     * picker, while the search callback reads the text views instead.
     */
    private Date startDate, endDate;
    /**
     * Stays null until a department node carrying a bean is picked; it is passed to onClickSearch
     * as is.
     */
    private String  dId;

    private Context mContext;
    /**
     * Holds the open department picker so the node click handler can dismiss it; it is set back to
     * null after a pick.
     */
    private Dialog mySelectDialog;
    /**
     * Tree rows for the department picker; setData must supply them before the department view is
     * tapped, because showOrgaDialog hands them straight to the adapter.
     */
    private List<Node> nodeList;

    public NoticeDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View rootView = View.inflate(context, R.layout.dialog_notice_select, null);
        setContentView(rootView);
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // The dialog shows itself here, before its views are looked up, so constructing it is
            // enough to display it; this only happens when a window exists.
            show();
        }
        tvProjectName = rootView.findViewById(R.id.tv_project_name);
        tvDname =rootView.findViewById(R.id.tv_department);
        tvStartDate =rootView.findViewById(R.id.tv_start_date);
        tvEndDate =rootView.findViewById(R.id.tv_end_date);
        btnSearch = rootView.findViewById(R.id.btn_ok);
        btnCancel =rootView.findViewById(R.id.btn_cancel);


        initData();
        initListener();
    }
    public void setProjectName(String name){
        tvProjectName.setText(name);
    }
    public void setData(List<Node> nodeList) {
        this.nodeList=nodeList;
    }
    private void initListener() {
        // One Calendar serves both date handlers; each tap resets it to the current time, so the
        // pickers always open on today rather than on the earlier pick.
        final Calendar calendar1 = Calendar.getInstance();
        tvStartDate.setOnClickListener(v -> {
            calendar1.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (DatePicker view, int year, int monthOfYear, int dayOfMonth) -> {
                // Hours, minutes and seconds are zeroed so the stored date is the start of the
                // chosen day; the millisecond field keeps whatever the current time had.
                calendar1.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
                startDate = calendar1.getTime();
                String month, day;
                // DatePicker months are zero-based, so one is added before padding; for example
                // monthOfYear 2 and dayOfMonth 5 become "-03-05" after the year.
                int monthTemp = monthOfYear + 1;
                if (monthTemp < 10) {
                    month = "0" + String.valueOf(monthTemp);
                } else {
                    month = String.valueOf(monthTemp);
                }
                if (dayOfMonth < 10) {
                    day = "0" + String.valueOf(dayOfMonth);
                } else {
                    day = String.valueOf(dayOfMonth);
                }
                tvStartDate.setText(String.valueOf(year) + "-" + month + "-" + day);
            }, calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DATE));
            if (null != endDate) {
                // The maximum is the end date's midnight plus 86,400,000 ms minus 1,000 ms, which
                // is 23:59:59 of the end day, so the end day itself stays selectable.
                datePickerDialog.getDatePicker().setMaxDate(endDate.getTime() + (60 * 60 * 24 * 1000) - 1000);
            }
            datePickerDialog.show();
        });

        tvEndDate.setOnClickListener(v -> {
            calendar1.setTime(new Date(System.currentTimeMillis()));
            final DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (DatePicker view, int year, int monthOfYear, int dayOfMonth) -> {
                calendar1.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
                endDate = calendar1.getTime();
                String month, day;
                int monthTemp = monthOfYear + 1;
                if (monthTemp < 10) {
                    month = "0" + String.valueOf(monthTemp);
                } else {
                    month = String.valueOf(monthTemp);
                }

                if (dayOfMonth < 10) {
                    day = "0" + String.valueOf(dayOfMonth);
                } else {
                    day = String.valueOf(dayOfMonth);
                }
                tvEndDate.setText(String.valueOf(year) + "-" + month + "-" + day);
            }, calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DATE));
            if (null != startDate) {
                // The minimum is the start date's midnight, so the end date can equal the start
                // date but not come before it.
                datePickerDialog.getDatePicker().setMinDate(startDate.getTime());
            }
            datePickerDialog.show();
        });

        tvProjectName.setOnClickListener(v -> {
            if (null != onClickSearchListener) {
                onClickSearchListener.onClickToProject();
            }
        });

        tvDname.setOnClickListener(v -> showOrgaDialog());

        btnSearch.setOnClickListener(v -> {
            // The dialog closes before the callback, and the dates are sent as the displayed text,
            // so an unpicked date arrives as whatever the view held initially.
            dismiss();
            if (null != onClickSearchListener) {
                onClickSearchListener.onClickSearch(dId, tvStartDate.getText().toString(), tvEndDate.getText().toString());
            }
        });
        btnCancel.setOnClickListener(v -> {
           dismiss();
        });
    }
    /**
     * A new tree dialog and adapter are built on every tap. Only nodes whose bean is set count as
     * a selection; that bean is cast to ContactBean for its display name, and the node id becomes
     * dId.
     */
    private void showOrgaDialog(){
        View treeView = View.inflate(mContext, R.layout.dialog_organization, null);
        RecyclerView rcvContent = treeView.findViewById(R.id.rcv_content);
        OrganizationAdapter adapter = new OrganizationAdapter(rcvContent, mContext, nodeList, 1, R.drawable.ic_arrows_down, R.drawable.ic_arrows_right);
        adapter.setOnTreeNodeClickListener((node, position) -> {
            if (null != node.bean) {
                tvDname.setText(((ContactBean)node.bean).getContact_name());
                dId = node.getId();
                mySelectDialog.dismiss();
                mySelectDialog = null;
            }
        });
        rcvContent.setAdapter(adapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(treeView);
        mySelectDialog = builder.create();
        mySelectDialog.show();
    }
    private OnClickSearchListener onClickSearchListener;

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    /**
     * Left empty; no data is loaded when the dialog is created.
     */
    private void initData() {

    }

    /**
     * The callbacks the host supplies: one receives the search filters, the other is asked to
     * handle project selection.
     */
    public interface OnClickSearchListener {
        void onClickSearch(String departmentId, String startDate, String endDate);

        void onClickToProject();
    }
}
