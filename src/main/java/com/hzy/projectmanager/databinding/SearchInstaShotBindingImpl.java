/*
 * Keeps the views of a search dialog layout in two-way sync with a view model's LiveData fields
 * and routes their clicks to a dialog object. State changes only set bits in mDirtyFlags: setVm,
 * setView and invalidateAll set them directly, and LiveData change callbacks set them through
 * onFieldChange. Each of these then asks for a rebind, and executeBindings later takes and clears
 * all bits under the lock. Only the sections whose masks match are re-read and re-applied. In the
 * other direction, six text-change listeners copy what the user types back into the current view
 * model, so edits flow out of the views without waiting for a rebind.
 */
package com.hzy.projectmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hzy.projectmanager.R;

/**
 * Binds one inflated layout: 13 view slots, six observed LiveData slots (0 to 5), and two
 * variables, the view model and the dialog.
 */
public class SearchInstaShotBindingImpl extends SearchInstaShotBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null and only walks this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, keyed by id to their slot in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 11 is handed to the superclass constructor as a TextView and slot 12 as a TableRow,
        // so these indices must match the casts there.
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.labelCreater, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 10 is the root's button that receives the search click listener; it is kept here
     * because the superclass exposes no field for it.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    // listeners
    private OnClickListenerImpl mViewOnSelectEndDateAndroidViewViewOnClickListener;
    /**
     * These seven fields, with the one above, each cache one click stub per dialog method.
     * executeBindings creates each stub on first use and then only retargets it with setValue, so
     * a rebind does not allocate new listeners.
     */
    private OnClickListenerImpl1 mViewOnCancelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewOnResetClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewOnSelectBeginDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewOnSearchClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewOnSelectProjectAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewOnSelectProjectNewAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvProjectNewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the typed text into the bean currently held by selectedProjectLData by calling
        // setName on it in place; the LiveData keeps the same object and its setValue is not
        // called.
        @Override
        public void onChange() {
            // Inverse of vm.selectedProjectLData.name
            //         is vm.selectedProjectLData.setName((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvProjectNew);
            // localize variables for thread safety
            // vm.selectedProjectLData != null
            boolean vmSelectedProjectLDataJavaLangObjectNull = false;
            // vm
            com.hzy.projectmanager.function.instashot.activity.vm.InstaShotSearchViewModel vm = mVm;
            // vm.selectedProjectLData.getValue()
            com.hzy.modulebase.bean.BaseBean vmSelectedProjectLDataGetValue = null;
            // vm.selectedProjectLData
            androidx.lifecycle.MutableLiveData<com.hzy.modulebase.bean.BaseBean> vmSelectedProjectLData = null;
            // vm.selectedProjectLData.getValue() != null
            boolean vmSelectedProjectLDataGetValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // Each link in vm, then the LiveData, then its value is checked in turn; if any is
            // null the typed text is dropped and nothing is written.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSelectedProjectLData = vm.selectedProjectLData;

                vmSelectedProjectLDataJavaLangObjectNull = (vmSelectedProjectLData) != (null);
                if (vmSelectedProjectLDataJavaLangObjectNull) {




                    vmSelectedProjectLDataGetValue = vmSelectedProjectLData.getValue();

                    vmSelectedProjectLDataGetValueJavaLangObjectNull = (vmSelectedProjectLDataGetValue) != (null);
                    if (vmSelectedProjectLDataGetValueJavaLangObjectNull) {




                        // The cast is a no-op on a String and stays only to mirror the inverse
                        // expression noted above.
                        vmSelectedProjectLDataGetValue.setName(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };
    /**
     * Pushes tvTheme's text into themeLData with setValue, which MutableLiveData requires on the
     * main thread; text watcher callbacks arrive there.
     */
    private androidx.databinding.InverseBindingListener tvThemeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.themeLData
            //         is vm.themeLData.setValue((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTheme);
            // localize variables for thread safety
            // vm.themeLData != null
            boolean vmThemeLDataJavaLangObjectNull = false;
            // vm.themeLData
            androidx.lifecycle.MutableLiveData<java.lang.String> vmThemeLData = null;
            // vm
            com.hzy.projectmanager.function.instashot.activity.vm.InstaShotSearchViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // The LiveData is read from mVm at change time, so a view model swapped in by
                // setVm is used without reinstalling the watcher.
                vmThemeLData = vm.themeLData;

                vmThemeLDataJavaLangObjectNull = (vmThemeLData) != (null);
                if (vmThemeLDataJavaLangObjectNull) {




                    // This setValue fires the slot-4 observer, which sets 0x10 and rebinds
                    // tvTheme. The adapter's setText leaves a view alone when its text already
                    // matches, which keeps the round trip from looping.
                    vmThemeLData.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same pattern for the begin date view: its text goes into uploadDateBeginLData, and it is
     * skipped if vm or the LiveData is null.
     */
    private androidx.databinding.InverseBindingListener tvUploadDateBeginandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.uploadDateBeginLData
            //         is vm.uploadDateBeginLData.setValue((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvUploadDateBegin);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.uploadDateBeginLData != null
            boolean vmUploadDateBeginLDataJavaLangObjectNull = false;
            // vm.uploadDateBeginLData
            androidx.lifecycle.MutableLiveData<java.lang.String> vmUploadDateBeginLData = null;
            // vm
            com.hzy.projectmanager.function.instashot.activity.vm.InstaShotSearchViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUploadDateBeginLData = vm.uploadDateBeginLData;

                vmUploadDateBeginLDataJavaLangObjectNull = (vmUploadDateBeginLData) != (null);
                if (vmUploadDateBeginLDataJavaLangObjectNull) {




                    // Triggers the slot-3 observer and bit 0x8, which re-applies the same text to
                    // tvUploadDateBegin.
                    vmUploadDateBeginLData.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same pattern for the end date view, writing into uploadDateEndLData.
     */
    private androidx.databinding.InverseBindingListener tvUploadDateEndandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.uploadDateEndLData
            //         is vm.uploadDateEndLData.setValue((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvUploadDateEnd);
            // localize variables for thread safety
            // vm.uploadDateEndLData
            androidx.lifecycle.MutableLiveData<java.lang.String> vmUploadDateEndLData = null;
            // vm
            com.hzy.projectmanager.function.instashot.activity.vm.InstaShotSearchViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.uploadDateEndLData != null
            boolean vmUploadDateEndLDataJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUploadDateEndLData = vm.uploadDateEndLData;

                vmUploadDateEndLDataJavaLangObjectNull = (vmUploadDateEndLData) != (null);
                if (vmUploadDateEndLDataJavaLangObjectNull) {




                    // Triggers the slot-2 observer and bit 0x4, so tvUploadDateEnd is rebound from
                    // the value just written.
                    vmUploadDateEndLData.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same pattern for the uploader field, writing into uploaderLData.
     */
    private androidx.databinding.InverseBindingListener tvUploaderandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.uploaderLData
            //         is vm.uploaderLData.setValue((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvUploader);
            // localize variables for thread safety
            // vm
            com.hzy.projectmanager.function.instashot.activity.vm.InstaShotSearchViewModel vm = mVm;
            // vm.uploaderLData != null
            boolean vmUploaderLDataJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.uploaderLData
            androidx.lifecycle.MutableLiveData<java.lang.String> vmUploaderLData = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUploaderLData = vm.uploaderLData;

                vmUploaderLDataJavaLangObjectNull = (vmUploaderLData) != (null);
                if (vmUploaderLDataJavaLangObjectNull) {




                    // Triggers the slot-5 observer and bit 0x20 on the next pass.
                    vmUploaderLData.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same pattern for the keyword field, writing into watermarkKeyWordData.
     */
    private androidx.databinding.InverseBindingListener tvWatermarkKeyWordDataandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.watermarkKeyWordData
            //         is vm.watermarkKeyWordData.setValue((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvWatermarkKeyWordData);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.hzy.projectmanager.function.instashot.activity.vm.InstaShotSearchViewModel vm = mVm;
            // vm.watermarkKeyWordData != null
            boolean vmWatermarkKeyWordDataJavaLangObjectNull = false;
            // vm.watermarkKeyWordData
            androidx.lifecycle.MutableLiveData<java.lang.String> vmWatermarkKeyWordData = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmWatermarkKeyWordData = vm.watermarkKeyWordData;

                vmWatermarkKeyWordDataJavaLangObjectNull = (vmWatermarkKeyWordData) != (null);
                if (vmWatermarkKeyWordDataJavaLangObjectNull) {




                    // Triggers the slot-1 observer and bit 0x2, so tvWatermarkKeyWordData is
                    // re-set from this value.
                    vmWatermarkKeyWordData.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Bit n stands for flag n in the mapping at the end. Starting at all ones is overwritten by
     * the constructor's invalidateAll, which leaves only 0x100 set.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 13-element array: bound views at their tagged
     * indices, and the two id-only views at 11 and 12.
     */
    public SearchInstaShotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 tells the base class how many LiveData slots to track, matching the localFieldId cases
     * 0 to 5 in onFieldChange. The casts must follow the superclass constructor's parameter order,
     * or views land in the wrong fields.
     */
    private SearchInstaShotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TableRow) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            );
        // The layout's binding tags were only needed by mapBindings to find these views; clearing
        // them frees each view's tag.
        this.button.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.tvProject.setTag(null);
        this.tvProjectNew.setTag(null);
        this.tvTheme.setTag(null);
        this.tvUploadDateBegin.setTag(null);
        this.tvUploadDateEnd.setTag(null);
        this.tvUploader.setTag(null);
        this.tvWatermarkKeyWordData.setTag(null);
        // Links the root to this binding so the binding can be looked up from the root later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view shows model data and no text
        // watcher or click listener is set.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than OR-ing it in, since it already forces everything. Every mask
     * tested in executeBindings contains 0x100, so all reads, listeners, text values and watchers
     * are applied on the next pass.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against writers on other threads, such as LiveData callbacks
        // or setters, racing with executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment any flag is set until executeBindings clears them. There are no
     * included bindings to consult.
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
     * Ids 4 and 3 are the variable ids this binding uses for vm and view, the same ids passed to
     * notifyPropertyChanged in their setters. Any other id returns false, telling the caller the
     * variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // A wrong type here throws ClassCastException; null is accepted and later clears the
            // views bound to vm.
            setVm((com.hzy.projectmanager.function.instashot.activity.vm.InstaShotSearchViewModel) variable);
        }
        else if (3 == variableId) {
            setView((com.hzy.projectmanager.function.instashot.activity.InstaShotSearchDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in 0x17f and in every LiveData mask, so all six LiveData are re-read and
     * re-registered against the new model. It is not in 0x180, so click listeners are untouched.
     */
    @Override
    public void setVm(@Nullable com.hzy.projectmanager.function.instashot.activity.vm.InstaShotSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies any observers of this binding's own variable 4; super.requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears only in the 0x180 mask, so a new dialog rebinds just the seven click
     * listeners, and no text is re-read.
     */
    @Override
    public void setView(@Nullable com.hzy.projectmanager.function.instashot.activity.InstaShotSearchDialog View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot index given to updateLiveDataRegistration, 0 to 5; each goes to the
     * handler for that LiveData. A true result tells the base class to schedule executeBindings,
     * and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedProjectLData((androidx.lifecycle.MutableLiveData<com.hzy.modulebase.bean.BaseBean>) object, fieldId);
            case 1 :
                return onChangeVmWatermarkKeyWordData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUploadDateEndLData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmUploadDateBeginLData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmThemeLData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmUploaderLData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that a LiveData observer reports. It marks bit 0x1, so
     * the 0x141 sections re-read the selected bean's name. Any other fieldId is ignored.
     */
    private boolean onChangeVmSelectedProjectLData(androidx.lifecycle.MutableLiveData<com.hzy.modulebase.bean.BaseBean> VmSelectedProjectLData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x2, which matches only the 0x142 read and the keyword setText.
     */
    private boolean onChangeVmWatermarkKeyWordData(androidx.lifecycle.MutableLiveData<java.lang.String> VmWatermarkKeyWordData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x4 for the end date read and its setText under mask 0x144.
     */
    private boolean onChangeVmUploadDateEndLData(androidx.lifecycle.MutableLiveData<java.lang.String> VmUploadDateEndLData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x8 for the begin date read and its setText under mask 0x148.
     */
    private boolean onChangeVmUploadDateBeginLData(androidx.lifecycle.MutableLiveData<java.lang.String> VmUploadDateBeginLData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x10 for the theme read and its setText under mask 0x150.
     */
    private boolean onChangeVmThemeLData(androidx.lifecycle.MutableLiveData<java.lang.String> VmThemeLData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x20 for the uploader read and its setText under mask 0x160.
     */
    private boolean onChangeVmUploaderLData(androidx.lifecycle.MutableLiveData<java.lang.String> VmUploaderLData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies pending changes for the flags set since the last pass, reading model values first
     * and then writing them to views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so a change arriving mid-bind sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All read results start null. Each setText block below uses exactly the same mask as its
        // read block, so a null left here is only applied when the matching read actually ran.
        java.lang.String vmSelectedProjectLDataGetValueName = null;
        java.lang.String vmWatermarkKeyWordDataGetValue = null;
        java.lang.String vmUploadDateEndLDataGetValue = null;
        java.lang.String vmUploadDateBeginLDataGetValue = null;
        java.lang.String vmThemeLDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWatermarkKeyWordData = null;
        // mView and mVm are copied once so the whole pass sees one dialog and one model, even if a
        // setter runs concurrently.
        com.hzy.projectmanager.function.instashot.activity.InstaShotSearchDialog view = mView;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUploadDateBeginLData = null;
        androidx.lifecycle.MutableLiveData<com.hzy.modulebase.bean.BaseBean> vmSelectedProjectLData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmThemeLData = null;
        com.hzy.projectmanager.function.instashot.activity.vm.InstaShotSearchViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUploadDateEndLData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUploaderLData = null;
        java.lang.String vmUploaderLDataGetValue = null;
        com.hzy.modulebase.bean.BaseBean vmSelectedProjectLDataGetValue = null;
        OnClickListenerImpl2 viewOnResetClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewOnCancelClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewOnSelectEndDateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewOnSelectBeginDateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewOnSearchClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewOnSelectProjectAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewOnSelectProjectNewAndroidViewViewOnClickListener = null;

        // 0x17f covers bits 0 to 6 and 8: any of the six LiveData, the model, or a full
        // invalidate. View-only changes (0x80) skip all model reads.
        if ((dirtyFlags & 0x17fL) != 0) {


                // 0x141 is bits 0, 6 and 8. For example, setVm leaves 0x40, and 0x40 & 0x141 =
                // 0x40, so the name is re-read.
                if ((dirtyFlags & 0x141L) != 0) {

                        if (vm != null) {
                            // read vm.selectedProjectLData
                            vmSelectedProjectLData = vm.selectedProjectLData;
                        }
                        // Moves the slot-0 observation to the current LiveData. When vm is null
                        // this passes null, which drops the previous registration so an old model
                        // no longer triggers rebinds.
                        updateLiveDataRegistration(0, vmSelectedProjectLData);


                        if (vmSelectedProjectLData != null) {
                            // read vm.selectedProjectLData.getValue()
                            vmSelectedProjectLDataGetValue = vmSelectedProjectLData.getValue();
                        }


                        // If the LiveData or its value is null the name stays null, and both
                        // project views are then given null text.
                        if (vmSelectedProjectLDataGetValue != null) {
                            // read vm.selectedProjectLData.getValue().getName()
                            vmSelectedProjectLDataGetValueName = vmSelectedProjectLDataGetValue.getName();
                        }
                }
                // 0x142 covers the keyword LiveData (bit 1), vm and full invalidate.
                if ((dirtyFlags & 0x142L) != 0) {

                        if (vm != null) {
                            // read vm.watermarkKeyWordData
                            vmWatermarkKeyWordData = vm.watermarkKeyWordData;
                        }
                        // Slot 1 must match case 1 in onFieldChange, which sets bit 0x2.
                        updateLiveDataRegistration(1, vmWatermarkKeyWordData);


                        if (vmWatermarkKeyWordData != null) {
                            // read vm.watermarkKeyWordData.getValue()
                            vmWatermarkKeyWordDataGetValue = vmWatermarkKeyWordData.getValue();
                        }
                }
                // 0x144 covers the end date LiveData (bit 2), vm and full invalidate.
                if ((dirtyFlags & 0x144L) != 0) {

                        if (vm != null) {
                            // read vm.uploadDateEndLData
                            vmUploadDateEndLData = vm.uploadDateEndLData;
                        }
                        // Slot 2 must match case 2 in onFieldChange, which sets bit 0x4.
                        updateLiveDataRegistration(2, vmUploadDateEndLData);


                        if (vmUploadDateEndLData != null) {
                            // read vm.uploadDateEndLData.getValue()
                            vmUploadDateEndLDataGetValue = vmUploadDateEndLData.getValue();
                        }
                }
                // 0x148 covers the begin date LiveData (bit 3), vm and full invalidate.
                if ((dirtyFlags & 0x148L) != 0) {

                        if (vm != null) {
                            // read vm.uploadDateBeginLData
                            vmUploadDateBeginLData = vm.uploadDateBeginLData;
                        }
                        // Slot 3 must match case 3 in onFieldChange, which sets bit 0x8.
                        updateLiveDataRegistration(3, vmUploadDateBeginLData);


                        if (vmUploadDateBeginLData != null) {
                            // read vm.uploadDateBeginLData.getValue()
                            vmUploadDateBeginLDataGetValue = vmUploadDateBeginLData.getValue();
                        }
                }
                // 0x150 covers the theme LiveData (bit 4), vm and full invalidate.
                if ((dirtyFlags & 0x150L) != 0) {

                        if (vm != null) {
                            // read vm.themeLData
                            vmThemeLData = vm.themeLData;
                        }
                        // Slot 4 must match case 4 in onFieldChange, which sets bit 0x10.
                        updateLiveDataRegistration(4, vmThemeLData);


                        if (vmThemeLData != null) {
                            // read vm.themeLData.getValue()
                            vmThemeLDataGetValue = vmThemeLData.getValue();
                        }
                }
                // 0x160 covers the uploader LiveData (bit 5), vm and full invalidate.
                if ((dirtyFlags & 0x160L) != 0) {

                        if (vm != null) {
                            // read vm.uploaderLData
                            vmUploaderLData = vm.uploaderLData;
                        }
                        // Slot 5 must match case 5 in onFieldChange, which sets bit 0x20.
                        updateLiveDataRegistration(5, vmUploaderLData);


                        if (vmUploaderLData != null) {
                            // read vm.uploaderLData.getValue()
                            vmUploaderLDataGetValue = vmUploaderLData.getValue();
                        }
                }
        }
        // 0x180 is bits 7 and 8: a new dialog or a full invalidate. With a null dialog every
        // listener local stays null, and the views below get null listeners.
        if ((dirtyFlags & 0x180L) != 0) {

                // Each cached stub is created on first need and then retargeted with setValue.
                // Because view is non-null here, setValue returns the stub itself rather than
                // null.
                if (view != null) {
                    // read view::onResetClick
                    viewOnResetClickAndroidViewViewOnClickListener = (((mViewOnResetClickAndroidViewViewOnClickListener == null) ? (mViewOnResetClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewOnResetClickAndroidViewViewOnClickListener).setValue(view));
                    // read view::onCancelClick
                    viewOnCancelClickAndroidViewViewOnClickListener = (((mViewOnCancelClickAndroidViewViewOnClickListener == null) ? (mViewOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewOnCancelClickAndroidViewViewOnClickListener).setValue(view));
                    // read view::onSelectEndDate
                    viewOnSelectEndDateAndroidViewViewOnClickListener = (((mViewOnSelectEndDateAndroidViewViewOnClickListener == null) ? (mViewOnSelectEndDateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnSelectEndDateAndroidViewViewOnClickListener).setValue(view));
                    // read view::onSelectBeginDate
                    viewOnSelectBeginDateAndroidViewViewOnClickListener = (((mViewOnSelectBeginDateAndroidViewViewOnClickListener == null) ? (mViewOnSelectBeginDateAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewOnSelectBeginDateAndroidViewViewOnClickListener).setValue(view));
                    // read view::onSearchClick
                    viewOnSearchClickAndroidViewViewOnClickListener = (((mViewOnSearchClickAndroidViewViewOnClickListener == null) ? (mViewOnSearchClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewOnSearchClickAndroidViewViewOnClickListener).setValue(view));
                    // read view::onSelectProject
                    viewOnSelectProjectAndroidViewViewOnClickListener = (((mViewOnSelectProjectAndroidViewViewOnClickListener == null) ? (mViewOnSelectProjectAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewOnSelectProjectAndroidViewViewOnClickListener).setValue(view));
                    // read view::onSelectProjectNew
                    viewOnSelectProjectNewAndroidViewViewOnClickListener = (((mViewOnSelectProjectNewAndroidViewViewOnClickListener == null) ? (mViewOnSelectProjectNewAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewOnSelectProjectNewAndroidViewViewOnClickListener).setValue(view));
                }
        }
        // The same mask as the block above, so listeners are only replaced when they were just
        // recomputed. imageView gets cancel, button gets reset, and the root's button gets search.
        if ((dirtyFlags & 0x180L) != 0) {

            this.button.setOnClickListener(viewOnResetClickAndroidViewViewOnClickListener);
            this.imageView.setOnClickListener(viewOnCancelClickAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewOnSearchClickAndroidViewViewOnClickListener);
            this.tvProject.setOnClickListener(viewOnSelectProjectAndroidViewViewOnClickListener);
            this.tvProjectNew.setOnClickListener(viewOnSelectProjectNewAndroidViewViewOnClickListener);
            this.tvUploadDateBegin.setOnClickListener(viewOnSelectBeginDateAndroidViewViewOnClickListener);
            this.tvUploadDateEnd.setOnClickListener(viewOnSelectEndDateAndroidViewViewOnClickListener);
        }
        // Both project views show the same bean name, and only tvProjectNew writes edits back.
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProject, vmSelectedProjectLDataGetValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectNew, vmSelectedProjectLDataGetValueName);
        }
        // Watchers are installed only on the full-invalidate bit, because they read mVm at change
        // time and need no reinstall when vm or view changes.
        if ((dirtyFlags & 0x100L) != 0) {

            // The three null callbacks mean only the last argument, the inverse listener, reacts
            // to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvProjectNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvProjectNewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTheme, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvThemeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUploadDateBegin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUploadDateBeginandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUploadDateEnd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUploadDateEndandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUploader, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUploaderandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvWatermarkKeyWordData, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvWatermarkKeyWordDataandroidTextAttrChanged);
        }
        // Uses the theme value read under the same 0x150 mask above.
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTheme, vmThemeLDataGetValue);
        }
        // Uses the begin date value read under the same 0x148 mask.
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadDateBegin, vmUploadDateBeginLDataGetValue);
        }
        // Uses the end date value read under the same 0x144 mask.
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadDateEnd, vmUploadDateEndLDataGetValue);
        }
        // Uses the uploader value read under the same 0x160 mask.
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploader, vmUploaderLDataGetValue);
        }
        // Uses the keyword value read under the same 0x142 mask.
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWatermarkKeyWordData, vmWatermarkKeyWordDataGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The dialog that receives the end date click; it is replaced on each rebind through
         * setValue.
         */
        private com.hzy.projectmanager.function.instashot.activity.InstaShotSearchDialog value;
        /**
         * Returns null for a null dialog, so the caller would set no listener rather than one
         * pointing nowhere.
         */
        public OnClickListenerImpl setValue(com.hzy.projectmanager.function.instashot.activity.InstaShotSearchDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls the dialog with no null check; it depends on the stub only being attached after a
         * non-null setValue.
         */
        @Override
        public void onClick(android.view.View view) {
            value.onSelectEndDate(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same stub pattern, forwarding clicks on imageView to the dialog's onCancelClick.
         */
        private com.hzy.projectmanager.function.instashot.activity.InstaShotSearchDialog value;
        public OnClickListenerImpl1 setValue(com.hzy.projectmanager.function.instashot.activity.InstaShotSearchDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onCancelClick(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same stub pattern, forwarding clicks on button to onResetClick.
         */
        private com.hzy.projectmanager.function.instashot.activity.InstaShotSearchDialog value;
        public OnClickListenerImpl2 setValue(com.hzy.projectmanager.function.instashot.activity.InstaShotSearchDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onResetClick(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Same stub pattern, forwarding clicks on tvUploadDateBegin to onSelectBeginDate.
         */
        private com.hzy.projectmanager.function.instashot.activity.InstaShotSearchDialog value;
        public OnClickListenerImpl3 setValue(com.hzy.projectmanager.function.instashot.activity.InstaShotSearchDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onSelectBeginDate(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Same stub pattern, forwarding clicks on tvProject to onSelectProject.
         */
        private com.hzy.projectmanager.function.instashot.activity.InstaShotSearchDialog value;
        public OnClickListenerImpl4 setValue(com.hzy.projectmanager.function.instashot.activity.InstaShotSearchDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onSelectProject(view); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        /**
         * Same stub pattern, forwarding clicks on the root's button to onSearchClick.
         */
        private com.hzy.projectmanager.function.instashot.activity.InstaShotSearchDialog value;
        public OnClickListenerImpl5 setValue(com.hzy.projectmanager.function.instashot.activity.InstaShotSearchDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onSearchClick(view); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        /**
         * Same stub pattern, forwarding clicks on tvProjectNew to onSelectProjectNew; that view
         * also has a text watcher.
         */
        private com.hzy.projectmanager.function.instashot.activity.InstaShotSearchDialog value;
        public OnClickListenerImpl6 setValue(com.hzy.projectmanager.function.instashot.activity.InstaShotSearchDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onSelectProjectNew(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.selectedProjectLData
        flag 1 (0x2L): vm.watermarkKeyWordData
        flag 2 (0x4L): vm.uploadDateEndLData
        flag 3 (0x8L): vm.uploadDateBeginLData
        flag 4 (0x10L): vm.themeLData
        flag 5 (0x20L): vm.uploaderLData
        flag 6 (0x40L): vm
        flag 7 (0x80L): view
        flag 8 (0x100L): null
    flag mapping end*/
}
