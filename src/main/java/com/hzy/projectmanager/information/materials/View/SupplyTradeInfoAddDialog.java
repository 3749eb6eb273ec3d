/*
 * A bottom-sheet dialog for entering one pricing tier, a purchase quantity and a unit price,
 * checked against the previous tier before it is handed back. The constructor inflates the layout,
 * anchors the window to the bottom, shows the dialog, then wires the two buttons. setPreData
 * stores the previous tier's limits in count and price, and the confirm handler compares the new
 * input against them. On success a new SupplyTrandInfoBean goes to the registered
 * OnClickSearchListener and the dialog closes. setData only prefills the two fields and does not
 * change the limits.
 */
package com.hzy.projectmanager.information.materials.View;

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

import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.SupplyTrandInfoBean;

public class SupplyTradeInfoAddDialog extends Dialog {
  private final Context mContext;
  private final EditText mKey, mValue;
  private final Button btnSearch, btnCancel;
  private OnClickSearchListener onClickSearchListener;
  /**
   * Quantity from the previous tier; a new quantity must be strictly greater than this. With the
   * default 0, any positive quantity passes.
   */
  private int count = 0;
  /**
   * Unit price from the previous tier; 0 means there is no upper bound on the new price.
   */
  private float price = 0.0f;

  public SupplyTradeInfoAddDialog(Context context) {
    super(context, R.style.BottomDialogTheme);
    this.mContext = context;
    View rootView =
        View.inflate(mContext, R.layout.informationmaterials_pop_activity_supply_trade_info, null);
    setContentView(rootView);
    Window window = getWindow();
    window.setGravity(Gravity.BOTTOM);
    window.setWindowAnimations(R.style.bottomMenuAnimStyle);
    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    show();
    mKey = (EditText) rootView.findViewById(R.id.tv_key);
    mValue = (EditText) rootView.findViewById(R.id.tv_value);
    // Limits the price field to two decimal places while the user types.
    setEditTextAccuracy(mValue, 2);
    btnSearch = (Button) rootView.findViewById(R.id.btn_ok);
    btnCancel = (Button) rootView.findViewById(R.id.btn_cancel);
    initListener();
  }

  public void setData(SupplyTrandInfoBean data) {
    mKey.setText(data.getChangeRule());
    mValue.setText(data.getNewPrice());
  }

  public void setPreData(SupplyTrandInfoBean data) {
    // Both values are parsed straight from the bean, so a non-numeric change rule or price throws
    // here.
    count = Integer.parseInt(data.getChangeRule());
    price = Float.parseFloat(data.getNewPrice());
  }

  private void initListener() {
    btnSearch.setOnClickListener(
        v -> {
          String c = mKey.getText().toString().trim();
          if (TextUtils.isEmpty(c)) {
            TUtils.showShort("请填写采购量");
            return;
          }

          int quantity;
          try {
            quantity = Integer.parseInt(c);
          } catch (NumberFormatException e) {
            TUtils.showShort("请填写采购量");
            return;
          }
          // Example: with count 100, entering 100 is rejected and 101 is accepted.
          if (quantity <= count) {
            TUtils.showShort("购买数量必须大于前者");
            return;
          }

          String t = mValue.getText().toString().trim();
          if (TextUtils.isEmpty(t)) {
            TUtils.showShort("请填写商品单价");
            return;
          }

          // Example: with a previous price of 10.5, entering 10.5 is rejected and 9.99 passes. The
          // check is skipped entirely while price is 0.
          if (price != 0 && Float.parseFloat(t) >= price) {
            TUtils.showShort("商品单价必需小于前者");
            return;
          }

          // With no listener set, valid input is simply discarded and the dialog still closes.
          if (onClickSearchListener != null) {
            SupplyTrandInfoBean supplyTrandInfoBean = new SupplyTrandInfoBean();
            supplyTrandInfoBean.setChangeRule(c);
            supplyTrandInfoBean.setNewPrice(t);
            onClickSearchListener.onClickSure(supplyTrandInfoBean);
          }
          dismiss();
        });

    btnCancel.setOnClickListener(
        v -> {
          dismiss();
        });
  }

  public void setOnClickSearchListener(OnClickSearchListener listener) {
    this.onClickSearchListener = listener;
  }

  public void setEditTextAccuracy(EditText editText, int precision) {
    editText.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Anything typed past `precision` digits after the point is cut off. Example with
            // precision 2: for "1.234" the point is at index 1 and 5-1-1=3>2, so the text becomes
            // subSequence(0,4)="1.23".
            if (s.toString().contains(".")) {
              if (s.length() - 1 - s.toString().indexOf(".") > precision) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + precision + 1);
                // Writes to mValue whatever editText was passed. setText fires this watcher again,
                // but the shortened text no longer triggers any branch.
                mValue.setText(s);
                mValue.setSelection(s.length());
              }
            }
            // 判断小数点是否在全最前面
            if (s.toString().trim().equals(".")) {
              s = "0" + s;
              mValue.setText(s);
              mValue.setSelection(2);
            }

            // 以"0"开头时后面只能输入小数点
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
              if (s.toString().charAt(1) != '.') {
                mValue.setText(s.subSequence(0, 1));
                mValue.setSelection(1);
              }
            }
          }

          @Override
          public void afterTextChanged(Editable s) {}
        });
  }

  public interface OnClickSearchListener {
    void onClickSure(SupplyTrandInfoBean data);
  }
}
