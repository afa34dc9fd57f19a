/*
 * Checks, under Robolectric, the helper calls MainActivity inherits from its base: lookup of a
 * view by id, a loading dialog that shows the given text and then closes, a toast, and starting
 * another activity by its class.
 */
package com.example.a14409.countdownday.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.ui.activity.MainActivity;
import com.example.a14409.countdownday.ui.activity.ShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void servicesOfTheBaseActivities() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(activity.findViewById(R.id.fl_content), activity.get(R.id.fl_content));

        activity.showLoadingDialog("加载中");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's content frame holds a single layout, and its second child is read as the
        // message text, so reordering that layout breaks this lookup.
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("加载中", ((TextView) content.getChildAt(1)).getText().toString());
        activity.dismissLoadingDialog();
        // Runs queued main-looper work so that a dismissal which is posted, not done at once, has
        // finished before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        activity.showToast("你好");
        assertEquals("你好", ShadowToast.getTextOfLatestToast());
        activity.intent2Activity(ShowActivity.class);
        assertEquals(ShowActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
