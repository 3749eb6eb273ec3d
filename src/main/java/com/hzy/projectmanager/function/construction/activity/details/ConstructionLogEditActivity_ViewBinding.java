/*
 * Connects the construction log edit screen's layout to its activity. Each required view is looked
 * up under a root view, cast to the field's type and stored on the target, and clickable views get
 * debounced listeners that forward to the matching handler. Views that carry a listener are also
 * kept in private fields, because unbind needs them to detach listeners after the target's fields
 * are cleared. The binding is single-use: unbind clears target first, so a second call throws. The
 * add screen's binding calls this constructor first and then binds the save button's click on top.
 */
package com.hzy.projectmanager.function.construction.activity.details;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.WrapGirdView;

public class ConstructionLogEditActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null only between construction and unbind; unbind uses it as the already-cleared flag.
	 */
	private ConstructionLogEditActivity target;

	/**
	 * Each of the seven view fields holds a view that received a click listener, so unbind can
	 * remove that listener; views bound only as fields are not kept here.
	 */
	private View view7f090969;

	private View view7f090968;

	private View view7f09095a;

	private View view7f090988;

	private View view7f090959;

	private View view7f0903d7;

	private View view7f09097d;

	/**
	 * Uses the window's decor view as root, so the layout must already be set as content or the
	 * required lookups throw.
	 */
	public ConstructionLogEditActivity_ViewBinding(ConstructionLogEditActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public ConstructionLogEditActivity_ViewBinding(final ConstructionLogEditActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws an exception naming the field when the id is missing from
		// the tree or the view is not of the given class, rather than leaving the field null.
		target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
		target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
		target.mDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_date_title, "field 'mDateTitle'", TextView.class);
		target.mTvNumSet = Utils.findRequiredViewAsType(source, R.id.tv_num_set, "field 'mTvNumSet'", TextView.class);
		// For clickable views the view is found once and then cast for the field, so the same
		// instance gets both the field and the listener.
		view = Utils.findRequiredView(source, R.id.tv_creation_date_set, "field 'mTvCreationDateStartSet' and method 'onBeginDateClick'");
		target.mTvCreationDateStartSet = Utils.castView(view, R.id.tv_creation_date_set, "field 'mTvCreationDateStartSet'", TextView.class);
		view7f090969 = view;
		// The debouncing listener drops clicks that arrive before the previous one has been
		// re-enabled, so a quick double tap reaches onBeginDateClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onBeginDateClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_creation_date_end_set, "field 'mTvCreationDateEndSet' and method 'onEndDateClick'");
		target.mTvCreationDateEndSet = Utils.castView(view, R.id.tv_creation_date_end_set, "field 'mTvCreationDateEndSet'", TextView.class);
		view7f090968 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onEndDateClick(v);
			}
		});
		// The title and log description are bound as EditText, so changing those layout views to
		// plain text views would make the cast fail.
		target.mTvTittleSet = Utils.findRequiredViewAsType(source, R.id.tv_tittle_set, "field 'mTvTittleSet'", EditText.class);
		target.mTvProjectNameSet = Utils.findRequiredViewAsType(source, R.id.tv_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_construction_personnel_set, "field 'tvPersonInCharge' and method 'onPersonInChargeClick'");
		target.tvPersonInCharge = Utils.castView(view, R.id.tv_construction_personnel_set, "field 'tvPersonInCharge'", TextView.class);
		view7f09095a = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onPersonInChargeClick(v);
			}
		});
		target.mTvFounderSet = Utils.findRequiredViewAsType(source, R.id.tv_founder_set, "field 'mTvFounderSet'", TextView.class);
		target.mTvLogDescriptionSet = Utils.findRequiredViewAsType(source, R.id.tv_log_description_set, "field 'mTvLogDescriptionSet'", EditText.class);
		// WrapGirdView is the app's own widget; the id must point to that class or a subclass.
		target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", WrapGirdView.class);
		// Cast to ImageView; the layout element for tv_edit_weather_click must be an ImageView or
		// the cast throws.
		view = Utils.findRequiredView(source, R.id.tv_edit_weather_click, "field 'mTvEditWeatherClick' and method 'onWeatherModifyClick'");
		target.mTvEditWeatherClick = Utils.castView(view, R.id.tv_edit_weather_click, "field 'mTvEditWeatherClick'", ImageView.class);
		view7f090988 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onWeatherModifyClick(v);
			}
		});
		// The weather, temperature and wind views come in a left and a right set, bound as plain
		// TextViews with no handlers.
		target.mTvWeatherLeftSet = Utils.findRequiredViewAsType(source, R.id.tv_weather_left_set, "field 'mTvWeatherLeftSet'", TextView.class);
		target.mTvTemperatureLeftSet = Utils.findRequiredViewAsType(source, R.id.tv_temperature_left_set, "field 'mTvTemperatureLeftSet'", TextView.class);
		target.mTvDirectionWindLeftSet = Utils.findRequiredViewAsType(source, R.id.tv_direction_wind_left_set, "field 'mTvDirectionWindLeftSet'", TextView.class);
		target.mTvWindLeftSet = Utils.findRequiredViewAsType(source, R.id.tv_wind_left_set, "field 'mTvWindLeftSet'", TextView.class);
		target.mTvWeatherRightSet = Utils.findRequiredViewAsType(source, R.id.tv_weather_right_set, "field 'mTvWeatherRightSet'", TextView.class);
		target.mTvTemperatureRightSet = Utils.findRequiredViewAsType(source, R.id.tv_temperature_right_set, "field 'mTvTemperatureRightSet'", TextView.class);
		target.mTvDirectionWindRightSet = Utils.findRequiredViewAsType(source, R.id.tv_direction_wind_right_set, "field 'mTvDirectionWindRightSet'", TextView.class);
		target.mTvWindRightSet = Utils.findRequiredViewAsType(source, R.id.tv_wind_right_set, "field 'mTvWindRightSet'", TextView.class);
		// These layouts are bound only as fields; no listener is attached here, so any click
		// handling for them has to be set by the activity.
		target.mLlPeopleClick = Utils.findRequiredViewAsType(source, R.id.ll_people_click, "field 'mLlPeopleClick'", LinearLayout.class);
		target.mLlWater = Utils.findRequiredViewAsType(source, R.id.ll_water, "field 'mLlWater'", LinearLayout.class);
		target.mLlMaterialClick = Utils.findRequiredViewAsType(source, R.id.ll_material_click, "field 'mLlMaterialClick'", LinearLayout.class);
		target.mLlMechanicalClick = Utils.findRequiredViewAsType(source, R.id.ll_mechanical_click, "field 'mLlMechanicalClick'", LinearLayout.class);
		target.mLlQualityOfClick = Utils.findRequiredViewAsType(source, R.id.ll_quality_of_click, "field 'mLlQualityOfClick'", LinearLayout.class);
		target.mLlSecurityClick = Utils.findRequiredViewAsType(source, R.id.ll_security_click, "field 'mLlSecurityClick'", LinearLayout.class);
		// Another ImageView that triggers a handler; its taps go to onAddOutputValueClick.
		view = Utils.findRequiredView(source, R.id.tv_construction_of_click, "field 'mTvConstructionOfClick' and method 'onAddOutputValueClick'");
		target.mTvConstructionOfClick = Utils.castView(view, R.id.tv_construction_of_click, "field 'mTvConstructionOfClick'", ImageView.class);
		view7f090959 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onAddOutputValueClick(v);
			}
		});
		// Only the field is bound here; the add screen's binding attaches onSubmitClick to this
		// same id afterwards.
		target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'mSaveBtn'", Button.class);
		target.mTvPeopleSet = Utils.findRequiredViewAsType(source, R.id.tv_people_set, "field 'mTvPeopleSet'", TextView.class);
		target.mTvMaterialSet = Utils.findRequiredViewAsType(source, R.id.tv_material_set, "field 'mTvMaterialSet'", TextView.class);
		target.mTvMechanicalSet = Utils.findRequiredViewAsType(source, R.id.tv_mechanical_set, "field 'mTvMechanicalSet'", TextView.class);
		target.mTvQualitySet = Utils.findRequiredViewAsType(source, R.id.tv_quality_set, "field 'mTvQualitySet'", TextView.class);
		target.mTvSecuritySet = Utils.findRequiredViewAsType(source, R.id.tv_security_set, "field 'mTvSecuritySet'", TextView.class);
		target.mLlEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'mLlEndTime'", LinearLayout.class);
		target.mLlWeatherShow = Utils.findRequiredViewAsType(source, R.id.ll_weather_show, "field 'mLlWeatherShow'", LinearLayout.class);
		target.mllShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'mllShow'", LinearLayout.class);
		target.mTvTemperatureMaxSet = Utils.findRequiredViewAsType(source, R.id.tv_temperature_max_set, "field 'mTvTemperatureMaxSet'", TextView.class);
		target.mTvTemperatureRightMaxSet = Utils.findRequiredViewAsType(source, R.id.tv_temperature_right_max_set, "field 'mTvTemperatureRightMaxSet'", TextView.class);
		target.mRvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'mRvItem'", RecyclerView.class);
		target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
		// One view, two handlers: each tap calls onClickWeather, which takes no view, and then
		// onWeatherRefreshClick, in that order.
		view = Utils.findRequiredView(source, R.id.img_refresh, "field 'mImgRefresh', method 'onClickWeather', and method 'onWeatherRefreshClick'");
		target.mImgRefresh = Utils.castView(view, R.id.img_refresh, "field 'mImgRefresh'", ImageView.class);
		view7f0903d7 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickWeather();
				target.onWeatherRefreshClick(v);
			}
		});
		target.mRvInvoice = Utils.findRequiredViewAsType(source, R.id.rv_invoice, "field 'mRvInvoice'", RecyclerView.class);
		target.mToalMoney = Utils.findRequiredViewAsType(source, R.id.toal_money, "field 'mToalMoney'", TextView.class);
		// Bound for its click only; no activity field receives this view, so it is kept solely for
		// listener removal.
		view = Utils.findRequiredView(source, R.id.tv_detal_of_click, "method 'onConstructionDescriptionClick'");
		view7f09097d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onConstructionDescriptionClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		// Reads target into a local before clearing the field, so the field nulling below still
		// reaches the activity.
		ConstructionLogEditActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulls every bound field so the activity no longer holds the views after unbind; code
		// that reads them later sees null.
		target.mBackBtn = null;
		target.mTitleTv = null;
		target.mDateTitle = null;
		target.mTvNumSet = null;
		target.mTvCreationDateStartSet = null;
		target.mTvCreationDateEndSet = null;
		target.mTvTittleSet = null;
		target.mTvProjectNameSet = null;
		target.tvPersonInCharge = null;
		target.mTvFounderSet = null;
		target.mTvLogDescriptionSet = null;
		target.mOrderDetailAttachmentGv = null;
		target.mTvEditWeatherClick = null;
		target.mTvWeatherLeftSet = null;
		target.mTvTemperatureLeftSet = null;
		target.mTvDirectionWindLeftSet = null;
		target.mTvWindLeftSet = null;
		target.mTvWeatherRightSet = null;
		target.mTvTemperatureRightSet = null;
		target.mTvDirectionWindRightSet = null;
		target.mTvWindRightSet = null;
		target.mLlPeopleClick = null;
		target.mLlWater = null;
		target.mLlMaterialClick = null;
		target.mLlMechanicalClick = null;
		target.mLlQualityOfClick = null;
		target.mLlSecurityClick = null;
		target.mTvConstructionOfClick = null;
		target.mSaveBtn = null;
		target.mTvPeopleSet = null;
		target.mTvMaterialSet = null;
		target.mTvMechanicalSet = null;
		target.mTvQualitySet = null;
		target.mTvSecuritySet = null;
		target.mLlEndTime = null;
		target.mLlWeatherShow = null;
		target.mllShow = null;
		target.mTvTemperatureMaxSet = null;
		target.mTvTemperatureRightMaxSet = null;
		target.mRvItem = null;
		target.mConfirmBtn = null;
		target.mImgRefresh = null;
		target.mRvInvoice = null;
		target.mToalMoney = null;

		// Listeners are removed from the seven kept views, which also drops each view's reference
		// back to the activity through the captured target.
		view7f090969.setOnClickListener(null);
		view7f090969 = null;
		view7f090968.setOnClickListener(null);
		view7f090968 = null;
		view7f09095a.setOnClickListener(null);
		view7f09095a = null;
		view7f090988.setOnClickListener(null);
		view7f090988 = null;
		view7f090959.setOnClickListener(null);
		view7f090959 = null;
		view7f0903d7.setOnClickListener(null);
		view7f0903d7 = null;
		view7f09097d.setOnClickListener(null);
		view7f09097d = null;
	}
}
