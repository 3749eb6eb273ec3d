/*
 * Shows and edits one category of construction-log detail rows: manpower, materials, machines,
 * quality or safety. The rows arrive as JSON in the intent extra "data", and the "stype" extra
 * picks the category. initView reads the extras, then builds the matching adapter over a list
 * field. Manpower, material and machine rows can be added, edited and deleted through a shared
 * bottom dialog built by onChoose, which passes its five field values to a callBacks lambda.
 * Incoming rows are tagged status 2, and deleted ones move to a side list with status 3; onSave
 * merges both lists into JSON returned with RESULT_OK.
 */
package com.hzy.projectmanager.function.construction.activity.details;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hzy.modulebase.bean.construction.dto.MachinesDTO;
import com.hzy.modulebase.bean.construction.dto.ManpowersDTO;
import com.hzy.modulebase.bean.construction.dto.MaterialsDTO;
import com.hzy.modulebase.bean.construction.dto.QualitiesDTO;
import com.hzy.modulebase.bean.construction.dto.SecuritiesDTO;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.widget.OptionalScrollLinearLayoutManager;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.adapter.MaterialAddAdapter;
import com.hzy.projectmanager.function.construction.adapter.MechanicalAddAdapter;
import com.hzy.projectmanager.function.construction.adapter.TypeChooseAddAdapter;
import com.hzy.projectmanager.function.construction.adapter.TypeChooseQualityAdapter;
import com.hzy.projectmanager.function.construction.adapter.TypeChooseSecurityAdapter;
import com.hzy.projectmanager.function.construction.contract.NewLookRelatedContract;
import com.hzy.projectmanager.function.construction.presenter.NewLookRelatedPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * description:    添加详情 人工、材料、机械、质量计划、安全计划
 */
public class ManagerModelExtrasActivity extends BaseMvpActivity<NewLookRelatedPresenter> implements NewLookRelatedContract.View {


    /**
     * Hidden in detail mode and for stype above 3; its click handler is onSave.
     */
    @BindView(R.id.save_btn)
    Button mSaveBtn;
    @BindView(R.id.rv_item)
    RecyclerView mRvItem;
    /**
     * Opens the add dialog through onAddTo; hidden under the same conditions as the save button.
     */
    @BindView(R.id.multiple_actions)
    FloatingActionButton mMultipleActions;

    /**
     * Manpower (stype 1) adapter; the next four cover materials 2, machines 3, quality 4 and
     * safety 5, and only the one matching mStype is created, so the others stay null.
     */
    private TypeChooseAddAdapter mAdapter;
    private MaterialAddAdapter mMaterialAdapter;
    private MechanicalAddAdapter mMechanicalAdapter;
    private TypeChooseQualityAdapter mQualityAdapter;
    private TypeChooseSecurityAdapter mSecurityAdapter;
    /**
     * Category code from the "stype" extra, "-1" when absent; compared as a string everywhere
     * except the numeric check in initView.
     */
    private String mStype;
    /**
     * True when the "addordetail" extra equals "1"; turns off the add, save and row-edit paths.
     */
    private boolean isDetail;
    /**
     * Most recent dialog built by onChoose; each call replaces it.
     */
    private Dialog dialog;
    /**
     * Rows on screen for stype 1, handed to the mAdapter constructor; the delete and edit handlers
     * index into this list by adapter position.
     */
    private ArrayList<ManpowersDTO> manpowersDTOList;
    /**
     * Original manpower rows the user deleted, kept with status 3 so onSave can still report them;
     * the material and machine list pairs below follow the same pattern.
     */
    private ArrayList<ManpowersDTO> manpowersTempList;
    private ArrayList<MaterialsDTO> mterialsDTOList;
    private ArrayList<MaterialsDTO> mterialsTempList;
    private ArrayList<MachinesDTO> machinesDTOList;
    private ArrayList<MachinesDTO> machinesTempList;
    /**
     * Quality and safety rows are only loaded and shown, never edited here.
     */
    private ArrayList<QualitiesDTO> qualitiesDTOList;
    private ArrayList<SecuritiesDTO> securitiesDTOList;

    @Override
    protected void initView() {
        mPresenter = new NewLookRelatedPresenter();
        mPresenter.attachView(this);

        // initData must run first: mStype and isDetail, which every later step reads, are set only
        // there.
        initData();
        initTittle();
        // Add and save controls disappear in detail mode, and also for categories 4 and 5 when
        // editing, since onAddTo has no add flow for them.
        if (isDetail) {
            mMultipleActions.hide();
            mSaveBtn.setVisibility(View.GONE);
        } else if (Integer.parseInt(mStype) > 3) {
            //无添加按钮
            mMultipleActions.hide();
            mSaveBtn.setVisibility(View.GONE);
        }
        // Exactly one initializer runs; an unknown stype such as the default "-1" leaves the list
        // without an adapter.
        if ("1".equals(mStype)) {
            initManpowersRecycler();
        } else if ("2".equals(mStype)) {
            initMaterialsRecycler();
        } else if ("3".equals(mStype)) {
            initMachinesRecycler();
        } else if ("4".equals(mStype)) {
            initQualitiesRecycler();
        } else if ("5".equals(mStype)) {
            initSecuritiesRecycler();
        }
    }

    private void initData() {
        try {
            // Any exception while reading the extras, for example a missing "addordetail" value,
            // lands in the catch and shows a non-cancelable dialog whose only action closes the
            // activity.
            Bundle extras = getIntent().getExtras();
            mStype = extras.getString("stype", "-1");
            isDetail = extras.getString("addordetail").equals("1");
        } catch (Exception e) {
            LUtils.e(e);
            new QMUIDialog.MessageDialogBuilder(ctx)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("错误")
                    .setMessage("初始化失败，点击返回后退出")
                    .addAction("返回", (dialog, index) -> {
                        dialog.cancel();
                        finish();
                    }).show();
        }
    }

    /**
     * Only makes the back button visible; the title text is set later in initAddItem.
     */
    private void initTittle() {
        mBackBtn.setVisibility(View.VISIBLE);
    }

    private void initManpowersRecycler() {
        // Both lists are created fresh here, and the visible one is filled from the JSON in the
        // "data" extra.
        manpowersDTOList = new ArrayList<>();
        manpowersTempList = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        List<ManpowersDTO> mlist = JUtils.parseArray(extras.getString("data", ""), ManpowersDTO.class);
        // Every incoming row is tagged 2 so the delete handler can tell these rows apart from ones
        // with status 1.
        for (ManpowersDTO man : mlist) {
            man.setModifyStatus(2);//原始数据标识非新增
        }
        manpowersDTOList.addAll(mlist);
        mAdapter = new TypeChooseAddAdapter(R.layout.constructionlog_item_type_choose, manpowersDTOList, mStype, isDetail);
        mRvItem.setLayoutManager(new OptionalScrollLinearLayoutManager(ctx, false));
        mRvItem.setAdapter(mAdapter);

        // Only the tv_clear child of each row triggers the delete confirmation.
        mAdapter.addChildClickViewIds(R.id.tv_clear);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DialogUtils.warningDialog(this, "删除后无法恢复,是否确认删除?",
                    getString(R.string.btn_cancel), getString(R.string.btn_confirm),
                    dialog -> {
                        dialog.dismiss();
                        // position is the value captured when the clear view was tapped; the row
                        // is looked up only after the user confirms.
                        ManpowersDTO manpowersDTO = manpowersDTOList.get(position);
                        // Rows with status 1 are dropped outright. Any other row, such as an
                        // original with status 2, is marked 3 and parked in manpowersTempList so
                        // the deletion reaches the saved JSON.
                        if (manpowersDTO.getModifyStatus() == 1)
                            manpowersDTOList.remove(position);
                        else {
                            manpowersDTO.setModifyStatus(3);
                            manpowersTempList.add(manpowersDTO);
                            manpowersDTOList.remove(position);
                        }
                        mAdapter.notifyDataSetChanged();
                    }).show();
        });

        // Tapping a row reopens the same dialog pre-filled with its values and writes the edits
        // back into that DTO in place.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!isDetail) {
                ManpowersDTO manpowersDTO = manpowersDTOList.get(position);
                // The fifth value is passed empty because the date field is hidden for stype 1.
                onChoose("添加", "班组", "班次组长", "主要工种", "出勤人数", manpowersDTO.getTeam(),
                        manpowersDTO.getTeamLeader(), manpowersDTO.getProfession(),
                        String.valueOf(manpowersDTO.getAttendance()), "", (type, clazz, time, result, mDateStr) -> {
                            manpowersDTO.setTeam(type);
                            manpowersDTO.setTeamLeader(clazz);
                            manpowersDTO.setProfession(time);
                            // Attendance is parsed as a double, so "12" becomes 12.0, and a
                            // cleared field stores 0.0 instead of being parsed.
                            if (!TextUtils.isEmpty(result)) {
                                manpowersDTO.setAttendance(Double.parseDouble(result));
                            } else {
                                manpowersDTO.setAttendance(0.0);
                            }
                            mAdapter.notifyDataSetChanged();
                        });
            }
        });
        initAddItem();
    }

    private void initMaterialsRecycler() {
        mterialsDTOList = new ArrayList<>();
        mterialsTempList = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        List<MaterialsDTO> mlist = JUtils.parseArray(extras.getString("data", ""), MaterialsDTO.class);
        for (MaterialsDTO man : mlist) {
            man.setModifyStatus(2);//原始数据标识非新增
        }
        mterialsDTOList.addAll(mlist);
        mMaterialAdapter = new MaterialAddAdapter(
                R.layout.constructionlog_item_type_choose, mterialsDTOList, mStype, isDetail);
        mRvItem.setLayoutManager(new OptionalScrollLinearLayoutManager(ctx, false));
        mRvItem.setAdapter(mMaterialAdapter);

        mMaterialAdapter.addChildClickViewIds(R.id.tv_clear);
        mMaterialAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DialogUtils.warningDialog(this, "删除后无法恢复,是否确认删除?",
                    getString(R.string.btn_cancel), getString(R.string.btn_confirm),
                    dialog -> {
                        // Here the row is read before the dialog is dismissed; the removal follows
                        // the same split between status 1 and status 3.
                        MaterialsDTO materialsDTO = mterialsDTOList.get(position);
                        dialog.dismiss();
                        if (materialsDTO.getModifyStatus() == 1)
                            mterialsDTOList.remove(position);
                        else {
                            materialsDTO.setModifyStatus(3);
                            mterialsTempList.add(materialsDTO);
                            mterialsDTOList.remove(position);
                        }
                        mMaterialAdapter.notifyDataSetChanged();
                    }).show();
        });

        mMaterialAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!isDetail) {
                MaterialsDTO materialsDTO = mterialsDTOList.get(position);
                // The amount is passed as text, and onChoose rounds it to two decimals for display
                // because the fourth label is 物资用量. The outstock time fills the visible date
                // field.
                onChoose("添加", "物资名称", "规格型号", "物资单位", "物资用量", materialsDTO.getMaterialName(),
                        materialsDTO.getSpecification(), materialsDTO.getUnit(), materialsDTO.getAmount() + "",
                        materialsDTO.getOutStockTime(), (type, type2, clazz, result, dateStr) -> {
                            materialsDTO.setMaterialName(type);
                            materialsDTO.setSpecification(type2);
                            materialsDTO.setUnit(clazz);
                            materialsDTO.setOutStockTime(dateStr);
                            // An empty amount is stored as the string "0".
                            if (!TextUtils.isEmpty(result)) {
                                materialsDTO.setAmount(result);
                            } else {
                                materialsDTO.setAmount("0");
                            }
                            // Only this row is rebound, since editing never changes the list size.
                            mMaterialAdapter.notifyItemChanged(position);
                        });
            }
        });
        initAddItem();
    }

    private void initMachinesRecycler() {
        machinesDTOList = new ArrayList<>();//当前显示的数据
        machinesTempList = new ArrayList<>();//已删除的原始数据
        Bundle extras = getIntent().getExtras();
        List<MachinesDTO> mlist = JUtils.parseArray(extras.getString("data", ""), MachinesDTO.class);
        for (MachinesDTO man : mlist) {
            man.setModifyStatus(2);//原始数据标识非新增
        }
        machinesDTOList.addAll(mlist);
        mMechanicalAdapter = new MechanicalAddAdapter(R.layout.constructionlog_item_type_choose, machinesDTOList, mStype, isDetail);
        mRvItem.setLayoutManager(new OptionalScrollLinearLayoutManager(ctx, false));
        mRvItem.setAdapter(mMechanicalAdapter);

        mMechanicalAdapter.addChildClickViewIds(R.id.tv_clear);
        mMechanicalAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DialogUtils.warningDialog(this, "删除后无法恢复,是否确认删除?",
                    getString(R.string.btn_cancel), getString(R.string.btn_confirm),
                    dialog -> {
                        dialog.dismiss();
                        MachinesDTO machinesDTO = machinesDTOList.get(position);
                        if (machinesDTO.getModifyStatus() == 1)
                            machinesDTOList.remove(position);
                        else {
                            machinesDTO.setModifyStatus(3);
                            machinesTempList.add(machinesDTO);
                            machinesDTOList.remove(position);
                        }
                        mMechanicalAdapter.notifyDataSetChanged();
                    }).show();
        });

        mMechanicalAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!isDetail) {
                // The five fields map in order (name, specification, unit, amount, attendance
                // date), and the lambda receives them back in that same order.
                onChoose("添加", "设备名称", "规格型号", "设备单位", "设备用量",
                        machinesDTOList.get(position).getDeviceName(),
                        machinesDTOList.get(position).getSpecification(),
                        machinesDTOList.get(position).getUnit(),
                        machinesDTOList.get(position).getAmount() + "",
                        machinesDTOList.get(position).getAttendanceDate(),
                        (type, type2, clazz, result, dateStr) -> {
                            machinesDTOList.get(position).setDeviceName(type);
                            machinesDTOList.get(position).setSpecification(type2);
                            machinesDTOList.get(position).setUnit(clazz);
                            machinesDTOList.get(position).setAttendanceDate(dateStr);
                            if (!TextUtils.isEmpty(result)) {
                                machinesDTOList.get(position).setAmount(result);
                            } else {
                                machinesDTOList.get(position).setAmount("0");
                            }
                            mMechanicalAdapter.notifyDataSetChanged();
                        });
            }
        });
        initAddItem();
    }

    /**
     * Quality rows are loaded without status tagging or click listeners, so this view is
     * read-only; their adapter also takes no isDetail flag.
     */
    private void initQualitiesRecycler() {
        qualitiesDTOList = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        qualitiesDTOList.addAll(JUtils.parseArray(extras.getString("data", ""), QualitiesDTO.class));
        mQualityAdapter = new TypeChooseQualityAdapter(R.layout.constructionlog_item_quality_choose, qualitiesDTOList, mStype);
        // Anonymous manager that always reports vertical scrolling as allowed, unlike the
        // OptionalScrollLinearLayoutManager used by the other categories.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvItem.setLayoutManager(linearLayoutManager);
        mRvItem.setAdapter(mQualityAdapter);
        initAddItem();
    }

    /**
     * Safety rows are likewise display-only, with no status tagging or listeners.
     */
    private void initSecuritiesRecycler() {
        securitiesDTOList = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        securitiesDTOList.addAll(JUtils.parseArray(extras.getString("data", ""), SecuritiesDTO.class));
        mSecurityAdapter = new TypeChooseSecurityAdapter(R.layout.constructionlog_item_securities_choose, securitiesDTOList, mStype);
        mRvItem.setLayoutManager(new OptionalScrollLinearLayoutManager(ctx, false));
        mRvItem.setAdapter(mSecurityAdapter);
        initAddItem();
    }

    /**
     * Sets the screen title for the current category; every recycler initializer calls it last.
     */
    private void initAddItem() {
        if ("1".equals(mStype)) {
            mTitleTv.setText(getString(R.string.artificial));
        } else if ("2".equals(mStype)) {
            mTitleTv.setText(getString(R.string.material));
        } else if ("3".equals(mStype)) {
            mTitleTv.setText(getString(R.string.mechanical));
        } else if ("4".equals(mStype)) {
            mTitleTv.setText(getString(R.string.quality_of));
        } else if ("5".equals(mStype)) {
            mTitleTv.setText(getString(R.string.security));
        }
    }

    private void initChooseRG() {

        // Add flow for stype 1: opens an empty dialog and appends a new ManpowersDTO marked with
        // setNew(true), applying the same empty-to-0.0 rule for attendance.
        onChoose("添加", "班组", "班次组长", "主要工种", "出勤人数", "", "",
                "", "", "", (type, clazz, time, result, mDateStr) -> {
                    ManpowersDTO manpowersDTO = new ManpowersDTO();
                    manpowersDTO.setTeam(type);
                    manpowersDTO.setTeamLeader(clazz);
                    manpowersDTO.setProfession(time);
                    manpowersDTO.setNew(true);
                    if (!TextUtils.isEmpty(result)) {
                        manpowersDTO.setAttendance(Double.parseDouble(result));
                    } else {
                        manpowersDTO.setAttendance(0.0);
                    }
                    mAdapter.addData(manpowersDTO);
                });
    }

    private void initCL() {
        // Add flow for materials; the lambda parameter names show what each of the five positional
        // callback values holds.
        onChoose("添加", "物资名称", "规格型号", "物资单位", "物资用量", "",
                "", "", "", "", (materialsName, spec, unit, count, mDateStr) -> {
                    MaterialsDTO materialsDTO = new MaterialsDTO();
                    materialsDTO.setMaterialName(materialsName);
                    materialsDTO.setSpecification(spec);
                    materialsDTO.setUnit(unit);
                    materialsDTO.setOutStockTime(mDateStr);
                    materialsDTO.setNew(true);
                    if (!TextUtils.isEmpty(count)) {
                        materialsDTO.setAmount(count);
                    } else {
                        materialsDTO.setAmount("0");
                    }
                    mMaterialAdapter.addData(materialsDTO);
                });
    }

    private void initJX() {
        // Add flow for machines; the fifth value is the attendance date typed or picked in the
        // date field.
        onChoose("添加", "设备名称", "规格型号", "设备单位", "设备用量", "",
                "", "", "", "", (deviceName, spec, unit, count, time) -> {
                    MachinesDTO machinesDTO = new MachinesDTO();
                    machinesDTO.setDeviceName(deviceName);
                    machinesDTO.setSpecification(spec);
                    machinesDTO.setUnit(unit);
                    machinesDTO.setAttendanceDate(time);
                    machinesDTO.setNew(true);
                    if (!TextUtils.isEmpty(count)) {
                        machinesDTO.setAmount(count);
                    } else {
                        machinesDTO.setAmount("0");
                    }
                    mMechanicalAdapter.addData(machinesDTO);
                });
    }

    /**
     * 选择添加
     */
    public void onChoose(String bigTittle, String title_str, String text1_str, String text2_str, String text3_str,
                         String edit1_str, String edit2_str, String edit3_str, String edit4_str, String mDateStr, callBacks callBacks) {
        // Builds a bottom-anchored input dialog with a heading, a section title, four labeled
        // fields and, for stype 2 and 3, a date field. The label text3_str decides how the fourth
        // field behaves. Nothing is validated; on confirm the raw texts go to callBacks in field
        // order.
        View view = LayoutInflater.from(this).inflate(R.layout.constructionlog_dialog_input_log, null);
        ((TextView) view.findViewById(R.id.title_text)).setText(bigTittle);
        ((TextView) view.findViewById(R.id.input_titlte)).setText(title_str);
        ((TextView) view.findViewById(R.id.addText1_tv)).setText(text1_str);
        ((TextView) view.findViewById(R.id.addText2_tv)).setText(text2_str);
        TextView text3_tv = view.findViewById(R.id.addText3_tv);
        text3_tv.setText(text3_str);
        EditText edit1_tv = view.findViewById(R.id.addedit1_tv);
        edit1_tv.setText(edit1_str);
        EditText edit2_tv = view.findViewById(R.id.addedit2_tv);
        edit2_tv.setText(edit2_str);
        EditText edit3_tv = view.findViewById(R.id.addedit3_tv);
        edit3_tv.setText(edit3_str);
        EditText edit4_tv = view.findViewById(R.id.addedit4_tv);
        TextView date_tv = view.findViewById(R.id.date_tv);
        EditText datestr_et = view.findViewById(R.id.datestr_et);
        datestr_et.setText(mDateStr);
        // The date row only appears for machines and materials; its label reads as outstock date
        // for 2 and attendance date for 3.
        if ("3".equals(mStype)||"2".equals(mStype)){//机械、材料才显示
            date_tv.setVisibility(View.VISIBLE);
            datestr_et.setVisibility(View.VISIBLE);
            if ("2".equals(mStype))
                date_tv.setText("出库日期");
            else
                date_tv.setText("考勤日期");
        }else {
            date_tv.setVisibility(View.GONE);
            datestr_et.setVisibility(View.GONE);
        }
        // Tapping the date field opens a picker seeded with the current time, which writes into
        // datestr_et.
        datestr_et.setOnClickListener((view1) -> {
            Calendar calendar = Calendar.getInstance();
            BaseCompareUtil.showDatePickersEdit(calendar,this,datestr_et);
        });
        // Material amounts are shown rounded half-up to two places, so "3.456" becomes 3.46 and
        // "2" becomes 2.00. Other fourth values are shown as passed, so an attendance of 12.0
        // appears as "12.0".
        if ("物资用量".equals(text3_tv.getText().toString()) && !TextUtils.isEmpty(edit4_str)) {
            double d = Double.parseDouble(edit4_str);
            BigDecimal bd = BigDecimal.valueOf(d);
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
            edit4_tv.setText(bd + "");
        } else {
            edit4_tv.setText(edit4_str);
        }
        // A 检查状态 label turns the fourth field into a tap-to-pick control offering five fixed
        // statuses instead of free text.
        if ("检查状态".equals(text3_str)) {
            edit4_tv.setFocusable(false);
            edit4_tv.setFocusableInTouchMode(false);
            String[] statusStrs = new String[]{"通过", "待整改", "整改逾期", "已整改", "警告"};
            edit4_tv.setOnClickListener(v ->
                    BaseCompareUtil.showDilogPickers("检查状态", this, statusStrs,
                            result -> edit4_tv.setText(result)));
        } else if ("出勤人数".equals(text3_str) || "设备用量".equals(text3_str)) {
            // Attendance and machine amounts accept digits only.
            edit4_tv.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if ("物资用量".equals(text3_str)) {
            // Material amounts allow a decimal point; the watcher below limits them to two decimal
            // places and, without a point, to nine digits.
            edit4_tv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            edit4_tv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // A lone "." typed into an empty field is cleared, so the value never starts
                    // with a point.
                    if (start == 0 && s.toString().equals(".") && count == 1) {
                        edit4_tv.setText("");
                    } else {
                        // Once the text reaches ten characters and something was just inserted,
                        // the last character is removed. "1234567890" becomes "123456789"; with a
                        // point present, the cut happens only when the decimal part exceeds two
                        // digits.
                        if (s.toString().length() >= 10) {
                            if (count != 0) {

                                if (s.toString().contains(".")) {
                                    String str[] = s.toString().split("\\.");
                                    if (str != null && str.length >= 2) {
                                        if (str[1].length() > 2) {
                                            edit4_tv.setText(s.toString().subSequence(0, s.length() - 1));
                                            edit4_tv.setSelection(s.toString().length() - 1);
                                        }
                                    }
                                } else {
                                    edit4_tv.setText(s.toString().subSequence(0, s.toString().length() - 1));
                                    edit4_tv.setSelection(s.toString().length() - 1);
                                }
                            }
                        }
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String temp = s.toString();
                    int posDot = temp.indexOf(".");
                    // Text with no point, or with a point at the very start, is left alone.
                    if (posDot <= 0) return;
                    //小数点后最多输入两位
                    if (temp.length() - posDot - 1 > 2) {
                        // Deletes the third decimal digit. For "1.234", posDot is 1, three digits
                        // follow, and delete(4, 5) leaves "1.23"; the edit re-enters this watcher,
                        // so longer pasted tails lose one digit per pass.
                        s.delete(posDot + 3, posDot + 4);
                    }

                }
            });
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        dialog = builder.create();
        // The window is styled before show(), while the full width is applied after show() so the
        // dialog spans the screen at the bottom.
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        // Confirm hides the keyboard, closes the dialog, then passes all five texts unchecked;
        // empty strings reach the callback as they are.
        view.findViewById(R.id.confirm_button).setOnClickListener(view1 -> {
            QMUIKeyboardHelper.hideKeyboard(edit1_tv);
            dialog.dismiss();
            callBacks.callbacks(edit1_tv.getText().toString(), edit2_tv.getText().toString(),
                    edit3_tv.getText().toString(), edit4_tv.getText().toString(), datestr_et.getText().toString());
        });
        /** 弹窗取消按钮点击事件 */
        view.findViewById(R.id.cancel_button).setOnClickListener(view1 -> {
            // Cancel closes without calling back, so the list is left unchanged.
            QMUIKeyboardHelper.hideKeyboard(edit1_tv);
            dialog.dismiss();
        });
    }

    /**
     * 添加button监听
     */
    @OnClick(R.id.multiple_actions)
    public void onAddTo(View view) {
        // Only categories 1 to 3 have an add action; any other stype does nothing.
        if ("1".equals(mStype))
            initChooseRG();
        else if ("2".equals(mStype))
            initCL();
        else if ("3".equals(mStype))
            initJX();
    }

    /**
     * 保存按钮
     */
    @OnClick(R.id.save_btn)
    public void onSave(View view) {
        InputMethodUtil.hide(this);
        Intent intent = new Intent();
        // Deleted originals (status 3) are appended after the visible rows. The JSON under "json"
        // therefore holds kept and new rows first, then the deletions.
        switch (mStype) {
            case "1":
                manpowersDTOList.addAll(manpowersTempList);
                intent.putExtra("json", JUtils.toJson(manpowersDTOList));
                break;
            case "2":
                mterialsDTOList.addAll(mterialsTempList);
                intent.putExtra("json", JUtils.toJson(mterialsDTOList));
                break;
            case "3":
                machinesDTOList.addAll(machinesTempList);
                intent.putExtra("json", JUtils.toJson(machinesDTOList));
                break;
            // Quality and safety return RESULT_OK with no "json" extra.
            case "4":
                break;
            case "5":
                break;
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    /**
     * Receives the dialog's five texts in field order; callers name the parameters by what they
     * mean for their category.
     */
    public interface callBacks {
        void callbacks(String type, String type2, String clazz, String result, String mDateStr);
    }

    /**
     * The contract's view callbacks are empty, so presenter errors and loading states show nothing
     * here.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutId() {
        // Layout holding the save button, the list and the floating add button bound above.
        return R.layout.constructionlog_activity_new_look_related;
    }
}
