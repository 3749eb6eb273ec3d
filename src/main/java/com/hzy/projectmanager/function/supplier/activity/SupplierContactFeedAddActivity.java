/*
 * Screen that shows a supplier's contact records and lets the user add new ones locally. Supplier
 * details, an existing record list and the contact people all come from the launching Intent. If
 * no records come with it, the presenter loads them by supplier id and onSuccess fills the
 * adapter. A bottom dialog from onChoose collects the contact person (chosen through showList), a
 * date and remarks, and appends a new bean to mList. Leaving through the back button or system
 * back returns mList to the caller as "constantList" with RESULT_OK.
 */
package com.hzy.projectmanager.function.supplier.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.hzy.projectmanager.function.customer.activity.ContactFeedAddActivity;
import com.hzy.projectmanager.function.customer.bean.ContactPeopleBean;
import com.hzy.projectmanager.function.customer.bean.CustomerManagementListBean;
import com.hzy.projectmanager.function.supplier.adapter.SupplierContactFeedAddAdapter;
import com.hzy.projectmanager.function.supplier.bean.SupplierContactFeedAddBean;
import com.hzy.projectmanager.function.supplier.contract.SupplierContactFeedAddContract;
import com.hzy.projectmanager.function.supplier.presenter.SupplierContactFeedAddPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.UserUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * 获取当前供应商详情信息  调取联系记录接口
 */

public class SupplierContactFeedAddActivity extends BaseMvpActivity<SupplierContactFeedAddPresenter>
        implements SupplierContactFeedAddContract.View {
    @BindView(R.id.tv_tittle)
    TextView mTvTittle;
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    @BindView(R.id.tv_job_type)
    TextView mTvJobType;
    @BindView(R.id.rv_people)
    RecyclerView mRvPeople;

    /**
     * Shared between initAdapter and onSuccess, which replaces the adapter's data.
     */
    private SupplierContactFeedAddAdapter mAdapter;
    private TextView tvCoustomerName;
    /**
     * Can be null if the Intent has no "constantList". The add path creates it when needed.
     */
    private List<SupplierContactFeedAddBean> mList;
    private String mId;
    /**
     * Id of the contact last picked in showList. The onChoose confirm button reads it, so it
     * carries over between dialogs.
     */
    private String mCuId;
    private Dialog dialog;
    private SupplierContactFeedAddBean bean;
    private String[] mItems;
    private List<ContactPeopleBean> mPeopleList;
    private AlertDialog mAlertDialog;

    @Override
    protected void initView() {
        mPresenter = new SupplierContactFeedAddPresenter();
        // The presenter must be attached before initTittle, because initAdapter may call it right
        // away.
        mPresenter.attachView(this);
        initTittle();
    }

    /**
     * 标题
     */
    private void initTittle() {
        mList = new ArrayList<>();
        // This replaces the empty list made just above, so mList is null when the extra is
        // missing.
        mList = (List<SupplierContactFeedAddBean>) getIntent().getSerializableExtra("constantList");
        mTitleTv.setText("联系记录");
        mBackBtn.setVisibility(View.VISIBLE);
        mId = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        mPeopleList = new ArrayList<>();
        // Can also become null. showList then falls back to the placeholder entry.
        mPeopleList = (List<ContactPeopleBean>) getIntent().getSerializableExtra("peopleList");
        String remark = getIntent().getStringExtra("remark");
        String stasus = getIntent().getStringExtra("stasus");
        mTvTittle.setText(name);
        mTvRemarks.setText("公司简介:" + remark);
        mTvJobType.setText(stasus);
        initAdapter(mList);
    }

    private void initAdapter(List<SupplierContactFeedAddBean> mList) {
        mAdapter = new SupplierContactFeedAddAdapter(R.layout.item_suppliercontactfeed_add, mList);
        // Only a null or empty list triggers a network load. The result comes back in onSuccess,
        // and the adapter starts on the empty view.
        if (ListUtil.isEmpty(mList)) {
            mPresenter.ContantList(mId);
        }
        LinearLayoutManager manager = new LinearLayoutManager(SupplierContactFeedAddActivity.this);
        mRvPeople.setLayoutManager(manager);
        mRvPeople.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    /**
     * Tapping an item's tv_custmomer child opens the list screen with "goneFot" set to "2".
     */
    private void initAdapterChild() {
        mAdapter.addChildClickViewIds(R.id.tv_custmomer);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("goneFot", "2");
            readyGo(SupplierContactFeedListActivity.class, bundle);
        });
    }

    @Override
    public void onSuccess(List<SupplierContactFeedAddBean> mList) {
        // An empty result leaves the current list and the empty view as they are.
        if (ListUtil.isEmpty(mList)) {
            return;
        }
        this.mList = mList;
        mAdapter.setNewData(mList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suppliercontactfeedadd;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNoListSuccess(String message) {

    }

    @Override
    public void onListSuccess(List<CustomerManagementListBean> list) {

    }

    /**
     * Builds and shows the add-record dialog. Confirm calls callBacks with the current user's
     * name, the chosen contact's name, mCuId, the date text and the remarks, but only when all
     * four texts are non-empty.
     */
    public void onChoose(ContactFeedAddActivity.callBacks callBacks) {
        AlertDialog.Builder builder;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_input_people_log_list, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_name);
        textView.setText(UserUtils.getUserName(SPUtils.getInstance().getString("uuid")));
        tvCoustomerName = view.findViewById(R.id.my_couster);
        tvCoustomerName = view.findViewById(R.id.my_couster);
        tvCoustomerName.setOnClickListener(v -> {
            // Ignores rapid repeat taps so the list dialog does not open twice.
            if (BaseClick.isFastClick()) return;
            showList(mPeopleList);
        });
        TextView tv_time = (TextView) view.findViewById(R.id.tv_date);
        tv_time.setOnClickListener(v -> {
            InputMethodUtil.hide(this);
            Calendar mCalendar = Calendar.getInstance();//时间实例
            BaseCompareUtil.showDatePickers(mCalendar, this, tv_time);
        });
        EditText et_remarks = (EditText) view.findViewById(R.id.et_remarks);
        // Remarks are capped at 50 characters and also pass through CustomInputFilter.
        et_remarks.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        builder = new AlertDialog.Builder(this);
        builder.setView(view);
        dialog = builder.create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        // The full-width setting is applied to the window's attributes after show().
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        view.findViewById(R.id.confirm_button).setOnClickListener(v -> {
            if (!TextUtils.isEmpty(textView.getText().toString()) && !TextUtils.isEmpty(tvCoustomerName.getText().toString())
                    && !TextUtils.isEmpty(tv_time.getText().toString()) && !TextUtils.isEmpty(et_remarks.getText().toString())) {
                callBacks.callbacks(textView.getText().toString(), tvCoustomerName.getText().toString(), mCuId, tv_time.getText().toString()
                        , et_remarks.getText().toString()
                );
                dialog.dismiss();
            } else {
                // The dialog stays open so the user can fill the missing fields.
                Toast.makeText(this, "请填写完整后提交", Toast.LENGTH_LONG).show();
            }
        });
        view.findViewById(R.id.cancel_button).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Both ids are wired through the generated binding, which adds click debouncing.
     */
    @OnClick({R.id.back_btn, R.id.multiple_actions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                initBack();
                break;
            case R.id.multiple_actions:
                onChoose((name, customerName, customerId, contactDate, contactResult)
                        -> {
                    // Every added record gets the id "1". The chosen contact's id goes into both
                    // contactTo and customerId.
                    bean = new SupplierContactFeedAddBean();
                    bean.setCustomerName(customerName);
                    bean.setId("1");
                    bean.setContactTo(customerId);
                    bean.setContactDate(contactDate);
                    bean.setContactResult(contactResult);
                    bean.setCustomerId(customerId);
                    bean.setContactResult(contactResult);
                    if (mList == null) {
                        mList = new ArrayList<>();
                    }
                    mList.add(bean);
                    // The whole list is handed back to the adapter after each add, so the new
                    // entry appears at the end.
                    mAdapter.setNewData(mList);
                    mAdapter.notifyDataSetChanged();
                });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        initBack();
    }

    /**
     * mList is returned even when null. The caller gets RESULT_OK whether or not anything was
     * added.
     */
    private void initBack() {
        Intent intent = new Intent();
        intent.putExtra("constantList", (Serializable) mList);
        setResult(RESULT_OK, intent);
        this.finish();
    }

    //选择客户列表
    public void showList(List<ContactPeopleBean> list) {
        if (!ListUtil.isEmpty(list)) {
            List<String> tempList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                tempList.add(list.get(i).getContactsName());
            }
            mItems = tempList.toArray(new String[tempList.size()]);
        } else {
            mItems = new String[]{"暂无"};
        }
        AlertDialog.Builder listDialog = new AlertDialog.Builder(this);
        listDialog.setTitle("客户列表");
        listDialog.setItems(mItems, (dialog, which) -> {
            if (!"暂无".equals(mItems[which])) {
                tvCoustomerName.setText(mItems[which]);
                // which indexes both mItems and list, since both keep the same order.
                mCuId = list.get(which).getId();
            } else {
                tvCoustomerName.setText("");
            }
            mAlertDialog.dismiss();
        });
        mAlertDialog = listDialog.create();
        mAlertDialog.show();
        //获取屏幕尺寸
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        //获取对话框布局参数
        WindowManager.LayoutParams params = Objects.requireNonNull(mAlertDialog.getWindow()).getAttributes();
        // The width is 65% of the screen, for example 702 px on a 1080 px screen. Fewer than 10
        // contacts wrap their content, and 10 or more cap the height at 60% of the screen. The
        // placeholder case keeps the default height.
        params.width = (int) (width * 0.65);
        if (!ListUtil.isEmpty(list)) {
            if (list.size() < 10) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = (int) (height * 0.6);
            }
        }
        mAlertDialog.getWindow().setAttributes(params);
    }
}
