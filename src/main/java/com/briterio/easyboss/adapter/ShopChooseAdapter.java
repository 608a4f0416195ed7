/*
 * Shows a selectable list of shops in a RecyclerView, with a made-up "all shops" row fixed at
 * position 0 ahead of the supplied models. onBindViewHolder maps each adapter position either to
 * that row or to models at position minus one. It labels the row with a rank and a name, marks the
 * row whose user id equals the stored shop_id as selected, and alternates the background color.
 * Tapping a row's text hands its ShopModel to the listener set through setOnItemClickListener.
 */
package com.briterio.easyboss.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briterio.easyboss.R;
import com.briterio.easyboss.model.Bean.ShopModel;
import com.briterio.easyboss.utils.NumberUtils;
import com.briterio.easyboss.utils.UIUtils;
import com.briterio.easyboss.utils.ValidateUtil;

import java.util.List;

/**
 * description：店铺选择
 */

public class ShopChooseAdapter extends RecyclerView.Adapter<ShopChooseAdapter.ViewHolder>{

    private List<ShopModel>models;
    /**
     * Id of the current choice; each bound row compares its getUser_id against it to set the
     * selected state.
     */
    private long shop_id;

    public ShopChooseAdapter(List<ShopModel> models, long shop_id) {
        this.models = models;
        this.shop_id = shop_id;
    }

    private ShopChooseAdapter.OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(ShopChooseAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_shop_item,parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ShopModel model;
        // Position 0 is never read from models but built fresh each time, so models index i shows
        // at adapter position i+1.
        if(position == 0){
            model = new ShopModel(0L,"全部门店",1,"","","","","");
        }else{
            model = models.get(position - 1);
        }

        StringBuffer buffer = new StringBuffer();
        // The first row gets no rank prefix, and the others get NumberUtils.rank(position), so
        // models.get(0) is ranked with 1. The simple name is shown unless it is empty, in which
        // case the real name is used.
        buffer.append(position ==0 ?"":NumberUtils.rank(position)).append("    ").append(ValidateUtil.isEmpty(model.getSimple_name())?model.getReal_name():model.getSimple_name());

        holder.mTextView.setText(buffer.toString());
        // Boxing both sides to Long makes equals compare the numeric values.
        holder.mTextView.setSelected(new Long(model.getUser_id()).equals(new Long(shop_id)));


        // Rows alternate colors by position, so the placeholder at 0 is white and the first real
        // shop at 1 uses shop_choose.
        if(position % 2 == 0){
            holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.white_main));
        }else{
            holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.shop_choose));
        }

        // The click is bound to the text view, not the whole item, and captures this row's final
        // model.
        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields one row, the placeholder, so the list is never blank.
        if(models == null || models.size() ==0){
            return 1;
        }
        return models.size() + 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The holder looks up the text view once so binds can reuse it.
            mTextView = itemView.findViewById(R.id.mTextView);

        }


    }

    /**
     * 点击接口
     */
    public interface OnItemClickListener {
        void onClick(ShopModel model);
    }
}
