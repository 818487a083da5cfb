/*
 * Shows photo types as rows with an icon and a label, giving the row whose position equals
 * selectedPosition a highlighted background. replaceItems swaps in a new list and redraws every
 * row, which also reapplies the highlight.
 */
package com.renlalio.generalidphoto.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.mvp.model.entity.HomeEntity;

import java.util.List;

public class TypeAdapter extends DefaultAdapter<HomeEntity> {

    /**
     * Not initialised, so it starts at 0 and the first row is highlighted until a caller changes
     * it.
     */
    public int selectedPosition;

    public TypeAdapter(List<HomeEntity> infos) {
        super(infos);
    }

    public void replaceItems(List<HomeEntity> newItems){
        mInfos.clear();
        mInfos.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public @NonNull BaseHolder<HomeEntity> getHolder(@NonNull View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_photo_type_rv;
    }

    class ViewHolder extends BaseHolder<HomeEntity> {

        @BindView(R.id.photoType_item_img)
        ImageView photoTypeItemImg;
        @BindView(R.id.photoType_item_text)
        TextView photoTypeItemText;
        @BindView(R.id.photoType_item_rl)
        RelativeLayout photoTypeItemRl;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull HomeEntity data,int position) {
            // Both branches set a background so a recycled row never keeps the highlight from
            // another position.
            if (position == selectedPosition){
                photoTypeItemRl.setBackgroundResource(R.mipmap.type_red_white);
            }else {
                photoTypeItemRl.setBackgroundResource(R.drawable.type_rv_bg);
            }
            Glide.with(itemView.getContext())
                    .load(Integer.valueOf(data.getHomeImg()))
                    .into(photoTypeItemImg);
            photoTypeItemText.setText(data.getHomeText());
        }
    }


}
