/*
 * Loads one project's details, using the "id" extra from the intent, and fills the screen when the
 * presenter calls onSuccess. The attachment JSON is parsed into file entries that feed both the
 * image adapter and mPathList, in the same order. Because of that shared order, a tapped position
 * maps straight to its URL. Tapping a document previews it, tapping an archive shows a notice, and
 * tapping anything else opens the image viewer over every attachment path. The contact row dials a
 * number behind a fast-click guard.
 */
package com.hzy.projectmanager.information.project.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.invoice.BaseConmonLookPhotoBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.PreviewFileUtil;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.main.adapter.BaseShowImageAdapter;
import com.hzy.projectmanager.information.materials.activity.ImageShowActivity;
import com.hzy.projectmanager.information.project.bean.ProjectInfoDetailBean;
import com.hzy.projectmanager.information.project.contract.ProjectInfoDetailContract;
import com.hzy.projectmanager.information.project.presenter.ProjectInfoDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 项目详情
 */

public class ProjectInfoDetailActivity extends BaseMvpActivity<ProjectInfoDetailPresenter> implements ProjectInfoDetailContract.View {
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.description_tv)
    TextView mDescriptionTv;
    @BindView(R.id.cooperation_tv)
    TextView mCooperationTv;
    @BindView(R.id.image_rv)
    RecyclerView mImageRv;
    @BindView(R.id.image_null_tv)
    TextView mImageNullTv;
    @BindView(R.id.company_name_tv)
    TextView mCompanyNameTv;
    @BindView(R.id.person_num_tv)
    TextView mPersonNumTv;
    @BindView(R.id.company_type_tv)
    TextView mCompanyTypeTv;
    @BindView(R.id.company_addr_tv)
    TextView mCompanyAddrTv;
    @BindView(R.id.contact_layout)
    LinearLayout mContactLayout;
    @BindView(R.id.message_layout)
    LinearLayout mMessageLayout;
    @BindView(R.id.lianxi_layout)
    LinearLayout mLianxiLayout;
    @BindView(R.id.company_contact_tv)
    TextView mCompanyContactTv;
    /**
     * Created on the first showLoading call and reused after that.
     */
    private SweetAlertDialog mSelectDialog;
    private BaseShowImageAdapter mImgAdapter;
    /**
     * Kept parallel to the adapter's items, so the same position indexes both. It is rebuilt only
     * when the parsed attachments are non-empty.
     */
    private List<String> mPathList;

    @Override
    protected int getLayoutId() {
        return R.layout.informationproject_activity_projectinfo_detail;
    }

    @Override
    protected void initView() {
        mPresenter = new ProjectInfoDetailPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_project_detail_title);
        mBackBtn.setVisibility(View.VISIBLE);
        // Hidden when the screen opens; onSuccess does not make it visible.
        mContactLayout.setVisibility(View.GONE);
        initListener();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If there is no extras bundle, no request is made and the views stay blank.
            String mId = bundle.getString("id");
            mPresenter.getDetailForProject(mId);
        }
    }

    private void initListener() {
        mImgAdapter = new BaseShowImageAdapter(R.layout.invoice_item_purchase_grid_detail, null, this);
        // Vertical scrolling is turned off, so the attachment list does not scroll on its own.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mImageRv.setLayoutManager(manager);
        mImageRv.setAdapter(mImgAdapter);
        mImgAdapter.setEmptyView(R.layout.base_layout_empty_view);
        mImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each item's id holds its resource path, and the type is picked by searching that
            // path for a substring. Document extensions are tried first, then archives, and
            // anything else falls through to images. Because contains matches anywhere, "a.docx"
            // already matches ".doc". Apart from the two spellings of 7z, the checks are
            // case-sensitive.
            if (mImgAdapter.getData().get(position).getId().contains(".xlsx") || mImgAdapter.getData().get(position).getId().contains(".xls") || mImgAdapter.getData().get(position).getId().contains(".doc")
                    || mImgAdapter.getData().get(position).getId().contains(".docx") || mImgAdapter.getData().get(position).getId().contains(".pdf") || mImgAdapter.getData().get(position).getId().contains(".pptx")
                    || mImgAdapter.getData().get(position).getId().contains(".ppt") || mImgAdapter.getData().get(position).getId().contains(".txt")) {
                PreviewFileUtil.previewFile(aty, mImgAdapter.getData().get(position).getId(), mImgAdapter.getData().get(position).getName());
            } else if (mImgAdapter.getData().get(position).getId().contains(".zip") || mImgAdapter.getData().get(position).getId().contains(".rar") || mImgAdapter.getData().get(position).getId().contains(".jar")
                    || mImgAdapter.getData().get(position).getId().contains(".7Z")
                    || mImgAdapter.getData().get(position).getId().contains(".7z")) {
                TUtils.showShort("不支持文件类型,暂时无法解析");
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", mPathList.get(position));
                bundle.putInt("ponit", position);
                bundle.putSerializable("list", (Serializable) mPathList);
                readyGo(ImageShowActivity.class, bundle);
            }
        });
        mContactLayout.setOnClickListener(v -> {
            // Repeated fast taps are dropped so the dialer opens only once.
            if (BaseClickApp.isFastClick()) {
                return;
            }
            Utils.call(this,"400 000 0000");
        });
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null)
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        // Checking isShowing first means overlapping requests do not show the dialog twice.
        if (!mSelectDialog.isShowing()) mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) mSelectDialog.dismiss();
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onSuccess(ProjectInfoDetailBean detailBean) {
        if (detailBean != null) {
            mNameTv.setText(detailBean.getDemandName());
            String projectType = detailBean.getProjectType();
            mTypeTv.setText(TextUtils.isEmpty(projectType) ? "暂无" : projectType);
            // The amount gets a 万元 suffix, so "120" shows as "120万元". A missing amount shows "暂无".
            mMoneyTv.setText(!TextUtils.isEmpty(detailBean.getBudgetAmount()) ? detailBean.getBudgetAmount() + "万元" : "暂无");
            String overTime = detailBean.getOverTime();
            // Strings longer than 11 characters are cut to their first 11; shorter or null values
            // pass through unchanged.
            overTime = overTime != null && overTime.length() > 11 ? overTime.substring(0, 11) : overTime;
            mTimeTv.setText(overTime);
            String province = TextUtils.isEmpty(detailBean.getProvince()) ? "" : detailBean.getProvince();
            String city = TextUtils.isEmpty(detailBean.getCity()) ? "" : detailBean.getCity();
            String county = TextUtils.isEmpty(detailBean.getCounty()) ? "" : detailBean.getCounty();
            // Each missing part becomes an empty string, so the address joins only the parts that
            // exist and never shows "null".
            mAddressTv.setText(province + city + county);
            // The demand details are HTML and are rendered as styled text.
            mDescriptionTv.setText(Html.fromHtml(detailBean.getDemandDetails()));
            mCooperationTv.setText(detailBean.getCooperationContent());
            //联系人
            String linkman = !TextUtils.isEmpty(detailBean.getLinkman()) ? detailBean.getLinkman() : "";
            // The linkman is appended to the contact label. A missing name leaves only the label.
            mCompanyContactTv.setText(getString(R.string.txt_bid_contact_title) + linkman);
            String accessoryList = detailBean.getAccessory();
            // The accessory field is a JSON string, parsed with Gson into a list of file beans via
            // a TypeToken.
            List<ProjectInfoDetailBean.FileBean> fileBeans = GsonParse.parseJson(accessoryList, new TypeToken<List<ProjectInfoDetailBean.FileBean>>() {
            }.getType());
            //图片
            if (!ListUtil.isEmpty(fileBeans)) setImageRv(fileBeans);
            //公司
            mCompanyNameTv.setText(detailBean.getSharingCompanyInfoVo().getCompanyName());
            mPersonNumTv.setText(detailBean.getSharingCompanyInfoVo().getCompanyScale());
            // The " · " prefix separates the trade from the company scale shown beside it.
            mCompanyTypeTv.setText(" · " + detailBean.getSharingCompanyInfoVo().getCompanyTrade());
            String address = detailBean.getSharingCompanyInfoVo().getCompanyAddr();
            // Keeps only the text after the first "|". For example, "A|B" gives "B". With no "|",
            // indexOf returns -1, so substring(0) keeps the whole string.
            if (address != null) address = address.substring(address.indexOf("|") + 1);
            mCompanyAddrTv.setText(address);
        }
    }

    private void setImageRv(List<ProjectInfoDetailBean.FileBean> listBeans) {
        // A fresh list replaces the previous paths so they stay aligned with the new adapter data.
        mPathList = new ArrayList<>();
        List<BaseConmonLookPhotoBean> list = new ArrayList<>();
        for (ProjectInfoDetailBean.FileBean bean : listBeans) {
            BaseConmonLookPhotoBean photoBean = new BaseConmonLookPhotoBean();
            // The resource path is stored as the id because the click handler inspects it for a
            // file extension.
            photoBean.setId(bean.getResources());
            photoBean.setName(bean.getResourcesName());
            list.add(photoBean);
            mPathList.add(bean.getResources());
        }
        // Replaces the adapter's data rather than appending to it.
        mImgAdapter.setNewData(list);
    }

    @Override
    public void onfailed(String msg) {
        TUtils.showShort(msg);
    }
}
