/*
 * Lists photo sizes by title and pixel dimensions and highlights at most one row, the one whose
 * position equals selectedPosition. Callers set that field and must refresh the affected rows,
 * because setData reads it only when a row is bound. setItems swaps the whole contents.
 */
package com.renlalio.generalidphoto.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoListResp;

import java.util.List;

public class CuttingAdapter extends DefaultAdapter<PhotoListResp.Data> {

    /**
     * -1 matches no position, since positions start at 0, so no row is highlighted until a caller
     * sets a real index.
     */
    public int selectedPosition = -1;

    public CuttingAdapter(List<PhotoListResp.Data> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<PhotoListResp.Data> getHolder(@NonNull View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_cut_rv;
    }

    /**
     * items must be non-null; it goes straight to addAll after the clear.
     */
    public void setItems(List<PhotoListResp.Data> items) {
        mInfos.clear();
        mInfos.addAll(items);
        notifyDataSetChanged();
    }

    class ViewHolder extends BaseHolder<PhotoListResp.Data> {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.px)
        TextView px;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull PhotoListResp.Data data, int position) {
            title.setText(data.getTitle());
            // For example, a pixel value of "295x413" shows as "295x413px".
            px.setText(data.getPixel() + "px");

            // Both branches set the background and the selected state because holders are
            // recycled. Without the reset, a row that was once highlighted would keep that look at
            // a new position.
            if (position == selectedPosition) {
                itemView.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.cutting_size_rv, null));
                title.setSelected(true);
                px.setSelected(true);
            } else {
                itemView.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.commonly_size_rv, null));
                title.setSelected(false);
                px.setSelected(false);
            }
        }
    }

}
