/*
 * Links PurchaseVolumeListActivity to its layout. The constructor calls the base binding for the
 * inherited views, then finds rcv_content under the given root and stores it in mRcvContent as a
 * RecyclerView. unbind clears that field and the target reference, and a repeated unbind throws
 * IllegalStateException.
 */
package com.hzy.projectmanager.function.management.activity.material;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class PurchaseVolumeListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private PurchaseVolumeListActivity target;

  @UiThread
  public PurchaseVolumeListActivity_ViewBinding(PurchaseVolumeListActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseVolumeListActivity_ViewBinding(PurchaseVolumeListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is absent or is not a RecyclerView, naming mRcvContent in the message.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PurchaseVolumeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;

    super.unbind();
  }
}
