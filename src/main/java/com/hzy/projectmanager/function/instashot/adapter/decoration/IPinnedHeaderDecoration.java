/*
 * Exposes the pinned header's drawn bounds and adapter position to callers.
 */
package com.hzy.projectmanager.function.instashot.adapter.decoration;

import android.graphics.Rect;

public interface IPinnedHeaderDecoration {

    public Rect getPinnedHeaderRect();

    public int getPinnedHeaderPosition();

}
