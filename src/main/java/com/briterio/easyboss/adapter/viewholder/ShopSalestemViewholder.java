/*
 * Holds the five text views of one shop sales ranking row: rank, name, member count, sale note and
 * per-sale value. ButterKnife binds them as the holder is constructed.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterio.easyboss.R;

public class ShopSalestemViewholder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_rank)
    public TextView tv_rank;

    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.tv_member_num)
    public TextView tv_member_num;

    @BindView(R.id.tv_sale_note)
    public TextView tv_sale_note;

    @BindView(R.id.tv_per_sale)
    public TextView tv_per_sale;

    public ShopSalestemViewholder(View itemView) {
        super(itemView);
        // Fields stay null until this binding completes.
        ButterKnife.bind(this, itemView);
        // Stores the holder on its row view so getTag can hand it back.
        itemView.setTag(this);
    }
}
