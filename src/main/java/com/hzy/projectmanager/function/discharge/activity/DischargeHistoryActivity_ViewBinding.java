/*
 * ButterKnife binding that fills the history screen's search box, list and refresh layout after
 * the base binding, and nulls them on unbind.
 */
package com.hzy.projectmanager.function.discharge.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DischargeHistoryActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private DischargeHistoryActivity target;

    public DischargeHistoryActivity_ViewBinding(DischargeHistoryActivity target) {
        // Binds against the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DischargeHistoryActivity_ViewBinding(DischargeHistoryActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup fails with the quoted field name if the id is absent or the view has another
        // type.
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DischargeHistoryActivity target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchEt = null;
        target.mRcvContent = null;
        target.mSrlayout = null;

        // The base class's own bindings are cleared after these fields.
        super.unbind();
    }
}
