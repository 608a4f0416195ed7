/*
 * Lists per-shop purchase totals in a RecyclerView, with a header at position 0 and one row per
 * model after it. Each row shows a serial number, a shop name resolved through AppDbHelper, and
 * the monthly and yearly purchase amounts. The isMore flag, fixed at construction, decides whether
 * every model is shown or only the first five. The constructor and setNewData keep the caller's
 * list itself, so setData's addAll writes into that same list and getModels returns it.
 */
package com.briterio.easyboss.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.viewholder.PurchaseItemViewholder;
import com.briterio.easyboss.model.db.AppDbHelper;
import com.briterio.easyboss.model.response.PurchaseListResponse;
import com.briterio.easyboss.utils.NumberUtils;
import com.briterio.easyboss.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class PurchaseAdapter extends RecyclerView.Adapter<PurchaseItemViewholder> {

    private List<PurchaseListResponse.DataBean> models = new ArrayList<>();

    private int TAB_CONTENT = 1;
    private int TAB_TITLE = 0;

    /**
     * When false, the row count is capped at five models plus the header.
     */
    private boolean isMore = false;

    private Context context;

    public PurchaseAdapter(Context context, List<PurchaseListResponse.DataBean> models, boolean isMore) {
        this.context = context;
        // A null list leaves the empty default in place, so later size and addAll calls have a
        // list to work on.
        if (models != null) {
            this.models = models;
        }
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

    @Override
    public PurchaseItemViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == TAB_TITLE) {
            itemView = LayoutInflater.from(context).inflate(R.layout.purchase_info, parent, false);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_purchase_content_info, parent, false);
        }
        return new PurchaseItemViewholder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseItemViewholder holder, int position) {
        // Position 0 is the header and binds nothing. Content position n uses model n-1 and shows
        // n as its serial number.
        if (position != 0){//非头部
            PurchaseListResponse.DataBean model = models.get(position - 1);
            holder.tv_searial_num.setText(NumberUtils.rank(position));
            holder.tv_searial_num.setTextColor(UIUtils.getColor(R.color.text_black));
            // The displayed name comes from AppDbHelper.getShopName, called with the row's admin
            // id and real name.
            holder.tv_name.setText(AppDbHelper.getShopName(model.getErp_admin_id(), model.getReal_name()));
            holder.tv_month_purchase.setText(NumberUtils.amountConversion(model.getMouth_purchase_amount()));
            holder.tv_year_purchase.setText(NumberUtils.amountConversion(model.getYear_purchase_amount()));
        }
    }

    public void setNewData(List<PurchaseListResponse.DataBean> models) {
        // Null empties the current list in place instead of replacing it; any other list becomes
        // the adapter's list by reference.
        if(models == null){
            this.models.clear();
        }else{
            this.models = models;
        }
        notifyDataSetChanged();
    }

    public List<PurchaseListResponse.DataBean> getModels() {
        return models;
    }

    public void setData(List<PurchaseListResponse.DataBean> models){
        // Null or empty batches return early without a refresh.
        if(models == null || models.size() == 0){
            return;
        }
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (models.size() > 0){
            //  是否展示更多条目
            if (isMore){
                return models.size() + 1;
            }else{
                // With isMore false, 8 models give min(8, 5) + 1 = 6 rows and 3 models give 3 + 1
                // = 4 rows. Zero models give zero rows, header included.
                return (models.size() <= 5 ? models.size() : (5)) + 1;
            }
        }else{
            return 0;
        }
    }
}
