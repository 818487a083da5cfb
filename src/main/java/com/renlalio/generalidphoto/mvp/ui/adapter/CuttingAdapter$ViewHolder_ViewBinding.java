/*
 * Binds the title and pixel text views of a cutting-size row into a CuttingAdapter.ViewHolder, and
 * clears both on unbind. The held reference is dropped first, so unbind works once.
 */
package com.renlalio.generalidphoto.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalio.generalidphoto.R;

public class CuttingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CuttingAdapter.ViewHolder holder;

  @UiThread
  public CuttingAdapter$ViewHolder_ViewBinding(CuttingAdapter.ViewHolder holder, View view) {
    this.holder = holder;

    holder.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    holder.px = Utils.findRequiredViewAsType(view, R.id.px, "field 'px'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CuttingAdapter.ViewHolder holder = this.holder;
    // A repeat unbind throws here instead of touching the cleared holder.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.title = null;
    holder.px = null;
  }
}
