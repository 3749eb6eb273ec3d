/*
 * Bottom-sheet dialog that shows a fixed layout at the given height as soon as it is constructed.
 * Its only wired control, the save button, just closes it and reports nothing to the caller.
 */
package com.hzy.projectmanager.information.materials.View;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.hzy.projectmanager.R;

public class SignPriceAgreementDialog extends Dialog {
    private final Context mContext;
    private final Button mSave;

    public SignPriceAgreementDialog(Context context, int height) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View view = View.inflate(context, R.layout.informationmaterials_dialog_sign_price_agreement, null);
        setContentView(view);

        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        show();
        mSave = findViewById(R.id.save_btn);

        initListener();
    }

    private void initListener() {
        // There is no listener interface here, so a caller can only learn of the tap through the
        // dismiss callback the Dialog base class offers.
        mSave.setOnClickListener(v -> {
            dismiss();
        });
    }


}
