/*
 * Shows one reward/punishment record read-only. initView requests the record by its "id" extra,
 * and onSuccess either closes the screen on a null result or fills every field through updateView.
 * updateView keeps the record in mResultBean, which the approval-record click reads later. It also
 * builds the attachment URL list that the grid adapter and the photo viewer share. A tap on an
 * attachment is routed by the extension in its URL to a file viewer, a video player or the photo
 * viewer.
 */
package com.hzy.projectmanager.function.rewardpunishment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.adapter.ApprovalDetailImageAdapter;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.function.plan.activity.BaseCommonVideoActivity;
import com.hzy.projectmanager.function.plan.activity.TochPhotoActivity;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPDetailBean;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPModeBean;
import com.hzy.projectmanager.function.rewardpunishment.contract.RPDetailContract;
import com.hzy.projectmanager.function.rewardpunishment.presenter.RPDetailPresenter;
import com.hzy.projectmanager.function.safetymanager.activity.FileDetailActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RPDetailActivity extends BaseMvpActivity<RPDetailPresenter> implements RPDetailContract.View {
    @BindView(R.id.tv_request_record)
    TextView mTvRequestRecord;
    @BindView(R.id.tv_approval_record)
    TextView mTvApprovalRecord;
    @BindView(R.id.tv_new_name)
    TextView mTvNewName;
    @BindView(R.id.tv_new_no)
    TextView mTvNewNo;
    @BindView(R.id.tv_new_type)
    TextView mTvNewType;
    @BindView(R.id.sp_new_type)
    TextView mSpNewType;
    @BindView(R.id.tv_new_project)
    TextView mTvNewProject;
    @BindView(R.id.sp_new_unit)
    TextView mSpNewUnit;
    @BindView(R.id.sp_new_dutyman)
    TextView mSpNewDutyman;
    @BindView(R.id.ll1_new_show_time_line)
    View mLineShowTime;
    @BindView(R.id.ll_public_line)
    View mLlPublicLine;
    @BindView(R.id.ll_new_show_time)
    LinearLayout mLlShowTime;
    @BindView(R.id.ll_public_time)
    LinearLayout mLlPublicTime;
    @BindView(R.id.et_new_show_time)
    TextView mEtNewShowTime;
    @BindView(R.id.tv_new_date)
    TextView mTvNewDate;
    @BindView(R.id.tv_public_time)
    TextView mTvPublicTime;
    @BindView(R.id.tv_new_policyman)
    TextView mTvNewPolicyman;
    @BindView(R.id.sp_new_reason)
    TextView mSpNewReason;
    @BindView(R.id.sp_new_relation)
    TextView mSpNewRelation;
    @BindView(R.id.tv_new_style)
    TextView mTvNewStyle;
    @BindView(R.id.tv_new_show)
    TextView mTvNewShow;
    @BindView(R.id.tv_new_content)
    TextView mTvNewContent;
    @BindView(R.id.et_new_describe)
    TextView mEtNewDescribe;
    @BindView(R.id.et_new_basis)
    TextView mEtNewBasis;
    @BindView(R.id.detail_pic_gv)
    RecyclerView mImageGv;

    /**
     * Null until the first successful load, so the approval-record click does nothing before then.
     */
    private RPDetailBean mResultBean;
    private ApprovalDetailImageAdapter mImgViewAdapter;
    /**
     * This is the same list the adapter holds, so a grid position also indexes it when the photo
     * viewer opens.
     */
    private List<String> imageList;
    private SweetAlertDialog alertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rpdetail;
    }

    @Override
    protected void initView() {
        mPresenter = new RPDetailPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_rp_detail_title);
        mBackBtn.setVisibility(View.VISIBLE);
        // The adapter is set up before the request, because updateView feeds its result into this
        // adapter.
        initAdapter();

        Bundle extras = getIntent().getExtras();
        // Without extras no request is made, and the fields stay as the layout defines them.
        if (extras != null) {
            String id = extras.getString("id");
            mPresenter.getInfoById(id);
        }
    }

    private void initAdapter() {
        // Three columns. Nested scrolling is turned off so the grid moves with the surrounding
        // page instead of scrolling on its own.
        GridLayoutManager manager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        mImageGv.setLayoutManager(manager);
        mImageGv.setHasFixedSize(true);
        mImageGv.setNestedScrollingEnabled(false);
        mImgViewAdapter = new ApprovalDetailImageAdapter(R.layout.item_log_detail, this);
        mImageGv.setAdapter(mImgViewAdapter);
        mImgViewAdapter.setEmptyView(R.layout.layout_empty_view);

        mImgViewAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The lower-cased copy is used only for matching; the original URL is what gets passed
            // on. Matching uses contains, so an extension anywhere in the URL counts: "Report.PDF"
            // becomes "report.pdf" and opens the file viewer, and "clip.MP4" goes to the video
            // player.
            String fileUrl = mImgViewAdapter.getData().get(position).toLowerCase();
            if (fileUrl.contains(".xlsx") || fileUrl.contains(".xls") || fileUrl.contains(".doc") || fileUrl.contains(".docx") ||
                    fileUrl.contains(".pdf") || fileUrl.contains(".ppt") || fileUrl.contains(".pptx") || fileUrl.contains(".txt")) {
                Intent intent = new Intent(this, FileDetailActivity.class);
                intent.putExtra("fileUrl", mImgViewAdapter.getData().get(position));
                intent.putExtra("fileName", "文件详情");
                startActivity(intent);
            } else if (fileUrl.contains(".wmv") || fileUrl.contains(".asf") || fileUrl.contains(".asx")
                    || fileUrl.contains(".rm") || fileUrl.contains(".rmvb") || fileUrl.contains(".mp4")
                    || fileUrl.contains(".3gp") || fileUrl.contains(".mov") || fileUrl.contains(".m4v")
                    || fileUrl.contains(".avi") || fileUrl.contains(".dat") || fileUrl.contains(".mkv")
                    || fileUrl.contains(".flv") || fileUrl.contains(".vob")) {
                Intent intent = new Intent(this, BaseCommonVideoActivity.class);
                intent.putExtra("fileUrl", mImgViewAdapter.getData().get(position));
                startActivity(intent);
            } else {
                // Anything that matches neither group is treated as an image. The viewer gets the
                // whole list plus the tapped position so it can page through the images.
                Bundle bundle = new Bundle();
                bundle.putString("url", imageList.get(position));
                bundle.putInt("ponit", position);
                bundle.putSerializable("list", (Serializable) imageList);
                readyGo(TochPhotoActivity.class, bundle);
            }
        });

    }

    @Override
    public void showLoading() {
        // Any existing dialog is dismissed and replaced on each call, so only the newest one is on
        // screen.
        if (alertDialog != null) {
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
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(RPDetailBean result) {
        // A null record shows a toast and closes the screen instead of leaving empty fields.
        if (result==null){
            ToastUtils.showShort(getString(R.string.txt_rp_get_detail_toast));
            finish();
        }else {
            updateView(result);
        }
    }

    private void updateView(RPDetailBean result){
        mResultBean = result;
        mTvNewNo.setText(mResultBean.getNumber());
        mTvNewName.setText(mResultBean.getTitle());
        mTvNewType.setText(mResultBean.getDepartmentIdentifyName());
        mTvNewProject.setText(mResultBean.getProjectSimpleName());
        mSpNewUnit.setText(mResultBean.getResponsibleDepartmentName());
        mSpNewDutyman.setText(mResultBean.getResponsibleName());
        mTvNewDate.setText(mResultBean.getDecisionDate());
        mTvNewPolicyman.setText(mResultBean.getDecisionUserName());
        mSpNewReason.setText(mResultBean.getRewardPunishReasonsName());
        // An empty or null business name is replaced by a fixed string resource.
        mSpNewRelation.setText(TextUtils.isEmpty(mResultBean.getBusinessName())?getString(R.string.txt_rp_no_relation_toast):mResultBean.getBusinessName());
        mTvNewShow.setText(mResultBean.getPublicityStatusName());
        // 隐藏公示和公示时间
        if ("0".equals(mResultBean.getPublicityStatus()) || "3".equals(mResultBean.getPublicityStatus())) {
            // For these two status values, the duration row, the date row and both divider lines
            // are removed. Otherwise the rows are filled and keep the visibility the layout gives
            // them.
            mLlShowTime.setVisibility(View.GONE);
            mLineShowTime.setVisibility(View.GONE);
            mLlPublicTime.setVisibility(View.GONE);
            mLlPublicLine.setVisibility(View.GONE);
        } else {
            mEtNewShowTime.setText(mResultBean.getPublicityDuration());
            mTvPublicTime.setText(mResultBean.getPublicityDate());
        }
        // 奖惩类型1奖励，其他为惩罚
        if ("1".equals(mResultBean.getType())) {
            mSpNewType.setText(getString(R.string.txt_rp_reward));
        } else {
            mSpNewType.setText(getString(R.string.txt_rp_punishment));
        }

        // key stays empty when there are no result entries, so the style field is cleared in that
        // case.
        String key = "";
        StringBuilder keySB = new StringBuilder();
        keySB.setLength(0);

        StringBuilder contentSB = new StringBuilder();
        contentSB.setLength(0);
        List<RPModeBean> resultArray = mResultBean.getResultArray();
        if (resultArray!=null&&resultArray.size()>0){
            for (int i = 0; i < resultArray.size(); i++) {
                RPModeBean bean = resultArray.get(i);
                // Example: entries Fine (amount 100, unit X, describe "-") and Warning (amount
                // "-", unit empty, describe late) give the key "Fine&Warning" and the content
                // "Fine100X" then a line break then "Warning&late". Amount, unit or describe
                // values that are empty or "-" are left out.
                keySB.append(bean.getMethodName());
                keySB.append("&");

                contentSB.append(bean.getMethodName());
                if (!TextUtils.isEmpty(bean.getAmount())&&!"-".equals(bean.getAmount())){
                    contentSB.append(bean.getAmount());
                }

                if (!TextUtils.isEmpty(bean.getUnit())&&!"-".equals(bean.getUnit())){
                    contentSB.append(bean.getUnit());
                }

                if (!TextUtils.isEmpty(bean.getDescribe())&&!"-".equals(bean.getDescribe())){
                    contentSB.append("&");
                    contentSB.append(bean.getDescribe());
                }
                // No line break follows the last entry, so the content text has no trailing
                // newline.
                if (i!=resultArray.size()-1){
                    contentSB.append("\n");
                }
            }

            // The list is non-empty here, so the loop always leaves one trailing "&" for this call
            // to remove.
            key = keySB.deleteCharAt(keySB.length() - 1).toString();
        }


        mTvNewStyle.setText(key);
        mTvNewContent.setText(contentSB);
        mEtNewDescribe.setText(mResultBean.getDescribe());
        mEtNewBasis.setText(mResultBean.getBasis());

        // Rebuilt on every update. The adapter only receives it when the record has an attachments
        // object.
        imageList=new ArrayList<>();
        if (mResultBean.getAttachments() != null) {
            for (RPDetailBean.AttachmentsBeanX.AttachmentsBean bean : mResultBean.getAttachments().getAttachments()) {
                imageList.add(bean.getPath());
            }

            mImgViewAdapter.setNewData(imageList);
        }
    }

    @Override
    public void onFail(String str) {
        ToastUtils.showShort(str);
    }

    @OnClick({R.id.tv_request_record, R.id.tv_approval_record})
    public void onViewClicked(View view) {
        // Ignores the click when BaseClick.isFastClick reports true.
        if (BaseClick.isFastClick()) {
            return;
        }

        if (view.getId() == R.id.tv_approval_record){
            // Sends the loaded record's process instance id, title, decision date, audit status
            // name and form key to the approval history screen. Nothing happens before a record
            // has loaded.
            if (mResultBean!=null){
                Bundle bundle = new Bundle();
                bundle.putString("processInstanceId", mResultBean.getProcessInstanceId());
                bundle.putString("planname", mResultBean.getTitle());
                bundle.putString("createtime", mResultBean.getDecisionDate());
                bundle.putString("state", mResultBean.getAuditStatusName());
                bundle.putString("type", mResultBean.getFormKey());
                readyGo(PlanApprovalRecordActivity.class, bundle);
            }
        }
    }
}
