/*
 * A filter dialog shown at the bottom of the screen, whose layout is bound through data binding to
 * a view model that holds the entered project and date values. The layout calls the public click
 * and select methods of this class. A project comes either from a popup list filled by the view
 * model's project data, or from the host through OnProjectCallBack and onSelectProjectCallBack.
 * Searching or resetting hands the view model's condition map to the OnSearchListener and closes
 * the dialog. The view model exists only after onCreateView, so setConditions must follow showNow,
 * while setCanShowCreater must come before it.
 */
package com.hzy.projectmanager.function.instashot.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.BaseBean;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.decoration.CustomDecoration;
import com.hzy.projectmanager.databinding.SearchInstaShotBinding;
import com.hzy.projectmanager.function.instashot.activity.vm.InstaShotSearchViewModel;

import java.util.Calendar;
import java.util.Map;
import java.util.Objects;

public class InstaShotSearchDialog extends DialogFragment {

  private SearchInstaShotBinding binding;
  private InstaShotSearchViewModel vm;
  private OnSearchListener listener;
  private DialogInterface.OnDismissListener onDismissListener;
  /**
   * Read when the dialog is shown, to hide the creator label, and when searching, to drop the
   * createUserName condition.
   */
  private boolean canShowCreater = true;

  public void setListener(OnSearchListener listener) {
    this.listener = listener;
  }

  public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
    this.onDismissListener = onDismissListener;
  }

  public void setCanShowCreater(boolean canShowCreater) {
    this.canShowCreater = canShowCreater;
  }

  public void setProjectCallBack(OnProjectCallBack projectCallBack) {
    this.projectCallBack = projectCallBack;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.search_insta_shot, container, false);
    binding.setLifecycleOwner(this);
    // Scoped to this fragment, so the view model belongs to this dialog fragment instance.
    vm = new ViewModelProvider(this).get(InstaShotSearchViewModel.class);
    // Exposes this fragment to the layout so its bound click attributes can reach the public
    // handler methods.
    binding.setView(this);
    binding.setVm(vm);

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Not cancelable, so back presses and outside touches do not close it; closing goes through
    // the cancel, search and reset handlers.
    setCancelable(false);
    initObserver();
    // initObserver runs before this creates mAdapter, but LiveData delivers only once the fragment
    // is started; the null check in the observer covers any earlier delivery.
    initProjectPopup();
    vm.getProjectSimpleList();

    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
    // showNow adds the fragment synchronously, so the dialog, its window and binding exist right
    // after this call; the plain show path does not get this styling.
    super.showNow(manager, tag);
    //去除默认蒙层
    Window window = requireDialog().getWindow();
    window.setBackgroundDrawableResource(android.R.color.white);

    //底部显示
    window.setGravity(Gravity.BOTTOM);
    WindowManager.LayoutParams lp = window.getAttributes();
    //宽度
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    window.setAttributes(lp);
    if (!canShowCreater) {
      binding.labelCreater.setVisibility(View.GONE);
    }
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
    if (onDismissListener != null) {
      onDismissListener.onDismiss(dialog);
    }
  }

  public void setConditions(Map<String, Object> conditions) {
    if (conditions != null) {
      vm.setConditions(conditions);
    }
  }

  // 监听
  private void initObserver() {
    vm.projectLData.observe(this, beanList -> {
      if (mAdapter != null) {
        mAdapter.setNewData(beanList);
      }
    });
  }

  public void onSelectProject(View view) {
    showProjectPopup(view);
  }

  public void onSelectProjectNew(View view) {
    if (projectCallBack != null) {
      projectCallBack.onSelectProject();
    }
  }

  public void onSelectBeginDate(View view) {
    FragmentActivity activity = requireActivity();
    InputMethodUtil.hide(activity, view);
    BaseCompareUtil.showDatePickers(Calendar.getInstance(), activity, binding.tvUploadDateBegin);
  }

  public void onSelectEndDate(View view) {
    // The begin date is read from the view model; without it the end picker is not opened.
    String begin = vm.uploadDateBeginLData.getValue();
    if (TextUtils.isEmpty(begin)) {
      TUtils.l("请先选择开始日期");
      return;
    }
    FragmentActivity activity = requireActivity();
    InputMethodUtil.hide(activity, view);
    BaseCompareUtil.showDatePickers(Calendar.getInstance(), activity, binding.tvUploadDateEnd,
                                    begin, null);
  }

  /**
   * 项目列表弹窗
   */
  private PopupWindow popupWindow;
  private ProjectListAdapter mAdapter;
  private OnProjectCallBack projectCallBack;

  private void initProjectPopup() {
    @SuppressLint("InflateParams")
    View popupWindowView = getLayoutInflater().inflate(R.layout.popup_recycler, null);

    //创建PopupWindow对象，指定宽度和高度
    popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    //设置背景
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    // Together with the background drawable set just above, this lets a touch outside the list
    // close the popup.
    popupWindow.setOutsideTouchable(true);

    RecyclerView recyclerView = popupWindowView.findViewById(R.id.recyclerView);
    recyclerView.setAdapter(mAdapter = new ProjectListAdapter());
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.addItemDecoration(new CustomDecoration(requireActivity(),
                                                        new LinearLayoutManager(getActivity()).getOrientation(),
                                                        false));
    //列表点击事件
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        popupWindow.dismiss();
        BaseBean item = mAdapter.getItem(position);
        // The chosen project goes into the same view model field that onSelectProjectCallBack
        // sets, so both selection routes end in one place.
        vm.selectedProjectLData.setValue(item);
      }
    });
  }

  /**
   * Toggles the popup; it always anchors to the project text view, whatever view was tapped.
   */
  public void showProjectPopup(View view) {
    if (!popupWindow.isShowing()) {
      popupWindow.showAsDropDown(binding.tvProject, 0, 0);
    } else {
      popupWindow.dismiss();
    }
  }

  public void onCancelClick(View view) {
    InputMethodUtil.hide(requireActivity(), view);
    this.dismiss();
  }

  public void onResetClick(View view) {
    vm.resetData();
    // Running a search right after the reset sends the cleared conditions to the listener and
    // closes the dialog.
    onSearchClick(view);
  }

  public void onSearchClick(View view) {
    // Throws NullPointerException with this message if no listener was set.
    Objects.requireNonNull(listener, "需要设置并实现OnSearchListener.onSearch");
    Map<String, Object> conditions = vm.getConditions();
    // With the creator field hidden, any creator name still held by the view model is removed so
    // it cannot filter the search.
    if (!canShowCreater) {
      conditions.remove("createUserName");
    }
    listener.onSearch(conditions);
    dismiss();
  }

  public void onSelectProjectCallBack(BaseBean d) {
    vm.selectedProjectLData.setValue(d);
  }

  public interface OnSearchListener {
    void onSearch(Map<String, Object> conditions);
  }

  public interface OnProjectCallBack {
    void onSelectProject();
  }

  static class ProjectListAdapter extends BaseQuickAdapter<BaseBean, BaseViewHolder> {
    public ProjectListAdapter() {
      super(R.layout.item_popup_simple);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseBean item) {
      helper.setText(R.id.text, item.getName());
    }
  }
}
