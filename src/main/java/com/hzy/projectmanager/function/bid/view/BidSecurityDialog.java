/*
 * Provides a bottom-sheet search dialog for bid bond records, with a project field, an applicant
 * spinner and an approval-status spinner. The applicant options arrive through setData as user
 * beans. The status options are built from a string array with position-based ids. Search closes
 * the sheet and reports both selections to the registered listener. Project choice is delegated to
 * the host.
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
import com.hzy.projectmanager.function.bid.bean.BidSecurityUserBean;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;

import java.util.ArrayList;
import java.util.List;

public class BidSecurityDialog extends Dialog {
    private Context mContext;
    private TextView tvProjectName;
    private MySpinner spApprovalUser, spApprovalStatus;
    private Button btnSearch, btnCancel;
    private OnClickSearchListener onClickSearchListener;

    /**
     * Construction shows the dialog immediately and then sets up the spinners and click handlers.
     */
    public BidSecurityDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;
        View contentView = View.inflate(context, R.layout.dialog_bid_security_select, null);

        setContentView(contentView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.bottomMenuAnimStyle);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        show();

        tvProjectName = contentView.findViewById(R.id.tv_project_name);
        spApprovalUser = contentView.findViewById(R.id.sp_create_user);
        spApprovalStatus = contentView.findViewById(R.id.sp_approval_status);
        btnSearch = contentView.findViewById(R.id.btn_ok);
        btnCancel = contentView.findViewById(R.id.btn_cancel);

        initData();
        initListener();
    }

    /**
     * Until this is called, the applicant spinner shows only its hint. Each user becomes an option
     * from its id and its real name, so the search reports the user id. A null list changes
     * nothing.
     */
    public void setData(List<BidSecurityUserBean> list) {
        if (list != null) {
            List<SpinnerBean> beans = new ArrayList<>();
            for (BidSecurityUserBean bean : list) {
                beans.add(new SpinnerBean(bean.getId(), bean.getRealname()));
            }

            spApprovalUser.setAdapter(beans);
        }
    }

    /**
     * Only the label is updated; no project id is stored here.
     */
    public void setProjectName(String projectName) {
        tvProjectName.setText(projectName);
    }

    /**
     * Status ids are the array position minus one, so the first entry is "-1", then "0", "1" and
     * so on.
     */
    private void initData() {
        spApprovalStatus.setHint(true, mContext.getString(R.string.text_select_approval_status));
        List<SpinnerBean> spList = new ArrayList<>();
        String[] array = mContext.getResources().getStringArray(R.array.approval_type);
        for (int i = 0; i < array.length; i++) {
            spList.add(new SpinnerBean("" + (i - 1), array[i]));
        }
        spApprovalStatus.setAdapter(spList);

        // Sets only the hint; the applicant list comes from setData.
        spApprovalUser.setHint(true, "请选择申请人");

    }

    private void initListener() {
        tvProjectName.setOnClickListener((v) -> {
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickToProject();
            }
        });

        // Dismisses before calling the listener, and the project is not included in the callback.
        btnSearch.setOnClickListener((v) -> {
            dismiss();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch(spApprovalUser.getSelId(), spApprovalStatus.getSelId());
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
         * userId is the id of the selected user, and State is the position-derived status id.
         */
        void onClickSearch(String userId, String State);
    }
}
