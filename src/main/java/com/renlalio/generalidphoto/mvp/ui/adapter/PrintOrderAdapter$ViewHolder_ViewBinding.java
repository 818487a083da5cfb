/*
 * Wires the nine view fields of a print-order row holder to the views of its row and later
 * releases them. The constructor resolves every field by id from the row view, so the holder is
 * usable as soon as it returns; unbind sets them all back to null, detaches the holder and may run
 * only once per instance.
 */
package com.renlalio.generalidphoto.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renlalio.generalidphoto.R;

public class PrintOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private PrintOrderAdapter.ViewHolder holder;

  @UiThread
  public PrintOrderAdapter$ViewHolder_ViewBinding(PrintOrderAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup searches source for the id and casts to the given class; a missing view or a
    // view of another type fails here, and the quoted text names the field in that error.
    holder.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    holder.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    holder.orderImg = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'orderImg'", RoundedImageView.class);
    holder.orderPhotoName = Utils.findRequiredViewAsType(source, R.id.order_photo_name, "field 'orderPhotoName'", TextView.class);
    holder.orderPhotoSize = Utils.findRequiredViewAsType(source, R.id.order_photo_size, "field 'orderPhotoSize'", TextView.class);
    holder.printOrderPrice = Utils.findRequiredViewAsType(source, R.id.print_order_price, "field 'printOrderPrice'", TextView.class);
    holder.orderSelectDetails = Utils.findRequiredViewAsType(source, R.id.order_select_details, "field 'orderSelectDetails'", TextView.class);
    holder.orderRemindMake = Utils.findRequiredViewAsType(source, R.id.order_remind_make, "field 'orderRemindMake'", TextView.class);
    holder.itemPrintOrderList = Utils.findRequiredViewAsType(source, R.id.item_print_order_list, "field 'itemPrintOrderList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintOrderAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that any later unbind call fails the check above.
    this.holder = null;

    holder.orderNo = null;
    holder.orderState = null;
    holder.orderImg = null;
    holder.orderPhotoName = null;
    holder.orderPhotoSize = null;
    holder.printOrderPrice = null;
    holder.orderSelectDetails = null;
    holder.orderRemindMake = null;
    holder.itemPrintOrderList = null;
  }
}
