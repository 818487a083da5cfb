/*
 * Shows home menu entries as an image and a caption per row. DefaultAdapter gets the item_home_rv
 * layout and holder from getLayoutId and getHolder, setData fills one row from a HomeEntity, and
 * setItems replaces every entry at once.
 */
package com.renlalio.generalidphoto.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.mvp.model.entity.HomeEntity;

import java.util.List;

public class HomeAdapter extends DefaultAdapter<HomeEntity> {

    public HomeAdapter(List<HomeEntity> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder getHolder(@NonNull View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_rv;
    }

    /**
     * items must be non-null, because addAll runs on it right after the clear.
     */
    public void setItems(List<HomeEntity> items) {
        mInfos.clear();
        mInfos.addAll(items);
        notifyDataSetChanged();
    }

    class ViewHolder extends BaseHolder<HomeEntity> {

        @BindView(R.id.home_item_img)
        ImageView homeItemImg;
        @BindView(R.id.home_item_text)
        TextView homeItemText;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull HomeEntity data, int position) {
            // Integer.valueOf makes the value an Integer, which Glide loads as a drawable resource
            // id rather than as a path or URL.
            Glide.with(itemView.getContext()).load(Integer.valueOf(data.getHomeImg())).into(homeItemImg);
            homeItemText.setText(data.getHomeText());
        }
    }

}
