/*
 * A bottom-anchored filter dialog with a single plan-status picker. Status entries come from a
 * string-array resource. Each entry gets a generated id that is reported back on search. Search
 * dismisses and passes the picked id to the registered listener. Cancel dismisses, clears the
 * pick, and reports the now-empty id the same way, so the listener also learns the filter was
 * reset.
 */
package com.hzy.projectmanager.function.cost.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.hzy.modulebase.common.Constants;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.CostTypeBean;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ActualCostFilter extends Dialog {
    /**
     * Not assigned anywhere in this class.
     */
    private boolean selectDate = false;//选择日期
    private Context mContext;
    private MySpinner spStatus;
    private Button btnSearch, btnCancel;
    /**
     * Only mEndDate is read, by compareDate; neither field is set in this class.
     */
    private String mStartDate, mEndDate;
    private List<CostTypeBean> costTypeBeanList;

    public ActualCostFilter(@NonNull Context context) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View inflate = View.inflate(mContext, R.layout.dialog_actual_cost, null);
        setContentView(inflate);
        //设置窗口的大小和位置
        Window dialogWindow = this.getWindow();
        // Gravity, animation and MATCH_PARENT width together make the dialog slide up as a
        // full-width bottom sheet.
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置动画
        dialogWindow.setWindowAnimations(R.style.bottomMenuAnimStyle);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        spStatus = inflate.findViewById(R.id.sp_status);
        btnSearch = inflate.findViewById(R.id.btn_ok);
        btnCancel = inflate.findViewById(R.id.btn_cancel);
        // Listeners are attached before the spinner gets data; they only read the spinner when a
        // button is pressed, so the order does not matter.
        initListener();
        initData();
    }

    private void initData() {
        // Passing true shows the text as a grey placeholder and keeps the spinner's fallback text
        // empty, so an unpicked spinner reports "".
        spStatus.setHint(true, mContext.getString(R.string.please_choose) + mContext.getString(R.string.plan_status));
        String[] planStatusArray = mContext.getResources().getStringArray(R.array.project_status);
        List<SpinnerBean> list = new ArrayList<>();
        for (int i = 0; i < planStatusArray.length; i++) {
            // Ids are the one-based position with "00" prepended, so the first entry becomes "001"
            // and the third "003".
            list.add(new SpinnerBean("00" + (i + 1), planStatusArray[i]));
        }
        spStatus.setAdapter(list);
    }

    private void initListener() {
        btnSearch.setOnClickListener(v -> {
            // Dismiss first, then notify; the spinner keeps its pick, so reopening the same
            // instance shows the last choice.
            dismiss();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch(spStatus.getSelId());
            }
        });
        btnCancel.setOnClickListener(v -> {
            dismiss();
            // The id must be cleared before the listener call so the listener receives "" rather
            // than the old status.
            spStatus.setSelId("");
            // Setting empty text lets the placeholder from initData show again.
            spStatus.setHint(false, "");
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch(spStatus.getSelId());
            }
        });
    }

    /**
     * Yields the earlier of the current time and the parsed mEndDate; if parsing throws, the
     * current time is kept.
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

    /**
     * planStatus is "" when nothing was picked or after cancel.
     */
    public interface OnClickSearchListener {
        void onClickSearch(String planStatus);
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    /**
     * Optional; both buttons check it for null and still dismiss without one.
     */
    private OnClickSearchListener onClickSearchListener;
}
