/*
 * Binds the attachment grid and confirm button by view id and routes button taps to onViewClicked
 * through a debouncing listener, which ignores rapid repeat taps. The one-argument constructor
 * searches the window's decor view. Unbind clears the fields and removes the click listener, and
 * throws if called a second time.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.utils.WrapGirdView;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class BidApprovalAddPicActivity_ViewBinding extends BaseMvpActivity_ViewBinding{
    private BidApprovalAddPicActivity target;

    /**
     * The confirm view is kept so unbind can remove its click listener, even though the target's
     * field is already null by then.
     */
    private View confirmBtnView;

    public BidApprovalAddPicActivity_ViewBinding(BidApprovalAddPicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BidApprovalAddPicActivity_ViewBinding(final BidApprovalAddPicActivity target, View source) {
        super(target, source);

        this.target = target;
        target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", WrapGirdView.class);

        View confirmView = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onViewClicked'");
        target.mConfirmBtn = Utils.castView(confirmView, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
        confirmBtnView = confirmView;
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BidApprovalAddPicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mOrderDetailAttachmentGv = null;
        target.mConfirmBtn = null;

        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
        super.unbind();
    }
}
