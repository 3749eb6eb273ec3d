/*
 * Shows the follow-up records of one customer for one bid and lets the user add a new record.
 * initTittle reads the customer id, bid id, name and type from the Intent, asks the presenter for
 * the customer's contacts and, when both ids are set, for the existing records. Contacts come back
 * through onGetContact into mPeopleList, and records through onSuccess into the adapter. The
 * floating button opens an input dialog, and its contact field opens a picker built from
 * mPeopleList that stores the chosen contact's id in mCuId. A confirmed entry goes to addRecord,
 * and onAddSuccess reloads the records.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.contract.BidCustomerRecordContract;
import com.hzy.projectmanager.function.bid.presenter.BidCustomerRecordPresenter;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.customer.activity.ContactFeedAddActivity;
import com.hzy.projectmanager.function.customer.adapter.ContactFeedAddAdapter;
import com.hzy.projectmanager.function.customer.bean.ContactFeedAddBean;
import com.hzy.projectmanager.function.customer.bean.ContactPeopleBean;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.UserUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 *投标客户跟进记录*/
public class BidCustomerRecordActivity extends BaseMvpActivity<BidCustomerRecordPresenter> implements BidCustomerRecordContract.View {

    @BindView(R.id.tv_tittle)
    TextView mTvTittle;
    @BindView(R.id.tv_job_type)
    TextView mTvJobType;
    @BindView(R.id.rv_people)
    RecyclerView mRvPeople;
    /**
     * Labels of the contact picker currently shown; the click handler indexes it with the same
     * position as the contact list.
     */
    private String[] mItems;
    private List<ContactFeedAddBean> mList;
    private List<ContactPeopleBean> mPeopleList;
    private ContactFeedAddAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;
    private TextView tvCoustomerName;
    private AlertDialog mAlertDialog;
    private Dialog dialog;
    /**
     * Customer id from the "id" extra; it is sent with the contact, record and add requests.
     */
    private String mId;
    /**
     * Id of the contact last picked in showList; it stays unset until a real contact is chosen and
     * is what addRecord receives.
     */
    private String mCuId;
    private String bidId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bid_customer_record;
    }

    @Override
    protected void initView() {
        mPresenter = new BidCustomerRecordPresenter();
        mPresenter.attachView(this);
        initTittle();
    }

    private void initTittle() {
        mList=new ArrayList<>();
        mId=getIntent().getStringExtra("id");
        bidId=getIntent().getStringExtra("projectId");
        // The contact list is requested at once, so the picker has data by the time the user opens
        // the add dialog.
        mPresenter.getContactList(mId);
        String name=getIntent().getStringExtra("name");
        mPeopleList = new ArrayList<>();
        String state=getIntent().getStringExtra("state");
        mTvTittle.setText(name);
        mTvJobType.setText(state);
        mTitleTv.setText("跟进记录");
        mBackBtn.setVisibility(View.VISIBLE);
        // Passes the still empty mList; the records are loaded only inside initAdapter, after the
        // adapter exists to receive them.
        initAdapter(mList);
    }

    private void initAdapter(List<ContactFeedAddBean> beans) {
        mAdapter = new ContactFeedAddAdapter(R.layout.item_contactfeed_add, beans);
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(this);
        mRvPeople.setLayoutManager(layoutManager);
        mRvPeople.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // The records are looked up by customer and bid together, so without either id the list
        // stays empty.
        if (!TextUtils.isEmpty(bidId)&&!TextUtils.isEmpty(mId)) {
            mPresenter.getRecord(mId,bidId);
        }
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }
    /**
     * Builds and shows the add-record dialog; callBacks receives filler name, contact name, mCuId,
     * date and remarks only when the confirm check passes.
     */
    public void onChoose(ContactFeedAddActivity.callBacks callBacks){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_input_people_log_list, null);
        // 填写人
        TextView textView=view.findViewById(R.id.tv_name);
        // The filler is always the logged-in user, looked up from the uuid saved in SPUtils.
        textView.setText(UserUtils.getUserName(SPUtils.getInstance().getString("uuid")));
        tvCoustomerName = view.findViewById(R.id.my_couster);
        tvCoustomerName.setOnClickListener(v -> {
            // Ignores quick repeat taps so the picker isn't opened twice.
            if (BaseClick.isFastClick()){
                return;
            }
            showList(mPeopleList);
        });
        //跟进日期
        TextView mTvDate = view.findViewById(R.id.tv_date);
        mTvDate.setOnClickListener(v -> {
            InputMethodUtil.hide(this);
            BaseCompareUtil.showDatePickers(Calendar.getInstance(),
                    this,
                    mTvDate);
        });
        // 跟进内容
        EditText et_remarks = view.findViewById(R.id.et_remarks);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
        view.findViewById(R.id.confirm_button).setOnClickListener(v -> {
            // All four fields must be non-empty, so a record can't be sent without a chosen
            // contact, a date and remarks.
            if (!TextUtils.isEmpty(textView.getText().toString())
                    && !TextUtils.isEmpty(tvCoustomerName.getText().toString())
                    && !TextUtils.isEmpty(mTvDate.getText().toString())
                    && !TextUtils.isEmpty(et_remarks.getText().toString())
            ) {
                callBacks.callbacks(textView.getText().toString(),
                        tvCoustomerName.getText().toString(),
                        mCuId,
                        mTvDate.getText().toString(),
                        et_remarks.getText().toString());
                dialog.dismiss();
            } else {
                Toast.makeText(this, "请填写完整后提交", Toast.LENGTH_LONG).show();
            }
        });
        view.findViewById(R.id.cancel_button).setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    @OnClick(R.id.multiple_actions)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.multiple_actions) {
            onChoose((name, customerName,cuId,date, remarks) -> {
                // Only mId, the chosen contact id, date, remarks, an empty string and bidId go to
                // the server; the name arguments from the dialog are not sent.
                mPresenter.addRecord(mId,mCuId,date,remarks,"",bidId); //添加跟进信息
            });
        }
    }

    public void showList(List<ContactPeopleBean> listBean) {
        // Builds one label per contact in list order, so position "which" in the picker matches
        // listBean.get(which).
        if (!ListUtil.isEmpty(listBean)) {
            List<String> stringList = new ArrayList<String>();
            for (int i = 0; i < listBean.size(); i++) {
                stringList.add(listBean.get(i).getContactsName());
            }
            mItems = stringList.toArray(new String[stringList.size()]);
        } else {
            // With no contacts the picker shows a single placeholder; choosing it clears the name
            // field and leaves mCuId as it was.
            mItems = new String[]{"暂无"};
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("客户列表");
        builder.setItems(mItems, (dialog, which) -> {
            if (!"暂无".equals(mItems[which])) {
                tvCoustomerName.setText(mItems[which]);
                mCuId = listBean.get(which).getId();
            } else {
                tvCoustomerName.setText("");
            }
            mAlertDialog.dismiss();
        });
        mAlertDialog = builder.create();
        mAlertDialog.show();
        // 设置宽度
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(mAlertDialog.getWindow()).getAttributes();
        // Width is 65% of the screen, for example 1080 px wide gives (int)(1080 * 0.65) = 702 px.
        layoutParams.width = (int) (width * 0.65);
        if (!ListUtil.isEmpty(listBean)) {
            // Up to 9 contacts wrap their content; 10 or more cap the height at 60% of the screen,
            // for example 2340 px high gives 1404 px, so long lists scroll. With no contacts the
            // height is left unchanged.
            if (listBean.size() < 10) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.height = (int) (height * 0.6);
            }
        }
        mAlertDialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onSuccess(List<ContactFeedAddBean> list) {
        // An empty or null result is ignored, so an earlier record list is kept rather than
        // cleared.
        if (ListUtil.isEmpty(list)) {
            return;
        }
        mList = list;
        mAdapter.setNewData(list);
    }

    @Override
    public void onGetContact(List<ContactPeopleBean> list) {
        // A null response keeps the previous contacts, initially the empty list from initTittle.
        if (list != null) {
            mPeopleList = list;
        }
    }

    @Override
    public void onAddSuccess(String data) {
        // After a successful add, the full record list is fetched again so the new entry shows up.
        mPresenter.getRecord(mId,bidId);
    }

    @Override
    public void onFailed(String desc) {
        ToastUtils.showShort(desc);
    }
}
