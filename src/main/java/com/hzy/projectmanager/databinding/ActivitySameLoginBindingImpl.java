/*
 * Keeps the login screen's views and a LoginVM in step in both directions, and sends clicks to a
 * SameLoginActivity. Setters and LiveData change callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock, then updates
 * only the views whose inputs changed. Four MutableLiveData fields of the view model are observed
 * under local field ids 0 to 3, and text watchers write user edits back into them through the
 * inverse listeners. Activity clicks go through cached wrapper objects that are re-pointed at the
 * current activity on each rebind, while the image in slot 1 uses a shared callback that calls
 * onBackClick.
 */
package com.hzy.projectmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.fresh.login.SameLoginActivity;

/**
 * Implements the callback Listener interface so that mCallback5 can route the image click back
 * into _internalCallbackOnClick.
 */
public class ActivitySameLoginBindingImpl extends ActivitySameLoginBinding implements com.hzy.projectmanager.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings is given no included-layout table for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 12 to 18 so that mapBindings stores views that have an id
        // but no bound expression. For example, R.id.cardView maps to 13, so the CardView lands in
        // bindings[13] and is passed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginBgTop, 12);
        sViewsWithIds.put(R.id.cardView, 13);
        sViewsWithIds.put(R.id.tabLayout, 14);
        sViewsWithIds.put(R.id.ll_password, 15);
        sViewsWithIds.put(R.id.cbShowPlaintext, 16);
        sViewsWithIds.put(R.id.ll_code, 17);
        sViewsWithIds.put(R.id.cbCheckAgreement, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Image in slot 1, whose only binding is the back-click callback mCallback5.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Text in slot 10; a click calls the activity's onUserAgreementClick.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Text in slot 11; a click calls onUserPrivacyClick.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Button in slot 6; a click calls onSubmitClick.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    /**
     * Text in slot 7; a click calls onToRegisterClick.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Text in slot 8; a click calls onToForgotPassword.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private OnClickListenerImpl mAtyOnToForgotPasswordAndroidViewViewOnClickListener;
    /**
     * Each cached wrapper is created on the first bind that has a non-null activity. Later binds
     * reuse it and re-point it with setValue.
     */
    @Nullable
    private OnClickListenerImpl1 mAtyOnChangeAgreementClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mAtyOnToRegisterClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mAtyOnUserPrivacyClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mAtyOnCodeClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mAtyOnSubmitClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mAtyOnUserAgreementClickAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the account field's text changes and copies that text into vm.accountLive. If
        // the view model or its LiveData is null, the edit is dropped. Setting the LiveData sets
        // flag 0x2 through onChangeVmAccountLive, so the next rebind pushes the same value back to
        // the field.
        @Override
        public void onChange() {
            // Inverse of vm.accountLive.getValue()
            //         is vm.accountLive.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginAccount);
            // localize variables for thread safety
            // vm
            com.hzy.projectmanager.fresh.login.vm.LoginVM vm = mVm;
            // vm.accountLive != null
            boolean vmAccountLiveJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.accountLive
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAccountLive = null;


            // Both null checks guard the setValue call, which would otherwise throw when no view
            // model is bound.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAccountLive = vm.accountLive;

                vmAccountLiveJavaLangObjectNull = (vmAccountLive) != (null);
                if (vmAccountLiveJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, which holds here
                    // because text watchers fire on the view's thread.
                    vmAccountLive.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same write-back as for the account, but from loginCode into vm.codeLive, which in turn sets
     * flag 0x8.
     */
    private androidx.databinding.InverseBindingListener loginCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.codeLive.getValue()
            //         is vm.codeLive.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginCode);
            // localize variables for thread safety
            // vm
            com.hzy.projectmanager.fresh.login.vm.LoginVM vm = mVm;
            // vm.codeLive != null
            boolean vmCodeLiveJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.codeLive
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCodeLive = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCodeLive = vm.codeLive;

                vmCodeLiveJavaLangObjectNull = (vmCodeLive) != (null);
                if (vmCodeLiveJavaLangObjectNull) {




                    vmCodeLive.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Copies loginPassword text into vm.passwordLive, which in turn sets flag 0x1.
     */
    private androidx.databinding.InverseBindingListener loginPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.passwordLive.getValue()
            //         is vm.passwordLive.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPassword);
            // localize variables for thread safety
            // vm
            com.hzy.projectmanager.fresh.login.vm.LoginVM vm = mVm;
            // vm.passwordLive != null
            boolean vmPasswordLiveJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.passwordLive
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPasswordLive = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPasswordLive = vm.passwordLive;

                vmPasswordLiveJavaLangObjectNull = (vmPasswordLive) != (null);
                if (vmPasswordLiveJavaLangObjectNull) {




                    vmPasswordLive.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Copies the displayed text of tvCode into vm.sendCodeLive, which in turn sets flag 0x4. The
     * same view also takes code clicks.
     */
    private androidx.databinding.InverseBindingListener tvCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.sendCodeLive.getValue()
            //         is vm.sendCodeLive.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCode);
            // localize variables for thread safety
            // vm
            com.hzy.projectmanager.fresh.login.vm.LoginVM vm = mVm;
            // vm.sendCodeLive != null
            boolean vmSendCodeLiveJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.sendCodeLive
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSendCodeLive = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSendCodeLive = vm.sendCodeLive;

                vmSendCodeLiveJavaLangObjectNull = (vmSendCodeLive) != (null);
                if (vmSendCodeLiveJavaLangObjectNull) {




                    vmSendCodeLive.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SameLoginActivity value;
        public OnClickListenerImpl setValue(SameLoginActivity value) {
            this.value = value;
            // Returning null for a null activity makes executeBindings install no listener at all,
            // instead of one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls whichever activity was last passed to setValue.
            this.value.onToForgotPassword(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SameLoginActivity value;
        public OnClickListenerImpl1 setValue(SameLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the activity's onChangeAgreementClick.
            this.value.onChangeAgreementClick(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SameLoginActivity value;
        public OnClickListenerImpl2 setValue(SameLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the activity's onToRegisterClick.
            this.value.onToRegisterClick(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private SameLoginActivity value;
        public OnClickListenerImpl3 setValue(SameLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the activity's onUserPrivacyClick.
            this.value.onUserPrivacyClick(view);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private SameLoginActivity value;
        public OnClickListenerImpl4 setValue(SameLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the activity's onCodeClick.
            this.value.onCodeClick(view);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private SameLoginActivity value;
        public OnClickListenerImpl5 setValue(SameLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the activity's onSubmitClick.
            this.value.onSubmitClick(view);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private SameLoginActivity value;
        public OnClickListenerImpl6 setValue(SameLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the activity's onUserAgreementClick.
            this.value.onUserAgreementClick(view);
        }
    }

    // End Listener Stub Implementations
    
    public ActivitySameLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 19-slot array. Slots 0 to 11 hold views with
        // bound expressions, and slots 12 to 18 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySameLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange. The
        // casts must match the view types at those slots, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags once each bound view has been located.
        this.loginAccount.setTag(null);
        this.loginAgreementLayout.setTag(null);
        this.loginCode.setTag(null);
        this.loginPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCode.setTag(null);
        // Associates the root view with this binding so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.hzy.projectmanager.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, no text, watchers or listeners are
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x40 is the only bit set, yet every mask in executeBindings includes it.
                // For example, 0x61 and 0x50 both contain 0x40, so a full invalidate re-reads all
                // values, builds all listeners and installs the watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for executeBindings, because that method resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity and id 4 is the view model. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (1 == variableId) {
            setAty((com.hzy.projectmanager.fresh.login.SameLoginActivity) variable);
        }
        else if (4 == variableId) {
            setVm((com.hzy.projectmanager.fresh.login.vm.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAty(@Nullable com.hzy.projectmanager.fresh.login.SameLoginActivity Aty) {
        this.mAty = Aty;
        synchronized(this) {
            // Flag 0x10 is part of mask 0x50, so the next bind rebuilds and reinstalls all seven
            // click listeners.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of the binding itself that the activity property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.hzy.projectmanager.fresh.login.vm.LoginVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x20 is part of masks 0x61, 0x62, 0x64 and 0x68, so all four LiveData fields
            // are read again from the new view model and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations in executeBindings: 0 password, 1 account, 2 send-code
        // text, 3 code. A true result makes the caller schedule a rebind, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPasswordLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAccountLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSendCodeLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCodeLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPasswordLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmPasswordLive, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other fieldId leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccountLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmAccountLive, int fieldId) {
        // Marks the account text as dirty for the next bind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendCodeLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmSendCodeLive, int fieldId) {
        // Marks the send-code text as dirty for the next bind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCodeLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmCodeLive, int fieldId) {
        // Marks the code text as dirty for the next bind.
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
        // The flags are copied and zeroed under the lock. A change that arrives during this bind
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPasswordLiveGetValue = null;
        // The activity and view model are read once, so the whole pass uses one consistent pair.
        com.hzy.projectmanager.fresh.login.SameLoginActivity aty = mAty;
        java.lang.String vmAccountLiveGetValue = null;
        com.hzy.projectmanager.fresh.login.vm.LoginVM vm = mVm;
        java.lang.String vmSendCodeLiveGetValue = null;
        android.view.View.OnClickListener AtyOnChangeAgreementClickAndroidViewViewOnClickListener = null;
        java.lang.String vmCodeLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPasswordLive = null;
        android.view.View.OnClickListener AtyOnUserPrivacyClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAccountLive = null;
        android.view.View.OnClickListener AtyOnToForgotPasswordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener AtyOnUserAgreementClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCodeLive = null;
        android.view.View.OnClickListener AtyOnToRegisterClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener AtyOnSubmitClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSendCodeLive = null;
        android.view.View.OnClickListener AtyOnCodeClickAndroidViewViewOnClickListener = null;

        // 0x70 covers the activity, view model and initial flags. When only the view model changed
        // (0x20), this block is entered, but the inner 0x50 check skips listener work, and those
        // listeners are not applied either.
        if ((dirtyFlags & 0x70L) != 0) {



                    // read aty != null
                    boolean AtyJavaLangObjectNull = (aty) != (null);
                    // With a null activity every listener local stays null, and the 0x50 block
                    // below then clears the click listeners on all seven views.
                    if (AtyJavaLangObjectNull) {


                        if((dirtyFlags & 0x50L) != 0) {
                            if(AtyOnToForgotPasswordAndroidViewViewOnClickListener == null) {
                                // Creates the wrapper on first use, then setValue points it at aty
                                // and returns it. The same pattern repeats for the other six
                                // listeners.
                                AtyOnToForgotPasswordAndroidViewViewOnClickListener = (((mAtyOnToForgotPasswordAndroidViewViewOnClickListener == null) ? (mAtyOnToForgotPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAtyOnToForgotPasswordAndroidViewViewOnClickListener).setValue(aty));
                            }
                            if(AtyOnChangeAgreementClickAndroidViewViewOnClickListener == null) {
                                AtyOnChangeAgreementClickAndroidViewViewOnClickListener = (((mAtyOnChangeAgreementClickAndroidViewViewOnClickListener == null) ? (mAtyOnChangeAgreementClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAtyOnChangeAgreementClickAndroidViewViewOnClickListener).setValue(aty));
                            }
                            if(AtyOnToRegisterClickAndroidViewViewOnClickListener == null) {
                                AtyOnToRegisterClickAndroidViewViewOnClickListener = (((mAtyOnToRegisterClickAndroidViewViewOnClickListener == null) ? (mAtyOnToRegisterClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mAtyOnToRegisterClickAndroidViewViewOnClickListener).setValue(aty));
                            }
                            if(AtyOnUserPrivacyClickAndroidViewViewOnClickListener == null) {
                                AtyOnUserPrivacyClickAndroidViewViewOnClickListener = (((mAtyOnUserPrivacyClickAndroidViewViewOnClickListener == null) ? (mAtyOnUserPrivacyClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mAtyOnUserPrivacyClickAndroidViewViewOnClickListener).setValue(aty));
                            }
                            if(AtyOnCodeClickAndroidViewViewOnClickListener == null) {
                                AtyOnCodeClickAndroidViewViewOnClickListener = (((mAtyOnCodeClickAndroidViewViewOnClickListener == null) ? (mAtyOnCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mAtyOnCodeClickAndroidViewViewOnClickListener).setValue(aty));
                            }
                            if(AtyOnSubmitClickAndroidViewViewOnClickListener == null) {
                                AtyOnSubmitClickAndroidViewViewOnClickListener = (((mAtyOnSubmitClickAndroidViewViewOnClickListener == null) ? (mAtyOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mAtyOnSubmitClickAndroidViewViewOnClickListener).setValue(aty));
                            }
                            if(AtyOnUserAgreementClickAndroidViewViewOnClickListener == null) {
                                AtyOnUserAgreementClickAndroidViewViewOnClickListener = (((mAtyOnUserAgreementClickAndroidViewViewOnClickListener == null) ? (mAtyOnUserAgreementClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mAtyOnUserAgreementClickAndroidViewViewOnClickListener).setValue(aty));
                            }
                        }
                    }
        }
        // 0x7f is any flag at all, so a pass with nothing dirty skips every LiveData read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the password flag, the view-model flag and the initial flag.
            if ((dirtyFlags & 0x61L) != 0) {

                        // read vm.passwordLive
                        vmPasswordLive = vm != null ? vm.passwordLive : null;

                        // Moves observation from the previously registered LiveData to this one.
                        // Passing null only drops the old registration, so a replaced view model
                        // stops updating the views.
                        updateLiveDataRegistration(0, vmPasswordLive);


                        if (vmPasswordLive != null) {
                            // read vm.passwordLive.getValue()
                            vmPasswordLiveGetValue = vmPasswordLive.getValue();
                        }
            }
            // 0x62 combines the account flag with the view-model and initial flags; the value is
            // observed under id 1.
            if ((dirtyFlags & 0x62L) != 0) {

                        // read vm.accountLive
                        vmAccountLive = vm != null ? vm.accountLive : null;

                        updateLiveDataRegistration(1, vmAccountLive);


                        if (vmAccountLive != null) {
                            // read vm.accountLive.getValue()
                            vmAccountLiveGetValue = vmAccountLive.getValue();
                        }
            }
            // 0x64 combines the send-code flag with the view-model and initial flags; the value is
            // observed under id 2.
            if ((dirtyFlags & 0x64L) != 0) {

                        // read vm.sendCodeLive
                        vmSendCodeLive = vm != null ? vm.sendCodeLive : null;

                        updateLiveDataRegistration(2, vmSendCodeLive);


                        if (vmSendCodeLive != null) {
                            // read vm.sendCodeLive.getValue()
                            vmSendCodeLiveGetValue = vmSendCodeLive.getValue();
                        }
            }
            // 0x68 combines the code flag with the view-model and initial flags; the value is
            // observed under id 3.
            if ((dirtyFlags & 0x68L) != 0) {

                        // read vm.codeLive
                        vmCodeLive = vm != null ? vm.codeLive : null;

                        updateLiveDataRegistration(3, vmCodeLive);


                        if (vmCodeLive != null) {
                            // read vm.codeLive.getValue()
                            vmCodeLiveGetValue = vmCodeLive.getValue();
                        }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Writes null when the view model or its LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginAccount, vmAccountLiveGetValue);
        }
        // Only invalidateAll sets 0x40, so text watchers and the back-click callback are installed
        // only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCodeandroidTextAttrChanged);
        }
        // Applies the listeners built above, or null ones when no activity is bound.
        if ((dirtyFlags & 0x50L) != 0) {

            this.loginAgreementLayout.setOnClickListener(AtyOnChangeAgreementClickAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(AtyOnUserAgreementClickAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(AtyOnUserPrivacyClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(AtyOnSubmitClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(AtyOnToRegisterClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(AtyOnToForgotPasswordAndroidViewViewOnClickListener);
            // tvCode takes clicks here and also shows vm.sendCodeLive further down.
            this.tvCode.setOnClickListener(AtyOnCodeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Shows the code value, or null when the view model or its LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginCode, vmCodeLiveGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Shows the password value, or null when the view model or its LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPassword, vmPasswordLiveGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Shows the send-code text. Its watcher then copies the same text back into the
            // LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, vmSendCodeLiveGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // aty != null
        boolean atyJavaLangObjectNull = false;
        // aty
        com.hzy.projectmanager.fresh.login.SameLoginActivity aty = mAty;

        // The click is ignored when no activity is bound. sourceId is not checked because
        // mCallback5 is the only callback, and it uses id 1.
        atyJavaLangObjectNull = (aty) != (null);
        if (atyJavaLangObjectNull) {


            aty.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.passwordLive
        flag 1 (0x2L): vm.accountLive
        flag 2 (0x4L): vm.sendCodeLive
        flag 3 (0x8L): vm.codeLive
        flag 4 (0x10L): aty
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
