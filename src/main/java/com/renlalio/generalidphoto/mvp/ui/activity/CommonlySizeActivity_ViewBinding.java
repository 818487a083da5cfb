/*
 * Connects the size screen's back arrow and list to the activity's fields and forwards taps on the
 * arrow to onViewClicked through a debouncing listener. The one-argument constructor searches the
 * window's whole decor view. unbind clears everything once and throws if called again.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.generalidphoto.R;

public class CommonlySizeActivity_ViewBinding implements Unbinder {
  private CommonlySizeActivity target;

  private View turnLeftView;

  @UiThread
  public CommonlySizeActivity_ViewBinding(CommonlySizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonlySizeActivity_ViewBinding(final CommonlySizeActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, with this description in the message, when the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.commonly_size_turn_left, "field 'commonlySizeTurnLeft' and method 'onViewClicked'");
    target.commonlySizeTurnLeft = Utils.castView(view, R.id.commonly_size_turn_left, "field 'commonlySizeTurnLeft'", ImageView.class);
    // Kept so unbind can still detach the listener after the activity's field has been nulled.
    turnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.commonlySizeRv = Utils.findRequiredViewAsType(source, R.id.commonly_size_rv, "field 'commonlySizeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonlySizeActivity target = this.target;
    // The first unbind nulled target, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonlySizeTurnLeft = null;
    target.commonlySizeRv = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    turnLeftView.setOnClickListener(null);
    turnLeftView = null;
  }
}
