/*
 * Connects PhotoDetailsActivity's five text views and two image views to its layout, and routes
 * clicks from the photograph, select and back views to onViewClicked(View). The constructor finds
 * each view under the source root, casts it and stores it in the activity. It also keeps each
 * clickable view here with a debouncing listener. unbind() nulls the activity's fields, detaches
 * the three listeners and may run only once.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.generalidphoto.R;

public class PhotoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); null afterwards is how a repeated unbind is detected.
   */
  private PhotoDetailsActivity target;

  /**
   * details_turn_left has no field in the activity, so this is the only reference to that view.
   */
  private View detailsTurnLeftView;

  /**
   * The two image views are held here too, so their listeners can be removed after the activity's
   * fields are nulled.
   */
  private View detailsPhotographView;

  private View detailsSelectView;

  @UiThread
  public PhotoDetailsActivity_ViewBinding(PhotoDetailsActivity target) {
    // Uses the decor view as the search root, so each id must exist in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoDetailsActivity_ViewBinding(final PhotoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested type.
    target.detailsType = Utils.findRequiredViewAsType(source, R.id.details_type, "field 'detailsType'", TextView.class);
    target.detailsSize = Utils.findRequiredViewAsType(source, R.id.details_size, "field 'detailsSize'", TextView.class);
    target.detailsPixel = Utils.findRequiredViewAsType(source, R.id.details_pixel, "field 'detailsPixel'", TextView.class);
    target.detailsResolvingPower = Utils.findRequiredViewAsType(source, R.id.details_resolving_power, "field 'detailsResolvingPower'", TextView.class);
    target.detailsFormat = Utils.findRequiredViewAsType(source, R.id.details_format, "field 'detailsFormat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.details_photograph, "field 'detailsPhotograph' and method 'onViewClicked'");
    target.detailsPhotograph = Utils.castView(view, R.id.details_photograph, "field 'detailsPhotograph'", ImageView.class);
    detailsPhotographView = view;
    // All three listeners pass on the clicked view so the activity can switch on its id; a repeat
    // click that arrives before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.details_select, "field 'detailsSelect' and method 'onViewClicked'");
    target.detailsSelect = Utils.castView(view, R.id.details_select, "field 'detailsSelect'", ImageView.class);
    detailsSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.details_turn_left, "method 'onViewClicked'");
    detailsTurnLeftView = view;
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
    PhotoDetailsActivity target = this.target;
    // A second call throws, since the target is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailsType = null;
    target.detailsSize = null;
    target.detailsPixel = null;
    target.detailsResolvingPower = null;
    target.detailsFormat = null;
    target.detailsPhotograph = null;
    target.detailsSelect = null;

    // Listeners are removed only after the activity fields are cleared; this works because this
    // class keeps its own view references.
    detailsPhotographView.setOnClickListener(null);
    detailsPhotographView = null;
    detailsSelectView.setOnClickListener(null);
    detailsSelectView = null;
    detailsTurnLeftView.setOnClickListener(null);
    detailsTurnLeftView = null;
  }
}
