/*
 * Minimal view contract: report a failure, toggle loading, and expose the host Activity and
 * Context.
 */
package com.hzy.modulebase.framework;

import android.app.Activity;
import android.content.Context;

public interface BaseView {

    void onFailure(String error);

    void showLoading();

    void hideLoading();

    Activity getActivity();

    Context getContext();
}
