/*
 * Wraps an already inflated title-bar view. The constructor finds the title text, two option texts
 * and the back image, fills in the labels, and forwards their clicks through one listener to an
 * IOnTitleView. An option is shown and wired only when given a non-empty label. The back image is
 * always wired.
 */
package com.hzy.widget_tree_view.treeview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hzy.widget_tree_view.R;

/**
 * TreeTitleView 自定义标题栏
 */

public class TreeTitleView {
    private View rootView;

    private TextView titleText;
    private TextView option_0;
    private TextView option_1;
    private ImageView back_img;

    private IOnTitleView onTitleView;
    private EventListener eventListener = new EventListener();

    // 调用者在布置了自定义标题栏的Activity的onCreate方法里，调用这个函数，传送自定义标题栏的布局对象
    public TreeTitleView(View rootTitleView, String title, String option_0, String option_1, IOnTitleView onTitleView) {

        this.rootView = rootTitleView;
        this.titleText = (TextView) rootTitleView.findViewById(R.id.title_text);
        this.titleText.setText(title);
        this.option_0 = (TextView) rootTitleView.findViewById(R.id.option_0);
        this.option_1 = (TextView) rootTitleView.findViewById(R.id.option_1);
        // A null or "" label leaves the option with its layout visibility and no listener, so its
        // callback can never fire.
        if (option_0 != null && !"".equals(option_0)) {
            this.option_0.setText(option_0);
            this.option_0.setVisibility(View.VISIBLE);
            this.option_0.setOnClickListener(eventListener);
        }
        if (option_1 != null && !"".equals(option_1)) {
            this.option_1.setText(option_1);
            this.option_1.setVisibility(View.VISIBLE);
            this.option_1.setOnClickListener(eventListener);
        }
        this.back_img = (ImageView) rootTitleView.findViewById(R.id.back_img);


        this.back_img.setOnClickListener(eventListener);
        // Assigned after the listeners are set, which is harmless because no click can arrive
        // during construction.
        this.onTitleView = onTitleView;
    }

    public View getRootView() {
        return rootView;
    }

    public TextView getTitleText() {
        return titleText;
    }

    /**
     * Package-private; NodeNameInputActivity uses it to recolour its confirm option.
     */
    TextView getOption_0() {
        return option_0;
    }

    public TextView getOption_1() {
        return option_1;
    }

    public ImageView getBack_btn() {
        return back_img;
    }

    // back_img 、option_0、option_1点击触发的函数
    private class EventListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // With no callback object, every click is ignored.
            if (onTitleView == null) {
                return;
            }
            int id = v.getId();
            if (id == R.id.option_0) {
                onTitleView.onOption_0();
            } else if (id == R.id.option_1) {
                onTitleView.onOption_1();
            } else if (id == R.id.back_img) {
                onTitleView.onBack();
            }
        }
    }

    // back_img 、option_0、option_1点击触发的自定义函数接口
    public interface IOnTitleView {
        void onOption_0();

        void onOption_1();

        void onBack();
    }
}
