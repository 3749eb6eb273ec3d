/*
 * Connects CreateGroupActivity's annotated fields to the views in its layout. It also wires the
 * save button to onClickSave and the member row to onClickPickUser. Every lookup is required, so
 * the activity's content view must already be set when the constructor runs. unbind clears the
 * fields and the listeners and may run only once.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.MyEdittext;

public class CreateGroupActivity_ViewBinding implements Unbinder {
    private CreateGroupActivity target;

    private View view7f0900f2;
    private View view7f0904fe;

    public CreateGroupActivity_ViewBinding(CreateGroupActivity target) {
        // This constructor searches the activity window's decor view for every id.
        this(target, target.getWindow().getDecorView());
    }

    public CreateGroupActivity_ViewBinding(final CreateGroupActivity target, View source) {
        this.target = target;

        View view;
        target.mEtChatGroupName = Utils.findRequiredViewAsType(source, R.id.et_chat_group_name, "field 'mEtChatGroupName'", MyEdittext.class);
        target.mEtChatGroupPro = Utils.findRequiredViewAsType(source, R.id.et_chat_group_pro, "field 'mEtChatGroupPro'", MyEdittext.class);
        target.mCboxPublic = Utils.findRequiredViewAsType(source, R.id.cbox_public, "field 'mCboxPublic'", CheckBox.class);
        target.mCboxAllow = Utils.findRequiredViewAsType(source, R.id.cbox_allow, "field 'mCboxAllow'", CheckBox.class);
        target.mTvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'mTvMember'", TextView.class);
        // The btnSaveTemp view serves both as the btnSave field and as the click source. It is
        // kept in view7f0900f2 so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.btnSaveTemp, "field 'btnSave' and method 'onClickSave'");
        target.btnSave = Utils.castView(view, R.id.btnSaveTemp, "field 'btnSave'", Button.class);
        view7f0900f2 = view;
        // DebouncingOnClickListener filters out rapid repeated taps before they reach onClickSave.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSave();
            }
        });
        target.mTvAllow = Utils.findRequiredViewAsType(source, R.id.tv_allow, "field 'mTvAllow'", TextView.class);
        // ll_member has no field, only a click handler. It is kept in view7f0904fe so that unbind
        // can detach it.
        view = Utils.findRequiredView(source, R.id.ll_member, "method 'onClickPickUser'");
        view7f0904fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPickUser();
            }
        });
    }

    @Override
    public void unbind() {
        CreateGroupActivity target = this.target;
        // target is nulled first, so a second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtChatGroupName = null;
        target.mEtChatGroupPro = null;
        target.mCboxPublic = null;
        target.mCboxAllow = null;
        target.mTvMember = null;
        target.btnSave = null;
        target.mTvAllow = null;

        view7f0900f2.setOnClickListener(null);
        view7f0900f2 = null;
        view7f0904fe.setOnClickListener(null);
        view7f0904fe = null;
    }
}
