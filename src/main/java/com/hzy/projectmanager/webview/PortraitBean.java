package com.hzy.projectmanager.webview;

import lombok.Data;

/**
 * Title: PortraitBean
 * Package com.hzy.projectmanager.webview
 */
@Data
public class PortraitBean {

    /**
     * Tells whether the portrait belongs to the current user.
     */
    private boolean isSelf;

}
