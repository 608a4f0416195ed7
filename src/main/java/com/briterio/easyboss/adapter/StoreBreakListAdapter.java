/*
 * Feeds a RecyclerView with per-shop stock warning figures: a header row at position 0, then one
 * row per DataBean showing a shop name, a total and three warning counts. getItemViewType
 * separates the header from data rows so each gets its own layout, and onBindViewHolder fills data
 * rows from models at position minus one. Tapping a row passes its DataBean to the listener.
 * setNewData replaces the list, setData appends to it, and both redraw everything.
 */
package com.briterio.easyboss.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.viewholder.StoreBreakViewholder;
import com.briterio.easyboss.model.db.AppDbHelper;
import com.briterio.easyboss.model.response.StoreBreakListResponse;

import java.util.ArrayList;
import java.util.List;

public class StoreBreakListAdapter extends RecyclerView.Adapter<StoreBreakViewholder> {

    /**
     * 监听回调接口
     */
    public interface OnSelectedChangeListener {
        void onSelectedChange(StoreBreakListResponse.DataBean response);
    }
    /**
     * Checked when a row is tapped, so it may be set before or after rows are bound.
     */
    private OnSelectedChangeListener onSelectedChangeListener;

    private List<StoreBreakListResponse.DataBean> models = new ArrayList<>();

    private int TAB_CONTENT = 1;
    private int TAB_TITLE = 0;

    /**
     * When false, getItemCount caps the table at ten data rows plus the header.
     */
    private boolean isMore = false;

    private Context context;

    /**
     * The given list is kept by reference, so later appends through setData change the caller's
     * list.
     */
    public StoreBreakListAdapter(Context context, List<StoreBreakListResponse.DataBean> models, boolean isMore) {
        this.context = context;
        this.models = models;
        this.isMore = isMore;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return TAB_TITLE;
        }else{
            return TAB_CONTENT;
        }
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener onSelectedChangeListener) {
        this.onSelectedChangeListener = onSelectedChangeListener;
    }

    @Override
    public StoreBreakViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == TAB_TITLE) {
            itemView = LayoutInflater.from(context).inflate(R.layout.store_break_info, parent, false);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_store_detail_content_info, parent, false);
        }
        return new StoreBreakViewholder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreBreakViewholder holder, int position) {
        if (position != 0){//非头部
            // Position 0 is the header, so position 1 reads models.get(0).
            final StoreBreakListResponse.DataBean model = models.get(position - 1);
            // Joining with an empty string always yields a String, so setText is never handed a
            // bare int, which TextView treats as a resource id.
            holder.tv_store_total.setText(""+model.getNumber());
            holder.tv_pestic.setText(""+model.getWarning_nongyao());
            holder.tv_manure.setText(""+model.getWarning_feiliao());
            holder.tv_other.setText(""+model.getWarning_other());
            holder.tv_name.setText(AppDbHelper.getShopName(model.getAdmin_id(), model.getReal_name()));

            // Bound again on each bind because holders are recycled between positions.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSelectedChangeListener != null){
                        onSelectedChangeListener.onSelectedChange(model);
                    }
                }
            });
        }
    }

    public void setNewData(List<StoreBreakListResponse.DataBean> models) {
        // Null clears the held list in place rather than replacing it, leaving setData a list to
        // append to.
        if(models == null){
            this.models.clear();
        }else{
            this.models = models;
        }
        notifyDataSetChanged();
    }

    public List<StoreBreakListResponse.DataBean> getModels() {
        return models;
    }

    public void setData(List<StoreBreakListResponse.DataBean> models){
        if(models == null || models.size() == 0){
            return;
        }
        this.models.addAll(models);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // An empty list returns 0, so no header shows; 14 models with isMore false give min(14,
        // 10) + 1 = 11 rows.
        if (models != null && models.size() > 0){
            //  是否展示更多条目
            if (isMore){
                return models.size() + 1;
            }else{
                return (models.size() <= 10 ? models.size() : (10)) + 1;
            }
        }else{
            return 0;
        }
    }
}
