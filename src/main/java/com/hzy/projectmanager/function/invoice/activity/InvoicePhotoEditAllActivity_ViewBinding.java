/*
 * Connects an InvoicePhotoEditAllActivity to its layout. It finds the tab indicator, the pager and
 * the empty-state layout by id in the source view and stores them on the activity. It also wires
 * the confirm button to the activity's onViewClicked through a debouncing listener. unbind clears
 * those fields and the button listener, and a second call throws.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class InvoicePhotoEditAllActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private InvoicePhotoEditAllActivity target;

  private View viewSureBtn;

  public InvoicePhotoEditAllActivity_ViewBinding(InvoicePhotoEditAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoicePhotoEditAllActivity_ViewBinding(final InvoicePhotoEditAllActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mCheckupStatusSiv = Utils.findRequiredViewAsType(source, R.id.checkupStatus_siv, "field 'mCheckupStatusSiv'", ScrollIndicatorView.class);
    target.mCheckupStatusFragmentVp = Utils.findRequiredViewAsType(source, R.id.checkupStatusFragment_vp, "field 'mCheckupStatusFragmentVp'", ViewPager.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
    // The confirm button has no field of its own; it is kept only so that unbind can remove its
    // listener.
    View view = Utils.findRequiredView(source, R.id.sure_btn, "method 'onViewClicked'");
    viewSureBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InvoicePhotoEditAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckupStatusSiv = null;
    target.mCheckupStatusFragmentVp = null;
    target.mEmptyLl = null;

    viewSureBtn.setOnClickListener(null);
    viewSureBtn = null;

    super.unbind();
  }
}
