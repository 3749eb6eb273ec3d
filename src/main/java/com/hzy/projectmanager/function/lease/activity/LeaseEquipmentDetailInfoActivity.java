/*
 * Shows the daily-fee rows of one lease entry or exit record, lets the user set a duration on
 * rows, and submits the selected rows. initView attaches the presenter, builds the list and the
 * filter popup, reads the record from the intent extra "inoutId", fills the header and requests
 * the rows with no filters. The presenter answers through onSuccess, confirmSuccess and onFailure.
 * The record id is reused for filter searches and for the reload after a submit, and index carries
 * the tapped row from the adapter callback to the number dialog until that dialog is dismissed.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.adapter.LeaseEquipmentDetailInfoAdapter;
import com.hzy.projectmanager.function.lease.bean.EquipmentDetailBean;
import com.hzy.projectmanager.function.lease.bean.LeaseEquipmentDetailInfoBean;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekAccountBean;
import com.hzy.projectmanager.function.lease.contract.LeaseEquipmentDetailInfoContract;
import com.hzy.projectmanager.function.lease.presenter.LeaseEquipmentDetailInfoPresenter;
import com.hzy.projectmanager.function.lease.view.AquipmentInfoChoosePopWindow;
import com.hzy.projectmanager.function.lease.view.NumberDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acting as the dismiss listener lets every number dialog clear the pending row and hide the
 * keyboard when it closes.
 */
public class LeaseEquipmentDetailInfoActivity extends BaseMvpActivity<LeaseEquipmentDetailInfoPresenter> implements LeaseEquipmentDetailInfoContract.View, DialogInterface.OnDismissListener {
    @BindView(R.id.ll_base)
    LinearLayout llBase;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvcontent;
    @BindView(R.id.tv_num)
    TextView mTVnum;
    @BindView(R.id.tv_plan_status)
    TextView mTVState;
    @BindView(R.id.tv_type)
    TextView mTVType;
    @BindView(R.id.tv_project)
    TextView mTVPro;
    @BindView(R.id.tv_join_data)
    TextView mTVDate;
    @BindView(R.id.tv_total_price)
    TextView mTVMoney;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;

    public LeaseEquipmentDetailInfoActivity() {
    }

    private AquipmentInfoChoosePopWindow popupWindow;
    private SweetAlertDialog mSelectDialog;
    private LeaseEquipmentDetailInfoAdapter mAdapter;

    /**
     * Set only when the intent carries a record; it is passed to every list request, including
     * filter searches and the reload after a submit.
     */
    private String id;
    /**
     * Only this state value shows the entered label and green background; any other value,
     * including null, shows the exit style, and the equals call on the constant keeps null safe.
     */
    public final String ENTER = "enter";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lease_equipment_detail_info_bak;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before any request below is made.
        mPresenter = new LeaseEquipmentDetailInfoPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.title_lease_equilpment_detail_info));
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);
        // Runs before the extras are read and before initListener, because the listeners are
        // registered on the adapter and popup created here.
        initData();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            LeaseWeekAccountBean bean = (LeaseWeekAccountBean) bundle.getSerializable("inoutId");

            if (bean != null) {
                id = bean.getId();
                // Empty strings for type, state and name load the rows unfiltered.
                mPresenter.getDailyFeeList(id, "", "", "");
            }
            // Called even when the extra is missing, so a null record shows an error toast and
            // closes the screen.
            initViewData(bean);
        }
        initListener();
    }

    private void initData() {
        mAdapter = new LeaseEquipmentDetailInfoAdapter(this);
        // The subclass only forces vertical scrolling on, by always returning true.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRcvcontent.setLayoutManager(layoutManager);
        mRcvcontent.setAdapter(mAdapter);


        // Built once and reused; each opening resets it through function2Click.
        popupWindow = new AquipmentInfoChoosePopWindow(this);
        popupWindow.initData();
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.bottomMenuAnimStyle);

    }

    private void initViewData(LeaseWeekAccountBean bean) {
        if (bean != null) {
            mTVnum.setText(bean.getName());
            String state = bean.getState();

            if (ENTER.equals(state)) {
                mTVState.setText(getString(R.string.text_lease_week_account_state_enter));
                mTVState.setBackground(getDrawable(R.mipmap.icon_green_btn));
            } else {
                mTVState.setText(getString(R.string.text_lease_week_account_state_exit));
                mTVState.setBackground(getDrawable(R.mipmap.icon_yellow_btn));
            }
            // A null or empty materiel type appends nothing, rather than the text "null".
            mTVType.setText(getString(R.string.txt_equipment_daycost_type) + (TextUtils.isEmpty(bean.getMaterielType()) ? "" : bean.getMaterielType()));
            mTVPro.setText(getString(R.string.text_lease_week_material_add_project_title) + bean.getProjectName());
            mTVDate.setText(getString(R.string.txt_equipment_daycost_enter_date) + bean.getActualEnterDate());
            // Concatenating with an empty string turns the total cost into display text.
            mTVMoney.setText(bean.getTotalCost() + "");
        } else {
            Toast.makeText(this, getString(R.string.toast_equilpment_error), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void showLoading() {
        // The progress dialog is created lazily on first use and reused, and show is skipped when
        // it is already visible, so repeated loading calls do not stack dialogs.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }

        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    private void initListener() {
        // A filter search keeps the current record id and passes the popup's type, state and name.
        popupWindow.setOnClickSearchListener((type, state, name) -> {
            mPresenter.getDailyFeeList(id, type, state, name);
        });
        mConfirmBtn.setOnClickListener(view -> packExitAccount());
        // The tapped position is stored before the dialog opens, so the shared confirm listener
        // knows which row to update.
        mAdapter.setOnItemSetCountClickListener((view, index1) -> {
            index = index1;
            NumberDialog mNumberDialog = new NumberDialog(LeaseEquipmentDetailInfoActivity.this)
                    .setTitleText(getString(R.string.txt_hint_duration))
                    .setConfirmClickListener(mEditClickListener);
            mNumberDialog.show();
            // The dismiss listener resets index, so each dialog edits only the row that opened it.
            mNumberDialog.setOnDismissListener(LeaseEquipmentDetailInfoActivity.this);
        });
    }

    /**
     * -1 means no row is waiting for a duration.
     */
    private int index = -1;
    /**
     * Empty input just closes the dialog and leaves the row unchanged. Otherwise the text is
     * parsed as a double, stored as the row's duration, and the row is marked selected and
     * redrawn. For example, entering "2.5" on row 3 sets its duration to 2.5 and selects it.
     */
    private NumberDialog.OnClickListener mEditClickListener = dialog -> {
        String editTextString = dialog.getInputEdit().getText().toString();


        if (TextUtils.isEmpty(editTextString)) {
            dialog.dismiss();
            return;
        }

        if (index != -1) {
            if (!TextUtils.isEmpty(editTextString)) {
                mAdapter.getData().get(index).setDuration(Double.parseDouble(editTextString));
                mAdapter.getData().get(index).setSelect(true);
            }

            mAdapter.notifyItemChanged(index);
            dialog.dismiss();
        }
    };

    /**
     * Collects the rows flagged as selected, such as rows given a duration, and submits them in
     * one call; with no selected row a toast is shown and no request is made.
     */
    private void packExitAccount() {

        List<LeaseEquipmentDetailInfoBean> beans = mAdapter.getData();
        List<LeaseEquipmentDetailInfoBean> choose = new ArrayList<>();

        if (beans != null && beans.size() > 0) {
            for (LeaseEquipmentDetailInfoBean bean : beans) {
                if (bean.isSelect()) {
                    choose.add(bean);
                }
            }
        }
        if (choose.size() > 0)
            mPresenter.confirmDailyFee(choose);
        else
            Toast.makeText(this, getString(R.string.toast_equipment_no_choose), Toast.LENGTH_SHORT).show();

    }


    /**
     * A null or empty result clears the list and hides the confirm button with INVISIBLE, which
     * keeps its layout space.
     */
    @Override
    public void onSuccess(List<LeaseEquipmentDetailInfoBean> beans) {
        if (beans != null && beans.size() > 0)
            updateView(beans);
        else {
            mAdapter.setData(new ArrayList<>());
            Toast.makeText(this, getString(R.string.toast_lease_equipment_datcost_nodata), Toast.LENGTH_SHORT).show();
            mConfirmBtn.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onError(Throwable errorMessage) {

    }

    /**
     * After a successful submit, the rows are reloaded with empty filters, so any filter chosen in
     * the popup is dropped.
     */
    @Override
    public void confirmSuccess() {
        Toast.makeText(this, "送审成功", Toast.LENGTH_LONG).show();
        mPresenter.getDailyFeeList(id, "", "", "");
    }

    @Override
    public void onFailure(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeviceDetailSuccess(EquipmentDetailBean bean) {
    }

    /**
     * Resets the popup with clearTV, dims the background to 0.7 alpha, and shows it at the bottom,
     * centred, over llBase.
     */
    @Override
    protected void function2Click() {
        if (popupWindow != null) {
            popupWindow.clearTV();
            popupWindow.backgroundAlpha(0.7f);
            popupWindow.showAtLocation(llBase, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * The confirm button and the popup's state view are shown only when at least one row has state
     * "0"; otherwise the button becomes GONE and the state view is hidden. The VISIBLE set first
     * is overridden by this check.
     */
    private void updateView(List<LeaseEquipmentDetailInfoBean> beans) {
        if (beans != null && beans.size() > 0) {
            mConfirmBtn.setVisibility(View.VISIBLE);

            boolean isHaveSend = false;

            // The scan stops at the first row with state "0".
            for (LeaseEquipmentDetailInfoBean bean : beans) {
                if ("0".equals(bean.getState())) {
                    isHaveSend = true;
                    break;
                }
            }

            if (isHaveSend) {
                mConfirmBtn.setVisibility(View.VISIBLE);
                popupWindow.showStateView();
            } else {
                mConfirmBtn.setVisibility(View.GONE);
                popupWindow.hideStateView();
            }

            mAdapter.setData(beans);
        } else {
            Toast.makeText(this, getString(R.string.toast_equilpment_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the keyboard opened for number entry and clears index, so a later confirm cannot write
     * to a stale row.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        Utils.hideSoftInput(this);
        index = -1;
    }
}
