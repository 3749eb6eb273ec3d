/*
 * Provides a bottom-sheet filter dialog for bid approvals, with a project picker, an
 * approval-state picker and a submit-status picker. The two pickers are AlertDialogs built from
 * string-array resources, and the chosen label is written back into a TextView. On search, the
 * labels are turned back into numeric codes by their position in those arrays. The codes are
 * handed, together with the stored project id, to an OnClickSearchListener that the host must
 * register.
 */
package com.hzy.projectmanager.function.bid.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.activity.BidProjectActivity;

public class BidApprovalFilterDialog extends Dialog {
    /**
     * The two state TextViews hold the selected label; that text is the only record of the
     * selection.
     */
    private TextView tvProjectName, mApprovalState, mSubmitStatus;
    private Button btnSearch, btnCancel;
    private Context mContext;
    private OnClickSearchListener onClickSearchListener;
    /**
     * Filled in initData; the getStateValue and getSubStateValue methods rely on the order of
     * these arrays.
     */
    private String[] arrays, arraybid;
    private Dialog mStateDialog;
    private Dialog mBidDialog;
    /**
     * Stays empty until setProjectName supplies an id, so a search without a project sends "".
     */
    private String projectId = "";

    public BidApprovalFilterDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;
        View contentView = View.inflate(context, R.layout.dialog_bid_approval_filter, null);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);  //添加动画
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // The dialog appears as soon as it is constructed; callers do not need to call show()
        // themselves.
        show();

        tvProjectName = contentView.findViewById(R.id.tv_project_name);
        mApprovalState = contentView.findViewById(R.id.approval_state);
        mSubmitStatus = contentView.findViewById(R.id.submit_status);
        btnSearch = contentView.findViewById(R.id.btn_ok);
        btnCancel = contentView.findViewById(R.id.btn_cancel);

        // initData must run before initListener, because the click handlers show the picker
        // dialogs that it creates.
        initData();
        initListener();
    }

    /**
     * Only the label is shown; the id is kept for the search callback.
     */
    public void setProjectName(String projectName, String projectId) {
        tvProjectName.setText(projectName);
        this.projectId = projectId;
    }

    private void initData() {
        arrays = mContext.getResources().getStringArray(R.array.bid_approval_filter_state);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_expandable_list_item_1, arrays);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // The callback only sets the row's label as the TextView text; the numeric code is worked
        // out later from that text.
        builder.setAdapter(adapter, ((dialog, which) -> {
            mApprovalState.setText(adapter.getItem(which));
        }));
        mStateDialog = builder.create();

        arraybid = mContext.getResources().getStringArray(R.array.lease_plan_filter_state);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(mContext, android.R.layout.simple_expandable_list_item_1, arraybid);
        AlertDialog.Builder builder2 = new AlertDialog.Builder(mContext);
        builder2.setAdapter(adapter1, ((dialog, which) -> {
            mSubmitStatus.setText(adapter1.getItem(which));
        }));
        mBidDialog = builder2.create();
    }

    private void initListener() {
        // The dialog does not start the activity itself; it passes BidProjectActivity to the host
        // and expects the host to launch it and later call setProjectName.
        tvProjectName.setOnClickListener((v) -> {
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickToActivity(BidProjectActivity.class);
            }
        });

        mApprovalState.setOnClickListener((v) -> {
            if (mStateDialog != null) {
                mStateDialog.show();
            }
        });

        mSubmitStatus.setOnClickListener((v) -> {
            if (mBidDialog != null) {
                mBidDialog.show();
            }
        });

        btnSearch.setOnClickListener((v) -> {
            // Dismisses before notifying, so the callback runs after the sheet is closed.
            dismiss();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch(projectId, getStateValue(), getSubStateValue());
            }
        });

        // Cancel discards nothing, because the selections live in the views and remain if the same
        // instance is shown again.
        btnCancel.setOnClickListener((v) -> dismiss());
    }

    /**
     * Returns the position of the selected label in arrays as a string, for example "2" for the
     * third entry. It returns "" when nothing is selected or when the text matches no entry.
     */
    private String getStateValue(){
        String value = "";
        String stateValue = mApprovalState.getText().toString();
        if (!TextUtils.isEmpty(stateValue) && arrays != null){
            for (int i = 0; i < arrays.length; i++) {
                if (stateValue.equals(arrays[i])){
                    // The first match wins, so duplicate labels resolve to the lower index.
                    value = String.valueOf(i);
                    break;
                }
            }
        }

        return value;
    }

    /**
     * Maps the selected submit-status label to a code by its position in arraybid. It returns ""
     * when the label is empty or not found.
     */
    private String getSubStateValue(){
        String value = "";
        String stateValue = mSubmitStatus.getText().toString();
        if (!TextUtils.isEmpty(stateValue) && arraybid != null){
            for (int i = 0; i < arraybid.length; i++) {
                if (stateValue.equals(arraybid[i])){
                    // The code is the position minus one, so index 0 gives "-1", index 1 gives "0"
                    // and index 4 gives "3".
                    value = String.valueOf(i - 1);
                    // Index 5 does not follow the minus-one rule and yields "5" instead of "4".
                    if (i == 5) {
                        value = String.valueOf(i);
                    }
                    break;
                }
            }
        }

        return value;
    }

    public void setOnClickSearchListener(OnClickSearchListener listener) {
        this.onClickSearchListener = listener;
    }

    public interface OnClickSearchListener {

        /**
         * Receives the activity class to open for picking a project.
         */
        void onClickToActivity(Class clz);

        /**
         * state and type are the codes from getStateValue and getSubStateValue, and either may be
         * "".
         */
        void onClickSearch(String projectId, String state, String type);
    }
}
