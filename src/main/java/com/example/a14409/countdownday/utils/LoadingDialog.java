/*
 * Builds its whole view in code once, in the constructor: a horizontal LinearLayout holding a
 * spinner and a message TextView inside a plain Dialog. show can be called again on the same
 * instance, each time replacing the message and the cancel rules before showing.
 */
package com.example.a14409.countdownday.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A dialog with a progress bar and a message.
 */
public class LoadingDialog {
    private final Dialog dialog;
    private final TextView message;

    public LoadingDialog(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Padding values are raw pixels, not dp, so the spacing differs with screen density.
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(context));
        message = new TextView(context);
        message.setPadding(32, 0, 0, 0);
        layout.addView(message);
        dialog = new Dialog(context);
        dialog.setContentView(layout);
    }

    /**
     * cancelable covers the back key; cancelOutside covers touches outside the dialog.
     */
    public void show(String msg, boolean cancelable, boolean cancelOutside) {
        message.setText(msg);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOutside);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
