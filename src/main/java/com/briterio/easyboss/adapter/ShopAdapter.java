/*
 * Feeds a RecyclerView of shops, one row per ShopModel and no header. Each row shows the full
 * name, a short name, the phone and the address, with fixed Chinese labels. onBindViewHolder fills
 * each row and makes only the name view tappable, passing that shop to the registered listener.
 * setNewData swaps in a new list and redraws everything.
 */
package com.briterio.easyboss.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.viewholder.ShopItemViewholder;
import com.briterio.easyboss.model.Bean.ShopModel;
import com.briterio.easyboss.utils.ValidateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description：店铺列表
 */

public class ShopAdapter extends RecyclerView.Adapter<ShopItemViewholder> {
    private Context context;
    private List<ShopModel> models = new ArrayList<>();


    public ShopAdapter(Context context, List<ShopModel> models) {
        this.context = context;
        this.models = models;
    }

    /**
     * 选择监听器
     */
    private OnSelectedChangeListener onSelectedChangeListener;
    public void setOnSelectedChangeListener(OnSelectedChangeListener onSelectedChangeListener) {
        this.onSelectedChangeListener = onSelectedChangeListener;
    }

    @Override
    public ShopItemViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_shop, parent, false);
        return new ShopItemViewholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopItemViewholder viewholder, int position) {
        // Positions map directly to list indices because there is no header row.
        ShopModel model = models.get(position);

        viewholder.item_shop_name.setText(model.getReal_name());
        // An empty simple name falls back to the full name, so the short-name line shows the full
        // name when no short name is set.
        viewholder.item_shop_simple_name.setText("简称:"+(ValidateUtil.isEmpty(model.getSimple_name())?model.getReal_name():model.getSimple_name()));
        viewholder.item_shop_phone.setText("电话:"+model.getMobile());
        viewholder.item_shop_address.setText("地址:"+model.getDetail_address());

        // Only the name text reacts to taps, not the whole row; with no listener set, a tap does
        // nothing.
        viewholder.item_shop_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onSelectedChangeListener != null) {
                    onSelectedChangeListener.onSelectedChange(model);
                }
            }
        });
    }

    /**
     * 设置新数据
     * @param models    对象集合
     */
    public void setNewData(List<ShopModel> models) {
        // A null list empties the held list; otherwise the given list is kept by reference rather
        // than copied.
        if(models == null) {
            this.models.clear();
        } else {
            this.models = models;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        if(models != null && models.size() > 0) {
            return models.size();
        } else {
            return 0;
        }
    }

    /**
     * 选择监听器接口
     */
    public interface OnSelectedChangeListener {
        void onSelectedChange(ShopModel model);
    }
}
