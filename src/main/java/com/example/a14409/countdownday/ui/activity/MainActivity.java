/*
 * Hosts one fragment in R.id.fl_content, chosen from the EXTRA_TOOL intent extra. The base class
 * supplies the layout through getContentId, and processLogic reads the extra and puts in
 * DayFragment, TimeCounterFragment or UtilsFragment. UtilsAdapter starts this activity again with
 * a tile's title as the extra, so one activity class serves both the tools grid and a single tool.
 */
package com.example.a14409.countdownday.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivitySplash;
import com.example.a14409.countdownday.ui.fragment.DayFragment;
import com.example.a14409.countdownday.ui.fragment.TimeCounterFragment;
import com.example.a14409.countdownday.ui.fragment.UtilsFragment;

/**
 * Shows the tools grid, or the tool named by the extra EXTRA_TOOL.
 */
public class MainActivity extends BaseActivitySplash {
    public static final String EXTRA_TOOL = "tool";

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void loadViewLayout() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        String tool = getIntent().getStringExtra(EXTRA_TOOL);
        // Titles must match exactly; a missing extra (null) or any other title falls back to the
        // grid, so a launch with no extra shows UtilsFragment.
        Fragment fragment = "日期计算器".equals(tool) ? new DayFragment()
                : "计时器".equals(tool) ? new TimeCounterFragment() : new UtilsFragment();
        // replace removes any fragment already in the container, so only one tool shows at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }

    @Override
    protected void bindViews() {
    }

    @Override
    protected void setListener() {
    }
}
