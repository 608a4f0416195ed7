/*
 * Holds the five text views of one supplier row for a RecyclerView, filled in by ButterKnife from
 * the annotated ids.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterio.easyboss.R;

public class SupplierViewholder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_searial_num)
    public TextView tv_searial_num;

    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.tv_supply_total)
    public TextView tv_supply_total;

    @BindView(R.id.tv_supply_pay)
    public TextView tv_supply_pay;

    @BindView(R.id.tv_supply_no_pay)
    public TextView tv_supply_no_pay;

    public SupplierViewholder(View view){

        super(view);

        // Binding runs after super so the fields are set before any code uses the holder.
        ButterKnife.bind(this,view);

        // Code that has only the row view can get this holder back from the tag.
        view.setTag(this);

    }
}
