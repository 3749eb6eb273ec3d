/*
 * Assigns ContractActivity's search box and list fields from views found under a root view, and
 * sets them back to null on unbind. The one-argument constructor uses the window's decor view as
 * the root. No click handlers are bound here.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ContractActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private ContractActivity target;

    public ContractActivity_ViewBinding(ContractActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContractActivity_ViewBinding(ContractActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws, naming the field, if the id is missing from the layout or
        // the view has the wrong type.
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", SearchEditText.class);
        target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvData'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ContractActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEt = null;
        target.rcvData = null;

        super.unbind();
    }
}
