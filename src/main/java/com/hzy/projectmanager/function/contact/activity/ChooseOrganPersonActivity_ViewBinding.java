/*
 * Wires the views of ChooseOrganPersonActivity into its fields and routes clicks on the
 * function3_btn view to its onClickOk method. The two-argument constructor looks up every view
 * under the given root. unbind later clears each field and detaches the listener. Binding happens
 * once in the constructor, and unbind may then run exactly once.
 */
package com.hzy.projectmanager.function.contact.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;

public class ChooseOrganPersonActivity_ViewBinding implements Unbinder {
  private ChooseOrganPersonActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was attached to.
   */
  private View viewFunction3Btn;

  public ChooseOrganPersonActivity_ViewBinding(ChooseOrganPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseOrganPersonActivity_ViewBinding(final ChooseOrganPersonActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", SearchEditText.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.function3_btn, "field 'mOk' and method 'onClickOk'");
    target.mOk = Utils.castView(view, R.id.function3_btn, "field 'mOk'", TextView.class);
    viewFunction3Btn = view;
    // Taps pass through the debouncing listener before reaching onClickOk, so repeated taps in
    // quick succession do not each trigger it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOk();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseOrganPersonActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRcvContent = null;
    target.mOk = null;

    viewFunction3Btn.setOnClickListener(null);
    viewFunction3Btn = null;
  }
}
