/*
 * Bottom-sheet dialog that collects three filter values (a person picked through auto-complete, a
 * priority and a task status) and hands their selected ids to a registered listener. The
 * constructor inflates the layout, pins a full-width window to the bottom, fills both spinners and
 * then wires the two buttons. Search passes on the current selections. Clear resets every field
 * and reports three empty strings. Callers set the listener, and optionally the user list and
 * whether the user row shows, before showing the dialog.
 */
package com.hzy.projectmanager.function.task.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.hzy.modulebase.widget.MyAutoCompleteEdittext;
import com.hzy.projectmanager.R;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 筛选弹出框
 */
public class TaskFilterDialog extends Dialog {

    private Context mContext;
    private MyAutoCompleteEdittext autoEtUser;
    private LinearLayout llUser;
    private View viewUser;
    private MySpinner spType;
    private MySpinner spStatus;
    private Button btnSearch;
    private Button btnCancel;

    /**
     * May stay null; both buttons check it, so the dialog still dismisses without a listener.
     */
    private OnClickSearchListener onClickSearchListener;

    public TaskFilterDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View contentView = View.inflate(context, R.layout.dialog_task_filter, null);
        setContentView(contentView);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.bottomMenuAnimStyle);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        autoEtUser = contentView.findViewById(R.id.et_check_user);
        llUser = contentView.findViewById(R.id.ll_user);
        viewUser = contentView.findViewById(R.id.view_user);
        spType = contentView.findViewById(R.id.sp_type);
        spStatus = contentView.findViewById(R.id.sp_task_status);
        btnSearch = contentView.findViewById(R.id.btn_ok);
        btnCancel = contentView.findViewById(R.id.btn_cancel);
        initData();
        initListener();
    }

    private void initData() {
        spType.setHint(true,mContext.getString(R.string.please_choose) + "紧急程度");
        spStatus.setHint(true,mContext.getString(R.string.please_choose) + "任务状态");
        List<SpinnerBean> types = new ArrayList<>();
        // Priority options send fixed English ids such as "emergency" as the priority, while the
        // Chinese label is what the user sees.
        SpinnerBean bean = new SpinnerBean( "emergency","紧急");
        types.add(bean);
        bean = new SpinnerBean("ordinary", "普通");
        types.add(bean);
        bean = new SpinnerBean("normal", "正常");
        types.add(bean);
        spType.setAdapter(types);

        //任务状态
        List<SpinnerBean> nodes = new ArrayList<>();
        // Status ids are 1-based positions in the string array: the first entry gets "1" and the
        // third gets "3". Reordering the array therefore changes the ids that are sent.
        String[] allNodes = getContext().getResources().getStringArray(R.array.task_status);
        for (int i = 0; i < allNodes.length; i++) {
            bean = new SpinnerBean(i + 1 + "", allNodes[i]);
            nodes.add(bean);
        }
        spStatus.setAdapter(nodes);
    }

    public void setShowUser(boolean isShow) { //是否显示选择负责人
        llUser.setVisibility(isShow ? View.VISIBLE : View.GONE);
        viewUser.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * A null list leaves the existing suggestions untouched. Each contact becomes a suggestion
     * keyed by its uuid, so getSelId on the user field yields the uuid.
     */
    public void setUser(List<ContactBean> users) {
        if (users != null) {
            List<MyAutoCompleteEdittext.CompleteBean> beans = new ArrayList<>();
            for (ContactBean bean : users) {
                MyAutoCompleteEdittext.CompleteBean completeBean = new MyAutoCompleteEdittext.CompleteBean(bean.getContact_uuid(), bean.getContact_name());
                beans.add(completeBean);
            }
            autoEtUser.setPromptataList(beans);
        }
    }

    private void initListener() {
        Calendar c = Calendar.getInstance();
        //点击搜索
        btnSearch.setOnClickListener(view -> {
            //移除
            dismiss();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch(autoEtUser.getSelId(), spType.getSelId(), spStatus.getSelId());
            }
        });
        //点击清空
        btnCancel.setOnClickListener(view -> {
            dismiss();
            // Fields are reset after dismissing, so the next time the dialog opens it shows empty
            // selections.
            cleanData();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch("", "", "");
            }
        });
    }

    //清空数据
    private void cleanData() {
        autoEtUser.setSelId("");
        autoEtUser.setNewText("");
        spType.setSelId("");
        spType.setHint(false,"");
        spStatus.setSelId("");
        spStatus.setHint(false,"");
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public interface OnClickSearchListener {
        /**
         * empId is the contact uuid, priority one of the fixed type ids and status a 1-based index
         * string. All three are "" after clearing.
         */
        void onClickSearch(String empId, String priority, String status);
    }
}
