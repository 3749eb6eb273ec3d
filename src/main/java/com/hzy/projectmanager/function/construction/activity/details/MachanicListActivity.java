/*
 * Edits the machine list of one plan entry. Intent extras supply the position, edit level and plan
 * JSON; LogExtrasVM turns these into machinesLData, and the observer shows each row whose
 * modifyStatus is not 3. New machines come from H5MachanicSelectorActivity through
 * machanicLauncher and go back into the view model. Users edit the date, amount and total in
 * place. Save checks that every row not marked 3 has an attendance date, then returns the full
 * list, with rows marked 3 included, as JSON along with the original position.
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
import com.hzy.modulebase.bean.construction.dto.MachineItemVO;
import com.hzy.modulebase.bean.construction.dto.MachinesDTO;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.ActivityMachanicListBinding;
import com.hzy.projectmanager.function.construction.activity.details.vm.LogExtrasVM;
import com.hzy.projectmanager.function.construction.adapter.MachanicListAdapter;
import com.hzy.projectmanager.mvp.BaseBindingActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 机械清单
 */
public class MachanicListActivity extends BaseBindingActivity<ActivityMachanicListBinding> {
    private MachanicListAdapter mAdapter;
    private LogExtrasVM extrasVM;
    /**
     * Set to -1 when the caller passes no position; it is sent back unchanged on save, which lets
     * the caller match the result to its entry.
     */
    private int mPosition;  //index
    /**
     * Set to null if the extra is absent; the code only compares it with READ_ONLY, so null
     * behaves as editable.
     */
    private EnumEditLevel editLevel;
    private ActivityResultLauncher<Intent> machanicLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_machanic_list;
    }

    @Override
    protected void initView() {
        extrasVM = new ViewModelProvider(this).get(LogExtrasVM.class);
        binding.setAty(this);
        initTitle();
        initObserver();
        // Must run before initRecycler and the READ_ONLY check below, because it assigns the
        // editLevel that both read.
        initPageData();
        initRecycler();
        if (editLevel == EnumEditLevel.READ_ONLY) binding.buttonsLayout.setVisibility(View.GONE);

        initLauncher();
    }

    @Override
    protected void initTitle() {
        getTitleText().setText("机械清单");
        getBackBtn().setVisibility(View.VISIBLE);
    }

    private void initPageData() {
        Intent intent = getIntent();
        mPosition = intent.getIntExtra("position", -1);
        editLevel = (EnumEditLevel) intent.getSerializableExtra("editLevel");
        extrasVM.setPlanInfo(JUtils.parseObject(intent.getStringExtra("valueData"), BasePlanInfoVO.class));
        extrasVM.setEditLevel(editLevel);
        extrasVM.initMachines();
    }

    private void initLauncher() {
        machanicLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    Intent data = result.getData();
                    // A result without data or without NativeParams, such as a back press, leaves
                    // the list untouched. The payload is a JSON object whose "list" field holds a
                    // MachineItemVO array.
                    if (data != null && data.hasExtra("NativeParams")) {
                        String namParams = data.getStringExtra("NativeParams");
                        JSONObject jsonObject = JSONObject.parseObject(namParams);
                        String list = jsonObject.getString("list");
                        extrasVM.setMachineItemData(JUtils.parseArray(list, MachineItemVO.class));
                    }
                });
    }

    private void initObserver() {
        extrasVM.machinesLData.observe(this, list -> {
            // 数据过滤已删除标识的数据。
            List<MachinesDTO> nodes = new ArrayList<>();
            for (MachinesDTO machinesDTO : list) {
                // Status 3 marks a row as deleted. Such rows stay in machinesLData but are hidden
                // here, so adapter positions count only the visible rows.
                if (machinesDTO.getModifyStatus() != 3) {
                    nodes.add(machinesDTO);
                }
            }
            mAdapter.setNewData(nodes);
        });
    }

    private void initRecycler() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(mAdapter = new MachanicListAdapter(editLevel));
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        // In read-only mode no child ids are registered, so the click listener below never fires.
        if (editLevel != EnumEditLevel.READ_ONLY) {
            mAdapter.addChildClickViewIds(R.id.imgDel,
                    R.id.tvAttendanceDate,
                    R.id.tvDosageLabel, R.id.tvTotalLabel);
        }
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int i = view.getId();
            MachinesDTO item = mAdapter.getItem(position);
            // The ids are distinct, so at most one of these separate ifs matches a single click.
            if (i == R.id.imgDel) {
                extrasVM.deleteMachines(item);
            }
            if (i == R.id.tvAttendanceDate) {
                //  考勤日期
                showCalendarDailog(position);
            }
            if (i == R.id.tvDosageLabel) {
                //  输入用量
                showInputAmountDialog(position);
            }
            if (i == R.id.tvTotalLabel) {
                //  输入总价
                showInputTotalDialog(position);
            }
        });
    }

    /**
     * 考勤日期
     */
    private void showCalendarDailog(int position) {
        // The picker opens on today. Months are zero-based in both Calendar and the picker
        // callback, so month1 goes into calendar.set unchanged; the third month arrives as 2 and
        // is formatted as "03".
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(ctx, (view, year1, month1, day1) -> {
            calendar.set(year1, month1, day1);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);
            String planTime = sdf.format(calendar.getTime());
            // Unlike the amount edit, this does not touch modifyStatus.
            mAdapter.getItem(position).setAttendanceDate(planTime);
            mAdapter.notifyItemChanged(position);
        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * 输入用量
     */
    private void showInputAmountDialog(int position) {
        MachinesDTO item = mAdapter.getItem(position);
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(ctx);
        builder.setTitle("物资用量").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .setPlaceholder("请输入物资用量")
                .setDefaultText(item.getAmount())
                .addAction("确定", (dialog, index) -> {
                    String mText = builder.getEditText().getText().toString();
                    // An empty entry or a lone "." is skipped because new BigDecimal would throw
                    // on it. A value like "1." still parses.
                    if (!TextUtils.isEmpty(mText) && !".".equals(mText)) {
                        // Rounds up to six decimals, then drops trailing zeros. Example:
                        // "2.0000001" becomes 2.000001, and "3.500" becomes "3.5".
                        item.setAmount(new BigDecimal(mText).setScale(6, BigDecimal.ROUND_UP).stripTrailingZeros().toPlainString());
                        // Only status 0 becomes 2. Any other status is kept, so a row that already
                        // carries a different mark is not overwritten.
                        if (item.getModifyStatus() == 0)
                            item.setModifyStatus(2);
                        mAdapter.notifyItemChanged(position);
                    }
                    // The dialog closes on confirm even when the input was rejected.
                    dialog.cancel();
                }).show();
        // Selecting the default text lets typing replace the current value instead of appending to
        // it.
        builder.getEditText().selectAll();
    }

    /**
     * 输入总价
     */
    private void showInputTotalDialog(int position) {
        MachinesDTO item = mAdapter.getItem(position);
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(ctx);
        builder.setTitle("总价（元）").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .setPlaceholder("请输入总价")
                .setDefaultText(item.getTotalPrice())
                .addAction("确定", (dialog, index) -> {
                    String mText = builder.getEditText().getText().toString();
                    if (!TextUtils.isEmpty(mText) && !".".equals(mText)) {
                        // The total is rounded up to eight decimals with trailing zeros stripped,
                        // for example "10.000000001" becomes 10.00000001. modifyStatus is left
                        // unchanged here.
                        item.setTotal(new BigDecimal(mText).setScale(8, BigDecimal.ROUND_UP).stripTrailingZeros().toPlainString());
                        mAdapter.notifyItemChanged(position);
                    }
                    dialog.cancel();
                }).show();
        builder.getEditText().selectAll();
    }


    public void onAddClick(View view) {
        // The selector's result is handled by the callback registered in initLauncher.
        machanicLauncher.launch(new Intent(ctx, H5MachanicSelectorActivity.class));
    }

    public void onResetClick(View view) {
        // Resetting goes through the view model; the observer then redraws the adapter from
        // machinesLData.
        extrasVM.cleanMachines();
    }

    public void onSaveClick(View view) {
        // The check walks the whole view-model list, not the filtered adapter list, and skips rows
        // marked 3.
        List<MachinesDTO> data = extrasVM.machinesLData.getValue();
        for (MachinesDTO machinesDTO : data) {
            if (machinesDTO.getModifyStatus() != 3 && TextUtils.isEmpty(machinesDTO.getAttendanceDate())) {
                // The first row without a date shows a toast naming its device and aborts the
                // save, so the activity stays open.
                TUtils.l("请选择【" + machinesDTO.getDeviceName() + "】的考勤日期");
                return;
            }
        }
        Intent intent = new Intent();
        // Rows marked deleted are included in the JSON, so the caller receives deletions as well
        // as edits.
        intent.putExtra("machanicJson", JUtils.toJson(data));
        intent.putExtra("position", mPosition);
        setResult(RESULT_OK, intent);
        finish();
    }

}
