/*
 * Connects OrderDetailsActivity's ten view fields to its layout and sends clicks from the receipt
 * button and the back view to onViewClicked(View). The constructor finds each view under the
 * source root, casts it to the field's type and stores it in the activity. It also keeps both
 * clickable views here, each with a debouncing listener. unbind() nulls the activity's fields,
 * then detaches both listeners, and may run only once.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.generalidphoto.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); null afterwards marks the bindings as released.
   */
  private OrderDetailsActivity target;

  /**
   * Kept apart from target.orderFinish so its listener can still be removed after that field is
   * nulled.
   */
  private View orderFinishView;

  /**
   * The back view has no field in the activity, so this is the only reference to it.
   */
  private View orderDetailsTurnLeftView;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Searching from the decor view covers the whole window, not only the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // define every id used here.
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.orderConsignee = Utils.findRequiredViewAsType(source, R.id.order_consignee, "field 'orderConsignee'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderPhone = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'orderPhone'", TextView.class);
    target.orderAddress = Utils.findRequiredViewAsType(source, R.id.order_address, "field 'orderAddress'", TextView.class);
    target.orderPay = Utils.findRequiredViewAsType(source, R.id.order_pay, "field 'orderPay'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    target.orderLogistics = Utils.findRequiredViewAsType(source, R.id.order_logistics, "field 'orderLogistics'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_finish, "field 'orderFinish' and method 'onViewClicked'");
    target.orderFinish = Utils.castView(view, R.id.order_finish, "field 'orderFinish'", Button.class);
    orderFinishView = view;
    // The listener passes on the clicked view and the activity switches on its id; a repeat click
    // that arrives before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound after the receipt button; the order does not matter, because each lookup is
    // independent.
    target.orderLogisticsLl = Utils.findRequiredViewAsType(source, R.id.order_logistics_ll, "field 'orderLogisticsLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_details_turn_left, "method 'onViewClicked'");
    orderDetailsTurnLeftView = view;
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
    OrderDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderId = null;
    target.orderConsignee = null;
    target.orderTime = null;
    target.orderPhone = null;
    target.orderAddress = null;
    target.orderPay = null;
    target.orderPrice = null;
    target.orderLogistics = null;
    target.orderFinish = null;
    target.orderLogisticsLl = null;

    orderFinishView.setOnClickListener(null);
    orderFinishView = null;
    orderDetailsTurnLeftView.setOnClickListener(null);
    orderDetailsTurnLeftView = null;
  }
}
