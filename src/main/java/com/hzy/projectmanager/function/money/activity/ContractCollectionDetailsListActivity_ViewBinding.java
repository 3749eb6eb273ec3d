/*
 * Looks up the leader-name TextView, the tab strip and the ViewPager in the layout and assigns
 * them to the activity's fields. On unbind it nulls those same fields and then hands over to the
 * BaseMvpActivity binding.
 */
package com.hzy.projectmanager.function.money.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class ContractCollectionDetailsListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ContractCollectionDetailsListActivity target;

  @UiThread
  public ContractCollectionDetailsListActivity_ViewBinding(ContractCollectionDetailsListActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractCollectionDetailsListActivity_ViewBinding(ContractCollectionDetailsListActivity target,
      View source) {
    // The superclass binds its views first, so they are set before the three below.
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time if its id is missing or holds another view type, instead of
    // leaving a null field.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mTvUserName'", TextView.class);
    target.mContractTypeFiv = Utils.findRequiredViewAsType(source, R.id.contractType_fiv, "field 'mContractTypeFiv'", FixedIndicatorView.class);
    target.mContractTypeFragmentVp = Utils.findRequiredViewAsType(source, R.id.contractTypeFragment_vp, "field 'mContractTypeFragmentVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ContractCollectionDetailsListActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserName = null;
    target.mContractTypeFiv = null;
    target.mContractTypeFragmentVp = null;

    super.unbind();
  }
}
