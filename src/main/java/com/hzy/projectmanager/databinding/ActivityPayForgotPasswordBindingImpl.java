/*
 * Keeps the forgot-password screen in step with a PayPasswordVM and a PayForgotPasswordActivity.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and refreshes just the views whose inputs
 * changed, observing the vm's four LiveData fields as it reads them. Text typed into tvPhone and
 * etInputCode flows back through two inverse listeners into phoneLD and vfCodeLD. Clicks on the
 * two bound views reach the activity's onSendVFCode and onNextClick through reusable listener
 * objects.
 */
package com.hzy.projectmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.fresh.personal.pay.password.PayForgotPasswordActivity;
import com.hzy.projectmanager.fresh.personal.vm.PayPasswordVM;

public class ActivityPayForgotPasswordBindingImpl extends ActivityPayForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // oldPasswordLayout has no binding expression, so mapBindings finds it by its id and
        // stores it in slot 5; views that do have expressions are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oldPasswordLayout, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final Button mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mAtyOnNextClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mAtyOnSendVFCodeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etInputCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.vfCodeLD.getValue()
            //         is vm.vfCodeLD.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInputCode);
            // localize variables for thread safety
            // vm.vfCodeLD
            MutableLiveData<String> vmVfCodeLD = null;
            // vm
            PayPasswordVM vm = mVm;
            // vm != null
            boolean vmVfCodeLDJavaLangObjectNull = false;
            // vm.vfCodeLD != null
            boolean vmVfCodeLDJavaLangObjectNull_1 = false;

            vmVfCodeLDJavaLangObjectNull = (vm) != (null);
            if (vmVfCodeLDJavaLangObjectNull) {
                // vm.vfCodeLD
                vmVfCodeLD = vm.vfCodeLD;

                vmVfCodeLDJavaLangObjectNull_1 = (vmVfCodeLD) != (null);
                if (vmVfCodeLDJavaLangObjectNull_1) {
                    vmVfCodeLD.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirrors the listener above for tvPhone and vm.phoneLD.
     */
    private InverseBindingListener tvPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phoneLD.getValue()
            //         is vm.phoneLD.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPhone);
            // localize variables for thread safety
            // vm.phoneLD
            MutableLiveData<String> vmPhoneLD = null;
            // vm
            PayPasswordVM vm = mVm;
            // vm != null
            boolean vmPhoneLDJavaLangObjectNull = false;
            // vm.phoneLD != null
            boolean vmPhoneLDJavaLangObjectNull_1 = false;

            vmPhoneLDJavaLangObjectNull = (vm) != (null);
            if (vmPhoneLDJavaLangObjectNull) {
                // vm.phoneLD
                vmPhoneLD = vm.phoneLD;

                vmPhoneLDJavaLangObjectNull_1 = (vmPhoneLD) != (null);
                if (vmPhoneLDJavaLangObjectNull_1) {
                    vmPhoneLD.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityPayForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots cover indices 0 to 5: the root, tvPhone, etInputCode, the send TextView,
        // the Button and oldPasswordLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPayForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields match LiveData slots 0 to 3, the slots used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (EditText) bindings[2]
            , (LinearLayout) bindings[5]
            , (EditText) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find each view.
        this.etInputCode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to evaluate every expression and to attach the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x40 alone makes executeBindings run every
                // block, because every mask it tests includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is waiting for executeBindings, which clears the flags
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: aty, 4: vm
        if (1 == variableId) {
            setAty((PayForgotPasswordActivity) variable);
        }
        else if (4 == variableId) {
            setVm((PayPasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAty(@Nullable PayForgotPasswordActivity Aty) {
        this.mAty = Aty;
        synchronized(this) {
            // Bit 0x10 makes the next pass rebuild both click listeners; notifyPropertyChanged(1)
            // tells observers of this binding that aty changed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable PayPasswordVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every LiveData mask, so a new vm makes the next pass read and
            // re-observe all four of its LiveData fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true marks the
        // binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSendButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmVfCodeLD((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmPhoneLD((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmSendStringLive((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSendButtonEnabled(MutableLiveData<Boolean> VmSendButtonEnabled, int fieldId) {
        // fieldId 0 stands for a change of the whole value; bit 0x1 selects the update of the send
        // view's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVfCodeLD(MutableLiveData<String> VmVfCodeLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneLD(MutableLiveData<String> VmPhoneLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendStringLive(MutableLiveData<String> VmSendStringLive, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are updating sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayForgotPasswordActivity aty = mAty;
        PayPasswordVM vm = mVm;
        MutableLiveData<Boolean> vmSendButtonEnabled = null;
        boolean vmSendButtonEnabledGetValue = false;
        MutableLiveData<String> vmVfCodeLD = null;
        String vmVfCodeLDJavaLangObjectNullGetValue = null;
        MutableLiveData<String> vmPhoneLD = null;
        String vmPhoneLDJavaLangObjectNullGetValue = null;
        MutableLiveData<String> vmSendStringLive = null;
        String vmSendStringLiveJavaLangObjectNullGetValue = null;
        OnClickListenerImpl atyOnNextClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 atyOnSendVFCodeAndroidViewViewOnClickListener = null;

        // 0x6f joins the four LiveData bits with the vm bit and the invalidate-all bit, so a
        // change to aty alone (0x10) skips every vm read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Each block tests its own bit plus 0x20 and 0x40. For example, when only phoneLD
            // changes the flags are 0x4, so 0x4 & 0x64 is non-zero and only the phone block runs.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (vm != null) {
                        // read vm.sendButtonEnabled
                        vmSendButtonEnabled = vm.sendButtonEnabled;
                    }
                    // Passing null when there is no vm drops any observer left on the previous
                    // LiveData in slot 0. safeUnbox then turns a missing or null value into false,
                    // which leaves the send view disabled.
                    updateLiveDataRegistration(0, vmSendButtonEnabled);

                    // read vm.sendButtonEnabled.getValue()
                    vmSendButtonEnabledGetValue = ViewDataBinding.safeUnbox(vmSendButtonEnabled != null ? vmSendButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.vfCodeLD
                        vmVfCodeLD = vm.vfCodeLD;
                    }
                    updateLiveDataRegistration(1, vmVfCodeLD);


                    if (vmVfCodeLD != null) {
                        // read vm.vfCodeLD.getValue()
                        vmVfCodeLDJavaLangObjectNullGetValue = vmVfCodeLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.phoneLD
                        vmPhoneLD = vm.phoneLD;
                    }
                    updateLiveDataRegistration(2, vmPhoneLD);


                    if (vmPhoneLD != null) {
                        // read vm.phoneLD.getValue()
                        vmPhoneLDJavaLangObjectNullGetValue = vmPhoneLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.sendStringLive
                        vmSendStringLive = vm.sendStringLive;
                    }
                    updateLiveDataRegistration(3, vmSendStringLive);


                    if (vmSendStringLive != null) {
                        // read vm.sendStringLive.getValue()
                        vmSendStringLiveJavaLangObjectNullGetValue = vmSendStringLive.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {
            // With a null aty the locals stay null, so the later setOnClickListener calls clear
            // both listeners. Otherwise the same listener objects are reused and pointed at the
            // current aty.
            if (aty != null) {
                // read aty::onNextClick
                atyOnNextClickAndroidViewViewOnClickListener = (((mAtyOnNextClickAndroidViewViewOnClickListener == null) ? (mAtyOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAtyOnNextClickAndroidViewViewOnClickListener).setValue(aty));
                // read aty::onSendVFCode
                atyOnSendVFCodeAndroidViewViewOnClickListener = (((mAtyOnSendVFCodeAndroidViewViewOnClickListener == null) ? (mAtyOnSendVFCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAtyOnSendVFCodeAndroidViewViewOnClickListener).setValue(aty));
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter leaves the view alone when the text already matches, which stops the
            // inverse listener's write from looping back.
            TextViewBindingAdapter.setText(this.etInputCode, vmVfCodeLDJavaLangObjectNullGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Watchers are attached only under the invalidate-all bit, which means on the first
            // pass or after invalidateAll, and they stay on the fields afterwards.
            TextViewBindingAdapter.setTextWatcher(this.etInputCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etInputCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The same TextView is enabled from sendButtonEnabled, labelled from sendStringLive
            // and clicked through onSendVFCode.
            this.mboundView3.setEnabled(vmSendButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView3.setOnClickListener(atyOnSendVFCodeAndroidViewViewOnClickListener);
            // mboundView4 is the Button; its clicks go to onNextClick.
            this.mboundView4.setOnClickListener(atyOnNextClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, vmSendStringLiveJavaLangObjectNullGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.tvPhone, vmPhoneLDJavaLangObjectNullGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PayForgotPasswordActivity value;
        /**
         * Returns null for a null activity, so the caller installs no click listener.
         */
        public OnClickListenerImpl setValue(PayForgotPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onNextClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private PayForgotPasswordActivity value;
        public OnClickListenerImpl1 setValue(PayForgotPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSendVFCode(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.sendButtonEnabled
        flag 1 (0x2L): vm.vfCodeLD
        flag 2 (0x4L): vm.phoneLD
        flag 3 (0x8L): vm.sendStringLive
        flag 4 (0x10L): aty
        flag 5 (0x20L): vm
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
