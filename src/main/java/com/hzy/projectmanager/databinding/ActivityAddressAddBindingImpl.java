/*
 * Binds the address-add screen to an AddressVM and an AddressAddActivity. Setters and the LiveData
 * callback only set bits in mDirtyFlags and request a rebind. executeBindings then consumes those
 * bits to copy name, contact phone, base address and address from the MemberAddressVO in
 * vm.addressLD into the views. Three inverse text listeners write user edits back into that same
 * object. The save button reaches vm.saveAddress through _internalCallbackOnClick, the table row
 * reaches aty.onAddressSelector, and the checkbox reaches vm.onDefaultChanged through reusable
 * listener holders.
 */
package com.hzy.projectmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that mCallback4, the save button's click listener, can
 * forward clicks back into _internalCallbackOnClick on this binding.
 */
public class ActivityAddressAddBindingImpl extends ActivityAddressAddBinding implements com.hzy.projectmanager.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-mapped views, so mapBindings finds all eight views through
     * their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TableRow mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Listener holders are created lazily in executeBindings and then reused, with setValue
     * pointing them at the current aty or vm on each rebind.
     */
    private OnClickListenerImpl mAtyOnAddressSelectorAndroidViewViewOnClickListener;
    private OnCheckedChangeListenerImpl mVmOnDefaultChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Invoked when mboundView1's text changes; copies the text into the name of the current
        // address object.
        @Override
        public void onChange() {
            // Inverse of vm.addressLD.name
            //         is vm.addressLD.setName((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm
            com.hzy.projectmanager.fresh.personal.vm.AddressVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.addressLD
            androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.MemberAddressVO> vmAddressLD = null;
            // vm.addressLD != null
            boolean vmAddressLDJavaLangObjectNull = false;
            // vm.addressLD.getValue()
            com.hzy.projectmanager.fresh.personal.bean.vo.MemberAddressVO vmAddressLDGetValue = null;
            // vm.addressLD.getValue() != null
            boolean vmAddressLDGetValueJavaLangObjectNull = false;



            // Reads mVm into a local once, then walks vm, vm.addressLD and its current value,
            // stopping silently at the first null. So typing before a vm or an address object
            // exists leaves the model unchanged.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAddressLD = vm.addressLD;

                vmAddressLDJavaLangObjectNull = (vmAddressLD) != (null);
                if (vmAddressLDJavaLangObjectNull) {


                    vmAddressLDGetValue = vmAddressLD.getValue();

                    vmAddressLDGetValueJavaLangObjectNull = (vmAddressLDGetValue) != (null);
                    if (vmAddressLDGetValueJavaLangObjectNull) {




                        // Mutates the MemberAddressVO in place; this path never calls setValue on
                        // the LiveData.
                        vmAddressLDGetValue.setName(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-guarded write-back as for the name field, but it copies mboundView2's text
        // into contactPhone.
        @Override
        public void onChange() {
            // Inverse of vm.addressLD.contactPhone
            //         is vm.addressLD.setContactPhone((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            com.hzy.projectmanager.fresh.personal.vm.AddressVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.addressLD
            androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.MemberAddressVO> vmAddressLD = null;
            // vm.addressLD != null
            boolean vmAddressLDJavaLangObjectNull = false;
            // vm.addressLD.getValue()
            com.hzy.projectmanager.fresh.personal.bean.vo.MemberAddressVO vmAddressLDGetValue = null;
            // vm.addressLD.getValue() != null
            boolean vmAddressLDGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAddressLD = vm.addressLD;

                vmAddressLDJavaLangObjectNull = (vmAddressLD) != (null);
                if (vmAddressLDJavaLangObjectNull) {


                    vmAddressLDGetValue = vmAddressLD.getValue();

                    vmAddressLDGetValueJavaLangObjectNull = (vmAddressLDGetValue) != (null);
                    if (vmAddressLDGetValueJavaLangObjectNull) {




                        vmAddressLDGetValue.setContactPhone(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for mboundView5 into address. mboundView4, the base address, is a
        // TextView with no inverse listener, so this binding only displays it.
        @Override
        public void onChange() {
            // Inverse of vm.addressLD.address
            //         is vm.addressLD.setAddress((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm
            com.hzy.projectmanager.fresh.personal.vm.AddressVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.addressLD
            androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.MemberAddressVO> vmAddressLD = null;
            // vm.addressLD != null
            boolean vmAddressLDJavaLangObjectNull = false;
            // vm.addressLD.getValue()
            com.hzy.projectmanager.fresh.personal.bean.vo.MemberAddressVO vmAddressLDGetValue = null;
            // vm.addressLD.getValue() != null
            boolean vmAddressLDGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAddressLD = vm.addressLD;

                vmAddressLDJavaLangObjectNull = (vmAddressLD) != (null);
                if (vmAddressLDJavaLangObjectNull) {


                    vmAddressLDGetValue = vmAddressLD.getValue();

                    vmAddressLDGetValueJavaLangObjectNull = (vmAddressLDGetValue) != (null);
                    if (vmAddressLDGetValueJavaLangObjectNull) {




                        vmAddressLDGetValue.setAddress(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };

    public ActivityAddressAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the eight tagged views under root into an array indexed 0 to 7,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddressAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for vm.addressLD. bindings[6] is the
        // checkbox handed to the superclass as defaultCheck, which is why index 6 is missing from
        // the fields below.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            );
        // Clears each binding tag once the view has been captured, so the tags are not mistaken
        // for user tags later.
        this.defaultCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TableRow) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.hzy.projectmanager.generated.callback.OnClickListener(this, 1);
        // Runs last because executeBindings reads the view fields and mCallback4, which must
        // already be assigned. mCallback4 carries source id 1, and _internalCallbackOnClick does
        // not check that id.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones start value. 0x8 alone
                // installs the text watchers and the save click, and it also passes masks 0xd, 0xc
                // and 0xa, so one pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has work left; this layout has no child bindings to
        // consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 maps to the activity and id 4 to the view model. Any other id returns false so the
        // caller knows the variable is not part of this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            setAty((com.hzy.projectmanager.fresh.personal.address.AddressAddActivity) variable);
        }
        else if (4 == variableId) {
            setVm((com.hzy.projectmanager.fresh.personal.vm.AddressVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAty(@Nullable com.hzy.projectmanager.fresh.personal.address.AddressAddActivity Aty) {
        this.mAty = Aty;
        synchronized(this) {
            // Bit 0x2 only passes mask 0xa, so a new activity re-targets the address-row click
            // without re-reading text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.hzy.projectmanager.fresh.personal.vm.AddressVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 passes 0xd and 0xc but not 0xa. For example, setVm re-reads all four text
            // values, re-registers the LiveData and rebinds the checkbox listener, but leaves the
            // row click alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the LiveData registered by
        // updateLiveDataRegistration(0, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAddressLD((androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.MemberAddressVO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAddressLD(androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.MemberAddressVO> VmAddressLD, int fieldId) {
        // Only field id 0 marks bit 0x1 and reports a change; any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAddressLDName = null;
        com.hzy.projectmanager.fresh.personal.vm.AddressVM vm = mVm;
        java.lang.String vmAddressLDBaseAddress = null;
        androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.MemberAddressVO> vmAddressLD = null;
        OnCheckedChangeListenerImpl vmOnDefaultChangedListener = null;
        com.hzy.projectmanager.fresh.personal.address.AddressAddActivity aty = mAty;
        OnClickListenerImpl atyOnAddressSelectorListener = null;
        java.lang.String vmAddressLDContactPhone = null;
        java.lang.String vmAddressLDAddress = null;
        com.hzy.projectmanager.fresh.personal.bean.vo.MemberAddressVO vmAddressLDGetValue = null;

        // Mask 0xd covers the LiveData value, vm and full invalidation, the three causes that can
        // change the displayed address.
        if ((dirtyFlags & 0xdl) != 0) {



                if (vm != null) {
                    // read vm.addressLD
                    vmAddressLD = vm.addressLD;
                }
                // Called even when vmAddressLD is null, so that after a vm switch the old LiveData
                // is dropped from slot 0 and the new one, if any, is observed.
                updateLiveDataRegistration(0, vmAddressLD);


                if (vmAddressLD != null) {
                    // read vm.addressLD.getValue()
                    vmAddressLDGetValue = vmAddressLD.getValue();
                }


                // With no address object, all four strings stay null and the views below receive
                // null text.
                if (vmAddressLDGetValue != null) {
                    // read vm.addressLD.name
                    vmAddressLDName = vmAddressLDGetValue.getName();
                    // read vm.addressLD.baseAddress
                    vmAddressLDBaseAddress = vmAddressLDGetValue.getBaseAddress();
                    // read vm.addressLD.contactPhone
                    vmAddressLDContactPhone = vmAddressLDGetValue.getContactPhone();
                    // read vm.addressLD.address
                    vmAddressLDAddress = vmAddressLDGetValue.getAddress();
                }
            // Nested inside 0xd because 0xc is a subset of it. Only a vm change or full
            // invalidation rebinds the checkbox listener; a LiveData change does not.
            if ((dirtyFlags & 0xcl) != 0) {

                    if (vm != null) {
                        // read vm::onDefaultChanged
                        vmOnDefaultChangedListener = ((mVmOnDefaultChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnDefaultChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mVmOnDefaultChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(vm);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // setValue returns null for a null activity, so the row's click listener is cleared
            // rather than left pointing at a stale holder.
            if ((aty) != (null)) {
                // read aty::onAddressSelector
                atyOnAddressSelectorListener = ((mAtyOnAddressSelectorAndroidViewViewOnClickListener == null) ? (mAtyOnAddressSelectorAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAtyOnAddressSelectorAndroidViewViewOnClickListener).setValue(aty);
            }
        }
        if ((dirtyFlags & 0xcl) != 0) {

            // The inverse listener is null, so checking the box reaches the model only through
            // vm.onDefaultChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.defaultCheck, (android.widget.CompoundButton.OnCheckedChangeListener)vmOnDefaultChangedListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdl) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmAddressLDName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmAddressLDContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmAddressLDBaseAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmAddressLDAddress);
        }
        // Bit 0x8 is set only by invalidateAll. The watchers and the save click do not depend on
        // vm or aty, because they read mVm when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback4);
        }
        // Runs after the 0xa block above, which prepared atyOnAddressSelectorListener.
        if ((dirtyFlags & 0xal) != 0) {

            this.mboundView3.setOnClickListener(atyOnAddressSelectorListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.hzy.projectmanager.fresh.personal.vm.AddressVM vm = mVm;



        // Handles the save button, mboundView7. When mVm is null at click time, the click does
        // nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.saveAddress();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current target. It is null only when setValue returned null, in which case this
         * holder is not attached to the view.
         */
        private com.hzy.projectmanager.fresh.personal.address.AddressAddActivity value;
        public OnClickListenerImpl setValue(com.hzy.projectmanager.fresh.personal.address.AddressAddActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on setValue having returned this instance only for a non-null value.
            this.value.onAddressSelector(view); 
        }
    }
    /**
     * Same single reusable holder pattern for the checkbox. setValue(null) yields null, which
     * detaches the listener.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.hzy.projectmanager.fresh.personal.vm.AddressVM value;
        public OnCheckedChangeListenerImpl setValue(com.hzy.projectmanager.fresh.personal.vm.AddressVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
            this.value.onDefaultChanged(buttonView, isChecked); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.addressLD
        flag 1 (0x2L): aty
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
