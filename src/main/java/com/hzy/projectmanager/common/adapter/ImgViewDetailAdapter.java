/*
 * Binds each string of the list into an ImageView through Glide, scoped to the given activity. An
 * entry mentioning a PDF gets a fixed PDF icon, and any other entry is loaded as a file path on
 * the server.
 */
package com.hzy.projectmanager.common.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;

import java.util.List;

/**
 * 图片详情适配器
 */
public class ImgViewDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

  private final Activity activity;

  public ImgViewDetailAdapter(int layoutResId, List<String> data, Activity activity) {
    super(layoutResId, data);
    this.activity = activity;
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    final ImageView imageView = helper.getView(R.id.image);

    // This is a substring check, so ".pdf" matches anywhere in the path, not only at the end.
    if (item.contains(".pdf")) {
      Glide.with(activity)
              .load(Integer.valueOf(R.drawable.icon_office_pdf))
              .into(imageView);
    } else {
      // The item is appended to a fixed server prefix to build the image address.
      Glide.with(activity)
              .load("http://file2.example/" + item)
              .into(imageView);
    }

  }
}
