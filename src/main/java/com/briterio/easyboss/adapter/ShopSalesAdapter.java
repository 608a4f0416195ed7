/*
 * Shows a ranked sales list of members, with a count, a sales figure and a per-customer figure on
 * each row. isMore, fixed at construction, picks the layout of the list. When it is false, a
 * header sits at position 0 followed by at most five ranked rows. When it is true, there is no
 * header and every model is shown. A tap on a row passes its bean to the OnSelectedChangeListener.
 * setNewData replaces the backing list while setData appends to it, and both refresh the whole
 * list with notifyDataSetChanged.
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
import com.briterio.easyboss.adapter.viewholder.ShopSalestemViewholder;
import com.briterio.easyboss.model.db.AppDbHelper;
import com.briterio.easyboss.model.response.GetMemberConsumeListResponse;
import com.briterio.easyboss.utils.NumberUtils;
import com.briterio.easyboss.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopSalesAdapter extends RecyclerView.Adapter<ShopSalestemViewholder> {
    private Context context;
    private List<GetMemberConsumeListResponse.DataBean.ListsBean> models = new ArrayList<>();

    private int TAB_CONTENT = 1;                                                        //列表项类型
    private int TAB_TITLE = 0;

    private boolean isMore = false;

    public ShopSalesAdapter(Context context, List<GetMemberConsumeListResponse.DataBean.ListsBean> models,boolean isMore) {
        this.context = context;
        this.models = models;
        this.isMore = isMore;
    }

    @Override
    public int getItemViewType(int position) {
        // A header exists only in the short mode, and in the isMore mode every position is a
        // content row.
        if(!isMore){
            if (position == 0){
                return TAB_TITLE;
            }
            return TAB_CONTENT;
        }else{
            return TAB_CONTENT;
        }

    }

    /**
     * 选择监听器
     */
    private OnSelectedChangeListener onSelectedChangeListener;
    public void setOnSelectedChangeListener(OnSelectedChangeListener onSelectedChangeListener) {
        this.onSelectedChangeListener = onSelectedChangeListener;
    }

    @Override
    public ShopSalestemViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == TAB_TITLE) {
            v = LayoutInflater.from(context).inflate(R.layout.member_sale_info, parent, false);
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.item_sale_content_info, parent, false);
        }
        return new ShopSalestemViewholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopSalestemViewholder viewholder, int position) {
        // Only the short mode has an unbound header at position 0.
        if (!isMore && position == 0) {
            return;
        }
        GetMemberConsumeListResponse.DataBean.ListsBean bean ;
        // Both branches give model index i the rank for i+1: in the isMore mode position 0 shows
        // models.get(0) with rank(1), and in the short mode position 1 shows the same model with
        // rank(1).
        if (isMore){
             bean = models.get(position);
            viewholder.tv_rank.setText(NumberUtils.rank(position+1));
        }else{
             bean = models.get(position-1);
            viewholder.tv_rank.setText(NumberUtils.rank(position));
        }
        // The rank color is set again on every bind, not only when the holder is created.
        viewholder.tv_rank.setTextColor(UIUtils.getColor(R.color.text_black));
        viewholder.tv_name.setText(AppDbHelper.getShopName(bean.getAdmin_id(),bean.getReal_name()));
        // Adding an empty string turns each numeric field into text for setText.
        viewholder.tv_member_num.setText(bean.getNum()+"");
        viewholder.tv_sale_note.setText(bean.getSale_num()+"");
        viewholder.tv_per_sale.setText(bean.getPer_customer()+"");

        // bean is assigned exactly once per bind, so the click handler captures this row's model.
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectedChangeListener != null) {
                    onSelectedChangeListener.onSelectedChange(bean);
                }
            }
        });
    }

    /**
     * 设置新数据
     * @param models    对象集合
     */
    public void setNewData(List<GetMemberConsumeListResponse.DataBean.ListsBean> models) {
        // A null argument empties the current list instead of storing null; a non-null list is
        // taken over by reference.
        if (models == null) {
            this.models.clear();
        } else {
            this.models = models;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<GetMemberConsumeListResponse.DataBean.ListsBean> getModels(){
        return this.models;
    }

    public void setData(List<GetMemberConsumeListResponse.DataBean.ListsBean> list) {

        if (list != null) {
            // Logs the size of any non-null incoming page, even an empty one.
            Log.e("TAG","list=="+list.size());
        }
        // Only a non-empty page is appended and triggers a refresh.
        if (list != null && list.size() != 0) {
            models.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // No models means no rows, not even the header. Otherwise 10 models give 10 rows in the
        // isMore mode, with no header, and 6 rows in the short mode, being the header plus five.
        if(models != null && models.size() > 0) {
            if (isMore){
                return models.size();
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
        void onSelectedChange(GetMemberConsumeListResponse.DataBean.ListsBean model);
    }
}
