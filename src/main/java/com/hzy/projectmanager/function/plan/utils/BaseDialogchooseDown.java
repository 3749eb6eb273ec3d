/*
 * A bottom-sheet dialog with two tappable rows whose labels come from the constructor, while
 * subclasses decide what each row does. onCreate inflates the layout, sets both labels, and makes
 * the dialog itself the click listener for both rows. It then docks the window at the bottom at
 * full width and lets outside touches cancel it. A tap on a row first runs btnPickByTake or
 * btnPickBySelect and then cancels the dialog.
 */
package com.hzy.projectmanager.function.plan.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hzy.projectmanager.R;

public abstract class BaseDialogchooseDown extends Dialog implements View.OnClickListener {
	private final Activity activity;
	private final String mTittleOne;
	private final String mTittleTwo;

	protected BaseDialogchooseDown(Activity context,String tittleone,String tittletwo) {
		super(context, R.style.ActionSheetDialogStyle);
		this.activity = context;
		this.mTittleOne = tittleone;
		this.mTittleTwo = tittletwo;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.schedule_dialog_choose);

		RelativeLayout btnPickBySelect = (RelativeLayout) this
				.findViewById(R.id.btnPickBySelect);
		RelativeLayout btnPickByTake = (RelativeLayout) this
				.findViewById(R.id.btnPickByTake);
		TextView text3 = (TextView) findViewById(R.id.text3);
		TextView text4 = (TextView) findViewById(R.id.text4);
		// text3 shows the first constructor label and text4 the second.
		text3.setText(mTittleOne);
		text4.setText(mTittleTwo);
		btnPickBySelect.setOnClickListener(this);
		btnPickByTake.setOnClickListener(this);

		// Window gravity and size are set after setContentView so they apply to the inflated
		// layout.
		setViewLocation();
		setCanceledOnTouchOutside(true);
	}

	// 底部弹出，宽度铺满
	private void setViewLocation() {
		Window window = this.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.bottomMenuAnimStyle);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public void onClick(View view) {
		// Only the two row ids are registered here, so no other view reaches this switch.
		switch (view.getId()) {

			case R.id.btnPickByTake:
				btnPickByTake();
				cancel();
				break;
			case R.id.btnPickBySelect:
				btnPickBySelect();
				cancel();
				break;
		}
	}

	public abstract void btnPickBySelect();

	public abstract void btnPickByTake();

}
