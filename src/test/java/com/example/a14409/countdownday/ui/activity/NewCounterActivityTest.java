/*
 * Drives the count-up list that MainActivity hosts under the 计时器 tool, together with
 * NewCounterActivity as the add and edit screen and ShowActivity as the detail screen. Rows are
 * seeded through SQLCreate on the Compile table and read back with SqlGain.OvertimeSqlGain. Each
 * test opens a fresh list and builds the next screen from the intent the list started. It then
 * feeds the editor's result back with receiveResult so the list can refresh. Expected day counts
 * are computed from the current date, so the checks hold on any day the tests run.
 */
package com.example.a14409.countdownday.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.original.CountType;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.utils.SPUtil;
import com.example.a14409.countdownday.utils.SQLCreate;
import com.example.a14409.countdownday.utils.SqlGain;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewCounterActivityTest {
    /**
     * Whole days from the fixed start date to today, followed by 天. For example, ten days after
     * the start this is 10天.
     */
    private static final String DAYS_SINCE_2024_03_01 =
            ChronoUnit.DAYS.between(LocalDate.of(2024, 3, 1), LocalDate.now()) + "天";

    private final SQLCreate table = new SQLCreate(RuntimeEnvironment.getApplication(), "Compile");

    private static MainActivity openList() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.EXTRA_TOOL, "计时器")).setup().get();
    }

    private static RecyclerView list(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_main);
        // Measuring and laying out at a fixed 1080 by 1920 size makes the RecyclerView create and
        // bind its rows, so getChildAt returns real row views.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(Object view, int id) {
        // Takes either an activity or a row view, because both offer findViewById but share no
        // common type.
        TextView text = view instanceof Activity ? ((Activity) view).findViewById(id)
                : ((android.view.View) view).findViewById(id);
        return text.getText().toString();
    }

    private static void save(NewCounterActivity editor, String headline) {
        ((EditText) editor.findViewById(R.id.et_headline)).setText(headline);
        // The save button reads the headline field, so the text must be set before the click.
        editor.findViewById(R.id.btn_save).performClick();
    }

    /**
     * Seeds one count-up row headed 考试 straight into the table, without going through the editor.
     */
    private void insertExam() {
        CompileData data = new CompileData();
        data.headline = "考试";
        data.type = "正计时";
        data.date = "2024-03-01";
        table.insert(data);
    }

    @Test
    public void floatButtonAddsARecordWithAHeadline() {
        MainActivity list = openList();
        list.findViewById(R.id.floatbutton).performClick();
        Intent request = shadowOf(list).getNextStartedActivity();
        // A type of "0" in the request marks an add. The edit test expects "1".
        assertEquals("0", request.getStringExtra("type"));
        NewCounterActivity editor = Robolectric.buildActivity(NewCounterActivity.class, request).setup().get();

        // A headline of one space is rejected like an empty one: a toast appears, the editor stays
        // open and no row is written.
        save(editor, " ");
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertTrue(SqlGain.getSqlGain().OvertimeSqlGain(table, "", "").isEmpty());

        editor.findViewById(R.id.ll_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 2 is March, which gives the 2024-03-01 read back
        // below.
        picker.updateDate(2024, 2, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the posted date-set callback run before saving.
        shadowOf(Looper.getMainLooper()).idle();
        save(editor, "考试");
        // Hands the editor's result code to the list as an activity result, which the list needs
        // in order to reload and show the new row.
        shadowOf(list).receiveResult(request, shadowOf(editor).getResultCode(), null);

        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        List<CompileData> rows = SqlGain.getSqlGain().OvertimeSqlGain(table, "", "");
        assertEquals(1, rows.size());
        assertEquals("正计时", rows.get(0).type);
        assertEquals("2024-03-01", rows.get(0).date);
        // addSize in shared preferences counts added records, so one save makes it 1, and the edit
        // test expects it to stay 0.
        assertEquals(1, SPUtil.get(list, "addSize", 0));
        android.view.View row = list(list).getChildAt(0);
        assertEquals("考试", text(row, R.id.tv_headline));
        assertEquals(DAYS_SINCE_2024_03_01, text(row, R.id.tv_count));
    }

    @Test
    public void editMenuReplacesTheHeadline() {
        insertExam();
        MainActivity list = openList();
        // swipe_right is the swipe library's right-side menu container, and its child 0 is the
        // edit item.
        ViewGroup menu = list(list).getChildAt(0).findViewById(com.yanzhenjie.recyclerview.R.id.swipe_right);
        menu.getChildAt(0).performClick();
        Intent request = shadowOf(list).getNextStartedActivity();
        assertEquals("1", request.getStringExtra("type"));
        NewCounterActivity editor = Robolectric.buildActivity(NewCounterActivity.class, request).setup().get();
        assertEquals("考试", text(editor, R.id.et_headline));
        assertEquals("2024-03-01", text(editor, R.id.tv_date));

        save(editor, "期末");
        shadowOf(list).receiveResult(request, shadowOf(editor).getResultCode(), null);
        List<CompileData> rows = SqlGain.getSqlGain().OvertimeSqlGain(table, "", "");
        assertEquals(1, rows.size());
        assertEquals("期末", rows.get(0).headline);
        assertEquals(0, SPUtil.get(list, "addSize", 0));
        assertEquals("期末", text(list(list).getChildAt(0), R.id.tv_headline));
    }

    private static ShowActivity openDetail(MainActivity list) {
        // Taps the row's ll_item area, then builds ShowActivity from the intent that the tap
        // started.
        list(list).getChildAt(0).findViewById(R.id.ll_item).performClick();
        Intent request = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(ShowActivity.class, request).setup().get();
    }

    @Test
    public void tappingARowShowsItsDetail() {
        insertExam();
        ShowActivity detail = openDetail(openList());
        assertEquals("正计时", text(detail, R.id.tv_title));
        assertEquals("考试", text(detail, R.id.tv_headline));
        assertEquals(DAYS_SINCE_2024_03_01, text(detail, R.id.tv_count));
        assertEquals("2024-03-01", text(detail, R.id.tv_date));
    }

    @Test
    public void allMinsCountsShowHoursMinutesAndSeconds() {
        // Stores the ALL_MINS count mode before the list opens, so the list and the detail both
        // show days plus hh:mm:ss. The seconds change as the test runs, so only the pattern is
        // checked.
        CountType.saveSp(CountType.ALL_MINS);
        insertExam();
        MainActivity list = openList();
        String pattern = DAYS_SINCE_2024_03_01 + " \\d{2}:\\d{2}:\\d{2}";
        assertTrue(text(list(list).getChildAt(0), R.id.tv_count).matches(pattern));
        assertTrue(text(openDetail(list), R.id.tv_count).matches(pattern));
    }
}
