/*
 * Binds the tree list and the function3_btn view into ChooseOrganUnitActivity and clears them on
 * unbind, which may run only once.
 */
package com.hzy.projectmanager.function.certificate.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ChooseOrganUnitActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private ChooseOrganUnitActivity target;

    public ChooseOrganUnitActivity_ViewBinding(ChooseOrganUnitActivity target) {
        // Uses the window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseOrganUnitActivity_ViewBinding(ChooseOrganUnitActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        // Unlike the person chooser, this binding attaches no click listener, so the button
        // triggers nothing through it.
        target.mOk = Utils.findRequiredViewAsType(source, R.id.function3_btn, "field 'mOk'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseOrganUnitActivity target = this.target;
        // target doubles as the bound flag; null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvContent = null;
        target.mOk = null;

        super.unbind();
    }
}
