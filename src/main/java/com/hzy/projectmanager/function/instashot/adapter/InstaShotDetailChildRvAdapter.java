/*
 * Renders second-level replies under one comment on the instant-shot detail screen. Each row shows
 * the replier and the user replied to, the time and the text, a delete icon for the current user's
 * own childless replies, a five-column picture grid and a file list, each built with a fresh
 * nested adapter on every bind. Picture and file previews open directly through
 * FileUntil.IntentFile, while row taps, deletes and downloads go to the OnItemClickListener the
 * parent adapter passes down. The row's own reply list is always hidden, so nesting stops at this
 * level.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.photograph.CommentBean;
import com.hzy.modulebase.bean.photograph.InstaShotDetailBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.decoration.GridSpacingItemDecoration;
import com.hzy.projectmanager.common.utils.FileUntil;

import java.util.ArrayList;
import java.util.List;

/**
 * 即拍详情评论二级Adapter
 */
public class InstaShotDetailChildRvAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    /**
     * Must be an Activity, since the preview handlers cast it to one.
     */
    private final Context mContext;
    /**
     * Read once in the constructor; rows are compared against this id for the rest of the
     * adapter's life.
     */
    private final String curUserId;

    /**
     * Uses the parent adapter's interface so one listener can serve both levels; while it is null,
     * row, delete and download taps do nothing.
     */
    private InstaShotDetailParentRvAdapter.OnItemClickListener onItemClickListener;


    public InstaShotDetailChildRvAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
        curUserId=OauthHelper.getInstance().getUserId();

    }

    public void setOnItemClickListener(InstaShotDetailParentRvAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean bean) {
        holder.getView(R.id.cl_item).setBackgroundResource(R.drawable.shape_instashot_comment_card_child);
        holder.setText(R.id.tv_name, bean.getUserName() + " 回复 " + bean.getParentUserName());
        holder.setText(R.id.tv_date,bean.getDuration());
        holder.setText(R.id.tv_content, bean.getContent());
        //删除按钮
        //userId跟当前userId相同,且hasChild == 0可显示
        if(bean.getUserId().equals(curUserId) && bean.getHasChild() != null && bean.getHasChild() == 0 ){
            holder.setVisible(R.id.img_del,true);
        }else {
            // Both branches set visibility explicitly, because a recycled holder would otherwise
            // keep the previous reply's state.
            holder.setGone(R.id.img_del,true);
        }
        //图片
        RecyclerView imgRv = holder.getView(R.id.rv_image);
        if(bean.getPictureAttachmentVOList() != null && bean.getPictureAttachmentVOList().size() > 0 ){
            // A new adapter is created on each bind and replaces the one left on the recycled
            // grid.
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
            picAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The path list is rebuilt from the bean on each tap, so position indexes the
                    // same list the grid shows; the path also serves as the file name.
                    List<String> fileIdList = new ArrayList<>();
                    for (InstaShotDetailBean.AttachmentVOList temp:bean.getPictureAttachmentVOList()){
                        fileIdList.add(temp.getFilePath());
                    }
                    // Passes the tapped path, its index and the full list so the preview can page
                    // through all pictures of this reply.
                    FileUntil.IntentFile(fileIdList.get(position),fileIdList.get(position), (Activity)mContext,position,
                            fileIdList
                            );
                }
            });
        }else {
            imgRv.setVisibility(View.GONE);
        }
        //附件列表
        RecyclerView fileRv = holder.getView(R.id.rv_file);
        if(bean.getOtherAttachmentVOList() != null && bean.getOtherAttachmentVOList().size() > 0 ){
            OtherAttachmentAdapter fileAdapter = new OtherAttachmentAdapter(R.layout.instashot_item_other_attachment);
            fileRv.setLayoutManager(new LinearLayoutManager(mContext));
            fileRv.setAdapter(fileAdapter);
            fileAdapter.setNewData(bean.getOtherAttachmentVOList());
            //文件预览，下载监听
            fileAdapter.addChildClickViewIds(R.id.tv_preview);
            fileAdapter.addChildClickViewIds(R.id.tv_download);
            fileAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // The tapped attachment is taken from the adapter's own data at the clicked
                // position.
                InstaShotDetailBean.AttachmentVOList other = (InstaShotDetailBean.AttachmentVOList) adapter.getData().get(position);
                switch(view.getId()){
                    //文件预览
                    case R.id.tv_preview:
                        // Preview receives every file path of this reply, plus the index of the
                        // tapped file.
                        List<String> fileIdList = new ArrayList<>();
                        for (InstaShotDetailBean.AttachmentVOList temp:bean.getOtherAttachmentVOList()){
                            fileIdList.add(temp.getFilePath());
                        }
                        FileUntil.IntentFile(other.getFilePath(),other.getFileName(), (Activity)mContext,position,
                                fileIdList
                        );
                        break;
                    //文件下载
                    case R.id.tv_download:
                        if (onItemClickListener!=null){
                            // Downloading is left to the listener, which receives the path and the
                            // display name.
                            onItemClickListener.downloadFile(other.getFilePath(),other.getFileName());
                        }
                        break;
                }
            });
            fileRv.setVisibility(View.VISIBLE);
        }else {
            fileRv.setVisibility(View.GONE);
        }
        //隐藏三级
        holder.setGone(R.id.rv_comment,true);
        //评论条目点击
        holder.getView(R.id.cl_item).setOnClickListener(v -> {
            if (onItemClickListener!=null){
                // Passes this reply's id, author id and name so the caller can target a new reply
                // at it.
                onItemClickListener.onItemClick(bean.getId(),bean.getUserId(),bean.getUserName());
            }
        });
        //删除按钮监听
        holder.getView(R.id.img_del).setOnClickListener(v -> {
            if (onItemClickListener!=null){
                onItemClickListener.onDelClick(bean.getId());
            }
        });

    }
}
