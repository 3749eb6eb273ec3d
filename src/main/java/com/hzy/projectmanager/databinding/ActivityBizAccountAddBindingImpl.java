/*
 * Keeps a bank-account entry form in sync with a PayCardVM and a BizAccountAddActivity in both
 * directions. Setting either variable, or a change in the view model's currentDataLD LiveData, ORs
 * a bit into mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of those
 * bits, clears them and refreshes only the views tied to them. Four text fields carry inverse
 * listeners that copy each edit back into the BankCardVO held by currentDataLD, while the city
 * field and the submit button send their clicks to the activity. The constructor marks everything
 * dirty, so the first pass wires listeners, watchers and text together.
 */
package com.hzy.projectmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty-flag bits: 0x1 is the currentDataLD value, 0x2 is aty, 0x4 is vm, and 0x8 means a full
 * refresh. The masks in executeBindings combine these: 0xa means aty or full refresh, and 0xd
 * means LiveData, vm or full refresh.
 */
public class ActivityBizAccountAddBindingImpl extends ActivityBizAccountAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because this layout has no included layouts and no views that are looked
        // up by id alone, so mapBindings finds each bound view through its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root and the submit button have no public field in the base class, so they are kept
     * here; the button at bindings index 6 receives the onSubmitClick listener.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    // variables
    private OnClickListenerImpl mAtyOnAddressSelectorAndroidViewViewOnClickListener;
    /**
     * Cached listener objects, created the first time they are needed and reused on later rebinds,
     * with only their target activity swapped through setValue.
     */
    private OnClickListenerImpl1 mAtyOnSubmitClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvBankSubandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when tvBankSub's text changes. It reads the current text and writes it into the
        // BankCardVO with setBankSub, but only if vm, vm.currentDataLD and its value are all
        // non-null; any null link drops the edit. The LiveData itself is not set, so the held
        // object is changed in place.
        @Override
        public void onChange() {
            // Inverse of vm.currentDataLD.bankSub
            //         is vm.currentDataLD.setBankSub((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBankSub);
            // localize variables for thread safety
            // vm
            com.hzy.projectmanager.fresh.personal.vm.PayCardVM vm = mVm;
            // vm.currentDataLD
            androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.BankCardVO> vmCurrentDataLD = null;
            // vm.currentDataLD.getValue()
            com.hzy.projectmanager.fresh.personal.bean.vo.BankCardVO vmCurrentDataLDValue = null;
            // vm.currentDataLD != null
            boolean vmCurrentDataLDJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.currentDataLD.getValue() != null
            boolean vmCurrentDataLDValueJavaLangObjectNull = false;



            // The null checks go from the outside in, so a missing view model, LiveData or value
            // never throws a NullPointerException while the user types.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentDataLD = vm.currentDataLD;

                vmCurrentDataLDJavaLangObjectNull = (vmCurrentDataLD) != (null);
                if (vmCurrentDataLDJavaLangObjectNull) {




                    vmCurrentDataLDValue = vmCurrentDataLD.getValue();

                    vmCurrentDataLDValueJavaLangObjectNull = (vmCurrentDataLDValue) != (null);
                    if (vmCurrentDataLDValueJavaLangObjectNull) {




                        vmCurrentDataLDValue.setBankSub(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same pattern as the bank-branch listener, but the text of tvCardNum is stored through
     * setBankCode.
     */
    private androidx.databinding.InverseBindingListener tvCardNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentDataLD.bankCode
            //         is vm.currentDataLD.setBankCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCardNum);
            // localize variables for thread safety
            // vm
            com.hzy.projectmanager.fresh.personal.vm.PayCardVM vm = mVm;
            // vm.currentDataLD
            androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.BankCardVO> vmCurrentDataLD = null;
            // vm.currentDataLD.getValue()
            com.hzy.projectmanager.fresh.personal.bean.vo.BankCardVO vmCurrentDataLDValue = null;
            // vm.currentDataLD != null
            boolean vmCurrentDataLDJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.currentDataLD.getValue() != null
            boolean vmCurrentDataLDValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentDataLD = vm.currentDataLD;

                vmCurrentDataLDJavaLangObjectNull = (vmCurrentDataLD) != (null);
                if (vmCurrentDataLDJavaLangObjectNull) {




                    vmCurrentDataLDValue = vmCurrentDataLD.getValue();

                    vmCurrentDataLDValueJavaLangObjectNull = (vmCurrentDataLDValue) != (null);
                    if (vmCurrentDataLDValueJavaLangObjectNull) {




                        vmCurrentDataLDValue.setBankCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same pattern: the text of tvIdCardNum is stored through setBankAddress, which matches the
     * getBankAddress read that fills this field in executeBindings.
     */
    private androidx.databinding.InverseBindingListener tvIdCardNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentDataLD.bankAddress
            //         is vm.currentDataLD.setBankAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvIdCardNum);
            // localize variables for thread safety
            // vm.currentDataLD
            androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.BankCardVO> vmCurrentDataLD = null;
            // vm.currentDataLD.getValue()
            com.hzy.projectmanager.fresh.personal.bean.vo.BankCardVO vmCurrentDataLDValue = null;
            // vm.currentDataLD != null
            boolean vmCurrentDataLDJavaLangObjectNull = false;
            // vm
            com.hzy.projectmanager.fresh.personal.vm.PayCardVM vm = mVm;
            // vm.currentDataLD.getValue() != null
            boolean vmCurrentDataLDValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentDataLD = vm.currentDataLD;

                vmCurrentDataLDJavaLangObjectNull = (vmCurrentDataLD) != (null);
                if (vmCurrentDataLDJavaLangObjectNull) {




                    vmCurrentDataLDValue = vmCurrentDataLD.getValue();

                    vmCurrentDataLDValueJavaLangObjectNull = (vmCurrentDataLDValue) != (null);
                    if (vmCurrentDataLDValueJavaLangObjectNull) {




                        vmCurrentDataLDValue.setBankAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same pattern: tvRealName's text is stored through setBankAccountName.
     */
    private androidx.databinding.InverseBindingListener tvRealNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentDataLD.bankAccountName
            //         is vm.currentDataLD.setBankAccountName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRealName);
            // localize variables for thread safety
            // vm.currentDataLD
            androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.BankCardVO> vmCurrentDataLD = null;
            // vm.currentDataLD.getValue()
            com.hzy.projectmanager.fresh.personal.bean.vo.BankCardVO vmCurrentDataLDValue = null;
            // vm.currentDataLD != null
            boolean vmCurrentDataLDJavaLangObjectNull = false;
            // vm
            com.hzy.projectmanager.fresh.personal.vm.PayCardVM vm = mVm;
            // vm.currentDataLD.getValue() != null
            boolean vmCurrentDataLDValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentDataLD = vm.currentDataLD;

                vmCurrentDataLDJavaLangObjectNull = (vmCurrentDataLD) != (null);
                if (vmCurrentDataLDJavaLangObjectNull) {




                    vmCurrentDataLDValue = vmCurrentDataLD.getValue();

                    vmCurrentDataLDValueJavaLangObjectNull = (vmCurrentDataLDValue) != (null);
                    if (vmCurrentDataLDValueJavaLangObjectNull) {




                        vmCurrentDataLDValue.setBankAccountName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // ******************
    // * START LISTENERS
    // ******************
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.pay.card.BizAccountAddActivity value;
        /**
         * Returns null instead of this when value is null, so a caller that passes the result to
         * setOnClickListener clears the listener instead of installing one that would dereference
         * null.
         */
        public OnClickListenerImpl1 setValue(com.hzy.projectmanager.fresh.personal.pay.card.BizAccountAddActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the submit button's click to the activity. value must be non-null here, and
            // executeBindings ensures this by calling setValue only when aty is non-null.
            this.value.onSubmitClick(view); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl1, but it forwards to onAddressSelector and is attached to
     * tvBankCity.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.pay.card.BizAccountAddActivity value;
        public OnClickListenerImpl setValue(com.hzy.projectmanager.fresh.personal.pay.card.BizAccountAddActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAddressSelector(view); 
        }
    }
    // ******************
    // * END LISTENERS
    // ******************

    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns seven slots, indices 0 to 6, which the private
     * constructor unpacks by position. mDirtyFlags starts as -1, but the constructor's call to
     * invalidateAll replaces it with 0x8.
     */
    public ActivityBizAccountAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBizAccountAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed field slots; slot 0 holds vm.currentDataLD. The view
        // arguments map to indices as follows: 4 is tvBankCity, 5 is tvBankSub, 1 is tvCardNum, 3
        // is tvIdCardNum and 2 is tvRealName.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served as markers for mapBindings, so they are cleared once the views have
        // been captured.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBankCity.setTag(null);
        this.tvBankSub.setTag(null);
        this.tvCardNum.setTag(null);
        this.tvIdCardNum.setTag(null);
        this.tvRealName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings attaches the click listeners, the
        // text watchers and the initial text in one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because the 0x8 bit already passes all three masks in
                // executeBindings and other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit on its own, means a rebind has been
            // requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is aty and id 4 is vm. Any other id returns false, so the caller learns
        // that this layout does not declare it, and the value is ignored.
        boolean variableSet = true;
        // variable id 1: aty
        if (1 == variableId) {
            setAty((com.hzy.projectmanager.fresh.personal.pay.card.BizAccountAddActivity) variable);
        }
        // variable id 4: vm
        else if (4 == variableId) {
            setVm((com.hzy.projectmanager.fresh.personal.vm.PayCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAty(@Nullable com.hzy.projectmanager.fresh.personal.pay.card.BizAccountAddActivity Aty) {
        // Trace: setAty sets 0x2. In executeBindings, 0x2 & 0xa is non-zero, so both click
        // listeners are rebuilt; 0x2 & 0xd is zero, so the text fields are left alone.
        this.mAty = Aty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding about property id 1, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.hzy.projectmanager.fresh.personal.vm.PayCardVM Vm) {
        // Trace: setVm sets 0x4. Since 0x4 & 0xd is non-zero, executeBindings re-reads
        // currentDataLD, moves its observer and rewrites all five texts; since 0x4 & 0xa is zero,
        // the click listeners stay as they were.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the currentDataLD LiveData, is registered, so any other slot id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentDataLD((androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.BankCardVO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentDataLD(androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.BankCardVO> VmCurrentDataLD, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            // A LiveData emission arrives with field id 0; it sets 0x1 and returns true to tell
            // the base class that the binding is now dirty. Other field ids return false and leave
            // the flags unchanged.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets bits in the fresh mDirtyFlags and is handled by the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // aty
        com.hzy.projectmanager.fresh.personal.pay.card.BizAccountAddActivity aty = mAty;
        // vm.currentDataLD.getValue().getBankAddress()
        java.lang.String vmCurrentDataLDValueGetBankAddress = null;
        // vm.currentDataLD.getValue().getBankCode()
        java.lang.String vmCurrentDataLDValueGetBankCode = null;
        // vm
        com.hzy.projectmanager.fresh.personal.vm.PayCardVM vm = mVm;
        // aty::onSubmitClick
        android.view.View.OnClickListener atyOnSubmitClickAndroidViewViewOnClickListener = null;
        // vm.currentDataLD.getValue().getBankAccountName()
        java.lang.String vmCurrentDataLDValueGetBankAccountName = null;
        // vm.currentDataLD
        androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.BankCardVO> vmCurrentDataLD = null;
        // aty::onAddressSelector
        android.view.View.OnClickListener atyOnAddressSelectorAndroidViewViewOnClickListener = null;
        // vm.currentDataLD.getValue()
        com.hzy.projectmanager.fresh.personal.bean.vo.BankCardVO vmCurrentDataLDValue = null;
        // vm.currentDataLD.getValue() != null
        boolean vmCurrentDataLDValueJavaLangObjectNull = false;
        // vm.currentDataLD.getValue().getBankCityAddressStr()
        java.lang.String vmCurrentDataLDValueGetBankCityAddressStr = null;
        // vm.currentDataLD.getValue().getBankSub()
        java.lang.String vmCurrentDataLDValueGetBankSub = null;
        // vm.currentDataLD != null
        boolean vmCurrentDataLDJavaLangObjectNull = false;
        // aty != null
        boolean atyJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Listeners are rebuilt only when aty changed or on a full refresh. If aty is null, both
        // locals stay null and the views below lose their click listeners.
        if ((dirtyFlags & 0xaL) != 0) {
            atyJavaLangObjectNull = (aty) != (null);
            if (atyJavaLangObjectNull) {

                    atyOnAddressSelectorAndroidViewViewOnClickListener = (((mAtyOnAddressSelectorAndroidViewViewOnClickListener == null) ? (mAtyOnAddressSelectorAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAtyOnAddressSelectorAndroidViewViewOnClickListener).setValue(aty));
                    atyOnSubmitClickAndroidViewViewOnClickListener = (((mAtyOnSubmitClickAndroidViewViewOnClickListener == null) ? (mAtyOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAtyOnSubmitClickAndroidViewViewOnClickListener).setValue(aty));
            }
        }
        // This block also runs when only the LiveData's value changed (0x1), because the value is
        // read fresh from vm.currentDataLD each time.
        if ((dirtyFlags & 0xdL) != 0) {
                // read vm.currentDataLD
                vmCurrentDataLD = null;
                // read vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.currentDataLD
                    vmCurrentDataLD = vm.currentDataLD;
                }
            // Moves the slot-0 observer to the current LiveData, or drops it when vm or
            // currentDataLD is null, so later emissions of that LiveData reach onFieldChange.
            updateLiveDataRegistration(0, vmCurrentDataLD);


                // read vm.currentDataLD.getValue()
                vmCurrentDataLDValue = null;
                // read vm.currentDataLD != null
                vmCurrentDataLDJavaLangObjectNull = (vmCurrentDataLD) != (null);
                if (vmCurrentDataLDJavaLangObjectNull) {


                    // read vm.currentDataLD.getValue()
                    vmCurrentDataLDValue = vmCurrentDataLD.getValue();
                }


                // read vm.currentDataLD.getValue() != null
                vmCurrentDataLDValueJavaLangObjectNull = (vmCurrentDataLDValue) != (null);
                // If any link in vm.currentDataLD.getValue() is null, all five strings stay null
                // and the text fields below are set to null text.
                if (vmCurrentDataLDValueJavaLangObjectNull) {


                    // read vm.currentDataLD.getValue().getBankAddress()
                    vmCurrentDataLDValueGetBankAddress = vmCurrentDataLDValue.getBankAddress();
                    // read vm.currentDataLD.getValue().getBankSub()
                    vmCurrentDataLDValueGetBankSub = vmCurrentDataLDValue.getBankSub();
                    // read vm.currentDataLD.getValue().getBankAccountName()
                    vmCurrentDataLDValueGetBankAccountName = vmCurrentDataLDValue.getBankAccountName();
                    // read vm.currentDataLD.getValue().getBankCityAddressStr()
                    vmCurrentDataLDValueGetBankCityAddressStr = vmCurrentDataLDValue.getBankCityAddressStr();
                    // read vm.currentDataLD.getValue().getBankCode()
                    vmCurrentDataLDValueGetBankCode = vmCurrentDataLDValue.getBankCode();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView6.setOnClickListener(atyOnSubmitClickAndroidViewViewOnClickListener);
            this.tvBankCity.setOnClickListener(atyOnAddressSelectorAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text content has not
            // changed, which avoids resetting the cursor and re-firing the inverse listeners for
            // text the user just typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankCity, vmCurrentDataLDValueGetBankCityAddressStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankSub, vmCurrentDataLDValueGetBankSub);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNum, vmCurrentDataLDValueGetBankCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdCardNum, vmCurrentDataLDValueGetBankAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealName, vmCurrentDataLDValueGetBankAccountName);
        }
        // Text watchers are attached only on a full refresh (the constructor or invalidateAll); no
        // setter raises 0x8, so ordinary data changes do not add them again.
        if ((dirtyFlags & 0x8L) != 0) {

            // tvBankCity gets no watcher: its text flows one way, from getBankCityAddressStr, and
            // its clicks go to the address selector.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBankSub, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBankSubandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCardNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCardNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvIdCardNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvIdCardNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRealName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRealNameandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.currentDataLD
        flag 1 (0x2L): aty
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
