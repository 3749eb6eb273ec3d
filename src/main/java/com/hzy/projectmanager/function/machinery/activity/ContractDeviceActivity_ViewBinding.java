/*
 * Assigns ContractDeviceActivity's two text views, its list and its refresh layout from views
 * found under a root view, and sets all four back to null on unbind. The one-argument constructor
 * uses the window's decor view as the root.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ContractDeviceActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private ContractDeviceActivity target;

    public ContractDeviceActivity_ViewBinding(ContractDeviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContractDeviceActivity_ViewBinding(ContractDeviceActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws, naming the field, if the id is missing from the layout or
        // the view has the wrong type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
        target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ContractDeviceActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvFrom = null;
        target.rcvContent = null;
        target.refreshLayout = null;

        // The base class's bindings are released last, after this class's own fields have been
        // cleared.
        super.unbind();
    }
}
