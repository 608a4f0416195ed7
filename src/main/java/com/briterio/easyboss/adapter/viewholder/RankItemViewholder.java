/*
 * Holds the one content text view of a rank list row, bound by ButterKnife when the holder is
 * built.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterio.easyboss.R;

public class RankItemViewholder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_content)
    public TextView tv_content;

    public RankItemViewholder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Stores the holder on the row view so the view can lead back to it.
        itemView.setTag(this);
    }
}
