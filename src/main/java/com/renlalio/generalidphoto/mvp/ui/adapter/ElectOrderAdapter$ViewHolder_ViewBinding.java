/*
 * Binds the seven child views of an electronic order row into an ElectOrderAdapter.ViewHolder by
 * resource id: image, name, price, reminder text, time, container and the copy label. unbind
 * clears them all again. The held reference is dropped before the fields are cleared, so a binding
 * can be unbound only once.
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

public class ElectOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ElectOrderAdapter.ViewHolder holder;

  @UiThread
  public ElectOrderAdapter$ViewHolder_ViewBinding(ElectOrderAdapter.ViewHolder holder,
      View view) {
    this.holder = holder;

    // The image is looked up as a RoundedImageView, so the layout must declare that type for this
    // id or construction fails.
    holder.orderImg = Utils.findRequiredViewAsType(view, R.id.order_img, "field 'orderImg'", RoundedImageView.class);
    holder.orderPhotoName = Utils.findRequiredViewAsType(view, R.id.order_photo_name, "field 'orderPhotoName'", TextView.class);
    holder.printOrderPrice = Utils.findRequiredViewAsType(view, R.id.print_order_price, "field 'printOrderPrice'", TextView.class);
    holder.orderRemindMake = Utils.findRequiredViewAsType(view, R.id.order_remind_make, "field 'orderRemindMake'", TextView.class);
    holder.orderMakeTime = Utils.findRequiredViewAsType(view, R.id.order_make_time, "field 'orderMakeTime'", TextView.class);
    holder.itemElectOrderList = Utils.findRequiredViewAsType(view, R.id.item_elect_order_list, "field 'itemElectOrderList'", LinearLayout.class);
    holder.copyPicAddress = Utils.findRequiredViewAsType(view, R.id.copy_pic_address, "field 'copyPicAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectOrderAdapter.ViewHolder holder = this.holder;
    // A null reference means unbind has already run, and a second call throws instead of clearing
    // again.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.orderImg = null;
    holder.orderPhotoName = null;
    holder.printOrderPrice = null;
    holder.orderRemindMake = null;
    holder.orderMakeTime = null;
    holder.itemElectOrderList = null;
    holder.copyPicAddress = null;
  }
}
