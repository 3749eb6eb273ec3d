/*
 * Shows one notice's detail screen. The id passed in the launching intent's extras goes to the
 * presenter, which reports back through the View callbacks showLoading, hideLoading, onSuccess and
 * onError. onSuccess fills the title, project, department, content and date text views, and gives
 * the attachment list to a NoticePictureAdapter. Tapping an attachment opens FileDetailActivity
 * when Utils.checkIsFile accepts its path. Otherwise every attachment path is collected and
 * passed, with the tapped position, to TochPhotoActivity.
 */
package com.hzy.projectmanager.function.homepage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.homepage.adapter.NoticePictureAdapter;
import com.hzy.projectmanager.function.homepage.bean.NoticeDetailBean;
import com.hzy.projectmanager.function.homepage.contract.NoticeDetailContract;
import com.hzy.projectmanager.function.homepage.presenter.NoticeDetailPresenter;
import com.hzy.projectmanager.function.plan.activity.TochPhotoActivity;
import com.hzy.projectmanager.function.safetymanager.activity.FileDetailActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 公告详情
 */
public class NoticeDetailActivity extends BaseMvpActivity<NoticeDetailPresenter>
        implements NoticeDetailContract.View {


    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_project)
    TextView mTvProject;
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.enclosure_ll)
    LinearLayout mEnclosureLl;


    private NoticePictureAdapter mAdapter;

    private SweetAlertDialog mSelectDialog;


    @Override
    protected void initView() {
        // The presenter is attached to this view before getDetail is called below, so it has a
        // view to report its result to.
        mPresenter = new NoticeDetailPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_home_notice);
        // Without extras no request is made and the layout keeps its defaults; a missing "id" key
        // sends an empty string to the presenter.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String id = extras.getString("id", "");
            mPresenter.getDetail(id);
        }

        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NoticePictureAdapter(R.layout.item_purchase_grid_detail);
        mRcvContent.setAdapter(mAdapter);

        // i is the adapter position of the tapped attachment, used both for getItem and as the
        // starting index for the photo viewer.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            NoticeDetailBean.AttachmentBean item = mAdapter.getItem(i);
            if (Utils.checkIsFile(item.getPath())) {
                // 文件附件打开文件详情
                Intent intent = new Intent(this, FileDetailActivity.class);
                intent.putExtra("fileUrl", item.getPath());
                intent.putExtra("fileName", item.getName());
                startActivity(intent);
            } else {
                // 图片附件打开图片浏览
                List<String> list = new ArrayList<>();
                // All attachment paths are collected, file ones included, so the position i passed
                // as "ponit" indexes this list the same way it indexes the adapter data.
                for (int j = 0; j < mAdapter.getData().size(); j++) {
                    list.add(mAdapter.getData().get(j).getPath());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("ponit", i);
                bundle.putSerializable("list", (Serializable) list);
                readyGo(TochPhotoActivity.class, bundle);
            }
        });
    }

    @Override
    public void showLoading() {
        // The progress dialog is created once and reused; if it already exists it is dismissed and
        // shown again, so there is still only one dialog instance.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when showLoading never created the dialog or when it is already hidden.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(NoticeDetailBean bean) {
        mTvName.setText(bean.getTitle());
        mTvProject.setText(String.format("项目名称：%s", bean.getProject()));
        mTvDepartment.setText(String.format("发布部门：%s", bean.getDepartment()));
        mTvNotice.setText(bean.getContent());
        // getCreate_date is wrapped in a Date, so it is read as milliseconds since the epoch, then
        // formatted with Constants.Date.YYYYMMDD_FORMAT_ZH.
        mTvDate.setText(TimeUtils.date2String(new Date(bean.getCreate_date()), Constants.Date.YYYYMMDD_FORMAT_ZH));

        List<NoticeDetailBean.AttachmentBean> attachment = bean.getAttachment();
        // The adapter receives the list before the null check, so a null list also replaces what
        // it held; only null hides the attachment header and list, while an empty list leaves both
        // visible.
        mAdapter.setNewData(attachment);
        if (attachment == null) {
            mEnclosureLl.setVisibility(View.GONE);
            mRcvContent.setVisibility(View.GONE);
        } else {
            mEnclosureLl.setVisibility(View.VISIBLE);
            mRcvContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any error only shows a short toast, and the text fields keep whatever they showed
        // before.
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noticedetail;
    }
}
