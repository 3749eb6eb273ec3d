/*
 * Binds HomeH5Fragment's offline-section views by ID after the base binding has set up the
 * inherited ones, and clears them on unbind. Each lookup is required, so a layout that lacks one
 * of the four IDs or holds a view of the wrong type fails at bind time with an exception naming
 * the field.
 */
package com.hzy.projectmanager.function.homepage.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseH5Fragment_ViewBinding;

public class HomeH5Fragment_ViewBinding extends BaseH5Fragment_ViewBinding {

    private HomeH5Fragment target;

    @UiThread
    public HomeH5Fragment_ViewBinding(HomeH5Fragment target, View source) {
        super(target, source);

        this.target = target;

        target.llOffline = Utils.findRequiredViewAsType(source, R.id.ll_offline, "field 'llOffline'", LinearLayout.class);
        target.tvCommonApp = Utils.findRequiredViewAsType(source, R.id.commonApp_tv, "field 'tvCommonApp'", TextView.class);
        target.tvEditCommonApp = Utils.findRequiredViewAsType(source, R.id.editCommonApp_tv, "field 'tvEditCommonApp'", TextView.class);
        target.mOfflineAppRv = Utils.findRequiredViewAsType(source, R.id.commonApp_rv, "field 'mOfflineAppRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeH5Fragment target = this.target;
        // target is nulled on the first unbind, so a second unbind throws instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llOffline = null;
        target.tvCommonApp = null;
        target.tvEditCommonApp = null;
        target.mOfflineAppRv = null;
        // The subclass fields are cleared first, then super.unbind releases the inherited ones.
        super.unbind();
    }
}
