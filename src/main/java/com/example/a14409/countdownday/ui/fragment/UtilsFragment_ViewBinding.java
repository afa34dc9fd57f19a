/*
 * Connects UtilsFragment's annotated view fields to views in an inflated layout and clears them on
 * unbind. ButterKnife throws when a required id is missing or has the wrong type. unbind can
 * succeed only once per instance.
 */
package com.example.a14409.countdownday.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class UtilsFragment_ViewBinding implements Unbinder {
  private UtilsFragment target;

  @UiThread
  public UtilsFragment_ViewBinding(UtilsFragment target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.recyclerUtil = Utils.findRequiredViewAsType(source, R.id.recycler_util, "field 'recyclerUtil'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UtilsFragment target = this.target;
    // A second call throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recyclerUtil = null;
    target.llMain = null;
  }
}
