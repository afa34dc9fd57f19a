/*
 * Checks the count-up list tool. setUp seeds three rows in Compile: two count-up rows (正计时) and
 * one countdown row (倒计时). The list must show only the count-up rows, in the order they were
 * inserted. Further tests cover starting UpdateWidgetService in the foreground, deleting a row
 * through the swipe menu with a confirm dialog, and the resume check, driven by Constents.ISRESU
 * and addSize, that opens the app's store page once.
 */
package com.example.a14409.countdownday.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.ui.activity.MainActivity;
import com.example.a14409.countdownday.utils.SPUtil;
import com.example.a14409.countdownday.utils.SQLCreate;
import com.example.a14409.countdownday.utils.SqlGain;
import com.example.a14409.countdownday.widght.UpdateWidgetService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TimeCounterFragmentTest {
    private SQLCreate table;

    private void insert(String headline, String type, String date) {
        CompileData data = new CompileData();
        data.headline = headline;
        data.type = type;
        data.date = date;
        table.insert(data);
    }

    /**
     * Returns the controller rather than the activity, so a test can drive pause and resume on it.
     */
    private static ActivityController<MainActivity> open() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.EXTRA_TOOL, "计时器")).setup();
    }

    private static RecyclerView list(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_main);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Before
    public void setUp() {
        // Each test starts from just these three rows, as the count of 3 read after the cancelled
        // delete shows.
        table = new SQLCreate(RuntimeEnvironment.getApplication(), "Compile");
        insert("生日", "正计时", "2000-01-01");
        insert("倒数", "倒计时", "2000-01-01");
        insert("考试", "正计时", "2024-03-01");
    }

    @Test
    public void listsOnlyCountUpRowsAndStartsTheForegroundService() {
        MainActivity activity = open().get();
        RecyclerView list = list(activity);
        // Three rows are stored but only two are shown, because the 倒计时 row is left out.
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("考试", text(row, R.id.tv_headline));
        assertEquals("2024-03-01", text(row, R.id.tv_date));
        // The count depends on today's date, so only its form, digits followed by 天, is checked.
        assertEquals(true, text(row, R.id.tv_count).matches("\\d+天"));

        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(UpdateWidgetService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) passes flags 0 and start id 1. After it, the service must be running
        // in the foreground with a notification.
        Service service = Robolectric.buildService(UpdateWidgetService.class, started).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertFalse(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void deleteMenuAsksThenRemovesTheRow() {
        MainActivity activity = open().get();
        ViewGroup menu = list(activity).getChildAt(0).findViewById(com.yanzhenjie.recyclerview.R.id.swipe_right);
        // The right-side menu holds edit and then delete, and each item wraps its title TextView.
        assertEquals("编辑", ((TextView) ((ViewGroup) menu.getChildAt(0)).getChildAt(0)).getText());
        assertEquals("删除", ((TextView) ((ViewGroup) menu.getChildAt(1)).getChildAt(0)).getText());

        menu.getChildAt(1).performClick();
        // The negative button cancels, so all three rows remain, including the countdown row that
        // the list does not show.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, SqlGain.getSqlGain().OvertimeSqlGain(table, "", "").size());

        menu.getChildAt(1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The message quotes the headline of row 0, which is 生日.
        assertEquals("是否删除< 生日 >这个提醒?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After confirming, no 生日 row is left, and laying the list out again shows only 考试.
        assertEquals(0, SqlGain.getSqlGain().OvertimeSqlGain(table, "headline", "生日").size());
        RecyclerView list = list(activity);
        assertEquals(1, list.getChildCount());
        assertEquals("考试", text(list.getChildAt(0), R.id.tv_headline));
    }

    @Test
    public void resumeAfterTheSecondAddOpensTheMarketOnce() {
        ActivityController<MainActivity> controller = open();
        // With addSize at 2 and ISRESU set, the next resume must open the store page, raise
        // addSize to 3 and clear ISRESU.
        SPUtil.put(controller.get(), "addSize", 2);
        Constents.ISRESU = true;
        controller.pause().resume();
        Intent market = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("market://details?id=com.example.a14409.countdownday", market.getDataString());
        assertEquals(3, SPUtil.get(controller.get(), "addSize", 0));
        assertFalse(Constents.ISRESU);

        // With addSize now at 3, a second flagged resume starts nothing, so the store page opens
        // only once.
        Constents.ISRESU = true;
        controller.pause().resume();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
