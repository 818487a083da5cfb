/*
 * Binds the five child views of an address row into an AddressAdapter.ViewHolder by resource id
 * when constructed, and releases them on unbind. The constructor and unbind are a one-shot pair:
 * unbind drops its holder reference before clearing the fields, so a second call fails rather than
 * clearing twice.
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

public class AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.ViewHolder holder;

  @UiThread
  public AddressAdapter$ViewHolder_ViewBinding(AddressAdapter.ViewHolder holder, View view) {
    this.holder = holder;

    // Each required lookup fails at construction if the row layout lacks the id or the view is of
    // another type, so layout edits must keep these five ids and types.
    holder.mineAddressName = Utils.findRequiredViewAsType(view, R.id.mine_address_name, "field 'mineAddressName'", TextView.class);
    holder.mineAddressPhone = Utils.findRequiredViewAsType(view, R.id.mine_address_phone, "field 'mineAddressPhone'", TextView.class);
    holder.mineAddressAddress = Utils.findRequiredViewAsType(view, R.id.mine_address_address, "field 'mineAddressAddress'", TextView.class);
    holder.mineAddressWrite = Utils.findRequiredViewAsType(view, R.id.mine_address_write, "field 'mineAddressWrite'", ImageView.class);
    holder.mineAddressDel = Utils.findRequiredViewAsType(view, R.id.mine_address_del, "field 'mineAddressDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.ViewHolder holder = this.holder;
    // A null holder means unbind already ran, and a repeat call is reported as an error rather
    // than ignored.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mineAddressName = null;
    holder.mineAddressPhone = null;
    holder.mineAddressAddress = null;
    holder.mineAddressWrite = null;
    holder.mineAddressDel = null;
  }
}
