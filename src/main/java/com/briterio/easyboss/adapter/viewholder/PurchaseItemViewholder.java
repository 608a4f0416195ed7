/*
 * Holds the four text views of one purchase row: serial number, name, month purchase and year
 * purchase. ButterKnife binds them when the holder is constructed.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterio.easyboss.R;

public class PurchaseItemViewholder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_searial_num)
    public TextView tv_searial_num;

    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.tv_month_purchase)
    public TextView tv_month_purchase;

    @BindView(R.id.tv_year_purchase)
    public TextView tv_year_purchase;

    public PurchaseItemViewholder(View itemView) {
        super(itemView);
        // The fields stay null until this call returns.
        ButterKnife.bind(this, itemView);
        // Keeps the holder on its row view so getTag can return it later.
        itemView.setTag(this);
    }
}
