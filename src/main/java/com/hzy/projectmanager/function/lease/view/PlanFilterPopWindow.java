/*
 * Collects lease-plan search filters in a full-screen popup and passes them to a listener in one
 * callback. The host must call initData and initUser after construction: each builds a pick-list
 * dialog, and until then the state and creator taps do nothing. Choosing a project starts
 * ProjectActivity from the host activity, and the search sends whatever project id
 * updateProjectName last stored. On search the popup dismisses, turns the state label into a code
 * with getstatus, and reports project id, plan text, creator, state code and two dates. Every
 * dismissal restores the host window to full opacity.
 */
package com.hzy.projectmanager.function.lease.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.hzy.projectmanager.function.lease.bean.CreateUserBean;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PlanFilterPopWindow extends PopupWindow {
    private LinearLayout      llDataSource;
    private TextView          mPro;
    private EditText          mPlan;
    private EditText          mEtcreater;
    private TextView          mCreater;
    private TextView          mState;
    private Button            btnSearch;
    private Button            btnCancel;
    private Activity          mContext;
    private Dialog            mStateDialog;
    private Dialog            mCreaterDialog;
    /**
     * State labels loaded by initData; null until then, and getstatus compares the shown label
     * against them by position to recover a code.
     */
    private String[]          arrays;
    private LinearLayout      mLlJoin;
    private LinearLayout      mLlOut;
    private TextView          mTvJoin;
    private TextView          mTvOut;
    private OnClickCheckListener onClickListener;
    /**
     * Project id sent with each search; it starts as "" so a search with no chosen project sends
     * an empty id, and only updateProjectName and clearTV change it.
     */
    private String pId = "";

    /**
     * Captured once at construction, so both date pickers always open on that day, not on today or
     * on a date already picked.
     */
    private Calendar calendar = Calendar.getInstance();

    public PlanFilterPopWindow(Activity context) {
        super(context);
        mContext = context;
        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_lease_plan_filter, null);
        llDataSource = contentView.findViewById(R.id.ll_data_source);
        mPro = contentView.findViewById(R.id.tv_filter_pro);
        mPlan = contentView.findViewById(R.id.tv_filter_plan);
        mEtcreater = contentView.findViewById(R.id.et_create);
        mCreater = contentView.findViewById(R.id.tv_filter_creater);
        mState = contentView.findViewById(R.id.tv_filter_state);
        btnSearch = contentView.findViewById(R.id.btn_ok);
        btnCancel = contentView.findViewById(R.id.btn_cancel);
        mLlJoin = contentView.findViewById(R.id.ll_pop_join);
        mLlOut = contentView.findViewById(R.id.ll_pop_out);
        mTvJoin = contentView.findViewById(R.id.tv_filter_join);
        mTvOut = contentView.findViewById(R.id.tv_filter_out);
        setContentView(contentView);
        // Full-screen and focusable so the popup takes input focus and its content view gets
        // touches anywhere on screen, which the backdrop-touch check below relies on.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(null);
        // A touch released above the filter panel closes the popup
        contentView.setOnTouchListener((v, event) -> {
            int height = llDataSource.getTop();
            int touchy = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (touchy < height) {
                    dismiss();
                }
            }
            // Returning true claims the gesture from ACTION_DOWN on; otherwise the view would not
            // be sent the ACTION_UP this listener checks.
            return true;
        });
        initListener();
    }

    public void initData() {
        // Until this runs, mStateDialog is null so tapping the state field does nothing, and
        // getstatus returns "" for any label.
        arrays = mContext.getResources().getStringArray(R.array.lease_plan_filter_state);
        setStateContent(arrays);
    }

    public void initUser(List<CreateUserBean> createUsser) {
        // Null input returns early and leaves any creator dialog built by an earlier call in
        // place.
        if (createUsser == null) {
            return;
        }
        List<String> userName = new ArrayList<>();
        for (int i = 0; i < createUsser.size(); i++) {
            userName.add(createUsser.get(i).getRealname());
        }
        String[] creater = new String[userName.size()];
        userName.toArray(creater);
        // Each call builds a new dialog and replaces the previous one, so the list always reflects
        // the latest names passed in.
        setCreaterContent(creater);
    }

    private void initListener() {
        mPro.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ProjectActivity.class);
            intent.putExtra("from", true);
            intent.putExtra("state", "003");
            // The picker is started from the host activity, so its result goes to that activity's
            // onActivityResult under request code 2020, not to this popup.
            mContext.startActivityForResult(intent, 2020);
        });
        mCreater.setOnClickListener(v -> {
            if (mCreaterDialog != null) {
                mCreaterDialog.show();
            }
        });
        mState.setOnClickListener(v -> {
            if (mStateDialog != null) {
                mStateDialog.show();
            }
        });
        mLlJoin.setOnClickListener(v -> {
            new DatePickerDialog(mContext, (view, year, monthOfYear, dayOfMonth) -> {
                // monthOfYear from DatePickerDialog is zero-based, hence the +1; monthOfYear 2 and
                // day 5 give the text year-03-05.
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
            // Dismissing first restores the host window alpha; the fields are still read
            // afterwards because dismissal does not clear them.
            dismiss();
            if (onClickListener != null) {
                String state = TextUtils.isEmpty(mState.getText().toString()) ? "" : mState.getText().toString();
                state = getstatus(state);
                String beginDay = TextUtils.isEmpty(mTvJoin.getText().toString()) ? "" : mTvJoin.getText().toString();
                String endDay = TextUtils.isEmpty(mTvOut.getText().toString()) ? "" : mTvOut.getText().toString();
                // Creator comes from the editable field, so it holds either typed text or a name
                // chosen in the creator dialog.
                onClickListener.onClickCheck(pId, mPlan.getText().toString(), mEtcreater.getText().toString(), state, beginDay, endDay);
            }
        });
        btnCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    // Maps the selected state label to its status code
    private String getstatus(String Stname) {
        // For example, a label equal to arrays[4] returns "3"; a blank or unknown label, or a
        // search before initData, returns "".
        if (arrays != null && arrays.length > 0) {
            if (Stname.equals(arrays[0])) {
                return "-1";
            } else if (Stname.equals(arrays[1])) {
                return "0";
            } else if (Stname.equals(arrays[2])) {
                return "1";
            } else if (Stname.equals(arrays[3])) {
                return "2";
            } else if (Stname.equals(arrays[4])) {
                return "3";
            } else if (Stname.equals(arrays[5])) {
                return "5";
            } else {
                return "";
            }
        }
        return "";
    }

    public void setOnClickSearchListener(OnClickCheckListener listener) {
        onClickListener = listener;
    }

    private void setCreaterContent(String[] contents) {
        if (contents == null) {
            contents = new String[0];
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_expandable_list_item_1, contents);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setAdapter(adapter, (dialog, which) -> {
            // The chosen name goes into the editable field read on search, not into the mCreater
            // label that opens this dialog.
            mEtcreater.setText(adapter.getItem(which));
        });
        mCreaterDialog = builder.create();
    }

    private void setStateContent(String[] contents) {
        if (contents == null) {
            contents = new String[0];
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_expandable_list_item_1, contents);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setAdapter(adapter, (dialog, which) -> {
            // The chosen label is what getstatus later matches against arrays, so the dialog and
            // the mapping must come from the same array.
            mState.setText(adapter.getItem(which));
        });
        mStateDialog = builder.create();
    }

    /**
     * pId is set here. clearTV empties the project label and resets pId to "".
     */
    public void updateProjectName(String pName,String pId){
        mPro.setText(pName);
        this.pId=pId;
    }

    /**
     * Clears inputs and the project id only; the state labels and both pick-list dialogs stay as
     * they were.
     */
    public void clearTV(){
        mPro.setText("");
        pId = "";
        mPlan.setText("");
        mEtcreater.setText("");
        mState.setText("");
        mTvJoin.setText("");
        mTvOut.setText("");
    }

    public void backgroundAlpha(float alpha) {
        Window window = mContext.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // Only alpha changes with the argument; the blur flag is added on every call and not
        // cleared here.
        window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        params.alpha = alpha;
        window.setAttributes(params);
    }

    @Override
    public void dismiss() {
        // Search, cancel and backdrop touches all go through this override, so each of them
        // returns the host window to alpha 1.
        backgroundAlpha(1.0f);
        super.dismiss();
    }

    public interface OnClickCheckListener {
        /**
         * Blank text fields arrive as empty strings, and state arrives already converted to a code
         * by getstatus.
         */
        void onClickCheck(String projectId, String planName, String creater, String state, String beginDay, String endDay);
    }

}
