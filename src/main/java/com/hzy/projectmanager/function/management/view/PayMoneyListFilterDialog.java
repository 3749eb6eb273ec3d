/*
 * Shows a bottom-anchored filter sheet for a payment list, with a source spinner holding three
 * options and two text inputs that are reported to a listener on search. The constructor fills the
 * spinner, attaches the handlers and shows the dialog. setFilterTitle can then relabel the first
 * text input for a customer-name search while the dialog is open. Unlike the cost filter, the
 * source is sent as the spinner's selected id rather than its text.
 */
package com.hzy.projectmanager.function.management.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PayMoneyListFilterDialog extends Dialog {
    private Context mContext;
    private MySpinner mSource;
    private EditText mUser;
    private EditText mName;
    private TextView mTitle;


    private Button btnSearch;
    private Button btnCancel;
    private Calendar calendar = Calendar.getInstance();
    private OnClickSearchListener onClickSearchListener;

    public PayMoneyListFilterDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;

        View view = View.inflate(context, R.layout.dialog_money_list_filter, null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mSource = view.findViewById(R.id.sp_source);
        mUser = view.findViewById(R.id.et_supper);
        mName = view.findViewById(R.id.et_name);
        mTitle = view.findViewById(R.id.tv_title);

        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);
        initData();
        initListener();
        show();
    }

    /**
     * Each entry pairs the id later read by getSelId with the label shown, and the ids run from 0
     * to 2 in display order.
     */
    private void initData() {
        List<SpinnerBean> sourceList = new ArrayList<>();
        sourceList.add(new SpinnerBean("0", "结算"));
        sourceList.add(new SpinnerBean("1", "决算"));
        sourceList.add(new SpinnerBean("2", "合同"));
        mSource.setAdapter(sourceList);
    }

    /**
     * 设置筛选的条件的名称
     */
    public void setFilterTitle() {
        // Changes only the label and the hint; the entered value still goes out in the user slot
        // of the callback, so the listener receives it as user.
        mTitle.setText("客户名称");
        mUser.setHint("请输入客户名称");
    }

    private void initListener() {
        // Closes first, then passes the selected id and the two trimmed inputs; without a listener
        // the click only closes the sheet.
        this.btnSearch.setOnClickListener(view -> {
            dismiss();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch(mSource.getSelId(), mUser.getText().toString().trim(),
                        mName.getText().toString().trim());
            }
        });
        this.btnCancel.setOnClickListener(view -> dismiss());
    }

    public void setOnClickSearchListener(OnClickSearchListener listener) {
        this.onClickSearchListener = listener;
    }

    /**
     * 筛选监听回调
     */
    public interface OnClickSearchListener {
        void onClickSearch(String source, String user, String name);
    }
}
