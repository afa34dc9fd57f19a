/*
 * Checks the date calculator tool. Both dates start at today, each with its Chinese weekday name,
 * and the difference starts at 0. Picking a date on either row updates that row's text, its
 * weekday and the day count. The count stays whole across a daylight saving change. The last test
 * checks that a post on LocalEvent.theme repaints ll_main with the stored bg_color in the tools
 * menu and in both tool screens.
 */
package com.example.a14409.countdownday.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.LocalEvent;
import com.example.a14409.countdownday.ui.activity.MainActivity;
import com.example.a14409.countdownday.utils.SPUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DayFragmentTest {

    private static MainActivity open(String tool) {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.EXTRA_TOOL, tool)).setup().get();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens the row's DatePickerDialog, sets the date, presses OK and then idles the main looper,
     * so the date callback has run before the caller reads the views. month is zero-based, as in
     * DatePicker.
     */
    private static void pick(MainActivity activity, int row, int year, int month, int day) {
        activity.findViewById(row).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void computesWeekdaysAndDaysBetweenPickedDates() {
        MainActivity activity = open("日期计算器");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String weekday = new SimpleDateFormat("EEEE", java.util.Locale.CHINA).format(new Date());
        assertEquals(today, text(activity, R.id.src_date));
        assertEquals(today, text(activity, R.id.dst_date));
        assertEquals(weekday, text(activity, R.id.week_src));
        assertEquals(weekday, text(activity, R.id.week_dst));
        assertEquals("0", text(activity, R.id.days));

        pick(activity, R.id.ll_src, 2024, 2, 1);
        // The destination is picked by tapping dst_date itself rather than ll_dst, so tapping the
        // date text must also open the picker.
        pick(activity, R.id.dst_date, 2024, 2, 4);
        assertEquals("2024-03-01", text(activity, R.id.src_date));
        assertEquals("星期五", text(activity, R.id.week_src));
        assertEquals("星期一", text(activity, R.id.week_dst));
        // Month 2 is March, so 1 March, a Friday, to 4 March, a Monday, is 3 days.
        assertEquals("3", text(activity, R.id.days));

        // 2024 has 29 days in February, so 20 February to 1 March is 10 days, and a destination
        // earlier than the source still gives a positive count.
        pick(activity, R.id.ll_dst, 2024, 1, 20);
        assertEquals("10", text(activity, R.id.days));
    }

    @Test
    public void countsWholeDaysAcrossTheSpringClockChange() {
        TimeZone saved = TimeZone.getDefault();
        // New York clocks move forward on 10 March, so 9 to 11 March spans only 47 hours, and
        // dividing the milliseconds by a full day would give 1 instead of 2.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            MainActivity activity = open("日期计算器");
            pick(activity, R.id.ll_src, 2024, 2, 9);
            pick(activity, R.id.ll_dst, 2024, 2, 11);
            assertEquals("2", text(activity, R.id.days));
        } finally {
            // Restores the default zone so that later tests do not run in New York time.
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void themePostRepaintsEveryShownFragment() {
        MainActivity[] shown = {open(null), open("日期计算器"), open("计时器")};
        // bg_color is written once through the first activity, and the posted event must make
        // every live screen read it.
        SPUtil.put(shown[0], "bg_color", Color.MAGENTA);
        LocalEvent.theme.post("theme");
        for (MainActivity activity : shown) {
            assertEquals(Color.MAGENTA, ((ColorDrawable) activity.findViewById(R.id.ll_main).getBackground()).getColor());
        }
    }
}
