/*
 * RecyclerView adapter listing product details by name and formatted one-time price, with one
 * selected row highlighted. A tap reports the position to the listener and then moves the
 * highlight. positionIndex starts at 0, so the first row begins selected.
 */
package com.renlalio.generalidphoto.app.google;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.renlalio.generalidphoto.R;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    List<ProductDetails> priceList = new ArrayList<>();
    int positionIndex = 0;
    private OnItemClickListener onItemClickListener;

    @Override
    public int getItemCount() {
        return priceList != null ? priceList.size() : 0;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    public List<ProductDetails> getPriceList() {
        return priceList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Redraws only the old and new selected rows, not the whole list.
     */
    public void setPositionIndex(int positionIndex) {
        notifyItemChanged(this.positionIndex);
        this.positionIndex = positionIndex;
        notifyItemChanged(positionIndex);
    }

    /**
     * Appends to the current list, so calling it twice shows the items twice.
     */
    public void setPriceList(List<ProductDetails> priceList) {
        this.priceList.addAll(priceList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        ProductDetails productDetails = priceList.get(position);
        holder.vip.setText(productDetails.getName());
        // Expects one-time offer details, which in-app products carry.
        holder.money.setText(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
        // One color marks the selected row and another marks the others.
        holder.vip.setTextColor(positionIndex == position ? Color.parseColor("#FFFFFF") : Color.parseColor("#2C698D"));
        holder.money.setTextColor(positionIndex == position ? Color.parseColor("#FFFFFF") : Color.parseColor("#2C698D"));


        // The highlight moves only when a listener is set, and only after it has been told.
        holder.monthlyLL.setOnClickListener(v -> {

            if (onItemClickListener != null) {
                onItemClickListener.onclick(position);
                setPositionIndex(position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_vip_price,
                parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the name, price and clickable container views of one row.
     */
    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView vip, money;
        LinearLayout monthlyLL;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            vip = itemView.findViewById(R.id.monthly_card);
            money = itemView.findViewById(R.id.money);
            monthlyLL = itemView.findViewById(R.id.monthlyLL);
        }
    }

    public interface OnItemClickListener {
        void onclick(int position);
    }


}
