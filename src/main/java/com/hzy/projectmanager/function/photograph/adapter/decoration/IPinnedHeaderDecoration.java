/*
 * Declares what a pinned-header decoration reports: the pinned adapter position and that header's
 * bounds rectangle.
 */
package com.hzy.projectmanager.function.photograph.adapter.decoration;

import android.graphics.Rect;

public interface IPinnedHeaderDecoration {
    int getPinnedHeaderPosition();

    Rect getPinnedHeaderRect();
}
