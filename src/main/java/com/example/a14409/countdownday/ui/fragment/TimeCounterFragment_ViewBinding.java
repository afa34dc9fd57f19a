/*
 * Connects TimeCounterFragment's annotated view fields and its click method to views in an
 * inflated layout, and undoes this on unbind. The constructor looks up each id in source, and
 * ButterKnife throws when a required view is missing or has the wrong type. The float button also
 * gets a debouncing click listener that forwards to onViewClicked. unbind clears every field and
 * that listener, and it can succeed only once per instance.
 */
package com.example.a14409.countdownday.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TimeCounterFragment_ViewBinding implements Unbinder {
  private TimeCounterFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View floatbuttonClickable;

  @UiThread
  public TimeCounterFragment_ViewBinding(final TimeCounterFragment target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleMenu = Utils.findRequiredViewAsType(source, R.id.title_menu, "field 'titleMenu'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.recyclerMain = Utils.findRequiredViewAsType(source, R.id.recycler_main, "field 'recyclerMain'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.floatbutton, "field 'floatbutton' and method 'onViewClicked'");
    target.floatbutton = Utils.castView(view, R.id.floatbutton, "field 'floatbutton'", ImageView.class);
    floatbuttonClickable = view;
    // The debouncing listener drops rapid repeat clicks, so one tap starts only one editor screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TimeCounterFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleTv = null;
    target.titleMenu = null;
    target.ivAdd = null;
    target.recyclerMain = null;
    target.floatbutton = null;
    target.container = null;
    target.llMain = null;

    floatbuttonClickable.setOnClickListener(null);
    floatbuttonClickable = null;
  }
}
