/*
 * Looks up the seven views of DischargeEquipmentInfoDialog by id, stores them in its fields, and
 * clears them on unbind. Unlike the activity binding, it implements Unbinder directly and has no
 * base class to chain to. The one-argument constructor searches the dialog's decor view, so the
 * dialog's content view must already be set, as the dialog's constructor does before binding.
 */
package com.hzy.projectmanager.function.discharge.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class DischargeEquipmentInfoDialog_ViewBinding implements Unbinder {
    private DischargeEquipmentInfoDialog target;

    @UiThread
    public DischargeEquipmentInfoDialog_ViewBinding(DischargeEquipmentInfoDialog target) {
        // Delegates to the two-argument form, with the whole window tree as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DischargeEquipmentInfoDialog_ViewBinding(DischargeEquipmentInfoDialog target, View source) {
        // The target is kept so unbind can reach the same fields later; it is the only state this
        // object holds.
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not the requested
        // class, and the quoted text names the field in that message.
        target.mCompanyInfoTv = Utils.findRequiredViewAsType(source, R.id.company_info_tv, "field 'mCompanyInfoTv'", TextView.class);
        target.mPersonInChargeTv = Utils.findRequiredViewAsType(source, R.id.person_in_charge_tv, "field 'mPersonInChargeTv'", TextView.class);
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
        target.mElectricQuantityTv = Utils.findRequiredViewAsType(source, R.id.electric_quantity_tv, "field 'mElectricQuantityTv'", TextView.class);
        target.mCarryingCapacityTv = Utils.findRequiredViewAsType(source, R.id.carrying_capacity_tv, "field 'mCarryingCapacityTv'", TextView.class);
        target.mDialogConfirmButton = Utils.findRequiredViewAsType(source, R.id.dialog_confirm_button, "field 'mDialogConfirmButton'", Button.class);
    }

    /**
     * CallSuper requires a subclass that overrides unbind to call this version, so these seven
     * fields still get cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        DischargeEquipmentInfoDialog target = this.target;
        // Guard against a second call: target is nulled just below, so repeating unbind fails fast
        // instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the dialog's references to its views; touching any of them
        // after unbind then throws a NullPointerException.
        target.mCompanyInfoTv = null;
        target.mPersonInChargeTv = null;
        target.mPhoneTv = null;
        target.mTimeTv = null;
        target.mElectricQuantityTv = null;
        target.mCarryingCapacityTv = null;
        target.mDialogConfirmButton = null;
    }
}
