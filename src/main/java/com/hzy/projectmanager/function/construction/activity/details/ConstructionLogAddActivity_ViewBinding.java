/*
 * Binds the add screen's save button to onSubmitClick after the parent binding has bound all
 * shared fields and handlers. unbind detaches this listener before handing off to the parent
 * unbind.
 */
package com.hzy.projectmanager.function.construction.activity.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ConstructionLogAddActivity_ViewBinding extends ConstructionLogEditActivity_ViewBinding {
	private ConstructionLogAddActivity target;

	/**
	 * Kept so unbind can remove the listener it set.
	 */
	private View view7f090781;

	public ConstructionLogAddActivity_ViewBinding(ConstructionLogAddActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public ConstructionLogAddActivity_ViewBinding(final ConstructionLogAddActivity target, View source) {
		super(target, source);

		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.save_btn, "method 'onSubmitClick'");
		view7f090781 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onSubmitClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		// A second unbind throws because target is cleared on the first.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		target = null;

		view7f090781.setOnClickListener(null);
		view7f090781 = null;

		super.unbind();
	}
}
