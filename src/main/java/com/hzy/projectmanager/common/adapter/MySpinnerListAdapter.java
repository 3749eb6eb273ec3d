/*
 * Shows a list of strings in a RecyclerView, each row carrying its 1-based number beside the text.
 * Taps are reported by position to an optional listener that can be set at any time.
 */
package com.hzy.projectmanager.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;

import java.util.List;

public class MySpinnerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<String> data;
  protected Context mContext;
  private ItemClickListener itemClickListener;
  public MySpinnerListAdapter(Context context,  List<String> data ) {
    this.mContext = context;
    this.data = data;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // The row is inflated with no parent, so no parent layout params are applied to it.
    return new ViewHolder(View.inflate(mContext, R.layout.item_myspinner_list, null));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewHolder viewHolder = (ViewHolder) holder;
    // Display numbers start at 1, so position 0 shows "1".
    viewHolder.tv_num.setText(String.valueOf(position+1));
    viewHolder.tv_content.setText(data.get(position));

    // The click handler reads itemClickListener when clicked, so a listener set after binding
    // still receives taps.
    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (itemClickListener != null) {
          // The position is read from the holder at click time rather than captured at bind time,
          // so it follows the row's current layout position.
          itemClickListener.onItemClick(holder.getLayoutPosition());
        }
      }
    });
  }
  /**
   * 给内容项设置监听器
   */

  public void setOnItemClickListener(ItemClickListener listener) {
    this.itemClickListener = listener;
  }


  @Override
  public int getItemCount() {
    return data.size();
  }
  public interface ItemClickListener {
    public void onItemClick(int position);
  }
  /**
   * Looks up the two text views once per row view so binding does not search the view tree again.
   */
  private static class ViewHolder extends RecyclerView.ViewHolder {
    private final TextView tv_content;
    private final TextView tv_num;

    ViewHolder(View itemView) {
      super(itemView);
      tv_num = itemView.findViewById(R.id.tv_num);
      tv_content = itemView.findViewById(R.id.tv_context);
    }
  }
}
