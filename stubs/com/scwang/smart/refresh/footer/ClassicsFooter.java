// Stand-in for SmartRefreshLayout's footer.ClassicsFooter (served bytecode needs android.support): the text shown below the content while pulling up or loading more.
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        setTextSize(14);
    }
}
