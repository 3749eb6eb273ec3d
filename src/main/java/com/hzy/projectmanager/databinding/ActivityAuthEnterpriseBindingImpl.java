/*
 * Connects the enterprise-authentication layout to an AuthVM and an AuthEnterpriseActivity. It
 * pushes four LiveData values of the view model into texts, enabled states and a visibility, and
 * wires three clicks to the activity. Every change is recorded as a bit in mDirtyFlags: setters
 * and LiveData callbacks set bits and request a rebind. executeBindings later takes and clears the
 * bits and touches only the views whose masks match. Edits to the two EditTexts flow back into the
 * current AuthCompanyVO through inverse listeners, which read mVm at the moment the text changes.
 */
package com.hzy.projectmanager.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.fresh.personal.auth.AuthEnterpriseActivity;
import com.hzy.projectmanager.fresh.personal.bean.vo.AuthCompanyVO;
import com.hzy.projectmanager.fresh.personal.vm.AuthVM;

/**
 * Implements the abstract aty and vm setters of ActivityAuthEnterpriseBinding. Views the layout
 * binds but the superclass does not expose are kept here as private mboundView fields.
 */
public class ActivityAuthEnterpriseBindingImpl extends ActivityAuthEnterpriseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to slots 10 and 11 of the
        // bindings array; the private constructor reads exactly those slots, so the numbers must
        // stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.memberStateLayout, 10);
        sViewsWithIds.put(R.id.imgState, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private OnClickListenerImpl mAtyOnSendVFCodeAndroidViewViewOnClickListener;
    /**
     * Listener objects are created at most once each and reused; later rebinds only swap the
     * activity they call.
     */
    private OnClickListenerImpl1 mAtyOnSelectLicenseClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mAtyOnSubmitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the text of mboundView5 changes, once executeBindings has installed the
        // watcher, and copies that text into companyPhone of the current AuthCompanyVO.
        @Override
        public void onChange() {
            // Inverse of vm.authCompanyLD.companyPhone
            //         is vm.authCompanyLD.setCompanyPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm
            com.hzy.projectmanager.fresh.personal.vm.AuthVM vm = mVm;
            com.hzy.projectmanager.fresh.personal.bean.vo.AuthCompanyVO vmAuthCompanyGetValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.authCompanyLD.getValue() != null
            boolean authCompanyCompanyPhoneJavaLangObjectNull = false;
            // vm.authCompanyLD != null
            boolean vmAuthCompanyJavaLangObjectNull = false;
            // vm.authCompanyLD
            androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.AuthCompanyVO> vmAuthCompany1 = null;



            // Each link of vm, then authCompanyLD, then its value is checked in turn; if any is
            // null the edit is dropped without error.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAuthCompany1 = vm.authCompanyLD;

                vmAuthCompanyJavaLangObjectNull = (vmAuthCompany1) != (null);
                if (vmAuthCompanyJavaLangObjectNull) {


                    vmAuthCompanyGetValue = vmAuthCompany1.getValue();

                    authCompanyCompanyPhoneJavaLangObjectNull = (vmAuthCompanyGetValue) != (null);
                    if (authCompanyCompanyPhoneJavaLangObjectNull) {


                        // Changes the object held by the LiveData in place instead of calling
                        // setValue, so this path does not itself post a new value to authCompanyLD
                        // observers.
                        vmAuthCompanyGetValue.setCompanyPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Same as the phone handler, but copies the text of mboundView7 into verifyCode; a null
        // vm, LiveData or value drops the edit.
        @Override
        public void onChange() {
            // Inverse of vm.authCompanyLD.verifyCode
            //         is vm.authCompanyLD.setVerifyCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // vm.authCompanyLD.getValue() != null
            boolean authCompanyVerifyCodeJavaLangObjectNull = false;
            // vm.authCompanyLD != null
            boolean vmAuthCompanyJavaLangObjectNull = false;
            // vm.authCompanyLD
            androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.AuthCompanyVO> vmAuthCompany1 = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.hzy.projectmanager.fresh.personal.vm.AuthVM vm = mVm;
            com.hzy.projectmanager.fresh.personal.bean.vo.AuthCompanyVO vmAuthCompanyGetValue = null;




            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAuthCompany1 = vm.authCompanyLD;

                vmAuthCompanyJavaLangObjectNull = (vmAuthCompany1) != (null);
                if (vmAuthCompanyJavaLangObjectNull) {


                    vmAuthCompanyGetValue = vmAuthCompany1.getValue();

                    authCompanyVerifyCodeJavaLangObjectNull = (vmAuthCompanyGetValue) != (null);
                    if (authCompanyVerifyCodeJavaLangObjectNull) {


                        vmAuthCompanyGetValue.setVerifyCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityAuthEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-slot array: one more than the highest index,
        // 11, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAuthEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots, matching localFieldId 0 to 3 in onFieldChange and
        // updateLiveDataRegistration. bindings[9] and bindings[1] become btnSubmit and imgLicense,
        // whose tags are cleared just below.
        super(bindingComponent, root, 4
            , (Button) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        this.btnSubmit.setTag(null);
        this.imgLicense.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // Schedules the first pass, so views show defaults until aty and vm are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 6 (0x40). Every mask in executeBindings includes
                // 0x40, so this single bit refreshes all views, and only this bit installs the
                // text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are consulted; sIncludes is null, so there are no
            // included layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 1 and 4 are the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable is not part of this layout.
        if (1 == variableId) {
            setAty((com.hzy.projectmanager.fresh.personal.auth.AuthEnterpriseActivity) variable);
        }
        else if (4 == variableId) {
            setVm((com.hzy.projectmanager.fresh.personal.vm.AuthVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAty(@Nullable com.hzy.projectmanager.fresh.personal.auth.AuthEnterpriseActivity Aty) {
        this.mAty = Aty;
        synchronized(this) {
            // Flag 4 (0x10) is tested only by mask 0x50 in executeBindings, so a new activity
            // rebuilds just the click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.hzy.projectmanager.fresh.personal.vm.AuthVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 5 (0x20) is part of masks 0x61, 0x62, 0x64 and 0x68, so a new vm re-reads and
            // re-registers all four LiveData fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot handed to updateLiveDataRegistration: 0 sendButtonEnabled, 1
        // sendStringLive, 2 authCompanyLD, 3 canEdit. A true result makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSendButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSendStringLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAuthCompanyLD((androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.AuthCompanyVO>) object, fieldId);
            case 3 :
                return onChangeVmCanEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSendButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSendButtonEnabled, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the slot dirty; any other id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendStringLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmSendStringLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4 so the next pass re-reads all five AuthCompanyVO strings together.
     */
    private boolean onChangeVmAuthCompanyLD(androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.AuthCompanyVO> VmAuthCompanyLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which drives both the enabled state of mboundView5 and the visibility of
     * mboundView6.
     */
    private boolean onChangeVmCanEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanEdit, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.authCompanyLD.getValue().companyScope
        java.lang.String authCompanyCompanyScope = null;
        // vm.sendButtonEnabled.getValue()
        boolean vmSendButtonEnabledGetValue = false;
        // vm.canEdit.getValue()
        boolean vmCanEditGetValue = false;
        // vm.authCompanyLD.getValue().companyName
        java.lang.String authCompanyCompanyName = null;
        // vm.authCompanyLD.getValue().verifyCode
        java.lang.String authCompanyVerifyCode = null;
        // vm.canEdit
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanEdit = null;
        // vm.canEdit.getValue() ? View.VISIBLE : View.GONE
        int vmCanEditViewVISIBLEViewGONE = 0;
        // vm.sendButtonEnabled
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSendButtonEnabled = null;
        // vm.authCompanyLD.getValue().companyOrgCode
        java.lang.String authCompanyCompanyOrgCode = null;
        // aty
        com.hzy.projectmanager.fresh.personal.auth.AuthEnterpriseActivity aty = mAty;
        // vm.sendStringLive.getValue()
        java.lang.String vmSendString = null;
        com.hzy.projectmanager.fresh.personal.vm.AuthVM vm = mVm;
        // vm.sendStringLive
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSendStringLive = null;
        // vm.authCompanyLD.getValue().companyPhone
        java.lang.String authCompanyCompanyPhone = null;
        // vm.authCompanyLD.getValue()
        com.hzy.projectmanager.fresh.personal.bean.vo.AuthCompanyVO vmAuthCompanyGetValue = null;
        // vm.authCompanyLD
        androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.AuthCompanyVO> vmAuthCompany1 = null;
        // vm.sendButtonEnabled != null ? vm.sendButtonEnabled.getValue() : null
        java.lang.Boolean vmSendButtonEnabledGetValueJavaLangObjectNull = null;
        // vm.canEdit != null ? vm.canEdit.getValue() : null
        java.lang.Boolean vmCanEditGetValueJavaLangObjectNull = null;
        // aty::onSendVFCode
        OnClickListenerImpl atyOnSendVFCodeAndroidViewViewOnClickListener = null;
        // aty::onSelectLicenseClick
        OnClickListenerImpl1 atyOnSelectLicenseClickAndroidViewViewOnClickListener = null;
        // aty::onSubmit
        OnClickListenerImpl2 atyOnSubmitAndroidViewViewOnClickListener = null;

        // 0x50 is flag 6 plus flag 4, so this block runs on a full invalidate or when aty changes.
        if ((dirtyFlags & 0x50L) != 0) {
            // With a null aty the three listener locals stay null, and the views below get their
            // click listeners removed.
            if (aty != null) {
                // read aty::onSendVFCode
                if (mAtyOnSendVFCodeAndroidViewViewOnClickListener == null) {
                    mAtyOnSendVFCodeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same object whenever it is given a non-null activity, which
                // aty is inside this branch.
                atyOnSendVFCodeAndroidViewViewOnClickListener = mAtyOnSendVFCodeAndroidViewViewOnClickListener.setValue(aty);
                // read aty::onSelectLicenseClick
                if (mAtyOnSelectLicenseClickAndroidViewViewOnClickListener == null) {
                    mAtyOnSelectLicenseClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                atyOnSelectLicenseClickAndroidViewViewOnClickListener = mAtyOnSelectLicenseClickAndroidViewViewOnClickListener.setValue(aty);
                // read aty::onSubmit
                if (mAtyOnSubmitAndroidViewViewOnClickListener == null) {
                    mAtyOnSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                atyOnSubmitAndroidViewViewOnClickListener = mAtyOnSubmitAndroidViewViewOnClickListener.setValue(aty);
            }
        }
        // 0x6f covers flags 0 to 3, 5 and 6. For example, a change to sendStringLive sets only
        // 0x2: it passes this test, and among the inner masks only 0x62 matches.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (vm != null) {
                    // read vm.sendButtonEnabled
                    vmSendButtonEnabled = vm.sendButtonEnabled;
                }
                // Re-points observer slot 0 at the current LiveData, or releases it when vm or the
                // field is null, so a replaced vm stops driving the views. LiveData is only
                // observed once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, vmSendButtonEnabled);


                // A null LiveData or a null value ends as false through safeUnbox, leaving
                // mboundView8 disabled.
                if (vmSendButtonEnabled != null) {
                    // read vm.sendButtonEnabled.getValue()
                    vmSendButtonEnabledGetValueJavaLangObjectNull = vmSendButtonEnabled.getValue();
                }


                // read vm.sendButtonEnabled != null ? vm.sendButtonEnabled.getValue() : null
                vmSendButtonEnabledGetValue = ViewDataBinding.safeUnbox(vmSendButtonEnabledGetValueJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    // read vm.sendStringLive
                    vmSendStringLive = vm.sendStringLive;
                }
                // Slot 1 now follows sendStringLive, whose value becomes the text of mboundView8.
                updateLiveDataRegistration(1, vmSendStringLive);


                if (vmSendStringLive != null) {
                    // read vm.sendStringLive.getValue()
                    vmSendString = vmSendStringLive.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    // read vm.authCompanyLD
                    vmAuthCompany1 = vm.authCompanyLD;
                }
                // Slot 2 now follows authCompanyLD, the same LiveData the inverse listeners write
                // into.
                updateLiveDataRegistration(2, vmAuthCompany1);


                if (vmAuthCompany1 != null) {
                    // read vm.authCompanyLD.getValue()
                    vmAuthCompanyGetValue = vmAuthCompany1.getValue();
                }


                // A null AuthCompanyVO leaves all five strings null, which clears the five texts
                // below.
                if (vmAuthCompanyGetValue != null) {
                    // read vm.authCompanyLD.getValue().companyName
                    authCompanyCompanyName = vmAuthCompanyGetValue.getCompanyName();
                    // read vm.authCompanyLD.getValue().companyPhone
                    authCompanyCompanyPhone = vmAuthCompanyGetValue.getCompanyPhone();
                    // read vm.authCompanyLD.getValue().companyOrgCode
                    authCompanyCompanyOrgCode = vmAuthCompanyGetValue.getCompanyOrgCode();
                    // read vm.authCompanyLD.getValue().companyScope
                    authCompanyCompanyScope = vmAuthCompanyGetValue.getCompanyScope();
                    // read vm.authCompanyLD.getValue().verifyCode
                    authCompanyVerifyCode = vmAuthCompanyGetValue.getVerifyCode();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (vm != null) {
                    // read vm.canEdit
                    vmCanEdit = vm.canEdit;
                }
                // Slot 3 now follows canEdit.
                updateLiveDataRegistration(3, vmCanEdit);


                if (vmCanEdit != null) {
                    // read vm.canEdit.getValue()
                    vmCanEditGetValueJavaLangObjectNull = vmCanEdit.getValue();
                }


                // A null canEdit unboxes to false, which disables mboundView5 and sets mboundView6
                // to GONE.
                vmCanEditGetValue = ViewDataBinding.safeUnbox(vmCanEditGetValueJavaLangObjectNull);
                if ((dirtyFlags & 0x68L) != 0) {
                    if (vmCanEditGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read vm.canEdit.getValue() ? View.VISIBLE : View.GONE
                vmCanEditViewVISIBLEViewGONE = ((vmCanEditGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {
            // The submit button, license image and mboundView8 get their listeners together, and
            // all of them are cleared together when aty is null.
            this.btnSubmit.setOnClickListener(atyOnSubmitAndroidViewViewOnClickListener);
            this.imgLicense.setOnClickListener(atyOnSelectLicenseClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(atyOnSendVFCodeAndroidViewViewOnClickListener);
        }
        // TextViewBindingAdapter.setText leaves a view alone when the text already matches. This
        // keeps text typed into mboundView5 or mboundView7 from being rewritten when the same
        // value comes back.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, authCompanyCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, authCompanyCompanyOrgCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, authCompanyCompanyScope);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, authCompanyCompanyPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, authCompanyVerifyCode);
        }
        // Phone input is enabled, and mboundView6 is shown, only when canEdit is true.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            this.mboundView5.setEnabled(vmCanEditGetValue);
            this.mboundView6.setVisibility(vmCanEditViewVISIBLEViewGONE);
        }
        // The watchers are attached only on the 0x40 pass, not on a vm change; because the
        // listeners look up mVm at change time, they follow a later vm without being reinstalled.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        // mboundView8 takes both its enabled state and, below, its text from the view model, and
        // also acts as the send-code click target.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.mboundView8.setEnabled(vmSendButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmSendString);
        }
    }
    // Listener Stub Implementations
    // callback impl #0
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.auth.AuthEnterpriseActivity value;
        /**
         * Returning null for a null activity lets executeBindings hand a null listener straight to
         * the view.
         */
        public OnClickListenerImpl setValue(com.hzy.projectmanager.fresh.personal.auth.AuthEnterpriseActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is only non-null when this object was handed to a view, since setValue(null)
            // returns null instead of this listener.
            this.value.onSendVFCode(arg0); 
        }
    }
    // callback impl #1
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.auth.AuthEnterpriseActivity value;
        /**
         * Same pattern as OnClickListenerImpl, bound to the license-image click.
         */
        public OnClickListenerImpl1 setValue(com.hzy.projectmanager.fresh.personal.auth.AuthEnterpriseActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectLicenseClick(arg0); 
        }
    }
    // callback impl #2
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.auth.AuthEnterpriseActivity value;
        /**
         * Same pattern again, bound to the submit button.
         */
        public OnClickListenerImpl2 setValue(com.hzy.projectmanager.fresh.personal.auth.AuthEnterpriseActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.sendButtonEnabled
        flag 1 (0x2L): vm.sendStringLive
        flag 2 (0x4L): vm.authCompanyLD
        flag 3 (0x8L): vm.canEdit
        flag 4 (0x10L): aty
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.canEdit.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.canEdit.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
