/*
 * Binds the title, size and make text views of a size row into a CommonlySizeAdapter.ViewHolder by
 * resource id, and clears them on unbind. Unbind drops its holder reference first, so it can run
 * only once per binding.
 */
package com.renlalio.generalidphoto.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalio.generalidphoto.R;

public class CommonlySizeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonlySizeAdapter.ViewHolder holder;

  @UiThread
  public CommonlySizeAdapter$ViewHolder_ViewBinding(CommonlySizeAdapter.ViewHolder holder,
      View view) {
    this.holder = holder;

    // A missing id or a view of the wrong type fails here, at construction.
    holder.commonlySizeTitle = Utils.findRequiredViewAsType(view, R.id.commonly_size_title, "field 'commonlySizeTitle'", TextView.class);
    holder.commonlySizeMmPx = Utils.findRequiredViewAsType(view, R.id.commonly_size_mm_px, "field 'commonlySizeMmPx'", TextView.class);
    holder.commonlySizeMake = Utils.findRequiredViewAsType(view, R.id.commonly_size_make, "field 'commonlySizeMake'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonlySizeAdapter.ViewHolder holder = this.holder;
    // A second unbind finds the reference already cleared and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.commonlySizeTitle = null;
    holder.commonlySizeMmPx = null;
    holder.commonlySizeMake = null;
  }
}
