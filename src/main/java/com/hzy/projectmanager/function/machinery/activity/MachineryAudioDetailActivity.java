/*
 * Shows one approval record's header details and its list of consumption rows, and lets the user
 * edit a row when the incoming "state" extra matches one of three status strings. initView
 * attaches the presenter, shows a progress dialog and fires three requests: the row list, the
 * energy-type list and the header detail. The presenter answers through the View callbacks, which
 * fill the list, the type list and the header fields and close the dialog. Tapping an editable row
 * opens a bottom sheet whose price and count watchers recompute the total; confirming sends the
 * edit, and onEditSuccess reloads the list.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.utils.BaseMoneyChangeUtils;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.function.machinery.adapter.MachineryAudioDetailAdapter;
import com.hzy.projectmanager.function.machinery.bean.AudioMoneyDetailBean;
import com.hzy.projectmanager.function.machinery.bean.EnergyTypeBean;
import com.hzy.projectmanager.function.machinery.bean.MachineryAudioDetailBean;
import com.hzy.projectmanager.function.machinery.contract.MachineryAudioDetailContract;
import com.hzy.projectmanager.function.machinery.presenter.MachineryAudioDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class MachineryAudioDetailActivity extends BaseMvpActivity<MachineryAudioDetailPresenter> implements MachineryAudioDetailContract.View {

    /**
     * Passed to the date picker opened from the operate-date field of the edit sheet.
     */
    private Calendar mCalendar;
    @BindView(R.id.tv_name_set)
    TextView mTvNameSet;
    @BindView(R.id.tv_code_set)
    TextView mTvCodeSet;
    @BindView(R.id.tv_project_name_set)
    TextView mTvProjectNameSet;
    @BindView(R.id.tv_date_set)
    TextView mTvDateSet;
    @BindView(R.id.tv_leave_date_set)
    TextView mTvLeaveDateSet;
    @BindView(R.id.tv_money_set)
    TextView mTvMoneySet;
    @BindView(R.id.tv_audio_set)
    TextView mTvAudioSet;
    @BindView(R.id.order_detail_attachment_gv)
    RecyclerView mOrderDetailAttachmentGv;
    @BindView(R.id.ll_approval)
    LinearLayout mLlApproval;
    @BindView(R.id.view_approval)
    View mViewApproval;
    private SweetAlertDialog mSelectDialog;

    /**
     * The edit sheet built by the latest onChoose call; its confirm and cancel buttons dismiss it
     * through this field.
     */
    private Dialog dialog;
    /**
     * mTypeId holds the value of the energy type chosen in the edit sheet and is sent on confirm;
     * mAudioStatus and mFromKey are filled by onDelSuccess and passed to the record screen.
     */
    private String mId, mTypeId, mAudioStatus, mFromKey;
    private List<EnergyTypeBean> mTypeList;
    private String[] mItems;
    private AlertDialog mAlertDialog;
    /**
     * Both are set by onDelSuccess and stay null until that callback runs, so a tap on the audit
     * button before then passes nulls.
     */
    private String processInstanceId, createDate;//流程实例id
    //记录
    private List<MachineryAudioDetailBean.ResultsBean> mList;
    private MachineryAudioDetailAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_machineryaudiodetail;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached before any request below, because every result
        // comes back through this view's callbacks.
        mPresenter = new MachineryAudioDetailPresenter();
        mPresenter.attachView(this);

        // Created once and reused; it is closed by onSuccess, onTypeSuccess, onNoListSuccessful or
        // onError, whichever runs first.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();

        mTitleTv.setText("审批详情");
        mBackBtn.setVisibility(View.VISIBLE);

        mCalendar = Calendar.getInstance();
        String state = getIntent().getStringExtra("state");
        mId = getIntent().getStringExtra("id");
        // Values are read when the button is tapped, so they reflect the latest header loaded by
        // onDelSuccess.
        mTvAudioSet.setOnClickListener((View v) -> {
            Bundle bundle = new Bundle();
            bundle.putString("processInstanceId", processInstanceId);
            bundle.putString("id", mId);
            bundle.putString("type", mFromKey);
            bundle.putString("planname", mTvNameSet.getText().toString().trim());
            bundle.putString("createtime", createDate);
            bundle.putString("state", mAudioStatus);
            readyGo(PlanApprovalRecordActivity.class, bundle);
        });

        mList = new ArrayList<>();
        // The adapter starts with no data; the empty view shows until onSuccess supplies rows.
        mAdapter = new MachineryAudioDetailAdapter(R.layout.item_machinery_audio_detail, null);
        // The manager reports that it cannot scroll vertically, so the list never scrolls by
        // itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(MachineryAudioDetailActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mOrderDetailAttachmentGv.setLayoutManager(layoutManager);
        mOrderDetailAttachmentGv.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        // Page 1 with a page size of 10000 fetches the whole list in one request; onEditSuccess
        // repeats the same call.
        mPresenter.getInvoiceList(mId, 1, 10000);
        mPresenter.getEnergyType();
        // Rows become editable only when the state equals one of these three strings; otherwise no
        // click listener is set and the list stays read-only. The operate date is cut to its first
        // 10 characters, so a shorter date string would make substring throw.
        if (getString(R.string.txt_machine_statu_bh).equals(state) ||
                getString(R.string.txt_machine_statu_cx).equals(state) ||
                getString(R.string.txt_machine_statu_dss).equals(state)) {
            mAdapter.setOnItemClickListener((adapter, view, position) ->
                    onChoose(mList.get(position).getId(),
                            mList.get(position).getConsumptionTypeName(),
                            mList.get(position).getConsumptionUnit(),
                            BaseMoneyChange.moneyChange("" + mList.get(position).getUnitPrice()),
                            BaseMoneyChange.moneyChange("" + mList.get(position).getConsumptionCount()),
                            BaseMoneyChange.moneyChange("" + mList.get(position).getSum()),
                            mList.get(position).getOperateDateStr().substring(0, 10)));
        }
        mPresenter.getDetail(mId);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Both mList and the adapter get the same list, so a click position always maps to the row it
     * shows.
     */
    @Override
    public void onSuccess(MachineryAudioDetailBean body) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }

        mList = body.getResults();
        mAdapter.setNewData(body.getResults());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the header fields and stores the four values the audit button passes on.
     */
    @Override
    public void onDelSuccess(AudioMoneyDetailBean body) {
        mTvNameSet.setText(body.getEquipmentName());
        mTvCodeSet.setText(body.getEquipmentCode());
        mTvProjectNameSet.setText(body.getProjectName());
        mTvDateSet.setText(body.getActualExitDate());
        mTvLeaveDateSet.setText(body.getActualExitDate());
        mTvMoneySet.setText(body.getEquipmentType());
        processInstanceId = body.getProcessInstanceId();
        mAudioStatus = body.getAuditStateName();
        createDate = body.getCreateDate();
        mFromKey = body.getFormKey();
    }

    /**
     * Keeps the energy types that showList and onChoose use to map a label to its value.
     */
    @Override
    public void onTypeSuccess(List<EnergyTypeBean> body) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }

        mTypeList = body;
    }

    /**
     * Builds the picker labels from mTypeList in list order, or a single placeholder when the list
     * is null or empty. Picking a label writes it into etText and sets mTypeId from the same
     * index; picking the placeholder only clears the field.
     */
    public void showList(EditText etText) {
        if (ListUtil.isEmpty(mTypeList)) {
            mItems = new String[]{getString(R.string.null_plan)};
        } else {
            List<String> mItemList = new ArrayList<>();
            for (int i = 0; i < mTypeList.size(); i++) {
                mItemList.add(mTypeList.get(i).getLabel());
            }
            mItems = mItemList.toArray(new String[mItemList.size()]);
        }

        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(MachineryAudioDetailActivity.this);
        alertBuilder.setTitle("能耗类型");
        // which indexes both mItems and mTypeList; this works because mItems was built from
        // mTypeList in the same order.
        alertBuilder.setItems(mItems, (DialogInterface dialog, int which) -> {
            if (!getString(R.string.null_plan).equals(mItems[which])) {
                etText.setText(mItems[which]);
                mTypeId = mTypeList.get(which).getValue();
            } else {
                etText.setText("");
            }
            mAlertDialog.dismiss();
        });

        mAlertDialog = alertBuilder.create();
        mAlertDialog.show();

        // The dialog is sized from the screen size: its width is 65% of the screen width, so a
        // 1080 px wide screen gives 702 px.
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;

        WindowManager.LayoutParams params = Objects.requireNonNull(mAlertDialog.getWindow()).getAttributes();
        params.width = (int) (width * 0.65);

        // Fewer than 10 types wrap their content; 10 or more cap the height at 60% of the screen,
        // so 1920 px gives 1152 px. With no types the default height is kept.
        if (!ListUtil.isEmpty(mTypeList)) {
            if (mTypeList.size() < 10) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置高
            } else {
                params.height = (int) (height * 0.6);//设置高
            }
        }

        mAlertDialog.getWindow().setAttributes(params);
    }

    /**
     * After a saved edit the whole list is reloaded so the changed row shows its new values; that
     * reply's onSuccess closes the progress dialog shown on confirm.
     */
    @Override
    public void onEditSuccess(String bean) {
        mPresenter.getInvoiceList(mId, 1, 10000);
    }

    /**
     * Like the overload below, it only closes the progress dialog.
     */
    @Override
    public void onNoListSuccessful(String bean) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onNoListSuccessful() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    /**
     * Opens a bottom sheet prefilled with one row's values. The type, total and date fields accept
     * no typing: the type comes from showList, the total from editInfo and the date from the date
     * picker.
     */
    public void onChoose(String id, String typeName, String unit, String unitPrice, String count, String sum, String operate) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_inpu_machinery_log_add, null);
        EditText etTypeName = view.findViewById(R.id.addedit1_tv);
        etTypeName.setText(typeName);
        // Reset and then looked up by label so that a type picked in an earlier sheet does not
        // carry over; if no label matches, it stays null.
        mTypeId = null;
        if (!ListUtil.isEmpty(mTypeList)) {
            for (EnergyTypeBean typeBean : mTypeList) {
                if (TextUtils.equals(typeBean.getLabel(), typeName)) {
                    mTypeId = typeBean.getValue();
                    break;
                }
            }
        }
        etTypeName.setFocusable(false);
        etTypeName.setFocusableInTouchMode(false);

        EditText etunit = view.findViewById(R.id.addedit2_tv);
        etunit.setText(unit);

        EditText etunitPrice = view.findViewById(R.id.addedit3_tv);
        etunitPrice.setText(unitPrice);
        // The decimal keypad allows digits and one dot. initInput and initEditType limit what can be
        // entered.
        etunitPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        EditText etconsumptionCount = view.findViewById(R.id.addedit4_tv);
        etconsumptionCount.setText(count);
        etconsumptionCount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        EditText etsum = view.findViewById(R.id.addedit5_tv);
        etsum.setText(sum);
        etsum.setFocusable(false);
        etsum.setFocusableInTouchMode(false);

        EditText etoperate = view.findViewById(R.id.add_date_tv);
        etoperate.setText(operate);
        etoperate.setFocusable(false);
        etoperate.setFocusableInTouchMode(false);

        etTypeName.setOnClickListener((View v) -> showList(etTypeName));
        // The watchers are added after the fields are filled, so the prefilled values do not
        // trigger a recalculation or a trim.
        editInfo(etunitPrice, etconsumptionCount, etsum);
        etoperate.setOnClickListener((View v) -> BaseCompareUtil.showDatePickersEdit(mCalendar, this, etoperate));

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        dialog = builder.create();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.white);
        // The sheet is anchored to the bottom of the screen with a white background, and its width
        // is set to the full screen after it is shown.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.show();
        // 设置窗口大小
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);

        // An empty field shows a toast and keeps the sheet open; nothing is sent.
        view.findViewById(R.id.confirm_button).setOnClickListener((View v) -> {
            // Every field is required. mTypeId is set from the row's type when the sheet opens and
            // changes when another type is picked.
            if (TextUtils.isEmpty(etTypeName.getText().toString())
                    || TextUtils.isEmpty(etunit.getText())
                    || TextUtils.isEmpty(etunitPrice.getText().toString())
                    || TextUtils.isEmpty(etconsumptionCount.getText().toString())
                    || TextUtils.isEmpty(etsum.getText().toString())
                    || TextUtils.isEmpty(etoperate.getText().toString())) {
                Toast.makeText(MachineryAudioDetailActivity.this, "请将必填项填写完整后提交", Toast.LENGTH_LONG).show();
                return;
            }

            // The progress dialog stays up until the list reload that onEditSuccess starts
            // answers, or an error callback closes it.
            if (mSelectDialog == null) {
                mSelectDialog = DialogUtils.progressDialog(MachineryAudioDetailActivity.this, getString(R.string.prompt_selecting));
            }
            mSelectDialog.show();
            // Sends the row id, the chosen type value and the field texts; the sheet is closed at
            // once without waiting for the reply.
            mPresenter.getInvoiceList(id, mTypeId, etunit.getText().toString(), etunitPrice.getText().toString(),
                    etconsumptionCount.getText().toString(), etsum.getText().toString(), etoperate.getText().toString());
            dialog.dismiss();
        });

        view.findViewById(R.id.cancel_button).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Both watchers first apply the length and decimal limits, then set the total to count times
     * price when both fields are non-empty; price 2.5 and count 4 give 10.0 before formatting. If
     * either field is emptied, the last total stays.
     */
    private void editInfo(EditText etunitPrice, EditText etconsumptionCount, EditText etsum) {
        etconsumptionCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initInput(s, start, count, etconsumptionCount, 9);
                if (!TextUtils.isEmpty(etconsumptionCount.getText().toString()) && !TextUtils.isEmpty(etunitPrice.getText().toString())) {
                    double sum = Double.parseDouble(etconsumptionCount.getText().toString()) * Double.parseDouble(etunitPrice.getText().toString());
                    etsum.setText(BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(sum)));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                initEditType(s);
            }
        });

        etunitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initInput(s, start, count, etunitPrice, 9);
                if (!TextUtils.isEmpty(etconsumptionCount.getText().toString()) && !TextUtils.isEmpty(etunitPrice.getText().toString())) {
                    double sum = Double.parseDouble(etconsumptionCount.getText().toString()) * Double.parseDouble(etunitPrice.getText().toString());
                    etsum.setText(BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(sum)));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                initEditType(s);
            }
        });
    }

    /**
     * Keeps at most two digits after the dot by deleting the third one: for "1.234" posDot is 1, 5
     * - 1 - 1 = 3 > 2, so the character at index 4 is removed, leaving "1.23". Text with no dot,
     * or with the dot first, is left alone.
     */
    private void initEditType(Editable s) {
        int posDot = s.toString().indexOf(".");
        if (posDot <= 0) return;
        if (s.toString().length() - posDot - 1 > 2) {
            s.delete(posDot + 3, posDot + 4);
        }
    }


    /**
     * A lone "." typed into an empty field clears it. Once the text reaches length characters
     * after an insertion, the last character is dropped if there is no dot (so with length 9 whole
     * numbers stop at 8 digits) or if the decimal part is longer than two digits; the cursor then
     * moves to the end of the shorter text.
     */
    private void initInput(CharSequence s, int start, int count, EditText et, int length) {
        if (start == 0 && ".".equals(s.toString()) && count == 1) {
            et.setText("");
        } else if (s.toString().length() >= length && count != 0) {
            if (s.toString().contains(".")) {
                // A trailing dot such as "12345678." splits into one part, so nothing is trimmed.
                String[] split = s.toString().split("\\.");
                if (split.length >= 2) {
                    if (split[1].length() > 2) {
                        et.setText(s.toString().subSequence(0, s.length() - 1));
                        et.setSelection(s.toString().length() - 1);
                    }
                }
            } else {
                et.setText(s.toString().subSequence(0, s.toString().length() - 1));
                et.setSelection(s.toString().length() - 1);
            }
        }
    }
}
