/*
 * Keeps the member screen in step with a MemberActivity and a MemberVM. setAty and setVm store the
 * variable, mark a bit and request a rebind. executeBindings then sets the click listeners when
 * the activity or a full rebind is pending, and refreshes the four texts when the view model, its
 * memberLD or a full rebind is pending. memberLD is watched through observed-field slot 0:
 * updateLiveDataRegistration subscribes to it during a bind, and a change comes back through
 * onFieldChange, marks bit 0x1 and leads to another pass. Dirty bits are read and cleared under a
 * lock on this binding.
 */
package com.hzy.projectmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hzy.projectmanager.R;

/**
 * Binds the member layout to a MemberActivity (aty) and a MemberVM (vm): row 1 (avatar) to 5
 * (birthday) call the aty's edit handlers, rows 2 to 5 show nickName, phone, sexStr and
 * birthdayDate of vm.memberLD. Dirty bits: 0x1 memberLD, 0x2 aty, 0x4 vm, 0x8 full rebind.
 */
@SuppressWarnings("unchecked")
public class ActivityMemberBindingImpl extends ActivityMemberBinding {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar image is the only view with an id and no binding expression; it becomes slot
        // 6, after the six tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.img_member_avatar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the avatar row; it carries only the avatar click listener and no text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private OnClickListenerImpl mAtyOnEditAvatarClickAndroidViewViewOnClickListener;
    /**
     * Each listener field stays null until the first bind with a non-null aty, and is then reused
     * and retargeted by setValue.
     */
    @Nullable
    private OnClickListenerImpl1 mAtyOnEditNameClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mAtyOnEditPhoneClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mAtyOnEditSexClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mAtyOnEditBirthdayClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x8 before
     * any bind.
     */
    private long mDirtyFlags = -1;

    public ActivityMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slots 0 to 5 come from binding tags, and slot 6 comes
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, id 0, which is used for vm.memberLD.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the other bound views below are
        // cleared the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind: 0x8 passes both the 0xa listener test and the 0xd text test in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // aty and vm are the only variables; any other id returns false, and a value of the wrong
        // type for either id fails the cast.
        if (com.hzy.projectmanager.BR.aty == variableId) {
            setAty((com.hzy.projectmanager.fresh.personal.main.MemberActivity) variable);
        }
        else if (com.hzy.projectmanager.BR.vm == variableId) {
            setVm((com.hzy.projectmanager.fresh.personal.vm.MemberVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAty(@Nullable com.hzy.projectmanager.fresh.personal.main.MemberActivity Aty) {
        this.mAty = Aty;
        synchronized(this) {
            // Marks only the aty bit, so the next pass resets the listeners but leaves the texts
            // alone (0x2 & 0xd = 0).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.hzy.projectmanager.BR.aty);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.hzy.projectmanager.fresh.personal.vm.MemberVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 passes the 0xd test but not 0xa, so a new vm refreshes the texts and
            // re-registers memberLD without touching the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.hzy.projectmanager.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMemberLD((androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.MemberVO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMemberLD(androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.MemberVO> VmMemberLD, int fieldId) {
        // Only a BR._all notification marks the data dirty; returning true makes the base class
        // request a rebind, while any other field id returns false and schedules nothing.
        if (fieldId == com.hzy.projectmanager.BR._all) {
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
            // Takes a snapshot and clears the bits under the lock, so a setter or LiveData change
            // that arrives during the view updates sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once, so the whole pass uses one aty and one vm.
        com.hzy.projectmanager.fresh.personal.main.MemberActivity aty = mAty;
        com.hzy.projectmanager.fresh.personal.vm.MemberVM vm = mVm;
        androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.bean.vo.MemberVO> vmMemberLD = null;
        com.hzy.projectmanager.fresh.personal.bean.vo.MemberVO vmMemberLDValue = null;
        java.lang.String vmMemberLDNickName = null;
        java.lang.String vmMemberLDPhone = null;
        java.lang.String vmMemberLDSexStr = null;
        java.lang.String vmMemberLDBirthdayDate = null;
        android.view.View.OnClickListener atyOnEditAvatarClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener atyOnEditNameClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener atyOnEditPhoneClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener atyOnEditSexClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener atyOnEditBirthdayClickAndroidViewViewOnClickListener = null;

        // 0xa is aty (0x2) plus a full rebind (0x8); for example, dirtyFlags 0x1 from a memberLD
        // change gives 0x1 & 0xa = 0, so the listeners are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null aty every listener stays null, and all five rows lose their click
            // handling below.
            if (aty != null) {
                    atyOnEditAvatarClickAndroidViewViewOnClickListener = (((mAtyOnEditAvatarClickAndroidViewViewOnClickListener == null) ? (mAtyOnEditAvatarClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAtyOnEditAvatarClickAndroidViewViewOnClickListener).setValue(aty));
                    atyOnEditNameClickAndroidViewViewOnClickListener = (((mAtyOnEditNameClickAndroidViewViewOnClickListener == null) ? (mAtyOnEditNameClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAtyOnEditNameClickAndroidViewViewOnClickListener).setValue(aty));
                    atyOnEditPhoneClickAndroidViewViewOnClickListener = (((mAtyOnEditPhoneClickAndroidViewViewOnClickListener == null) ? (mAtyOnEditPhoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mAtyOnEditPhoneClickAndroidViewViewOnClickListener).setValue(aty));
                    atyOnEditSexClickAndroidViewViewOnClickListener = (((mAtyOnEditSexClickAndroidViewViewOnClickListener == null) ? (mAtyOnEditSexClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mAtyOnEditSexClickAndroidViewViewOnClickListener).setValue(aty));
                    atyOnEditBirthdayClickAndroidViewViewOnClickListener = (((mAtyOnEditBirthdayClickAndroidViewViewOnClickListener == null) ? (mAtyOnEditBirthdayClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mAtyOnEditBirthdayClickAndroidViewViewOnClickListener).setValue(aty));
            }
        }
        // 0xd covers memberLD (0x1), vm (0x4) and a full rebind (0x8); for example, after setVm,
        // 0x4 & 0xd = 0x4, so the texts are read again.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    vmMemberLD = vm.memberLD;
                }
                // Observes the current memberLD in slot 0 and replaces any earlier registration;
                // with a null vm this passes null and drops the registration, so a LiveData held
                // by an old vm no longer triggers rebinds.
                updateLiveDataRegistration(0, vmMemberLD);

                if (vmMemberLD != null) {
                    vmMemberLDValue = vmMemberLD.getValue();
                }
                // A null vm, a null memberLD or a LiveData with no value yet leaves all four
                // strings null, so the text views are set to null below.
                if (vmMemberLDValue != null) {
                    vmMemberLDNickName = vmMemberLDValue.getNickName();
                    vmMemberLDPhone = vmMemberLDValue.getPhone();
                    vmMemberLDSexStr = vmMemberLDValue.getSexStr();
                    vmMemberLDBirthdayDate = vmMemberLDValue.getBirthdayDate();
                }
        }
        // Null listeners are installed as well, which clears click handling on all five rows when
        // aty is null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setOnClickListener(atyOnEditAvatarClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(atyOnEditNameClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(atyOnEditPhoneClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(atyOnEditSexClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(atyOnEditBirthdayClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMemberLDNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmMemberLDPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmMemberLDSexStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmMemberLDBirthdayDate);
        }
    }
    /**
     * Forwards a click on the avatar row to the activity's onEditAvatarClick; OnClickListenerImpl1
     * to OnClickListenerImpl4 follow the same pattern for name, phone, sex and birthday.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.MemberActivity value;
        public OnClickListenerImpl setValue(com.hzy.projectmanager.fresh.personal.main.MemberActivity value) {
            this.value = value;
            // Returns null for a null activity, so no forwarding listener would be installed;
            // executeBindings only calls it with a non-null aty.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is not rechecked here; executeBindings installs this listener only after
            // setting a non-null activity.
            this.value.onEditAvatarClick(view); 
        }
    }
    /**
     * Follows the same pattern, forwarding to onEditNameClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.MemberActivity value;
        public OnClickListenerImpl1 setValue(com.hzy.projectmanager.fresh.personal.main.MemberActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onEditNameClick(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.MemberActivity value;
        public OnClickListenerImpl2 setValue(com.hzy.projectmanager.fresh.personal.main.MemberActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onEditPhoneClick(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.MemberActivity value;
        public OnClickListenerImpl3 setValue(com.hzy.projectmanager.fresh.personal.main.MemberActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onEditSexClick(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.MemberActivity value;
        public OnClickListenerImpl4 setValue(com.hzy.projectmanager.fresh.personal.main.MemberActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onEditBirthdayClick(view); 
        }
    }
}
