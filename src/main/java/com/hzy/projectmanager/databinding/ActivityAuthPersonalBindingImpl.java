/*
 * Binds the personal-authentication screen's views to an activity that handles clicks and to a
 * view model whose LiveData fields decide what the screen shows. Setting either variable, or a
 * change in one of four observed LiveData objects, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes those bits in one snapshot and updates only the views that
 * depend on them. The phone and verify-code edit boxes also write back: their text watchers copy
 * typed text into the current AuthPersonalVO. Bits 0x1 to 0x8 stand for the LiveData fields, 0x10
 * for aty, 0x20 for vm and 0x40 for a full rebind.
 */
package com.hzy.projectmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hzy.projectmanager.R;

@SuppressWarnings("unchecked")
public class ActivityAuthPersonalBindingImpl extends ActivityAuthPersonalBinding  {

    /**
     * The layout has no included layouts, so this stays null.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. These four views have ids and are found by
        // id, while slots 0 to 10 are found through the tags the layout gives to bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.memberStateLayout, 11);
        sViewsWithIds.put(R.id.imgState, 12);
        sViewsWithIds.put(R.id.imgCardFront, 13);
        sViewsWithIds.put(R.id.imgCardBack, 14);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * These hold slots 1 to 9 of the bindings array. Views 1, 2 and 9 get click handlers, and
     * views 3 to 5 and 8 show text from the VO. Views 1, 2, 6 and 7 are hidden when editing is
     * off.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.EditText mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.EditText mboundView8;
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mAtyOnSelectIDCardPortraitClickAndroidViewViewOnClickListener;
    /**
     * The listener objects are kept and reused across rebinds. Each one is created the first time
     * aty is non-null, and after that it is only re-pointed at the current activity.
     */
    private OnClickListenerImpl1 mAtyOnSendVFCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mAtyOnSubmitAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mAtyOnSelectIDCardNationalEmblemClickAndroidViewViewOnClickListener;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x40, so
     * hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityAuthPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 15 covers indices 0 to 14: slots 0 to 10 are tagged views and slots 11
        // to 14 are the id'd views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAuthPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching the LiveData slots 0 to 3 used
        // by updateLiveDataRegistration and onFieldChange. bindings[10] is the submit button and
        // slots 11 to 14 are the id'd views.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Each tag is cleared after lookup so that the markers used to find bound views don't stay
        // on the views.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets bit 0x40 so that the first executeBindings fills every view and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x40 overlaps every mask in
                // executeBindings, so no other bit is needed for a full pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData change that is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 = aty, 4 = vm
        if (1 == variableId) {
            // The cast throws ClassCastException if the caller passes an object of another type
            // for id 1.
            setAty((com.hzy.projectmanager.fresh.personal.auth.AuthPersonalActivity) variable);
        }
        else if (4 == variableId) {
            setVm((com.hzy.projectmanager.fresh.personal.vm.AuthVM) variable);
        }
        else {
            // Unknown ids return false so the caller knows this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAty(@Nullable com.hzy.projectmanager.fresh.personal.auth.AuthPersonalActivity Aty) {
        // The field is written before the lock is taken; executeBindings reads it whenever it next
        // runs.
        this.mAty = Aty;
        synchronized(this) {
            // Bit 0x10 makes the next pass rebuild only the four click listeners (mask 0x50) and
            // nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.hzy.projectmanager.fresh.personal.vm.AuthVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 falls in every view-model mask (0x61, 0x62, 0x64, 0x68), so a new vm
            // re-reads and re-observes all four LiveData fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is sendButtonEnabled, 1
        // is sendStringLive, 2 is authPersonalLD and 3 is canEdit. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSendButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSendStringLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAuthPersonalLD((androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.AuthPersonalVO>) object, fieldId);
            case 3 :
                return onChangeVmCanEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSendButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSendButtonEnabled, int fieldId) {
        // LiveData changes arrive with BR._all. Only in that case is the bit set and true
        // returned, which tells the base class to schedule a rebind.
        if (fieldId == com.hzy.projectmanager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendStringLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmSendStringLive, int fieldId) {
        if (fieldId == com.hzy.projectmanager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAuthPersonalLD(androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.AuthPersonalVO> VmAuthPersonalLD, int fieldId) {
        // Bit 0x4 makes executeBindings re-read the AuthPersonalVO and reset all four text fields.
        if (fieldId == com.hzy.projectmanager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanEdit, int fieldId) {
        // Bit 0x8 re-evaluates the visibility and enabled state of the editable views.
        if (fieldId == com.hzy.projectmanager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean aVmSendButtonEnabled = false;
        com.hzy.projectmanager.fresh.personal.auth.AuthPersonalActivity aty = mAty;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmSendStringLive = null;
        int vmCanEditViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSendButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSendStringLive = null;
        com.hzy.projectmanager.fresh.personal.bean.vo.AuthPersonalVO vmAuthPersonalLDValue = null;
        java.lang.String vmAuthPersonalLDVmVerifyCodeJavaLangStringVal = null;
        java.lang.String vmAuthPersonalLDVmPhoneJavaLangStringValue = null;
        java.lang.String vmAuthPersonalLDIdCardNameGetValue = null;
        java.lang.String vmAuthPersonalLDVmIdCardJavaLangStringVal = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCanEdit = false;
        com.hzy.projectmanager.fresh.personal.vm.AuthVM vm = mVm;
        android.view.View.OnClickListener androidViewViewOnClickListenerAtyOnSubmitAndroidViewViewOnClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanEdit = null;
        androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.AuthPersonalVO> vmAuthPersonalLD = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerAtyOnSelectIDCardNationalEmblemClickAndroidViewViewOnClick = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerAtyOnSendVFCodeAndroidViewViewOnCl = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerAtyOnSelectIDCardPortraitClickAn = null;

        // 0x50 is the aty bit 0x10 combined with the full-rebind bit 0x40.
        if ((dirtyFlags & 0x50L) != 0) {



                // When aty is null, the listener locals stay null, and the listener step further
                // down removes the views' click handlers.
                if (aty != null) {
                    // read aty::onSubmit
                    androidViewViewOnClickListenerAtyOnSubmitAndroidViewViewOnClick = (((mAtyOnSubmitAndroidViewViewOnClickListener == null) ? (mAtyOnSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mAtyOnSubmitAndroidViewViewOnClickListener).setValue(aty));
                    // read aty::onSelectIDCardPortraitClick
                    androidViewViewOnClickListenerAtyOnSelectIDCardPortraitClickAn = (((mAtyOnSelectIDCardPortraitClickAndroidViewViewOnClickListener == null) ? (mAtyOnSelectIDCardPortraitClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAtyOnSelectIDCardPortraitClickAndroidViewViewOnClickListener).setValue(aty));
                    // read aty::onSelectIDCardNationalEmblemClick
                    androidViewViewOnClickListenerAtyOnSelectIDCardNationalEmblemClickAndroidViewViewOnClick = (((mAtyOnSelectIDCardNationalEmblemClickAndroidViewViewOnClickListener == null) ? (mAtyOnSelectIDCardNationalEmblemClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mAtyOnSelectIDCardNationalEmblemClickAndroidViewViewOnClickListener).setValue(aty));
                    // read aty::onSendVFCode
                    androidViewViewOnClickListenerAtyOnSendVFCodeAndroidViewViewOnCl = (((mAtyOnSendVFCodeAndroidViewViewOnClickListener == null) ? (mAtyOnSendVFCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAtyOnSendVFCodeAndroidViewViewOnClickListener).setValue(aty));
                }


        }
        // 0x6f covers vm, the full rebind and all four LiveData bits, so any of them leads into
        // the view-model reads.
        if ((dirtyFlags & 0x6fL) != 0) {


                // 0x68 is canEdit, vm or a full rebind.
                if ((dirtyFlags & 0x68L) != 0) {
                        if (vm != null) {
                            // read vm.canEdit
                            vmCanEdit = vm.canEdit;
                        }
                        // Re-registers slot 3 to whichever LiveData is current. If vm is null,
                        // null is passed, which stops observing the old LiveData.
                        updateLiveDataRegistration(3, vmCanEdit);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canEdit)
                        androidxDatabindingViewDataBindingSafeUnboxVmCanEdit = androidx.databinding.ViewDataBinding.safeUnbox(vmCanEdit != null ? vmCanEdit.getValue() : null);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmCanEdit) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canEdit) ? View.VISIBLE : View.GONE
                        vmCanEditViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmCanEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Example: after setVm, dirtyFlags holds 0x20, and 0x20 & 0x61 is nonzero, so this
                // block runs. safeUnbox turns a null vm, LiveData or value into false, which
                // disables the send button.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (vm != null) {
                            // read vm.sendButtonEnabled
                            vmSendButtonEnabled = vm.sendButtonEnabled;
                        }
                        updateLiveDataRegistration(0, vmSendButtonEnabled);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.sendButtonEnabled)
                        aVmSendButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(vmSendButtonEnabled != null ? vmSendButtonEnabled.getValue() : null);
                }
                // Unlike the Boolean fields, the string is not unboxed. A null vm, LiveData or
                // value leaves the local null, and that null is what view 9 receives.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (vm != null) {
                            // read vm.sendStringLive
                            vmSendStringLive = vm.sendStringLive;
                        }
                        updateLiveDataRegistration(1, vmSendStringLive);


                        if (vmSendStringLive != null) {
                            // read vm.sendStringLive.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxVmSendStringLive = vmSendStringLive.getValue();
                        }
                }
                // The four strings are read only when vm, the LiveData and its value are all
                // non-null. Otherwise they stay null and the text views are given null.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (vm != null) {
                            // read vm.authPersonalLD
                            vmAuthPersonalLD = vm.authPersonalLD;
                        }
                        updateLiveDataRegistration(2, vmAuthPersonalLD);


                        if (vmAuthPersonalLD != null) {
                            // read vm.authPersonalLD.getValue()
                            vmAuthPersonalLDValue = vmAuthPersonalLD.getValue();
                        }


                        // Example: for a VO whose idCardName is set and whose phone is null, view
                        // 3 shows the name and view 5 gets null text.
                        if (vmAuthPersonalLDValue != null) {
                            // read vm.authPersonalLD.getValue().getVerifyCode()
                            vmAuthPersonalLDVmVerifyCodeJavaLangStringVal = vmAuthPersonalLDValue.getVerifyCode();
                            // read vm.authPersonalLD.getValue().getPhone()
                            vmAuthPersonalLDVmPhoneJavaLangStringValue = vmAuthPersonalLDValue.getPhone();
                            // read vm.authPersonalLD.getValue().getIdCardName()
                            vmAuthPersonalLDIdCardNameGetValue = vmAuthPersonalLDValue.getIdCardName();
                            // read vm.authPersonalLD.getValue().getIdCard()
                            vmAuthPersonalLDVmIdCardJavaLangStringVal = vmAuthPersonalLDValue.getIdCard();
                        }
                }
        }
        // Null locals here detach the click handlers, which is what happens after aty becomes
        // null.
        if ((dirtyFlags & 0x50L) != 0) {

            this.btnSubmit.setOnClickListener(androidViewViewOnClickListenerAtyOnSubmitAndroidViewViewOnClick);
            this.mboundView1.setOnClickListener(androidViewViewOnClickListenerAtyOnSelectIDCardPortraitClickAn);
            this.mboundView2.setOnClickListener(androidViewViewOnClickListenerAtyOnSelectIDCardNationalEmblemClickAndroidViewViewOnClick);
            this.mboundView9.setOnClickListener(androidViewViewOnClickListenerAtyOnSendVFCodeAndroidViewViewOnCl);
        }
        // With canEdit false or unset, views 1, 2, 6 and 7 become GONE and fields 3 to 5 are
        // disabled. With canEdit true, those views are VISIBLE and the fields are enabled.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView1.setVisibility(vmCanEditViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(vmCanEditViewVISIBLEViewGONE);
            this.mboundView3.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmCanEdit);
            this.mboundView4.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmCanEdit);
            this.mboundView5.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmCanEdit);
            this.mboundView6.setVisibility(vmCanEditViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(vmCanEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The adapter leaves a view alone when its text already equals the new value, so a
            // rebind after a watcher write-back does not replace equal text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmAuthPersonalLDIdCardNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmAuthPersonalLDVmIdCardJavaLangStringVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmAuthPersonalLDVmPhoneJavaLangStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmAuthPersonalLDVmVerifyCodeJavaLangStringVal);
        }
        // Watchers are installed only on a full rebind. Their listeners read mVm at call time, so
        // they need no refresh when vm changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The enabled state and the label of view 9 follow the two send-related LiveData
            // fields separately, each under its own bit.
            this.mboundView9.setEnabled(aVmSendButtonEnabled);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxVmSendStringLive);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the activity that receives the click; setValue replaces it on each rebind
         * triggered by aty.
         */
        private com.hzy.projectmanager.fresh.personal.auth.AuthPersonalActivity value;
        public OnClickListenerImpl setValue(com.hzy.projectmanager.fresh.personal.auth.AuthPersonalActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener, which removes the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to aty's onSelectIDCardPortraitClick.
            value.onSelectIDCardPortraitClick(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, with one class per handler method. In
     * executeBindings, Impl3 goes on mboundView2, Impl1 on mboundView9 and Impl2 on btnSubmit.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.auth.AuthPersonalActivity value;
        public OnClickListenerImpl3 setValue(com.hzy.projectmanager.fresh.personal.auth.AuthPersonalActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSelectIDCardNationalEmblemClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.auth.AuthPersonalActivity value;
        public OnClickListenerImpl1 setValue(com.hzy.projectmanager.fresh.personal.auth.AuthPersonalActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSendVFCode(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.auth.AuthPersonalActivity value;
        public OnClickListenerImpl2 setValue(com.hzy.projectmanager.fresh.personal.auth.AuthPersonalActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSubmit(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView5's text changes and copies that text into the phone of the current
        // AuthPersonalVO.
        @Override
        public void onChange() {
            // Inverse of vm.authPersonalLD.getValue().getPhone()
            //         is vm.authPersonalLD.getValue().setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // com.hzy.projectmanager.fresh.personal.vm.AuthVM vm
            com.hzy.projectmanager.fresh.personal.vm.AuthVM vm = mVm;
            // com.hzy.projectmanager.fresh.personal.bean.vo.AuthPersonalVO vm.authPersonalLD.getValue()
            com.hzy.projectmanager.fresh.personal.bean.vo.AuthPersonalVO vmAuthPersonalLDValue = null;
            // vm.authPersonalLD
            androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.AuthPersonalVO> vmAuthPersonalLD = null;



            // Each link is null-checked, so an edit made while vm, the LiveData or its value is
            // null is dropped. setPhone changes the object in place without calling setValue, so
            // observers of authPersonalLD are not notified and no rebind follows.
            if (vm != null) {
                vmAuthPersonalLD = vm.authPersonalLD;
                if (vmAuthPersonalLD != null) {
                    vmAuthPersonalLDValue = vmAuthPersonalLD.getValue();
                    if (vmAuthPersonalLDValue != null) {
                        vmAuthPersonalLDValue.setPhone(((java.lang.String) callbackArg0));
                    }
                }
            }
        }
    };
    /**
     * Performs the same write-back for mboundView8, storing the text with setVerifyCode.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.authPersonalLD.getValue().getVerifyCode()
            //         is vm.authPersonalLD.getValue().setVerifyCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // vm.authPersonalLD != null
            boolean vmAuthPersonalLDGetValueJavaLangObjectNull1 = false;
            // com.hzy.projectmanager.fresh.personal.vm.AuthVM vm
            com.hzy.projectmanager.fresh.personal.vm.AuthVM vm = mVm;
            // vm.authPersonalLD.getValue() != null
            boolean vmAuthPersonalLDGetValueJavaLangObjectNull = false;
            // com.hzy.projectmanager.fresh.personal.bean.vo.AuthPersonalVO vm.authPersonalLD.getValue()
            com.hzy.projectmanager.fresh.personal.bean.vo.AuthPersonalVO vmAuthPersonalLDValue = null;
            // vm.authPersonalLD
            androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.AuthPersonalVO> vmAuthPersonalLD = null;



            // Uses the same null chain as the phone watcher; the two booleans only record each
            // check.
            if (vm != null) {
                vmAuthPersonalLD = vm.authPersonalLD;
                vmAuthPersonalLDGetValueJavaLangObjectNull1 = (vmAuthPersonalLD) != (null);
                if (vmAuthPersonalLDGetValueJavaLangObjectNull1) {
                    vmAuthPersonalLDValue = vmAuthPersonalLD.getValue();
                    vmAuthPersonalLDGetValueJavaLangObjectNull = (vmAuthPersonalLDValue) != (null);
                    if (vmAuthPersonalLDGetValueJavaLangObjectNull) {
                        vmAuthPersonalLDValue.setVerifyCode(((java.lang.String) callbackArg0));
                    }
                }
            }
        }
    };
}
