/*
 * Binds one inspection point of a task detail with its name, content and precautions, and shows
 * its result through three state views: result 1 selects the ok view, 0 the warning view and -1
 * the missed view. In new-watch mode the missed view is hidden. Otherwise icons are removed and
 * only the view matching the result is shown. The payload overload refreshes only these state
 * views.
 */
package com.hzy.projectmanager.function.keepwatch.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskDetailBean;

import java.util.List;

public class WatchTaskDetailPointAdapter extends BaseQuickAdapter<WatchTaskDetailBean, BaseViewHolder> {


    /**
     * Both flags are fixed at construction: isNewWatch picks the state-view mode, and watching
     * picks the missed view's text.
     */
    private boolean isNewWatch;
    private boolean watching;

    public WatchTaskDetailPointAdapter(int layoutResId, boolean isNewWatch, boolean watching) {
        super(layoutResId);
        this.isNewWatch = isNewWatch;
        this.watching = watching;

    }

    @Override
    protected void convert(BaseViewHolder helper, WatchTaskDetailBean item) {

        helper.setText(R.id.tv_name, item.getCheckName());
        //巡检内容
        helper.setText(R.id.tv_content, item.getCheckInfo());
        //注意事项
        helper.setText(R.id.tv_warning, item.getCheckAttention());

        TextView okView = helper.getView(R.id.tv_state_ok);
        TextView warnView = helper.getView(R.id.tv_state_warn);
        TextView loseView = helper.getView(R.id.tv_state_lose);
        warnView.setSelected(item.getResult() == 0);
        okView.setSelected(item.getResult() == 1);

        if (isNewWatch) {
            loseView.setVisibility(View.GONE);
        } else {
            okView.setCompoundDrawables(null, null, null, null);
            warnView.setCompoundDrawables(null, null, null, null);
            loseView.setCompoundDrawables(null, null, null, null);

            okView.setVisibility(item.getResult() == 1 ? View.VISIBLE : View.GONE);
            warnView.setVisibility(item.getResult() == 0 ? View.VISIBLE : View.GONE);
            loseView.setVisibility(item.getResult() == -1 ? View.VISIBLE : View.GONE);

            loseView.setSelected(item.getResult() == -1);

            loseView.setText(watching ? getContext().getString(R.string.txt_daijian) : getContext().getString(R.string.txt_loujian));
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, WatchTaskDetailBean item, List<?> payloads) {
        // An empty payload list means a full rebind. Any payload updates only the selection and
        // the missed view's visibility, leaving the texts, icons and the ok and warning visibility
        // from the last full bind.
        if (payloads.isEmpty()) {
            convert(helper, item);
        } else {
            TextView okView = helper.getView(R.id.tv_state_ok);
            TextView warnView = helper.getView(R.id.tv_state_warn);
            TextView loseView = helper.getView(R.id.tv_state_lose);
            warnView.setSelected(item.getResult() == 0);
            okView.setSelected(item.getResult() == 1);
            loseView.setVisibility(isNewWatch ? View.GONE : View.VISIBLE);
            if (!isNewWatch) {
                loseView.setSelected(item.getResult() == -1);
            }
        }
    }
}
