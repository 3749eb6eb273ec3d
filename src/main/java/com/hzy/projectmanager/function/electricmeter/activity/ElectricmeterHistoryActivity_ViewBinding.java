/*
 * Binds the history screen's RecyclerView for ButterKnife, looking it up by id and type in the
 * given root, and clears it on the first unbind; a second unbind throws.
 */
package com.hzy.projectmanager.function.electricmeter.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ElectricmeterHistoryActivity_ViewBinding extends BaseMvpActivity_ViewBinding {

    private ElectricmeterHistoryActivity target;

    public ElectricmeterHistoryActivity_ViewBinding(ElectricmeterHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ElectricmeterHistoryActivity_ViewBinding(ElectricmeterHistoryActivity target, View source) {
        super(target, source);
        this.target = target;

        // Throws if the id is absent or the view there is not a RecyclerView.
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ElectricmeterHistoryActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvContent = null;

        super.unbind();
    }
}
