/*
 * Checks MainActivity in two roles, as the tools menu and as the host of one tool. Started with no
 * extra, it shows UtilsFragment with a two-column grid of four titled tools. Tapping one of the
 * first two starts a new MainActivity whose EXTRA_TOOL names that tool, and that activity hosts
 * the matching fragment.
 */
package com.example.a14409.countdownday.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.TextView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.ui.fragment.DayFragment;
import com.example.a14409.countdownday.ui.fragment.TimeCounterFragment;
import com.example.a14409.countdownday.ui.fragment.UtilsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void toolsGridOpensTheFirstTwoTools() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof UtilsFragment);
        RecyclerView grid = activity.findViewById(R.id.recycler_util);
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        String[] titles = {"日期计算器", "计时器", "日历", "新闻"};
        for (int i = 0; i < titles.length; i++) {
            // Children are read by index, so the grid order must match titles, and the grid must
            // already be laid out after setup().
            assertEquals(titles[i], ((TextView) grid.getChildAt(i).findViewById(R.id.tv_util)).getText());
        }

        Class<?>[] shown = {DayFragment.class, TimeCounterFragment.class};
        for (int i = 0; i < shown.length; i++) {
            // Each click must start exactly one activity. getNextStartedActivity removes that
            // intent, so the next pass sees only its own.
            grid.getChildAt(i).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(titles[i], next.getStringExtra(MainActivity.EXTRA_TOOL));
            MainActivity tool = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            assertTrue(shown[i].isInstance(tool.getSupportFragmentManager().findFragmentById(R.id.fl_content)));
        }
        // The third and fourth tools, calendar and news, must start no activity when tapped.
        grid.getChildAt(2).performClick();
        grid.getChildAt(3).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
