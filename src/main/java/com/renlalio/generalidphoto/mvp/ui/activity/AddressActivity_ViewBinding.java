/*
 * Binds the views of AddressActivity's layout to that activity's fields and routes four of them to
 * its onViewClicked handler. The constructor looks each id up under the given root and casts it to
 * the field's type, adding a debouncing click listener where a handler is needed; unbind reverses
 * all of it. The constructor must run after the layout is inflated, and unbind may run only once.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.generalidphoto.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  /**
   * Click-bound views are kept here as well as in target's fields so unbind can still detach their
   * listeners after target's fields are nulled.
   */
  private View viewAddressTurnLeft;

  private View viewAddressSelectLl;

  private View viewAddressSubmit;

  /**
   * address_location has no field in the activity, so this reference is the only handle unbind has
   * for clearing its listener.
   */
  private View viewAddressLocation;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // Using the window's decor view as root lets any id in the activity's content be found; the
    // content view must already be set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this message when the id is missing
    // from the layout, so a renamed id fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.address_turn_left, "field 'addressTurnLeft' and method 'onViewClicked'");
    target.addressTurnLeft = Utils.castView(view, R.id.address_turn_left, "field 'addressTurnLeft'", ImageView.class);
    viewAddressTurnLeft = view;
    // All four listeners pass v to the same onViewClicked, so only v's id tells them apart;
    // DebouncingOnClickListener drops a tap that arrives before an earlier tap's re-enable has
    // run, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", EditText.class);
    target.addressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'addressPhone'", EditText.class);
    target.addressSelect = Utils.findRequiredViewAsType(source, R.id.address_select, "field 'addressSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_select_ll, "field 'addressSelectLl' and method 'onViewClicked'");
    target.addressSelectLl = Utils.castView(view, R.id.address_select_ll, "field 'addressSelectLl'", LinearLayout.class);
    viewAddressSelectLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addressWrite = Utils.findRequiredViewAsType(source, R.id.address_write, "field 'addressWrite'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_submit, "field 'addressSubmit' and method 'onViewClicked'");
    target.addressSubmit = Utils.castView(view, R.id.address_submit, "field 'addressSubmit'", Button.class);
    viewAddressSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.manWoman = Utils.findRequiredViewAsType(source, R.id.man_woman, "field 'manWoman'", RadioGroup.class);
    target.manYes = Utils.findRequiredViewAsType(source, R.id.man_yes, "field 'manYes'", RadioButton.class);
    target.womanYes = Utils.findRequiredViewAsType(source, R.id.woman_yes, "field 'womanYes'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.address_location, "method 'onViewClicked'");
    viewAddressLocation = view;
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
    // target is copied to a local before this.target is cleared so the lines below can still null
    // its fields; clearing first makes a second unbind throw instead of touching the views again.
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressTurnLeft = null;
    target.addressName = null;
    target.addressPhone = null;
    target.addressSelect = null;
    target.addressSelectLl = null;
    target.addressWrite = null;
    target.addressSubmit = null;
    target.manWoman = null;
    target.manYes = null;
    target.womanYes = null;

    // Removing the listeners stops each view from holding an anonymous listener that captures
    // target after the activity is gone.
    viewAddressTurnLeft.setOnClickListener(null);
    viewAddressTurnLeft = null;
    viewAddressSelectLl.setOnClickListener(null);
    viewAddressSelectLl = null;
    viewAddressSubmit.setOnClickListener(null);
    viewAddressSubmit = null;
    viewAddressLocation.setOnClickListener(null);
    viewAddressLocation = null;
  }
}
