/*
 * Holds the five text views of one goods ranking row: rank, name, sale count, profit and company.
 * ButterKnife binds them once, when the holder is constructed.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterio.easyboss.R;

public class GoodsItemViewholder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_rank)
    public TextView tv_rank;

    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.tv_sale_num)
    public TextView tv_sale_num;

    @BindView(R.id.tv_profit)
    public TextView tv_profit;

    @BindView(R.id.tv_company)
    public TextView tv_company;

    public GoodsItemViewholder(View itemView) {
        super(itemView);
        // Binding must run before any field is read; until then all five fields are null.
        ButterKnife.bind(this, itemView);
        // Stores the holder on the row view so it can be fetched back through getTag.
        itemView.setTag(this);
    }
}
