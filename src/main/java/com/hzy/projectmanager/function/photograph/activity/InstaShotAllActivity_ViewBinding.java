/*
 * Connects the instant-shot history activity to its layout. After the base binding runs, the
 * constructor looks up the search field, the list and the refresh layout by id and stores them in
 * the activity's fields. unbind clears those three fields before the base part.
 */
package com.hzy.projectmanager.function.photograph.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InstaShotAllActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private InstaShotAllActivity target;

  public InstaShotAllActivity_ViewBinding(InstaShotAllActivity target) {
    // When no root view is given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public InstaShotAllActivity_ViewBinding(InstaShotAllActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InstaShotAllActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.mRcvContent = null;
    target.mSrlayout = null;

    super.unbind();
  }
}
