/*
 * Holds the views of one shop list row: name, phone, address and short-name text, plus a list
 * image and an arrow image. ButterKnife binds all six when the holder is constructed.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterio.easyboss.R;

public class ShopItemViewholder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_shop_name)
    public TextView item_shop_name;

    @BindView(R.id.item_shop_phone)
    public TextView item_shop_phone;

    @BindView(R.id.item_shop_address)
    public TextView item_shop_address;

    @BindView(R.id.item_shop_list_iv)
    public ImageView item_shop_list_iv;

    @BindView(R.id.item_shop_simple_name)
    public TextView item_shop_simple_name;

    @BindView(R.id.item_arrow)
    public ImageView item_arrow;

    public ShopItemViewholder(View itemView) {
        super(itemView);
        // Every field is null until this binding finishes.
        ButterKnife.bind(this, itemView);
        // Stores the holder on its row view so it can be retrieved with getTag.
        itemView.setTag(this);
    }
}
