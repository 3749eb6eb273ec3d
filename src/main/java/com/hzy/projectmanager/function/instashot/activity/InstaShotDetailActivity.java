/*
 * Shows one quick-shot record and lets the user upload, share, read and comment on it. initView
 * builds the adapters, then initData picks a source: with a non-empty "id" extra it asks the
 * presenter for the server detail and the reader list, and with an empty one it loads a local
 * draft by its create time. The presenter answers through onSuccess, onReadSuccess,
 * onCommentSuccess and the upload and comment result methods, which fill the lists and show or
 * hide sections. A local draft can be edited and uploaded, after which its files are deleted on a
 * background thread and the activity finishes with RESULT_OK. Comment images come from the camera
 * launcher or the photo picker and are compressed into imageList, which the comment dialog
 * displays.
 */
package com.hzy.projectmanager.function.instashot.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.library.share.HzyShare;
import com.hzy.library.share.UMengShare;
import com.hzy.library.treelist.Node;
import com.hzy.modulebase.bean.contact.OrganizationTreeDto;
import com.hzy.modulebase.bean.photograph.InstaShotDetailBean;
import com.hzy.modulebase.bean.photograph.MediaPreviewVO;
import com.hzy.modulebase.bean.photograph.ReadBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.QMUITipDialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.utils.WXUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.decoration.GridSpacingItemDecoration;
import com.hzy.projectmanager.common.utils.AnimationUtil;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.function.app.activity.TouchMediaActivity;
import com.hzy.projectmanager.function.contact.activity.ChooseOrganPersonActivity;
import com.hzy.projectmanager.function.instashot.adapter.InstaShotDetailParentRvAdapter;
import com.hzy.projectmanager.function.instashot.adapter.ReadMemberAdapter;
import com.hzy.projectmanager.function.instashot.adapter.ShotAllPicAdapter;
import com.hzy.projectmanager.function.instashot.contract.InstaShotDetailContract;
import com.hzy.projectmanager.function.instashot.presenter.InstaShotDetailPresenter;
import com.hzy.projectmanager.function.instashot.view.InputDialogForFeedBack;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 随手拍详情
 */
public class InstaShotDetailActivity extends BaseMvpActivity<InstaShotDetailPresenter> implements InstaShotDetailContract.View {
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    @BindView(R.id.line_project)
    View lineProject;
    protected ActivityResultLauncher<Intent> shootLauncher;
    /**
     * Guards against a second upload: both confirm handlers start uploadPhotoAndVideo only while
     * this is -1 and set it to 0, and uploadFailure or the success dialog's confirm put it back to
     * -1.
     */
    private int mUploadState = -1;//-1:将要执行；0：正在执行
    @BindView(R.id.tv_upload)
    TextView mTvUpload;//确认上传
    @BindView(R.id.tv_user)
    TextView mTvUser;//人员
    @BindView(R.id.tv_time)
    TextView mTvTime;//时间
    @BindView(R.id.tv_title)
    TextView mTvTitle;//用于分享显示
    @BindView(R.id.tv_location)
    TextView mTvLocation;//位置
    @BindView(R.id.tv_key_word)
    TextView tvKeyWord;//关键字
    @BindView(R.id.tv_department)
    TextView mTvDepartment;//部门单位
    @BindView(R.id.ll_share)
    LinearLayout mLlShare;//分享
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;//内容
    @BindView(R.id.ll_read_member)
    LinearLayout mLlReadMember;//已读人员列表
    @BindView(R.id.rcv_reader)
    RecyclerView mRcvReader;//已读人员
    @BindView(R.id.ll_department)
    LinearLayout mLlDepartment;//部门
    @BindView(R.id.ll_edit)
    LinearLayout mLlEdit;//操作
    @BindView(R.id.ll_comment)
    LinearLayout mLlComment;//评论整合
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.rcv_comment)
    RecyclerView mRcvComment;//评论
    @BindView(R.id.iv_add_comment)
    ImageView ivAddComment;//添加评论

    /**
     * Read by onBackBtnClick, which then returns RESULT_OK with "is_new" so the caller can tell
     * the comment list changed.
     */
    private boolean hasComment = false;//评论或删除评论成功时置true
    /**
     * 是否点击了提交按钮
     */
    private boolean isCommit = false;


    private ShotAllPicAdapter mAdapter;
    private ReadMemberAdapter mReadAdapter;

    /**
     * An empty id marks a local, not yet uploaded record; initData, onSuccess and the share link
     * all branch on it.
     */
    private String mId;
    private String mCreateTime;

    /**
     * The file-deletion stream started by delLocalFile, disposed in onDestroy.
     */
    private Disposable subscribe;
    /**
     * The one progress dialog in use; every show method calls hideLoading first, so a new dialog
     * replaces the old one instead of stacking on it.
     */
    private SweetAlertDialog alertDialog;


    /**
     * The latest comment dialog; picker, person-chooser and compression results are written into
     * it, and zoom drops a compressed image when it is null.
     */
    private InputDialogForFeedBack commentDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.instashot_activity_detail;
    }


    @Override
    protected void initView() {
        // The presenter is attached before initData runs, because initData calls it straight away.
        mPresenter = new InstaShotDetailPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("记录详情");
        mFunctionBtn.setImageResource(R.drawable.icon_share);
        mControlBackBtn = false;

        // initAdapter has to run before initData and initListener, since both use mAdapter.
        initAdapter();

        initData();

        initListener();
        registerLaunchers();

    }

    private void initData() {
        // The project row starts hidden unless the personalised setting allows it; onSuccess shows
        // it again for records of type 2.
        if (!OauthHelper.getInstance().isPersonalizedShow("BIZ_XMGL_SSPGL", "projectName","0")){
            llProject.setVisibility(View.GONE);
            lineProject.setVisibility(View.GONE);
        }
        Bundle extras = getIntent().getExtras();
        mId = extras.getString("id", "");
        mCreateTime = extras.getString("CreateTime", "");
        // With no server id there is nothing to put in a share link, so the share button is hidden
        // and the record is read from local storage.
        if (TextUtils.isEmpty(mId)) {
            mFunctionBtn.setVisibility(View.INVISIBLE);
            mPresenter.getLocalDataByCreateTime(mCreateTime);
        } else {
            mPresenter.getDeatail(mId);
            mPresenter.getReadMember(mId);
        }
    }

    private void initListener() {

        // The viewer gets the whole attachment list as JSON plus the tapped index, so it can open
        // at that item and move across all of them; each entry pairs the file path with its
        // thumbnail path.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<InstaShotDetailBean.AttachmentVOList> data = mAdapter.getData();
            InstaShotDetailBean.AttachmentVOList shotPicBean = data.get(position);
            Bundle bundle = new Bundle();

            List<MediaPreviewVO> mediaList = new ArrayList<>();
            for (InstaShotDetailBean.AttachmentVOList vo : data) {
                mediaList.add(new MediaPreviewVO(vo.getFilePath(), vo.getThumbnailFile().getFilePath()));
            }
            bundle.putString("photoPathList", JUtils.toJson(mediaList));
            bundle.putInt("photoListPosition", position);//当前查看的是第几张图片
            readyGo(TouchMediaActivity.class, bundle);
        });

        // After the user confirms, the item leaves the adapter and the remaining list goes to the
        // presenter through updatePath.
        mAdapter.addChildClickViewIds(R.id.delete_img);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> DialogUtils.warningDialog(this,
                getString(R.string.dialog_machine_title_del_bid),
                getString(R.string.dialog_cancel),
                getString(R.string.dialog_ok),
                dialog -> {
                    dialog.dismiss();
                    mAdapter.remove(position);
                    mPresenter.updatePath(mAdapter.getData());
                }).show());

        //分享
        mFunctionBtn.setOnClickListener(v ->{
            // Sharing stops without a message when the Wi-Fi check fails or the storage and phone
            // permission check does not pass.
            if (!WXUtil.isWXInstall()) {
                return;
            }
            if (!doCheckPermission(PermissionUtil.getInstance().getSdcardPhonePermission())) {
                return;
            }
            // At least one attachment is needed, because the first one supplies the image and
            // thumbnail of the shared web link.
            if (mAdapter!=null&&mAdapter.getData()!=null&&mAdapter.getData().size()>0){
                //URL
                String url ="https://erp.example/appclient/#/instashot/instashot-info/view"
                        + "?userId=" + OauthHelper.getInstance().getUserId()
                        + "&id=" + mId
                        + "&shareTime=" + System.currentTimeMillis();
                InstaShotDetailBean.AttachmentVOList attachmentVOList = mAdapter.getData().get(0);
                ShotShareListener shotShareListener = new ShotShareListener(this);
                // Only the first line of the keyword text is used: "A\nB" becomes "，关键字：A", and an
                // empty field adds nothing; the project part is taken from mTvLocation, which
                // onSuccess fills with the project name.
                String keyword = TextUtils.isEmpty(tvKeyWord.getText().toString()) ? "" : "，关键字："+tvKeyWord.getText().toString().split("\n")[0];
                String project =  TextUtils.isEmpty(mTvLocation.getText().toString()) ? "" : "，项目："+mTvLocation.getText().toString();
                UMengShare shareImage = new UMengShare(InstaShotDetailActivity.this)
                        .web(url,mTvUser.getText().toString().trim() + "的随手拍" + keyword + project + "。",
                                mTvTime.getText().toString().trim(),
                                attachmentVOList.getFilePath(),
                                attachmentVOList.getThumbnailFile().getFilePath())
                        .listener(shotShareListener);
                // One share panel offers the three targets; ShotShareListener shows the share
                // progress dialog when sharing starts and hides it when it ends.
                shareImage.share(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE);


            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dismisses any progress dialog still open when the activity returns to the foreground.
        hideLoading();
    }

    /**
     * 返回附件文件路径列表
     */
    private List<String> getPathList(List<InstaShotDetailBean.AttachmentVOList> allList) {
        List<String> photoList = new ArrayList<>();
        for (InstaShotDetailBean.AttachmentVOList vo : allList) {
            photoList.add(vo.getFilePath());
        }
        return photoList;
    }

    private void initAdapter() {
        // Attachments are shown three per row with 40 spacing, and the empty layout appears when
        // the record has none.
        mAdapter = new ShotAllPicAdapter(R.layout.instashot_item_take_gridview);
        mRcvContent.setLayoutManager(new GridLayoutManager(this,3));
        mRcvContent.addItemDecoration(new GridSpacingItemDecoration(3, 40, false));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);

        // Readers scroll horizontally.
        mReadAdapter = new ReadMemberAdapter(R.layout.instashot_item_read_member);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRcvReader.setLayoutManager(layoutManager);
        mRcvReader.setAdapter(mReadAdapter);

        // The comment list gets its adapter only in onCommentSuccess, which builds a new one on
        // every refresh.
        mRcvComment.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void uploadSucceed() {
        // Hides the upload button and starts deleting the local copies; delLocalFile is posted
        // with runOnUiThread.
        isCommit = false;
        mTvUpload.setVisibility(View.GONE);
        runOnUiThread(this::delLocalFile);
    }

    @Override
    public void onReadSuccess(List<ReadBean> readBeans) {
        mReadAdapter.setNewData(readBeans);
        // The readers section is hidden when the list is null or empty.
        mLlReadMember.setVisibility(readBeans == null || readBeans.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCommentSuccess(List<Node> listData) {
        // Reply, delete and download taps from the comment rows are routed back to this activity's
        // dialogs and downloadFile.
        InstaShotDetailParentRvAdapter parentRvAdapter = new InstaShotDetailParentRvAdapter(R.layout.instashot_item_comment, aty);
        parentRvAdapter.setOnItemClickListener(new InstaShotDetailParentRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String commentId, String userId, String name) {
                showEditDialog(commentId, userId, name);

            }

            @Override
            public void onDelClick(String commentId) {
                showDelDialog(commentId);
            }

            @Override
            public void downloadFile(String url, String id) {
                InstaShotDetailActivity.this.downloadFile(url,id);
            }
        });
        mRcvComment.setAdapter(parentRvAdapter);
        parentRvAdapter.setNewData(listData);
        mRcvComment.setVisibility(listData == null || listData.size() == 0 ? View.GONE : View.VISIBLE);
        // The count is the number of top-level nodes, capped in the text: 5 gives "评论(5)", 120
        // gives "评论(99+)", and null gives "评论(0)".
        tvCommentNum.setText("评论(" + (listData == null ? "0" : (listData.size() > 99 ? "99+" : "" + listData.size())) + ")");
    }

    @Override
    public void onSaveCommentResult(boolean isSucceed) {
        // On success the comments are reloaded and hasComment is set for the back result.
        QMUITipDialogUtils.showTipDialog(this, isSucceed ? "评论成功" : "评论失败");
        if (isSucceed) {
            hasComment = true;
            mPresenter.getComment(mId);
        }
    }

    @Override
    public void onDelCommentResult(boolean isSucceed) {
        QMUITipDialogUtils.showTipDialog(this, isSucceed ? "删除成功" : "删除失败");
        if (isSucceed) {
            hasComment = true;
            mPresenter.getComment(mId);
        }
    }

    @Override
    public void uploadFailure(String msg) {
        // Both flags are reset, so the user can tap upload again and can enter edit mode.
        mUploadState = -1;
        isCommit = false;
        hideLoading();
        DialogUtils.errorDialog(this,
                TextUtils.isEmpty(msg) ? getString(R.string.prompt_insta_shot_upload_failure) : msg,
                getString(R.string.dialog_cancel),
                getString(R.string.btn_confirm),
                Dialog::dismiss,
                Dialog::dismiss).show();
    }

    @OnClick({R.id.tv_upload, R.id.tv_edit})
    public void onClickUpload(View v) {
        if (v.getId() == R.id.tv_upload) {
            // An upload needs at least one attachment, and edit mode is switched off before it
            // starts.
            if (mAdapter.getData().size() == 0) {
                QMUITipDialogUtils.showTipDialog(this, "当前记录无图片或视频，不能提交！");
                return;
            }
            mAdapter.setEdit(false);
            mAdapter.notifyDataSetChanged();
            // A state of 0 gets a plain confirm dialog; -1 gets a warning that there is no
            // network, and any other value gets a warning that the network is not Wi-Fi.
            int netState = Utils.checkNetIsWifi(this);
            if (netState == 0) {
                DialogUtils.warningDialog(this,
                                getString(R.string.txt_re_commit_photo),
                                getString(R.string.btn_cancel),
                                getString(R.string.btn_confirm),
                                dialog -> {
                                    dialog.dismiss();
                                    showUpLoading();
                                    //如果已经执行过了，直接return
                                    if (mUploadState != -1) return;
                                    // The state is marked as running before the presenter is
                                    // called, so a second confirm stops at the guard above.
                                    mUploadState = 0;
                                    isCommit = true;
                                    mPresenter.uploadPhotoAndVideo();
                                }
                        )
                        .show();
            } else {
                String titleText = netState == -1 ?
                        "当前无网络连接，请使用<font color=\"#FF0000\">暂存</font>功能进行数据保存！" :
                        "当前非wifi网络，建议使用<font color=\"#FF0000\">暂存</font>功能，继续上传可能会失败！";
                // With no network the cancel button reads "取消" and only closes the dialog;
                // otherwise it reads "继续" and starts the upload under the same guard. The "暂存"
                // button only closes the dialog and shows a toast.
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                        .setCancelText(netState == -1 ? "取消" : "继续")
                        .setConfirmText("暂存")
                        .setCancelClickListener(sweetAlertDialog1 -> {
                            sweetAlertDialog1.dismiss();
                            if (netState != -1) {
                                showUpLoading();
                                //如果已经执行过了，直接return
                                if (mUploadState != -1) return;
                                mUploadState = 0;
                                isCommit = true;
                                mPresenter.uploadPhotoAndVideo();
                            }
                        })
                        .setConfirmClickListener(sweetAlertDialog12 -> {
                            sweetAlertDialog12.dismiss();
                            TUtils.showShort("暂存成功！");
                        });
                sweetAlertDialog.show();
                sweetAlertDialog.setTitleTextSpanned(titleText);
            }
        } else if (v.getId() == R.id.tv_edit) {
            // Edit mode is refused while an upload is running, so attachments cannot be removed
            // mid-upload.
            if (isCommit) {
                TUtils.showShort("请等待当前上传完成！");
                return;
            }
            mAdapter.setEdit(true);
            mAdapter.notifyDataSetChanged();
        }

    }

    @OnClick(R.id.ll_comment)
    public void onClickComment() {
        // Empty ids and name mean a top-level comment that replies to no one.
        showEditDialog("", "", "");
    }




    /**
     * 删除评论
     */
    private void showDelDialog(String id) {
        // The presenter's answer comes back through onDelCommentResult.
        DialogUtils.warningDialog(this, "是否删除此条评论？",
                getString(R.string.dialog_cancel),
                getString(R.string.dialog_ok),
                dialog -> {
                    dialog.dismiss();
                    mPresenter.delComment(id);
                }).show();
    }

    @Override
    protected void onCameraPermissionSuccess() {
        super.onCameraPermissionSuccess();
    }

    /**
     * Images picked for the comment being written; it is cleared for each new dialog and filled by
     * zoom and by picker results, and the activity calls setImageList so the dialog redraws it.
     */
    private List<String> imageList = new ArrayList<>();

    /**
     * 功能说明       评论框
     */
    private void showEditDialog(String pId, String userId, String name) {
        imageList.clear();
        commentDialog = new InputDialogForFeedBack(aty, imageList, name, new InputDialogForFeedBack.IInputFinishCallback() {
            @Override
            public void choosePerson() {
                // Single choice with nothing preselected or hidden; the result comes back under
                // request code 1009, and onActivityResult passes its personJson to the dialog.
                Intent intent = new Intent(aty, ChooseOrganPersonActivity.class);
                intent.putExtra("title", "选择人员");
                intent.putExtra("isSingleChoose", true);
                intent.putExtra("selectedIds", "[]");
                intent.putExtra("hiddenIds", "[]");
                startActivityForResult(intent, 1009);
            }

            @Override
            public void chooseImage() {
                if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                    return;
                }
                // Stops at exactly 10 images, which matches maxImageNum.
                if (imageList.size() == 10) {
                    TUtils.showShort("图片最多上传10张！");
                    return;
                }
                DialogUtils.chooseDialog(aty,
                        getString(R.string.txt_choose_img),
                        mShootingClickListener,
                        mCameraClickListener).show();
            }

            @Override
            public void sendStr(String inputStr, List<OrganizationTreeDto> selList) {
                // Sends the text, images and selected people under record mId, replying to pId,
                // userId and name, which are empty for a top-level comment.
                mPresenter.uploadAttachment(mId, pId, userId, name, inputStr, imageList, selList);
            }
        });

        // After the dialog closes, the soft keyboard is hidden 100 ms later, using mTitleTv as the
        // anchor view.
        commentDialog.setOnDismissListener(dialog -> new Handler().postDelayed(() -> InputMethodUtil.hideSoftKeyboard(aty, mTitleTv), 100));
        commentDialog.show();
    }

    private final int maxImageNum = 10;

    /**
     * The camera route opens RecordedActivity in photo mode without a watermark, and its result
     * comes back through shootLauncher.
     */
    private final SweetAlertDialog.OnSweetClickListener mShootingClickListener = dialog -> {
        Intent tagIntent = new Intent(ctx, RecordedActivity.class);
        tagIntent.putExtra(RecordedActivity.EXTRA_KEY_WATERMARK, false);
        tagIntent.putExtra("take_flag", "take_photo");
        shootLauncher.launch(tagIntent);
        dialog.dismiss();
    };
    private final SweetAlertDialog.OnSweetClickListener mCameraClickListener = dialog -> {
        // The picker is limited to the free slots: with 3 images already chosen, up to 7 more can
        // be picked.
        Utils.choosePhoto(this, maxImageNum - imageList.size());
        dialog.dismiss();
    };

    private void registerLaunchers() {
        // The result carries "photo_path"; the file is turned into a content URI and compressed
        // like a picked photo, and nothing happens when there is no data or the path is empty.
        shootLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (data == null)
                return;
            String photoPath = data.getStringExtra("photo_path");
            if (!TextUtils.isEmpty(photoPath)) {
                zoom(FileUtils.getUriForFile(new File(photoPath)));
            }
        });
    }

    @Override
    public void showLoading() {
        // Replaces any open progress dialog with the "selecting" one.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    /**
     * 上传时的loading
     */
    public void showUpLoading() {
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_insta_shot_uploading));
        alertDialog.show();
    }

    /**
     * 分享时的loading
     */
    public void showShareLoading() {
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_share_ing));
        alertDialog.show();
    }


    @Override
    public void hideLoading() {
        // The null check makes repeated calls harmless, and clearing the field records that
        // nothing is showing.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onSuccess(InstaShotDetailBean instaShotDetailBean) {
        if (instaShotDetailBean != null) {
            // A bean without an id is a local draft, so the edit and upload row is shown.
            if (TextUtils.isEmpty(instaShotDetailBean.getId())) {
                mLlEdit.setVisibility(View.VISIBLE);
            }
            mTvUser.setText(instaShotDetailBean.getCreateUserName());
            mTvTime.setText(instaShotDetailBean.getCreateTime());
            mTvLocation.setText(instaShotDetailBean.getProjectName());
            tvKeyWord.setText(instaShotDetailBean.getWatermarkKeyWord());
            // A local draft's attachments become editable; a server record is marked read, and
            // comments and sharing appear only when enabled is 1.
            if (TextUtils.isEmpty(mId)) {
                mAdapter.setEdit(true);
            } else {
                mPresenter.sendRead(mId);
                if (instaShotDetailBean.getEnabled()==1){//是否允许分享
                    mFunctionBtn.setVisibility(View.VISIBLE);
                    mLlComment.setVisibility(View.VISIBLE);
                    mPresenter.getComment(mId);
                    ivAddComment.setVisibility(View.VISIBLE);
                }
                // Type 2 shows the project row again even if initData hid it.
                if(instaShotDetailBean.getType()==2){
                    llProject.setVisibility(View.VISIBLE);
                    lineProject.setVisibility(View.VISIBLE);
                }
            }
            List<InstaShotDetailBean.AttachmentVOList> attachmentVOList = instaShotDetailBean.getAttachmentVOList();
            mAdapter.setNewData(attachmentVOList);

        }
    }

    private void delLocalFile() {
        // For each attachment the original and three derived files are deleted, with names built
        // by removing ".jpg" and ".mp4": "/a/123.mp4" gives "/a/123_first.jpg",
        // "/a/123_Thumbnail.jpg" and "/a/123_first_Thumbnail.jpg". replace removes these text
        // pieces wherever they appear in the path.
        subscribe = Observable.create((ObservableOnSubscribe<String>) emitter -> {
            List<InstaShotDetailBean.AttachmentVOList> data = mAdapter.getData();
            if (data.size() > 0) {
                for (InstaShotDetailBean.AttachmentVOList vo : data) {
                    String filePath = vo.getFilePath();
                    //原文件
                    File fileOriginal = new File(filePath);
                    File file = new File(filePath.replace(".jpg", "").replace(".mp4", "") + "_first.jpg");//缩略图
                    File thumbnail = new File(filePath.replace(".jpg", "").replace(".mp4", "") + "_Thumbnail.jpg");//压缩小图
                    File thumbnailFirt = new File(filePath.replace(".jpg", "").replace(".mp4", "") + "_first_Thumbnail.jpg");//视频压缩小图
                    FileUtils.deleteFile(fileOriginal);
                    FileUtils.deleteFile(file);
                    FileUtils.deleteFile(thumbnail);
                    FileUtils.deleteFile(thumbnailFirt);
                }
            }
            emitter.onNext("");
            emitter.onComplete();
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(result -> {
                    // The success dialog cannot be cancelled, so leaving it goes through confirm,
                    // which resets the upload state, returns RESULT_OK and finishes.
                    SweetAlertDialog sweetAlertDialog = DialogUtils.successDialog(this, getString(R.string.prompt_upload_succeed),
                            getString(R.string.btn_confirm),
                            dialog -> {
                                dialog.dismiss();
                                mUploadState = -1;
                                setResult(RESULT_OK);
                                finish();
                            });
                    sweetAlertDialog.setCanceledOnTouchOutside(false);
                    sweetAlertDialog.setCancelable(false);
                    sweetAlertDialog.show();
                });
    }

    @Override
    public void onError(Throwable throwable) {
        // Any presenter error shows the same generic service toast.
        TUtils.showShort(R.string.prompt_service_exception);
    }

    //按退回键的时候
    @Override
    public void onBackPressed() {
        // The back key takes the same path as the title back button, so the comment result is set
        // either way.
        onBackBtnClick();
    }

    @Override
    protected void onBackBtnClick() {
        // "is_new" is returned only after a comment was added or deleted; otherwise no result is
        // set before finishing.
        if (hasComment) {
            Intent intent = new Intent();
            intent.putExtra("is_new", true);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the stream keeps the deletion callback from opening a dialog once the activity
        // is gone; the share API instance for this activity is then released.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        UMShareAPI.get(this).release();
    }

    @OnClick(R.id.ll_cancel)
    public void onClickCancel() {
        // Slides the share panel down over 200 ms.
        AnimationUtil.with().moveToViewBottom(mLlShare, 200);
    }

    @OnClick({R.id.ll_share_wx, R.id.ll_share_wxcircle})
    public void onClickShare(View view) {
        // Each button maps to the target activity class name passed to HzyShare as the scene.
        if (view.getId() == R.id.ll_share_wx) doShare("com.tencent.mm.ui.tools.ShareImgUI");
        else if (view.getId() == R.id.ll_share_wxcircle)
            doShare("com.tencent.mm.ui.tools.ShareToTimeLineUI");
    }

    private void doShare(String clazz) {
        //URL
        String url = "http://smartsite.example/xunjian//#/SnapshotDetail"
                + "?uuid=" + OauthHelper.getInstance().getUserId()
                + "&id=" + mId
                + "&shareTime=" + System.currentTimeMillis();
        // The plain-text message holds the link, followed by the title text from mTvTitle.
        String summery = url + "示例平台随手拍" + "关于<<" + mTvTitle.getText().toString().trim() + ">>分享";
        HzyShare.Builder builder = new HzyShare.Builder(this);
        builder.setTargetScene(clazz);
        builder.setContentType("text/plain");
        builder.setContentText(summery);
        HzyShare hzyShare = builder.build();
        hzyShare.doShare();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled: code 3 is the photo picker and 1009 is the person
        // chooser.
        if (resultCode == RESULT_OK) {
            //选择图片的回调
            if (requestCode == 3) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    for (Photo photo : resultPhotos) {
                        if (photo == null || photo.path == null) {
                            continue;
                        }
                        // Photos picked as originals are added as they are; the rest go through
                        // zoom, which adds them later, so setImageList is called here for the
                        // direct adds and again by zoom after each compression.
                        boolean resultSelectedOriginal = data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                        if (resultSelectedOriginal) {
                            imageList.add(photo.path);
                        } else {
                            zoom(photo.uri);
                        }
                    }
                    commentDialog.setImageList();
                }
            } else if (requestCode == 1009) {
                if (data != null && commentDialog != null) {
                    String personJson = data.getStringExtra("personJson");
                    commentDialog.setPersonJson(personJson);
                }
            }
        }

    }

    /**
     * 压缩图片并加入评论图片列表
     */
    private void zoom(Uri uri) {
        Utils.zoomWithLuBan(ctx, uri, new Utils.ZoomLubanInterface() {
            @Override
            public void zoomSuccess(String filePath) {
                // A null path is ignored, and an image is added only while a comment dialog
                // exists.
                if (filePath == null) return;
                if (commentDialog != null) {
                    imageList.add(filePath);
                    commentDialog.setImageList();
                }
            }

            @Override
            public void zoomFail() {
                TUtils.showShort("图片压缩失败");
            }
        });
    }
}
