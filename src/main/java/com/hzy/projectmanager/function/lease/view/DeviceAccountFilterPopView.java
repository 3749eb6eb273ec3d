/*
 * A full-screen filter popup for the device ledger: the user picks a project, types or picks an
 * equipment name, and picks start and end dates. The project comes from ProjectActivity, which is
 * started for result on the host activity, and updateProjectName stores it. The name list dialog
 * exists only after initEquipmentName has been called with data. Search closes the popup and then
 * passes the project id, the name text and the two date strings to the listener. clearTv resets
 * these values, and dismiss restores the window's alpha.
 */
package com.hzy.projectmanager.function.lease.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.bean.EquipmentNameBean;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 设备台账搜索框
 */
public class DeviceAccountFilterPopView extends PopupWindow {


    /**
     * Stays null until initEquipmentName runs, so tapping the material row before then does
     * nothing.
     */
    private Dialog mCreaterDialog;

    private Calendar calendar = Calendar.getInstance();
    private TextView mTvJoin;
    private TextView mTvOut;

    public interface OnClickCheckListener {
        void onClickCheck(String id, String name, String join, String out);
    }

    private OnClickCheckListener onClickListener;

    private Activity mContext;
    private TextView mPro;
    private TextView mMaterial;
    private EditText mEtMaterial;
    private Button btnSearch, btnCancel;
    private LinearLayout llDataSource, mLlJoin, mLlOut;
    /**
     * Empty until updateProjectName supplies an id; it is sent as-is on search.
     */
    private String pId = "";//工程id

    public DeviceAccountFilterPopView(Activity context) {
        super(context);
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_device_account_filter,
                null);
        llDataSource = view.findViewById(R.id.ll_data_source);
        mPro = view.findViewById(R.id.tv_filter_pro);
        mEtMaterial = view.findViewById(R.id.et_material);
        mMaterial = view.findViewById(R.id.tv_filter_material);
        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);
        mLlJoin = view.findViewById(R.id.ll_pop_join);
        mLlOut = view.findViewById(R.id.ll_pop_out);
        mTvJoin = view.findViewById(R.id.tv_filter_join);
        mTvOut = view.findViewById(R.id.tv_filter_out);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(null);
        // Any release above the top of the form area closes the popup, and every touch on the root
        // is consumed.
        view.setOnTouchListener((v, event) -> {
            int top = llDataSource.getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < top) {
                    dismiss();
                }
            }
            return true;
        });
        initListener();
    }

    /**
     * 初始化设备名称选择列表
     */
    public void initEquipmentName(List<EquipmentNameBean> equipmentNameBeans) {
        // Names keep the order of the beans; an empty list yields a dialog with no items.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < equipmentNameBeans.size(); i++) {
            list.add(equipmentNameBeans.get(i).getName());
        }
        String[] nameArray = new String[list.size()];
        setSupNameContent(list.toArray(nameArray));
    }

    private void initListener() {
        mPro.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ProjectActivity.class);
            intent.putExtra("from", true);
            intent.putExtra("state", "003");
            // Request code 2020 and the extras from=true and state "003" go to the project picker;
            // its result returns to the host activity.
            mContext.startActivityForResult(intent, 2020);
        });
        mMaterial.setOnClickListener(view -> {
            if (mCreaterDialog != null) {
                mCreaterDialog.show();
            }
        });
        // Dates only, formatted year-MM-dd with a zero-padded month and day; unlike the lease
        // form, start and end are not compared here.
        mLlJoin.setOnClickListener(v -> new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
            String datetime;
            String realMonth = (month + 1) + "";
            realMonth = month + 1 < 10 ? "0" + realMonth : realMonth;
            String realDay = dayOfMonth + "";
            realDay = dayOfMonth < 10 ? "0" + realDay : realDay;

            datetime = String.format("%d-%s-%s", year, realMonth, realDay);
            mTvJoin.setText(datetime);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show());

        mLlOut.setOnClickListener(v -> new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
            String datetime;
            String realMonth = (month + 1) + "";
            realMonth = month + 1 < 10 ? "0" + realMonth : realMonth;
            String realDay = dayOfMonth + "";
            realDay = dayOfMonth < 10 ? "0" + realDay : realDay;

            datetime = String.format("%d-%s-%s", year, realMonth, realDay);
            mTvOut.setText(datetime);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show());

        // Dismisses first, which restores the alpha, and then reports; the view texts are still
        // readable after the popup closes.
        btnSearch.setOnClickListener(view -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClickCheck(pId, mEtMaterial.getText().toString(),
                        mTvJoin.getText().toString(), mTvOut.getText().toString());
            }
        });
        btnCancel.setOnClickListener(view -> dismiss());
    }

    public void setOnClickSearchListener(OnClickCheckListener listener) {
        onClickListener = listener;
    }

    /**
     * A null array becomes an empty list. Each call replaces the dialog, and choosing an item
     * writes its text into the editable name field, so the name can also be typed freely.
     */
    private void setSupNameContent(String[] arr) {
        String[] unitArray = arr;
        if (arr == null) {
            unitArray = new String[0];
        }
        final ArrayAdapter adapter = new ArrayAdapter(mContext,
                android.R.layout.simple_expandable_list_item_1, unitArray);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setAdapter(adapter, (dialog, which) -> mEtMaterial.setText((CharSequence) adapter.getItem(which)));
        mCreaterDialog = builder.create();
    }

    /**
     * Keeps the shown project name and the id sent on search in step.
     */
    public void updateProjectName(String name, String id) {
        mPro.setText(name);
        pId = id;
    }

    /**
     * Clears the visible text and resets pId to "", so a later search sends no project.
     */
    public void clearTv() {
        pId = "";
        mPro.setText("");
        mEtMaterial.setText("");
        mTvJoin.setText("");
        mTvOut.setText("");
    }


    /**
     * Sets the activity window's alpha, with 1 meaning opaque, and adds the blur-behind flag on
     * every call.
     */
    public void backgroundAlpha(float bgAlpha) {
        Window window = mContext.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

        lp.alpha = bgAlpha; //0.0-1.0
        window.setAttributes(lp);

    }

    /**
     * Restores full opacity on every close path before the popup is dismissed.
     */
    @Override
    public void dismiss() {
        backgroundAlpha(1f);
        super.dismiss();
    }

}
