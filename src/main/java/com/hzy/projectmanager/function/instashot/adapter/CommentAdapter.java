/*
 * Binds a tree of comment nodes to rows showing each comment's author, text and date. A comment
 * whose node has a parent is shown as a reply, with the parent's name in blue before the text. The
 * delete icon appears only on the current user's own comments that have no replies. Tapping it
 * passes the comment id to the registered listener. The current user id is read once, at
 * construction.
 */
package com.hzy.projectmanager.function.instashot.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.library.treelist.Node;
import com.hzy.library.treelist.TreeDoubleAdapter;
import com.hzy.modulebase.bean.photograph.CommentBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.DateDayUtil;
import com.hzy.projectmanager.R;

import java.util.List;

public class CommentAdapter extends TreeDoubleAdapter {

    private OnItemClickListener onItemClickListener;
    private final String curUserId;

    public CommentAdapter(RecyclerView recyclerView, Context context, List<Node> datas, int defaultExpandLevel) {
        super(recyclerView, context, datas, defaultExpandLevel);
        // Cached for the adapter's lifetime; delete visibility is compared against this value, not
        // re-read per bind.
        curUserId = OauthHelper.getInstance().getUserId();
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final CommentBean bean = (CommentBean) node.bean;
        viewHolder.tvName.setText(bean.getUserName());

        Node parent = node.getParent();
        if (parent != null) {
            // For example, a reply under a node named Li with content ok renders as "回复Li：ok",
            // with Li colored #0681FC.
            String richText = "回复<font color='#0681FC'>" + parent.getName() + "</font>" + "：" + bean.getContent();
            // Html.fromHtml(String) is deprecated from API 24, so the flagged overload is used
            // there and the single-argument one below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                viewHolder.tvContent.setText(Html.fromHtml(richText, Html.FROM_HTML_MODE_COMPACT));
            } else {
                viewHolder.tvContent.setText(Html.fromHtml(richText));
            }
        } else {
            viewHolder.tvContent.setText(bean.getContent());
        }
        //删除按钮的展示
        if (bean.getUserId().equals(curUserId)) {
            // Null or empty children both count as a leaf; a comment with any reply keeps its
            // delete icon hidden.
            if ((node.getChildren() == null || node.getChildren().size() == 0)) {
                viewHolder.imgDel.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imgDel.setVisibility(View.GONE);
            }
        } else {
            // Both hide branches set GONE explicitly because a recycled holder may still show the
            // icon from a previous row.
            viewHolder.imgDel.setVisibility(View.GONE);
        }

        viewHolder.tvDate.setText(DateDayUtil.formatDay(bean.getCreateTime()));

        // The listener is read at click time, so setOnItemClickListener may be called after rows
        // are already bound.
        viewHolder.imgDel.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDelClick(bean.getId());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout root's layout params are not applied during
        // inflation.
        return new CommentAdapter.ViewHolder(View.inflate(mContext, R.layout.instashot_item_comment, null));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        /**
         * 删除点击事件
         *
         * @param id 回复ID
         */
        void onDelClick(String id);

        /**
         * item事件
         *
         * @param id       回复ID
         * @param UserName 回复人名字
         */
        void onItemClick(String id, String UserName);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgDel;
        TextView tvName, tvContent, tvDate;

        ViewHolder(View view) {
            super(view);
            imgDel = view.findViewById(R.id.img_del);
            tvName = view.findViewById(R.id.tv_name);
            tvContent = view.findViewById(R.id.tv_content);
            tvDate = view.findViewById(R.id.tvDate);
        }
    }


}
