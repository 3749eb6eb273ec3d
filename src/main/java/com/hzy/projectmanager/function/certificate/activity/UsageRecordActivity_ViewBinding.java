/*
 * Connects the activity's annotated fields to views found by id in the source view, and routes
 * clicks on the two tab containers to onClickTab through ButterKnife's debouncing listener. The
 * one-argument constructor uses the window's decor view as the source. unbind clears every bound
 * field and click listener, then calls the parent unbind; a second call throws because target is
 * already null.
 */
package com.hzy.projectmanager.function.certificate.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UsageRecordActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private UsageRecordActivity target;

  /**
   * Tab containers are kept so unbind can remove their click listeners.
   */
  private View personClickView;

  private View companyClickView;

  @UiThread
  public UsageRecordActivity_ViewBinding(UsageRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsageRecordActivity_ViewBinding(final UsageRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The same view becomes both the llPerson field and a click source; a missing id makes this
    // lookup fail during construction.
    view = Utils.findRequiredView(source, R.id.ll_person, "field 'llPerson' and method 'onClickTab'");
    target.llPerson = Utils.castView(view, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    personClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onClickTab'");
    target.llCompany = Utils.castView(view, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    companyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTab(v);
      }
    });
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.viewPerson = Utils.findRequiredView(source, R.id.view_person, "field 'viewPerson'");
    target.viewCompany = Utils.findRequiredView(source, R.id.view_company, "field 'viewCompany'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", SearchEditText.class);
    target.rcvPerson = Utils.findRequiredViewAsType(source, R.id.rcv_person, "field 'rcvPerson'", RecyclerView.class);
    target.srlPerson = Utils.findRequiredViewAsType(source, R.id.srl_person, "field 'srlPerson'", SmartRefreshLayout.class);
    target.rcvCompany = Utils.findRequiredViewAsType(source, R.id.rcv_company, "field 'rcvCompany'", RecyclerView.class);
    target.srlCompany = Utils.findRequiredViewAsType(source, R.id.srl_company, "field 'srlCompany'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UsageRecordActivity target = this.target;
    // The cleared target marks bindings as released, so unbinding twice fails here rather than
    // running with null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPerson = null;
    target.llCompany = null;
    target.tvPerson = null;
    target.tvCompany = null;
    target.viewPerson = null;
    target.viewCompany = null;
    target.etSearch = null;
    target.rcvPerson = null;
    target.srlPerson = null;
    target.rcvCompany = null;
    target.srlCompany = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a
    // reference back to the activity.
    personClickView.setOnClickListener(null);
    personClickView = null;
    companyClickView.setOnClickListener(null);
    companyClickView = null;

    super.unbind();
  }
}
