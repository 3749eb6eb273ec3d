/*
 * Binds InstaShotDetailActivity's detail layout. It assigns the activity's title, department,
 * user, time, location, keyword, reader, comment and share views by id and attaches click handlers
 * to six views. Upload and edit both call onClickUpload, and the two share rows both call
 * onClickShare, so those handlers must tell their source apart by the view passed in. The comment
 * and cancel clicks call handlers that take no view. The clickable views are remembered here so
 * unbind can remove their listeners after clearing every activity field, and a binding can be
 * unbound only once.
 */
package com.hzy.projectmanager.function.instashot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class InstaShotDetailActivity_ViewBinding implements Unbinder {
    private InstaShotDetailActivity target;

    /**
     * Views whose listeners this binding owns; edit, cancel and the two share rows have no
     * activity field, so these are the only references used to detach them.
     */
    private View uploadClickView;
    private View addCommentClickView;
    private View editClickView;
    private View cancelClickView;
    private View shareWxClickView;
    private View shareWxCircleClickView;

    /**
     * Searches from the window's decor view, so all ids must exist in the activity's content.
     */
    public InstaShotDetailActivity_ViewBinding(InstaShotDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InstaShotDetailActivity_ViewBinding(InstaShotDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up and casts in one step and fails with the given
        // description when the id is missing or the type does not match.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mLlDepartment = Utils.findRequiredViewAsType(source, R.id.ll_department, "field 'mLlDepartment'", LinearLayout.class);
        target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
        target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.llProject = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'llProject'", LinearLayout.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        // lineProject is kept as a plain View, so no cast is applied.
        target.lineProject = Utils.findRequiredView(source, R.id.line_project, "field 'lineProject'");
        target.tvKeyWord = Utils.findRequiredViewAsType(source, R.id.tv_key_word, "field 'tvKeyWord'", TextView.class);
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        View view;
        // The view is looked up once, then both cast into the field and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_upload, "field 'mTvUpload' and method 'onClickUpload'");
        target.mTvUpload = Utils.castView(view, R.id.tv_upload, "field 'mTvUpload'", TextView.class);
        uploadClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickUpload(v);
            }
        });
        target.mLlEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'mLlEdit'", LinearLayout.class);
        target.mRcvReader = Utils.findRequiredViewAsType(source, R.id.rcv_reader, "field 'mRcvReader'", RecyclerView.class);
        target.mLlReadMember = Utils.findRequiredViewAsType(source, R.id.ll_read_member, "field 'mLlReadMember'", LinearLayout.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
        target.mRcvComment = Utils.findRequiredViewAsType(source, R.id.rcv_comment, "field 'mRcvComment'", RecyclerView.class);
        target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
        // The listener ignores the clicked view, because onClickComment takes no argument.
        view = Utils.findRequiredView(source, R.id.iv_add_comment, "field 'ivAddComment' and method 'onClickComment'");
        target.ivAddComment = Utils.castView(view, R.id.iv_add_comment, "field 'ivAddComment'", ImageView.class);
        addCommentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickComment();
            }
        });
        target.mLlShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
        // Edit reuses onClickUpload with its own view, the same handler as tv_upload.
        view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClickUpload'");
        editClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickUpload(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
        cancelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCancel();
            }
        });
        // Both share rows pass their own view to onClickShare, which can tell them apart only by
        // that view.
        view = Utils.findRequiredView(source, R.id.ll_share_wx, "method 'onClickShare'");
        shareWxClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_wxcircle, "method 'onClickShare'");
        shareWxCircleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare(v);
            }
        });
    }

    @Override
    public void unbind() {
        InstaShotDetailActivity target = this.target;
        // A cleared target means unbind has already run, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from referencing views after unbind.
        target.mTvTitle = null;
        target.mLlDepartment = null;
        target.mTvDepartment = null;
        target.mTvUser = null;
        target.mTvTime = null;
        target.llProject = null;
        target.mTvLocation = null;
        target.lineProject = null;
        target.tvKeyWord = null;
        target.mRcvContent = null;
        target.mTvUpload = null;
        target.mLlEdit = null;
        target.mRcvReader = null;
        target.mLlReadMember = null;
        target.tvCommentNum = null;
        target.mRcvComment = null;
        target.mLlComment = null;
        target.ivAddComment = null;
        target.mLlShare = null;

        // Listeners capture the activity, so each one is removed before the view reference is
        // released; otherwise the views would keep the unbound activity reachable.
        uploadClickView.setOnClickListener(null);
        uploadClickView = null;
        addCommentClickView.setOnClickListener(null);
        addCommentClickView = null;
        editClickView.setOnClickListener(null);
        editClickView = null;
        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
        shareWxClickView.setOnClickListener(null);
        shareWxClickView = null;
        shareWxCircleClickView.setOnClickListener(null);
        shareWxCircleClickView = null;
    }
}
