/*
 * Looks up the add-device form's views by id, stores them in the activity's fields, and routes
 * clicks on the two address rows to the activity's onViewClicked. The one-argument constructor
 * searches the whole window through its decor view, and the two-argument one does the work. unbind
 * reverses every step, so the activity holds no views or listeners afterwards. It may run only
 * once per binding.
 */
package com.hzy.projectmanager.information.device.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.MySpinner;

public class DeviceInfoAddActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind clears it; a null value marks the binding as already
     * released.
     */
    private DeviceInfoAddActivity target;

    /**
     * The two address rows are not stored on the activity, so they are kept here for unbind to
     * detach their click listeners.
     */
    private View serviceAddrLayout;
    private View deviceAddrLayout;

    public DeviceInfoAddActivity_ViewBinding(DeviceInfoAddActivity target) {
        // Uses the window's decor view as the search root, so every id below must be somewhere in
        // the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceInfoAddActivity_ViewBinding(final DeviceInfoAddActivity target, View source) {
        this.target = target;

        // Each lookup raises an error when the id is missing or the view has another type, and the
        // quoted text names the field in that message; a layout change that drops any of these ids
        // fails here, not later.
        target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'mTitleEt'", EditText.class);
        target.mTypeSp = Utils.findRequiredViewAsType(source, R.id.type_sp, "field 'mTypeSp'", MySpinner.class);
        target.mModelEt = Utils.findRequiredViewAsType(source, R.id.model_et, "field 'mModelEt'", EditText.class);
        target.mNumEt = Utils.findRequiredViewAsType(source, R.id.num_et, "field 'mNumEt'", EditText.class);
        target.mServiceAddrTv = Utils.findRequiredViewAsType(source, R.id.service_addr_tv, "field 'mServiceAddrTv'", TextView.class);
        target.mDeviceAddrTv = Utils.findRequiredViewAsType(source, R.id.device_addr_tv, "field 'mDeviceAddrTv'", TextView.class);
        target.rentPriceLayout = Utils.findRequiredViewAsType(source, R.id.rentPriceLayout, "field 'rentPriceLayout'", LinearLayout.class);
        target.rentPriceInputLayout = Utils.findRequiredViewAsType(source, R.id.rentPriceInputLayout, "field 'rentPriceInputLayout'", LinearLayout.class);
        target.rentPriceInput = Utils.findRequiredViewAsType(source, R.id.rentPriceInput, "field 'rentPriceInput'", EditText.class);
        target.sellPriceLayout = Utils.findRequiredViewAsType(source, R.id.sellPriceLayout, "field 'sellPriceLayout'", LinearLayout.class);
        target.sellPriceInput = Utils.findRequiredViewAsType(source, R.id.sellPriceInput, "field 'sellPriceInput'", EditText.class);
        target.mBidContactTv = Utils.findRequiredViewAsType(source, R.id.bid_contact_tv, "field 'mBidContactTv'", TextView.class);
        target.mNoteEt = Utils.findRequiredViewAsType(source, R.id.note_et, "field 'mNoteEt'", EditText.class);
        target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
        target.mChooseLeaseInTv = Utils.findRequiredViewAsType(source, R.id.choose_lease_in_tv, "field 'mChooseLeaseInTv'", TextView.class);
        target.mChooseLeaseOutTv = Utils.findRequiredViewAsType(source, R.id.choose_lease_out_tv, "field 'mChooseLeaseOutTv'", TextView.class);
        target.rentGroup = Utils.findRequiredViewAsType(source, R.id.rentGroup, "field 'rentGroup'", RadioGroup.class);
        View view;
        // The quoted text names the handler in the error if this row is missing from the layout.
        view = Utils.findRequiredView(source, R.id.service_addr_layout, "method 'onViewClicked'");
        serviceAddrLayout = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so one
        // fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on so a single handler can serve both address rows.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.device_addr_layout, "method 'onViewClicked'");
        deviceAddrLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceInfoAddActivity target = this.target;
        // A second call throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so any later unbind call fails at the check
        // above.
        this.target = null;

        target.mTitleEt = null;
        target.mTypeSp = null;
        target.mModelEt = null;
        target.mNumEt = null;
        target.mServiceAddrTv = null;
        target.mDeviceAddrTv = null;
        target.rentPriceLayout = null;
        target.rentPriceInputLayout = null;
        target.rentPriceInput = null;
        target.sellPriceLayout = null;
        target.sellPriceInput = null;
        target.mBidContactTv = null;
        target.mNoteEt = null;
        target.mConfirmBtn = null;
        target.mChooseLeaseInTv = null;
        target.mChooseLeaseOutTv = null;
        target.rentGroup = null;

        // The listeners are removed because each one refers to the activity; leaving them in place
        // would keep the activity reachable from its views.
        serviceAddrLayout.setOnClickListener(null);
        serviceAddrLayout = null;
        deviceAddrLayout.setOnClickListener(null);
        deviceAddrLayout = null;
    }
}
