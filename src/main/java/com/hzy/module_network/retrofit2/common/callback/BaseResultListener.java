/*
 * Callback that receives either the parsed ResponseBean or a Throwable with a numeric status code.
 */
package com.hzy.module_network.retrofit2.common.callback;

import com.hzy.module_network.retrofit2.common.bean.ResponseBean;

public interface BaseResultListener {
    void onSuccess(ResponseBean responseBean);
   boolean onError(Throwable e, int code);
}
