/*
 * Feeds a RecyclerView with a table of shop supply figures: a header row at position 0, then one
 * row per DataBean showing a rank, shop name, goods count and month and year supply amounts.
 * getItemViewType marks position 0 as the header, so onCreateViewHolder inflates the header layout
 * for it and the content layout for every other row. onBindViewHolder fills only content rows,
 * shifting the position back by one to reach the list. Tapping a row passes its DataBean to the
 * listener, setNewData replaces the list and setData appends to it, and both redraw everything.
 */
package com.briterio.easyboss.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.viewholder.ShopSupplyViewholder;
import com.briterio.easyboss.model.db.AppDbHelper;
import com.briterio.easyboss.model.response.ShopSupplyListResponse;
import com.briterio.easyboss.utils.NumberUtils;
import com.briterio.easyboss.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopSupplyAdapter extends RecyclerView.Adapter<ShopSupplyViewholder> {

    /**
     * 监听回调接口
     */
    public interface OnSelectedChangeListener {
        void onSelectedChange(ShopSupplyListResponse.DataBean response);
    }
    /**
     * Read when a row is tapped rather than when it is bound, so a listener set after binding
     * still receives taps.
     */
    private OnSelectedChangeListener onSelectedChangeListener;

    private List<ShopSupplyListResponse.DataBean> models = new ArrayList<>();

    /**
     * View type codes: 0 marks the header row and 1 a data row, compared in onCreateViewHolder.
     */
    private int TAB_CONTENT = 1;
    private int TAB_TITLE = 0;

    private boolean isMore = false;

    private Context context;

    /**
     * Stores the caller's list reference itself, so setData later appends into that same list.
     */
    public ShopSupplyAdapter(Context context, List<ShopSupplyListResponse.DataBean> models, boolean isMore) {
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
    public ShopSupplyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == TAB_TITLE) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_shop_supply_info, parent, false);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_shop_supplt_content_info, parent, false);
        }
        return new ShopSupplyViewholder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopSupplyViewholder holder, int position) {
        if (position != 0){//非头部
            // The header holds position 0, so position 3 shows models.get(2).
            final ShopSupplyListResponse.DataBean model = models.get(position - 1);
            holder.tv_searial_num.setText(NumberUtils.rank(position));
            holder.tv_searial_num.setTextColor(UIUtils.getColor(R.color.text_black));
            holder.tv_name.setText(AppDbHelper.getShopName(model.getAdmin_id(), model.getReal_name()));
            holder.tv_goods_num.setText(model.getGoods_number());
            holder.tv_month_supply.setText(NumberUtils.amountConversion(model.getSupply_month()));
            holder.tv_year_supply.setText(NumberUtils.amountConversion(model.getSupply_year()));

            // Set again on each bind because holders are recycled, and the click must carry this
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
    }

    public void setNewData(List<ShopSupplyListResponse.DataBean> models) {
        // A null argument empties the held list instead of dropping it, so setData still has a
        // list to append to.
        if(models == null){
            this.models.clear();
        }else{
            this.models = models;
        }
        notifyDataSetChanged();
    }

    public List<ShopSupplyListResponse.DataBean> getModels() {
        return models;
    }

    public void setData(List<ShopSupplyListResponse.DataBean> models){
        // Null or empty input changes nothing and skips the redraw.
        if(models == null || models.size() == 0){
            return;
        }
        this.models.addAll(models);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // An empty list gives zero rows, hiding the header too; with 8 models and isMore false the
        // count is min(8, 5) + 1 = 6, and with isMore true it is 9.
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
