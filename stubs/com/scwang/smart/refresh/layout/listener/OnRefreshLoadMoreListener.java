// Stand-in for SmartRefreshLayout's listener.OnRefreshLoadMoreListener (served bytecode needs android.support): both refresh and load-more callbacks.
package com.scwang.smart.refresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
