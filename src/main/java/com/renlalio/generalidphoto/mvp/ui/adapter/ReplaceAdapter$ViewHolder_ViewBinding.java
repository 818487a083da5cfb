/*
 * Connects a clothing row holder's two image fields to the views of its row and releases them
 * again; unbind nulls both fields and the holder and throws if called a second time.
 */
package com.renlalio.generalidphoto.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalio.generalidphoto.R;

public class ReplaceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReplaceAdapter.ViewHolder holder;

  @UiThread
  public ReplaceAdapter$ViewHolder_ViewBinding(ReplaceAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup fails if the id is missing from source or the view found is not an ImageView.
    holder.replaceCloth = Utils.findRequiredViewAsType(source, R.id.replace_cloth, "field 'replaceCloth'", ImageView.class);
    holder.replaceSelect = Utils.findRequiredViewAsType(source, R.id.replace_select, "field 'replaceSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplaceAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.replaceCloth = null;
    holder.replaceSelect = null;
  }
}
