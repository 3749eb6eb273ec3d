/*
 * Shows and edits the materials of one plan item in a construction diary, backed by the shared
 * LogExtrasVM. initView reads the position, edit level and plan JSON from the launching Intent
 * into the view model, which publishes the list through materialsLData. The observer hides entries
 * marked deleted (status 3) before passing them to the adapter. Row taps open date, quantity,
 * total and unit dialogs that change the DTO in place. New materials come back from a selector
 * activity through materialLauncher. onSaveClick returns the whole list as JSON with the original
 * position.
 */
package com.hzy.projectmanager.function.construction.activity.details;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hzy.modulebase.bean.construction.dto.BasePlanInfoVO;
import com.hzy.modulebase.bean.construction.dto.MaterialItemVO;
import com.hzy.modulebase.bean.construction.dto.MaterialsDTO;
import com.hzy.modulebase.bean.construction.dto.UnitDTO;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.ActivityMaterialListBinding;
import com.hzy.projectmanager.function.construction.activity.details.vm.LogExtrasVM;
import com.hzy.projectmanager.function.construction.adapter.MaterialListAdapter;
import com.hzy.projectmanager.mvp.BaseBindingActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * <p>资源清单</p>
 */
public class MaterialListActivity extends BaseBindingActivity<ActivityMaterialListBinding> {

  /**
   * The adapter rows are the same DTO objects held in materialsLData. Edits made in the dialogs
   * therefore reach the saved list without a setValue.
   */
  private LogExtrasVM extrasVM;
  private MaterialListAdapter mAdapter;
  /**
   * Null when the Intent has no editLevel. READ_ONLY hides the buttons and leaves row child clicks
   * unregistered.
   */
  private EnumEditLevel editLevel;
  /**
   * Index in the caller's list, returned unchanged on save. It is -1 when the Intent does not
   * carry one.
   */
  private int mPosition;

  /*消息发送器*/
  private ActivityResultLauncher<Intent> materialLauncher; //物资发送器

  @Override
  protected int getLayoutId() {
    return R.layout.activity_material_list;
  }

  @Override
  protected void initView() {
    extrasVM = new ViewModelProvider(this).get(LogExtrasVM.class);
    binding.setAty(this);

    initTitle();
    initObserver();
    initLauncher();
    // Must run before initRecycler, because the adapter is built with the editLevel read here.
    initPageData();
    initRecycler();

    if (editLevel == EnumEditLevel.READ_ONLY) {
      binding.buttonsLayout.setVisibility(View.GONE);
    }
  }

  @Override
  protected void initTitle() {
    getTitleText().setText("材料清单");
    getBackBtn().setVisibility(View.VISIBLE);
  }

  private void initPageData() {
    Intent intent = getIntent();
    mPosition = intent.getIntExtra("position", -1);
    editLevel = (EnumEditLevel) intent.getSerializableExtra("editLevel");
    String planInfoJson = intent.getStringExtra("valueData");
    extrasVM.setPlanInfo(JUtils.parseObject(planInfoJson, BasePlanInfoVO.class));
    extrasVM.setEditLevel(editLevel);
    //初始化材料数据
    extrasVM.initMaterials();
  }

  /**
   * Registers the launcher during initialization, as registerForActivityResult requires
   * registration before the activity is started.
   */
  private void initLauncher() {
    //注册物资发送器
    materialLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
        result -> {
          Intent data = result.getData();
          // A cancelled selector, or a result without NativeParams, leaves the list untouched.
          if (data == null || !data.hasExtra("NativeParams")) {
            return;
          }
          String params = data.getStringExtra("NativeParams");
          JSONObject jsonObject = JSONObject.parseObject(params);
          // NativeParams is a JSON object whose list field holds the picked items.
          // setMaterialItemData merges them and skips duplicates.
          List<MaterialItemVO> materialItems = JUtils.parseArray(jsonObject.getString("list"), MaterialItemVO.class);
          extrasVM.setMaterialItemData(materialItems);
        });
  }

  private void initObserver() {
    extrasVM.materialsLData.observe(this, materialsDTOList -> {
      List<MaterialsDTO> dataList = new ArrayList<>();
      for (MaterialsDTO materialsDTO : materialsDTOList) {
        // Status 3 marks a deletion. The entry stays in the view model so it can be saved, but it
        // is not shown.
        if (materialsDTO.getModifyStatus() != 3) {
          dataList.add(materialsDTO);
        }
      }
      // The adapter gets a filtered copy. Click positions below therefore index this list, not
      // materialsLData.
      mAdapter.setNewData(dataList);
    });
  }

  private void initRecycler() {
    RecyclerView recyclerView = binding.recyclerView;
    mAdapter = new MaterialListAdapter(editLevel);
    recyclerView.setAdapter(mAdapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(ctx));

    // Child views are registered only when the list is editable, so in read-only mode the listener
    // below never fires.
    if (editLevel != EnumEditLevel.READ_ONLY) {
      mAdapter.addChildClickViewIds(R.id.imgDel, R.id.tvOutDateLabel, R.id.tvDosageLabel, R.id.tvTotalLabel, R.id.tvUnitLayout);
    }
    mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
      int childViewId = view.getId();
      MaterialsDTO dto = mAdapter.getItem(position);
      if (childViewId == R.id.imgDel) {
        extrasVM.deleteMaterials(dto);
      }
      if (childViewId == R.id.tvOutDateLabel) {
        showCalendarDailog(position);
      }
      if (childViewId == R.id.tvDosageLabel) {
        showInputAmountDialog(position);
      }
      if (childViewId == R.id.tvTotalLabel) {
        showInputTotalDialog(position);
      }
      if (childViewId == R.id.tvUnitLayout) {
        List<String> unitList = new ArrayList<>();
        List<UnitDTO> unitListDTO = dto.getUnitList();
        // With no unit list the menu is empty. Otherwise menu index which maps directly into
        // unitListDTO, because both lists share the same order.
        if (unitListDTO != null) {
          for (UnitDTO unitDTO : unitListDTO) {
            unitList.add(unitDTO.getUnitDesc());
          }
        }
        //选择计量单位
        QMUIDialog.MenuDialogBuilder unitDialog = new QMUIDialog.MenuDialogBuilder(ctx);
        unitDialog.setTitle("选择计量单位");
        unitDialog.addItems(unitList.toArray(new String[0]), (dialog, which) -> {
          UnitDTO unitDTO = unitListDTO.get(which);
          // The chosen description goes into three unit fields and its id into unitCode. Only this
          // row is refreshed, because the DTO is changed in place.
          dto.setPlanItemUnits(unitDTO.getUnitDesc());
          dto.setUnitDesc(unitDTO.getUnitDesc());
          dto.setUnitCodeName(unitDTO.getUnitDesc());
          dto.setUnitCode(unitDTO.getId());

          mAdapter.notifyItemChanged(position);
          dialog.cancel();
        }).show();
      }
    });
  }

  //显示日历弹框
  private void showCalendarDailog(int position) {
    Calendar curCalendar = Calendar.getInstance();
    // The picker opens on today's date.
    DatePickerDialog datePickerDialog = new DatePickerDialog(ctx,
        (view, year, month, dayOfMonth) -> {
          // DatePickerDialog gives a zero-based month, like Calendar, so it passes straight
          // through. For example, month index 2 is formatted as 03.
          curCalendar.set(year, month, dayOfMonth);
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);
          mAdapter.getItem(position).setOutStockTime(simpleDateFormat.format(curCalendar.getTime()));
          mAdapter.notifyItemChanged(position);
        },
        curCalendar.get(Calendar.YEAR),
        curCalendar.get(Calendar.MONTH),
        curCalendar.get(Calendar.DAY_OF_MONTH));
    datePickerDialog.show();
  }

  //显示输入数量弹框
  private void showInputAmountDialog(int position) {
    MaterialsDTO dto = mAdapter.getItem(position);
    QMUIDialog.EditTextDialogBuilder dialog = new QMUIDialog.EditTextDialogBuilder(ctx);
    dialog.setTitle("物资用量")
        .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
        .setPlaceholder("请输入物资用量")
        .setDefaultText(dto.getAmount())
        .addAction("确定", (dialog1, index) -> {
          String valueText = dialog.getEditText().getText().toString();
          // An empty field or a lone dot would make new BigDecimal throw. Both cases keep the old
          // amount and just close the dialog.
          if (!TextUtils.isEmpty(valueText) && !".".equals(valueText)) {
            BigDecimal bigDecimal = new BigDecimal(valueText);
            // Rounds away from zero to 6 places, then drops trailing zeros. For example, 1.2345678
            // becomes 1.234568 and 2.50 becomes 2.5. 100 stays 100 because toPlainString avoids
            // 1E+2.
            dto.setAmount(bigDecimal.setScale(6, BigDecimal.ROUND_UP).stripTrailingZeros().toPlainString());
            mAdapter.notifyItemChanged(position);
          }
          dialog1.cancel();
        }).show();
    // Selects the prefilled value after show, so typing replaces it.
    dialog.getEditText().selectAll();
  }

  //总价输入框
  private void showInputTotalDialog(int position) {
    MaterialsDTO dto = mAdapter.getItem(position);
    QMUIDialog.EditTextDialogBuilder dialog = new QMUIDialog.EditTextDialogBuilder(ctx);
    dialog.setTitle("总价（元）")
        .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
        .setPlaceholder("请输入总价")
        .setDefaultText(dto.getTotalAmount())
        .addAction("确定", (dialog1, index) -> {
          String valueText = dialog.getEditText().getText().toString();
          if (!TextUtils.isEmpty(valueText) && !".".equals(valueText)) {
            BigDecimal bigDecimal = new BigDecimal(valueText);
            // Same handling as the amount dialog, but to 8 places. For example, 12.123456789
            // becomes 12.12345679.
            dto.setTotal(bigDecimal.setScale(8, BigDecimal.ROUND_UP).stripTrailingZeros().toPlainString());
            mAdapter.notifyItemChanged(position);
          }
          dialog1.cancel();
        }).show();
    dialog.getEditText().selectAll();
  }

  //添加新材料
  public void onAddClick(View v) {
    // The selector's result is handled by the callback registered in initLauncher.
    materialLauncher.launch(new Intent(ctx, H5MaterialSelectorActivity.class));
  }

  //重置
  public void onResetClick(View v) {
    // Newly added entries are removed and the rest are marked 3. The observer then shows an empty
    // list.
    extrasVM.cleanMaterials();
  }

  //保存
  public void onSaveClick(View v) {
    //判断选择的出库时间
    List<MaterialsDTO> materialsDTOList = extrasVM.materialsLData.getValue();
    // Only entries that are not deleted need an out-stock date. The first one missing a date shows
    // a toast and aborts the save.
    for (MaterialsDTO materialsDTO : materialsDTOList) {
      if (materialsDTO.getModifyStatus() != 3) {
        if (TextUtils.isEmpty(materialsDTO.getOutStockTime())) {
          TUtils.l("请选择【" + materialsDTO.getMaterialName() + "】的出库日期");
          return;
        }
      }
    }

    //保存并返回上一个页面
    Intent intent = new Intent();
    // Sends the unfiltered list, so entries marked 3 reach the caller together with the shown
    // ones.
    intent.putExtra("materialItemJson", JUtils.toJson(materialsDTOList));
    intent.putExtra("position", mPosition);
    setResult(RESULT_OK, intent);
    finish();
  }
}
