/*
 * RecyclerView adapter that inflates item_util for each tile and fills it from the UtilBean at
 * that position. The list is held by reference, so changes to it show only after the caller
 * notifies the adapter. Clicks start MainActivity with the tile's title as EXTRA_TOOL, which
 * MainActivity matches against its tool names.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.util.UtilBean;
import com.example.a14409.countdownday.ui.activity.MainActivity;

import java.util.List;

/**
 * The tool tiles; the first two open their tool in a new MainActivity.
 */
public class UtilsAdapter extends RecyclerView.Adapter<UtilsAdapter.ViewHolder> {
    private final Activity activity;
    private final List<UtilBean> list;

    public UtilsAdapter(Activity activity, List<UtilBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // the view itself.
        return new ViewHolder(activity.getLayoutInflater().inflate(R.layout.item_util, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final UtilBean bean = list.get(position);
        holder.image.setImageResource(bean.getImage());
        holder.title.setText(bean.getTitle());
        // The listener is set again on every bind, so a recycled view always carries the position
        // it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only positions 0 and 1 react; later tiles do nothing. Those two must be titled
                // 日期计算器 and 计时器, or MainActivity falls back to the grid.
                if (position < 2) {
                    activity.startActivity(new Intent(activity, MainActivity.class)
                            .putExtra(MainActivity.EXTRA_TOOL, bean.getTitle()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up both child views once per holder, so binding does no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_util);
            title = itemView.findViewById(R.id.tv_util);
        }
    }
}
