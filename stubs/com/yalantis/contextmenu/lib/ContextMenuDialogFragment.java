// Stand-in for Context-Menu's ContextMenuDialogFragment (library not served): a dialog listing the menu items; a tap calls the listener.
package com.yalantis.contextmenu.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Builds a plain dialog with one row per menu object: an optional icon and a title, with each row
 * actionBarSize tall when that is positive. Tapping a row passes its index to the listener.
 */
public class ContextMenuDialogFragment extends DialogFragment {
    private MenuParams menuParams = new MenuParams();
    private OnMenuItemClickListener menuItemClickListener;

    public static ContextMenuDialogFragment newInstance(MenuParams menuParams) {
        ContextMenuDialogFragment fragment = new ContextMenuDialogFragment();
        fragment.menuParams = menuParams;
        return fragment;
    }

    public void setMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < menuParams.menuObjects.size(); i++) {
            MenuObject item = menuParams.menuObjects.get(i);
            LinearLayout row = new LinearLayout(requireContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            int height = menuParams.actionBarSize > 0 ? menuParams.actionBarSize : LinearLayout.LayoutParams.WRAP_CONTENT;
            if (item.resourceValue != 0) {
                ImageView icon = new ImageView(requireContext());
                icon.setImageResource(item.resourceValue);
                row.addView(icon, new LinearLayout.LayoutParams(height, height));
            }
            TextView title = new TextView(requireContext());
            title.setText(item.title);
            title.setPadding(24, 0, 24, 0);
            row.addView(title);
            final int position = i;
            // Unlike Context-Menu, which closes the menu after an item tap, this stub leaves the
            // dialog open.
            row.setOnClickListener(v -> {
                if (menuItemClickListener != null) {
                    menuItemClickListener.onMenuItemClick(v, position);
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        }
        dialog.setContentView(list);
        dialog.setCanceledOnTouchOutside(menuParams.closableOutside);
        return dialog;
    }

    public interface OnMenuItemClickListener {
        Object onMenuItemClick(View view, int position);
    }
}
