/*
 * Bottom-sheet dialog for entering one device line: type, device name, model, unit, count, handler
 * and remark. It shows itself as soon as it is built, so the host fills it afterwards: setData
 * supplies the type list, setNameBeans the name suggestions, and setDefaultData can optionally
 * restore an existing entry. Choosing a type clears the name, model and unit and asks the listener
 * for that type's names. Choosing a name copies its specification and unit code from nameLists.
 * Confirm checks the required fields and hands them to OnClickSearchListener.onClickSearch.
 */
package com.hzy.projectmanager.function.machinery.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.MyAutoCompleteEdittext;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.customer.unit.Check;
import com.hzy.projectmanager.function.machinery.bean.DeviceNameBean;
import com.hzy.projectmanager.function.machinery.bean.DeviceTypeBean;
import com.hzy.projectmanager.function.machinery.bean.UsePlanCreateBean;
import com.hzy.projectmanager.utils.EdittextFilterUtil;
import com.hzy.projectmanager.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加设备弹窗
 */
public class DeviceAddDialog extends Dialog {
    private MySpinner spEquipmentType;//设备类型
    private MyAutoCompleteEdittext autoDeviceName;
    private EditText etModel;//型号
    private EditText etUnit;//单位
    private EditText etCount;//数量
    private TextView tvUser;//经办人
    private EditText etRemark;//备注
    private TextView tvCount;//备注计数器
    private Button btnSearch;
    private Button btnCancel;
    private Context mContext;
    private OnClickSearchListener onClickSearchListener;

    /**
     * Last list given to setNameBeans. The name selection handler looks up the chosen id here.
     * Null until a non-null list arrives.
     */
    private List<DeviceNameBean> nameLists;

    public DeviceAddDialog(Context context) {
        super(context, R.style.BottomDialogTheme);

        this.mContext = context;
        View view = View.inflate(context, R.layout.dialog_add_device, null);
        //将布局设置给Dialog
        setContentView(view);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置Dialog从窗体底部弹出
        dialogWindow.setWindowAnimations(R.style.bottomMenuAnimStyle);

        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // show() runs before the views are looked up, so constructing the dialog is enough to
        // display it.
        show();

        spEquipmentType = view.findViewById(R.id.sp_equipment_type);
        autoDeviceName = view.findViewById(R.id.et_equipment_name);
        etModel = view.findViewById(R.id.et_model);
        etUnit = view.findViewById(R.id.et_unit);
        etCount = view.findViewById(R.id.et_count);
        tvUser = view.findViewById(R.id.tv_user);
        etRemark = view.findViewById(R.id.et_remark);
        tvCount = view.findViewById(R.id.tv_input_count);
        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);

        initData();
        initListener();
        setFilter();
    }


    /**
     * 设置默认数据
     */
    public void setDefaultData(UsePlanCreateBean bean) {
        // Replaces the placeholder hint with the saved type name and restores its id, so getSelId
        // returns the saved type without reselecting.
        spEquipmentType.setHint(false, bean.getTypeName());
        spEquipmentType.setSelId(bean.getTypeId());

        autoDeviceName.setSelId(bean.getWmsId());
        autoDeviceName.setNewText(bean.getName());

        etModel.setText(bean.getSpecification());
        etUnit.setText(bean.getUnit());
        // Count is an int written as decimal text. Setting etRemark below also fires mTextWatcher,
        // so the remark counter matches the restored text.
        etCount.setText(String.format("%d", bean.getCount()));
        etRemark.setText(bean.getRemark());
        tvUser.setText(bean.getUser());
    }

    /**
     * 设置设备类型
     * @param data
     */
    public void setData(List<DeviceTypeBean> data) {
        // A null list leaves the spinner's items as they were. Each type becomes a SpinnerBean of
        // id and name.
        if (data != null) {
            List<SpinnerBean> typeNames = new ArrayList<>();
            for (DeviceTypeBean bean : data) {
                typeNames.add(new SpinnerBean(bean.getId(), bean.getName()));
            }
            spEquipmentType.setAdapter(typeNames);
        }
    }

    /**
     * Keeps the list for later lookup and feeds id/name pairs to the autocomplete. Null is ignored
     * and the previous list stays.
     */
    public void setNameBeans(List<DeviceNameBean> nameBeans) {
        if (nameBeans != null) {
            nameLists = nameBeans;
            List<MyAutoCompleteEdittext.CompleteBean> templist = new ArrayList<>();
            for (DeviceNameBean bean : nameBeans) {
                templist.add(new MyAutoCompleteEdittext.CompleteBean(bean.getId(), bean.getName()));
            }

            autoDeviceName.setPromptataList(templist);
        }
    }

    private void initData() {
        spEquipmentType.setHint(true, mContext.getString(R.string.text_select_equipment_type));

        // The handler defaults to the user whose uuid is stored in SPUtils, resolved to a name by
        // UserUtils.
        String userName = UserUtils.getUserName(SPUtils.getInstance().getString("uuid"));
        tvUser.setText(userName);
    }

    /**
     * 过滤输入，输入长度控制
     */
    private void setFilter() {
        // The 100 passed for the remark matches the "/100" shown by mTextWatcher.
        etUnit.setFilters(EdittextFilterUtil.getFilter(10));
        etRemark.setFilters(EdittextFilterUtil.getFilter(100));
    }

    private void initListener() {
        btnSearch.setOnClickListener(v -> {
            String deviceTypeName = spEquipmentType.getSelectedItem();
            String deviceName = autoDeviceName.getText().toString();
            String model = etModel.getText().toString();
            String unit = etUnit.getText().toString();
            String count = etCount.getText().toString();

            // Checks run in form order and stop at the first empty field with a toast, leaving the
            // dialog open. The remark is not required.
            if (TextUtils.isEmpty(deviceTypeName)) {
                ToastUtils.showShort(mContext.getString(R.string.text_select_equipment_type));
                return;
            }

            if (TextUtils.isEmpty(deviceName)) {
                ToastUtils.showShort(mContext.getString(R.string.txt_machine_sel_device));
                return;
            }

            if (TextUtils.isEmpty(model)) {
                ToastUtils.showShort(mContext.getString(R.string.text_input_device_model));
                return;
            }

            if (TextUtils.isEmpty(unit)) {
                ToastUtils.showShort(mContext.getString(R.string.text_input_unit));
                return;
            }

            if (TextUtils.isEmpty(count)) {
                ToastUtils.showShort(mContext.getString(R.string.text_input_count));
                return;
            }

            dismiss();
            if (onClickSearchListener != null) {
                // Count falls back to 0 when Check.isNumber rejects the text. For example, "12"
                // gives 12.
                int num = 0;
                if (Check.isNumber(count)) {
                    num = Integer.parseInt(count);
                }
                onClickSearchListener.onClickSearch(spEquipmentType.getSelId(), deviceTypeName, deviceName, model, unit, num, etRemark.getText().toString(),autoDeviceName.getSelId());
            }
        });

        btnCancel.setOnClickListener(v -> dismiss());

        etRemark.addTextChangedListener(mTextWatcher);

        setOnDismissListener(dialog -> {
            autoDeviceName.onDestroy();
            etRemark.removeTextChangedListener(mTextWatcher);
        });

        // Copies the specification into model and the unit code into unit from the first bean
        // whose id equals the selected id. Nothing happens before setNameBeans has stored a list.
        autoDeviceName.setOnItemSelectListener(v -> {
            if (nameLists != null) {
                for (DeviceNameBean bean : nameLists) {
                    if (bean.getId().equals(autoDeviceName.getSelId())) {
                        etModel.setText(bean.getSpecification());
                        etUnit.setText(bean.getUnitCode());
                        break;
                    }
                }
            }
        });

        // A new type invalidates the chosen device, so name, selected id, model and unit are
        // cleared before the listener gets the new type id. The host can answer with a fresh list
        // through setNameBeans.
        spEquipmentType.setOnItemClick(v -> {
            autoDeviceName.setNewText("");
            autoDeviceName.setSelId("");
            etModel.setText("");
            etUnit.setText("");

            if (onClickSearchListener != null) {
                onClickSearchListener.onSelectType(spEquipmentType.getSelId());
            }
        });
    }

    /**
     * Field initialisers run before the constructor body, so this watcher already exists when
     * initListener registers it.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the remark length over 100; for example, 23 characters gives "23/100".
            tvCount.setText(s.length() + "/100");
        }
    };

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    /**
     * onClickSearch receives the validated form: type id and name, device name, model, unit,
     * parsed count, remark and the autocomplete's selected device id. onSelectType fires on every
     * type choice.
     */
    public interface OnClickSearchListener {
        void onClickSearch(String typeId, String typeName, String deviceName, String model, String unit, int count, String remark, String deviceId);
        void onSelectType(String id);
    }
}
