/*
 * Builds a list of material rows to enter into one project and submits them through the presenter.
 * The project comes from preferences when the stored status matches, or from ProjectActivity; rows
 * come from LeaseWeekMaterialAddActivity. Incoming rows pass through setCheck, which uses map to
 * keep each material's added quantity within its totalCount, and deletions give that quantity
 * back. On submit every row is rewritten in place. A success returns RESULT_OK and finishes; a
 * failure puts the row ids back.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.lease.adapter.LeaseWeekAccountDetailedListAdapter;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekMaterialAddBean;
import com.hzy.projectmanager.function.lease.contract.LeaseWeekAccountAddContract;
import com.hzy.projectmanager.function.lease.presenter.LeaseWeekAccountAddPresenter;
import com.hzy.modulebase.bean.login.UserBean;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.greendao.gen.UserBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * @Description :周材台账周材进场页面
 */
public class LeaseWeekAccountAddActivity extends BaseMvpActivity<LeaseWeekAccountAddPresenter> implements
        LeaseWeekAccountAddContract.View, DialogInterface.OnDismissListener {

    @BindView(R.id.ll_add_tittle)
    RelativeLayout mAddLayout;
    @BindView(R.id.rcv_content)
    RecyclerView mDetailList;
    @BindView(R.id.tv_detailed_list_title)
    TextView mTvDetailTitle;
    @BindView(R.id.tv_lease_project_name_set)
    TextView mTvProjectNameSet;
    @BindView(R.id.tv_lease_create_user_set)
    TextView mTvUser;
    @BindView(R.id.confirm_btn)
    Button mTvConfirm;
    @BindView(R.id.tv_lease_add)
    ImageView mTvDetailadd;

    private LeaseWeekAccountDetailedListAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;
    /**
     * Request code for the project picker, checked again in onActivityResult.
     */
    private static int REQUEST_CODE = 2021;
    private UserBean userInfo;

    /**
     * Position of the row whose note is being edited, or -1 when no note dialog is open. onDismiss
     * resets it.
     */
    private int index = -1;
    /**
     * Stays empty until a project is set. onActivityResult compares it with the returned id to
     * detect a change of project.
     */
    private String proId = "";
    private String proName = "";
    /**
     * Maps each material id to the total count already in the list. setCheck reads it to cap new
     * rows, and row deletion lowers it.
     */
    private HashMap<String, Integer> map = new HashMap<>();
    /**
     * Row ids as they were before the last submit, restored if that submit fails.
     */
    private List<String> mSubmitIds = new ArrayList<>();

    @Override
    protected void initView() {
        mPresenter = new LeaseWeekAccountAddPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.title_lease_week_account_add));
        mTvDetailTitle.setText(getString(R.string.text_lease_week_account_detail_title));
        mTvConfirm.setText("确认周材进场");
        initData();
        initListener();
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
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    private void initData() {
        mAdapter = new LeaseWeekAccountDetailedListAdapter(this);
        mDetailList.setLayoutManager(new LinearLayoutManager(this));
        mDetailList.setAdapter(mAdapter);
        // The user is loaded first so that mTvUser can be filled in below.
        getProjectFromDb();
        if ("003".equals(SPUtils.getInstance().getString(
                "project_status"))) {
            // proName is also set, so the material picker opened from mAddLayout gets the name of
            // the default project.
            proId = SPUtils.getInstance().getString("project_id");
            String proname = SPUtils.getInstance().getString("project_simple_name");
            proName = proname;
            mTvProjectNameSet.setText(proname);
        }
        // GreenDao's unique() returns null when no user matches the stored uuid, so the name is
        // then left unset.
        if (userInfo != null) {
            mTvUser.setText(userInfo.getName());
        }
    }

    private void initListener() {
        mTvProjectNameSet.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("from", true);
            // The same status string that initData checks is passed to the picker as "state".
            bundle.putString("state", "003");
            readyGoForResult(ProjectActivity.class, REQUEST_CODE, bundle);
        });

        mAddLayout.setOnClickListener(v -> {
            if (BaseClick.isFastClick()) {
                return;
            }
            SPUtils.getInstance().put("contract_type", "5");

            Bundle bundle = new Bundle();
            bundle.putString("name", proName);
            bundle.putString("projectId", proId);
            bundle.putInt("type", 1);
            // The picker gets the current project name and id and type 1. Its rows come back under
            // request code 2023.
            readyGoForResult(LeaseWeekMaterialAddActivity.class, 2023,
                    bundle);
        });

        mTvConfirm.setOnClickListener(v -> {
            packDetailedList();
        });

        mAdapter.setOnItemSetNoteClickListener((view, pos) -> {
            // The row position is remembered so that mEditClickListener knows which row gets the
            // note.
            index = pos;
            SweetAlertDialog dialog = DialogUtils.editDialog(LeaseWeekAccountAddActivity.this,
                    getString(R.string.txt_hint_note), mEditClickListener);
            dialog.show();
            // This activity is the dismiss listener. onDismiss hides the keyboard and clears
            // index.
            dialog.setOnDismissListener(LeaseWeekAccountAddActivity.this);
        });

        mAdapter.setOnItemRemoveClickListener((view, pos, bean) -> {
            if (BaseClick.isFastClick()) {
                return;
            }
            DialogUtils.warningDialog(LeaseWeekAccountAddActivity.this,
                    getString(R.string.toast_deleta_title),
                    getString(R.string.btn_cancel),
                    getString(R.string.btn_confirm),
                    dialog -> {
                        dialog.dismiss();
                        // The position is checked again when the dialog is confirmed, because the
                        // list may have changed while it was open.
                        if (pos >= 0 && pos < mAdapter.getdata().size() && bean != null) {
                            if (map.containsKey(bean.getId())) {
                                int total = map.get(bean.getId());
                                // The row's count goes back to the map so it can be added again.
                                // For example, a map value of 10 and a row count of 4 leave 6.
                                map.put(bean.getId(), total - bean.getCount());
                            }
                            mAdapter.getdata().remove(pos);
                            mAdapter.notifyDataSetChanged();
                        }
                    }).show();
        });
    }

    private SweetAlertDialog.OnSweetClickListener mEditClickListener =
            sweetAlertDialog -> {
                String content = sweetAlertDialog.getInputEdit().getText().toString();
                // With no row selected, the input is ignored and the dialog stays open.
                if (index != -1) {
                    mAdapter.getdata().get(index).setRemarks(content);
                    mAdapter.notifyItemChanged(index);
                    sweetAlertDialog.dismiss();
                }
            };

    private void packDetailedList() {
        if (BaseClick.isFastClick()) {
            return;
        }
        // The project is checked by its displayed name, not by proId.
        String proname = mTvProjectNameSet.getText().toString();
        if (TextUtils.isEmpty(proname)) {
            Toast.makeText(this, "请选择项目", Toast.LENGTH_SHORT).show();
            return;
        }
        List<LeaseWeekMaterialAddBean> list = mAdapter.getdata();
        List<LeaseWeekMaterialAddBean> listValue = new ArrayList<>();
        if (list != null && list.size() > 0) {
            // Ids are recorded afresh for this submit in list order, which restoreIds relies on
            // when it restores them by position.
            mSubmitIds.clear();
            for (LeaseWeekMaterialAddBean bean : list) {
                // Each bean is changed in place, including the adapter's own rows. Ids are cleared
                // and the state set to "enter" before sending; the ids are restored if the submit
                // fails.
                mSubmitIds.add(bean.getId());
                bean.setId("");
                bean.setSource("1");
                bean.setProjectId(proId);
                bean.setState("enter");
                // Specification is filled from the row's parameter value before sending.
                bean.setSpecification(bean.getParameter());
                bean.setActualEnterDate(bean.getActualEnterDate());
                listValue.add(bean);
            }
            if (listValue.size() > 0) {
                mPresenter.sendWeekEnterRequest(listValue);
            }
        } else {
            Toast.makeText(this, "请添加周材清单", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent is ignored for every request code, even with RESULT_OK.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            String projectId = data.getStringExtra("project_id");
            // Choosing a different project empties the detail list because its rows belong to the
            // old project. The quantity map is cleared with it.
            if (!proId.equals(projectId)) {
                proId = projectId;
                map.clear();
                proName = data.getStringExtra("project_name");
                mTvProjectNameSet.setText(proName);
                mAdapter.setData(new ArrayList<>());
                mAdapter.notifyDataSetChanged();
            }
        }
        if (requestCode == 2023 && resultCode == RESULT_OK) {
            // Unchecked cast of the returned list. setCheck filters and caps that same list in
            // place, so adding listData adds the checked rows.
            List listData = (List) data.getSerializableExtra("list");
            List<LeaseWeekMaterialAddBean> list = setCheck((listData));
            if (null != list && list.size() > 0) {
                mAdapter.getdata().addAll(listData);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Checks incoming rows against the map and caps each one. For example, with totalCount 10 and
     * 7 already added, an incoming count of 5 becomes 3 and the map becomes 10; a later row with
     * the same id is then dropped. Repeated ids within one batch update the map as they are
     * processed.
     */
    private List<LeaseWeekMaterialAddBean> setCheck(List<LeaseWeekMaterialAddBean> listData) {
        if (listData == null || listData.size() == 0) {
            // A null return makes the caller add nothing.
            return null;
        }
        Iterator<LeaseWeekMaterialAddBean> iterator = listData.iterator();
        while (iterator.hasNext()) {
            LeaseWeekMaterialAddBean bean = iterator.next();
            if (map.containsKey(bean.getId())) {
                int total = map.get(bean.getId());// 已经添加过的数量
                if (total == bean.getTotalCount()) {
                    iterator.remove();
                } else {
                    if (bean.getCount() + total > bean.getTotalCount()) {
                        bean.setCount(bean.getTotalCount() - total);// 最多添加剩余的数量
                    }
                    map.put(bean.getId(), total + bean.getCount());
                }
            } else {
                // The first row for an id is recorded with its count as it is, without capping.
                map.put(bean.getId(), bean.getCount());
            }
        }
        return listData;
    }

    public void getProjectFromDb() {
        // The stored uuid picks the database and also filters the user row.
        String uuid = SPUtils.getInstance().getString("uuid");
        userInfo = GreenDaoManager.getInstance(uuid).getDaoSession().getUserBeanDao()
                .queryBuilder().where(UserBeanDao.Properties.Uuid.eq(uuid)).unique();
    }

    @Override
    public void onError(Throwable throwable) {
        // A request error restores the ids without showing a message.
        restoreIds();
    }

    private void restoreIds() {
        List<LeaseWeekMaterialAddBean> list = mAdapter.getdata();
        // Ids are restored by position and the loop stops at the shorter list. The saved ids are
        // then discarded.
        for (int i = 0; list != null && i < mSubmitIds.size() && i < list.size(); i++) {
            list.get(i).setId(mSubmitIds.get(i));
        }
        mSubmitIds.clear();
    }

    @Override
    public void onSubmitSuccess() {
        Toast.makeText(this, getString(R.string.toast_weekmaterial_enter_success), Toast.LENGTH_LONG).show();
        // RESULT_OK makes the list screen reload, because it started this screen with request
        // 2027.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFailure(String msg) {
        restoreIds();
        ToastUtils.showShort(msg);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Hides the keyboard left open by the note input.
        Utils.hideSoftInput(this);
        index = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lease_week_account_add;
    }
}
