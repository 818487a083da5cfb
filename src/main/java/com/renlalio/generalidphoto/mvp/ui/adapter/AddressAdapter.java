/*
 * Shows addresses in a RecyclerView, one row per entry with consignee, phone, the combined city
 * and street, and edit and delete icons. The adapter is itself the click listener for the row and
 * both icons. Each of those views carries its row position as a tag set at bind time, and onClick
 * turns a tap into a call on the registered OnItemViewClickListener with a ViewName and that
 * position. setAddresses replaces the contents in place and redraws every row.
 */
package com.renlalio.generalidphoto.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.mvp.model.entity.Address;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * The constructor replaces this empty default with the caller's list, so setAddresses later
     * clears and refills the caller's own list object.
     */
    private List<Address> addresses = new ArrayList<>();
    private OnItemViewClickListener itemClickListener;

    public AddressAdapter(Context context, List<Address> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    public void setAddresses(List<Address> addresses) {
        // Clearing comes first, so a null argument leaves the adapter empty rather than unchanged.
        this.addresses.clear();
        if (addresses != null) {
            this.addresses.addAll(addresses);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mineAddressName.setText(addresses.get(position).getConsignee());
        holder.mineAddressPhone.setText(addresses.get(position).getPhone());
        // City and street are joined with no separator; for example "Shanghai" and "Road 1" show
        // as "ShanghaiRoad 1".
        holder.mineAddressAddress.setText(addresses.get(position).getAddressCity() + addresses.get(position).getAddress());

        // onClick reads these tags to find the tapped entry. notifyDataSetChanged in setAddresses
        // rebinds every row, so the tags are rewritten after the list changes.
        holder.itemView.setTag(position);
        holder.mineAddressWrite.setTag(position);
        holder.mineAddressDel.setTag(position);
    }

    @Override
    public void onClick(View v) {
        // The cast needs an Integer tag, which onBindViewHolder puts on every view that uses this
        // listener. The cast runs even when no listener is set.
        int pos = (int) v.getTag();
        if (itemClickListener == null) {
            return;
        }
        // The edit and delete icons are matched by id; any other view, which is only the row
        // itself, falls through to the ITEM call.
        switch (v.getId()) {
            case R.id.mine_address_write:
                itemClickListener.onItemViewClick(v, ViewName.PRACTISE, pos);
                return;
            case R.id.mine_address_del:
                // Delete, like edit, reports PRACTISE only.
                itemClickListener.onItemViewClick(v, ViewName.PRACTISE, pos);
                return;
        }
        // Reached by a row click only.
        itemClickListener.onItemViewClick(v, ViewName.ITEM, pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mine_address_name)
        TextView mineAddressName;
        @BindView(R.id.mine_address_phone)
        TextView mineAddressPhone;
        @BindView(R.id.mine_address_address)
        TextView mineAddressAddress;
        @BindView(R.id.mine_address_write)
        ImageView mineAddressWrite;
        @BindView(R.id.mine_address_del)
        ImageView mineAddressDel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is registered once per holder, not per bind, because recycled holders
            // keep it and only the position tags change.
            itemView.setOnClickListener(AddressAdapter.this);
            mineAddressWrite.setOnClickListener(AddressAdapter.this);
            mineAddressDel.setOnClickListener(AddressAdapter.this);
        }
    }

    public void setOnItemViewClickListener(OnItemViewClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemViewClickListener {
        void onItemViewClick(View view, ViewName viewName, int position);
    }

    /**
     * ITEM marks a tap on the row; PRACTISE marks a tap on either icon, so listeners cannot tell
     * edit from delete by this value alone.
     */
    public enum ViewName {
        ITEM, PRACTISE
    }
}
