/*
 * Read-only detail screen fed entirely by its intent: a serialized CompileData extra and a type
 * string used as the title. processLogic copies the record's fields into four text views once, and
 * the count is computed by DateUtil.getCountSince at that moment; nothing here refreshes it while
 * the screen stays open.
 */
package com.example.a14409.countdownday.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.utils.DateUtil;

/**
 * Shows one record: its type as the title, headline, the count since its date, and the date.
 */
public class ShowActivity extends BaseActivity {
    private TextView tvTitle;
    private TextView tvHeadline;
    private TextView tvCount;
    private TextView tvDate;

    @Override
    protected int getContentId() {
        return R.layout.activity_show;
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void loadViewLayout() {
    }

    @Override
    protected void bindViews() {
        tvTitle = get(R.id.tv_title);
        tvHeadline = get(R.id.tv_headline);
        tvCount = get(R.id.tv_count);
        tvDate = get(R.id.tv_date);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Requires the CompileData extra, and its date must be yyyy-MM-dd for getCountSince to
        // parse it.
        CompileData compileData = (CompileData) getIntent().getSerializableExtra("CompileData");
        // The title comes from the separate type extra, not from compileData.type.
        tvTitle.setText(getIntent().getStringExtra("type"));
        tvHeadline.setText(compileData.headline);
        // Shows days only or days with a clock, depending on the saved CountType.
        tvCount.setText(DateUtil.getCountSince(compileData.date));
        tvDate.setText(compileData.date);
    }

    @Override
    protected void setListener() {
    }
}
