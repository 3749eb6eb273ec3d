/*
 * Binds a two-type history list: type 1 rows are section titles, and type 2 rows are shot records
 * showing the creator, comment count, optional project name, watermark keywords, time, up to four
 * thumbnails and a "+N" counter. The search text passed to setKeyWork is read on each bind to cut
 * and highlight the keyword block, so rows change only when rebound after it is set. Whether the
 * project line can appear is fixed once, from the personalized config read in the constructor.
 */
package com.hzy.projectmanager.function.instashot.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.instashot.InstashotHistoryBean;
import com.hzy.modulebase.bean.photograph.InstaShotDetailBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;

import java.util.List;

public class ShotAllHistoryAdapterNew extends BaseMultiItemQuickAdapter<InstashotHistoryBean, BaseViewHolder> {

    /**
     * Current search text; when it is null or not found in a record's keywords, the keywords are
     * shown whole and unhighlighted.
     */
    private String keyWork;

    boolean isProjectShow;

    public ShotAllHistoryAdapterNew() {
        super(null);
        // Item type 1 maps to the title layout and type 2 to the record layout; each bean's
        // getItemType decides which branch of convert fills it.
        addItemType(1, R.layout.item_instashot_list_title);
        addItemType(2, R.layout.instashot_item_all_history);

        //根据配置文件项目名称是否显示
        isProjectShow = OauthHelper.getInstance()
                .isPersonalizedShow("BIZ_XMGL_SSPGL", "projectName", "0");
    }

    /**
     * Only stores the text; rows already bound keep their old highlight until they are rebound.
     */
    public void setKeyWork(String keyWork) {
        this.keyWork = keyWork;
    }


    @Override
    protected void convert(BaseViewHolder helper, final InstashotHistoryBean item) {
        if (item.getItemType() == 1) {
            // The local-not-uploaded title is drawn red and every other title black; both cases
            // set a color so a recycled holder never keeps the wrong one.
            helper.setTextColor(R.id.tv_title, "本地未上传".equals(item.getName()) ? Color.RED : Color.BLACK);
            helper.setText(R.id.tv_title, item.getName());

        } else if (item.getItemType() == 2) {
            helper.setText(R.id.tv_user, item.getCreateUserName());
            helper.setText(R.id.tv_comment, "评论(" + item.getCommentNum() + ")");

            //判断是否显示项目以及内容是否存在
            if (isProjectShow && item.getProjectName() != null && item.getProjectName().length() > 0) {
                helper.setText(R.id.tv_project, item.getProjectName());
                helper.setVisible(R.id.ll_project, true);
            } else {
                helper.setGone(R.id.ll_project, true);
            }

            //水印关键词不为空
            if (item.getWatermarkKeyWord() != null && item.getWatermarkKeyWord().length() > 0) {
                if (keyWork != null && item.getWatermarkKeyWord().contains(keyWork)) {
                    // The keyword text is split into lines, and output starts at the first line
                    // holding the search text. Example: keywords "A\nB key\nC" and search "key"
                    // give lines A, "B key" and C; i = 1 matches, value becomes "B key\nC", and
                    // the span covers indexes 2 to 5.
                    String[] split = item.getWatermarkKeyWord().split("\n");
                    for (int i = 0; i < split.length; i++) {
                        if (split[i].contains(keyWork)) {
                            String value = "";
                            for (int j = i; j < split.length; j++) {
                                value = value + split[j] + (j == split.length - 1 ? "" : "\n");
                            }
                            // 将关键词中包含搜索内容做高亮显示
                            SpannableString ss = new SpannableString(value);
                            // indexOf finds only the first occurrence, so later repeats of the
                            // search text in the same block stay uncolored.
                            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.blue_light)),
                                    value.indexOf(keyWork), value.indexOf(keyWork) + keyWork.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            helper.setText(R.id.tv_key_word, ss);
                            break;
                        }
                    }
                } else {
                    // With no search text, or no match, the full keyword text is shown.
                    helper.setText(R.id.tv_key_word, item.getWatermarkKeyWord());
                }
                helper.setVisible(R.id.ll_key_word, true);
            } else {
                helper.setGone(R.id.ll_key_word, true);
            }

            helper.setText(R.id.tv_time, item.getCreateTime());

            //获取附件列表
            List<InstaShotDetailBean.AttachmentVOList> attachmentVOLists = item.getAttachmentVOList();
            ImageView one = helper.getView(R.id.iv_one);
            ImageView two = helper.getView(R.id.iv_two);
            ImageView three = helper.getView(R.id.iv_three);
            ImageView four = helper.getView(R.id.iv_four);
            // The first slot is filled whenever there is at least one attachment; slots two to
            // four are set INVISIBLE when unused, so the row keeps its layout width.
            if (attachmentVOLists != null) {
                int size = attachmentVOLists.size();

                if (size > 0) {
                    // Glide is given the application context, so these loads are not tied to the
                    // hosting screen's lifecycle.
                    Glide.with(MyApplication.getContext()).
                            load(attachmentVOLists.get(0).getThumbnailFilePath()).
                            into(one);
                }
                if (size > 1) {
                    Glide.with(MyApplication.getContext()).
                            load(attachmentVOLists.get(1).getThumbnailFilePath()).
                            into(two);
                }

                if(size >= 2){
                    two.setVisibility(View.VISIBLE);
                }else{
                    two.setVisibility(View.INVISIBLE);
                }

                if (size > 2) {
                    Glide.with(MyApplication.getContext()).
                            load(attachmentVOLists.get(2).getThumbnailFilePath()).
                            into(three);
                }

                if(size >= 3){
                    three.setVisibility(View.VISIBLE);
                }else{
                    three.setVisibility(View.INVISIBLE);
                }

                if (size > 3) {
                    Glide.with(MyApplication.getContext()).
                            load(attachmentVOLists.get(3).getThumbnailFilePath()).
                            into(four);
                }

                if(size >= 4){
                    four.setVisibility(View.VISIBLE);
                }else{
                    four.setVisibility(View.INVISIBLE);
                }

                TextView more = helper.getView(R.id.tv_more);
                // Beyond four attachments, the counter shows the remainder. Example: six
                // attachments fill all four slots and show "+2", while four or fewer hide the
                // counter.
                if (size > 4) {
                    more.setText("+" + (size - 4));
                    more.setVisibility(View.VISIBLE);
                } else {
                    more.setVisibility(View.GONE);
                }
            }
        }

    }
}
