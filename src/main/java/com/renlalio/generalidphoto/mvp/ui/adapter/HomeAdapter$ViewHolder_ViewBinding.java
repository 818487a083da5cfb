/*
 * Binds the image and text views of a home-grid row into a HomeAdapter.ViewHolder by resource id,
 * and clears both on unbind. unbind drops its holder reference first, so it works once per
 * binding.
 */
package com.renlalio.generalidphoto.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalio.generalidphoto.R;

public class HomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.ViewHolder holder;

  @UiThread
  public HomeAdapter$ViewHolder_ViewBinding(HomeAdapter.ViewHolder holder, View view) {
    this.holder = holder;

    holder.homeItemImg = Utils.findRequiredViewAsType(view, R.id.home_item_img, "field 'homeItemImg'", ImageView.class);
    holder.homeItemText = Utils.findRequiredViewAsType(view, R.id.home_item_text, "field 'homeItemText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.ViewHolder holder = this.holder;
    // A second unbind finds no holder and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.homeItemImg = null;
    holder.homeItemText = null;
  }
}
