/*
 * Connects RecordManagerActivity's fields to views found by id in the layout and routes taps on
 * the two tab rows to onClickTab through ButterKnife's DebouncingOnClickListener. The constructor
 * looks up each view in turn; findRequiredView fails if an id is missing, so every listed id must
 * exist in the layout. unbind nulls each field and removes both click listeners, and a second
 * unbind throws IllegalStateException because target is already null.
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

public class RecordManagerActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private RecordManagerActivity target;

  private View llPersonView;

  private View llCompanyView;

  @UiThread
  public RecordManagerActivity_ViewBinding(RecordManagerActivity target) {
    // The one-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordManagerActivity_ViewBinding(final RecordManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_person, "field 'llPerson' and method 'onClickTab'");
    target.llPerson = Utils.castView(view, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    // The row view is kept so unbind can remove its click listener.
    llPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both tab rows share onClickTab, which tells them apart by view id.
        target.onClickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onClickTab'");
    target.llCompany = Utils.castView(view, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    llCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTab(v);
      }
    });
    // The remaining fields are only looked up and cast; a view whose type differs from the field's
    // type makes the lookup fail.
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
    RecordManagerActivity target = this.target;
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

    // Removing the listeners stops the rows from calling back into an activity whose fields are
    // already cleared.
    llPersonView.setOnClickListener(null);
    llPersonView = null;
    llCompanyView.setOnClickListener(null);
    llCompanyView = null;

    // The base class releases its own bindings last.
    super.unbind();
  }
}
