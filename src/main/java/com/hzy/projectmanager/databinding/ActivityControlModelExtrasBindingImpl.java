/*
 * Connects three buttons of the control-model extras screen to click handlers on a
 * ControlModelExtrasActivity held in mAty. setAty, or setVariable with BR.aty, stores the
 * activity, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the
 * dirty bits under the object lock, wraps the activity in three reusable listener objects and
 * installs them on the buttons. The listener objects are created lazily for the first non-null
 * activity and are afterwards only retargeted. The allTotal text view, buttonsLayout and
 * recyclerView are handed to the base class and are not bound here.
 */
package com.hzy.projectmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hzy.projectmanager.R;

/**
 * Binding for activity_control_model_extras: the three buttons in buttonsLayout call the activity's
 * onAddPlanClick/onResetClick/onSaveClick handlers.
 */
public class ActivityControlModelExtrasBindingImpl extends ActivityControlModelExtrasBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids are listed here. Their indexes 4, 5 and 6 follow the root at 0 and
        // the three buttons at 1 to 3, which is why mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonsLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.allTotal, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private OnClickListenerOnAddPlanClickImpl mAtyOnAddPlanClickAndroidViewViewOnClickListener;
    private OnClickListenerOnResetClickImpl mAtyOnResetClickAndroidViewViewOnClickListener;
    private OnClickListenerOnSaveClickImpl mAtyOnSaveClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityControlModelExtrasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityControlModelExtrasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the id'd views by index: 6 is allTotal, 4 is buttonsLayout and 5
        // is recyclerView. A localFieldCount of 0 means no observable fields are registered,
        // matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It shares the 0x3 mask in executeBindings with the
                // aty bit, so either bit reinstalls the listeners.
                mDirtyFlags = 0x2L;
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
        // Only BR.aty is accepted, and any other id returns false. A value of the wrong type fails
        // the cast with a ClassCastException.
        if (com.hzy.projectmanager.BR.aty == variableId) {
            setAty((com.hzy.projectmanager.function.construction.activity.details.ControlModelExtrasActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAty(@Nullable com.hzy.projectmanager.function.construction.activity.details.ControlModelExtrasActivity Aty) {
        this.mAty = Aty;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit, so setAty right after construction leaves
            // 0x3 rather than 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.hzy.projectmanager.BR.aty);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset together under the lock. A setAty that arrives during
            // this pass therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hzy.projectmanager.function.construction.activity.details.ControlModelExtrasActivity aty = mAty;
        android.view.View.OnClickListener atyOnAddPlanClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener atyOnResetClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener atyOnSaveClickAndroidViewViewOnClickListener = null;

        // Either setAty (0x1) or invalidateAll (0x2) enables this block. After construction
        // dirtyFlags is 0x2, so the block runs even while aty is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            // When aty is null the three locals stay null, and the buttons receive null listeners
            // rather than ones bound to an earlier activity.
            if ((aty) != (null)) {
                // read aty::onAddPlanClick
                atyOnAddPlanClickAndroidViewViewOnClickListener = (((mAtyOnAddPlanClickAndroidViewViewOnClickListener == null) ? (mAtyOnAddPlanClickAndroidViewViewOnClickListener = new OnClickListenerOnAddPlanClickImpl()) : mAtyOnAddPlanClickAndroidViewViewOnClickListener).setValue(aty));
                // read aty::onResetClick
                atyOnResetClickAndroidViewViewOnClickListener = (((mAtyOnResetClickAndroidViewViewOnClickListener == null) ? (mAtyOnResetClickAndroidViewViewOnClickListener = new OnClickListenerOnResetClickImpl()) : mAtyOnResetClickAndroidViewViewOnClickListener).setValue(aty));
                // read aty::onSaveClick
                atyOnSaveClickAndroidViewViewOnClickListener = (((mAtyOnSaveClickAndroidViewViewOnClickListener == null) ? (mAtyOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerOnSaveClickImpl()) : mAtyOnSaveClickAndroidViewViewOnClickListener).setValue(aty));
            }
            this.mboundView1.setOnClickListener(atyOnAddPlanClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(atyOnResetClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(atyOnSaveClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerOnAddPlanClickImpl implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.function.construction.activity.details.ControlModelExtrasActivity value;
        /**
         * Retargets the cached listener and returns null for a null activity, so the caller
         * installs null instead of a listener that would call through null.
         */
        public OnClickListenerOnAddPlanClickImpl setValue(com.hzy.projectmanager.function.construction.activity.details.ControlModelExtrasActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this object is installed, because setValue returns null
            // rather than itself for a null activity.
            this.value.onAddPlanClick(view); 
        }
    }
    /**
     * Follows the same cache-and-retarget pattern as the add-plan listener, forwarding to
     * onResetClick.
     */
    public static class OnClickListenerOnResetClickImpl implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.function.construction.activity.details.ControlModelExtrasActivity value;
        public OnClickListenerOnResetClickImpl setValue(com.hzy.projectmanager.function.construction.activity.details.ControlModelExtrasActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onResetClick(view); 
        }
    }
    /**
     * Follows the same cache-and-retarget pattern, forwarding to onSaveClick.
     */
    public static class OnClickListenerOnSaveClickImpl implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.function.construction.activity.details.ControlModelExtrasActivity value;
        public OnClickListenerOnSaveClickImpl setValue(com.hzy.projectmanager.function.construction.activity.details.ControlModelExtrasActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSaveClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): aty
        flag 1 (0x2L): null
    flag mapping end*/
}
