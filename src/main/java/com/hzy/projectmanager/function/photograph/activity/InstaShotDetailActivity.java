/*
 * Shows one quick-shot record and lets the user view, edit, upload and comment on its media. When
 * the "id" extra is empty, the record is local and is loaded by its "cid" date key. A local record
 * shows the edit row, and its media can be removed and then uploaded. Uploading fetches a token,
 * sends the files through QiNiuCloudManager, then calls the presenter's upload. After success the
 * local media files are deleted before the screen closes with RESULT_OK. When an id is given, the
 * record, its readers and its comments come from the presenter, and a changed comment list is
 * reported back on exit.
 */
package com.hzy.projectmanager.function.photograph.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.QiNiuCloudManager;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.decoration.RecyclerViewItemDecortaion;
import com.hzy.projectmanager.function.construction.activity.LookPhotoActivity;
import com.hzy.projectmanager.function.photograph.adapter.CommentAdapter;
import com.hzy.projectmanager.function.photograph.adapter.ReadMemberAdapter;
import com.hzy.projectmanager.function.photograph.adapter.ShotAllPicAdapter;
import com.hzy.projectmanager.function.photograph.bean.InstaShotDetailBean;
import com.hzy.projectmanager.function.photograph.bean.ReadBean;
import com.hzy.projectmanager.function.photograph.contract.InstaShotDetailContract;
import com.hzy.projectmanager.function.photograph.presenter.InstaShotDetailPresenter;
import com.hzy.projectmanager.function.photograph.view.InputDialogForFeedBack;
import com.hzy.projectmanager.function.plan.activity.BaseCommonVideoActivity;
import com.hzy.modulebase.bean.project.FunctionProjectBean;
import com.hzy.projectmanager.function.rewardpunishment.activity.RpListForRelationActivity;
import com.hzy.projectmanager.function.rewardpunishment.bean.OtherDataForNewRpBean;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FunctionProjectUtil;
import com.multilevel.treelist.Node;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * @describe：随手拍明细界面
 */
public class InstaShotDetailActivity extends BaseMvpActivity<InstaShotDetailPresenter> implements InstaShotDetailContract.View {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_department)
    LinearLayout mLlDepartment;
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    @BindView(R.id.tv_user)
    TextView mTvUser;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.tv_upload)
    TextView mTvUpload;
    @BindView(R.id.ll_edit)
    LinearLayout mLlEdit;
    @BindView(R.id.rcv_reader)
    RecyclerView mRcvReader;
    @BindView(R.id.ll_read_member)
    LinearLayout mLlReadMember;
    @BindView(R.id.rcv_comment)
    RecyclerView mRcvComment;
    @BindView(R.id.ll_comment)
    LinearLayout mLlComment;
    @BindView(R.id.ll_add_comment)
    LinearLayout mLlAddComment;
    @BindView(R.id.tv_comment_count)
    TextView mTvCount;
    @BindView(R.id.btn_create)
    Button mBtnCommit;
    /**
     * Holds the media items. Its data is read by the upload size check, by item deletion (which
     * pushes the remaining list to the presenter) and by delLocalFile.
     */
    private ShotAllPicAdapter mAdapter;
    private ReadMemberAdapter mReadAdapter;
    /**
     * Work started by delLocalFile, kept so onDestroy can dispose it if it is still running.
     */
    private Disposable subscribe;
    private String createID; //创建人id
    private String shotName;//随手拍名称
    /**
     * Stays empty or null for a local record, and then the screen loads by localDate instead of by
     * id.
     */
    private String mId;
    private String localDate;//本地数据的时间，用于区分存储后删除使用
    private SweetAlertDialog alertDialog;
    private boolean curLocal;   //当前是否是查看本地
    private boolean isCommit;   //是否点击提交过
    /**
     * Set after a comment is saved or deleted successfully, so leaving the screen returns the
     * "is_new" result.
     */
    private boolean hasComment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_instashotdetail;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before initData, because initData calls it at once.
        mPresenter = new InstaShotDetailPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("记录详情");
        // Adapters are built before initData and initListener: the listeners are registered on
        // mAdapter, and the presenter callbacks fill these adapters.
        initAdapter();
        initData();
        initListener();
    }

    private void initData() {
        mControlBackBtn = false;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getString("id", "");
            localDate = bundle.getString("cid", "");
            // An empty id marks a record that lives only on the device.
            curLocal = TextUtils.isEmpty(mId);
        }
        // With no extras at all, mId stays null and isEmpty(null) is true, so the local branch
        // runs with a null localDate.
        if (TextUtils.isEmpty(mId)) {
            //本地数据没有id
            mPresenter.getLocalDataByDate(localDate);
        } else {
            mPresenter.getDetailData(mId);
            mPresenter.getReadMember(mId);
            mPresenter.getComment(mId);
            // Adding comments is offered only for records that exist on the server.
            mLlAddComment.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InstaShotDetailBean.DetailBean bean = mAdapter.getData().get(position);
            String localPath = bean.getMediaPath();
            // Pictures open in the photo viewer and videos in the video player. A path that is
            // neither does nothing.
            if (Utils.checkIsPic(localPath)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", localPath);
                bundle.putBoolean("ftp", true);
                readyGo(LookPhotoActivity.class, bundle);
            } else if (Utils.checkIsVideo(localPath)) {    //视频
                Intent intent = new Intent(getApplicationContext(), BaseCommonVideoActivity.class);
                intent.putExtra("fileUrl", localPath);
                intent.putExtra("form", true);
                startActivity(intent);
            }
        });

        // The delete icon must be registered as a child click view, or the child click listener
        // below never fires.
        mAdapter.addChildClickViewIds(R.id.delete_img);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DialogUtils.warningDialog(this, getString(R.string.dialog_machine_title_del_bid),
                    getString(R.string.dialog_cancel), getString(R.string.dialog_ok), dialog -> {
                        dialog.dismiss();
                        // The item is removed before updatePath, so the presenter receives the
                        // list without it.
                        mAdapter.remove(position);
                        mPresenter.updatePath(mAdapter.getData());
                    }).show();
        });

    }

    /**
     * The comment list only gets its layout manager here. onCommentSuccess builds a new
     * CommentAdapter on every reload.
     */
    private void initAdapter() {
        //图片显示
        mAdapter = new ShotAllPicAdapter(R.layout.item_take_gridview);
        // Three media tiles per row, with a 40 spacing decoration.
        mRcvContent.setLayoutManager(new GridLayoutManager(this, 3));
        mRcvContent.addItemDecoration(new RecyclerViewItemDecortaion(40));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        //已阅人
        mReadAdapter = new ReadMemberAdapter(R.layout.item_read_member);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRcvReader.setLayoutManager(manager);
        mRcvReader.setAdapter(mReadAdapter);
        //评论
        mRcvComment.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void uploadSucceed() {
        // Clearing isCommit lets editing resume. The upload button is hidden because the record is
        // no longer local.
        isCommit = false;
        mTvUpload.setVisibility(View.GONE);
        // delLocalFile switches to a new thread itself, so posting it to the UI thread only orders
        // it after the current work.
        runOnUiThread(this::delLocalFile);
    }

    @Override
    public void onTokenSuccess(List<String> listPath, String partOfFiles) {
        // Each path is uploaded with the token context. Single successes are ignored, and
        // completion of all files leads to the presenter's upload.
        QiNiuCloudManager.getInstance().upLoadMulti(listPath, partOfFiles, new QiNiuCloudManager.OnUploadListener() {

            @Override
            public void onUploadSuccess(String curUrl) {
            }

            @Override
            public void onUploadFail(String curUrl) {
                // A per-file failure goes through the same reset-and-error path as any other
                // upload failure.
                uploadFailure(curUrl);
            }

            @Override
            public void onUploadAllFinish(String allUrl, String parentPath) {
                // Passes the combined URL string and parent path back to the presenter to save the
                // record on the server.
                mPresenter.upload(allUrl, parentPath);
            }
        });
    }

    @Override
    public void onReadSuccess(List<ReadBean> list) {
        mReadAdapter.setNewData(list);
        // The reader row is hidden for a null or empty list.
        mLlReadMember.setVisibility(list == null || list.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCommentSuccess(List<Node> list) {
        // A fresh adapter is built for every list, so item callbacks must be wired again each
        // time.
        CommentAdapter adapter = new CommentAdapter(mRcvComment, this, list, 1);
        adapter.setOnItemClickListener(new CommentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object id) {
                // The clicked comment's id becomes the second argument of saveComment, whereas a
                // new top-level comment passes "".
                showEditDialog((String) id);
            }

            @Override
            public void onDelClick(String id) {
                showDelDialog(id);
            }
        });
        mRcvComment.setAdapter(adapter);
        mLlComment.setVisibility(list == null || list.size() == 0 ? View.GONE : View.VISIBLE);
        // The count is capped for display: null shows "0", 5 comments show "5", 150 show "99+".
        mTvCount.setText(list == null ? "0" : list.size() > 99 ? "99+" : "" + list.size());
    }

    @Override
    public void onSaveResult(boolean isSuccess) {
        ToastUtils.showShort(isSuccess ? "评论成功" : "评论失败");
        if (isSuccess) {
            // The list is reloaded from the server so the new comment appears. hasComment makes
            // the exit result report the change.
            hasComment = true;
            mPresenter.getComment(mId);
        }
    }

    @Override
    public void onDelResult(boolean isSuccess) {
        ToastUtils.showShort(isSuccess ? "删除成功" : "删除失败");
        if (isSuccess) {
            hasComment = true;
            mPresenter.getComment(mId);
        }
    }

    @Override
    public void uploadFailure(String curUrl) {
        isCommit = false;
        hideLoading();
        // Shows the failing URL when one is given, otherwise the generic failure text. Both
        // buttons only dismiss the dialog.
        DialogUtils.errorDialog(this, TextUtils.isEmpty(curUrl) ? getString(R.string.prompt_insta_shot_upload_failure) : curUrl,
                getString(R.string.dialog_cancel), getString(R.string.btn_confirm), Dialog::dismiss, Dialog::dismiss).show();
    }

    @OnClick({R.id.tv_upload, R.id.tv_edit})
    public void onClickUpload(View view) {
        // The upload and edit buttons share this handler and are told apart by view id.
        if (view.getId() == R.id.tv_upload) {
            //点击上传
            if (mAdapter.getData().size() == 0) {
                // Uploading needs at least one picture or video.
                ToastUtils.showShort("当前记录无图片或视频，不能提交！");
                return;
            }
            // Edit mode ends before uploading so the delete icons go away while files are sent.
            mAdapter.setEdit(false);
            mAdapter.notifyDataSetChanged();

            //查看当前网络情况
            int netState = Utils.checkNetIsWifi(this);
            // A state of 0 gets a plain confirmation. A state of -1 is the no-connection case by
            // the dialog title, and any other value is the non-Wi-Fi case.
            if (netState == 0) {
                DialogUtils.warningDialog(this, getString(R.string.txt_re_commit_photo)
                        , getString(R.string.btn_cancel), getString(R.string.btn_confirm),
                        dialog -> {
                            dialog.dismiss();
                            showUpLoading();
                            // isCommit stays true until uploadSucceed or uploadFailure, and blocks
                            // edit mode meanwhile.
                            isCommit = true;
                            mPresenter.commit();
                        }).show();
            } else {
                // The cancel button doubles as "continue" when some network exists. The confirm
                // button is the temp-save choice.
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                        .setCancelText(netState == -1 ? "取消" : "继续")
                        .setConfirmText("暂存")
                        .setCancelClickListener(sweetAlertDialog1 -> {
                            sweetAlertDialog1.dismiss();
                            // With no network the cancel button only closes the dialog. Otherwise
                            // it starts the upload just like the Wi-Fi path.
                            if (netState == -1) {
                                //取消
                            } else {
                                //继续
                                showUpLoading();
                                isCommit = true;
                                mPresenter.commit();
                            }
                        })
                        .setConfirmClickListener(sweetAlertDialog12 -> {
                            //暂存
                            sweetAlertDialog12.dismiss();
                            // The temp-save choice here only dismisses the dialog and shows a
                            // toast.
                            ToastUtils.showShort("暂存成功！");
                        });
                sweetAlertDialog.show();
                // The title is set as spanned HTML so the word 暂存 is shown in red.
                sweetAlertDialog.setTitleTextSpanned(netState == -1
                        ? "当前无网络连接，请使用<font color=\"#FF0000\">暂存</font>功能进行数据保存！"
                        : "当前非wifi网络，建议使用<font color=\"#FF0000\">暂存</font>功能，继续上传可能会失败！");
            }
        } else if (view.getId() == R.id.tv_edit) {
            //点击编辑
            if (isCommit) {
                // Media cannot be changed while an upload is running.
                ToastUtils.showShort("请等待当前上传完成！");
                return;
            }
            // Switches the grid to show delete icons. Notifying redraws all items in the new mode.
            mAdapter.setEdit(true);
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.btn_create)
    public void onClickCreate() {
        //创建奖罚决定
        FunctionProjectBean functionProject = FunctionProjectUtil.getFunctionProject("function_ssp");
        Bundle bundle = new Bundle();
        OtherDataForNewRpBean bean = new OtherDataForNewRpBean();
        // shotName and createID are filled by onSuccess, so they hold the detail's values only
        // after the record has loaded.
        bean.setTitle("关于[" + shotName + "]奖罚决定");
        bean.setProjectId(functionProject.getProjectId());
        bean.setProjectName(functionProject.getProjectName());
        bean.setReasonName("随手拍");
        bean.setRelationId(mId);
        bean.setRelationName(shotName);
        bean.setAddId(createID);
        // The relation data is sent as JSON under "data" for the reward-punishment list screen.
        bundle.putString("data", new Gson().toJson(bean));
        readyGo(RpListForRelationActivity.class, bundle);
    }

    @OnClick(R.id.tv_add_comment)
    public void onClickComment() {
        // An empty id means a new top-level comment, not a reply.
        showEditDialog("");
    }

    private void showDelDialog(String id) {
        DialogUtils.warningDialog(this, "是否删除此条评论？"
                , getString(R.string.dialog_cancel),
                getString(R.string.dialog_ok), dialog -> {
                    dialog.dismiss();
                    // The presenter reports back through onDelResult, which reloads the list on
                    // success.
                    mPresenter.delData(id);
                }).show();
    }

    private void showEditDialog(String id) {
        InputDialogForFeedBack inputDialogForFeedBack = new InputDialogForFeedBack(new InputDialogForFeedBack.IInputFinishCallback() {

            @Override
            public void sendStr(String str) {
                //完成
                if (TextUtils.isEmpty(str)) {
                    // Empty text is rejected and nothing is sent.
                    ToastUtils.showShort("请输入评论内容");
                    return;
                }
                // Saves the comment under this record, using id as the comment it answers, or ""
                // for none.
                mPresenter.saveComment(mId, id, str);
            }
        });
        // showNow adds the dialog fragment at once under the "input" tag.
        inputDialogForFeedBack.showNow(getSupportFragmentManager(), "input");
    }


    @Override
    public void showLoading() {
        // Any open progress dialog is closed first, so alertDialog holds at most one dialog and
        // none is left behind.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    public void showUpLoading() {
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_insta_shot_uploading));
        alertDialog.show();
    }


    @Override
    public void hideLoading() {
        // The reference is cleared after dismissing, so repeated calls do nothing.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onSuccess(InstaShotDetailBean bean) {
        if (bean != null) {
            if (TextUtils.isEmpty(bean.getId())) {
                // An empty id means a local record, and only then is the edit row shown.
                mLlEdit.setVisibility(View.VISIBLE);
            }
            createID = bean.getCreateId();
            shotName = bean.getInstashotName();
            mTvTitle.setText(bean.getInstashotName());
            mTvUser.setText(bean.getCreateName());
            // The department row is hidden when the record has no organization name.
            if (TextUtils.isEmpty(bean.getOrganizationName())) {
                mLlDepartment.setVisibility(View.GONE);
            } else {
                mLlDepartment.setVisibility(View.VISIBLE);
                mTvDepartment.setText(bean.getOrganizationName());
            }
            mTvTime.setText(bean.getCreateDate());
            mTvLocation.setText(bean.getLocationDescription());
            // Replaces the grid contents. The media paths shown here are the ones delLocalFile
            // later deletes.
            mAdapter.setNewData(bean.getInstashotDetailList());
        }
    }

    //删除本地文件
    private void delLocalFile() {
        // The deletion runs on a new thread, and the result is observed on the main thread to show
        // the dialog.
        subscribe = Observable.create(emitter -> {
            List<InstaShotDetailBean.DetailBean> listData = mAdapter.getData();
            if (listData.size() > 0) {
                for (InstaShotDetailBean.DetailBean detailBean : listData) {
                    String path = detailBean.getMediaPath();
                    // Each media file and its three derived previews are deleted, after every
                    // ".jpg" and ".mp4" is removed from the path: "/d/a.mp4" gives
                    // "/d/a_first.jpg", "/d/a_Thumbnail.jpg" and "/d/a_first_Thumbnail.jpg".
                    FileUtils.deleteFile(new File(path));
                    //本地的视频预览
                    FileUtils.deleteFile(new File(path.replace(".jpg", "").replace(".mp4", "") + "_first.jpg"));
                    //本地的视频预览压缩图
                    FileUtils.deleteFile(new File(path.replace(".jpg", "").replace(".mp4", "") + "_Thumbnail.jpg"));
                    //网络的视频预览
                    FileUtils.deleteFile(new File(path.replace(".jpg", "").replace(".mp4", "") + "_first_Thumbnail.jpg"));
                }
            }
            // A single dummy item is emitted so the subscriber shows the success dialog once the
            // deletion is done.
            emitter.onNext("");
            emitter.onComplete();
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(aVoid -> {
                    SweetAlertDialog sweetAlertDialog = DialogUtils.successDialog(this, getString(R.string.prompt_upload_succeed)
                            , getString(R.string.btn_confirm), dialog -> {
                                dialog.dismiss();
                                setResult(RESULT_OK);
                                finish();
                            });
                    // The dialog cannot be dismissed by touching outside or pressing back, so the
                    // result is set and the screen closes only through its button.
                    sweetAlertDialog.setCanceledOnTouchOutside(false);
                    sweetAlertDialog.setCancelable(false);
                    sweetAlertDialog.show();
                });
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onBackPressed() {
        // System back is sent through the same path as the toolbar back, so both report comment
        // changes.
        onBackBtnClick();
    }

    @Override
    protected void onBackBtnClick() {
        // Without a comment change, the screen finishes without setting a result.
        if (hasComment) {
            Intent data = new Intent();
            data.putExtra("is_new", true);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑
        if (subscribe != null && !subscribe.isDisposed()) {
            // Stops the file-deletion work if the screen is destroyed before it finishes.
            subscribe.dispose();
        }
    }


}
