/*
 * Connects ClassInfoFragment to its views and later releases them. The constructor finds class_rv
 * and srlayout in the content view as required views of the expected types and assigns them to the
 * fragment's fields. unbind clears the target and both fields, so calling it a second time throws
 * IllegalStateException.
 */
package com.hzy.projectmanager.information.labour.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClassInfoFragment_ViewBinding implements Unbinder {
    private ClassInfoFragment target;

    public ClassInfoFragment_ViewBinding(ClassInfoFragment target, View source) {
        this.target = target;

        target.mClassRv = Utils.findRequiredViewAsType(source, R.id.class_rv, "field 'mClassRv'", RecyclerView.class);
        target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ClassInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClassRv = null;
        target.mSrLayout = null;
    }
}
