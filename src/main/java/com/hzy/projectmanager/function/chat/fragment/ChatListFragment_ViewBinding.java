/*
 * Binds the views of a ChatListFragment's layout to that fragment's fields and connects its click
 * handlers, then undoes both in unbind. The constructor looks up each view by id under the given
 * source view, casts it to the declared widget type and stores it on the target fragment. Six
 * clickable views are also kept in the view8f… fields so that unbind can remove their listeners
 * later. unbind may run only once per binding: it clears the target reference first, and a second
 * call then throws IllegalStateException.
 */
package com.hzy.projectmanager.function.chat.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ChatListFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled in; unbind sets it to null, and that null is how a repeated unbind
     * is detected.
     */
    private ChatListFragment target;

    /**
     * These six fields each hold one clickable view, and unbind reads them only to remove its
     * listener; the binding does nothing else with them.
     */
    private View view8f5;
    private View view8fe;
    private View view8f6;
    private View view8f4;
    private View view8f7;
    private View view8f8;

    /**
     * source is the root view that the ids are searched under. ButterKnife's findRequired… and
     * castView calls throw if an id is absent or the view is not of the expected class, so one
     * layout mismatch makes the whole bind fail.
     */
    public ChatListFragment_ViewBinding(final ChatListFragment target, View source) {
        this.target = target;

        View view;
        target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mFunctionBtn = Utils.findRequiredViewAsType(source, R.id.function_btn, "field 'mFunctionBtn'", ImageView.class);
        target.mFunction2Btn = Utils.findRequiredViewAsType(source, R.id.function2_btn, "field 'mFunction2Btn'", ImageView.class);
        target.mFunction3Btn = Utils.findRequiredViewAsType(source, R.id.function3_btn, "field 'mFunction3Btn'", TextView.class);
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", LinearLayout.class);
        target.query = Utils.findRequiredViewAsType(source, R.id.query, "field 'query'", EditText.class);
        // The description string is used only in the exception message when the view is missing;
        // here one view supplies both a field and a click method.
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'clearSearch' and method 'onClickEvent'");
        target.clearSearch = Utils.castView(view, R.id.search_clear, "field 'clearSearch'", ImageButton.class);
        view8f5 = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
        // one's handling has been reset, which stops double-taps from calling the fragment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        // The error panel's click handler receives no view, unlike the other handlers, so
        // onClickError cannot tell where the click came from.
        view = Utils.findRequiredView(source, R.id.ll_error, "field 'mLlError' and method 'onClickError'");
        target.mLlError = Utils.castView(view, R.id.ll_error, "field 'mLlError'", LinearLayout.class);
        view8fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickError();
            }
        });
        target.mErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_connect_errormsg, "field 'mErrorMsg'", TextView.class);
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        target.mLlOrganized = Utils.findRequiredViewAsType(source, R.id.ll_organized, "field 'mLlOrganized'", LinearLayout.class);
        target.mTvApprovalCount = Utils.findRequiredViewAsType(source, R.id.tv_approval_count, "field 'mTvApprovalCount'", TextView.class);
        target.mLlWaiting = Utils.findRequiredViewAsType(source, R.id.ll_waiting, "field 'mLlWaiting'", LinearLayout.class);
        // The four tab-like views that follow have no field on the fragment and all share
        // onViewClicked; the clicked view is passed so that the fragment can branch on its id.
        view = Utils.findRequiredView(source, R.id.tv_contact, "method 'onViewClicked'");
        view8f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_organization, "method 'onViewClicked'");
        view8f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_notice, "method 'onViewClicked'");
        view8f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_group, "method 'onViewClicked'");
        view8f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChatListFragment target = this.target;
        // Fails fast on a second unbind instead of calling setOnClickListener on view fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so that even if a later step throws, a retry is
        // treated as already unbound.
        this.target = null;

        target.mBackBtn = null;
        target.mTitleTv = null;
        target.mFunctionBtn = null;
        target.mFunction2Btn = null;
        target.mFunction3Btn = null;
        target.mTitleRl = null;
        target.query = null;
        target.clearSearch = null;
        target.mLlError = null;
        target.mErrorMsg = null;
        target.mRcvContent = null;
        target.mLlOrganized = null;
        target.mTvApprovalCount = null;
        target.mLlWaiting = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the fragment reachable.
        view8f5.setOnClickListener(null);
        view8f5 = null;
        view8fe.setOnClickListener(null);
        view8fe = null;
        view8f6.setOnClickListener(null);
        view8f6 = null;
        view8f4.setOnClickListener(null);
        view8f4 = null;
        view8f7.setOnClickListener(null);
        view8f7 = null;
        view8f8.setOnClickListener(null);
        view8f8 = null;
    }
}
