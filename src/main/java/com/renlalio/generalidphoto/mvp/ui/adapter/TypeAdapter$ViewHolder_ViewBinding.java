/*
 * Binds a photo-type row holder's image, label and background-container fields to its row's views
 * by id, and clears them in unbind, which throws if called a second time.
 */
package com.renlalio.generalidphoto.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalio.generalidphoto.R;

public class TypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypeAdapter.ViewHolder holder;

  @UiThread
  public TypeAdapter$ViewHolder_ViewBinding(TypeAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // A lookup fails if the id is absent from source or the view has a different type; the quoted
    // text names the field in that failure.
    holder.photoTypeItemImg = Utils.findRequiredViewAsType(source, R.id.photoType_item_img, "field 'photoTypeItemImg'", ImageView.class);
    holder.photoTypeItemText = Utils.findRequiredViewAsType(source, R.id.photoType_item_text, "field 'photoTypeItemText'", TextView.class);
    holder.photoTypeItemRl = Utils.findRequiredViewAsType(source, R.id.photoType_item_rl, "field 'photoTypeItemRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first so a repeat call fails the check above.
    this.holder = null;

    holder.photoTypeItemImg = null;
    holder.photoTypeItemText = null;
    holder.photoTypeItemRl = null;
  }
}
