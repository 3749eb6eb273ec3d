/*
 * Shows a tree of comments, each with a circular avatar, author name, content and formatted date.
 * Replies, meaning nodes with a parent, are prefixed with "回复" and the parent's name in blue
 * through HTML. The delete icon appears only on the current user's own comments that have no
 * replies. Reply and delete taps pass the comment ID to a single optional listener.
 */
package com.hzy.projectmanager.function.photograph.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.hzy.modulebase.utils.DateDayUtil;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.widget.LoadImageView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.photograph.bean.CommentBean;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeDoubleAdapter;

import java.util.List;

/**
 * Summary:评论
 */

public class CommentAdapter extends TreeDoubleAdapter {
    /**
     * Read once from SPUtils under "uuid" at construction and compared with each comment's author
     * ID.
     */
    private String curUserId;
    /**
     * While this is null, reply and delete taps do nothing.
     */
    private OnItemClickListener onItemClickListener;
    public CommentAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
        curUserId =SPUtils.getInstance().getString("uuid");
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder=(ViewHolder)holder;
        CommentBean bean = (CommentBean) node.bean;

        // An empty or null portrait uses the default icon with no network load. Otherwise the
        // portrait value is appended to a fixed base address, cropped to a circle, and falls back
        // to the default icon on error.
        if (TextUtils.isEmpty(bean.getUserPortrait())) {
            viewHolder.imgHead.setDefaultSrc(R.drawable.ic_user_man);
        } else {
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.ic_user_man)
                    .centerCrop()
                    .transform(new GlideCircleTransform());
            viewHolder.imgHead.setLoadUrl("http://files.example/"+bean.getUserPortrait(), options);
        }
        viewHolder.tvName.setText(bean.getFromUserName());

        // For a reply, the whole string, the comment's own content included, goes through
        // Html.fromHtml. The compact flag is used on Android N and above and the older
        // one-argument overload below it.
        if (node.getParent()!=null){
            String content =
                    "回复"+"<font color='#0681FC'>" +node.getParent().getName()+"</font>："+bean.getContent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                viewHolder.tvContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
            } else {
                viewHolder.tvContent.setText((Html.fromHtml(content)));
            }
        }else {
            viewHolder.tvContent.setText(bean.getContent());
        }

        // Delete is shown only when the author is the current user and the node has no children;
        // for example, your own comment with one reply hides it. getFromUserId must not be null,
        // since equals is called on it.
        if (bean.getFromUserId().equals(curUserId)) {

            if (node.getChildren() != null && node.getChildren().size() != 0) {
                viewHolder.imgDel.setVisibility(View.GONE);
            }else {
                viewHolder.imgDel.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.imgDel.setVisibility(View.GONE);
        }

        viewHolder.tvDate.setText(DateDayUtil.formatDay(bean.getCreateTime()));

        // Listeners are set on every bind so each captures this row's bean, replacing the ones
        // from the row's earlier use.
        viewHolder.tvCall.setOnClickListener(v->{
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(bean.getId());
            }
        });

        viewHolder.imgDel.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDelClick(bean.getId());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent view group.
        return new ViewHolder(View.inflate(mContext,R.layout.item_comment,null));
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        LoadImageView imgHead;
        TextView tvName;
        TextView tvContent;
        ImageView imgDel;
        TextView tvDate;
        TextView tvCall;
        ViewHolder(View itemView) {
            super(itemView);
            imgHead =  itemView.findViewById(R.id.img_head);
            tvName =  itemView.findViewById(R.id.tv_name);
            tvContent =  itemView.findViewById(R.id.tv_content);
            imgDel = itemView.findViewById(R.id.img_del);
            tvDate =   itemView.findViewById(R.id.tv_date);
            tvCall =   itemView.findViewById(R.id.tv_call);
        }
    }

    /**
     * Both callbacks get bean.getId(), but onItemClick takes it as Object while onDelClick takes a
     * String.
     */
    public interface OnItemClickListener {
        void onItemClick(Object commentId);
        void onDelClick(String commentId);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
