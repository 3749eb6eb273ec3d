/*
 * Wires SupplierEditAddPeopleActivity's view fields and click handlers to its layout, and later
 * releases them. The constructor that takes only the activity uses the window's decor view as the
 * lookup root and passes it to the two-argument constructor. That constructor first lets the base
 * binding attach its own views, then assigns each field of the activity. Eight views forward
 * clicks to the single target.onViewClicked(View), so the activity tells them apart by the clicked
 * view's id. unbind may run only once and clears this class's references before the base
 * binding's.
 */
package com.hzy.projectmanager.function.supplier.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.customer.unit.AutoCheckEditText;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class SupplierEditAddPeopleActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a second call.
   */
  private SupplierEditAddPeopleActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the seven other
   * *View fields below.
   */
  private View tvCustmomerTypeSetView;

  private View tvContentProjectSetView;

  private View llChooseAddressView;

  private View tvInvoiceSetView;

  private View tvContractSetView;

  private View tvMoneyRemarkSetView;

  private View loginBtnView;

  private View tvConstructionOfClickView;

  public SupplierEditAddPeopleActivity_ViewBinding(SupplierEditAddPeopleActivity target) {
    // Searching from the decor view means ids are looked up across the activity's whole window,
    // not a sub-tree.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierEditAddPeopleActivity_ViewBinding(final SupplierEditAddPeopleActivity target,
      View source) {
    // The base binding runs first, so views declared on BaseMvpActivity are bound before this
    // class's own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mEtCusmomerSet = Utils.findRequiredViewAsType(source, R.id.et_cusmomer_set, "field 'mEtCusmomerSet'", EditText.class);
    View view;
    // Looked up as a plain View first because the same view is both cast into a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_custmomer_type_set, "field 'mTvCustmomerTypeSet' and method 'onViewClicked'");
    target.mTvCustmomerTypeSet = Utils.castView(view, R.id.tv_custmomer_type_set, "field 'mTvCustmomerTypeSet'", TextView.class);
    tvCustmomerTypeSetView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // dispatched, then passes the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCustmomerNatureSet = Utils.findRequiredViewAsType(source, R.id.tv_custmomer_nature_set, "field 'mTvCustmomerNatureSet'", TextView.class);
    // The phone, email and card id fields are AutoCheckEditText, so the layout must declare that
    // class at these ids or the cast throws.
    target.mEtPhoneSet = Utils.findRequiredViewAsType(source, R.id.et_phone_set, "field 'mEtPhoneSet'", AutoCheckEditText.class);
    target.mEtEmailSet = Utils.findRequiredViewAsType(source, R.id.et_email_set, "field 'mEtEmailSet'", AutoCheckEditText.class);
    target.mTvThisDateSet = Utils.findRequiredViewAsType(source, R.id.tv_this_date_set, "field 'mTvThisDateSet'", TextView.class);
    target.mEtZipCodeSet = Utils.findRequiredViewAsType(source, R.id.et_zip_code_set, "field 'mEtZipCodeSet'", EditText.class);
    target.mEtFaxSet = Utils.findRequiredViewAsType(source, R.id.et_fax_set, "field 'mEtFaxSet'", EditText.class);
    target.mEtDetailedAddressSet = Utils.findRequiredViewAsType(source, R.id.et_detailed_address_set, "field 'mEtDetailedAddressSet'", EditText.class);
    target.mEtRemarkSet = Utils.findRequiredViewAsType(source, R.id.et_remark_set, "field 'mEtRemarkSet'", EditText.class);
    target.mTvHadChooseAddress = Utils.findRequiredViewAsType(source, R.id.tv_had_choose_address, "field 'mTvHadChooseAddress'", TextView.class);
    target.mLlNoId = Utils.findRequiredViewAsType(source, R.id.ll_no_id, "field 'mLlNoId'", LinearLayout.class);
    target.mEtCompanyPointSet = Utils.findRequiredViewAsType(source, R.id.et_company_point_set, "field 'mEtCompanyPointSet'", EditText.class);
    target.mEtCardId = Utils.findRequiredViewAsType(source, R.id.et_card_id, "field 'mEtCardId'", AutoCheckEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_content_project_set, "field 'mTvContentProjectSet' and method 'onViewClicked'");
    target.mTvContentProjectSet = Utils.castView(view, R.id.tv_content_project_set, "field 'mTvContentProjectSet'", TextView.class);
    tvContentProjectSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'mRvItem'", RecyclerView.class);
    // From here on, views are bound only for their click: the activity gets no field for them and
    // sees them only as the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_choose_address, "method 'onViewClicked'");
    llChooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_set, "method 'onViewClicked'");
    tvInvoiceSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_set, "method 'onViewClicked'");
    tvContractSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_remark_set, "method 'onViewClicked'");
    tvMoneyRemarkSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_construction_of_click, "method 'onViewClicked'");
    tvConstructionOfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierEditAddPeopleActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCusmomerSet = null;
    target.mTvCustmomerTypeSet = null;
    target.mTvCustmomerNatureSet = null;
    target.mEtPhoneSet = null;
    target.mEtEmailSet = null;
    target.mTvThisDateSet = null;
    target.mEtZipCodeSet = null;
    target.mEtFaxSet = null;
    target.mEtDetailedAddressSet = null;
    target.mEtRemarkSet = null;
    target.mTvHadChooseAddress = null;
    target.mLlNoId = null;
    target.mEtCompanyPointSet = null;
    target.mEtCardId = null;
    target.mTvContentProjectSet = null;
    target.mRvItem = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    tvCustmomerTypeSetView.setOnClickListener(null);
    tvCustmomerTypeSetView = null;
    tvContentProjectSetView.setOnClickListener(null);
    tvContentProjectSetView = null;
    llChooseAddressView.setOnClickListener(null);
    llChooseAddressView = null;
    tvInvoiceSetView.setOnClickListener(null);
    tvInvoiceSetView = null;
    tvContractSetView.setOnClickListener(null);
    tvContractSetView = null;
    tvMoneyRemarkSetView.setOnClickListener(null);
    tvMoneyRemarkSetView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    tvConstructionOfClickView.setOnClickListener(null);
    tvConstructionOfClickView = null;

    // Base bindings are cleared last, after this class's own references.
    super.unbind();
  }
}
