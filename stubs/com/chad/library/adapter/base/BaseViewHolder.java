package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the adapter library's view holder (only versions built on androidx are served):
 * setText and addOnClickListener, the calls the app makes.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /** The row as inflated; a swipe list may later wrap itemView in a menu layout. */
    private final View convertView;
    BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
        convertView = view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        ((TextView) convertView.findViewById(viewId)).setText(value);
        return this;
    }

    /** Sends clicks on the view to the adapter's item-child click listener. */
    public BaseViewHolder addOnClickListener(int viewId) {
        // Unlike the library, an id with no matching view throws here instead of being skipped,
        // and a click with no adapter position is passed on instead of dropped.
        View view = convertView.getId() == viewId ? convertView : convertView.findViewById(viewId);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.getOnItemChildClickListener() != null) {
                    adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, getAdapterPosition());
                }
            }
        });
        return this;
    }
}
