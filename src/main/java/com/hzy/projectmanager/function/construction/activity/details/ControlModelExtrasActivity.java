/*
 * Lets the user edit the plan items attached to a construction log for one module (manpower,
 * material or machinery) and returns the edited list as the activity result. initView reads the
 * module type, the edit level, the production values to choose from and a JSON list of plan items.
 * The plan items go into the LogExtrasVM live data, and its observer fills the adapter through
 * onResetClick. Rows can be added from a plan picker, deleted, or edited: manpower through a price
 * dialog, material and machinery through a list screen whose result is written back into the row.
 * modifyStatus 1 marks a new row and 3 marks a row to delete; onSaveClick returns the visible rows
 * followed by the ones marked for deletion.
 */
package com.hzy.projectmanager.function.construction.activity.details;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.modulebase.bean.construction.dto.BasePlanInfoVO;
import com.hzy.modulebase.bean.construction.dto.MachinesDTO;
import com.hzy.modulebase.bean.construction.dto.MaterialsDTO;
import com.hzy.modulebase.bean.construction.dto.ProductionValuesDTO;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.ActivityControlModelExtrasBinding;
import com.hzy.projectmanager.function.construction.activity.BasePlanListActivity;
import com.hzy.projectmanager.function.construction.activity.details.vm.LogExtrasVM;
import com.hzy.projectmanager.function.construction.adapter.ControlModelExtrasAdapter;
import com.hzy.projectmanager.mvp.BaseBindingActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ControlModelExtrasActivity extends BaseBindingActivity<ActivityControlModelExtrasBinding> {
    //extras数据枚举类型
    public enum ExtrasType {
        MANPOWERS,  //人力资源模块
        MATERIAL,   //材料模块
        MACHANICAL  //机械模块
    }
    //数据key
    public static final String EXTRAS_KEY_TYPE = "extrasType";//调用该界面的标识
    public static final String EXTRAS_KEY_DATA = "valueData";//工作说明、综合单价、机械材料信息数据
    public static final String EXTRAS_KEY_MACHANIC = "machanicJson";//机械信息数据
    public static final String EXTRAS_KEY_MATERIAL = "materialJson";//材料信息数据
    public static final String EXTRAS_KEY_MATERIAL_ITEM = "materialItemJson";//材料信息数据
    public static final String EXTRAS_KEY_PLSN_INFO = "planInfoData";//计划包含信息
    public static final String EXTRAS_KEY_ITEM_POSITION = "position";//list选中的position
    public static final String EXTRAS_KEY_EDIT_LEVEL = "editLevel";//数据编辑权限
    //是否已经发起过请求获取过按日期的控制详情
    public static boolean FLAG_MATERIAL_IS_REQUESTED = false;
    public static boolean FLAG_MACHANICAL_IS_REQUESTED = false;
    /**
     * Previously saved rows the user removed, kept with status 3 so onSaveClick can send them. It
     * is recreated on each onResetClick and is null until the first one.
     */
    private List<BasePlanInfoVO> deleteDate;//被删除的信息
    /**
     * Production values passed in by the caller. onAddPlanClick filters this pool, and a reset
     * button press converts it into fresh rows.
     */
    private List<ProductionValuesDTO> productionValuesDTOS;

    //启动器
    private ActivityResultLauncher<Intent> outputValueLauncher;//计划产值列表的选择器
    private ActivityResultLauncher<Intent> materialLauncher;//材料列表的选择器
    private ActivityResultLauncher<Intent> machanicLauncher;//机械列表的选择器
    private ExtrasType extrasType;
    private LogExtrasVM vm;
    private ControlModelExtrasAdapter mAdapter;
    /**
     * READ_ONLY hides the buttons and makes manpower rows ignore clicks. The level is also handed
     * to the adapter and to the material and machinery screens.
     */
    private EnumEditLevel editLevel;//页面编辑权限等级

    @Override
    protected int getLayoutId() {
        return R.layout.activity_control_model_extras;
    }

    @Override
    protected void initView() {
        //view绑定
        binding.setAty(this);
        //viewModel绑定
        vm = new ViewModelProvider(this).get(LogExtrasVM.class);
        //获取传入参数
        Bundle extras = getIntent().getExtras();
        // Without a type the screen cannot pick a module, so the else branch shows an error dialog
        // that cannot be dismissed and finishes the activity when confirmed.
        if (extras != null && extras.containsKey(EXTRAS_KEY_TYPE)) {
            extrasType = (ExtrasType) extras.getSerializable(EXTRAS_KEY_TYPE);
            // A missing key gives null here, which matches neither READ_ONLY nor EDIT_DATA in the
            // checks below.
            editLevel = (EnumEditLevel)extras.getSerializable(EXTRAS_KEY_EDIT_LEVEL);
            if(editLevel == EnumEditLevel.READ_ONLY){
                binding.buttonsLayout.setVisibility(View.GONE);
                binding.buttonsLayout.setEnabled(false);
            }

            productionValuesDTOS = extras.getParcelableArrayList(EXTRAS_KEY_DATA);
            // The value is set before the observer is registered. LiveData still delivers this
            // latest value once the activity becomes active, which triggers the first fill of the
            // rows.
            List<BasePlanInfoVO> objects = JUtils.parseArray(extras.getString(EXTRAS_KEY_PLSN_INFO), BasePlanInfoVO.class);
            vm.extrasPlanLData.setValue(objects);

            // The order matters. The adapter must exist before initObserver, because its first
            // callback calls onResetClick, which uses mAdapter. The launchers are registered
            // during creation, as registerForActivityResult requires.
            initRecycler();
            initObserver();
            registLauncher();

            //设置标题，编辑模式下请求控制详情
            String title = "";
            switch (extrasType) {
                case MANPOWERS:
                    title = "人员";
                    break;
                case MATERIAL:
                    // Only EDIT_DATA requests the control details, and only until a save sets the
                    // flag; NEW_DATA and READ_ONLY never request them here.
                    if(editLevel == EnumEditLevel.EDIT_DATA){
                        if(!FLAG_MATERIAL_IS_REQUESTED) vm.getAllControlDetailMaterialList();
                    }
                    title = "材料";
                    break;
                case MACHANICAL:
                    if(editLevel == EnumEditLevel.EDIT_DATA){
                        if(!FLAG_MACHANICAL_IS_REQUESTED) vm.getAllControlDetailMachineList();
                    }
                    title = "机械";
                    break;
            }
            getTitleText().setText(title);
            getBackBtn().setVisibility(View.VISIBLE);
        } else {
            new QMUIDialog.MessageDialogBuilder(ctx)
                    .setTitle("错误").setMessage("错误的数据类型")
                    .setCanceledOnTouchOutside(false).setCancelable(false)
                    .addAction("确定", (dialog, which) -> {
                        dialog.cancel();
                        finish();
                    }).show();
        }


    }

    private void initObserver() {
        // Every value of the plan list, including the initial one, rebuilds the rows. The null
        // argument selects the observer branch of onResetClick.
        vm.extrasPlanLData.observe(this, list -> onResetClick(null));
    }

    //注册启动器
    private void registLauncher() {
        // The picked production values come back under "json" and are appended as new status-1
        // rows. A result with no data adds nothing.
        outputValueLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (data != null) {
                ArrayList<ProductionValuesDTO> parcelableArrayListExtra = data.getParcelableArrayListExtra("json");

                if (parcelableArrayListExtra != null) {
                    List<BasePlanInfoVO> basePlanInfoVOS = valueToInfo(parcelableArrayListExtra);
                    mAdapter.addData(basePlanInfoVOS);
                }
            }
        });

        materialLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // Results without the expected extra are ignored, for example when the material screen
            // is left without saving.
            if (data == null || !data.hasExtra(EXTRAS_KEY_MATERIAL_ITEM)) return;

            String json = data.getStringExtra(EXTRAS_KEY_MATERIAL_ITEM);
            // The -1 default means no position came back, and then the result is dropped.
            int position = data.getIntExtra(EXTRAS_KEY_ITEM_POSITION, -1);
            if (position > -1) {
                List<MaterialsDTO> materialsDTOS = JUtils.parseArray(json, MaterialsDTO.class);
                // The row replaces its materials and recomputes its own total, and only that row
                // is redrawn. The overall total is refreshed in onResume, which runs after the
                // result is delivered.
                mAdapter.getItem(position).setMaterialItemAndCalculateTotal(materialsDTOS);
                mAdapter.notifyItemChanged(position);
            }
        });

        machanicLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (data == null || !data.hasExtra(EXTRAS_KEY_MACHANIC)) return;

            String json = data.getStringExtra(EXTRAS_KEY_MACHANIC);
            int position = data.getIntExtra(EXTRAS_KEY_ITEM_POSITION, -1);
            if (position > -1) {
                List<MachinesDTO> machinesDTOS = JUtils.parseArray(json, MachinesDTO.class);
                // Same flow as the material result, but for the row's machine list.
                mAdapter.getItem(position).setMachineItemAndCalculateTotal(machinesDTOS);
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    private void initRecycler() {
        mAdapter = new ControlModelExtrasAdapter(extrasType, editLevel);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));

        // Registers the delete icon so taps on it reach the child-click listener instead of the
        // row click.
        mAdapter.addChildClickViewIds(R.id.imgDel);
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if(view.getId() == R.id.imgDel){
                //当前item
                BasePlanInfoVO item = mAdapter.getItem(i);
                //新添加的计划溢出数据，直接从list中移除
                if(item.getModifyStatus() != 1){
                    //非新添加的计划产值,即原有的计划数据（上传至服务器后的数据）改对应恩计划状态至待删除，再从list中移除
                    item.setModifyStatus(3);
                    //添加至待删除列表
                    deleteDate.add(item);
                }
                mAdapter.remove(item);
            }
        });
        mAdapter.setOnItemClickListener((baseMultiItemAdapter, view, position) -> {
            //人力资源、详情模式不触发任何行为
            if (editLevel == EnumEditLevel.READ_ONLY && extrasType == ExtrasType.MANPOWERS) {
                return;
            }
            //点击的当前item
            BasePlanInfoVO item = mAdapter.getItem(position);
            //跳转至对应的模块处理数据页面
            if (extrasType == ExtrasType.MANPOWERS) {
                QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(ctx);
                builder.setTitle("综合单价（元）").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                        .setPlaceholder("请输入综合单价（元）").setDefaultText(item.getPrice())
                        .addAction("确定", (dialog, indexAlert) -> {
                            String str = builder.getEditText().getText().toString();
                            // Rejects an empty entry and a lone ".", which BigDecimal cannot
                            // parse; the input type keeps other text to decimal numbers.
                            if (!TextUtils.isEmpty(str) && !".".equals(str)) {
                                //更新单价
                                BigDecimal bigDecimal = new BigDecimal(str).setScale(6, BigDecimal.ROUND_UP).stripTrailingZeros();
                                item.setPrice(bigDecimal.toPlainString());
                                //更新总价
                                if(TextUtils.isEmpty(item.getCompletedAmount())){
                                    // An empty amount would make parseDouble throw, so it becomes
                                    // "0", giving a total of 0.
                                    item.setCompletedAmount("0");//若没有完成值，则设置为0
                                }
                                // The total uses the typed text, not the rounded price, multiplied
                                // as doubles. For example, price "2.5" times amount "4" gives
                                // 10.0, which is stored as "10" after stripping zeros.
                                double totalPrice = Double.parseDouble(str) * Double.parseDouble(item.getCompletedAmount());
                                item.setTotalPrice(BigDecimal.valueOf(totalPrice).stripTrailingZeros().toPlainString());

                                //刷新item
                                mAdapter.notifyItemChanged(position);
                                //更新总价
                                refreshAllTotal();
                            }
                            dialog.cancel();
                        }).show();

                // Selects the prefilled price so the first keystroke replaces it.
                builder.getEditText().selectAll();
            } else if (extrasType == ExtrasType.MATERIAL) {
                // The row goes as JSON along with its position; the callback updates the row at
                // the position that comes back in the result.
                Intent intent = new Intent(ctx, MaterialListActivity.class);
                intent.putExtra(EXTRAS_KEY_DATA, JUtils.toJson(item));
                intent.putExtra(EXTRAS_KEY_ITEM_POSITION, position);
                intent.putExtra(EXTRAS_KEY_EDIT_LEVEL, editLevel);

                materialLauncher.launch(intent);
            } else if (extrasType == ExtrasType.MACHANICAL) {
                Intent intent = new Intent(ctx, MachanicListActivity.class);
                intent.putExtra(EXTRAS_KEY_DATA, JUtils.toJson(item));
                intent.putExtra(EXTRAS_KEY_ITEM_POSITION, position);
                intent.putExtra(EXTRAS_KEY_EDIT_LEVEL, editLevel);

                machanicLauncher.launch(intent);
            }
        });
    }

    //添加计划
    public void onAddPlanClick(View view) {
        Intent intent = new Intent(ctx, BasePlanListActivity.class);
        intent.putExtra("from", "1");//计划产值列表的来源标识

        //过滤掉当前已经存在的计划产值
        List<BasePlanInfoVO> currentPlans = mAdapter.getData();//当前已存在计划
        List<ProductionValuesDTO> newPlans = new ArrayList<>(productionValuesDTOS);//选择的计划
        // Drops from the copy every production value whose plan item id matches an existing row.
        // For example, with values A, B, C and a row for B, the picker gets A and C. Looping over
        // the original list while removing from the copy avoids modifying the list being iterated.
        for (BasePlanInfoVO item : currentPlans) {
            for (ProductionValuesDTO value : productionValuesDTOS) {
                if (item.getPlanItemId().equals(value.getPlanItemId())) {
                    newPlans.remove(value);
                }
            }
        }

        // The cast holds because newPlans is an ArrayList of Parcelable production values.
        intent.putParcelableArrayListExtra("json", (ArrayList<? extends Parcelable>) newPlans);

        outputValueLauncher.launch(intent);
    }

    //reset按钮点击，view为null时表示由数据观察触发
    public void onResetClick(View view){
        //初始化待删除list
        deleteDate = new ArrayList<>();
        //初始化移除type=1的
        List<BasePlanInfoVO> newAdd = new ArrayList<>();

        // Clears the adapter's backing list in place and refreshes the view; the new rows come
        // with the addData call below.
        mAdapter.getData().clear();
        // Clears the adapter's list in place so the rows added below replace, rather than follow,
        // the old ones.
        mAdapter.notifyDataSetChanged();

        // In the observer case, the live-data rows are kept unless already marked 3. In the button
        // case, all live-data rows are discarded as deletions and rebuilt from
        // productionValuesDTOS.
        List<BasePlanInfoVO> datas = vm.extrasPlanLData.getValue();
        if(view == null){
            for (BasePlanInfoVO data : datas) {
                // Rows already marked 3 are not shown: their child lists are cleaned and they go
                // straight to the delete list.
                if(data.getModifyStatus() == 3){
                    cleanMaterials(data.getMaterialsDTOS());
                    cleanMachines(data.getMachinesDTOS());
                    deleteDate.add(data);
                }else {
                    newAdd.add(data);
                }
            }
            mAdapter.addData(newAdd);
        }else{
            List<BasePlanInfoVO> basePlanInfoVOS = valueToInfo(productionValuesDTOS);
            // Every live-data row, including any with status 1, is marked 3 and queued, while
            // fresh status-1 rows from the production values take their place.
            for (BasePlanInfoVO data : datas) {
                cleanMaterials(data.getMaterialsDTOS());
                cleanMachines(data.getMachinesDTOS());
                data.setModifyStatus(3);
                deleteDate.add(data);
            }
            mAdapter.addData(basePlanInfoVOS);
        }

        // Recomputed after the rows are re-added, so the total reflects the new list.
        refreshAllTotal();
    }

    /**
     * 保存按钮点击
     */
    public void onSaveClick(View view) {
        //保存清单到当前日志中
        Intent intent = new Intent();
        // A copy, so that appending the deleted rows does not add them to the adapter's own list.
        List<BasePlanInfoVO> data = new ArrayList<>(mAdapter.getData());
        data.addAll(deleteDate);
        intent.putExtra(EXTRAS_KEY_PLSN_INFO, JUtils.toJson(data));
        setResult(RESULT_OK, intent);

        //标记为已请求，再次进入时不再重复请求控制详情
        if(extrasType == ExtrasType.MATERIAL) FLAG_MATERIAL_IS_REQUESTED = true;
        if(extrasType == ExtrasType.MACHANICAL) FLAG_MACHANICAL_IS_REQUESTED = true;

        finish();
    }

    //产值转化为管理对象
    private List<BasePlanInfoVO> valueToInfo(List<ProductionValuesDTO> parcelableArrayListExtra) {
        // Each production value becomes a row with price and total "0", status 1, and the plan
        // item's id, name, description, completed amount and units.
        List<BasePlanInfoVO> basePlanInfoVOS = new ArrayList<>();
        for (ProductionValuesDTO value : parcelableArrayListExtra) {
            BasePlanInfoVO item = new BasePlanInfoVO();
            //综合单价=0
            item.setPrice("0");
            item.setTotalPrice("0");
            //计划原值：id、name、描述、原始单位
            item.setPlanItemId(value.getBuildPlanItem().getId());
            item.setPlanItemDescription(value.getBuildPlanItem().getDescription());
            item.setPlanItemName(value.getBuildPlanItem().getName());
            item.setCompletedAmount(value.getCompletedAmount());
            // Units arrive as one comma-separated string. For example, "m,m2" gives units [m, m2]
            // with "m" selected, and the raw string is kept as planItemUnits.
            item.setUnits(Arrays.asList(value.getBuildPlanItem().getUnits().split(",").clone()));
            item.setUnit(item.getUnits().get(0));
            item.setPlanItemUnits(value.getBuildPlanItem().getUnits());

            //添加数据类型为新转换
            item.setModifyStatus(1);

            basePlanInfoVOS.add(item);
        }
        return basePlanInfoVOS;
    }

    //刷新全部总价
    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back, which also covers rows changed by the material and
        // machinery screens.
        refreshAllTotal();
    }

    private void refreshAllTotal() {
        // Any row whose total is null or not a number ends in the catch, which logs it and shows a
        // dash instead of a sum.
        try {
            double allTotalPrice = 0;
            for (BasePlanInfoVO item : mAdapter.getData()) {
                // Rows marked for deletion do not count toward the total.
                if(item.getModifyStatus() == 3){
                    continue;
                }
                allTotalPrice += new BigDecimal(item.getTotalPrice()).doubleValue();
            }
            // Rounds up to two places and drops trailing zeros. For example, totals 1.125 and 2
            // give 3.125, shown as "3.13", and a sum of 5.0 is shown as "5".
            binding.allTotal.setText(BigDecimal.valueOf(allTotalPrice).setScale(2, BigDecimal.ROUND_UP).stripTrailingZeros().toPlainString());
        } catch (Exception e) {
            LUtils.e(e);
            binding.allTotal.setText("——");
        }
    }

    //清除当前材料列表
    public void cleanMaterials(List<MaterialsDTO> materialsDTOS){
        // Works on the caller's list in place. Rows with status 1 were never saved and are
        // removed; every other row is marked 3 and stays, so it is sent as deleted. A null list is
        // left as it is.
        List<MaterialsDTO> newAddMaterial = new ArrayList<>();
        if(materialsDTOS == null) return;
        for (MaterialsDTO materialsDTO : materialsDTOS) {
            if(materialsDTO.getModifyStatus() == 1){
                newAddMaterial.add(materialsDTO);
            }else {
                materialsDTO.setModifyStatus(3);
            }
        }
        materialsDTOS.removeAll(newAddMaterial);
    }

    //清除当前机械列表
    public void cleanMachines(List<MachinesDTO> machinesDTOS){
        // Same rule as cleanMaterials, applied to a machine list.
        List<MachinesDTO> newAddMaterial = new ArrayList<>();
        if(machinesDTOS == null) return;
        for (MachinesDTO machinesDTO : machinesDTOS) {
            if(machinesDTO.getModifyStatus() == 1){
                newAddMaterial.add(machinesDTO);
            }else {
                machinesDTO.setModifyStatus(3);
            }
        }
        machinesDTOS.removeAll(newAddMaterial);
    }
}
