/*
 * Links PhotoTypeActivity's annotated fields and its back-arrow click to views found in the
 * layout, and unbind undoes both. The one-argument constructor searches the window's decor view,
 * while the two-argument form searches any root it is given. unbind works once, and a second call
 * throws.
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

public class PhotoTypeActivity_ViewBinding implements Unbinder {
  private PhotoTypeActivity target;

  private View typeTurnLeftView;

  @UiThread
  public PhotoTypeActivity_ViewBinding(PhotoTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoTypeActivity_ViewBinding(final PhotoTypeActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener because the same id carries both
    // annotations. findRequiredView throws if the id is absent, and the quoted text names what
    // needed it.
    view = Utils.findRequiredView(source, R.id.type_turn_left, "field 'typeTurnLeft' and method 'onViewClicked'");
    target.typeTurnLeft = Utils.castView(view, R.id.type_turn_left, "field 'typeTurnLeft'", ImageView.class);
    typeTurnLeftView = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables after the
    // first, so a double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.photoTypeRv = Utils.findRequiredViewAsType(source, R.id.photoType_rv, "field 'photoTypeRv'", RecyclerView.class);
    target.photoTypeSizeRv = Utils.findRequiredViewAsType(source, R.id.photoType_size_rv, "field 'photoTypeSizeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoTypeActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTurnLeft = null;
    target.photoTypeRv = null;
    target.photoTypeSizeRv = null;

    // Removing the listener stops the view from holding the anonymous class and, through it, the
    // activity.
    typeTurnLeftView.setOnClickListener(null);
    typeTurnLeftView = null;
  }
}
