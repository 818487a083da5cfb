/*
 * Connects ChangeBgActivity's layout to its fields. Seven views get both a field and a debouncing
 * click listener that calls onViewClicked with the tapped view, and the photo view gets a field
 * only. Construction looks each id up under the root and casts it to the field's type, throwing on
 * a missing or mistyped view; unbind nulls every field, detaches every listener and throws if run
 * twice.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.mvp.ui.weight.RatioImageView;

public class ChangeBgActivity_ViewBinding implements Unbinder {
  private ChangeBgActivity target;

  /**
   * Each clickable view is also held here so unbind can remove its listener after the activity's
   * fields have been nulled; the seven fields match one-to-one the listeners set in the
   * constructor.
   */
  private View viewChangeBgTurnLeft;

  private View viewChangeBgSave;

  private View viewChangeRed;

  private View viewChangeBlue;

  private View viewChangeWhite;

  private View viewChangeBgReplaceCancel;

  private View viewChangeRotate;

  @UiThread
  public ChangeBgActivity_ViewBinding(ChangeBgActivity target) {
    // Binding against the decor view reaches every view in the window, so the content view must be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBgActivity_ViewBinding(final ChangeBgActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps, findRequiredView then castView, so the untyped view can be
    // kept for the listener while the typed one goes to the field.
    view = Utils.findRequiredView(source, R.id.change_bg_turn_left, "field 'changeBgTurnLeft' and method 'onViewClicked'");
    target.changeBgTurnLeft = Utils.castView(view, R.id.change_bg_turn_left, "field 'changeBgTurnLeft'", ImageView.class);
    viewChangeBgTurnLeft = view;
    // All seven listeners forward to the same onViewClicked, which separates them by v's id;
    // DebouncingOnClickListener drops a second tap that arrives before the first tap's re-enable
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_bg_save, "field 'changeBgSave' and method 'onViewClicked'");
    target.changeBgSave = Utils.castView(view, R.id.change_bg_save, "field 'changeBgSave'", TextView.class);
    viewChangeBgSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The photo view is found and cast in one call because it has no click handler to keep.
    target.changeBgImg = Utils.findRequiredViewAsType(source, R.id.change_bg_img, "field 'changeBgImg'", RatioImageView.class);
    view = Utils.findRequiredView(source, R.id.change_red, "field 'changeRed' and method 'onViewClicked'");
    target.changeRed = Utils.castView(view, R.id.change_red, "field 'changeRed'", Button.class);
    viewChangeRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_blue, "field 'changeBlue' and method 'onViewClicked'");
    target.changeBlue = Utils.castView(view, R.id.change_blue, "field 'changeBlue'", Button.class);
    viewChangeBlue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_white, "field 'changeWhite' and method 'onViewClicked'");
    target.changeWhite = Utils.castView(view, R.id.change_white, "field 'changeWhite'", Button.class);
    viewChangeWhite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_bg_replace_cancel, "field 'changeBgReplaceCancel' and method 'onViewClicked'");
    target.changeBgReplaceCancel = Utils.castView(view, R.id.change_bg_replace_cancel, "field 'changeBgReplaceCancel'", Button.class);
    viewChangeBgReplaceCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_rotate, "field 'changeRotate' and method 'onViewClicked'");
    target.changeRotate = Utils.castView(view, R.id.change_rotate, "field 'changeRotate'", ImageView.class);
    viewChangeRotate = view;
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
    ChangeBgActivity target = this.target;
    // A cleared target means unbind already ran; throwing here stops the views from being touched
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeBgTurnLeft = null;
    target.changeBgSave = null;
    target.changeBgImg = null;
    target.changeRed = null;
    target.changeBlue = null;
    target.changeWhite = null;
    target.changeBgReplaceCancel = null;
    target.changeRotate = null;

    // Detaching the listeners breaks the link from each view back to the activity through the
    // target captured by each listener.
    viewChangeBgTurnLeft.setOnClickListener(null);
    viewChangeBgTurnLeft = null;
    viewChangeBgSave.setOnClickListener(null);
    viewChangeBgSave = null;
    viewChangeRed.setOnClickListener(null);
    viewChangeRed = null;
    viewChangeBlue.setOnClickListener(null);
    viewChangeBlue = null;
    viewChangeWhite.setOnClickListener(null);
    viewChangeWhite = null;
    viewChangeBgReplaceCancel.setOnClickListener(null);
    viewChangeBgReplaceCancel = null;
    viewChangeRotate.setOnClickListener(null);
    viewChangeRotate = null;
  }
}
