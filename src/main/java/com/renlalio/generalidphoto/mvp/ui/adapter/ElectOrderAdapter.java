/*
 * Shows electronic photo orders, meaning orders whose commodity id is 0. Each row shows an image,
 * name, creation time, and either a price or a copy-address label, depending on
 * DeviceUtils.isGooglePlay(). Filtering happens in two places: setOrders keeps only commodity id 0
 * orders, and setData also collapses any other row to zero size, which covers a list given to the
 * constructor unfiltered. A tap on the label or on the image, depending on the same check, passes
 * the order's image address to copyToClipboard.
 */
package com.renlalio.generalidphoto.mvp.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.app.utils.ToastUtils;
import com.renlalio.generalidphoto.mvp.model.entity.MyOrder;

import java.util.List;

public class ElectOrderAdapter extends DefaultAdapter<MyOrder> {

    public ElectOrderAdapter(List<MyOrder> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<MyOrder> getHolder(@NonNull View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_elect_order_details;
    }

    /**
     * A null list leaves the adapter empty, and null entries are skipped. For example, orders with
     * commodity ids 0, 3 and 0 keep the first and third.
     */
    public void setOrders(List<MyOrder> orders) {
        mInfos.clear();
        if (orders != null) {
            for (MyOrder order : orders) {
                if (order != null && order.getCommodityId() == 0) {
                    mInfos.add(order);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * TextUtils.isEmpty covers both null and "", so an absent address only shows a toast and
     * nothing reaches the clipboard.
     */
    private void copyToClipboard(Context context, String picAddress) {
        if (TextUtils.isEmpty(picAddress)) {
            ToastUtils.show("地址不存在");
            return;
        }
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The "Label" text is only the clip's description; the copied content is picAddress.
        ClipData clipData = ClipData.newPlainText("Label", picAddress);
        cmb.setPrimaryClip(clipData);
        ToastUtils.show(R.string.common_copy_success);
    }

    class ViewHolder extends BaseHolder<MyOrder> {

        @BindView(R.id.order_img)
        RoundedImageView orderImg;
        @BindView(R.id.order_photo_name)
        TextView orderPhotoName;
        @BindView(R.id.print_order_price)
        TextView printOrderPrice;
        @BindView(R.id.order_remind_make)
        TextView orderRemindMake;
        @BindView(R.id.order_make_time)
        TextView orderMakeTime;
        @BindView(R.id.item_elect_order_list)
        LinearLayout itemElectOrderList;
        @BindView(R.id.copy_pic_address)
        TextView copyPicAddress;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull MyOrder data, int position) {
            // The cast assumes the row sits in a RecyclerView. lp is changed in place and applied
            // again at the end of the method.
            ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            boolean visibleItem = false;
            if (data.getCommodityId() == 0) {
                visibleItem = true;
                orderMakeTime.setText(String.valueOf(data.getCreateDate()));
                // Only an exact "" falls back to the bundled idphoto image; a null commodityImg is
                // passed to Glide as is. Memory and disk caching are both skipped, so every bind
                // loads the image again.
                Glide.with(itemView.getContext()).load(!"".equals(data.getCommodityImg()) ? data.getCommodityImg() : R.mipmap.idphoto)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(orderImg);
                printOrderPrice.setVisibility(DeviceUtils.isGooglePlay() ? View.GONE : View.VISIBLE);
                // In the overseas build the label offers copying the image address and the price is
                // hidden; otherwise the label shows the total price and tapping the image copies
                // the address.
                if (DeviceUtils.isGooglePlay()) {
                    copyPicAddress.setText(itemView.getContext().getString(R.string.pic_address));
                    printOrderPrice.setVisibility(View.GONE);
                    // Click lambdas are set on each bind and capture the current data, so a
                    // recycled holder copies the address of the order it now shows.
                    copyPicAddress.setOnClickListener(v -> copyToClipboard(itemView.getContext(), data.getCommodityImg()));
                } else {
                    copyPicAddress.setText(itemView.getContext().getString(R.string.order_total_price));
                    printOrderPrice.setText(String.valueOf(data.getPrice()));
                    orderImg.setOnClickListener(v -> copyToClipboard(itemView.getContext(), data.getCommodityImg()));
                }
                orderPhotoName.setText(data.getCommodityName());
            }

            // Items that are not electronic orders are collapsed to zero size
            if (visibleItem) {
                // Full size has to be restored here because a recycled holder may have been
                // collapsed while it showed a non-electronic order.
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                lp.height = 0;
                lp.width = 0;
            }
            // Setting the params again makes the in-place height and width changes take effect for
            // this bind.
            itemView.setLayoutParams(lp);
        }
    }

}
