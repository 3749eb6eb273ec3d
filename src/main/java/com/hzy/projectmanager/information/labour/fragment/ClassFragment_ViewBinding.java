/*
 * Fills ClassFragment's list and refresh-layout fields from its content view, and clears them
 * again. The constructor looks up class_rv and srlayout as required views of the expected types,
 * passing the field names for its error text. unbind nulls both fields and the target, so a second
 * call throws IllegalStateException.
 */
package com.hzy.projectmanager.information.labour.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClassFragment_ViewBinding implements Unbinder {
    private ClassFragment target;

    public ClassFragment_ViewBinding(ClassFragment target, View source) {
        this.target = target;

        target.mClassRv = Utils.findRequiredViewAsType(source, R.id.class_rv, "field 'mClassRv'", RecyclerView.class);
        target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ClassFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClassRv = null;
        target.mSrLayout = null;
    }
}
