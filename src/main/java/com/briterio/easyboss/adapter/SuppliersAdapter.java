/*
 * Feeds a RecyclerView with a supplier table: a header row at position 0, then one row per
 * DataBean showing a rank, supplier name and three amounts. getItemViewType separates the header
 * from data rows so onCreateViewHolder picks the matching layout, and onBindViewHolder fills only
 * data rows, taking models at position minus one. Tapping a row sends its DataBean to the
 * listener, if set. setNewData replaces the list and setData appends to it, each followed by a
 * full redraw.
 */
package com.briterio.easyboss.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.viewholder.SupplierViewholder;
import com.briterio.easyboss.model.response.SupplierListResponse;
import com.briterio.easyboss.utils.NumberUtils;
import com.briterio.easyboss.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class SuppliersAdapter extends RecyclerView.Adapter<SupplierViewholder> {

    /**
     * 监听回调接口
     */
    public interface OnSelectedChangeListener {
        void onSelectedChange(SupplierListResponse.DataBean response);
    }
    /**
     * Checked at click time, so rows bound before the listener was set still deliver taps.
     */
    private OnSelectedChangeListener onSelectedChangeListener;

    private List<SupplierListResponse.DataBean> models = new ArrayList<>();

    /**
     * Row type codes: 0 is the header and 1 a supplier row.
     */
    private int TAB_CONTENT = 1;
    private int TAB_TITLE = 0;

    /**
     * When false, getItemCount shows at most five suppliers beneath the header; when true, all of
     * them.
     */
    private boolean isMore = false;

    private Context context;

    /**
     * Keeps the passed list reference, so appends through setData land in the caller's list.
     */
    public SuppliersAdapter(Context context, List<SupplierListResponse.DataBean> models, boolean isMore) {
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
    public SupplierViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == TAB_TITLE) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_suppler_info, parent, false);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_supplier_content_info, parent, false);
        }
        return new SupplierViewholder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SupplierViewholder holder, int position) {
        if (position != 0){//非头部
            // Position 0 is the header, so position 2 shows models.get(1).
            final SupplierListResponse.DataBean model = models.get(position - 1);
            // The rank comes from the adapter position, which starts at 1 for the first supplier
            // row.
            holder.tv_searial_num.setText(NumberUtils.rank(position));
            holder.tv_searial_num.setTextColor(UIUtils.getColor(R.color.text_black));
            holder.tv_name.setText(model.getSupplier_name());
            holder.tv_supply_total.setText(NumberUtils.amountConversion(model.getLjje(), false));
            holder.tv_supply_pay.setText(NumberUtils.amountConversion(model.getYfje(), false));
            holder.tv_supply_no_pay.setText(NumberUtils.amountConversion(model.getWfje(), false));

            // Set on every bind so a recycled holder reports the model it currently shows.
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

    public void setNewData(List<SupplierListResponse.DataBean> models) {
        // Null clears the held list in place rather than setting it to null, so setData can still
        // append.
        if(models == null){
            this.models.clear();
        }else{
            this.models = models;
        }
        notifyDataSetChanged();
    }

    public List<SupplierListResponse.DataBean> getModels() {
        return models;
    }

    public void setData(List<SupplierListResponse.DataBean> models){
        // Null or empty input returns early without a redraw.
        if(models == null || models.size() == 0){
            return;
        }
        this.models.addAll(models);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // No models means no rows, not even the header; 3 models with isMore false give 3 + 1 = 4
        // rows, and 12 give min(12, 5) + 1 = 6.
        if (models != null && models.size() > 0){
            //  是否展示更多条目
            if (isMore){
                return models.size() + 1;
            }else{
                return (models.size() <= 5 ? models.size() : (5)) + 1;
            }
        }else{
            return 0;
        }
    }
}
