/*
 * Shows print orders in a RecyclerView, one row each with order number, state, image, name, size
 * and price. updateOrders refills the list with orders whose commodity id is nonzero.
 * onBindViewHolder fills a row from the order at its position and collapses any row whose
 * commodity id is 0. Binding stores the position as a tag on the row and two of its buttons; the
 * adapter is the click listener for those views, and onClick reads the tag back and passes it with
 * a ViewName to the listener given to setOnItemClickListener.
 */
package com.renlalio.generalidphoto.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.mvp.model.entity.MyOrder;

import java.util.ArrayList;
import java.util.List;

public class PrintOrderAdapter extends RecyclerView.Adapter<PrintOrderAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Replaced by the caller's list in the constructor, so the adapter reads that same list object
     * and updateOrders clears and refills it.
     */
    private List<MyOrder> orders = new ArrayList<>();
    private Context context;

    public PrintOrderAdapter(Context context, List<MyOrder> orders) {
        this.context = context;
        this.orders = orders;

    }

    /**
     * Null until setOnItemClickListener is called; clicks before then are dropped.
     */
    private OnItemClickListener listener;


    /**
     * 刷新适配器，只保留商品 id 不为 0 的订单
     * @param messageEntities 要刷新的列表
     */
    public void updateOrders(List<MyOrder> messageEntities) {
        // 1.先清空集合
        orders.clear();
        // A null argument leaves the adapter empty after the clear above; null entries and orders
        // with commodity id 0 are skipped.
        if (null != messageEntities) {
            // 添加数据源
            for (MyOrder order : messageEntities) {
                if (order != null && order.getCommodityId() != 0){
                    orders.add(order);
                }

            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is the position written in onBindViewHolder, which only writes it for rows whose
        // commodity id is nonzero.
        int mPosition = (int) v.getTag();
        if (listener != null){
            // The details and remind buttons both report PRACTISE, so the listener tells them
            // apart by v.getId(); a click anywhere else on the row reports ITEM.
            switch (v.getId()) {
                case R.id.order_select_details:
                    listener.onItemClick(v, ViewName.PRACTISE, mPosition);
                    break;
                case R.id.order_remind_make:
                    listener.onItemClick(v, ViewName.PRACTISE, mPosition);
                    break;
                default:
                    listener.onItemClick(v, ViewName.ITEM, mPosition);
                    break;
            }
        }
    }

    @Override
    public @NonNull ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_print_order_details,parent,false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        boolean visible;
        // The layout params are edited in place and reapplied below, because a recycled row may
        // arrive collapsed from an earlier bind.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (orders.get(position).getCommodityId() != 0) {
            visible = true;
            holder.orderNo.setText(orders.get(position).getOrderNo());
            if (!"".equals(orders.get(position).getCommodityImg())){
                // Memory and disk caching are both off, so the image is fetched again on every
                // bind; an empty image string shows the bundled default picture instead.
                Glide.with(context).load(orders.get(position).getCommodityImg()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.orderImg);
            }else {
                Glide.with(context).load(R.mipmap.idphoto).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.orderImg);
            }
        }else {
            visible = false;
        }
        if (visible){
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setVisibility(View.VISIBLE);
        }else {
            // The row is hidden and also given zero width and height so that it takes no space in
            // the list.
            holder.itemView.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        holder.itemView.setLayoutParams(layoutParams);

        if(orders.get(position).getCommodityId() != 0) {
            // Logistics state 2 shows finished, 1 shows shipped, and any other value shows
            // accepted.
            if (orders.get(position).getLogisticsState() == 2){
                holder.orderState.setText(context.getString(R.string.common_finish));
            }else if (orders.get(position).getLogisticsState() == 1){
                holder.orderState.setText(context.getString(R.string.common_shipped));
            }else {
                holder.orderState.setText(context.getString(R.string.common_order_accepted));
            }
            holder.orderPhotoName.setText(orders.get(position).getCommodityName());
            holder.printOrderPrice.setText(String.valueOf(orders.get(position).getPrice()));
            String describe = orders.get(position).getDescribe();
            // The size text keeps the describe string from the first colon onward, colon included;
            // "photo:35x45" yields ":35x45", and a string with no colon is kept whole.
            String paizhao = describe.substring(Math.max(describe.indexOf(":"), 0));
            // With describe "photo:35x45" and count 2, the text is the size label, then
            // ":35x45/(2", the page-version label and ")".
            holder.orderPhotoSize.setText(context.getString(R.string.order_size) + paizhao +
                    "/(" + orders.get(position).getCount() + context.getString(R.string.order_page_version) + ")");
            // These tags are the positions onClick reports; rows with commodity id 0 get none.
            holder.itemView.setTag(position);
            holder.orderSelectDetails.setTag(position);
            holder.orderRemindMake.setTag(position);
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    /**
     * ITEM marks a click on the row itself, PRACTISE a click on either of its two buttons.
     */
    public enum ViewName{
        ITEM,PRACTISE
    }

    public interface OnItemClickListener{
        /**
         * 点击事件回调，每项 item 可绑定多个事件
         * @param v 触发事件的view
         * @param viewName 当前事件的view name ViewName
         * @param mPosition index of select position
         */
        void onItemClick(View v, ViewName viewName, int mPosition);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_no)
        TextView orderNo;
        @BindView(R.id.order_state)
        TextView orderState;
        @BindView(R.id.order_img)
        RoundedImageView orderImg;
        @BindView(R.id.order_photo_name)
        TextView orderPhotoName;
        @BindView(R.id.order_photo_size)
        TextView orderPhotoSize;
        @BindView(R.id.print_order_price)
        TextView printOrderPrice;
        @BindView(R.id.order_select_details)
        TextView orderSelectDetails;
        @BindView(R.id.order_remind_make)
        TextView orderRemindMake;
        @BindView(R.id.item_print_order_list)
        LinearLayout itemPrintOrderList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; the setOnClickListener calls below need
            // orderSelectDetails and orderRemindMake to be set here first.
            ButterKnife.bind(this,itemView);

            itemView.setOnClickListener(PrintOrderAdapter.this);
            orderSelectDetails.setOnClickListener(PrintOrderAdapter.this);
            orderRemindMake.setOnClickListener(PrintOrderAdapter.this);
        }
    }
}
