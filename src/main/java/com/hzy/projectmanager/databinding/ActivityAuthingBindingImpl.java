/*
 * Binds the activity_authing layout to an AuthingActivity, with one button whose click calls the
 * activity's onBackClick. The click listener is installed only on a full rebind, and it reads mAty
 * at click time, so setting a new activity needs no listener change. Bit 0x1 of mDirtyFlags marks
 * aty and bit 0x2 marks a full rebind. The layout has no observable fields.
 */
package com.hzy.projectmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hzy.projectmanager.R;

@SuppressWarnings("unchecked")
public class ActivityAuthingBindingImpl extends ActivityAuthingBinding implements com.hzy.projectmanager.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are the id'd views handed to the parent constructor; slots 0 and 1 are
        // found by tag.
        sViewsWithIds.put(R.id.imgBackground, 2);
        sViewsWithIds.put(R.id.tvAuthing, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityAuthingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAuthingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable local fields, onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.hzy.projectmanager.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so the first pass installs mCallback3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 = aty
        if (1 == variableId) {
            setAty((com.hzy.projectmanager.fresh.personal.auth.AuthingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAty(@Nullable com.hzy.projectmanager.fresh.personal.auth.AuthingActivity Aty) {
        this.mAty = Aty;
        synchronized(this) {
            // Only 0x1 is set here, and executeBindings checks only 0x2. A new aty therefore
            // changes no view, and clicks pick it up through mAty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hzy.projectmanager.fresh.personal.auth.AuthingActivity aty = mAty;

        // Only a full rebind touches the button; the listener object itself never changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // aty != null
        boolean atyJavaLangObjectNull = false;
        // aty
        com.hzy.projectmanager.fresh.personal.auth.AuthingActivity aty = mAty;


        // sourceId is not checked because the only callback uses id 1. A click while aty is null
        // does nothing.
        atyJavaLangObjectNull = (aty) != (null);
        if (atyJavaLangObjectNull) {



            aty.onBackClick();
        }
    }
}
