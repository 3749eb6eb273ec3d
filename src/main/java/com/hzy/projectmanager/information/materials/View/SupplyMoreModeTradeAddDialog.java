/*
 * Bottom-sheet form for one custom specification trade entry: specification names, their contents,
 * supply amount, unit price and minimum order quantity. setData can prefill the fields from an
 * existing SupplyTrandInfoBean. OK runs btnSave, which checks each trimmed field in form order and
 * builds a fresh bean from the text. The price field gets a TextWatcher that keeps at most two
 * decimals and tidies leading zeros and a lone dot as the user types.
 */
package com.hzy.projectmanager.information.materials.View;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.SupplyTrandInfoBean;

public class SupplyMoreModeTradeAddDialog extends Dialog {
    private final EditText mKey;
    private final EditText mValue;
    private final EditText gongying;
    private final EditText danjia;
    private final EditText qiding;
    private final Button btnSearch;
    private final Button btnCancel;
    private OnClickSearchListener onClickSearchListener;
    private final Context mContext;

    public SupplyMoreModeTradeAddDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View view = View.inflate(context, R.layout.informationmaterials_pop_activity_supply_mode_trand, null);
        setContentView(view);

        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();
        mKey = view.findViewById(R.id.tv_key);
        mValue = view.findViewById(R.id.tv_value);
        gongying = view.findViewById(R.id.et_gongying);
        danjia = view.findViewById(R.id.et_danjia);
        qiding = view.findViewById(R.id.et_qiding);
        //限制单价只能输入2位小数
        setEditTextAccuracy(danjia, 2);
        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);

        initListener();
    }

    /**
     * A null bean leaves the fields as they are. Otherwise each getter's text replaces its field,
     * and the price passes through the decimal watcher just like typed input.
     */
    public void setData(SupplyTrandInfoBean customBean) {
        if (null != customBean) {
            mKey.setText(customBean.getZiCode());
            mValue.setText(customBean.getPropTitle());
            gongying.setText(customBean.getStockSize());
            danjia.setText(customBean.getNewPrice());
            qiding.setText(customBean.getMinPurQty());
        }
    }

    private void initListener() {
        btnSearch.setOnClickListener(v -> {
            btnSave();
        });
        btnCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Stops at the first empty field with that field's own toast and keeps the dialog open. The
     * order is names, contents, supply, price, then minimum order.
     */
    private void btnSave() {
        String key = mKey.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            TUtils.showShort("请填写自定义规格，多个请用逗号分隔");
            return;
        }
        String value = mValue.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            TUtils.showShort("请填写自定义内容，多个请用逗号分隔");
            return;
        }
        String gy = gongying.getText().toString().trim();
        if (TextUtils.isEmpty(gy)) {
            TUtils.showShort("请填写供应量");
            return;
        }
        String dj = danjia.getText().toString().trim();
        if (TextUtils.isEmpty(dj)) {
            TUtils.showShort("请填写单价");
            return;
        }
        String qdl = qiding.getText().toString().trim();
        if (TextUtils.isEmpty(qdl)) {
            TUtils.showShort("请填写起订量");
            return;
        }
        if (null != onClickSearchListener) {
            // A new bean is built each time rather than editing the one given to setData, so the
            // caller gets these five texts plus maxPurQty 0, and any other field holds whatever a
            // new bean starts with.
            SupplyTrandInfoBean bean = new SupplyTrandInfoBean();
            bean.setZiCode(key);
            bean.setPropTitle(value);
            bean.setNewPrice(dj);
            bean.setStockSize(gy);
            bean.setMinPurQty(qdl);
            bean.setMaxPurQty(0);
            onClickSearchListener.onClickSure(bean);
        }
        dismiss();
    }


    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public interface OnClickSearchListener {
        void onClickSure(SupplyTrandInfoBean bean);
    }

    /**
     * 限制输入框输入精度
     *
     * @param editText editText
     * @param accuracy 小数点后允许的位数
     */
    private void setEditTextAccuracy(EditText editText, int accuracy) {
        editText.addTextChangedListener(new TextWatcher() {  //对文本内容改变进行监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            //主要判断函数
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //小数点后输入，多余精度直接截取掉
                if (s.toString().contains(".")) {
                    //小数点后的位数
                    int length = s.length() - 1 - s.toString().indexOf(".");
                    // Example with accuracy 2: "12.345" has its dot at index 2, so length is 6 - 1
                    // - 2 = 3, which is over 2; the text is cut to end index 2 + 2 + 1 = 5, giving
                    // "12.34".
                    if (length > accuracy) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + accuracy + 1);   //截取到指定精度
                        // setText runs this watcher again with the shortened text, which then
                        // passes every check unchanged.
                        editText.setText(s);
                        editText.setSelection(s.length());  //防止出现光标始终出现在首位情况
                    }
                }
                //如果第一个字符是"."，则在首位添加0
                if (".".equals(s.toString().trim())) {
                    // A lone "." becomes "0.", and the cursor is placed after the dot at index 2.
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);   //防止出现光标始终出现在首位情况
                }
                //如果第一个字符为0则不继续输入
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    // Example: "05" has '5' after the leading zero, so it is cut back to "0";
                    // "0.5" keeps its dot and stays, and a single "0" is skipped by the length
                    // check.
                    if (!".".equals(s.toString().substring(1, 2))) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
