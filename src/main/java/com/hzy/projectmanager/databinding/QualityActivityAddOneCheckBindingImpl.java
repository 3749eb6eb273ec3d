/*
 * Binds one inspection-entry form layout to two variables: a QualityAddVM whose mLiveData holds
 * the QualityInfoDTO shown on screen, and a QualityAddOneCheckActivity that receives click events.
 * Setting either variable, or a change event from the observed LiveData, sets a bit in mDirtyFlags
 * and schedules a rebind. executeBindings then pushes DTO strings into the TextViews and attaches
 * cached click listeners, choosing the steps to run from the dirty bits. Two inverse listeners
 * copy text the user edits in etContentDetail and tvDate back into the current DTO.
 */
package com.hzy.projectmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.qualityinspection.activity.QualityAddOneCheckActivity;
import com.hzy.projectmanager.function.qualityinspection.vm.QualityAddVM;

/**
 * Bit meanings in mDirtyFlags: 0x1 is a change event from vm.mLiveData, 0x2 is a new vm, 0x4 is a
 * new aty, and 0x8 is a full invalidation. Masks built from these bits decide which work
 * executeBindings does.
 */
public class QualityActivityAddOneCheckBindingImpl extends QualityActivityAddOneCheckBinding {

    /**
     * Stays null because this layout includes no nested bound layouts, so mapBindings has no
     * included bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression. Slots 33 to 40 come after the views that carry expressions, so the array needs
     * 41 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_location, 33);
        sViewsWithIds.put(R.id.tvInputCount, 34);
        sViewsWithIds.put(R.id.ll_attachment, 35);
        sViewsWithIds.put(R.id.rcv_picture, 36);
        sViewsWithIds.put(R.id.switchCheckResult, 37);
        sViewsWithIds.put(R.id.rectificationLayout, 38);
        sViewsWithIds.put(R.id.spLevel, 39);
        sViewsWithIds.put(R.id.btnAddItem, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The numbered LinearLayouts have no id in the superclass, so they are kept here. Each one has
     * a click listener set in executeBindings, which sends taps on that row to the matching
     * activity handler.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // OnClickListener
    @Nullable
    private com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl mAtyOnSelectInspectorAndroidViewViewOnClickListener;
    /**
     * Each listener object is created only when first needed, then reused on every later rebind by
     * pointing it at the current aty through setValue. This keeps one object per handler instead
     * of allocating a new one on each pass.
     */
    @Nullable
    private com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl1 mAtyOnSelectDateAndroidViewViewOnClickListener;
    @Nullable
    private com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl2 mAtyOnSelectLevelAndroidViewViewOnClickListener;
    @Nullable
    private com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl3 mAtyOnSelectResponsibleUnitAndroidViewViewOnClickListener;
    @Nullable
    private com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl4 mAtyOnSubmitAndroidViewViewOnClickListener;
    @Nullable
    private com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl5 mAtyOnSelectInspectionMethodTypeAndroidViewViewOnClickListener;
    @Nullable
    private com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl6 mAtyOnSelectLocalAndroidViewViewOnClickListener;
    @Nullable
    private com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl7 mAtyOnSelectContentAndroidViewViewOnClickListener;
    @Nullable
    private com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl8 mAtyOnSaveTempDataAndroidViewViewOnClickListener;
    @Nullable
    private com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl9 mAtyOnCheckResultChangeAndroidViewViewOnClickListener;
    @Nullable
    private com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl10 mAtyOnSelectCcsAndroidViewViewOnClickListener;
    @Nullable
    private com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl11 mAtyOnSelectRectifiedStaffAndroidViewViewOnClickListener;
    @Nullable
    private com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl12 mAtyOnSelectCategoryAndroidViewViewOnClickListener;
    @Nullable
    private com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl13 mAtyOnSelectRecheckerAndroidViewViewOnClickListener;
    @Nullable
    private com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl14 mAtyOnSelectFollowersAndroidViewViewOnClickListener;
    // InverseBindingListener
    private androidx.databinding.InverseBindingListener etContentDetailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etContentDetail's text changes. It walks vm, then mLiveData, then the held
        // value, checking each for null, and stops at the first null. In that case the typed text
        // is not saved anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.liveData.inspectionStandardDescription
            String inspectionStandardDescription = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContentDetail);
            // vm
            QualityAddVM vm = mVm;
            // vm.liveData != null
            boolean vmLiveDataJavaLangObjectNull = false;
            // vm.liveData
            androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.function.qualityinspection.bean.QualityInfoDTO> vmLiveData = null;
            // vm.liveData.value
            com.hzy.projectmanager.function.qualityinspection.bean.QualityInfoDTO vmLiveDataValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // The view model is read from the field at call time, so edits made before setVm is
            // called are dropped.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // mLiveData is read directly on the view model instead of through a getter, so the
                // field must stay reachable from this package.
                vmLiveData = vm.mLiveData;

                vmLiveDataJavaLangObjectNull = (vmLiveData) != (null);
                if (vmLiveDataJavaLangObjectNull) {




                    // getValue gives the object the LiveData currently holds. A LiveData that has
                    // never been set returns null here, and the edit is skipped.
                    vmLiveDataValue = vmLiveData.getValue();

                    if ((vmLiveDataValue) != (null)) {
                        // The setter changes the held DTO in place and does not call setValue on
                        // the LiveData. Because of that, no change event is raised from this path
                        // and no rebind of the other fields follows an edit.
                        vmLiveDataValue.setInspectionStandardDescription(((String) (inspectionStandardDescription)));
                    }
                }
            }
        }
    };
    /**
     * Same walk as the description listener, but it fires on tvDate's text changes and writes the
     * text as the rectification deadline.
     */
    private androidx.databinding.InverseBindingListener tvDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveData.rectificationDeadline
            String rectificationDeadline = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDate);
            // vm
            QualityAddVM vm = mVm;
            // vm.liveData != null
            boolean vmLiveDataJavaLangObjectNull = false;
            // vm.liveData
            androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.function.qualityinspection.bean.QualityInfoDTO> vmLiveData = null;
            // vm.liveData.value
            com.hzy.projectmanager.function.qualityinspection.bean.QualityInfoDTO vmLiveDataValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveData = vm.mLiveData;

                vmLiveDataJavaLangObjectNull = (vmLiveData) != (null);
                if (vmLiveDataJavaLangObjectNull) {




                    vmLiveDataValue = vmLiveData.getValue();

                    if ((vmLiveDataValue) != (null)) {
                        // The date text is stored exactly as displayed, with no parsing. If the
                        // view shows a string, that same string becomes the DTO's deadline.
                        vmLiveDataValue.setRectificationDeadline(((String) (rectificationDeadline)));
                    }
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point used when inflating or binding an existing root view. It first resolves
     * all 41 view slots with mapBindings, then hands them to the private constructor.
     */
    public QualityActivityAddOneCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the size of the bindings array: indices 0 through 40. It must cover the highest
        // slot that sViewsWithIds and the layout tags use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the resolved views by index and hands the superclass the views it exposes as public
     * fields.
     */
    private QualityActivityAddOneCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the superclass is the number of observable slots this binding registers.
        // Slot 0 is used for vm.mLiveData in executeBindings and onFieldChange. The casts must
        // match the layout's view types at each index, or a ClassCastException is thrown at
        // construction.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[32]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (com.hzy.projectmanager.common.utils.MyEdittext) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (com.hzy.projectmanager.common.widget.MySpinner) bindings[18]
            , (com.hzy.projectmanager.common.widget.MySpinner) bindings[20]
            , (com.hzy.projectmanager.common.widget.MySpinner) bindings[14]
            , (com.hzy.projectmanager.common.widget.MySpinner) bindings[39]
            , (com.hzy.projectmanager.common.widget.EaseSwitchButton) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            );
        // Views are tagged in the layout so mapBindings can find them. The tags are then cleared
        // here so view tags are free for other use.
        this.btnSaveTemp.setTag(null);
        this.btnSubmit.setTag(null);
        this.ccUserLayout.setTag(null);
        this.dueDateLayout.setTag(null);
        this.etContentDetail.setTag(null);
        this.followUserLayout.setTag(null);
        this.inspectionDateLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.spCategory.setTag(null);
        this.spContent.setTag(null);
        this.spInspectionMethodType.setTag(null);
        this.tvCcUserDate.setTag(null);
        this.tvCreateUser.setTag(null);
        this.tvDate.setTag(null);
        this.tvFjUser.setTag(null);
        this.tvFollowUserDate.setTag(null);
        this.tvInspectionDate.setTag(null);
        this.tvInspectionStaff.setTag(null);
        this.tvLocation.setTag(null);
        this.tvProjectName.setTag(null);
        this.tvResult.setTag(null);
        this.tvZeDan.setTag(null);
        this.tvZgUser.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with just the full-invalidation bit and
        // requests the first pass. That first pass then runs every block in executeBindings,
        // including the one-time text watcher setup.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding. 0x8 is included in both the text mask 0xb and the listener
     * mask 0xc, so a single bit is enough to refresh both groups.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any bits already pending are replaced. Nothing is
                // lost by this, because 0x8 already triggers every block those bits would.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings. It does not run it at once.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. With no included layouts, there are no
     * child bindings to ask as well.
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
     * Generic setter used when the binding is given a variable by numeric id. The ids 4 and 1 are
     * the same values these setters pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 selects the view model. The cast throws if the caller passes an object of another
        // type under this id.
        if (4 == variableId) {
            setVm((QualityAddVM) variable);
        }
        else if (1 == variableId) {
            setAty((QualityAddOneCheckActivity) variable);
        }
        else {
            // Unknown ids are not an error. Returning false tells the caller that this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and requests a rebind. The mLiveData it exposes is observed only from
     * the next executeBindings pass, when it is registered in slot 0.
     */
    @Override
    public void setVm(@Nullable QualityAddVM Vm) {
        // mVm is a field inherited from the superclass, so the stored value is visible to code
        // that reads the binding's variable.
        this.mVm = Vm;
        synchronized(this) {
            // Sets 0x2, which is part of the text mask 0xb only. For example, with flags at 0x2:
            // 0x2 & 0xb = 0x2, so the texts are rebound, and 0x2 & 0xc = 0, so the listeners stay
            // as they are.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the binding itself that property 4 changed. This is separate from
        // rebinding the views.
        notifyPropertyChanged(4);
        // Each setter call schedules a rebind, but flags from several quick calls are merged into
        // one pass because executeBindings reads them all at once.
        super.requestRebind();
    }
    /**
     * Stores the activity that receives clicks. Passing null leads the next pass to detach every
     * click listener from the views.
     */
    @Override
    public void setAty(@Nullable QualityAddOneCheckActivity Aty) {
        this.mAty = Aty;
        synchronized(this) {
            // Sets 0x4, which is part of the listener mask 0xc only. For example, with flags at
            // 0x4: 0x4 & 0xb = 0, so the texts are left alone, and 0x4 & 0xc = 0x4, so the
            // listeners are rebuilt.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observed object in a registered slot reports a change. Returning true marks
     * the binding dirty and causes a rebind; returning false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only slot, and it is registered in executeBindings with vm.mLiveData.
            // Any other slot id falls through to false.
            case 0 :
                return onChangeVmMLiveData((androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.function.qualityinspection.bean.QualityInfoDTO>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles a change event from the observed LiveData. Only fieldId 0 counts, which is the event
     * for the whole object, so any other field id leaves the binding clean.
     */
    private boolean onChangeVmMLiveData(androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.function.qualityinspection.bean.QualityInfoDTO> VmMLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1, which is part of the text mask 0xb only. A new DTO value therefore
                    // rewrites every text view but leaves the click listeners untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the current state into the views in three steps: it reads the DTO strings, attaches
     * click listeners, then sets the texts and installs watchers. Each step runs only when its
     * mask overlaps the flags captured at the start.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        QualityAddVM vm = mVm;
        // aty
        QualityAddOneCheckActivity aty = mAty;
        // vm.liveData.projectName
        String vmLiveDataProjectName = null;
        // vm.liveData.createUserName
        String vmLiveDataCreateUserName = null;
        // vm.liveData.inspectionResultStatusName
        String vmLiveDataInspectionResultStatusName = null;
        // vm.liveData.rectificationDeadline
        String vmLiveDataRectificationDeadline = null;
        // vm.liveData.value
        com.hzy.projectmanager.function.qualityinspection.bean.QualityInfoDTO vmLiveDataValue = null;
        // vm.liveData.inspectionStandardCategoryName
        String vmLiveDataInspectionStandardCategoryName = null;
        // vm.liveData.inspectionLocationName
        String vmLiveDataInspectionLocationName = null;
        // vm.liveData.followUserListName
        String vmLiveDataFollowUserListName = null;
        // vm.liveData.inspectionUserName
        String vmLiveDataInspectionUserName = null;
        // vm.liveData.recheckUserName
        String vmLiveDataRecheckUserName = null;
        // vm.liveData.responsibleUnitName
        String vmLiveDataResponsibleUnitName = null;
        // vm.liveData.inspectionDatetime
        String vmLiveDataInspectionDatetime = null;
        // vm.liveData.inspectionStandardDescription
        String vmLiveDataInspectionStandardDescription = null;
        // vm.liveData
        androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.function.qualityinspection.bean.QualityInfoDTO> vmLiveData = null;
        // vm.liveData.inspectionStandardContentName
        String vmLiveDataInspectionStandardContentName = null;
        // vm.liveData.ccUserListName
        String vmLiveDataCcUserListName = null;
        // vm.liveData.rectificationUserName
        String vmLiveDataRectificationUserName = null;
        // vm.liveData.inspectionMethodTypeName
        String vmLiveDataInspectionMethodTypeName = null;
        // aty.onSelectInspector(view)
        com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl atyOnSelectInspectorViewOnClickListener = null;
        // aty.onSelectDate(view)
        com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl1 atyOnSelectDateViewOnClickListener = null;
        // aty.onSelectLevel(view)
        com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl2 atyOnSelectLevelViewOnClickListener = null;
        // aty.onSelectResponsibleUnit(view)
        com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl3 atyOnSelectResponsibleUnitViewOnClickListener = null;
        // aty.onSubmit(view)
        com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl4 atyOnSubmitViewOnClickListener = null;
        // aty.onSelectInspectionMethodType(view)
        com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl5 atyOnSelectInspectionMethodTypeViewOnClickListener = null;
        // aty.onSelectLocal(view)
        com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl6 atyOnSelectLocalViewOnClickListener = null;
        // aty.onSelectContent(view)
        com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl7 atyOnSelectContentViewOnClickListener = null;
        // aty.onSaveTempData(view)
        com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl8 atyOnSaveTempDataViewOnClickListener = null;
        // aty.onCheckResultChange(view)
        com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl9 atyOnCheckResultChangeViewOnClickListener = null;
        // aty.onSelectCcs(view)
        com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl10 atyOnSelectCcsViewOnClickListener = null;
        // aty.onSelectRectifiedStaff(view)
        com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl11 atyOnSelectRectifiedStaffViewOnClickListener = null;
        // aty.onSelectCategory(view)
        com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl12 atyOnSelectCategoryViewOnClickListener = null;
        // aty.onSelectRechecker(view)
        com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl13 atyOnSelectRecheckerViewOnClickListener = null;
        // aty.onSelectFollowers(view)
        com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl14 atyOnSelectFollowersViewOnClickListener = null;

        // Mask 0xb combines the LiveData, vm and full-invalidation bits, which are every reason
        // the displayed DTO might differ. The first pass after construction has 0x8 set, so 0x8 &
        // 0xb = 0x8 and this block runs.
        if ((dirtyFlags & 0xbL) != 0) {



                // With a null vm, vmLiveData stays null. Every string below then stays null, and
                // the text views are all set to null.
                if (vm != null) {
                    // read vm.liveData
                    vmLiveData = vm.mLiveData;
                }
            // Registers the current LiveData in slot 0 so its changes reach onFieldChange, and
            // drops any earlier registration. Passing null when vm is null stops observation.
            // Without this call, later DTO updates would never refresh the screen.
            updateLiveDataRegistration(0, vmLiveData);


            // read vm.liveData.value
            vmLiveDataValue = ((vmLiveData != null) ? (vmLiveData.getValue()) : (null));


            // All strings are read in one place so the text block below uses a consistent snapshot
            // of the DTO. A null value leaves every string null.
            if (vmLiveDataValue != null) {


                // read vm.liveData.inspectionStandardDescription
                vmLiveDataInspectionStandardDescription = vmLiveDataValue.getInspectionStandardDescription();
                // read vm.liveData.projectName
                vmLiveDataProjectName = vmLiveDataValue.getProjectName();
                // read vm.liveData.createUserName
                vmLiveDataCreateUserName = vmLiveDataValue.getCreateUserName();
                // read vm.liveData.inspectionResultStatusName
                vmLiveDataInspectionResultStatusName = vmLiveDataValue.getInspectionResultStatusName();
                // read vm.liveData.rectificationDeadline
                vmLiveDataRectificationDeadline = vmLiveDataValue.getRectificationDeadline();
                // read vm.liveData.inspectionLocationName
                vmLiveDataInspectionLocationName = vmLiveDataValue.getInspectionLocationName();
                // read vm.liveData.inspectionStandardCategoryName
                vmLiveDataInspectionStandardCategoryName = vmLiveDataValue.getInspectionStandardCategoryName();
                // read vm.liveData.followUserListName
                vmLiveDataFollowUserListName = vmLiveDataValue.getFollowUserListName();
                // read vm.liveData.inspectionUserName
                vmLiveDataInspectionUserName = vmLiveDataValue.getInspectionUserName();
                // read vm.liveData.recheckUserName
                vmLiveDataRecheckUserName = vmLiveDataValue.getRecheckUserName();
                // read vm.liveData.responsibleUnitName
                vmLiveDataResponsibleUnitName = vmLiveDataValue.getResponsibleUnitName();
                // read vm.liveData.inspectionDatetime
                vmLiveDataInspectionDatetime = vmLiveDataValue.getInspectionDatetime();
                // read vm.liveData.rectificationUserName
                vmLiveDataRectificationUserName = vmLiveDataValue.getRectificationUserName();
                // read vm.liveData.inspectionMethodTypeName
                vmLiveDataInspectionMethodTypeName = vmLiveDataValue.getInspectionMethodTypeName();
                // read vm.liveData.ccUserListName
                vmLiveDataCcUserListName = vmLiveDataValue.getCcUserListName();
                // read vm.liveData.inspectionStandardContentName
                vmLiveDataInspectionStandardContentName = vmLiveDataValue.getInspectionStandardContentName();
            }
        }
        // Mask 0xc combines the aty and full-invalidation bits. A change in the DTO alone (0x1)
        // gives 0x1 & 0xc = 0, so the listeners are not touched.
        if ((dirtyFlags & 0xcL) != 0) {



                // When aty is null this block is skipped, all local listener variables stay null,
                // and the next block removes every click listener from the views.
                if (aty != null) {
                    // Lazy creation keeps one instance per handler for the life of the binding.
                    // Later passes only change which activity that instance calls.
                    if (mAtyOnSelectInspectorAndroidViewViewOnClickListener == null) { mAtyOnSelectInspectorAndroidViewViewOnClickListener = new com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl(); }
                    // setValue returns the listener itself here, because aty is known to be
                    // non-null. The same cached object is then passed to the view again.
                    atyOnSelectInspectorViewOnClickListener = mAtyOnSelectInspectorAndroidViewViewOnClickListener.setValue(aty);
                    if (mAtyOnSelectDateAndroidViewViewOnClickListener == null) { mAtyOnSelectDateAndroidViewViewOnClickListener = new com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl1(); }
                    atyOnSelectDateViewOnClickListener = mAtyOnSelectDateAndroidViewViewOnClickListener.setValue(aty);
                    if (mAtyOnSelectLevelAndroidViewViewOnClickListener == null) { mAtyOnSelectLevelAndroidViewViewOnClickListener = new com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl2(); }
                    atyOnSelectLevelViewOnClickListener = mAtyOnSelectLevelAndroidViewViewOnClickListener.setValue(aty);
                    if (mAtyOnSelectResponsibleUnitAndroidViewViewOnClickListener == null) { mAtyOnSelectResponsibleUnitAndroidViewViewOnClickListener = new com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl3(); }
                    atyOnSelectResponsibleUnitViewOnClickListener = mAtyOnSelectResponsibleUnitAndroidViewViewOnClickListener.setValue(aty);
                    if (mAtyOnSubmitAndroidViewViewOnClickListener == null) { mAtyOnSubmitAndroidViewViewOnClickListener = new com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl4(); }
                    atyOnSubmitViewOnClickListener = mAtyOnSubmitAndroidViewViewOnClickListener.setValue(aty);
                    if (mAtyOnSelectInspectionMethodTypeAndroidViewViewOnClickListener == null) { mAtyOnSelectInspectionMethodTypeAndroidViewViewOnClickListener = new com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl5(); }
                    atyOnSelectInspectionMethodTypeViewOnClickListener = mAtyOnSelectInspectionMethodTypeAndroidViewViewOnClickListener.setValue(aty);
                    if (mAtyOnSelectLocalAndroidViewViewOnClickListener == null) { mAtyOnSelectLocalAndroidViewViewOnClickListener = new com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl6(); }
                    atyOnSelectLocalViewOnClickListener = mAtyOnSelectLocalAndroidViewViewOnClickListener.setValue(aty);
                    if (mAtyOnSelectContentAndroidViewViewOnClickListener == null) { mAtyOnSelectContentAndroidViewViewOnClickListener = new com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl7(); }
                    atyOnSelectContentViewOnClickListener = mAtyOnSelectContentAndroidViewViewOnClickListener.setValue(aty);
                    if (mAtyOnSaveTempDataAndroidViewViewOnClickListener == null) { mAtyOnSaveTempDataAndroidViewViewOnClickListener = new com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl8(); }
                    atyOnSaveTempDataViewOnClickListener = mAtyOnSaveTempDataAndroidViewViewOnClickListener.setValue(aty);
                    if (mAtyOnCheckResultChangeAndroidViewViewOnClickListener == null) { mAtyOnCheckResultChangeAndroidViewViewOnClickListener = new com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl9(); }
                    atyOnCheckResultChangeViewOnClickListener = mAtyOnCheckResultChangeAndroidViewViewOnClickListener.setValue(aty);
                    if (mAtyOnSelectCcsAndroidViewViewOnClickListener == null) { mAtyOnSelectCcsAndroidViewViewOnClickListener = new com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl10(); }
                    atyOnSelectCcsViewOnClickListener = mAtyOnSelectCcsAndroidViewViewOnClickListener.setValue(aty);
                    if (mAtyOnSelectRectifiedStaffAndroidViewViewOnClickListener == null) { mAtyOnSelectRectifiedStaffAndroidViewViewOnClickListener = new com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl11(); }
                    atyOnSelectRectifiedStaffViewOnClickListener = mAtyOnSelectRectifiedStaffAndroidViewViewOnClickListener.setValue(aty);
                    if (mAtyOnSelectCategoryAndroidViewViewOnClickListener == null) { mAtyOnSelectCategoryAndroidViewViewOnClickListener = new com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl12(); }
                    atyOnSelectCategoryViewOnClickListener = mAtyOnSelectCategoryAndroidViewViewOnClickListener.setValue(aty);
                    if (mAtyOnSelectRecheckerAndroidViewViewOnClickListener == null) { mAtyOnSelectRecheckerAndroidViewViewOnClickListener = new com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl13(); }
                    atyOnSelectRecheckerViewOnClickListener = mAtyOnSelectRecheckerAndroidViewViewOnClickListener.setValue(aty);
                    if (mAtyOnSelectFollowersAndroidViewViewOnClickListener == null) { mAtyOnSelectFollowersAndroidViewViewOnClickListener = new com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl.OnClickListenerImpl14(); }
                    atyOnSelectFollowersViewOnClickListener = mAtyOnSelectFollowersAndroidViewViewOnClickListener.setValue(aty);
                }
        }
        // Runs under the same mask as the listener lookup, so views receive either the fresh
        // listeners or null, never a mix of old and new.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnSaveTemp.setOnClickListener(atyOnSaveTempDataViewOnClickListener);
            this.btnSubmit.setOnClickListener(atyOnSubmitViewOnClickListener);
            this.ccUserLayout.setOnClickListener(atyOnSelectCcsViewOnClickListener);
            // dueDateLayout and inspectionDateLayout share one listener calling onSelectDate. The
            // handler must tell the two apart by the View it receives.
            this.dueDateLayout.setOnClickListener(atyOnSelectDateViewOnClickListener);
            this.followUserLayout.setOnClickListener(atyOnSelectFollowersViewOnClickListener);
            this.inspectionDateLayout.setOnClickListener(atyOnSelectDateViewOnClickListener);
            this.mboundView13.setOnClickListener(atyOnSelectInspectionMethodTypeViewOnClickListener);
            this.mboundView15.setOnClickListener(atyOnSelectLocalViewOnClickListener);
            this.mboundView17.setOnClickListener(atyOnSelectCategoryViewOnClickListener);
            this.mboundView19.setOnClickListener(atyOnSelectContentViewOnClickListener);
            this.mboundView2.setOnClickListener(atyOnSelectResponsibleUnitViewOnClickListener);
            // A tap on this row calls onCheckResultChange in the activity. Whatever changes it
            // makes to the DTO reach the screen only through the LiveData path.
            this.mboundView22.setOnClickListener(atyOnCheckResultChangeViewOnClickListener);
            this.mboundView26.setOnClickListener(atyOnSelectLevelViewOnClickListener);
            this.mboundView27.setOnClickListener(atyOnSelectRectifiedStaffViewOnClickListener);
            this.mboundView29.setOnClickListener(atyOnSelectRecheckerViewOnClickListener);
            this.mboundView5.setOnClickListener(atyOnSelectInspectorViewOnClickListener);
        }
        // Uses the same mask as the read block, so the strings gathered there are always the ones
        // written here.
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This keeps a rebind from disturbing what the user is typing and from firing the
            // inverse listener again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContentDetail, vmLiveDataInspectionStandardDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spCategory, vmLiveDataInspectionStandardCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spContent, vmLiveDataInspectionStandardContentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spInspectionMethodType, vmLiveDataInspectionMethodTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCcUserDate, vmLiveDataCcUserListName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateUser, vmLiveDataCreateUserName);
            // tvDate is both written from the DTO here and watched by
            // tvDateandroidTextAttrChanged. A value set here therefore also triggers the watcher,
            // which writes the same text back into the DTO.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, vmLiveDataRectificationDeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFjUser, vmLiveDataRecheckUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowUserDate, vmLiveDataFollowUserListName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInspectionDate, vmLiveDataInspectionDatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInspectionStaff, vmLiveDataInspectionUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, vmLiveDataInspectionLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectName, vmLiveDataProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, vmLiveDataInspectionResultStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZeDan, vmLiveDataResponsibleUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZgUser, vmLiveDataRectificationUserName);
        }
        // Only the full-invalidation bit installs the watchers, so they are attached on the first
        // pass and after each invalidateAll, never because of a vm, aty or data change alone.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change listener is given. The three null callbacks mean the watcher
            // does nothing but forward text changes to the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContentDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentDetailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDateandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity this listener forwards to. It is replaced on each rebind through setValue.
         */
        private QualityAddOneCheckActivity value;
        /**
         * Stores the target and returns this listener, or null when the target is null, so the
         * caller can hand the result straight to setOnClickListener and clear it.
         */
        public OnClickListenerImpl setValue(QualityAddOneCheckActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls the target without a null check. This depends on the listener being attached only
         * when setValue returned non-null.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.onSelectInspector(view); 
        }
    }
    /**
     * Same pattern as the first listener class, but forwarding to onSelectDate. One instance
     * serves both date rows.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private QualityAddOneCheckActivity value;
        public OnClickListenerImpl1 setValue(QualityAddOneCheckActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSelectDate(view); 
        }
    }
    /**
     * Forwards taps on the copied-users row to onSelectCcs in the current activity.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private QualityAddOneCheckActivity value;
        public OnClickListenerImpl10 setValue(QualityAddOneCheckActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSelectCcs(view); 
        }
    }
    /**
     * Forwards taps to onSelectRectifiedStaff. It is attached to the row that sits next to the
     * level row in the layout's numbered slots.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private QualityAddOneCheckActivity value;
        public OnClickListenerImpl11 setValue(QualityAddOneCheckActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSelectRectifiedStaff(view); 
        }
    }
    /**
     * Forwards taps on the category row to onSelectCategory.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private QualityAddOneCheckActivity value;
        public OnClickListenerImpl12 setValue(QualityAddOneCheckActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSelectCategory(view); 
        }
    }
    /**
     * Forwards taps to onSelectRechecker in the current activity.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private QualityAddOneCheckActivity value;
        public OnClickListenerImpl13 setValue(QualityAddOneCheckActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSelectRechecker(view); 
        }
    }
    /**
     * Forwards taps on followUserLayout to onSelectFollowers.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private QualityAddOneCheckActivity value;
        public OnClickListenerImpl14 setValue(QualityAddOneCheckActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSelectFollowers(view); 
        }
    }
    /**
     * Forwards taps to onSelectLevel. The level spinner itself has no bound expression, only this
     * row listener.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private QualityAddOneCheckActivity value;
        public OnClickListenerImpl2 setValue(QualityAddOneCheckActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSelectLevel(view); 
        }
    }
    /**
     * Forwards taps on the responsible unit row to onSelectResponsibleUnit.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private QualityAddOneCheckActivity value;
        public OnClickListenerImpl3 setValue(QualityAddOneCheckActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSelectResponsibleUnit(view); 
        }
    }
    /**
     * Forwards the submit button's taps to onSubmit.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private QualityAddOneCheckActivity value;
        public OnClickListenerImpl4 setValue(QualityAddOneCheckActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSubmit(view); 
        }
    }
    /**
     * Forwards taps to onSelectInspectionMethodType in the current activity.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private QualityAddOneCheckActivity value;
        public OnClickListenerImpl5 setValue(QualityAddOneCheckActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSelectInspectionMethodType(view); 
        }
    }
    /**
     * Forwards taps on the location row to onSelectLocal.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private QualityAddOneCheckActivity value;
        public OnClickListenerImpl6 setValue(QualityAddOneCheckActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSelectLocal(view); 
        }
    }
    /**
     * Forwards taps on the content row to onSelectContent.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private QualityAddOneCheckActivity value;
        public OnClickListenerImpl7 setValue(QualityAddOneCheckActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSelectContent(view); 
        }
    }
    /**
     * Forwards the save button's taps to onSaveTempData.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private QualityAddOneCheckActivity value;
        public OnClickListenerImpl8 setValue(QualityAddOneCheckActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSaveTempData(view); 
        }
    }
    /**
     * Forwards taps on the check result row to onCheckResultChange.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private QualityAddOneCheckActivity value;
        public OnClickListenerImpl9 setValue(QualityAddOneCheckActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCheckResultChange(view); 
        }
    }
}
