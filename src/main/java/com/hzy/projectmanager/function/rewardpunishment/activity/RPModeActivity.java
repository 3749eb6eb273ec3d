/*
 * Lets the user pick reward or punishment methods, fill in their amount and description, and
 * return the picks to the caller. initView must build the adapter before initListener registers on
 * it, and only then does getList pass the preselected beans from the intent to the presenter. The
 * presenter answers through onGetMethodList, which marks fetched beans as selected when their id
 * appears in selectList. Row toggles keep selectList and each bean's selected flag in step, a row
 * tap opens an edit dialog, and the confirm button checks the picks and returns them under "list"
 * with RESULT_OK.
 */
package com.hzy.projectmanager.function.rewardpunishment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.function.rewardpunishment.adapter.RPModeChooseAdapter;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPModeBean;
import com.hzy.projectmanager.function.rewardpunishment.contract.RPModeContract;
import com.hzy.projectmanager.function.rewardpunishment.presenter.RPModePresenter;
import com.hzy.projectmanager.function.rewardpunishment.view.ModeModifyDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 奖惩模式选择页面
 */
public class RPModeActivity extends BaseMvpActivity<RPModePresenter> implements RPModeContract.View {
    @BindView(R.id.search_et)
    SearchEditText mSearchEt;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;

    private RPModeChooseAdapter mAdapter;
    private SweetAlertDialog alertDialog;
    /**
     * Holds the ids of chosen methods. It is seeded from the method ids of the incoming beans and
     * matched against the ids of fetched beans in onGetMethodList.
     */
    private List<String> selectList = new ArrayList<>();

    @Override
    protected void initView() {
        mPresenter = new RPModePresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.txt_rp_mode_title);
        initDate();
        initListener();
        getList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rpmode;
    }

    @Override
    public void onError(Throwable e) {

    }

    private void getList() {
        List<RPModeBean> list = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The unchecked cast assumes the caller stored a serializable List<RPModeBean> under
            // "data"; a missing key leaves list null.
            list = (List<RPModeBean>) bundle.getSerializable("data");
        }
        // Makes sure the presenter always receives a non-null list, which is empty when nothing
        // was preselected.
        if (ListUtil.isEmpty(list)) {
            list = new ArrayList<>();
        }
        if (list.size() > 0) {
            for (RPModeBean bean : list) {
                selectList.add(bean.getMethodId());
            }
        }
        mPresenter.getRewardMethodList(list);
    }

    private void initDate() {
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RPModeChooseAdapter(R.layout.item_pr_mode_list);
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

    }

    private void initListener() {
        // Clicks on ll_select go to the child listener as a selection toggle, while taps elsewhere
        // on the row reach the item click listener.
        mAdapter.addChildClickViewIds(R.id.ll_select);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (BaseClickApp.isFastClick()) return;
            if (view.getId() == R.id.ll_select) {
                RPModeBean rpModeBean = mAdapter.getData().get(position);
                if (rpModeBean.isSelected()) {
                    rpModeBean.setSelected(false);
                    // remove(Object) drops one matching id, so a deselected method is no longer
                    // matched when the list is reloaded.
                    selectList.remove(rpModeBean.getMethodId());
                } else {
                    rpModeBean.setSelected(true);
                    selectList.add(rpModeBean.getMethodId());
                }
                mAdapter.notifyItemChanged(position);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseClickApp.isFastClick()) return;
            showModifyDialog(mAdapter.getData().get(position), position);
        });
        mConfirmBtn.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) return;
            List<RPModeBean> rpModeBeans = mAdapter.getData();
            List<RPModeBean> selecteds = new ArrayList<>();
            for (RPModeBean rpModeBean : rpModeBeans) {
                if (rpModeBean.isSelected()) {
                    // Copies the bean's own id into rewardPunishMethodId so the caller can read
                    // the method id from that field; a bean with id "7" leaves with
                    // rewardPunishMethodId "7".
                    rpModeBean.setRewardPunishMethodId(rpModeBean.getId());
                    selecteds.add(rpModeBean);
                }
            }
            // If nothing is selected, or a selected method is missing a required field, the screen
            // stays open and only a toast is shown.
            if (selecteds.size() > 0) {
                boolean b = judgeNull(selecteds);
                if (b) {
                    Intent result = new Intent();
                    result.putExtra("list", (Serializable) selecteds);
                    setResult(Activity.RESULT_OK, result);
                    finish();
                } else {
                    ToastUtils.showShort(getString(R.string.txt_rp_edit_mode_toast));
                }
            } else {
                ToastUtils.showShort(getString(R.string.txt_rp_choose_mode_toast));
            }
        });
    }

    private void showModifyDialog(RPModeBean bean, int position) {
        if (bean == null) return;
        // Both statuses "0" mean neither the amount nor the description can be edited, so tapping
        // such a row opens nothing.
        if ("0".equals(bean.getMeasureStatus()) && "0".equals(bean.getDescribeStatus())) {
            //只查看
            return;
        }
        InputMethodUtil.hide(this);
        //打开对话框
        ModeModifyDialog modeModifyDialog = new ModeModifyDialog(this);
        modeModifyDialog.setData(bean);
        // The listener writes back into the adapter's bean at the position captured when the
        // dialog opened, then redraws only that row.
        modeModifyDialog.setOnClickSearchListener((amount, describe) -> {
            mAdapter.getData().get(position).setAmount(amount);
            mAdapter.getData().get(position).setDescribe(describe);
            mAdapter.notifyItemChanged(position);
        });
    }

    /**
     * 判断是否全部选中项都填好了数据
     */
    private boolean judgeNull(List<RPModeBean> selecteds) {
        for (RPModeBean bean : selecteds) {
            // A status of "1" marks a field as required. For example, measureStatus "1" with an
            // empty amount fails the whole check even if every other bean is complete.
            if (("1".equals(bean.getMeasureStatus()) && TextUtils.isEmpty(bean.getAmount()))
                    || ("1".equals(bean.getDescribeStatus()) && TextUtils.isEmpty(bean.getDescribe()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void showLoading() {
        // Any earlier dialog is dismissed first, so only one progress dialog is held and
        // hideLoading can close it.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onGetMethodList(List<RPModeBean> list) {
        // An empty result leaves the adapter's current rows untouched.
        if (!ListUtil.isEmpty(list)) {
            if (selectList.size() > 0) {
                for (RPModeBean bean : list) {
                    for (String s : selectList) {
                        // Each fetched bean is compared by id with every remembered id, so the
                        // cost grows with the product of the two list sizes.
                        if (s.equals(bean.getId())) {
                            bean.setSelected(true);
                        }
                    }

                }
            }
            mAdapter.setNewData(list);
        }
    }

    @Override
    public void onSaveRewardMethod(String recordId) {
        List<RPModeBean> rpModeBeans = mAdapter.getData();
        if (rpModeBeans.size() > 0) {
            List<RPModeBean> selecteds = new ArrayList<>();
            for (RPModeBean rpModeBean : rpModeBeans) {
                if (rpModeBean.isSelected()) {
                    selecteds.add(rpModeBean);
                }
            }
            // Reloads the method list with only the currently selected beans; nothing happens when
            // the adapter holds no rows.
            mPresenter.getRewardMethodList(selecteds);
        }
    }


    @Override
    public void onFail(String msg) {
        ToastUtils.showShort(msg);
    }
}
