/*
 * Shows the contacts passed in under the "peopleList" intent extra, lets the user dial or edit any
 * row and add new ones through a bottom dialog, and hands the list back as the activity result.
 * initView attaches the presenter and builds the adapter, and initCall then wires the per-row call
 * and edit icons. onChoose builds the dialog shared by editing and adding, and reports checked
 * input through the callBacks interface. mList is the one list shared by the adapter, both dialog
 * callbacks and initBack, which returns it under the same key with RESULT_OK.
 */
package com.hzy.projectmanager.function.customer.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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
import com.hzy.projectmanager.function.customer.adapter.ContactPeopleListAdapter;
import com.hzy.projectmanager.function.customer.bean.ContactPeopleBean;
import com.hzy.projectmanager.function.customer.contract.ContactPeopleContract;
import com.hzy.projectmanager.function.customer.presenter.ContactPeoplePresenter;
import com.hzy.projectmanager.function.customer.unit.AutoCheckEditText;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactPeopleActivity extends BaseMvpActivity<ContactPeoplePresenter> implements ContactPeopleContract.View {

    @BindView(R.id.rv_people)
    RecyclerView mRvPeople;
    @BindView(R.id.multiple_actions)
    ImageButton mMultipleActions;
    /**
     * The contacts shown and returned; it can be null when the caller sent no list, and the add
     * path then creates it.
     */
    private List<ContactPeopleBean> mList;
    private ContactPeopleListAdapter mAdapter;

    /**
     * Holds the most recently added contact; each confirmed add replaces it with a new instance
     * that is also appended to mList.
     */
    ContactPeopleBean bean;
    /**
     * The add/edit dialog now on screen; onChoose overwrites it each time, and the confirm and
     * cancel listeners dismiss whatever it holds when clicked.
     */
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contactpeople;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached before the list is built, so it exists before any
        // contract callback can arrive.
        mPresenter = new ContactPeoplePresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("联系人");
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter();
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        // Reads the caller's list under "peopleList"; when the extra is absent, mList ends up
        // null.
        mList = (List<ContactPeopleBean>) getIntent().getSerializableExtra("peopleList");
        // A null or empty list gives the adapter null data, so the empty view set below is what
        // appears.
        if (!ListUtil.isEmpty(mList)) {
            mAdapter = new ContactPeopleListAdapter(R.layout.item_contactpeople, mList, this);
        } else {
            mAdapter = new ContactPeopleListAdapter(R.layout.item_contactpeople, null, this);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvPeople.setLayoutManager(manager);
        mRvPeople.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        initCall();
    }

    private void initCall() {
        // Only these two row views send clicks to the child-click listener registered next.
        mAdapter.addChildClickViewIds(R.id.iv_call);
        mAdapter.addChildClickViewIds(R.id.iv_edit);
        // position indexes mList directly, which relies on the adapter showing that same list, as
        // passed in initAdapter or in setNewData.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_call) {
                InputMethodUtil.hide(this);
                call(mList.get(position).getContactsPhone());
            } else if (view.getId() == R.id.iv_edit) {
                InputMethodUtil.hide(this);
                // Opens the dialog filled with this row's values; on confirm the callback writes
                // the new values into the same bean, sets its id to "1" and refreshes the whole
                // list.
                onChoose(mList.get(position).getContactsName(), mList.get(position).getSex(), mList.get(position).getContactsPhone(), mList.get(position).getRole(), mList.get(position).getRemarks(), (name, sex, phone, role, remarks) -> {
                    mList.get(position).setContactsName(name);
                    mList.get(position).setId("1");
                    mList.get(position).setSex(sex);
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
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call; for
     * example "123" becomes the URI tel:123.
     */
    private void call(String contactsPhone) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactsPhone));
        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(dialIntent);
    }


    /**
     * Builds and shows the dialog for both editing (filled values) and adding (empty strings).
     * Name, role and remarks are capped at 50 characters and also pass through CustomInputFilter,
     * while sex is picked from a list instead of typed. back runs only after the confirm checks
     * pass, and cancel closes the dialog without calling it.
     */
    public void onChoose(String name, String sex, String phone, String role, String remarks, callBacks back) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_input_feed_log, null);
        EditText etName = view.findViewById(R.id.et_name);
        etName.setText(name);
        etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        TextView tvSex = view.findViewById(R.id.tv_sex);
        tvSex.setText(sex);
        initChooseSex(tvSex);
        AutoCheckEditText etPhone = view.findViewById(R.id.et_phone);
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        etPhone.setText(phone);
        // Sets up the phone field's own check with a pass icon and a fail icon; confirm reads the
        // result through isMatch.
        etPhone.creatCheck(176, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_sel, getApplicationContext().getTheme()), ResourcesCompat.getDrawable(getResources(), R.mipmap.img_failure, getApplicationContext().getTheme()));
        EditText tvWork = view.findViewById(R.id.tv_work);
        tvWork.setText(role);
        tvWork.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        EditText tvRemarks = view.findViewById(R.id.tv_remarks);
        tvRemarks.setText(remarks);
        tvRemarks.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(view);
        dialog = dialogBuilder.create();
        // Background and bottom gravity are set on the window before show.
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();

        // Makes the dialog span the full screen width; this step runs after show.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);


        view.findViewById(R.id.confirm_button).setOnClickListener(v -> {
            // Name and phone are required, while sex, role and remarks may stay empty; a filled
            // phone that fails isMatch gets its own message and the dialog stays open.
            if (TextUtils.isEmpty(etName.getText().toString()) || TextUtils.isEmpty(etPhone.getText())) {
                Toast.makeText(this, "请填写完整后提交", Toast.LENGTH_LONG).show();
            } else if (!etPhone.isMatch()) {
                Toast.makeText(this, "请输入正确电话号后提交", Toast.LENGTH_LONG).show();
            } else {
                back.callbacks(etName.getText().toString(), tvSex.getText().toString(), etPhone.getText().toString(), tvWork.getText().toString(), tvRemarks.getText().toString());
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.cancel_button).setOnClickListener(v -> {
            dialog.dismiss();
        });

    }


    /**
     * Tapping the sex field hides the keyboard and opens a picker with two options; the chosen
     * text is written straight into the field.
     */
    private void initChooseSex(TextView tvSex) {
        tvSex.setOnClickListener(v -> {
            InputMethodUtil.hide(this);
            BaseCompareUtil.showDilogPickers("性别", this, new String[]{"男", "女"}, tvSex::setText);
        });

    }

    /**
     * Handles the title-bar back button and the add button.
     */
    @OnClick({R.id.back_btn, R.id.multiple_actions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                initBack();
                break;
            case R.id.multiple_actions:
                // The add path opens an empty dialog; on confirm a new bean with id "1" is
                // appended and the list is handed to the adapter again.
                onChoose("", "", "", "", "", (name, sex, phone, role, remarks) -> {
                    bean = new ContactPeopleBean();
                    bean.setId("1");
                    bean.setContactsName(name);
                    bean.setSex(sex);
                    bean.setContactsPhone(phone);
                    bean.setRole(role);
                    bean.setRemarks(remarks);
                    // isEmpty is also true for an empty but non-null list, which is then replaced
                    // by a new list before the add.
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
                // ignore
        }
    }

    /**
     * System back goes through the same result path as the title-bar button, so the list is
     * returned either way.
     */
    @Override
    public void onBackPressed() {
        initBack();
    }

    /**
     * Returns mList, possibly null, as a Serializable extra; the cast needs a serializable list,
     * which holds for ArrayList and for a list read back from an extra.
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
        // Only request code 1003 with RESULT_OK replaces mList; any other result is ignored.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            mList = (List<ContactPeopleBean>) data.getSerializableExtra("peopleList");
        }
    }


    /**
     * The contract's loading, error and success callbacks are empty, so this screen does not react
     * to them.
     */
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


    /**
     * Receives the confirmed dialog values in the order name, sex, phone, role, remarks.
     */
    public interface callBacks {
        void callbacks(String name, String sex, String phone, String role, String remarks);
    }
}
