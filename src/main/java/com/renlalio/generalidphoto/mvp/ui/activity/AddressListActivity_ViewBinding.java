/*
 * Wires AddressListActivity's back button, address list, state view and add button to the
 * activity's fields and its onViewClicked handler, and undoes the wiring in unbind. A missing id
 * or a view of the wrong type throws during construction; unbind throws if called a second time.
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

import com.kennyc.view.MultiStateView;
import com.renlalio.generalidphoto.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  private View viewMineAddressTurnLeft;

  /**
   * address_submit only triggers onViewClicked and has no field in the activity, so this is the
   * only reference unbind can use to remove its listener.
   */
  private View viewAddressSubmit;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mine_address_turn_left, "field 'mineAddressTurnLeft' and method 'onViewClicked'");
    target.mineAddressTurnLeft = Utils.castView(view, R.id.mine_address_turn_left, "field 'mineAddressTurnLeft'", ImageView.class);
    viewMineAddressTurnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mineAddressRv = Utils.findRequiredViewAsType(source, R.id.mine_address_rv, "field 'mineAddressRv'", RecyclerView.class);
    // stateView must be a MultiStateView in the layout; otherwise the cast throws, naming the
    // field in the message.
    target.stateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'stateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.address_submit, "method 'onViewClicked'");
    viewAddressSubmit = view;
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
    AddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw at the check above rather
    // than null already-null fields.
    this.target = null;

    target.mineAddressTurnLeft = null;
    target.mineAddressRv = null;
    target.stateView = null;

    viewMineAddressTurnLeft.setOnClickListener(null);
    viewMineAddressTurnLeft = null;
    viewAddressSubmit.setOnClickListener(null);
    viewAddressSubmit = null;
  }
}
