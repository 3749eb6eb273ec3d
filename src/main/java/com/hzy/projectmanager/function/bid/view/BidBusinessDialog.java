/*
 * Provides a bottom-sheet search dialog for bid business records, with a project field, a
 * cost-type spinner and an approval-status spinner. The status options come from a string array.
 * The cost types arrive later as dictionary values through setData. Search passes both spinner
 * selections to the registered listener. Project picking is left entirely to the host through
 * onClickToProject.
 */
package com.hzy.projectmanager.function.bid.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.customer.bean.DictValueListBean;

import java.util.ArrayList;
import java.util.List;

public class BidBusinessDialog extends Dialog {
    private Context mContext;
    private TextView tvProjectName;
    private MySpinner spApprovalType, spApprovalStatus;
    private Button btnSearch, btnCancel;
    private OnClickSearchListener onClickSearchListener;

    /**
     * Construction shows the dialog right away, and initData and initListener then work on the
     * views found in the inflated layout.
     */
    public BidBusinessDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;
        View contentView = View.inflate(context, R.layout.dialog_bid_business_select, null);

        setContentView(contentView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.bottomMenuAnimStyle);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        show();

        tvProjectName = contentView.findViewById(R.id.tv_project_name);
        spApprovalType = contentView.findViewById(R.id.sp_type);
        spApprovalStatus = contentView.findViewById(R.id.sp_approval_status);
        btnSearch = contentView.findViewById(R.id.btn_ok);
        btnCancel = contentView.findViewById(R.id.btn_cancel);

        initData();
        initListener();
    }

    /**
     * The cost-type spinner stays empty, showing only its hint, until this is called. Each
     * dictionary entry is turned into a SpinnerBean from its value and its label, and a null list
     * leaves the spinner as it was.
     */
    public void setData(List<DictValueListBean> list) {
        if (list != null) {
            List<SpinnerBean> beans = new ArrayList<>();
            for (DictValueListBean bean : list) {
                beans.add(new SpinnerBean(bean.getValue(), bean.getLabel()));
            }

            spApprovalType.setAdapter(beans);
        }
    }

    /**
     * Only shows the name; unlike the other filter dialogs, this one keeps no project id.
     */
    public void setProjectName(String projectName) {
        tvProjectName.setText(projectName);
    }

    /**
     * Builds the approval-status spinner from resources and sets the cost-type hint; the cost-type
     * options are filled in by setData.
     */
    private void initData() {
        spApprovalStatus.setHint(true, mContext.getString(R.string.text_select_approval_status));
        List<SpinnerBean> spList = new ArrayList<>();
        String[] array = mContext.getResources().getStringArray(R.array.approval_type);
        for (int i = 0; i < array.length; i++) {
            // Ids are the position minus one, so the first entry's id is "-1", the second's is "0"
            // and so on.
            spList.add(new SpinnerBean("" + (i - 1), array[i]));
        }
        spApprovalStatus.setAdapter(spList);

        spApprovalType.setHint(true, "请选择费用类型");
    }

    private void initListener() {
        tvProjectName.setOnClickListener((v) -> {
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickToProject();
            }
        });

        // Dismisses first and then reports the two spinner selections; the project is not part of
        // the callback.
        btnSearch.setOnClickListener((v) -> {
            dismiss();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch(spApprovalType.getSelId(), spApprovalStatus.getSelId());
            }
        });

        btnCancel.setOnClickListener((v) -> dismiss());
    }


    public void setOnClickSearchListener(OnClickSearchListener listener) {
        this.onClickSearchListener = listener;
    }

    public interface OnClickSearchListener {

        void onClickToProject();

        /**
         * costType is the selected dictionary value, and State is the position-derived status id.
         */
        void onClickSearch(String costType, String State);
    }
}
