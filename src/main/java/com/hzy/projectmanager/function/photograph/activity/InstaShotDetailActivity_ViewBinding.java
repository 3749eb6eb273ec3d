/*
 * Connects InstaShotDetailActivity to its layout by finding each annotated view by id, casting it
 * and assigning it to the activity's field. It attaches debouncing click listeners that forward to
 * the activity's handlers. The tv_upload and tv_edit listeners both call onClickUpload, which
 * branches on the clicked id. The clickable views are kept in the view7f fields so unbind can
 * detach their listeners. Binding must come before the activity reads its fields, and unbind may
 * run only once.
 */
package com.hzy.projectmanager.function.photograph.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class InstaShotDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private InstaShotDetailActivity target;

  /**
   * view7f090dd9, view7f090111, view7f090b66 and view7f090a29 hold the tv_upload, btn_create,
   * tv_edit and tv_add_comment views, so their listeners can be removed in unbind.
   */
  private View view7f090dd9;

  private View view7f090111;

  private View view7f090b66;

  private View view7f090a29;

  public InstaShotDetailActivity_ViewBinding(InstaShotDetailActivity target) {
    // Uses the window's decor view as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public InstaShotDetailActivity_ViewBinding(InstaShotDetailActivity target, View source) {
    // The base binding runs first for the views the base activity declares.
    super(target, source);

    this.target = target;

    // A required view that is missing, or of another type, makes the lookup fail. The quoted text
    // names the field in the error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlDepartment = Utils.findRequiredViewAsType(source, R.id.ll_department, "field 'mLlDepartment'", LinearLayout.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    View view;
    // The same view serves as a field and as a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'mTvUpload' and method 'onClickUpload'");
    target.mTvUpload = Utils.castView(view, R.id.tv_upload, "field 'mTvUpload'", TextView.class);
    view7f090dd9 = view;
    // The debouncing listener drops rapid repeated clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickUpload(clicked);
      }
    });
    target.mLlEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'mLlEdit'", LinearLayout.class);
    target.mRcvReader = Utils.findRequiredViewAsType(source, R.id.rcv_reader, "field 'mRcvReader'", RecyclerView.class);
    target.mLlReadMember = Utils.findRequiredViewAsType(source, R.id.ll_read_member, "field 'mLlReadMember'", LinearLayout.class);
    target.mRcvComment = Utils.findRequiredViewAsType(source, R.id.rcv_comment, "field 'mRcvComment'", RecyclerView.class);
    target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
    target.mLlAddComment = Utils.findRequiredViewAsType(source, R.id.ll_add_comment, "field 'mLlAddComment'", LinearLayout.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'mBtnCommit' and method 'onClickCreate'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_create, "field 'mBtnCommit'", Button.class);
    view7f090111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCreate();
      }
    });
    // tv_edit has no field. It is found only to receive the shared upload-or-edit handler.
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClickUpload'");
    view7f090b66 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickUpload(clicked);
      }
    });
    // tv_add_comment is bound only for its click handler, which opens an empty-id comment dialog.
    view = Utils.findRequiredView(source, R.id.tv_add_comment, "method 'onClickComment'");
    view7f090a29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickComment();
      }
    });
  }

  @Override
  public void unbind() {
    InstaShotDetailActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLlDepartment = null;
    target.mTvDepartment = null;
    target.mTvUser = null;
    target.mTvTime = null;
    target.mTvLocation = null;
    target.mRcvContent = null;
    target.mTvUpload = null;
    target.mLlEdit = null;
    target.mRcvReader = null;
    target.mLlReadMember = null;
    target.mRcvComment = null;
    target.mLlComment = null;
    target.mLlAddComment = null;
    target.mTvCount = null;
    target.mBtnCommit = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    view7f090dd9.setOnClickListener(null);
    view7f090dd9 = null;
    view7f090111.setOnClickListener(null);
    view7f090111 = null;
    view7f090b66.setOnClickListener(null);
    view7f090b66 = null;
    view7f090a29.setOnClickListener(null);
    view7f090a29 = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
