/*
 * Shows the common hazard templates as a vertical list with dividers and opens a template's
 * inspection item tree when a row is tapped. initView attaches a new HazardTemplatePresenter,
 * builds the list and then requests the common templates. The paged result comes back through
 * onCommonTemplateSuccess, which fills the adapter and links each row to InspecItemTreeActivity
 * with that template's name, id and content.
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
import com.hzy.projectmanager.function.safetymanager.adapter.CommonTemplateAdapter;
import com.hzy.projectmanager.function.safetymanager.bean.HazardCommonTemplateDTO;
import com.hzy.projectmanager.function.safetymanager.bean.HazardTemplateDTO;
import com.hzy.projectmanager.function.safetymanager.bean.SafeItemCheckTypeDTO;
import com.hzy.projectmanager.function.safetymanager.contract.HazardTemplateContract;
import com.hzy.projectmanager.function.safetymanager.presenter.HazardTemplatePresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.List;
import java.util.Objects;

public class CommonFragment extends BaseMvpFragment<HazardTemplatePresenter> implements HazardTemplateContract.View {

    /**
     * Assigned in initRecycler, and onCommonTemplateSuccess uses it, so the list must be built
     * before the request is sent.
     */
    private CommonTemplateAdapter mCommonTemplateAdapter;

    public CommonFragment() {
// Required empty public constructor
    }

    public static CommonFragment newInstance() {
        CommonFragment fragment = new CommonFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // The presenter is attached before any request so that the result has a view to return to.
        mPresenter = new HazardTemplatePresenter();
        mPresenter.attachView(this);

        initRecycler(view);
        mPresenter.getCommonTemplate();
    }


    private void initRecycler(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A throwaway LinearLayoutManager is created only to read its default vertical
        // orientation, so the dividers follow the direction of the list.
        CustomDecoration decoration = new CustomDecoration(requireActivity(), new LinearLayoutManager(getActivity()).getOrientation(), false);
        // Throws a NullPointerException at once if the gray colour cannot be resolved as a
        // drawable.
        decoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.color.gray)));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(mCommonTemplateAdapter = new CommonTemplateAdapter());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.safety_fragment_common;
    }

    /**
     * The loading and error callbacks do nothing, so after a failed request the list keeps
     * whatever it showed before.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * This tab does not use company template results.
     */
    @Override
    public void onSuccess(List<HazardTemplateDTO> hazardTemplateDTOS) {

    }

    @Override
    public void onCommonTemplateSuccess(RspPageBean pageBean) {
        List<HazardCommonTemplateDTO> beanList = pageBean.getRecords();
        mCommonTemplateAdapter.setNewData(beanList);
        // Each result installs a new listener that holds this beanList. A tap always indexes the
        // latest list by its row position.
        mCommonTemplateAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", beanList.get(position).getTemplateName());
            // The type tag CommonTemplate is the only bundle value that marks this tab as the
            // source, because the company and project tabs send the same four keys.
            bundle.putString("type", "CommonTemplate");
            bundle.putString("pid", beanList.get(position).getId());
            bundle.putString("childrenJson", beanList.get(position).getTemplateContent());
            readyGo(InspecItemTreeActivity.class, bundle);
        });

    }

    @Override
    public void setSafeItemData(List<SafeItemCheckTypeDTO> safeItemCheckTypeDTOS) {

    }

}
