/*
 * Shows clothing choices as rows that each load an image from its URL and show a selection mark on
 * at most one row. The mark follows the public selectedPosition field, which callers change; a row
 * only redraws its mark when it is rebound, for example after updateData.
 */
package com.renlalio.generalidphoto.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.LogUtils;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.mvp.model.entity.Clothes;

import java.util.List;

public class ReplaceAdapter extends DefaultAdapter<Clothes.Data> {

    /**
     * -1 matches no position, so no row is marked until a caller sets it.
     */
    public int selectedPosition = -1;
    public ReplaceAdapter(List<Clothes.Data> infos) {
        super(infos);
    }

    /**
     * 刷新适配器
     * @param items 要刷新的列表
     */
    public void updateData(List<Clothes.Data> items) {
        // 1.先清空集合
        mInfos.clear();
        // 添加数据源
        mInfos.addAll(items);

        // A full refresh rebinds every row, so the selection marks are redrawn against the current
        // selectedPosition as well.
        notifyDataSetChanged();
    }

    @Override
    public @NonNull BaseHolder<Clothes.Data> getHolder(@NonNull View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_replace;
    }

    class ViewHolder extends BaseHolder<Clothes.Data> {

        @BindView(R.id.replace_cloth)
        ImageView replaceCloth;
        @BindView(R.id.replace_select)
        ImageView replaceSelect;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull Clothes.Data data, int position) {
            Glide.with(itemView.getContext())
                    .load(data.getImgurl())
                    .placeholder(R.mipmap.logding)
                    .into(replaceCloth);
            LogUtils.debugInfo(TAG,"setData: " + selectedPosition);

            // Visibility is set in both branches because a recycled holder may still show the mark
            // from another position.
            if (position == selectedPosition){
                replaceSelect.setVisibility(View.VISIBLE);
            }else {
                replaceSelect.setVisibility(View.GONE);
            }
        }

    }


}
