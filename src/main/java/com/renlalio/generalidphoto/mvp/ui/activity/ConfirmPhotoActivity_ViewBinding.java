/*
 * Connects the crop view and the two action buttons to the confirm screen's fields. Both buttons
 * get debouncing listeners that pass the tapped view to the one onViewClicked handler. Lookups run
 * in order and throw IllegalStateException at the first missing or wrongly typed view. unbind
 * nulls the fields, detaches both listeners, and refuses a second call.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.isseiaoki.simplecropview.CropImageView;
import com.renlalio.generalidphoto.R;

public class ConfirmPhotoActivity_ViewBinding implements Unbinder {
  private ConfirmPhotoActivity target;

  private View cancelCuttingView;

  private View confirmCuttingView;

  @UiThread
  public ConfirmPhotoActivity_ViewBinding(ConfirmPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmPhotoActivity_ViewBinding(final ConfirmPhotoActivity target, View source) {
    this.target = target;

    View view;
    // The crop view has no click handler, so it is found and cast in one step.
    target.confirmImg = Utils.findRequiredViewAsType(source, R.id.confirm_img, "field 'confirmImg'", CropImageView.class);
    view = Utils.findRequiredView(source, R.id.cancel_cutting, "field 'cancelCutting' and method 'onViewClicked'");
    target.cancelCutting = Utils.castView(view, R.id.cancel_cutting, "field 'cancelCutting'", Button.class);
    // Stored so unbind can remove this button's listener later.
    cancelCuttingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view on, because the activity's handler chooses its action by the
        // view's id.
        target.onViewClicked(v);
      }
    });
    // Reuses the local variable for the second button, since the first button is already held in
    // cancelCuttingView.
    view = Utils.findRequiredView(source, R.id.confirm_cutting, "field 'confirmCutting' and method 'onViewClicked'");
    target.confirmCutting = Utils.castView(view, R.id.confirm_cutting, "field 'confirmCutting'", Button.class);
    confirmCuttingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmPhotoActivity target = this.target;
    // The first unbind nulled target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmImg = null;
    target.cancelCutting = null;
    target.confirmCutting = null;

    // Both listeners are detached so neither anonymous class keeps the activity reachable.
    cancelCuttingView.setOnClickListener(null);
    cancelCuttingView = null;
    confirmCuttingView.setOnClickListener(null);
    confirmCuttingView = null;
  }
}
