/*
 * Connects RemarkActivity's two view fields and two handlers, and disconnects them again. Text
 * changes in the remark field reach onTextChangedSearch only after each change is complete. Clicks
 * on the save button reach onViewClicked through a debouncing listener. The bound views and the
 * watcher are kept in fields so that unbind can remove exactly the listeners it added.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class RemarkActivity_ViewBinding implements Unbinder {
  private RemarkActivity target;

  /**
   * Stored so that unbind can detach the same watcher and click listener that were attached.
   */
  private View edSuggestionView;
  private TextWatcher edSuggestionTextWatcher;
  private View saveBtnView;

  public RemarkActivity_ViewBinding(RemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemarkActivity_ViewBinding(final RemarkActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the text handler, so the error description names both.
    view = Utils.findRequiredView(source, R.id.ed_suggestion, "field 'mEdSuggestion' and method 'onTextChangedSearch'");
    target.mEdSuggestion = Utils.castView(view, R.id.ed_suggestion, "field 'mEdSuggestion'", EditText.class);
    edSuggestionView = view;
    // Only afterTextChanged forwards; the other two callbacks are empty, so the handler always
    // sees the finished text.
    edSuggestionTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onTextChangedSearch(editable);
      }
    };
    ((TextView) view).addTextChangedListener(edSuggestionTextWatcher);
    target.mTvInputCount = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'mTvInputCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onViewClicked'");
    saveBtnView = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RemarkActivity target = this.target;
    // A second unbind is rejected instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdSuggestion = null;
    target.mTvInputCount = null;

    ((TextView) edSuggestionView).removeTextChangedListener(edSuggestionTextWatcher);
    edSuggestionTextWatcher = null;
    edSuggestionView = null;

    // Clearing the listener drops the button's hold on the anonymous listener, which in turn holds
    // the activity.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
