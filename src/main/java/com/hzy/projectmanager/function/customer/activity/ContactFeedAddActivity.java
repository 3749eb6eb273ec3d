/*
 * Shows a customer's contact records passed in through the Intent, lets the user append new ones,
 * and hands the full list back to the caller. initView attaches the presenter, then initTittle
 * reads the extras and builds the adapter; if no records arrived, the presenter is asked to load
 * them by id and onSuccess replaces the list. The add button opens a bottom dialog (onChoose)
 * whose contact field opens a second picker (showList), which fills tvCoustomerName and mCuId.
 * Confirming the dialog hands the form values to a callback that appends a ContactFeedAddBean.
 * Both the back button and the system back key put mList into the result Intent under
 * "constantList" and finish.
 */
package com.hzy.projectmanager.function.customer.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.CustomInputFilter;

import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.customer.adapter.ContactFeedAddAdapter;
import com.hzy.projectmanager.function.customer.bean.ContactFeedAddBean;
import com.hzy.projectmanager.function.customer.bean.ContactPeopleBean;
import com.hzy.projectmanager.function.customer.bean.CustomerManagementListBean;
import com.hzy.projectmanager.function.customer.contract.ContactFeedAddContract;
import com.hzy.projectmanager.function.customer.presenter.ContactFeedAddPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.UserUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * 跟进记录第二级 列表
 */
public class ContactFeedAddActivity extends BaseMvpActivity<ContactFeedAddPresenter> implements ContactFeedAddContract.View {


    /**
     * Filled by ContactFeedAddActivity_ViewBinding; these views are null before binding runs and
     * after unbind.
     */
    @BindView(R.id.tv_tittle)
    TextView mTvTittle;
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    @BindView(R.id.tv_job_type)
    TextView mTvJobType;
    @BindView(R.id.rv_people)
    RecyclerView mRvPeople;
    private ContactFeedAddAdapter mAdapter;

    /**
     * Taken from the "id" extra; sent to the presenter's constantList only when no records were
     * passed in.
     */
    private String mId;

    /**
     * Backs the adapter and is returned on back; onSuccess may swap the reference and the dialog
     * callback appends to it.
     */
    private List<ContactFeedAddBean> mList;
    private ContactFeedAddBean bean;
    private Dialog dialog;

    private AlertDialog mAlertDialog;

    /**
     * Contact field of the currently open input dialog; showList writes the picked name here, so
     * it has a value only after onChoose has inflated a dialog.
     */
    private TextView tvCoustomerName;

    /**
     * Contacts offered in showList, read from the "peopleList" extra; if that extra is missing the
     * picker shows only the placeholder item.
     */
    private List<ContactPeopleBean> mPeopleList;
    /**
     * Labels shown by showList; each index matches the same index in the list passed to it, so the
     * clicked position selects both the label and the contact.
     */
    private String[] mItems;


    /**
     * Id of the contact last picked in showList; it is sent to the callback as customerId.
     */
    private String mCuId;

    @Override
    protected void initView() {
        // The presenter must exist before initTittle, because initAdapter may call
        // mPresenter.constantList.
        mPresenter = new ContactFeedAddPresenter();
        mPresenter.attachView(this);
        initTittle();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contactfeedadd;
    }

    private void initTittle() {
        mList = new ArrayList<>();
        // A missing or empty extra keeps the new ArrayList, so later add calls always have a list
        // to append to.
        if (!ListUtil.isEmpty((List<ContactFeedAddBean>) getIntent().getSerializableExtra("constantList"))) {
            mList = (List<ContactFeedAddBean>) getIntent().getSerializableExtra("constantList");
        }
        mId = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");

        mPeopleList = new ArrayList<>();
        // The fresh ArrayList is replaced by the extra's value.
        mPeopleList = (List<ContactPeopleBean>) getIntent().getSerializableExtra("peopleList");

        String remarks = getIntent().getStringExtra("remark");
        String stasus = getIntent().getStringExtra("stasus");
        mTvTittle.setText(name);
        mTvRemarks.setText("公司简介:" + remarks);
        mTvJobType.setText(stasus);
        mTitleTv.setText("联系记录");
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter(mList);
    }

    /**
     * The adapter holds the same list object as mList, so appending to mList and notifying shows
     * the new rows.
     */
    private void initAdapter(List<ContactFeedAddBean> list) {
        mAdapter = new ContactFeedAddAdapter(R.layout.item_contactfeed_add, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvPeople.setLayoutManager(manager);
        mRvPeople.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // Records are fetched from the server only when the caller passed none; records that were
        // passed in are shown as they are.
        if (ListUtil.isEmpty(list)) {
            mPresenter.constantList(mId);
        }
    }

    @Override
    public void onSuccess(List<ContactFeedAddBean> bean) {
        // A null or empty response leaves the current list and the empty view in place.
        if (ListUtil.isEmpty(bean)) {
            return;
        }

        mList = bean;
        mAdapter.setNewData(mList);

    }

    @Override
    public void onListSuccess(List<CustomerManagementListBean> managementListBeans) {

    }

    @Override
    public void onNoListSuccess(String tag) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    public interface callBacks {
        void callbacks(String name, String customerName, String customerId, String data, String remarks);
    }

    /**
     * Builds a full-width dialog pinned to the bottom of the screen; confirm checks that name,
     * contact, date and remarks are all non-empty, otherwise it shows a toast and keeps the dialog
     * open.
     */
    public void onChoose(callBacks backs) {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_input_people_log_list, null);
        TextView tvName = view.findViewById(R.id.tv_name);
        // The name is prefilled with the user name looked up from the "uuid" stored in
        // preferences.
        tvName.setText(UserUtils.getUserName(SPUtils.getInstance().getString("uuid")));
        tvCoustomerName = view.findViewById(R.id.my_couster);
        tvCoustomerName.setOnClickListener(view1 -> {
            if (BaseClick.isFastClick()) return;
            showList(mPeopleList);
        });
        TextView tvDate = view.findViewById(R.id.tv_date);
        tvDate.setOnClickListener(view1 -> {
            InputMethodUtil.hide(this);
            ///  选择日期
            BaseCompareUtil.showDatePickers(Calendar.getInstance(),
                    this, tvDate);
        });
        EditText etRemarks = view.findViewById(R.id.et_remarks);
        // Remarks are capped at 50 characters and also pass through CustomInputFilter.
        etRemarks.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);

        dialog = builder.create();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.white);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.show();

        // The width is changed on the window after show(), which stretches the dialog across the
        // screen.
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);

        view.findViewById(R.id.confirm_button).setOnClickListener(v -> {
            //提交
            if (TextUtils.isEmpty(tvName.getText().toString()) ||
                    TextUtils.isEmpty(tvCoustomerName.getText().toString()) ||
                    TextUtils.isEmpty(tvDate.getText().toString()) ||
                    TextUtils.isEmpty(etRemarks.getText().toString())) {
                Toast.makeText(this, "请填写完整后提交", Toast.LENGTH_LONG).show();
                return;
            }
            // The customer id comes from mCuId, the last contact picked in showList, not from the
            // text in the field.
            backs.callbacks(tvName.getText().toString(), tvCoustomerName.getText().toString(),
                    mCuId, tvDate.getText().toString(), etRemarks.getText().toString());
            dialog.dismiss();
        });
        view.findViewById(R.id.cancel_button).setOnClickListener(v -> {
            dialog.dismiss();
        });


    }

    @OnClick({R.id.back_btn, R.id.multiple_actions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                initBack();

                break;
            case R.id.multiple_actions:
                // The callback builds a record from the form; the picked contact id fills both
                // contactTo and customerId.
                onChoose((name, customerName, id, data, remarks) -> {
                    bean = new ContactFeedAddBean();
                    bean.setId("1");
                    bean.setCustomerName(customerName);
                    bean.setContactTo(id);
                    bean.setContactDate(data);
                    bean.setContactResult(remarks);
                    bean.setCustomerId(id);
                    mList.add(bean);
                    // Resetting the adapter with the same list and notifying redraws every row,
                    // including the new one.
                    mAdapter.setNewData(mList);
                    mAdapter.notifyDataSetChanged();
                });
                break;
        }
    }

    /**
     * System back also goes through initBack, so the edited list is returned with RESULT_OK
     * instead of a cancel.
     */
    @Override
    public void onBackPressed() {
        initBack();
    }

    private void initBack() {
        Intent intent = new Intent();
        // The list is cast to Serializable so it can travel in the Intent back to the caller.
        intent.putExtra("constantList", (Serializable) mList);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * 显示集合数据
     */
    public void showList(List<ContactPeopleBean> list) {
        // Labels are built from the contact names; a null or empty list gives a single placeholder
        // item instead.
        if (!ListUtil.isEmpty(list)) {
            List<String> tempList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                tempList.add(list.get(i).getContactsName());
            }
            mItems = tempList.toArray(new String[0]);
        } else {
            mItems = new String[]{"暂无"};
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("客户列表");//设置标题

        builder.setItems(mItems, (dialog, which) -> {
            // Picking the placeholder clears the field; otherwise the label and the id come from
            // the same index, which.
            if (!"暂无".equals(mItems[which])) {
                tvCoustomerName.setText(mItems[which]);
                mCuId = list.get(which).getId();
            } else {
                tvCoustomerName.setText("");
            }

            // mAlertDialog is assigned below, before the dialog can receive any click.
            mAlertDialog.dismiss();
        });
        mAlertDialog = builder.create();
        mAlertDialog.show();

        int width, height;
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        width = outMetrics.widthPixels;//获取宽度
        height = outMetrics.heightPixels;//获取高度

        WindowManager.LayoutParams params = Objects.requireNonNull(mAlertDialog.getWindow()).getAttributes();
        // The width is 65% of the screen width in pixels, for example 1080 px gives 702 px.
        params.width = (int) (width * 0.65);//对话框的宽度为屏幕宽度的0.65
        //对话框的高度
        if (!ListUtil.isEmpty(list)) {
            // Fewer than 10 contacts wrap their content; 10 or more are capped at 60% of the
            // screen height (2340 px gives 1404 px). With an empty list the height is left
            // unchanged.
            if (list.size() < 10) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = (int) (height * 0.6);
            }
        }
        mAlertDialog.getWindow().setAttributes(params);
    }
}
