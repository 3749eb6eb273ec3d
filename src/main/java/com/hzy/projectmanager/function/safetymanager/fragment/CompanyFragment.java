/*
 * Shows the company hazard templates as a vertical list with dividers and opens a template's
 * inspection item tree when a row is tapped. initView attaches a new HazardTemplatePresenter,
 * builds the list and then requests templates of type 0. The result returns through onSuccess,
 * which fills the adapter and links each row to InspecItemTreeActivity with that template's name,
 * id and content.
 */
package com.hzy.projectmanager.function.safetymanager.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.decoration.CustomDecoration;
import com.hzy.projectmanager.function.safetymanager.activity.InspecItemTreeActivity;
import com.hzy.projectmanager.function.safetymanager.adapter.CompanyTemplateAdapter;
import com.hzy.projectmanager.function.safetymanager.bean.HazardTemplateDTO;
import com.hzy.projectmanager.function.safetymanager.bean.SafeItemCheckTypeDTO;
import com.hzy.projectmanager.function.safetymanager.contract.HazardTemplateContract;
import com.hzy.projectmanager.function.safetymanager.presenter.HazardTemplatePresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.List;
import java.util.Objects;

public class CompanyFragment extends BaseMvpFragment<HazardTemplatePresenter> implements HazardTemplateContract.View {
    /**
     * Assigned in initRecycler, and onSuccess uses it, so the list must exist before the template
     * request is made.
     */
    private CompanyTemplateAdapter mCompanyTemplateAdapter;

    public CompanyFragment() {
// Required empty public constructor
    }

    public static CompanyFragment newInstance() {
        CompanyFragment fragment = new CompanyFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new HazardTemplatePresenter();
        // Attaching the view first lets the presenter deliver the result back to this fragment.
        mPresenter.attachView(this);

        initRecycler(view);

        // Requests template type 0, and the result arrives through onSuccess.
        mPresenter.getTemplate(0);
    }


    private void initRecycler(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new LinearLayoutManager is created only to read its default vertical orientation for
        // the dividers.
        CustomDecoration decoration = new CustomDecoration(requireActivity(), new LinearLayoutManager(getActivity()).getOrientation(), false);
        // Throws a NullPointerException at once if the gray colour resource cannot be resolved as
        // a drawable.
        decoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.color.gray)));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(mCompanyTemplateAdapter = new CompanyTemplateAdapter());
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
     * Errors are dropped, and the list keeps its previous rows.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(List<HazardTemplateDTO> hazardTemplateDTOS) {
        mCompanyTemplateAdapter.setNewData(hazardTemplateDTOS);
        // The listener is replaced on every result and holds this list, so a tapped position
        // always refers to the latest data.
        mCompanyTemplateAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", hazardTemplateDTOS.get(position).getTemplateName());
            // CompanyTemplate is the tag that tells the tree screen which tab sent the template,
            // because the other keys match the other tabs.
            bundle.putString("type", "CompanyTemplate");
            bundle.putString("pid", hazardTemplateDTOS.get(position).getId());
            bundle.putString("childrenJson", hazardTemplateDTOS.get(position).getTemplateContent());
            readyGo(InspecItemTreeActivity.class, bundle);
        });
    }

    /**
     * This tab does not use paged common template results.
     */
    @Override
    public void onCommonTemplateSuccess(RspPageBean pageBean) {

    }

    @Override
    public void setSafeItemData(List<SafeItemCheckTypeDTO> safeItemCheckTypeDTOS) {

    }

}
