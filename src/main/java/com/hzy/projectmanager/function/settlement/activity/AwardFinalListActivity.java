/*
 * Shows a settlement's reward and penalty entries (AwardDetailBean) and returns a chosen subset to
 * the screen that opened it. initView reads the Intent extras, builds the adapter, and then either
 * asks the presenter for server data or shows a list passed in. The presenter answers through
 * showLoading, hideLoading, onDetailSuccess and onError. Row taps and the add button open another
 * screen with request code 0x1105, and onActivityResult writes the returned item back into the
 * adapter. onClickSave sends the adapter's getCheckId list and total money back with RESULT_OK. A
 * Handler hides the add button while the list scrolls and shows it again 1.5 s after scrolling
 * stops.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;
import com.hzy.projectmanager.function.settlement.adapter.AwardListAdapter;
import com.hzy.projectmanager.function.settlement.bean.AwardDetailBean;
import com.hzy.projectmanager.function.settlement.bean.AwardFinalListBean;
import com.hzy.projectmanager.function.settlement.contract.AwardFinalListContract;
import com.hzy.projectmanager.function.settlement.presenter.AwardFinalListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class AwardFinalListActivity extends BaseMvpActivity<AwardFinalListPresenter> implements AwardFinalListContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;
    @BindView(R.id.btn_add)
    ImageButton mBtnAdd;
    private AwardListAdapter mAdapter;
    //是否来自结算清单中
    private boolean isFromDetail;
    /**
     * Settlement id from the "id" extra. It stays null when the Intent has no extras, which
     * TextUtils.isEmpty treats the same as empty.
     */
    private String detailId;
    private SweetAlertDialog alertDialog;
    /**
     * May be null. When server data arrives, onDetailSuccess merges these local entries into it.
     */
    private List<AwardDetailBean> listBeans;//来自以上界面的选中的列表
    /**
     * When non-empty, row taps open RewardFineDetailActivity. When empty or null, they open
     * AwardEditActivity.
     */
    private String mTittle;
    /**
     * Message 0x03 shows the add button again. Only the scroll listener posts it, and onDestroy
     * clears it.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0x03) {
                mBtnAdd.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Read from the "state" extra and false by default. It sets the adapter's edit mode, shows or
     * hides the add button and the button bar, turns the scroll listener on or off, and is passed
     * to child screens.
     */
    private boolean stateCanEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_awardfinallist;
    }

    @Override
    protected void initView() {
        mPresenter = new AwardFinalListPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("奖罚列表");
        // With no extras, every field keeps its default: detailId and listBeans are null and
        // stateCanEdit is false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            detailId = bundle.getString("id", "");
            mTittle =  bundle.getString("tittle", "");
            stateCanEdit = bundle.getBoolean("state", false);
            isFromDetail = bundle.getBoolean("item", false);
            listBeans = (List<AwardDetailBean>) bundle.getSerializable("list");
        }
        // The adapter takes stateCanEdit at construction, so it must be built after the extras are
        // read.
        mAdapter = new AwardListAdapter(R.layout.item_award_list, stateCanEdit);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        setListener();
        //进入到结算清单中时获取网络数据
        if(!TextUtils.isEmpty(detailId)){
            // A passed list takes priority over the network. With id "5" and a null or empty list,
            // getDetailData("5") runs. With id "5" and two passed items, those two are shown and
            // no request is made.
            if(ListUtil.isEmpty(listBeans)){
                mPresenter.getDetailData(detailId);
            }else{
                mAdapter.setNewData(listBeans);
            }
        }else{
            // With no id, the passed list is shown as is, and it may be null here.
            mAdapter.setNewData(listBeans);
        }
        mBtnAdd.setVisibility(stateCanEdit ? View.VISIBLE : View.GONE);
        mLlBtn.setVisibility(stateCanEdit ? View.VISIBLE : View.GONE);
    }

    private void setListener() {
        // Registering img_del lets the item-child listener receive taps on the delete icon.
        mAdapter.addChildClickViewIds(R.id.img_del);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_del) {
                // The row at the clicked position is removed only if the user confirms. Cancel
                // leaves the list unchanged.
                DialogUtils.warningDialog(this, getString(R.string.dialog_machine_title_del_bid), getString(R.string.dialog_cancel), getString(R.string.dialog_ok), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    mAdapter.remove(position);
                }).show();
            }
        });
        // The position is sent along so that onActivityResult can replace the same row when the
        // edited item comes back.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("state", stateCanEdit);
            bundle.putSerializable("item", mAdapter.getItem(position));
            bundle.putInt("position", position);
            bundle.putString("id", detailId);
            if(TextUtils.isEmpty(mTittle)){
                readyGoForResult(AwardEditActivity.class, 0x1105, bundle);
            }else {
                readyGoForResult(RewardFineDetailActivity.class, 0x1105, bundle);
            }
        });
        mRcvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // In read-only mode the add button stays hidden, so scrolling does nothing.
                if (!stateCanEdit) return;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Each new drag reaches the else branch, which cancels the pending reshow and
                    // hides the button at once.
                    mHandle.sendEmptyMessageDelayed(0x03, 1500);
                } else {
                    mHandle.removeMessages(0x03);
                    mBtnAdd.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Any earlier progress dialog is dismissed first, so at most one is referenced and
        // showing.
        if (null != alertDialog) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != alertDialog) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onDetailSuccess(List<AwardDetailBean> list) {
        // Merges local entries into the server list. A local item without an id is appended. A
        // local item with an id overwrites the fields of the server item that has the same id.
        // Example: server [A(1), B(2)] and local [A'(1), N(no id)] give [A with A' values, B, N].
        // If either list is null, no merge happens.
        if (listBeans != null && list != null) {
            for (AwardDetailBean item : listBeans) {
                if (TextUtils.isEmpty(item.getId())) {
                    list.add(item);
                } else {
                    for (AwardDetailBean objectA : list) {
                        if (item.getId().equals(objectA.getId())) {
                            objectA.setType(item.getType());
                            objectA.setCreateByUserName(item.getCreateByUserName());
                            // Only the creation date is reformatted through DateFormatUtil. The
                            // other fields are copied as they are.
                            objectA.setCreateDate(DateFormatUtil.formatDate(item.getCreateDate()));
                            objectA.setDecisionUserName(item.getDecisionUserName());
                            objectA.setDecisionUserId(item.getDecisionUserId());
                            objectA.setDecisionDate(item.getDecisionDate());
                            objectA.setMoney(item.getMoney());
                            objectA.setRemarks(item.getRemarks());
                            objectA.setAttachment(item.getAttachment());
                        }
                    }
                }
            }
        }
        mAdapter.setNewData(list);
    }

    @Override
    public void onError(Throwable e) {
        // A toast is the only response, and the adapter keeps its current data.
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSuccess(AwardFinalListBean awardFinalListBean) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from both the row editor and the add screen arrive here under request code
        // 0x1105.
        if (requestCode == 0x1105 && resultCode == RESULT_OK && data != null) {
            // A missing position reads as -1, and the returned item is appended. Otherwise it
            // replaces the row at that index.
            int position = data.getIntExtra("position", -1);
            AwardDetailBean item = (AwardDetailBean) data.getSerializableExtra("item");
            if (position != -1) {
                mAdapter.setData(position, item);
            } else {
                mAdapter.addData(item);
            }
        }
    }

    /*
     *点击确定按钮
     * */
    public void onClickSave(View v) {
        // The count of this list appears in red in the confirmation title.
        ArrayList<AwardDetailBean> mList = mAdapter.getCheckId();
        String text = "确定添加<font color=\"#FF0000\">" + mList.size() + "</font>奖罚到结算清单?";
        // Cancel only closes the dialog. Confirm returns the list as "item" and the total money as
        // "bean", then closes this screen.
        SweetAlertDialog sweetAlertDialog = DialogUtils.titleAndMsgDialog(this, "取消", Dialog::dismiss, sweetAlertDialog1 -> {
            sweetAlertDialog1.dismiss();
            Intent intent = new Intent();
            intent.putExtra("item", mList);
            intent.putExtra("bean", mAdapter.getTotalMoney());
            setResult(RESULT_OK, intent);
            finish();
        });
        sweetAlertDialog.show();
        sweetAlertDialog.setTitleTextSpanned(text);
    }

    /*
     *新建
     * */
    public void onClickAdd(View v) {
        // Only the edit flag is passed, with no item or position.
        Bundle bundle = new Bundle();
        bundle.putBoolean("state", stateCanEdit);
        readyGoForResult(AwardEditActivity.class, 0x1105, bundle);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending 0x03 message so the Handler does not touch mBtnAdd after the activity
        // is destroyed.
        mHandle.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
