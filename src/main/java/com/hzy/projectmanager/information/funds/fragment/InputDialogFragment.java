/*
 * Shows a dialog with three text fields, for company, contact name and phone number, and passes
 * the trimmed values to a caller-supplied callback once all three are filled. ButterKnife binds
 * the fields and the confirm and cancel buttons in onCreateView, so the click handlers depend on
 * that view existing. Every close path goes through the overridden dismiss, which hides the soft
 * keyboard before closing.
 */
package com.hzy.projectmanager.information.funds.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hzy.projectmanager.R;

public class InputDialogFragment extends DialogFragment {
    @BindView(R.id.company_edit)
    EditText company_edit;
    @BindView(R.id.linkman_edit)
    EditText linkman_edit;
    @BindView(R.id.contactNum_edit)
    EditText contactNum_edit;


    private OnClickCallback onClickCallback;
    /**
     * The activity is kept so the layout is inflated with its context rather than the fragment's;
     * a dialog the fragment manager recreates has none and takes the activity it is attached to.
     */
    private final Activity mContext;


    /**
     * Delegates with a null activity. The callback is also unset on such an instance unless
     * setOnClickCallback is called, so confirm would then only close the dialog.
     */
    public InputDialogFragment() {
        this(null);
    }

    public InputDialogFragment(Activity context) {
        mContext = context;
    }

    /**
     * Must be set before the user confirms, or the entered values are dropped silently.
     */
    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }


    public interface OnClickCallback {

        void onClickCommit(String company, String name, String num);

        void onClickCancel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated view is returned to the dialog rather than added
        // to container.
        View view = LayoutInflater.from(mContext != null ? mContext : requireActivity()).inflate(R.layout.informationfunds_dialog_input, container, false);
        ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @OnClick(R.id.confirm_button)
    public void confirmBtnClick() {
        // Trimming makes whitespace-only input count as empty. For example, "  " becomes "" and
        // fails the check below.
        String company = company_edit.getText().toString().trim();
        String name = linkman_edit.getText().toString().trim();
        String num = contactNum_edit.getText().toString().trim();

        // Checks run in field order and return at the first empty field. Only that field shows an
        // error, and the dialog stays open.
        if (TextUtils.isEmpty(company)) {
            company_edit.setError("请输入公司名称");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            linkman_edit.setError("请联系人");
            return;
        }
        if (TextUtils.isEmpty(num)) {
            contactNum_edit.setError("请联系电话");
            return;
        }

        // The callback runs before dismiss, while the dialog's views are still bound.
        if (onClickCallback != null) {
            onClickCallback.onClickCommit(company, name, num);
        }
        dismiss();
    }

    @OnClick(R.id.cancel_button)
    public void cancelBtnClick() {
        // Unlike confirm, the dialog is closed first and the callback runs afterwards.
        dismiss();
        if (onClickCallback != null) {
            onClickCallback.onClickCancel();
        }
    }


    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss, while getView still has a window token to
        // use.
        hideKeyboard();
        super.dismiss();
    }


    private void hideKeyboard() {
        // A detached fragment has no activity, so there is no keyboard to hide.
        if (getActivity() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getView is null if onCreateView has not run, for example when dismissing before the
        // dialog is shown.
        if (imm != null && getView() != null) {
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }
}
