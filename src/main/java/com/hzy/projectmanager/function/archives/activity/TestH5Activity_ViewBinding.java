/*
 * Binds TestH5Activity's search row, URL input and Go button to their layout views after the base
 * binding runs, and sends Go clicks to the activity's onClick. unbind clears those fields and the
 * click listener, then calls the base unbind. A second unbind throws because target is already
 * null.
 */
package com.hzy.projectmanager.function.archives.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseH5Activity_ViewBinding;

public class TestH5Activity_ViewBinding extends BaseH5Activity_ViewBinding {
  private TestH5Activity target;

  private View btnGoView;

  public TestH5Activity_ViewBinding(TestH5Activity target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TestH5Activity_ViewBinding(final TestH5Activity target, View source) {
    super(target, source);

    this.target = target;

    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", LinearLayout.class);
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.etUrl, "field 'etUrl'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnGo, "field 'btnGo' and method 'onClick'");
    target.btnGo = Utils.castView(view, R.id.btnGo, "field 'btnGo'", TextView.class);
    btnGoView = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TestH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.etUrl = null;
    target.btnGo = null;

    btnGoView.setOnClickListener(null);
    btnGoView = null;

    super.unbind();
  }
}
