/*
 * Binds FeedbackActivity's edit field and wires the back and submit buttons to
 * onViewClicked(View). It passes the clicked view so the activity can tell the buttons apart by
 * id. unbind clears the field and detaches both listeners, and it throws if called a second time.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.generalidphoto.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Neither button has a field in the activity, so these references exist only to remove their
   * listeners in unbind.
   */
  private View feedBackTurnLeftView;

  private View feedBackSubmitView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: the layout must contain feed_back_edit or the constructor fails.
    target.feedBackEdit = Utils.findRequiredViewAsType(source, R.id.feed_back_edit, "field 'feedBackEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feed_back_turn_left, "method 'onViewClicked'");
    feedBackTurnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_back_submit, "method 'onViewClicked'");
    feedBackSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedBackEdit = null;

    feedBackTurnLeftView.setOnClickListener(null);
    feedBackTurnLeftView = null;
    feedBackSubmitView.setOnClickListener(null);
    feedBackSubmitView = null;
  }
}
