/*
 * Renders top-level comments on the instant-shot detail screen. Items are tree Nodes whose bean is
 * a CommentBean. Each row shows the author, the time and the text, a delete icon for the current
 * user's own childless comments, a five-column picture grid, a file list and its replies in a
 * nested InstaShotDetailChildRvAdapter. That child adapter gets the same listener, so the
 * OnItemClickListener declared here receives row taps, downloads and deletes from both levels,
 * while previews open directly through FileUntil.IntentFile.
 */
package com.hzy.projectmanager.function.instashot.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.library.treelist.Node;
import com.hzy.modulebase.bean.photograph.CommentBean;
import com.hzy.modulebase.bean.photograph.InstaShotDetailBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.decoration.GridSpacingItemDecoration;
import com.hzy.projectmanager.common.utils.FileUntil;

import java.util.ArrayList;
import java.util.List;

/**
 * 即拍详情评论一级Adapter
 */
public class InstaShotDetailParentRvAdapter extends BaseQuickAdapter<Node, BaseViewHolder> {

    /**
     * Must be an Activity, since the preview handlers cast it to one.
     */
    private final Context mContext;
    /**
     * Shared with every child adapter created in convert; while it is null, taps are ignored at
     * both levels.
     */
    private OnItemClickListener onItemClickListener;
    private final String curUserId;

    public InstaShotDetailParentRvAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
        // Snapshot of the signed-in user id, used to decide where the delete icon is shown.
        this.curUserId=OauthHelper.getInstance().getUserId();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, Node node) {
        holder.getView(R.id.cl_item).setBackgroundResource(R.drawable.shape_instashot_comment_card_parent);
        // Each Node must carry a CommentBean, otherwise this cast throws.
        CommentBean bean = (CommentBean) node.bean;
        holder.setText(R.id.tv_name, bean.getUserName());
        holder.setText(R.id.tv_date, bean.getDuration());
        holder.setText(R.id.tv_content, bean.getContent());
        //删除按钮
        //userId跟当前userId相同,且hasChild == 0可显示
        if (bean.getUserId().equals(curUserId) && bean.getHasChild() != null && bean.getHasChild() == 0) {
            holder.setVisible(R.id.img_del, true);
        } else {
            // Set in both branches because a recycled holder keeps its previous visibility.
            holder.setGone(R.id.img_del, true);
        }
        //图片
        RecyclerView imgRv = holder.getView(R.id.rv_image);
        if (bean.getPictureAttachmentVOList() != null && bean.getPictureAttachmentVOList().size() > 0) {
            // A new picture adapter replaces the one left on the recycled grid on every bind.
            ShotAllPicAdapter picAdapter = new ShotAllPicAdapter(R.layout.instashot_item_take_gridview);
            imgRv.setLayoutManager(new GridLayoutManager(mContext, 5));
            //复用的条目已有间距，不再重复添加
            if (imgRv.getItemDecorationCount() == 0) {
                imgRv.addItemDecoration(new GridSpacingItemDecoration(5, 40, false));
            }
            imgRv.setAdapter(picAdapter);
            picAdapter.setNewData(bean.getPictureAttachmentVOList());
            imgRv.setVisibility(View.VISIBLE);

            //图片点击，预览
            picAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The list is rebuilt from the bean on each tap, so position matches the grid;
                    // the path also serves as the file name.
                    List<String> fileIdList = new ArrayList<>();
                    for (InstaShotDetailBean.AttachmentVOList temp : bean.getPictureAttachmentVOList()) {
                        fileIdList.add(temp.getFilePath());
                    }
                    FileUntil.IntentFile(fileIdList.get(position), fileIdList.get(position), (Activity) mContext, position,
                            fileIdList
                    );
                }
            });
        } else {
            imgRv.setVisibility(View.GONE);
        }
        //附件列表
        RecyclerView fileRv = holder.getView(R.id.rv_file);
        if (bean.getOtherAttachmentVOList() != null && bean.getOtherAttachmentVOList().size() > 0) {
            OtherAttachmentAdapter fileAdapter = new OtherAttachmentAdapter(R.layout.instashot_item_other_attachment);
            fileRv.setLayoutManager(new LinearLayoutManager(mContext));
            fileRv.setAdapter(fileAdapter);
            fileAdapter.setNewData(bean.getOtherAttachmentVOList());
            //文件预览，下载监听
            fileAdapter.addChildClickViewIds(R.id.tv_preview);
            fileAdapter.addChildClickViewIds(R.id.tv_download);
            fileAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // The tapped attachment comes from the file adapter's data at the clicked
                // position.
                InstaShotDetailBean.AttachmentVOList other = (InstaShotDetailBean.AttachmentVOList) adapter.getData().get(position);
                switch (view.getId()) {
                    //文件预览
                    case R.id.tv_preview:
                        // Preview receives all file paths of this comment together with the tapped
                        // index.
                        List<String> fileIdList = new ArrayList<>();
                        for (InstaShotDetailBean.AttachmentVOList temp : bean.getOtherAttachmentVOList()) {
                            fileIdList.add(temp.getFilePath());
                        }
                        FileUntil.IntentFile(other.getFilePath(), other.getFileName(), (Activity) mContext, position,
                                fileIdList
                        );
                        break;
                    //文件下载
                    case R.id.tv_download:
                        if (onItemClickListener != null) {
                            // Downloading is left to the listener, which receives the path and the
                            // display name.
                            onItemClickListener.downloadFile(other.getFilePath(), other.getFileName());
                        }
                        break;
                }
            });
            fileRv.setVisibility(View.VISIBLE);
        } else {
            fileRv.setVisibility(View.GONE);
        }
        //评论列表
        RecyclerView contentRv = holder.getView(R.id.rv_comment);
        // Replies get a new child adapter on each bind; with none, the nested list is hidden so a
        // recycled row shows no old replies.
        if (bean.getReply() != null && bean.getReply().size() > 0) {
            InstaShotDetailChildRvAdapter contentAdapter = new InstaShotDetailChildRvAdapter(R.layout.instashot_item_comment, mContext);
            // The listener is handed over when the child adapter is created, so a later
            // setOnItemClickListener reaches a row's replies only after that row binds again.
            contentAdapter.setOnItemClickListener(onItemClickListener);
            contentRv.setLayoutManager(new LinearLayoutManager(mContext));
            contentRv.setAdapter(contentAdapter);
            contentAdapter.setNewData(bean.getReply());
            contentRv.setVisibility(View.VISIBLE);
        } else {
            contentRv.setVisibility(View.GONE);
        }

        //评论条目点击
        holder.getView(R.id.cl_item).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Sends this comment's id, author id and name so the caller can start a reply to
                // it.
                onItemClickListener.onItemClick(bean.getId(), bean.getUserId(), bean.getUserName());
            }
        });
        //删除按钮监听
        holder.getView(R.id.img_del).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDelClick(bean.getId());
            }
        });

    }

    /**
     * Callbacks for comment rows at both levels, since the child adapter takes this same type.
     */
    public interface OnItemClickListener {
        /**
         * Called on a row tap with the comment id and the author's id and name.
         */
        void onItemClick(String id, String userId, String userName);

        /**
         * Called from the file list's download button with the file path and its display name.
         */
        void downloadFile(String fileUrl, String fileName);

        /**
         * Called from the delete icon with the comment id.
         */
        void onDelClick(String id);
        
    }
}
