/*
 * One static helper that colours a view from preferences, using SPUtil's share_data file like the
 * rest of the app.
 */
package com.example.a14409.countdownday.utils;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.example.a14409.countdownday.R;

public class ViewUtils {
    /** Paints the view with the colour saved under bg_color, else the default background. */
    public static void setBg(View view) {
        int defaultColor = ContextCompat.getColor(view.getContext(), R.color.bg_default);
        // The default is an Integer, so SPUtil.get reads bg_color as an int; the colour must have
        // been saved as an Integer.
        view.setBackgroundColor((Integer) SPUtil.get(view.getContext(), "bg_color", defaultColor));
    }
}
