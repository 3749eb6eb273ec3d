/*
 * Shows the safety check items as a vertical list with dividers and opens an item's inspection
 * tree when a row is tapped. initView attaches a new HazardTemplatePresenter, builds the list and
 * then asks for the safety item data. The data returns through setSafeItemData, which fills the
 * adapter and links each row to InspecItemTreeActivity. Each row passes the item's name and id,
 * plus its content tree converted to a JSON string.
 */
package com.hzy.projectmanager.function.safetymanager.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.decoration.CustomDecoration;
import com.hzy.projectmanager.function.safetymanager.activity.InspecItemTreeActivity;
import com.hzy.projectmanager.function.safetymanager.adapter.InspectProjectAdapter;
import com.hzy.projectmanager.function.safetymanager.bean.HazardTemplateDTO;
import com.hzy.projectmanager.function.safetymanager.bean.SafeItemCheckTypeDTO;
import com.hzy.projectmanager.function.safetymanager.contract.HazardTemplateContract;
import com.hzy.projectmanager.function.safetymanager.presenter.HazardTemplatePresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.List;
import java.util.Objects;

public class InspectProjectFragment extends BaseMvpFragment<HazardTemplatePresenter> implements HazardTemplateContract.View {
    /**
     * Assigned in initRecycler, and setSafeItemData uses it, so the list must be built before the
     * data request.
     */
    private InspectProjectAdapter mInspectProjectAdapter;

    public InspectProjectFragment() {
// Required empty public constructor
    }

    public static InspectProjectFragment newInstance() {
        InspectProjectFragment fragment = new InspectProjectFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new HazardTemplatePresenter();
        // The view is attached before the request so that setSafeItemData has a target.
        mPresenter.attachView(this);

        initRecycler(view);
        mPresenter.getSafeItemData();
    }

    private void initRecycler(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The orientation comes from a new LinearLayoutManager, which is vertical by default, so
        // the dividers match the list.
        CustomDecoration decoration = new CustomDecoration(requireActivity(), new LinearLayoutManager(getActivity()).getOrientation(), false);
        // Throws a NullPointerException at once if the gray colour cannot be resolved as a
        // drawable.
        decoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.color.gray)));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(mInspectProjectAdapter = new InspectProjectAdapter());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.safety_fragment_common;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Errors are ignored here, and the list keeps what it last showed.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * Template results do not concern this tab; only setSafeItemData fills the list.
     */
    @Override
    public void onSuccess(List<HazardTemplateDTO> hazardTemplateDTOS) {

    }

    @Override
    public void onCommonTemplateSuccess(RspPageBean pageBean) {

    }

    @Override
    public void setSafeItemData(List<SafeItemCheckTypeDTO> safeItemCheckTypeDTOS) {
        mInspectProjectAdapter.setNewData(safeItemCheckTypeDTOS);
        // A new listener is set on each delivery and holds this list, so the row position indexes
        // the current data.
        mInspectProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", safeItemCheckTypeDTOS.get(position).getItemName());
            // ProjectTemplate tags the tree screen's source, because the title, pid and
            // childrenJson keys are shared with the other tabs.
            bundle.putString("type", "ProjectTemplate");
            bundle.putString("pid", safeItemCheckTypeDTOS.get(position).getId());
            // The content tree is converted with JUtils.toJson so that it can travel in the bundle
            // as a single string.
            bundle.putString("childrenJson", JUtils.toJson(safeItemCheckTypeDTOS.get(position).getContentTree()));
            readyGo(InspecItemTreeActivity.class, bundle);
        });
    }

}
