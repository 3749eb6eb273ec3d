/*
 * Binds the views of the bid purchase detail screen into the matching fields of
 * BidPurchaseDetailActivity, and releases them later. The constructor looks up each view by its
 * resource id and stores it directly in the activity's field. unbind sets that same set of fields
 * back to null. The binding keeps the activity in a field between these two calls, so unbind works
 * only once per binding and must come after construction.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class BidPurchaseDetailActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. It is null once unbind has run, which is how a second unbind is
     * detected.
     */
    private BidPurchaseDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so each id below must be present somewhere
     * in the activity's inflated content.
     */
    public BidPurchaseDetailActivity_ViewBinding(BidPurchaseDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup uses ButterKnife's required-view helper. If the id is missing or the view is not
     * of the requested class, it throws an exception that names the quoted field, so the layout
     * and these fields must be changed together.
     */
    public BidPurchaseDetailActivity_ViewBinding(BidPurchaseDetailActivity target, View source) {
        this.target = target;

        target.mBidTitleTv = Utils.findRequiredViewAsType(source, R.id.bid_title_tv, "field 'mBidTitleTv'", TextView.class);
        target.mBidStyleTv = Utils.findRequiredViewAsType(source, R.id.bid_style_tv, "field 'mBidStyleTv'", TextView.class);
        target.mBidTypeTv = Utils.findRequiredViewAsType(source, R.id.bid_type_tv, "field 'mBidTypeTv'", TextView.class);
        target.mPubTimeTv = Utils.findRequiredViewAsType(source, R.id.pub_time_tv, "field 'mPubTimeTv'", TextView.class);
        target.mBidProjectTv = Utils.findRequiredViewAsType(source, R.id.bid_project_tv, "field 'mBidProjectTv'", TextView.class);
        target.mBidProjectAddressTv = Utils.findRequiredViewAsType(source, R.id.bid_project_address_tv, "field 'mBidProjectAddressTv'", TextView.class);
        target.mBidPubStyleTv = Utils.findRequiredViewAsType(source, R.id.bid_pub_style_tv, "field 'mBidPubStyleTv'", TextView.class);
        target.mBidPubAddressTv = Utils.findRequiredViewAsType(source, R.id.bid_pub_address_tv, "field 'mBidPubAddressTv'", TextView.class);
        target.mBidEndTimeTv = Utils.findRequiredViewAsType(source, R.id.bid_end_time_tv, "field 'mBidEndTimeTv'", TextView.class);
        target.mBidMoneyTv = Utils.findRequiredViewAsType(source, R.id.bid_money_tv, "field 'mBidMoneyTv'", TextView.class);
        target.mBidRecruitNoteTv = Utils.findRequiredViewAsType(source, R.id.bid_recruit_note_tv, "field 'mBidRecruitNoteTv'", TextView.class);
        target.mBidNoteTv = Utils.findRequiredViewAsType(source, R.id.bid_note_tv, "field 'mBidNoteTv'", TextView.class);
        target.mBiddingResourceRv = Utils.findRequiredViewAsType(source, R.id.bidding_resource_rv, "field 'mBiddingResourceRv'", RecyclerView.class);
        target.mBidResourceRv = Utils.findRequiredViewAsType(source, R.id.bid_resource_rv, "field 'mBidResourceRv'", RecyclerView.class);
        target.mCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'mCompanyNameTv'", TextView.class);
        target.mLinkmanTv = Utils.findRequiredViewAsType(source, R.id.linkman_tv, "field 'mLinkmanTv'", TextView.class);
        target.mLinkPhoneTv = Utils.findRequiredViewAsType(source, R.id.link_phone_tv, "field 'mLinkPhoneTv'", TextView.class);
        // The two divider lines are bound as plain View with no type check, unlike the text, list
        // and layout fields.
        target.mLine10 = Utils.findRequiredView(source, R.id.line10, "field 'mLine10'");
        target.mLayoutBidFile = Utils.findRequiredViewAsType(source, R.id.layout_bid_file, "field 'mLayoutBidFile'", LinearLayout.class);
        target.mLine11 = Utils.findRequiredView(source, R.id.line11, "field 'mLine11'");
        target.mBidResourceEmptyTv = Utils.findRequiredViewAsType(source, R.id.bid_resource_empty_tv, "field 'mBidResourceEmptyTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared before the views, so a second
        // call hits the null check and throws instead of clearing again.
        BidPurchaseDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This drops the activity's references to its views. Every field set in the constructor is
        // cleared here, and the two lists must stay in step.
        target.mBidTitleTv = null;
        target.mBidStyleTv = null;
        target.mBidTypeTv = null;
        target.mPubTimeTv = null;
        target.mBidProjectTv = null;
        target.mBidProjectAddressTv = null;
        target.mBidPubStyleTv = null;
        target.mBidPubAddressTv = null;
        target.mBidEndTimeTv = null;
        target.mBidMoneyTv = null;
        target.mBidRecruitNoteTv = null;
        target.mBidNoteTv = null;
        target.mBiddingResourceRv = null;
        target.mBidResourceRv = null;
        target.mCompanyNameTv = null;
        target.mLinkmanTv = null;
        target.mLinkPhoneTv = null;
        target.mLine10 = null;
        target.mLayoutBidFile = null;
        target.mLine11 = null;
        target.mBidResourceEmptyTv = null;
    }
}
