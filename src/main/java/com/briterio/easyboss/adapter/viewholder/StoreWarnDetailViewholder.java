/*
 * Holds the five text views of one stock-warning detail row for a RecyclerView, filled in by
 * ButterKnife from the annotated ids.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterio.easyboss.R;

public class StoreWarnDetailViewholder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_name)
    public TextView mTvName;

    @BindView(R.id.tv_company_name)
    public TextView mTvCompanyName;

    @BindView(R.id.tv_unit)
    public TextView mTvUnit;

    @BindView(R.id.tv_store_warn)
    public TextView mTvStoreWarn;

    @BindView(R.id.tv_store_num)
    public TextView mTvStoreNum;

    public StoreWarnDetailViewholder(View view){

        super(view);

        // Binding runs after super so the fields are set before any code uses the holder.
        ButterKnife.bind(this,view);

        // Code that has only the row view can get this holder back from the tag.
        view.setTag(this);

    }
}
