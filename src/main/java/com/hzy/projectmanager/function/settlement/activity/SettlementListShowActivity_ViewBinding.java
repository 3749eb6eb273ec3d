/*
 * Binds the list activity's three views by id from a root view and clears them on unbind. Each
 * lookup fails when the view is missing or of another type, naming the field in the error message.
 * unbind may run once, since a second call throws.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class SettlementListShowActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private SettlementListShowActivity target;

    public SettlementListShowActivity_ViewBinding(SettlementListShowActivity target) {
        // The decor view is used as the root, so the ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public SettlementListShowActivity_ViewBinding(SettlementListShowActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mBtnAdd'", ImageButton.class);
        target.mLlArrow = Utils.findRequiredViewAsType(source, R.id.ll_arrow, "field 'mLlArrow'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SettlementListShowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated unbind hits the check above.
        this.target = null;

        target.mRcvContent = null;
        target.mBtnAdd = null;
        target.mLlArrow = null;

        // The parent's own bindings are released after this class's fields.
        super.unbind();
    }
}
