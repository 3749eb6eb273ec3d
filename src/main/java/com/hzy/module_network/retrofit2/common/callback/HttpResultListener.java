/*
 * Extends the result callback with hooks for the start and the end of a request.
 */
package com.hzy.module_network.retrofit2.common.callback;

public interface HttpResultListener extends BaseResultListener {

    void onStart();
    void onFinished();
}
