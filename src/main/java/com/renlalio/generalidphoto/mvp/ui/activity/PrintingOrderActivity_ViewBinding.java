/*
 * Links PrintingOrderActivity's three annotated fields and its back-arrow click to views in the
 * layout, and unbind reverses both. The constructor without a source view searches the window's
 * decor view. Each lookup is required, so a layout missing any id fails during binding instead of
 * leaving a null field.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.generalidphoto.R;

public class PrintingOrderActivity_ViewBinding implements Unbinder {
  private PrintingOrderActivity target;

  private View printingTurnLeftView;

  @UiThread
  public PrintingOrderActivity_ViewBinding(PrintingOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintingOrderActivity_ViewBinding(final PrintingOrderActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow is looked up once and then used both as the printingTurnLeft field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.printing_turn_left, "field 'printingTurnLeft' and method 'onViewClicked'");
    target.printingTurnLeft = Utils.castView(view, R.id.printing_turn_left, "field 'printingTurnLeft'", ImageView.class);
    printingTurnLeftView = view;
    // Repeat clicks are dropped until the listener re-enables, so a quick double tap starts
    // MainActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.printingRv = Utils.findRequiredViewAsType(source, R.id.printing_rv, "field 'printingRv'", RecyclerView.class);
    // Cast to LinearLayout to match the field. Any other view type under no_order makes this
    // throw.
    target.noOrder = Utils.findRequiredViewAsType(source, R.id.no_order, "field 'noOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintingOrderActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.printingTurnLeft = null;
    target.printingRv = null;
    target.noOrder = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    printingTurnLeftView.setOnClickListener(null);
    printingTurnLeftView = null;
  }
}
