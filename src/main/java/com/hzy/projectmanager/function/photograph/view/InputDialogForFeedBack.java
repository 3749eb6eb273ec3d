/*
 * Full-width feedback input dialog anchored to the bottom of the screen. onCreateDialog builds a
 * non-cancelable Dialog, inflates the layout, sizes the window and wires events, in that order,
 * because the later steps use the views the first one finds. Submit hands trimmed text of 1 to 500
 * characters to the callback and then dismisses. One shared Handler shows the keyboard 100 ms
 * after resume and hides it 200 ms after dismissal, and onDestroy clears and nulls that Handler.
 */
package com.hzy.projectmanager.function.photograph.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.hzy.library.SweetAlert.CustomInputFilter;

import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.projectmanager.R;

public class InputDialogForFeedBack extends DialogFragment {
    private Dialog     dialog;
    private View       contentView;
    private BackEditText editText;
    private TextView submit;
    private Handler    handler = new Handler();

    /**
     * The cap is enforced twice: the LengthFilter stops typing past it, and submit rejects longer
     * trimmed text.
     */
    private int                  maxInputCount    = 500;
    private IInputFinishCallback callback;

    /**
     * With no callback, submit only dismisses the dialog.
     */
    public InputDialogForFeedBack() {
    }

    public InputDialogForFeedBack(IInputFinishCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        // Cancel is off at both the Dialog and the fragment level, so touches outside do nothing
        // and only submit or the back handlers dismiss.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        setDialgParms();
        initEvent();

        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (handler != null) {
            handler.postDelayed(() -> hideSoftkeyboard(), 200);
        }
    }

    public interface IInputFinishCallback {
        void sendStr(String string);
    }

    private void initEvent() {
        submit.setOnClickListener(view -> {
            String inputStr = editText.getText().toString().trim();
            // Trimming comes first, so input of only spaces becomes empty and is ignored, leaving
            // the dialog open with no message.
            if (TextUtils.isEmpty(inputStr) || inputStr.length() > maxInputCount) {
                return;
            }
            if (callback != null) {
                callback.sendStr(inputStr);
            }
            dialog.dismiss();
        });

        // LengthFilter truncates inserts to the remaining room, so a 600-character paste into an
        // empty field keeps its first 500.
        editText.setFilters(new InputFilter[]{new CustomInputFilter(), new InputFilter.LengthFilter(maxInputCount)});

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This checks the untrimmed text, so whitespace alone shows the active background
                // even though submit will ignore it.
                if (TextUtils.isEmpty(s.toString())) {
                    submit.setBackgroundResource(R.drawable.btn_background_empty);
                } else {
                    submit.setBackgroundResource(R.drawable.btn_background);
                }
            }
        });

        // Schedules the same delayed keyboard hide as the fragment's onDismiss.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public InputMethodManager mInputMethodManager;

            @Override
            public void onDismiss(final DialogInterface dialog) {
                handler.postDelayed(() -> hideSoftkeyboard(), 200);
            }
        });
    }

    /**
     * Stretches the window to the display width in pixels and pins it to the bottom.
     */
    private void setDialgParms() {
        Window window = dialog.getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        lp.width = dm.widthPixels;
        lp.gravity = Gravity.BOTTOM;

        window.setAttributes(lp);

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);

        // A back press while the keyboard is up arrives here first through onKeyPreIme, and the
        // keyboard is hidden explicitly before the dialog closes.
        editText.setBackListener(textView -> {
            InputMethodUtil.hide(getActivity(), editText);
            dialog.dismiss();
        });

        // A back press with no keyboard showing reaches this key listener, which returns true to
        // consume it after dismissing.
        dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK) {
                dialogInterface.dismiss();
                return true;
            }
            return false;
        });
    }

    private void initView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.input_feed_back_dialog_layout, null);
        editText = (BackEditText) contentView.findViewById(R.id.dialog_input_et);
        submit = (TextView) contentView.findViewById(R.id.dialog_submit_tv);

        dialog.setContentView(contentView);
    }

    /**
     * The view is focused first so the input method has a target, and flag 0 asks for no special
     * show behaviour.
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Hides the keyboard using the window token of the activity's focused view. A detached
     * fragment or a missing focused view throws NullPointerException, which is swallowed.
     */
    public void hideSoftkeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (NullPointerException e) {
            // no activity or focused view left, nothing to hide
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted with a 100 ms delay rather than called directly, so it runs after onResume
        // returns.
        handler.postDelayed(() -> showKeyboard(editText), 100);
    }

    @Override
    public void onDestroy() {
        // Removing every pending message stops a queued show or hide from running after
        // destruction. Nulling the handler afterwards is why onDismiss checks it for null.
        super.onDestroy();

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        if (callback != null) {
            callback = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
