/*
 * A titleless dialog, built from dialog_rank, showing a title and a list of ranking lines. The
 * constructor wires the layout and the list's layout manager. initData sets the title and installs
 * a new adapter that binds each RankModel as one title：content line. The adapter reads the list it
 * was given each time it binds, so later changes to that list appear only when rows are bound
 * again.
 */
package com.briterio.easyboss.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.viewholder.RankItemViewholder;
import com.briterio.easyboss.adapter.viewholder.RankModel;

import java.util.List;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.ui.view.dialog</p>
 * <p>Describe: 排行详情弹窗: 标题与 "名称：内容" 各行</p>
 */
public class RxRankDialog extends Dialog {

    private TextView tvTitle;
    private RecyclerView recyclerView;

    public RxRankDialog(Context context) {
        super(context);
        // Requested before setContentView, as window features must be.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rank);
        tvTitle = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.mRecyclerView);
        // The layout manager is set once here; initData only swaps the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    public void initData(String title, List<RankModel> models) {
        tvTitle.setText(title);
        // A new adapter on each call replaces the old rows with the new list.
        recyclerView.setAdapter(new RecyclerView.Adapter<RankItemViewholder>() {
            @NonNull
            @Override
            public RankItemViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated against the parent so the layout params resolve, but not attached,
                // because the RecyclerView attaches the view itself.
                return new RankItemViewholder(LayoutInflater.from(getContext()).inflate(R.layout.item_rank, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RankItemViewholder holder, int position) {
                RankModel model = models.get(position);
                // Joins the two with a full-width colon, so title A and content 12 give A：12; a
                // null part prints as null.
                holder.tv_content.setText(model.getTitle() + "：" + model.getContent());
            }

            @Override
            public int getItemCount() {
                // An empty list shows no rows under the title.
                return models.size();
            }
        });
    }
}
