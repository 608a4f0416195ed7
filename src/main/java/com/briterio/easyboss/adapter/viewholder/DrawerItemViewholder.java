/*
 * Holds the single name label of one drawer list row, filled in by ButterKnife when the holder is
 * built.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterio.easyboss.R;

public class DrawerItemViewholder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_name)
    public TextView tv_name;

    public DrawerItemViewholder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Stores the holder on its own row view, so code that has only the view can get the holder
        // back with getTag.
        itemView.setTag(this);
    }
}
