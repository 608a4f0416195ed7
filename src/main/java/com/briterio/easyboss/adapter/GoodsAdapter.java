/*
 * Shows a goods ranking in a RecyclerView where position 0 is a static header row and each later
 * position is one goods item with rank, name, company, sales count and profit. Adapter positions
 * are offset by one against the model list, so position n shows models[n-1] with rank n.
 * setNewData replaces the list with a copy of the caller's list, while setData appends to the
 * current list; both refresh the whole view. An empty list yields no rows at all, not even the
 * header.
 */
package com.briterio.easyboss.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.viewholder.GoodsItemViewholder;
import com.briterio.easyboss.model.response.GetGoodsListResponse;
import com.briterio.easyboss.utils.NumberUtils;
import com.briterio.easyboss.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsItemViewholder> {
    private Context context;
    private List<GetGoodsListResponse.Data.ListsBean> models = new ArrayList<>();

    /**
     * View type ids: TAB_TITLE (0) marks the header at position 0, and TAB_CONTENT (1) marks every
     * other row.
     */
    private int TAB_CONTENT = 1;                                                        //列表项类型
    private int TAB_TITLE = 0;

    public GoodsAdapter(Context context, List<GetGoodsListResponse.Data.ListsBean> models) {
        this.context = context;
        setNewData(models);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; every other position is a content row.
        if (position == 0) {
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
    public GoodsItemViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // The header and content rows use different layouts but share one holder class.
        if (viewType == TAB_TITLE) {
            v = LayoutInflater.from(context).inflate(R.layout.goods_info, parent, false);
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.item_goods_content_info, parent, false);
        }
        return new GoodsItemViewholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsItemViewholder viewholder, int position) {
        // The header row binds nothing from the models.
        if (position == 0) {
            return;
        }
        // Shifted by one for the header. For example, position 3 shows the model at index 2 and
        // gets rank 3.
        GetGoodsListResponse.Data.ListsBean model = models.get(position - 1);
        viewholder.tv_rank.setText(NumberUtils.rank(position));
        viewholder.tv_rank.setTextColor(UIUtils.getColor(R.color.text_black));
        viewholder.tv_name.setText(model.getGoods_name());
        viewholder.tv_company.setText(model.getCompany_name());
        // Appending an empty string turns the numeric buy count into text, which avoids
        // setText(int) treating it as a resource id.
        viewholder.tv_sale_num.setText(model.getBuy_number() + "");
        viewholder.tv_profit.setText(NumberUtils.amountConversion(model.getProfit(), false));

        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectedChangeListener != null) {
                    onSelectedChangeListener.onSelectedChange(model);
                }
            }
        });
    }

    /**
     * 设置新数据 (复制一份, 页面自己保存的销量/利润两份列表不被追加)
     * @param models    对象集合
     */
    public void setNewData(List<GetGoodsListResponse.Data.ListsBean> models) {
        // Null becomes an empty list. Otherwise the elements are copied into a new ArrayList, so
        // later setData appends change only the adapter's copy.
        this.models = models == null ? new ArrayList<>() : new ArrayList<>(models);
        notifyDataSetChanged();
    }

    public void setData(List<GetGoodsListResponse.Data.ListsBean> list) {
        // Null or empty batches are ignored and cause no refresh.
        if (list != null && list.size() != 0) {
            models.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header. For example, 10 goods give 11 rows, while 0 goods give 0
        // rows and the header stays hidden.
        if (models.size() > 0) {
            return models.size() + 1;
        } else {
            return 0;
        }
    }

    /**
     * 选择监听器接口
     */
    public interface OnSelectedChangeListener {
        void onSelectedChange(GetGoodsListResponse.Data.ListsBean model);
    }
}
