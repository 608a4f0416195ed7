/*
 * Holds the five text views of one supplier row: serial number, name, month supply, year supply
 * and goods count. ButterKnife binds them when the holder is built.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterio.easyboss.R;

public class ShopSupplyViewholder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_searial_num)
    public TextView tv_searial_num;

    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.tv_month_supply)
    public TextView tv_month_supply;

    @BindView(R.id.tv_year_supply)
    public TextView tv_year_supply;

    @BindView(R.id.tv_goods_num)
    public TextView tv_goods_num;

    public ShopSupplyViewholder(View itemView) {
        super(itemView);
        // Each field is null until this call returns.
        ButterKnife.bind(this, itemView);
        // Keeps the holder on the row view so getTag can find it.
        itemView.setTag(this);
    }
}
