/*
 * Edits the contact notes of one contact inside a list passed in by the caller. initTittle reads
 * "peopleList" and the index extra "ponit", copies that entry's peopleBean notes into mList, and
 * hides the add button when "goneFot" is non-empty. The add button opens a bottom dialog
 * (onChoose); its confirmed values become a new peopleBean appended to mList. On back, initBack
 * writes mList into the entry at that index and returns the whole list under "peopleList". Without
 * an index, the result Intent carries no list.
 */
package com.hzy.projectmanager.function.customer.activity;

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
import com.hzy.projectmanager.function.customer.adapter.ContactFeedListAdapter;
import com.hzy.projectmanager.function.customer.bean.ContactFeedListBean;
import com.hzy.projectmanager.function.customer.bean.ContactPeopleBean;
import com.hzy.projectmanager.function.customer.contract.ContactFeedListContract;
import com.hzy.projectmanager.function.customer.presenter.ContactFeedListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.UserUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 跟进记录第二级 列表
 */
public class ContactFeedListActivity extends BaseMvpActivity<ContactFeedListPresenter> implements ContactFeedListContract.View {

    @BindView(R.id.rv_people)
    RecyclerView mRvPeople;
    /**
     * Add button; initTittle hides it when the "goneFot" extra is set.
     */
    @BindView(R.id.multiple_actions)
    ImageButton mMultipleActions;

    private ContactFeedListAdapter mAdapter;

    /**
     * The caller's full contact list; it is kept so the edited entry can be written back into it
     * and returned.
     */
    private List<ContactPeopleBean> mUpList;
    /**
     * Notes of the selected contact, copied into a new list, so edits stay apart from mUpList
     * until initBack.
     */
    private List<ContactPeopleBean.peopleBean> mList;

    private ContactPeopleBean.peopleBean bean;
    private Dialog dialog;

    /**
     * Index into mUpList, kept as a string and parsed at each use; it must be a whole number
     * within mUpList's bounds.
     */
    private String mPoint;

    @Override
    protected void initView() {
        mPresenter = new ContactFeedListPresenter();
        mPresenter.attachView(this);
        initTittle();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contactfeedlist;
    }


    private void initTittle() {
        mList = new ArrayList<>();
        mUpList = new ArrayList<>();

        // The fresh list is replaced by the extra's value.
        mUpList = (List<ContactPeopleBean>) getIntent().getSerializableExtra("peopleList");
        mPoint = getIntent().getStringExtra("ponit");

        // Any non-empty "goneFot" value hides the add button.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("goneFot"))) {
            mMultipleActions.setVisibility(View.GONE);
        }

        // Notes are copied only when there is a list and an index; for example, "ponit" = "2"
        // copies the third contact's notes.
        if (!ListUtil.isEmpty(mUpList) && !TextUtils.isEmpty(mPoint)) {
            if (!ListUtil.isEmpty(mUpList.get(Integer.parseInt(mPoint)).getBean())) {
                mList.addAll(mUpList.get(Integer.parseInt(mPoint)).getBean());
            }
        }

        mTitleTv.setText("联系记录");
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter();
    }

    private void initAdapter() {
        // The adapter shares mList, so appending and notifying shows new notes at once.
        mAdapter = new ContactFeedListAdapter(R.layout.item_contactfeedlist, mList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvPeople.setLayoutManager(manager);
        mRvPeople.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    @Override
    public void onSuccess(ContactFeedListBean bean) {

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
        void callbacks(String name, String data, String remarks);
    }

    /**
     * Shows a full-width input dialog pinned to the bottom of the screen; confirm requires a
     * non-empty name, date and remarks, otherwise it shows a toast and keeps the dialog open.
     */
    public void onChoose(callBacks backs) {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_input_people_log, null);
        TextView tvName = view.findViewById(R.id.tv_name);
        // The name is prefilled with the user name looked up from the "uuid" stored in
        // preferences.
        tvName.setText(UserUtils.getUserName(SPUtils.getInstance().getString("uuid")));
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
                    TextUtils.isEmpty(tvDate.getText().toString()) ||
                    TextUtils.isEmpty(etRemarks.getText().toString())) {
                Toast.makeText(this, "请填写完整后提交", Toast.LENGTH_LONG).show();
                return;
            }
            // The values are passed in the order name, date, remarks, which the callback
            // parameters follow.
            backs.callbacks(tvName.getText().toString(), tvDate.getText().toString(), etRemarks.getText().toString());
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
                // Each confirmed dialog adds one note to mList, stored with the name, date and
                // remarks from the form.
                onChoose((name, data, remarks) -> {
                    bean = new ContactPeopleBean.peopleBean();
                    bean.setName(name);
                    bean.setDate(data);
                    bean.setRemarks(remarks);
                    mList.add(bean);
                    mAdapter.setNewData(mList);
                    mAdapter.notifyDataSetChanged();
                });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // System back also goes through initBack, so the edited notes are returned instead of
        // being dropped.
        initBack();
    }

    private void initBack() {
        Intent intent = new Intent();
        // When the entry already has notes, its list is cleared and refilled in place; otherwise
        // mList becomes the entry's list. For example, 2 old notes plus 1 added leaves the entry
        // with 3.
        if (!TextUtils.isEmpty(mPoint)) {
            if (!ListUtil.isEmpty(mUpList.get(Integer.parseInt(mPoint)).getBean())) {
                mUpList.get(Integer.parseInt(mPoint)).getBean().clear();
                mUpList.get(Integer.parseInt(mPoint)).getBean().addAll(mList);
            } else {
                mUpList.get(Integer.parseInt(mPoint)).setBean(mList);
            }
            // The whole list goes back, with only the entry at the index changed.
            intent.putExtra("peopleList", (Serializable) mUpList);
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
