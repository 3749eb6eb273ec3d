/*
 * Shows a grid of attachments from PictureBean items: an add placeholder, an item with a direct
 * path (getPirUrl), or one with only a server path (getNetUrl). A direct path is loaded as is. A
 * server path picks an office icon by extension or loads a thumbnail through a fixed server
 * prefix, with a play badge for video. getUrlData and getDataList collect the stored paths,
 * skipping the add placeholder.
 */
package com.hzy.projectmanager.common.adapter;

import android.text.TextUtils;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.certificate.PictureBean;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.widget.LoadImageView;
import com.hzy.projectmanager.R;

import java.util.ArrayList;
import java.util.List;

public class PictureAdapter extends BaseQuickAdapter<PictureBean, BaseViewHolder> {

  public PictureAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override
  protected void convert(BaseViewHolder holder, PictureBean item) {
    // Hides the play badge on every bind so a recycled row never keeps it; it is shown again only
    // for video.
    holder.setGone(R.id.img_play, true);

    LoadImageView img = holder.getView(R.id.img_pic);

    if (item.isAddBtn()) {
      img.setResId(R.drawable.ic_img_add);
    } else {
      // Thumbnails are decoded at 200 px and center-cropped, with a failure image on error.
      RequestOptions requestOptions = new RequestOptions()
              .override(200)
              .centerCrop()
              .error(R.mipmap.img_insta_loading_failure);
      // An empty direct path means the item has only a server path.
      if (TextUtils.isEmpty(item.getPirUrl())) {
        String fileUrl = item.getNetUrl();
        // The order matters: a name containing ".xlsx" also contains ".xls", so the longer
        // extension is tested first, as with docx/doc and pptx/ppt.
        if (fileUrl.contains(".xlsx")) {
          img.setResId(R.drawable.icon_office_xlsx);
        } else if (fileUrl.contains(".xls")) {
          img.setResId(R.drawable.icon_office_xls);
        } else if (fileUrl.contains(".docx")) {
          img.setResId(R.drawable.icon_office_docx);
        } else if (fileUrl.contains(".doc")) {
          img.setResId(R.drawable.icon_office_doc);
        } else if (fileUrl.contains(".pptx")) {
          img.setResId(R.drawable.icon_office_pptx);
        } else if (fileUrl.contains(".ppt")) {
          img.setResId(R.drawable.icon_office_ppt);
        } else if (fileUrl.contains(".pdf")) {
          img.setResId(R.drawable.icon_office_pdf);
        } else if (fileUrl.contains(".txt")) {
          img.setResId(R.drawable.icon_office_txt);
        } else {
          if (Utils.checkIsVideo(item.getNetUrl())) {
            holder.setVisible(R.id.img_play, true);
          }
          // Server files that are not office documents are loaded through the fixed server prefix.
          img.setLoadUrl("http://file2.example/" + fileUrl, requestOptions);
        }
      } else {
        if (Utils.checkIsVideo(item.getPirUrl())) {
          holder.setVisible(R.id.img_play, true);
        }
        img.setLoadUrl(item.getPirUrl(), requestOptions);
      }
    }
  }

  /**
   * Joins the server path of each non-add item with commas, e.g. "a.jpg,b.pdf", and gives an empty
   * string when there are none.
   */
  public String getUrlData() {
    StringBuilder stringBuilder = new StringBuilder();
    for (PictureBean bean : getData()) {
      if (!bean.isAddBtn()) {
        // A comma is written only before the second and later entries.
        if (TextUtils.isEmpty(stringBuilder)) {
          stringBuilder.append(bean.getNetUrl());
        } else {
          stringBuilder.append(",").append(bean.getNetUrl());
        }
      }
    }
    return stringBuilder.toString();
  }

  /**
   * Returns the direct path of each non-add item in adapter order.
   */
  public List<String> getDataList() {
    List<String> list = new ArrayList<>();
    for (PictureBean bean : getData()) {
      if (!bean.isAddBtn()) {
        list.add(bean.getPirUrl());
      }
    }
    return list;
  }
}
