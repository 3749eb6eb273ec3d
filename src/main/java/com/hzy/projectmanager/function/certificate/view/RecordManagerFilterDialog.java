/*
 * Bottom-sheet dialog that collects search filters for the record list: a name, a type, a person
 * field and a source, which are passed to a registered listener when search is tapped. The
 * constructor inflates the layout, docks the window full-width at the bottom and shows the dialog
 * before binding views, so creating an instance displays it. The listener is set afterwards and is
 * read only at click time.
 */
package com.hzy.projectmanager.function.certificate.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.view.MySpinner;

public class RecordManagerFilterDialog extends Dialog {
    private Context mContext;
    private EditText etName, etJoner;
    private MySpinner spType, spFrom;
    private Button btnSearch, btnCancel;

    public RecordManagerFilterDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;

        View contentView = View.inflate(context, R.layout.dialog_record_manager, null);
        setContentView(contentView);

        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.bottomMenuAnimStyle);
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        show();

        etName = contentView.findViewById(R.id.et_name);
        etJoner = contentView.findViewById(R.id.et_joner);
        spType = contentView.findViewById(R.id.sp_type);
        spFrom = contentView.findViewById(R.id.sp_from);
        btnSearch = contentView.findViewById(R.id.btn_ok);
        btnCancel = contentView.findViewById(R.id.btn_cancel);

        initData();
        initListener();
    }

    private void initData() {
        spType.setHint(true, mContext.getString(R.string.text_select_book_type));
        // The spinner entries come from string arrays, so their order decides which code each
        // option sends.
        spType.setAdapter(getContext().getResources().getStringArray(R.array.certificate_type));
        spFrom.setHint(true, mContext.getString(R.string.text_select_bok_from));
        spFrom.setAdapter(mContext.getResources().getStringArray(R.array.record_from));
    }

    private void initListener() {
        btnSearch.setOnClickListener(v -> {
            // The dialog closes before the callback, and it still closes when no listener is
            // registered.
            dismiss();
            if (onClickSearchListener != null) {
                // Spinner positions map to 1-based codes, so position 0 sends "1". A position of
                // -1 gives 0 and is sent as an empty string, which leaves that filter unset.
                int type = spType.getSelPos() + 1;
                int from = spFrom.getSelPos() + 1;
                // Both text fields are trimmed before they are passed on.
                onClickSearchListener.onClickSearch(etName.getText().toString().trim(), type == 0 ? "" : (type + ""), etJoner.getText().toString().trim(), from == 0 ? "" : (from + ""));
            }
        });

        btnCancel.setOnClickListener(v -> dismiss());
    }

    private OnClickSearchListener onClickSearchListener;

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public interface OnClickSearchListener {
        void onClickSearch(String name, String type, String joner, String from);
    }
}
