/*
 * Lists reward and penalty entries and returns a chosen subset to the screen that opened it.
 * initView reads the extras and either asks the presenter for server data, when the "item" flag is
 * set, or shows the passed list. onDetailSuccess merges local entries into the server result. Row
 * taps and the add button open AwardActivity with request code 0x1105, and onActivityResult writes
 * the returned item back. onClickSave returns the adapter's getCheckId list and total money. A
 * Handler hides the add button while the list scrolls and reshows it 1.5 s after scrolling stops.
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
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;
import com.hzy.projectmanager.function.settlement.adapter.AwardListAdapter;
import com.hzy.projectmanager.function.settlement.bean.AwardDetailBean;
import com.hzy.projectmanager.function.settlement.bean.AwardListBean;
import com.hzy.projectmanager.function.settlement.contract.AwardListContract;
import com.hzy.projectmanager.function.settlement.presenter.AwardListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class AwardListActivity extends BaseMvpActivity<AwardListPresenter> implements AwardListContract.View {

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
     * Passed to getDetailData. It stays null when the Intent has no extras.
     */
    private String detailId;
    private SweetAlertDialog alertDialog;
    private List<AwardDetailBean> listBeans;//来自以上界面的选中的列表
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
     * Read from the "state" extra and false by default. It sets the adapter's edit mode, the
     * visibility of the add button and button bar, whether the scroll listener acts, and is passed
     * to AwardActivity.
     */
    private boolean stateCanEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_awardlist;
    }

    @Override
    protected void initView() {
        mPresenter = new AwardListPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("奖罚列表");
        // With no extras, isFromDetail and stateCanEdit are false and listBeans is null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            detailId = bundle.getString("id", "");
            stateCanEdit = bundle.getBoolean("state", false);
            isFromDetail = bundle.getBoolean("item", false);
            listBeans = (List<AwardDetailBean>) bundle.getSerializable("list");
        }
        // The adapter takes stateCanEdit at construction, so it is built only after the extras are
        // read.
        mAdapter = new AwardListAdapter(R.layout.item_award_list, stateCanEdit);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        setListener();
        //进入到结算清单中时获取网络数据
        if (isFromDetail) {
            // Here the "item" flag alone decides the request, even if detailId is empty and a list
            // was passed. The passed list is merged in later by onDetailSuccess.
            mPresenter.getDetailData(detailId);
        } else {
            // Shows the passed list without a network call, and it may be null.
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
                // The row at the clicked position is removed only on confirmation.
                DialogUtils.warningDialog(this, getString(R.string.dialog_machine_title_del_bid), getString(R.string.dialog_cancel), getString(R.string.dialog_ok), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    mAdapter.remove(position);
                }).show();
            }
        });
        // Only the edit flag, the item and the position are sent. The position lets
        // onActivityResult replace the same row.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("state", stateCanEdit);
            bundle.putSerializable("item", mAdapter.getItem(position));
            bundle.putInt("position", position);
            readyGoForResult(AwardActivity.class, 0x1105, bundle);
        });
        mRcvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // In read-only mode the add button stays hidden, so scrolling does nothing.
                if (!stateCanEdit) return;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Going idle schedules the reshow, and any scroll that starts before 1500 ms
                    // cancels it.
                    mHandle.sendEmptyMessageDelayed(0x03, 1500);
                } else {
                    mHandle.removeMessages(0x03);
                    mBtnAdd.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears pending 0x03 messages so mBtnAdd is not touched after the activity is destroyed.
        mHandle.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // An earlier progress dialog is dismissed first, so only one is showing.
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
        // A null server result becomes an empty list, so local entries are still shown. A server
        // failure that returns null with local [N(no id)] shows [N].
        if (list == null) list = new ArrayList<>();
        if (listBeans != null) {
            for (AwardDetailBean item : listBeans) {
                // A local item without an id is appended. One with an id overwrites the matching
                // server item's fields. Server [A(1)] and local [A'(1)] give [A with A' values].
                if (TextUtils.isEmpty(item.getId())) {
                    list.add(item);
                } else {
                    for (AwardDetailBean objectA : list) {
                        if (item.getId().equals(objectA.getId())) {
                            objectA.setType(item.getType());
                            objectA.setCreateByUserName(item.getCreateByUserName());
                            // Only the creation date goes through DateFormatUtil. The other fields
                            // are copied as they are.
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
        // Shows a toast only, and the list keeps its current content.
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSuccess(AwardListBean awardListBean) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
        String text = "确定添加<font color=\"#FF0000\">" + mList.size() + "</font>奖罚到奖罚决定?";
        // Cancel only closes the dialog. Confirm returns the list as "item" and the total money as
        // "bean", then finishes.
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
        // Only the edit flag is sent, with no item or position.
        Bundle bundle = new Bundle();
        bundle.putBoolean("state", stateCanEdit);
        readyGoForResult(AwardActivity.class, 0x1105, bundle);
    }
}
