/*
 * Shows and edits the contact records of one supplier contact, picked from a contact list the
 * caller passes in. The list comes as a serialized extra under "peopleList" and the contact's
 * index as a string under "ponit". That contact's records are copied into mList, which backs the
 * RecyclerView. A bottom dialog adds new records to mList. On back, initBack writes mList into the
 * chosen contact and returns the whole list with RESULT_OK, so the caller gets its edited list
 * back.
 */
package com.hzy.projectmanager.function.supplier.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.hzy.projectmanager.function.customer.activity.ContactFeedListActivity;
import com.hzy.projectmanager.function.customer.bean.ContactPeopleBean;
import com.hzy.projectmanager.function.supplier.adapter.SupplierContactFeedListAdapter;
import com.hzy.projectmanager.function.supplier.bean.SupplierContactFeedListBean;
import com.hzy.projectmanager.function.supplier.contract.SupplierContactFeedListContract;
import com.hzy.projectmanager.function.supplier.presenter.SupplierContactFeedListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.UserUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//供应商
//联系人->联系人列表->联系记录列表
public class SupplierContactFeedListActivity extends BaseMvpActivity<SupplierContactFeedListPresenter> implements SupplierContactFeedListContract.View{
    @BindView(R.id.rv_people)
    RecyclerView mRvPeople;
    @BindView(R.id.multiple_actions)
    ImageButton mMultipleActions;

    private SupplierContactFeedListAdapter mAdapter;
    /**
     * Records on screen, and the same list object the adapter was built over, so appending here
     * and notifying the adapter is enough to show a new row.
     */
    private List<ContactPeopleBean.peopleBean> mList;
    /**
     * The caller's full contact list; initBack edits the chosen entry in it and sends it back as
     * the result.
     */
    private List<ContactPeopleBean> mUpList;
    private ContactPeopleBean.peopleBean bean;
    /**
     * Index of the shown contact inside mUpList, kept as a string and parsed with Integer.parseInt
     * wherever used, so it must be a decimal index within the list.
     */
    private String mPoint;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_suppliercontactfeedlistactivity;
    }

    @Override
    protected void initView() {
        mPresenter = new SupplierContactFeedListPresenter();
        mPresenter.attachView(this);
        initTittle();
    }

    /**
     * Reads the extras, fills mList and sets up the title bar, then builds the adapter.
     * initAdapter must run last because it wraps the mList filled here.
     */
    private void initTittle() {
        mList = new ArrayList<>();
        mUpList = new ArrayList<>();
        // The list created on the line above is replaced by the extra, which is null when no
        // "peopleList" was sent; the ListUtil.isEmpty check below covers that case.
        mUpList = (List<ContactPeopleBean>) getIntent().getSerializableExtra("peopleList");
        mPoint = getIntent().getStringExtra("ponit");
        String goneFot = getIntent().getStringExtra("goneFot");
        // Any non-empty "goneFot" value hides the add button, leaving the screen read-only.
        if (!TextUtils.isEmpty(goneFot)){
            mMultipleActions.setVisibility(View.GONE);
        }
        // Records are copied into mList rather than shared. For example, with "ponit" = "2" the
        // third contact's records fill the list; if that contact has none, mList stays empty and
        // the empty view shows.
        if (!ListUtil.isEmpty(mUpList)&&!TextUtils.isEmpty(mPoint)) {
            if (!ListUtil.isEmpty(mUpList.get(Integer.parseInt(mPoint)).getBean())){
                mList.addAll(mUpList.get(Integer.parseInt(mPoint)).getBean());
            }

        }
        mTitleTv.setText("联系记录");
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter();
    }

    private void initAdapter() {
        mAdapter
                = new SupplierContactFeedListAdapter(R.layout.item_supplier_contactfeedlist,mList );
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvPeople.setLayoutManager(layoutManager);
        mRvPeople.setAdapter(mAdapter);
        // With no records, layout_empty_view is shown in place of rows.
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }


    //添加联系记录
    public void onChoose( ContactFeedListActivity.callBacks backs){
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_input_people_log, null);
        TextView tvName = inflate.findViewById(R.id.tv_name);
        //获取登录人员姓名
        String uuid = SPUtils.getInstance().getString("uuid");
        tvName.setText(UserUtils.getUserName(uuid));
        TextView tvDate = inflate.findViewById(R.id.tv_date);
        // The keyboard is hidden first so the date picker is not covered; the picker starts at the
        // current date and writes its result into tvDate.
        tvDate.setOnClickListener(view -> {
            InputMethodUtil.hide(this);
            BaseCompareUtil.showDatePickers(Calendar.getInstance(), this, tvDate);
        });
        EditText etRemarks = inflate.findViewById(R.id.et_remarks);
        // Remarks are capped at 50 characters and also pass through CustomInputFilter.
        etRemarks.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate );
        dialog = builder.create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.setGravity(Gravity.BOTTOM);
        // The width is set after show() to stretch the dialog across the screen.
        dialog.show();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        //确认
        inflate.findViewById(R.id.confirm_button).setOnClickListener(view -> {
            if (TextUtils.isEmpty(tvName.getText().toString())||TextUtils.isEmpty(tvDate.getText().toString())||TextUtils.isEmpty(etRemarks.getText().toString())){
                Toast.makeText(this,"请填写完整后提交",Toast.LENGTH_LONG).show();
            }else {
                backs.callbacks(tvName.getText().toString(),tvDate.getText().toString(),etRemarks.getText().toString());
                dialog.dismiss();
            }

        });
        inflate.findViewById(R.id.cancel_button).setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Holds the most recently created dialog; the confirm and cancel listeners dismiss it through
     * this field.
     */
    private Dialog dialog;
    @OnClick({R.id.back_btn, R.id.multiple_actions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                initBack();
                break;
            case R.id.multiple_actions: //添加联系记录
                // Each confirmed dialog appends a new record to mList. setNewData receives that
                // same list and notifyDataSetChanged redraws the rows.
                onChoose(  (name, data, remark) -> {
                    bean=new ContactPeopleBean.peopleBean();
                    bean.setName(name);
                    bean.setDate(data);
                    bean.setRemarks(remark);
                    mList.add(bean);
                    mAdapter.setNewData(mList);
                    mAdapter.notifyDataSetChanged();
                });
                break;

             default:
                break;
        }
    }





    @Override
    public void onBackPressed() {
        // The system back button goes through initBack as well, so leaving the screen always sets
        // a result.
        initBack();
    }

    /**
     * Copies mList into the chosen contact. If the contact already has records, its list is
     * cleared and refilled, keeping that list object. Otherwise mList itself becomes the contact's
     * list. When mPoint is empty, no "peopleList" is put in the intent, yet RESULT_OK is still
     * returned.
     */
    private void initBack() {
        Intent intent=new Intent();
       if (!TextUtils.isEmpty(mPoint)){
            if (!ListUtil.isEmpty(mUpList.get(Integer.parseInt(mPoint)).getBean())){
                mUpList.get(Integer.parseInt(mPoint)).getBean().clear();
                mUpList.get(Integer.parseInt(mPoint)).getBean().addAll(mList);
            }else {
                mUpList.get(Integer.parseInt(mPoint)).setBean(mList);
            }
          intent.putExtra("peopleList", (Serializable) mUpList);
       }
        setResult(RESULT_OK,intent);
        finish();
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
    public void onSuccess(SupplierContactFeedListBean bean) {

    }
}
