/*
 * Lists the files in a per-user folder in a three-column grid and lets the user open one or delete
 * a selection. initView builds the folder path and asks the presenter for its contents. onSuccess
 * gives the list to the adapter and to the PlayPathUtil singleton, which onDestroy clears.
 * isSelState decides whether an item tap opens HiKiPlayActivity or toggles that item's selection.
 * resetDelState leaves selection mode, either after a delete or on cancel. The alertDialog field
 * holds whichever progress dialog is currently showing.
 */
package com.hzy.projectmanager.smartsite.video.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.library.circleprogressbar.DpOrPxUtils;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.widget.HorizontalItemDecoration;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.AnimationUtil;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.video.adapter.VideoHistoryAdapter;
import com.hzy.projectmanager.smartsite.video.bean.VideoHistoryBean;
import com.hzy.projectmanager.smartsite.video.contract.VideoHistoryContract;
import com.hzy.projectmanager.smartsite.video.presenter.VideoHistoryPresenter;
import com.hzy.projectmanager.smartsite.video.util.PlayPathUtil;

import java.util.List;

/**
 * Description:历史记录
 */
public class VideoHistoryActivity extends BaseMvpActivity<VideoHistoryPresenter> implements VideoHistoryContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.tv_sel_all)
    TextView mTvSelAll;
    @BindView(R.id.ll_option)
    LinearLayout mLlOption;
    @BindView(R.id.function3_btn)
    TextView mTvSel;
    @BindView(R.id.img_check)
    ImageView mImgCheck;

    private VideoHistoryAdapter mAdapter;
    private SweetAlertDialog alertDialog;
    /**
     * While true, item taps toggle selection, and both the back button and function3_btn leave
     * selection mode instead of their usual action.
     */
    private boolean isSelState;

    @Override
    protected int getLayoutId() {
        return R.layout.video_activity_history;
    }

    @Override
    protected void initView() {
        mPresenter = new VideoHistoryPresenter();
        mPresenter.attachView(this);

        mControlBackBtn = false;
        mTitleTv.setText("历史记录");
        mTvSel.setText("选择");

        initAdapter();
        // The path is HZY_PATH + "/monitor/" + project id + "/" + user id; for example, project id
        // p1 and user u1 give HZY_PATH/monitor/p1/u1.
        String path = Constants.FilePath.HZY_PATH + "/monitor/" + FunctionProjectUtil.getFunctionProjectId("function_VideoMonitor") + "/" + OauthHelper.getInstance().getUserId();
        mPresenter.getData(path);
    }

    private void initAdapter() {
        mAdapter = new VideoHistoryAdapter(R.layout.video_item_video_history);
        // The item decoration is given the same column count, 3, together with a 2dp gap converted
        // to pixels.
        mRcvContent.setLayoutManager(new GridLayoutManager(this, 3));
        mRcvContent.setAdapter(mAdapter);
        mRcvContent.addItemDecoration(new HorizontalItemDecoration(DpOrPxUtils.dip2px(this, 2f), 3));
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
        // In selection mode a tap flips the bean's flag, updates the adapter's count with the new
        // state, and rebinds only that item using the "intent_check_status" payload. Otherwise it
        // opens HiKiPlayActivity with the position and whether the file name counts as a video.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoHistoryBean bean = mAdapter.getItem(position);
            if (isSelState) {
                bean.setSel(!bean.isSel());
                mAdapter.calcSelCount(bean.isSel());
                mAdapter.notifyItemChanged(position, "intent_check_status");
            } else {
                //查看文件
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putBoolean("type", Utils.checkIsVideo(bean.getName()));
                readyGo(HiKiPlayActivity.class, bundle);
            }

        });

        // The adapter reports whether every item is selected; setSelectAll then shows or hides the
        // check mark and swaps the label text.
        mAdapter.setSelectListener(this::setSelectAll);
    }

    private void setSelectAll(boolean isSelAll) {
        mImgCheck.setVisibility(isSelAll ? View.VISIBLE : View.GONE);
        mTvSelAll.setText(isSelAll ? "取消全选" : "全选");
    }


    public void showDelLoading() {
        // hideLoading runs first so alertDialog never holds more than one open progress dialog at
        // a time.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, "文件删除中，请稍候...");
        // Back and outside touches cannot close this dialog, so it stays up until delSuccess hides
        // it.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    @Override
    public void showLoading() {
        hideLoading();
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
    public void onError(Throwable throwable) {
    }

    @Override
    public void onSuccess(List<VideoHistoryBean> data) {
        // The same list goes to both PlayPathUtil and the adapter; onDestroy cleans PlayPathUtil.
        PlayPathUtil.getInstance().setBeans(data);
        mAdapter.setNewData(data);
    }

    @Override
    public void delSuccess() {
        hideLoading();
        TUtils.showShort("删除成功！");
        // Passing true makes resetDelState call the adapter's removeData rather than just leaving
        // option state.
        resetDelState(true);
    }

    @Override
    protected void onDestroy() {
        mPresenter.stopCalc();
        super.onDestroy();
        PlayPathUtil.getInstance().clean();
    }

    private void showDelDialog() {
        // An empty selection shows a prompt and opens no dialog. Otherwise this list is captured
        // now and handed unchanged to delFile once the user confirms.
        List<VideoHistoryBean> file = mAdapter.getSelFile();
        if (file.size() == 0) {
            TUtils.showShort("请选择要删除的文件！");
            return;
        }
        DialogUtils.warningDialog(this, "是否删除选择的文件？", getString(R.string.dialog_cancel), getString(R.string.dialog_ok),
                sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    showDelLoading();
                    mPresenter.delFile(file);
                }).show();
    }

    @OnClick(R.id.function3_btn)
    public void onClickSelect() {
        if (isSelState) {
            resetDelState(false);
        } else {
            isSelState = true;
            mTvSel.setText("取消");
            mAdapter.doOptionState(true);
            // The option bar slides up over 300 ms, and 50dp of bottom padding is added so the
            // last grid row can scroll clear of the bar.
            AnimationUtil.with().bottomMoveToViewLocation(mLlOption, 300);
            mRcvContent.setPadding(0, 0, 0, Utils.dp2px(this, 50));
        }
    }

    @OnClick({R.id.ll_sel_all, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sel_all:
                mAdapter.doSelOption();
                break;
            // This id starts the delete flow through showDelDialog.
            case R.id.tv_cancel:
                showDelDialog();
                break;
        }
    }

    /**
     * Both paths clear the select-all state, slide the option bar down over 300 ms, and remove the
     * extra bottom padding added in onClickSelect.
     */
    private void resetDelState(boolean isRemove) {
        isSelState = false;
        mTvSel.setText("选择");
        setSelectAll(false);
        if (isRemove) {
            mAdapter.removeData();
        } else {
            mAdapter.doOptionState(false);
        }
        AnimationUtil.with().moveToViewBottom(mLlOption, 300);
        mRcvContent.setPadding(0, 0, 0, 0);
    }

    @Override
    protected void onBackBtnClick() {
        // In selection mode back only leaves that mode; the activity finishes only from normal
        // mode, and onBackPressed routes through here as well.
        if (isSelState) {
            resetDelState(false);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        onBackBtnClick();
    }
}
