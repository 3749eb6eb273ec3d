/*
 * Collects weekly-account search filters in a full-screen popup and passes them to a listener in
 * one callback. After construction the host calls initData for the state list and
 * initEquipmentName for the name list; each builds a pick-list dialog, and its trigger does
 * nothing until then. Project and supplier are picked in separate activities started from the
 * host, and their ids are whatever updateProjectName and updateSupplierName last stored. The
 * supplier picker is given the current project id, so choosing a project first narrows what it is
 * sent. Unlike the plan filter, the state goes out as the visible label text, not as a code.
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
import com.hzy.projectmanager.function.lease.activity.LeaseChooseSupplierActivity;
import com.hzy.projectmanager.function.lease.bean.EquipmentNameBean;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WeekAccountFilterPopWindow extends PopupWindow {
    private LinearLayout       llDataSource;
    private TextView           mPro;
    private TextView           mSupplier;
    private EditText           mEtMaterial;
    private TextView           mEtstate;
    private TextView           mMaterial;
    private LinearLayout       mState;
    private Button             btnSearch;
    private Button             btnCancel;
    private Activity           mContext;
    private Dialog             mStateDialog;
    private Dialog             mCreaterDialog;
    private LinearLayout       mLlJoin;
    private LinearLayout       mLlOut;
    private TextView           mTvJoin;
    private TextView           mTvOut;
    private OnClickCheckListener onClickListener;
    /**
     * Project and supplier ids sent with each search; both start as "" and only their update
     * methods and clearTV change them.
     */
    private String pID = "";
    private String sID = "";
    /**
     * Captured once at construction, so both date pickers always open on that day, not on today or
     * on a previously picked date.
     */
    private Calendar calendar = Calendar.getInstance();
    private TextView mTypeTitle;

    public WeekAccountFilterPopWindow(Activity context) {
        super(context);
        mContext = context;
        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_lease_week_account_filter, null);
        llDataSource = contentView.findViewById(R.id.ll_data_source);
        mPro = contentView.findViewById(R.id.tv_filter_pro);
        mSupplier = contentView.findViewById(R.id.tv_filter_supplier);
        mEtMaterial = contentView.findViewById(R.id.et_material);
        mEtstate = contentView.findViewById(R.id.et_state);
        mMaterial = contentView.findViewById(R.id.tv_filter_material);
        mState = contentView.findViewById(R.id.tv_filter_state);
        btnSearch = contentView.findViewById(R.id.btn_ok);
        btnCancel = contentView.findViewById(R.id.btn_cancel);
        mLlJoin = contentView.findViewById(R.id.ll_pop_join);
        mLlOut = contentView.findViewById(R.id.ll_pop_out);
        mTvJoin = contentView.findViewById(R.id.tv_filter_join);
        mTypeTitle = contentView.findViewById(R.id.type_title);
        mTvOut = contentView.findViewById(R.id.tv_filter_out);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(null);
        // A touch released above the filter panel closes the popup
        contentView.setOnTouchListener((v, event) -> {
            // getY is relative to the content view; a release above the top of the panel layout
            // counts as a tap on the backdrop.
            int height = llDataSource.getTop();
            int touchy = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (touchy < height) {
                    dismiss();
                }
            }
            // Returning true claims the gesture from ACTION_DOWN on; otherwise the view would not
            // be sent the ACTION_UP checked above.
            return true;
        });
        initListener();
    }

    public void initData() {
        // The labels are kept only inside the dialog adapter; no field holds them, since search
        // sends the label text as is.
        String[] arrays = mContext.getResources().getStringArray(R.array.lease_week_add_state);
        setStateContent(arrays);
    }

    public void initEquipmentName(List<EquipmentNameBean> dailyNames) {
        List<String> userName = new ArrayList<>();
        // Only the name of each bean is kept; order is preserved, so the dialog lists names in the
        // order given.
        for (int i = 0; i < dailyNames.size(); i++) {
            userName.add(dailyNames.get(i).getName());
        }
        String[] creater = new String[userName.size()];
        userName.toArray(creater);
        setSupNameContent(creater);
    }

    private void initListener() {
        mPro.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ProjectActivity.class);
            intent.putExtra("from", true);
            intent.putExtra("state", "003");
            mContext.startActivityForResult(intent, 2020);
        });
        mSupplier.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, LeaseChooseSupplierActivity.class);
            // Sends pID as it stands, so a supplier choice made before any project is picked
            // passes an empty id.
            intent.putExtra("id", pID);
            // Started from the host activity, so the result lands in its onActivityResult under
            // request code 2026; this popup learns of it only through updateSupplierName.
            mContext.startActivityForResult(intent, 2026);
        });
        mMaterial.setOnClickListener(v -> {
            if (mCreaterDialog != null) {
                mCreaterDialog.show();
            }
        });
        // mState is the clickable row, while the chosen label is shown and later read from
        // mEtstate.
        mState.setOnClickListener(v -> {
            if (mStateDialog != null) {
                mStateDialog.show();
            }
        });
        mLlJoin.setOnClickListener(v -> {
            new DatePickerDialog(mContext, (view, year, monthOfYear, dayOfMonth) -> {
                // monthOfYear is zero-based, hence the +1; monthOfYear 11 and day 9 give the text
                // year-12-09, padded to two digits each.
                String monthStr = "" + (monthOfYear + 1);
                if (monthOfYear + 1 < 10) {
                    monthStr = "0" + monthStr;
                }
                String dayStr = "" + dayOfMonth;
                if (dayOfMonth < 10) {
                    dayStr = "0" + dayStr;
                }
                mTvJoin.setText(String.format("%d-%s-%s", year, monthStr, dayStr));
            }, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
        mLlOut.setOnClickListener(v -> {
            new DatePickerDialog(mContext, (view, year, monthOfYear, dayOfMonth) -> {
                String monthStr = "" + (monthOfYear + 1);
                if (monthOfYear + 1 < 10) {
                    monthStr = "0" + monthStr;
                }
                String dayStr = "" + dayOfMonth;
                if (dayOfMonth < 10) {
                    dayStr = "0" + dayStr;
                }
                mTvOut.setText(String.format("%d-%s-%s", year, monthStr, dayStr));
            }, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
        btnSearch.setOnClickListener(v -> {
            // Dismissing first restores the host window alpha; the fields are read afterwards
            // because dismissal does not clear them.
            dismiss();
            if (onClickListener != null) {
                // Material and state are read from editable fields, so each holds either typed
                // text or a dialog choice; dates are "" if never picked.
                onClickListener.onClickCheck(pID, sID, mEtMaterial.getText().toString(), mEtstate.getText().toString(), mTvJoin.getText().toString(), mTvOut.getText().toString());
            }
        });
        btnCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setOnClickSearchListener(OnClickCheckListener listener) {
        onClickListener = listener;
    }

    private void setStateContent(String[] contents) {
        if (contents == null) {
            contents = new String[0];
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_expandable_list_item_1, contents);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setAdapter(adapter, (dialog, which) -> {
            // Writes into the field sent on search, so the raw label reaches the listener with no
            // mapping.
            mEtstate.setText(adapter.getItem(which));
        });
        mStateDialog = builder.create();
    }

    private void setSupNameContent(String[] contents) {
        if (contents == null) {
            contents = new String[0];
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_expandable_list_item_1, contents);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setAdapter(adapter, (dialog, which) -> {
            // The chosen name fills the editable material field, not the mMaterial label that
            // opens this dialog.
            mEtMaterial.setText(adapter.getItem(which));
        });
        // Each call replaces the earlier dialog, so the list matches the latest names given to
        // initEquipmentName.
        mCreaterDialog = builder.create();
    }

    /**
     * pID is replaced here. clearTV resets pID and sID to "".
     */
    public void updateProjectName(String pName, String pId) {
        mPro.setText(pName);
        this.pID = pId;
    }

    public void updateSupplierName(String sName, String id) {
        mSupplier.setText(sName);
        this.sID = id;
    }

    /**
     * Resets inputs and both ids; the two pick-list dialogs and the title text stay as they were.
     */
    public void clearTV() {
        mPro.setText("");
        mSupplier.setText("");
        pID = "";
        sID = "";
        mEtMaterial.setText("");
        mEtstate.setText("");
        mTvJoin.setText("");
        mTvOut.setText("");
    }

    public void setTypeTitle() {
        // Replaces the heading over the name field with a fixed string resource; clearTV does not
        // undo it.
        mTypeTitle.setText(mContext.getString(R.string.text_pop_lease_eqilpment_name));
    }

    public void backgroundAlpha(float alpha) {
        Window window = mContext.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // Only alpha follows the argument; the blur flag is added on every call and not removed
        // here.
        window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        params.alpha = alpha;
        window.setAttributes(params);
    }

    @Override
    public void dismiss() {
        // Search, cancel and backdrop touches all go through here, so each restores the host
        // window to alpha 1.
        backgroundAlpha(1.0f);
        super.dismiss();
    }

    public interface OnClickCheckListener {
        /**
         * Blank fields arrive as empty strings; state arrives as the label text chosen or typed,
         * not as a code.
         */
        void onClickCheck(String projectID, String supplierID, String material, String state, String beginDay, String endDay);
    }

}
