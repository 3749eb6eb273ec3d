/*
 * Lists the contacts of a supplier, received as a serialized list under "peopleList", and lets the
 * user add, edit and call them. Row buttons dial the phone or open an edit dialog. The add button
 * opens the same dialog with empty fields. Tapping a row opens SupplierContactFeedListActivity
 * with request code 1003 for that contact's records, and the list it returns replaces mList. On
 * back, initBack returns mList with RESULT_OK.
 */
package com.hzy.projectmanager.function.supplier.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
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

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.CustomInputFilter;

import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.customer.activity.ContactPeopleActivity;
import com.hzy.projectmanager.function.customer.bean.ContactPeopleBean;
import com.hzy.projectmanager.function.customer.unit.AutoCheckEditText;
import com.hzy.projectmanager.function.supplier.adapter.SupplierContactPeopleAdapter;
import com.hzy.projectmanager.function.supplier.contract.SupplierContactPeopleContract;
import com.hzy.projectmanager.function.supplier.presenter.SupplierContactPeoplePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//供应商
//联系人->联系人列表
public class SupplierContactPeopleActivity extends BaseMvpActivity<SupplierContactPeoplePresenter> implements SupplierContactPeopleContract.View {
    @BindView(R.id.rv_people)
    RecyclerView mRvPeople;
    @BindView(R.id.multiple_actions)
    ImageButton mMultipleActions;
    private SupplierContactPeopleAdapter mAdapter;
    /**
     * Contacts on screen, also returned on back. It is null when no list was passed, until the
     * first contact is added.
     */
    private List<ContactPeopleBean> mList;
    ContactPeopleBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suppliercontactpeople;
    }

    @Override
    protected void initView() {
        mPresenter = new SupplierContactPeoplePresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("联系人");
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter();
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        // The extra replaces the new list and may be null, which the isEmpty check below handles.
        mList = (List<ContactPeopleBean>) getIntent().getSerializableExtra("peopleList");
        String flag = getIntent().getStringExtra("id");

        // With no contacts the adapter starts without data and shows the empty view. The first add
        // then supplies a list through setNewData.
        if (!ListUtil.isEmpty(mList)) {
            mAdapter = new SupplierContactPeopleAdapter(R.layout.item_supplier_contactpeople, mList,this);
        } else {
            mAdapter = new SupplierContactPeopleAdapter(R.layout.item_supplier_contactpeople, null,this);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvPeople.setLayoutManager(layoutManager);
        mRvPeople.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // Both listener setups need mAdapter, so they run only after it is created.
        initCall();
        initCallFeed();

    }

    /**
     * A row tap sends the whole list plus the tapped position as a string under "ponit", the keys
     * SupplierContactFeedListActivity reads. For example, tapping the second row sends "1".
     */
    private void initCallFeed() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            bundle.putSerializable("peopleList", (Serializable) mList);
            bundle.putString("ponit", String.valueOf(position));
            readyGoForResult(SupplierContactFeedListActivity.class, 1003, bundle);
        });
    }

    /**
     * Registers the call and edit icons as child-click targets; the listener then tells them apart
     * by view id.
     */
    private void initCall() {
        mAdapter.addChildClickViewIds(R.id.iv_call);
        mAdapter.addChildClickViewIds(R.id.iv_edit);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_call) {
                InputMethodUtil.hide(this);
                //e.包含保存号码的字符串
                call(mList.get(position).getContactsPhone() );
            } else if (view.getId() == R.id.iv_edit) {
                InputMethodUtil.hide(this);
                // The dialog is prefilled with the contact's current fields. On confirm, the
                // contact at that position is updated in place and its id is set to "1", the same
                // value the add path uses.
                onChoose(mList.get(position).getContactsName(),mList.get(position).getSex(),mList.get(position).getContactsPhone(),mList.get(position).getRole(),mList.get(position).getRemarks(),(name,sex,phone,role,remarks)->{
                    mList.get(position).setContactsName(name);
                    mList.get(position).setSex(sex);
                    mList.get(position).setId("1");
                    mList.get(position).setContactsPhone(phone);
                    mList.get(position).setRole(role);
                    mList.get(position).setRemarks(remarks);
                    mAdapter.setNewData(mList);
                    mAdapter.notifyDataSetChanged();
                });
            }
        });

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in without placing the call, so no call
     * permission is involved.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The arguments prefill the fields in order: content goes to the name field, sex to the sex
     * picker, mName to the phone field, then role and remark. Confirm needs a non-empty name and
     * phone and a phone that passes autoCheck.isMatch(). backs then receives name, sex, phone,
     * role and remarks in that order, and the dialog closes.
     */
    public void onChoose(String content,String sex,String mName,String role,String remark,  ContactPeopleActivity.callBacks backs) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_input_feed_log, null);
        EditText etName = inflate.findViewById(R.id.et_name);
        etName.setText(content);
        etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});

        TextView tvSex = inflate.findViewById(R.id.tv_sex);
        tvSex.setText(sex);
        initChooseSex(tvSex);

        AutoCheckEditText autoCheck = inflate.findViewById(R.id.et_phone);
        autoCheck.setInputType(InputType.TYPE_CLASS_PHONE);
        autoCheck.setText(mName);
        // Passes 176 and two drawables to the phone field's check. Its isMatch() result decides
        // below whether confirm can go ahead.
        autoCheck.creatCheck(176,
                ResourcesCompat.getDrawable(getResources(),R.drawable.ic_check_sel, getApplicationContext().getTheme()),
                ResourcesCompat.getDrawable(getResources(),R.mipmap.img_failure, getApplicationContext().getTheme()));
        EditText tvRole = inflate.findViewById(R.id.tv_work);
        tvRole.setText(role);
        // Role and remarks share the same 50-character cap and CustomInputFilter as the name.
        tvRole.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        EditText tvRemark = inflate.findViewById(R.id.tv_remarks);
        tvRemark.setText(remark);
        tvRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        dialog = builder.create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.setGravity(Gravity.BOTTOM);
        // The width is applied after show() so the dialog spans the screen.
        dialog.show();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        //确认
        inflate.findViewById(R.id.confirm_button).setOnClickListener(view -> {
            if (TextUtils.isEmpty(etName.getText().toString())||TextUtils.isEmpty(autoCheck.getText())){
                Toast.makeText(this,"请填写完整后提交",Toast.LENGTH_LONG).show();
            }else if (!autoCheck.isMatch()){
                Toast.makeText(this,"请输入正确电话号后提交",Toast.LENGTH_LONG).show();
            }else {
                backs.callbacks(etName.getText().toString(),tvSex.getText().toString(),autoCheck.getText().toString(),tvRole.getText().toString(),tvRemark.getText().toString());
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.cancel_button).setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * A tap hides the keyboard and opens a picker with the two options; the chosen one is written
     * straight into tvSex.
     */
    private void initChooseSex(TextView tvSex) {
        tvSex.setOnClickListener(view->{
            InputMethodUtil.hide(this);
            String[] lists = {"男", "女"};
            BaseCompareUtil.showDilogPickers("性别", this, lists, tvSex::setText);
        });
    }


    /**
     * The dialog currently shown; the confirm and cancel listeners dismiss it through this field.
     */
    private Dialog dialog;

    @OnClick({R.id.back_btn, R.id.multiple_actions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                initBack();
                break;
            case R.id.multiple_actions:
                //添加联系人
                onChoose("","","","","",( name,sex,phone,role,remarks) -> {
                    bean = new ContactPeopleBean();
                    bean.setContactsName(name);
                    bean.setSex(sex);
                    bean.setId("1");
                    bean.setContactsPhone(phone);
                    bean.setRole(role);
                    bean.setRemarks(remarks);
                    if (ListUtil.isEmpty(mList)) {
                        mList = new ArrayList<>();
                    }
                    mList.add(bean);
                    mAdapter.setNewData(mList);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                });
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // System back is routed through initBack so the caller always receives the list.
        initBack();
    }

    /**
     * Returns mList under "peopleList" with RESULT_OK. If nothing was passed in and nothing added,
     * the extra carries null.
     */
    private void initBack() {
        Intent intent = new Intent();
        intent.putExtra("peopleList", (Serializable) mList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the records screen (request 1003) that ended with RESULT_OK replace
        // mList. That list holds the edited records, and later adds, edits and back use it.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            mList = (List<ContactPeopleBean>) data.getSerializableExtra("peopleList");
        }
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
    public void onSuccess(ContactPeopleBean bean) {

    }
}
