/*
 * Connects the views of a user-center screen to two variables. A MemberVM supplies balance,
 * demo-flag and company-name LiveData that drive text and visibility, and a UserCenterFragment
 * receives the clicks. Setting a variable, or an observed LiveData reporting a change through
 * onFieldChange, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the object lock and reruns only the sections whose masks they hit. Bits
 * 0–2 track the three LiveData, bit 3 the view model, bit 4 the fragment and bit 5 a full refresh.
 * Clicks pass through small static listener classes, one per action, each holding the fragment and
 * handing the tapped view to one of its methods.
 */
package com.hzy.projectmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hzy.projectmanager.R;

/**
 * Holds the views that FragmentUserCenterBinding does not expose, the cached listener objects and
 * the dirty bits. Those bits are changed only inside synchronized(this) blocks, apart from the
 * field's initial value.
 */
public class FragmentUserCenterBindingImpl extends FragmentUserCenterBinding  {

    /**
     * The layout has no included layouts, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots of the bindings array for views that are reached only by id.
     * mapBindings uses it to place those views, so each slot number here must match the cast at
     * that index in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Stays null because nothing is included.
        sIncludes = null;
        // Slots 29 through 46 go to id-only views. Slots below 29 are not listed here and are
        // filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 29 is read back in the constructor as the LinearLayout handed to the base class, so
        // a different slot would need the cast there changed too.
        sViewsWithIds.put(R.id.memberInfoLayout, 29);
        sViewsWithIds.put(R.id.userIcon, 30);
        sViewsWithIds.put(R.id.userName, 31);
        sViewsWithIds.put(R.id.vipContainer4, 32);
        sViewsWithIds.put(R.id.userPhone, 33);
        sViewsWithIds.put(R.id.businessNameTag, 34);
        sViewsWithIds.put(R.id.vipLevelName, 35);
        sViewsWithIds.put(R.id.scoreContainer, 36);
        sViewsWithIds.put(R.id.purchaserScoreName, 37);
        sViewsWithIds.put(R.id.supplierScoreName, 38);
        sViewsWithIds.put(R.id.vipInviteAndOpen, 39);
        sViewsWithIds.put(R.id.menuLayout, 40);
        sViewsWithIds.put(R.id.balanceLayout, 41);
        sViewsWithIds.put(R.id.buyertip, 42);
        sViewsWithIds.put(R.id.menu_rv, 43);
        sViewsWithIds.put(R.id.sellertip, 44);
        sViewsWithIds.put(R.id.menu_rv2, 45);
        // 46 is the highest slot, which is why 47 is passed as the array size in the public
        // constructor.
        sViewsWithIds.put(R.id.tvVersion, 46);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final android.widget.LinearLayout memberHeaderLayout;
    /**
     * Slot 12. Its only binding is the listener that calls onVipClick.
     */
    @NonNull
    private final android.widget.TextView vipView;
    @NonNull
    private final android.widget.LinearLayout settingLayout;
    @NonNull
    private final android.widget.LinearLayout couponLayout;
    @NonNull
    private final android.widget.LinearLayout documentLayout;
    @NonNull
    private final android.widget.LinearLayout activitiesLayout;
    @NonNull
    private final android.widget.LinearLayout caAuthLayout;
    @NonNull
    private final android.widget.LinearLayout applyAuthInfoLayout;
    @NonNull
    private final android.widget.LinearLayout financialServiceLayout;
    @NonNull
    private final android.widget.LinearLayout signatureLayout;
    @NonNull
    private final android.widget.LinearLayout myFavoritesLayout;
    @NonNull
    private final android.widget.LinearLayout changeEnterpriseLayout;
    /**
     * Slot 23. It shows vm.currentCpyNameLD and is rewritten whenever bit 2, 3 or 5 is set.
     */
    @NonNull
    private final android.widget.TextView currentCpyNameText;
    @NonNull
    private final android.widget.LinearLayout feedbackLayout;
    @NonNull
    private final android.widget.LinearLayout versionLayout;
    /**
     * Slot 27. It is shown or hidden together with startDemoLayout from vm.showDemo.
     */
    @NonNull
    private final android.widget.TextView demoTipText;
    @NonNull
    private final android.widget.LinearLayout helpCenterLayout;
    /**
     * Slot 28. It is the only view here that gets both a click listener (onStartDemoClick) and a
     * visibility taken from vm.showDemo.
     */
    @NonNull
    private final android.widget.LinearLayout startDemoLayout;
    @NonNull
    private final android.widget.ImageView inviteVipView;
    @NonNull
    private final android.widget.ImageView openVipView;
    /**
     * Slot 9. It shows the balance as String.valueOf of the unboxed Double.
     */
    @NonNull
    private final android.widget.TextView balanceText;
    // listeners
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.BusinessNameClickListener businessNameClickListener;
    /**
     * Each listener object is created the first time a non-null fragment is bound, then kept. A
     * later fragment is swapped in through setValue instead of allocating a new listener.
     */
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.VipClickListener vipClickListener;
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.UserInfoClickListener userInfoClickListener;
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.InviteVipClickListener inviteVipClickListener;
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.OpenVipClickListener openVipClickListener;
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.CAAuthClickListener caAuthClickListener;
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.CouponClickListener couponClickListener;
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.FinancialServiceClickListener financialServiceClickListener;
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.PurchaserScoreClickListener purchaserScoreClickListener;
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.BalanceClickListener balanceClickListener;
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.RechargeClickListener rechargeClickListener;
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.SupplierScoreClickListener supplierScoreClickListener;
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.AuthInfoClickListener authInfoClickListener;
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.MyFavoritesClickListener myFavoritesClickListener;
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.ChangeEnterpriseClickListener changeEnterpriseClickListener;
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.StartDemoClickListener startDemoClickListener;
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.VersionClickListener versionClickListener;
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.DocumentClickListener documentClickListener;
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.SignatureClickListener signatureClickListener;
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.ApplyAuthInfoClickListener applyAuthInfoClickListener;
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.SettingClickListener settingClickListener;
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.HelpCenterClickListener helpCenterClickListener;
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.ActivitiesClickListener activitiesClickListener;
    private com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.FeedbackClickListener feedbackClickListener;

    /**
     * mapBindings walks the inflated tree once and fills a 47-slot array from the tags and the
     * sViewsWithIds map. It then hands that array to the private constructor.
     */
    public FragmentUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Views declared in the base class are passed up in that class's parameter order, and the
     * remaining tagged views are stored in this class's own fields.
     */
    private FragmentUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots this binding observes. These are the ids 0, 1 and 2
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ViewFlipper) bindings[3]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[35]
            );
        // Views located through binding tags have those tags cleared once mapped, which leaves the
        // view's tag free. The id-only views are not touched.
        this.authFlipper.setTag(null);
        this.btnAccountDetail.setTag(null);
        this.btnRecharge.setTag(null);
        // Slot 0 holds the layout's root view.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.memberHeaderLayout = (android.widget.LinearLayout) bindings[1];
        this.memberHeaderLayout.setTag(null);
        this.vipView = (android.widget.TextView) bindings[12];
        this.vipView.setTag(null);
        this.settingLayout = (android.widget.LinearLayout) bindings[13];
        this.settingLayout.setTag(null);
        this.couponLayout = (android.widget.LinearLayout) bindings[14];
        this.couponLayout.setTag(null);
        this.documentLayout = (android.widget.LinearLayout) bindings[15];
        this.documentLayout.setTag(null);
        this.activitiesLayout = (android.widget.LinearLayout) bindings[16];
        this.activitiesLayout.setTag(null);
        this.caAuthLayout = (android.widget.LinearLayout) bindings[17];
        this.caAuthLayout.setTag(null);
        this.applyAuthInfoLayout = (android.widget.LinearLayout) bindings[18];
        this.applyAuthInfoLayout.setTag(null);
        this.financialServiceLayout = (android.widget.LinearLayout) bindings[19];
        this.financialServiceLayout.setTag(null);
        this.signatureLayout = (android.widget.LinearLayout) bindings[20];
        this.signatureLayout.setTag(null);
        this.myFavoritesLayout = (android.widget.LinearLayout) bindings[21];
        this.myFavoritesLayout.setTag(null);
        this.changeEnterpriseLayout = (android.widget.LinearLayout) bindings[22];
        this.changeEnterpriseLayout.setTag(null);
        this.currentCpyNameText = (android.widget.TextView) bindings[23];
        this.currentCpyNameText.setTag(null);
        this.feedbackLayout = (android.widget.LinearLayout) bindings[24];
        this.feedbackLayout.setTag(null);
        this.versionLayout = (android.widget.LinearLayout) bindings[25];
        this.versionLayout.setTag(null);
        this.demoTipText = (android.widget.TextView) bindings[27];
        this.demoTipText.setTag(null);
        this.helpCenterLayout = (android.widget.LinearLayout) bindings[26];
        this.helpCenterLayout.setTag(null);
        this.startDemoLayout = (android.widget.LinearLayout) bindings[28];
        this.startDemoLayout.setTag(null);
        this.inviteVipView = (android.widget.ImageView) bindings[7];
        this.inviteVipView.setTag(null);
        this.openVipView = (android.widget.ImageView) bindings[8];
        this.openVipView.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[9];
        this.balanceText.setTag(null);
        // These base-class views also came from tagged slots, and executeBindings gives them click
        // listeners later.
        this.purchaserScoreContainer.setTag(null);
        this.supplierScoreContainer.setTag(null);
        this.userInfoLayout.setTag(null);
        this.vipContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 5 and queues the first pass, so every section runs even before any variable is
        // set. With no variables, the balance shows "0.0" and both demo views are GONE.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by bit 5 alone. Bit 5 is part of
     * every mask tested in executeBindings (0x2f, 0x29, 0x2a, 0x2c, 0x30), so no section is
     * skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs under the lock so a concurrent setter's OR cannot interleave with this
                // write.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several setters
        // called in a row are folded into one pass.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings, reading under the same
     * lock the setters write under.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id: 4 goes to setVm and 2 to setFmt, the same ids those
     * setters pass to notifyPropertyChanged. Any other id leaves the binding unchanged and returns
     * false. A value of the wrong type for a known id fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.hzy.projectmanager.fresh.personal.vm.MemberVM) variable);
        }
        else if (2 == variableId) {
            setFmt((com.hzy.projectmanager.fresh.personal.main.UserCenterFragment) variable);
        }
        else {
            variableSet = false;
        }
            // Tells the caller whether the id belonged to this layout.
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.hzy.projectmanager.fresh.personal.vm.MemberVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property-change callbacks that variable 4 changed, before the rebind is queued.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFmt(@Nullable com.hzy.projectmanager.fresh.personal.main.UserCenterFragment Fmt) {
        this.mFmt = Fmt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies callbacks for variable 2, the id setVariable maps to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered with balanceLD in the balance section of executeBindings.
                return onChangeVmBalanceLD((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                // Slot 1 is registered with showDemo.
                return onChangeVmShowDemo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                // Slot 2 is registered with currentCpyNameLD.
                return onChangeVmCurrentCpyNameLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0 and sets bit 0, so only the balance section (mask
     * 0x29) reruns. For example, a new value of 10000000.0 becomes the text "1.0E7". Any other
     * field id changes nothing and returns false.
     */
    private boolean onChangeVmBalanceLD(androidx.lifecycle.MutableLiveData<java.lang.Double> VmBalanceLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 for a showDemo change, which reruns only the visibility section (mask 0x2a).
     */
    private boolean onChangeVmShowDemo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowDemo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 for a company-name change, which reruns only the company-name text (mask 0x2c).
     */
    private boolean onChangeVmCurrentCpyNameLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentCpyNameLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change reported while views are being
        // updated then sets fresh bits and asks for another pass, instead of being wiped by a
        // clear at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm and mFmt are read once, so every section of this pass works from the same two
        // objects.
        com.hzy.projectmanager.fresh.personal.vm.MemberVM Vm = mVm;
        java.lang.Boolean vmShowDemoBoolean = null;
        java.lang.String vmCurrentCpyNameLDGetValue = null;
        java.lang.String balanceText1 = null;
        java.lang.Double vmBalanceLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmBalanceLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentCpyNameLD = null;
        boolean vmShowDemoBooleanSafeUnbox = false;
        int vmShowDemoBooleanViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowDemo = null;
        com.hzy.projectmanager.fresh.personal.main.UserCenterFragment fmt = mFmt;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.BusinessNameClickListener fmtBusinessNameClick = null;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.VipClickListener fmtVipClick = null;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.UserInfoClickListener fmtUserInfoClick = null;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.InviteVipClickListener fmtInviteVipClick = null;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.OpenVipClickListener fmtOpenVipClick = null;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.CAAuthClickListener fmtCAAuthClick = null;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.CouponClickListener fmtCouponClick = null;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.FinancialServiceClickListener fmtFinancialServiceClick = null;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.PurchaserScoreClickListener fmtPurchaserScoreClick = null;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.BalanceClickListener fmtBalanceClick = null;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.RechargeClickListener fmtRechargeClick = null;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.SupplierScoreClickListener fmtSupplierScoreClick = null;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.AuthInfoClickListener fmtAuthInfoClick = null;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.MyFavoritesClickListener fmtMyFavoritesClick = null;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.ChangeEnterpriseClickListener fmtChangeEnterpriseClick = null;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.StartDemoClickListener fmtStartDemoClick = null;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.VersionClickListener fmtVersionClick = null;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.DocumentClickListener fmtDocumentClick = null;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.SignatureClickListener fmtSignatureClick = null;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.ApplyAuthInfoClickListener fmtApplyAuthInfoClick = null;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.SettingClickListener fmtSettingClick = null;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.HelpCenterClickListener fmtHelpCenterClick = null;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.ActivitiesClickListener fmtActivitiesClick = null;
        com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.FeedbackClickListener fmtFeedbackClick = null;

        // 0x2f covers bits 0, 1, 2, 3 and 5: any LiveData change, a new view model or a full
        // refresh. A change to the fragment alone (bit 4) skips this whole block.
        if ((dirtyFlags & 0x2fL) != 0) {


                // Balance section, mask 0x29 = bits 0, 3 and 5.
                if ((dirtyFlags & 0x29L) != 0) {

                        // With a null view model the LiveData local stays null, and the text below
                        // falls back to "0.0".
                        if (Vm != null) {
                            // read Vm.balanceLD
                            vmBalanceLD = Vm.balanceLD;
                        }
                        // Points slot 0 at the current balance LiveData, replacing whatever was
                        // observed before. A null argument drops the observer. Updates reach
                        // onFieldChange only once the binding has a lifecycle owner.
                        updateLiveDataRegistration(0, vmBalanceLD);

                        // read Vm.balanceLD.getValue()
                        vmBalanceLDGetValue = vmBalanceLD != null ? vmBalanceLD.getValue() : null;

                        // read String.valueOf(safeUnbox(Vm.balanceLD.getValue()))
                        balanceText1 = (java.lang.String.valueOf((androidx.databinding.ViewDataBinding.safeUnbox(vmBalanceLDGetValue))));
                }
                // Visibility section, mask 0x2a = bits 1, 3 and 5. A null LiveData or a null value
                // unboxes to false.
                if ((dirtyFlags & 0x2aL) != 0) {

                        // Reads the showDemo LiveData of the view model, if any.
                        if (Vm != null) {
                            // read Vm.showDemo
                            vmShowDemo = Vm.showDemo;
                        }
                        // Slot 1 now follows the current view model's showDemo, or nothing when it
                        // is null.
                        updateLiveDataRegistration(1, vmShowDemo);

                        // read Vm.showDemo.getValue()
                        vmShowDemoBoolean = vmShowDemo != null ? vmShowDemo.getValue() : null;

                        // read safeUnbox(Vm.showDemo.getValue())
                        vmShowDemoBooleanSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmShowDemoBoolean);
                    // Records the branch taken as bit 7 (true) or bit 6 (false) in the local copy
                    // of the flags, as named in the flag mapping. mDirtyFlags itself is not
                    // changed.
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(vmShowDemoBooleanSafeUnbox) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read safeUnbox(Vm.showDemo.getValue()) ? View.VISIBLE : View.GONE
                        vmShowDemoBooleanViewVISIBLEViewGONE = ((vmShowDemoBooleanSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Company-name section, mask 0x2c = bits 2, 3 and 5. The value is passed on as it
                // is, null included.
                if ((dirtyFlags & 0x2cL) != 0) {

                        // Reads currentCpyNameLD of the view model, if any.
                        if (Vm != null) {
                            // read Vm.currentCpyNameLD
                            vmCurrentCpyNameLD = Vm.currentCpyNameLD;
                        }
                        // Slot 2 now follows the current view model's currentCpyNameLD.
                        updateLiveDataRegistration(2, vmCurrentCpyNameLD);

                        // read Vm.currentCpyNameLD.getValue()
                        vmCurrentCpyNameLDGetValue = vmCurrentCpyNameLD != null ? vmCurrentCpyNameLD.getValue() : null;
                }
        }
        // Listener section, mask 0x30 = bits 4 and 5. With a null fragment every local stays null,
        // and each setOnClickListener call below removes the previous listener.
        if ((dirtyFlags & 0x30L) != 0) {

            // Each line below reuses the cached listener or creates it on first use, then points
            // it at this fragment. setValue returns the listener itself because fmt is non-null
            // here.
            if (fmt != null) {
                // For example, BusinessNameClickListener is built on the first bind, and on a
                // later fragment change only its value field is replaced.
                fmtBusinessNameClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.BusinessNameClickListener) ((this.businessNameClickListener == null) ? (this.businessNameClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.BusinessNameClickListener()) : this.businessNameClickListener).setValue(fmt));
                fmtVipClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.VipClickListener) ((this.vipClickListener == null) ? (this.vipClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.VipClickListener()) : this.vipClickListener).setValue(fmt));
                fmtUserInfoClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.UserInfoClickListener) ((this.userInfoClickListener == null) ? (this.userInfoClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.UserInfoClickListener()) : this.userInfoClickListener).setValue(fmt));
                fmtInviteVipClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.InviteVipClickListener) ((this.inviteVipClickListener == null) ? (this.inviteVipClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.InviteVipClickListener()) : this.inviteVipClickListener).setValue(fmt));
                fmtOpenVipClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.OpenVipClickListener) ((this.openVipClickListener == null) ? (this.openVipClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.OpenVipClickListener()) : this.openVipClickListener).setValue(fmt));
                fmtCAAuthClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.CAAuthClickListener) ((this.caAuthClickListener == null) ? (this.caAuthClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.CAAuthClickListener()) : this.caAuthClickListener).setValue(fmt));
                fmtCouponClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.CouponClickListener) ((this.couponClickListener == null) ? (this.couponClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.CouponClickListener()) : this.couponClickListener).setValue(fmt));
                fmtFinancialServiceClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.FinancialServiceClickListener) ((this.financialServiceClickListener == null) ? (this.financialServiceClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.FinancialServiceClickListener()) : this.financialServiceClickListener).setValue(fmt));
                fmtPurchaserScoreClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.PurchaserScoreClickListener) ((this.purchaserScoreClickListener == null) ? (this.purchaserScoreClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.PurchaserScoreClickListener()) : this.purchaserScoreClickListener).setValue(fmt));
                fmtBalanceClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.BalanceClickListener) ((this.balanceClickListener == null) ? (this.balanceClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.BalanceClickListener()) : this.balanceClickListener).setValue(fmt));
                fmtRechargeClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.RechargeClickListener) ((this.rechargeClickListener == null) ? (this.rechargeClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.RechargeClickListener()) : this.rechargeClickListener).setValue(fmt));
                fmtSupplierScoreClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.SupplierScoreClickListener) ((this.supplierScoreClickListener == null) ? (this.supplierScoreClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.SupplierScoreClickListener()) : this.supplierScoreClickListener).setValue(fmt));
                fmtAuthInfoClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.AuthInfoClickListener) ((this.authInfoClickListener == null) ? (this.authInfoClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.AuthInfoClickListener()) : this.authInfoClickListener).setValue(fmt));
                fmtMyFavoritesClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.MyFavoritesClickListener) ((this.myFavoritesClickListener == null) ? (this.myFavoritesClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.MyFavoritesClickListener()) : this.myFavoritesClickListener).setValue(fmt));
                fmtChangeEnterpriseClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.ChangeEnterpriseClickListener) ((this.changeEnterpriseClickListener == null) ? (this.changeEnterpriseClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.ChangeEnterpriseClickListener()) : this.changeEnterpriseClickListener).setValue(fmt));
                fmtStartDemoClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.StartDemoClickListener) ((this.startDemoClickListener == null) ? (this.startDemoClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.StartDemoClickListener()) : this.startDemoClickListener).setValue(fmt));
                fmtVersionClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.VersionClickListener) ((this.versionClickListener == null) ? (this.versionClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.VersionClickListener()) : this.versionClickListener).setValue(fmt));
                fmtDocumentClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.DocumentClickListener) ((this.documentClickListener == null) ? (this.documentClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.DocumentClickListener()) : this.documentClickListener).setValue(fmt));
                fmtSignatureClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.SignatureClickListener) ((this.signatureClickListener == null) ? (this.signatureClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.SignatureClickListener()) : this.signatureClickListener).setValue(fmt));
                fmtApplyAuthInfoClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.ApplyAuthInfoClickListener) ((this.applyAuthInfoClickListener == null) ? (this.applyAuthInfoClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.ApplyAuthInfoClickListener()) : this.applyAuthInfoClickListener).setValue(fmt));
                fmtSettingClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.SettingClickListener) ((this.settingClickListener == null) ? (this.settingClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.SettingClickListener()) : this.settingClickListener).setValue(fmt));
                fmtHelpCenterClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.HelpCenterClickListener) ((this.helpCenterClickListener == null) ? (this.helpCenterClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.HelpCenterClickListener()) : this.helpCenterClickListener).setValue(fmt));
                fmtActivitiesClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.ActivitiesClickListener) ((this.activitiesClickListener == null) ? (this.activitiesClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.ActivitiesClickListener()) : this.activitiesClickListener).setValue(fmt));
                // The cached listener objects outlive fragment changes, and only their value
                // fields move to the new fragment.
                fmtFeedbackClick = ((com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.FeedbackClickListener) ((this.feedbackClickListener == null) ? (this.feedbackClickListener = new com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.FeedbackClickListener()) : this.feedbackClickListener).setValue(fmt));
            }
            // authFlipper receives the onAuthInfoClick action, and btnAccountDetail and
            // btnRecharge receive onBalanceClick and onRechargeClick.
            this.authFlipper.setOnClickListener(fmtAuthInfoClick);
            this.btnAccountDetail.setOnClickListener(fmtBalanceClick);
            this.btnRecharge.setOnClickListener(fmtRechargeClick);
            // The remaining views each receive the listener that matches their own name, apart
            // from vipContainer below.
            this.vipView.setOnClickListener(fmtVipClick);
            this.settingLayout.setOnClickListener(fmtSettingClick);
            this.couponLayout.setOnClickListener(fmtCouponClick);
            this.documentLayout.setOnClickListener(fmtDocumentClick);
            this.activitiesLayout.setOnClickListener(fmtActivitiesClick);
            this.caAuthLayout.setOnClickListener(fmtCAAuthClick);
            this.applyAuthInfoLayout.setOnClickListener(fmtApplyAuthInfoClick);
            this.financialServiceLayout.setOnClickListener(fmtFinancialServiceClick);
            this.signatureLayout.setOnClickListener(fmtSignatureClick);
            this.myFavoritesLayout.setOnClickListener(fmtMyFavoritesClick);
            this.changeEnterpriseLayout.setOnClickListener(fmtChangeEnterpriseClick);
            this.feedbackLayout.setOnClickListener(fmtFeedbackClick);
            this.versionLayout.setOnClickListener(fmtVersionClick);
            this.helpCenterLayout.setOnClickListener(fmtHelpCenterClick);
            this.startDemoLayout.setOnClickListener(fmtStartDemoClick);
            this.inviteVipView.setOnClickListener(fmtInviteVipClick);
            this.openVipView.setOnClickListener(fmtOpenVipClick);
            // The score containers and the user-info block come from the base class and get their
            // listeners here as well.
            this.purchaserScoreContainer.setOnClickListener(fmtPurchaserScoreClick);
            this.supplierScoreContainer.setOnClickListener(fmtSupplierScoreClick);
            this.userInfoLayout.setOnClickListener(fmtUserInfoClick);
            // vipContainer is tied to onBusinessNameClick, not onVipClick, which belongs to
            // vipView.
            this.vipContainer.setOnClickListener(fmtBusinessNameClick);
        }
        // Writes the company name computed above. The mask matches the one that computed it, so
        // the local is never used unset.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentCpyNameText, vmCurrentCpyNameLDGetValue);
        }
        // Both demo views share one computed visibility: VISIBLE when showDemo holds true, and
        // GONE otherwise, including when it is null.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.demoTipText.setVisibility(vmShowDemoBooleanViewVISIBLEViewGONE);
            this.startDemoLayout.setVisibility(vmShowDemoBooleanViewVISIBLEViewGONE);
        }
        // Balance text: for example, 12.5 becomes "12.5", and a null value becomes "0.0" through
        // safeUnbox.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, balanceText1);
        }
    }
    // Listener Stub Implementations
    public static class CouponClickListener implements android.view.View.OnClickListener{
        /**
         * The fragment that receives the click. executeBindings sets it through setValue, and the
         * listener keeps it even after being detached.
         */
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        /**
         * Returns null for a null fragment, so the result can go straight to setOnClickListener
         * and clear the listener; otherwise it returns this.
         */
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.CouponClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the tapped view to onCouponClick. The listener is attached to couponLayout
            // only after setValue has stored a non-null fragment.
            this.value.onCouponClick(arg0); 
        }
    }
    /**
     * Same pattern as CouponClickListener. It is attached to supplierScoreContainer and calls
     * onSupplierScoreClick.
     */
    public static class SupplierScoreClickListener implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.SupplierScoreClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSupplierScoreClick(arg0); 
        }
    }
    /**
     * Attached to userInfoLayout, a base-class view, and calls onUserInfoClick.
     */
    public static class UserInfoClickListener implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.UserInfoClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUserInfoClick(arg0); 
        }
    }
    /**
     * Attached to applyAuthInfoLayout and calls onApplyAuthInfoClick.
     */
    public static class ApplyAuthInfoClickListener implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.ApplyAuthInfoClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onApplyAuthInfoClick(arg0); 
        }
    }
    /**
     * Attached to financialServiceLayout and calls onFinancialServiceClick.
     */
    public static class FinancialServiceClickListener implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.FinancialServiceClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFinancialServiceClick(arg0); 
        }
    }
    /**
     * Attached to changeEnterpriseLayout, the row that also holds the company-name text, and calls
     * onChangeEnterpriseClick.
     */
    public static class ChangeEnterpriseClickListener implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.ChangeEnterpriseClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangeEnterpriseClick(arg0); 
        }
    }
    /**
     * Attached to btnAccountDetail, next to the balance text, and calls onBalanceClick.
     */
    public static class BalanceClickListener implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.BalanceClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBalanceClick(arg0); 
        }
    }
    /**
     * Attached to signatureLayout and calls onSignatureClick.
     */
    public static class SignatureClickListener implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.SignatureClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignatureClick(arg0); 
        }
    }
    /**
     * Attached to authFlipper and calls onAuthInfoClick.
     */
    public static class AuthInfoClickListener implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.AuthInfoClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAuthInfoClick(arg0); 
        }
    }
    /**
     * Attached to versionLayout and calls onVersionClick.
     */
    public static class VersionClickListener implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.VersionClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVersionClick(arg0); 
        }
    }
    /**
     * Attached to btnRecharge and calls onRechargeClick.
     */
    public static class RechargeClickListener implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.RechargeClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRechargeClick(arg0); 
        }
    }
    /**
     * Attached to inviteVipView and calls onInviteVipClick.
     */
    public static class InviteVipClickListener implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.InviteVipClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onInviteVipClick(arg0); 
        }
    }
    /**
     * Attached to settingLayout and calls onSettingClick.
     */
    public static class SettingClickListener implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.SettingClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSettingClick(arg0); 
        }
    }
    /**
     * Attached to caAuthLayout and calls onCAAuthClick.
     */
    public static class CAAuthClickListener implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.CAAuthClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCAAuthClick(arg0); 
        }
    }
    /**
     * Attached to helpCenterLayout and calls onHelpCenterClick.
     */
    public static class HelpCenterClickListener implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.HelpCenterClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHelpCenterClick(arg0); 
        }
    }
    /**
     * Attached to openVipView and calls onOpenVipClick.
     */
    public static class OpenVipClickListener implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.OpenVipClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenVipClick(arg0); 
        }
    }
    /**
     * Attached to purchaserScoreContainer and calls onPurchaserScoreClick.
     */
    public static class PurchaserScoreClickListener implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.PurchaserScoreClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPurchaserScoreClick(arg0); 
        }
    }
    /**
     * Attached to documentLayout and calls onDocumentClick.
     */
    public static class DocumentClickListener implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.DocumentClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDocumentClick(arg0); 
        }
    }
    /**
     * Attached to startDemoLayout, whose visibility follows showDemo, so the click is reachable
     * only while that view is VISIBLE.
     */
    public static class StartDemoClickListener implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.StartDemoClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartDemoClick(arg0); 
        }
    }
    /**
     * Attached to activitiesLayout and calls onActivitiesClick.
     */
    public static class ActivitiesClickListener implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.ActivitiesClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onActivitiesClick(arg0); 
        }
    }
    /**
     * Attached to feedbackLayout and calls onFeedbackClick.
     */
    public static class FeedbackClickListener implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.FeedbackClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFeedbackClick(arg0); 
        }
    }
    /**
     * Attached to myFavoritesLayout and calls onMyFavoritesClick.
     */
    public static class MyFavoritesClickListener implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.MyFavoritesClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMyFavoritesClick(arg0); 
        }
    }
    /**
     * Attached to vipView and calls onVipClick.
     */
    public static class VipClickListener implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.VipClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVipClick(arg0); 
        }
    }
    /**
     * Attached to vipContainer and calls onBusinessNameClick.
     */
    public static class BusinessNameClickListener implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value;
        public com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl.BusinessNameClickListener setValue(com.hzy.projectmanager.fresh.personal.main.UserCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBusinessNameClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.balanceLD
        flag 1 (0x2L): vm.showDemo
        flag 2 (0x4L): vm.currentCpyNameLD
        flag 3 (0x8L): vm
        flag 4 (0x10L): fmt
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.showDemo.getValue() is false
        flag 7 (0x80L): vm.showDemo.getValue() is true
    flag mapping end*/
}
