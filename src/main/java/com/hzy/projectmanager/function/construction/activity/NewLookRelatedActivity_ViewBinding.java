/*
 * Binds the floating action button, item list and save button of NewLookRelatedActivity by id
 * under a root view, after the base binding has run, and clears them in unbind. The target field
 * is set once in the constructor and nulled on unbind, so a second unbind throws.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class NewLookRelatedActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private NewLookRelatedActivity target;

    public NewLookRelatedActivity_ViewBinding(NewLookRelatedActivity target) {
        // The decor view serves as root, so the layout must be inflated before this constructor
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public NewLookRelatedActivity_ViewBinding(NewLookRelatedActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if its id is missing under source or names a view of another type.
        target.mMultipleActions = Utils.findRequiredViewAsType(source, R.id.multiple_actions, "field 'mMultipleActions'", FloatingActionButton.class);
        target.mRvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'mRvItem'", RecyclerView.class);
        target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'mSaveBtn'", Button.class);
    }

    @Override
    public void unbind() {
        NewLookRelatedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMultipleActions = null;
        target.mRvItem = null;
        target.mSaveBtn = null;

        // Base bindings are cleared after this class's own fields.
        super.unbind();
    }
}
