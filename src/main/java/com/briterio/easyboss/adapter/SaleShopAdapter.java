/*
 * Feeds a RecyclerView of per-shop sales figures. Row 0 is a header layout with nothing bound to
 * it. Each later row shows one list entry, taken at position minus one: the shop name from
 * AppDbHelper and three amounts formatted by NumberUtils. getItemViewType picks the header or
 * content layout, onCreateViewHolder inflates that layout, and onBindViewHolder fills content rows
 * and wires a tap that hands the entry to the registered listener. Unless isMore is set, the list
 * is cut to five entries plus the header.
 */
package com.briterio.easyboss.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.viewholder.SaleShopItemViewholder;
import com.briterio.easyboss.model.db.AppDbHelper;
import com.briterio.easyboss.model.response.ShopSaleListResponse;
import com.briterio.easyboss.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class SaleShopAdapter extends RecyclerView.Adapter<SaleShopItemViewholder> {
    private Context context;
    private List<ShopSaleListResponse.Data.ListsBean> models = new ArrayList<>();

    private int TAB_CONTENT = 1;                                                        //列表项类型
    private int TAB_TITLE = 0;

    /**
     * When false, getItemCount shows at most five entries; when true, it shows every entry.
     */
    private boolean isMore = false;

    public SaleShopAdapter(Context context, List<ShopSaleListResponse.Data.ListsBean> models,boolean isMore) {
        this.context = context;
        this.models = models;
        this.isMore = isMore;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, whatever the list holds; every other position is a
        // content row.
        if (position == 0){
            return TAB_TITLE;
        }
        return TAB_CONTENT;
    }

    /**
     * 选择监听器
     */
    private OnSelectedChangeListener onSelectedChangeListener;
    public void setOnSelectedChangeListener(OnSelectedChangeListener onSelectedChangeListener) {
        this.onSelectedChangeListener = onSelectedChangeListener;
    }

    @Override
    public SaleShopItemViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == TAB_TITLE) {
            v = LayoutInflater.from(context).inflate(R.layout.member_shop_sale_info, parent, false);
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.item_sale_shop_content_info, parent, false);
        }
        return new SaleShopItemViewholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SaleShopItemViewholder viewholder, int position) {
        // The header row keeps its inflated layout as is, so there is nothing to bind.
        if (position == 0) {
            return;
        }
        // Row positions are shifted by one for the header, so position 1 reads models.get(0).
        ShopSaleListResponse.Data.ListsBean model = models.get(position-1);
        viewholder.tv_shop_name.setText(AppDbHelper.getShopName(model.getAdmin_id(),model.getReal_name()));
        viewholder.tv_today_sale.setText(NumberUtils.amountConversion(model.getDmoney(),false));
        viewholder.tv_month_total.setText(NumberUtils.amountConversion(model.getEmoney(),false));
        viewholder.tv_last_month_total.setText(NumberUtils.amountConversion(model.getLmmoney(),false));


        // The listener is set on every bind so that a recycled view reports the entry it now
        // shows, not an earlier one; while no listener is registered, taps do nothing.
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onSelectedChangeListener != null) {
                    onSelectedChangeListener.onSelectedChange(model);
                }
            }
        });
    }

    /**
     * 设置新数据
     * @param models    对象集合
     */
    public void setNewData(List<ShopSaleListResponse.Data.ListsBean> models) {

        if (models != null) {
            for (int i = 0;i<models.size();i++){
                Log.e("TAG",models.get(i).toString());
            }
        }
        // A null list clears the held list in place; any other list replaces the reference, so
        // later setData calls append to that same list object.
        if(models == null) {
            this.models.clear();
        } else {
            this.models = models;
        }
        notifyDataSetChanged();
    }

    public List<ShopSaleListResponse.Data.ListsBean> getModels() {
        return this.models;
    }

    public void setData(List<ShopSaleListResponse.Data.ListsBean> list) {

        // Null or empty input leaves the list unchanged and skips the redraw.
        if (list != null && list.size() != 0) {
            models.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Worked example: 8 entries with isMore false give 6 rows (header plus 5), 3 entries give
        // 4 rows, and isMore true with 8 entries gives 9 rows. A null or empty list gives 0, so
        // the header is hidden too.
        if(models != null && models.size() > 0) {
            if (isMore){
                return models.size()+1;
            }else{
                return models.size() > 5 ? 5+1 : models.size()+1;
            }

        } else {
            return 0;
        }
    }

    /**
     * 选择监听器接口
     */
    public interface OnSelectedChangeListener {
        void onSelectedChange(ShopSaleListResponse.Data.ListsBean model);
    }
}
