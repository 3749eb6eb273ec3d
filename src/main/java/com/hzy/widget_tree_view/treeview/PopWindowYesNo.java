/*
 * Shows a full-screen yes/no popup. The constructor inflates the layout, finds the title, content,
 * submit and cancel views, wraps them in a PopupWindow filling the screen, and sends every click
 * to one EventListener. The setters return this so they can be chained before showNow. Submit and
 * cancel notify IOnClickYeNo and then dismiss. A tap on the blank area counts as cancel only after
 * setClickSpaceCancel(true). When the window is dismissed, onDismiss clears every reference. After
 * that, showNow does nothing and the getters return "", so each instance can be shown only once.
 */
package com.hzy.widget_tree_view.treeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hzy.widget_tree_view.R;

public class PopWindowYesNo {
    /**
     * onClickYes runs for the submit view and onClickNo for cancel; either one is followed by
     * dismissal.
     */
    public interface IOnClickYeNo {
        void onClickYes();
        void onClickNo();
    }

    private View root, blank, bg;
    private Context context;
    private PopupWindow window;
    private TextView ok, cancel, title, content;
    private IOnClickYeNo onClickYeNo;
    private EventListener eventListener = new EventListener();
    /**
     * Off by default, so taps outside the dialog are ignored unless enabled.
     */
    private boolean clickSpaceCancel = false;

    public PopWindowYesNo(Context context, View root, IOnClickYeNo onClickYeNo) {
        this.context = context;
        this.root = root;
        this.onClickYeNo = onClickYeNo;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout._14_safety_popwindow_ye_no, null);

        this.blank = view.findViewById(R.id.blank);
        this.blank.setOnClickListener(eventListener);

        // Clicks on the background reach onClick but match no branch there, so they do nothing.
        this.bg = view.findViewById(R.id.background);
        this.bg.setOnClickListener(eventListener);

        this.ok = (TextView) view.findViewById(R.id.submit);
        this.ok.setOnClickListener(eventListener);

        this.cancel = (TextView) view.findViewById(R.id.cancel);
        this.cancel.setOnClickListener(eventListener);

        this.title = (TextView) view.findViewById(R.id.title);

        this.content = (TextView) view.findViewById(R.id.content);

        // Focusable is false, and the size matches the parent in both directions, so the blank
        // area covers the whole screen.
        window = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, false);

        final WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final int screenWidth = manager.getDefaultDisplay().getWidth() / 2;
        final int windowWidth = window.getWidth() / 2;
        window.setOnDismissListener(eventListener);
    }

    /**
     * Hides the blank overlay first, then dismisses; dismissing fires onDismiss, which nulls the
     * fields.
     */
    public void dismiss() {
        if (window != null) {
            if (blank != null) {
                blank.setVisibility(View.GONE);
            }
            window.dismiss();
        }
    }

    public boolean isShowing() {
        return (window != null) && window.isShowing();
    }

    /**
     * model is the gravity given to showAtLocation with zero offsets. The call is skipped when the
     * popup is already showing or window was nulled by a dismissal.
     */
    public void showNow(int model) {
        if ((window != null) && !window.isShowing()) {
            window.showAtLocation(root, model, 0, 0);
        }
    }

    public boolean isClickSpaceCancel() {
        return clickSpaceCancel;
    }

    public PopWindowYesNo setClickSpaceCancel(boolean clickSpaceCancel) {
        this.clickSpaceCancel = clickSpaceCancel;
        return this;
    }

    /**
     * Once dismissed, the views are null, so this and the other getters return "" and the setters
     * change nothing.
     */
    public String getTitle() {
        return title == null ? "" : title.getText().toString();
    }

    public PopWindowYesNo setTitle(String title) {
        if (this.title != null) {
            this.title.setText(title);
        }
        return this;
    }

    public String getContent() {
        return content == null ? "" : content.getText().toString();
    }

    public PopWindowYesNo setContent(String content) {
        if (this.content != null) {
            this.content.setText(content);
        }
        return this;
    }

    public String getSubmitText() {
        return ok == null ? "" : ok.getText().toString();
    }

    public PopWindowYesNo setSubmitText(String text) {
        if (ok != null) {
            ok.setText(text);
        }
        return this;
    }

    public String getCancelText() {
        return cancel == null ? "" : cancel.getText().toString();
    }

    public PopWindowYesNo setCancelText(String text) {
        if (cancel != null) {
            cancel.setText(text);
        }
        return this;
    }

    private class EventListener implements View.OnClickListener, PopupWindow.OnDismissListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.submit) {
                if (onClickYeNo != null) {
                    onClickYeNo.onClickYes();
                }
                dismiss();
            } else if (id == R.id.cancel) {
                if (onClickYeNo != null) {
                    onClickYeNo.onClickNo();
                }
                dismiss();
            } else if (id == R.id.blank) {
                if (clickSpaceCancel) {
                    // Reuses the cancel branch, so a blank-area tap calls onClickNo and dismisses
                    // exactly like the cancel button.
                    onClick(cancel);
                }
            }
        }

        @Override
        public void onDismiss() {
            // Drops every view, the context and the callback once the popup closes.
            window = null;
            context = null;
            root = blank = ok = cancel = title = content = null;
            onClickYeNo = null;
        }
    }
}
