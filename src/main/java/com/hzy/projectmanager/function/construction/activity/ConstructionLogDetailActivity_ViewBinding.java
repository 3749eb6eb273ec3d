/*
 * Binds the views of the construction log detail screen to fields of ConstructionLogDetailActivity
 * with ButterKnife and releases them again. The constructor first lets BaseMvpActivity_ViewBinding
 * bind its own views. It then looks up each id under the given root and stores the view in the
 * activity's field. unbind clears those fields and then the base bindings, the reverse order. The
 * target field is the only state: it is set on binding and nulled on unbind, so one binding
 * instance can be unbound only once.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ConstructionLogDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Held only so unbind can reach the activity; null means the bindings have already been
     * cleared.
     */
    private ConstructionLogDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set, or every required lookup below fails.
     */
    public ConstructionLogDetailActivity_ViewBinding(ConstructionLogDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Calling super first puts the base class's bindings in place before this class's fields are
     * filled.
     */
    public ConstructionLogDetailActivity_ViewBinding(ConstructionLogDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // class. The quoted field name appears only in that error message, so a layout missing any
        // of these ids fails here rather than later with a null field.
        target.mTvNumSet = Utils.findRequiredViewAsType(source, R.id.tv_num_set, "field 'mTvNumSet'", TextView.class);
        target.mTvCreationDateSet = Utils.findRequiredViewAsType(source, R.id.tv_creation_date_set, "field 'mTvCreationDateSet'", TextView.class);
        target.mTvCreationDateEndSet = Utils.findRequiredViewAsType(source, R.id.tv_creation_date_end_set, "field 'mTvCreationDateEndSet'", TextView.class);
        target.mTvTittleSet = Utils.findRequiredViewAsType(source, R.id.tv_tittle_set, "field 'mTvTittleSet'", TextView.class);
        target.mTvProjectNameSet = Utils.findRequiredViewAsType(source, R.id.tv_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
        target.mTvConstructionPersonnelSet = Utils.findRequiredViewAsType(source, R.id.tv_construction_personnel_set, "field 'mTvConstructionPersonnelSet'", TextView.class);
        target.mTvFounderSet = Utils.findRequiredViewAsType(source, R.id.tv_founder_set, "field 'mTvFounderSet'", TextView.class);
        target.mTvAudioOfSet = Utils.findRequiredViewAsType(source, R.id.tv_audio_of_set, "field 'mTvAudioOfSet'", TextView.class);
        target.mTvLogDescriptionSet = Utils.findRequiredViewAsType(source, R.id.tv_log_description_set, "field 'mTvLogDescriptionSet'", TextView.class);
        // The weather rows come in a left and a right set of four views each, bound separately.
        target.mTvWeatherLeftSet = Utils.findRequiredViewAsType(source, R.id.tv_weather_left_set, "field 'mTvWeatherLeftSet'", TextView.class);
        target.mTvTemperatureLeftSet = Utils.findRequiredViewAsType(source, R.id.tv_temperature_left_set, "field 'mTvTemperatureLeftSet'", TextView.class);
        target.mTvDirectionWindLeftSet = Utils.findRequiredViewAsType(source, R.id.tv_direction_wind_left_set, "field 'mTvDirectionWindLeftSet'", TextView.class);
        target.mTvWindLeftSet = Utils.findRequiredViewAsType(source, R.id.tv_wind_left_set, "field 'mTvWindLeftSet'", TextView.class);
        target.mTvWeatherRightSet = Utils.findRequiredViewAsType(source, R.id.tv_weather_right_set, "field 'mTvWeatherRightSet'", TextView.class);
        target.mTvTemperatureRightSet = Utils.findRequiredViewAsType(source, R.id.tv_temperature_right_set, "field 'mTvTemperatureRightSet'", TextView.class);
        target.mTvDirectionWindRightSet = Utils.findRequiredViewAsType(source, R.id.tv_direction_wind_right_set, "field 'mTvDirectionWindRightSet'", TextView.class);
        target.mTvWindRightSet = Utils.findRequiredViewAsType(source, R.id.tv_wind_right_set, "field 'mTvWindRightSet'", TextView.class);
        // These five rows are bound as LinearLayout, not TextView, so the layout must declare them
        // as that type or a subclass of it.
        target.mLlPeopleClick = Utils.findRequiredViewAsType(source, R.id.ll_people_click, "field 'mLlPeopleClick'", LinearLayout.class);
        target.mLlMaterialClick = Utils.findRequiredViewAsType(source, R.id.ll_material_click, "field 'mLlMaterialClick'", LinearLayout.class);
        target.mLlMechanicalClick = Utils.findRequiredViewAsType(source, R.id.ll_mechanical_click, "field 'mLlMechanicalClick'", LinearLayout.class);
        target.mLlQualityOfClick = Utils.findRequiredViewAsType(source, R.id.ll_quality_of_click, "field 'mLlQualityOfClick'", LinearLayout.class);
        target.mLlSecurityClick = Utils.findRequiredViewAsType(source, R.id.ll_security_click, "field 'mLlSecurityClick'", LinearLayout.class);
        target.mRvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'mRvItem'", RecyclerView.class);
        // Bound as a RecyclerView like mRvItem; both ids must resolve to RecyclerView instances.
        target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", RecyclerView.class);
        target.mTvImgAdd = Utils.findRequiredViewAsType(source, R.id.tv_img_add, "field 'mTvImgAdd'", TextView.class);
        target.mLlWeatherShow = Utils.findRequiredViewAsType(source, R.id.ll_weather_show, "field 'mLlWeatherShow'", LinearLayout.class);
        target.mTvPeopleSet = Utils.findRequiredViewAsType(source, R.id.tv_people_set, "field 'mTvPeopleSet'", TextView.class);
        target.mTvMaterialSet = Utils.findRequiredViewAsType(source, R.id.tv_material_set, "field 'mTvMaterialSet'", TextView.class);
        target.mTvMechanicalSet = Utils.findRequiredViewAsType(source, R.id.tv_mechanical_set, "field 'mTvMechanicalSet'", TextView.class);
        target.mTvQualitySet = Utils.findRequiredViewAsType(source, R.id.tv_quality_set, "field 'mTvQualitySet'", TextView.class);
        target.mTvSecuritySet = Utils.findRequiredViewAsType(source, R.id.tv_security_set, "field 'mTvSecuritySet'", TextView.class);
        target.mLlEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'mLlEndTime'", LinearLayout.class);
        target.mTvAudioSet = Utils.findRequiredViewAsType(source, R.id.tv_audio_set, "field 'mTvAudioSet'", TextView.class);
        target.mLlToH5 = Utils.findRequiredViewAsType(source, R.id.ll_to_h5, "field 'mLlToH5'", LinearLayout.class);
        target.mToalMoney = Utils.findRequiredViewAsType(source, R.id.toal_money, "field 'mToalMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads the field into a local so it can be nulled before the activity's fields are
        // cleared.
        ConstructionLogDetailActivity target = this.target;
        // A second call to unbind finds null here and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to its views; after this,
        // dereferencing any of these fields in the activity throws NullPointerException.
        target.mTvNumSet = null;
        target.mTvCreationDateSet = null;
        target.mTvCreationDateEndSet = null;
        target.mTvTittleSet = null;
        target.mTvProjectNameSet = null;
        target.mTvConstructionPersonnelSet = null;
        target.mTvFounderSet = null;
        target.mTvAudioOfSet = null;
        target.mTvLogDescriptionSet = null;
        target.mTvWeatherLeftSet = null;
        target.mTvTemperatureLeftSet = null;
        target.mTvDirectionWindLeftSet = null;
        target.mTvWindLeftSet = null;
        target.mTvWeatherRightSet = null;
        target.mTvTemperatureRightSet = null;
        target.mTvDirectionWindRightSet = null;
        target.mTvWindRightSet = null;
        target.mLlPeopleClick = null;
        target.mLlMaterialClick = null;
        target.mLlMechanicalClick = null;
        target.mLlQualityOfClick = null;
        target.mLlSecurityClick = null;
        target.mRvItem = null;
        target.mOrderDetailAttachmentGv = null;
        target.mTvImgAdd = null;
        target.mLlWeatherShow = null;
        target.mTvPeopleSet = null;
        target.mTvMaterialSet = null;
        target.mTvMechanicalSet = null;
        target.mTvQualitySet = null;
        target.mTvSecuritySet = null;
        target.mLlEndTime = null;
        target.mTvAudioSet = null;
        target.mLlToH5 = null;
        target.mToalMoney = null;

        // Base bindings are released last, mirroring the constructor, where they were bound first.
        super.unbind();
    }
}
