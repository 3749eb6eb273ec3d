/*
 * Binds each early-process list row: the row's name goes in a title, and up to three detail
 * previews are drawn from the item's ProjectInformationDetail list, at indexes 0, 1 and 2. convert
 * decides for each slot whether the row holds that many details and whether the detail has an
 * attachment, then delegates to initSet for the icon and initTittle for the caption. initSet picks
 * an office-type icon, a remote thumbnail or a fallback icon from substrings of the attachment
 * name, and shows a play overlay only for video names. A fourth block, ll_fourth, appears only
 * when a third detail exists.
 */
package com.hzy.projectmanager.function.whole.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.whole.bean.WholeProcessEarlyBean;

import java.util.List;

/**
 * Implementing LoadMoreModule gives the library's paging footer to this adapter; rows are bound
 * only in convert.
 */
public class WholeProcessListAdapter extends BaseQuickAdapter<WholeProcessEarlyBean, BaseViewHolder>
        implements LoadMoreModule {


    /**
     * The layout passed in must contain every view id that convert looks up, or getView finds
     * nothing for that slot.
     */
    public WholeProcessListAdapter(int layoutResId, @Nullable List<WholeProcessEarlyBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, WholeProcessEarlyBean item) {
        helper.setText(R.id.tv_tittle, item.getName());

        LinearLayout mLlFirst = helper.getView(R.id.ll_first);
        LinearLayout mLlSecond = helper.getView(R.id.ll_second);
        LinearLayout mLlThird = helper.getView(R.id.ll_thired);

        ImageView mIvFirst = helper.getView(R.id.iv_img_first);
        TextView mTvFirst = helper.getView(R.id.tv_tittle_first);
        ImageView mIvPlayerFirst = helper.getView(R.id.tv_player);


        ImageView mIvPlayerSecond = helper.getView(R.id.tv_player_second);
        ImageView mIvPlayerThird = helper.getView(R.id.tv_player_thired);


        // Slot 0 needs a non-empty list and a non-null first entry. The caption is set even when
        // there is no attachment.
        if(!ListUtil.isEmpty(item.getProjectInformationDetail()) && item.getProjectInformationDetail().get(0) != null) {
            if (!TextUtils.isEmpty(item.getProjectInformationDetail().get(0).getAttachment())) {
                initSet(item, mLlFirst, mIvFirst, 0, mIvPlayerFirst);
            } else {
                // With no attachment both the icon and its whole container are hidden, so the
                // caption set next does not show for this slot.
                mIvFirst.setVisibility(View.GONE);
                mLlFirst.setVisibility(View.GONE);
            }
            initTittle(item, mTvFirst, 0);
        } else {
            mLlFirst.setVisibility(View.GONE);
        }


        ImageView mIvSecond = helper.getView(R.id.iv_img_second);
        TextView mTvSecond = helper.getView(R.id.tv_tittle_second);
        // The size check keeps get(1) in range; a list of one detail hides the second slot
        // outright.
        if(!ListUtil.isEmpty(item.getProjectInformationDetail())  && item.getProjectInformationDetail().size() >= 2) {
            if (!TextUtils.isEmpty(item.getProjectInformationDetail().get(1).getAttachment())) {
                initSet(item, mLlSecond, mIvSecond, 1, mIvPlayerSecond);
            } else {
                mLlSecond.setVisibility(View.GONE);
                mIvSecond.setVisibility(View.GONE);
            }
            initTittle(item, mTvSecond, 1);
        } else {
            mLlSecond.setVisibility(View.GONE);
        }


        ImageView mIvThird = helper.getView(R.id.iv_img_thired);

        TextView mTvThird = helper.getView(R.id.tv_tittle_thired);
        // The third slot follows the same rule as the second, at index 2 with a minimum size of 3.
        if(!ListUtil.isEmpty(item.getProjectInformationDetail())  && item.getProjectInformationDetail().size() >= 3) {
            if (!TextUtils.isEmpty(item.getProjectInformationDetail().get(2).getAttachment())) {
                initSet(item, mLlThird, mIvThird, 2, mIvPlayerThird);
            } else {
                mIvThird.setVisibility(View.GONE);
                mLlThird.setVisibility(View.GONE);
            }
            initTittle(item, mTvThird, 2);
            // The extra block is shown only when there are three or more details, for example a
            // list of 5 shows it and a list of 2 hides it.
            helper.getView(R.id.ll_fourth).setVisibility(View.VISIBLE);
        } else {
            mLlThird.setVisibility(View.GONE);
            helper.getView(R.id.ll_fourth).setVisibility(View.GONE);
        }
    }



    /**
     * Shows the detail's title at index i, or hides the TextView when the title is empty. The
     * caller has already checked that index i exists.
     */
    private void initTittle(WholeProcessEarlyBean item, TextView textView, int i) {
        if(!TextUtils.isEmpty(item.getProjectInformationDetail().get(i).getTitle())) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.getProjectInformationDetail().get(i).getTitle());
        } else {
            textView.setVisibility(View.GONE);
        }
    }




    /**
     * Makes the slot visible and loads an icon into ivIcon based on the attachment name. The tests
     * use contains, so the first branch that matches wins. For example, "plan.pdf.png" takes the
     * PDF branch before the image branch is checked. The play overlay, imagePlayer, is hidden in
     * every branch except the video one, which resets it for recycled rows.
     */
    private void initSet(WholeProcessEarlyBean item, LinearLayout layout, ImageView ivIcon, int i,
                         ImageView imagePlayer) {
        layout.setVisibility(View.VISIBLE);

        ivIcon.setVisibility(View.VISIBLE);
        // ".xlsx" is tested before ".xls", but either one lands in this Excel branch.
        if(item.getProjectInformationDetail().get(i).getAttachment().contains(".xlsx") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".xls")) {
            Glide.with(getContext()).load(R.mipmap.icon_office_excel).into(ivIcon);
            imagePlayer.setVisibility(View.GONE);
        } else if(item.getProjectInformationDetail().get(i).getAttachment().contains(".doc") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".docx")) {
            Glide.with(getContext()).load(R.mipmap.icon_office_word).into(ivIcon);
            imagePlayer.setVisibility(View.GONE);
        } else if(item.getProjectInformationDetail().get(i).getAttachment().contains(".ppt") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".pptx")) {
            Glide.with(getContext()).load(R.mipmap.icon_office_ppt).into(ivIcon);
            imagePlayer.setVisibility(View.GONE);
        }  else if(item.getProjectInformationDetail().get(i).getAttachment().contains(".pdf")) {
            Glide.with(getContext()).load(R.mipmap.icon_office_pdf).into(ivIcon);
            imagePlayer.setVisibility(View.GONE);
        } else if(isImage(item, i)) {
            Glide.with(getContext()).load("http://files.example/" + item.getProjectInformationDetail().get(i).getAttachment()).into(ivIcon);
            imagePlayer.setVisibility(View.GONE);
        } else if(item.getProjectInformationDetail().get(i).getAttachment().contains(".wmv") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".asf") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".asx") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".rm") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".rmvb") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".mp4") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".3gp") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".mov") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".m4v") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".avi") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".dat") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".mkv") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".flv") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".vob")) {
            // Video names also load from the remote path, and Glide draws the thumbnail. The
            // overlay is made visible to mark the slot as playable. ".rmvb" already matches ".rm",
            // so it takes this branch through the earlier test.
            Glide.with(getContext()).load("http://files.example/" + item.getProjectInformationDetail().get(i).getAttachment()).into(ivIcon);
            imagePlayer.setVisibility(View.VISIBLE);
        } else {
            // Names that match no listed extension get the generic unknown-file icon.
            Glide.with(getContext()).load(R.drawable.icon_office_unknow).into(ivIcon);
            imagePlayer.setVisibility(View.GONE);
        }
    }


    /**
     * Matches against a fixed list of image extensions by substring, so the match is
     * case-sensitive: ".WMF" matches only in upper case, and ".jpg" does not match "PHOTO.JPG".
     * ".ai" also matches any name containing that text, such as "x.air".
     */
    private boolean isImage(WholeProcessEarlyBean item, int i) {
        return item.getProjectInformationDetail().get(i).getAttachment().contains(".bmp") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".jpg") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".tif") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".png") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".gif") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".pcx") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".tga") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".exif") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".fpx") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".svg") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".psd") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".cdr") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".pcd") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".dxf") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".ufo") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".eps") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".ai") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".raw") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".WMF") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".webp") ||
                item.getProjectInformationDetail().get(i).getAttachment().contains(".jpeg");
    }
}
