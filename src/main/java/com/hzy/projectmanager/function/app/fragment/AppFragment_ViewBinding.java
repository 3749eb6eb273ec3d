/*
 * Binds the fragment's section containers and their lists from an inflated view tree into the
 * fragment's fields, and clears them again. The constructor looks up each view by resource id
 * through Utils.findRequiredViewAsType, which throws if a view is absent or of another class.
 * unbind may run only once after construction and nulls every field the constructor set. The views
 * come in fourteen pairs, each a LinearLayout with a RecyclerView.
 */
package com.hzy.projectmanager.function.app.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class AppFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; it is set to null by unbind, which is how a second
     * unbind is detected.
     */
    private AppFragment target;

    /**
     * source must be the root that contains every id below; a missing one throws at that line, so
     * fields bound earlier in the same call stay set.
     */
    public AppFragment_ViewBinding(AppFragment target, View source) {
        this.target = target;

        // The quoted string only names the field in the error message; field names need not match
        // ids, as this field takes ll_projectBoard.
        target.mLlSmartBoard = Utils.findRequiredViewAsType(source, R.id.ll_projectBoard, "field 'mLlSmartBoard'", LinearLayout.class);
        target.mLlCompanyBoard = Utils.findRequiredViewAsType(source, R.id.ll_companyBoard, "field 'mLlCompanyBoard'", LinearLayout.class);
        target.mRvProjectBoard = Utils.findRequiredViewAsType(source, R.id.rv_projectBoard, "field 'mRvProjectBoard'", RecyclerView.class);
        target.mRvCompanyBoard = Utils.findRequiredViewAsType(source, R.id.rv_companyBoard, "field 'mRvCompanyBoard'", RecyclerView.class);
        target.mLlOfficeManagement = Utils.findRequiredViewAsType(source, R.id.ll_officeManagement, "field 'mLlOfficeManagement'", LinearLayout.class);
        target.mRvOfficeManagement = Utils.findRequiredViewAsType(source, R.id.rv_officeManagement, "field 'mRvOfficeManagement'", RecyclerView.class);
        target.mLlProjectManagement = Utils.findRequiredViewAsType(source, R.id.ll_projectManagement, "field 'mLlProjectManagement'", LinearLayout.class);
        target.mRvProjectManagement = Utils.findRequiredViewAsType(source, R.id.rv_projectManagement, "field 'mRvProjectManagement'", RecyclerView.class);
        target.mLlSmartSite = Utils.findRequiredViewAsType(source, R.id.ll_smartSite, "field 'mLlSmartSite'", LinearLayout.class);
        target.mRvSmartSite = Utils.findRequiredViewAsType(source, R.id.rv_smartSite, "field 'mRvSmartSite'", RecyclerView.class);
        target.mLlLaborManagement = Utils.findRequiredViewAsType(source, R.id.ll_laborManagement, "field 'mLlLaborManagement'", LinearLayout.class);
        target.mRvLaborManagement = Utils.findRequiredViewAsType(source, R.id.rv_laborManagement, "field 'mRvLaborManagement'", RecyclerView.class);
        target.mLlMaterialManagement = Utils.findRequiredViewAsType(source, R.id.ll_materialManagement, "field 'mLlMaterialManagement'", LinearLayout.class);
        target.mRvMaterialManagement = Utils.findRequiredViewAsType(source, R.id.rv_materialManagement, "field 'mRvMaterialManagement'", RecyclerView.class);
        target.mLlFinancialManagement = Utils.findRequiredViewAsType(source, R.id.ll_financialManagement, "field 'mLlFinancialManagement'", LinearLayout.class);
        target.mRvFinancialManagement = Utils.findRequiredViewAsType(source, R.id.rv_financialManagement, "field 'mRvFinancialManagement'", RecyclerView.class);
        target.mLlEquipment = Utils.findRequiredViewAsType(source, R.id.ll_equipment, "field 'mLlEquipment'", LinearLayout.class);
        target.mRvEquipment = Utils.findRequiredViewAsType(source, R.id.rv_equipment, "field 'mRvEquipment'", RecyclerView.class);
        target.mLlTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'mLlTool'", LinearLayout.class);
        target.mRvTool = Utils.findRequiredViewAsType(source, R.id.rv_tool, "field 'mRvTool'", RecyclerView.class);
        target.mLlContractSettlement = Utils.findRequiredViewAsType(source, R.id.ll_contract_settlement, "field 'mLlContractSettlement'", LinearLayout.class);
        target.mRvContractSettlement = Utils.findRequiredViewAsType(source, R.id.rv_contract_settlement, "field 'mRvContractSettlement'", RecyclerView.class);
        target.mLlArchives = Utils.findRequiredViewAsType(source, R.id.ll_archives, "field 'mLlArchives'", LinearLayout.class);
        target.mRvArchives = Utils.findRequiredViewAsType(source, R.id.rv_archives, "field 'mRvArchives'", RecyclerView.class);
        target.mLlSupervise = Utils.findRequiredViewAsType(source, R.id.ll_supervise, "field 'mLlSupervise'", LinearLayout.class);
        target.mRvSupervise = Utils.findRequiredViewAsType(source, R.id.rv_supervise, "field 'mRvSupervise'", RecyclerView.class);
        target.mLlConfiguration = Utils.findRequiredViewAsType(source, R.id.ll_configuration, "field 'mLlConfiguration'", LinearLayout.class);
        // This list takes rv_configurationSite, not an id ending in plain "configuration".
        target.mRvConfiguration = Utils.findRequiredViewAsType(source, R.id.rv_configurationSite, "field 'mRvConfiguration'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The reference is copied and the field cleared before any view is released, so a repeated
        // call throws IllegalStateException instead of running twice.
        AppFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the fragment from holding views past unbind; this list must
        // name the same fields as the constructor, or some views stay referenced.
        target.mLlSmartBoard = null;
        target.mLlCompanyBoard = null;
        target.mRvProjectBoard = null;
        target.mRvCompanyBoard = null;
        target.mLlOfficeManagement = null;
        target.mRvOfficeManagement = null;
        target.mLlProjectManagement = null;
        target.mRvProjectManagement = null;
        target.mLlSmartSite = null;
        target.mRvSmartSite = null;
        target.mLlLaborManagement = null;
        target.mRvLaborManagement = null;
        target.mLlMaterialManagement = null;
        target.mRvMaterialManagement = null;
        target.mLlFinancialManagement = null;
        target.mRvFinancialManagement = null;
        target.mLlEquipment = null;
        target.mRvEquipment = null;
        target.mLlTool = null;
        target.mRvTool = null;
        target.mLlContractSettlement = null;
        target.mRvContractSettlement = null;
        target.mLlArchives = null;
        target.mRvArchives = null;
        target.mLlSupervise = null;
        target.mRvSupervise = null;
        target.mLlConfiguration = null;
        target.mRvConfiguration = null;
    }
}
