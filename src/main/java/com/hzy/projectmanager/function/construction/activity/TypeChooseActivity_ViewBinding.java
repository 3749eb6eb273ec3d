/*
 * Binds the item container, floating action button, item list and save button of
 * TypeChooseActivity and clears them again. The order matches the base class binding: base views
 * are bound first and released last. The stored target also guards against unbinding twice.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class TypeChooseActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private TypeChooseActivity target;

    public TypeChooseActivity_ViewBinding(TypeChooseActivity target) {
        // Searching from the window's decor view means the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public TypeChooseActivity_ViewBinding(TypeChooseActivity target, View source) {
        super(target, source);

        this.target = target;

        // Any id absent from the layout, or bound to a view of another class, makes this
        // constructor throw.
        target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
        target.mMultipleActions = Utils.findRequiredViewAsType(source, R.id.multiple_actions, "field 'mMultipleActions'", FloatingActionButton.class);
        target.mRvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'mRvItem'", RecyclerView.class);
        target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'mSaveBtn'", Button.class);
    }

    @Override
    public void unbind() {
        TypeChooseActivity target = this.target;
        // Throws on a repeated unbind because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlItem = null;
        target.mMultipleActions = null;
        target.mRvItem = null;
        target.mSaveBtn = null;

        super.unbind();
    }
}
