/*
 * Shows one bid result read-only. initView attaches a new presenter, sets up the attachment list
 * and the approval-record click, then asks the presenter for the record whose id came in the
 * intent extras. The presenter answers through onSuccess or onFailure; onSuccess fills the text
 * views, keeps the bean for the approval-record button and fills the attachment list. Attachments
 * are held twice: mPathList, split from the comma-separated attachments string, feeds the photo
 * viewer, while the adapter holds one entry per attachmentList item with the file path as its id.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.bean.ResultDetailBean;
import com.hzy.projectmanager.function.bid.contract.BidResultDetailContract;
import com.hzy.projectmanager.function.bid.presenter.BidResultDetailPresenter;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.invoice.adapter.BaseConmonLookPhotoAdapter;
import com.hzy.projectmanager.function.invoice.bean.BaseConmonLookPhotoBean;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.function.plan.activity.TochPhotoActivity;
import com.hzy.projectmanager.function.safetymanager.activity.FileDetailActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BidResultDetailActivity extends BaseMvpActivity<BidResultDetailPresenter> implements BidResultDetailContract.View {


    @BindView(R.id.sp_project_name)
    TextView mSpProjectName;
    @BindView(R.id.sp_status)
    TextView mSpStatus;
    @BindView(R.id.et_company)
    TextView mEtCompany;
    @BindView(R.id.tv_bid_date)
    TextView mTvBidDate;
    @BindView(R.id.tv_bid_bond)
    TextView mTvBidBond;
    @BindView(R.id.tv_approval_record)
    TextView mTvApprovalRecord;
    /**
     * Built in onSuccess from the comma-separated attachments string, so "a.jpg,b.png" gives two
     * entries; it stays null when that string is empty, and is passed whole to the photo viewer.
     */
    private List<String> mPathList;//图片/附件集合
    @BindView(R.id.image_gv)
    RecyclerView mDetailPicGv;//图片/文件集合
    /**
     * Null until onSuccess gets a non-null bean; the approval-record click does nothing while it
     * is null.
     */
    private ResultDetailBean resultBean;
    private BaseConmonLookPhotoAdapter mImgViewAdapter;//展示的适配器
    private SweetAlertDialog mSelectDialog;


    @Override
    protected void initView() {
        mPresenter = new BidResultDetailPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("投标结果详情");
        initAdapter();
        initListener();
        // With no extras or an empty id no request is made, so the screen keeps its empty views.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String id = bundle.getString("id");
            if (!TextUtils.isEmpty(id)) {
                mPresenter.getBidResultById(id);
            }
        }
    }

    private void initListener() {
        mTvApprovalRecord.setOnClickListener(view -> {
            // Ignores a tap that comes too soon after the previous one, as judged by
            // BaseClick.isFastClick.
            if (BaseClick.isFastClick()) {
                return;
            }
            if (resultBean==null) {
                return;
            }
            // Passes the record's process instance id, id, form key, project name, bid date and
            // status name; the bid date travels under the key createtime and the status name under
            // state.
            Bundle bundle = new Bundle();
            bundle.putString("processInstanceId", resultBean.getProcessInstanceId());
            bundle.putString("id", resultBean.getId());
            bundle.putString("type", resultBean.getFormKey());
            bundle.putString("planname", resultBean.getProjectName());
            bundle.putString("createtime", resultBean.getBidDate());
            bundle.putString("state", resultBean.getStatusName());
            readyGo(PlanApprovalRecordActivity.class, bundle);
        });
    }


    private void initAdapter() {
        //初始化展示适配器
        mImgViewAdapter = new BaseConmonLookPhotoAdapter(R.layout.item_purchase_grid_detail, null, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mDetailPicGv.setLayoutManager(linearLayoutManager);
        mDetailPicGv.setAdapter(mImgViewAdapter);
        mImgViewAdapter.setEmptyView(R.layout.layout_empty_view);
        // The file type is chosen by substring match on the path held as id: a path containing
        // .xls, .doc, .pdf or .ppt forms goes to FileDetailActivity with its path and name, one
        // containing .zip only gets a toast, and anything else is treated as an image.
        mImgViewAdapter.setOnItemClickListener((adapter, view, position) -> {
            //文档类型打开文件详情，压缩包不支持，其余按图片查看
            if (mImgViewAdapter.getData().get(position).getId().contains(".xlsx") || mImgViewAdapter.getData().get(position).getId().contains(".xls") ||
                    mImgViewAdapter.getData().get(position).getId().contains(".doc") || mImgViewAdapter.getData().get(position).getId().contains(".docx") ||
                    mImgViewAdapter.getData().get(position).getId().contains(".pdf") || mImgViewAdapter.getData().get(position).getId().contains(".pptx") ||
                    mImgViewAdapter.getData().get(position).getId().contains(".ppt")) {
                Intent intent = new Intent(this, FileDetailActivity.class);
                intent.putExtra("fileUrl", mImgViewAdapter.getData().get(position).getId());
                intent.putExtra("fileName", mImgViewAdapter.getData().get(position).getName());
                startActivity(intent);

            } else if (mImgViewAdapter.getData().get(position).getId().contains(".zip")) {
                ToastUtils.showShort("不支持文件类型,暂时无法解析");
            } else {
                // Position indexes mPathList directly, so this relies on the attachments string
                // listing files in the same order as attachmentList; the viewer gets the tapped
                // url, its index and the whole list.
                Bundle bundle = new Bundle();
                bundle.putString("url", mPathList.get(position));
                bundle.putInt("ponit", position);
                bundle.putSerializable("list", (Serializable) mPathList);
                readyGo(TochPhotoActivity.class, bundle);
            }
        });

    }


    @Override
    public void showLoading() {
        // The progress dialog is created once and reused, and show is skipped while it is already
        // up, so repeated calls do not stack dialogs.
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


    @Override
    public void onSuccess(ResultDetailBean bean) {
        // A null bean leaves both the views and resultBean unchanged.
        if (bean != null) {
            resultBean = bean;
            mSpProjectName.setText(bean.getProjectName());
            mSpStatus.setText(bean.getBidStatusName());
            mEtCompany.setText(bean.getBidCompany());
            mTvBidDate.setText(bean.getBidDate());
            mTvBidBond.setText(bean.getBidMoney());
            String attachments = bean.getAttachments();
            if (!TextUtils.isEmpty(attachments)) {
                mPathList = Arrays.asList(attachments.split(","));
            }
            List<ResultDetailBean.AttachmentListBean> attachmentList = bean.getAttachmentList();
            // Each attachment becomes one adapter entry with its path as id and its file name as
            // name; an empty or null list leaves the adapter on its empty view.
            if (!ListUtil.isEmpty(attachmentList)) {
                List<BaseConmonLookPhotoBean> list = new ArrayList<>();
                for (ResultDetailBean.AttachmentListBean bean1 : attachmentList) {
                    BaseConmonLookPhotoBean baseBean = new BaseConmonLookPhotoBean();
                    baseBean.setId(bean1.getFilepath());
                    baseBean.setName(bean1.getFilename());
                    list.add(baseBean);
                }
                mImgViewAdapter.setNewData(list);
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidresult_detail;
    }
}
