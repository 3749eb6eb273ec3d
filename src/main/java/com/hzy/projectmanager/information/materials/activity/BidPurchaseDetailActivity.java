/*
 * Shows the details of one purchase tender, filled from a serialized BidPurchaseDetailBean passed
 * in the launching intent under the key "data". initView attaches the presenter, sets up two file
 * lists, and hands the bean to setContentForViews, which fills the text views and feeds the file
 * adapters through setImageRv and setFileForBid. Each adapter has a parallel path list (mPathList,
 * mBidPathList) in the same order as its items, so a click position indexes both. The bid-file
 * section is shown only when the bean marks the detail as a supplier view.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.invoice.BaseConmonLookPhotoBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.adapter.BaseConmonLookPhotoAdapter;
import com.hzy.projectmanager.common.utils.FileUntil;
import com.hzy.projectmanager.common.utils.PreviewFileUtil;
import com.hzy.projectmanager.information.main.adapter.BaseShowImageAdapter;
import com.hzy.projectmanager.information.materials.bean.BidPurchaseDetailBean;
import com.hzy.projectmanager.information.materials.contract.BidPurchaseDetailContract;
import com.hzy.projectmanager.information.materials.presenter.BidPurchaseDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能:采购详情页
 */
public class BidPurchaseDetailActivity extends BaseMvpActivity<BidPurchaseDetailPresenter> implements BidPurchaseDetailContract.View {
    /**
     * ButterKnife fills these package-visible fields from the layout by id; they must be bound
     * before initView touches them.
     */
    @BindView(R.id.bid_title_tv)
    TextView mBidTitleTv;
    @BindView(R.id.bid_style_tv)
    TextView mBidStyleTv;
    @BindView(R.id.bid_type_tv)
    TextView mBidTypeTv;
    @BindView(R.id.pub_time_tv)
    TextView mPubTimeTv;
    @BindView(R.id.bid_project_tv)
    TextView mBidProjectTv;
    @BindView(R.id.bid_project_address_tv)
    TextView mBidProjectAddressTv;
    @BindView(R.id.bid_pub_style_tv)
    TextView mBidPubStyleTv;
    @BindView(R.id.bid_pub_address_tv)
    TextView mBidPubAddressTv;
    @BindView(R.id.bid_end_time_tv)
    TextView mBidEndTimeTv;
    @BindView(R.id.bid_money_tv)
    TextView mBidMoneyTv;
    @BindView(R.id.bid_recruit_note_tv)
    TextView mBidRecruitNoteTv;
    @BindView(R.id.bid_note_tv)
    TextView mBidNoteTv;
    @BindView(R.id.company_name_tv)
    TextView mCompanyNameTv;
    @BindView(R.id.linkman_tv)
    TextView mLinkmanTv;
    @BindView(R.id.link_phone_tv)
    TextView mLinkPhoneTv;
    @BindView(R.id.bidding_resource_rv)
    RecyclerView mBiddingResourceRv;
    @BindView(R.id.line10)
    View mLine10;
    @BindView(R.id.layout_bid_file)
    LinearLayout mLayoutBidFile;
    @BindView(R.id.line11)
    View mLine11;
    @BindView(R.id.bid_resource_rv)
    RecyclerView mBidResourceRv;
    @BindView(R.id.bid_resource_empty_tv)
    TextView mBidResourceEmptyTv;

    /**
     * Progress dialog created on the first showLoading call and reused afterwards.
     */
    private SweetAlertDialog mSelectDialog;
    private BaseConmonLookPhotoAdapter mBiddingAdapter;
    /**
     * Paths of the tender files, index-aligned with mBiddingAdapter's items and passed whole to
     * the file opener.
     */
    private List<String> mPathList;
    private BaseShowImageAdapter mBidAdapter;
    /**
     * Full paths of the bid files, index-aligned with mBidAdapter's items; only built when the
     * supplier section is filled.
     */
    private List<String> mBidPathList;

    @Override
    protected void initView() {
        // The presenter is attached first, but the views below are filled from the intent extra
        // rather than from a presenter callback.
        mPresenter = new BidPurchaseDetailPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.txt_bid_purchase_detail_title));
        initListener();
        // Without extras, or with no bean under "data", the views stay blank and the activity
        // remains open.
        if (getIntent().getExtras() != null){
            BidPurchaseDetailBean bean = (BidPurchaseDetailBean) getIntent().getExtras()
                    .getSerializable("data");
            if (bean!=null){
                setContentForViews(bean);
            }
        }
    }

    /**
     * Adapters and click handlers are installed before any data arrives. Both adapters start empty
     * and are filled later by setNewData.
     */
    private void initListener() {
        mBiddingAdapter = new BaseConmonLookPhotoAdapter(R.layout.invoice_item_purchase_grid_detail, null, this);
        // The layout manager refuses vertical scrolling, so this list does not scroll by itself.
        LinearLayoutManager manager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;  //禁止滑动
            }
        };
        mBiddingResourceRv.setLayoutManager(manager);
        mBiddingResourceRv.setAdapter(mBiddingAdapter);
        // Opens the tapped tender file by its shortened path and name, and also passes the
        // position and mPathList, which share the adapter's order.
        mBiddingAdapter.setOnItemClickListener((adapter, view, position) ->
                FileUntil.IntentFile(mBiddingAdapter.getData().get(position).getId(),
                        mBiddingAdapter.getData().get(position).getName(), this, position,
                        mPathList));

        mBidAdapter = new BaseShowImageAdapter(R.layout.invoice_item_purchase_grid_detail, null, this);
        // Sets the adapter's URL flag to true, matching the isShared_with_s extra sent to the
        // image viewer below.
        mBidAdapter.setUrlWithS(true);
        LinearLayoutManager manager1 = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;  //禁止滑动
            }
        };
        mBidResourceRv.setLayoutManager(manager1);
        mBidResourceRv.setAdapter(mBidAdapter);
        mBidAdapter.setOnItemClickListener((adapter, view, position) -> {
            // File type is decided by substring matches anywhere in the stored path, not only at
            // its end. For example, "plan.docx" already matches ".doc" and goes to the document
            // preview.
            if (mBidAdapter.getData().get(position).getId().contains(".xlsx") ||
                    mBidAdapter.getData().get(position).getId().contains(".xls") ||
                    mBidAdapter.getData().get(position).getId().contains(".doc") ||
                    mBidAdapter.getData().get(position).getId().contains(".docx") ||
                    mBidAdapter.getData().get(position).getId().contains(".pdf") ||
                    mBidAdapter.getData().get(position).getId().contains(".pptx") ||
                    mBidAdapter.getData().get(position).getId().contains(".ppt") ||
                    mBidAdapter.getData().get(position).getId().contains(".txt")) {
                PreviewFileUtil.previewFile(aty, mBidAdapter.getData().get(position).getId(),
                        mBidAdapter.getData().get(position).getName());
            } else if (mBidAdapter.getData().get(position).getId().contains(".zip") ||
                    mBidAdapter.getData().get(position).getId().contains(".rar") ||
                    mBidAdapter.getData().get(position).getId().contains(".jar") ||
                    mBidAdapter.getData().get(position).getId().contains(".7Z") ||
                    mBidAdapter.getData().get(position).getId().contains(".7z")) {
                // Archive types are not opened here; the user only gets a short notice.
                TUtils.showShort(getString(R.string.txt_enclosure_no_support));
            } else {
                // Anything else is treated as an image; mBidPathList shares its order with the
                // adapter data, so the same position picks the matching path. Only the image paths
                // are passed, and the position is mapped onto that shorter list.
                List<String> imageList = new ArrayList<>();
                // Worked example: with mBidPathList [a.jpg, b.pdf, c.png] and position 2,
                // imageList becomes [a.jpg, c.png] and imagePos becomes 1, the tapped image's
                // index in the shorter list.
                int imagePos = 0;
                for (int i = 0; i < mBidPathList.size(); i++) {
                    String path = mBidPathList.get(i);
                    // Null paths and any path matching a document or archive extension are left
                    // out. The ".doc" and ".ppt" checks also catch ".docx" and ".pptx".
                    if (path != null && !(path.contains(".xlsx") || path.contains(".xls") || path.contains(".doc") ||
                            path.contains(".pdf") || path.contains(".ppt") || path.contains(".txt") || path.contains(".zip") ||
                            path.contains(".rar") || path.contains(".jar") || path.contains(".7Z") || path.contains(".7z"))) {
                        // Recorded before the add, so imagePos is the index this path is about to
                        // occupy.
                        if (i == position) {
                            imagePos = imageList.size();
                        }
                        imageList.add(path);
                    }
                }
                // Extras for the image viewer are the tapped full path, its index within the image
                // list under the key "ponit", the image list itself, and the flag set to true.
                Bundle bundle = new Bundle();
                bundle.putString("url", mBidPathList.get(position));
                bundle.putInt("ponit", imagePos);
                bundle.putSerializable("list", (Serializable) imageList);
                bundle.putBoolean("isShared_with_s", true);
                readyGo(ImageShowActivity.class, bundle);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.informationmaterials_activity_bid_purchase_detail;
    }

    @Override
    public void showLoading() {
        // Created once and reused, so repeated calls do not stack dialogs.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        // Skips show when the dialog is already visible, so back-to-back loading calls open only
        // one dialog.
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSuccess(BidPurchaseDetailBean bean) {

    }

    /**
     * The bean must not be null. A null content part shows an error notice and closes the activity
     * instead of leaving empty fields.
     */
    private void setContentForViews(BidPurchaseDetailBean bean) {
        BidPurchaseDetailBean.ContentBean bean1 = bean.getContent();
        if (bean1!=null){
            mBidTitleTv.setText(bean1.getTenderName());
            mBidStyleTv.setText(bean1.getTenderMethodName());
            mBidTypeTv.setText(bean1.getTenderTypeName());
            mPubTimeTv.setText(bean1.getReleaseDate());
            mBidProjectTv.setText(bean1.getProjectName());
            mBidProjectAddressTv.setText(bean1.getProjectAddressName());
            mBidPubStyleTv.setText(bean1.getBidOpeningMethodName());
            // Empty values for the opening place, recruit content and requirement are shown as "无"
            // instead of a blank.
            mBidPubAddressTv.setText(TextUtils.isEmpty(bean1.getBidOpeningPlaceName())?"无":
                    bean1.getBidOpeningPlaceName());
            mBidEndTimeTv.setText(bean1.getTenderEndDate());
            // The deposit gets the currency suffix only when present: "500" becomes "500元", while
            // an empty or null value shows "无".
            String bid_money = TextUtils.isEmpty(bean1.getBidDeposit())?"无":
                    bean1.getBidDeposit()+"元";
            mBidMoneyTv.setText(bid_money);
            mBidRecruitNoteTv.setText(TextUtils.isEmpty(bean1.getContent())?"无":
                    bean1.getContent());
            mBidNoteTv.setText(!TextUtils.isEmpty(bean1.getRequirement())?bean1.getRequirement():"无");
            mCompanyNameTv.setText(bean1.getCompanyName());
            mLinkmanTv.setText(bean1.getLinkman());
            mLinkPhoneTv.setText(bean1.getLinkmanMobile());
            //设置招标资料
            List<BidPurchaseDetailBean.ContentBean.TenderFileInfoListBean> list = bean1.getTenderFileInfoList();
            setImageRv(list);
            // Only the exact value "supplier" shows the bid-file section. Any other value, null
            // included, hides its divider lines, header and list.
            if ("supplier".equals(bean1.getTenderDetailDiff())){
                //设置投标资料
                List<BidPurchaseDetailBean.ContentBean.BiddingFileInfoListBean> list1 = bean1.getBiddingFileInfoList();
                // With no bid files, the empty-state text replaces the list; otherwise the list is
                // filled and mBidPathList is built.
                if (ListUtil.isEmpty(list1)){
                    mBidResourceEmptyTv.setVisibility(View.VISIBLE);
                    mBidResourceRv.setVisibility(View.GONE);
                }else{
                    mBidResourceEmptyTv.setVisibility(View.GONE);
                    setFileForBid(list1);
                }
            }else{
                //隐藏投标资料
                mLine10.setVisibility(View.GONE);
                mLine11.setVisibility(View.GONE);
                mLayoutBidFile.setVisibility(View.GONE);
                mBidResourceRv.setVisibility(View.GONE);
            }
        }else{
            TUtils.showShort("数据错误");
            finish();
        }
    }

    /**
     * Rebuilds mPathList and the adapter data together so both stay in the same order. The list
     * must not be null, since it is iterated directly.
     */
    private void setImageRv(List<BidPurchaseDetailBean.ContentBean.TenderFileInfoListBean> list) {
        mPathList = new ArrayList<>();
        List<BaseConmonLookPhotoBean> data = new ArrayList<>();
        for (BidPurchaseDetailBean.ContentBean.TenderFileInfoListBean bean : list) {
            BaseConmonLookPhotoBean p = new BaseConmonLookPhotoBean();
            // A fixed host prefix is cut from the path, and the same shortened value is stored
            // both as the item id and in mPathList.
            p.setId(bean.getFilePath().replace("http://file2.example/", ""));
            p.setName(bean.getFileName());
            data.add(p);
            mPathList.add(bean.getFilePath().replace("http://file2.example/", ""));
        }
        mBiddingAdapter.setNewData(data);
    }

    /**
     * Unlike setImageRv, keeps the full file paths, because the click handler tests these ids for
     * extensions and hands them to the viewers.
     */
    private void setFileForBid(List<BidPurchaseDetailBean.ContentBean.BiddingFileInfoListBean> list1) {
        mBidPathList = new ArrayList<>();
        List<BaseConmonLookPhotoBean> data1 = new ArrayList<>();
        for (BidPurchaseDetailBean.ContentBean.BiddingFileInfoListBean bean : list1) {
            BaseConmonLookPhotoBean p = new BaseConmonLookPhotoBean();
            p.setId(bean.getFilePath());
            p.setName(bean.getFileName());
            data1.add(p);
            mBidPathList.add(bean.getFilePath());
        }
        // The adapter data is replaced only after mBidPathList is complete, so positions in both
        // lists match.
        mBidAdapter.setNewData(data1);
    }
}
