// Stand-in for SmartRefreshLayout's header.ClassicsHeader (served bytecode needs android.support): the text shown above the content while pulling down or refreshing.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        setTextSize(14);
    }
}
