/*
 * Extends BaseView with three message callbacks, one taking a dialog click listener, and a loading
 * call that carries text.
 */
package com.hzy.modulebase.framework;

import com.hzy.library.SweetAlert.SweetAlertDialog;

public interface BaseHZYView extends BaseView {

    void onEMessage(String message);
    void onTMessage(String message);
    void onWMessage(String message, SweetAlertDialog.OnSweetClickListener onClickListener);
    void showLoading(String message);

}
