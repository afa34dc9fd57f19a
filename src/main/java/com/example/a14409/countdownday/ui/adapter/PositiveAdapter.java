/*
 * BaseQuickAdapter binds each CompileData to the item_positive layout through convert, which runs
 * each time a row is bound. The count text is worked out at bind time, so it moves only when rows
 * are rebound, for example when the list is refreshed.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.utils.DateUtil;

import java.util.List;

/**
 * 正计时 rows: headline, date and the count since the date; a tap on the row goes to the
 * item-child click listener.
 */
public class PositiveAdapter extends BaseQuickAdapter<CompileData, BaseViewHolder> {

    public PositiveAdapter(Context context, List<CompileData> data) {
        super(R.layout.item_positive, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompileData item) {
        // Each row's date must be yyyy-MM-dd for getCountSince; the ll_item listener reports the
        // row's position to the item-child listener.
        helper.setText(R.id.tv_headline, item.headline)
                .setText(R.id.tv_date, item.date)
                .setText(R.id.tv_count, DateUtil.getCountSince(item.date))
                .addOnClickListener(R.id.ll_item);
    }
}
