/*
 * Holds the five text views of one store-detail row for a RecyclerView, filled in by ButterKnife
 * from the annotated ids.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterio.easyboss.R;

public class StoreDetailViewholder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.tv_store_total)
    public TextView tv_store_total;

    @BindView(R.id.tv_pestic)
    public TextView tv_pestic;

    @BindView(R.id.tv_manure)
    public TextView tv_manure;

    @BindView(R.id.tv_other)
    public TextView tv_other;

    public StoreDetailViewholder(View view){

        super(view);

        // Binding runs after super so the fields are set before any code uses the holder.
        ButterKnife.bind(this,view);

        // Code that has only the row view can get this holder back from the tag.
        view.setTag(this);

    }
}
