/*
 * Binds the four views of the lease plan screen into the activity's fields after the base binding,
 * and clears them on unbind. Each lookup uses the view's id in the given root and fails if the
 * view is missing or of another type. The activity's layout must therefore contain all four ids.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class LeasePlanActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private LeasePlanActivity target;

  public LeasePlanActivity_ViewBinding(LeasePlanActivity target) {
    // Defaults the root to the window's decor view, so the content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LeasePlanActivity_ViewBinding(LeasePlanActivity target, View source) {
    super(target, source);

    this.target = target;

    target.llBase = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'llBase'", RelativeLayout.class);
    target.mRcvcontent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvcontent'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEditText'", SearchEditText.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeasePlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating the work.
    this.target = null;

    target.llBase = null;
    target.mRcvcontent = null;
    target.searchEditText = null;
    target.mEmptyView = null;

    // The base class's bindings are released last, after this class's own fields.
    super.unbind();
  }
}
