/*
 * Bottom-sheet form for one custom parameter, a name and a specification value, that works in two
 * modes chosen by setData. For an original bean the name is locked, the type and property codes
 * are kept, and the value can be picked from an AlertDialog list built from the bean's property
 * codes. Otherwise the codes are cleared and both fields are free text. OK requires both trimmed
 * fields and returns a new SupplySpecsAddBean carrying the texts, the mode flag and the current
 * codes.
 */
package com.hzy.projectmanager.information.materials.View;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.SupplySpecsAddBean;

import java.util.ArrayList;
import java.util.List;

public class SupplySpecsAddDialog extends Dialog {
    private final EditText mKey;
    private final EditText mValue;
    private final TextView mSp;
    private final Button btnSearch;
    private final Button btnCancel;
    private OnClickSearchListener onClickSearchListener;
    /**
     * Picker built by setSp. It stays null unless setData got an original bean with at least one
     * property code, and until then a tap on the type field does nothing.
     */
    private Dialog mSpDialog;
    /**
     * isOri, typeCode and propCode are set by setData, propCode can be changed by the picker, and
     * all three are copied into the bean on OK.
     */
    private boolean isOri = false;
    private String typeCode = "";
    private String propCode = "";
    private final Context mContext;

    public SupplySpecsAddDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View view = View.inflate(context, R.layout.informationmaterials_pop_activity_supply_specs, null);
        setContentView(view);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomMenuAnimStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show();
        mKey = view.findViewById(R.id.tv_key);
        mValue = view.findViewById(R.id.tv_value);
        mSp = view.findViewById(R.id.type_sp);
        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);

        initListener();
    }

    /**
     * Expects a non-null bean, and for an original bean a non-null property code list. Both text
     * fields are overwritten from the bean in either mode.
     */
    public void setData(SupplySpecsAddBean customBean) {
        mKey.setText(customBean.getTypeName());
        mValue.setText(customBean.getPropName());
        if (customBean.isOriginal()) {
            mKey.setEnabled(false);
            mKey.setFocusable(false);
            isOri = true;
            // Keeping the codes lets OK return them even when the user never opens the picker.
            typeCode = customBean.getTypeCode();
            propCode = customBean.getPropCode();
            List<SpinnerBean> spData = new ArrayList<>();
            for (SupplySpecsAddBean.PropCodeListBean item : customBean.getPropCodeList()) {
                spData.add(new SpinnerBean(item.getCode(), item.getName()));
            }
            // With no property codes no picker is built, so the value stays as given and can only
            // be edited as text.
            if (spData.size() > 0) {
                setSp(spData);
            }
        } else {
            isOri = false;
            typeCode = "";
            propCode = "";
        }
    }

    private void setSp(List<SpinnerBean> data) {
        ArrayAdapter<SpinnerBean> adapter = new ArrayAdapter(mContext, android.R.layout.simple_expandable_list_item_1, data);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Picking row which replaces both propCode and the shown value, so the two match; text
        // typed by hand into the value field does not change propCode.
        builder.setAdapter(adapter, (dialog, which) -> {
            SpinnerBean signBean = adapter.getItem(which);
            if (null != signBean) {
                propCode = signBean.getId();
                mValue.setText(signBean.getName());
            }
        });
        mSpDialog = builder.create();
    }


    private void initListener() {
        mSp.setOnClickListener(v -> {
            if (null != mSpDialog) {
                mSpDialog.show();
            }
        });
        btnSearch.setOnClickListener(v -> {
            String key = mKey.getText().toString().trim();
            if (TextUtils.isEmpty(key)) {
                TUtils.showShort("请填写自定义参数名称");
                return;
            }
            String value = mValue.getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                TUtils.showShort("请填写自定义参数规格");
                return;
            }
            if (null != onClickSearchListener) {
                SupplySpecsAddBean bean = new SupplySpecsAddBean();
                bean.setTypeName(key);
                bean.setPropName(value);
                // In free-text mode the codes sent are the empty strings set by setData or the
                // field defaults.
                bean.setOriginal(isOri);
                bean.setTypeCode(typeCode);
                bean.setPropCode(propCode);
                onClickSearchListener.onClickSure(bean);
            }
            dismiss();
        });
        btnCancel.setOnClickListener(v -> dismiss());
    }


    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }


    public interface OnClickSearchListener {
        void onClickSure(SupplySpecsAddBean bean);
    }

}
