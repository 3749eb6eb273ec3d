/*
 * Shows one bid record as a read-only detail screen whose layout and data request depend on the
 * "mShowType" intent extra ("1", "2" or "3"). initView reads the extras, hides the sections that
 * do not apply to the type and sets up the attachment list. onResume asks the presenter for the
 * record by mId, and onSuccess fills the text fields and then wires up the attachments and the
 * review-history link. The edit button opens BidMainListEditActivity with the same type and id,
 * and returning from it re-runs onResume, which reloads the record.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.bean.BidMainListDetailBean;
import com.hzy.projectmanager.function.bid.contract.BidMainListDetailContract;
import com.hzy.projectmanager.function.bid.presenter.BidMainListDetailPresenter;
import com.hzy.projectmanager.function.bid.view.FileUntil;
import com.hzy.projectmanager.function.invoice.adapter.BaseConmonLookPhotoAdapter;
import com.hzy.projectmanager.function.invoice.bean.BaseConmonLookPhotoBean;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BidMainListDetailActivity extends BaseMvpActivity<BidMainListDetailPresenter> implements BidMainListDetailContract.View {

    @BindView(R.id.tv_bid_project_set)
    TextView mTvBidProjectSet;
    @BindView(R.id.tv_bid_file_set)
    TextView mTvBidFileSet;
    @BindView(R.id.ll_file_layout)
    LinearLayout mLlFileLayout;
    @BindView(R.id.tv_bid_approval_pople_set)
    TextView mTvBidApprovalPeopleSet;
    @BindView(R.id.tv_bid_approval_date_set)
    TextView mTvBidApprovalDateSet;
    @BindView(R.id.file_and_audio_layout)
    LinearLayout mFileAndAudioLayout;
    @BindView(R.id.tv_bid_people_set)
    TextView mTvBidPeopleSet;
    @BindView(R.id.tv_bid_kantan_date_set)
    TextView mTvBidKantanDateSet;
    @BindView(R.id.tv_bid_detail_set)
    TextView mTvBidDetailSet;
    @BindView(R.id.ll_kantan_layout)
    LinearLayout mLlKantanLayout;
    @BindView(R.id.order_detail_attachment_gv)
    RecyclerView mOrderDetailAttachmentGv;
    @BindView(R.id.ll_img)
    LinearLayout mLlImg;
    @BindView(R.id.rl_approval)
    RelativeLayout mRlApprocal;
    @BindView(R.id.view_approval)
    View mViewApproval;
    @BindView(R.id.tv_bid_file_name_set)
    TextView mTvBidFileNameSet;
    @BindView(R.id.tv_audio_of_set)
    TextView mTvAudioOfSet;
    private String mTittle;
    private String mShowType;
    /**
     * Comma-split attachment paths; initToImgList replaces this list, and it is passed to
     * FileUntil.IntentFile when an attachment is tapped.
     */
    private List<String> mPathList;
    private BaseConmonLookPhotoAdapter mImgViewAdapter;
    private String mId;
    /**
     * Form key taken from the last loaded record; the review-history click sends it as "type".
     */
    private String mFromKey;

    /**
     * Runs on every resume, so the record is fetched again after returning from the edit screen.
     * It relies on mShowType and mId having been read in initTittle; for a null or unknown type no
     * request is made and the fields stay empty.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if("1".equals(mShowType)){
            mPresenter.getBidFileBuyById(mId);
        }else if("2".equals(mShowType)){
            mPresenter.getBidSelfauditById(mId);
        }else if("3".equals(mShowType)){
            mPresenter.getProspectingId(mId);
        }
    }

    @Override
    protected void initView() {
        mPresenter = new BidMainListDetailPresenter();
        mPresenter.attachView(this);
        initTittle();
        initAdapter();
    }

    /**
     * The adapter starts with no data; onSuccess supplies items later through initToImgList.
     */
    private void initAdapter() {
        mPathList = new ArrayList<>();
        mImgViewAdapter = new BaseConmonLookPhotoAdapter(R.layout.item_purchase_grid_detail, null, this);
        mOrderDetailAttachmentGv.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mOrderDetailAttachmentGv.setLayoutManager(manager);
        mOrderDetailAttachmentGv.setAdapter(mImgViewAdapter);
    }

    /**
     * Reads the intent extras and shows only the sections that apply to the type. Type "1" hides
     * the image block, "2" hides the file block, and "3" hides the file/audit block and the
     * approval row while showing the kantan block. An unknown type leaves mTittle null.
     */
    private void initTittle() {
        mShowType = getIntent().getStringExtra("mShowType");

        String mAuditStatus = getIntent().getStringExtra("auditStatus");

        mId = getIntent().getStringExtra("id");

        if ("1".equals(mShowType)) {
            mTittle = "文件购买详情";
            mLlImg.setVisibility(View.GONE);
        } else if ("2".equals(mShowType)) {
            mTittle = "资格自审详情";
            mLlFileLayout.setVisibility(View.GONE);
        } else if ("3".equals(mShowType)) {
            mTittle = "现场勘探详情";
            mFileAndAudioLayout.setVisibility(View.GONE);
            mLlKantanLayout.setVisibility(View.VISIBLE);
            mRlApprocal.setVisibility(View.GONE);
            mViewApproval.setVisibility(View.GONE);
        }
        mTitleTv.setText(mTittle);
        mBackBtn.setVisibility(View.VISIBLE);
        //根据审批状态判断是否可以编辑
        if ("-1".equals(mAuditStatus) || "2".equals(mAuditStatus) || "3".equals(mAuditStatus) || TextUtils.isEmpty(mAuditStatus)) {
            mFunctionBtn.setVisibility(View.VISIBLE);
            mFunctionBtn.setImageResource(R.drawable.ic_edit_white);
        }
    }

    /**
     * Errors and the no-data callbacks are ignored, so the screen keeps whatever the previous load
     * showed.
     */
    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onNoListSuccessful() {

    }

    @Override
    public void onNoListSuccessful(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    /**
     * The project name and applicant name are set only when those objects are present. Both the
     * approval-date and kantan-date fields show getApplyDate, so whichever section is visible
     * shows the same value.
     */
    @Override
    public void onSuccess(BidMainListDetailBean mBidMainListDetailBean) {
        if(mBidMainListDetailBean.getProject()!=null) {
            mTvBidProjectSet.setText(mBidMainListDetailBean.getProject().getName());
        }
        // Appends a fixed unit suffix to the amount; a null amount is shown as the text "null"
        // followed by the suffix.
        mTvBidFileSet.setText(mBidMainListDetailBean.getTenderFileMoney() + "元");

        if(mBidMainListDetailBean.getApplyUser()!=null)
        {
            mTvBidApprovalPeopleSet.setText(mBidMainListDetailBean.getApplyUser().getRealname());
        }

        mTvBidFileNameSet.setText(mBidMainListDetailBean.getName());
        mTvBidApprovalDateSet.setText(mBidMainListDetailBean.getApplyDate());
        mTvBidPeopleSet.setText(mBidMainListDetailBean.getParticipantsName());
        mTvBidKantanDateSet.setText(mBidMainListDetailBean.getApplyDate());
        mTvBidDetailSet.setText(mBidMainListDetailBean.getContent());
        mFromKey = mBidMainListDetailBean.getFormKey();
        initClick(mBidMainListDetailBean);
    }

    /**
     * The document attachment takes precedence over the plain attachment; only one source fills
     * the list. When neither is set, the adapter is cleared.
     */
    private void initClick(BidMainListDetailBean mBidMainListDetailBean) {
        if (!TextUtils.isEmpty(mBidMainListDetailBean.getDocumentAttachment())) {
            initToImgList(mBidMainListDetailBean.getDocumentAttachment(), mBidMainListDetailBean.getDocumentAttachmentList());
            mImgViewAdapter.setOnItemClickListener((adapter, view, i) -> {
                // Adapter position i maps to index i of the same bean list, because initToImgList
                // builds the items in that list's order.
                FileUntil.IntentFile(mBidMainListDetailBean.getDocumentAttachmentList().get(i).getFilepath(), mBidMainListDetailBean.getDocumentAttachmentList().get(i).getFilename(), BidMainListDetailActivity.this, i, mPathList);
            });
        } else if (!TextUtils.isEmpty(mBidMainListDetailBean.getAttachment())) {
            initToImgList(mBidMainListDetailBean.getAttachment(), mBidMainListDetailBean.getAttachmentList());
            mImgViewAdapter.setOnItemClickListener((adapter, view, i) -> {
                FileUntil.IntentFile(mBidMainListDetailBean.getAttachmentList().get(i).getFilepath(), mBidMainListDetailBean.getAttachmentList().get(i).getFilename(), BidMainListDetailActivity.this, i, mPathList);
            });
        } else {
            mImgViewAdapter.setNewData(null);
            mImgViewAdapter.notifyDataSetChanged();
        }

        //审核历史
        mTvAudioOfSet.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("processInstanceId", mBidMainListDetailBean.getProcessInstanceId());
            bundle.putString("id", mId);
            bundle.putString("type", mFromKey);
            bundle.putString("planname", mBidMainListDetailBean.getProject() != null ? mBidMainListDetailBean.getProject().getName() : null);
            // Drops every ".0" substring, for example "12:30:00.0" becomes "12:30:00".
            bundle.putString("createtime", mBidMainListDetailBean.getCreateDate().replace(".0", ""));
            bundle.putString("state", mBidMainListDetailBean.getAuditStatusName());
            readyGo(PlanApprovalRecordActivity.class, bundle);
        });

    }

    /**
     * Builds mPathList from the comma string, for example "a.jpg,b.pdf" gives ["a.jpg", "b.pdf"],
     * as a fixed-size list. One adapter item is made per bean, with the path as id and the
     * filename as name. If the bean list is empty, the adapter keeps its previous data and is only
     * asked to redraw.
     */
    private void initToImgList(String mAttachment, List<BidMainListDetailBean.DocumentAttachmentListBean> mAttachmentListBeans) {
        mPathList = Arrays.asList(mAttachment.split(","));
        List<BaseConmonLookPhotoBean> mList = new ArrayList<>();
        if (!ListUtil.isEmpty(mAttachmentListBeans)) {
            for (int i = 0; i < mAttachmentListBeans.size(); i++) {
                BaseConmonLookPhotoBean mBeann = new BaseConmonLookPhotoBean();
                mBeann.setId(mAttachmentListBeans.get(i).getFilepath());
                mBeann.setName(mAttachmentListBeans.get(i).getFilename());
                mList.add(mBeann);
            }
            mImgViewAdapter.setNewData(mList);
        }
        mImgViewAdapter.notifyDataSetChanged();
    }

    /**
     * Passes the current type and id to the edit screen; the detail screen refreshes in onResume
     * when the user returns.
     */
    @OnClick(R.id.function_btn)
    public void onViewClicked() {
        Bundle mBundle = new Bundle();
        mBundle.putString("mShowType", mShowType);
        mBundle.putString("id", mId);
        readyGo(BidMainListEditActivity.class, mBundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidmainlistdetail;
    }

}
