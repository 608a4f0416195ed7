/*
 * Feeds a RecyclerView with one row per warning-detail DataBean, each showing goods name, company
 * name, unit, the warning threshold and the stock total. Unlike the table adapters it has no
 * header row, so every position uses the same content layout and indexes models directly. Tapping
 * a row hands its DataBean to the listener, if one is set. setNewData replaces the list, setData
 * appends to it, and each redraws the whole list.
 */
package com.briterio.easyboss.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.viewholder.StoreWarnDetailViewholder;
import com.briterio.easyboss.model.response.WarnDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class StoreWarnDetailListAdapter extends RecyclerView.Adapter<StoreWarnDetailViewholder> {

    /**
     * 监听回调接口
     */
    public interface OnSelectedChangeListener {
        void onSelectedChange(WarnDetailResponse.DataBean response);
    }
    /**
     * Looked up when a row is tapped, so a listener set later still applies to rows already bound.
     */
    private OnSelectedChangeListener onSelectedChangeListener;

    private List<WarnDetailResponse.DataBean> models = new ArrayList<>();

    private Context context;

    /**
     * The list is stored by reference, so setData appends into the list the caller passed.
     */
    public StoreWarnDetailListAdapter(Context context, List<WarnDetailResponse.DataBean> models) {
        this.context = context;
        this.models = models;
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener onSelectedChangeListener) {
        this.onSelectedChangeListener = onSelectedChangeListener;
    }

    @Override
    public StoreWarnDetailViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(context).inflate(R.layout.item_store_warn_detail_content_info, parent, false);
        return new StoreWarnDetailViewholder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreWarnDetailViewholder holder, int position) {
            // With no header row, position maps straight to the list index: position 0 shows
            // models.get(0).
            final WarnDetailResponse.DataBean model = models.get(position);
            holder.mTvName.setText(model.getGoods_name());
            holder.mTvCompanyName.setText(model.getCompany_name());
            holder.mTvUnit.setText(model.getGoods_unit());
            // Prefixing with an empty string turns the value into text so setText receives a
            // String.
            holder.mTvStoreWarn.setText(""+model.getMin_number_warn());
            holder.mTvStoreNum.setText(""+model.getTotal_number());

            // Replaced on each bind because a recycled holder would otherwise report a previous
            // row's model.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSelectedChangeListener != null){
                        onSelectedChangeListener.onSelectedChange(model);
                    }
                }
            });
    }

    public void setNewData(List<WarnDetailResponse.DataBean> models) {
        // Null empties the current list in place, so later setData calls still have a list to add
        // to.
        if(models == null){
            this.models.clear();
        }else{
            this.models = models;
        }
        notifyDataSetChanged();
    }

    public List<WarnDetailResponse.DataBean> getModels() {
        return models;
    }

    public void setData(List<WarnDetailResponse.DataBean> models){
        if(models == null || models.size() == 0){
            return;
        }
        this.models.addAll(models);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Every model gets a row with no cap; an empty list gives 0 rows.
        if (models != null && models.size() > 0){
            return models.size();
        }else{
            return 0;
        }
    }
}
