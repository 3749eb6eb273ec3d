/*
 * Lists the attachments passed in the intent and opens each one in a matching viewer. initView
 * reads the title and the attachment list from the extras. It turns each attachment into a
 * photo-list bean whose id is the file path, and it fills mPathList with the same paths in the
 * same order. A click at a position uses that position in both lists: document types open a file
 * detail screen, zip files only show a message, and anything else opens the photo viewer with the
 * whole path list.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.bean.BidApprovalDetailBean;
import com.hzy.projectmanager.function.bid.bean.BidApprovalPicShowBean;
import com.hzy.projectmanager.function.bid.contract.BidApprovalPicShowContract;
import com.hzy.projectmanager.function.bid.presenter.BidApprovalPicShowPresenter;
import com.hzy.projectmanager.function.invoice.adapter.BaseConmonLookPhotoAdapter;
import com.hzy.projectmanager.function.invoice.bean.BaseConmonLookPhotoBean;
import com.hzy.projectmanager.function.plan.activity.TochPhotoActivity;
import com.hzy.projectmanager.function.safetymanager.activity.FileDetailActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BidApprovalPicShowActivity extends BaseMvpActivity<BidApprovalPicShowPresenter> implements BidApprovalPicShowContract.View {

  @BindView(R.id.detail_pic_gv) RecyclerView mDetailPicGv;
  private BaseConmonLookPhotoAdapter mImgViewAdapter;
  private List<BidApprovalDetailBean.ProjectAttachmentListBean> files;//页面传过来的附件列表
  //图片集合
  private List<String> mPathList;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_bidapproval_picshow;
  }

  @Override
  protected void initView() {
    // The presenter is attached here, before the rest of the setup runs.
    mPresenter = new BidApprovalPicShowPresenter();
    mPresenter.attachView(this);

    mBackBtn.setVisibility(View.VISIBLE);
    //页面跳转带过来的名字(标题)
    Bundle bundle = getIntent().getExtras();
    // Without extras the title stays unset and files stays null, so only the empty view shows.
    if (bundle != null) {
      String name = bundle.getString("name");
      mTitleTv.setText(name);

      // The cast checks only that the extra is a List; elements of another type fail with
      // ClassCastException in the loop below.
      files = (List<BidApprovalDetailBean.ProjectAttachmentListBean>) bundle.getSerializable("file");
    }
    // Built even when there are no files, so the empty view can appear.
    initAdapter();
    if (!ListUtil.isEmpty(files)) {
      mPathList = new ArrayList<>();
      List<BaseConmonLookPhotoBean> list = new ArrayList<>();
      for (BidApprovalDetailBean.ProjectAttachmentListBean file : files) {
        BaseConmonLookPhotoBean baseConmonLookPhotoBean = new BaseConmonLookPhotoBean();
        // The path is stored as the id because the click handler tests the file type against it.
        baseConmonLookPhotoBean.setId(file.getFilepath());
        baseConmonLookPhotoBean.setName(file.getFilename());
        list.add(baseConmonLookPhotoBean);
        mPathList.add(file.getFilepath());
      }
      // Skipped for a null or empty list, which leaves the adapter empty.
      mImgViewAdapter.setNewData(list);
    }
  }

  private void initAdapter() {
    //复用采购模块的item布局
    mImgViewAdapter = new BaseConmonLookPhotoAdapter(R.layout.item_purchase_grid_detail, null, this);
    // Turns off the list's own vertical scrolling.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    mDetailPicGv.setLayoutManager(linearLayoutManager);
    mDetailPicGv.setAdapter(mImgViewAdapter);
    mImgViewAdapter.setEmptyView(R.layout.layout_empty_view);
    //item的点击事件:文档类打开文件详情,zip提示不支持,其余按图片查看
    mImgViewAdapter.setOnItemClickListener((adapter, view, i) -> {
      // Tests are case-sensitive substring matches, not suffix checks, and run in this order.
      // "a.PDF" falls through to the photo viewer. ".doc" also matches "x.docx", and a path such
      // as "a.pdf.zip" opens as a document before the zip test runs.
      if (mImgViewAdapter.getData().get(i).getId().contains(".xlsx") ||
          mImgViewAdapter.getData().get(i).getId().contains(".xls") ||
              mImgViewAdapter.getData().get(i).getId().contains(".doc") ||
              mImgViewAdapter.getData().get(i).getId().contains(".docx") ||
              mImgViewAdapter.getData().get(i).getId().contains(".pdf") ||
              mImgViewAdapter.getData().get(i).getId().contains(".pptx") ||
              mImgViewAdapter.getData().get(i).getId().contains(".ppt")) {
        Intent intent = new Intent(this, FileDetailActivity.class);
        intent.putExtra("fileUrl", mImgViewAdapter.getData().get(i).getId());
        intent.putExtra("fileName", mImgViewAdapter.getData().get(i).getName());
        startActivity(intent);
      } else if (mImgViewAdapter.getData().get(i).getId().contains(".zip")) {
        ToastUtils.showShort("不支持文件类型,暂时无法解析");
      } else {
        Bundle mBundle = new Bundle();
        // Position i is valid for mPathList because both lists are filled in the same loop; the
        // full list lets the viewer page from item i.
        mBundle.putString("url", mPathList.get(i));
        mBundle.putInt("ponit", i);
        mBundle.putSerializable("list", (Serializable) mPathList);
        readyGo(TochPhotoActivity.class, mBundle);
      }
    });
  }

  /**
   * The contract's loading, error and result callbacks do nothing; every item on this screen comes
   * from the intent.
   */
  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void onSuccess(BidApprovalPicShowBean bean) {

  }
}
