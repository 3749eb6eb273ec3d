// Stand-in for SmartRefreshLayout's listener.OnRefreshListener (served bytecode needs android.support): called when a refresh starts.
package com.scwang.smart.refresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
