/*
 * Renders the drawer menu entries in a RecyclerView, one row per model, each showing its name with
 * its icon drawn to the left of the text. A tapped row's model goes to one optional listener. The
 * constructor keeps the caller's list by reference, so the row count and contents follow whatever
 * that list holds at the next bind.
 */
package com.briterio.easyboss.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.viewholder.DrawerItemViewholder;
import com.briterio.easyboss.model.adapter.DrawerItemModel;

import java.util.List;

/**
 * description：侧边栏菜单
 */

public class DrawerAdapter extends RecyclerView.Adapter<DrawerItemViewholder> {
    private Context context;
    private List<DrawerItemModel> models;

    public DrawerAdapter(Context context, List<DrawerItemModel> models) {
        this.context = context;
        this.models = models;
    }

    /**
     * 选择监听器
     */
    private OnSelectedChangeListener onSelectedChangeListener;
    /**
     * Replaces any earlier listener. Passing null makes row taps do nothing, because the click
     * handler checks for null at tap time rather than at bind time.
     */
    public void setOnSelectedChangeListener(OnSelectedChangeListener onSelectedChangeListener) {
        this.onSelectedChangeListener = onSelectedChangeListener;
    }

    @Override
    public DrawerItemViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_drawer, parent, false);
        return new DrawerItemViewholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull DrawerItemViewholder viewholder, int position) {
        DrawerItemModel model = models.get(position);
        viewholder.tv_name.setText(model.getName());
        // The icon resource fills the left slot; the three zeros leave the top, right and bottom
        // slots empty.
        viewholder.tv_name.setCompoundDrawablesWithIntrinsicBounds(model.getImgRes(), 0, 0, 0);
        // A new click listener is set on every bind, so a recycled row reports the model for its
        // current position and not one it showed before.
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectedChangeListener != null) {
                    onSelectedChangeListener.onSelectedChange(model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * 选择监听器接口
     */
    public interface OnSelectedChangeListener {
        void onSelectedChange(DrawerItemModel model);
    }
}
