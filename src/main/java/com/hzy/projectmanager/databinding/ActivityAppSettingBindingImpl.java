/*
 * Connects an app-settings screen, made of one root LinearLayout and seven text rows, to an
 * AppSettingActivity so that tapping a row calls the matching click method on that activity. The
 * activity arrives through setAty or setVariable, which set a dirty bit and ask for a rebind.
 * executeBindings later reads and clears the bits under the lock, then attaches or clears the
 * seven listeners. Each listener is a small static class holding the activity; it is created once
 * per binding and reused on later rebinds. No observable fields are tracked, so only a new
 * activity or invalidateAll causes work.
 */
package com.hzy.projectmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAppSettingBindingImpl extends ActivityAppSettingBinding {

    /**
     * Both tables are null because there are no included layouts and no id-to-index table, so
     * mapBindings finds all eight views by their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private OnClickListenerImpl3 mAtyOnAttendancePhotoClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mAtyOnBankCardsManageClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mAtyOnSignatureClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mAtyOnLegalFileClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mAtyOnAddressManageClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mAtyOnCleanCacheClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mAtyOnChangePasswordClickAndroidViewViewOnClickListener;

    public ActivityAppSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of eight slots: index 0 is the
        // root LinearLayout and 1 to 7 are the text rows. The private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAppSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been picked up, removing the binding marker
        // that mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the null-flag marker, so the first executeBindings runs even if no activity is ever
        // supplied. That first pass leaves the rows without listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, dropping any pending 0x1. Both values pass the 0x3
                // test in executeBindings, so the next bind refreshes every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The bit can come from the
            // initial all-ones value, from invalidateAll or from setAty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled here; any other id returns false so the caller knows
        // it was not taken. A value that is not an AppSettingActivity fails the cast on the next
        // line.
        if (1 == variableId) {
            setAty((com.hzy.projectmanager.fresh.personal.main.AppSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAty(@Nullable com.hzy.projectmanager.fresh.personal.main.AppSettingActivity Aty) {
        this.mAty = Aty;
        // The bit is set under the same lock that executeBindings uses to read and clear flags. A
        // setAty that lands after a bind has cleared the flags leaves 0x1 set, and the
        // requestRebind below schedules another pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1, the same id that setVariable accepts, before scheduling the
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because this binding observes none, so state changes
        // inside the activity never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so bits set after this point are kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hzy.projectmanager.fresh.personal.main.AppSettingActivity aty = mAty;
        android.view.View.OnClickListener atyOnAttendancePhotoClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener atyOnBankCardsManageClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener atyOnSignatureClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener atyOnLegalFileClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener atyOnAddressManageClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener atyOnCleanCacheClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener atyOnChangePasswordClickAndroidViewViewOnClickListener = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is 2; after setAty they are
        // 0x1, and 0x1 & 0x3 is 1. Either way this block runs; with flags 0 it is skipped and the
        // views keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null activity every local stays null, so the block below detaches the
            // listeners from all seven rows.
            if (aty != null) {
                    // read Aty.onAttendancePhotoClick
                    atyOnAttendancePhotoClickAndroidViewViewOnClickListener = (((mAtyOnAttendancePhotoClickAndroidViewViewOnClickListener == null) ? (mAtyOnAttendancePhotoClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mAtyOnAttendancePhotoClickAndroidViewViewOnClickListener).setValue(aty));
                    // read Aty.onBankCardsManageClick
                    atyOnBankCardsManageClickAndroidViewViewOnClickListener = (((mAtyOnBankCardsManageClickAndroidViewViewOnClickListener == null) ? (mAtyOnBankCardsManageClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mAtyOnBankCardsManageClickAndroidViewViewOnClickListener).setValue(aty));
                    // read Aty.onSignatureClick
                    atyOnSignatureClickAndroidViewViewOnClickListener = (((mAtyOnSignatureClickAndroidViewViewOnClickListener == null) ? (mAtyOnSignatureClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAtyOnSignatureClickAndroidViewViewOnClickListener).setValue(aty));
                    // read Aty.onLegalFileClick
                    atyOnLegalFileClickAndroidViewViewOnClickListener = (((mAtyOnLegalFileClickAndroidViewViewOnClickListener == null) ? (mAtyOnLegalFileClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mAtyOnLegalFileClickAndroidViewViewOnClickListener).setValue(aty));
                    // read Aty.onAddressManageClick
                    atyOnAddressManageClickAndroidViewViewOnClickListener = (((mAtyOnAddressManageClickAndroidViewViewOnClickListener == null) ? (mAtyOnAddressManageClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mAtyOnAddressManageClickAndroidViewViewOnClickListener).setValue(aty));
                    // read Aty.onCleanCacheClick
                    atyOnCleanCacheClickAndroidViewViewOnClickListener = (((mAtyOnCleanCacheClickAndroidViewViewOnClickListener == null) ? (mAtyOnCleanCacheClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAtyOnCleanCacheClickAndroidViewViewOnClickListener).setValue(aty));
                    // read Aty.onChangePasswordClick
                    atyOnChangePasswordClickAndroidViewViewOnClickListener = (((mAtyOnChangePasswordClickAndroidViewViewOnClickListener == null) ? (mAtyOnChangePasswordClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mAtyOnChangePasswordClickAndroidViewViewOnClickListener).setValue(aty));
            }
        }
        // Views are matched by index: row 1 signature, 2 attendance photo, 3 clean cache, 4 bank
        // cards, 5 change password, 6 address, 7 legal file. This order differs from the order of
        // the listener fields.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(atyOnSignatureClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(atyOnAttendancePhotoClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(atyOnCleanCacheClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(atyOnBankCardsManageClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(atyOnChangePasswordClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(atyOnAddressManageClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(atyOnLegalFileClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.AppSettingActivity value;
        /**
         * Returns null for a null activity, so the result can go straight to setOnClickListener to
         * clear it; otherwise returns this for reuse.
         */
        public OnClickListenerImpl3 setValue(com.hzy.projectmanager.fresh.personal.main.AppSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged to the activity last stored by setValue.
            // executeBindings only calls setValue with a non-null activity.
            this.value.onAttendancePhotoClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onBankCardsManageClick; attached to row 4.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.AppSettingActivity value;
        public OnClickListenerImpl4 setValue(com.hzy.projectmanager.fresh.personal.main.AppSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBankCardsManageClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onSignatureClick; attached to row 1.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.AppSettingActivity value;
        public OnClickListenerImpl setValue(com.hzy.projectmanager.fresh.personal.main.AppSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSignatureClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onLegalFileClick; attached to row 7.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.AppSettingActivity value;
        public OnClickListenerImpl6 setValue(com.hzy.projectmanager.fresh.personal.main.AppSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLegalFileClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onAddressManageClick; attached to row 6.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.AppSettingActivity value;
        public OnClickListenerImpl5 setValue(com.hzy.projectmanager.fresh.personal.main.AppSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAddressManageClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onCleanCacheClick; attached to row 3.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.AppSettingActivity value;
        public OnClickListenerImpl1 setValue(com.hzy.projectmanager.fresh.personal.main.AppSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCleanCacheClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onChangePasswordClick; attached to row 5.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.AppSettingActivity value;
        public OnClickListenerImpl2 setValue(com.hzy.projectmanager.fresh.personal.main.AppSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onChangePasswordClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aty
        flag 1 (0x2L): null flag marker
    flag mapping end*/
}
