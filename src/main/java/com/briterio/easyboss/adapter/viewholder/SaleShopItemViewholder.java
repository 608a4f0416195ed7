/*
 * Holds the four text views of one shop sales row: shop name, today's sale, month total and last
 * month total. ButterKnife binds them as the holder is constructed.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterio.easyboss.R;

public class SaleShopItemViewholder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_shop_name)
    public TextView tv_shop_name;

    @BindView(R.id.tv_today_sale)
    public TextView tv_today_sale;

    @BindView(R.id.tv_month_total)
    public TextView tv_month_total;

    @BindView(R.id.tv_last_month_total)
    public TextView tv_last_month_total;

    public SaleShopItemViewholder(View itemView) {
        super(itemView);
        // No field may be used before this call returns.
        ButterKnife.bind(this, itemView);
        // Keeps the holder on its row view so getTag returns it.
        itemView.setTag(this);
    }
}
