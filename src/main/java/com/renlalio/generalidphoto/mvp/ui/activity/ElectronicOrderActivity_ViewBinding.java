/*
 * Binds ElectronicOrderActivity's four annotated fields to views looked up in a source view, and
 * connects the back arrow's clicks to onViewClicked. unbind reverses both by clearing the fields
 * and the click listener, and it may run only once per binding. Each lookup is a required one, so
 * the layout must already contain every id when the constructor runs.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.generalidphoto.R;

public class ElectronicOrderActivity_ViewBinding implements Unbinder {
  private ElectronicOrderActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View electronicTurnLeftView;

  @UiThread
  public ElectronicOrderActivity_ViewBinding(ElectronicOrderActivity target) {
    // When no source is given, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectronicOrderActivity_ViewBinding(final ElectronicOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.electronic_turn_left, "field 'electronicTurnLeft' and method 'onViewClicked'");
    // The same view serves as the field and as the click target, so it is looked up once and then
    // cast to ImageView.
    target.electronicTurnLeft = Utils.castView(view, R.id.electronic_turn_left, "field 'electronicTurnLeft'", ImageView.class);
    electronicTurnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.electronicRv = Utils.findRequiredViewAsType(source, R.id.electronic_rv, "field 'electronicRv'", RecyclerView.class);
    target.noOrder = Utils.findRequiredViewAsType(source, R.id.no_order, "field 'noOrder'", LinearLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectronicOrderActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.electronicTurnLeft = null;
    target.electronicRv = null;
    target.noOrder = null;
    target.tips = null;

    electronicTurnLeftView.setOnClickListener(null);
    electronicTurnLeftView = null;
  }
}
