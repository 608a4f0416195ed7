/*
 * Feeds a RecyclerView of per-shop member statistics, laid out like the sales list. Row 0 is an
 * unbound header, and each later row shows one entry at position minus one. Content rows show the
 * shop name from AppDbHelper, several member counts, the points total and a percentage built
 * through RxTool from month_of. Taps hand the entry to the registered listener. Unless isMore is
 * set, only the first five entries appear.
 */
package com.briterio.easyboss.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.viewholder.ShopMemberItemViewholder;
import com.briterio.easyboss.model.db.AppDbHelper;
import com.briterio.easyboss.model.response.GetMemberListResponse;
import com.briterio.easyboss.utils.RxTool;
import com.briterio.easyboss.utils.ValidateUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopMemberAdapter extends RecyclerView.Adapter<ShopMemberItemViewholder> {
    private Context context;
    private List<GetMemberListResponse.Data.ListsBean> models = new ArrayList<>();

    private int TAB_CONTENT = 1;                                                        //列表项类型
    private int TAB_TITLE = 0;

    /**
     * When false, getItemCount caps the content rows at five.
     */
    private boolean isMore = false;

    public ShopMemberAdapter(Context context, List<GetMemberListResponse.Data.ListsBean> models, boolean isMore) {
        this.context = context;
        this.models = models;
        this.isMore = isMore;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header row; every other position is content.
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
    public ShopMemberItemViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == TAB_TITLE) {
            v = LayoutInflater.from(context).inflate(R.layout.shop_member_info, parent, false);
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.item_shop_member_content_info, parent, false);
        }
        return new ShopMemberItemViewholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopMemberItemViewholder viewholder, int position) {
        // The header keeps its inflated layout, so binding stops here.
        if (position == 0) {
            return;
        }
        // Positions are offset by one for the header, so position 1 reads models.get(0).
        GetMemberListResponse.Data.ListsBean model = models.get(position-1);
        viewholder.tv_name.setText(AppDbHelper.getShopName(model.getAdmin_id(),model.getReal_name()));
        // Concatenating with an empty string turns each count into text before setText.
        viewholder.tv_member_total.setText(model.getMember_total_d()+"");
        viewholder.tv_member_point.setText(model.getPoint_total());
        viewholder.tv_member_yeaster_new.setText(model.getMember_total_ld()+"");
        viewholder.tv_member_month_new.setText(model.getMember_total_m()+"");
        // An empty month_of shows 0%. Otherwise the value must parse as a double, since
        // Double.parseDouble throws NumberFormatException on non-numeric text during binding.
        if (ValidateUtil.isEmpty(model.getMonth_of())){
            viewholder.tv_member_increase.setText("0%");
        }else{
            viewholder.tv_member_increase.setText(RxTool.getIncreaseString(Double.parseDouble(model.getMonth_of()),100.0)+"%");
        }

        // The listener is set again on every bind so a recycled row reports its current entry;
        // taps are ignored until a listener is registered.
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
     * 设置新数据
     * @param models    对象集合
     */
    public void setNewData(List<GetMemberListResponse.Data.ListsBean> models) {
        // A null list clears the held list in place; otherwise the new list is held by reference,
        // so setData later appends into it.
        if (models == null) {
            this.models.clear();
        } else {
            this.models = models;
        }
        notifyDataSetChanged();
    }

    public List<GetMemberListResponse.Data.ListsBean> getModels(){
        return this.models;
    }

    public void setData(List<GetMemberListResponse.Data.ListsBean> list) {

        // Null or empty input leaves both the list and the display untouched.
        if (list != null && list.size() != 0) {
            models.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Worked example: 12 entries with isMore false give 6 rows (header plus 5), 2 entries give
        // 3 rows, and isMore true with 12 entries gives 13 rows. No entries give 0 rows, so the
        // header is hidden as well.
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
        void onSelectedChange(GetMemberListResponse.Data.ListsBean model);
    }
}
