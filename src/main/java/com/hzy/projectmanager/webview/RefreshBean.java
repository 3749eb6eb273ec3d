package com.hzy.projectmanager.webview;

import lombok.Data;

/**
 * Title: RefreshBean
 * Package com.hzy.projectmanager.webview
 */
@Data
public class RefreshBean {

    /**
     * Tells the page whether to reload.
     */
    private boolean isRefresh;
}
