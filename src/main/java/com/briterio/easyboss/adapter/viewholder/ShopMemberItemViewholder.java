/*
 * Holds the six text views of one shop member row: name, member total, points, new members
 * yesterday, new members this month and growth. ButterKnife binds them when the holder is
 * constructed.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterio.easyboss.R;

public class ShopMemberItemViewholder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.tv_member_total)
    public TextView tv_member_total;

    @BindView(R.id.tv_member_point)
    public TextView tv_member_point;

    @BindView(R.id.tv_member_yeaster_new)
    public TextView tv_member_yeaster_new;

    @BindView(R.id.tv_member_month_new)
    public TextView tv_member_month_new;

    @BindView(R.id.tv_member_increase)
    public TextView tv_member_increase;

    public ShopMemberItemViewholder(View itemView) {
        super(itemView);
        // The fields are usable only after this call returns.
        ButterKnife.bind(this, itemView);
        // Keeps the holder on the row view so code holding only the view can reach it through
        // getTag.
        itemView.setTag(this);
    }
}
