/*
 * Lists photo sizes, each row showing a title and the formatted size followed by pixel dimensions.
 * getLayoutId and getHolder give DefaultAdapter the row layout and holder. setData fills one row
 * from one PhotoListResp.Data, and setItems swaps the whole contents.
 */
package com.renlalio.generalidphoto.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.utils.SizeFormatUtils;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoListResp;

import java.util.List;

public class CommonlySizeAdapter extends DefaultAdapter<PhotoListResp.Data> {

    public CommonlySizeAdapter(List<PhotoListResp.Data> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<PhotoListResp.Data> getHolder(@NonNull View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_commonly_size_rv;
    }

    /**
     * items must be non-null, since it is passed straight to addAll after the list is already
     * cleared.
     */
    public void setItems(List<PhotoListResp.Data> items) {
        mInfos.clear();
        mInfos.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Only the title and size texts are written per bind. commonlySizeMake is bound but setData
     * never sets it, so it shows whatever the layout gives it.
     */
    class ViewHolder extends BaseHolder<PhotoListResp.Data> {

        @BindView(R.id.commonly_size_title)
        TextView commonlySizeTitle;
        @BindView(R.id.commonly_size_mm_px)
        TextView commonlySizeMmPx;
        @BindView(R.id.commonly_size_make)
        TextView commonlySizeMake;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull PhotoListResp.Data data, int position) {
            commonlySizeTitle.setText(data.getTitle());
            // Example: a formatted size "25x35mm" with pixel "295x413" shows as
            // "25x35mm/295x413px".
            commonlySizeMmPx.setText(SizeFormatUtils.format(data.getSize()) + "/" + data.getPixel() + "px");
        }
    }

}
