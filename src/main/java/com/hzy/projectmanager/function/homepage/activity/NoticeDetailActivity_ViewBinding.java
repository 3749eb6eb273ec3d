/*
 * Binds NoticeDetailActivity's seven annotated view fields to the views with matching ids, and
 * clears them again on unbind. The one-argument constructor looks the views up under the activity
 * window's decor view. The superclass binding is set up first and torn down last.
 */
package com.hzy.projectmanager.function.homepage.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class NoticeDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private NoticeDetailActivity target;

  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has a
    // different type; the quoted field name is used in that failure's message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mEnclosureLl = Utils.findRequiredViewAsType(source, R.id.enclosure_ll, "field 'mEnclosureLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // unbind may run only once per binding, because target is set to null on the first call and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvProject = null;
    target.mTvDepartment = null;
    target.mTvNotice = null;
    target.mTvDate = null;
    target.mRcvContent = null;
    target.mEnclosureLl = null;

    // The parent's bindings are released only after this class's own fields are cleared.
    super.unbind();
  }
}
