/*
 * Callback contract with one no-argument onPause method for implementers.
 */
package com.hyphenate.easeui.ui;

public interface OnPagePauseListener {

    void onPause();
}
